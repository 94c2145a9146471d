package com.zentedor.id.core.orm.repository;
import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class VitalRecordsRepository {

	private static final Logger log = LogManager.getLogger(VitalRecordsRepository.class);
	IStore store;

	public void setStore(final IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	public Long userId() {
		final Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			return null;
		}

		if (authentication instanceof BasicAuthenticationToken) {
			final BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		}

		throw new RuntimeException();
	}

	public void auditInsert(final Long row_pk, final Connection con, final Long userId, final String actionType) {
		if (userId() != null) {
			final LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement(
							"insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "vital_records");
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					log.error("insert failed", e);
					throw new RuntimeException(e);
				} finally {
					if (ps != null) {
						try {
							ps.close();
						} catch (SQLException e) {
							log.error("error while closing prepared statement", e);
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}

	public void insert(final VitalRecords bean) {
		final Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void insert(final VitalRecords bean, final Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {

				if (bean.getVitalRecordsId() == null) {
					ps = con.prepareStatement("insert into vital_records ("
							+ "occupation_id"
							+ ", birthdate"
							+ ", email"
							+ ", father_id"
							+ ", birth_month_known"
							+ ", birth_day_known"
							+ ", draft"
							+ ", phone_number"
							+ ", birthcountry"
							+ ", birth_year_estimated"
							+ ", jobtitle"
							+ ", address"
							+ ", lastname"
							+ ", national_id"
							+ ", marital_status_id"
							+ ", mother_id"
							+ ", gender"
							+ ", citizenship_id"
							+ ", middlename"
							+ ", notes"
							+ ", firstname"
							+ ") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING vital_records_id");
					ps.setObject(1, bean.getOccupationId());
					ps.setObject(2, bean.getBirthdate());
					ps.setObject(3, bean.getEmail());
					ps.setObject(4, bean.getFatherId());
					ps.setObject(5, bean.isBirthMonthKnown());
					ps.setObject(6, bean.isBirthDayKnown());
					ps.setObject(7, bean.isDraft());
					ps.setObject(8, bean.getPhoneNumber());
					ps.setObject(9, bean.getBirthcountry());
					ps.setObject(10, bean.isBirthYearEstimated());
					ps.setObject(11, bean.getJobtitle());
					ps.setObject(12, bean.getAddress());
					ps.setObject(13, bean.getLastname());
					ps.setObject(14, bean.getNationalId());
					ps.setObject(15, bean.getMaritalStatusId());
					ps.setObject(16, bean.getMotherId());
					ps.setObject(17, bean.getGender());
					ps.setObject(18, bean.getCitizenshipId());
					ps.setObject(19, bean.getMiddlename());
					ps.setObject(20, bean.getNotes());
					ps.setObject(21, bean.getFirstname());
				} else {
					ps = con.prepareStatement("insert into vital_records ("
							+ "vital_records_id"
							+ ", occupation_id"
							+ ", birthdate"
							+ ", email"
							+ ", father_id"
							+ ", birth_month_known"
							+ ", birth_day_known"
							+ ", draft"
							+ ", phone_number"
							+ ", birthcountry"
							+ ", birth_year_estimated"
							+ ", jobtitle"
							+ ", address"
							+ ", lastname"
							+ ", national_id"
							+ ", marital_status_id"
							+ ", mother_id"
							+ ", gender"
							+ ", citizenship_id"
							+ ", middlename"
							+ ", notes"
							+ ", firstname"
							+ ") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, bean.getVitalRecordsId());
					ps.setObject(2, bean.getOccupationId());
					ps.setObject(3, bean.getBirthdate());
					ps.setObject(4, bean.getEmail());
					ps.setObject(5, bean.getFatherId());
					ps.setObject(6, bean.isBirthMonthKnown());
					ps.setObject(7, bean.isBirthDayKnown());
					ps.setObject(8, bean.isDraft());
					ps.setObject(9, bean.getPhoneNumber());
					ps.setObject(10, bean.getBirthcountry());
					ps.setObject(11, bean.isBirthYearEstimated());
					ps.setObject(12, bean.getJobtitle());
					ps.setObject(13, bean.getAddress());
					ps.setObject(14, bean.getLastname());
					ps.setObject(15, bean.getNationalId());
					ps.setObject(16, bean.getMaritalStatusId());
					ps.setObject(17, bean.getMotherId());
					ps.setObject(18, bean.getGender());
					ps.setObject(19, bean.getCitizenshipId());
					ps.setObject(20, bean.getMiddlename());
					ps.setObject(21, bean.getNotes());
					ps.setObject(22, bean.getFirstname());
				}

				ps.execute();

				final ResultSet rs = ps.getResultSet();
				if (bean.getVitalRecordsId() == null) {
					if (rs.next()) {
						bean.setVitalRecordsId(rs.getLong(1));
					}
				}

			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			auditInsert(bean.getVitalRecordsId().longValue(), con, userId(), "create");
		}
	}

	public void save(final VitalRecords bean) {
		final Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void save(final VitalRecords bean, final Connection con) throws SQLException {
		final VitalRecords pojo = findByVitalRecordsId(bean.getVitalRecordsId(), con);
		if (pojo != null) {
			update(bean, con);
		} else {
			insert(bean, con);
		}
	}

	public long update(final VitalRecords bean) {
		long updated = 0;
		final Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			updated = update(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return updated;
	}

	public int update(final VitalRecords bean, final Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
		try (final Statement stmt = con.createStatement()) {
			stmt.executeUpdate("insert into vital_records_history (" + "vital_records_id" + ", occupation_id" + ", birthdate" + ", email"
					+ ", father_id" + ", birth_month_known" + ", birth_day_known" + ", draft" + ", phone_number"
					+ ", birthcountry" + ", birth_year_estimated" + ", jobtitle" + ", address" + ", lastname" + ", national_id"
					+ ", marital_status_id" + ", mother_id" + ", gender" + ", citizenship_id" + ", middlename" + ", notes"
					+ ", firstname" + ") " + "select " + "vital_records_id" + ", occupation_id" + ", birthdate" + ", email"
					+ ", father_id" + ", birth_month_known" + ", birth_day_known" + ", draft" + ", phone_number" + ", birthcountry"
					+ ", birth_year_estimated" + ", jobtitle" + ", address" + ", lastname" + ", national_id" + ", marital_status_id"
					+ ", mother_id" + ", gender" + ", citizenship_id" + ", middlename" + ", notes" + ", firstname" + " from "
					+ "vital_records where vital_records_id=" + bean.getVitalRecordsId());
			ps = con.prepareStatement("update " + "vital_records set " + "occupation_id=?" + ", birthdate=?" + ", email=?"
					+ ", father_id=?" + ", birth_month_known=?" + ", birth_day_known=?" + ", draft=?" + ", phone_number=?"
					+ ", birthcountry=?" + ", birth_year_estimated=?" + ", jobtitle=?" + ", address=?" + ", lastname=?"
					+ ", national_id=?" + ", marital_status_id=?" + ", mother_id=?" + ", gender=?" + ", citizenship_id=?"
					+ ", middlename=?" + ", notes=?" + ", firstname=?" + " where vital_records_id=?");
			ps.setObject(22, bean.getVitalRecordsId());
			ps.setObject(1, bean.getOccupationId());
			ps.setObject(2, bean.getBirthdate());
			ps.setObject(3, bean.getEmail());
			ps.setObject(4, bean.getFatherId());
			ps.setObject(5, bean.isBirthMonthKnown());
			ps.setObject(6, bean.isBirthDayKnown());
			ps.setObject(7, bean.isDraft());
			ps.setObject(8, bean.getPhoneNumber());
			ps.setObject(9, bean.getBirthcountry());
			ps.setObject(10, bean.isBirthYearEstimated());
			ps.setObject(11, bean.getJobtitle());
			ps.setObject(12, bean.getAddress());
			ps.setObject(13, bean.getLastname());
			ps.setObject(14, bean.getNationalId());
			ps.setObject(15, bean.getMaritalStatusId());
			ps.setObject(16, bean.getMotherId());
			ps.setObject(17, bean.getGender());
			ps.setObject(18, bean.getCitizenshipId());
			ps.setObject(19, bean.getMiddlename());
			ps.setObject(20, bean.getNotes());
			ps.setObject(21, bean.getFirstname());
			matched = ps.executeUpdate();
			auditInsert(bean.getVitalRecordsId().longValue(), con, userId(), "update");
		} catch (SQLException e) {
			log.error("update failed", e);
			throw new RuntimeException(e);
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					log.error("error while closing prepared statement", e);
					throw new RuntimeException(e);
				}
			}
		}
		return matched;
	}

	public void delete(final VitalRecords bean) {
		final Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void delete(final VitalRecords bean, final Connection con) {
		final Long id = bean.getVitalRecordsId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	public void deleteById(final Long id) {
		final Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			final Long pk = id.longValue();
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void deleteById(final Long id, final Connection con) {
		if (con != null) {
			try (final Statement stmt = con.createStatement()) {
				stmt.executeUpdate(
						"insert into vital_records_trash (" + "vital_records_id" + ", occupation_id" + ", birthdate" + ", email"
								+ ", father_id" + ", birth_month_known" + ", birth_day_known" + ", draft" + ", phone_number" + ", birthcountry"
								+ ", birth_year_estimated" + ", jobtitle" + ", address" + ", lastname" + ", national_id" + ", marital_status_id"
								+ ", mother_id" + ", gender" + ", citizenship_id" + ", middlename" + ", notes" + ", firstname" + ") select "
								+ "vital_records_id" + ", occupation_id" + ", birthdate" + ", email" + ", father_id" + ", birth_month_known"
								+ ", birth_day_known" + ", draft" + ", phone_number" + ", birthcountry" + ", birth_year_estimated" + ", jobtitle"
								+ ", address" + ", lastname" + ", national_id" + ", marital_status_id" + ", mother_id" + ", gender"
								+ ", citizenship_id" + ", middlename" + ", notes" + ", firstname" + " from vital_records where vital_records_id="
								+ id);
				stmt.executeUpdate(
						"insert into vital_records_attachment_trash select * from vital_records_attachment where vital_records_id=" + id);
				stmt.executeUpdate("delete from vital_records_attachment where vital_records_id=" + id);
				stmt.executeUpdate("delete from vital_records where vital_records_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	public void purge(final VitalRecords bean, final Connection con) {
		final Long id = bean.getVitalRecordsId();
		purgeById(id, con);
	}

	public void purgeById(final Long id) {
		final Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			final Long pk = id.longValue();
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public void purgeById(final Long id, final Connection con) {
		if (con != null) {
			try (final Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from vital_records where vital_records_id=" + id);
				stmt.executeUpdate("delete from vital_records_attachment_trash where vital_records_id= " + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	public List<VitalRecords> batchedQuery(final long offset, final String query, final long batchSize) throws RuntimeException {
		List<VitalRecords> beans = null;
		final Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if (beans != null) {
			return beans;
		}
		return new ArrayList<>();
	}

	public List<VitalRecords> batchedQuery(final long offset, final String query, final long batchSize, final Connection con)
			throws RuntimeException {
		final List<VitalRecords> beans = new ArrayList<>();

		if (con != null) {

			try {

				final String sqlQuery;

				if (query == null) {
					sqlQuery = "select * from vital_records where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
				} else {
					sqlQuery = "select * from vital_records where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and "
							+ query;
				}

				try (final Statement stmt = con.createStatement()) {

					final ResultSet rs = stmt.executeQuery(sqlQuery);

					while (rs.next()) {
						final VitalRecords bean = new VitalRecords();
						bean.setVitalRecordsId(rs.getLong("vital_records_id"));
						bean.setFirstname(rs.getString("firstname"));
						bean.setMiddlename(rs.getString("middlename"));
						bean.setLastname(rs.getString("lastname"));
						bean.setGender((Integer) rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
						bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
						bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
						bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
						bean.setBirthcountry((Long) rs.getObject("birthcountry"));
						bean.setFatherId((Long) rs.getObject("father_id"));
						bean.setMotherId((Long) rs.getObject("mother_id"));
						bean.setAddress(rs.getString("address"));
						bean.setPhoneNumber(rs.getString("phone_number"));
						bean.setEmail(rs.getString("email"));
						bean.setNationalId(rs.getString("national_id"));
						bean.setOccupationId((Long) rs.getObject("occupation_id"));
						bean.setNotes(rs.getString("notes"));
						bean.setDraft(rs.getBoolean("draft"));
						bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
						bean.setJobtitle(rs.getString("jobtitle"));
						bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));

						beans.add(bean);
					}
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<VitalRecords> find(final String where) {
		List<VitalRecords> beans = new ArrayList<>();
		final Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> find(String where, Connection con) {
		List<VitalRecords> beans = new ArrayList<>();
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records where " + where);
				while(rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
		bean.setOccupationId((Long)rs.getObject("occupation_id"));
						bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
					bean.setEmail(rs.getString("email"));
		bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setPhoneNumber(rs.getString("phone_number"));
		bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setAddress(rs.getString("address"));
					bean.setLastname(rs.getString("lastname"));
					bean.setNationalId(rs.getString("national_id"));
		bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
		bean.setMotherId((Long)rs.getObject("mother_id"));
		bean.setGender((Integer)rs.getObject("gender"));
		bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setNotes(rs.getString("notes"));
					bean.setFirstname(rs.getString("firstname"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
	public List<VitalRecords> findAll() {
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> findAll(Connection con) {
		List<VitalRecords> beans = new ArrayList<>();
		if(con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from vital_records");
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
		bean.setGender((Integer)rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
		bean.setBirthcountry((Long)rs.getObject("birthcountry"));
		bean.setFatherId((Long)rs.getObject("father_id"));
		bean.setMotherId((Long)rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
		bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
		bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
		bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if(ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	public List<VitalRecords> findByCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(countryMetadata, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> findByCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<VitalRecords> beans = new ArrayList<>();
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.father_id and b.country_id=r.birthcountry and b.country_id=" + countryMetadata.getCountryId());
				while(rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
		bean.setGender((Integer)rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
		bean.setBirthcountry((Long)rs.getObject("birthcountry"));
		bean.setFatherId((Long)rs.getObject("father_id"));
		bean.setMotherId((Long)rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
		bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
		bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
		bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return pairs;
	}

	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.birthcountry and r.father_id=" + id);
				while(rs.next()) {
					CountryMetadata countryMetadata = new CountryMetadata();
					countryMetadata.setCountryId(rs.getLong(1));
					countryMetadata.setCountryName(rs.getString(2));
					CivilStatusMtlb civilStatusMtlb = null;
					if(rs.getObject(3) != null) {
						civilStatusMtlb = new CivilStatusMtlb();
						civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
						civilStatusMtlb.setFirstname(rs.getString(4));
						civilStatusMtlb.setMiddlename(rs.getString(5));
						civilStatusMtlb.setLastname(rs.getString(6));
			civilStatusMtlb.setGender((Integer)rs.getObject(7));
								civilStatusMtlb.setBirthdate(rs.getObject(8, java.time.LocalDate.class));
						civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
						civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
			civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
			civilStatusMtlb.setFatherId((Long)rs.getObject(12));
			civilStatusMtlb.setModherId((Long)rs.getObject(13));
						civilStatusMtlb.setStreetAddress(rs.getString(14));
						civilStatusMtlb.setPhoneNumber(rs.getString(15));
						civilStatusMtlb.setEmail(rs.getString(16));
						civilStatusMtlb.setNationalId(rs.getString(17));
			civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
						civilStatusMtlb.setNotes(rs.getString(19));
						civilStatusMtlb.setDraft(rs.getBoolean(20));
			civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
						civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
			civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
			civilStatusMtlb.setStatus((Integer)rs.getObject(24));
						civilStatusMtlb.setLeftThumb(rs.getBytes(25));
						civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
						civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
						civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
						civilStatusMtlb.setLeftPinky(rs.getBytes(29));
						civilStatusMtlb.setRightThumb(rs.getBytes(30));
						civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
						civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
						civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
						civilStatusMtlb.setRightPinky(rs.getBytes(34));
						civilStatusMtlb.setSignature(rs.getBytes(35));
						civilStatusMtlb.setFace(rs.getBytes(36));
						civilStatusMtlb.setCityAddress(rs.getString(37));
						civilStatusMtlb.setZipCode(rs.getString(38));
			civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
			civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
						civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
					}
					ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata); 
					pairs.add(pair);
				}
			}
		return pairs;
	}

	public List<VitalRecords> findByCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(countryMetadata, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> findByCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<VitalRecords> beans = new ArrayList<>();
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.modher_id and b.country_id=r.birthcountry and b.country_id=" + countryMetadata.getCountryId());
				while(rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
		bean.setGender((Integer)rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
		bean.setBirthcountry((Long)rs.getObject("birthcountry"));
		bean.setFatherId((Long)rs.getObject("father_id"));
		bean.setMotherId((Long)rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
		bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
		bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
		bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return pairs;
	}

  //<editor-fold desc="many to many relations" defaultstate="collapsed">
  /************************* MANY TO MANY RELATIONS *************************/
  /**
   * List the <code>CivilStatusMtlb</code> rows of the given mother id joined with their birth <code>CountryMetadata</code>.
   *
   * @param id  mother id
   * @param con connection object
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(Long id,
                                                                                                                   Connection con) throws SQLException {
    // Uses the caller's connection without committing or closing it, and passes any SQLException
    // on to the caller.
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>();
    try (Statement stmt = con.createStatement()) {
        // The join keeps only country_metadata rows with a matching record.
        ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.birthcountry and r.modher_id=" + id);
        while (rs.next()) {
          CountryMetadata countryMetadata = new CountryMetadata();
          countryMetadata.setCountryId(rs.getLong(1));
          countryMetadata.setCountryName(rs.getString(2));

          CivilStatusMtlb civilStatusMtlb = null;
          // Column 3 is the joined row's key, which the join never leaves NULL.
          if (rs.getObject(3) != null) {
            civilStatusMtlb = new CivilStatusMtlb();
            civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            civilStatusMtlb.setFirstname(rs.getString(4));
            civilStatusMtlb.setMiddlename(rs.getString(5));
            civilStatusMtlb.setLastname(rs.getString(6));
            // Reading through getObject keeps SQL NULL as null, where getInt or getLong would turn it
            // into 0. The cast needs the driver to return Integer or Long for these columns.
            civilStatusMtlb.setGender((Integer) rs.getObject(7));
            civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
            // getBoolean returns false for SQL NULL, so a NULL flag reads the same as false.
            civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
            civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
            civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
            civilStatusMtlb.setFatherId((Long) rs.getObject(12));
            civilStatusMtlb.setModherId((Long) rs.getObject(13));
            civilStatusMtlb.setStreetAddress(rs.getString(14));
            civilStatusMtlb.setPhoneNumber(rs.getString(15));
            civilStatusMtlb.setEmail(rs.getString(16));
            civilStatusMtlb.setNationalId(rs.getString(17));
            civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
            civilStatusMtlb.setNotes(rs.getString(19));
            civilStatusMtlb.setDraft(rs.getBoolean(20));
            civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
            civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
            civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
            civilStatusMtlb.setStatus((Integer) rs.getObject(24));
            civilStatusMtlb.setLeftThumb(rs.getBytes(25));
            civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
            civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
            civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
            civilStatusMtlb.setLeftPinky(rs.getBytes(29));
            civilStatusMtlb.setRightThumb(rs.getBytes(30));
            civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
            civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
            civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
            civilStatusMtlb.setRightPinky(rs.getBytes(34));
            civilStatusMtlb.setSignature(rs.getBytes(35));
            civilStatusMtlb.setFace(rs.getBytes(36));
            civilStatusMtlb.setCityAddress(rs.getString(37));
            civilStatusMtlb.setZipCode(rs.getString(38));
            civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
            civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
            civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
          }

          // The list has exactly one entry per result row.
          ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
          pairs.add(pair);
        }
    }
    return pairs;
  }
  //</editor-fold>
  
  //<editor-fold desc="one to many lists" defaultstate="collapsed">
  /************************* ONE TO MANY RELATIONS *************************/
  /**
   * Find by one::many
   *
   * @param countryMetadata pk field
   * @return list of VitalRecords
   */
  public List<VitalRecords> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(CountryMetadata countryMetadata) {
    // The connection is closed in finally on every path, including when the inner call throws a
    // RuntimeException, which is not caught here and reaches the caller.
    Connection con = store.getConnection();
    List<VitalRecords> beans = new ArrayList<>();
    try {
      // Autocommit is turned off so the read runs in a single transaction that ends with the
      // commit below.
      con.setAutoCommit(false);
      beans = findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(countryMetadata, con);
      con.commit();
    } catch (SQLException e) {
      e.printStackTrace();
      try {
        con.rollback();
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      throw new RuntimeException(e);
    } finally {
      try {
        con.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
    return beans;
  }

  /**
   * Find by one::many
   *
   * @param countryMetadata pk field
   * @param con connection object
   * @return list of VitalRecords
   */
  public List<VitalRecords> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(CountryMetadata countryMetadata, Connection con) {
    List<VitalRecords> beans = new ArrayList<>();
    // A null connection returns an empty list without running a query.
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        // The joins are implicit inner joins, so a vital record is listed once for each matching
        // civil_status_mtlb row. For example, a record referenced as father by two rows whose
        // primary_citizenship is 5 appears twice for country 5. countryMetadata must not be null.
        ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.father_id and b.country_id=r.primary_citizenship and b.country_id=" + countryMetadata.getCountryId());
        while (rs.next()) {
          VitalRecords bean = new VitalRecords();
          // Columns are read by label, so their order in a.* does not matter.
          bean.setVitalRecordsId(rs.getLong("vital_records_id"));
          bean.setFirstname(rs.getString("firstname"));
          bean.setMiddlename(rs.getString("middlename"));
          bean.setLastname(rs.getString("lastname"));
          bean.setGender((Integer) rs.getObject("gender"));
          bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
          bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
          bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
          bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
          bean.setBirthcountry((Long) rs.getObject("birthcountry"));
          bean.setFatherId((Long) rs.getObject("father_id"));
          bean.setMotherId((Long) rs.getObject("mother_id"));
          bean.setAddress(rs.getString("address"));
          bean.setPhoneNumber(rs.getString("phone_number"));
          bean.setEmail(rs.getString("email"));
          bean.setNationalId(rs.getString("national_id"));
          bean.setOccupationId((Long) rs.getObject("occupation_id"));
          bean.setNotes(rs.getString("notes"));
          bean.setDraft(rs.getBoolean("draft"));
          bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
          bean.setJobtitle(rs.getString("jobtitle"));
          bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
          beans.add(bean);
        }
      } catch (SQLException e) {
        log.error("find where failed", e);
        // Wrapped as unchecked so the method needs no throws clause. It propagates past the
        // one-argument caller's SQLException handler.
        throw new RuntimeException(e);
      }
    }
    return beans;
  }

  /**
   * List all CivilStatusMtlb by <code>CivilStatusMtlb.father_id</code> joined with <code>CountryMetadata</code>.
   *
   * @param id father id
   * @return list of CivilStatusMtlb
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(Long id) {
    // The inner method throws SQLException directly, so a failed query is rolled back here and
    // rethrown unchecked to the caller.
    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(id, con);
      con.commit();
    } catch (SQLException e) {
      e.printStackTrace();
      try {
        con.rollback();
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      throw new RuntimeException(e);
    } finally {
      try {
        con.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
    return pairs;
  }

  /**
   * List by one to many
   *
   * @param id             father id
   * @param con            connection object
   * @return list of CivilStatusMtlb
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>();
    try (Statement stmt = con.createStatement()) {
        // Same shape as the mother query: countries without a match are left out.
        ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.primary_citizenship and r.father_id=" + id);
        while (rs.next()) {
          CountryMetadata countryMetadata = new CountryMetadata();
          countryMetadata.setCountryId(rs.getLong(1));
          countryMetadata.setCountryName(rs.getString(2));

          CivilStatusMtlb civilStatusMtlb = null;
          if (rs.getObject(3) != null) {
            civilStatusMtlb = new CivilStatusMtlb();
            civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            civilStatusMtlb.setFirstname(rs.getString(4));
            civilStatusMtlb.setMiddlename(rs.getString(5));
            civilStatusMtlb.setLastname(rs.getString(6));
            civilStatusMtlb.setGender((Integer) rs.getObject(7));
            civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
            civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
            civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
            civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
            civilStatusMtlb.setFatherId((Long) rs.getObject(12));
            civilStatusMtlb.setModherId((Long) rs.getObject(13));
            civilStatusMtlb.setStreetAddress(rs.getString(14));
            civilStatusMtlb.setPhoneNumber(rs.getString(15));
            civilStatusMtlb.setEmail(rs.getString(16));
            civilStatusMtlb.setNationalId(rs.getString(17));
            civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
            civilStatusMtlb.setNotes(rs.getString(19));
            civilStatusMtlb.setDraft(rs.getBoolean(20));
            civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
            civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
            civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
            civilStatusMtlb.setStatus((Integer) rs.getObject(24));
            civilStatusMtlb.setLeftThumb(rs.getBytes(25));
            civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
            civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
            civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
            civilStatusMtlb.setLeftPinky(rs.getBytes(29));
            civilStatusMtlb.setRightThumb(rs.getBytes(30));
            civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
            civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
            civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
            civilStatusMtlb.setRightPinky(rs.getBytes(34));
            civilStatusMtlb.setSignature(rs.getBytes(35));
            civilStatusMtlb.setFace(rs.getBytes(36));
            civilStatusMtlb.setCityAddress(rs.getString(37));
            civilStatusMtlb.setZipCode(rs.getString(38));
            civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
            civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
            civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
          }

          ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
          pairs.add(pair);
        }
    }
    return pairs;
  }
  //</editor-fold>
  
  //<editor-fold desc="one to many lists" defaultstate="collapsed">
  /************************* ONE TO MANY RELATIONS *************************/
  /**
   * Find by one::many
   *
   * @param countryMetadata pk field
   * @return list of VitalRecords
   */
  public List<VitalRecords> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(CountryMetadata countryMetadata) {
    // Same lifecycle as the father variant: closed in finally, and a RuntimeException from the
    // inner call passes through uncaught.
    Connection con = store.getConnection();
    List<VitalRecords> beans = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      beans = findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(countryMetadata, con);
      con.commit();
    } catch (SQLException e) {
      e.printStackTrace();
      try {
        con.rollback();
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      throw new RuntimeException(e);
    } finally {
      try {
        con.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
    return beans;
  }

  /**
   * Find by one::many
   *
   * @param countryMetadata pk field
   * @param con connection object
   * @return list of VitalRecords
   */
  public List<VitalRecords> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(CountryMetadata countryMetadata, Connection con) {
    List<VitalRecords> beans = new ArrayList<>();
    // A null connection returns an empty list without running a query.
    if (con != null) {
      try (Statement stmt = con.createStatement()) {
        // The implicit inner joins list a vital record once for each civil_status_mtlb row that
        // points to it with this primary_citizenship, so duplicates are possible. countryMetadata
        // must not be null.
        ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.modher_id and b.country_id=r.primary_citizenship and b.country_id=" + countryMetadata.getCountryId());
        while (rs.next()) {
          VitalRecords bean = new VitalRecords();
          bean.setVitalRecordsId(rs.getLong("vital_records_id"));
          bean.setFirstname(rs.getString("firstname"));
          bean.setMiddlename(rs.getString("middlename"));
          bean.setLastname(rs.getString("lastname"));
          bean.setGender((Integer) rs.getObject("gender"));
          bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
          bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
          bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
          bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
          bean.setBirthcountry((Long) rs.getObject("birthcountry"));
          bean.setFatherId((Long) rs.getObject("father_id"));
          bean.setMotherId((Long) rs.getObject("mother_id"));
          bean.setAddress(rs.getString("address"));
          bean.setPhoneNumber(rs.getString("phone_number"));
          bean.setEmail(rs.getString("email"));
          bean.setNationalId(rs.getString("national_id"));
          bean.setOccupationId((Long) rs.getObject("occupation_id"));
          bean.setNotes(rs.getString("notes"));
          bean.setDraft(rs.getBoolean("draft"));
          bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
          bean.setJobtitle(rs.getString("jobtitle"));
          bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
          beans.add(bean);
        }
      } catch (SQLException e) {
        log.error("find where failed", e);
        // Unchecked, so the one-argument wrapper's SQLException handler does not see it and no
        // rollback happens there.
        throw new RuntimeException(e);
      }
    }
    return beans;
  }

  /**
   * List all CivilStatusMtlb by <code>CivilStatusMtlb.modher_id</code> joined with <code>CountryMetadata</code>.
   *
   * @param id mother id
   * @return list of CivilStatusMtlb
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(Long id) {
    // Any SQLException from the query is rolled back here and rethrown unchecked.
    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(id, con);
      con.commit();
    } catch (SQLException e) {
      e.printStackTrace();
      try {
        con.rollback();
      } catch (SQLException e1) {
        e1.printStackTrace();
      }
      throw new RuntimeException(e);
    } finally {
      try {
        con.close();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
    return pairs;
  }
  //</editor-fold>
  

    /**
     * Lists the civil status records whose mother is the given id, each with its primary citizenship country.
     * @param id - id of the mother
     * @param con
     * @return pairs of civil status record and country
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws SQLException {
        // Builds one pair per result row, in whatever order the database returns them, since the
        // query has no ORDER BY.
        List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
            // The join drops countries that have no matching record.
            ResultSet rs = stmt.executeQuery("Select " +
                    "t.country_id, " +
                    "t.country_name, " +
                    "r.* " +
                    "from " +
                    "country_metadata t " +
                    "join civil_status_mtlb r on " +
                    "t.country_id=r.primary_citizenship " +
                            "and r.modher_id=" + id);
            while (rs.next()) {
                CountryMetadata countryMetadata = new CountryMetadata();
                countryMetadata.setCountryId(rs.getLong(1));
                countryMetadata.setCountryName(rs.getString(2));
                CivilStatusMtlb civilStatusMtlb = null;
                // Column 3 is the record id, which the join never leaves null.
                if (rs.getObject(3) != null) {
                    civilStatusMtlb = new CivilStatusMtlb();
                    civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                    civilStatusMtlb.setFirstname(rs.getString(4));
                    civilStatusMtlb.setMiddlename(rs.getString(5));
                    civilStatusMtlb.setLastname(rs.getString(6));
                    // Reading through getObject with a cast keeps SQL NULL as null, where getInt would
                    // give 0.
                    civilStatusMtlb.setGender((Integer) rs.getObject(7));
                    civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                    // getBoolean maps SQL NULL to false, so an unknown flag reads the same as false.
                    civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                    civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                    civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                    civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                    civilStatusMtlb.setModherId((Long) rs.getObject(13));
                    civilStatusMtlb.setStreetAddress(rs.getString(14));
                    civilStatusMtlb.setPhoneNumber(rs.getString(15));
                    civilStatusMtlb.setEmail(rs.getString(16));
                    civilStatusMtlb.setNationalId(rs.getString(17));
                    civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                    civilStatusMtlb.setNotes(rs.getString(19));
                    civilStatusMtlb.setDraft(rs.getBoolean(20));
                    civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                    civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                    civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                    civilStatusMtlb.setStatus((Integer) rs.getObject(24));
                    civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                    civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                    civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                    civilStatusMtlb.setRightThumb(rs.getBytes(30));
                    civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                    civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                    civilStatusMtlb.setRightPinky(rs.getBytes(34));
                    civilStatusMtlb.setSignature(rs.getBytes(35));
                    civilStatusMtlb.setFace(rs.getBytes(36));
                    civilStatusMtlb.setCityAddress(rs.getString(37));
                    civilStatusMtlb.setZipCode(rs.getString(38));
                    civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                    civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));

                }
                // The record comes first in the pair and the country second, matching the declared
                // return type.
                ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
                pairs.add(pair);
            }
        }
        return pairs;
    }

    /**
     * Runs the lookup on its own connection with auto-commit off and commits afterwards. A failing
     * query reaches this method as a RuntimeException from the inner overload, which this catch
     * does not take, so it propagates. The finally block still closes the connection.
     */
    public List<VitalRecords> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(com.zentedor.id.core.orm.pojo.CountryMetadata countryMetadata) {
               Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(countryMetadata, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Uses the caller's connection and never commits or closes it. A null connection yields an
     * empty list without running a query. An SQL error is logged and rethrown unchecked.
     */
    public List<VitalRecords> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(com.zentedor.id.core.orm.pojo.CountryMetadata countryMetadata, Connection con) {
        List<VitalRecords> beans = new ArrayList<>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // This is an implicit inner join with no DISTINCT. It returns one row per civil
                // status record whose father exists in vital_records and whose residence country
                // is the given one, so a father with several such records appears several times.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.father_id and b.country_id=r.residence_country_id and b.country_id=" + countryMetadata.getCountryId() );
                while (rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    // Columns are read by name from a.*, so the column order of vital_records does
                    // not affect this mapping.
                    bean.setVitalRecordsId( rs.getLong("vital_records_id"));
                    bean.setFirstname( rs.getString("firstname"));
                    bean.setMiddlename( rs.getString("middlename"));
                    bean.setLastname( rs.getString("lastname"));
                    bean.setGender( (Integer) rs.getObject("gender"));
                    bean.setBirthdate( rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown( rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown( rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated( rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry( (Long) rs.getObject("birthcountry"));
                    bean.setFatherId( (Long) rs.getObject("father_id"));
                    bean.setMotherId( (Long) rs.getObject("mother_id"));
                    bean.setAddress( rs.getString("address"));
                    bean.setPhoneNumber( rs.getString("phone_number"));
                    bean.setEmail( rs.getString("email"));
                    bean.setNationalId( rs.getString("national_id"));
                    bean.setOccupationId( (Long) rs.getObject("occupation_id"));
                    bean.setNotes( rs.getString("notes"));
                    bean.setDraft( rs.getBoolean("draft"));
                    bean.setMaritalStatusId( (Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle( rs.getString("jobtitle"));
                    bean.setCitizenshipId( (Long) rs.getObject("citizenship_id"));
                    beans.add(bean);
                }

            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Opens a connection from the store with auto-commit off and commits on success. On
     * SQLException it rolls back and rethrows it unchecked. The connection is always closed.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(id, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }

    /**
     * Lists the civil status records whose father is the given id, each with its residence country.
     * @param id - id of the father
     * @param con
     * @return pairs of civil status record and country
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
            // The father filter is part of the join condition, as in the mother query. A country with
            // no record for this father is left out.
            ResultSet rs = stmt.executeQuery("Select " +
                    "t.country_id, " +
                    "t.country_name, " +
                    "r.* " +
                    "from " +
                    "country_metadata t " +
                    "join civil_status_mtlb r on " +
                    "t.country_id=r.residence_country_id " +
                            "and r.father_id=" + id);
            while (rs.next()) {
                CountryMetadata countryMetadata = new CountryMetadata();
                // A country row is built for every result row.
                countryMetadata.setCountryId(rs.getLong(1));
                countryMetadata.setCountryName(rs.getString(2));
                CivilStatusMtlb civilStatusMtlb = null;
                if (rs.getObject(3) != null) {
                    civilStatusMtlb = new CivilStatusMtlb();
                    civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                    civilStatusMtlb.setFirstname(rs.getString(4));
                    civilStatusMtlb.setMiddlename(rs.getString(5));
                    civilStatusMtlb.setLastname(rs.getString(6));
                    civilStatusMtlb.setGender((Integer) rs.getObject(7));
                    civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                    civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                    civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                    civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                    civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                    civilStatusMtlb.setModherId((Long) rs.getObject(13));
                    civilStatusMtlb.setStreetAddress(rs.getString(14));
                    civilStatusMtlb.setPhoneNumber(rs.getString(15));
                    civilStatusMtlb.setEmail(rs.getString(16));
                    civilStatusMtlb.setNationalId(rs.getString(17));
                    civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                    civilStatusMtlb.setNotes(rs.getString(19));
                    civilStatusMtlb.setDraft(rs.getBoolean(20));
                    civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                    civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                    civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                    civilStatusMtlb.setStatus((Integer) rs.getObject(24));
                    civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                    civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                    civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                    civilStatusMtlb.setRightThumb(rs.getBytes(30));
                    civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                    civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                    civilStatusMtlb.setRightPinky(rs.getBytes(34));
                    civilStatusMtlb.setSignature(rs.getBytes(35));
                    civilStatusMtlb.setFace(rs.getBytes(36));
                    civilStatusMtlb.setCityAddress(rs.getString(37));
                    civilStatusMtlb.setZipCode(rs.getString(38));
                    civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                    civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));

                }
                ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
                pairs.add(pair);
            }
        }
        return pairs;
    }

    /**
     * Gives the mother lookup the same connection, commit, rollback and close handling as the
     * father wrapper. As there, a query error arrives unchecked and propagates after the
     * connection is closed.
     */
    public List<VitalRecords> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(com.zentedor.id.core.orm.pojo.CountryMetadata countryMetadata) {
            Connection con = store.getConnection();
            List<VitalRecords> beans = new ArrayList<>();
            try {
                con.setAutoCommit(false);
                beans = findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(countryMetadata, con);
                con.commit();
            } catch (SQLException e) {
                e.printStackTrace();
                try {
                    con.rollback();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
                throw new RuntimeException(e);
            } finally {
                try {
                    con.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            return beans;
        }

    public List<VitalRecords> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(com.zentedor.id.core.orm.pojo.CountryMetadata countryMetadata, Connection con) {
        List<VitalRecords> beans = new ArrayList<>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // This is the mother counterpart of the father lookup. Duplicates arise the same
                // way: one row per matching civil status record.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.modher_id and b.country_id=r.residence_country_id and b.country_id=" + countryMetadata.getCountryId() );
                while (rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    bean.setVitalRecordsId( rs.getLong("vital_records_id"));
                    bean.setFirstname( rs.getString("firstname"));
                    bean.setMiddlename( rs.getString("middlename"));
                    bean.setLastname( rs.getString("lastname"));
                    bean.setGender( (Integer) rs.getObject("gender"));
                    bean.setBirthdate( rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown( rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown( rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated( rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry( (Long) rs.getObject("birthcountry"));
                    bean.setFatherId( (Long) rs.getObject("father_id"));
                    bean.setMotherId( (Long) rs.getObject("mother_id"));
                    bean.setAddress( rs.getString("address"));
                    bean.setPhoneNumber( rs.getString("phone_number"));
                    bean.setEmail( rs.getString("email"));
                    bean.setNationalId( rs.getString("national_id"));
                    bean.setOccupationId( (Long) rs.getObject("occupation_id"));
                    bean.setNotes( rs.getString("notes"));
                    bean.setDraft( rs.getBoolean("draft"));
                    bean.setMaritalStatusId( (Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle( rs.getString("jobtitle"));
                    bean.setCitizenshipId( (Long) rs.getObject("citizenship_id"));
                    beans.add(bean);
                }

            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Here the inner overload declares SQLException, so a failing query is caught, rolled back and
     * rethrown unchecked. The connection is always closed.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(id, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }
	
	/**
	 * Lists the matching civil_status_mtlb rows, each paired with its country_metadata row. The
	 * caller owns the connection and receives any SQLException.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
		try (Statement stmt = con.createStatement()) {
			// The join keeps only country_metadata rows with a matching record.
			ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.residence_country_id and r.modher_id="+id);
			while(rs.next()) {
			
				CountryMetadata countryMetadata = new CountryMetadata();
				countryMetadata.setCountryId(  rs.getLong(1) );
				countryMetadata.setCountryName(  rs.getString(2) );
			
				CivilStatusMtlb civilStatusMtlb = null;
				// The join leaves column 3 set. The check uses getObject because
				// getLong would report NULL as 0.
				if((rs.getObject(3) != null)){
					civilStatusMtlb = new CivilStatusMtlb();
					civilStatusMtlb.setCivilStatusMtlbId( rs.getLong(3) );
					civilStatusMtlb.setFirstname( rs.getString(4) );
					civilStatusMtlb.setMiddlename( rs.getString(5) );
					civilStatusMtlb.setLastname( rs.getString(6) );
					// The casts on getObject keep SQL NULL as a Java null, while getBoolean below
					// turns NULL into false.
					civilStatusMtlb.setGender( (Integer)rs.getObject(7) );
					final LocalDate birthdate = rs.getObject(8, LocalDate.class);
					civilStatusMtlb.setBirthdate( birthdate );
					civilStatusMtlb.setBirthDayKnown( rs.getBoolean(9) );
					civilStatusMtlb.setBirthMonthKnown( rs.getBoolean(10) );
					civilStatusMtlb.setBirthcountry( (Long)rs.getObject(11) );
					civilStatusMtlb.setFatherId( (Long)rs.getObject(12) );
					civilStatusMtlb.setModherId( (Long)rs.getObject(13) );
					civilStatusMtlb.setStreetAddress( rs.getString(14) );
					civilStatusMtlb.setPhoneNumber( rs.getString(15) );
					civilStatusMtlb.setEmail( rs.getString(16) );
					civilStatusMtlb.setNationalId( rs.getString(17) );
					civilStatusMtlb.setOccupationId( (Long)rs.getObject(18) );
					civilStatusMtlb.setNotes( rs.getString(19) );
					civilStatusMtlb.setDraft( rs.getBoolean(20) );
					civilStatusMtlb.setApplicationType( (Integer)rs.getObject(21) );
					civilStatusMtlb.setBirthYearEstimated( rs.getBoolean(22) );
					civilStatusMtlb.setMaritalStatusId( (Long)rs.getObject(23) );
					civilStatusMtlb.setStatus( (Integer)rs.getObject(24) );
					civilStatusMtlb.setLeftThumb( rs.getBytes(25) );
					civilStatusMtlb.setLeftIndexFinger( rs.getBytes(26) );
					civilStatusMtlb.setLeftMiddleFinger( rs.getBytes(27) );
					civilStatusMtlb.setLeftRingFinger( rs.getBytes(28) );
					civilStatusMtlb.setLeftPinky( rs.getBytes(29) );
					civilStatusMtlb.setRightThumb( rs.getBytes(30) );
					civilStatusMtlb.setRightIndexFinger( rs.getBytes(31) );
					civilStatusMtlb.setRightMiddleFinger( rs.getBytes(32) );
					civilStatusMtlb.setRightRingFinger( rs.getBytes(33) );
					civilStatusMtlb.setRightPinky( rs.getBytes(34) );
					civilStatusMtlb.setSignature( rs.getBytes(35) );
					civilStatusMtlb.setFace( rs.getBytes(36) );
					civilStatusMtlb.setCityAddress( rs.getString(37) );
					civilStatusMtlb.setZipCode( rs.getString(38) );
					civilStatusMtlb.setResidenceCountryId( (Long)rs.getObject(39) );
					civilStatusMtlb.setPrimaryCitizenship( (Long)rs.getObject(40) );
					civilStatusMtlb.setOtherCitizenshipCsv( rs.getString(41) );
		
				}
				// Neither element is null.
				ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>(civilStatusMtlb, countryMetadata);
				pairs.add(pair);
			}
		}
		return pairs;
	}
	
	/**
	 * Runs the query in its own transaction and always closes the connection.
	 */
	public List<VitalRecords> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(MaritalStatusMetadata maritalStatusMetadata) {
		Connection con = store.getConnection();

		List<VitalRecords> beans = new ArrayList<>();
		try {
			// The query runs with auto-commit off and is committed only after it has returned.
			con.setAutoCommit(false);
			beans = findByCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(maritalStatusMetadata, con);
			con.commit();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(sqle);
		} finally {
			// The connection is closed even when a RuntimeException propagates from the query.
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return beans;
	}

	/**
	 * A null connection returns an empty list without touching the database.
	 */
	public List<VitalRecords> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(MaritalStatusMetadata maritalStatusMetadata, Connection con){
		
		List<VitalRecords> beans = new ArrayList<>();
		
		if(con != null) {
		
			try (Statement stmt = con.createStatement()) {
				// The comma join yields one bean for each civil_status_mtlb row whose father_id
				// points at a vital record. A record named by three such rows appears three times.
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, marital_status_metadata b where a.vital_records_id=r.father_id and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + maritalStatusMetadata.getMaritalStatusId());
				VitalRecords bean = null;
				while(rs.next()) {
					bean = new VitalRecords();
					bean.setVitalRecordsId( rs.getLong("vital_records_id") );
					bean.setFirstname( rs.getString("firstname") );
					bean.setMiddlename( rs.getString("middlename") );
					bean.setLastname( rs.getString("lastname") );
					bean.setGender( (Integer)rs.getObject("gender") );
					final LocalDate birthdate = rs.getObject("birthdate", LocalDate.class);
					bean.setBirthdate( birthdate );
					bean.setBirthDayKnown( rs.getBoolean("birth_day_known") );
					bean.setBirthMonthKnown( rs.getBoolean("birth_month_known") );
					bean.setBirthYearEstimated( rs.getBoolean("birth_year_estimated") );
					bean.setBirthcountry( (Long)rs.getObject("birthcountry") );
					bean.setFatherId( (Long)rs.getObject("father_id") );
					bean.setMotherId( (Long)rs.getObject("mother_id") );
					bean.setAddress( rs.getString("address") );
					bean.setPhoneNumber( rs.getString("phone_number") );
					bean.setEmail( rs.getString("email") );
					bean.setNationalId( rs.getString("national_id") );
					bean.setOccupationId( (Long)rs.getObject("occupation_id") );
					bean.setNotes( rs.getString("notes") );
					bean.setDraft( rs.getBoolean("draft") );
					bean.setMaritalStatusId( (Long)rs.getObject("marital_status_id") );
					bean.setJobtitle( rs.getString("jobtitle") );
					bean.setCitizenshipId( (Long)rs.getObject("citizenship_id") );
					
					beans.add(bean);
				}
				
				
			} catch (SQLException e) {
				// The SQLException is logged, then rethrown unchecked, so callers do not need to
				// declare it.
				VitalRecordsRepository.log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		
		return beans;
	}
	
	/**
	 * Same transaction wrapper as above. A failure in setAutoCommit or commit is printed and
	 * rolled back, and then rethrown unchecked.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(Long id) {
		Connection con = store.getConnection();

		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(id, con);
			con.commit();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(sqle);
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return pairs;
	}

	/**
	 * Lists the civil_status_mtlb rows whose father_id equals id, each paired with its
	 * marital_status_metadata row.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
		try (Statement stmt = con.createStatement()) {
			// A null id is rendered as the text null. Because "= null" is never true in SQL, the list
			// is then empty.
			ResultSet rs = stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.father_id="+id);
			while(rs.next()) {
				MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
				maritalStatusMetadata.setMaritalStatusId( rs.getLong(1)) ;
				maritalStatusMetadata.setCivilInformationName( rs.getString(2) );
			
				CivilStatusMtlb civilStatusMtlb = null;
				// The join leaves column 3 set on every row.
				if(rs.getObject(3) != null){
					civilStatusMtlb = new CivilStatusMtlb();
					civilStatusMtlb.setCivilStatusMtlbId( rs.getLong(3) );
					civilStatusMtlb.setFirstname( rs.getString(4) );
					civilStatusMtlb.setMiddlename( rs.getString(5) );
					civilStatusMtlb.setLastname( rs.getString(6) );
					civilStatusMtlb.setGender( (Integer)rs.getObject(7) );
					final LocalDate birthdate = rs.getObject(8, LocalDate.class);
					civilStatusMtlb.setBirthdate( birthdate );
					civilStatusMtlb.setBirthDayKnown( rs.getBoolean(9) );
					civilStatusMtlb.setBirthMonthKnown( rs.getBoolean(10) );
					civilStatusMtlb.setBirthcountry( (Long)rs.getObject(11) );
					civilStatusMtlb.setFatherId( (Long)rs.getObject(12) );
					civilStatusMtlb.setModherId( (Long)rs.getObject(13) );
					civilStatusMtlb.setStreetAddress( rs.getString(14) );
					civilStatusMtlb.setPhoneNumber( rs.getString(15) );
					civilStatusMtlb.setEmail( rs.getString(16) );
					civilStatusMtlb.setNationalId( rs.getString(17) );
					civilStatusMtlb.setOccupationId( (Long)rs.getObject(18) );
					civilStatusMtlb.setNotes( rs.getString(19) );
					civilStatusMtlb.setDraft( rs.getBoolean(20) );
					civilStatusMtlb.setApplicationType( (Integer)rs.getObject(21) );
					civilStatusMtlb.setBirthYearEstimated( rs.getBoolean(22) );
					civilStatusMtlb.setMaritalStatusId( (Long)rs.getObject(23) );
					civilStatusMtlb.setStatus( (Integer)rs.getObject(24) );
					civilStatusMtlb.setLeftThumb( rs.getBytes(25) );
					civilStatusMtlb.setLeftIndexFinger( rs.getBytes(26) );
					civilStatusMtlb.setLeftMiddleFinger( rs.getBytes(27) );
					civilStatusMtlb.setLeftRingFinger( rs.getBytes(28) );
					civilStatusMtlb.setLeftPinky( rs.getBytes(29) );
					civilStatusMtlb.setRightThumb( rs.getBytes(30) );
					civilStatusMtlb.setRightIndexFinger( rs.getBytes(31) );
					civilStatusMtlb.setRightMiddleFinger( rs.getBytes(32) );
					civilStatusMtlb.setRightRingFinger( rs.getBytes(33) );
					civilStatusMtlb.setRightPinky( rs.getBytes(34) );
					civilStatusMtlb.setSignature( rs.getBytes(35) );
					civilStatusMtlb.setFace( rs.getBytes(36) );
					civilStatusMtlb.setCityAddress( rs.getString(37) );
					civilStatusMtlb.setZipCode( rs.getString(38) );
					civilStatusMtlb.setResidenceCountryId( (Long)rs.getObject(39) );
					civilStatusMtlb.setPrimaryCitizenship( (Long)rs.getObject(40) );
					civilStatusMtlb.setOtherCitizenshipCsv( rs.getString(41) );
				}
				// Both elements are always set.
				ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>(civilStatusMtlb, maritalStatusMetadata);
				pairs.add(pair);
			}
		}
		return pairs;
	}
	
	/**
	 * Runs the mother-side query in its own transaction and always closes the connection.
	 */
	public List<VitalRecords> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(MaritalStatusMetadata maritalStatusMetadata) {
		Connection con = store.getConnection();

		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(maritalStatusMetadata, con);
			con.commit();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(sqle);
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return beans;
	}

	/**
	 * A null connection returns an empty list. SQLException is logged and rethrown as
	 * RuntimeException.
	 */
	public List<VitalRecords> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(MaritalStatusMetadata maritalStatusMetadata, Connection con){
		
		List<VitalRecords> beans = new ArrayList<>();
		
		if(con != null) {
		
			try (Statement stmt = con.createStatement()) {
				// Joins on modher_id, so a vital record appears once for each civil_status_mtlb
				// row that names it there.
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, marital_status_metadata b where a.vital_records_id=r.modher_id and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + maritalStatusMetadata.getMaritalStatusId());
				VitalRecords bean = null;
				while(rs.next()) {
					bean = new VitalRecords();
					bean.setVitalRecordsId( rs.getLong("vital_records_id") );
					bean.setFirstname( rs.getString("firstname") );
					bean.setMiddlename( rs.getString("middlename") );
					bean.setLastname( rs.getString("lastname") );
					bean.setGender( (Integer)rs.getObject("gender") );
					final LocalDate birthdate = rs.getObject("birthdate", LocalDate.class);
					bean.setBirthdate( birthdate );
					bean.setBirthDayKnown( rs.getBoolean("birth_day_known") );
					bean.setBirthMonthKnown( rs.getBoolean("birth_month_known") );
					bean.setBirthYearEstimated( rs.getBoolean("birth_year_estimated") );
					bean.setBirthcountry( (Long)rs.getObject("birthcountry") );
					bean.setFatherId( (Long)rs.getObject("father_id") );
					bean.setMotherId( (Long)rs.getObject("mother_id") );
					bean.setAddress( rs.getString("address") );
					bean.setPhoneNumber( rs.getString("phone_number") );
					bean.setEmail( rs.getString("email") );
					bean.setNationalId( rs.getString("national_id") );
					bean.setOccupationId( (Long)rs.getObject("occupation_id") );
					bean.setNotes( rs.getString("notes") );
					bean.setDraft( rs.getBoolean("draft") );
					bean.setMaritalStatusId( (Long)rs.getObject("marital_status_id") );
					bean.setJobtitle( rs.getString("jobtitle") );
					bean.setCitizenshipId( (Long)rs.getObject("citizenship_id") );
					
					beans.add(bean);
				}
				
				
			} catch (SQLException e) {
				VitalRecordsRepository.log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		
		return beans;
	}
	
	/**
	 * Wrapper for the mother-side listing. A SQLException from setAutoCommit or commit is printed,
	 * the transaction is rolled back, and the exception is rethrown unchecked.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(Long id) {
		Connection con = store.getConnection();

		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(id, con);
			con.commit();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(sqle);
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return pairs;
	}


    /**
     * The caller owns the connection and its transaction. SQLException is not caught here.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
            // The join keeps only marital_status_metadata rows with a civil_status_mtlb match. The id
            // is concatenated into the SQL text, so a null id becomes "=null", which matches nothing,
            // and the list is then empty.
            ResultSet rs = stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.modher_id="+id);
            while(rs.next()){
                MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
                maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
                maritalStatusMetadata.setCivilInformationName(rs.getString(2));
                CivilStatusMtlb civilStatusMtlb = null;
                // The join leaves column 3 set, so the record is always built.
                if(rs.getObject(3)!=null){
                    civilStatusMtlb = new CivilStatusMtlb();
                    civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                    civilStatusMtlb.setFirstname(rs.getString(4));
                    civilStatusMtlb.setMiddlename(rs.getString(5));
                    civilStatusMtlb.setLastname(rs.getString(6));
                    // getObject with a cast keeps a SQL NULL as null, where getInt or getLong would
                    // turn it into 0. The getBoolean calls map NULL to false.
                    civilStatusMtlb.setGender((Integer) rs.getObject(7));
                    civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                    civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                    civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                    civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                    civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                    civilStatusMtlb.setModherId((Long) rs.getObject(13));
                    civilStatusMtlb.setStreetAddress(rs.getString(14));
                    civilStatusMtlb.setPhoneNumber(rs.getString(15));
                    civilStatusMtlb.setEmail(rs.getString(16));
                    civilStatusMtlb.setNationalId(rs.getString(17));
                    civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                    civilStatusMtlb.setNotes(rs.getString(19));
                    civilStatusMtlb.setDraft(rs.getBoolean(20));
                    civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                    civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                    civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                    civilStatusMtlb.setStatus((Integer) rs.getObject(24));
                    civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                    civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                    civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                    civilStatusMtlb.setRightThumb(rs.getBytes(30));
                    civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                    civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                    civilStatusMtlb.setRightPinky(rs.getBytes(34));
                    civilStatusMtlb.setSignature(rs.getBytes(35));
                    civilStatusMtlb.setFace(rs.getBytes(36));
                    civilStatusMtlb.setCityAddress(rs.getString(37));
                    civilStatusMtlb.setZipCode(rs.getString(38));
                    civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                    civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
                }

                // The civil status record comes first, the metadata second; neither is null.
                ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, maritalStatusMetadata);


                pairs.add(pair);
            }
        }

        return pairs;
    }

    /**
     * An SQLException from setAutoCommit or commit is printed, a rollback is tried, and the
     * exception is rethrown unchecked. A RuntimeException from the query skips this catch and the
     * rollback, but the finally block still closes the connection before the exception propagates.
     */
    public List<VitalRecords> findByCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(MtlbStatusMetadata mtlbStatusMetadata){
        Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try{
            // With auto-commit off, the read runs as one transaction that ends in the commit or
            // rollback below.
            con.setAutoCommit(false);
            beans = findByCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(mtlbStatusMetadata, con);
            con.commit();
        } catch(SQLException e){
            e.printStackTrace();
            try {
                con.rollback();
            } catch(SQLException e1){
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch(SQLException e){
                e.printStackTrace();
            }
        }

        return beans;
    }


    /**
     * Returns an empty list when con is null. mtlbStatusMetadata must not be null, or building the
     * query throws NullPointerException. SQL errors are logged and rethrown unchecked, so this
     * overload declares no SQLException.
     */
    public List<VitalRecords> findByCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(MtlbStatusMetadata mtlbStatusMetadata, Connection con){
        List<VitalRecords> beans = new ArrayList<>();
        if(con!=null){
            try (Statement stmt = con.createStatement()) {
                // This inner join yields one row per civil_status_mtlb record whose father_id
                // points at a vital record and whose status equals the given id. A father of three
                // such records therefore appears three times in the list.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, mtlb_status_metadata b where a.vital_records_id=r.father_id and b.mtlb_status_id=r.status and b.mtlb_status_id="+mtlbStatusMetadata.getMtlbStatusId());
                while(rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    // Columns are read by name from a.*, so the order of columns in vital_records
                    // does not matter here.
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            } catch(SQLException e){
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Same transaction handling as the finder above, returning pairs instead of vital records. On
     * an SQLException it rolls back and rethrows it unchecked.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(Long id){
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
        Connection con = store.getConnection();
        try{
            con.setAutoCommit(false);
            pairs = listAllCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(id, con);
            con.commit();
        } catch(SQLException e){
            e.printStackTrace();
            try {
                con.rollback();
            } catch(SQLException e1){
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally{
            try {
                con.close();
            } catch(SQLException e){
                e.printStackTrace();
            }
        }

        return pairs;
    }
    /**
     * The caller owns the connection and its transaction. SQLException is not caught here.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
            // The join keeps only mtlb_status_metadata rows with a civil_status_mtlb row of this
            // father_id. A null id makes the condition "=null", which matches no row.
            ResultSet rs = stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.* from mtlb_status_metadata t join civil_status_mtlb r on t.mtlb_status_id=r.status and r.father_id="+id);
            while(rs.next()){
                MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
                // The status id is read as an int here, while the marital status id above is read as a
                // long.
                mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
                mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
                CivilStatusMtlb civilStatusMtlb = null;
                // The join leaves column 3 set on every row.
                if(rs.getObject(3)!=null){
                    civilStatusMtlb = new CivilStatusMtlb();
                    civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                    civilStatusMtlb.setFirstname(rs.getString(4));
                    civilStatusMtlb.setMiddlename(rs.getString(5));
                    civilStatusMtlb.setLastname(rs.getString(6));
                    civilStatusMtlb.setGender((Integer) rs.getObject(7));
                    civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                    civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                    civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                    civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                    civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                    civilStatusMtlb.setModherId((Long) rs.getObject(13));
                    civilStatusMtlb.setStreetAddress(rs.getString(14));
                    civilStatusMtlb.setPhoneNumber(rs.getString(15));
                    civilStatusMtlb.setEmail(rs.getString(16));
                    civilStatusMtlb.setNationalId(rs.getString(17));
                    civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                    civilStatusMtlb.setNotes(rs.getString(19));
                    civilStatusMtlb.setDraft(rs.getBoolean(20));
                    civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                    civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                    civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                    civilStatusMtlb.setStatus((Integer) rs.getObject(24));
                    civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                    civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                    civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                    civilStatusMtlb.setRightThumb(rs.getBytes(30));
                    civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                    civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                    civilStatusMtlb.setRightPinky(rs.getBytes(34));
                    civilStatusMtlb.setSignature(rs.getBytes(35));
                    civilStatusMtlb.setFace(rs.getBytes(36));
                    civilStatusMtlb.setCityAddress(rs.getString(37));
                    civilStatusMtlb.setZipCode(rs.getString(38));
                    civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                    civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
                }

                // The civil status record comes first, the metadata second; neither is null.
                ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, mtlbStatusMetadata);


                pairs.add(pair);
            }
        }

        return pairs;
    }

    /**
     * Same transaction handling as the father finder: it always closes, rolls back only on
     * SQLException, and rethrows that exception unchecked.
     */
    public List<VitalRecords> findByCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(MtlbStatusMetadata mtlbStatusMetadata){
        Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try{
            con.setAutoCommit(false);
            beans = findByCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(mtlbStatusMetadata, con);
            con.commit();
        } catch(SQLException e){
            e.printStackTrace();
            try {
                con.rollback();
            } catch(SQLException e1){
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch(SQLException e){
                e.printStackTrace();
            }
        }

        return beans;
    }


    /**
     * Returns an empty list when con is null. mtlbStatusMetadata must not be null. SQL errors are
     * logged and rethrown unchecked.
     */
    public List<VitalRecords> findByCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(MtlbStatusMetadata mtlbStatusMetadata, Connection con){
        List<VitalRecords> beans = new ArrayList<>();
        if(con!=null){
            try (Statement stmt = con.createStatement()) {
                // This inner join yields one row per matching civil_status_mtlb record, so a vital
                // record linked from several records with this status repeats.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, mtlb_status_metadata b where a.vital_records_id=r.modher_id and b.mtlb_status_id=r.status and b.mtlb_status_id="+mtlbStatusMetadata.getMtlbStatusId());
                while(rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            } catch(SQLException e){
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Same transaction handling as the other wrappers. Failures inside the call are printed,
     * rolled back and rethrown unchecked.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(Long id){
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
        Connection con = store.getConnection();
        try{
            con.setAutoCommit(false);
            pairs = listAllCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(id, con);
            con.commit();
        } catch(SQLException e){
            e.printStackTrace();
            try {
                con.rollback();
            } catch(SQLException e1){
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally{
            try {
                con.close();
            } catch(SQLException e){
                e.printStackTrace();
            }
        }

        return pairs;
    }
    
    /**
    * List By MtlbStatusMetadata CivilStatusStatusFkey And CivilStatusMotherIdFkey
    *
    * @return list with MtlbStatusMetadata and CivilStatusMtlb ValueInsensitiveKVPair
    */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws java.sql.SQLException {
        // Holds one pair per result row and stays empty when the query returns no rows.
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
            // The join keeps only status rows with an application of this mother. A null id produces
            // "= null", which never matches, so the list is then empty.
            ResultSet rs = stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.* from "+ 
            "mtlb_status_metadata t join civil_status_mtlb r on t.mtlb_status_id=r.status and r.modher_id="+id+"");

            // Values below are read by position, so the order of the select list decides which setter
            // receives which column.
            while (rs.next()) {
                MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
                // getInt returns 0 when the column is SQL NULL.
                mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
                mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
                CivilStatusMtlb civilStatusMtlb = null;
                // The join leaves column 3 set, so the left side is never null.
                if(rs.getObject(3) != null) {
                    civilStatusMtlb = new CivilStatusMtlb();
                    civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                    civilStatusMtlb.setFirstname(rs.getString(4));
                    civilStatusMtlb.setMiddlename(rs.getString(5));
                    civilStatusMtlb.setLastname(rs.getString(6));
                    // Casting the result of getObject keeps SQL NULL as null, where getInt or getLong
                    // would turn it into 0.
                    civilStatusMtlb.setGender((Integer)rs.getObject(7));
                    civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                    // getBoolean reads SQL NULL as false.
                    civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                    civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                    civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
                    civilStatusMtlb.setFatherId((Long)rs.getObject(12));
                    civilStatusMtlb.setModherId((Long)rs.getObject(13));
                    civilStatusMtlb.setStreetAddress(rs.getString(14));
                    civilStatusMtlb.setPhoneNumber(rs.getString(15));
                    civilStatusMtlb.setEmail(rs.getString(16));
                    civilStatusMtlb.setNationalId(rs.getString(17));
                    civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
                    civilStatusMtlb.setNotes(rs.getString(19));
                    civilStatusMtlb.setDraft(rs.getBoolean(20));
                    civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
                    civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                    civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
                    civilStatusMtlb.setStatus((Integer)rs.getObject(24));
                    civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                    civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                    civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                    civilStatusMtlb.setRightThumb(rs.getBytes(30));
                    civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                    civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                    civilStatusMtlb.setRightPinky(rs.getBytes(34));
                    civilStatusMtlb.setSignature(rs.getBytes(35));
                    civilStatusMtlb.setFace(rs.getBytes(36));
                    civilStatusMtlb.setCityAddress(rs.getString(37));
                    civilStatusMtlb.setZipCode(rs.getString(38));
                    civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
                    civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
                    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
                }
                // Neither the metadata side nor the application side is null here.
                ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>(civilStatusMtlb, mtlbStatusMetadata);       
                pairs.add(pair);
            }
        }
        return pairs;

    }
    
    /**
    * List where MtlbTypeMetadata by CivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey refers MtlbTypeMetadata
    *
    * @return list with related VitalRecords List
    */
    public List<VitalRecords> findByCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(MtlbTypeMetadata mtlbTypeMetadata) {
        // Runs the two-argument query in its own transaction and always closes the connection.
        Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try{
            // Turned off so the commit and rollback below cover the query.
            con.setAutoCommit(false);
            beans = findByCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(mtlbTypeMetadata, con);
            con.commit();
        } catch(SQLException e) {
            // On SQLException the transaction is rolled back and the exception rethrown unchecked.
            e.printStackTrace();
            try {
                con.rollback();
            } catch(java.sql.SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            // Runs whether the query succeeded, failed with SQLException, or threw a
            // RuntimeException from the inner method.
            try {
                con.close();
            } catch(SQLException e) {
               e.printStackTrace();
            }
        }
        
        return beans;
    }

    /**
    * List where MtlbTypeMetadata by CivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey refers MtlbTypeMetadata
    *
    * @return list with related VitalRecords List
    */
    public List<VitalRecords> findByCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(MtlbTypeMetadata mtlbTypeMetadata, Connection con) {
        List<VitalRecords> beans = new ArrayList<>();
        // A null connection returns an empty list without querying.
        if(con != null){
            try (Statement stmt = con.createStatement()) {
                // The comma joins act as inner joins, giving one bean per application of this type
                // whose father_id points at a vital record. A person referenced by several such
                // applications appears once for each. A null mtlbTypeMetadata throws
                // NullPointerException here.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, mtlb_type_metadata b where a.vital_records_id=r.father_id and b.mtlb_type_id=r.application_type and b.mtlb_type_id=" +mtlbTypeMetadata.getMtlbTypeId());
                while (rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    // Columns are read by name here, so the column order of select a.* does not
                    // affect the mapping.
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));


                    // Each bean is added as soon as it is built, so the list follows the row order
                    // the database returns.
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                // Wrapped as unchecked, so the single-argument caller's SQLException handler
                // neither catches it nor rolls back; that caller's finally block still closes the
                // connection.
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
    * List MtlbTypeMetadata By CivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey
    *
    * @return list with MtlbTypeMetadata and CivilStatusMtlb ValueInsensitiveKVPair
    */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(Long id) {
        // Runs the two-argument father query in its own transaction and always closes the
        // connection.
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
        try{
            con.setAutoCommit(false);
            pairs = listAllCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(id, con);
            con.commit();
        } catch(SQLException e) {
            // On SQLException the caller gets a RuntimeException after the rollback.
            e.printStackTrace();
            try {
                con.rollback();
            } catch(java.sql.SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch(SQLException e) {
               e.printStackTrace();
            }
        }
        
        return pairs;
    }
    
    /**
    * List By MtlbTypeMetadata CivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey
    *
    * @return list with MtlbTypeMetadata and CivilStatusMtlb ValueInsensitiveKVPair
    */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws java.sql.SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
            // The join keeps only type rows with an application of this father.
            // A null id never matches any row.
            ResultSet rs = stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.* from "+ 
            "mtlb_type_metadata t join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.father_id="+id+"");

            // Values are read by position, so the select list order decides which setter receives
            // which column.
            while (rs.next()) {
                MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
                mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
                mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
                CivilStatusMtlb civilStatusMtlb = null;
                // The join leaves column 3 set on every row.
                if(rs.getObject(3) != null) {
                    civilStatusMtlb = new CivilStatusMtlb();
                    civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                    civilStatusMtlb.setFirstname(rs.getString(4));
                    civilStatusMtlb.setMiddlename(rs.getString(5));
                    civilStatusMtlb.setLastname(rs.getString(6));
                    civilStatusMtlb.setGender((Integer)rs.getObject(7));
                    civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                    civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                    civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                    civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
                    civilStatusMtlb.setFatherId((Long)rs.getObject(12));
                    civilStatusMtlb.setModherId((Long)rs.getObject(13));
                    civilStatusMtlb.setStreetAddress(rs.getString(14));
                    civilStatusMtlb.setPhoneNumber(rs.getString(15));
                    civilStatusMtlb.setEmail(rs.getString(16));
                    civilStatusMtlb.setNationalId(rs.getString(17));
                    civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
                    civilStatusMtlb.setNotes(rs.getString(19));
                    civilStatusMtlb.setDraft(rs.getBoolean(20));
                    civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
                    civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                    civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
                    civilStatusMtlb.setStatus((Integer)rs.getObject(24));
                    civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                    civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                    civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                    civilStatusMtlb.setRightThumb(rs.getBytes(30));
                    civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                    civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                    civilStatusMtlb.setRightPinky(rs.getBytes(34));
                    civilStatusMtlb.setSignature(rs.getBytes(35));
                    civilStatusMtlb.setFace(rs.getBytes(36));
                    civilStatusMtlb.setCityAddress(rs.getString(37));
                    civilStatusMtlb.setZipCode(rs.getString(38));
                    civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
                    civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
                    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
                }
                // The type metadata and the application are always present.
                ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>(civilStatusMtlb, mtlbTypeMetadata);       
                pairs.add(pair);
            }
        }
        return pairs;

    }
    
    /**
    * List where MtlbTypeMetadata by CivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey refers MtlbTypeMetadata
    *
    * @return list with related VitalRecords List
    */
    public List<VitalRecords> findByCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(MtlbTypeMetadata mtlbTypeMetadata) {
        // Runs the mother variant of the query in its own transaction and always closes the
        // connection.
        Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try{
            con.setAutoCommit(false);
            beans = findByCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(mtlbTypeMetadata, con);
            con.commit();
        } catch(SQLException e) {
            // On SQLException the caller gets a RuntimeException after the rollback.
            e.printStackTrace();
            try {
                con.rollback();
            } catch(java.sql.SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch(SQLException e) {
               e.printStackTrace();
            }
        }
        
        return beans;
    }

    /**
    * List where MtlbTypeMetadata by CivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey refers MtlbTypeMetadata
    *
    * @return list with related VitalRecords List
    */
    public List<VitalRecords> findByCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(MtlbTypeMetadata mtlbTypeMetadata, Connection con) {
        List<VitalRecords> beans = new ArrayList<>();
        if(con != null){
            try (Statement stmt = con.createStatement()) {
                // Same shape as the father query but joined on the mother column, so duplicates
                // arise the same way. A null mtlbTypeMetadata throws NullPointerException here.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, mtlb_type_metadata b where a.vital_records_id=r.modher_id and b.mtlb_type_id=r.application_type and b.mtlb_type_id=" +mtlbTypeMetadata.getMtlbTypeId());
                while (rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));


                    beans.add(bean);
                }
            } catch (SQLException e) {
                // Logged before rethrowing, because the wrapper above does not catch unchecked
                // exceptions.
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
    * List MtlbTypeMetadata By CivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey
    *
    * @return list with MtlbTypeMetadata and CivilStatusMtlb ValueInsensitiveKVPair
    */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(Long id) {
        // Runs the two-argument mother listing in its own transaction; the connection is closed in
        // every case.
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
        try{
            con.setAutoCommit(false);
            pairs = listAllCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(id, con);
            con.commit();
        } catch(SQLException e) {
            // On SQLException the caller gets a RuntimeException after the rollback.
            e.printStackTrace();
            try {
                con.rollback();
            } catch(java.sql.SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch(SQLException e) {
               e.printStackTrace();
            }
        }
        
        return pairs;
    }

	/**
	 * Runs on a connection the caller owns and neither commits nor closes it. Returns one pair per
	 * matching record, joined to its mtlb_type_metadata row.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(java.lang.Long id, Connection con) throws SQLException
	{
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList();
		try (Statement stmt = con.createStatement()) {
			// The join drops type rows that no record matches. A null id renders as "=null", which
			// matches nothing, so the list is then empty.
			ResultSet rs = stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.* "
				+ "from mtlb_type_metadata t join civil_status_mtlb r on t.mtlb_type_id=r.application_type "
				+ "and r.modher_id=" + id);
			while (rs.next()) {
				MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
				// Reads go by column position, so they depend on the order of the select list above.
				mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
				mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				// The join leaves column 3 set, so the pair's first element is never null.
				if (rs.getObject(3) != null) {
					civilStatusMtlb = new CivilStatusMtlb();
					civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
					civilStatusMtlb.setFirstname(rs.getString(4));
					civilStatusMtlb.setMiddlename(rs.getString(5));
					civilStatusMtlb.setLastname(rs.getString(6));
					civilStatusMtlb.setGender((Integer)rs.getObject(7));
					civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
					civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
					civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
					civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
					civilStatusMtlb.setFatherId((Long)rs.getObject(12));
					civilStatusMtlb.setModherId((Long)rs.getObject(13));
					civilStatusMtlb.setStreetAddress(rs.getString(14));
					civilStatusMtlb.setPhoneNumber(rs.getString(15));
					civilStatusMtlb.setEmail(rs.getString(16));
					civilStatusMtlb.setNationalId(rs.getString(17));
					civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
					civilStatusMtlb.setNotes(rs.getString(19));
					civilStatusMtlb.setDraft(rs.getBoolean(20));
					civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
					civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
					civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
					civilStatusMtlb.setStatus((Integer)rs.getObject(24));
					civilStatusMtlb.setLeftThumb(rs.getBytes(25));
					civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
					civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
					civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
					civilStatusMtlb.setLeftPinky(rs.getBytes(29));
					civilStatusMtlb.setRightThumb(rs.getBytes(30));
					civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
					civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
					civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
					civilStatusMtlb.setRightPinky(rs.getBytes(34));
					civilStatusMtlb.setSignature(rs.getBytes(35));
					civilStatusMtlb.setFace(rs.getBytes(36));
					civilStatusMtlb.setCityAddress(rs.getString(37));
					civilStatusMtlb.setZipCode(rs.getString(38));
					civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
					civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
					civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, mtlbTypeMetadata);
				pairs.add(pair);
			}
		}
		return pairs;
	}

	/**
	 * Opens its own connection from store, runs the lookup in one transaction and always closes
	 * the connection. SQLExceptions here are printed and rethrown unchecked.
	 */
	public List<VitalRecords> findByCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(OccupationMetadata occupationMetadata)
	{
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList();
		try {
			con.setAutoCommit(false);
			// The overload called here turns SQLException into RuntimeException, so a query
			// failure skips this catch and its rollback. The finally block still closes the
			// connection.
			beans = findByCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(occupationMetadata, con);
			con.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException se2) {
				se2.printStackTrace();
			}
			throw new RuntimeException(se);
		} finally {
			try {
				con.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * The caller keeps control of the connection and the transaction. A null connection yields an
	 * empty list without a query. SQL errors are logged and rethrown unchecked.
	 */
	public List<VitalRecords> findByCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(OccupationMetadata occupationMetadata, Connection con)
	{
		List<VitalRecords> beans = new ArrayList();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// This is an inner join, so a father row appears once for each matching
				// civil_status_mtlb row. It is absent when none match.
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, "
					+ "civil_status_mtlb r, occupation_metadata b "
					+ "where a.vital_records_id=r.father_id and b.occupation_id=r.occupation_id "
					+ "and b.occupation_id=" + occupationMetadata.getOccupationId());
				while (rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean reads SQL NULL as false, so an unknown flag and a false one look
					// the same.
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					// getObject with a cast keeps SQL NULL as null, where getLong would give 0.
					// The driver must return Long for this column or the cast throws.
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setMotherId((Long)rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			} catch (SQLException se) {
				log.error("find where failed", se);
				throw new RuntimeException(se);
			}
		}
		return beans;
	}

	/**
	 * Same handling as the find wrappers: commit on success, rollback and rethrow unchecked
	 * on SQLException, and close in every case.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(java.lang.Long id)
	{
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(id, con);
			con.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException se2) {
				se2.printStackTrace();
			}
			throw new RuntimeException(se);
		} finally {
			try {
				con.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		return pairs;
	}

	/**
	 * Join from occupation_metadata, filtered on father_id in the ON clause. Only occupations
	 * with a matching record appear.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(java.lang.Long id, Connection con) throws SQLException
	{
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList();
		try (Statement stmt = con.createStatement()) {
			// A null id renders as "=null" and matches nothing, so the list is then empty.
			ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.* "
				+ "from occupation_metadata t join civil_status_mtlb r on t.occupation_id=r.occupation_id "
				+ "and r.father_id=" + id);
			while (rs.next()) {
				OccupationMetadata occupationMetadata = new OccupationMetadata();
				occupationMetadata.setOccupationId(rs.getLong(1));
				occupationMetadata.setOccupationName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				if (rs.getObject(3) != null) {
					civilStatusMtlb = new CivilStatusMtlb();
					civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
					civilStatusMtlb.setFirstname(rs.getString(4));
					civilStatusMtlb.setMiddlename(rs.getString(5));
					civilStatusMtlb.setLastname(rs.getString(6));
					civilStatusMtlb.setGender((Integer)rs.getObject(7));
					civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
					civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
					civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
					civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
					civilStatusMtlb.setFatherId((Long)rs.getObject(12));
					civilStatusMtlb.setModherId((Long)rs.getObject(13));
					civilStatusMtlb.setStreetAddress(rs.getString(14));
					civilStatusMtlb.setPhoneNumber(rs.getString(15));
					civilStatusMtlb.setEmail(rs.getString(16));
					civilStatusMtlb.setNationalId(rs.getString(17));
					civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
					civilStatusMtlb.setNotes(rs.getString(19));
					civilStatusMtlb.setDraft(rs.getBoolean(20));
					civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
					civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
					civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
					civilStatusMtlb.setStatus((Integer)rs.getObject(24));
					civilStatusMtlb.setLeftThumb(rs.getBytes(25));
					civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
					civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
					civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
					civilStatusMtlb.setLeftPinky(rs.getBytes(29));
					civilStatusMtlb.setRightThumb(rs.getBytes(30));
					civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
					civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
					civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
					civilStatusMtlb.setRightPinky(rs.getBytes(34));
					civilStatusMtlb.setSignature(rs.getBytes(35));
					civilStatusMtlb.setFace(rs.getBytes(36));
					civilStatusMtlb.setCityAddress(rs.getString(37));
					civilStatusMtlb.setZipCode(rs.getString(38));
					civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
					civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
					civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, occupationMetadata);
				pairs.add(pair);
			}
		}
		return pairs;
	}

	public List<VitalRecords> findByCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(OccupationMetadata occupationMetadata)
	{
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(occupationMetadata, con);
			con.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException se2) {
				se2.printStackTrace();
			}
			throw new RuntimeException(se);
		} finally {
			try {
				con.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> findByCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(OccupationMetadata occupationMetadata, Connection con)
	{
		List<VitalRecords> beans = new ArrayList();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// Same shape as the father query but joined on r.modher_id. There is one row per
				// matching record, so the same person can repeat.
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, "
					+ "civil_status_mtlb r, occupation_metadata b "
					+ "where a.vital_records_id=r.modher_id and b.occupation_id=r.occupation_id "
					+ "and b.occupation_id=" + occupationMetadata.getOccupationId());
				while (rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setMotherId((Long)rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			} catch (SQLException se) {
				log.error("find where failed", se);
				throw new RuntimeException(se);
			}
		}
		return beans;
	}

	/**
	 * Same wrapper pattern for the mother-side listing: own connection, one transaction, close in
	 * every case.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(java.lang.Long id)
	{
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(id, con);
			con.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException se2) {
				se2.printStackTrace();
			}
			throw new RuntimeException(se);
		} finally {
			try {
				con.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		return pairs;
	}
	
	
	/**
	 * The join keeps only occupation_metadata rows with a matching civil status row. An
	 * occupation that matches several rows
	 * appears once per row. There is no ORDER BY, so the order of the list is not fixed.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws SQLException{
		 List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>();;
		try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.modher_id="+id);
		
			while(rs.next())
			{
				OccupationMetadata occupationMetadata = new OccupationMetadata();
				// Occupation columns come from the left side of the join and are read on every row.
				occupationMetadata.setOccupationId(rs.getLong(1));
				occupationMetadata.setOccupationName(rs.getString(2));
			
				CivilStatusMtlb civilStatusMtlb = null;
			
				// the join leaves the joined side set on every row
				if(rs.getObject(3) != null){
					civilStatusMtlb = new CivilStatusMtlb();
					// getLong turns SQL NULL into 0, which is why the joined id is tested with
					// getObject before it is read here.
					civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
					civilStatusMtlb.setFirstname(rs.getString(4));
					civilStatusMtlb.setMiddlename(rs.getString(5));
					civilStatusMtlb.setLastname(rs.getString(6));
					// Casting getObject keeps SQL NULL as null, where getInt would give 0. The cast
					// only works if the driver returns Integer for this column; any other type throws
					// ClassCastException.
					civilStatusMtlb.setGender((Integer) rs.getObject(7));
					civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
					// getBoolean reads SQL NULL as false, so an unset flag cannot be told apart from
					// false.
					civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
					civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				
					civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
					civilStatusMtlb.setFatherId((Long) rs.getObject(12));
					civilStatusMtlb.setModherId((Long) rs.getObject(13));
					civilStatusMtlb.setStreetAddress(rs.getString(14));
					civilStatusMtlb.setPhoneNumber(rs.getString(15));
					civilStatusMtlb.setEmail(rs.getString(16));
					civilStatusMtlb.setNationalId(rs.getString(17));
				
					civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
				
					civilStatusMtlb.setNotes(rs.getString(19));
					civilStatusMtlb.setDraft(rs.getBoolean(20));
					civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
					civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
					civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
					civilStatusMtlb.setStatus((Integer) rs.getObject(24));
					civilStatusMtlb.setLeftThumb(rs.getBytes(25));
				    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
				    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
				    civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
				    civilStatusMtlb.setLeftPinky(rs.getBytes(29));

				    civilStatusMtlb.setRightThumb(rs.getBytes(30));
				    civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
				    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
				    civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
				    civilStatusMtlb.setRightPinky(rs.getBytes(34));
				    civilStatusMtlb.setSignature(rs.getBytes(35));
				    civilStatusMtlb.setFace(rs.getBytes(36));
				    civilStatusMtlb.setCityAddress(rs.getString(37));
				    civilStatusMtlb.setZipCode(rs.getString(38));
				    civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
				    civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
				    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				
			
				}
			
				// The join leaves the pair's first element set.
				ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, occupationMetadata);
			
				pairs.add(pair);
			}
		}
		
		return pairs;
	
}
					 
		/**
		 * Returns null when no row matches; a failed query is rethrown unchecked.
		 */
		public VitalRecords findByVitalRecordsId(Long vitalRecordsId){
		Connection con = store.getConnection();
		VitalRecords bean = null;
		try
		{
			// Autocommit is switched off so the read runs inside one transaction that is committed
			// or rolled back as a unit.
			con.setAutoCommit(false);
			bean = this.findByVitalRecordsId(vitalRecordsId,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				// Rollback failures are printed, so the method still rethrows the original exception
				// and the finally block closes the connection.
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				// Closing runs on every path, including after a failed rollback, so a connection
				// taken from store is never kept past this call.
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return bean;
	}
		 
		/**
		 * A null connection returns null without querying. A null id puts "=null" in the
		 * condition, which SQL never treats as true, so the result is null.
		 */
		public VitalRecords findByVitalRecordsId(Long vitalRecordsId, Connection con) throws SQLException{
			
			VitalRecords bean =  null;
			if(con != null){   
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records where vital_records_id="+vitalRecordsId);
				// Only the first matching row is mapped; any further rows are ignored.
				if(rs.next()){
					bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setMotherId((Long) rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
				}
			}
		}
		return bean;
	}
					 
		/**
		 * Same transaction and error handling as findByVitalRecordsId(Long): a failure is rethrown
		 * unchecked.
		 */
		public List<VitalRecords> findByFirstname(String firstname){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByFirstname(firstname,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		/**
		 * The name is bound as a parameter. A null firstname binds SQL NULL, and "firstname =
		 * NULL" is never true, so rows with no first name are not found this way and the list is
		 * empty.
		 */
		public List<VitalRecords> findByFirstname(String firstname, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where firstname=?")) {
				stmt.setString(1, firstname);
				ResultSet rs = stmt.executeQuery();
				// A new bean is created per row, so each list entry is a separate object even though
				// the variable is reused.
				while(rs.next()){
					bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setMotherId((Long) rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
					 
		public List<VitalRecords> findByMiddlename(String middlename){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByMiddlename(middlename,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		public List<VitalRecords> findByMiddlename(String middlename, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			// A null middlename matches no rows, for the same reason as in findByFirstname.
			try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where middlename=?")) {
				stmt.setString(1, middlename);
				ResultSet rs = stmt.executeQuery();
				while(rs.next()){
					bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setMotherId((Long) rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
					 
		public List<VitalRecords> findByLastname(String lastname){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByLastname(lastname,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		public List<VitalRecords> findByLastname(String lastname, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			// A null lastname matches no rows, for the same reason as in findByFirstname.
			try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where lastname=?")) {
				stmt.setString(1, lastname);
				ResultSet rs = stmt.executeQuery();
				while(rs.next()){
					bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setMotherId((Long) rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
					 
		public List<VitalRecords> findByGender(Integer gender){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByGender(gender,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		/**
		 * A null gender becomes "gender=null" in the query and matches no rows, so the list is
		 * empty.
		 */
		public List<VitalRecords> findByGender(Integer gender, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records where gender="+gender);
				while(rs.next()){
					bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setMotherId((Long) rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
					 
		public List<VitalRecords> findByBirthdate(LocalDate birthdate){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByBirthdate(birthdate,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		/**
		 * Matches on exact date equality. A row whose birthdate is only partly known still matches
		 * only its stored value.
		 */
		public List<VitalRecords> findByBirthdate(LocalDate birthdate, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where birthdate=?")) {
				// A null date is bound with setNull and an explicit DATE type because how setObject
				// handles null is left to the driver. Even so, "= NULL" matches nothing, so the list
				// is empty.
				if(birthdate == null){
					stmt.setNull(1, Types.DATE);
				} else {
					// A LocalDate is passed through setObject, which JDBC 4.2 drivers map to SQL DATE.
					stmt.setObject(1, birthdate);
				}
				ResultSet rs = stmt.executeQuery();
				while(rs.next()){
					bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setMotherId((Long) rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

    /**
     * Runs the lookup in its own transaction on a fresh store connection. Any SQLException is
     * printed, rolled back and rethrown unchecked. The connection is closed on every path.
     */
    public List<VitalRecords> findByBirthDayKnown(Boolean birth_day_known) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            // Autocommit is off so that the commit or rollback below ends the read.
            con.setAutoCommit(false);

            // list is replaced only after the query has read every row, so a failure partway
            // leaves it empty rather than half filled.
            list = this.findByBirthDayKnown( birth_day_known,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }
            throw new RuntimeException(e);

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Uses the caller's connection and neither commits nor closes it, so the read can join a
     * larger transaction; SQLException propagates to the caller. A null connection gives an empty
     * list.
     */
    public List<VitalRecords> findByBirthDayKnown(Boolean birth_day_known, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            ResultSet rs = null;

            try (Statement stmt = con.createStatement()) {
                // The flag is concatenated as text. true gives "birth_day_known=true". A null argument
                // gives "birth_day_known=null", which never matches in SQL, so the result is empty.
                rs = stmt.executeQuery("select * from vital_records where birth_day_known=" + birth_day_known);

                while (rs.next()) {
                    // A new bean per row, so list entries never share state.
                    bean = new VitalRecords();

                    // getLong returns 0 for SQL NULL, so a missing id reads as 0, not null.
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    // getObject keeps SQL NULL as null. The cast holds only while the driver returns
                    // Integer for gender; otherwise it throws ClassCastException.
                    bean.setGender((Integer) rs.getObject("gender"));
                    // The typed getObject leaves a NULL birthdate as null.
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    // getBoolean returns false for SQL NULL, so a null flag reads the same as an
                    // explicit false. This holds for every getBoolean column here, draft included.
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    // Nullable id columns go through getObject so null survives. Each cast expects the
                    // driver to return Long for that column.
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    list.add(bean);
                }
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown: failures are logged and rethrown
     * unchecked, and the connection is always closed.
     */
    public List<VitalRecords> findByBirthMonthKnown(Boolean birth_month_known) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByBirthMonthKnown( birth_month_known,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }
            throw new RuntimeException(e);

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract as the birth_day_known overload.
     */
    public List<VitalRecords> findByBirthMonthKnown(Boolean birth_month_known, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            ResultSet rs = null;

            try (Statement stmt = con.createStatement()) {
                // true gives "birth_month_known=true". null gives "birth_month_known=null", which
                // matches no row.
                rs = stmt.executeQuery("select * from vital_records where birth_month_known=" + birth_month_known);

                while (rs.next()) {
                    bean = new VitalRecords();

                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    list.add(bean);
                }
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByBirthYearEstimated(Boolean birth_year_estimated) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByBirthYearEstimated( birth_year_estimated,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }
            throw new RuntimeException(e);

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract as the birth_day_known overload.
     */
    public List<VitalRecords> findByBirthYearEstimated(Boolean birth_year_estimated, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            ResultSet rs = null;

            try (Statement stmt = con.createStatement()) {
                // null gives "birth_year_estimated=null", which matches no row.
                rs = stmt.executeQuery("select * from vital_records where birth_year_estimated=" + birth_year_estimated);

                while (rs.next()) {
                    bean = new VitalRecords();

                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    list.add(bean);
                }
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByBirthcountry(Long birthcountry) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByBirthcountry( birthcountry,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }
            throw new RuntimeException(e);

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract; a null id gives an empty list.
     */
    public List<VitalRecords> findByBirthcountry(Long birthcountry, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            ResultSet rs = null;

            try (Statement stmt = con.createStatement()) {
                // A Long concatenates as plain digits, so 42 gives "birthcountry=42". null gives
                // "birthcountry=null", which matches no row.
                rs = stmt.executeQuery("select * from vital_records where birthcountry=" + birthcountry);

                while (rs.next()) {
                    bean = new VitalRecords();

                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    list.add(bean);
                }
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByFatherId(Long father_id) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByFatherId( father_id,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }
            throw new RuntimeException(e);

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract. Only records whose father_id equals the argument are
     * returned.
     */
    public List<VitalRecords> findByFatherId(Long father_id, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            ResultSet rs = null;

            try (Statement stmt = con.createStatement()) {
                // 7 gives "father_id=7". null gives "father_id=null", which matches nothing, so
                // records with no father are not found this way.
                rs = stmt.executeQuery("select * from vital_records where father_id=" + father_id);

                while (rs.next()) {
                    bean = new VitalRecords();

                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    list.add(bean);
                }
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByMotherId(Long mother_id) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByMotherId( mother_id,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }
            throw new RuntimeException(e);

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract as the father_id overload.
     */
    public List<VitalRecords> findByMotherId(Long mother_id, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            ResultSet rs = null;

            try (Statement stmt = con.createStatement()) {
                // null gives "mother_id=null", which matches nothing, so records with no mother are
                // not found this way.
                rs = stmt.executeQuery("select * from vital_records where mother_id=" + mother_id);

                while (rs.next()) {
                    bean = new VitalRecords();

                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    list.add(bean);
                }
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByAddress(String address) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByAddress( address,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }
            throw new RuntimeException(e);

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract. Unlike the other lookups, the value is bound as a
     * parameter rather than concatenated, so quotes or other characters in the address are
     * compared as data.
     */
    public List<VitalRecords> findByAddress(String address, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            ResultSet rs = null;

            // bound parameter; a null address matches no row, as "address=null" did
            try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where address=?")) {
                stmt.setString(1, address);
                rs = stmt.executeQuery();

                while (rs.next()) {
                    bean = new VitalRecords();

                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    list.add(bean);
                }
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown: failures are printed, rolled back and
     * rethrown unchecked, and the connection is always closed.
     */
    public List<VitalRecords> findByPhoneNumber(String phone_number) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByPhoneNumber( phone_number,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }
            throw new RuntimeException(e);

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Returns an empty list, never null, when con is null or no row has exactly this phone number.
     * A null phoneNumber binds SQL NULL, and "= NULL" matches no rows.
     */
    public List<VitalRecords> findByPhoneNumber(String phoneNumber, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where phone_number=?")) {
                stmt.setString(1, phoneNumber);
                ResultSet rs=stmt.executeQuery();
                while(rs.next()){
                    bean=new VitalRecords();
                    // getLong returns 0 for a SQL NULL id, but the getObject columns below keep NULL
                    // as null.
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    // The cast assumes the driver returns Integer for this column. Any other wrapper
                    // type fails here with ClassCastException and aborts the whole lookup.
                    bean.setGender((Integer)rs.getObject("gender"));
                    // This JDBC 4.2 conversion maps the column straight to LocalDate, and a NULL
                    // birthdate stays null.
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    // getBoolean returns false for SQL NULL, so an unset flag reads the same as false.
                    // This applies to every getBoolean column in these mappers, draft included.
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    // getObject keeps NULL as null. The Long cast needs a column the driver reports as
                    // a 64-bit integer, such as BIGINT; an INTEGER column would come back as Integer
                    // and fail the cast.
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                    // Rows are added in the order the database returns them. No sorting is applied.
                    beans.add(bean);
                }
            }
        }
        return beans;
    }
    
    /**
     * Wraps the connection-taking findByEmail in its own transaction.
     */
    public List<VitalRecords> findByEmail(String email) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            // Turning autocommit off makes the commit and rollback below take effect. The commit
            // then ends the read transaction before the connection closes.
            con.setAutoCommit(false);
            // If the query throws, this assignment never happens, and the failure is rethrown
            // unchecked below.
            beans=findByEmail(email,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                // A rollback failure is printed as well, and the method still goes on to close the
                // connection.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                // Runs on both the success and the failure path, so the connection opened above is
                // always handed back.
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByEmail(String email, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            // The match is exact and case-sensitive as far as the column's collation makes it so.
            // No pattern matching is done.
            try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where email=?")) {
                stmt.setString(1, email);
                ResultSet rs=stmt.executeQuery();
                while(rs.next()){
                    bean=new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Returns null when nothing matches; a failed query is rethrown unchecked.
     */
    public VitalRecords findByNationalId(String nationalId) {
        Connection con=store.getConnection();
        VitalRecords bean=null;
        try {
            con.setAutoCommit(false);
            bean=findByNationalId(nationalId,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return bean;
    }

    /**
     * Returns null both when no row matches and when con is null.
     */
    public VitalRecords findByNationalId(String nationalId, Connection con)  throws SQLException {
        VitalRecords bean=null;
        if(con!=null) {
            try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where national_id=?")) {
                stmt.setString(1, nationalId);
                ResultSet rs=stmt.executeQuery();
                // Only the first row is mapped. With no ORDER BY, if several rows share a national_id,
                // which one comes back depends on the database's row order.
                if(rs.next()){
                    bean=new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                }
            }
        }
        return bean;
    }

    /**
     * Transactional wrapper around the connection-taking findByOccupationId. It rethrows a failure
     * unchecked.
     */
    public List<VitalRecords> findByOccupationId(Long occupationId) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByOccupationId(occupationId,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByOccupationId(Long occupationId, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                // The id is written into the SQL text. A null occupationId becomes
                // "occupation_id=null", which under SQL comparison rules matches no rows and yields an
                // empty list.
                ResultSet rs=stmt.executeQuery("select * from vital_records where occupation_id="+occupationId);
                while(rs.next()){
                    bean=new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Transactional wrapper around the connection-taking findByNotes. It rethrows a failure
     * unchecked.
     */
    public List<VitalRecords> findByNotes(String notes) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByNotes(notes,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByNotes(String notes, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            // Compares the whole notes text for equality, so a fragment of a note finds nothing.
            try (PreparedStatement stmt = con.prepareStatement("select * from vital_records where notes=?")) {
                stmt.setString(1, notes);
                ResultSet rs=stmt.executeQuery();
                while(rs.next()){
                    bean=new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Transactional wrapper around the connection-taking findByDraft. It rethrows a failure
     * unchecked.
     */
    public List<VitalRecords> findByDraft(Boolean draft) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByDraft(draft,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByDraft(Boolean draft, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                // The Boolean is rendered as the literal true or false, as in "draft=true". A null
                // argument becomes "draft=null", which matches nothing, so rows with a NULL draft are
                // never returned here.
                ResultSet rs=stmt.executeQuery("select * from vital_records where draft="+draft);
                while(rs.next()){
                    bean=new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Transactional wrapper around the connection-taking findByMaritalStatusId. It rethrows a
     * failure unchecked.
     */
    public List<VitalRecords> findByMaritalStatusId(Long maritalStatusId) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByMaritalStatusId(maritalStatusId,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByMaritalStatusId(Long maritalStatusId, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                // A null maritalStatusId renders as "marital_status_id=null" and returns an empty list
                // rather than the rows whose status is unset.
                ResultSet rs=stmt.executeQuery("select * from vital_records where marital_status_id="+maritalStatusId);
                while(rs.next()){
                    bean=new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Transactional wrapper around the connection-taking findByJobtitle. Like the other wrappers,
     * it commits on success, rolls back and rethrows unchecked on SQLException, and always
     * closes the connection.
     */
    public List<VitalRecords> findByJobtitle(String jobtitle) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByJobtitle(jobtitle,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

	private static final java.util.Set<String> ORDER_COLUMNS = new java.util.HashSet<String>(java.util.Arrays.asList(
			"vital_records_id", "firstname", "middlename", "lastname", "gender", "birthdate",
			"birth_day_known", "birth_month_known", "birth_year_estimated", "birthcountry",
			"father_id", "mother_id", "address", "phone_number", "email", "national_id",
			"occupation_id", "notes", "draft", "marital_status_id", "jobtitle", "citizenship_id"));

	private static String orderByClause(String orderBy) {
		StringBuilder clause = new StringBuilder();
		for (String part : orderBy.split(",")) {
			String[] tokens = part.trim().split("\\s+");
			boolean valid = tokens.length >= 1 && tokens.length <= 2
					&& ORDER_COLUMNS.contains(tokens[0].toLowerCase())
					&& (tokens.length == 1 || tokens[1].equalsIgnoreCase("asc") || tokens[1].equalsIgnoreCase("desc"));
			if (!valid) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
			if (clause.length() > 0) {
				clause.append(", ");
			}
			clause.append(tokens[0]);
			if (tokens.length == 2) {
				clause.append(' ').append(tokens[1]);
			}
		}
		return clause.toString();
	}
	
	public List<VitalRecords> findByJobtitle(String jobtitle, Connection con) throws SQLException {
		List<VitalRecords> beans = new ArrayList<VitalRecords>();
		
		VitalRecords bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records where jobtitle=" + QueryUtil.quoteIfNonNull(jobtitle));
				while(rs.next()) {
					bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((java.lang.Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((java.lang.Long)rs.getObject("birthcountry"));
					bean.setFatherId((java.lang.Long)rs.getObject("father_id"));
					bean.setMotherId((java.lang.Long)rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((java.lang.Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((java.lang.Long)rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((java.lang.Long)rs.getObject("citizenship_id"));
					beans.add(bean);
							
				}
			}
		}
		return beans;
	}
	
	public List<VitalRecords> findByCitizenshipId(Long citizenshipId)  {
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByCitizenshipId(citizenshipId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	public List<VitalRecords> findByCitizenshipId(Long citizenshipId, Connection con) throws SQLException {
		List<VitalRecords> beans = new ArrayList<VitalRecords>();
		
		VitalRecords bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records where citizenship_id=" + citizenshipId);
				while(rs.next()) {
					bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((java.lang.Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setBirthcountry((java.lang.Long)rs.getObject("birthcountry"));
					bean.setFatherId((java.lang.Long)rs.getObject("father_id"));
					bean.setMotherId((java.lang.Long)rs.getObject("mother_id"));
					bean.setAddress(rs.getString("address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((java.lang.Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMaritalStatusId((java.lang.Long)rs.getObject("marital_status_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setCitizenshipId((java.lang.Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	public long count(String where)  {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch(SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	public long count()  {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records");
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch(SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	public HashMap<Long, String> getAttachmentsList(Long id){
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			attachments = getAttachmentsList(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return attachments;
	}
	
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con){
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		try {
			if (con != null) {
				try (java.sql.Statement stmt = con.createStatement()) {
					java.sql.ResultSet rs = stmt.executeQuery("select id, file_name from vital_records_attachment where vital_records_id=" + id);
					while(rs.next()) {
						attachments.put(rs.getLong(1), rs.getString(2));
					}
				
					rs.close();
				
				}
				
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return attachments;
	}
	
	public List<VitalRecords> buildQuery(VitalRecords filter, java.lang.Long limit, java.lang.Long offset, java.lang.Boolean and, java.lang.String orderBy){
		List<VitalRecords> beans = new ArrayList<VitalRecords>();
		
		String any = "%";
		
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from vital_records");
		
		if (filter.getVitalRecordsId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("vital_records_id = ?");
		}
		
		if (filter.getFirstname() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("lastname like ?");
		}
		if (filter.getGender() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("gender = ?");
		}
		
		if (filter.getBirthdate() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birthdate = ?");
		}
		// filter with user fields of type Boolean
		if (filter.isBirthDayKnown() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birth_month_known = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birth_year_estimated = ?");
		}
		
		if (filter.getBirthcountry() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("father_id = ?");
		}
		if (filter.getMotherId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("mother_id = ?");
		}
		if (filter.getAddress() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("address like ?");
		}
		if (filter.getPhoneNumber() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("phone_number like ?");
		}
		if (filter.getEmail() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("email like ?");
		}
		if (filter.getNationalId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("national_id like ?");
		}
		if (filter.getOccupationId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("occupation_id = ?");
		}
		if (filter.getNotes() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("notes like ?");
		}
		
		if (filter.isDraft() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("draft = ?");
		}
		if (filter.getMaritalStatusId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("marital_status_id = ?");
		}
		if (filter.getJobtitle() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("jobtitle like ?");
		}
		if (filter.getCitizenshipId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("citizenship_id = ?");
		}
		
		if (orderBy != null) {
			query.append(" order by " + orderByClause(orderBy));
		}
		// handle constraints for pagination
		if(limit != null) {
			query.append(" limit " + limit);
		}
		if(offset != null) {
			query.append(" offset " + offset);
		}
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				i++;
			}
			
			if (filter.getFirstname() != null) {
				
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getMiddlename() != null) {
				
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getLastname() != null) {
				
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getGender() != null) {
				ps.setObject(i, filter.getGender());
				i++;
			}
			
			if (filter.getBirthdate() != null) {
				ps.setObject(i, filter.getBirthdate());
				i++;
			}
			// filter with user fields of type Boolean
			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i, filter.isBirthDayKnown());
				i++;
			}
			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i, filter.isBirthMonthKnown());
				i++;
			}
			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i, filter.isBirthYearEstimated());
				i++;
			}
			if (filter.getBirthcountry() != null) {
				ps.setObject(i, filter.getBirthcountry());
				i++;
			}
			if (filter.getFatherId() != null) {
				ps.setObject(i, filter.getFatherId());
				i++;
			}
			if (filter.getMotherId() != null) {
				ps.setObject(i, filter.getMotherId());
				i++;
			}
			if (filter.getAddress() != null) {
				
				String str = filter.getAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getPhoneNumber() != null) {
				
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getEmail() != null) {
				
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getNationalId() != null) {
				
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				i++;
			}
			if (filter.getNotes() != null) {
				
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			
			if (filter.isDraft() != null) {
				ps.setObject(i, filter.isDraft());
				i++;
			}
			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i, filter.getMaritalStatusId());
				i++;
			}
			if (filter.getJobtitle() != null) {
				
				String str = filter.getJobtitle().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getCitizenshipId() != null) {
				ps.setObject(i, filter.getCitizenshipId());
				i++;
			}
			
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			
			while(rs.next()) {
				VitalRecords bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((java.lang.Integer)rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((java.lang.Long)rs.getObject("birthcountry"));
				bean.setFatherId((java.lang.Long)rs.getObject("father_id"));
				bean.setMotherId((java.lang.Long)rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((java.lang.Long)rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((java.lang.Long)rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((java.lang.Long)rs.getObject("citizenship_id"));
				
				// add to list
				beans.add(bean);
			}
			rs.close();
			auditInsert(null, con, userId(), "search");
			
		} catch(SQLException e) {
			throw new RuntimeException(e);
		} finally {
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
				
			}
		}
		return beans;
	}

    /**
     * Builds a filtered query in which every non-null field of data becomes one condition, and
     * returns each record paired with its birth country. Strings are matched as substrings and all
     * other fields by equality. All conditions share one connector, "and" when logicalAnd is true
     * and "or" otherwise, so mixing them never raises a precedence question. When every field is
     * null there is no where clause and all rows come back, subject only to limit and offset.
     * logicalAnd is unboxed only once a second condition is appended, so it must be non-null
     * whenever two or more fields are set. The result list is never null, and it is empty when
     * nothing matches.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> joinCountryMetadataByBirthcountry(VitalRecords data, Long limit, Long offset, Boolean logicalAnd, String orderColumn)
    {
        ArrayList<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = new ArrayList<>();
        String wildcard = "%";
        // The first condition written opens the where clause and each later one is prefixed with
        // the connector.
        boolean firstOperator = true;
        final StringBuffer query = new StringBuffer();
        query.append("select ");
        query.append("a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id");
        query.append(", ");
        query.append("b.country_id, b.country_name");
        query.append(" from ");
        query.append("vital_records a");
        query.append(" ");
        query.append("left");
        query.append(" join ");
        query.append("country_metadata b");
        query.append(" on ");
        // The trailing space keeps the join condition apart from a following where or order by.
        query.append("a.birthcountry=b.country_id ");
        if (data.getVitalRecordsId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            // The conditions below must stay in the same field order as the binding block further
            // down. The parameter index advances in that order, so reordering only one side binds
            // values to the wrong columns.
            query.append("a.vital_records_id = ?");
        }
        if (data.getFirstname() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.firstname like ?");
        }
        if (data.getMiddlename() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.middlename like ?");
        }
        if (data.getLastname() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.lastname like ?");
        }
        if (data.getGender() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.gender = ?");
        }
        if (data.getBirthdate() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birthdate = ?");
        }
        if (data.isBirthDayKnown() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_day_known = ?");
        }
        if (data.isBirthMonthKnown() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_month_known = ?");
        }
        if (data.isBirthYearEstimated() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_year_estimated = ?");
        }
        if (data.getBirthcountry() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birthcountry = ?");
        }
        if (data.getFatherId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.father_id = ?");
        }
        if (data.getMotherId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.mother_id = ?");
        }
        if (data.getAddress() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.address like ?");
        }
        if (data.getPhoneNumber() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.phone_number like ?");
        }
        if (data.getEmail() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.email like ?");
        }
        if (data.getNationalId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.national_id like ?");
        }
        if (data.getOccupationId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.occupation_id = ?");
        }
        if (data.getNotes() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.notes like ?");
        }
        if (data.isDraft() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.draft = ?");
        }
        if (data.getMaritalStatusId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.marital_status_id = ?");
        }
        if (data.getJobtitle() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.jobtitle like ?");
        }
        if (data.getCitizenshipId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.citizenship_id = ?");
        }
        if (orderColumn != null) {
            // only plain column lists with an optional direction are accepted, since this text goes into the SQL unbound
            if (!orderColumn.matches("(?i)[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*")) {
                // For example, "a.lastname desc, a.firstname" passes, while anything holding
                // quotes, semicolons or parentheses is rejected before a query is built.
                throw new IllegalArgumentException("Invalid order by clause");
            }
            query.append(" order by " + orderColumn);
        }
        if (limit != null) {
            // limit and offset are Long values, so only numeric text reaches the SQL. A null value
            // leaves its clause out.
            query.append(" limit " + limit);
        }
        if (offset != null) {
            query.append(" offset " + offset);
        }
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // JDBC parameter indexes start at 1.
            int i = 1;
            if (data.getVitalRecordsId() != null) {
                ps.setObject(i, data.getVitalRecordsId());
                i++;
            }
            // like parameters escape the wildcard characters of the search text and match anywhere
            if (data.getFirstname() != null) {
                // Percent signs are escaped before underscores, and only the search text is
                // escaped, not the added wildcards. For example, "50_%" becomes "%50\_\%%", which
                // matches the literal text anywhere in the column.
                String str = data.getFirstname().replaceAll("%", "\\\\%");
                String data_getFirstname = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getFirstname + wildcard);
                i++;
            }
            if (data.getMiddlename() != null) {
                String str = data.getMiddlename().replaceAll("%", "\\\\%");
                String data_getMiddlename = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getMiddlename + wildcard);
                i++;
            }
            if (data.getLastname() != null) {
                String str = data.getLastname().replaceAll("%", "\\\\%");
                String data_getLastname = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getLastname + wildcard);
                i++;
            }
            if (data.getGender() != null) {
                ps.setObject(i, data.getGender());
                i++;
            }
            if (data.getBirthdate() != null) {
                ps.setObject(i, data.getBirthdate());
                i++;
            }
            if (data.isBirthDayKnown() != null) {
                ps.setObject(i, data.isBirthDayKnown());
                i++;
            }
            if (data.isBirthMonthKnown() != null) {
                ps.setObject(i, data.isBirthMonthKnown());
                i++;
            }
            if (data.isBirthYearEstimated() != null) {
                ps.setObject(i, data.isBirthYearEstimated());
                i++;
            }
            if (data.getBirthcountry() != null) {
                ps.setObject(i, data.getBirthcountry());
                i++;
            }
            if (data.getFatherId() != null) {
                ps.setObject(i, data.getFatherId());
                i++;
            }
            if (data.getMotherId() != null) {
                ps.setObject(i, data.getMotherId());
                i++;
            }
            if (data.getAddress() != null) {
                String str = data.getAddress().replaceAll("%", "\\\\%");
                String data_getAddress = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getAddress + wildcard);
                i++;
            }
            if (data.getPhoneNumber() != null) {
                String str = data.getPhoneNumber().replaceAll("%", "\\\\%");
                String data_getPhoneNumber = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getPhoneNumber + wildcard);
                i++;
            }
            if (data.getEmail() != null) {
                String str = data.getEmail().replaceAll("%", "\\\\%");
                String data_getEmail = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getEmail + wildcard);
                i++;
            }
            if (data.getNationalId() != null) {
                String str = data.getNationalId().replaceAll("%", "\\\\%");
                String data_getNationalId = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getNationalId + wildcard);
                i++;
            }
            if (data.getOccupationId() != null) {
                ps.setObject(i, data.getOccupationId());
                i++;
            }
            if (data.getNotes() != null) {
                String str = data.getNotes().replaceAll("%", "\\\\%");
                String data_getNotes = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getNotes + wildcard);
                i++;
            }
            if (data.isDraft() != null) {
                ps.setObject(i, data.isDraft());
                i++;
            }
            if (data.getMaritalStatusId() != null) {
                ps.setObject(i, data.getMaritalStatusId());
                i++;
            }
            if (data.getJobtitle() != null) {
                String str = data.getJobtitle().replaceAll("%", "\\\\%");
                String data_getJobtitle = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getJobtitle + wildcard);
                i++;
            }
            if (data.getCitizenshipId() != null) {
                ps.setObject(i, data.getCitizenshipId());
                i++;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                VitalRecords leftRow = new VitalRecords();
                // Column positions 1 to 22 follow the select list for table a, and 23 to 24 follow
                // it for table b. Adding or moving a selected column means shifting every later
                // index here.
                leftRow.setVitalRecordsId(rs.getLong(1));
                leftRow.setFirstname(rs.getString(2));
                leftRow.setMiddlename(rs.getString(3));
                leftRow.setLastname(rs.getString(4));
                // The casts assume the driver returns Integer for gender and Long for the id
                // columns. getObject gives null for SQL NULL, so these fields keep the difference
                // between null and a value.
                leftRow.setGender((Integer) rs.getObject(5));
                leftRow.setBirthdate(rs.getObject(6, LocalDate.class));
                // getBoolean returns false for SQL NULL, so these flags and draft read an unset
                // column as false.
                leftRow.setBirthDayKnown(rs.getBoolean(7));
                leftRow.setBirthMonthKnown(rs.getBoolean(8));
                leftRow.setBirthYearEstimated(rs.getBoolean(9));
                leftRow.setBirthcountry((Long) rs.getObject(10));
                leftRow.setFatherId((Long) rs.getObject(11));
                leftRow.setMotherId((Long) rs.getObject(12));
                leftRow.setAddress(rs.getString(13));
                leftRow.setPhoneNumber(rs.getString(14));
                leftRow.setEmail(rs.getString(15));
                leftRow.setNationalId(rs.getString(16));
                leftRow.setOccupationId((Long) rs.getObject(17));
                leftRow.setNotes(rs.getString(18));
                leftRow.setDraft(rs.getBoolean(19));
                leftRow.setMaritalStatusId((Long) rs.getObject(20));
                leftRow.setJobtitle(rs.getString(21));
                leftRow.setCitizenshipId((Long) rs.getObject(22));
                // the left join yields no country row when the country id is null
                CountryMetadata rightRow = null;
                // getObject is tested here because getLong would return 0 for SQL NULL.
                if (rs.getObject(23) != null) {
                    rightRow = new CountryMetadata();
                    rightRow.setCountryId(rs.getLong(23));
                    rightRow.setCountryName(rs.getString(24));
                }
                pairs.add(new ValueInsensitiveKVPair<>(leftRow, rightRow));
            }
            rs.close();
            // The audit entry is written on the same connection only after all rows were read, so
            // a failed query or mapping step records nothing.
            auditInsert(null, con, userId(), "joinCountryMetadata");
        } catch (SQLException ex) {
            // SQL failures leave this method as unchecked exceptions, with the SQLException as the
            // cause.
            throw new RuntimeException(ex);
        } finally {
            // The connection is taken from the store on every call and closed here on both paths,
            // so callers never hold it. If closing throws, that exception replaces any exception
            // already propagating from the try block.
            try (con) {
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        }
        return pairs;
    }

	/**
	 * Every non-null field of filter adds one condition, and an entirely empty filter returns all
	 * rows. filter must be non-null. and must be non-null once two or more fields are set, because
	 * it is unboxed only when joining a later condition. A true and joins every condition with
	 * AND, false joins every one with OR, so the two cannot be mixed. Text fields match as
	 * substrings and all other fields by equality. Each result pairs the record with its country,
	 * or with null when no country row matches.
	 */
	public List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> joinCountryMetadataByCitizenshipId(VitalRecords filter,
				Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>>();
		// Wrapped around every LIKE value so text fields match anywhere in the column.
		String any = "%";
		// Cleared after the first condition so only that one gets " where " and each later one
		// gets the connective.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, "
							+ "a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, b.country_id, "
							+ "b.country_name from vital_records a left join country_metadata b on a.citizenship_id=b.country_id ");
		// Each block here needs a matching bind block at the same position further down, or every
		// later parameter lands on the wrong placeholder.
		if (filter.getVitalRecordsId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.vital_records_id = ?");
		}
		if (filter.getFirstname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.lastname like ?");
		}
		if (filter.getGender() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.gender = ?");
		}
		if (filter.getBirthdate() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birthdate = ?");
		}
		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_month_known = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_year_estimated = ?");
		}
		if (filter.getBirthcountry() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.father_id = ?");
		}
		if (filter.getMotherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.mother_id = ?");
		}
		if (filter.getAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.address like ?");
		}
		if (filter.getPhoneNumber() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.phone_number like ?");
		}
		if (filter.getEmail() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.email like ?");
		}
		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.national_id like ?");
		}
		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.occupation_id = ?");
		}
		if (filter.getNotes() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.notes like ?");
		}
		if (filter.isDraft() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.draft = ?");
		}
		if (filter.getMaritalStatusId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.marital_status_id = ?");
		}
		if (filter.getJobtitle() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.jobtitle like ?");
		}
		if (filter.getCitizenshipId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.citizenship_id = ?");
		}
		if (orderBy != null) {
			// orderBy is concatenated into the SQL, so only column lists with directions are accepted
			if (!orderBy.matches("[A-Za-z0-9_.,\\s]*")) {
				throw new IllegalArgumentException("Invalid order by clause");
			}
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long, so only digits reach the SQL text; either may be given
		// without the other.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();
		PreparedStatement ps = null;

		try {
			int i;

			ps = con.prepareStatement(query.toString());
			// Parameters are bound in the same order as the conditions above; LIKE values get their
			// wildcards escaped and are wrapped in '%'.
			i = 1;
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				++i;
			}
			if (filter.getFirstname() != null) {
				// The user's own wildcards are escaped so they match literally, e.g. firstname
				// "50%_a" is bound as "%50\%\_a%".
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getGender() != null) {
				ps.setObject(i, filter.getGender());
				++i;
			}
			if (filter.getBirthdate() != null) {
				ps.setObject(i, filter.getBirthdate());
				++i;
			}
			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i, filter.isBirthDayKnown());
				++i;
			}
			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i, filter.isBirthMonthKnown());
				++i;
			}
			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i, filter.isBirthYearEstimated());
				++i;
			}
			if (filter.getBirthcountry() != null) {
				ps.setObject(i, filter.getBirthcountry());
				++i;
			}
			if (filter.getFatherId() != null) {
				ps.setObject(i, filter.getFatherId());
				++i;
			}
			if (filter.getMotherId() != null) {
				ps.setObject(i, filter.getMotherId());
				++i;
			}
			if (filter.getAddress() != null) {
				String str = filter.getAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				++i;
			}
			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.isDraft() != null) {
				ps.setObject(i, filter.isDraft());
				++i;
			}
			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i, filter.getMaritalStatusId());
				++i;
			}
			if (filter.getJobtitle() != null) {
				String str = filter.getJobtitle().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getCitizenshipId() != null) {
				ps.setObject(i, filter.getCitizenshipId());
				++i;
			}

			// The return value of executeQuery is not kept; the same result set is fetched through
			// getResultSet.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				VitalRecords left = new VitalRecords();
				// Column indexes follow the select list: 1 to 22 are vital_records and 23 to 24
				// are country_metadata. getLong and getBoolean return 0 or false for SQL NULL, so
				// a null flag reads back as false.
				left.setVitalRecordsId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				// These casts keep SQL NULL as null, but they need the driver to return exactly
				// Integer or Long for the column, otherwise a ClassCastException is thrown.
				left.setGender((Integer)rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthYearEstimated(rs.getBoolean(9));
				left.setBirthcountry((Long)rs.getObject(10));
				left.setFatherId((Long)rs.getObject(11));
				left.setMotherId((Long)rs.getObject(12));
				left.setAddress(rs.getString(13));
				left.setPhoneNumber(rs.getString(14));
				left.setEmail(rs.getString(15));
				left.setNationalId(rs.getString(16));
				left.setOccupationId((Long)rs.getObject(17));
				left.setNotes(rs.getString(18));
				left.setDraft(rs.getBoolean(19));
				left.setMaritalStatusId((Long)rs.getObject(20));
				left.setJobtitle(rs.getString(21));
				left.setCitizenshipId((Long)rs.getObject(22));
				CountryMetadata right = null;
				// country_id is null when the left join found no country, which leaves right null
				// even if citizenship_id is set.
				if (rs.getObject(23) != null) {
					right = new CountryMetadata();
					right.setCountryId(rs.getLong(23));
					right.setCountryName(rs.getString(24));
				}
				pairs.add(new ValueInsensitiveKVPair<VitalRecords, CountryMetadata>(left, right));
			}
			rs.close();

			// Runs only after every row has been read; a SQLException before this point skips it.
			auditInsert(null, con, userId(), "joinCountryMetadata");
		} catch (SQLException e) {
			// SQLException is rethrown unchecked with the original as its cause.
			throw new RuntimeException(e);
		} finally {
			// The statement is closed before the connection, whether or not the query succeeded.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

  /**
   * Columns allowed in an order by clause, without table prefix and in lower case.
   * civil_information_name belongs to the joined table; every other entry belongs to
   * vital_records.
   */
  private static final java.util.Set<String> ORDER_BY_COLUMNS = new java.util.HashSet<>(java.util.Arrays.asList(
      "vital_records_id", "firstname", "middlename", "lastname", "gender", "birthdate", "birth_day_known",
      "birth_month_known", "birth_year_estimated", "birthcountry", "father_id", "mother_id", "address",
      "phone_number", "email", "national_id", "occupation_id", "notes", "draft", "marital_status_id",
      "jobtitle", "citizenship_id", "civil_information_name"));

  /**
   * Checks each comma-separated term of orderBy and throws IllegalArgumentException if any term
   * fails. A term is a known column, optionally prefixed "a." or "b.", or a select-list position,
   * followed by at most one asc or desc. For example "a.lastname DESC, 3" passes, while "lastname
   * nulls last" fails because it has three tokens.
   */
  private static String checkOrderBy(String orderBy) {
      // The -1 limit keeps trailing empty parts, so "lastname," or an empty string yields an empty
      // column name and is rejected.
      for (String part : orderBy.split(",", -1)) {
          String[] tokens = part.trim().split("\\s+");
          String column = tokens[0].toLowerCase(java.util.Locale.ROOT);
          // The prefix is removed before the lookup, so "b.notes" passes because notes is in the
          // set.
          if (column.startsWith("a.") || column.startsWith("b.")) {
              column = column.substring(2);
          }
          // A bare number such as "2" refers to a select-list position.
          boolean known = ORDER_BY_COLUMNS.contains(column) || column.matches("\\d+");
          boolean direction = tokens.length == 1
              || (tokens.length == 2 && (tokens[1].equalsIgnoreCase("asc") || tokens[1].equalsIgnoreCase("desc")));
          if (!known || !direction) {
              throw new IllegalArgumentException("Invalid order by: " + orderBy);
          }
      }
      // The input is returned as given, including its original case and spacing.
      return orderBy;
  }

  /**
   * Every non-null field of filter adds one condition. Conditions are joined with "and" when and
   * is true and with "or" when it is false. The and argument is only unboxed once a second
   * condition is appended, so it may be null when at most one field is set. filter itself must not
   * be null. Null orderBy, limit or offset leaves that clause out.
   */
  public java.util.List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> joinMaritalStatusMetadataByMaritalStatusId(VitalRecords filter, Long limit, Long offset, Boolean and, String orderBy) {
      java.util.List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = new java.util.ArrayList<>();
      String any = "%";
      // The first condition opens the where clause. Each later condition is prefixed with the
      // connective.
      boolean first = true;
      StringBuffer query = new StringBuffer();
      query.append("select " + "a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, " + "b.marital_status_id, b.civil_information_name from vital_records a left join marital_status_metadata b on a.marital_status_id=b.marital_status_id ");
      // Conditions must be appended in the same field order as the bindings below, because the
      // parameter index advances by one per non-null field.
      if (filter.getVitalRecordsId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.vital_records_id = ?");
      }
      if (filter.getFirstname() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.firstname like ?");
      }
      if (filter.getMiddlename() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.middlename like ?");
      }
      if (filter.getLastname() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.lastname like ?");
      }
      if (filter.getGender() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.gender = ?");
      }
      if (filter.getBirthdate() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birthdate = ?");
      }
      if (filter.isBirthDayKnown() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birth_day_known = ?");
      }
      if (filter.isBirthMonthKnown() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birth_month_known = ?");
      }
      if (filter.isBirthYearEstimated() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birth_year_estimated = ?");
      }
      if (filter.getBirthcountry() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birthcountry = ?");
      }
      if (filter.getFatherId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.father_id = ?");
      }
      if (filter.getMotherId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.mother_id = ?");
      }
      if (filter.getAddress() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.address like ?");
      }
      if (filter.getPhoneNumber() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.phone_number like ?");
      }
      if (filter.getEmail() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.email like ?");
      }
      if (filter.getNationalId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.national_id like ?");
      }
      if (filter.getOccupationId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.occupation_id = ?");
      }
      if (filter.getNotes() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.notes like ?");
      }
      if (filter.isDraft() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.draft = ?");
      }
      if (filter.getMaritalStatusId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.marital_status_id = ?");
      }
      if (filter.getJobtitle() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.jobtitle like ?");
      }
      if (filter.getCitizenshipId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.citizenship_id = ?");
      }
      // orderBy is concatenated into the SQL, so it must pass checkOrderBy first.
      if (orderBy != null) {	
          query.append(" order by " + checkOrderBy(orderBy));
      }
      // limit and offset are Long values, so appending them puts only a number into the text.
      if (limit != null) {
          query.append(" limit " + limit);
      }
      if (offset != null) {
          query.append(" offset " + offset);
      }
      Connection con = store.getConnection();
      java.sql.PreparedStatement ps = null;
      try {
          ps = con.prepareStatement(query.toString());
          // JDBC parameter indexes start at 1.
          int i = 1;
          if (filter.getVitalRecordsId() != null) {
              ps.setObject(i, filter.getVitalRecordsId());
              i++;
          }
          if (filter.getFirstname() != null) {
              // Text fields match as substrings. Literal % and _ are prefixed with a backslash so
              // they are not treated as wildcards, and the value is then wrapped in %. For
              // example, "5%_a" is bound as "%5\%\_a%".
              String str = filter.getFirstname().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getMiddlename() != null) {
              String str = filter.getMiddlename().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getLastname() != null) {
              String str = filter.getLastname().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getGender() != null) {
              ps.setObject(i, filter.getGender());
              i++;
          }
          if (filter.getBirthdate() != null) {
              ps.setObject(i, filter.getBirthdate());
              i++;
          }
          if (filter.isBirthDayKnown() != null) {
              ps.setObject(i, filter.isBirthDayKnown());
              i++;
          }
          if (filter.isBirthMonthKnown() != null) {
              ps.setObject(i, filter.isBirthMonthKnown());
              i++;
          }
          if (filter.isBirthYearEstimated() != null) {
              ps.setObject(i, filter.isBirthYearEstimated());
              i++;
          }
          if (filter.getBirthcountry() != null) {
              ps.setObject(i, filter.getBirthcountry());
              i++;
          }
          if (filter.getFatherId() != null) {
              ps.setObject(i, filter.getFatherId());
              i++;
          }
          if (filter.getMotherId() != null) {
              ps.setObject(i, filter.getMotherId());
              i++;
          }
          if (filter.getAddress() != null) {
              String str = filter.getAddress().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getPhoneNumber() != null) {
              String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getEmail() != null) {
              String str = filter.getEmail().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getNationalId() != null) {
              String str = filter.getNationalId().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getOccupationId() != null) {
              ps.setObject(i, filter.getOccupationId());
              i++;
          }
          if (filter.getNotes() != null) {
              String str = filter.getNotes().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.isDraft() != null) {
              ps.setObject(i, filter.isDraft());
              i++;
          }
          if (filter.getMaritalStatusId() != null) {
              ps.setObject(i, filter.getMaritalStatusId());
              i++;
          }
          if (filter.getJobtitle() != null) {
              String str = filter.getJobtitle().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getCitizenshipId() != null) {
              ps.setObject(i, filter.getCitizenshipId());
              i++;
          }
          ps.executeQuery();
          // The result set is read back through getResultSet after executeQuery.
          java.sql.ResultSet rs = ps.getResultSet();
          while (rs.next()) {
              VitalRecords left = new VitalRecords();
              // Column positions follow the select list: 1 to 22 come from vital_records, 23 and
              // 24 from marital_status_metadata.
              left.setVitalRecordsId(rs.getLong(1));
              left.setFirstname(rs.getString(2));
              left.setMiddlename(rs.getString(3));
              left.setLastname(rs.getString(4));
              // These casts rely on the driver returning Integer or Long for these columns. A SQL
              // NULL comes back as a null reference.
              left.setGender((Integer)rs.getObject(5));
              left.setBirthdate(rs.getObject(6, java.time.LocalDate.class));
              // getBoolean returns false for SQL NULL, so a null flag is read back as false.
              left.setBirthDayKnown(rs.getBoolean(7));
              left.setBirthMonthKnown(rs.getBoolean(8));
              left.setBirthYearEstimated(rs.getBoolean(9));
              left.setBirthcountry((Long)rs.getObject(10));
              left.setFatherId((Long)rs.getObject(11));
              left.setMotherId((Long)rs.getObject(12));
              left.setAddress(rs.getString(13));
              left.setPhoneNumber(rs.getString(14));
              left.setEmail(rs.getString(15));
              left.setNationalId(rs.getString(16));
              left.setOccupationId((Long)rs.getObject(17));
              left.setNotes(rs.getString(18));
              left.setDraft(rs.getBoolean(19));
              left.setMaritalStatusId((Long)rs.getObject(20));
              left.setJobtitle(rs.getString(21));
              left.setCitizenshipId((Long)rs.getObject(22));
              // No joined row when the marital status id of the right side is null
              MaritalStatusMetadata right = null;
              // Column 23 is tested rather than column 20 because it is null exactly when the left
              // join found no match.
              if (rs.getObject(23) != null) {
                  right = new MaritalStatusMetadata();
                  right.setMaritalStatusId(rs.getLong(23));
                  right.setCivilInformationName(rs.getString(24));
              }
              pairs.add(new ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>(left, right));
          }
          rs.close();
          // The audit call runs after all rows are read, on the same connection, before it is
          // closed. It is skipped if reading fails.
          auditInsert(null, con, userId(), "joinMaritalStatusMetadata");
      } catch (java.sql.SQLException e) {
          // SQL failures surface to callers as unchecked exceptions.
          throw new RuntimeException(e);
      } finally {
           // The statement and connection are closed on every path. If a close throws, that
           // exception replaces any exception already propagating from the try block.
           try (con) {
             if (ps != null) {
               ps.close();
             }
           } catch (java.sql.SQLException e) {
              throw new RuntimeException(e);
           }
      }
      return pairs;
  }

	/**
	 * One order by item: a column, a qualified column such as a.lastname, or a column position,
	 * optionally followed by asc or desc and then nulls first or nulls last, case-insensitive.
	 */
	private static final Pattern ORDER_BY_ITEM = Pattern.compile(
			"(?i)([a-z_][a-z0-9_]*(\\.[a-z_][a-z0-9_]*)?|[0-9]+)(\\s+(asc|desc))?(\\s+nulls\\s+(first|last))?");

	/**
	 * Returns the input unchanged when every comma-separated item matches, otherwise throws
	 * IllegalArgumentException.
	 */
	private static String checkOrderByPattern(String orderBy) {
		// The -1 limit keeps empty items, so an input such as "a," or ",a" yields an empty item
		// that fails the match.
		for (String item : orderBy.split(",", -1)) {
			if (!ORDER_BY_ITEM.matcher(item.trim()).matches()) {
				throw new IllegalArgumentException("Invalid order by clause: " + orderBy);
			}
		}
		return orderBy;
	}

	/**
	 * Joins vital records to occupation metadata on occupation_id, filtering on
	 * the non-null fields of the given record.
	 * 
	 * @param filter  record whose non-null fields are used as filters
	 * @param limit   maximum number of rows, or null for no limit
	 * @param offset  number of rows to skip, or null
	 * @param and     true to combine filters with "and", false with "or"
	 * @param orderBy order by clause, or null
	 * @return pairs of vital records and their occupation metadata (null if none)
	 */
	public List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> joinOccupationMetadataByOccupationId(VitalRecords filter,
			Long limit, Long offset, Boolean and, String orderBy) {
		// Stays empty when no rows match.
		List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = new ArrayList<>();
		String any = "%";
		// Only the first condition gets "where"; later ones take the connector chosen by the and
		// flag, which is unboxed there, so it must be non-null whenever two or more filter fields
		// are set.
		boolean first = true;

		StringBuffer query = new StringBuffer();
		// Result columns are read by position below, so this select list order fixes the indexes 1
		// to 24.
		query.append(
				"select a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, b.occupation_id, b.occupation_name from vital_records a left join occupation_metadata b on a.occupation_id=b.occupation_id ");

		// Each non-null field adds one condition; with no fields set there is no where clause and
		// every row is returned.
		if (filter.getVitalRecordsId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.vital_records_id = ?");
		}
		if (filter.getFirstname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.lastname like ?");
		}
		if (filter.getGender() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.gender = ?");
		}
		if (filter.getBirthdate() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birthdate = ?");
		}
		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_month_known = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_year_estimated = ?");
		}
		if (filter.getBirthcountry() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.father_id = ?");
		}
		if (filter.getMotherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.mother_id = ?");
		}
		if (filter.getAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.address like ?");
		}
		if (filter.getPhoneNumber() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.phone_number like ?");
		}
		if (filter.getEmail() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.email like ?");
		}
		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.national_id like ?");
		}
		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.occupation_id = ?");
		}
		if (filter.getNotes() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.notes like ?");
		}
		if (filter.isDraft() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.draft = ?");
		}
		if (filter.getMaritalStatusId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.marital_status_id = ?");
		}
		if (filter.getJobtitle() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.jobtitle like ?");
		}
		if (filter.getCitizenshipId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.citizenship_id = ?");
		}

		if (orderBy != null) {
			// The order by text is concatenated into the SQL rather than bound, so it is validated
			// first; anything outside the item grammar throws IllegalArgumentException before the
			// query is built.
			query.append(" order by " + checkOrderByPattern(orderBy));
		}
		// Limit and offset are Long values, so only a number is ever appended.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			// Parameter indexes must follow exactly the order in which conditions were appended
			// above: both sequences test the same getters in the same order, so adding, removing
			// or reordering a filter in one place requires the same change in the other.
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				i++;
			}
			if (filter.getFirstname() != null) {
				// Each % and _ in the value is prefixed with a backslash and the result is wrapped
				// in %, giving a substring match; for example "a_b" is bound as "%a\_b%".
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getGender() != null) {
				ps.setObject(i, filter.getGender());
				i++;
			}
			if (filter.getBirthdate() != null) {
				ps.setObject(i, filter.getBirthdate());
				i++;
			}
			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i, filter.isBirthDayKnown());
				i++;
			}
			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i, filter.isBirthMonthKnown());
				i++;
			}
			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i, filter.isBirthYearEstimated());
				i++;
			}
			if (filter.getBirthcountry() != null) {
				ps.setObject(i, filter.getBirthcountry());
				i++;
			}
			if (filter.getFatherId() != null) {
				ps.setObject(i, filter.getFatherId());
				i++;
			}
			if (filter.getMotherId() != null) {
				ps.setObject(i, filter.getMotherId());
				i++;
			}
			if (filter.getAddress() != null) {
				String str = filter.getAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				i++;
			}
			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.isDraft() != null) {
				ps.setObject(i, filter.isDraft());
				i++;
			}
			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i, filter.getMaritalStatusId());
				i++;
			}
			if (filter.getJobtitle() != null) {
				String str = filter.getJobtitle().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getCitizenshipId() != null) {
				ps.setObject(i, filter.getCitizenshipId());
				i++;
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				VitalRecords left = new VitalRecords();
				// getLong and getBoolean return 0 and false for SQL NULL, so these fields are
				// never null in results; the getObject reads keep NULL as null but need the driver
				// to return exactly Integer or Long for the casts.
				left.setVitalRecordsId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				left.setGender((Integer) rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthYearEstimated(rs.getBoolean(9));
				left.setBirthcountry((Long) rs.getObject(10));
				left.setFatherId((Long) rs.getObject(11));
				left.setMotherId((Long) rs.getObject(12));
				left.setAddress(rs.getString(13));
				left.setPhoneNumber(rs.getString(14));
				left.setEmail(rs.getString(15));
				left.setNationalId(rs.getString(16));
				left.setOccupationId((Long) rs.getObject(17));
				left.setNotes(rs.getString(18));
				left.setDraft(rs.getBoolean(19));
				left.setMaritalStatusId((Long) rs.getObject(20));
				left.setJobtitle(rs.getString(21));
				left.setCitizenshipId((Long) rs.getObject(22));

				OccupationMetadata right = null;
				// Column 23 comes from the left-joined table and is NULL when no occupation row
				// matched, in which case the pair's right side stays null.
				if (rs.getObject(23) != null) {
					right = new OccupationMetadata();
					right.setOccupationId(rs.getLong(23));
					right.setOccupationName(rs.getString(24));
				}
				pairs.add(new ValueInsensitiveKVPair<>(left, right));
			}
			rs.close();
			// Runs only after every row has been read without error.
			auditInsert(null, con, userId(), "joinOccupationMetadata");
		} catch (SQLException e) {
			// SQLException is rethrown unchecked, so callers see a RuntimeException with the
			// original as its cause.
			throw new RuntimeException(e);
		} finally {
			// The statement, when created, is closed before its connection.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

    /*
    Finds the VitalRecords matching the filter, each paired with the record of its father (null when there is none)
    */
    public List<ValueInsensitiveKVPair<VitalRecords,VitalRecords>> joinVitalRecordsByFatherId(VitalRecords filter, Long limit,Long offset,Boolean and, String orderBy){
        List<ValueInsensitiveKVPair<VitalRecords,VitalRecords>> pairs=new ArrayList<>();
        String any="%";
        boolean first=true;
        StringBuffer query=new StringBuffer();

        query.append("select a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, b.vital_records_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birth_year_estimated, b.birthcountry, b.father_id, b.mother_id, b.address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.marital_status_id, b.jobtitle, b.citizenship_id from vital_records a left join vital_records b on a.father_id=b.vital_records_id ");
        
        if(filter.getVitalRecordsId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.vital_records_id = ?");
        }
        if(filter.getFirstname()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.firstname like ?");
        }
        if(filter.getMiddlename()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.middlename like ?");
        }
        if(filter.getLastname()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.lastname like ?");
        }
        if(filter.getGender()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.gender = ?");
        }
        if(filter.getBirthdate()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birthdate = ?");
        }
        if(filter.isBirthDayKnown()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birth_day_known = ?");
        }
        if(filter.isBirthMonthKnown()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birth_month_known = ?");
        }
        if(filter.isBirthYearEstimated()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birth_year_estimated = ?");
        }
        if(filter.getBirthcountry()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birthcountry = ?");
        }
        if(filter.getFatherId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.father_id = ?");
        }
        if(filter.getMotherId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.mother_id = ?");
        }
        if(filter.getAddress()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.address like ?");
        }
        if(filter.getPhoneNumber()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.phone_number like ?");
        }
        if(filter.getEmail()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.email like ?");
        }
        if(filter.getNationalId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.national_id like ?");
        }
        if(filter.getOccupationId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.occupation_id = ?");
        }
        if(filter.getNotes()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.notes like ?");
        }
        if(filter.isDraft()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.draft = ?");
        }
        if(filter.getMaritalStatusId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.marital_status_id = ?");
        }
        if(filter.getJobtitle()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.jobtitle like ?");
        }
        if(filter.getCitizenshipId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.citizenship_id = ?");
        }
        
        if(orderBy!=null){
            query.append(" order by "+checkOrderByPattern(orderBy));
        }

        if(limit!=null){
            query.append(" limit "+limit);
        }
        if(offset!=null){
            query.append(" offset "+offset);
        }
        Connection con=store.getConnection();
        PreparedStatement ps=null;
        try{
            ps=con.prepareStatement(query.toString());
            int i=1;
            if(filter.getVitalRecordsId()!=null){
                ps.setObject( i, filter.getVitalRecordsId() );i++;
            }
            if(filter.getFirstname()!=null){
                String str = filter.getFirstname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getMiddlename()!=null){
                String str = filter.getMiddlename().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getLastname()!=null){
                String str = filter.getLastname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getGender()!=null){
                ps.setObject( i, filter.getGender() );i++;
            }
            if(filter.getBirthdate()!=null){
                ps.setObject( i, filter.getBirthdate());i++;
            }
            if(filter.isBirthDayKnown()!=null){
                ps.setObject( i, filter.isBirthDayKnown());i++;
            }
            if(filter.isBirthMonthKnown()!=null){
                ps.setObject( i, filter.isBirthMonthKnown());i++;
            }
            if(filter.isBirthYearEstimated()!=null){
                ps.setObject( i, filter.isBirthYearEstimated());i++;
            }
            if(filter.getBirthcountry()!=null){
                ps.setObject( i, filter.getBirthcountry() );i++;
            }
            if(filter.getFatherId()!=null){
                ps.setObject( i, filter.getFatherId() );i++;
            }
            if(filter.getMotherId()!=null){
                ps.setObject( i, filter.getMotherId() );i++;
            }
            if(filter.getAddress()!=null){
                String str = filter.getAddress().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getPhoneNumber()!=null){
                String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getEmail()!=null){
                String str = filter.getEmail().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getNationalId()!=null){
                String str = filter.getNationalId().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getOccupationId()!=null){
                ps.setObject( i, filter.getOccupationId() );i++;
            }
            if(filter.getNotes()!=null){
                String str = filter.getNotes().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.isDraft()!=null){
                ps.setObject( i, filter.isDraft());i++;
            }
            if(filter.getMaritalStatusId()!=null){
                ps.setObject( i, filter.getMaritalStatusId() );i++;
            }
            if(filter.getJobtitle()!=null){
                String str = filter.getJobtitle().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getCitizenshipId()!=null){
                ps.setObject( i, filter.getCitizenshipId() );i++;
            }
            
            ps.executeQuery();
            ResultSet rs=ps.getResultSet();
            while(rs.next()){
                VitalRecords left=new VitalRecords();
                left.setVitalRecordsId(rs.getLong(1));
                left.setFirstname(rs.getString(2));
                left.setMiddlename(rs.getString(3));
                left.setLastname(rs.getString(4));
                left.setGender((Integer) rs.getObject(5));
                left.setBirthdate(rs.getObject(6,LocalDate.class));
                left.setBirthDayKnown(rs.getBoolean(7));
                left.setBirthMonthKnown(rs.getBoolean(8));
                left.setBirthYearEstimated(rs.getBoolean(9));
                left.setBirthcountry((Long) rs.getObject(10));
                left.setFatherId((Long) rs.getObject(11));
                left.setMotherId((Long) rs.getObject(12));
                left.setAddress(rs.getString(13));
                left.setPhoneNumber(rs.getString(14));
                left.setEmail(rs.getString(15));
                left.setNationalId(rs.getString(16));
                left.setOccupationId((Long) rs.getObject(17));
                left.setNotes(rs.getString(18));
                left.setDraft(rs.getBoolean(19));
                left.setMaritalStatusId((Long) rs.getObject(20));
                left.setJobtitle(rs.getString(21));
                left.setCitizenshipId((Long) rs.getObject(22));
                
                VitalRecords right=null;
                if(rs.getObject(23)!=null){
                    right=new VitalRecords();
                    right.setVitalRecordsId(rs.getLong(23));
                    right.setFirstname(rs.getString(24));
                    right.setMiddlename(rs.getString(25));
                    right.setLastname(rs.getString(26));
                    right.setGender((Integer) rs.getObject(27));
                    right.setBirthdate(rs.getObject(28,LocalDate.class));
                    right.setBirthDayKnown(rs.getBoolean(29));
                    right.setBirthMonthKnown(rs.getBoolean(30));
                    right.setBirthYearEstimated(rs.getBoolean(31));
                    right.setBirthcountry((Long) rs.getObject(32));
                    right.setFatherId((Long) rs.getObject(33));
                    right.setMotherId((Long) rs.getObject(34));
                    right.setAddress(rs.getString(35));
                    right.setPhoneNumber(rs.getString(36));
                    right.setEmail(rs.getString(37));
                    right.setNationalId(rs.getString(38));
                    right.setOccupationId((Long) rs.getObject(39));
                    right.setNotes(rs.getString(40));
                    right.setDraft(rs.getBoolean(41));
                    right.setMaritalStatusId((Long) rs.getObject(42));
                    right.setJobtitle(rs.getString(43));
                    right.setCitizenshipId((Long) rs.getObject(44));
                }
                pairs.add(new ValueInsensitiveKVPair(left,right));
            }
            rs.close();
            auditInsert(null, con, userId(), "joinVitalRecords");
        }
        catch(SQLException throwables){
            throw new RuntimeException(throwables);
        }
        finally{
            try (con){
                if(ps!=null){
                    ps.close();
                }
            }
            catch(SQLException throwables){
                throw new RuntimeException(throwables);
            }
        }
        return pairs;
    }

    /**
     * Returns each vital record (left) paired with the record its mother_id points to (right, or
     * null when there is none), filtered by the non-null fields of filter. filter must not be
     * null. orderBy must pass checkOrderByPattern, and limit and offset are applied only when non-null.
     */
    public List<ValueInsensitiveKVPair<VitalRecords,VitalRecords>> joinVitalRecordsByMotherId(VitalRecords filter, Long limit, Long offset, Boolean and, String orderBy){

        List<ValueInsensitiveKVPair<VitalRecords,VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords,VitalRecords>>();
        // The wildcard that wraps every LIKE term on both sides.
        String any = "%";
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, b.vital_records_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birth_year_estimated, b.birthcountry, b.father_id, b.mother_id, b.address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.marital_status_id, b.jobtitle, b.citizenship_id from vital_records a left join vital_records b on a.mother_id=b.vital_records_id ");
        // Each non-null filter field adds one condition with one placeholder, and null fields are
        // left out. The first condition opens the WHERE clause. Later ones are joined by AND when
        // and is true and by OR otherwise, so and is only read once a second condition appears. An
        // all-null filter selects every row, within limit and offset.
        if(filter.getVitalRecordsId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.vital_records_id = ?");
        }
        if(filter.getFirstname() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            // Text columns are matched with LIKE as substrings; ids, flags, gender and birthdate
            // use equality.
            query.append("a.firstname like ?");
        }
        if(filter.getMiddlename() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.middlename like ?");
        }
        if(filter.getLastname() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.lastname like ?");
        }
        if(filter.getGender() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.gender = ?");
        }
        if(filter.getBirthdate() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birthdate = ?");
        }
        if(filter.isBirthDayKnown() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birth_day_known = ?");
        }
        if(filter.isBirthMonthKnown() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birth_month_known = ?");
        }
        if(filter.isBirthYearEstimated() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birth_year_estimated = ?");
        }
        if(filter.getBirthcountry() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birthcountry = ?");
        }
        if(filter.getFatherId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.father_id = ?");
        }
        if(filter.getMotherId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.mother_id = ?");
        }
        if(filter.getAddress() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.address like ?");
        }
        if(filter.getPhoneNumber() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.phone_number like ?");
        }
        if(filter.getEmail() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.email like ?");
        }
        if(filter.getNationalId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.national_id like ?");
        }
        if(filter.getOccupationId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.occupation_id = ?");
        }
        if(filter.getNotes() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.notes like ?");
        }
        if(filter.isDraft() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.draft = ?");
        }
        if(filter.getMaritalStatusId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.marital_status_id = ?");
        }
        if(filter.getJobtitle() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.jobtitle like ?");
        }
        if(filter.getCitizenshipId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.citizenship_id = ?");
        }
        if(orderBy != null)
            query.append(" order by " + checkOrderByPattern(orderBy));
        // limit and offset are Long values, so only their decimal text enters the SQL.
        if(limit != null)
            query.append(" limit " + limit);
        if(offset != null)
            query.append(" offset " + offset);
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try{
            ps = con.prepareStatement(query.toString());
            int i = 1;
            // Binds values in exactly the order the conditions were appended above, with i
            // counting from 1 as JDBC requires. The two null checks for each field must stay in
            // step, or values land on the wrong placeholder.
            if(filter.getVitalRecordsId() != null){
                ps.setObject(i++, filter.getVitalRecordsId());
            }
            if(filter.getFirstname() != null){
                // Escapes the LIKE wildcards % and _ with a backslash so they match literally,
                // then wraps the term in % for a substring match. "50%_a" is bound as "%50\%\_a%".
                // Every LIKE field below does the same.
                String str = filter.getFirstname().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getMiddlename() != null){
                String str = filter.getMiddlename().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getLastname() != null){
                String str = filter.getLastname().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getGender() != null){
                ps.setObject(i++, filter.getGender());
            }
            if(filter.getBirthdate() != null){
                ps.setObject(i++, filter.getBirthdate());
            }
            if(filter.isBirthDayKnown() != null){
                ps.setObject(i++, filter.isBirthDayKnown());
            }
            if(filter.isBirthMonthKnown() != null){
                ps.setObject(i++, filter.isBirthMonthKnown());
            }
            if(filter.isBirthYearEstimated() != null){
                ps.setObject(i++, filter.isBirthYearEstimated());
            }
            if(filter.getBirthcountry() != null){
                ps.setObject(i++, filter.getBirthcountry());
            }
            if(filter.getFatherId() != null){
                ps.setObject(i++, filter.getFatherId());
            }
            if(filter.getMotherId() != null){
                ps.setObject(i++, filter.getMotherId());
            }
            if(filter.getAddress() != null){
                String str = filter.getAddress().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getPhoneNumber() != null){
                String str = filter.getPhoneNumber().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getEmail() != null){
                String str = filter.getEmail().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getNationalId() != null){
                String str = filter.getNationalId().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getOccupationId() != null){
                ps.setObject(i++, filter.getOccupationId());
            }
            if(filter.getNotes() != null){
                String str = filter.getNotes().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.isDraft() != null){
                ps.setObject(i++, filter.isDraft());
            }
            if(filter.getMaritalStatusId() != null){
                ps.setObject(i++, filter.getMaritalStatusId());
            }
            if(filter.getJobtitle() != null){
                String str = filter.getJobtitle().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getCitizenshipId() != null){
                ps.setObject(i++, filter.getCitizenshipId());
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while(rs.next()){
                VitalRecords left = new VitalRecords();
                // Columns 1 to 22 belong to table a and 23 to 44 to table b, in the order of the
                // select list. Adding a column to the query shifts every later index.
                left.setVitalRecordsId(rs.getLong(1));
                left.setFirstname(rs.getString(2));
                left.setMiddlename(rs.getString(3));
                left.setLastname(rs.getString(4));
                left.setGender((Integer)rs.getObject(5));
                left.setBirthdate(rs.getObject(6,LocalDate.class));
                // getBoolean reads SQL NULL as false, while the getObject casts keep NULL as null.
                left.setBirthDayKnown(rs.getBoolean(7));
                left.setBirthMonthKnown(rs.getBoolean(8));
                left.setBirthYearEstimated(rs.getBoolean(9));
                left.setBirthcountry((Long)rs.getObject(10));
                left.setFatherId((Long)rs.getObject(11));
                left.setMotherId((Long)rs.getObject(12));
                left.setAddress(rs.getString(13));
                left.setPhoneNumber(rs.getString(14));
                left.setEmail(rs.getString(15));
                left.setNationalId(rs.getString(16));
                left.setOccupationId((Long)rs.getObject(17));
                left.setNotes(rs.getString(18));
                left.setDraft(rs.getBoolean(19));
                left.setMaritalStatusId((Long)rs.getObject(20));
                left.setJobtitle(rs.getString(21));
                left.setCitizenshipId((Long)rs.getObject(22));
                VitalRecords right = null;
                // The left join returns NULL for all b columns when no row matches mother_id, and
                // then the pair's right side stays null. The check uses getObject because getLong
                // would read that NULL as 0.
                if(rs.getObject(23) != null){
                    right = new VitalRecords();
                    right.setVitalRecordsId(rs.getLong(23));
                    right.setFirstname(rs.getString(24));
                    right.setMiddlename(rs.getString(25));
                    right.setLastname(rs.getString(26));
                    right.setGender((Integer)rs.getObject(27));
                    right.setBirthdate(rs.getObject(28,LocalDate.class));
                    right.setBirthDayKnown(rs.getBoolean(29));
                    right.setBirthMonthKnown(rs.getBoolean(30));
                    right.setBirthYearEstimated(rs.getBoolean(31));
                    right.setBirthcountry((Long)rs.getObject(32));
                    right.setFatherId((Long)rs.getObject(33));
                    right.setMotherId((Long)rs.getObject(34));
                    right.setAddress(rs.getString(35));
                    right.setPhoneNumber(rs.getString(36));
                    right.setEmail(rs.getString(37));
                    right.setNationalId(rs.getString(38));
                    right.setOccupationId((Long)rs.getObject(39));
                    right.setNotes(rs.getString(40));
                    right.setDraft(rs.getBoolean(41));
                    right.setMaritalStatusId((Long)rs.getObject(42));
                    right.setJobtitle(rs.getString(43));
                    right.setCitizenshipId((Long)rs.getObject(44));
                }
                pairs.add(new ValueInsensitiveKVPair<VitalRecords,VitalRecords>(left, right));
            }
            rs.close();
            // Runs on the same connection after all rows were read, before the finally block
            // closes it.
            auditInsert(null,con,userId(),"joinVitalRecords");
        }
        catch(SQLException e){
           // SQL failures are rethrown unchecked, with the SQLException as cause.
           throw new RuntimeException(e);
        }
        finally{
            try (con){
               if(ps != null){
                   ps.close();
               }
            }
            catch(SQLException e){
               throw new RuntimeException(e);
            }
        }
        return pairs;
    }

}

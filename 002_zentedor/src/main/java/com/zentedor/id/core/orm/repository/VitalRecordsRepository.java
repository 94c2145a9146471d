package com.zentedor.id.core.orm.repository;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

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
		try {
			final Statement stmt = con.createStatement();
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
			try {
				final Statement stmt = con.createStatement();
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
				stmt.close();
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
			try {
				final Statement stmt = con.createStatement();
				stmt.executeUpdate("delete from vital_records where vital_records_id=" + id);
				stmt.executeUpdate("delete from vital_records_attachment_trash where vital_records_id= " + id);
				stmt.close();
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

				final Statement stmt = con.createStatement();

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
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

}

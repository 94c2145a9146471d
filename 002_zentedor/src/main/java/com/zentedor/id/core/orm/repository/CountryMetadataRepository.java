package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class CountryMetadataRepository {
	private static final Logger log = LogManager.getLogger(CountryMetadataRepository.class);

	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null)
			return null;
		Long userId = null;
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			userId = token.getUserId();
		} else
			throw new RuntimeException();
		return userId;
	}

	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() == null)
			return;
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con != null) {
			try {
				ps = con.prepareStatement(
						"insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "country_metadata");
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

	public void insert(CountryMetadata bean) {
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.insert(bean, con);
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

	public void insert(CountryMetadata bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getCountryId() == null) {
					ps = con.prepareStatement("insert into country_metadata (country_name) values (?) RETURNING country_id");
					ps.setObject(1, bean.getCountryName());
				} else {
					ps = con.prepareStatement("insert into country_metadata (country_id, country_name) values (?,?)");
					ps.setObject(1, bean.getCountryId());
					ps.setObject(2, bean.getCountryName());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getCountryId() == null) {
					if (rs.next())
						bean.setCountryId(rs.getLong(1));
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
			this.auditInsert(bean.getCountryId().longValue(), con, userId(), "create");

		}
	}

	public void save(CountryMetadata bean) {
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.save(bean, con);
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

	public void save(CountryMetadata bean, Connection con) throws SQLException {
		CountryMetadata pojo = findByCountryId(bean.getCountryId(), con);
		if (pojo != null)
			update(bean, con);
		else
			insert(bean, con);
	}

	public long update(CountryMetadata bean) {
		long updated = 0;
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			updated = this.update(bean, con);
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

	public int update(CountryMetadata bean, Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
		try {
			// keep a copy of the current row in the history table before updating it
			Statement stmt = con.createStatement();
			stmt.executeUpdate(
					"insert into country_metadata_history (country_id, country_name) select country_id, country_name from country_metadata where country_id="
							+ bean.getCountryId());

			ps = con.prepareStatement("update country_metadata set country_name=? where country_id=?");
			ps.setObject(2, bean.getCountryId());
			ps.setObject(1, bean.getCountryName());
			matched = ps.executeUpdate();
			this.auditInsert(bean.getCountryId().longValue(), con, userId(), "update");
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

	public void delete(CountryMetadata bean) {
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.delete(bean, con);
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

	public void delete(CountryMetadata bean, Connection con) {
		Long id = bean.getCountryId();
		deleteById(id, con);
	}

	public void deleteById(Long id) {
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.deleteById(id, con);
			Long pk = id.longValue();
			this.auditInsert(pk, con, userId(), "delete");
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

	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try {
				// move the row to the trash table before deleting it
				Statement stmt = con.createStatement();
				stmt.executeUpdate(
						"insert into country_metadata_trash (country_id, country_name) select country_id, country_name from country_metadata where country_id="
								+ id);
				stmt.executeUpdate("delete from country_metadata where country_id=" + id);
				stmt.close();
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	public void purge(CountryMetadata bean, Connection con) {
		Long id = bean.getCountryId();
		purgeById(id, con);
	}

	public void purgeById(Long id) {
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.purgeById(id, con);
			Long pk = id.longValue();
			this.auditInsert(pk, con, userId(), "permanent delete");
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

	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				stmt.executeUpdate("delete from country_metadata where country_id=" + id);
				stmt.close();
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	public List<CountryMetadata> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<CountryMetadata> beans = null;
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.batchedQuery(offset, query, batchSize, con);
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
		return new ArrayList<CountryMetadata>();
	}

	public List<CountryMetadata> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try {
				String sqlQuery = null;
				if (query == null) {
					sqlQuery = "select * from country_metadata where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
				}
				else {
					sqlQuery = "select * from country_metadata where batch_id>=" + offset + " and batch_id<" + (offset + batchSize)
							+ " and " + query;
				}
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while (rs.next()) {
					CountryMetadata bean = new CountryMetadata();
					bean.setCountryId(rs.getLong("country_id"));
					bean.setCountryName(rs.getString("country_name"));
					beans.add(bean);
				}

			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<CountryMetadata> find(String where) {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.find(where, con);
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

	public List<CountryMetadata> find(String where, Connection con) {
		List<CountryMetadata> beans = new ArrayList<>();
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select * from country_metadata where " + where);
				while (rs.next()) {
					CountryMetadata bean = new CountryMetadata();
					bean.setCountryId(rs.getLong("country_id"));
					bean.setCountryName(rs.getString("country_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public HashMap<Long, String> findAll() {
		Connection con = this.store.getConnection();
		HashMap<Long, String> beans = new HashMap<Long, String>();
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
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	public HashMap<Long, String> findAll(Connection con) {
		HashMap<Long, String> beans = new HashMap<Long, String>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from country_metadata");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					beans.put(rs.getLong("country_id"), rs.getString("country_name"));

				}
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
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
		return beans;
	}

	public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(
			MaritalStatusMetadata maritalStatusMetadata) {
		Connection con = this.store.getConnection();
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(maritalStatusMetadata, con);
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

	public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(
			MaritalStatusMetadata maritalStatusMetadata, Connection con) {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery(
						"select a.* from country_metadata a, civil_status_mtlb r, marital_status_metadata b where a.country_id=r.birthcountry and b.marital_status_id=r.marital_status_id and b.marital_status_id="
								+ maritalStatusMetadata.getMaritalStatusId());
				while (rs.next()) {
					CountryMetadata bean = new CountryMetadata();
					bean.setCountryId(rs.getLong("country_id"));
					bean.setCountryName(rs.getString("country_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(
			Long id) {
		Connection con = this.store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(id, con);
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
		return pairs;
	}

}

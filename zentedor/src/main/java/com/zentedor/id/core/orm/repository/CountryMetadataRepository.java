/*
 * Stores and reads country_metadata rows over JDBC, and finds countries or record pairs through
 * the civil_status_mtlb and vital_records tables that point at them. Most operations come as a
 * pair: one takes the caller's Connection and runs SQL on it without committing or closing it, and
 * a self-contained one takes a connection from the IStore, turns autocommit off, calls the first,
 * commits, rolls back on SQLException and closes the connection in finally. Inserts, updates, the
 * self-contained deletes and buildQuery searches write an audit_log row on the same connection,
 * for the user read from the Spring security context. setStore must run before any self-contained
 * call.
 */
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
import java.time.LocalDate;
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
	/**
	 * Used by the Connection-taking find, count, insert, update and delete methods, which log a
	 * failure here before rethrowing it; the self-contained wrappers print stack traces instead of
	 * using this logger.
	 */
	private static final Logger log = LogManager.getLogger(CountryMetadataRepository.class);

	/**
	 * Source of the connection for each self-contained method. It has no initializer, so until
	 * setStore runs it is null and those methods fail with NullPointerException at getConnection,
	 * before any SQL is sent.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Resolves the acting user for audit rows. With no Authentication in the context it returns
	 * null, and auditInsert then writes nothing; a BasicAuthenticationToken yields its getUserId
	 * value; any other Authentication type raises a bare RuntimeException, which makes each
	 * audited write and each buildQuery call throw while that authentication is in place.
	 */
	public Long userId() {
		// Under Spring's default holder strategy the security context is bound to the current
		// thread, so the result reflects the thread that runs the repository call, not the one
		// that created the repository.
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

	/**
	 * Adds one audit_log row on the given connection, so it commits or rolls back together with
	 * the change it records. The table name is fixed to country_metadata, the time is taken here,
	 * and the action text comes from the caller: create, update, delete, permanent delete or
	 * search. A null connection skips the insert without any error.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// The skip test reads the security context again instead of looking at the userId
		// argument, so no authentication means no audit row even if a caller passed an id, while
		// the value stored below is the argument itself.
		if (userId() == null)
			return;
		// LocalDateTime carries no zone or offset, so action_time holds the wall-clock time of the
		// JVM default zone at the moment of this call, not the time of the later commit.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con != null) {
			try {
				ps = con.prepareStatement(
						"insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				// Parameters follow the column list: user, action, time, table name, row key.
				// row_pk may be null, as buildQuery passes for its search entries.
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "country_metadata");
				ps.setObject(5, row_pk);
				ps.execute();
			} catch (SQLException e) {
				log.error("insert failed", e);
				// The failure leaves as RuntimeException, so the calling wrapper never reaches its
				// commit for the change being audited.
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						// An exception thrown from finally replaces one already leaving the try,
						// so a close failure can take the place of the original insert error; that
						// original error has already been logged above.
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	/**
	 * Self-contained insert. The Connection overload turns its own SQLExceptions into
	 * RuntimeException, so this catch sees only setAutoCommit or commit failures; an insert or
	 * audit failure skips the rollback call and leaves through finally, which still closes the
	 * connection.
	 */
	public void insert(CountryMetadata bean) {
		// The connection comes from the store and belongs to this method, which commits, rolls
		// back and closes it; the Connection overload only uses it.
		Connection con = this.store.getConnection();
		try {
			// With autocommit off the country row and its audit row form one transaction,
			// committed together on the next lines or not at all.
			con.setAutoCommit(false);
			this.insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// Rolling back here discards the country row and its audit row together, because
				// both ran inside the transaction opened above.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			// The SQLException becomes the cause of the RuntimeException, so callers can still
			// reach the driver's error through getCause.
			throw new RuntimeException(e);
		} finally {
			// A failure to close is only printed, so it cannot replace the commit result or the
			// exception already thrown.
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts on the caller's connection and then audits the row as create. A null country_id lets
	 * the database assign the key, which is copied back into the bean; a set country_id is
	 * inserted as given. With a null connection nothing is inserted or audited, and nothing is
	 * committed here in any case.
	 */
	public void insert(CountryMetadata bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// Example: a bean with a null id and a name takes this branch; if the database
				// returns 7, the bean leaves with countryId 7 and the audit row records key 7.
				if (bean.getCountryId() == null) {
					// The RETURNING clause makes the insert yield one result row holding the
					// country_id the database generated.
					ps = con.prepareStatement("insert into country_metadata (country_name) values (?) RETURNING country_id");
					ps.setObject(1, bean.getCountryName());
				} else {
					ps = con.prepareStatement("insert into country_metadata (country_id, country_name) values (?,?)");
					ps.setObject(1, bean.getCountryId());
					ps.setObject(2, bean.getCountryName());
				}
				// execute is used rather than executeUpdate because the RETURNING form produces
				// rows; for the explicit-id form getResultSet gives null, but that value is only
				// read when the id was null.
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
			// Runs after ps has been closed and on the same connection, so the audit row joins the
			// insert's open transaction and shares its commit.
			this.auditInsert(bean.getCountryId().longValue(), con, userId(), "create");

		}
	}

	/**
	 * Self-contained insert-or-update: one transaction covers the existence check, the write, the
	 * history copy on the update path and the audit row.
	 */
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
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Picks the path by reading the row first on the same connection. Example: id 5 with a stored
	 * row 5 goes to update; id 5 with no row goes to insert with that explicit id; a null id
	 * compares as country_id=null, finds nothing, and so inserts with a generated key. A
	 * SQLException from the lookup passes up unchanged, and the self-contained save rolls it back.
	 */
	public void save(CountryMetadata bean, Connection con) throws SQLException {
		CountryMetadata pojo = findByCountryId(bean.getCountryId(), con);
		if (pojo != null)
			update(bean, con);
		else
			insert(bean, con);
	}

	/**
	 * Self-contained update that returns the number of rows whose id matched, widened to long; 0
	 * means no row had that id.
	 */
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

	/**
	 * Updates in three steps on the caller's connection: copy the current row to
	 * country_metadata_history, overwrite country_name, then audit as update. The copy has to come
	 * first, since once the update runs the old name is gone. There is no null check on con, so a
	 * null connection fails at createStatement with NullPointerException.
	 */
	public int update(CountryMetadata bean, Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
		try {
			// keep a copy of the current row in the history table before updating it
			try (Statement stmt = con.createStatement()) {
				// The id is written into the statement text. The insert-select copies each
				// country_metadata row with that id and copies nothing when none exists, so
				// history grows only for ids that are present.
				stmt.executeUpdate(
						"insert into country_metadata_history (country_id, country_name) select country_id, country_name from country_metadata where country_id="
								+ bean.getCountryId());
			}

			ps = con.prepareStatement("update country_metadata set country_name=? where country_id=?");
			// Placeholder 2 is the WHERE id and placeholder 1 the new name; JDBC binds by index,
			// so setting 2 before 1 has no effect on the statement.
			ps.setObject(2, bean.getCountryId());
			ps.setObject(1, bean.getCountryName());
			// executeUpdate returns the number of rows the WHERE matched, which the self-contained
			// form hands back to its caller.
			matched = ps.executeUpdate();
			// The audit row is written whatever the count, so an update that matched nothing is
			// still logged as update.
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

	/**
	 * Self-contained soft delete by bean. The trash copy, the removal and the audit row written by
	 * delete(bean, con) share one transaction.
	 */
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
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Soft-deletes through deleteById on the caller's connection and then audits as delete. Among
	 * the Connection-taking delete methods it is the only one that writes an audit row; deleteById
	 * and purgeById with a connection, and purge, write none.
	 */
	public void delete(CountryMetadata bean, Connection con) {
		Long id = bean.getCountryId();
		deleteById(id, con);
		// The key is passed on as a Long, so a null id would be stored as a null row_pk.
		this.auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Self-contained soft delete by id: trash copy and removal through deleteById, then the delete
	 * audit row, then commit, all in one transaction. It writes the audit row itself, since
	 * deleteById(id, con) writes none.
	 */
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
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Copies the row to country_metadata_trash and removes it, using one Statement for both, so
	 * they run in that order on the caller's connection and land in the caller's transaction.
	 * Nothing is audited here, and a null connection makes the call do nothing.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// move the row to the trash table before deleting it
				stmt.executeUpdate(
						"insert into country_metadata_trash (country_id, country_name) select country_id, country_name from country_metadata where country_id="
								+ id);
				// Runs second; in the other order the insert-select would find no row to copy. A
				// null id gives country_id=null, which matches nothing, so both statements then
				// change no rows.
				stmt.executeUpdate("delete from country_metadata where country_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Permanent delete on the caller's connection: unlike delete, no copy goes to
	 * country_metadata_trash and no audit row is written.
	 */
	public void purge(CountryMetadata bean, Connection con) {
		Long id = bean.getCountryId();
		purgeById(id, con);
	}

	/**
	 * Self-contained permanent delete, recorded in audit_log with the action text permanent delete
	 * inside the same transaction as the removal.
	 */
	public void purgeById(Long id) {
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.purgeById(id, con);
			Long pk = id.longValue();
			// The audit row follows the removal in the same open transaction, so if the audit
			// insert throws, the commit below is skipped for both.
			this.auditInsert(pk, con, userId(), "permanent delete");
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

	/**
	 * Removes each row with the id without copying it anywhere; a null connection is ignored and a
	 * null id matches nothing.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from country_metadata where country_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Self-contained batch read in one transaction; callers get an empty list rather than null
	 * when nothing was read.
	 */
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
		return new ArrayList<CountryMetadata>();
	}

	/**
	 * Reads rows whose batch_id lies in the half-open range from offset up to offset plus
	 * batchSize. Example: offset 100 and batchSize 50 select batch_id 100 through 149, and a
	 * following call with offset 150 starts where this one stopped. A null connection returns an
	 * empty list.
	 */
	public List<CountryMetadata> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try {
				String sqlQuery = null;
				if (query == null) {
					// offset + batchSize is added as long values in Java before the sum is written
					// into the SQL text.
					sqlQuery = "select * from country_metadata where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
				}
				else {
					// The query text is ANDed onto the range as raw SQL over country_metadata's
					// columns. Because AND binds tighter than OR, a condition x or y becomes
					// (range and x) or y and reaches rows outside the range unless it brings its
					// own parentheses.
					sqlQuery = "select * from country_metadata where batch_id>=" + offset + " and batch_id<" + (offset + batchSize)
							+ " and " + query;
				}
				try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(sqlQuery);
				// Only country_id and country_name are copied into each bean; batch_id and other
				// columns are read by select * but not kept.
				while (rs.next()) {
					CountryMetadata bean = new CountryMetadata();
					bean.setCountryId(rs.getLong("country_id"));
					bean.setCountryName(rs.getString("country_name"));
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

	/**
	 * Self-contained form of find(where, con). Query failures arrive from the inner call as
	 * RuntimeException, so they pass this catch without a rollback; the connection is still closed
	 * in finally.
	 */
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
	 * Returns the rows that satisfy a caller-written condition. The where text goes after WHERE
	 * verbatim, so it must be a complete SQL condition in country_metadata's columns; an empty
	 * text leaves a bare WHERE that the database rejects, which surfaces as RuntimeException. A
	 * null connection returns an empty list.
	 */
	public List<CountryMetadata> find(String where, Connection con) {
		List<CountryMetadata> beans = new ArrayList<>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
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

	/**
	 * Self-contained map from id to name over the whole table, read in one committed transaction.
	 */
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
	 * Builds a HashMap from country_id to country_name over every row; a null connection yields an
	 * empty map. The map keeps no row order, and if two rows shared an id the name read later
	 * would replace the earlier one.
	 */
	public HashMap<Long, String> findAll(Connection con) {
		HashMap<Long, String> beans = new HashMap<Long, String>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from country_metadata");
				// The statement has no parameters; it is prepared, then closed in the finally
				// below, while the result set is closed explicitly after the loop.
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

	/**
	 * Self-contained wrapper for the birth-country lookup by marital status. Errors from the query
	 * come back as RuntimeException and skip the rollback; the connection is closed in finally.
	 */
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
	 * Lists the countries that are the birthcountry of civil_status_mtlb rows carrying the given
	 * marital status. The comma join keeps duplicates: with three such records born in country 7,
	 * country 7 appears three times. A null connection returns an empty list.
	 */
	public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(
			MaritalStatusMetadata maritalStatusMetadata, Connection con) {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// A null maritalStatusMetadata fails with NullPointerException while this text is
				// built, before any SQL runs; a null id inside it becomes =null and gives an empty
				// list.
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

	/**
	 * Self-contained form of the marital-status listing by birth country. Its inner form declares
	 * SQLException, so a failing query is caught here, rolled back and rethrown as
	 * RuntimeException.
	 */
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
	 * Lists the civil statuses born in the given country, each paired with its marital status.
	 * The caller owns the connection and its transaction, and any SQLException
	 * propagates.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(
			Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>();
		// The connection is not checked for null; a null connection fails right here with
		// NullPointerException, which the wrapper's SQLException catch does not take.
		try (Statement stmt = con.createStatement()) {
		// A null id is concatenated as the text null. Since birthcountry=null is never true in
		// SQL, the list is then empty.
		ResultSet rs = stmt.executeQuery(
				"Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.birthcountry="
						+ id);
		// One pair per result row: a marital status with several matching records appears in
		// several pairs, each holding its own new MaritalStatusMetadata object.
		while (rs.next()) {
			MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
			// Columns 1 and 2 come from the explicit t list; everything from column 3 on is r.*,
			// the civil_status_mtlb columns in table order.
			maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
			maritalStatusMetadata.setCivilInformationName(rs.getString(2));

			CivilStatusMtlb civilStatusMtlb = null;
			// The join keeps only marital statuses with a civil status for the given birth country,
			// so column 3 is never null and the pair's first element is always set.
			if (rs.getObject(3) != null) {
				civilStatusMtlb = new CivilStatusMtlb();
				// Position n maps to the (n-2)th civil_status_mtlb column, so the id sits at 3 and
				// the last column at 41; these indexes hold only while the table keeps this column
				// order and count.
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				// getObject plus a cast keeps SQL NULL as null, where getInt would return 0 for
				// it.
				civilStatusMtlb.setGender(((Integer) rs.getObject(7)));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				// getBoolean returns false for SQL NULL, so an unset flag and a false flag read
				// the same.
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry(((Long) rs.getObject(11)));

				civilStatusMtlb.setFatherId(((Long) rs.getObject(12)));

				civilStatusMtlb.setModherId(((Long) rs.getObject(13)));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId(((Long) rs.getObject(18)));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType(((Integer) rs.getObject(21)));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				// Position 23 is r.marital_status_id, which the join condition makes equal to
				// column 1 on every row.
				civilStatusMtlb.setMaritalStatusId(((Long) rs.getObject(23)));
				civilStatusMtlb.setStatus(((Integer) rs.getObject(24)));
				// getBytes returns the column's bytes as an array, or null for SQL NULL, and the
				// arrays are stored in the bean as returned.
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
				civilStatusMtlb.setResidenceCountryId(((Long) rs.getObject(39)));
				civilStatusMtlb.setPrimaryCitizenship(((Long) rs.getObject(40)));

				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
			}
			// The civil status record is the pair's first element and the marital status its
			// second, in the order the declared ValueInsensitiveKVPair type names them.
			ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>(
					civilStatusMtlb, maritalStatusMetadata);
			pairs.add(pair);
		}
		}
		return pairs;
	}

	/**
	 * Self-contained wrapper. The inner lookup rethrows query errors unchecked, so only
	 * setAutoCommit and commit failures are rolled back here, and the connection is closed in
	 * finally either way.
	 */
	public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(
			MtlbStatusMetadata mtlbStatusMetadata) {
		Connection con = store.getConnection();
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(mtlbStatusMetadata, con);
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
	 * Lists countries that are the birthcountry of civil_status_mtlb rows whose status equals the
	 * given status id; a null connection returns an empty list.
	 */
	public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(
			MtlbStatusMetadata mtlbStatusMetadata, Connection con) {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// A null mtlbStatusMetadata throws NullPointerException when the query text is
				// built.
				// The join has no DISTINCT, so a country is listed once per matching civil status
				// row and can repeat in the result.
				ResultSet rs = stmt.executeQuery(
						"select a.* from country_metadata a, civil_status_mtlb r, mtlb_status_metadata b where a.country_id=r.birthcountry and b.mtlb_status_id=r.status and b.mtlb_status_id="
								+ mtlbStatusMetadata.getMtlbStatusId());
				// Each row stands for one matching civil status record, reduced to its country's
				// id and name.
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

	/**
	 * Same transaction and close handling as the other self-contained overloads. On SQLException
	 * it rolls back and throws a RuntimeException.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(
			Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(id, con);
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
	 * Lists the civil statuses born in the given country, each paired with its status.
	 * The caller owns the connection.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(
			Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// Joins on r.status, with the birth-country test in the ON clause; for an inner join that
		// filters the same way a WHERE would. Example: id 7 makes the text end in
		// r.birthcountry=7.
		ResultSet rs = stmt.executeQuery(
				"Select t.mtlb_status_id, t.mtlb_status_name, r.* from mtlb_status_metadata t join civil_status_mtlb r on t.mtlb_status_id=r.status and r.birthcountry="
						+ id);
		while (rs.next()) {
			MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
			// The status id is read with getInt here, while the same value reappears at position
			// 24 as a nullable Integer on the civil status side.
			mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
			mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));

			CivilStatusMtlb civilStatusMtlb = null;
			// As in the marital status listing, the join leaves no row without a civil status.
			if (rs.getObject(3) != null) {
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender(((Integer) rs.getObject(7)));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				// Position 11 is r.birthcountry, which equals the id argument on every row
				// returned.
				civilStatusMtlb.setBirthcountry(((Long) rs.getObject(11)));

				civilStatusMtlb.setFatherId(((Long) rs.getObject(12)));

				civilStatusMtlb.setModherId(((Long) rs.getObject(13)));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId(((Long) rs.getObject(18)));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType(((Integer) rs.getObject(21)));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId(((Long) rs.getObject(23)));
				// Position 24 is r.status, equal to column 1 on every row because of the join
				// condition.
				civilStatusMtlb.setStatus(((Integer) rs.getObject(24)));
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
				civilStatusMtlb.setResidenceCountryId(((Long) rs.getObject(39)));
				civilStatusMtlb.setPrimaryCitizenship(((Long) rs.getObject(40)));

				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
			}
			ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>(
					civilStatusMtlb, mtlbStatusMetadata);
			pairs.add(pair);
		}
		}
		return pairs;
	}

	/**
	 * Self-contained wrapper for the application-type lookup by birth country; query failures
	 * arrive unchecked and skip the rollback, and the connection is closed in finally.
	 */
	public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(
			MtlbTypeMetadata mtlbTypeMetadata) {
		Connection con = store.getConnection();
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(mtlbTypeMetadata, con);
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
	 * Countries that are the birthcountry of civil_status_mtlb rows whose application_type equals
	 * the given type id, repeated once per such row; a null connection returns an empty list.
	 */
	public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(
			MtlbTypeMetadata mtlbTypeMetadata, Connection con) {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// A null mtlbTypeMetadata throws NullPointerException while the text is built; a
				// null type id becomes =null and matches no row.
				ResultSet rs = stmt.executeQuery(
						"select a.* from country_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.country_id=r.birthcountry and b.mtlb_type_id=r.application_type and b.mtlb_type_id="
								+ mtlbTypeMetadata.getMtlbTypeId());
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

	/**
	 * Self-contained form of the application type listing. On SQLException it rolls back and throws a
	 * RuntimeException.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(
			Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(id, con);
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
	 * Lists the civil statuses born in the given country, each paired with its application type.
	 * The caller owns the connection.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(
			Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// Joins on r.application_type, so position 21 of every row carries the same value as
		// column 1, and r.birthcountry at position 11 equals id.
		ResultSet rs = stmt.executeQuery(
				"Select t.mtlb_type_id, t.mtlb_type_name, r.* from mtlb_type_metadata t join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.birthcountry="
						+ id);
		while (rs.next()) {
			MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
			// Type ids are read with getInt; on the civil status side the same value is read at
			// position 21 as a nullable Integer.
			mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
			mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));

			CivilStatusMtlb civilStatusMtlb = null;
			// The join returns only types with a civil status of this country, so column 3 is set.
			if (rs.getObject(3) != null) {
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender(((Integer) rs.getObject(7)));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry(((Long) rs.getObject(11)));

				civilStatusMtlb.setFatherId(((Long) rs.getObject(12)));

				civilStatusMtlb.setModherId(((Long) rs.getObject(13)));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId(((Long) rs.getObject(18)));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				// Position 21 is application_type and equals column 1 through the join.
				civilStatusMtlb.setApplicationType(((Integer) rs.getObject(21)));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId(((Long) rs.getObject(23)));
				civilStatusMtlb.setStatus(((Integer) rs.getObject(24)));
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
				civilStatusMtlb.setResidenceCountryId(((Long) rs.getObject(39)));
				civilStatusMtlb.setPrimaryCitizenship(((Long) rs.getObject(40)));

				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
			}
			ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>(civilStatusMtlb,
					mtlbTypeMetadata);
			pairs.add(pair);
		}
		}
		return pairs;
	}

	/**
	 * Self-contained wrapper for the occupation lookup by birth country; it commits the read,
	 * rolls back only on setAutoCommit or commit failures, and closes the connection in finally.
	 */
	public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(
			OccupationMetadata occupationMetadata) {
		Connection con = store.getConnection();
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(occupationMetadata, con);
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
     * Find associated List<CountryMetadata> by occupationMetadata .
     *
     * @param occupationMetadata, occupationid primary key/foreign key used for finding the bean
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(OccupationMetadata occupationMetadata, Connection con) {

          List<CountryMetadata> beans = new ArrayList<>();
          if (con != null) {
                // Matches civil_status_mtlb rows through r.occupation_id and reports their birth
                // countries, one entry per record. A null occupationMetadata throws
                // NullPointerException while this text is built, before any statement exists.
                String sqlFindCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryKey =  "select a.* from country_metadata a, civil_status_mtlb r, occupation_metadata b where a.country_id=r.birthcountry and b.occupation_id=r.occupation_id and b.occupation_id="
                    + occupationMetadata.getOccupationId();
                // try-with-resources closes stmt on each exit, and closing a statement also closes
                // the result set it produced.
                try (final Statement stmt = con.createStatement()) {
                    final ResultSet rs = stmt.executeQuery(sqlFindCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryKey);
                    // One variable serves the loop, but a new CountryMetadata is created per row,
                    // so the list holds distinct objects.
                    CountryMetadata bean;

                    while (rs.next()) {
                        bean = new CountryMetadata();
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


     /**
      * Opens its own connection, runs the read in one transaction and always closes the
      * connection. On SQLException it rolls back and throws a RuntimeException.
      */
     public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();
        try {
              con.setAutoCommit(false);
              pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(id, con);

              // Commit the transaction
              con.commit();
            }
            catch (SQLException e) {
               e.printStackTrace();
               try {
                  con.rollback();
               }
               catch (SQLException e1) {
                  e1.printStackTrace();
               }
               throw new RuntimeException(e);
            }
            finally {
               try {
                  con.close();
               }
               catch (SQLException e) {
                  e.printStackTrace();
               }
            }
        return pairs;
     }


     /**
     * List the civil status records of the given birth country, each paired with its occupation.
     *
     * @param id, birthcountry key used for the join
     * @return the list of pairs
     */
     public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(Long id, Connection con) throws SQLException {
          // The join returns only occupations named by a civil status row of this birth country.
          // An id of 5 yields "... and r.birthcountry=5", and a null id yields "=null", which
          // matches no row, so the list is then empty.
          final String sqlListAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryKey =  "Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.birthcountry="
                    + id;
          final List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();

          // No null check on con: a null connection throws NullPointerException at
          // createStatement, which the wrapper's SQLException catch does not take.
          try (final Statement stmt = con.createStatement()) {

          final ResultSet rs = stmt.executeQuery(sqlListAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryKey);

          OccupationMetadata occupationMetadata;
          CivilStatusMtlb civilStatusMtlb;
          ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair;

          while (rs.next()) {
              occupationMetadata= new OccupationMetadata();
              // Occupation ids are read with getLong; position 18 carries the same value on every
              // row because of the join condition.
              occupationMetadata.setOccupationId(rs.getLong(1));
              occupationMetadata.setOccupationName(rs.getString(2));

              civilStatusMtlb = null;
              // Column 3 is the civil status id, which the join never leaves null.
              if (rs.getObject(3) != null) {
                civilStatusMtlb= new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                // Position 11 is r.birthcountry and equals id on every row returned.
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

              // The pair holds the civil status record first and the occupation second, matching
              // the declared ValueInsensitiveKVPair type.
              pair= new ValueInsensitiveKVPair(civilStatusMtlb, occupationMetadata);
              pairs.add(pair);
          }
          }
          return pairs;
     }


     /**
     * Find associated List<CountryMetadata> by vitalRecords .
     *
     * @param vitalRecords, fatherid primary key/foreign key used for finding the bean
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(VitalRecords vitalRecords) {
          // Same connection handling as the occupation wrapper. On SQLException it rolls back and
          // throws a RuntimeException.
          Connection con = store.getConnection();
          List<CountryMetadata> beans = new ArrayList<>();
          try {
            con.setAutoCommit(false);
            // The inner lookup turns query errors into RuntimeException, so the rollback below
            // runs only when setAutoCommit or commit fails.
            beans = findByCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(vitalRecords, con);

            // Commit the transaction
            con.commit();
          }
          catch (SQLException e) {
              e.printStackTrace();
              try {
                 con.rollback();
              }
             catch (SQLException e1) {
                e1.printStackTrace();
             }
              throw new RuntimeException(e);
          }
          finally {
            try {
              con.close();
            }
            catch (SQLException e) {
              e.printStackTrace();
            }
          }
        return beans;
     }


     /**
     * Find associated List<CountryMetadata> by vitalRecords and connection.
     *
     * @param vitalRecords, vitalrecordsid primary key/foreign key used for finding the bean
     * @param con, a connection derived from the IStore data source passed
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(VitalRecords vitalRecords, Connection con) {

          List<CountryMetadata> beans = new ArrayList<>();
          if (con != null) {
                // Lists birth countries of civil_status_mtlb rows whose father_id is the given
                // vital record's id, once per such row. A null vitalRecords throws
                // NullPointerException while the text is built; a null connection returns an empty
                // list.
                String sqlFindCivilStatusFatherIdFkeyAndCivilStatusBirthcountryKey =  "select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.birthcountry and b.vital_records_id=r.father_id and b.vital_records_id="
                    + vitalRecords.getVitalRecordsId();
                try (final Statement stmt = con.createStatement()) {
                    final ResultSet rs = stmt.executeQuery(sqlFindCivilStatusFatherIdFkeyAndCivilStatusBirthcountryKey);
                    CountryMetadata bean;

                    while (rs.next()) {
                        bean = new CountryMetadata();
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

     /**
      * Self-contained form of the father listing by birth country; the inner form declares
      * SQLException, so query failures are rolled back here and rethrown as RuntimeException.
      */
     public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();

        try {
              con.setAutoCommit(false);
              pairs = listAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(id, con);
              // Commit the transaction
              con.commit();
            }
            catch (SQLException e) {
               e.printStackTrace();
               try {
                  con.rollback();
               }
               catch (SQLException e1) {
                  e1.printStackTrace();
               }
               throw new RuntimeException(e);
            }
            finally {
               try {
                  con.close();
               }
               catch (SQLException e) {
                  e.printStackTrace();
               }
            }
        return pairs;
     }


     /**
     * List all vital records, each paired with the civil status record of the given birth country
     * that names it as father, if any.
     *
     * @param id, birthcountry key used for the join
     * @return the list of pairs
     */

     public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(Long id, Connection con) throws SQLException {
          // The join keeps only vital records named as father by a civil status row of this birth
          // country. The 22 vital record columns come first, so
          // civil status values start at position 23.
          final String sqlListAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryKey =  "Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.father_id and r.birthcountry="
                    + id;
          final List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();

          // The connection is used without a null check, so a null one fails at createStatement.
          try (final Statement stmt = con.createStatement()) {

          final ResultSet rs = stmt.executeQuery(sqlListAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryKey);

          VitalRecords vitalRecords;
          CivilStatusMtlb civilStatusMtlb;
          ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair;

          while (rs.next()) {
              vitalRecords= new VitalRecords();
              // Columns 1 to 22 follow the explicit t list in the query, not the physical order of
              // vital_records, so new columns in that table do not shift them; only the r.* part
              // from 23 on depends on column order.
              vitalRecords.setVitalRecordsId(rs.getLong(1));
              vitalRecords.setFirstname(rs.getString(2));
              vitalRecords.setMiddlename(rs.getString(3));
              vitalRecords.setLastname(rs.getString(4));
              vitalRecords.setGender((Integer) rs.getObject(5));
              vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
              vitalRecords.setBirthDayKnown(rs.getBoolean(7));
              vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
              // birth_year_estimated is ninth in the select list, ahead of birthcountry, and these
              // reads follow the list.
              vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
              vitalRecords.setBirthcountry((Long) rs.getObject(10));
              // Position 11 is this vital record's own father_id, which plays no part in the join;
              // the join uses the civil status side's father_id at position 32.
              vitalRecords.setFatherId((Long) rs.getObject(11));
              vitalRecords.setMotherId((Long) rs.getObject(12));
              vitalRecords.setAddress(rs.getString(13));
              vitalRecords.setPhoneNumber(rs.getString(14));
              vitalRecords.setEmail(rs.getString(15));
              vitalRecords.setNationalId(rs.getString(16));
              vitalRecords.setOccupationId((Long) rs.getObject(17));
              vitalRecords.setNotes(rs.getString(18));
              vitalRecords.setDraft(rs.getBoolean(19));
              vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
              vitalRecords.setJobtitle(rs.getString(21));
              vitalRecords.setCitizenshipId((Long) rs.getObject(22));

              civilStatusMtlb = null;
              // Column 23 is the first civil status column, which the join never leaves null.
              if (rs.getObject(23) != null) {
                civilStatusMtlb= new CivilStatusMtlb();
                // Civil status positions are the birth-country listing positions shifted by 20:
                // the id at 23 instead of 3, the last column at 61 instead of 41.
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
                civilStatusMtlb.setFirstname(rs.getString(24));
                civilStatusMtlb.setMiddlename(rs.getString(25));
                civilStatusMtlb.setLastname(rs.getString(26));
                civilStatusMtlb.setGender((Integer) rs.getObject(27));
                civilStatusMtlb.setBirthdate(rs.getObject(28, LocalDate.class));
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
                // Position 31 is r.birthcountry and equals id on every row returned.
                civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
                // Position 32 is r.father_id, which the join makes equal to column 1.
                civilStatusMtlb.setFatherId((Long) rs.getObject(32));
                civilStatusMtlb.setModherId((Long) rs.getObject(33));
                civilStatusMtlb.setStreetAddress(rs.getString(34));
                civilStatusMtlb.setPhoneNumber(rs.getString(35));
                civilStatusMtlb.setEmail(rs.getString(36));
                civilStatusMtlb.setNationalId(rs.getString(37));
                civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
                civilStatusMtlb.setNotes(rs.getString(39));
                civilStatusMtlb.setDraft(rs.getBoolean(40));
                civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
                civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
                civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
                civilStatusMtlb.setStatus((Integer) rs.getObject(44));
                civilStatusMtlb.setLeftThumb(rs.getBytes(45));
                civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
                civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
                civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
                civilStatusMtlb.setLeftPinky(rs.getBytes(49));
                civilStatusMtlb.setRightThumb(rs.getBytes(50));
                civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
                civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
                civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
                civilStatusMtlb.setRightPinky(rs.getBytes(54));
                civilStatusMtlb.setSignature(rs.getBytes(55));
                civilStatusMtlb.setFace(rs.getBytes(56));
                civilStatusMtlb.setCityAddress(rs.getString(57));
                civilStatusMtlb.setZipCode(rs.getString(58));
                civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
              }

              // The civil status record comes first, the vital record second; both are always
              // present.
              pair= new ValueInsensitiveKVPair(civilStatusMtlb, vitalRecords);
              pairs.add(pair);
          }

          }
          return pairs;
     }



     /**
     * Find associated List<CountryMetadata> by vitalRecords .
     *
     * @param vitalRecords, modherid primary key/foreign key used for finding the bean
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(VitalRecords vitalRecords) {
          // Same connection handling as the other wrappers. After rollback on SQLException a
          // RuntimeException is thrown.
          Connection con = store.getConnection();
          List<CountryMetadata> beans = new ArrayList<>();

          try {
            con.setAutoCommit(false);
            // The inner lookup catches its own SQLException and rethrows it unchecked, so a failed
            // query is not rolled back here; the connection is still closed in finally.
            beans = findByCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(vitalRecords, con);
            // Commit the transaction
            con.commit();
          }
          catch (SQLException e) {
             e.printStackTrace();
             try {
                con.rollback();
             }
            catch (SQLException e1) {
               e1.printStackTrace();
            }
             throw new RuntimeException(e);
          }
          finally {
            try {
              con.close();
            }
            catch (SQLException e) {
              e.printStackTrace();
            }
          }

        return beans;
     }


     /**
     * Find associated List<CountryMetadata> by vitalRecords and connection.
     *
     * @param vitalRecords, vitalrecordsid primary key/foreign key used for finding the bean
     * @param con, a connection derived from the IStore data source passed
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(VitalRecords vitalRecords, Connection con) {

          List<CountryMetadata> beans = new ArrayList<>();
          if (con != null) {
                // Same lookup as the father form but matched on r.modher_id: birth countries of
                // civil status rows naming the given vital record there, once per row. A null
                // vitalRecords throws NullPointerException while the text is built.
                String sqlFindCivilStatusMotherIdFkeyAndCivilStatusBirthcountryKey =  "select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.birthcountry and b.vital_records_id=r.modher_id and b.vital_records_id="
                    + vitalRecords.getVitalRecordsId();
                try (final Statement stmt = con.createStatement()) {
                    final ResultSet rs = stmt.executeQuery(sqlFindCivilStatusMotherIdFkeyAndCivilStatusBirthcountryKey);
                    CountryMetadata bean;

                    while (rs.next()) {
                        bean = new CountryMetadata();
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

     /**
      * Wraps the Connection overload in one transaction with its own connection, and throws a
      * RuntimeException if a SQLException occurs.
      */
     public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();

        try {
              con.setAutoCommit(false);
              pairs = listAllCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(id, con);
              // Commit the transaction
              con.commit();
            }
            catch (SQLException e) {
               e.printStackTrace();
               try {
                  con.rollback();
               }
               catch (SQLException e1) {
                  e1.printStackTrace();
               }
               throw new RuntimeException(e);
            }
            finally {
               try {
                  con.close();
               }
               catch (SQLException e) {
                  e.printStackTrace();
               }
            }

        return pairs;
     }


    /**
     * Uses the caller's connection and leaves it open; a SQLException goes straight to the caller.
     * One pair is returned per matching civil status row, so no match gives an empty list.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(Long id, Connection con) throws SQLException {
    List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>();
    // java.sql.Statement is written out in full but is the same type as the imported Statement;
    // with no null check, a null connection throws here.
    try (java.sql.Statement stmt=con.createStatement()) {
    // The join keeps only vital_records rows named by a civil status row of this birth
    // country.
    ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.modher_id and r.birthcountry="+id);
    while(rs.next()) {
        VitalRecords vitalRecords = new VitalRecords();
        // A vital record named by several matching civil status rows is built once per row, as
        // separate objects in separate pairs.
        vitalRecords.setVitalRecordsId(rs.getLong(1));
        vitalRecords.setFirstname(rs.getString(2));
        vitalRecords.setMiddlename(rs.getString(3));
        vitalRecords.setLastname(rs.getString(4));
        vitalRecords.setGender((Integer) rs.getObject(5));
        vitalRecords.setBirthdate(rs.getObject(6,LocalDate.class));
        vitalRecords.setBirthDayKnown(rs.getBoolean(7));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
        vitalRecords.setBirthcountry((Long) rs.getObject(10));
        vitalRecords.setFatherId((Long) rs.getObject(11));
        vitalRecords.setMotherId((Long) rs.getObject(12));
        vitalRecords.setAddress(rs.getString(13));
        vitalRecords.setPhoneNumber(rs.getString(14));
        vitalRecords.setEmail(rs.getString(15));
        vitalRecords.setNationalId(rs.getString(16));
        vitalRecords.setOccupationId((Long) rs.getObject(17));
        vitalRecords.setNotes(rs.getString(18));
        vitalRecords.setDraft(rs.getBoolean(19));
        vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
        vitalRecords.setJobtitle(rs.getString(21));
        vitalRecords.setCitizenshipId((Long) rs.getObject(22));
        CivilStatusMtlb civilStatusMtlb = null;
        // The join leaves no unmatched row, so this first joined column is never null.
        if(rs.getObject(23)!=null){
            civilStatusMtlb = new CivilStatusMtlb();
            civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
            civilStatusMtlb.setFirstname(rs.getString(24));
            civilStatusMtlb.setMiddlename(rs.getString(25));
            civilStatusMtlb.setLastname(rs.getString(26));
            civilStatusMtlb.setGender((Integer) rs.getObject(27));
            civilStatusMtlb.setBirthdate(rs.getObject(28,LocalDate.class));
            civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
            civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
            civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
            civilStatusMtlb.setFatherId((Long) rs.getObject(32));
            // Position 33 is r.modher_id, equal to column 1 through the join; position 31 is
            // r.birthcountry and equals id.
            civilStatusMtlb.setModherId((Long) rs.getObject(33));
            civilStatusMtlb.setStreetAddress(rs.getString(34));
            civilStatusMtlb.setPhoneNumber(rs.getString(35));
            civilStatusMtlb.setEmail(rs.getString(36));
            civilStatusMtlb.setNationalId(rs.getString(37));
            civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
            civilStatusMtlb.setNotes(rs.getString(39));
            civilStatusMtlb.setDraft(rs.getBoolean(40));
            civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
            civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
            civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
            civilStatusMtlb.setStatus((Integer) rs.getObject(44));
            civilStatusMtlb.setLeftThumb(rs.getBytes(45));
            civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
            civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
            civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
            civilStatusMtlb.setLeftPinky(rs.getBytes(49));
            civilStatusMtlb.setRightThumb(rs.getBytes(50));
            civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
            civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
            civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
            civilStatusMtlb.setRightPinky(rs.getBytes(54));
            civilStatusMtlb.setSignature(rs.getBytes(55));
            civilStatusMtlb.setFace(rs.getBytes(56));
            civilStatusMtlb.setCityAddress(rs.getString(57));
            civilStatusMtlb.setZipCode(rs.getString(58));
            civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
            civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
            civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
        }
        // The civil status part comes first, the vital record part second; neither is null.
        ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, vitalRecords);
        pairs.add(pair);
    }

    }
            return pairs;
    }
    /**
     * Runs the lookup in its own transaction on a new connection. If a SQLException reaches this
     * level, it is rolled back and rethrown as RuntimeException. A RuntimeException from the lookup
     * passes through, but the finally block still closes the connection.
     */
    public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
            MaritalStatusMetadata maritalStatusMetadata) {

        Connection con = store.getConnection();

        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            beans=findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
                    maritalStatusMetadata, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }


        return beans;
    }

    /**
     * Countries named as primary_citizenship by civil status rows with the given marital status,
     * repeated once per such row. The con check sits inside the try, which changes nothing: a null
     * connection still returns the empty list.
     */
    public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
            MaritalStatusMetadata maritalStatusMetadata, Connection con) {

        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            if (con!= null) {
                try (Statement stmt=con.createStatement()) {
                // A null maritalStatusMetadata throws NullPointerException while the text is
                // built; closing stmt on exit also closes rs.
                ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, marital_status_metadata b " +
                        "where a.country_id=r.primary_citizenship and b.marital_status_id=r.marital_status_id and b.marital_status_id="+maritalStatusMetadata.getMaritalStatusId());

                while(rs.next()) {
                    CountryMetadata bean = new CountryMetadata();
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));

                    beans.add(bean);
                }
                }
            }
        } catch (SQLException e) {
            log.error("find where failed", e);
            throw new RuntimeException(e);
        }
        return beans;

    }
    /**
     * Same transaction handling as the other wrappers: commit on success, rollback and a
     * RuntimeException on SQLException, and close in every case.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id) {
        Connection con = store.getConnection();

        List<ValueInsensitiveKVPair <CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair <CivilStatusMtlb, MaritalStatusMetadata>>();
        try {
            con.setAutoCommit(false);

            pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }


        return pairs;
    }
    /**
     * Uses the caller's connection and leaves it open. Returns one pair per civil status
     * record with the given primary citizenship, with its marital status.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id, Connection con) throws SQLException {
    List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>();
    // No null check on con, so a null connection fails here. Example: id 7 ends the query with
    // r.primary_citizenship=7; a null id gives =null and an empty list.
    try (java.sql.Statement stmt=con.createStatement()) {
    // The join keeps only marital statuses of records with that primary citizenship.
    ResultSet rs = stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.primary_citizenship="+id);
    while(rs.next()) {
        MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
        maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
        maritalStatusMetadata.setCivilInformationName(rs.getString(2));
        CivilStatusMtlb civilStatusMtlb = null;
        // The join leaves no unmatched marital status, so the third column is always set.
        if(rs.getObject(3)!=null){
            civilStatusMtlb = new CivilStatusMtlb();
            civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            civilStatusMtlb.setFirstname(rs.getString(4));
            civilStatusMtlb.setMiddlename(rs.getString(5));
            civilStatusMtlb.setLastname(rs.getString(6));
            civilStatusMtlb.setGender((Integer) rs.getObject(7));
            civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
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
            // Position 23 is r.marital_status_id and equals column 1; position 40 is
            // primary_citizenship and equals id.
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
        // Both the civil status and the marital status element are always set.
        ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, maritalStatusMetadata);
        pairs.add(pair);
    }

    }
            return pairs;
    }

    /**
     * Self-contained wrapper; query errors come back from the inner call as RuntimeException and
     * pass the catch, which handles only setAutoCommit and commit failures.
     */
    public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
            MtlbStatusMetadata mtlbStatusMetadata) {

        Connection con = store.getConnection();

        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            beans=findByCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
                    mtlbStatusMetadata, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }


        return beans;
    }

    /**
     * Countries named as primary_citizenship by civil status rows whose status equals the given
     * status id, one entry per such row. A null connection returns an empty list, and a null
     * mtlbStatusMetadata throws NullPointerException while the text is built.
     */
    public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
            MtlbStatusMetadata mtlbStatusMetadata, Connection con) {

        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            if (con!= null) {
                try (Statement stmt=con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, mtlb_status_metadata b " +
                        "where a.country_id=r.primary_citizenship and b.mtlb_status_id=r.status and b.mtlb_status_id="+mtlbStatusMetadata.getMtlbStatusId());

                while(rs.next()) {
                    CountryMetadata bean = new CountryMetadata();
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));

                    beans.add(bean);
                }
                }
            }
        } catch (SQLException e) {
            log.error("find where failed", e);
            throw new RuntimeException(e);
        }
        return beans;

    }
    /**
     * Opens and closes its own connection. A SQLException leads to a rollback and a RuntimeException.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id) {
        Connection con = store.getConnection();

        List<ValueInsensitiveKVPair <CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair <CivilStatusMtlb, MtlbStatusMetadata>>();
        try {
            con.setAutoCommit(false);

            pairs = listAllCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }


        return pairs;
    }

    /**
     * Pairs each civil_status_mtlb row whose primary_citizenship is id with its status row from
     * mtlb_status_metadata. The final modifiers only prevent reassignment inside the method. Rows
     * come back in whatever order the database returns, as the query has no ORDER BY.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id, final Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> pairs = new ArrayList<>();

        try (Statement stmt = con.createStatement()) {
        // The join returns only statuses with a matching civil_status_mtlb row. If id is null the
        // condition becomes "=null", which is never true in SQL, so the list is then empty.
        ResultSet rs = stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.* from mtlb_status_metadata t join civil_status_mtlb r on t.mtlb_status_id=r.status and r.primary_citizenship="+id);
        while (rs.next()) {
            MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
            // getInt for the status id; the civil status side holds the same value at position 24.
            mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
            mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // The join leaves column 3 set, so the pair's first element is never null.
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
                // Position 24 is r.status and equals column 1; position 40 is primary_citizenship
                // and equals id.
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
            // The constructor is called without type arguments, a raw call that compiles with an
            // unchecked warning and builds the same pair at run time.
            ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata> pair = new ValueInsensitiveKVPair(civilStatusMtlb,mtlbStatusMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }

    /**
     * Read-only lookup wrapped in a transaction. On SQLException it rolls back and throws a
     * RuntimeException.
     */
    public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final MtlbTypeMetadata mtlbTypeMetadata) {
        final Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(mtlbTypeMetadata,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(ex);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Countries named as primary_citizenship by civil status rows whose application_type is the
     * given type id, once per such row; a null connection returns an empty list.
     */
    public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final MtlbTypeMetadata mtlbTypeMetadata, final Connection con) {
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // A null mtlbTypeMetadata throws NullPointerException here while the text is
                // built.
                ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.country_id=r.primary_citizenship and b.mtlb_type_id=r.application_type and b.mtlb_type_id="+mtlbTypeMetadata.getMtlbTypeId());
                while (rs.next()){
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

    /**
     * Unlike the find wrappers, the overload here declares SQLException, so query failures are
     * also caught below. After rollback the method throws a RuntimeException.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id) {
        final Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(ex);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }

    /**
     * Pairs each civil_status_mtlb row whose primary_citizenship is id with its application type.
     * It neither commits nor closes and leaves SQLException to the caller; a null connection
     * throws at createStatement.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id, final Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
        // As in the status listing, the join keeps only type rows with a matching record.
        ResultSet rs = stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.* from mtlb_type_metadata t join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.primary_citizenship="+id);
        while (rs.next()) {
            MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
            // getInt for the type id; position 21 on the civil status side carries the same value.
            mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
            mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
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
                // Position 21 is application_type, equal to column 1 through the join.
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
                // Position 40 is primary_citizenship, equal to id on every row.
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata> pair = new ValueInsensitiveKVPair(civilStatusMtlb,mtlbTypeMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }

    /**
     * Same transaction handling as the other find wrapper: SQLException from setAutoCommit or
     * commit is rethrown as RuntimeException, and query failures arrive as RuntimeException.
     */
    public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final OccupationMetadata occupationMetadata) {
        final Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(occupationMetadata,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(ex);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Countries named as primary_citizenship by civil status rows with the given occupation, once
     * per row; a null connection returns an empty list, and a null occupationMetadata throws
     * NullPointerException while the text is built.
     */
    public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final OccupationMetadata occupationMetadata, final Connection con) {
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, occupation_metadata b where a.country_id=r.primary_citizenship and b.occupation_id=r.occupation_id and b.occupation_id="+occupationMetadata.getOccupationId());
                while (rs.next()){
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

    /**
     * Query failures surface as SQLException from the overload, so this wrapper rolls back and
     * rethrows it as RuntimeException.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id) {
        final Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(ex);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }

    /**
     * Pairs each civil_status_mtlb row with primary citizenship id with its occupation; the caller
     * owns the connection and its transaction, and a null connection throws at createStatement.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id, final Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
        // The join keeps only occupations with a matching record; a null id matches none.
        ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.primary_citizenship="+id);
        while (rs.next()) {
            OccupationMetadata occupationMetadata = new OccupationMetadata();
            // Occupation id is read with getLong; position 18 on the civil status side holds the
            // same value by the join condition, and position 40 equals id.
            occupationMetadata.setOccupationId(rs.getLong(1));
            occupationMetadata.setOccupationName(rs.getString(2));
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
            // The join leaves no unmatched occupation, so the first element is never null.
            ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata> pair = new ValueInsensitiveKVPair(civilStatusMtlb,occupationMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }

    /**
     * Self-contained wrapper for the father lookup by primary citizenship. Query failures come
     * back as RuntimeException and skip the rollback; setAutoCommit and commit failures are rolled
     * back and rethrown; the connection is closed in finally.
     */
    public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final VitalRecords vitalRecords) {
        final Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(vitalRecords,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            throw new RuntimeException(ex);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

  /**
   * Countries named as primary_citizenship by civil status rows whose father_id is the given vital
   * record's id, once per such row; a null connection returns an empty list.
   */
  public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(VitalRecords vitalRecords,Connection con){
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
        try (Statement stmt = con.createStatement()) {
        // A null vitalRecords throws NullPointerException while the text is built; a null vital
        // records id gives =null and no rows.
        ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.primary_citizenship and b.vital_records_id=r.father_id and b.vital_records_id=" + vitalRecords.getVitalRecordsId());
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

    /**
     * Opens its own connection with autocommit off, so the read runs as one transaction that is
     * committed here. On SQLException it rolls back and throws a RuntimeException. The connection
     * is closed in finally on every path.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id,con);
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
     * The caller owns the connection and its transaction: nothing here commits, rolls back or
     * closes it, and SQLException goes to the caller. The join yields one pair per matching
     * civil_status_mtlb row, so the CivilStatusMtlb side is never null.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id,Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
        // Example: id 7 ends the text with r.primary_citizenship=7. Columns 1 to 22 are the
        // explicit vital_records list and the civil status columns run from 23 to 61.
        ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.father_id and r.primary_citizenship=" + id);
        while (rs.next()) {
        VitalRecords vitalRecords = new VitalRecords();
        vitalRecords.setVitalRecordsId(rs.getLong(1));
        vitalRecords.setFirstname(rs.getString(2));
        vitalRecords.setMiddlename(rs.getString(3));
        vitalRecords.setLastname(rs.getString(4));
        vitalRecords.setGender((Integer)rs.getObject(5));
        vitalRecords.setBirthdate(rs.getObject(6,LocalDate.class));
        vitalRecords.setBirthDayKnown(rs.getBoolean(7));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
        vitalRecords.setBirthcountry((Long)rs.getObject(10));
        // Position 11 is the vital record's own father_id; the join uses the civil status side's
        // father_id at position 32, which equals column 1.
        vitalRecords.setFatherId((Long)rs.getObject(11));
        vitalRecords.setMotherId((Long)rs.getObject(12));
        vitalRecords.setAddress(rs.getString(13));
        vitalRecords.setPhoneNumber(rs.getString(14));
        vitalRecords.setEmail(rs.getString(15));
        vitalRecords.setNationalId(rs.getString(16));
        vitalRecords.setOccupationId((Long)rs.getObject(17));
        vitalRecords.setNotes(rs.getString(18));
        vitalRecords.setDraft(rs.getBoolean(19));
        vitalRecords.setMaritalStatusId((Long)rs.getObject(20));
        vitalRecords.setJobtitle(rs.getString(21));
        vitalRecords.setCitizenshipId((Long)rs.getObject(22));
        CivilStatusMtlb civilStatusMtlb = null;
        // The join leaves the first joined column set, so a civil status object is always built.
        if (rs.getObject(23) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
        civilStatusMtlb.setFirstname(rs.getString(24));
        civilStatusMtlb.setMiddlename(rs.getString(25));
        civilStatusMtlb.setLastname(rs.getString(26));
        civilStatusMtlb.setGender((Integer)rs.getObject(27));
        civilStatusMtlb.setBirthdate(rs.getObject(28,LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
        civilStatusMtlb.setBirthcountry((Long)rs.getObject(31));
        civilStatusMtlb.setFatherId((Long)rs.getObject(32));
        civilStatusMtlb.setModherId((Long)rs.getObject(33));
        civilStatusMtlb.setStreetAddress(rs.getString(34));
        civilStatusMtlb.setPhoneNumber(rs.getString(35));
        civilStatusMtlb.setEmail(rs.getString(36));
        civilStatusMtlb.setNationalId(rs.getString(37));
        civilStatusMtlb.setOccupationId((Long)rs.getObject(38));
        civilStatusMtlb.setNotes(rs.getString(39));
        civilStatusMtlb.setDraft(rs.getBoolean(40));
        civilStatusMtlb.setApplicationType((Integer)rs.getObject(41));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
        civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(43));
        civilStatusMtlb.setStatus((Integer)rs.getObject(44));
        civilStatusMtlb.setLeftThumb(rs.getBytes(45));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
        civilStatusMtlb.setLeftPinky(rs.getBytes(49));
        civilStatusMtlb.setRightThumb(rs.getBytes(50));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
        civilStatusMtlb.setRightPinky(rs.getBytes(54));
        civilStatusMtlb.setSignature(rs.getBytes(55));
        civilStatusMtlb.setFace(rs.getBytes(56));
        civilStatusMtlb.setCityAddress(rs.getString(57));
        civilStatusMtlb.setZipCode(rs.getString(58));
        civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(59));
        // Position 60 is r.primary_citizenship and equals id on every row.
        civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(60));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
        }
        // The raw ValueInsensitiveKVPair puts the civil status first and the vital record second. The first element
        // is never null.
        ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords> pair = new ValueInsensitiveKVPair(civilStatusMtlb,vitalRecords);
        pairs.add(pair);
        }
        }
        return pairs;
    }
  /**
   * Query errors from the inner overload arrive as RuntimeException, which this catch does not
   * take. They propagate without a rollback, though finally still closes the connection. Only
   * autocommit and commit failures reach the catch, which rolls back and rethrows them.
   */
  public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(VitalRecords vitalRecords){
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(vitalRecords,con);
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
     * Countries named as primary_citizenship by civil status rows whose modher_id is the given
     * vital record's id, once per such row. A null connection returns an empty list; a null
     * vitalRecords throws NullPointerException while the text is built.
     */
    public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(VitalRecords vitalRecords,Connection con) {
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
        try (Statement stmt = con.createStatement()) {
        ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.primary_citizenship and b.vital_records_id=r.modher_id and b.vital_records_id=" + vitalRecords.getVitalRecordsId());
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

    /**
     * Own connection and transaction, as in the father wrapper. A failure is printed and rolled
     * back, and rethrown as RuntimeException. The connection is always closed.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id,con);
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
     * Same positional mapping and inner join as the father listing. Indexes must follow
     * this query's select list.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id,Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
        // Same select list as the father listing; only the join column differs, r.modher_id
        // instead of r.father_id, with the filter r.primary_citizenship=id.
        ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.modher_id and r.primary_citizenship=" + id);
        while (rs.next()) {
        VitalRecords vitalRecords = new VitalRecords();
        vitalRecords.setVitalRecordsId(rs.getLong(1));
        vitalRecords.setFirstname(rs.getString(2));
        vitalRecords.setMiddlename(rs.getString(3));
        vitalRecords.setLastname(rs.getString(4));
        vitalRecords.setGender((Integer)rs.getObject(5));
        vitalRecords.setBirthdate(rs.getObject(6,LocalDate.class));
        vitalRecords.setBirthDayKnown(rs.getBoolean(7));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
        vitalRecords.setBirthcountry((Long)rs.getObject(10));
        vitalRecords.setFatherId((Long)rs.getObject(11));
        vitalRecords.setMotherId((Long)rs.getObject(12));
        vitalRecords.setAddress(rs.getString(13));
        vitalRecords.setPhoneNumber(rs.getString(14));
        vitalRecords.setEmail(rs.getString(15));
        vitalRecords.setNationalId(rs.getString(16));
        vitalRecords.setOccupationId((Long)rs.getObject(17));
        vitalRecords.setNotes(rs.getString(18));
        vitalRecords.setDraft(rs.getBoolean(19));
        vitalRecords.setMaritalStatusId((Long)rs.getObject(20));
        vitalRecords.setJobtitle(rs.getString(21));
        vitalRecords.setCitizenshipId((Long)rs.getObject(22));
        CivilStatusMtlb civilStatusMtlb = null;
        // getObject tests column 23 for SQL NULL, which getLong would report as 0.
        if (rs.getObject(23) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
        civilStatusMtlb.setFirstname(rs.getString(24));
        civilStatusMtlb.setMiddlename(rs.getString(25));
        civilStatusMtlb.setLastname(rs.getString(26));
        civilStatusMtlb.setGender((Integer)rs.getObject(27));
        civilStatusMtlb.setBirthdate(rs.getObject(28,LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
        civilStatusMtlb.setBirthcountry((Long)rs.getObject(31));
        civilStatusMtlb.setFatherId((Long)rs.getObject(32));
        // Position 33 is r.modher_id and equals column 1 through the join.
        civilStatusMtlb.setModherId((Long)rs.getObject(33));
        civilStatusMtlb.setStreetAddress(rs.getString(34));
        civilStatusMtlb.setPhoneNumber(rs.getString(35));
        civilStatusMtlb.setEmail(rs.getString(36));
        civilStatusMtlb.setNationalId(rs.getString(37));
        civilStatusMtlb.setOccupationId((Long)rs.getObject(38));
        civilStatusMtlb.setNotes(rs.getString(39));
        civilStatusMtlb.setDraft(rs.getBoolean(40));
        civilStatusMtlb.setApplicationType((Integer)rs.getObject(41));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
        civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(43));
        civilStatusMtlb.setStatus((Integer)rs.getObject(44));
        civilStatusMtlb.setLeftThumb(rs.getBytes(45));
        civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
        civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
        civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
        civilStatusMtlb.setLeftPinky(rs.getBytes(49));
        civilStatusMtlb.setRightThumb(rs.getBytes(50));
        civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
        civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
        civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
        civilStatusMtlb.setRightPinky(rs.getBytes(54));
        civilStatusMtlb.setSignature(rs.getBytes(55));
        civilStatusMtlb.setFace(rs.getBytes(56));
        civilStatusMtlb.setCityAddress(rs.getString(57));
        civilStatusMtlb.setZipCode(rs.getString(58));
        civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(59));
        civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(60));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
        }
        // The civil status record goes first in the pair and the vital record second, as the
        // declared type orders them.
        ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords> pair = new ValueInsensitiveKVPair(civilStatusMtlb,vitalRecords);
        pairs.add(pair);
        }
        }
        return pairs;
    }
  /**
   * Opens, commits and closes its own connection. Errors from the inner query propagate unchecked,
   * and commit failures are rethrown as RuntimeException.
   */
  public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MaritalStatusMetadata maritalStatusMetadata){
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(maritalStatusMetadata,con);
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
     * Countries that are the residence_country_id of civil status rows with the given marital
     * status, once per such row; a null connection returns an empty list and a null
     * maritalStatusMetadata throws NullPointerException while the text is built.
     */
    public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MaritalStatusMetadata maritalStatusMetadata,Connection con){
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
        try (Statement stmt = con.createStatement()) {
        ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, marital_status_metadata b where a.country_id=r.residence_country_id and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + maritalStatusMetadata.getMaritalStatusId());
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

    /**
     * Wraps the listing in one committed transaction on a fresh connection. On SQLException it
     * rolls back and throws a RuntimeException, and the connection is closed in finally.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id,con);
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
   * Returns one pair per civil_status_mtlb record of the given residence country, with its
   * marital status.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id, Connection con) throws SQLException{
 List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs=new ArrayList<>();
 // No null check on con; a null connection throws here with NullPointerException.
 try (Statement stmt=con.createStatement()) {
 // The join returns only marital statuses with a match for this country. A null id makes the
 // comparison never true, so the list is then empty.
 ResultSet rs=stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.residence_country_id="+id);
  while (rs.next()){
  MaritalStatusMetadata maritalStatusMetadata= new MaritalStatusMetadata();
  maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
  maritalStatusMetadata.setCivilInformationName(rs.getString(2));
 CivilStatusMtlb civilStatusMtlb=null;
  // Column 3 is tested through getObject because getLong turns SQL NULL into 0. The join leaves
  // it set on every row.
  if(rs.getObject(3)!=null) {
  civilStatusMtlb =new  CivilStatusMtlb();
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
  // Position 23 is r.marital_status_id and equals column 1 by the join.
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
  // Position 39 is r.residence_country_id, equal to id on every row.
  civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
  civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
  civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));


  }
  // One pair per matching record.
  ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair=new ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>(civilStatusMtlb, maritalStatusMetadata);
  pairs.add(pair);

  }
 }
           return pairs;


  }

 /**
  * Self-contained wrapper for the status lookup by residence country; the inner call rethrows
  * query errors unchecked, so only setAutoCommit and commit failures reach the rollback, and the
  * connection is closed in finally.
  */
 public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MtlbStatusMetadata mtlbStatusMetadata)
  {
  Connection con=store.getConnection();
  List<CountryMetadata> beans=new ArrayList<>();
      try{
      con.setAutoCommit(false);
    beans= this.findByCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(mtlbStatusMetadata,con);
    con.commit();
      }
    catch( SQLException e){
    e.printStackTrace();
    try {
        con.rollback();
    }catch( SQLException e1){e1.printStackTrace();}
    throw new RuntimeException(e);
    }
    finally { 
      try {
        con.close();
    }catch( SQLException e){e.printStackTrace();}
    }
  return beans;
  }



  /**
   * Countries that are the residence_country_id of civil status rows whose status equals the given
   * status id, repeated once per row. The SQL is two literals joined by +, and the trailing space
   * in the first keeps r.status and the following and apart.
   */
  public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MtlbStatusMetadata mtlbStatusMetadata,Connection con)
  {
  List<CountryMetadata> beans=new ArrayList<CountryMetadata>();
  if (con!=null)
  {
    try(Statement stmt = con.createStatement()){
                ResultSet rs=stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, mtlb_status_metadata b where a.country_id=r.residence_country_id and b.mtlb_status_id=r.status "+
                "and b.mtlb_status_id="+ mtlbStatusMetadata.getMtlbStatusId());
                 while(rs.next()){
                     CountryMetadata bean=new CountryMetadata();
                     bean.setCountryId(rs.getLong("country_id"));
                     bean.setCountryName(rs.getString("country_name"));
                     beans.add(bean);
                  }
            }catch(SQLException e){
                   log.error("find where failed", e);
                   throw new RuntimeException(e);
             }
  }
  return beans;
  }


/**
 * Runs the pairing below on a fresh connection. On SQLException it rolls back and throws a
 * RuntimeException.
 */
public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>listAllCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id){
  Connection con=store.getConnection();
  List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs=new ArrayList<>();
      try{
      con.setAutoCommit(false);
    pairs=listAllCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id, con);
    con.commit();
      } catch(SQLException e){
    e.printStackTrace();
    try {
        con.rollback();
    }catch(SQLException e1){e1.printStackTrace();}
    throw new RuntimeException(e);
    }
    finally {
      try {
        con.close();
    }catch(SQLException e){e.printStackTrace();}
    }
  return pairs;
}

/**
 * Same pairing as the marital status form, keyed on r.status. Only statuses with a match in
 * this country appear, and the left side is never null.
 */
public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>listAllCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id, Connection con) throws SQLException{
 List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs=new ArrayList<>();
 try (Statement stmt=con.createStatement()) {
 // The join drops statuses without matches in this country.
 ResultSet rs=stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.* from mtlb_status_metadata t join civil_status_mtlb r on t.mtlb_status_id=r.status and r.residence_country_id="+id);
  while (rs.next()){
  MtlbStatusMetadata mtlbStatusMetadata= new MtlbStatusMetadata();
  mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
  mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
 CivilStatusMtlb civilStatusMtlb=null;
  // getObject detects SQL NULL in column 3, which getLong would turn into 0.
  if(rs.getObject(3)!=null) {
  civilStatusMtlb =new  CivilStatusMtlb();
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
  // Position 24 is r.status, equal to column 1; position 39 is residence_country_id, equal to id.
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
  // One pair per matching civil status row, civil status first and status second.
  ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair=new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>(civilStatusMtlb, mtlbStatusMetadata);
  pairs.add(pair);

  }
 }
           return pairs; }

/**
 * Borrows a connection, delegates, commits, and closes. On SQLException it throws a RuntimeException.
 */
public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MtlbTypeMetadata mtlbTypeMetadata)
  {
  Connection con=store.getConnection();
  List<CountryMetadata> beans=new ArrayList<>();
      try{
      con.setAutoCommit(false);
    beans= this.findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(mtlbTypeMetadata,con);
    con.commit();
      }
    catch( SQLException e){
    e.printStackTrace();
    try {
        con.rollback();
    }catch( SQLException e1){e1.printStackTrace();}
    throw new RuntimeException(e);
    }
    finally { 
      try {
        con.close();
    }catch( SQLException e){e.printStackTrace();}
    }
  return beans;
  }



  /**
   * Countries that are the residence_country_id of civil status rows whose application_type is the
   * given type id, one entry per row; a null connection returns an empty list.
   */
  public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MtlbTypeMetadata mtlbTypeMetadata,Connection con)
  {
  List<CountryMetadata> beans=new ArrayList<CountryMetadata>();
  if (con!=null)
  {
    try(Statement stmt = con.createStatement()){
                // A null mtlbTypeMetadata throws NullPointerException while the text is built; a
                // null type id matches no row.
                ResultSet rs=stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.country_id=r.residence_country_id and b.mtlb_type_id=r.application_type "+
                "and b.mtlb_type_id="+ mtlbTypeMetadata.getMtlbTypeId());
                 while(rs.next()){
                     CountryMetadata bean=new CountryMetadata();
                     bean.setCountryId(rs.getLong("country_id"));
                     bean.setCountryName(rs.getString("country_name"));
                     beans.add(bean);
                  }
            }catch(SQLException e){
                   log.error("find where failed", e);
                   throw new RuntimeException(e);
             }
  }
  return beans;
  }


/**
 * Runs the type pairing on a fresh connection. On SQLException it rolls back and throws a
 * RuntimeException.
 */
public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id){
  Connection con=store.getConnection();
  List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs=new ArrayList<>();
      try{
      con.setAutoCommit(false);
    pairs=listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id, con);
    con.commit();
      } catch(SQLException e){
    e.printStackTrace();
    try {
        con.rollback();
    }catch(SQLException e1){e1.printStackTrace();}
    throw new RuntimeException(e);
    }
    finally {
      try {
        con.close();
    }catch(SQLException e){e.printStackTrace();}
    }
  return pairs;
}

/**
 * Pairs each civil_status_mtlb row whose residence_country_id is id with its application type,
 * using the caller's connection and leaving commit, rollback and close to the caller.
 */
public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id, Connection con) throws SQLException{
 List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs=new ArrayList<>();
 try (Statement stmt=con.createStatement()) {
 // The join drops type rows without matches in this country.
 ResultSet rs=stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.* from mtlb_type_metadata t join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.residence_country_id="+id);
  while (rs.next()){
  MtlbTypeMetadata mtlbTypeMetadata= new MtlbTypeMetadata();
  // Type id via getInt; the civil status side repeats it at position 21 as a nullable Integer.
  mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
  mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
 CivilStatusMtlb civilStatusMtlb=null;
  // As above, the join leaves column 3 set on every row.
  if(rs.getObject(3)!=null) {
  civilStatusMtlb =new  CivilStatusMtlb();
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
  // Position 21 is application_type and equals column 1 through the join.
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
  // Position 39 is residence_country_id and equals id on every row.
  civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
  civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
  civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));


  }
  ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair=new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>(civilStatusMtlb, mtlbTypeMetadata);
  pairs.add(pair);

  }
 }
           return pairs; }

    /**
     * Self-contained wrapper for the occupation lookup by residence country; it commits the read,
     * rolls back on setAutoCommit or commit failure, and closes the connection in finally.
     */
    public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            OccupationMetadata occupationMetadata) {
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
                    occupationMetadata, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Countries that are the residence_country_id of civil status rows with the given occupation,
     * repeated once per row; a null connection returns an empty list and a null occupationMetadata
     * throws NullPointerException while the text is built.
     */
    public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            OccupationMetadata occupationMetadata, Connection con) {
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery(
                        "select a.* from country_metadata a, civil_status_mtlb r, occupation_metadata b where a.country_id=r.residence_country_id and b.occupation_id=r.occupation_id and b.occupation_id="
                                + occupationMetadata.getOccupationId());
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

    public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            // This overload declares SQLException, so a failed query lands in the catch below. The
            // method then rolls back and throws a RuntimeException.
            pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id,
                    con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Pairs civil status rows of residence country id with their occupations, on the caller's
     * connection; a null connection fails at createStatement.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
        // This is an inner join from occupation_metadata. An occupation appears once per
        // civil_status_mtlb row with that occupation and residence country, and not at all without one.
        ResultSet rs = stmt.executeQuery(
                "Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.residence_country_id="
                        + id);
        while (rs.next()) {
            OccupationMetadata occupationMetadata = new OccupationMetadata();
            occupationMetadata.setOccupationId(rs.getLong(1));
            occupationMetadata.setOccupationName(rs.getString(2));

            CivilStatusMtlb civilStatusMtlb = null; // Default is null
            // The join leaves the first joined column set, so the first element is never null.
            if (rs.getObject(3) != null) { // At least the first in the joined table
                                            // should not be null.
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
                // Position 18 is r.occupation_id, equal to column 1; position 39 is
                // residence_country_id, equal to id.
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

            // The civil status comes first, the occupation second; neither is null.
            ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb,
                    occupationMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }

    /**
     * Self-contained wrapper for the father lookup by residence country; query errors come back
     * unchecked and skip the rollback, and the connection is closed in finally.
     */
    public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            VitalRecords vitalRecords) {
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
                    vitalRecords, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Countries that are the residence_country_id of civil status rows whose father_id is the
     * given vital record's id, one entry per row. A null vitalRecords throws NullPointerException
     * while the text is built; a null connection returns an empty list.
     */
    public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            VitalRecords vitalRecords, Connection con) {
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery(
                        "select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.residence_country_id and b.vital_records_id=r.father_id and b.vital_records_id="
                                + vitalRecords.getVitalRecordsId());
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

    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            // As with the occupation listing, a SQLException from the query is caught below and
            // rethrown as RuntimeException.
            pairs = listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id,
                    con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Pairs the civil status rows of residence country id with the vital records they name as
     * father, on the caller's connection; a null connection fails at createStatement.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try (Statement stmt = con.createStatement()) {
        // This is an inner join from vital_records. Each record appears once per civil_status_mtlb
        // row naming it as father with the given residence country, and not at all when there is none.
        ResultSet rs = stmt.executeQuery(
                "Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.father_id and r.residence_country_id="
                        + id);
        while (rs.next()) {
            VitalRecords vitalRecords = new VitalRecords();
            // Columns 1 to 22 follow the explicit t list in the query; the r.* part begins at 23.
            vitalRecords.setVitalRecordsId(rs.getLong(1));
            vitalRecords.setFirstname(rs.getString(2));
            vitalRecords.setMiddlename(rs.getString(3));
            vitalRecords.setLastname(rs.getString(4));
            vitalRecords.setGender((Integer) rs.getObject(5));
            vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
            vitalRecords.setBirthDayKnown(rs.getBoolean(7));
            vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
            vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
            vitalRecords.setBirthcountry((Long) rs.getObject(10));
            vitalRecords.setFatherId((Long) rs.getObject(11));
            vitalRecords.setMotherId((Long) rs.getObject(12));
            vitalRecords.setAddress(rs.getString(13));
            vitalRecords.setPhoneNumber(rs.getString(14));
            vitalRecords.setEmail(rs.getString(15));
            vitalRecords.setNationalId(rs.getString(16));
            vitalRecords.setOccupationId((Long) rs.getObject(17));
            vitalRecords.setNotes(rs.getString(18));
            vitalRecords.setDraft(rs.getBoolean(19));
            vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
            vitalRecords.setJobtitle(rs.getString(21));
            vitalRecords.setCitizenshipId((Long) rs.getObject(22));

            CivilStatusMtlb civilStatusMtlb = null; // Default is null
            // Column 23 is the first joined column, which the join never leaves NULL.
            if (rs.getObject(23) != null) { // At least the first in the joined table
                                            // should not be null.
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
                civilStatusMtlb.setFirstname(rs.getString(24));
                civilStatusMtlb.setMiddlename(rs.getString(25));
                civilStatusMtlb.setLastname(rs.getString(26));
                civilStatusMtlb.setGender((Integer) rs.getObject(27));
                civilStatusMtlb.setBirthdate(rs.getObject(28, LocalDate.class));
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
                civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
                // Position 32 is r.father_id and equals column 1; position 59 is
                // residence_country_id and equals id.
                civilStatusMtlb.setFatherId((Long) rs.getObject(32));
                civilStatusMtlb.setModherId((Long) rs.getObject(33));
                civilStatusMtlb.setStreetAddress(rs.getString(34));
                civilStatusMtlb.setPhoneNumber(rs.getString(35));
                civilStatusMtlb.setEmail(rs.getString(36));
                civilStatusMtlb.setNationalId(rs.getString(37));
                civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
                civilStatusMtlb.setNotes(rs.getString(39));
                civilStatusMtlb.setDraft(rs.getBoolean(40));
                civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
                civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
                civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
                civilStatusMtlb.setStatus((Integer) rs.getObject(44));
                civilStatusMtlb.setLeftThumb(rs.getBytes(45));
                civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
                civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
                civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
                civilStatusMtlb.setLeftPinky(rs.getBytes(49));
                civilStatusMtlb.setRightThumb(rs.getBytes(50));
                civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
                civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
                civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
                civilStatusMtlb.setRightPinky(rs.getBytes(54));
                civilStatusMtlb.setSignature(rs.getBytes(55));
                civilStatusMtlb.setFace(rs.getBytes(56));
                civilStatusMtlb.setCityAddress(rs.getString(57));
                civilStatusMtlb.setZipCode(rs.getString(58));
                civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
            }

            // Both the vital record and the civil status side are always present.
            ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb,
                    vitalRecords);
            pairs.add(pair);
        }
        }
        return pairs;
    }

    /**
     * Self-contained wrapper for the mother lookup by residence country, with the same commit,
     * rollback and close steps as the father form.
     */
    public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            VitalRecords vitalRecords) {
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
                    vitalRecords, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Countries that are the residence_country_id of civil status rows whose modher_id is the
     * given vital record's id, repeated once per row; a null connection returns an empty list.
     */
    public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            VitalRecords vitalRecords, Connection con) {
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery(
                        "select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.residence_country_id and b.vital_records_id=r.modher_id and b.vital_records_id="
                                + vitalRecords.getVitalRecordsId());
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

    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            // A SQLException from the connection overload is caught below, and this method then
            // throws a RuntimeException after rollback.
            pairs = listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id,
                    con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Pairs the civil status rows of residence country id with the vital records they name through
     * modher_id, on the caller's connection; a null connection fails at createStatement.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id, Connection con) throws SQLException {
    	List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
		try (Statement stmt = con.createStatement()) {
		// The ON clause carries the residence filter, so a vital_records row is returned once
		// per match, and not at all when nothing matches.
		ResultSet rs = stmt.executeQuery ("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.modher_id and r.residence_country_id="+ id);
		while (rs.next()) {
	    VitalRecords vitalRecords = new VitalRecords();
	    // Positions 1 to 22 follow the explicit t list in the select, so they do not depend on the
	    // table's column order.
	    vitalRecords.setVitalRecordsId(rs.getLong(1));
	    vitalRecords.setFirstname(rs.getString(2));
	    vitalRecords.setMiddlename(rs.getString(3));
	    vitalRecords.setLastname(rs.getString(4));
	    vitalRecords.setGender((Integer) rs.getObject(5));
	    vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
	    vitalRecords.setBirthDayKnown(rs.getBoolean(7));
	    vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
	    vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
	    vitalRecords.setBirthcountry((Long) rs.getObject(10));
	    vitalRecords.setFatherId((Long) rs.getObject(11));
	    vitalRecords.setMotherId((Long) rs.getObject(12));
	    vitalRecords.setAddress(rs.getString(13));
	    vitalRecords.setPhoneNumber(rs.getString(14));
	    vitalRecords.setEmail(rs.getString(15));
	    vitalRecords.setNationalId(rs.getString(16));
	    vitalRecords.setOccupationId((Long) rs.getObject(17));
	    vitalRecords.setNotes(rs.getString(18));
	    vitalRecords.setDraft(rs.getBoolean(19));
	    vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
	    vitalRecords.setJobtitle(rs.getString(21));
	    vitalRecords.setCitizenshipId((Long) rs.getObject(22));
	    CivilStatusMtlb civilStatusMtlb = null;
	    // getLong turns SQL NULL into 0, so getObject is checked; the join leaves no unmatched row.
	    if (rs.getObject(23) != null) {
  	    civilStatusMtlb = new CivilStatusMtlb();
  	    civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
  	    civilStatusMtlb.setFirstname(rs.getString(24));
  	    civilStatusMtlb.setMiddlename(rs.getString(25));
  	    civilStatusMtlb.setLastname(rs.getString(26));
  	    civilStatusMtlb.setGender((Integer) rs.getObject(27));
  	    civilStatusMtlb.setBirthdate(rs.getObject(28, LocalDate.class));
  	    civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
  	    civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
  	    civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
  	    civilStatusMtlb.setFatherId((Long) rs.getObject(32));
  	    // Position 33 is r.modher_id and equals column 1; position 59 is residence_country_id and
  	    // equals id.
  	    civilStatusMtlb.setModherId((Long) rs.getObject(33));
  	    civilStatusMtlb.setStreetAddress(rs.getString(34));
  	    civilStatusMtlb.setPhoneNumber(rs.getString(35));
  	    civilStatusMtlb.setEmail(rs.getString(36));
  	    civilStatusMtlb.setNationalId(rs.getString(37));
  	    civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
  	    civilStatusMtlb.setNotes(rs.getString(39));
  	    civilStatusMtlb.setDraft(rs.getBoolean(40));
  	    civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
  	    civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
  	    civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
  	    civilStatusMtlb.setStatus((Integer) rs.getObject(44));
  	    civilStatusMtlb.setLeftThumb(rs.getBytes(45));
  	    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
  	    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
  	    civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
  	    civilStatusMtlb.setLeftPinky(rs.getBytes(49));
  	    civilStatusMtlb.setRightThumb(rs.getBytes(50));
  	    civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
  	    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
  	    civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
  	    civilStatusMtlb.setRightPinky(rs.getBytes(54));
  	    civilStatusMtlb.setSignature(rs.getBytes(55));
  	    civilStatusMtlb.setFace(rs.getBytes(56));
  	    civilStatusMtlb.setCityAddress(rs.getString(57));
  	    civilStatusMtlb.setZipCode(rs.getString(58));
  	    civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
  	    civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
  	    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
	    }
	    // The pair holds the civil status record first and the vital record second.
	    ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, vitalRecords);
	    pairs.add(pair);
		}
		}
		return pairs;
	}

	/**
	 * Countries reached through vital_records rather than civil_status_mtlb, filtered by marital
	 * status and matched on birth country.
	 */
	public List<CountryMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(MaritalStatusMetadata maritalStatusMetadata) {
		// Opens its own connection from store, runs the lookup in one transaction and always
		// closes the connection in finally. The inner overload rethrows query failures as
		// RuntimeException, which passes through this catch uncaught. Only setAutoCommit or commit
		// failures reach the rollback, and are then rethrown as RuntimeException.
		Connection con = store.getConnection();
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
    	try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(maritalStatusMetadata, con);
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
	 * Countries that are the birthcountry of vital_records rows with the given marital status,
	 * once per such record; the parameter is named criteria here. A null connection returns an
	 * empty list and a null criteria throws NullPointerException while the text is built.
	 */
	public List<CountryMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(
			MaritalStatusMetadata criteria, Connection con) {
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, vital_records r, marital_status_metadata b where a.country_id=r.birthcountry and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + criteria.getMaritalStatusId());
				while (rs.next()) {
				  CountryMetadata bean = new CountryMetadata();
				  bean.setCountryId(rs.getLong("country_id"));
				  bean.setCountryName(rs.getString("country_name"));
				  beans.add(bean);
				}
			} catch (SQLException ex) {
				log.error("find where failed", ex);
				throw new RuntimeException(ex);
			}			
		}
		return beans;
	}

    /**
     * The overload it calls throws SQLException directly, so here query failures are also rolled
     * back, and rethrown as RuntimeException.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(Long id) {
	    Connection con = store.getConnection();
    	List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = new ArrayList<>();
    	try {
			con.setAutoCommit(false);
			pairs = listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(id, con);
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
     * The pair is (VitalRecords, MaritalStatusMetadata): the joined side comes first and is never
     * null. The caller owns commit and close.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(Long id,Connection con) throws SQLException {
    	List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = new ArrayList<>();
		// No null check on con; a null connection throws at createStatement.
		try (Statement stmt = con.createStatement()) {
		// The join keeps only marital statuses with a record born in country id, one pair per
		// record.
		ResultSet rs = stmt.executeQuery ("Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join vital_records r on t.marital_status_id=r.marital_status_id and r.birthcountry="+ id);
		while (rs.next()) {
	    MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
	    // Column 1 is the marital status id; r.* then places the vital_records columns at 3 to 24
	    // in table order.
	    maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
	    maritalStatusMetadata.setCivilInformationName(rs.getString(2));
	    VitalRecords vitalRecords = null;
	    // getObject is used so SQL NULL in vital_records_id can be seen; getLong would give 0.
	    if (rs.getObject(3) != null) {
  	    vitalRecords = new VitalRecords();
  	    // These positions read r.* by index, so they hold only while vital_records keeps this
  	    // column order, with birth_year_estimated at 11 right after birth_month_known, as in the
  	    // explicit lists of the other queries.
  	    vitalRecords.setVitalRecordsId(rs.getLong(3));
  	    vitalRecords.setFirstname(rs.getString(4));
  	    vitalRecords.setMiddlename(rs.getString(5));
  	    vitalRecords.setLastname(rs.getString(6));
  	    vitalRecords.setGender((Integer) rs.getObject(7));
  	    vitalRecords.setBirthdate(rs.getObject(8, LocalDate.class));
  	    vitalRecords.setBirthDayKnown(rs.getBoolean(9));
  	    vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
  	    vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
  	    // Position 12 is r.birthcountry and equals id; position 22 is r.marital_status_id and
  	    // equals column 1.
  	    vitalRecords.setBirthcountry((Long) rs.getObject(12));
  	    vitalRecords.setFatherId((Long) rs.getObject(13));
  	    vitalRecords.setMotherId((Long) rs.getObject(14));
  	    vitalRecords.setAddress(rs.getString(15));
  	    vitalRecords.setPhoneNumber(rs.getString(16));
  	    vitalRecords.setEmail(rs.getString(17));
  	    vitalRecords.setNationalId(rs.getString(18));
  	    vitalRecords.setOccupationId((Long) rs.getObject(19));
  	    vitalRecords.setNotes(rs.getString(20));
  	    vitalRecords.setDraft(rs.getBoolean(21));
  	    vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
  	    vitalRecords.setJobtitle(rs.getString(23));
  	    vitalRecords.setCitizenshipId((Long) rs.getObject(24));
	    }
	    // Here the vital record is the pair's first element and the marital status its second.
	    ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<>(vitalRecords, maritalStatusMetadata);
	    pairs.add(pair);
		}
		}
		return pairs;
	}

	/**
	 * Same transaction and close handling as the marital-status wrapper; query failures surface as
	 * RuntimeException, and commit-stage failures are rolled back and rethrown.
	 */
	public List<CountryMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(OccupationMetadata occupationMetadata) {
		Connection con = store.getConnection();
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
    	try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(occupationMetadata, con);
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
	 * Countries that are the birthcountry of vital_records rows with the given occupation,
	 * repeated once per row; a null connection returns an empty list.
	 */
	public List<CountryMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(
			OccupationMetadata criteria, Connection con) {
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, vital_records r, occupation_metadata b where a.country_id=r.birthcountry and b.occupation_id=r.occupation_id and b.occupation_id=" + criteria.getOccupationId());
				while (rs.next()) {
				  CountryMetadata bean = new CountryMetadata();
				  bean.setCountryId(rs.getLong("country_id"));
				  bean.setCountryName(rs.getString("country_name"));
				  beans.add(bean);
				}
			} catch (SQLException ex) {
				log.error("find where failed", ex);
				throw new RuntimeException(ex);
			}			
		}
		return beans;
	}

    /**
     * SQLException from the lookup is caught, rolled back and rethrown as RuntimeException; the
     * connection is closed either way.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(Long id) {
	    Connection con = store.getConnection();
    	List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = new ArrayList<>();
    	try {
			con.setAutoCommit(false);
			pairs = listAllVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(id, con);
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
     * ValueInsensitiveKVPair order is (VitalRecords, OccupationMetadata); occupations with no
     * matching record are left out.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(Long id,Connection con) throws SQLException {
    	List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = new ArrayList<>();
		// No null check on con; a null connection fails at createStatement.
		try (Statement stmt = con.createStatement()) {
		// Same shape as the marital-status listing: one pair per vital record born in the country,
		// with its occupation.
		ResultSet rs = stmt.executeQuery ("Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join vital_records r on t.occupation_id=r.occupation_id and r.birthcountry="+ id);
		while (rs.next()) {
	    OccupationMetadata occupationMetadata = new OccupationMetadata();
	    occupationMetadata.setOccupationId(rs.getLong(1));
	    occupationMetadata.setOccupationName(rs.getString(2));
	    VitalRecords vitalRecords = null;
	    // getObject on column 3 detects SQL NULL in vital_records_id, which getLong would report
	    // as 0.
	    if (rs.getObject(3) != null) {
  	    vitalRecords = new VitalRecords();
  	    vitalRecords.setVitalRecordsId(rs.getLong(3));
  	    vitalRecords.setFirstname(rs.getString(4));
  	    vitalRecords.setMiddlename(rs.getString(5));
  	    vitalRecords.setLastname(rs.getString(6));
  	    vitalRecords.setGender((Integer) rs.getObject(7));
  	    vitalRecords.setBirthdate(rs.getObject(8, LocalDate.class));
  	    vitalRecords.setBirthDayKnown(rs.getBoolean(9));
  	    vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
  	    vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
  	    vitalRecords.setBirthcountry((Long) rs.getObject(12));
  	    vitalRecords.setFatherId((Long) rs.getObject(13));
  	    vitalRecords.setMotherId((Long) rs.getObject(14));
  	    vitalRecords.setAddress(rs.getString(15));
  	    vitalRecords.setPhoneNumber(rs.getString(16));
  	    vitalRecords.setEmail(rs.getString(17));
  	    vitalRecords.setNationalId(rs.getString(18));
  	    // Position 19 is r.occupation_id and equals column 1; position 12 is birthcountry and
  	    // equals id.
  	    vitalRecords.setOccupationId((Long) rs.getObject(19));
  	    vitalRecords.setNotes(rs.getString(20));
  	    vitalRecords.setDraft(rs.getBoolean(21));
  	    vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
  	    vitalRecords.setJobtitle(rs.getString(23));
  	    vitalRecords.setCitizenshipId((Long) rs.getObject(24));
	    }
	    ValueInsensitiveKVPair<VitalRecords, OccupationMetadata> pair = new ValueInsensitiveKVPair<>(vitalRecords, occupationMetadata);
	    pairs.add(pair);
		}
		}
		return pairs;
	}

	/**
	 * Self-contained wrapper for the marital status lookup by citizenship; query errors come back
	 * unchecked and skip the rollback, while the connection is closed in finally.
	 */
	public List<CountryMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(MaritalStatusMetadata maritalStatusMetadata) {
		Connection con = store.getConnection();
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
    	try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(maritalStatusMetadata, con);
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
	 * Countries that are the citizenship_id of vital_records rows with the given marital status,
	 * once per such row; a null connection returns an empty list.
	 */
	public List<CountryMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(
			MaritalStatusMetadata criteria, Connection con) {
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, vital_records r, marital_status_metadata b where a.country_id=r.citizenship_id and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + criteria.getMaritalStatusId());
				while (rs.next()) {
				  CountryMetadata bean = new CountryMetadata();
				  bean.setCountryId(rs.getLong("country_id"));
				  bean.setCountryName(rs.getString("country_name"));
				  beans.add(bean);
				}
			} catch (SQLException ex) {
				log.error("find where failed", ex);
				throw new RuntimeException(ex);
			}			
		}
		return beans;
	}
  
  
  		/**
  		 * Self-contained form of the citizenship listing by marital status. The inner form
  		 * declares SQLException, so query failures are rolled back here and rethrown as
  		 * RuntimeException.
  		 */
  		public List <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(Long id) 
  	{
		
  		Connection con=store.getConnection(); 
  		List <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs=new ArrayList <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>>();
		try 
		{
			// make the transaction.
			con.setAutoCommit(false);
						pairs = listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(id,con);
			
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try { con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}
			throw new RuntimeException(e);
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
		
		}
		//and return.
  		return pairs;
  	}
  	
  		/**
  		 * Pairs each vital_records row whose citizenship_id is id with its marital status, on the
  		 * caller's connection without committing or closing it; a null connection fails at
  		 * createStatement.
  		 */
  		public List <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(Long id, Connection con) throws SQLException 
  		{		List <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs=new ArrayList <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>>();
		
				try (Statement stmt=con.createStatement()) {
				// Example: id 7 ends the text with r.citizenship_id=7; a null id gives =null and
				// an empty list.
				ResultSet rs=stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join vital_records r on t.marital_status_id=r.marital_status_id and r.citizenship_id="+id);
				while (rs.next())
				{ MaritalStatusMetadata maritalStatusMetadata=new MaritalStatusMetadata();
				  maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
				  maritalStatusMetadata.setCivilInformationName(rs.getString(2));
					VitalRecords vitalRecords=null;
					// getObject detects SQL NULL in column 3, which getLong would turn into 0.
					if (rs.getObject(3)!=null){
					vitalRecords= new VitalRecords();
					vitalRecords.setVitalRecordsId(rs.getLong(3));
					
					vitalRecords.setFirstname(rs.getString(4));
						vitalRecords.setMiddlename(rs.getString(5));
						vitalRecords.setLastname(rs.getString(6));
						vitalRecords.setGender((Integer) rs.getObject(7));
					
					vitalRecords.setBirthdate(rs.getObject(8,LocalDate.class));
					vitalRecords.setBirthDayKnown(rs.getBoolean(9));
						vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
						vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
					vitalRecords.setBirthcountry((Long) rs.getObject(12));
					vitalRecords.setFatherId((Long) rs.getObject(13));
					vitalRecords.setMotherId((Long) rs.getObject(14));
					vitalRecords.setAddress(rs.getString(15));
						vitalRecords.setPhoneNumber(rs.getString(16));
						vitalRecords.setEmail(rs.getString(17));
						vitalRecords.setNationalId(rs.getString(18));
					vitalRecords.setOccupationId((Long) rs.getObject(19));
						vitalRecords.setNotes(rs.getString(20));
					vitalRecords.setDraft(rs.getBoolean(21));
					// Position 22 is r.marital_status_id and equals column 1; position 24 is
					// citizenship_id and equals id.
					vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
						vitalRecords.setJobtitle(rs.getString(23));
					vitalRecords.setCitizenshipId((Long) rs.getObject(24));
						
						}
						
						// Raw constructor call, unchecked at compile time; the vital record goes
						// first and the marital status second.
						ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata> pair=new ValueInsensitiveKVPair(vitalRecords, maritalStatusMetadata);
						pairs.add(pair);		
					}		
				}
				return pairs;
  		}
  	
  	
  	
  	/**
   
  		
   * finds CountryMetadata beans by its constraint (vital_records.citizenship_id) referencing (country_metadata.country_id)
   * @param occupationMetadata
   * @return  the  list of CountryMetadata objects
   */
  		public List <CountryMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(OccupationMetadata occupationMetadata) 
    	{
  			
    		Connection con=store.getConnection(); 
    		List <CountryMetadata> beans=new ArrayList <CountryMetadata>();
			try 
			{
				// make the transaction.
				con.setAutoCommit(false);
				// The inner lookup rethrows its query errors unchecked, so the rollback below runs
				// only when setAutoCommit or commit fails.
				beans = findByVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(occupationMetadata,con);
				con.commit();
			} 
			catch (SQLException e) 
			{
				e.printStackTrace();
				try { con.rollback();} 
				catch (SQLException e1){ e1.printStackTrace();}
				throw new RuntimeException(e);
			}
			finally 
			{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
			}
			//and return.
    		return beans;
    	
    	}
   /**
   * finds CountryMetadata beans by its constraint (vital_records.citizenship_id) referencing (country_metadata.country_id)
   * This is an internal method, it does not access a database to its connection, con, is given as parameter
   * @param occupationMetadata
   * @param con  the connection
   * @return  the  list of CountryMetadata objects
   */
  	public List <CountryMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(OccupationMetadata occupationMetadata, Connection con) 
  	{
  		List<CountryMetadata> beans=new ArrayList<CountryMetadata>();
		// The if has no braces and governs the whole try statement, so with a null connection no
		// statement is created and the empty list is returned.
		if(con!=null)
		try (Statement stmt= con.createStatement())
		{
			// Countries that are the citizenship_id of vital_records rows with the given
			// occupation, once per such row; a null occupationMetadata throws NullPointerException
			// while the text is built.
			ResultSet rs=stmt.executeQuery("select a.* from country_metadata a, vital_records r, occupation_metadata b where a.country_id=r.citizenship_id and b.occupation_id=r.occupation_id and b.occupation_id="+occupationMetadata.getOccupationId());
			while (rs.next())
			{CountryMetadata bean= new CountryMetadata();
			 
				bean.setCountryId(rs.getLong("country_id"));
				bean.setCountryName(rs.getString("country_name"));
			beans.add(bean);
			}
		}
		catch(SQLException ex){ log.error("find where failed", ex);throw new RuntimeException(ex);}
		return beans;
  	}  

  		/**
  		 * Self-contained form of the citizenship listing by occupation; query failures from the
  		 * inner form are rolled back here and rethrown as RuntimeException.
  		 */
  		public List <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(Long id) 
  	{
		
  		Connection con=store.getConnection(); 
  		List <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs=new ArrayList <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>>();
		try 
		{
			// make the transaction.
			con.setAutoCommit(false);
						pairs = listAllVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(id,con);
			
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try { con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}
			throw new RuntimeException(e);
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
		
		}
		//and return.
  		return pairs;
  	}
  	
  		/**
  		 * Pairs each vital_records row whose citizenship_id is id with its occupation, on the
  		 * caller's connection; a null connection fails at createStatement.
  		 */
  		public List <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(Long id, Connection con) throws SQLException 
  		{		List <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs=new ArrayList <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>>();
		
				try (Statement stmt=con.createStatement()) {
				ResultSet rs=stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join vital_records r on t.occupation_id=r.occupation_id and r.citizenship_id="+id);
				while (rs.next())
				{ OccupationMetadata occupationMetadata=new OccupationMetadata();
				  occupationMetadata.setOccupationId(rs.getLong(1));
				  occupationMetadata.setOccupationName(rs.getString(2));
					VitalRecords vitalRecords=null;
					// getObject on column 3 keeps SQL NULL detectable, where getLong would give 0.
					if (rs.getObject(3)!=null){
					vitalRecords= new VitalRecords();
					vitalRecords.setVitalRecordsId(rs.getLong(3));
					
					vitalRecords.setFirstname(rs.getString(4));
						vitalRecords.setMiddlename(rs.getString(5));
						vitalRecords.setLastname(rs.getString(6));
						vitalRecords.setGender((Integer) rs.getObject(7));
					
					vitalRecords.setBirthdate(rs.getObject(8,LocalDate.class));
					vitalRecords.setBirthDayKnown(rs.getBoolean(9));
						vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
						vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
					vitalRecords.setBirthcountry((Long) rs.getObject(12));
					vitalRecords.setFatherId((Long) rs.getObject(13));
					vitalRecords.setMotherId((Long) rs.getObject(14));
					vitalRecords.setAddress(rs.getString(15));
						vitalRecords.setPhoneNumber(rs.getString(16));
						vitalRecords.setEmail(rs.getString(17));
						vitalRecords.setNationalId(rs.getString(18));
					// Position 19 is r.occupation_id and equals column 1; position 24 is
					// citizenship_id and equals id.
					vitalRecords.setOccupationId((Long) rs.getObject(19));
						vitalRecords.setNotes(rs.getString(20));
					vitalRecords.setDraft(rs.getBoolean(21));
					vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
						vitalRecords.setJobtitle(rs.getString(23));
					vitalRecords.setCitizenshipId((Long) rs.getObject(24));
						
						}
						
						// The vital record is the pair's first element and the occupation its
						// second.
						ValueInsensitiveKVPair<VitalRecords, OccupationMetadata> pair=new ValueInsensitiveKVPair(vitalRecords, occupationMetadata);
						pairs.add(pair);		
					}		
				}
				return pairs;
  		}
  	
  	
  	
  	
  	/**
   * finds a single CountryMetadata
   * it is used when the country_id of the bean is known and uniquely identifies the bean
   * @param countryId
   * @return the CountryMetadata bean
   */

  	public CountryMetadata findByCountryId(Long countryId) 
  	{
		Connection con=store.getConnection();

  		 // Starts as null and stays null when no row matches, so callers have to check the result.
  		 CountryMetadata bean=null;
		try 
		{
			// make the transaction.
			con.setAutoCommit(false);
			// The inner lookup declares SQLException, so a failing query is rolled back here and
			// rethrown as RuntimeException.
			bean = findByCountryId(countryId,con);
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try {con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}		
			throw new RuntimeException(e);
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
		
		}
		//and finally return the result.
  		return bean;
  	}
  	
  
  	
  /**
  	 * finds a single CountryMetadata
  	 * it is used when the country_id of the bean is known and uniquely identifies the bean
   * This is an internal method, it does not access a database to its connection, con, is given as parameter
  	 * @param countryId
   * @param con the connection
  	 * @return the CountryMetadata bean
  	 */  	
  	  	public CountryMetadata  findByCountryId(Long countryId, Connection con) throws SQLException 
    {
    	CountryMetadata bean=null;
    	// A null connection returns null, the same result as a missing row.
    	if(con!=null)
    	{
	    	try (Statement stmt=con.createStatement()) {
			// Example: countryId 5 makes the text country_id=5; a null countryId makes
			// country_id=null, which no row satisfies, so the result is null. save relies on this
			// to send beans without an id to insert.
			ResultSet rs=stmt.executeQuery("select * from country_metadata where country_id="+countryId);
			// Only the first row is read; if several rows shared the id, the rest would be
			// ignored.
			if (rs.next())
		    {    bean=new CountryMetadata();
			     bean.setCountryId(rs.getLong("country_id"));
			     bean.setCountryName(rs.getString("country_name"));
		    } 
	    	}
    	}
    	return bean;
    }
  
  
  
  /**
   * finds CountryMetadata beans by its country_name field
   * this method allows multiple beans to be searched
   * @param countryName
   * @return the  list of beans searched
   */
  
  
  	public List <CountryMetadata> findByCountryName(String countryName) 
    	{
    		Connection con=store.getConnection(); 
     		List <CountryMetadata> beans=new ArrayList <CountryMetadata>();
   			try 
   			{
   				// make the transaction.
   				con.setAutoCommit(false);
   				// The inner form declares SQLException, so a failed query is rolled back here and
   				// rethrown as RuntimeException.
   				beans = findByCountryName(countryName,con);
   				con.commit();
   			} 
   			catch (SQLException e) 
   			{
   				e.printStackTrace();
   				try { con.rollback();} 
   				catch (SQLException e1){ e1.printStackTrace();}
   				throw new RuntimeException(e);
   			}
   			finally 
   			{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
   			
   			}
   			//and return.
     		return beans;
    }
   /**
    * finds CountryMetadata beans by its country_name field
    * this method allows multiple beans to be searched
    * This is an internal method, it does not access a database to its connection, con, is given as parameter
    * @param countryName
    * @param con   the connection
    * @return the  list of beans searched
    */
   
   	public List <CountryMetadata> findByCountryName(String countryName, Connection con) throws SQLException 
     	{
     		List <CountryMetadata> beans=new ArrayList <CountryMetadata>();
     		// One variable is reused, but a new bean is created for each row.
     		CountryMetadata bean=null;
    		if (con!=null)
    		{
	     		try (Statement stmt=con.createStatement()) {
	     		// An exact match on country_name, not LIKE; the name passes through
	     		// QueryUtil.quoteIfNonNull before it is appended to the statement text.
	     		ResultSet rs=stmt.executeQuery("select * from country_metadata where country_name="+QueryUtil.quoteIfNonNull(countryName));
	     		while (rs.next())
	     		{     bean=new CountryMetadata();
	     		     bean.setCountryId(rs.getLong("country_id"));
	     		     bean.setCountryName(rs.getString("country_name"));
	     		     beans.add(bean);
	     		}
	     		}
    		}
     		return beans;
     }
      /**
   * returns the number of rows in the CountryMetadata table that satisfies the where
   *@param where the 'where' part of the query
   */
  
   public long count(String where)
   {
    	Connection con=store.getConnection(); 
 		// Starts at -1, the same value the inner count returns when it reads no row or gets a null
 		// connection.
 		long c=-1;
		try 
		{
			// make the transaction.
			con.setAutoCommit(false);
			// Query failures come back from the inner count as RuntimeException and skip the
			// rollback; the connection is closed in finally either way.
			c = count(where,con);
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try { con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}
			throw new RuntimeException(e);
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
		
		}
		//and return.
  		return c;
   	
   }
  
  /**
   * returns the number of rows in the CountryMetadata table that satisfies the where
   * This is an internal method, it does not access a database to its connection, con, is given as parameter
   * @param where the 'where' part of the query
   * @param con the connection
   */
  
   public long count(String where, Connection con)
   {
	   
	   // The if has no braces and covers the whole try, so a null connection goes straight to
	   // return -1.
	   if(con!=null)
	   try (Statement stmt=con.createStatement())
	  {
		  // The where text is appended verbatim after WHERE; it must be a complete SQL condition
		  // on country_metadata's columns, and an empty text leaves invalid SQL, which is rethrown
		  // as RuntimeException.
		  ResultSet rs=stmt.executeQuery("select count(*) from country_metadata where "+where);
		 // count(*) returns one row, so its first column is the answer; try-with-resources closes
		 // the statement on the way out of this return.
		 if (rs.next()) {return rs.getLong(1);}	  
	  }
	   catch(SQLException ex)
	   {
		   log.error("count/where failed", ex);
		   throw new RuntimeException(ex);
	   }
	  // -1 marks that no count was read, which callers can tell apart from a real count of 0.
	  return -1;
	   
   }
  
  
  /**
  * returns the number of rows in the CountryMetadata table.
  * 
  */
  
  public long count()
   {
    	// -1 survives only when the inner count returns it, as it does for a null connection.
    	long c=-1;
    	Connection con=store.getConnection();
 		
		try 
		{
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try { con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}
			throw new RuntimeException(e);
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
				
		}
   		return c;
   	
   }
  /**
   * returns the number of rows in the CountryMetadata table.
   * This is an internal method, it does not access a database to its connection, con, is given as parameter
   * @param con the connection
  
   */
   
   public long count(Connection con)
    {
	   // Same braceless if as count(where, con): with a null connection the method returns -1
	   // without running SQL.
	   if(con!=null)
	   try (Statement stmt=con.createStatement())
	   {
		   ResultSet rs=stmt.executeQuery("select count(*) from country_metadata");
		   // The row count of the whole table, read from the single row that count(*) yields.
		   if (rs.next()) {return rs.getLong(1);} 
	   
	   }
	   catch(SQLException ex)
	   {
		   log.error("count failed", ex);
		   throw new RuntimeException(ex);
		   
	   }
 	   
	   return -1;
   }
   
  

/**
 * Builds a filtered, ordered and paged select from the non-null fields of filter, runs it on its
 * own connection and records a search entry in audit_log. country_id is matched exactly and
 * country_name as a substring with LIKE; the and flag picks AND or OR and is read only when both
 * fields are set. Nothing is committed or rolled back explicitly, so the connection's own commit
 * mode applies.
 */
public   List <CountryMetadata> buildQuery(CountryMetadata filter, Long limit, Long offset, Boolean and, String orderBy)
		    {
		    List <CountryMetadata> beans=new ArrayList <CountryMetadata>();
			// Wrapped around the name on both sides, so the search matches the name anywhere
			// inside country_name.
			String any="%";
			// Cleared by the first condition added, so that one gets WHERE and later ones get AND
			// or OR.
			boolean first=true;
			//construct SQL query
			StringBuffer query= new StringBuffer();
			query.append("select * from country_metadata");   			
		     if (filter.getCountryId()!=null)
				{ if (first)
					{  query.append(" where ");
					   first=false;
					   
					}
				  else if (and) query.append(" and ");
				  else  query.append(" or ");
				  // Placeholders keep the filter values out of the SQL text; they are bound below
				  // in the same order the conditions are appended.
				  query.append("country_id"+" = ?");
				}if (filter.getCountryName()!=null)
				{ if (first)
					{  query.append(" where ");
					   first=false;
					   
					}
				  else if (and) query.append(" and ");
				  else  query.append(" or ");
				  // Example: a filter with id 3 and name ab and and set to true gives select *
				  // from country_metadata where country_id = ? and country_name like ?; with and
				  // false the joiner is or instead.
				  query.append("country_name"+" like ?");
				} 
		   // orderBy may hold only word characters, whitespace, dots and commas, so country_name
		   // desc passes while text with quotes, semicolons or parentheses raises
		   // IllegalArgumentException before any connection is opened.
		   if (orderBy!=null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		   if (orderBy!=null)query.append(" order by "+ orderBy); 
		   // limit and offset are Long values and are appended as plain numbers; an offset without
		   // a limit still applies.
		   if (limit!=null)query.append(" limit "+ limit);
		   if (offset!=null)query.append(" offset "+ offset);
				// Taken only after the query text is complete, so a rejected orderBy never opens a
				// connection.
				Connection con=store.getConnection();
				PreparedStatement ps=null;
				try
				{
				    ps=con.prepareStatement(query.toString());
					// Placeholder counter: it advances only for fields that added a condition,
					// keeping the bindings aligned with the text.
					int i=1;
					if (filter.getCountryId()!=null){ ps.setObject(i, filter.getCountryId());i++;}if (filter.getCountryName()!=null)
					 {String str=filter.getCountryName().replaceAll("%", "\\\\%");
									String data=str.replaceAll("_", "\\\\_");
								 ps.setObject(i, any+data+any);i++;
					 }				
					 // executeQuery's return value is dropped and the same result set is fetched
					 // again through getResultSet.
					 ps.executeQuery();
					 ResultSet rs= ps.getResultSet();
					
					 
					while (rs.next())
					{
						CountryMetadata bean = new CountryMetadata();
						 bean.setCountryId(rs.getLong("country_id"));
						 bean.setCountryName(rs.getString("country_name"));
						
						 beans.add(bean);
					}
				    // The result set is closed before the audit insert reuses the connection.
				    rs.close();
					
				    // A search has no single row, so row_pk is null; the user and the action
				    // search are recorded on this same connection.
				    auditInsert(null, con, userId(), "search");					
					
			    }
		        catch(SQLException ex) { throw new RuntimeException(ex);}
		       finally 
		    	{
					// The nested try makes con.close run even when ps.close throws; a failure from
					// either becomes a RuntimeException that replaces any exception already
					// leaving the try.
					try { try { if (ps!=null) ps.close(); } finally { con.close(); } }
		    			                
					catch  (SQLException ex){throw new RuntimeException(ex);}
		    	
		    	}
			    
				// Beans carry only country_id and country_name, in the database's order unless
				// orderBy was given.
				return beans;
			
			}

}

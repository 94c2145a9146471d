/*
 * Maps the marital_status_metadata table to MaritalStatusMetadata beans over plain JDBC. It also
 * joins that table with civil_status_mtlb and vital_records to find the statuses, or the linked
 * records, that relate to a given country, occupation, person, status or type. Most operations
 * come in two forms. One takes a caller's Connection and runs inside that caller's transaction.
 * The other borrows a connection from the shared IStore, turns off auto-commit, delegates to the
 * first form, commits, rolls back on SQLException and closes the connection. Most writes record
 * the acting user through auditInsert, and update and soft delete first copy the old row into a
 * history or trash table.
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

/**
 * Registered as a Spring repository bean. Its only fields are the logger and the store, so it
 * keeps no state from one call to the next apart from the store reference.
 */
@Repository
public class MaritalStatusMetadataRepository {
	/**
	 * Used by the connection-taking methods to log SQL failures before rethrowing them unchecked;
	 * the connection-less wrappers print stack traces instead.
	 */
	private static final Logger log=LogManager.getLogger(MaritalStatusMetadataRepository.class);
	 
	/**
	 * Supplies a fresh Connection to every connection-less method, and each of those methods
	 * closes the connection it receives in its finally block. It stays null until setStore runs,
	 * and until then those methods fail at store.getConnection().
	 */
	IStore store;
	
	/**
	 * Assigns the store without any checks. It must run before any method that opens its own
	 * connection.
	 */
	public void setStore(IStore store){
		this.store=store;
	}

	public IStore getStore(){
		return store;
	}
	
	/**
	 * Reads the current thread's Authentication from Spring's SecurityContextHolder. It returns
	 * null when nobody is authenticated, and auditInsert then writes nothing. For a
	 * BasicAuthenticationToken it returns that token's user id. Any other Authentication type
	 * throws an unchecked exception with no message, which aborts the write or search that asked
	 * for the id.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			return null;
		} else {
			if (authentication instanceof BasicAuthenticationToken) {
				BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
				return token.getUserId();
			} else {
				throw new RuntimeException();
			}
		}
	}
	
	/**
	 * Appends one row to audit_log with the user, the action label, the current LocalDateTime of
	 * the machine running this code, this table's name and the row key. It uses the caller's
	 * connection and never commits, so the audit row commits or rolls back together with the
	 * change it describes. It does nothing when con is null. row_pk may be null, which is what
	 * buildQuery passes for searches.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// Whether anything is written depends on the security context at call time; the userId
		// argument only supplies the value stored in the row.
		if (userId() != null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					// All five values are bound as parameters. table_name is the constant
					// marital_status_metadata for every row this repository logs.
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk)"
							+ " values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "marital_status_metadata");
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					log.error("insert failed", e);
					// A failed audit insert is rethrown unchecked, so the caller's method throws
					// as well and its wrapper never reaches commit.
					throw new RuntimeException(e);
				} finally {
					if (ps != null) {
						try {
							// The statement is closed on both the success and the failure path. A
							// close failure is also rethrown unchecked, and an exception thrown
							// from finally replaces any exception already leaving the try block.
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
	
	/**
	 * Runs insert(bean, con) in its own transaction, so the new row and its audit entry become
	 * visible together at commit. Only SQLException from setAutoCommit or commit reaches this
	 * catch. The RuntimeException that insert(bean, con) throws on failure skips the rollback call
	 * and leaves through finally, which closes the connection without committing.
	 */
	public void insert(MaritalStatusMetadata bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A rollback failure is only printed, so the SQLException that is rethrown is
				// always the one that caused the rollback.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				// A close failure is printed and swallowed, so it never hides the method's result
				// or the exception already being thrown.
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}
	
	/**
	 * Inserts one row. With a null id the database chooses the key, RETURNING hands it back, and
	 * the key is written into the bean. With an id already set, that value is inserted as given.
	 * Either way the bean's id is non-null afterwards and serves as the audit key. A null con does
	 * nothing at all, not even auditing.
	 */
	public void insert(MaritalStatusMetadata bean, Connection con) {
		PreparedStatement ps = null;
		if (con!=null){
			try {
					// Example: a bean with a null id and name "Married" takes this RETURNING
					// branch. If the database assigns 7, the bean's id becomes 7 and the audit row
					// gets row_pk 7.
					if(bean.getMaritalStatusId()==null) {
						ps = con.prepareStatement("insert into marital_status_metadata (civil_information_name)"
								+ " values (?)"
								+ " RETURNING marital_status_id");
					ps.setObject(1, bean.getCivilInformationName());
					} else {
						ps = con.prepareStatement("insert into marital_status_metadata (marital_status_id, civil_information_name)"
								+ " values (?,?)");
					ps.setObject(1, bean.getMaritalStatusId());
					ps.setObject(2, bean.getCivilInformationName());
					}
					// execute is used rather than executeUpdate because the RETURNING form
					// produces a result set rather than only an update count.
					ps.execute();
				// For the explicit-id form there is no result set, so getResultSet returns null.
				// The id test on the next line is evaluated first, so rs.next() is never called on
				// that null.
				ResultSet rs = ps.getResultSet();
				if (bean.getMaritalStatusId() == null && rs.next()) {
					bean.setMaritalStatusId(rs.getLong(1));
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
		// The audit runs only after the statement is closed and only if no exception was thrown.
		// longValue() relies on one of the two branches having left a non-null id in the bean.
		auditInsert(bean.getMaritalStatusId().longValue(), con, userId(), "create" );
		}
	}
	
	/**
	 * Runs the insert-or-update decision and the resulting write in one transaction. It has the
	 * same rollback and close behaviour as the insert wrapper.
	 */
	public void save(MaritalStatusMetadata bean) {
		Connection con = store.getConnection();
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
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}
	
	/**
	 * Uses update when a row with the bean's id already exists and insert otherwise, all on one
	 * connection so the lookup and the write share a transaction. With a null id the lookup text
	 * ends in marital_status_id=null, which matches no row under SQL comparison rules. The bean is
	 * then inserted and receives a generated id.
	 */
	public void save(MaritalStatusMetadata bean, Connection con) throws SQLException {
			MaritalStatusMetadata pojo = findByMaritalStatusId(bean.getMaritalStatusId(), con);
			if (pojo!=null){
				update(bean, con);
			} else {
				insert(bean, con);
			}
	}
	
	/**
	 * Returns the matched row count from update(bean, con), widened to long. A result of 0 means
	 * no row had that id, although the audit row was still written.
	 */
	public long update(MaritalStatusMetadata bean) {
		long updated = 0;
		Connection con = store.getConnection();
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
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return updated;
	}
	
	/**
	 * Copies the current row into marital_status_metadata_history, then overwrites
	 * civil_information_name, then records an "update" audit entry, all on the caller's
	 * connection. The copy must come first: run after the update, it would save the new name
	 * instead of the old one. If the id matches no row, the copy moves nothing, the update matches
	 * 0 rows, and the audit entry is still written. con is not null-checked here, so a null con
	 * fails at createStatement.
	 */
	public int update(MaritalStatusMetadata bean, Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
			try (Statement stmt = con.createStatement()) {
				// The id is concatenated into the statement text. A null id produces "=null" and
				// copies nothing. The Statement closes when the try block ends.
				stmt.executeUpdate("insert into marital_status_metadata_history (marital_status_id, civil_information_name) select marital_status_id, civil_information_name from marital_status_metadata where marital_status_id="+bean.getMaritalStatusId());
			ps = con.prepareStatement("update marital_status_metadata set civil_information_name=? where marital_status_id=?");
			// Index 2 is the id in the WHERE clause and index 1 is the new name in SET. The
			// indexes follow the order of the placeholders in the text, not the order of these
			// calls.
			ps.setObject(2, bean.getMaritalStatusId());
			ps.setObject(1, bean.getCivilInformationName());

				matched = ps.executeUpdate();
			// The audit key comes from bean.getMaritalStatusId().longValue(). A null id therefore
			// throws NullPointerException here, after the copy and the update have already run on
			// the connection.
			auditInsert(bean.getMaritalStatusId().longValue(), con, userId(), "update" );
			} catch (SQLException e) {
				log.error("update failed", e);
				throw new RuntimeException(e);
				} finally {
					if (ps!=null){
						try {
							ps.close();
							} catch (SQLException e) {
								log.error("error while closing prepared statement",e);
								throw new RuntimeException(e);
							}
				}
			}
			return matched;
	}
	
	/**
	 * Soft-deletes through delete(bean, con), which both moves the row to trash and writes the
	 * audit entry, inside one transaction.
	 */
	public void delete(MaritalStatusMetadata bean) {
		Connection con = store.getConnection();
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
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}
	
	/**
	 * Moves the row to trash through deleteById(id, con), then records a "delete" audit entry with
	 * the bean's id. This differs from calling deleteById(id, con) directly, which writes no audit
	 * entry.
	 */
	public void delete(MaritalStatusMetadata bean, Connection con){
		Long id=bean.getMaritalStatusId();
			deleteById(id, con);
			auditInsert(id, con, userId(), "delete" );
	}
	
	/**
	 * Does the same work as delete(bean) when only the id is known. deleteById(id, con) moves the
	 * row, and this wrapper writes the audit entry itself because that overload does not. id must
	 * be non-null: longValue() runs only after the delete statements have been sent.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			Long pk= id.longValue();
			auditInsert(pk, con, userId(), "delete" );
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}
	
	/**
	 * Copies the row into marital_status_metadata_trash and then deletes it, both through one
	 * Statement on the caller's connection. An id with no matching row copies and deletes nothing
	 * and raises no error. A null con does nothing.
	 */
	public void deleteById(Long id, Connection con){
	if (con!=null){
		try (Statement stmt = con.createStatement()) {
			// The copy has to run before the delete; in the other order the select would find no
			// row to copy.
			stmt.executeUpdate("insert into marital_status_metadata_trash (marital_status_id, civil_information_name) select marital_status_id, civil_information_name from marital_status_metadata where marital_status_id="+id);
			stmt.executeUpdate("delete from marital_status_metadata where marital_status_id="+id);
		} catch (SQLException e) {
			log.error("delete failed", e);
			throw new RuntimeException(e);
		}
		}
	}
	
	/**
	 * Hard-deletes the row with the bean's id. It takes no trash copy and writes no audit entry,
	 * and the caller's connection carries the transaction.
	 */
	public void purge(MaritalStatusMetadata bean, Connection con){
		Long id=bean.getMaritalStatusId();
			purgeById(id, con);
	}
	
	/**
	 * Removes the row permanently in its own transaction and audits it with the label "permanent
	 * delete". No copy of the row goes to the trash or history tables.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			Long pk= id.longValue();
			// The audit entry is written after the delete on the same connection, so both commit
			// together.
			auditInsert(pk, con, userId(), "permanent delete" );
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}
	
	/**
	 * Deletes the row outright and leaves no copy in marital_status_metadata_trash, unlike
	 * deleteById. A null con or an unknown id changes nothing.
	 */
	public void purgeById(Long id, Connection con){
	if (con!=null){
		try (Statement stmt = con.createStatement()) {
			stmt.executeUpdate("delete from marital_status_metadata where marital_status_id="+id);
		} catch (SQLException e) {
			log.error("delete failed", e);
			throw new RuntimeException(e);
		}
		}
	}
	
	/**
	 * Returns the rows of one batch window in its own transaction. The null check at the end only
	 * guards the initial null, because batchedQuery(..., con) always returns a list.
	 */
	public List<MaritalStatusMetadata> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<MaritalStatusMetadata> beans = null;
		Connection con = store.getConnection();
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
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		if (beans!=null){
			return beans;
		} else {
			return new ArrayList<MaritalStatusMetadata>();
		}
	}

	/**
	 * Selects the rows whose batch_id lies in the half-open window [offset, offset+batchSize).
	 * Example: offset 200 and batchSize 100 give batch_id>=200 and batch_id<300. Calls that
	 * advance offset by batchSize each time therefore cover consecutive windows with no overlap. A
	 * null con returns an empty list.
	 */
	public List<MaritalStatusMetadata> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try {
					String sqlQuery;
					if (query==null){
						// offset+batchSize is added in Java as a long before being concatenated.
						// With a null query only the window limits the rows.
						sqlQuery="select * from marital_status_metadata where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
					} else {
						// A non-null query is appended after " and " unchanged, so it must be a
						// complete SQL condition over this table's columns.
						sqlQuery="select * from marital_status_metadata where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
					}
				try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					// Only marital_status_id and civil_information_name are read back; batch_id is
					// filtered on but not read.
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the raw-condition search in its own transaction. The rows come back exactly as
	 * find(where, con) returns them.
	 */
	public List<MaritalStatusMetadata> find(String where) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		Connection con = store.getConnection();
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
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * where is required and is placed after the word "where" unchanged. For example, "1=1" returns
	 * every row. An empty string leaves an incomplete statement that the database rejects, and
	 * that rejection reaches the caller as a RuntimeException. A null con returns an empty list.
	 */
	public List<MaritalStatusMetadata> find(String where, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// The ResultSet is not closed separately. JDBC closes it when try-with-resources
				// closes its Statement.
				ResultSet rs = stmt.executeQuery("select * from marital_status_metadata where " + where);
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Builds an id-to-name lookup of the whole table inside one transaction.
	 */
	public HashMap<Long, String> findAll() {
		Connection con = store.getConnection();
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
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Unlike the list finders, it returns a HashMap keyed by marital_status_id with
	 * civil_information_name as the value. Iteration order is therefore the map's, not the
	 * table's. A null con yields an empty map.
	 */
	public HashMap<Long, String> findAll(Connection con) {
		HashMap<Long, String> beans = new HashMap<Long, String>();
		if (con!=null){
			PreparedStatement ps=null;
			try {
				ps = con.prepareStatement("select * from marital_status_metadata");
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					// getLong turns a NULL id into 0 per JDBC, so such a row would be stored under
					// key 0.
					beans.put(rs.getLong("marital_status_id"), rs.getString("civil_information_name"));
				}
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			}finally {
				if (ps!=null) {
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
	 * Runs the birth-country finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusBirthcountryFkeyAndCivilStatusMaritalStatusIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusBirthcountryFkeyAndCivilStatusMaritalStatusIdFkey(countryMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns the marital statuses used by civil_status_mtlb records whose birthcountry is the
	 * given country. countryMetadata must be non-null because its id is read directly.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusBirthcountryFkeyAndCivilStatusMaritalStatusIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// The three-way join has no DISTINCT, so a status appears once per matching
				// record. With three records born in that country that all share one status, that
				// status row is returned three times.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, civil_status_mtlb r, country_metadata b where a.marital_status_id=r.marital_status_id and b.country_id=r.birthcountry and b.country_id="+countryMetadata.getCountryId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the birth-country listing in its own transaction. Here the SQLException from the
	 * listing does reach the rollback branch, because listAll...(id, con) throws it unwrapped.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
		try {
			con.setAutoCommit(false);
			// pairs is replaced by the delegate's list; the initial empty list is only what a
			// caller would see if the delegate returned it unchanged.
			pairs = listAllCivilStatusBirthcountryFkeyAndCivilStatusMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Lists each civil_status_mtlb record with the given marital_status_id together with its birth
	 * country, as (record, country) pairs. The marital-status filter sits in the join condition.
	 * Because the join is inner, records without a matching country do not appear. con is not
	 * null-checked here, unlike in the finders.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// Columns are read by position. Positions 1 and 2 are the country's id and name, and r.*
		// fills positions 3 to 41, so the mapping below assumes civil_status_mtlb has exactly 39
		// columns in this physical order. Adding, dropping or reordering a column in that table
		// shifts every later index.
		ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.birthcountry and r.marital_status_id="+id);
		while (rs.next()) {
			CountryMetadata countryMetadata = new CountryMetadata();
			countryMetadata.setCountryId(rs.getLong(1));
			countryMetadata.setCountryName( rs.getString(2));
		CivilStatusMtlb civilStatusMtlb = null;
		// A SQL NULL in the first civil_status_mtlb column leaves the pair's record null while its
		// country is still filled in.
		if (rs.getObject(3) != null){
			civilStatusMtlb = new CivilStatusMtlb();
			civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
			civilStatusMtlb.setFirstname(rs.getString(4));
			civilStatusMtlb.setMiddlename(rs.getString(5));
			civilStatusMtlb.setLastname(rs.getString(6));
			// Nullable numeric columns are read with getObject and cast, so NULL stays null. The
			// cast needs the driver to return Integer or Long for those column types, or it throws
			// ClassCastException.
			civilStatusMtlb.setGender((Integer) rs.getObject(7));
			// getObject with LocalDate.class asks the driver to convert the date column directly,
			// so no time zone is applied.
			civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
			// getBoolean turns NULL into false per JDBC, so an unknown flag and a false flag look
			// the same in the bean.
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
	// The pair's key is the civil record and its value is the related country.
	ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>(civilStatusMtlb,countryMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the primary-citizenship finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMaritalStatusIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMaritalStatusIdFkey(countryMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Same shape as the birth-country finder but joined on civil_status_mtlb.primary_citizenship.
	 * A status row appears once per matching record.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMaritalStatusIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// The country id is concatenated into the text, so countryMetadata must be
				// non-null.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, civil_status_mtlb r, country_metadata b where a.marital_status_id=r.marital_status_id and b.country_id=r.primary_citizenship and b.country_id="+countryMetadata.getCountryId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the primary-citizenship listing in its own transaction, with rollback when the listing
	 * throws SQLException.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each record that has the given marital status with the country named by its
	 * primary_citizenship.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// Same positional layout as the birth-country listing: country at positions 1 and 2, and
		// civil_status_mtlb at positions 3 to 41.
		ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.primary_citizenship and r.marital_status_id="+id);
		while (rs.next()) {
			CountryMetadata countryMetadata = new CountryMetadata();
			countryMetadata.setCountryId(rs.getLong(1));
			countryMetadata.setCountryName( rs.getString(2));
		CivilStatusMtlb civilStatusMtlb = null;
		if (rs.getObject(3) != null){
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
	ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>(civilStatusMtlb,countryMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the residence-country finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMaritalStatusIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMaritalStatusIdFkey(countryMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns the statuses of civil records whose residence_country_id is the given country, with
	 * one row per matching record and no DISTINCT.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMaritalStatusIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// Only the a.* columns are read, but each join row still produces one bean.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, civil_status_mtlb r, country_metadata b where a.marital_status_id=r.marital_status_id and b.country_id=r.residence_country_id and b.country_id="+countryMetadata.getCountryId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the residence-country listing in its own transaction, with rollback on SQLException
	 * from the listing.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each record that has the given marital status with the country named by its
	 * residence_country_id.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// Uses the same column positions as the other country listings, so it depends on the same
		// civil_status_mtlb column order.
		ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.residence_country_id and r.marital_status_id="+id);
		while (rs.next()) {
			CountryMetadata countryMetadata = new CountryMetadata();
			countryMetadata.setCountryId(rs.getLong(1));
			countryMetadata.setCountryName( rs.getString(2));
		CivilStatusMtlb civilStatusMtlb = null;
		if (rs.getObject(3) != null){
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
	ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>(civilStatusMtlb,countryMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the status-metadata finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByMtlbStatusMetadata(MtlbStatusMetadata mtlbStatusMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByMtlbStatusMetadata(mtlbStatusMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Finds the marital statuses of civil records whose status column equals the given
	 * MtlbStatusMetadata id. A status row repeats once for each such record.
	 */
	public List<MaritalStatusMetadata> findByMtlbStatusMetadata(MtlbStatusMetadata mtlbStatusMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// mtlbStatusMetadata must be non-null; its id is concatenated into the text.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, civil_status_mtlb r, mtlb_status_metadata b where a.marital_status_id=r.marital_status_id and b.mtlb_status_id=r.status and b.mtlb_status_id="+mtlbStatusMetadata.getMtlbStatusId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the status listing in its own transaction, with rollback on SQLException from the
	 * listing.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> listAllMtlbStatusMetadata(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllMtlbStatusMetadata(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each civil record that has the given marital status with the mtlb_status_metadata row
	 * its status column points to.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> listAllMtlbStatusMetadata(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>>();
		try (Statement stmt = con.createStatement()) {
		ResultSet rs = stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.* from mtlb_status_metadata t join civil_status_mtlb r on t.mtlb_status_id=r.status and r.marital_status_id="+id);
		while (rs.next()) {
			MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
			// Position 1 is read with getInt because the status id is an int key. The country and
			// occupation listings read their ids with getLong.
			mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
			mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
		CivilStatusMtlb civilStatusMtlb = null;
		if (rs.getObject(3) != null){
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
	ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>(civilStatusMtlb,mtlbStatusMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the type-metadata finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByMtlbTypeMetadata(MtlbTypeMetadata mtlbTypeMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByMtlbTypeMetadata(mtlbTypeMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Finds the marital statuses of civil records whose application_type equals the given
	 * MtlbTypeMetadata id. A status row repeats once per matching record.
	 */
	public List<MaritalStatusMetadata> findByMtlbTypeMetadata(MtlbTypeMetadata mtlbTypeMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// The join uses application_type, not status, so this lookup and the status lookup
				// above are independent.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.marital_status_id=r.marital_status_id and b.mtlb_type_id=r.application_type and b.mtlb_type_id="+mtlbTypeMetadata.getMtlbTypeId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the type listing in its own transaction, with rollback on SQLException from the
	 * listing.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> listAllMtlbTypeMetadata(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllMtlbTypeMetadata(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each civil record that has the given marital status with the mtlb_type_metadata row
	 * its application_type points to.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> listAllMtlbTypeMetadata(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>>();
		try (Statement stmt = con.createStatement()) {
		ResultSet rs = stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.* from mtlb_type_metadata t join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.marital_status_id="+id);
		while (rs.next()) {
			MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
			// The type id is read as an int, like the status id, and civil_status_mtlb again
			// starts at position 3.
			mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
			mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
		CivilStatusMtlb civilStatusMtlb = null;
		if (rs.getObject(3) != null){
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
	ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>(civilStatusMtlb,mtlbTypeMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the civil-record occupation finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMaritalStatusIdFkey(OccupationMetadata occupationMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusOccupationIdFkeyAndCivilStatusMaritalStatusIdFkey(occupationMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns the statuses of civil records whose occupation_id is the given occupation, once per
	 * matching record.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMaritalStatusIdFkey(OccupationMetadata occupationMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// occupationMetadata must be non-null; its id is concatenated into the text.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, civil_status_mtlb r, occupation_metadata b where a.marital_status_id=r.marital_status_id and b.occupation_id=r.occupation_id and b.occupation_id="+occupationMetadata.getOccupationId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the civil-record occupation listing in its own transaction, with rollback on
	 * SQLException from the listing.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each civil record that has the given marital status with its occupation. Records whose
	 * occupation_id matches no occupation row are left out by the inner join.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// Occupation id and name take positions 1 and 2, which puts civil_status_mtlb again at
		// positions 3 to 41.
		ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.marital_status_id="+id);
		while (rs.next()) {
			OccupationMetadata occupationMetadata = new OccupationMetadata();
			occupationMetadata.setOccupationId(rs.getLong(1));
			occupationMetadata.setOccupationName( rs.getString(2));
		CivilStatusMtlb civilStatusMtlb = null;
		if (rs.getObject(3) != null){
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
	ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>(civilStatusMtlb,occupationMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the father-link finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMaritalStatusIdFkey(VitalRecords vitalRecords) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusFatherIdFkeyAndCivilStatusMaritalStatusIdFkey(vitalRecords,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns the statuses of civil records whose father_id is the given vital record, once per
	 * matching record.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMaritalStatusIdFkey(VitalRecords vitalRecords, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// Only the vital record's id is used, so vitalRecords must be non-null.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, civil_status_mtlb r, vital_records b where a.marital_status_id=r.marital_status_id and b.vital_records_id=r.father_id and b.vital_records_id="+vitalRecords.getVitalRecordsId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the father-link listing in its own transaction, with rollback on SQLException from the
	 * listing.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusFatherIdFkeyAndCivilStatusMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each civil record that has the given marital status with the vital_records row named
	 * by its father_id.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>>();
		try (Statement stmt = con.createStatement()) {
		// The 22 explicit vital_records columns take positions 1 to 22, which pushes r.* to
		// positions 23 to 61. These are the same 39 civil_status_mtlb columns read at positions 3
		// to 41 in the other listings, shifted by 20.
		ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.father_id and r.marital_status_id="+id);
		while (rs.next()) {
			VitalRecords vitalRecords = new VitalRecords();
			vitalRecords.setVitalRecordsId(rs.getLong(1));
			vitalRecords.setFirstname( rs.getString(2));
			vitalRecords.setMiddlename( rs.getString(3));
			vitalRecords.setLastname( rs.getString(4));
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
		// Position 23 is the first civil_status_mtlb column. A NULL there leaves the record null
		// while the vital record is still filled in.
		if (rs.getObject(23) != null){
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
	// The key is the civil record and the value is the father's vital record.
	ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords> pair = new ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>(civilStatusMtlb,vitalRecords);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the mother-link finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMaritalStatusIdFkey(VitalRecords vitalRecords) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusMotherIdFkeyAndCivilStatusMaritalStatusIdFkey(vitalRecords,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns the statuses of civil records whose modher_id is the given vital record, once per
	 * matching record.
	 */
	public List<MaritalStatusMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMaritalStatusIdFkey(VitalRecords vitalRecords, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// The civil table's column is modher_id, while vital_records itself uses
				// mother_id.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, civil_status_mtlb r, vital_records b where a.marital_status_id=r.marital_status_id and b.vital_records_id=r.modher_id and b.vital_records_id="+vitalRecords.getVitalRecordsId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the mother-link listing in its own transaction, with rollback on SQLException from the
	 * listing.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusMotherIdFkeyAndCivilStatusMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each civil record that has the given marital status with the vital record named by its
	 * modher_id.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>>();
		try (Statement stmt = con.createStatement()) {
		// Uses the same layout as the father listing: vital_records at positions 1 to 22 and
		// civil_status_mtlb at positions 23 to 61.
		ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.modher_id and r.marital_status_id="+id);
		while (rs.next()) {
			VitalRecords vitalRecords = new VitalRecords();
			vitalRecords.setVitalRecordsId(rs.getLong(1));
			vitalRecords.setFirstname( rs.getString(2));
			vitalRecords.setMiddlename( rs.getString(3));
			vitalRecords.setLastname( rs.getString(4));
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
		if (rs.getObject(23) != null){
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
	ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords> pair = new ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>(civilStatusMtlb,vitalRecords);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the vital-records birth-country finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByVitalRecordsBirthcountryFkeyAndVitalRecordsMaritalStatusIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsBirthcountryFkeyAndVitalRecordsMaritalStatusIdFkey(countryMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns the statuses of vital_records rows born in the given country, once per matching
	 * vital record.
	 */
	public List<MaritalStatusMetadata> findByVitalRecordsBirthcountryFkeyAndVitalRecordsMaritalStatusIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// Here r is vital_records rather than civil_status_mtlb, so its birthcountry
				// column is the one compared.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, vital_records r, country_metadata b where a.marital_status_id=r.marital_status_id and b.country_id=r.birthcountry and b.country_id="+countryMetadata.getCountryId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the vital-records birth-country listing in its own transaction, with rollback on
	 * SQLException from the listing.
	 */
	public List<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>> listAllVitalRecordsBirthcountryFkeyAndVitalRecordsMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllVitalRecordsBirthcountryFkeyAndVitalRecordsMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each vital record that has the given marital status with its birth country; here the
	 * key is a VitalRecords rather than a civil record.
	 */
	public List<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>> listAllVitalRecordsBirthcountryFkeyAndVitalRecordsMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// vital_records is r here, so r.* spans positions 3 to 24. These 22 columns must come in
		// the same order as the explicit list used by the father and mother listings, with
		// birth_year_estimated right after birth_month_known.
		ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join vital_records r on t.country_id=r.birthcountry and r.marital_status_id="+id);
		while (rs.next()) {
			CountryMetadata countryMetadata = new CountryMetadata();
			countryMetadata.setCountryId(rs.getLong(1));
			countryMetadata.setCountryName( rs.getString(2));
		VitalRecords vitalRecords = null;
		// A NULL in the first vital_records column leaves the pair's vital record null.
		if (rs.getObject(3) != null){
			vitalRecords = new VitalRecords();
			vitalRecords.setVitalRecordsId(rs.getLong(3));
			vitalRecords.setFirstname( rs.getString(4));
			vitalRecords.setMiddlename( rs.getString(5));
			vitalRecords.setLastname( rs.getString(6));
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
			vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
			vitalRecords.setJobtitle(rs.getString(23));
			vitalRecords.setCitizenshipId((Long) rs.getObject(24));
		}
	ValueInsensitiveKVPair<VitalRecords,CountryMetadata> pair = new ValueInsensitiveKVPair<VitalRecords,CountryMetadata>(vitalRecords,countryMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the vital-records citizenship finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByVitalRecordsCitizenshipIdFkeyAndVitalRecordsMaritalStatusIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsCitizenshipIdFkeyAndVitalRecordsMaritalStatusIdFkey(countryMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns the statuses of vital records whose citizenship_id is the given country, once per
	 * matching record.
	 */
	public List<MaritalStatusMetadata> findByVitalRecordsCitizenshipIdFkeyAndVitalRecordsMaritalStatusIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// countryMetadata must be non-null; its id is concatenated into the text.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, vital_records r, country_metadata b where a.marital_status_id=r.marital_status_id and b.country_id=r.citizenship_id and b.country_id="+countryMetadata.getCountryId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the vital-records citizenship listing in its own transaction, with rollback on
	 * SQLException from the listing.
	 */
	public List<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>> listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each vital record that has the given marital status with the country named by its
	 * citizenship_id.
	 */
	public List<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>> listAllVitalRecordsCitizenshipIdFkeyAndVitalRecordsMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords,CountryMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// Country at positions 1 and 2 and vital_records at positions 3 to 24, the same as in the
		// birth-country listing.
		ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join vital_records r on t.country_id=r.citizenship_id and r.marital_status_id="+id);
		while (rs.next()) {
			CountryMetadata countryMetadata = new CountryMetadata();
			countryMetadata.setCountryId(rs.getLong(1));
			countryMetadata.setCountryName( rs.getString(2));
		VitalRecords vitalRecords = null;
		if (rs.getObject(3) != null){
			vitalRecords = new VitalRecords();
			vitalRecords.setVitalRecordsId(rs.getLong(3));
			vitalRecords.setFirstname( rs.getString(4));
			vitalRecords.setMiddlename( rs.getString(5));
			vitalRecords.setLastname( rs.getString(6));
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
			vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
			vitalRecords.setJobtitle(rs.getString(23));
			vitalRecords.setCitizenshipId((Long) rs.getObject(24));
		}
	ValueInsensitiveKVPair<VitalRecords,CountryMetadata> pair = new ValueInsensitiveKVPair<VitalRecords,CountryMetadata>(vitalRecords,countryMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Runs the vital-records occupation finder in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsMaritalStatusIdFkey(OccupationMetadata occupationMetadata) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsOccupationIdFkeyAndVitalRecordsMaritalStatusIdFkey(occupationMetadata,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns the statuses of vital records with the given occupation, once per matching record.
	 */
	public List<MaritalStatusMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsMaritalStatusIdFkey(OccupationMetadata occupationMetadata, Connection con) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
				// The join uses vital_records.occupation_id; the civil-record occupation finder
				// above uses civil_status_mtlb.occupation_id.
				ResultSet rs = stmt.executeQuery("select a.* from marital_status_metadata a, vital_records r, occupation_metadata b where a.marital_status_id=r.marital_status_id and b.occupation_id=r.occupation_id and b.occupation_id="+occupationMetadata.getOccupationId());
				while(rs.next()) {
					MaritalStatusMetadata bean = new MaritalStatusMetadata();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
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
	 * Runs the vital-records occupation listing in its own transaction, with rollback on
	 * SQLException from the listing.
	 */
	public List<ValueInsensitiveKVPair<VitalRecords,OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsMaritalStatusIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<VitalRecords,OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords,OccupationMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllVitalRecordsOccupationIdFkeyAndVitalRecordsMaritalStatusIdFkey(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return pairs;
	}
	
	/**
	 * Pairs each vital record that has the given marital status with its occupation; a vital
	 * record whose occupation_id has no match does not appear.
	 */
	public List<ValueInsensitiveKVPair<VitalRecords,OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsMaritalStatusIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<VitalRecords,OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords,OccupationMetadata>>();
		try (Statement stmt = con.createStatement()) {
		// Occupation at positions 1 and 2 and vital_records at positions 3 to 24.
		ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join vital_records r on t.occupation_id=r.occupation_id and r.marital_status_id="+id);
		while (rs.next()) {
			OccupationMetadata occupationMetadata = new OccupationMetadata();
			occupationMetadata.setOccupationId(rs.getLong(1));
			occupationMetadata.setOccupationName( rs.getString(2));
		VitalRecords vitalRecords = null;
		if (rs.getObject(3) != null){
			vitalRecords = new VitalRecords();
			vitalRecords.setVitalRecordsId(rs.getLong(3));
			vitalRecords.setFirstname( rs.getString(4));
			vitalRecords.setMiddlename( rs.getString(5));
			vitalRecords.setLastname( rs.getString(6));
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
			vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
			vitalRecords.setJobtitle(rs.getString(23));
			vitalRecords.setCitizenshipId((Long) rs.getObject(24));
		}
	ValueInsensitiveKVPair<VitalRecords,OccupationMetadata> pair = new ValueInsensitiveKVPair<VitalRecords,OccupationMetadata>(vitalRecords,occupationMetadata);
	pairs.add(pair);
	}
		}
		return pairs;
	}

	/**
	 * Returns null when no row has the id, and also when the id is null, because the resulting
	 * "=null" condition matches nothing.
	 */
	public MaritalStatusMetadata findByMaritalStatusId(Long maritalStatusId) {
		Connection con = store.getConnection();
		MaritalStatusMetadata bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByMaritalStatusId(maritalStatusId,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return bean;
	}
	
	/**
	 * Reads at most one row; a null con or a missing row gives null, and save(bean, con) relies on
	 * that null to choose insert. SQLException reaches the caller unwrapped, as in the listing
	 * methods and unlike the finders that wrap failures.
	 */
	public MaritalStatusMetadata findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException {
		MaritalStatusMetadata bean = null;
		if (con!=null){
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from marital_status_metadata where marital_status_id="+maritalStatusId);
			// if rather than while: only the first returned row becomes the bean.
			if(rs.next()) {
				bean = new MaritalStatusMetadata();
				bean.setMaritalStatusId(rs.getLong("marital_status_id"));
				bean.setCivilInformationName(rs.getString("civil_information_name"));
			}
			}
		}
		return bean;
	}

	/**
	 * Runs the exact-name lookup in its own transaction.
	 */
	public List<MaritalStatusMetadata> findByCivilInformationName(String civilInformationName) {
		Connection con = store.getConnection();
		List<MaritalStatusMetadata> beans =  new ArrayList<MaritalStatusMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilInformationName(civilInformationName,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
			return beans;
	}
	
	/**
	 * Matches the name exactly through a bound parameter, unlike buildQuery's substring LIKE
	 * search. It returns every row with that name, or an empty list, and also an empty list for a
	 * null con. A null name compares with = NULL and matches nothing.
	 */
	public List<MaritalStatusMetadata> findByCivilInformationName(String civilInformationName, Connection con) throws SQLException {
		List<MaritalStatusMetadata> beans =  new ArrayList<MaritalStatusMetadata>();
			MaritalStatusMetadata bean = null;
		if (con!=null){
			// The PreparedStatement closes with the try block, and its ResultSet closes with it.
			try (PreparedStatement ps = con.prepareStatement("select * from marital_status_metadata where civil_information_name=?")) {
			ps.setObject(1, civilInformationName);
			ResultSet rs = ps.executeQuery();
			while(rs.next()) {
				bean = new MaritalStatusMetadata();
				bean.setMaritalStatusId(rs.getLong("marital_status_id"));
				bean.setCivilInformationName(rs.getString("civil_information_name"));
				beans.add(bean);
			}
			}
			}
		return beans;
	}

	/**
	 * -1 is only the starting value; the method returns -1 only if count(where, con) itself
	 * returns it.
	 */
	public long count(String where) {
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
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return c;
	}
	
	/**
	 * Counts the rows that satisfy the raw condition, with the same rules for where as find. It
	 * returns -1 when con is null.
	 */
	public long count(String where, Connection con) {
		if (con != null){
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from marital_status_metadata where "+ where);
				// count(*) yields one row even when nothing matches, so an empty match returns 0.
				// The -1 branch is taken only if the driver returns no row at all.
				if (!rs.next()){
					return -1;
				}
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Counts every row in its own transaction, starting from -1 like the filtered count.
	 */
	public long count() {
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
		}finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Unfiltered count on the caller's connection, returning -1 for a null con. An empty table
	 * returns 0.
	 */
	public long count(Connection con) {
		if (con != null){
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from marital_status_metadata");
				if (!rs.next()){
					return -1;
				}
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	/**
	 * Turns a caller's comma-separated ordering into a clause that names only marital_status_id or
	 * civil_information_name, each optionally followed by asc or desc in any letter case. Example:
	 * " civil_information_name DESC ,marital_status_id" becomes "civil_information_name DESC,
	 * marital_status_id". Any other column, a third token, an empty part between commas or an
	 * empty input throws IllegalArgumentException quoting the whole input. A trailing comma
	 * passes, because String.split drops trailing empty parts.
	 */
	private static String orderByClause(String orderBy) {
		StringBuilder clause = new StringBuilder();
		for (String part : orderBy.split(",")) {
			// Trimming before the whitespace split matters: a leading space would otherwise
			// produce an empty first token and fail the column check.
			String[] tokens = part.trim().split("\\s+");
			// Column names are compared ignoring case but appended as written, so
			// "MARITAL_STATUS_ID" passes and reaches the SQL in upper case.
			boolean validColumn = tokens[0].equalsIgnoreCase("marital_status_id") || tokens[0].equalsIgnoreCase("civil_information_name");
			// One token means the database's default direction; two tokens require asc or desc as
			// the second.
			boolean validDirection = tokens.length == 1 || (tokens.length == 2 && (tokens[1].equalsIgnoreCase("asc") || tokens[1].equalsIgnoreCase("desc")));
			if (!validColumn || !validDirection) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
			if (clause.length() > 0) {
				clause.append(", ");
			}
			// Only tokens that passed both checks are appended, joined by ", ".
			clause.append(tokens[0]);
			if (tokens.length == 2) {
				clause.append(' ').append(tokens[1]);
			}
		}
		return clause.toString();
	}

	/**
	 * Builds a filtered search from the non-null fields of filter. The id is matched exactly and
	 * the name as a substring with LIKE; the two are joined by and when and is true and by or when
	 * it is false. Example: id 3, name "ied" and and=false give "where marital_status_id = ? or
	 * civil_information_name like ?", bound to 3 and "%ied%". An all-null filter returns every
	 * row. filter must be non-null, and and must be non-null whenever both fields are set.
	 */
	public List<MaritalStatusMetadata> buildQuery(MaritalStatusMetadata filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<MaritalStatusMetadata> beans = new ArrayList<MaritalStatusMetadata>();
		String any="%";
		boolean first = true;
		// first records whether the word "where" is still owed, so a joiner is only placed between
		// two conditions and and is only unboxed then.
		StringBuffer query = new StringBuffer();
		query.append("select * from marital_status_metadata");
		if (filter.getMaritalStatusId()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else  {
				query.append(" or ");
			}
			query.append("marital_status_id = ?");
		}
		if (filter.getCivilInformationName()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else  {
				query.append(" or ");
			}
			// The name condition always uses LIKE with wildcards added later, so it matches
			// substrings rather than whole names.
			query.append("civil_information_name like ?");
		}
		if (orderBy!=null){
			// orderBy passes through orderByClause, so only whitelisted columns and directions
			// reach the SQL. An invalid value throws before any connection is opened.
			query.append(" order by "+orderByClause(orderBy));
		}
		// limit and offset are Long values appended as numbers. Either may be null to omit it, and
		// offset is emitted even when limit is absent.
		if (limit!=null){
			query.append(" limit "+limit);
		}
		if (offset!=null){
			query.append(" offset "+offset);
		}
		// The connection's auto-commit mode is never changed and there is no commit or rollback,
		// so the search and its audit row run in whatever mode the store's connections start in.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			// Parameters are bound in the order their conditions were appended, with i counting
			// only the placeholders actually present; the two sequences must stay in step.
			if (filter.getMaritalStatusId()!=null) {
			ps.setObject(i, filter.getMaritalStatusId());
			i++;
			}
			if (filter.getCivilInformationName()!=null) {
				// escape LIKE wildcards in the filter value
				String str = filter.getCivilInformationName().replaceAll("%", "\\\\%");
				// Example: a filter name "10%_x" becomes "10\%\_x" and is bound as "%10\%\_x%", so
				// % and _ in the filter match only themselves. This relies on the database
				// treating backslash as the LIKE escape character.
				String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any+data+any);
			i++;
			}
			// The return value of executeQuery is discarded and the same result is fetched again
			// through getResultSet.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()) {
				MaritalStatusMetadata bean = new MaritalStatusMetadata();
				bean.setMaritalStatusId(rs.getLong("marital_status_id"));
				bean.setCivilInformationName(rs.getString("civil_information_name"));
				beans.add(bean);
			}
			rs.close();
			// Every search is audited with the action "search" and a null row key. The audit runs
			// inside the same try, so an audit failure makes the whole search throw even though
			// the rows were already read.
			auditInsert(null, con, userId(), "search" );
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}finally {
			// try (con) closes the connection when the block ends, after the statement has been
			// closed inside it. A failure from either close surfaces as a RuntimeException.
			try (con) {
				if (ps!=null){
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
}

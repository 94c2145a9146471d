/*
 * Reads and writes rows of the administrative_update_mtlb_trash table and its attachment tables
 * over JDBC, using connections drawn from the IStore set through setStore. Most operations come in
 * two overloads: one runs its SQL on a caller's Connection, and one borrows a connection from the
 * store, turns off autocommit, calls the first, commits, rolls back on SQLException and closes the
 * connection. insert(bean, con), delete(bean, con), buildQuery and the store-backed deleteById,
 * purgeById and restoreById also add an audit_log row through auditInsert, which reads the current
 * user from the Spring security context. Deleting copies attachments into a further trash table,
 * while restoring copies the row and its attachments back to the live tables before removing them
 * here.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbTrash;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class as a repository bean. The store field must be set through setStore
 * before any method that borrows a connection, because those methods call store.getConnection()
 * directly.
 */
@Repository
public class AdministrativeUpdateMtlbTrashRepository {
	private static final Logger log = LogManager.getLogger(AdministrativeUpdateMtlbTrashRepository.class);

	/**
	 * Whitelist of column names accepted by checkOrderBy. Terms are lowercased with Locale.ROOT
	 * before lookup, so entries must stay lowercase to be matched.
	 */
	private static final Set<String> ORDERABLE_COLUMNS = new HashSet<>(Arrays.asList(
			"administrative_update_mtlb_id", "status", "address", "jobtitle", "national_id", "batch_id"));

	/**
	 * Throws IllegalArgumentException unless every comma-separated term is a listed column,
	 * optionally followed by asc or desc in any case. Example: "Status DESC, national_id" splits
	 * into "Status DESC" and " national_id", and these give ["Status","DESC"] and ["national_id"],
	 * which are both valid. "status desc nulls" has three parts and is rejected.
	 */
	private static void checkOrderBy(String orderBy) {
		// The -1 limit keeps trailing empty terms. So "status," yields an empty second term, which
		// matches no column and is rejected rather than dropped.
		for (String term : orderBy.split(",", -1)) {
			// A blank term trims to "" and splits into a single empty part, which is not in the
			// whitelist, so an empty orderBy string also throws.
			String[] parts = term.trim().split("\\s+");
			boolean valid = parts.length >= 1 && parts.length <= 2
					&& ORDERABLE_COLUMNS.contains(parts[0].toLowerCase(Locale.ROOT))
					&& (parts.length == 1 || parts[1].equalsIgnoreCase("asc") || parts[1].equalsIgnoreCase("desc"));
			if (!valid) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
		}
	}

	/**
	 * The Store instance used by this DAO.
	 */
	IStore store;

	/**
	 * sets the Store instance used by this DAO.
	 * 
	 * @param store the store to set
	 */
	public void setStore(IStore store) {
			this.store = store;
	}

	public IStore getStore() {
		return this.store;
	}

	/**
	 * Returns the id held by a BasicAuthenticationToken in the current thread's security context,
	 * or null when no authentication is set.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {		
			return null; 
		} else if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		} else {
			// Any other Authentication type aborts with an unchecked exception. Under such a
			// token, auditInsert and every method that passes userId() fail.
			throw new RuntimeException();
		}
	}

	/**
	 * Adds one audit_log row that names this trash table, the action and the current time. row_pk
	 * may be null, as it is for buildQuery's searches. It runs on the caller's connection, so the
	 * audit row commits or rolls back with the change it records.
	 */
	public void auditInsert(
			Long row_pk,
			Connection con,
			Long userId,
			String actionType) {
		// The check reads the security context, not the userId argument. An unauthenticated call
		// therefore writes no audit row, whatever userId holds.
		if (userId() == null) {
			return;
		}		
		// Local date-time in the JVM's default zone, stored without an offset.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con != null) {
			try {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "administrative_update_mtlb_trash");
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

	/**
	 * Insert a bean into the underlying table.
	 * 
	 * @param bean           the bean. Autoincrement ids should be null, others
	 *                       should be defined.
	 */	
	public void insert(AdministrativeUpdateMtlbTrash bean) {
		// Shared wrapper shape: autocommit is off, so the overload's statements and its audit row
		// commit together. A SQLException from setAutoCommit or commit triggers a rollback and is
		// rethrown unchecked. The connection is closed in every case. A RuntimeException thrown by
		// the overload skips the catch block, and only the close runs.
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
	}	

	/**
	 * Inserts on the caller's connection without committing, and does nothing when con is null.
	 * When the bean has no id, the database generates one and it is written back into the bean.
	 */
	public void insert(
			AdministrativeUpdateMtlbTrash bean,
			Connection con) {		
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// A null id leaves out the key column and asks for the generated key with
				// RETURNING. A set id is inserted as given.
				if (bean.getAdministrativeUpdateMtlbId() == null) {
					ps = con.prepareStatement("insert into administrative_update_mtlb_trash (status, address, jobtitle, national_id) values (?,?,?,?) RETURNING administrative_update_mtlb_id");
					ps.setObject(1, bean.getStatus());
					ps.setObject(2, bean.getAddress());
					ps.setObject(3, bean.getJobtitle());
					ps.setObject(4, bean.getNationalId());
				} else {
					ps = con.prepareStatement("insert into administrative_update_mtlb_trash (administrative_update_mtlb_id, status, address, jobtitle, national_id) values (?,?,?,?,?)");
					ps.setObject(1, bean.getAdministrativeUpdateMtlbId());
					ps.setObject(2, bean.getStatus());
					ps.setObject(3, bean.getAddress());
					ps.setObject(4, bean.getJobtitle());
					ps.setObject(5, bean.getNationalId());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// The null-id test comes first, so rs.next() is only reached on the RETURNING
				// path. For the plain insert, getResultSet returns no result set.
				if (bean.getAdministrativeUpdateMtlbId() == null && rs.next()) {
					bean.setAdministrativeUpdateMtlbId(rs.getLong(1));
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
            // Audited after the statement is closed. By this point the bean's id comes either from
            // the caller or from RETURNING.
            auditInsert(bean.getAdministrativeUpdateMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Saves the bean by inserting it.
	 * 
	 * @param bean the bean to save
	 */
	public void save(AdministrativeUpdateMtlbTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
	}

	/**
	 * Saving is plain insertion. Saving a bean whose id already exists runs the same insert, not
	 * an update.
	 */
	public void save(
			AdministrativeUpdateMtlbTrash bean,
			Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * Delete the bean from the database.
	 */
	public void delete(AdministrativeUpdateMtlbTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
	}	

	/**
	 * Deletes on the caller's connection and records a "delete" audit row, but does not commit.
	 */
	public void delete(AdministrativeUpdateMtlbTrash bean, Connection con) {
		Long id = bean.getAdministrativeUpdateMtlbId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Unlike deleteById(id, con), this wrapper also writes the "delete" audit row, in the same
	 * transaction as the deletes.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
	}

	/**
	 * Runs on the caller's connection with no audit row, and does nothing when con is null.
	 * Attachments are copied into the attachment-trash table, then the attachments and the row
	 * itself are removed.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The copy must come before the attachment delete on the next line, or there would
				// be no rows left to copy. select * relies on both tables having the same column
				// order.
				stmt.executeUpdate("insert into administrative_update_mtlb_trash_attachment_trash select * from administrative_update_mtlb_trash_attachment where administrative_update_mtlb_id="+id);
				stmt.executeUpdate("delete from administrative_update_mtlb_trash_attachment where administrative_update_mtlb_id="+id);
				stmt.executeUpdate("delete from administrative_update_mtlb_trash where administrative_update_mtlb_id="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Only delegates. Unlike delete(bean, con), it writes no audit row.
	 */
	public void purge(AdministrativeUpdateMtlbTrash bean, Connection con) {
		Long id = bean.getAdministrativeUpdateMtlbId();
		purgeById(id, con);
	}

	/**
	 * Wrapper that also records a "permanent delete" audit row, in the same transaction as the
	 * deletes.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
	}

	/**
	 * Removes the trash row and the matching attachment-trash rows on the caller's connection. No
	 * copy is kept and no audit row is written.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from administrative_update_mtlb_trash where administrative_update_mtlb_id="+id);
				stmt.executeUpdate("delete from administrative_update_mtlb_attachment_trash where administrative_update_mtlb_id= "+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes only the id from the bean and opens its own transaction through restoreById(id).
	 */
	public void restore( AdministrativeUpdateMtlbTrash bean) {
		Long id = bean.getAdministrativeUpdateMtlbId();
		restoreById(id);
	}

	/**
	 * The restore statements and the "restore" audit row are committed together.
	 */
	public void restoreById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			restoreById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "restore");
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
	}

	/**
	 * Moves one record back. The trash row is copied to administrative_update_mtlb by an explicit
	 * column list, its attachments are copied by select *, and only then are the trash copies
	 * deleted. The copies come before the deletes so the source rows still exist. All four
	 * statements run on the caller's connection and commit or roll back with it.
	 */
	public void restoreById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into administrative_update_mtlb (administrative_update_mtlb_id, status, address, jobtitle, national_id) select administrative_update_mtlb_id, status, address, jobtitle, national_id from administrative_update_mtlb_trash where administrative_update_mtlb_id="+id);
				stmt.executeUpdate("insert into administrative_update_mtlb_attachment select * from administrative_update_mtlb_attachment_trash where administrative_update_mtlb_id="+id);
				stmt.executeUpdate("delete from administrative_update_mtlb_attachment_trash where administrative_update_mtlb_id="+id);
				stmt.executeUpdate("delete from administrative_update_mtlb_trash where administrative_update_mtlb_id="+id);
			} catch (SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}	

		/**
		 * Store-backed form of batchedQuery. The null check after the finally block returns an
		 * empty list instead of null.
		 */
		public List<AdministrativeUpdateMtlbTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<AdministrativeUpdateMtlbTrash> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		if (beans != null) {
			return beans;
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * Returns rows whose batch_id lies in the half-open range from offset to offset + batchSize.
	 * Example: offset 100 with batchSize 50 selects batch_id >= 100 and batch_id < 150. A non-null
	 * query is appended after " and " as raw SQL, so it must be a complete boolean expression over
	 * this table's columns. batch_id is not copied into the beans.
	 */
	public List<AdministrativeUpdateMtlbTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();		

		String sqlQuery;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {			
				if (query == null) {
						sqlQuery = "select * from administrative_update_mtlb_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize);	
				} else {
						sqlQuery = "select * from administrative_update_mtlb_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				}				
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while (rs.next()) {
					AdministrativeUpdateMtlbTrash bean = new AdministrativeUpdateMtlbTrash();
					// getLong returns 0 for a SQL NULL id. status is read with getObject so that a
					// NULL stays null, and the cast needs the driver to return an Integer for that
					// column.
					bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
					bean.setAddress(rs.getString("address"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					beans.add(bean);	
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

		/**
		 * Store-backed wrapper around find(where, con).
		 */
		public List<AdministrativeUpdateMtlbTrash> find(String where) {
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return beans;
	}
	
	/**
	 * where is placed verbatim after "where" and must be a non-empty SQL condition. Returns every
	 * matching row mapped to a bean, or an empty list when con is null.
	 */
	public List<AdministrativeUpdateMtlbTrash> find(String where, Connection con) {
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_trash where "+where);
				while (rs.next()) {
					AdministrativeUpdateMtlbTrash bean = new AdministrativeUpdateMtlbTrash();
					bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setAddress(rs.getString("address"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setNationalId(rs.getString("national_id"));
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
	 * Store-backed wrapper that reads every row of the trash table, with no filtering or paging.
	 */
	public List<AdministrativeUpdateMtlbTrash> findAll() {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return beans;
	}	
	
	/**
	 * Maps each row of the trash table to a bean. With a null connection it returns an empty list.
	 */
	public List<AdministrativeUpdateMtlbTrash> findAll(Connection con) {
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from administrative_update_mtlb_trash");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					AdministrativeUpdateMtlbTrash bean = new AdministrativeUpdateMtlbTrash();
					bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
					bean.setAddress(rs.getString("address"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					beans.add(bean);	
				}
				// Closed explicitly here. Under JDBC, closing ps in the finally block would also
				// close this result set.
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
	 * Returns null when no trash row has the given id.
	 */
	public AdministrativeUpdateMtlbTrash findByAdministrativeUpdateMtlbId(Long administrativeUpdateMtlbId) {
		Connection con = store.getConnection();
		AdministrativeUpdateMtlbTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByAdministrativeUpdateMtlbId(administrativeUpdateMtlbId, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return bean;
	}

	public AdministrativeUpdateMtlbTrash findByAdministrativeUpdateMtlbId(
			Long administrativeUpdateMtlbId,
			Connection con) throws SQLException {
		AdministrativeUpdateMtlbTrash bean = null;
		// The if covers the whole try-with-resources, so a null connection returns null.
		// SQLException is declared rather than caught, so it reaches the wrapper's rollback.
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_trash where administrative_update_mtlb_id="+administrativeUpdateMtlbId);
			// Only the first matching row is read, and any further rows are ignored.
			if (rs.next()) {
				bean = new AdministrativeUpdateMtlbTrash();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer)rs.getObject("status"));
			}
		}
		return bean;
	}

	/**
	 * Store-backed wrapper. SQLExceptions from the overload reach the rollback, because that
	 * overload declares them instead of wrapping them.
	 */
	public List<AdministrativeUpdateMtlbTrash> findByAddress(String address) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByAddress(address, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return beans;
	}

	/**
	 * Exact-match search, unlike the substring like matching in buildQuery. The value passes
	 * through QueryUtil.quoteIfNonNull before it is concatenated into the statement.
	 */
	public List<AdministrativeUpdateMtlbTrash> findByAddress(
			String address,
			Connection con) throws SQLException {
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		AdministrativeUpdateMtlbTrash bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_trash where address="+QueryUtil.quoteIfNonNull(address));
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlbTrash();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer)rs.getObject("status"));
				beans.add(bean);				
			}
		}
		return beans;
	}	

	/**
	 * Store-backed wrapper around findByJobtitle(jobtitle, con), with the same transaction
	 * handling as findByAddress.
	 */
	public List<AdministrativeUpdateMtlbTrash> findByJobtitle(String jobtitle) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByJobtitle(jobtitle, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return beans;
	}

	/**
	 * Exact-match search on jobtitle, built through QueryUtil.quoteIfNonNull. It returns an empty
	 * list when con is null.
	 */
	public List<AdministrativeUpdateMtlbTrash> findByJobtitle(
			String jobtitle,
			Connection con) throws SQLException {
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		AdministrativeUpdateMtlbTrash bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_trash where jobtitle="+QueryUtil.quoteIfNonNull(jobtitle));
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlbTrash();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer)rs.getObject("status"));
				beans.add(bean);				
			}
		}
		return beans;
	}	

	/**
	 * Store-backed wrapper around findByNationalId(nationalId, con).
	 */
	public List<AdministrativeUpdateMtlbTrash> findByNationalId(String nationalId) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByNationalId(nationalId, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return beans;
	}

	/**
	 * Exact-match search on national_id, built the same way as findByAddress.
	 */
	public List<AdministrativeUpdateMtlbTrash> findByNationalId(
			String nationalId,
			Connection con) throws SQLException {
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		AdministrativeUpdateMtlbTrash bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_trash where national_id="+QueryUtil.quoteIfNonNull(nationalId));
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlbTrash();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer)rs.getObject("status"));
				beans.add(bean);				
			}
		}
		return beans;
	}	

	/**
	 * Store-backed wrapper around findByStatus(status, con).
	 */
	public List<AdministrativeUpdateMtlbTrash> findByStatus(Integer status) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByStatus(status, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return beans;
	}

	public List<AdministrativeUpdateMtlbTrash> findByStatus(
			Integer status,
			Connection con) throws SQLException {
		List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
		AdministrativeUpdateMtlbTrash bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			// status is concatenated as a number. A null status gives "status=null", which matches
			// no row in SQL, so the method returns an empty list.
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_trash where status="+status);
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlbTrash();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer)rs.getObject("status"));
				beans.add(bean);				
			}
		}
		return beans;
	}	

	/**
	 * Returns the overload's result, which is the row count or -1.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return c;
	}

	/**
	 * -1 means no count was obtained: either con is null or the query returned no row. where is
	 * inserted verbatim after "where".
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb_trash where " + where);
				if (!rs.next()) {
					return -1;
				} else {
					return rs.getLong(1);
				}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Store-backed count of every row in the trash table.
	 */
	public long count() {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return c;
	}

	/**
	 * Counts all rows with no condition. Returns -1 for a null connection or an empty result.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb_trash");
				if (!rs.next()) {
					return -1;
				} else {
					return rs.getLong(1);
				}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	/**
	 * Store-backed wrapper around getAttachmentsList(id, con).
	 */
	public HashMap<Long, String> getAttachmentsList(Long id) {
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			attachments = getAttachmentsList(id, con);
			con.commit();
		}  catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}  finally {
			try {con.close();} catch (SQLException ex) { ex.printStackTrace();}
		}
		return attachments;
	}

	/**
	 * Maps each attachment id to its file name, read from
	 * administrative_update_mtlb_trash_attachment for one record. The HashMap does not keep the
	 * order of the query.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		try {
			if (con != null) try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select id, file_name from administrative_update_mtlb_trash_attachment where administrative_update_mtlb_id=" + id);
				while (rs.next()) {
					attachments.put(rs.getLong(1), rs.getString(2));
				}
			}
		}  catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return attachments;
	}
	
	/**
	 * Builds a filtered, optionally sorted and paged select on the trash table. Each non-null
	 * filter field adds one condition: id and status match by equality, and address, jobtitle and
	 * national_id match as substrings with like. Conditions are joined with and when the flag is
	 * true and with or otherwise. The flag is unboxed only from the second condition on, so it
	 * must be non-null when two or more fields are set. With no fields set, every row is returned.
	 */
	public List<AdministrativeUpdateMtlbTrash> buildQuery(AdministrativeUpdateMtlbTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
    List<AdministrativeUpdateMtlbTrash> beans = new ArrayList<>();
    // Wrapped around each text value so that it matches anywhere in the column.
    String any = "%";
    // Tracks whether any condition has been appended yet. The first condition gets " where ", and
    // later ones get the and/or joiner.
    boolean first = true;
    StringBuffer query = new StringBuffer();
    query.append("select * from administrative_update_mtlb_trash");
    if (filter.getAdministrativeUpdateMtlbId() != null) {
        if (first) {
            query.append(" where ");
            first = false;
        } else {
            if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
        }
        query.append("administrative_update_mtlb_id = ?");
    }
    if (filter.getAddress() != null) {
        if (first) {
            query.append(" where ");
            first = false;
        } else {
            if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
        }
        query.append("address like ?");
    }
    if (filter.getJobtitle() != null) {
        if (first) {
            query.append(" where ");
            first = false;
        } else {
            if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
        }
        query.append("jobtitle like ?");
    }
    if (filter.getNationalId() != null) {
        if (first) {
            query.append(" where ");
            first = false;
        } else {
            if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
        }
        query.append("national_id like ?");
    }
    if (filter.getStatus() != null) {
        if (first) {
            query.append(" where ");
            first = false;
        } else {
            if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
        }
        query.append("status = ?");
    }
    // orderBy is concatenated into the SQL, so it is checked against the column whitelist first.
    // checkOrderBy throws before any connection is taken.
    if (orderBy != null) {
        checkOrderBy(orderBy);
        query.append(" order by " + orderBy);
    }
    // limit and offset are appended as numbers, and each is added independently. Example: limit 20
    // and offset 40 append " limit 20 offset 40".
    if (limit != null) {
        query.append(" limit " + limit);
    }
    if (offset != null) {
        query.append(" offset " + offset);
    }

    
    // No transaction is opened here; the connection keeps the commit mode the store hands out. The
    // nested finally closes it even if closing ps throws.
    Connection con = store.getConnection();
    PreparedStatement ps = null;
    try {
        ps = con.prepareStatement(query.toString());
        // Values are bound in the same field order in which the conditions were appended, so
        // paramIndex lines up with each "?".
        int paramIndex = 1;
        if (filter.getAdministrativeUpdateMtlbId() != null) {        
                ps.setObject(paramIndex, filter.getAdministrativeUpdateMtlbId());
                paramIndex++;
        }
        if (filter.getAddress() != null) {
                // Escapes the like wildcards in the user's value. In a replaceAll replacement, the
                // source text "\\\\%" becomes \\%, which emits a literal backslash followed by %.
                // Example: "50%_x" becomes "50\%\_x" and is bound as "%50\%\_x%".
                String escaped = filter.getAddress().replaceAll("%", "\\\\%");
                String data = escaped.replaceAll("_", "\\\\_");
            ps.setObject(paramIndex, any + data + any);
            paramIndex++;
        }
        if (filter.getJobtitle() != null) {
                String escaped = filter.getJobtitle().replaceAll("%", "\\\\%");
                String data = escaped.replaceAll("_", "\\\\_");
            ps.setObject(paramIndex, any + data + any);
            paramIndex++;
        }
        if (filter.getNationalId() != null) {
                String escaped = filter.getNationalId().replaceAll("%", "\\\\%");
                String data = escaped.replaceAll("_", "\\\\_");
            ps.setObject(paramIndex, any + data + any);
            paramIndex++;
        }
        if (filter.getStatus() != null) {        
                ps.setObject(paramIndex, filter.getStatus());
                paramIndex++;
        }
        // The result set returned by executeQuery is ignored, and the same result is fetched again
        // with getResultSet.
        ps.executeQuery();
        ResultSet rs = ps.getResultSet();
        while (rs.next()) {
            AdministrativeUpdateMtlbTrash bean = new AdministrativeUpdateMtlbTrash();
						bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
						bean.setAddress(rs.getString("address"));
						bean.setJobtitle(rs.getString("jobtitle"));
						bean.setNationalId(rs.getString("national_id"));
						bean.setStatus((Integer)rs.getObject("status"));
						beans.add(bean);
        }
        rs.close();
        // Passes a null row_pk because a search covers no single row. The audit row is written
        // only after all rows have been read.
        auditInsert(null, con, userId(), "search");
    } catch (SQLException e) {
        // SQLExceptions are rethrown unchecked without being logged.
        throw new RuntimeException(e);
    } finally {
        try {
            if (ps != null) {
                ps.close();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }
    return beans;
}	

		}

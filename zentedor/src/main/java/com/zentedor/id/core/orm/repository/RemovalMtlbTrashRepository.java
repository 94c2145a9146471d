/*
 * Reads and writes rows of the removal_mtlb_trash table over plain JDBC. Most operations come in
 * two forms. One takes a Connection from the IStore, turns off auto-commit, delegates, then
 * commits or rolls back and closes. The other works on a caller's connection without committing,
 * so several calls can share one transaction. Inserts write their own audit_log row through
 * auditInsert; for delete, purge and restore the audit row comes from delete(bean, con) and the
 * id-only wrappers, not from the bare connection-taking id forms. SQL failures are logged and
 * rethrown as RuntimeException.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.RemovalMtlbTrash;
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
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class RemovalMtlbTrashRepository {

	private static final Logger log = LogManager.getLogger(RemovalMtlbTrashRepository.class);
	/**
	 * One sort key: an identifier starting with a letter or underscore, optionally followed by asc
	 * or desc and then by nulls first or nulls last, with whitespace allowed around it. For
	 * example "status desc nulls last" fits. "lower(status)" does not, because parentheses are
	 * outside every allowed character class.
	 */
	private static final String ORDER_TERM = "\\s*[A-Za-z_][A-Za-z0-9_]*(\\s+(asc|desc))?(\\s+nulls\\s+(first|last))?\\s*";
	/**
	 * A whole list is one term followed by any number of comma-separated terms. CASE_INSENSITIVE
	 * also admits spellings like ASC or NULLS LAST. Because checkOrderBy uses matches(), the
	 * entire string must fit, not just a prefix, so "notes, status asc" passes while "notes,
	 * status asc x" fails.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(ORDER_TERM + "(," + ORDER_TERM + ")*", Pattern.CASE_INSENSITIVE);
	/**
	 * Source of connections for every method that opens its own connection. The shown code assigns
	 * it through setStore; until then, each such method fails with NullPointerException at
	 * store.getConnection().
	 */
	IStore store;

	/**
	 * Returns orderBy unchanged when the whole string matches ORDER_BY_PATTERN and throws
	 * IllegalArgumentException otherwise, so buildQuery can splice the returned text straight into
	 * its SQL. An empty string fails, because every term needs at least one identifier character.
	 */
	private static String checkOrderBy(String orderBy) {
		if (!ORDER_BY_PATTERN.matcher(orderBy).matches()) {
			throw new IllegalArgumentException("invalid order by clause");
		}
		return orderBy;
	}

	/**
	 * Has to be called before any self-managed method runs, since those read the store on their
	 * first line.
	 */
	public void setStore(IStore store){
		this.store=store;
	}
	
	public IStore getStore(){
		return store;
	}
	
	/**
	 * if a User is logged in then return userId
	 * or return null
	 */
	public Long userId() {
		// Reads the authentication that Spring Security holds for the current thread. When nothing
		// is authenticated this is null, and the method returns null instead of failing.
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if(authentication==null){
		    return null;
		}
		// Only a BasicAuthenticationToken carries a user id here. Any other Authentication type
		// makes the method throw a bare RuntimeException. That exception propagates out of callers
		// such as insert, delete, purgeById, restoreById and buildQuery, because they evaluate
		// userId() as an argument before auditInsert runs.
		if (authentication instanceof BasicAuthenticationToken){
			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
			return token.getUserId();
		}else{
			throw new RuntimeException();
		}
	}
		
	/**
	 * Writes one audit_log row holding the user, action, time, this table's name and the row key,
	 * but only when userId() is non-null. The guard reads the security context, while the stored
	 * user_id is the userId argument, so callers pass userId() to keep the two in step. A null
	 * connection makes it do nothing. The insert runs on the caller's connection, so the audit row
	 * commits or rolls back together with the change it records.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType){
		if (userId()!=null){
			// The timestamp comes from the JVM clock at audit time, as a LocalDateTime with no
			// zone attached.
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement("insert into audit_log " + 
						"(user_id, action_type, action_time, table_name, row_pk) " +
						"values (?,?,?,?,?)");
					ps.setObject(1,userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					// The table name is a constant. Every audit row written by this repository
					// therefore names removal_mtlb_trash, including restores whose rows end up in
					// removal_mtlb.
					ps.setObject(4, "removal_mtlb_trash");
					// row_pk may be null; buildQuery passes null because a search covers many rows
					// rather than one.
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					// The failure is logged and rethrown unchecked. That bypasses the wrappers'
					// SQLException catch, so their commit is never reached.
					log.error("insert failed", e);
					throw new RuntimeException(e);
				} finally {
					// Closing in finally releases the statement even when execute fails. An
					// exception thrown while closing replaces whatever the try block threw.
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

	/**
	 * Runs insert(bean, con) in its own transaction. Auto-commit is off so the row and its audit
	 * record commit together. A SQLException raised in the try block triggers a rollback and is
	 * then rethrown unchecked, and the connection is closed in every case. The same wrapper shape
	 * recurs in each self-managed method below.
	 */
	public void insert(RemovalMtlbTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A failing rollback is only printed, so the exception rethrown afterwards is
				// still the original one.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				// Closing in finally returns the connection to the store whether the work
				// committed, rolled back or threw.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts the bean on the given connection and then audits it as create; a null connection
	 * skips both. Which statement is used depends on whether the bean already has an id. The
	 * explicit-id form inserts the caller's id and reads nothing back. The other form leaves the
	 * id column out and relies on the RETURNING clause to hand the generated key back.
	 */
	public void insert(RemovalMtlbTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// Example: a bean whose removal_mtlb_id is null takes this branch. Ten parameters
				// are bound in the column order of the statement, with phone at 1 and email at 10.
				// After execute, the first column of the single returned row becomes the bean's
				// id.
				if (bean.getRemovalMtlbId() == null) {
					ps = con.prepareStatement(
							"insert into removal_mtlb_trash " + 
								"(requestor_phone, requestor_finger_which, national_id, requestor_fingerprint, removal_type, requestor_national_id, status, requestor_face, notes, requestor_email) "
										+ "values (?,?,?,?,?,?,?,?,?,?) RETURNING removal_mtlb_id");
					ps.setObject(1,  bean.getRequestorPhone());
					ps.setObject(2,  bean.getRequestorFingerWhich());
					ps.setObject(3,  bean.getNationalId());
					ps.setObject(4,  bean.getRequestorFingerprint());
					ps.setObject(5,  bean.getRemovalType());
					ps.setObject(6,  bean.getRequestorNationalId());
					ps.setObject(7,  bean.getStatus());
					ps.setObject(8,  bean.getRequestorFace());
					ps.setObject(9,  bean.getNotes());
					ps.setObject(10,  bean.getRequestorEmail());
				}else{
					// Eleven parameters: the caller's id goes to position 1, and every other field
					// sits one position higher than in the branch above.
					ps = con.prepareStatement("insert into removal_mtlb_trash (" +
							"removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, requestor_fingerprint, removal_type, requestor_national_id, status, requestor_face, notes, requestor_email) "
									+ "values (?,?,?,?,?,?,?,?,?,?,?)");
					
					ps.setObject(1,  bean.getRemovalMtlbId());
					ps.setObject(2,  bean.getRequestorPhone());
					ps.setObject(3,  bean.getRequestorFingerWhich());
					ps.setObject(4,  bean.getNationalId());
					ps.setObject(5,  bean.getRequestorFingerprint());
					ps.setObject(6,  bean.getRemovalType());
					ps.setObject(7,  bean.getRequestorNationalId());
					ps.setObject(8,  bean.getStatus());
					ps.setObject(9,  bean.getRequestorFace());
					ps.setObject(10,  bean.getNotes());
					ps.setObject(11,  bean.getRequestorEmail());
				}
				// execute() is used rather than executeUpdate() because the RETURNING form
				// produces a result set rather than just an update count.
				ps.execute();
				ResultSet rs = ps.getResultSet();
                // For the explicit-id form getResultSet() yields no result set. The id null check
                // comes first and short-circuits, so rs.next() is only called when the RETURNING
                // form ran.
                if (bean.getRemovalMtlbId()==null && rs.next()){
                	bean.setRemovalMtlbId(rs.getLong(1));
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
			// The audit key is the bean's id, taken from the caller or from the RETURNING row. The
			// audit runs after the statement is closed but on the same connection, so it joins the
			// same transaction. If the id is still null here, longValue() throws
			// NullPointerException.
			auditInsert(bean.getRemovalMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Own-transaction form of insertWithBlobs, with the same commit, rollback and close handling
	 * as insert(bean).
	 */
	public void insertWithBlobs(RemovalMtlbTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insertWithBlobs(bean, con);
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
	 * Writes the same columns as insert(bean, con), requestor_face and requestor_fingerprint
	 * included. It uses the same two statements, id write-back and create audit, and the two
	 * bodies match statement for statement, so a column added to one has to be added to the other.
	 */
	public void insertWithBlobs(RemovalMtlbTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getRemovalMtlbId() == null) {
					ps = con.prepareStatement(
							"insert into removal_mtlb_trash " + 
								"(requestor_phone, requestor_finger_which, national_id, requestor_fingerprint, removal_type, requestor_national_id, status, requestor_face, notes, requestor_email) "
										+ "values (?,?,?,?,?,?,?,?,?,?) RETURNING removal_mtlb_id");
					ps.setObject(1,  bean.getRequestorPhone());
					ps.setObject(2,  bean.getRequestorFingerWhich());
					ps.setObject(3,  bean.getNationalId());
					ps.setObject(4,  bean.getRequestorFingerprint());
					ps.setObject(5,  bean.getRemovalType());
					ps.setObject(6,  bean.getRequestorNationalId());
					ps.setObject(7,  bean.getStatus());
					ps.setObject(8,  bean.getRequestorFace());
					ps.setObject(9,  bean.getNotes());
					ps.setObject(10,  bean.getRequestorEmail());
				}else{
					ps = con.prepareStatement("insert into removal_mtlb_trash (" +
							"removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, requestor_fingerprint, removal_type, requestor_national_id, status, requestor_face, notes, requestor_email) "
									+ "values (?,?,?,?,?,?,?,?,?,?,?)");
					
					ps.setObject(1,  bean.getRemovalMtlbId());
					ps.setObject(2,  bean.getRequestorPhone());
					ps.setObject(3,  bean.getRequestorFingerWhich());
					ps.setObject(4,  bean.getNationalId());
					ps.setObject(5,  bean.getRequestorFingerprint());
					ps.setObject(6,  bean.getRemovalType());
					ps.setObject(7,  bean.getRequestorNationalId());
					ps.setObject(8,  bean.getStatus());
					ps.setObject(9,  bean.getRequestorFace());
					ps.setObject(10,  bean.getNotes());
					ps.setObject(11,  bean.getRequestorEmail());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
                if (bean.getRemovalMtlbId()==null && rs.next()){
                	bean.setRemovalMtlbId(rs.getLong(1));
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
			auditInsert(bean.getRemovalMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Own-transaction form of save; commits only if save(bean, con) returns without an exception.
	 */
	public void save(RemovalMtlbTrash bean){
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
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}	
	
	/**
	 * Saving always goes through insert. A bean that already has an id is inserted with that
	 * explicit id rather than updated in place. The declared SQLException never comes from insert,
	 * which wraps its own failures.
	 */
	public void save(RemovalMtlbTrash bean, Connection con) throws SQLException {
		insert(bean, con);
	}
	
	/**
	 * Own-transaction form of delete(bean, con); the trash move and its audit row commit together.
	 */
	public void delete(RemovalMtlbTrash bean) {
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
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Deletes by the bean's id and then records a delete audit row on the same connection. Unlike
	 * deleteById(id, con), this form writes the audit itself, so callers sharing a transaction get
	 * the audit row too.
	 */
	public void delete(RemovalMtlbTrash bean, Connection con) {
		Long id = bean.getRemovalMtlbId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Own-transaction delete by id. deleteById(id, con) and the audit run on one connection and
	 * commit as a unit.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			// Unboxing into a primitive long throws NullPointerException for a null id, after the
			// delete statements have already run. That exception is not a SQLException, so the
			// commit is skipped.
			long pk = id;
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

	/**
	 * Moves the row's attachments into removal_mtlb_trash_attachment_trash, deletes them from
	 * removal_mtlb_trash_attachment, then deletes the row itself. The copy must come before the
	 * attachment delete, or there would be nothing left to copy. No audit is written here. The id
	 * is concatenated into the SQL text, so a null id gives removal_mtlb_id=null, which matches no
	 * row and leaves all three statements without effect.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// select * copies columns by position, so it relies on both attachment tables
				// having the same columns in the same order.
				stmt.executeUpdate("insert into removal_mtlb_trash_attachment_trash select * from removal_mtlb_trash_attachment where removal_mtlb_id=" + id);
				stmt.executeUpdate("delete from removal_mtlb_trash_attachment where removal_mtlb_id=" + id);
				stmt.executeUpdate("delete from removal_mtlb_trash where removal_mtlb_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Purges by the bean's id on the caller's connection and writes no audit row, unlike
	 * delete(bean, con).
	 */
	public void purge(RemovalMtlbTrash bean, Connection con) {
		Long id = bean.getRemovalMtlbId();
		purgeById(id, con);
	}
	
	/**
	 * Own-transaction purge followed by a "permanent delete" audit row, committed together. As in
	 * deleteById, a null id fails on the unboxing after the statements have run.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			long pk = id;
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

	/**
	 * Removes the trashed row and its rows in removal_mtlb_attachment_trash without copying them
	 * anywhere first, so after commit they cannot be restored. Both statements embed the id as
	 * text, and a null id matches nothing.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from removal_mtlb_trash where removal_mtlb_id=" + id);
				stmt.executeUpdate("delete from removal_mtlb_attachment_trash where removal_mtlb_id= " + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Always delegates to restoreById(Long), so this form opens and commits its own connection;
	 * there is no bean form that takes a connection.
	 */
	public void restore(RemovalMtlbTrash bean) {
		restoreById(bean.getRemovalMtlbId());
	}
	
	/**
	 * Own-transaction restore with a "restore" audit row, so the four statements of
	 * restoreById(id, con) and the audit commit or roll back together.
	 */
	public void restoreById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			restoreById(id, con);
			long pk = id;
			auditInsert(pk, con, userId(), "restore");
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
	 * Copies the trashed row back into removal_mtlb and its attachments from
	 * removal_mtlb_attachment_trash into removal_mtlb_attachment, then deletes both trash copies.
	 * The copies run first because the deletes remove the very rows they read. This form writes no
	 * audit row.
	 */
	public void restoreById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The row copy names its columns, so it does not depend on the two tables sharing
				// a column order. Columns outside this list, such as batch_id, are not carried
				// back.
				stmt.executeUpdate("insert into removal_mtlb (removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email, requestor_face, requestor_fingerprint) " +
						"select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email, requestor_face, requestor_fingerprint from removal_mtlb_trash where removal_mtlb_id=" + id);
				// Unlike the row copy, select * here relies on the two attachment tables having
				// identical columns in identical order.
				stmt.executeUpdate("insert into removal_mtlb_attachment select * from removal_mtlb_attachment_trash where removal_mtlb_id=" + id);
				stmt.executeUpdate("delete from removal_mtlb_attachment_trash where removal_mtlb_id=" + id);
				stmt.executeUpdate("delete from removal_mtlb_trash where removal_mtlb_id=" + id);
			} catch (SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Own-connection form of batchedQuery. It returns the connection-taking form's list, or an
	 * empty list if beans is still null.
	 */
	public List<RemovalMtlbTrash> batchedQuery(long offset, String query, long batchSize)
			throws RuntimeException {
		List<RemovalMtlbTrash> beans = null;
		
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
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}	
		
		if (beans!=null){
			return beans;
		}else{
			return new ArrayList<RemovalMtlbTrash>();
		}
	}
	
	/**
	 * Selects rows whose batch_id lies in the half-open range from offset up to offset plus
	 * batchSize. An optional caller-supplied SQL condition can narrow the selection further.
	 * Example: offset 200 and batchSize 100 give batch_id>=200 and batch_id<300. Each row becomes
	 * a full bean, byte columns included. A null connection returns an empty list.
	 */
	public List<RemovalMtlbTrash> batchedQuery(long offset, String query, long batchSize, Connection con)
			throws RuntimeException {
		String sqlQuery;
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();

		if (con != null) {
			try {
				if (query == null) {
					sqlQuery = "select * from removal_mtlb_trash where batch_id>=" + offset
							+ " and batch_id<" + (offset + batchSize);
				} else {
					// query is appended as raw SQL after and, so it must be a complete boolean
					// expression. Because and binds tighter than or, passing "status=1 or
					// status=2" unparenthesised also returns status 2 rows outside the batch
					// range.
					sqlQuery = "select * from removal_mtlb_trash where batch_id>=" + offset
							+ " and batch_id<" + (offset + batchSize) + " and " + query;
				}

				try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while (rs.next()) {
					RemovalMtlbTrash bean = new RemovalMtlbTrash();
					// getLong yields 0 for a SQL NULL. The Integer columns go through getObject
					// with a cast so that NULL stays null rather than becoming 0; the cast
					// requires the driver to return Integer for them.
					bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setRemovalType((Integer) rs.getObject("removal_type"));
					bean.setNotes(rs.getString("notes"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setRequestorNationalId(rs.getString("requestor_national_id"));
					// The byte columns are loaded in full for every row of the batch, so memory
					// grows with batchSize times the image and template sizes.
					bean.setRequestorFace(rs.getBytes("requestor_face"));
					bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
					bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
					bean.setRequestorPhone(rs.getString("requestor_phone"));
					bean.setRequestorEmail(rs.getString("requestor_email"));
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
	 * Own-transaction form of find(where, con); the returned list is the one built by that method.
	 */
	public List<RemovalMtlbTrash> find(String where) {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();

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
	 * Appends where verbatim after the keyword where, so the argument must be a complete condition
	 * written without that keyword. Rows become full beans including requestor_face and
	 * requestor_fingerprint. A null connection returns an empty list.
	 */
	public List<RemovalMtlbTrash> find(String where, Connection con) {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from removal_mtlb_trash where " + where);
				while (rs.next()) {
					RemovalMtlbTrash bean = new RemovalMtlbTrash();
					bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
					bean.setRequestorPhone(rs.getString("requestor_phone"));
					bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
					bean.setRemovalType((Integer) rs.getObject("removal_type"));
					bean.setRequestorNationalId(rs.getString("requestor_national_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setRequestorFace(rs.getBytes("requestor_face"));
					bean.setNotes(rs.getString("notes"));
					bean.setRequestorEmail(rs.getString("requestor_email"));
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
	 * Own-transaction form of findAll(con).
	 */
	public List<RemovalMtlbTrash> findAll() {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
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
	 * Loads every row of the table, with every column including the byte arrays, into one list in
	 * a single pass. The result set is closed after the loop and the prepared statement in
	 * finally.
	 */
	public List<RemovalMtlbTrash> findAll(Connection con) {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();

		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from removal_mtlb_trash");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					RemovalMtlbTrash bean = new RemovalMtlbTrash();
					bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setRemovalType((Integer) rs.getObject("removal_type"));
					bean.setNotes(rs.getString("notes"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setRequestorNationalId(rs.getString("requestor_national_id"));
					bean.setRequestorFace(rs.getBytes("requestor_face"));
					bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
					bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
					bean.setRequestorPhone(rs.getString("requestor_phone"));
					bean.setRequestorEmail(rs.getString("requestor_email"));
					beans.add(bean);
				}
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			}finally {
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
	 * Own-transaction form of the single-row lookup that includes the byte columns. It returns
	 * null when no row has the id.
	 */
	public RemovalMtlbTrash findBlobByRemovalMtlbId(Long removalMtlbId) {
		Connection con = store.getConnection();
		RemovalMtlbTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobByRemovalMtlbId(removalMtlbId, con);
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
		return bean;
	}
	
	/**
	 * Loads one row by id with all columns, including requestor_face and requestor_fingerprint. It
	 * reads only the first row, returning null when none matches or the connection is null. A null
	 * id becomes removal_mtlb_id=null in the SQL and matches nothing.
	 */
	public RemovalMtlbTrash findBlobByRemovalMtlbId(Long removalMtlbId, Connection con) throws SQLException {
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from removal_mtlb_trash where removal_mtlb_id=" + removalMtlbId);
			if (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFace(rs.getBytes("requestor_face"));
				bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
			}
			}
		}
		return bean;
	}
	
	/**
	 * Own-transaction form of findByRemovalMtlbId; the declared SQLException of the inner method
	 * is caught here and rethrown unchecked after a rollback.
	 */
	public RemovalMtlbTrash findByRemovalMtlbId(Long removalMtlbId) {
		Connection con = store.getConnection();
		RemovalMtlbTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByRemovalMtlbId(removalMtlbId, con);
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
		return bean;
	}

	/**
	 * Same lookup as findBlobByRemovalMtlbId, but only the non-byte columns are selected. The
	 * returned bean therefore leaves requestorFace and requestorFingerprint unset whatever the
	 * table holds.
	 */
	public RemovalMtlbTrash findByRemovalMtlbId(Long removalMtlbId, Connection con) throws SQLException {
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where removal_mtlb_id=" + removalMtlbId);
			if (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
			}
			}
		}
		return bean;
	}
	
	/**
	 * Own-transaction form; the connection-taking method declares SQLException, which this catch
	 * turns into a rollback and a RuntimeException.
	 */
	public List<RemovalMtlbTrash> findByNationalId(String nationalId) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByNationalId(nationalId, con);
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
	 * Equality match on national_id, with the argument passed through QueryUtil.quoteIfNonNull
	 * before being joined into the SQL text. Only the non-byte columns are read. The bean variable
	 * is reassigned to a new object for each row, so every list element is a distinct bean.
	 */
	public List<RemovalMtlbTrash> findByNationalId(String nationalId, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where national_id=" + QueryUtil.quoteIfNonNull(nationalId));
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByRemovalType.
	 */
	public List<RemovalMtlbTrash> findByRemovalType(Integer removalType) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByRemovalType(removalType, con);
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
	 * removalType is concatenated as text. A null argument produces removal_type=null, which no
	 * row satisfies, so it returns an empty list rather than the rows whose type is NULL.
	 */
	public List<RemovalMtlbTrash> findByRemovalType(Integer removalType, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where removal_type=" + removalType);
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByNotes.
	 */
	public List<RemovalMtlbTrash> findByNotes(String notes) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByNotes(notes, con);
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
	 * Compares notes for equality, unlike buildQuery's like match with wildcards on both sides, so
	 * "abc" here does not find a row whose notes are "xabcx".
	 */
	public List<RemovalMtlbTrash> findByNotes(String notes, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where notes=" + QueryUtil.quoteIfNonNull(notes));
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByStatus.
	 */
	public List<RemovalMtlbTrash> findByStatus(Integer status) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByStatus(status, con);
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
	 * status is concatenated as text, so as with removal type, a null argument matches no row at
	 * all.
	 */
	public List<RemovalMtlbTrash> findByStatus(Integer status, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where status=" + status);
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByRequestorNationalId.
	 */
	public List<RemovalMtlbTrash> findByRequestorNationalId(String requestorNationalId) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorNationalId(requestorNationalId, con);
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
	 * Equality match on requestor_national_id, quoted through QueryUtil.quoteIfNonNull. Only the
	 * non-byte columns are returned.
	 */
	public List<RemovalMtlbTrash> findByRequestorNationalId(String requestorNationalId, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where requestor_national_id=" + QueryUtil.quoteIfNonNull(requestorNationalId));
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByRequestorFace.
	 */
	public List<RemovalMtlbTrash> findByRequestorFace(byte[] requestorFace) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorFace(requestorFace, con);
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
	 * Finds rows whose requestor_face equals the given bytes exactly. A single differing byte, or
	 * a different length, means no match. The face column itself is not returned.
	 */
	public List<RemovalMtlbTrash> findByRequestorFace(byte[] requestorFace, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			// the byte array is bound as a parameter; concatenating it would only append its identity string
			try (PreparedStatement stmt = con.prepareStatement("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where requestor_face=?")) {
			stmt.setBytes(1, requestorFace);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByRequestorFingerprint.
	 */
	public List<RemovalMtlbTrash> findByRequestorFingerprint(byte[] requestorFingerprint) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorFingerprint(requestorFingerprint, con);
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
	 * Exact byte-for-byte match on requestor_fingerprint, bound through setBytes. The fingerprint
	 * column itself is not included in the returned beans.
	 */
	public List<RemovalMtlbTrash> findByRequestorFingerprint(byte[] requestorFingerprint, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			// the byte array is bound as a parameter; concatenating it would only append its identity string
			try (PreparedStatement stmt = con.prepareStatement("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where requestor_fingerprint=?")) {
			stmt.setBytes(1, requestorFingerprint);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByRequestorFingerWhich.
	 */
	public List<RemovalMtlbTrash> findByRequestorFingerWhich(Integer requestorFingerWhich) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorFingerWhich(requestorFingerWhich, con);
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
	 * requestorFingerWhich is concatenated as a number, and a null argument matches no row.
	 */
	public List<RemovalMtlbTrash> findByRequestorFingerWhich(Integer requestorFingerWhich, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where requestor_finger_which=" + requestorFingerWhich);
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByRequestorPhone.
	 */
	public List<RemovalMtlbTrash> findByRequestorPhone(String requestorPhone) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorPhone(requestorPhone, con);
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
	 * Equality match on requestor_phone after QueryUtil.quoteIfNonNull, so formatting differences
	 * such as spaces or a leading plus stop a row from matching.
	 */
	public List<RemovalMtlbTrash> findByRequestorPhone(String requestorPhone, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where requestor_phone=" + QueryUtil.quoteIfNonNull(requestorPhone));
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Own-transaction form of findByRequestorEmail.
	 */
	public List<RemovalMtlbTrash> findByRequestorEmail(String requestorEmail) {
		Connection con = store.getConnection();
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorEmail(requestorEmail, con);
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
	 * Equality match on requestor_email after QueryUtil.quoteIfNonNull. The comparison uses the
	 * database column's own collation rules for case.
	 */
	public List<RemovalMtlbTrash> findByRequestorEmail(String requestorEmail, Connection con) throws SQLException {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		RemovalMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, requestor_phone, requestor_finger_which, national_id, removal_type, requestor_national_id, status, notes, requestor_email from removal_mtlb_trash where requestor_email=" + QueryUtil.quoteIfNonNull(requestorEmail));
			while (rs.next()) {
				bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

	
	/**
	 * c starts at -1 and is replaced by the result of count(where, con), so the caller sees -1
	 * only when that method returns it.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c=-1;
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
	
	/**
	 * Counts rows satisfying where, which is appended verbatim like in find. It returns -1 for a
	 * null connection or when no result row comes back, a value distinct from a real count of 0.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb_trash where " + where);
				if(!rs.next()){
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
	 * Own-transaction form of the unfiltered count; -1 reaches the caller only through count(con).
	 */
	public long count() {
		long c=-1;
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
	
	/**
	 * Counts every row of the table, returning -1 for a null connection so that it differs from an
	 * empty table's 0.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb_trash");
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
	 * Own-transaction form of getAttachmentsList, returning the map built by the connection-taking
	 * form.
	 */
	public HashMap<Long,String> getAttachmentsList(Long id) {
		HashMap<Long,String> attachments = new HashMap<>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			attachments =  getAttachmentsList(id, con);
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

	/**
	 * Maps attachment id to file name for one removal_mtlb_id, read from
	 * removal_mtlb_trash_attachment. The HashMap keeps no order, and a null connection yields an
	 * empty map. Failures are printed rather than logged before being rethrown.
	 */
	public HashMap<Long,String> getAttachmentsList(Long id, Connection con) {
		HashMap<Long,String> attachments = new HashMap<>();
		try {
			if (con != null) {
					try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery("select id, file_name from removal_mtlb_trash_attachment where removal_mtlb_id=" + id);
					while (rs.next()) {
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
	
	/**
	 * Builds a parameterised search from the non-null fields of filter. Id, removal type, status
	 * and finger number compare with =, and the text fields use like as a contains match with
	 * their own % and _ escaped. Conditions join with and or or according to the and flag. orderBy
	 * is validated, and limit and offset are appended as numbers. It opens its own connection and
	 * writes a search audit row with a null row key.
	 */
	public List<RemovalMtlbTrash> buildQuery(RemovalMtlbTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<RemovalMtlbTrash> beans = new ArrayList<RemovalMtlbTrash>();
		// Wrapping each text value in % on both sides turns every like condition into a substring
		// match.
		String any = "%";
		// first makes the first present condition open with where and every later one with the
		// chosen connector. A filter with no non-null field therefore yields an unfiltered select
		// of the whole table.
		boolean first = true;

		StringBuffer query = new StringBuffer();
		query.append("select * from removal_mtlb_trash");
		
		if (filter.getRemovalMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("removal_mtlb_id = ?");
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
			query.append("national_id like ?");
		}
		
		if (filter.getRemovalType() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("removal_type = ?");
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
			query.append("notes like ?");
		}
		
		if (filter.getStatus() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("status = ?");
		}
		
		if (filter.getRequestorNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("requestor_national_id like ?");
		}
		
		if (filter.getRequestorFingerWhich() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("requestor_finger_which = ?");
		}
		
		if (filter.getRequestorPhone() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("requestor_phone like ?");
		}
		
		if (filter.getRequestorEmail() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("requestor_email like ?");
		}
		// An invalid orderBy throws IllegalArgumentException here, before any connection is taken.
		if (orderBy != null) {
			query.append(" order by " + checkOrderBy(orderBy));
		}
		// limit and offset are Long values, so their text is digits with an optional minus sign; a
		// null leaves the clause out.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}
		// Unlike the other self-managed methods, this one neither switches off auto-commit nor
		// commits, so the search audit row persists or not according to the connection's default
		// mode.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// i walks the fields in the same order as the clause building above, so each
			// placeholder receives its own value. A new field has to be added at the same position
			// in both sequences. Example: a filter with only notes and status set yields notes
			// like ? and status = ?, bound at 1 and 2.
			int i = 1;
			if (filter.getRemovalMtlbId() != null) {
				ps.setObject(i, filter.getRemovalMtlbId());
				i++;
			}
			if (filter.getNationalId() != null) {
				// The Java literal is a replacement text that escapes the backslash, so each %
				// becomes backslash-percent. With _ treated the same way, "5%_off" becomes
				// 5\%\_off, and the bound pattern %5\%\_off% looks for that literal text anywhere
				// in the column.
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getRemovalType() != null) {
				ps.setObject(i, filter.getRemovalType());
				i++;
			}
			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getStatus() != null) {
				ps.setObject(i, filter.getStatus());
				i++;
			}
			if (filter.getRequestorNationalId() != null) {
				String str = filter.getRequestorNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getRequestorFingerWhich() != null) {
				ps.setObject(i, filter.getRequestorFingerWhich());
				i++;
			}
			if (filter.getRequestorPhone() != null) {
				String str = filter.getRequestorPhone().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getRequestorEmail() != null) {
				String str = filter.getRequestorEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			// The result of executeQuery is discarded and fetched again with getResultSet, which
			// returns the statement's current result set.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				RemovalMtlbTrash bean = new RemovalMtlbTrash();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer) rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				// The search loads the byte columns for every matching row, unlike the
				// find-by-field methods, so a broad filter with a large limit carries every image
				// into memory.
				bean.setRequestorFace(rs.getBytes("requestor_face"));
				bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
				bean.setRequestorFingerWhich((Integer) rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			rs.close();
			// Audits after the rows are read, on the same connection. userId() is evaluated here,
			// so an authentication that is not a BasicAuthenticationToken makes the whole search
			// throw after the query has succeeded.
			auditInsert(null, con, userId(),"search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// try (con) closes the connection after the statement, even when closing the statement
			// throws. An exception from either close is rethrown unchecked.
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

}

/*
 * Stores, reads and removes removal_mtlb rows through plain JDBC, together with their history,
 * trash, attachment and audit_log side tables. Most operations come as a pair: an overload taking
 * a Connection runs the SQL on the caller's connection so several calls can share one transaction,
 * and an overload without it borrows a connection from the store, turns off auto-commit,
 * delegates, then commits, or rolls back on SQLException, and closes. Writes and searches add an
 * audit_log row through auditInsert, whose user id comes from the Spring Security context of the
 * calling thread. buildQuery and joinMtlbStatusMetadata build parameterized filters from the
 * non-null fields of a filter bean. setStore must run before any method that opens its own
 * connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.RemovalMtlb;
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
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean; the store field has no injection annotation in this
 * class, so it is filled through setStore.
 */
@Repository
public class RemovalMtlbRepository {

	private static final Logger log = LogManager.getLogger(RemovalMtlbRepository.class);

	/**
	 * Connection source for every method that has no Connection parameter; those call
	 * getConnection on it directly, so a null store gives a NullPointerException there, while the
	 * Connection-taking overloads never read it.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store=store;
	}

	public IStore getStore() {
		return this.store;
	}

	/**
	 * Turns a caller-supplied sort spec into an ORDER BY body by checking each comma-separated
	 * item against the allowed column names and an optional asc or desc. For example "Status DESC,
	 * notes" becomes "status desc, notes". Column names are lowercased before the lookup, so
	 * allowed entries only ever match when written in lowercase. An unknown column, a bad
	 * direction or more than two words in one item throws IllegalArgumentException quoting the
	 * whole input; so does an empty string, because its single item is an empty column.
	 */
	private static String orderByClause(String orderBy, String... columns) {
		List<String> allowed = Arrays.asList(columns);
		StringBuilder clause = new StringBuilder();
		// String.split drops trailing empty pieces, so "notes," is accepted as just "notes", while
		// an empty piece in the middle, as in "notes,,status", reaches the check as an empty
		// column and throws.
		for (String item : orderBy.split(",")) {
			// Trimming first keeps a space after a comma from producing an empty first word; a run
			// of whitespace between column and direction counts as one separator.
			String[] parts = item.trim().split("\\s+");
			String column = parts[0].toLowerCase();
			if (parts.length > 2 || !allowed.contains(column)
					|| (parts.length == 2 && !parts[1].equalsIgnoreCase("asc") && !parts[1].equalsIgnoreCase("desc"))) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
			if (clause.length() > 0) {
				clause.append(", ");
			}
			clause.append(column);
			// The direction is normalized to lowercase, so only the two literal keywords asc and
			// desc can enter the SQL text.
			if (parts.length == 2) {
				clause.append(' ').append(parts[1].toLowerCase());
			}
		}
		return clause.toString();
	}

	/**
	 * Returns the id of the user authenticated on the current thread: null when the security
	 * context holds no Authentication, the token's user id for a BasicAuthenticationToken, and a
	 * message-less RuntimeException for any other Authentication type. Writers and searches call
	 * it when building their audit row, so under another authentication type they throw after
	 * their SQL has already run.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if(authentication == null) {
			return null;
		}
		if(authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
			return token.getUserId();
		}

		throw new RuntimeException();
	}

	/**
	 * Appends one audit_log row naming the user, the action, the current time, the table
	 * removal_mtlb and the affected key. It runs on the caller's connection without committing, so
	 * the row commits or rolls back together with the change it records. The early return tests
	 * userId() again rather than the userId argument, so nothing is written whenever the current
	 * thread is unauthenticated, whatever the caller passed. A null connection also writes
	 * nothing; an SQLException is logged and rethrown as RuntimeException.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if(userId()==null) {
			return;
		}
		// LocalDateTime.now() takes the JVM's default time zone and carries no zone itself; it is
		// bound through setObject as a LocalDateTime.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con!= null) {
			try {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1,userId);
				ps.setObject(2,actionType);
				ps.setObject(3, date);
				ps.setObject(4,"removal_mtlb");
				// row_pk may be null: the search methods pass null because a search touches no
				// single row.
				ps.setObject(5,row_pk);
				ps.execute();

			} catch (SQLException e) {
				log.error("insert failed",e);
				throw new RuntimeException(e);
			} finally {
				if( ps != null ) {
					try {
						ps.close();
					} catch (SQLException ex) {
						log.error("error while closing prepared statement",ex);
						throw new RuntimeException(ex);
					}
				}
			}
		}
	}	

	/**
	 * Runs insert(bean, con) in its own transaction so the row and its audit entry commit
	 * together. The same wrapper shape repeats for every connection-less method below: auto-commit
	 * is turned off, the inner call runs and commit follows; an SQLException from setAutoCommit,
	 * commit or a checked inner call triggers rollback and is rethrown as RuntimeException, and
	 * the connection is closed in finally either way. A RuntimeException from the inner call
	 * bypasses the rollback branch and goes straight to the close.
	 */
	public void insert(RemovalMtlb bean) {
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			insert(bean,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts one row on the caller's connection and then audits it as "create". With a null id
	 * the database assigns the key, the RETURNING clause reports it back and the bean is updated
	 * in place; with an id already set, that value is stored as given. Both blob columns,
	 * requestor_face and requestor_fingerprint, are written too. A null connection makes the whole
	 * method do nothing, audit included.
	 */
	public void insert(RemovalMtlb bean, Connection con) {
		PreparedStatement ps = null;
		if (con!= null) {
			try {
				if(bean.getRemovalMtlbId() == null) {
					// Placeholder positions 1 to 10 follow the column list exactly; adding a
					// column means shifting every later index in both branches.
					ps = con.prepareStatement("insert into removal_mtlb (notes, requestor_face, requestor_phone, national_id, requestor_fingerprint, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id) values (?,?,?,?,?,?,?,?,?,?) RETURNING removal_mtlb_id");
					ps.setObject(1,bean.getNotes());
					ps.setObject(2,bean.getRequestorFace());
					ps.setObject(3,bean.getRequestorPhone());
					ps.setObject(4,bean.getNationalId());
					ps.setObject(5,bean.getRequestorFingerprint());
					ps.setObject(6,bean.getRemovalType());
					ps.setObject(7,bean.getRequestorEmail());
					ps.setObject(8,bean.getRequestorFingerWhich());
					ps.setObject(9,bean.getStatus());
					ps.setObject(10,bean.getRequestorNationalId());
				} else {
					// The explicit-id form has one more leading column, so every other bind index
					// is one higher than in the generated-id branch.
					ps = con.prepareStatement("insert into removal_mtlb (removal_mtlb_id, notes, requestor_face, requestor_phone, national_id, requestor_fingerprint, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id) values (?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1,bean.getRemovalMtlbId());
					ps.setObject(2,bean.getNotes());
					ps.setObject(3,bean.getRequestorFace());
					ps.setObject(4,bean.getRequestorPhone());
					ps.setObject(5,bean.getNationalId());
					ps.setObject(6,bean.getRequestorFingerprint());
					ps.setObject(7,bean.getRemovalType());
					ps.setObject(8,bean.getRequestorEmail());
					ps.setObject(9,bean.getRequestorFingerWhich());
					ps.setObject(10,bean.getStatus());
					ps.setObject(11,bean.getRequestorNationalId());
				}

				ps.execute();

				// For the explicit-id form the statement produced an update count and getResultSet
				// returns null; the id test must stay first in the condition so rs.next() is only
				// reached in the RETURNING case.
				ResultSet rs = ps.getResultSet();
				if( bean.getRemovalMtlbId() == null && rs.next() ) {
					bean.setRemovalMtlbId( rs.getLong(1) );
				}


			} catch (SQLException e) {
				log.error("insert failed",e);
				throw new RuntimeException(e);
			} finally {
				// Closing in finally releases the statement on success and failure alike; an
				// exception thrown while closing replaces any exception from the try block.
				if( ps != null ) {
					try {
						ps.close();
					} catch (SQLException ex) {
						log.error("error while closing prepared statement",ex);
						throw new RuntimeException(ex);
					}
				}
			}
			// The audit needs a non-null id: if the generated-id insert returned no row,
			// getRemovalMtlbId() is still null and longValue() throws NullPointerException. It
			// runs after the statement is closed, in the same transaction.
			auditInsert(bean.getRemovalMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Transaction wrapper for insertWithBlobs(bean, con), shaped like the one for insert.
	 */
	public void insertWithBlobs(RemovalMtlb bean) {
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			insertWithBlobs(bean,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Binds the same columns in the same order as insert(bean, con), blobs included, and sets the
	 * generated id on the bean the same way; a change to either method's column list has to be
	 * repeated in the other to keep the two equal.
	 */
	public void insertWithBlobs(RemovalMtlb bean, Connection con) {
		PreparedStatement ps = null;
		if (con!= null) {
			try {
				if(bean.getRemovalMtlbId() == null) {
					ps = con.prepareStatement("insert into removal_mtlb (notes, requestor_face, requestor_phone, national_id, requestor_fingerprint, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id) values (?,?,?,?,?,?,?,?,?,?) RETURNING removal_mtlb_id");
					ps.setObject(1,bean.getNotes());
					ps.setObject(2,bean.getRequestorFace());
					ps.setObject(3,bean.getRequestorPhone());
					ps.setObject(4,bean.getNationalId());
					ps.setObject(5,bean.getRequestorFingerprint());
					ps.setObject(6,bean.getRemovalType());
					ps.setObject(7,bean.getRequestorEmail());
					ps.setObject(8,bean.getRequestorFingerWhich());
					ps.setObject(9,bean.getStatus());
					ps.setObject(10,bean.getRequestorNationalId());
				} else {
					ps = con.prepareStatement("insert into removal_mtlb (removal_mtlb_id, notes, requestor_face, requestor_phone, national_id, requestor_fingerprint, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id) values (?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1,bean.getRemovalMtlbId());
					ps.setObject(2,bean.getNotes());
					ps.setObject(3,bean.getRequestorFace());
					ps.setObject(4,bean.getRequestorPhone());
					ps.setObject(5,bean.getNationalId());
					ps.setObject(6,bean.getRequestorFingerprint());
					ps.setObject(7,bean.getRemovalType());
					ps.setObject(8,bean.getRequestorEmail());
					ps.setObject(9,bean.getRequestorFingerWhich());
					ps.setObject(10,bean.getStatus());
					ps.setObject(11,bean.getRequestorNationalId());
				}

				ps.execute();

				ResultSet rs = ps.getResultSet();
				if( bean.getRemovalMtlbId() == null && rs.next() ) {
					bean.setRemovalMtlbId( rs.getLong(1) );
				}


			} catch (SQLException e) {
				log.error("insert failed",e);
				throw new RuntimeException(e);
			} finally {
				if( ps != null ) {
					try {
						ps.close();
					} catch (SQLException ex) {
						log.error("error while closing prepared statement",ex);
						throw new RuntimeException(ex);
					}
				}
			}
			auditInsert(bean.getRemovalMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Upsert in one transaction: the lookup and the chosen write share the connection and commit
	 * or roll back as a unit. An SQLException from the lookup reaches this catch and is rolled
	 * back.
	 */
	public void save(RemovalMtlb bean) {
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			save(bean,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Picks update or insert by first reading the row with findByRemovalMtlbId on the same
	 * connection. With a null id the lookup query ends in "removal_mtlb_id=null", which matches no
	 * row in SQL, so the bean goes to insert and receives a generated key.
	 */
	public void save(RemovalMtlb bean, Connection con) throws SQLException {
		RemovalMtlb pojo = findByRemovalMtlbId(bean.getRemovalMtlbId(), con);
		if(pojo != null) { 
			update(bean, con);
		} else {
			insert(bean, con);
		}
	}

	/**
	 * Transaction wrapper around update(bean, con); the int count of changed rows is returned
	 * widened to long.
	 */
	public long update(RemovalMtlb bean) {
		int affected_rows = 0;
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			affected_rows = update(bean,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return affected_rows;
	}

	/**
	 * Keeps the previous version before changing it: the current row's non-blob columns are copied
	 * into removal_mtlb_history, the same columns are overwritten from the bean, and an "update"
	 * audit row follows. The copy must precede the update, or history would hold the new values.
	 * requestor_face and requestor_fingerprint are neither copied nor changed, so this method
	 * leaves stored blobs as they are. There is no null test on con here, so it must be non-null.
	 * An unknown id copies nothing and returns 0, yet the audit row is still written.
	 */
	public int update(RemovalMtlb bean, Connection con) {
		int affected_rows = 0;
		PreparedStatement ps = null;
		try (Statement stmt = con.createStatement()) {

			stmt.executeUpdate("insert into removal_mtlb_history (removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id) select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where removal_mtlb_id="+bean.getRemovalMtlbId());

			ps = con.prepareStatement("update removal_mtlb set notes=?, requestor_phone=?, national_id=?, removal_type=?, requestor_email=?, requestor_finger_which=?, status=?, requestor_national_id=? where removal_mtlb_id=?");
			// The key is the ninth placeholder, in the WHERE clause; binding it before the others
			// is fine because JDBC parameters are addressed by index, not by the order they are
			// set.
			ps.setObject(9,bean.getRemovalMtlbId());

			ps.setObject(1,bean.getNotes());
			ps.setObject(2,bean.getRequestorPhone());
			ps.setObject(3,bean.getNationalId());
			ps.setObject(4,bean.getRemovalType());
			ps.setObject(5,bean.getRequestorEmail());
			ps.setObject(6,bean.getRequestorFingerWhich());
			ps.setObject(7,bean.getStatus());
			ps.setObject(8,bean.getRequestorNationalId());
			affected_rows = ps.executeUpdate();
			// Audited inside the try, before the statement is closed; getRemovalMtlbId() must be
			// non-null or longValue() throws NullPointerException.
			auditInsert(bean.getRemovalMtlbId().longValue(), con, userId(), "update");

		} catch (SQLException e) {
			log.error("update failed",e);
			throw new RuntimeException(e);
		} finally {
			if( ps != null ) {
				try {
					ps.close();
				} catch (SQLException e) {
					log.error("error while closing prepared statement",e);
					throw new RuntimeException(e);
				}
			}
		}
		return affected_rows;

	}


	/**
	 * Soft-deletes the bean's row in one transaction; the inner call records the "delete" audit
	 * itself.
	 */
	public void delete(RemovalMtlb bean) {
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			delete(bean,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Moves the row and its attachments to the trash tables, then audits "delete". Among the
	 * delete entry points only this one and deleteById(id) write an audit row; deleteById(id,
	 * con), purge(bean, con) and purgeById(id, con) do not, so callers using those directly must
	 * audit on their own.
	 */
	public void delete(RemovalMtlb bean, Connection con) {
		Long id = bean.getRemovalMtlbId();
		deleteById(id,con);
		auditInsert(id, con, userId(), "delete");


	}


	/**
	 * Standalone soft delete with its own audit row in the same transaction. id must be non-null:
	 * a null id runs statements that match nothing and then fails on longValue() with a
	 * NullPointerException, which skips the commit.
	 */
	public void deleteById(Long id) {
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			deleteById(id,con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(),"delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Soft delete in a fixed order: copy the row, blobs included, into removal_mtlb_trash; copy
	 * its attachments into removal_mtlb_attachment_trash; delete the attachments; delete the row.
	 * Copies come before deletes so the data still exists when it is copied, and attachment rows
	 * go before the row they refer to. A null connection does nothing.
	 */
	public void deleteById(Long id, Connection con) {
		if (con!= null) {

			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into removal_mtlb_trash (removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id, requestor_face, requestor_fingerprint) select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id, requestor_face, requestor_fingerprint from removal_mtlb where removal_mtlb_id="+id);
				// select * copies whole attachment rows, so removal_mtlb_attachment_trash must
				// have the same columns in the same order as removal_mtlb_attachment.
				stmt.executeUpdate("insert into removal_mtlb_attachment_trash select * from removal_mtlb_attachment where removal_mtlb_id="+id);
				stmt.executeUpdate("delete from removal_mtlb_attachment where removal_mtlb_id="+id);
				stmt.executeUpdate("delete from removal_mtlb where removal_mtlb_id="+id);
			} catch (SQLException e) {
				log.error("delete failed",e);
				throw new RuntimeException(e);
			}

		}
	}

	/**
	 * Hard delete on the caller's connection without an audit row; the id is read from the bean.
	 */
	public void purge(RemovalMtlb bean, Connection con) {
		Long id = bean.getRemovalMtlbId();
		purgeById(id,con);
	}

	/**
	 * Hard delete in its own transaction, audited as "permanent delete"; a null id fails at
	 * longValue() after the deletes ran and before the commit.
	 */
	public void purgeById(Long id) {
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			purgeById(id,con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(),"permanent delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Permanently removes the live removal_mtlb row and then the trashed attachments for the id.
	 * Neither statement touches removal_mtlb_trash or live removal_mtlb_attachment rows. A null
	 * connection does nothing.
	 */
	public void purgeById(Long id, Connection con) {
		if (con!= null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from removal_mtlb where removal_mtlb_id="+id);
				stmt.executeUpdate("delete from removal_mtlb_attachment_trash where removal_mtlb_id= "+id);
			} catch (SQLException e) {
				log.error("delete failed",e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Transaction wrapper for batchedQuery(offset, query, batchSize, con); the null test is a
	 * fallback that hands back an empty list instead of null.
	 */
	public List<RemovalMtlb> batchedQuery(long offset, String query, long batchSize)  throws RuntimeException {
		List<RemovalMtlb> beans = null;
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset,query,batchSize,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if( beans != null ) {
			return beans;
		} else {
			return new ArrayList<RemovalMtlb>();
		}
	}


	/**
	 * Reads one slice of rows by batch_id over the half-open range from offset up to, not
	 * including, offset+batchSize; with offset 200 and batchSize 100 the condition is
	 * batch_id>=200 and batch_id<300. A non-null query is appended after "and" as extra condition
	 * text; null means the range alone. Each bean gets all columns including both blobs, but
	 * batch_id itself is not copied into the bean. A null connection returns an empty list.
	 */
	public List<RemovalMtlb> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();

		if (con!= null) {
			try {
				String sqlQuery = null;
				if(query==null) {
					// offset+batchSize is long arithmetic; a sum past Long.MAX_VALUE wraps to a
					// negative upper bound and the range then selects nothing.
					sqlQuery = "select * from removal_mtlb where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				} else {
					sqlQuery = "select * from removal_mtlb where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				}
				try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery(sqlQuery);
				while(rs.next()) {
					RemovalMtlb bean = new RemovalMtlb();
					bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
					bean.setNationalId(rs.getString("national_id"));
					// getObject with a cast keeps SQL NULL as a null Integer, where getInt would
					// turn it into 0; the cast requires the driver to return Integer for this
					// column, otherwise it throws ClassCastException.
					bean.setRemovalType((Integer)rs.getObject("removal_type"));
					bean.setNotes(rs.getString("notes"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setRequestorNationalId(rs.getString("requestor_national_id"));
					bean.setRequestorFace(rs.getBytes("requestor_face"));
					bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
					bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
					bean.setRequestorPhone(rs.getString("requestor_phone"));
					bean.setRequestorEmail(rs.getString("requestor_email"));
					beans.add(bean);
				}

				}
			} catch (SQLException e) {
				log.error("batchedQuery failed",e);
				throw new RuntimeException(e);
			}

		}
		return beans;
	}

	/**
	 * Transaction wrapper for find(where, con).
	 */
	public List<RemovalMtlb> find(String where) {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		Connection con = this.store.getConnection();

		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Returns every row matching the given WHERE text, with all columns including both blobs.
	 * where is inserted verbatim after "where ", so it must be a complete, non-empty condition; an
	 * empty string leaves a bare WHERE, the query fails and the SQLException is rethrown as
	 * RuntimeException. A null connection gives an empty list.
	 */
	public List<RemovalMtlb> find(String where, Connection con) {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery("select * from removal_mtlb where "+where);

				while(rs.next()) {
					RemovalMtlb bean = new RemovalMtlb();
					bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setRequestorFace(rs.getBytes("requestor_face"));
					bean.setRequestorPhone(rs.getString("requestor_phone"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
					bean.setRemovalType((Integer)rs.getObject("removal_type"));
					bean.setRequestorEmail(rs.getString("requestor_email"));
					bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setRequestorNationalId(rs.getString("requestor_national_id"));
					beans.add(bean);
				}

			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}

		}
		return beans;
	}

	/**
	 * Transaction wrapper for findAll(con).
	 */
	public List<RemovalMtlb> findAll() {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Loads every row of the table with all columns, blobs included, into one in-memory list; the
	 * result set is closed explicitly and the statement in finally. A null connection gives an
	 * empty list.
	 */
	public List<RemovalMtlb> findAll(Connection con) {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();

		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from removal_mtlb");
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					RemovalMtlb bean = new RemovalMtlb();
					bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setRemovalType((Integer)rs.getObject("removal_type"));
					bean.setNotes(rs.getString("notes"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setRequestorNationalId(rs.getString("requestor_national_id"));
					bean.setRequestorFace(rs.getBytes("requestor_face"));
					bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
					bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
					bean.setRequestorPhone(rs.getString("requestor_phone"));
					bean.setRequestorEmail(rs.getString("requestor_email"));
					beans.add(bean);
				}
				rs.close();

			} catch (SQLException e) {
				log.error("loadAll failed",e);
				throw new RuntimeException(e);
			} finally {
				if( ps != null ) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement",e);
						throw new RuntimeException(e);
					}
				}
			}
		}

		return beans;
	}
	/**
	 * Transaction wrapper for findBlobByRemovalMtlbId(id, con). This inner lookup, like the findBy
	 * methods below, lets SQLException escape, so a failed query reaches this catch and is rolled
	 * back here.
	 */
	public RemovalMtlb findBlobByRemovalMtlbId(Long removalMtlbId) {
		Connection con = this.store.getConnection();

		RemovalMtlb bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobByRemovalMtlbId(removalMtlbId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return bean;
	}
	/**
	 * Loads the full row for one id, including requestor_face and requestor_fingerprint, or
	 * returns null when no row matches or the connection is null. Only the first result row is
	 * read; query errors propagate as SQLException.
	 */
	public RemovalMtlb findBlobByRemovalMtlbId(Long removalMtlbId, Connection con) throws SQLException {
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select * from removal_mtlb where removal_mtlb_id="+removalMtlbId);

			if(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFace(rs.getBytes("requestor_face"));
				bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
			}

			}
		}
		return bean;
	}

	/**
	 * Transaction wrapper for findByRemovalMtlbId(id, con).
	 */
	public RemovalMtlb findByRemovalMtlbId(Long removalMtlbId) {
		Connection con = this.store.getConnection();

		RemovalMtlb bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByRemovalMtlbId(removalMtlbId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return bean;
	}
	/**
	 * Loads one row by id without the two blob columns, leaving requestor_face and
	 * requestor_fingerprint unset on the bean; findBlobByRemovalMtlbId loads them. save relies on
	 * the null result for an unknown id to choose insert. A null id produces
	 * "removal_mtlb_id=null", which matches nothing, so it also returns null.
	 */
	public RemovalMtlb findByRemovalMtlbId(Long removalMtlbId, Connection con) throws SQLException {
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where removal_mtlb_id="+removalMtlbId);

			if(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
			}

			}
		}
		return bean;
	}
	/**
	 * Transaction wrapper for findByNationalId(nationalId, con).
	 */
	public List<RemovalMtlb> findByNationalId(String nationalId) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByNationalId(nationalId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Returns every row whose national_id equals the argument exactly, without blob columns, in
	 * the order the database returns them. The value is placed in the SQL text through
	 * QueryUtil.quoteIfNonNull rather than bound as a parameter. A null connection gives an empty
	 * list.
	 */
	public List<RemovalMtlb> findByNationalId(String nationalId, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where national_id="+QueryUtil.quoteIfNonNull(nationalId));

			while(rs.next()) {
				// A fresh bean is created on each pass, so the list never holds the same object
				// twice even though the variable is declared outside the loop.
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByRemovalType(removalType, con).
	 */
	public List<RemovalMtlb> findByRemovalType(Integer removalType) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByRemovalType(removalType, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Returns every row with the given removal_type, without blobs. A null argument yields
	 * "removal_type=null", which is never true in SQL, so it returns no rows rather than the rows
	 * whose type is NULL.
	 */
	public List<RemovalMtlb> findByRemovalType(Integer removalType, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where removal_type="+removalType);

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByNotes(notes, con).
	 */
	public List<RemovalMtlb> findByNotes(String notes) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByNotes(notes, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Exact equality on notes, without blobs; unlike the notes filter in buildQuery there is no
	 * wildcard or substring matching here.
	 */
	public List<RemovalMtlb> findByNotes(String notes, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where notes="+QueryUtil.quoteIfNonNull(notes));

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByStatus(status, con).
	 */
	public List<RemovalMtlb> findByStatus(Integer status) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByStatus(status, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Rows with the given status, without blobs; a null status matches nothing, for the same
	 * reason as in findByRemovalType.
	 */
	public List<RemovalMtlb> findByStatus(Integer status, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where status="+status);

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByRequestorNationalId(requestorNationalId, con).
	 */
	public List<RemovalMtlb> findByRequestorNationalId(String requestorNationalId) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorNationalId(requestorNationalId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Exact match on requestor_national_id, placed through QueryUtil.quoteIfNonNull; blobs are not
	 * loaded.
	 */
	public List<RemovalMtlb> findByRequestorNationalId(String requestorNationalId, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where requestor_national_id="+QueryUtil.quoteIfNonNull(requestorNationalId));

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByRequestorFace(requestorFace, con).
	 */
	public List<RemovalMtlb> findByRequestorFace(byte[] requestorFace) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorFace(requestorFace, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Finds rows whose requestor_face equals the given bytes exactly, bound with setBytes; a
	 * difference in a single byte means no match, and the returned beans do not carry the blob
	 * columns.
	 */
	public List<RemovalMtlb> findByRequestorFace(byte[] requestorFace, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where requestor_face=?")) {

			stmt.setBytes(1, requestorFace);
			ResultSet rs = stmt.executeQuery();

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByRequestorFingerprint(requestorFingerprint, con).
	 */
	public List<RemovalMtlb> findByRequestorFingerprint(byte[] requestorFingerprint) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorFingerprint(requestorFingerprint, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Same as findByRequestorFace but on requestor_fingerprint; the match is exact byte equality
	 * and blobs are not loaded.
	 */
	public List<RemovalMtlb> findByRequestorFingerprint(byte[] requestorFingerprint, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where requestor_fingerprint=?")) {

			stmt.setBytes(1, requestorFingerprint);
			ResultSet rs = stmt.executeQuery();

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByRequestorFingerWhich(requestorFingerWhich, con).
	 */
	public List<RemovalMtlb> findByRequestorFingerWhich(Integer requestorFingerWhich) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorFingerWhich(requestorFingerWhich, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Rows with the given requestor_finger_which, without blobs; a null argument matches no rows.
	 */
	public List<RemovalMtlb> findByRequestorFingerWhich(Integer requestorFingerWhich, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where requestor_finger_which="+requestorFingerWhich);

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByRequestorPhone(requestorPhone, con).
	 */
	public List<RemovalMtlb> findByRequestorPhone(String requestorPhone) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorPhone(requestorPhone, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Exact match on requestor_phone, placed through QueryUtil.quoteIfNonNull; no blobs.
	 */
	public List<RemovalMtlb> findByRequestorPhone(String requestorPhone, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where requestor_phone="+QueryUtil.quoteIfNonNull(requestorPhone));

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByRequestorEmail(requestorEmail, con).
	 */
	public List<RemovalMtlb> findByRequestorEmail(String requestorEmail) {
		Connection con = this.store.getConnection();

		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestorEmail(requestorEmail, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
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
	 * Exact match on requestor_email, placed through QueryUtil.quoteIfNonNull; no blobs.
	 */
	public List<RemovalMtlb> findByRequestorEmail(String requestorEmail, Connection con) throws SQLException {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();
		RemovalMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

			ResultSet rs = stmt.executeQuery("select removal_mtlb_id, notes, requestor_phone, national_id, removal_type, requestor_email, requestor_finger_which, status, requestor_national_id from removal_mtlb where requestor_email="+QueryUtil.quoteIfNonNull(requestorEmail));

			while(rs.next()) {
				bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}

			}
		}
		return beans;
	}
	/**
	 * Counts rows matching where in one transaction; -1 is only the starting value and comes back
	 * when the inner call itself reports -1.
	 */
	public long count(String where) {
		Connection con = this.store.getConnection();

		long c=-1;
		try {
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}


	/**
	 * Returns count(*) for the given WHERE text, inserted verbatim after "where ". An aggregate
	 * without GROUP BY yields exactly one row, so in practice -1 is returned only for a null
	 * connection. SQL errors are logged and rethrown as RuntimeException.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb where "+where);

				if( !rs.next() ) {
					return -1;
				} else {
					return rs.getLong(1);
				}

			} catch (SQLException e) {
				log.error("count/where failed",e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Counts every row of removal_mtlb in its own transaction.
	 */
	public long count() {
		long c=-1;

		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}



		return c;
	}

	/**
	 * Same as count(where, con) without a condition; -1 only for a null connection.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb");

				if( !rs.next() ) {
					return -1;
				} else {
					return rs.getLong(1);
				}

			} catch (SQLException e) {
				log.error("count failed",e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}


	/**
	 * Transaction wrapper for getAttachmentsList(id, con).
	 */
	public HashMap<Long,String> getAttachmentsList(Long id ) {
		HashMap<Long,String> attachments = new HashMap<Long,String>();

		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			attachments = getAttachmentsList(id,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException new_e) {
				new_e.printStackTrace();;
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return attachments;
	}

	/**
	 * Maps each attachment id to its file_name for one removal_mtlb id. The map is a HashMap, so
	 * callers get no ordering, and an id without attachments, or a null connection, gives an empty
	 * map. Errors are printed and rethrown as RuntimeException.
	 */
	public HashMap<Long,String> getAttachmentsList(Long id, Connection con) { 
		HashMap<Long,String> attachments = new HashMap<Long,String>();


		try {
			if (con != null) {

				try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery("select id, file_name from removal_mtlb_attachment where removal_mtlb_id="+id);

				while(rs.next()) {
					attachments.put(rs.getLong(1),rs.getString(2));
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
	 * Searches with a filter bean: each non-null field among the nine non-blob fields adds one
	 * condition, text fields as a substring LIKE and numeric fields as equality, joined with AND
	 * when and is true and OR when it is false. For example nationalId "12_3" plus status 2 with
	 * and true gives "where national_id like ? and status = ?" bound to "%12\_3%" and 2. An
	 * all-null filter selects every row. orderBy passes through orderByClause, limit and offset
	 * are appended as numbers, rows come back with all columns, and the search is audited as
	 * "search".
	 */
	public List<RemovalMtlb> buildQuery(RemovalMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<RemovalMtlb> beans = new ArrayList<RemovalMtlb>();


		String any = "%";
		// first records that no condition has been written yet; the first one is preceded by "
		// where ", later ones by the chosen connective.
		boolean first = true;

		StringBuffer query = new StringBuffer();
		query.append("select * from removal_mtlb");

		if(filter.getRemovalMtlbId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// Conditions are appended in a fixed field order, and the binding pass below must
			// visit the fields in exactly the same order because the counter i is the only link
			// between a value and its placeholder.
			query.append("removal_mtlb_id = ?");
		}

		if(filter.getNationalId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("national_id like ?");
		}

		if(filter.getRemovalType() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("removal_type = ?");
		}

		if(filter.getNotes() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("notes like ?");
		}

		if(filter.getStatus() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("status = ?");
		}

		if(filter.getRequestorNationalId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("requestor_national_id like ?");
		}

		if(filter.getRequestorFingerWhich() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("requestor_finger_which = ?");
		}

		if(filter.getRequestorPhone() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("requestor_phone like ?");
		}

		if(filter.getRequestorEmail() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("requestor_email like ?");
		}


		if ( orderBy != null ) {
			// Only whitelisted lowercase names, batch_id and the two blob columns among them, may
			// appear; anything else throws IllegalArgumentException before a connection is taken.
			query.append(" order by "+orderByClause(orderBy, "removal_mtlb_id", "national_id", "removal_type", "notes", "status",
					"requestor_national_id", "requestor_face", "requestor_fingerprint", "requestor_finger_which",
					"requestor_phone", "requestor_email", "batch_id"));
		}

		if(limit != null) {
			// limit and offset are Long values written into the text; LIMIT is placed before
			// OFFSET.
			query.append(" limit "+limit);
		}

		if(offset != null) {
			query.append(" offset "+offset);
		}

		// This method takes the connection itself but neither turns off auto-commit nor commits,
		// so whether the audit row persists is decided by the connection's own commit mode; the
		// connection is closed in finally.
		Connection con = this.store.getConnection();

		PreparedStatement ps = null;

		try {
			ps = con.prepareStatement(query.toString());

			// i is the next placeholder index and grows by one for each non-null filter field,
			// matching the conditions appended above.
			int i=1;

			if(filter.getRemovalMtlbId() != null) {
				ps.setObject(i, filter.getRemovalMtlbId());
				i++;
			}

			if(filter.getNationalId() != null) {
				String data = filter.getNationalId();
				// Each % and _ in the search text is prefixed with a backslash so it matches
				// literally, then the value is wrapped in % for a substring match; "12_3" becomes
				// "%12\_3%".
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getRemovalType() != null) {
				ps.setObject(i, filter.getRemovalType());
				i++;
			}

			if(filter.getNotes() != null) {
				String data = filter.getNotes();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getStatus() != null) {
				ps.setObject(i, filter.getStatus());
				i++;
			}

			if(filter.getRequestorNationalId() != null) {
				String data = filter.getRequestorNationalId();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getRequestorFingerWhich() != null) {
				ps.setObject(i, filter.getRequestorFingerWhich());
				i++;
			}

			if(filter.getRequestorPhone() != null) {
				String data = filter.getRequestorPhone();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getRequestorEmail() != null) {
				String data = filter.getRequestorEmail();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}


			// The return value of executeQuery is dropped and the same result is fetched through
			// getResultSet.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();

			while(rs.next()) {
				RemovalMtlb bean = new RemovalMtlb();
				bean.setRemovalMtlbId(rs.getLong("removal_mtlb_id"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setRemovalType((Integer)rs.getObject("removal_type"));
				bean.setNotes(rs.getString("notes"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setRequestorNationalId(rs.getString("requestor_national_id"));
				bean.setRequestorFace(rs.getBytes("requestor_face"));
				bean.setRequestorFingerprint(rs.getBytes("requestor_fingerprint"));
				bean.setRequestorFingerWhich((Integer)rs.getObject("requestor_finger_which"));
				bean.setRequestorPhone(rs.getString("requestor_phone"));
				bean.setRequestorEmail(rs.getString("requestor_email"));
				beans.add(bean);
			}
			rs.close();
			// A null key marks the audit row as a search not tied to one record; it is written
			// after the rows are read, so a failing audit discards the results through the
			// exception.
			auditInsert(null, con, userId(), "search");

		} catch(SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// Try-with-resources on the existing connection closes it after the statement, also
			// when closing the statement throws.
			try (con) {
				if( ps != null ) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
	/**
	 * Same filter, ordering and paging rules as buildQuery, on removal_mtlb aliased a left-joined
	 * to mtlb_status_metadata aliased b where a.status equals b.mtlb_status_id. Each result pairs
	 * the removal bean, without blobs, with its status metadata, or with null when no metadata row
	 * matches. The search is audited as "joinMtlbStatusMetadata".
	 */
	public List<ValueInsensitiveKVPair<RemovalMtlb,MtlbStatusMetadata>> joinMtlbStatusMetadata(RemovalMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<RemovalMtlb,MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<RemovalMtlb,MtlbStatusMetadata>>();


		String any = "%";
		boolean first = true;

		StringBuffer query = new StringBuffer();
		// Values are read back by position 1 to 11, so the order of this select list is a contract
		// with the reading loop; the left join keeps removal rows whose status has no metadata
		// row.
		query.append("select a.removal_mtlb_id, a.national_id, a.removal_type, a.notes, a.status, a.requestor_national_id, a.requestor_finger_which, a.requestor_phone, a.requestor_email, b.mtlb_status_id, b.mtlb_status_name from removal_mtlb a left join mtlb_status_metadata b on a.status=b.mtlb_status_id ");

		if(filter.getRemovalMtlbId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.removal_mtlb_id = ?");
		}

		if(filter.getNationalId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.national_id like ?");
		}

		if(filter.getRemovalType() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.removal_type = ?");
		}

		if(filter.getNotes() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.notes like ?");
		}

		if(filter.getStatus() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.status = ?");
		}

		if(filter.getRequestorNationalId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.requestor_national_id like ?");
		}

		if(filter.getRequestorFingerWhich() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.requestor_finger_which = ?");
		}

		if(filter.getRequestorPhone() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.requestor_phone like ?");
		}

		if(filter.getRequestorEmail() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("a.requestor_email like ?");
		}


		if ( orderBy != null ) {
			// Both alias-qualified and plain names are accepted; batch_id and the two blob
			// columns, allowed in buildQuery, are not in this list.
			query.append(" order by "+orderByClause(orderBy,
					"a.removal_mtlb_id", "a.national_id", "a.removal_type", "a.notes", "a.status",
					"a.requestor_national_id", "a.requestor_finger_which", "a.requestor_phone", "a.requestor_email",
					"removal_mtlb_id", "national_id", "removal_type", "notes", "status",
					"requestor_national_id", "requestor_finger_which", "requestor_phone", "requestor_email",
					"b.mtlb_status_id", "b.mtlb_status_name", "mtlb_status_id", "mtlb_status_name"));
		}

		if(limit != null) {
			query.append(" limit "+limit);
		}

		if(offset != null) {
			query.append(" offset "+offset);
		}

		Connection con = this.store.getConnection();

		PreparedStatement ps = null;

		try {
			ps = con.prepareStatement(query.toString());

			int i=1;

			if(filter.getRemovalMtlbId() != null) {
				ps.setObject(i, filter.getRemovalMtlbId());
				i++;
			}

			if(filter.getNationalId() != null) {
				String data = filter.getNationalId();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getRemovalType() != null) {
				ps.setObject(i, filter.getRemovalType());
				i++;
			}

			if(filter.getNotes() != null) {
				String data = filter.getNotes();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getStatus() != null) {
				ps.setObject(i, filter.getStatus());
				i++;
			}

			if(filter.getRequestorNationalId() != null) {
				String data = filter.getRequestorNationalId();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getRequestorFingerWhich() != null) {
				ps.setObject(i, filter.getRequestorFingerWhich());
				i++;
			}

			if(filter.getRequestorPhone() != null) {
				String data = filter.getRequestorPhone();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}

			if(filter.getRequestorEmail() != null) {
				String data = filter.getRequestorEmail();
				data = data.replaceAll("%","\\\\%");
				data = data.replaceAll("_","\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}


			ps.executeQuery();
			ResultSet rs = ps.getResultSet();

			while(rs.next()) {
				RemovalMtlb left = new RemovalMtlb();
				// Positional reads follow the select list: columns 1 to 9 belong to the removal
				// row, 10 and 11 to the metadata.
				left.setRemovalMtlbId(rs.getLong(1));
				left.setNationalId(rs.getString(2));
				left.setRemovalType((Integer)rs.getObject(3));
				left.setNotes(rs.getString(4));
				left.setStatus((Integer)rs.getObject(5));
				left.setRequestorNationalId(rs.getString(6));
				left.setRequestorFingerWhich((Integer)rs.getObject(7));
				left.setRequestorPhone(rs.getString(8));
				left.setRequestorEmail(rs.getString(9));

				MtlbStatusMetadata right = null; 
				// Column 10 is b.mtlb_status_id; it is null when the left join found no metadata
				// row, and right then stays null.
				if( rs.getObject(10) != null ) {
					right = new MtlbStatusMetadata();
					// getInt is reached only for a non-null value, so its conversion of NULL to 0
					// never applies here.
					right.setMtlbStatusId(rs.getInt(10));
					right.setMtlbStatusName(rs.getString(11));
				}

				pairs.add(new ValueInsensitiveKVPair<RemovalMtlb,MtlbStatusMetadata>(left,right));
			}
			rs.close();
			auditInsert(null, con, userId(), "joinMtlbStatusMetadata");

		} catch(SQLException e) {
			throw new RuntimeException(e);
		} finally {
			try (con) {
				if( ps != null ) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}
}

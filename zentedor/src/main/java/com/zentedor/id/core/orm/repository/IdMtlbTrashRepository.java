/*
 * Reads and writes rows of the id_mtlb_trash table and its attachment tables over plain JDBC, and
 * maps each row to an IdMtlbTrash bean. Most operations come as a pair. One method takes a
 * connection from store, turns off auto-commit, calls its twin, then commits, rolls back on
 * SQLException and closes. The twin takes a Connection and does the SQL, so a caller can chain
 * several twins inside one transaction of its own. Several write paths and buildQuery add an
 * audit_log row through auditInsert, which writes only when userId() finds an authenticated user.
 * Row moves copy data into the target table before deleting the source rows.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.IdMtlbTrash;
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
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class as a repository bean. The store field carries no injection
 * annotation, so setStore must run before any method that calls store.getConnection(); until then
 * that call throws NullPointerException.
 */
@Repository
public class IdMtlbTrashRepository {

    private static final Logger log = LogManager.getLogger(IdMtlbTrashRepository.class);

	/**
	 * Holds the column names that orderByClause accepts as sort keys. They are stored in lower
	 * case, and the column part of each term is lower-cased before the lookup, so LASTNAME and
	 * lastname both pass.
	 */
	private static final Set<String> ORDER_COLUMNS = new HashSet<>(Arrays.asList(
			"id_mtlb_id", "left_pinky", "mtlb_location", "first", "left_index_finger", "loss", "damaged",
			"stolen", "right_index_finger", "requested_id_type", "face", "right_ring_finger", "notes",
			"status", "national_id", "left_ring_finger", "signature", "right_pinky", "lastname",
			"left_thumb", "right_thumb", "renewal", "right_middle_finger", "firstname",
			"left_middle_finger", "draft", "middlename", "batch_id"));

	/**
	 * Checks a caller-supplied order by string term by term and rebuilds it, so only listed
	 * columns with an optional asc or desc reach the SQL text. A single bad term rejects the whole
	 * string with IllegalArgumentException, and nothing is partly applied. Only the lookup is
	 * lower-cased, so the output keeps the caller's spelling of the column.
	 */
	private static String orderByClause(String orderBy) {
		StringBuilder sb = new StringBuilder();
		// Terms are split on a comma with optional spaces around it. The string " lastname DESC ,
		// status" is trimmed and splits into "lastname DESC" and "status". A trailing comma adds
		// no term, because String.split drops trailing empty strings. A doubled comma yields an
		// empty term, and that term fails the column check.
		for (String term : orderBy.trim().split("\\s*,\\s*")) {
			String[] parts = term.trim().split("\\s+");
			// A term is valid with one or two words. The first word must be in ORDER_COLUMNS, and
			// the optional second must be asc or desc in any case. A three-word term such as
			// "lastname desc nulls", or an unknown column, throws.
			if (parts.length == 0 || parts.length > 2 || !ORDER_COLUMNS.contains(parts[0].toLowerCase())
					|| (parts.length == 2 && !parts[1].equalsIgnoreCase("asc") && !parts[1].equalsIgnoreCase("desc"))) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
			if (sb.length() > 0) {
				sb.append(", ");
			}
			// Re-joining the parts with one space collapses runs of whitespace, so "status    asc"
			// becomes "status asc". The traced example ends as "lastname DESC, status".
			sb.append(String.join(" ", parts));
		}
		return sb.toString();
	}

	/**
	 * Supplies the connection for every overload that takes no Connection, and for buildQuery. It
	 * is package-private and set through setStore.
	 */
	IStore store;

	public void setStore(IStore store){
	    this.store = store;
	}

	public IStore getStore(){
	    return store;
	}

	/**
	 * Returns the current user's id from Spring Security's thread-bound context. No authentication
	 * gives null, which makes auditInsert skip writing. A BasicAuthenticationToken gives its user
	 * id. Any other Authentication type throws a RuntimeException with no message. Many write
	 * paths call this method for their audit entry, so that exception aborts those operations as
	 * well.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if(authentication == null) {
		    return null;
		}
		if(authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		}
		throw new RuntimeException();
	}
	
	/**
	 * Writes one audit_log row holding this table's name, the acting user, the action type and the
	 * affected key. It uses the caller's connection, so the row joins the caller's transaction and
	 * commits or rolls back with it. row_pk may be null, which buildQuery passes for searches. The
	 * gate tests userId() itself, not the userId argument, and the argument is the value that gets
	 * written.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() != null) {

			// The timestamp comes from the JVM clock in its default time zone, and no zone or
			// offset is stored with it.
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			// A null connection turns the whole audit into a no-op rather than an error.
			if (con != null) {
				try {
					// Bound parameters go in the order user, action, time, table, key. This order
					// must match the column list in the statement.
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "id_mtlb_trash");
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					log.error("insert failed", e);
					// The failure is logged and rethrown unchecked, so the caller's surrounding
					// work fails with it.
					throw new RuntimeException(e);
				} finally {
					// The close runs whether or not execute failed. A close failure also throws,
					// and in Java an exception thrown in finally replaces any exception already
					// leaving the try block.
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

	/*
	 * Connection handler method.
	 */
	public void insert(IdMtlbTrash bean) {
		// Opens its own connection and transaction, so the row and its create audit entry commit
		// together. insert(bean, con) converts its own SQL errors into RuntimeException. This
		// catch therefore sees SQLException only from setAutoCommit or commit. A RuntimeException
		// from the insert skips the explicit rollback and goes straight to the close.
		Connection con = store.getConnection();
		try {
			// Turning auto-commit off groups the data insert and the audit_log insert into one
			// unit.
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				// A rollback failure is only printed, so the exception rethrown below is still the
				// original one.
				con.rollback();
			} catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				// The close runs on every path. A close failure is printed and swallowed, so it
				// never hides the return value or an exception already thrown.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts one row on the caller's connection without committing. If the bean had no id, it
	 * stores the database-generated key on the bean, and then it writes a create audit entry. A
	 * null connection makes the call do nothing at all, including no audit.
	 */
	public void insert(IdMtlbTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// A null id lets the database choose the key. A set id is written explicitly by
				// the second statement.
				if (bean.getIdMtlbId() == null) {
					// The RETURNING clause makes this insert produce a one-row result set holding
					// the new id_mtlb_id, which is read back after execute.
					ps = con.prepareStatement("insert into id_mtlb_trash (left_pinky, mtlb_location, first, left_index_finger, loss, damaged, stolen, right_index_finger, requested_id_type, face, right_ring_finger, notes, status, national_id, left_ring_finger, signature, right_pinky, lastname, left_thumb, right_thumb, renewal, right_middle_finger, firstname, left_middle_finger, draft, middlename) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING id_mtlb_id");
					// Parameter positions follow the statement's column list exactly. Adding or
					// moving a column means renumbering every later setObject call in this block
					// and in the branch below.
					ps.setObject(1, bean.getLeftPinky());
					ps.setObject(2, bean.getMtlbLocation());
					ps.setObject(3, bean.isFirst());
					ps.setObject(4, bean.getLeftIndexFinger());
					ps.setObject(5, bean.isLoss());
					ps.setObject(6, bean.isDamaged());
					ps.setObject(7, bean.isStolen());
					ps.setObject(8, bean.getRightIndexFinger());
					ps.setObject(9, bean.getRequestedIdType());
					ps.setObject(10, bean.getFace());
					ps.setObject(11, bean.getRightRingFinger());
					ps.setObject(12, bean.getNotes());
					ps.setObject(13, bean.getStatus());
					ps.setObject(14, bean.getNationalId());
					ps.setObject(15, bean.getLeftRingFinger());
					ps.setObject(16, bean.getSignature());
					ps.setObject(17, bean.getRightPinky());
					ps.setObject(18, bean.getLastname());
					ps.setObject(19, bean.getLeftThumb());
					ps.setObject(20, bean.getRightThumb());
					ps.setObject(21, bean.isRenewal());
					ps.setObject(22, bean.getRightMiddleFinger());
					ps.setObject(23, bean.getFirstname());
					ps.setObject(24, bean.getLeftMiddleFinger());
					ps.setObject(25, bean.isDraft());
					ps.setObject(26, bean.getMiddlename());
				} else {
					// Uses the same columns with id_mtlb_id added first, so every other index is
					// one higher than in the branch above. This statement has no RETURNING clause.
					ps = con.prepareStatement("insert into id_mtlb_trash (id_mtlb_id, left_pinky, mtlb_location, first, left_index_finger, loss, damaged, stolen, right_index_finger, requested_id_type, face, right_ring_finger, notes, status, national_id, left_ring_finger, signature, right_pinky, lastname, left_thumb, right_thumb, renewal, right_middle_finger, firstname, left_middle_finger, draft, middlename) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, bean.getIdMtlbId());
					ps.setObject(2, bean.getLeftPinky());
					ps.setObject(3, bean.getMtlbLocation());
					ps.setObject(4, bean.isFirst());
					ps.setObject(5, bean.getLeftIndexFinger());
					ps.setObject(6, bean.isLoss());
					ps.setObject(7, bean.isDamaged());
					ps.setObject(8, bean.isStolen());
					ps.setObject(9, bean.getRightIndexFinger());
					ps.setObject(10, bean.getRequestedIdType());
					ps.setObject(11, bean.getFace());
					ps.setObject(12, bean.getRightRingFinger());
					ps.setObject(13, bean.getNotes());
					ps.setObject(14, bean.getStatus());
					ps.setObject(15, bean.getNationalId());
					ps.setObject(16, bean.getLeftRingFinger());
					ps.setObject(17, bean.getSignature());
					ps.setObject(18, bean.getRightPinky());
					ps.setObject(19, bean.getLastname());
					ps.setObject(20, bean.getLeftThumb());
					ps.setObject(21, bean.getRightThumb());
					ps.setObject(22, bean.isRenewal());
					ps.setObject(23, bean.getRightMiddleFinger());
					ps.setObject(24, bean.getFirstname());
					ps.setObject(25, bean.getLeftMiddleFinger());
					ps.setObject(26, bean.isDraft());
					ps.setObject(27, bean.getMiddlename());
				}
				// Uses execute rather than executeUpdate because the RETURNING form yields a
				// result set instead of an update count.
				ps.execute();
				// In the explicit-id branch there is no result set, so rs is null here. It is
				// never touched in that case, because the check below only reads it when the id
				// was null.
				ResultSet rs = ps.getResultSet();
				if (bean.getIdMtlbId() == null) {
					// If the database returns no row, the bean's id stays null.
					if (rs.next()){
						bean.setIdMtlbId(rs.getLong(1));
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
			// The audit runs after the statement is closed and uses the id that is now set.
			// Unboxing needs that id to be non-null at this point.
			auditInsert(bean.getIdMtlbId().longValue(), con, userId(), "create");
		}
	}

	/*
	 * Inserts the bean including its BLOB members.
	 */
	public void insertWithBlobs(IdMtlbTrash bean) {
		// Uses the same transaction handling as insert(IdMtlbTrash) and delegates to
		// insertWithBlobs(bean, con).
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insertWithBlobs(bean, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	}
	/**
	 * Runs the same two statements with the same bindings as insert(bean, con), byte-array columns
	 * included. The RETURNING branch fills the bean's id again, and a create audit entry follows
	 * on the same connection.
	 */
	public void insertWithBlobs(IdMtlbTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getIdMtlbId() == null) {
					ps = con.prepareStatement("insert into id_mtlb_trash (left_pinky, mtlb_location, first, left_index_finger, loss, damaged, stolen, right_index_finger, requested_id_type, face, right_ring_finger, notes, status, national_id, left_ring_finger, signature, right_pinky, lastname, left_thumb, right_thumb, renewal, right_middle_finger, firstname, left_middle_finger, draft, middlename) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING id_mtlb_id");
					ps.setObject(1, bean.getLeftPinky());
					ps.setObject(2, bean.getMtlbLocation());
					ps.setObject(3, bean.isFirst());
					ps.setObject(4, bean.getLeftIndexFinger());
					ps.setObject(5, bean.isLoss());
					ps.setObject(6, bean.isDamaged());
					ps.setObject(7, bean.isStolen());
					ps.setObject(8, bean.getRightIndexFinger());
					ps.setObject(9, bean.getRequestedIdType());
					ps.setObject(10, bean.getFace());
					ps.setObject(11, bean.getRightRingFinger());
					ps.setObject(12, bean.getNotes());
					ps.setObject(13, bean.getStatus());
					ps.setObject(14, bean.getNationalId());
					ps.setObject(15, bean.getLeftRingFinger());
					ps.setObject(16, bean.getSignature());
					ps.setObject(17, bean.getRightPinky());
					ps.setObject(18, bean.getLastname());
					ps.setObject(19, bean.getLeftThumb());
					ps.setObject(20, bean.getRightThumb());
					ps.setObject(21, bean.isRenewal());
					ps.setObject(22, bean.getRightMiddleFinger());
					ps.setObject(23, bean.getFirstname());
					ps.setObject(24, bean.getLeftMiddleFinger());
					ps.setObject(25, bean.isDraft());
					ps.setObject(26, bean.getMiddlename());
				} else {
					ps = con.prepareStatement("insert into id_mtlb_trash (id_mtlb_id, left_pinky, mtlb_location, first, left_index_finger, loss, damaged, stolen, right_index_finger, requested_id_type, face, right_ring_finger, notes, status, national_id, left_ring_finger, signature, right_pinky, lastname, left_thumb, right_thumb, renewal, right_middle_finger, firstname, left_middle_finger, draft, middlename) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, bean.getIdMtlbId());
					ps.setObject(2, bean.getLeftPinky());
					ps.setObject(3, bean.getMtlbLocation());
					ps.setObject(4, bean.isFirst());
					ps.setObject(5, bean.getLeftIndexFinger());
					ps.setObject(6, bean.isLoss());
					ps.setObject(7, bean.isDamaged());
					ps.setObject(8, bean.isStolen());
					ps.setObject(9, bean.getRightIndexFinger());
					ps.setObject(10, bean.getRequestedIdType());
					ps.setObject(11, bean.getFace());
					ps.setObject(12, bean.getRightRingFinger());
					ps.setObject(13, bean.getNotes());
					ps.setObject(14, bean.getStatus());
					ps.setObject(15, bean.getNationalId());
					ps.setObject(16, bean.getLeftRingFinger());
					ps.setObject(17, bean.getSignature());
					ps.setObject(18, bean.getRightPinky());
					ps.setObject(19, bean.getLastname());
					ps.setObject(20, bean.getLeftThumb());
					ps.setObject(21, bean.getRightThumb());
					ps.setObject(22, bean.isRenewal());
					ps.setObject(23, bean.getRightMiddleFinger());
					ps.setObject(24, bean.getFirstname());
					ps.setObject(25, bean.getLeftMiddleFinger());
					ps.setObject(26, bean.isDraft());
					ps.setObject(27, bean.getMiddlename());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// Reads the generated key only when the bean arrived without one. In the other
				// branch rs is null and is not read.
				if (bean.getIdMtlbId() == null) {
					if (rs.next()){
						bean.setIdMtlbId(rs.getLong(1));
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
			// As in insert, the id must be non-null by now for the unboxing in the audit call.
			auditInsert(bean.getIdMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Wraps save(bean, con) in its own transaction. save never updates; it always issues an
	 * insert.
	 */
	public void save(IdMtlbTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	}
	/**
	 * Delegates straight to insert, so this class has no update path. The declared SQLException is
	 * never raised by insert, which only throws unchecked exceptions.
	 */
	public void save(IdMtlbTrash bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * Wraps delete(bean, con) in one transaction, so the attachment move, the row delete and the
	 * delete audit entry commit together.
	 */
	public void delete(IdMtlbTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	}
	/**
	 * Removes the row with the bean's id through deleteById(id, con), then records a delete audit
	 * entry on the same connection. Only the bean's id is used; its other fields are ignored.
	 */
	public void delete(IdMtlbTrash bean, Connection con) {
		Long id = bean.getIdMtlbId();
		deleteById(id, con);
		// The audit runs after the deletes, so it is written only when none of them threw.
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Deletes and audits in one transaction of its own. deleteById(id, con) writes no audit, so
	 * this overload records the delete itself.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);

			// Unboxing needs a non-null id. With a null id, the statements above match no rows,
			// and this unboxing then throws NullPointerException before the audit.
			Long pk = id.longValue();

			auditInsert(pk, con, userId(), "delete");

			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	}
	/**
	 * On the caller's connection and without committing, copies the row's attachments into
	 * id_mtlb_trash_attachment_trash, then deletes those attachments and the id_mtlb_trash row.
	 * The id is concatenated into the SQL as decimal text. A null id becomes the word null, and
	 * each condition then matches nothing under SQL comparison rules.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null){
			try (Statement stmt = con.createStatement()) {
				// The copy must run before the delete that follows, because that delete removes
				// the rows being copied. An insert with select * and no column list needs both
				// attachment tables to have the same columns in the same order.
				stmt.executeUpdate("insert into id_mtlb_trash_attachment_trash select * from id_mtlb_trash_attachment where id_mtlb_id=" + id);
				stmt.executeUpdate("delete from id_mtlb_trash_attachment where id_mtlb_id=" + id);
				// The main row is removed last, after its attachments have been moved.
				stmt.executeUpdate("delete from id_mtlb_trash where id_mtlb_id=" + id);
			} catch(SQLException e){
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Permanently removes the row with the bean's id on the caller's connection. No audit entry is
	 * written on this path.
	 */
	public void purge(IdMtlbTrash bean, Connection con) {
		Long id = bean.getIdMtlbId();
		purgeById(id, con);
	}

	/**
	 * Purges inside a transaction of its own and also records a permanent delete audit entry in
	 * that transaction.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);

			// As in deleteById, a null id fails at this unboxing, after the deletes have matched
			// nothing.
			Long pk = id.longValue();

			auditInsert(pk, con, userId(), "permanent delete");

			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	}
	/**
	 * Deletes the trash row and the rows for this id in id_mtlb_attachment_trash. Nothing is
	 * copied anywhere first, so the data is gone once the transaction commits.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null){
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from id_mtlb_trash where id_mtlb_id=" + id);
				stmt.executeUpdate("delete from id_mtlb_attachment_trash where id_mtlb_id= " + id);
			} catch(SQLException e){
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Goes through restoreById(Long), so it always opens its own connection and transaction rather
	 * than joining a caller's.
	 */
	public void restore(IdMtlbTrash bean) {
		Long id = bean.getIdMtlbId();
		restoreById(id);
	}

	/**
	 * Runs the restore and its restore audit entry in one transaction. The restored id is the
	 * audit key.
	 */
	public void restoreById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			restoreById(id, con);

			Long pk = id.longValue();

			auditInsert(pk, con, userId(), "restore");

			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	}
	/**
	 * Moves a row out of the trash and back into id_mtlb together with its attachments, on the
	 * caller's connection and without committing. The four statements run in a fixed order: copy
	 * the row, copy the attachments, delete the attachment copies, delete the trash row.
	 */
	public void restoreById(Long id, Connection con) {
		if (con != null){
			try (Statement stmt = con.createStatement()) {
				// The explicit column list maps each trash column to the id_mtlb column of the
				// same name. It keeps the original id_mtlb_id, so the restored row gets its old
				// key back. Columns outside this list, such as batch_id, are not carried over.
				stmt.executeUpdate("insert into id_mtlb (id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename, left_thumb, left_index_finger, left_middle_finger, left_ring_finger, left_pinky, right_thumb, right_index_finger, right_middle_finger, right_ring_finger, right_pinky, face, signature) select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename, left_thumb, left_index_finger, left_middle_finger, left_ring_finger, left_pinky, right_thumb, right_index_finger, right_middle_finger, right_ring_finger, right_pinky, face, signature from id_mtlb_trash where id_mtlb_id=" + id);
				// Attachments are copied with select * and no column list, so the two attachment
				// tables must share the same column order.
				stmt.executeUpdate("insert into id_mtlb_attachment select * from id_mtlb_attachment_trash where id_mtlb_id=" + id);
				// The deletes run only after both copies, so the data already sits in its restored
				// place before the trash copies are removed.
				stmt.executeUpdate("delete from id_mtlb_attachment_trash where id_mtlb_id=" + id);
				stmt.executeUpdate("delete from id_mtlb_trash where id_mtlb_id=" + id);
			} catch(SQLException e){
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Wraps batchedQuery(offset, query, batchSize, con) in its own transaction and never returns
	 * null.
	 */
	public List<IdMtlbTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {

		List<IdMtlbTrash> beans = null;

		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
		if (beans != null){
			return beans;
		}
		return new ArrayList<>();
	}
	/**
	 * Returns the rows whose batch_id lies in the half-open range from offset up to, but not
	 * including, offset plus batchSize. A raw SQL condition can narrow the result further. Every
	 * mapped column is read, byte arrays included. A null connection returns an empty list.
	 */
	public List<IdMtlbTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {

		String sqlQuery = null;
		List<IdMtlbTrash> beans = new ArrayList<>();
		if (con != null) {
			try {
				if (query == null) {
					// With offset 100 and batchSize 50 the condition is batch_id>=100 and
					// batch_id<150. Successive calls with offsets 100, 150 and 200 therefore cover
					// adjacent ranges without overlap.
					sqlQuery = "select * from id_mtlb_trash where batch_id>=" + offset + " and batch_id<" + (offset+batchSize);
				} else {
					// The extra condition is appended after and without parentheses, so SQL
					// precedence applies. A condition "a or b" is evaluated as "(range and a) or
					// b", because and binds tighter than or.
					sqlQuery = "select * from id_mtlb_trash where batch_id>=" + offset + " and batch_id<" + (offset+batchSize) + " and " + query;
				}
				try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while (rs.next()) {
					IdMtlbTrash bean = new IdMtlbTrash();
					bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
					// getBoolean maps SQL NULL to false, so a null flag cannot be told apart from
					// false in the returned bean. The same holds for the other flags read this
					// way.
					bean.setRenewal(rs.getBoolean("renewal"));
					bean.setLoss(rs.getBoolean("loss"));
					bean.setDamaged(rs.getBoolean("damaged"));
					bean.setStolen(rs.getBoolean("stolen"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setFirst(rs.getBoolean("first"));
					// status is read with getObject and cast, so SQL NULL stays null instead of
					// becoming 0. The cast expects the driver to return an Integer for this
					// column.
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setLeftThumb(rs.getBytes("left_thumb"));
					bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
					bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
					bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
					bean.setLeftPinky(rs.getBytes("left_pinky"));
					bean.setRightThumb(rs.getBytes("right_thumb"));
					bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
					bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
					bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
					bean.setRightPinky(rs.getBytes("right_pinky"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setFace(rs.getBytes("face"));
					bean.setSignature(rs.getBytes("signature"));
					bean.setMtlbLocation(rs.getString("mtlb_location"));
					// requested_id_type gets the same null-preserving read, and the cast needs the
					// driver to return a Long.
					bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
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
	 * Wraps find(where, con) in its own transaction and returns the list the inner call produced.
	 */
	public List<IdMtlbTrash> find(String where) {

		List<IdMtlbTrash> beans = new ArrayList<>();

		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Runs select * with the caller's text placed right after where. The argument must be a
	 * complete SQL boolean expression, such as status=1, or the statement fails to parse. Each row
	 * becomes a bean with every mapped column, byte arrays included. A null connection returns an
	 * empty list.
	 */
	public List<IdMtlbTrash> find(String where, Connection con) {

		List<IdMtlbTrash> beans = new ArrayList<>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from id_mtlb_trash where " + where);
				while (rs.next()) {
					IdMtlbTrash bean = new IdMtlbTrash();
					bean.setIdMtlbId(rs.getLong("id_mtlb_id"));


					bean.setLeftPinky(rs.getBytes("left_pinky"));
					bean.setMtlbLocation(rs.getString("mtlb_location"));
					bean.setFirst(rs.getBoolean("first"));
					bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
					bean.setLoss(rs.getBoolean("loss"));
					bean.setDamaged(rs.getBoolean("damaged"));
					bean.setStolen(rs.getBoolean("stolen"));
					bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
					bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
					bean.setFace(rs.getBytes("face"));
					bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
					bean.setNotes(rs.getString("notes"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
					bean.setSignature(rs.getBytes("signature"));
					bean.setRightPinky(rs.getBytes("right_pinky"));
					bean.setLastname(rs.getString("lastname"));
					bean.setLeftThumb(rs.getBytes("left_thumb"));
					bean.setRightThumb(rs.getBytes("right_thumb"));
					bean.setRenewal(rs.getBoolean("renewal"));
					bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMiddlename(rs.getString("middlename"));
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
	 * Wraps findAll(con) in its own transaction.
	 */
	public List<IdMtlbTrash> findAll() {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Loads every row of the table with every mapped column, byte arrays included, so the result
	 * grows with both row count and image size. A null connection returns an empty list.
	 */
	public List<IdMtlbTrash> findAll(Connection con) {

		List<IdMtlbTrash> beans = new ArrayList<>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from id_mtlb_trash");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					IdMtlbTrash bean = new IdMtlbTrash();
					bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
					bean.setRenewal(rs.getBoolean("renewal"));
					bean.setLoss(rs.getBoolean("loss"));
					bean.setDamaged(rs.getBoolean("damaged"));
					bean.setStolen(rs.getBoolean("stolen"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setFirst(rs.getBoolean("first"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setLeftThumb(rs.getBytes("left_thumb"));
					bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
					bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
					bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
					bean.setLeftPinky(rs.getBytes("left_pinky"));
					bean.setRightThumb(rs.getBytes("right_thumb"));
					bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
					bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
					bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
					bean.setRightPinky(rs.getBytes("right_pinky"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setFace(rs.getBytes("face"));
					bean.setSignature(rs.getBytes("signature"));
					bean.setMtlbLocation(rs.getString("mtlb_location"));
					bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
					beans.add(bean);
				}
				// The result set is closed explicitly before the statement. Closing the statement
				// in finally would also close it under JDBC rules.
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
	 * Wraps findBlobByIdMtlbId(id, con) and returns null when no row has that id.
	 */
	public IdMtlbTrash findBlobByIdMtlbId(Long idMtlbId) {
		Connection con = store.getConnection();
		IdMtlbTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobByIdMtlbId(idMtlbId, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
		return bean;
	}
	/**
	 * Looks up one row by key with select *. Unlike findByIdMtlbId, the bean also carries the
	 * byte-array columns: left_thumb through right_pinky, face and signature. Only the first row
	 * is read. Null is returned when there is no row or the connection is null, and SQLException
	 * passes to the caller.
	 */
	public IdMtlbTrash findBlobByIdMtlbId(Long idMtlbId, Connection con) throws SQLException {
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			// The key is concatenated as decimal text. A null key becomes id_mtlb_id=null, which
			// matches no row, so the method returns null.
			ResultSet rs = stmt.executeQuery("select * from id_mtlb_trash where id_mtlb_id=" + idMtlbId);
			if (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setLeftThumb(rs.getBytes("left_thumb"));
				bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
				bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
				bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
				bean.setLeftPinky(rs.getBytes("left_pinky"));
				bean.setRightThumb(rs.getBytes("right_thumb"));
				bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
				bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
				bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
				bean.setRightPinky(rs.getBytes("right_pinky"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setFace(rs.getBytes("face"));
				bean.setSignature(rs.getBytes("signature"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
			}
			}
		}
		return bean;
	}


	/**
	 * Wraps findByIdMtlbId(id, con) and returns null when nothing matches.
	 */
	public IdMtlbTrash findByIdMtlbId(Long idMtlbId) {
		Connection con = store.getConnection();
		IdMtlbTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByIdMtlbId(idMtlbId, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
		return bean;
	}
	/**
	 * Looks up one row by key but selects only the scalar columns, so the bean's byte-array fields
	 * are left unset. findBlobByIdMtlbId returns the same row with those fields filled.
	 */
	public IdMtlbTrash findByIdMtlbId(Long idMtlbId, Connection con) throws SQLException {
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where id_mtlb_id=" + idMtlbId);
			if (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
			}
			}
		}
		return bean;
	}

/**
 * Wraps findByRenewal(renewal, con) in its own transaction. The inner method lets SQLException
 * through, so a failed lookup does reach the rollback here.
 */
public List<IdMtlbTrash> findByRenewal(Boolean renewal) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByRenewal(renewal, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Returns every row whose renewal flag equals the argument, with scalar columns only. The
	 * Boolean is concatenated as true or false. A null argument becomes renewal=null, which
	 * matches no rows. A null connection returns an empty list.
	 */
	public List<IdMtlbTrash> findByRenewal(Boolean renewal, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		// One reference is reused across iterations, but a new object is created for each row, so
		// the list entries are distinct beans.
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where renewal=" + renewal);
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByLoss(loss, con) with its own connection setup, commit and close. The connection is
 * closed on every path.
 */
public List<IdMtlbTrash> findByLoss(Boolean loss) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByLoss(loss, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Selects the scalar columns of rows whose loss flag equals the argument. The flag is written
	 * into the SQL as true or false, and a null argument produces loss=null, which matches
	 * nothing.
	 */
	public List<IdMtlbTrash> findByLoss(Boolean loss, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where loss=" + loss);
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByDamaged(damaged, con) in its own transaction. An SQLException from the lookup is
 * rolled back and rethrown unchecked.
 */
public List<IdMtlbTrash> findByDamaged(Boolean damaged) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByDamaged(damaged, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Returns rows with the given damaged flag, scalar columns only. No order by is given, so the
	 * rows come in whatever order the database returns.
	 */
	public List<IdMtlbTrash> findByDamaged(Boolean damaged, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where damaged=" + damaged);
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByStolen(stolen, con) with connection setup, commit and close.
 */
public List<IdMtlbTrash> findByStolen(Boolean stolen) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByStolen(stolen, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Filters on stolen by concatenating the Boolean. The byte-array fields of each bean stay
	 * unset because they are not in the select list.
	 */
	public List<IdMtlbTrash> findByStolen(Boolean stolen, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where stolen=" + stolen);
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByNationalId(nationalId, con) in its own transaction.
 */
public List<IdMtlbTrash> findByNationalId(String nationalId) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByNationalId(nationalId, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Matches national_id exactly: the value goes through QueryUtil.quoteIfNonNull and is
	 * concatenated into the SQL text. buildQuery matches the same column with a contains-style
	 * like instead.
	 */
	public List<IdMtlbTrash> findByNationalId(String nationalId, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where national_id=" + QueryUtil.quoteIfNonNull(nationalId));
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByNotes(notes, con) in its own transaction and closes the connection afterwards.
 */
public List<IdMtlbTrash> findByNotes(String notes) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByNotes(notes, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Tests notes for exact equality after passing the value through QueryUtil.quoteIfNonNull, so
	 * a partial text does not match here.
	 */
	public List<IdMtlbTrash> findByNotes(String notes, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where notes=" + QueryUtil.quoteIfNonNull(notes));
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByDraft(draft, con) in its own transaction.
 */
public List<IdMtlbTrash> findByDraft(Boolean draft) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByDraft(draft, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Returns rows whose draft flag equals the argument. As with the other flag finders, a null
	 * argument gives draft=null, which matches nothing.
	 */
	public List<IdMtlbTrash> findByDraft(Boolean draft, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where draft=" + draft);
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByFirst(first, con) in its own transaction.
 */
public List<IdMtlbTrash> findByFirst(Boolean first) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByFirst(first, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Filters on the column named first, which is selected and read back with getBoolean like the
	 * other flags. Scalar columns only.
	 */
	public List<IdMtlbTrash> findByFirst(Boolean first, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where first=" + first);
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByStatus(status, con) in its own transaction.
 */
public List<IdMtlbTrash> findByStatus(Integer status) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByStatus(status, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * The Integer status is concatenated as decimal text, so status 3 gives where status=3. A null
	 * status gives status=null and an empty list.
	 */
	public List<IdMtlbTrash> findByStatus(Integer status, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where status=" + status);
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByLeftThumb(leftThumb, con) in its own transaction.
 */
public List<IdMtlbTrash> findByLeftThumb(byte[] leftThumb) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByLeftThumb(leftThumb, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Matches rows whose left_thumb equals the given bytes, binding them with setBytes rather than
	 * building them into the SQL. The returned beans hold the scalar columns only, not the matched
	 * bytes.
	 */
	public List<IdMtlbTrash> findByLeftThumb(byte[] leftThumb, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where left_thumb=?")) {
			stmt.setBytes(1, leftThumb);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByLeftIndexFinger(leftIndexFinger, con) in its own transaction.
 */
public List<IdMtlbTrash> findByLeftIndexFinger(byte[] leftIndexFinger) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByLeftIndexFinger(leftIndexFinger, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Uses the same bound-parameter byte comparison, here on left_index_finger. The result beans
	 * leave out every byte-array column.
	 */
	public List<IdMtlbTrash> findByLeftIndexFinger(byte[] leftIndexFinger, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where left_index_finger=?")) {
			stmt.setBytes(1, leftIndexFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByLeftMiddleFinger(leftMiddleFinger, con) in its own transaction.
 */
public List<IdMtlbTrash> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByLeftMiddleFinger(leftMiddleFinger, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Compares left_middle_finger to the given bytes through a bound parameter and returns
	 * scalar-column beans for every match.
	 */
	public List<IdMtlbTrash> findByLeftMiddleFinger(byte[] leftMiddleFinger, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where left_middle_finger=?")) {
			stmt.setBytes(1, leftMiddleFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByLeftRingFinger(leftRingFinger, con) in its own transaction.
 */
public List<IdMtlbTrash> findByLeftRingFinger(byte[] leftRingFinger) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByLeftRingFinger(leftRingFinger, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Matches left_ring_finger against the bound bytes. SQLException passes to the caller, which
	 * rolls back in the wrapper.
	 */
	public List<IdMtlbTrash> findByLeftRingFinger(byte[] leftRingFinger, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where left_ring_finger=?")) {
			stmt.setBytes(1, leftRingFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByLeftPinky(leftPinky, con) in its own transaction.
 */
public List<IdMtlbTrash> findByLeftPinky(byte[] leftPinky) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByLeftPinky(leftPinky, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Compares left_pinky to the given bytes through a bound parameter. Each matching row becomes
	 * a bean without byte-array fields.
	 */
	public List<IdMtlbTrash> findByLeftPinky(byte[] leftPinky, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where left_pinky=?")) {
			stmt.setBytes(1, leftPinky);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByRightThumb(rightThumb, con) in its own transaction.
 */
public List<IdMtlbTrash> findByRightThumb(byte[] rightThumb) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByRightThumb(rightThumb, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Matches right_thumb against the bound bytes. A null connection returns an empty list without
	 * querying.
	 */
	public List<IdMtlbTrash> findByRightThumb(byte[] rightThumb, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where right_thumb=?")) {
			stmt.setBytes(1, rightThumb);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByRightIndexFinger(rightIndexFinger, con) in its own transaction.
 */
public List<IdMtlbTrash> findByRightIndexFinger(byte[] rightIndexFinger) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByRightIndexFinger(rightIndexFinger, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Compares right_index_finger to the bound bytes and returns scalar-column beans for every
	 * match.
	 */
	public List<IdMtlbTrash> findByRightIndexFinger(byte[] rightIndexFinger, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where right_index_finger=?")) {
			stmt.setBytes(1, rightIndexFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByRightMiddleFinger(rightMiddleFinger, con) in its own transaction.
 */
public List<IdMtlbTrash> findByRightMiddleFinger(byte[] rightMiddleFinger) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByRightMiddleFinger(rightMiddleFinger, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Matches right_middle_finger against the bound bytes. The byte-array fields of the results
	 * stay unset.
	 */
	public List<IdMtlbTrash> findByRightMiddleFinger(byte[] rightMiddleFinger, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where right_middle_finger=?")) {
			stmt.setBytes(1, rightMiddleFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByRightRingFinger(rightRingFinger, con) in its own transaction.
 */
public List<IdMtlbTrash> findByRightRingFinger(byte[] rightRingFinger) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByRightRingFinger(rightRingFinger, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Compares right_ring_finger to the bound bytes. Several rows can match, and all of them are
	 * returned.
	 */
	public List<IdMtlbTrash> findByRightRingFinger(byte[] rightRingFinger, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where right_ring_finger=?")) {
			stmt.setBytes(1, rightRingFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByRightPinky(rightPinky, con) in its own transaction.
 */
public List<IdMtlbTrash> findByRightPinky(byte[] rightPinky) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByRightPinky(rightPinky, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Matches right_pinky against the bound bytes and returns scalar-column beans.
	 */
	public List<IdMtlbTrash> findByRightPinky(byte[] rightPinky, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where right_pinky=?")) {
			stmt.setBytes(1, rightPinky);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByFirstname(firstname, con) in its own transaction.
 */
public List<IdMtlbTrash> findByFirstname(String firstname) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByFirstname(firstname, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Exact match on firstname. The value goes through QueryUtil.quoteIfNonNull and is
	 * concatenated into the SQL, so no wildcard matching applies.
	 */
	public List<IdMtlbTrash> findByFirstname(String firstname, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where firstname=" + QueryUtil.quoteIfNonNull(firstname));
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByMiddlename(middlename, con) in its own transaction.
 */
public List<IdMtlbTrash> findByMiddlename(String middlename) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByMiddlename(middlename, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Exact match on middlename through QueryUtil.quoteIfNonNull, returning scalar-column beans.
	 */
	public List<IdMtlbTrash> findByMiddlename(String middlename, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where middlename=" + QueryUtil.quoteIfNonNull(middlename));
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByLastname(lastname, con) in its own transaction.
 */
public List<IdMtlbTrash> findByLastname(String lastname) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByLastname(lastname, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Exact match on lastname. Only rows whose whole value equals the argument are returned.
	 */
	public List<IdMtlbTrash> findByLastname(String lastname, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where lastname=" + QueryUtil.quoteIfNonNull(lastname));
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByFace(face, con) in its own transaction.
 */
public List<IdMtlbTrash> findByFace(byte[] face) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByFace(face, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Compares the face column to the bound bytes. The returned beans do not carry the face bytes
	 * themselves.
	 */
	public List<IdMtlbTrash> findByFace(byte[] face, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where face=?")) {
			stmt.setBytes(1, face);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findBySignature(signature, con) in its own transaction.
 */
public List<IdMtlbTrash> findBySignature(byte[] signature) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findBySignature(signature, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Matches the signature column against the bound bytes and returns scalar-column beans.
	 */
	public List<IdMtlbTrash> findBySignature(byte[] signature, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where signature=?")) {
			stmt.setBytes(1, signature);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByMtlbLocation(mtlbLocation, con) in its own transaction.
 */
public List<IdMtlbTrash> findByMtlbLocation(String mtlbLocation) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByMtlbLocation(mtlbLocation, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * Exact match on mtlb_location through QueryUtil.quoteIfNonNull. buildQuery matches this
	 * column with like instead.
	 */
	public List<IdMtlbTrash> findByMtlbLocation(String mtlbLocation, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where mtlb_location=" + QueryUtil.quoteIfNonNull(mtlbLocation));
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

/**
 * Wraps findByRequestedIdType(requestedIdType, con) in its own transaction.
 */
public List<IdMtlbTrash> findByRequestedIdType(Long requestedIdType) {
		Connection con = store.getConnection();
		List<IdMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByRequestedIdType(requestedIdType, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
	 * The Long is concatenated as decimal text, so 7 gives requested_id_type=7. A null argument
	 * gives requested_id_type=null and no rows.
	 */
	public List<IdMtlbTrash> findByRequestedIdType(Long requestedIdType, Connection con) throws SQLException {
		List<IdMtlbTrash> beans = new ArrayList<>();
		IdMtlbTrash bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, mtlb_location, first, loss, damaged, stolen, requested_id_type, notes, status, national_id, lastname, renewal, firstname, draft, middlename from id_mtlb_trash where requested_id_type=" + requestedIdType);
			while (rs.next()) {
				bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

	/**
	 * Wraps count(where, con). The initial -1 survives only if the inner call returns it.
	 */
	public long count(String where) {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
		return c;
	}
	/**
	 * Counts rows matching a raw SQL condition placed after where. count(*) always yields one row,
	 * so -1 comes back only for a null connection, and an empty match gives 0.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb_trash where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	public long count() {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
		return c;
	}
	/**
	 * Counts all rows of the trash table. -1 signals a null connection, while an empty table gives
	 * 0.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb_trash");
				if (rs.next()) {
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
	 * Wraps getAttachmentsList(id, con) and returns an empty map when the id has no attachments.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id){
		HashMap<Long, String> attachments = new HashMap<>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			attachments = getAttachmentsList(id, con);
			con.commit();
		} catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch(SQLException ex){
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
		return attachments;
	}
	/**
	 * Maps attachment id to file name for each row of id_mtlb_trash_attachment linked to the given
	 * id. HashMap iteration order is unspecified. A null connection yields an empty map.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con){
		HashMap<Long, String> attachments = new HashMap<>();
		try {
			if (con != null) {
				try (Statement stmt = con.createStatement()) {
				// Reads id_mtlb_trash_attachment, the table that deleteById copies attachments
				// from before deleting them.
				ResultSet rs = stmt.executeQuery("select id, file_name from id_mtlb_trash_attachment where id_mtlb_id=" + id);
				while (rs.next()) {
					// Reads by position: column 1 is id and column 2 is file_name, matching the
					// select list. A repeated id keeps the last file name read.
					attachments.put(rs.getLong(1), rs.getString(2));
				}
				rs.close();
				}
			}
		} catch(SQLException e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return attachments;
	}

	/**
	 * Builds a parameterised search from the non-null fields of filter. Flags, status, id and
	 * requested_id_type match by equality, and text fields use a contains-style like with % and _
	 * escaped. The checked order by, limit and offset are appended. The search runs on its own
	 * connection, returns full beans including byte arrays, and writes a search audit entry with a
	 * null key.
	 */
	public List<IdMtlbTrash> buildQuery(IdMtlbTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<IdMtlbTrash> beans = new ArrayList<>();
		String any = "%"; // wildcard wrapped around string values in like clauses
		// first tracks whether where has been written yet. The first non-null field gets where,
		// and every later one gets and or or.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from id_mtlb_trash");
		if (filter.getIdMtlbId() != null) {
			// The and flag is unboxed only from the second condition on. A null and therefore
			// works with zero or one filter field but throws NullPointerException when two or more
			// are set.
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("id_mtlb_id = ?");
		}
		if (filter.isRenewal() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("renewal = ?");
		}
		if (filter.isLoss() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("loss = ?");
		}
		if (filter.isDamaged() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("damaged = ?");
		}
		if (filter.isStolen() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("stolen = ?");
		}
		// Text fields get a like placeholder here. The wildcards and escaping are added when the
		// value is bound further down.
		if (filter.getNationalId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("national_id like ?");
		}
		if (filter.getNotes() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("notes like ?");
		}
		if (filter.isDraft() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("draft = ?");
		}
		if (filter.isFirst() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("first = ?");
		}
		if (filter.getStatus() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("status = ?");
		}
		if (filter.getFirstname() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("lastname like ?");
		}
		if (filter.getMtlbLocation() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("mtlb_location like ?");
		}
		if (filter.getRequestedIdType() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else if (and == true) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("requested_id_type = ?");
		}

		// The order by text goes through orderByClause, so an unlisted column or direction throws
		// IllegalArgumentException before any connection is opened.
		if (orderBy != null) {
			query.append(" order by " + orderByClause(orderBy));
		}

		// limit and offset are Longs concatenated as digits. With limit 20 and offset 40 the query
		// ends in limit 20 offset 40, which is the third page of twenty rows.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}
		// This method does not switch off auto-commit or call commit, so the select and the audit
		// insert run in whatever mode the connection arrives in.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// i counts placeholders, so values must be bound in exactly the order their conditions
			// were appended above. Reordering one block without the matching block shifts every
			// later value onto the wrong column.
			int i = 1;
			if (filter.getIdMtlbId() != null) {
				ps.setObject(i, filter.getIdMtlbId());
				i++;
			}
			if (filter.isRenewal() != null) {
				ps.setObject(i, filter.isRenewal());
				i++;
			}
			if (filter.isLoss() != null) {
				ps.setObject(i, filter.isLoss());
				i++;
			}
			if (filter.isDamaged() != null) {
				ps.setObject(i, filter.isDamaged());
				i++;
			}
			if (filter.isStolen() != null) {
				ps.setObject(i, filter.isStolen());
				i++;
			}
			if (filter.getNationalId() != null) {
				// Escapes like wildcards before wrapping the value in %. A filter of a_b% becomes
				// a\_b\% and is bound as %a\_b\%%. The underscore and percent then match
				// literally, and the value may appear anywhere in the column.
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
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
			if (filter.isFirst() != null) {
				ps.setObject(i, filter.isFirst());
				i++;
			}
			if (filter.getStatus() != null) {
				ps.setObject(i, filter.getStatus());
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
			if (filter.getMtlbLocation() != null) {
				String str = filter.getMtlbLocation().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getRequestedIdType() != null) {
				ps.setObject(i, filter.getRequestedIdType());
				i++;
			}
			// The result set that executeQuery returns is ignored, and the same result set is
			// fetched again through getResultSet.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				IdMtlbTrash bean = new IdMtlbTrash();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setLeftThumb(rs.getBytes("left_thumb"));
				bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
				bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
				bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
				bean.setLeftPinky(rs.getBytes("left_pinky"));
				bean.setRightThumb(rs.getBytes("right_thumb"));
				bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
				bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
				bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
				bean.setRightPinky(rs.getBytes("right_pinky"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setFace(rs.getBytes("face"));
				bean.setSignature(rs.getBytes("signature"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long) rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			rs.close();
			// Each successful search writes one audit row with a null key. It goes through the
			// same connection before that connection is closed.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			// SQL errors are rethrown unchecked without being logged.
			throw new RuntimeException(e);
		} finally {
			// try (con) closes the connection after the statement is closed, on success and
			// failure alike. A failure from either close is rethrown unchecked.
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

/*
 * Maps rows of the id_mtlb table to IdMtlb beans over plain JDBC, and appends audit_log rows
 * alongside writes and the two query-by-example searches. Most operations come as a pair. One
 * method takes a Connection, runs the SQL and never commits or closes it. The other takes no
 * Connection, borrows one from store, turns autocommit off, delegates, commits, rolls back on
 * SQLException and closes the connection. Updates first copy the current row into id_mtlb_history,
 * soft deletes copy the row and its attachments into trash tables before removing them, and purges
 * remove rows with no copy. The user recorded in audit rows comes from the Spring Security context
 * of the calling thread.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.IdMtlb;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring repository whose only instance state is store. Every method that takes no Connection
 * calls store.getConnection(), so setStore must run before any of them.
 */
@Repository
public class IdMtlbRepository {
	/**
	 * Logger for failures inside the Connection-taking methods; the transaction wrappers print
	 * stack traces instead of logging.
	 */
	private static final Logger log = LogManager.getLogger(IdMtlbRepository.class);
	
	/**
	 * Connection source for the single-argument methods. Each such call takes its own connection
	 * and closes it before returning, so nothing connection-related is kept between calls.
	 */
	IStore store;
	
	/**
	 * Nothing checks the argument, so a null store shows up as a NullPointerException at the first
	 * store.getConnection().
	 */
	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}
	
	/**
	 * Reads the user id for audit rows from the security context of the calling thread. It returns
	 * null when no Authentication is set, which auditInsert treats as "write no audit row". Any
	 * Authentication that is not a BasicAuthenticationToken makes it throw a RuntimeException.
	 * Because every audited operation calls this, all of them fail under such an authentication.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if(authentication == null)
			return null;
		if(authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			// The id is taken from the token as stored; a token whose user id is null also leads
			// auditInsert to skip the row.
			return token.getUserId();
		} else {
			throw new RuntimeException();
		}
	}
	
	/**
	 * Writes one audit_log row for table id_mtlb with the action name and the current time. The
	 * row is written only when a fresh call to userId() returns non-null; the userId argument is
	 * not what is tested. With no Authentication, or with a null con, nothing is written and no
	 * exception is raised. row_pk may be null, as the searches pass. The row goes through the
	 * caller's connection, so it commits or rolls back with the operation it describes.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if(userId() != null) {
		// LocalDateTime.now() uses the JVM's default time zone and carries no offset, so the
		// stored time depends on where the server runs.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if(con != null) {
			try {
				// Bind indexes below follow this column list one for one: user, action, time,
				// table name, row key.
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				// The table name is a constant, so every audit row written by this class refers to
				// id_mtlb, including the rows written for searches.
				ps.setObject(4, "id_mtlb");
				ps.setObject(5, row_pk);
				ps.execute();
			} catch (SQLException e) {
				// A failed audit insert is logged and rethrown unchecked, so the surrounding write
				// or search fails as well rather than completing without its audit row.
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				// ps is still null when prepareStatement itself threw, hence the check before
				// closing.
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
	 * Runs insert(bean, con) as its own transaction on a borrowed connection. The inner method
	 * wraps its SQL failures in RuntimeException, so this catch only sees SQLException from
	 * setAutoCommit or commit. Other failures pass through finally, which still closes the
	 * connection. After a successful call, a bean that had no id carries the generated key.
	 */
	public void insert(IdMtlb bean) {
		Connection con = store.getConnection();
		try {
			// Autocommit off makes the id_mtlb row and its 'create' audit row one unit that commit
			// together.
			con.setAutoCommit(false);
			this.insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A failing rollback is only printed, so the SQLException that caused it is the
				// one rethrown.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				// Close runs on every path. A close failure is printed and swallowed so it does
				// not replace the result or the exception already on its way out.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts one row on the caller's connection without committing. With a null id the database
	 * assigns the key through RETURNING id_mtlb_id, and the key is written back into the bean.
	 * With a set id that value is inserted as given. Face, signature and all ten finger blobs are
	 * written in both cases. A null con makes the call do nothing, audit included. On success an
	 * audit row with action 'create' follows on the same connection.
	 */
	public void insert(IdMtlb bean, Connection con) {
		PreparedStatement ps = null;
		if(con != null) {
			try {
				// The id decides the statement shape: 26 placeholders without id_mtlb_id, 27 with
				// it.
				if(bean.getIdMtlbId() == null) {
					// The placeholder groups add up to 2 + 4×6 = 26, one per listed column. Adding
					// a column means adding one ? here and one setObject at the matching position
					// below.
					ps = con.prepareStatement("insert into id_mtlb (firstname, face, stolen, left_index_finger, right_middle_finger, draft, middlename, notes, left_thumb, loss, national_id, requested_id_type, right_pinky, renewal, left_pinky, mtlb_location, right_ring_finger, lastname, status, right_index_finger, first, left_ring_finger, signature, damaged, left_middle_finger, right_thumb) values (?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?) RETURNING id_mtlb_id");
					// Indexes follow the column list: 1 is firstname, 3 is stolen, 11 is
					// national_id, 19 is status, 26 is right_thumb.
					ps.setObject(1,bean.getFirstname());
					ps.setObject(2,bean.getFace());
					ps.setObject(3,bean.isStolen());
					ps.setObject(4,bean.getLeftIndexFinger());
					ps.setObject(5,bean.getRightMiddleFinger());
					ps.setObject(6,bean.isDraft());
					ps.setObject(7,bean.getMiddlename());
					ps.setObject(8,bean.getNotes());
					ps.setObject(9,bean.getLeftThumb());
					ps.setObject(10,bean.isLoss());
					ps.setObject(11,bean.getNationalId());
					ps.setObject(12,bean.getRequestedIdType());
					ps.setObject(13,bean.getRightPinky());
					ps.setObject(14,bean.isRenewal());
					ps.setObject(15,bean.getLeftPinky());
					ps.setObject(16,bean.getMtlbLocation());
					ps.setObject(17,bean.getRightRingFinger());
					ps.setObject(18,bean.getLastname());
					ps.setObject(19,bean.getStatus());
					ps.setObject(20,bean.getRightIndexFinger());
					ps.setObject(21,bean.isFirst());
					ps.setObject(22,bean.getLeftRingFinger());
					ps.setObject(23,bean.getSignature());
					ps.setObject(24,bean.isDamaged());
					ps.setObject(25,bean.getLeftMiddleFinger());
					ps.setObject(26,bean.getRightThumb());
				} else {
					// The groups add up to 7 + 8 + 7 + 5 = 27 placeholders: id_mtlb_id plus the
					// same 26 columns as the branch above.
					ps = con.prepareStatement("insert into id_mtlb (id_mtlb_id, firstname, face, stolen, left_index_finger, right_middle_finger, draft, middlename, notes, left_thumb, loss, national_id, requested_id_type, right_pinky, renewal, left_pinky, mtlb_location, right_ring_finger, lastname, status, right_index_finger, first, left_ring_finger, signature, damaged, left_middle_finger, right_thumb"
							+ ") values (?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,?,"
							+ "?,?,?,?,?)");
					// Every index in this branch is one higher than in the branch above because
					// id_mtlb_id takes position 1; for example, firstname moves from 1 to 2.
					ps.setObject(1,bean.getIdMtlbId());
					ps.setObject(2,bean.getFirstname());
					ps.setObject(3,bean.getFace());
					ps.setObject(4,bean.isStolen());
					ps.setObject(5,bean.getLeftIndexFinger());
					ps.setObject(6,bean.getRightMiddleFinger());
					ps.setObject(7,bean.isDraft());
					ps.setObject(8,bean.getMiddlename());
					ps.setObject(9,bean.getNotes());
					ps.setObject(10,bean.getLeftThumb());
					ps.setObject(11,bean.isLoss());
					ps.setObject(12,bean.getNationalId());
					ps.setObject(13,bean.getRequestedIdType());
					ps.setObject(14,bean.getRightPinky());
					ps.setObject(15,bean.isRenewal());
					ps.setObject(16,bean.getLeftPinky());
					ps.setObject(17,bean.getMtlbLocation());
					ps.setObject(18,bean.getRightRingFinger());
					ps.setObject(19,bean.getLastname());
					ps.setObject(20,bean.getStatus());
					ps.setObject(21,bean.getRightIndexFinger());
					ps.setObject(22,bean.isFirst());
					ps.setObject(23,bean.getLeftRingFinger());
					ps.setObject(24,bean.getSignature());
					ps.setObject(25,bean.isDamaged());
					ps.setObject(26,bean.getLeftMiddleFinger());
					ps.setObject(27,bean.getRightThumb());
				}
				// execute() is used rather than executeUpdate() because the RETURNING variant
				// produces a result set instead of an update count.
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// The id test comes first, so for an explicit-id insert rs is never read. With a
				// null id, the first column of the one returned row is the new key, for example
				// 57, which setIdMtlbId stores.
				if(bean.getIdMtlbId() == null && rs.next()) {
					bean.setIdMtlbId(rs.getLong(1));
				}
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				// Closing the statement also closes rs, which is not closed on its own.
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs only after the insert succeeded and the statement is closed. The key is read
			// back from the bean, so in the null-id branch it is the generated value stored just
			// above.
			auditInsert(bean.getIdMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Transaction wrapper for insertWithBlobs(bean, con), with the same commit, rollback and close
	 * handling as insert(IdMtlb).
	 */
	public void insertWithBlobs(IdMtlb bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.insertWithBlobs(bean, con);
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
	 * Runs the same two statements as insert(IdMtlb, Connection), with the same id handling, blob
	 * columns and 'create' audit row. Both methods therefore leave the same row and audit entry
	 * behind.
	 */
	public void insertWithBlobs(IdMtlb bean, Connection con) {
		PreparedStatement ps = null;
		if(con != null) {
			try {
				if(bean.getIdMtlbId() == null) {
					ps = con.prepareStatement("insert into id_mtlb (firstname, face, stolen, left_index_finger, right_middle_finger, draft, middlename, notes, left_thumb, loss, national_id, requested_id_type, right_pinky, renewal, left_pinky, mtlb_location, right_ring_finger, lastname, status, right_index_finger, first, left_ring_finger, signature, damaged, left_middle_finger, right_thumb) values (?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?) RETURNING id_mtlb_id");
					ps.setObject(1,bean.getFirstname());
					ps.setObject(2,bean.getFace());
					ps.setObject(3,bean.isStolen());
					ps.setObject(4,bean.getLeftIndexFinger());
					ps.setObject(5,bean.getRightMiddleFinger());
					ps.setObject(6,bean.isDraft());
					ps.setObject(7,bean.getMiddlename());
					ps.setObject(8,bean.getNotes());
					ps.setObject(9,bean.getLeftThumb());
					ps.setObject(10,bean.isLoss());
					ps.setObject(11,bean.getNationalId());
					ps.setObject(12,bean.getRequestedIdType());
					ps.setObject(13,bean.getRightPinky());
					ps.setObject(14,bean.isRenewal());
					ps.setObject(15,bean.getLeftPinky());
					ps.setObject(16,bean.getMtlbLocation());
					ps.setObject(17,bean.getRightRingFinger());
					ps.setObject(18,bean.getLastname());
					ps.setObject(19,bean.getStatus());
					ps.setObject(20,bean.getRightIndexFinger());
					ps.setObject(21,bean.isFirst());
					ps.setObject(22,bean.getLeftRingFinger());
					ps.setObject(23,bean.getSignature());
					ps.setObject(24,bean.isDamaged());
					ps.setObject(25,bean.getLeftMiddleFinger());
					ps.setObject(26,bean.getRightThumb());
				} else {
					// The groups add up to 3 + 4×6 = 27 placeholders, the same count as the
					// explicit-id branch of insert, with id_mtlb_id again at position 1.
					ps = con.prepareStatement("insert into id_mtlb (id_mtlb_id, firstname, face, stolen, left_index_finger, right_middle_finger, draft, middlename, notes, left_thumb, loss, national_id, requested_id_type, right_pinky, renewal, left_pinky, mtlb_location, right_ring_finger, lastname, status, right_index_finger, first, left_ring_finger, signature, damaged, left_middle_finger, right_thumb"
							+ ") values (?,?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?,"
							+ "?,?,?,?,?,?)");
					ps.setObject(1,bean.getIdMtlbId());
					ps.setObject(2,bean.getFirstname());
					ps.setObject(3,bean.getFace());
					ps.setObject(4,bean.isStolen());
					ps.setObject(5,bean.getLeftIndexFinger());
					ps.setObject(6,bean.getRightMiddleFinger());
					ps.setObject(7,bean.isDraft());
					ps.setObject(8,bean.getMiddlename());
					ps.setObject(9,bean.getNotes());
					ps.setObject(10,bean.getLeftThumb());
					ps.setObject(11,bean.isLoss());
					ps.setObject(12,bean.getNationalId());
					ps.setObject(13,bean.getRequestedIdType());
					ps.setObject(14,bean.getRightPinky());
					ps.setObject(15,bean.isRenewal());
					ps.setObject(16,bean.getLeftPinky());
					ps.setObject(17,bean.getMtlbLocation());
					ps.setObject(18,bean.getRightRingFinger());
					ps.setObject(19,bean.getLastname());
					ps.setObject(20,bean.getStatus());
					ps.setObject(21,bean.getRightIndexFinger());
					ps.setObject(22,bean.isFirst());
					ps.setObject(23,bean.getLeftRingFinger());
					ps.setObject(24,bean.getSignature());
					ps.setObject(25,bean.isDamaged());
					ps.setObject(26,bean.getLeftMiddleFinger());
					ps.setObject(27,bean.getRightThumb());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// As in insert, the short-circuit keeps rs unread when the id was supplied by the
				// caller.
				if(bean.getIdMtlbId() == null && rs.next()) {
					bean.setIdMtlbId(rs.getLong(1));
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
			// The audit row shares the caller's connection, so it becomes permanent only when the
			// caller commits.
			auditInsert(bean.getIdMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Upsert in one transaction. save(bean, con) picks update or insert, and either path, with its
	 * audit row and, for updates, its history row, commits or rolls back as one unit.
	 */
	public void save(IdMtlb bean) {
		Connection con = store.getConnection();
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
	 * Decides by existence. If findByIdMtlbId finds a row the bean is updated; otherwise it is
	 * inserted. A null id builds "id_mtlb_id=null", which matches no row under SQL comparison
	 * rules, so the bean is inserted and gets a generated key. Update writes only non-blob
	 * columns, so saving an existing record keeps its stored images, while saving a new one writes
	 * the bean's images. SQLException from the lookup propagates to the caller.
	 */
	public void save(IdMtlb bean, Connection con) throws SQLException {
		IdMtlb pojo = findByIdMtlbId(bean.getIdMtlbId(), con);
		if (pojo != null) {
			this.update(bean, con);
		} else {
			this.insert(bean, con);
		}
	}

	/**
	 * Returns the matched row count from update(bean, con), widened from int to long. A result of
	 * 0 means no row had that id; the audit row is still written in that case.
	 */
	public long update(IdMtlb bean) {
		long updated = 0;
		Connection con = store.getConnection();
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
	 * Archives and then updates one row on the caller's connection. The current values of the 15
	 * non-blob columns are copied into id_mtlb_history first, so the history keeps the state being
	 * replaced; in the opposite order it would keep the new values. The update sets those same 14
	 * data columns by id and leaves the face, signature and finger blobs as stored. Returns the
	 * matched row count and writes an 'update' audit row even when that count is 0.
	 */
	public int update(IdMtlb bean, Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
		try (Statement stmt = con.createStatement()) {
			// The id is concatenated into the SQL text: for id 42 the select ends in "where
			// id_mtlb_id=42". A null id gives "=null", which copies nothing.
			stmt.executeUpdate("insert into id_mtlb_history (id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged) select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where id_mtlb_id=" + bean.getIdMtlbId());
			
			ps = con.prepareStatement("update id_mtlb set firstname=?, stolen=?, draft=?, middlename=?, notes=?, loss=?, national_id=?, requested_id_type=?, renewal=?, mtlb_location=?, lastname=?, status=?, first=?, damaged=? where id_mtlb_id=?");
			
			// The key is bound first but belongs to position 15, the where clause after the 14 set
			// columns. Binding order does not matter as long as each index is right.
			ps.setObject(15, bean.getIdMtlbId());
			ps.setObject(1, bean.getFirstname());
			ps.setObject(2, bean.isStolen());
			ps.setObject(3, bean.isDraft());
			ps.setObject(4, bean.getMiddlename());
			ps.setObject(5, bean.getNotes());
			ps.setObject(6, bean.isLoss());
			ps.setObject(7, bean.getNationalId());
			ps.setObject(8, bean.getRequestedIdType());
			ps.setObject(9, bean.isRenewal());
			ps.setObject(10, bean.getMtlbLocation());
			ps.setObject(11, bean.getLastname());
			ps.setObject(12, bean.getStatus());
			ps.setObject(13, bean.isFirst());
			ps.setObject(14, bean.isDamaged());

			// For an id with no row this is 0 and no exception follows; the caller must check the
			// count to notice.
			matched = ps.executeUpdate();
			auditInsert(bean.getIdMtlbId().longValue(), con, userId(), "update");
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
	 * Soft-deletes the bean's row in its own transaction. delete(bean, con) does both the trash
	 * copy and the 'delete' audit row, so nothing more is needed here.
	 */
	public void delete(IdMtlb bean) {
		Connection con = store.getConnection();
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
	 * Soft-deletes by the bean's id on the caller's connection, then records a 'delete' audit row.
	 * deleteById(Long, Connection) writes no audit row, so callers that want the audit entry
	 * without writing it themselves use this form.
	 */
	public void delete(IdMtlb bean, Connection con) {
		Long id = bean.getIdMtlbId();
		this.deleteById(id, con);
		this.auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Transactional form of deleteById. The inner method does not audit, so the 'delete' row is
	 * written here before commit. A null id runs the inner statements against "=null", which match
	 * nothing, and then fails at id.longValue() with a NullPointerException. That exception is not
	 * caught here, so the method ends before commit and finally closes the connection.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.deleteById(id, con);
			Long pk = id.longValue();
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
	 * Moves one record into trash tables on the caller's connection, in four statements whose
	 * order matters. First the row and all its blobs are copied into id_mtlb_trash, then its
	 * attachments into id_mtlb_attachment_trash, then the attachments are deleted, and last the
	 * row. Each copy selects rows that a later delete removes, so moving a delete earlier would
	 * lose data. Nothing is audited or committed here, and a null con does nothing.
	 */
	public void deleteById(Long id, Connection con) {
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				// Unlike the history copy in update, this copy includes the eleven blob columns,
				// so a trashed record keeps its images.
				stmt.executeUpdate("insert into id_mtlb_trash (id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged, left_thumb, left_index_finger, left_middle_finger, left_ring_finger, left_pinky, right_thumb, right_index_finger, right_middle_finger, right_ring_finger, right_pinky, face, signature) select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged, left_thumb, left_index_finger, left_middle_finger, left_ring_finger, left_pinky, right_thumb, right_index_finger, right_middle_finger, right_ring_finger, right_pinky, face, signature from id_mtlb where id_mtlb_id=" + id);
				// select * copies whole attachment rows, so id_mtlb_attachment_trash must have the
				// same columns in the same order as id_mtlb_attachment.
				stmt.executeUpdate("insert into id_mtlb_attachment_trash select * from id_mtlb_attachment where id_mtlb_id="+id);
				stmt.executeUpdate("delete from id_mtlb_attachment where id_mtlb_id="+id);
				// An id with no row makes all four statements affect zero rows without error.
				stmt.executeUpdate("delete from id_mtlb where id_mtlb_id="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Permanently removes the bean's record through purgeById(Long, Connection). Unlike
	 * purgeById(Long), no audit row is written, and nothing is committed.
	 */
	public void purge(IdMtlb bean, Connection con) {
		Long id = bean.getIdMtlbId();
		this.purgeById(id, con);
	}

	/**
	 * Transactional purge that adds a 'permanent delete' audit row before commit. As in
	 * deleteById(Long), a null id fails at longValue() after the inner statements ran.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			this.purgeById(id, con);
			Long pk = id.longValue();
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
	 * Hard delete on the caller's connection with no copy anywhere. It removes the live id_mtlb
	 * row and the trashed attachments for the id. For a record that was already soft-deleted, the
	 * first statement matches nothing and the second clears the trashed attachments.
	 */
	public void purgeById(Long id, Connection con) {
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from id_mtlb where id_mtlb_id="+id);
				stmt.executeUpdate("delete from id_mtlb_attachment_trash where id_mtlb_id= "+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Reads one batch in its own transaction. The commit only ends the read transaction opened by
	 * turning autocommit off. The final check means callers always get a list, never null.
	 */
	public List<IdMtlb> batchedQuery(long offset, String query, long batchSize)
			throws RuntimeException {
		List<IdMtlb> beans = null;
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
		if(beans != null) {
			return beans;
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * Selects complete rows, blobs included, whose batch_id lies in the half-open range [offset,
	 * offset+batchSize). With offset 200 and batchSize 100 the condition is batch_id>=200 and
	 * batch_id<300, so successive offsets 0, 100, 200 cover the range with no overlap. A non-null
	 * query is a raw SQL condition added with " and ". batch_id is used only for filtering and is
	 * not copied into the bean.
	 */
	public List<IdMtlb> batchedQuery(long offset, String query, long batchSize,
			Connection con) throws RuntimeException {
		List<IdMtlb> beans = new ArrayList<>();
		if(con != null) {
			try {
				String sqlQuery;
				if (query == null) {
					// The parentheses make offset+batchSize a long sum before concatenation.
					// Without them the numbers would be joined as text: 200 and 100 would give
					// "200100".
					sqlQuery = "select * from id_mtlb where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				} else {
					// The condition is inserted as written. Because "and" binds tighter than "or",
					// a condition "x or y" yields (range and x) or y.
					sqlQuery = "select * from id_mtlb where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				}
				try (Statement stmt = con.createStatement()) {
				// The result set is closed together with stmt at the end of the inner
				// try-with-resources block.
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while (rs.next()) {
					IdMtlb bean = new IdMtlb();
					bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
					// getBoolean maps SQL NULL to false, so a NULL flag reads back as false.
					// status and requested_id_type use getObject and keep null.
					bean.setRenewal(rs.getBoolean("renewal"));
					bean.setLoss(rs.getBoolean("loss"));
					bean.setDamaged(rs.getBoolean("damaged"));
					bean.setStolen(rs.getBoolean("stolen"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setFirst(rs.getBoolean("first"));
					bean.setStatus((Integer)rs.getObject("status"));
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
					// The cast needs the driver to return a Long for requested_id_type. Any other
					// numeric type raises ClassCastException, which is not caught here.
					bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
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
	 * Transaction wrapper for find(where, con). The inner method wraps SQL errors as
	 * RuntimeException, so only setAutoCommit or commit failures reach the rollback branch.
	 */
	public List<IdMtlb> find(String where) {
		List<IdMtlb> beans = new ArrayList<>();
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
	 * Returns full rows, blobs included, for a caller-written SQL condition placed after "where".
	 * The text is inserted verbatim, so it must be a complete condition such as "status=2 and
	 * draft=false". An empty string leaves a bare "where", and the resulting SQL error surfaces as
	 * a RuntimeException.
	 */
	public List<IdMtlb> find(String where, Connection con) {
		List<IdMtlb> beans = new ArrayList<>();
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from id_mtlb where "+where);
				while (rs.next()) {
					IdMtlb bean = new IdMtlb();
					// Columns are read by name, so the order of these setters does not depend on
					// the table's column order.
					bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setFace(rs.getBytes("face"));
					bean.setStolen(rs.getBoolean("stolen"));
					bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
					bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setNotes(rs.getString("notes"));
					bean.setLeftThumb(rs.getBytes("left_thumb"));
					bean.setLoss(rs.getBoolean("loss"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
					bean.setRightPinky(rs.getBytes("right_pinky"));
					bean.setRenewal(rs.getBoolean("renewal"));
					bean.setLeftPinky(rs.getBytes("left_pinky"));
					bean.setMtlbLocation(rs.getString("mtlb_location"));
					bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
					bean.setLastname(rs.getString("lastname"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
					bean.setFirst(rs.getBoolean("first"));
					bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
					bean.setSignature(rs.getBytes("signature"));
					bean.setDamaged(rs.getBoolean("damaged"));
					bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
					bean.setRightThumb(rs.getBytes("right_thumb"));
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
	 * Transaction wrapper for findAll(con), returning every row of the table.
	 */
	public List<IdMtlb> findAll() {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<>();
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
	 * Loads every row with all eleven blob columns in one pass, so memory use grows with the whole
	 * table. batchedQuery or buildQuery with a limit read the table in parts.
	 */
	public List<IdMtlb> findAll(Connection con) {
		List<IdMtlb> beans = new ArrayList<>();
		if(con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from id_mtlb");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					IdMtlb bean = new IdMtlb();
					bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
					bean.setRenewal(rs.getBoolean("renewal"));
					bean.setLoss(rs.getBoolean("loss"));
					bean.setDamaged(rs.getBoolean("damaged"));
					bean.setStolen(rs.getBoolean("stolen"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setFirst(rs.getBoolean("first"));
					bean.setStatus((Integer)rs.getObject("status"));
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
					bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
					beans.add(bean);
				}
				// rs is closed here on success; if reading fails, closing ps in finally closes it.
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
	 * Transaction wrapper for findBlobByIdMtlbId(id, con). The inner method throws SQLException
	 * directly, so query failures do reach the rollback branch here.
	 */
	public IdMtlb findBlobByIdMtlbId(Long idMtlbId) {
		Connection con = store.getConnection();
		IdMtlb bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobByIdMtlbId(idMtlbId, con);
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
	 * Loads one full row by id, blobs included, or returns null when no row matches or con is
	 * null. The id is concatenated, so a null id gives "id_mtlb_id=null" and a null result. Like
	 * findByIdMtlbId and the findBy methods, it declares SQLException instead of wrapping it.
	 */
	public IdMtlb findBlobByIdMtlbId(Long idMtlbId, Connection con) throws SQLException {
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from id_mtlb where id_mtlb_id="+idMtlbId);
			// if rather than while reads at most one row, which relies on id_mtlb_id being unique.
			if(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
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
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
			}
			}
		}
		return bean;
	}

	/**
	 * Transaction wrapper for findByIdMtlbId(id, con). SQLException from the lookup passes through
	 * the rollback branch and is rethrown unchecked.
	 */
	public IdMtlb findByIdMtlbId(Long idMtlbId) {
		Connection con = store.getConnection();
		IdMtlb bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByIdMtlbId(idMtlbId, con);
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
	 * Reads only the 15 non-blob columns of one row, so face, signature and finger fields stay
	 * unset on the returned bean. save uses this as its existence check, where null means
	 * "insert". findBlobByIdMtlbId loads the same row with its images.
	 */
	public IdMtlb findByIdMtlbId(Long idMtlbId, Connection con) throws SQLException {
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where id_mtlb_id="+idMtlbId);
			if(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
			}
			}
		}
		return bean;
	}

 
	/**
	 * Transaction wrapper for findByRenewal(renewal, con). SQL errors from the inner call roll
	 * back and are rethrown as RuntimeException.
	 */
	public List<IdMtlb> findByRenewal(Boolean renewal) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRenewal(renewal, con);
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
	 * Returns rows whose renewal flag equals the argument, with the 15 non-blob columns only. The
	 * Boolean is concatenated, so true gives "renewal=true". A null gives "renewal=null", which
	 * matches no row, so rows with a NULL flag cannot be found this way.
	 */
	public List<IdMtlb> findByRenewal(Boolean renewal, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		// bean is reassigned to a new object on every iteration before being added, so each list
		// entry is a separate IdMtlb.
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where renewal="+renewal);
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByLoss(loss, con), with rollback on SQL errors raised by the
	 * lookup.
	 */
	public List<IdMtlb> findByLoss(Boolean loss) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByLoss(loss, con);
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
	 * Returns rows whose loss flag equals the argument, without blob columns. false gives
	 * "loss=false"; null gives "loss=null", which matches nothing.
	 */
	public List<IdMtlb> findByLoss(Boolean loss, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where loss="+loss);
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByDamaged(damaged, con), with rollback on SQL errors raised by
	 * the lookup.
	 */
	public List<IdMtlb> findByDamaged(Boolean damaged) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByDamaged(damaged, con);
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
	 * Returns rows whose damaged flag equals the argument, without blob columns. The Boolean's
	 * text is concatenated, for example "damaged=true"; a null argument yields an empty list.
	 */
	public List<IdMtlb> findByDamaged(Boolean damaged, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where damaged="+damaged);
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByStolen(stolen, con), with rollback on SQL errors raised by the
	 * lookup.
	 */
	public List<IdMtlb> findByStolen(Boolean stolen) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByStolen(stolen, con);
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
	 * Returns rows whose stolen flag equals the argument, without blob columns. Because getBoolean
	 * maps NULL to false, a row with a NULL stolen column is not returned for false, but it would
	 * read back as false if loaded another way.
	 */
	public List<IdMtlb> findByStolen(Boolean stolen, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where stolen="+stolen);
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByNationalId(nationalId, con), with rollback on SQL errors
	 * raised by the lookup.
	 */
	public List<IdMtlb> findByNationalId(String nationalId) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByNationalId(nationalId, con);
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
	 * Exact-match lookup on national_id, unlike the substring match in buildQuery. The value
	 * passes through QueryUtil.quoteIfNonNull before being concatenated into the condition. The
	 * result is a list, so the method assumes nothing about national_id being unique.
	 */
	public List<IdMtlb> findByNationalId(String nationalId, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where national_id="+QueryUtil.quoteIfNonNull(nationalId));
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByNotes(notes, con), with rollback on SQL errors raised by the
	 * lookup.
	 */
	public List<IdMtlb> findByNotes(String notes) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByNotes(notes, con);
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
	 * Returns rows whose notes equal the argument as a whole, not as a substring. The text passes
	 * through QueryUtil.quoteIfNonNull before concatenation. buildQuery is the substring search
	 * over notes.
	 */
	public List<IdMtlb> findByNotes(String notes, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where notes="+QueryUtil.quoteIfNonNull(notes));
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByDraft(draft, con), with rollback on SQL errors raised by the
	 * lookup.
	 */
	public List<IdMtlb> findByDraft(Boolean draft) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByDraft(draft, con);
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
	 * Returns rows whose draft flag equals the argument, without blob columns. true gives
	 * "draft=true"; null gives "draft=null" and an empty list.
	 */
	public List<IdMtlb> findByDraft(Boolean draft, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where draft="+draft);
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByFirst(first, con), with rollback on SQL errors raised by the
	 * lookup.
	 */
	public List<IdMtlb> findByFirst(Boolean first) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByFirst(first, con);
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
	 * Returns rows whose first flag equals the argument, without blob columns. The concatenated
	 * condition reads, for example, "first=false"; a null argument matches nothing.
	 */
	public List<IdMtlb> findByFirst(Boolean first, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where first="+first);
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByStatus(status, con), with rollback on SQL errors raised by the
	 * lookup.
	 */
	public List<IdMtlb> findByStatus(Integer status) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByStatus(status, con);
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
	 * Returns rows with the given status code, without blob columns. The Integer is concatenated,
	 * so 3 gives "status=3" and null gives "status=null", which matches no row. Rows whose status
	 * is NULL are therefore reachable only through find with "status is null".
	 */
	public List<IdMtlb> findByStatus(Integer status, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where status="+status);
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByLeftThumb(leftThumb, con), with rollback on SQL errors raised
	 * by the lookup.
	 */
	public List<IdMtlb> findByLeftThumb(byte[] leftThumb) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByLeftThumb(leftThumb, con);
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
	 * Finds rows whose left_thumb blob equals the given bytes exactly. The bytes are bound with
	 * setBytes rather than concatenated. Equality is byte for byte, so a print captured again from
	 * the same finger matches only if its bytes are identical. Blob columns are not selected, so
	 * the returned beans carry no images.
	 */
	public List<IdMtlb> findByLeftThumb(byte[] leftThumb, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where left_thumb=?")) {
			stmt.setBytes(1, leftThumb);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByLeftIndexFinger(leftIndexFinger, con), with rollback on SQL
	 * errors raised by the lookup.
	 */
	public List<IdMtlb> findByLeftIndexFinger(byte[] leftIndexFinger) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByLeftIndexFinger(leftIndexFinger, con);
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
	 * Exact byte comparison against left_index_finger, bound as a parameter. Returned beans hold
	 * only the 15 non-blob columns, so the matching print itself is not read back.
	 */
	public List<IdMtlb> findByLeftIndexFinger(byte[] leftIndexFinger, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where left_index_finger=?")) {
			stmt.setBytes(1, leftIndexFinger);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByLeftMiddleFinger(leftMiddleFinger, con), with rollback on SQL
	 * errors raised by the lookup.
	 */
	public List<IdMtlb> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByLeftMiddleFinger(leftMiddleFinger, con);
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
	 * Exact byte comparison against left_middle_finger through setBytes. Matching rows come back
	 * without their blob fields.
	 */
	public List<IdMtlb> findByLeftMiddleFinger(byte[] leftMiddleFinger, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where left_middle_finger=?")) {
			stmt.setBytes(1, leftMiddleFinger);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByLeftRingFinger(leftRingFinger, con), with rollback on SQL
	 * errors raised by the lookup.
	 */
	public List<IdMtlb> findByLeftRingFinger(byte[] leftRingFinger) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByLeftRingFinger(leftRingFinger, con);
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
	 * Exact byte comparison against left_ring_finger through setBytes. Matching rows come back
	 * without their blob fields.
	 */
	public List<IdMtlb> findByLeftRingFinger(byte[] leftRingFinger, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where left_ring_finger=?")) {
			stmt.setBytes(1, leftRingFinger);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByLeftPinky(leftPinky, con), with rollback on SQL errors raised
	 * by the lookup.
	 */
	public List<IdMtlb> findByLeftPinky(byte[] leftPinky) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByLeftPinky(leftPinky, con);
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
	 * Exact byte comparison against left_pinky through setBytes. Matching rows come back without
	 * their blob fields.
	 */
	public List<IdMtlb> findByLeftPinky(byte[] leftPinky, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where left_pinky=?")) {
			stmt.setBytes(1, leftPinky);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByRightThumb(rightThumb, con), with rollback on SQL errors
	 * raised by the lookup.
	 */
	public List<IdMtlb> findByRightThumb(byte[] rightThumb) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRightThumb(rightThumb, con);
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
	 * Exact byte comparison against right_thumb through setBytes. Like the other blob finders, it
	 * keys on whole stored values, not on similarity.
	 */
	public List<IdMtlb> findByRightThumb(byte[] rightThumb, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where right_thumb=?")) {
			stmt.setBytes(1, rightThumb);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByRightIndexFinger(rightIndexFinger, con), with rollback on SQL
	 * errors raised by the lookup.
	 */
	public List<IdMtlb> findByRightIndexFinger(byte[] rightIndexFinger) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRightIndexFinger(rightIndexFinger, con);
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
	 * Exact byte comparison against right_index_finger through setBytes. Matching rows come back
	 * without their blob fields.
	 */
	public List<IdMtlb> findByRightIndexFinger(byte[] rightIndexFinger, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where right_index_finger=?")) {
			stmt.setBytes(1, rightIndexFinger);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByRightMiddleFinger(rightMiddleFinger, con), with rollback on
	 * SQL errors raised by the lookup.
	 */
	public List<IdMtlb> findByRightMiddleFinger(byte[] rightMiddleFinger) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRightMiddleFinger(rightMiddleFinger, con);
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
	 * Exact byte comparison against right_middle_finger through setBytes. Matching rows come back
	 * without their blob fields.
	 */
	public List<IdMtlb> findByRightMiddleFinger(byte[] rightMiddleFinger, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where right_middle_finger=?")) {
			stmt.setBytes(1, rightMiddleFinger);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByRightRingFinger(rightRingFinger, con), with rollback on SQL
	 * errors raised by the lookup.
	 */
	public List<IdMtlb> findByRightRingFinger(byte[] rightRingFinger) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRightRingFinger(rightRingFinger, con);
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
	 * Exact byte comparison against right_ring_finger through setBytes. Matching rows come back
	 * without their blob fields.
	 */
	public List<IdMtlb> findByRightRingFinger(byte[] rightRingFinger, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where right_ring_finger=?")) {
			stmt.setBytes(1, rightRingFinger);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByRightPinky(rightPinky, con), with rollback on SQL errors
	 * raised by the lookup.
	 */
	public List<IdMtlb> findByRightPinky(byte[] rightPinky) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRightPinky(rightPinky, con);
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
	 * Exact byte comparison against right_pinky through setBytes. Matching rows come back without
	 * their blob fields.
	 */
	public List<IdMtlb> findByRightPinky(byte[] rightPinky, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where right_pinky=?")) {
			stmt.setBytes(1, rightPinky);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByFirstname(firstname, con), with rollback on SQL errors raised
	 * by the lookup.
	 */
	public List<IdMtlb> findByFirstname(String firstname) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByFirstname(firstname, con);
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
	 * Exact, whole-value match on firstname, after QueryUtil.quoteIfNonNull has processed the
	 * argument. For substring or multi-field searches, buildQuery is the counterpart.
	 */
	public List<IdMtlb> findByFirstname(String firstname, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where firstname="+QueryUtil.quoteIfNonNull(firstname));
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByMiddlename(middlename, con), with rollback on SQL errors
	 * raised by the lookup.
	 */
	public List<IdMtlb> findByMiddlename(String middlename) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByMiddlename(middlename, con);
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
	 * Exact, whole-value match on middlename, built the same way as findByFirstname.
	 */
	public List<IdMtlb> findByMiddlename(String middlename, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where middlename="+QueryUtil.quoteIfNonNull(middlename));
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByLastname(lastname, con), with rollback on SQL errors raised by
	 * the lookup.
	 */
	public List<IdMtlb> findByLastname(String lastname) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByLastname(lastname, con);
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
	 * Exact, whole-value match on lastname, built the same way as findByFirstname.
	 */
	public List<IdMtlb> findByLastname(String lastname, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where lastname="+QueryUtil.quoteIfNonNull(lastname));
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByFace(face, con), with rollback on SQL errors raised by the
	 * lookup.
	 */
	public List<IdMtlb> findByFace(byte[] face) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByFace(face, con);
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
	 * Exact byte comparison against the face image through setBytes. The image is not selected, so
	 * callers needing it load the row again with findBlobByIdMtlbId.
	 */
	public List<IdMtlb> findByFace(byte[] face, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where face=?")) {
			stmt.setBytes(1, face);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findBySignature(signature, con), with rollback on SQL errors raised
	 * by the lookup.
	 */
	public List<IdMtlb> findBySignature(byte[] signature) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findBySignature(signature, con);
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
	 * Exact byte comparison against the signature image through setBytes. Returned beans carry no
	 * image data.
	 */
	public List<IdMtlb> findBySignature(byte[] signature, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where signature=?")) {
			stmt.setBytes(1, signature);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByMtlbLocation(mtlbLocation, con), with rollback on SQL errors
	 * raised by the lookup.
	 */
	public List<IdMtlb> findByMtlbLocation(String mtlbLocation) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByMtlbLocation(mtlbLocation, con);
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
	 * Exact, whole-value match on mtlb_location, after QueryUtil.quoteIfNonNull has processed the
	 * argument.
	 */
	public List<IdMtlb> findByMtlbLocation(String mtlbLocation, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where mtlb_location="+QueryUtil.quoteIfNonNull(mtlbLocation));
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

 
	/**
	 * Transaction wrapper for findByRequestedIdType(requestedIdType, con), with rollback on SQL
	 * errors raised by the lookup.
	 */
	public List<IdMtlb> findByRequestedIdType(Long requestedIdType) {
		Connection con = store.getConnection();
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRequestedIdType(requestedIdType, con);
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
	 * Returns rows with the given requested_id_type, without blob columns. The Long is
	 * concatenated, so 7 gives "requested_id_type=7" and null gives an empty list.
	 */
	public List<IdMtlb> findByRequestedIdType(Long requestedIdType, Connection con) throws SQLException {
		List<IdMtlb> beans = new ArrayList<IdMtlb>();
		IdMtlb bean = null;
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id_mtlb_id, firstname, stolen, draft, middlename, notes, loss, national_id, requested_id_type, renewal, mtlb_location, lastname, status, first, damaged from id_mtlb where requested_id_type="+requestedIdType);
			while(rs.next()){
				bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setMtlbLocation(rs.getString("mtlb_location"));
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

	/**
	 * c starts at -1. The inner call either returns a value or throws, so -1 reaches the caller
	 * only when count(where, con) itself returned it.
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
	 * Counts rows matching a caller-written condition placed after "where", with the same verbatim
	 * rule as find. It returns -1 only for a null con or an empty result. count(*) always yields
	 * one row, so a successful query returns 0 or more.
	 */
	public long count(String where, Connection con) {
		if(con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						"select count(*) from id_mtlb where " + where);
				// The -1 path is reached only when the driver returns no row at all; a table with
				// no matching rows gives 0, not -1.
				if (!rs.next())
					return -1;
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}

		return -1;
	}

	/**
	 * Transaction wrapper for count(con); -1 signals that the inner call had no connection.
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
	 * Counts every row of id_mtlb, including drafts. Soft-deleted records are not counted because
	 * deleteById removes them from this table.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb");
				if (!rs.next())
					return -1;
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Transaction wrapper for getAttachmentsList(id, con). The inner method wraps SQL errors
	 * itself, so the rollback branch here only covers setAutoCommit and commit.
	 */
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

	/**
	 * Maps each attachment id of the given record to its file name. HashMap iteration order is not
	 * the database order. An id with no attachments, a null id (which concatenates to "=null") or
	 * a null con all give an empty map.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		try {
			if(con != null) {
				try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select id, file_name from id_mtlb_attachment where id_mtlb_id="+id);
				while(rs.next()){
					// put overwrites on a repeated key, so the map holds one file name per
					// attachment id.
					attachments.put(rs.getLong(1), rs.getString(2));
				}
				rs.close();
				}
			}
		} catch (SQLException e) {
			// The failure is printed and rethrown unchecked. In the wrapper it is no longer an
			// SQLException, so it skips the rollback branch and leaves after the connection is
			// closed.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return attachments;
	}

	/**
	 * Query by example. Each non-null field of data adds one predicate, in a fixed field order,
	 * and the binding loop below follows the same order, so the two sequences must stay aligned
	 * when a field is added. Ids, flags, status and requested type compare with =; text fields use
	 * like with a substring pattern. The and flag chooses " and " or " or " between predicates.
	 * Full rows with blobs are returned, and one 'search' audit row without a row key is written.
	 */
	public List<IdMtlb> buildQuery(IdMtlb data, Long limit, Long offset, Boolean and, String orderBy) {
		List<IdMtlb> beans= new ArrayList<IdMtlb>();
		// Wildcard placed on both sides of each text value at binding time, turning the like
		// comparisons into substring matches.
		String any = "%";
		// first tracks whether " where " has been written yet; it has nothing to do with the first
		// column, which is tested through data.isFirst().
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from id_mtlb");
		if(data.getIdMtlbId() != null) {
			// The first predicate gets " where " and later ones a connector. With only status 2
			// set, the SQL is "select * from id_mtlb where status = ?"; with nothing set there is
			// no where clause and every row qualifies.
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				// and is unboxed only from the second predicate on. A null and is therefore
				// accepted when at most one field is set and throws NullPointerException when two
				// or more are set.
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("id_mtlb_id = ?");
		}
		if(data.isRenewal() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("renewal = ?");
		}
		if(data.isLoss() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("loss = ?");
		}
		if(data.isDamaged() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("damaged = ?");
		}
		if(data.isStolen() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("stolen = ?");
		}
		if(data.getNationalId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			// national_id is matched here as a substring, unlike the exact match of
			// findByNationalId.
			query.append("national_id like ?");
		}
		if(data.getNotes() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("notes like ?");
		}
		if(data.isDraft() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("draft = ?");
		}
		if(data.isFirst() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("first = ?");
		}
		if(data.getStatus() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("status = ?");
		}
		if(data.getFirstname() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("firstname like ?");
		}
		if(data.getMiddlename() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("middlename like ?");
		}
		if(data.getLastname() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("lastname like ?");
		}
		if(data.getMtlbLocation() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("mtlb_location like ?");
		}
		if(data.getRequestedIdType() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("requested_id_type = ?");
		}

		// orderBy may contain only word characters, whitespace, dots and commas. "lastname desc,
		// status" passes, while text containing quotes, parentheses, semicolons or dashes throws
		// IllegalArgumentException before any connection is taken. Column names are not checked
		// here, so an unknown column fails only when the query runs.
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			query.append(" order by " + orderBy);
		}

		// limit and offset are Long, so only their numeric text is appended. For limit 20 and
		// offset 40 the query ends " limit 20 offset 40", which is the third page of 20 rows.
		// Without an order by, which rows fall on a page is up to the database.
		if(limit != null) {
			query.append(" limit " + limit);
		}

		if(offset != null) {
			query.append(" offset " + offset);
		}

		// The connection is used without setAutoCommit(false), so the select and the audit insert
		// run under whatever commit mode the store hands out, unlike the transaction wrappers.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// i is the next placeholder index, and each block advances it only when it binds,
			// mirroring the predicate blocks above. With renewal true and lastname "ann" set,
			// renewal binds at 1 and "%ann%" at 2.
			int i = 1;
			if(data.getIdMtlbId() != null) {
				ps.setObject(i, data.getIdMtlbId());
				i++;
			}
			if(data.isRenewal() != null) {
				ps.setObject(i, data.isRenewal());
				i++;
			}
			if(data.isLoss() != null) {
				ps.setObject(i, data.isLoss());
				i++;
			}
			if(data.isDamaged() != null) {
				ps.setObject(i, data.isDamaged());
				i++;
			}
			if(data.isStolen() != null) {
				ps.setObject(i, data.isStolen());
				i++;
			}
			if(data.getNationalId() != null) {
				// Backslash-escapes the like wildcards in the search text. The replacement "\\\\%"
				// is a literal backslash followed by %, so "50%_x" becomes "50\%\_x" and then
				// "%50\%\_x%". That pattern matches the % and _ characters literally where
				// backslash is the like escape character.
				String str = data.getNationalId().replaceAll("%", "\\\\%");
				String data1 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data1+any);
				i++;
			}
			if(data.getNotes() != null) {
				String str = data.getNotes().replaceAll("%", "\\\\%");
				String data2 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data2+any);
				i++;
			}
			if(data.isDraft() != null) {
				ps.setObject(i, data.isDraft());
				i++;
			}
			if(data.isFirst() != null) {
				ps.setObject(i, data.isFirst());
				i++;
			}
			if(data.getStatus() != null) {
				ps.setObject(i, data.getStatus());
				i++;
			}
			if(data.getFirstname() != null) {
				String str = data.getFirstname().replaceAll("%", "\\\\%");
				String data3 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data3+any);
				i++;
			}
			if(data.getMiddlename() != null) {
				String str = data.getMiddlename().replaceAll("%", "\\\\%");
				String data4 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data4+any);
				i++;
			}
			if(data.getLastname() != null) {
				String str = data.getLastname().replaceAll("%", "\\\\%");
				String data5 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data5+any);
				i++;
			}
			if(data.getMtlbLocation() != null) {
				String str = data.getMtlbLocation().replaceAll("%", "\\\\%");
				String data6 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data6+any);
				i++;
			}
			if(data.getRequestedIdType() != null) {
				ps.setObject(i, data.getRequestedIdType());
				i++;
			}
			// The return value of executeQuery is dropped; getResultSet returns the same current
			// result set.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()){
				IdMtlb bean = new IdMtlb();
				bean.setIdMtlbId(rs.getLong("id_mtlb_id"));
				bean.setRenewal(rs.getBoolean("renewal"));
				bean.setLoss(rs.getBoolean("loss"));
				bean.setDamaged(rs.getBoolean("damaged"));
				bean.setStolen(rs.getBoolean("stolen"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setFirst(rs.getBoolean("first"));
				bean.setStatus((Integer)rs.getObject("status"));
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
				bean.setRequestedIdType((Long)rs.getObject("requested_id_type"));
				beans.add(bean);
			}
			rs.close();
			// The audit row is written only after all rows were read, with a null row key. If it
			// fails, the whole search ends in a RuntimeException and no list is returned.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			// Unlike the transaction wrappers, nothing is logged or printed here; the SQLException
			// travels only as the cause.
			throw new RuntimeException(e);
		} finally {
			// try (con) closes the connection after the statement, even when ps.close() throws. An
			// exception from either is rethrown unchecked, and one thrown in this finally replaces
			// any exception already leaving the try block.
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
	 * Applies the same query-by-example rules as buildQuery to id_mtlb left-joined with
	 * mtlb_status_metadata on status. Each result pairs a bean of the 15 non-blob columns with its
	 * status metadata, or with null when no metadata row matches, including rows whose status is
	 * NULL. Predicates use the a. alias, but orderBy is appended unchanged, so its names must
	 * resolve in the join, for example "a.lastname" or "b.mtlb_status_name".
	 */
	public List<ValueInsensitiveKVPair<IdMtlb, MtlbStatusMetadata>> joinMtlbStatusMetadata(IdMtlb data, Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<IdMtlb, MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<IdMtlb, MtlbStatusMetadata>>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		// Positions 1–15 are id_mtlb fields and 16–17 are metadata fields. The reads below go by
		// position, so this list and those indexes must change together.
		query.append("select a.id_mtlb_id, a.renewal, a.loss, a.damaged, a.stolen, a.national_id, a.notes, a.draft, a.first, a.status, a.firstname, a.middlename, a.lastname, a.mtlb_location, a.requested_id_type, b.mtlb_status_id, b.mtlb_status_name")
		.append(" from id_mtlb a left join mtlb_status_metadata b on a.status=b.mtlb_status_id ");
		// Each predicate block matches its counterpart in buildQuery except for the a. prefix, so
		// the binding sequence below is the same as there.
		if(data.getIdMtlbId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.id_mtlb_id = ?");
		}
		if(data.isRenewal() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.renewal = ?");
		}
		if(data.isLoss() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.loss = ?");
		}
		if(data.isDamaged() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.damaged = ?");
		}
		if(data.isStolen() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.stolen = ?");
		}
		if(data.getNationalId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.national_id like ?");
		}
		if(data.getNotes() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.notes like ?");
		}
		if(data.isDraft() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.draft = ?");
		}
		if(data.isFirst() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.first = ?");
		}
		if(data.getStatus() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.status = ?");
		}
		if(data.getFirstname() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.firstname like ?");
		}
		if(data.getMiddlename() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.middlename like ?");
		}
		if(data.getLastname() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.lastname like ?");
		}
		if(data.getMtlbLocation() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.mtlb_location like ?");
		}
		if(data.getRequestedIdType() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else {
				if(and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("a.requested_id_type = ?");
		}

		// Same orderBy check as in buildQuery. The dot it allows is what lets callers write
		// alias-qualified names such as "b.mtlb_status_name desc".
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			query.append(" order by " + orderBy);
		}

		if(limit != null) {
			query.append(" limit " + limit);
		}

		if(offset != null) {
			query.append(" offset " + offset);
		}

		// As in buildQuery, the connection keeps the store's commit mode and is closed in finally.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			if(data.getIdMtlbId() != null) {
				ps.setObject(i, data.getIdMtlbId());
				i++;
			}
			if(data.isRenewal() != null) {
				ps.setObject(i, data.isRenewal());
				i++;
			}
			if(data.isLoss() != null) {
				ps.setObject(i, data.isLoss());
				i++;
			}
			if(data.isDamaged() != null) {
				ps.setObject(i, data.isDamaged());
				i++;
			}
			if(data.isStolen() != null) {
				ps.setObject(i, data.isStolen());
				i++;
			}
			if(data.getNationalId() != null) {
				String str = data.getNationalId().replaceAll("%", "\\\\%");
				String data1 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data1+any);
				i++;
			}
			if(data.getNotes() != null) {
				String str = data.getNotes().replaceAll("%", "\\\\%");
				String data2 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data2+any);
				i++;
			}
			if(data.isDraft() != null) {
				ps.setObject(i, data.isDraft());
				i++;
			}
			if(data.isFirst() != null) {
				ps.setObject(i, data.isFirst());
				i++;
			}
			if(data.getStatus() != null) {
				ps.setObject(i, data.getStatus());
				i++;
			}
			if(data.getFirstname() != null) {
				String str = data.getFirstname().replaceAll("%", "\\\\%");
				String data3 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data3+any);
				i++;
			}
			if(data.getMiddlename() != null) {
				String str = data.getMiddlename().replaceAll("%", "\\\\%");
				String data4 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data4+any);
				i++;
			}
			if(data.getLastname() != null) {
				String str = data.getLastname().replaceAll("%", "\\\\%");
				String data5 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data5+any);
				i++;
			}
			if(data.getMtlbLocation() != null) {
				String str = data.getMtlbLocation().replaceAll("%", "\\\\%");
				String data6 = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data6+any);
				i++;
			}
			if(data.getRequestedIdType() != null) {
				ps.setObject(i, data.getRequestedIdType());
				i++;
			}
			ps.executeQuery();
			// Reads go by column position, not name, because both tables are joined; position 1 is
			// a.id_mtlb_id and 16 is b.mtlb_status_id.
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				IdMtlb left = new IdMtlb();
				left.setIdMtlbId(rs.getLong(1));
				left.setRenewal(rs.getBoolean(2));
				left.setLoss(rs.getBoolean(3));
				left.setDamaged(rs.getBoolean(4));
				left.setStolen(rs.getBoolean(5));
				left.setNationalId(rs.getString(6));
				left.setNotes(rs.getString(7));
				left.setDraft(rs.getBoolean(8));
				left.setFirst(rs.getBoolean(9));
				// getObject keeps a NULL status as null. getBoolean on positions 2–5, 8 and 9
				// turns NULL flags into false.
				left.setStatus((Integer)rs.getObject(10));
				left.setFirstname(rs.getString(11));
				left.setMiddlename(rs.getString(12));
				left.setLastname(rs.getString(13));
				left.setMtlbLocation(rs.getString(14));
				left.setRequestedIdType((Long)rs.getObject(15));
				MtlbStatusMetadata right = null;
				// A NULL mtlb_status_id means the left join found no matching metadata row, so
				// right stays null. Testing getObject first matters because getInt would turn NULL
				// into 0 and create metadata with id 0.
				if(rs.getObject(16) != null) {
					right = new MtlbStatusMetadata();
					right.setMtlbStatusId(rs.getInt(16));
				 	right.setMtlbStatusName(rs.getString(17));
				}
				// The pair is added whether or not right is null, so every id_mtlb row that passes
				// the filters appears in the result at least once.
				pairs.add(new ValueInsensitiveKVPair<IdMtlb, MtlbStatusMetadata>(left, right));
			}
			rs.close();
			// The action name recorded for this search is the method name, distinct from the
			// 'search' written by buildQuery.
			auditInsert(null, con, userId(), "joinMtlbStatusMetadata");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// Closes the statement and then the connection. A close failure is rethrown unchecked
			// and replaces any exception already leaving the try block.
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
}

/*
 * Stores and reads rows of the vital_records_history table over plain JDBC, turning each row into
 * a VitalRecordsHistory bean and each bean back into a row. Most operations come in two forms. A
 * one-argument form takes a connection from the IStore field, turns auto-commit off, calls the
 * Connection form, commits, rolls back on SQLException and always closes the connection. The
 * Connection form does the work inside the caller's transaction and does nothing when handed a
 * null connection. Inserts, deletes, purges and searches also add an audit_log row through
 * auditInsert, tagged with the user id that userId reads from the Spring Security context. Deletes
 * copy the row and its attachments into trash tables before removing them, while purges remove
 * rows without a copy.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.VitalRecordsHistory;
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
 * Spring registers this class as a repository component, but nothing in the class fills the store
 * field. Whatever creates the bean has to call setStore before using any method that opens its own
 * connection; otherwise store.getConnection() throws a NullPointerException.
 */
@Repository
public class VitalRecordsHistoryRepository {
	/**
	 * Used by the Connection-taking methods to record a failed statement before rethrowing it
	 * unchecked; the one-argument wrappers print stack traces to standard error instead.
	 */
	private static final Logger log = LogManager.getLogger(VitalRecordsHistoryRepository.class);
	
	/**
	 * Source of connections for the one-argument methods and for buildQuery. The Connection-taking
	 * forms never read this field, so they work even when no store has been set.
	 */
	IStore store;

	/**
	 * Takes effect from the next wrapper call, because each wrapper reads store once, at its
	 * start, to get its connection.
	 */
	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Reads the Authentication held for the current thread by SecurityContextHolder. It returns
	 * null when there is none and the user id when the token is a BasicAuthenticationToken. Any
	 * other Authentication type throws a RuntimeException with no message, which aborts the
	 * insert, delete, purge or search that asked for the id.
	 */
	public Long userId(){
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
			// A null result here makes auditInsert write nothing, so actions by a caller with no
			// Authentication leave no audit row.
			if(authentication == null){
				return null;
			} else if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token=(BasicAuthenticationToken)authentication;
			return token.getUserId();
		} else
					throw new RuntimeException();
	}
		

	
	/**
	 * Writes one audit_log row naming this table, the action text and the row key, stamped with
	 * the time of the call. It calls userId() again instead of testing the userId argument, so the
	 * row is skipped when no one is authenticated, while the argument is the value that gets
	 * stored. Nothing happens when con is null. The insert joins the caller's transaction, so it
	 * commits or fails together with the change it records.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType){
		if (userId() != null) {
			// LocalDateTime.now() uses the JVM's default time zone and stores no zone with the
			// value, so audit times written by servers in different zones are not directly
			// comparable.
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					// The table name is fixed. Every audit row from this class names
					// vital_records_history, even when the action also moved or removed attachment
					// rows.
					ps.setObject(4, "vital_records_history");
					// row_pk is null for the search audit that buildQuery writes, since a search
					// names no single row.
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					// The exception is logged, then rethrown unchecked. Inside a wrapper it passes
					// the wrapper's SQLException catch, so the wrapper's finally block closes the
					// connection without calling commit or rollback.
					log.error("insert failed", e);
					throw new RuntimeException(e);
				} finally {
					// Closing in finally frees the statement on success and on failure. A failure
					// to close is thrown as well, and under Java's rules it replaces any exception
					// already leaving the try block.
					if (ps != null) {
						try {
							ps.close();
						} catch (SQLException e) {
							log.error("error while closing prepared statement",	e);
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}

	/**
	 * Opens a connection from the store and runs insert(bean, con) as a single transaction, so the
	 * history row and its audit row are committed together. insert(bean, con) throws only
	 * unchecked exceptions, so the SQLException catch below can be reached only through
	 * setAutoCommit or commit.
	 */
	public void insert(VitalRecordsHistory bean) {
		Connection con = store.getConnection();
		try {
			try {
				// With auto-commit off, nothing becomes visible to other connections until the
				// commit below. Without it, the history row could be committed on its own even if
				// the audit insert after it failed.
				con.setAutoCommit(false);
				insert(bean, con);
				con.commit();
			} catch (SQLException e) {
				e.printStackTrace();
				try {
					// A rollback failure is only printed, so the SQLException that triggered the
					// rollback is still the one rethrown.
					con.rollback();
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				throw new RuntimeException(e);
			}
		} finally {
			// The connection is closed on every path. A close failure is printed rather than
			// thrown, so it never replaces the method's result or its exception.
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}


	/**
	 * Picks one of two statements based on whether the bean already has a key. With hsno null, the
	 * database generates the key and returns it through RETURNING hsno, and that key is written
	 * back into the bean. With hsno set, the caller's value is stored explicitly. Either way, an
	 * audit row with action create follows, keyed by the bean's hsno. A null connection writes
	 * nothing and leaves the bean unchanged.
	 */
	public void insert(VitalRecordsHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getHsno() == null) {
					// The setObject indexes 1 to 22 below follow this column order, not the bean's
					// field order. A new column needs its placeholder and its index added at the
					// same position. RETURNING hsno makes the insert produce a one-row result that
					// holds the generated key.
					ps = con.prepareStatement("insert into vital_records_history (birthcountry, birth_month_known, address, notes, jobtitle, gender, phone_number, birthdate, marital_status_id, draft, firstname, national_id, middlename, mother_id, lastname, birth_year_estimated, citizenship_id, occupation_id, father_id, email, birth_day_known, vital_records_id) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING hsno");
					ps.setObject(1, bean.getBirthcountry());
					// The is-getters return a Boolean that can be null, as the null tests in
					// buildQuery show, so setObject may bind SQL null for these flags.
					ps.setObject(2, bean.isBirthMonthKnown());
					ps.setObject(3, bean.getAddress());
					ps.setObject(4, bean.getNotes());
					ps.setObject(5, bean.getJobtitle());
					ps.setObject(6, bean.getGender());
					ps.setObject(7, bean.getPhoneNumber());
					// birthdate is a LocalDate passed to setObject, which needs a driver that
					// supports the java.time types added in JDBC 4.2.
					ps.setObject(8, bean.getBirthdate());
					ps.setObject(9, bean.getMaritalStatusId());
					ps.setObject(10, bean.isDraft());
					ps.setObject(11, bean.getFirstname());
					ps.setObject(12, bean.getNationalId());
					ps.setObject(13, bean.getMiddlename());
					ps.setObject(14, bean.getMotherId());
					ps.setObject(15, bean.getLastname());
					ps.setObject(16, bean.isBirthYearEstimated());
					ps.setObject(17, bean.getCitizenshipId());
					ps.setObject(18, bean.getOccupationId());
					ps.setObject(19, bean.getFatherId());
					ps.setObject(20, bean.getEmail());
					ps.setObject(21, bean.isBirthDayKnown());
					ps.setObject(22, bean.getVitalRecordsId());
				} else {
					// Here the caller's hsno is bound first, so every other column sits one index
					// higher than in the branch above. This statement has no RETURNING clause, so
					// it returns an update count and no rows.
					ps = con.prepareStatement("insert into vital_records_history (hsno, birthcountry, birth_month_known, address, notes, jobtitle, gender, phone_number, birthdate, marital_status_id, draft, firstname, national_id, middlename, mother_id, lastname, birth_year_estimated, citizenship_id, occupation_id, father_id, email, birth_day_known, vital_records_id) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getBirthcountry());
					ps.setObject(3, bean.isBirthMonthKnown());
					ps.setObject(4, bean.getAddress());
					ps.setObject(5, bean.getNotes());
					ps.setObject(6, bean.getJobtitle());
					ps.setObject(7, bean.getGender());
					ps.setObject(8, bean.getPhoneNumber());
					ps.setObject(9, bean.getBirthdate());
					ps.setObject(10, bean.getMaritalStatusId());
					ps.setObject(11, bean.isDraft());
					ps.setObject(12, bean.getFirstname());
					ps.setObject(13, bean.getNationalId());
					ps.setObject(14, bean.getMiddlename());
					ps.setObject(15, bean.getMotherId());
					ps.setObject(16, bean.getLastname());
					ps.setObject(17, bean.isBirthYearEstimated());
					ps.setObject(18, bean.getCitizenshipId());
					ps.setObject(19, bean.getOccupationId());
					ps.setObject(20, bean.getFatherId());
					ps.setObject(21, bean.getEmail());
					ps.setObject(22, bean.isBirthDayKnown());
					ps.setObject(23, bean.getVitalRecordsId());
				}
				// execute is used instead of executeUpdate because only one of the two statements
				// returns rows. getResultSet then gives the RETURNING row, or null for the
				// explicit-key statement, which reports an update count.
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// The hsno test comes first, so rs.next() runs only in the RETURNING branch; in
				// the other branch rs is null. The result set is not closed here, but it is closed
				// together with ps in the finally block.
				if (bean.getHsno() == null && rs.next()) {
					bean.setHsno(rs.getLong(1));
				}
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement",	e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs after the insert statement has been closed, using the key that was just read or
			// supplied. If the RETURNING insert produced no row, hsno is still null at this point
			// and longValue() throws a NullPointerException.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create"); 
		}
	}

	/**
	 * Runs save(bean, con) in its own transaction, with the same commit, rollback and close steps
	 * as insert(bean). save(bean, con) declares SQLException, but it delegates to code that throws
	 * only unchecked exceptions.
	 */
	public void save(VitalRecordsHistory bean) {
		Connection con = store.getConnection();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}

	/**
	 * Delegates directly to insert(bean, con). A bean with hsno set is written as a new row under
	 * that key, and a bean without one gets a generated key and a create audit row, exactly as
	 * with insert.
	 */
	public void save(VitalRecordsHistory bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * Runs delete(bean, con) in one transaction, so the trash copies, the deletions and the delete
	 * audit row are committed together.
	 */
	public void delete(VitalRecordsHistory bean) {
		Connection con = store.getConnection();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}


	/**
	 * Moves the row with the bean's hsno into the trash tables through deleteById(id, con), then
	 * records a delete audit row. The bean itself is not modified and keeps its hsno.
	 */
	public void delete(VitalRecordsHistory bean, Connection con) {
		Long id = bean.getHsno();
		deleteById(id, con);
		// Runs after deleteById, which throws if any statement fails, so the audit row is
		// attempted only after all four statements have succeeded.
		auditInsert(id, con, userId(), "delete");
	}


	/**
	 * Same steps as delete(bean), but keyed by id. It writes the audit row itself because
	 * deleteById(id, con) does not, and the audit row is committed in the same transaction as the
	 * deletion.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			try {
				con.setAutoCommit(false);
				deleteById(id, con);
				// Unboxing and reboxing gives back the same value. With a null id, this line
				// throws a NullPointerException after the four statements have already run with
				// hsno=null and matched no rows, so there is no commit.
				Long pk=id.longValue();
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}

	/**
	 * Soft delete in four statements on one Statement. It copies the history row into
	 * vital_records_history_trash, copies its attachment rows into
	 * vital_records_history_attachment_trash, deletes the attachments, then deletes the row. A
	 * null connection does nothing. No audit row is written here; the callers add it.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The id is concatenated into the SQL text. For id 42 the condition reads hsno=42.
				// A null id gives hsno=null, which matches no row in SQL, so all four statements
				// then change nothing.
				stmt.executeUpdate("insert into vital_records_history_trash (hsno, birthcountry, birth_month_known, address, notes, jobtitle, gender, phone_number, birthdate, marital_status_id, draft, firstname, national_id, middlename, mother_id, lastname, birth_year_estimated, citizenship_id, occupation_id, father_id, email, birth_day_known, vital_records_id) select hsno, birthcountry, birth_month_known, address, notes, jobtitle, gender, phone_number, birthdate, marital_status_id, draft, firstname, national_id, middlename, mother_id, lastname, birth_year_estimated, citizenship_id, occupation_id, father_id, email, birth_day_known, vital_records_id from vital_records_history where hsno=" + id);
				// select * copies attachment columns by position. The insert therefore depends on
				// the trash table having the same columns, in the same order, as
				// vital_records_history_attachment.
				stmt.executeUpdate("insert into vital_records_history_attachment_trash select * from vital_records_history_attachment where hsno=" + id);
				// The deletes come after both copies because the copies select from the rows being
				// removed. With the steps reversed, nothing would be copied.
				stmt.executeUpdate("delete from vital_records_history_attachment where hsno=" + id);
			stmt.executeUpdate("delete from vital_records_history where hsno=" + id);
			} catch (SQLException e) {
				// Statements that already ran stay uncommitted in the caller's transaction.
				// Undoing them is left to the caller's transaction handling.
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Removes the bean's row by hsno through purgeById(id, con). Unlike delete(bean, con), it
	 * writes no audit row. There is no one-argument form, so the caller supplies and commits the
	 * connection.
	 */
	public void purge(VitalRecordsHistory bean, Connection con) {
		Long id = bean.getHsno();
		purgeById(id, con);
	}


	/**
	 * Runs purgeById(id, con) in its own transaction and adds a permanent delete audit row before
	 * committing. As in deleteById(id), a null id fails at longValue() after the statements have
	 * matched nothing.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			try {
				con.setAutoCommit(false);
				purgeById(id, con);
				Long pk=id.longValue();
				// The action text permanent delete separates these audit rows from the delete rows
				// written for the copy-then-remove path.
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
	}

	/**
	 * Deletes the live history row and the attachment trash rows for id without copying either
	 * anywhere first. A null connection does nothing. The id is concatenated into the text, as in
	 * deleteById.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from vital_records_history where hsno=" + id);
				// Attachment trash rows are matched on their vital_records_history_id column.
				// Neither statement touches the vital_records_history_trash table.
				stmt.executeUpdate("delete from vital_records_history_attachment_trash where vital_records_history_id= " + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Runs the Connection form in its own transaction and returns a list to the caller, empty
	 * rather than null when no row falls in the range.
	 */
	public List<VitalRecordsHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<VitalRecordsHistory> beans = null;
		Connection con = store.getConnection();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		if (beans != null) {
			return beans;
		} else {
			return new ArrayList<VitalRecordsHistory>();
		}
	}

	/**
	 * Selects rows whose batch_id is in the half-open range from offset up to offset plus
	 * batchSize, optionally narrowed by the caller's query text. A null connection or no match
	 * gives an empty list. Rows come back in the order the database returns them.
	 */
	public List<VitalRecordsHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		String sqlQuery;
		if (con != null) {
			try {
				if (query == null) {
					// For offset 100 and batchSize 50 the condition is batch_id>=100 and
					// batch_id<150. Calls that advance offset by batchSize therefore visit each
					// batch_id exactly once, with no overlap between batches.
					sqlQuery = "select * from vital_records_history where batch_id>=" + offset + " and batch_id<" + (offset+batchSize);
				} else {
					// The extra condition is appended after and without parentheses. For a query
					// of x=1 or y=2, the text ends in batch_id<150 and x=1 or y=2, which SQL reads
					// as (range and x=1) or y=2.
					sqlQuery = "select * from vital_records_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query;
				}
				// The Statement is closed by try-with-resources, and closing it also closes rs,
				// which is never closed on its own.
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next()) {
						VitalRecordsHistory bean = new VitalRecordsHistory();
						// getLong turns a NULL hsno into 0, while the nullable id columns use
						// getObject with a cast so that SQL NULL stays null. The casts expect the
						// driver to return Long for these columns and Integer for gender, and
						// throw ClassCastException for any other type.
						bean.setHsno(rs.getLong("hsno"));
						bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
						bean.setFirstname(rs.getString("firstname"));
						bean.setMiddlename(rs.getString("middlename"));
						bean.setLastname(rs.getString("lastname"));
						bean.setGender((Integer) rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
						// getBoolean maps SQL NULL to false, so a flag stored as null reads back
						// as false and cannot be told apart from a stored false.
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

	/**
	 * Runs find(where, con) in its own transaction. Errors from the query are wrapped by the
	 * Connection form, so they pass the SQLException catch here unchanged.
	 */
	public List<VitalRecordsHistory> find(String where) {
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		Connection con = store.getConnection();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Returns every row that satisfies the caller's SQL condition, appended verbatim after where.
	 * The argument must be a complete condition in the table's column names. A null connection
	 * gives an empty list.
	 */
	public List<VitalRecordsHistory> find(String where, Connection con) {
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// For where of draft=true and lastname='X', the query becomes select * from
				// vital_records_history where draft=true and lastname='X'. Text values must be
				// quoted by the caller.
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where "+ where);
				while (rs.next()) {
					VitalRecordsHistory bean = new VitalRecordsHistory();
					// Same column-to-field mapping as the other readers, in a different order.
					// NULL flags still read back as false, and a NULL hsno reads back as 0.
					bean.setHsno(rs.getLong("hsno"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setAddress(rs.getString("address"));
					bean.setNotes(rs.getString("notes"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setPhoneNumber((rs.getString("phone_number")));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setNationalId((rs.getString("national_id")));
					bean.setMiddlename((rs.getString("middlename")));
					bean.setMotherId((Long) rs.getObject("mother_id"));
					bean.setLastname((rs.getString("lastname")));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setEmail((rs.getString("email")));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
					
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
	 * Runs findAll(con) in its own transaction. The reader throws only unchecked exceptions, so
	 * the SQLException catch here covers only setAutoCommit and commit.
	 */
	public List<VitalRecordsHistory> findAll() {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Loads the whole table in one query through a PreparedStatement that is closed in finally. A
	 * null connection gives an empty list.
	 */
	public List<VitalRecordsHistory> findAll(Connection con) {
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				// No where, order by or limit clause. Every row is held in memory at once, in the
				// order the database returns them. batchedQuery reads the same table in batch_id
				// ranges instead.
				ps = con.prepareStatement("select * from vital_records_history");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					VitalRecordsHistory bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
				// rs is closed explicitly on success. If an exception is thrown, it is closed
				// together with ps in the finally block.
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement",	e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	/**
	 * Returns the row with this hsno, or null when there is none. findByHsno(hsno, con) declares
	 * SQLException, so a failing query is caught here, rolled back and rethrown wrapped.
	 */
	public VitalRecordsHistory findByHsno(Long hsno) {
		Connection con = store.getConnection();
		VitalRecordsHistory bean = null;
		try {
			try {
				con.setAutoCommit(false);
				bean = findByHsno(hsno, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return bean;
	}

	/**
	 * Reads at most one row. Only the first result is mapped, so if several rows share the hsno,
	 * the others are ignored. It returns null for no match or a null connection. A SQLException
	 * reaches the caller unlogged and unwrapped.
	 */
	public VitalRecordsHistory findByHsno(Long hsno, Connection con) throws SQLException{
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The key is concatenated into the text. A null hsno gives hsno=null, which
				// matches no row, so the method returns null.
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where hsno=" + hsno);
				if (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
				}
			}
		}
		return bean;
	}
	/**
	 * Returns every history row whose vital_records_id equals the argument, in its own
	 * transaction. A SQLException from the query reaches the catch here and is rolled back and
	 * rethrown wrapped.
	 */
	public List<VitalRecordsHistory> findByVitalRecordsId(Long vitalRecordsId) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByVitalRecordsId(vitalRecordsId, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * The bean variable is declared outside the loop, but a new instance is created for each row,
	 * so each list entry is a separate object. There is no order by, so list order is up to the
	 * database.
	 */
	public List<VitalRecordsHistory> findByVitalRecordsId(Long vitalRecordsId, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// A null vitalRecordsId gives vital_records_id=null, which matches no row,
				// including rows whose vital_records_id is null.
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where vital_records_id=" + vitalRecordsId);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Runs findByFirstname(firstname, con) in its own transaction, with the same commit, rollback
	 * and close pattern as the other finders.
	 */
	public List<VitalRecordsHistory> findByFirstname(String firstname) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByFirstname(firstname, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Exact match on firstname. The argument goes through QueryUtil.quoteIfNonNull and is appended
	 * after =. This differs from buildQuery, where a firstname filter becomes a contains match
	 * with like. A null connection gives an empty list.
	 */
	public List<VitalRecordsHistory> findByFirstname(String firstname, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where firstname=" + QueryUtil.quoteIfNonNull(firstname));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByMiddlename(middlename, con). An SQLException from the query is
	 * rolled back and rethrown as a RuntimeException.
	 */
	public List<VitalRecordsHistory> findByMiddlename(String middlename) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByMiddlename(middlename, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Exact, whole-value match on middlename, using the same QueryUtil.quoteIfNonNull quoting as
	 * the other text finders. A partial name matches nothing here; buildQuery offers the contains
	 * match.
	 */
	public List<VitalRecordsHistory> findByMiddlename(String middlename, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where middlename=" + QueryUtil.quoteIfNonNull(middlename));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByLastname(lastname, con). The returned list is never null.
	 */
	public List<VitalRecordsHistory> findByLastname(String lastname) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByLastname(lastname, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Exact match on lastname after the argument is passed through QueryUtil.quoteIfNonNull. Rows
	 * differing only in surrounding spaces or letter case are matched only if the database's
	 * comparison treats them as equal.
	 */
	public List<VitalRecordsHistory> findByLastname(String lastname, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where lastname=" + QueryUtil.quoteIfNonNull(lastname));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByGender(gender, con).
	 */
	public List<VitalRecordsHistory> findByGender(Integer gender) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByGender(gender, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * gender is an Integer appended as its decimal text, for example gender=2. A null argument
	 * gives gender=null, which matches no row, not the rows whose gender is null.
	 */
	public List<VitalRecordsHistory> findByGender(Integer gender, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where gender=" + gender);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByBirthdate(birthdate, con).
	 */
	public List<VitalRecordsHistory> findByBirthdate(LocalDate birthdate) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByBirthdate(birthdate, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * The LocalDate goes through the same QueryUtil.quoteIfNonNull helper as the text columns
	 * before it is appended after =. The comparison is on the full date, so the birth_day_known
	 * and birth_month_known flags play no part in matching.
	 */
	public List<VitalRecordsHistory> findByBirthdate(LocalDate birthdate, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where birthdate=" + QueryUtil.quoteIfNonNull(birthdate));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByBirthDayKnown(birthDayKnown, con).
	 */
	public List<VitalRecordsHistory> findByBirthDayKnown(Boolean birthDayKnown) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByBirthDayKnown(birthDayKnown, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * The Boolean is appended as true or false. Passing false matches only rows that store false,
	 * not rows that store null, even though the mapping below reads both back as false.
	 */
	public List<VitalRecordsHistory> findByBirthDayKnown(Boolean birthDayKnown, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where birth_day_known=" + birthDayKnown);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByBirthMonthKnown(birthMonthKnown, con).
	 */
	public List<VitalRecordsHistory> findByBirthMonthKnown(Boolean birthMonthKnown) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByBirthMonthKnown(birthMonthKnown, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Same flag lookup as findByBirthDayKnown, on birth_month_known. A null argument produces
	 * birth_month_known=null and an empty list.
	 */
	public List<VitalRecordsHistory> findByBirthMonthKnown(Boolean birthMonthKnown, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where birth_month_known=" + birthMonthKnown);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByBirthYearEstimated(birthYearEstimated, con).
	 */
	public List<VitalRecordsHistory> findByBirthYearEstimated(Boolean birthYearEstimated) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByBirthYearEstimated(birthYearEstimated, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Flag lookup on birth_year_estimated. The value is appended as true, false or null, and only
	 * true and false can match rows.
	 */
	public List<VitalRecordsHistory> findByBirthYearEstimated(Boolean birthYearEstimated, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where birth_year_estimated=" + birthYearEstimated);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByBirthcountry(birthcountry, con).
	 */
	public List<VitalRecordsHistory> findByBirthcountry(Long birthcountry) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByBirthcountry(birthcountry, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * birthcountry is a Long key appended as digits, for example birthcountry=7. The rows are
	 * matched on the stored key only; no related table is joined.
	 */
	public List<VitalRecordsHistory> findByBirthcountry(Long birthcountry, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where birthcountry=" + birthcountry);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByFatherId(fatherId, con).
	 */
	public List<VitalRecordsHistory> findByFatherId(Long fatherId) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByFatherId(fatherId, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Returns the rows whose father_id column holds the given Long, compared as a number appended
	 * to the text. A null argument matches nothing.
	 */
	public List<VitalRecordsHistory> findByFatherId(Long fatherId, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where father_id=" + fatherId);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByMotherId(motherId, con).
	 */
	public List<VitalRecordsHistory> findByMotherId(Long motherId) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByMotherId(motherId, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Same lookup as findByFatherId, on mother_id. No join is made, so the returned beans carry
	 * the ids only.
	 */
	public List<VitalRecordsHistory> findByMotherId(Long motherId, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where mother_id=" + motherId);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByAddress(address, con).
	 */
	public List<VitalRecordsHistory> findByAddress(String address) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByAddress(address, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Exact comparison of the whole address text, quoted by QueryUtil.quoteIfNonNull. An address
	 * stored with different spacing or line breaks does not match.
	 */
	public List<VitalRecordsHistory> findByAddress(String address, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where address=" + QueryUtil.quoteIfNonNull(address));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByPhoneNumber(phoneNumber, con).
	 */
	public List<VitalRecordsHistory> findByPhoneNumber(String phoneNumber) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByPhoneNumber(phoneNumber, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Plain text equality on phone_number. A number stored as 555 0100 matches only an argument
	 * written the same way, not 5550100.
	 */
	public List<VitalRecordsHistory> findByPhoneNumber(String phoneNumber, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where phone_number=" + QueryUtil.quoteIfNonNull(phoneNumber));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByEmail(email, con).
	 */
	public List<VitalRecordsHistory> findByEmail(String email) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByEmail(email, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Exact match on email after QueryUtil.quoteIfNonNull. Whether letter case matters depends on
	 * the column's collation in the database, not on this code.
	 */
	public List<VitalRecordsHistory> findByEmail(String email, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where email=" + QueryUtil.quoteIfNonNull(email));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByNationalId(nationalId, con).
	 */
	public List<VitalRecordsHistory> findByNationalId(String nationalId) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Exact match on national_id. The list can hold several rows, because the query has no
	 * uniqueness condition and returns every match.
	 */
	public List<VitalRecordsHistory> findByNationalId(String nationalId, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where national_id=" + QueryUtil.quoteIfNonNull(nationalId));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByOccupationId(occupationId, con).
	 */
	public List<VitalRecordsHistory> findByOccupationId(Long occupationId) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByOccupationId(occupationId, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * occupation_id compared as a Long appended to the text. A null argument yields
	 * occupation_id=null and no rows.
	 */
	public List<VitalRecordsHistory> findByOccupationId(Long occupationId, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where occupation_id=" + occupationId);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByNotes(notes, con).
	 */
	public List<VitalRecordsHistory> findByNotes(String notes) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Compares the whole notes text for equality, so the argument has to repeat the stored note
	 * exactly. Word searches inside notes go through buildQuery.
	 */
	public List<VitalRecordsHistory> findByNotes(String notes, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where notes=" + QueryUtil.quoteIfNonNull(notes));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByDraft(draft, con).
	 */
	public List<VitalRecordsHistory> findByDraft(Boolean draft) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByDraft(draft, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * draft appended as true or false. Rows whose draft is null match neither value, although they
	 * read back as false.
	 */
	public List<VitalRecordsHistory> findByDraft(Boolean draft, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where draft=" + draft);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByMaritalStatusId(maritalStatusId, con).
	 */
	public List<VitalRecordsHistory> findByMaritalStatusId(Long maritalStatusId) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByMaritalStatusId(maritalStatusId, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Numeric equality on marital_status_id, appended as digits. Rows with a null
	 * marital_status_id are never returned.
	 */
	public List<VitalRecordsHistory> findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where marital_status_id=" + maritalStatusId);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByJobtitle(jobtitle, con).
	 */
	public List<VitalRecordsHistory> findByJobtitle(String jobtitle) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
			try {
				con.setAutoCommit(false);
				beans = findByJobtitle(jobtitle, con);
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
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Exact match on jobtitle via QueryUtil.quoteIfNonNull. buildQuery is the variant that matches
	 * any title containing the given text.
	 */
	public List<VitalRecordsHistory> findByJobtitle(String jobtitle, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where jobtitle=" + QueryUtil.quoteIfNonNull(jobtitle));
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}
	/**
	 * Transaction wrapper for findByCitizenshipId(citizenshipId, con).
	 */
	public List<VitalRecordsHistory> findByCitizenshipId(Long citizenshipId) {
		Connection con = store.getConnection();
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Numeric equality on citizenship_id, the last of the single-column finders. Like the others,
	 * it maps all 23 columns into each bean.
	 */
	public List<VitalRecordsHistory> findByCitizenshipId(Long citizenshipId, Connection con) throws SQLException{
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		VitalRecordsHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_history where citizenship_id=" + citizenshipId);
				while (rs.next()) {
					bean = new VitalRecordsHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
		}
		return beans;
	}

	/**
	 * c starts at -1 and is replaced by the Connection form's result. If that form throws, the
	 * exception propagates, so -1 reaches the caller only when the Connection form itself returns
	 * it.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Counts rows matching a caller-supplied SQL condition appended after where, as in find. It
	 * returns -1 for a null connection or an empty result. A plain count(*) always returns one
	 * row, so otherwise the result is the number of matches, which may be 0.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// For where of draft=true the query is select count(*) from vital_records_history
				// where draft=true, and the single value in column 1 is returned.
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records_history where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				} else
					return -1;
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		} else {
			return -1;
		}
	}


	/**
	 * Counts all rows in its own transaction, with the same -1 starting value and error handling
	 * as count(where).
	 */
	public long count() {
		long c = -1;
		Connection con = store.getConnection();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Same as count(where, con) but with no condition. It returns the table's total row count, or
	 * -1 for a null connection.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records_history");
				if (rs.next()) {
					return rs.getLong(1);
				} else
					return -1;
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		} else {
			return -1;
		}
	}

/**
 * Returns the attachments of one history row as a map from attachment id to file name, read in its
 * own transaction. Keys come from the attachment table's id column, so each attachment appears
 * once.
 */
public HashMap<Long, String> getAttachmentsList(Long id) {
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		Connection con = store.getConnection();
		try {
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
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		}
		return attachments;
	}

	/**
	 * Fills a fresh HashMap from the attachment rows whose hsno equals id. A null connection or a
	 * null id, which yields hsno=null, gives an empty map. A HashMap keeps no order, so the
	 * attachments come back in no particular sequence.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		try {
			if (con != null) {
				try (Statement stmt = con.createStatement()) {
					// Columns are read by position: column 1 is id and column 2 is file_name,
					// matching the order in the select list.
					ResultSet rs = stmt.executeQuery("select id, file_name from vital_records_history_attachment where hsno=" + id);
					while (rs.next()) {
						attachments.put(rs.getLong(1), rs.getString(2));
					}
					// The explicit close is redundant with the Statement's try-with-resources,
					// which would close the result set anyway.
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
	 * Builds a query by example. Each of the 23 filter fields tested below adds one condition when
	 * it is non-null: the 9 text fields use a contains match with like, and the rest use equality.
	 * Conditions are all joined with and when and is true, and all with or otherwise. A filter
	 * with every field null adds no where clause and returns all rows, subject to limit and
	 * offset. The values are bound as placeholders in a second pass that must test the fields in
	 * the same order.
	 */
	public List<VitalRecordsHistory> buildQuery(VitalRecordsHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<VitalRecordsHistory> beans = new ArrayList<VitalRecordsHistory>();
		// Wildcard wrapped around each text value, so that like matches the value anywhere in the
		// column.
		String any = "%";
		// first stays true until the first condition is written, so the first non-null field gets
		// where and each later one gets and or or. With firstname and gender set and and true, the
		// text is select * from vital_records_history where firstname like ? and gender = ?.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from vital_records_history");
		if (filter.getHsno() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("hsno = ?");
		}
		if (filter.getVitalRecordsId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("vital_records_id = ?");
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
			// like here is paired with the escaping and % wrapping done when the value is bound
			// below, giving a substring match rather than the exact match of findByFirstname.
			query.append("firstname like ?");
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
			query.append("middlename like ?");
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
			query.append("lastname like ?");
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
			// gender, ids, dates and flags use = with the bound value, so a filter value of 2
			// matches only rows storing exactly 2.
			query.append("gender = ?");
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
			query.append("birthdate = ?");
		}
		// The flag filters apply only when the Boolean is non-null. Setting it to false asks for
		// rows storing false, and rows storing null are not matched.
		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("birth_day_known = ?");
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
			query.append("birth_month_known = ?");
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
			query.append("birth_year_estimated = ?");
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
			query.append("birthcountry = ?");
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
			query.append("father_id = ?");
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
			query.append("mother_id = ?");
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
			query.append("address like ?");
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
			query.append("phone_number like ?");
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
			query.append("email like ?");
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
		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("occupation_id = ?");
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
		if (filter.isDraft() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("draft = ?");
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
			query.append("marital_status_id = ?");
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
			query.append("jobtitle like ?");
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
			query.append("citizenship_id = ?");
		}
		// orderBy may contain only word characters, whitespace, dots and commas. A value such as
		// lastname desc, firstname passes, while one containing quotes, parentheses, semicolons or
		// dashes is rejected with IllegalArgumentException before a connection is opened.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			// The checked text is appended as is. A column name unknown to the table passes the
			// check and fails only when the statement is prepared, as a RuntimeException wrapping
			// the SQLException.
			query.append(" order by " + orderBy);
		}
		// Long values print as digits with an optional minus sign, so they can be appended
		// directly. A limit of 20 with an offset of 40 adds limit 20 offset 40, which is the third
		// page of 20 rows.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}
		// Unlike the wrappers, this connection is used without setAutoCommit or commit calls, in
		// whatever commit mode the store hands it out. It is closed in the finally block below.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// JDBC parameter indexes start at 1. i advances once per non-null field in the same
			// order as the text was built, so the nth placeholder receives the nth non-null field.
			int i = 1;
			if (filter.getHsno() != null) {
				ps.setObject(i, filter.getHsno());
				i++;
			}
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				i++;
			}
			if (filter.getFirstname() != null) {
				
				// Each % and _ in the value gets a backslash in front, so it matches itself
				// instead of acting as a wildcard. The value is then wrapped in % on both sides.
				// Example: a_b becomes %a\_b%, which matches names containing the three characters
				// a_b. This relies on the database treating backslash as the like escape
				// character.
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				// The same escape-and-wrap step is repeated for each of the 9 like fields below,
				// and must stay in step with the like conditions written above.
				ps.setObject(i, any + data  + any);
				i++;
			}
			if (filter.getMiddlename() != null) {
				
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data  + any);
				i++;
			}
			if (filter.getLastname() != null) {
				
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data  + any);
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
				ps.setObject(i, any + data  + any);
				i++;
			}
			if (filter.getPhoneNumber() != null) {
				
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data  + any);
				i++;
			}
			if (filter.getEmail() != null) {
				
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data  + any);
				i++;
			}
			if (filter.getNationalId() != null) {
				
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data  + any);
				i++;
			}
			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				i++;
			}
			if (filter.getNotes() != null) {
				
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data  + any);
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
				ps.setObject(i, any + data  + any);
				i++;
			}
			if (filter.getCitizenshipId() != null) {
				ps.setObject(i, filter.getCitizenshipId());
				i++;
			}
			// The ResultSet returned by executeQuery is ignored and fetched again through
			// getResultSet, which returns the same result for this statement.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				VitalRecordsHistory bean = new VitalRecordsHistory();
				// Row mapping matches the other readers: a NULL hsno reads back as 0, NULL flags
				// as false, and nullable ids and gender through getObject casts.
				bean.setHsno(rs.getLong("hsno"));
				bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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
			rs.close();
			// The search is audited only after every row has been read, with a null row key and
			// the action text search. userId() is called here and again inside auditInsert.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			// Any SQLException is wrapped without logging or rollback. The finally block below
			// still closes the statement and the connection.
			throw new RuntimeException(e);
		} finally {
			// try-with-resources on the existing con variable closes the connection after its body
			// has closed ps, so the statement is released before its connection. A close failure
			// is rethrown unchecked.
			try (con){
				if(ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
		
}

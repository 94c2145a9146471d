/*
 * Stores, moves and reads rows of the vital_records_trash table and its attachment tables through
 * plain JDBC, mapping each result row onto a VitalRecordsTrash bean column by column. Operations
 * generally come in pairs. The overload without a Connection borrows one from the IStore, turns
 * auto-commit off, calls the overload that takes a Connection, commits, rolls back on SQLException
 * and closes the connection. The Connection overload only runs statements and leaves the
 * transaction to its caller. insert(bean, con), delete(bean, con), buildQuery and the id-based
 * delete, purge and restore wrappers record an audit_log row through auditInsert, which takes the
 * acting user from the Spring Security context via userId(). setStore has to run before any method
 * that borrows a connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.VitalRecordsTrash;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class VitalRecordsTrashRepository  {

	/**
	 * Used by auditInsert and several Connection-taking overloads to log a failure before
	 * rethrowing it. The self-contained wrappers print stack traces to standard error instead.
	 */
	private static final Logger log = LogManager.getLogger(VitalRecordsTrashRepository.class);
	
	/**
	 * Connection source for the wrapper overloads and for buildQuery. It stays null until setStore
	 * is called, and until then store.getConnection() fails with NullPointerException.
	 */
	IStore store;   // access store

	/**
	 * Plain setter with no injection annotation, so whatever wires this bean must call it before
	 * the first database operation.
	 */
	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return this.store;
	}
	
	
	  // audit stuff

    public Long userId(){

        // Reads the Authentication from SecurityContextHolder, whose default strategy holds it per
        // thread. The result therefore reflects the thread that calls into this repository.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        // With no authentication the result is null, which makes auditInsert skip its write
        // instead of failing.
        if (authentication == null){
            return null;
        }

        // Only a BasicAuthenticationToken exposes a user id here; the instanceof check guards the
        // cast.
        if (authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
            return token.getUserId();
        }

        // Any other Authentication type ends in a RuntimeException with no message. Every audited
        // operation calls this method, so each of them fails the same way for such a caller.
        throw new RuntimeException();

    }
    
    /**
     * Writes one audit_log row naming this table, the action and the affected key on the caller's
     * connection, so the row joins the caller's transaction. row_pk is null for searches, as
     * buildQuery passes it. The stored user is the userId argument, while the guard re-reads the
     * security context; both come from the same thread when callers pass this.userId(), as they do
     * here.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {

        // Without an authenticated user the method returns silently. Operations run without a
        // login leave no audit row and do not fail.
        if(this.userId() != null) {
			
            // Timestamp comes from the JVM clock in the default time zone and is taken when the
            // audit row is written, which is after the audited statements have run.
            LocalDateTime date = LocalDateTime.now();
            PreparedStatement ps = null;

        // A null connection also skips the write, matching the null-connection guards in the other
        // overloads.
        if(con != null) {
            try {

                // Five placeholders are bound in the order of the column list: user, action, time,
                // table, key.
                ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)"); //query

                ps.setObject(1, userId); //first insert has the value userId (user who is logged on)
                ps.setObject(2, actionType); //second insert has the value actionType
                ps.setObject(3, date); //third insert has the value date
                // The table name is a fixed literal. Audit rows from this class therefore name
                // vital_records_trash even when a restore writes into vital_records.
                ps.setObject(4, "vital_records_trash");  //makes sure we pass on the table name
                ps.setObject(5, row_pk); //primary key of the affected row

                // When called from a wrapper, this runs inside that wrapper's transaction. The
                // audit row commits with the data change, and a rollback discards it too.
                ps.execute();

            } catch (SQLException e) {
                log.error("insert failed", e);
                // Rethrown unchecked. The wrappers catch only SQLException, so this passes through
                // their catch blocks straight to their finally blocks.
                throw new RuntimeException(e);
            }
            finally {
                // The statement is closed on success and on failure; a close error is logged and
                // rethrown unchecked as well.
                if (ps != null){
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
     * Inserts a new vitalrecordstrash bean into the data store. The primary key is set by the insert method and inserted into the passed bean.
     */
    public void insert(VitalRecordsTrash bean) {

        // Borrows a fresh connection for this single insert; the try/finally below closes it
        // however the insert ends.
        Connection con = store.getConnection();

        try {
            // With auto-commit off, the data row and its audit row become one unit that commits
            // together at con.commit().
            con.setAutoCommit(false);
            // The delegate turns its own SQL errors into RuntimeException. The catch below
            // therefore sees only SQLException from setAutoCommit or commit.
            this.insert(bean, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // A failed rollback is only printed; the original exception is still wrapped and
                // thrown after it.
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                // Close errors are printed and swallowed. A failed close neither hides an
                // exception thrown above nor turns a successful insert into a failure.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

	/**
     * Inserts a new vitalrecordstrash bean into the data store. The primary key is set by the insert method and inserted into the passed bean.
     */
	public void insert(VitalRecordsTrash bean, Connection con) {
	    	    
	    // Declared before the try so the finally block can close whichever statement the branch
	    // below prepared.
	    PreparedStatement ps = null;

        // With a null connection nothing is inserted, the bean's id is left as it was, and no
        // audit row is written.
        if(con != null) {
            try {
            	// A null id lets the database generate the key and hand it back through RETURNING.
            	// A preset id is inserted exactly as given.
            	if(bean.getVitalRecordsId() == null) {
            		
            		// The column list omits vital_records_id, so 21 placeholders follow. RETURNING
            		// makes the insert produce a one-column result set holding the new key.
            		ps = con.prepareStatement("insert into vital_records_trash (occupation_id, email, birthcountry, phone_number, national_id, lastname, birth_month_known, address, draft, gender, citizenship_id, marital_status_id, father_id, notes, birthdate, middlename, firstname, birth_year_estimated, birth_day_known, jobtitle, mother_id) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING "+"vital_records_id");
            		
            		// Placeholder indexes follow the column list, not the bean's field order:
            		// occupation_id is 1, email 2 and mother_id 21. A new column has to be added
            		// to the list and the bindings together.
            		ps.setObject(1,bean.getOccupationId());
            		ps.setObject(2,bean.getEmail());
            		ps.setObject(3,bean.getBirthcountry());
            		ps.setObject(4,bean.getPhoneNumber());
            		ps.setObject(5,bean.getNationalId());
            		ps.setObject(6,bean.getLastname());
            		// Boolean flags come from the is-prefixed getters and are bound through
            		// setObject like every other field.
            		ps.setObject(7,bean.isBirthMonthKnown());
            		ps.setObject(8,bean.getAddress());
            		ps.setObject(9,bean.isDraft());
            		ps.setObject(10,bean.getGender());
            		ps.setObject(11,bean.getCitizenshipId());
            		ps.setObject(12,bean.getMaritalStatusId());
            		ps.setObject(13,bean.getFatherId());
            		ps.setObject(14,bean.getNotes());
            		ps.setObject(15,bean.getBirthdate());
            		ps.setObject(16,bean.getMiddlename());
            		ps.setObject(17,bean.getFirstname());
            		ps.setObject(18,bean.isBirthYearEstimated());
            		ps.setObject(19,bean.isBirthDayKnown());
            		ps.setObject(20,bean.getJobtitle());
            		ps.setObject(21,bean.getMotherId());
            	
            		
            	} 
            	else {
            		
            		// Same columns with vital_records_id first, giving 22 placeholders. Every
            		// other index is one higher than in the branch above; for example, email moves
            		// from 2 to 3.
            		ps = con.prepareStatement("insert into vital_records_trash (vital_records_id, occupation_id, email, birthcountry, phone_number, national_id, lastname, birth_month_known, address, draft, gender, citizenship_id, marital_status_id, father_id, notes, birthdate, middlename, firstname, birth_year_estimated, birth_day_known, jobtitle, mother_id) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

                	ps.setObject(1,bean.getVitalRecordsId());
            		ps.setObject(2,bean.getOccupationId());
            		ps.setObject(3,bean.getEmail());
            		ps.setObject(4,bean.getBirthcountry());
            		ps.setObject(5,bean.getPhoneNumber());
            		ps.setObject(6,bean.getNationalId());
            		ps.setObject(7,bean.getLastname());
            		ps.setObject(8,bean.isBirthMonthKnown());
            		ps.setObject(9,bean.getAddress());
            		ps.setObject(10,bean.isDraft());
            		ps.setObject(11,bean.getGender());
            		ps.setObject(12,bean.getCitizenshipId());
            		ps.setObject(13,bean.getMaritalStatusId());
            		ps.setObject(14,bean.getFatherId());
            		ps.setObject(15,bean.getNotes());
            		ps.setObject(16,bean.getBirthdate());
            		ps.setObject(17,bean.getMiddlename());
            		ps.setObject(18,bean.getFirstname());
            		ps.setObject(19,bean.isBirthYearEstimated());
            		ps.setObject(20,bean.isBirthDayKnown());
            		ps.setObject(21,bean.getJobtitle());
            		ps.setObject(22,bean.getMotherId());
            		
            	}
            	
            	
            	// execute() accepts both shapes: it yields a result set for the RETURNING form and
            	// an update count for the explicit-id form.
            	ps.execute();

                // For the explicit-id insert there is no result set and this is null. That is
                // harmless, because rs is only read in the null-id case below.
                ResultSet rs = ps.getResultSet();

                // Re-checking the id, rather than testing rs, keeps the code from dereferencing
                // the null result set of the explicit-id branch.
                if(bean.getVitalRecordsId() == null) {
                    if (rs.next()) {
	            		// The generated key is written back into the caller's bean, so after
	            		// insert returns the bean carries its new id.
	            		bean.setVitalRecordsId(rs.getLong(1));
	            	}
            	}

            } 
            catch (SQLException e) {
                log.error("insert failed", e);
                throw new RuntimeException(e);
            }
            finally {
                if (ps != null) {
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        log.error("error while closing prepared statement", e);
                        throw new RuntimeException(e);
                    }
                }
            }

            // Written after the statement is closed, on the same connection, with action "create".
            // It needs a non-null id, which comes from the caller or from the RETURNING row read
            // above.
            auditInsert(bean.getVitalRecordsId().longValue(), con, this.userId(), "create");
        }

	}

	/**
	 * Saves the vitalrecordstrash bean by inserting it into the data store. 
	 */
	public void save(VitalRecordsTrash bean) {

        // Same borrow, disable auto-commit, commit, roll back and close sequence as insert(bean).
        Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            // The delegate declares SQLException, which lets this catch compile for it. insert
            // wraps its own errors, however, so only setAutoCommit and commit failures arrive here
            // as SQLException.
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
	 * Saves the vitalrecordstrash bean by inserting it into the data store. 
	 */
	public void save(VitalRecordsTrash bean,Connection con) throws java.sql.SQLException {

		// save has no update path. A bean that already has an id is inserted with that id rather
		// than updating an existing row, and an audit row "create" is written.
		insert (bean,con);

	}

	/**
	 * Deletes the vitalrecordstrash bean in the data store. 
	 */
	public void delete(VitalRecordsTrash bean) {

        // Transaction wrapper around delete(bean, con). The audit row is written inside that call,
        // so this method adds none of its own.
        Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            // The attachment move, the row deletion and the audit entry all commit together at the
            // commit below.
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
	 * Deletes the vitalrecordstrash bean in the data store. 
	 */
	public void delete(VitalRecordsTrash bean, Connection con){

		// Only the key of the bean is used; its other fields play no part in the delete.
		Long id = bean.getVitalRecordsId();

		// Attachments are moved and the trash row removed first. Then a "delete" audit row is
		// written on the same connection, so both land in the caller's transaction.
		deleteById(id, con);
		auditInsert(id, con, this.userId(), "delete");
	}

	/**
	 * Unlike deleteById(id, con), this wrapper also writes the audit row. It commits only after
	 * that row, so the delete and its audit entry are atomic.
	 */
	public void deleteById(Long id) {
        Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            this.deleteById(id, con);

            // Unboxing a null id throws NullPointerException here. By then the delete statements
            // have already run against "=null" and matched nothing.
            Long pk = id.longValue();

            auditInsert(pk, con, this.userId(), "delete");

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
     * Runs three statements on one Statement in the caller's transaction and writes no audit row.
     * The order is copy, then delete the attachments, then delete the row. This keeps the
     * attachment data in the copy table and removes the child rows before their parent.
     */
    public void deleteById(Long id, Connection con){
		
        if (con != null) {
            // Try-with-resources closes the Statement, and with it any open result, whether the
            // statements succeed or throw.
            try (Statement stmt = con.createStatement()) {
				
				// select * copies columns by position. vital_records_trash_attachment_trash must
				// have the same column count and order as vital_records_trash_attachment.
				stmt.executeUpdate("insert into vital_records_trash_attachment_trash select * from vital_records_trash_attachment where vital_records_id=" + id);
				
				
				// Runs only after the copy succeeded, because a failed copy throws before any row
				// is removed.
				stmt.executeUpdate("delete from vital_records_trash_attachment where vital_records_id=" + id);
				
				// The id is concatenated as text. A Long of 42 gives "vital_records_id=42"; a null
				// id gives "=null", which SQL treats as unknown, so no row matches.
				stmt.executeUpdate("delete from vital_records_trash where vital_records_id="+id);
				
				
			} catch (SQLException e) {
                // The failure is logged and wrapped. Statements that already ran stay pending in
                // the caller's transaction until the caller commits or rolls back.
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
		
	}

	/**
	 * Removes the row permanently through purgeById without writing an audit row. Only the
	 * purgeById(Long) wrapper audits a purge.
	 */
	public void purge (VitalRecordsTrash bean, Connection con){

		Long id = bean.getVitalRecordsId();

		purgeById(id, con);
	}

	/**
	 * Purges and records "permanent delete" in one transaction. A null id fails at the unboxing
	 * below, after the purge statements matched nothing.
	 */
	public void purgeById(Long id){

        Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            this.purgeById(id, con);

            Long pk = id.longValue();

            auditInsert(pk, con, this.userId(), "permanent delete");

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
	 * Deletes without copying anything, so the row and its attachments are gone once the
	 * transaction commits. Here the parent row goes first, and attachments are removed from
	 * vital_records_attachment_trash.
	 */
	public void purgeById(Long id, Connection con){
		
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				
				stmt.executeUpdate("delete from vital_records_trash where vital_records_id="+id);
				// The id follows "= " with a space, e.g. "vital_records_id= 42"; SQL ignores
				// whitespace around the operator.
				stmt.executeUpdate("delete from vital_records_attachment_trash where vital_records_id= "+id);
				
			} catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
		}
	}

	/**
	 * Uses only the bean's key and opens its own connection through restoreById(Long). It
	 * therefore cannot join a transaction the caller already holds.
	 */
	public void restore(VitalRecordsTrash bean){

		restoreById(bean.getVitalRecordsId());
		
	}

	/**
	 * Restores the row and records a "restore" audit row in one transaction, committing only after
	 * both.
	 */
	public void restoreById(Long id){

        Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            this.restoreById(id, con);

            // A null id reaches this unboxing only after the restore statements ran against
            // "=null" and copied nothing.
            Long pk = id.longValue();

            auditInsert(pk, con, this.userId(), "restore");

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
	 * Copies the row back into vital_records and its attachments back to vital_records_attachment,
	 * then deletes both from the trash tables. The copies come first, so if one fails the trash
	 * data is still in place.
	 */
	public void restoreById(Long id, Connection con){
		
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				
				
				// The explicit 22-column list copies the key unchanged, so the restored row gets
				// its old vital_records_id back. Trash columns outside this list, such as
				// batch_id, are not carried over and disappear with the trash row.
				stmt.executeUpdate("insert into vital_records (vital_records_id, occupation_id, email, birthcountry, phone_number, national_id, lastname, birth_month_known, address, draft, gender, citizenship_id, marital_status_id, father_id, notes, birthdate, middlename, firstname, birth_year_estimated, birth_day_known, jobtitle, mother_id) select vital_records_id, occupation_id, email, birthcountry, phone_number, national_id, lastname, birth_month_known, address, draft, gender, citizenship_id, marital_status_id, father_id, notes, birthdate, middlename, firstname, birth_year_estimated, birth_day_known, jobtitle, mother_id from vital_records_trash where vital_records_id=" + id);
				
				
				// select * copies by position, so vital_records_attachment and
				// vital_records_attachment_trash need matching column layouts.
				stmt.executeUpdate("insert into vital_records_attachment select * from vital_records_attachment_trash where vital_records_id=" + id);
				
				// Trash attachments are removed only after being copied, and the trash row itself
				// is removed last.
				stmt.executeUpdate("delete from vital_records_attachment_trash where vital_records_id=" + id);
				
				stmt.executeUpdate("delete from vital_records_trash where vital_records_id="+id);

				
			} catch (SQLException e) {
                // Failures are logged and wrapped. The wrapper's catch does not see this unchecked
                // exception, and its finally block closes the connection.
                log.error("restore failed", e);
                throw new RuntimeException(e);
            }
		}
		
	}

	/**
	 * Wrapper around the batch_id range query. It returns a list whenever it does not throw.
	 */
	public List<VitalRecordsTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {

		List<VitalRecordsTrash> beans = null;

		Connection con = store.getConnection();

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

		// Falls back to an empty list if the delegate left beans unset.
		if (beans != null) {
			return beans;
		}

		return new ArrayList<>();
	}

	/**
	 * Reads one slice of the trash table by batch_id over the half-open range [offset, offset +
	 * batchSize), optionally narrowed by a raw SQL predicate. With a null connection it returns an
	 * empty list.
	 */
	public List<VitalRecordsTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<VitalRecordsTrash> beans = new ArrayList<>();

		if (con != null) {
			try {
				String sqlQuery;

				if (query == null) {
					// For offset 1000 and batchSize 500 this builds "select * from
					// vital_records_trash where batch_id>=1000 and batch_id<1500". Calls whose
					// offset advances by batchSize therefore cover consecutive ids without
					// overlap.
					sqlQuery = "select * from vital_records_trash where batch_id>=" + offset +" and batch_id<"+(offset+batchSize);
				} else {
					// The extra predicate is appended verbatim after " and " without parentheses.
					// A predicate containing OR binds looser than the range and needs its own
					// parentheses to stay within it.
					sqlQuery = "select * from vital_records_trash where batch_id>=" + offset +" and batch_id<"+(offset+batchSize)+" and "+query;
				}

				try (Statement stmt = con.createStatement()) {
					// The result set closes together with its Statement when the inner
					// try-with-resources block ends.
					ResultSet rs = stmt.executeQuery(sqlQuery);

					while (rs.next()) {
							VitalRecordsTrash bean = new VitalRecordsTrash();
							// getLong and getBoolean turn SQL NULL into 0 and false, so a NULL
							// flag reads back as false. The getObject calls with casts keep NULL
							// as null.
							bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							// The cast requires the driver to return an Integer for gender, and
							// the casts below require Long for the id columns. Any other column
							// type raises ClassCastException.
							bean.setGender((Integer)rs.getObject("gender"));
							// getObject with LocalDate.class converts the DATE column directly and
							// keeps NULL as null.
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
						beans.add(bean);
					}
				}

			} catch (SQLException e) {
				// Logged and wrapped. The wrapper's catch handles only SQLException, so this
				// exception reaches its caller without an explicit rollback.
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}

		return beans;
	}

	/**
	 * The empty list assigned here is replaced by the delegate's result; on failure the method
	 * throws instead of returning it.
	 */
	public List<VitalRecordsTrash> find(String where) {
        List<VitalRecordsTrash> beans = new ArrayList<>();

        Connection con = store.getConnection();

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
	 * Returns all trash rows matching a caller-supplied SQL predicate, mapped to beans. A null
	 * connection yields an empty list.
	 */
	public List<VitalRecordsTrash> find(String where, Connection con) {
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

		if (con != null) {
			try (Statement stmt = con.createStatement()) {

				// The predicate is pasted after "where " exactly as given, e.g. "gender=2 and
				// draft=false". The keyword is always emitted, so the argument must be a complete
				// condition.
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where "+where);

				while (rs.next()) {
						VitalRecordsTrash bean = new VitalRecordsTrash();
						// Columns are read by name, so the order of these setters does not affect
						// the result.
						bean.setVitalRecordsId(rs.getLong("vital_records_id"));
						bean.setOccupationId((Long)rs.getObject("occupation_id"));
						bean.setEmail(rs.getString("email"));
						bean.setBirthcountry((Long)rs.getObject("birthcountry"));
						bean.setPhoneNumber(rs.getString("phone_number"));
						bean.setNationalId(rs.getString("national_id"));
						bean.setLastname(rs.getString("lastname"));
						bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
						bean.setAddress(rs.getString("address"));
						bean.setDraft(rs.getBoolean("draft"));
						bean.setGender((Integer)rs.getObject("gender"));
						bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
						bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
						bean.setFatherId((Long)rs.getObject("father_id"));
						bean.setNotes(rs.getString("notes"));
						bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
						bean.setMiddlename(rs.getString("middlename"));
						bean.setFirstname(rs.getString("firstname"));
						bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
						bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
						bean.setJobtitle(rs.getString("jobtitle"));
						bean.setMotherId((Long)rs.getObject("mother_id"));
					beans.add(bean);

				}

			} catch (SQLException e) {
                // Logged with this method's label and rethrown unchecked; the wrapper's
                // SQLException catch never sees it.
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
		}

		return beans;
	}

	
	/**
	 * Transaction wrapper around findAll(con); the read holds the connection with auto-commit off
	 * until the commit after mapping.
	 */
	public List<VitalRecordsTrash> findAll() {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findAll(con);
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
	 * Loads the entire trash table into memory with no filter or paging, so the list grows with
	 * the table.
	 */
	public List<VitalRecordsTrash> findAll(Connection con) {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		
		PreparedStatement ps = null;

        if(con != null) {

            try {
                // A PreparedStatement with no parameters. Unlike most readers here, it is closed
                // in a finally block rather than by try-with-resources.
                ps = con.prepareStatement("select * from vital_records_trash"); //query

                ResultSet rs = ps.executeQuery();

                while(rs.next()){
                    VitalRecordsTrash bean = new VitalRecordsTrash();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
						bean.setFirstname(rs.getString("firstname"));
						bean.setMiddlename(rs.getString("middlename"));
						bean.setLastname(rs.getString("lastname"));
						bean.setGender((Integer)rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
						bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
						bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
						bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
						bean.setBirthcountry((Long)rs.getObject("birthcountry"));
						bean.setFatherId((Long)rs.getObject("father_id"));
						bean.setMotherId((Long)rs.getObject("mother_id"));
						bean.setAddress(rs.getString("address"));
						bean.setPhoneNumber(rs.getString("phone_number"));
						bean.setEmail(rs.getString("email"));
						bean.setNationalId(rs.getString("national_id"));
						bean.setOccupationId((Long)rs.getObject("occupation_id"));
						bean.setNotes(rs.getString("notes"));
						bean.setDraft(rs.getBoolean("draft"));
						bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
						bean.setJobtitle(rs.getString("jobtitle"));
						bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                    beans.add(bean);
                }

                // Closed here on success. On failure the result set closes along with the
                // statement in the finally block.
                rs.close();
            } catch (SQLException e) {
                // The log label reads loadAll, so log searches for this failure have to use that
                // text.
                log.error("loadAll failed", e);
                throw new RuntimeException(e);
            }
            finally {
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
	 * Returns the single trash row with this key, or null. The delegate throws SQLException
	 * directly, so this catch rolls back before wrapping.
	 */
	public VitalRecordsTrash findByVitalRecordsId(Long vitalRecordsId) {

		Connection con = store.getConnection();

		VitalRecordsTrash bean = null;

        try {
            con.setAutoCommit(false);
            bean = this.findByVitalRecordsId(vitalRecordsId, con);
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
	 * Reads at most the first row. With a null connection or no match the result stays null, and
	 * callers must check for it.
	 */
	public VitalRecordsTrash findByVitalRecordsId(Long vitalRecordsId, Connection con) throws java.sql.SQLException {
	    	    
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				// A null key becomes the text null and compares as unknown in SQL, so no row
				// matches and null is returned.
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where vital_records_id="+ vitalRecordsId);

				// Only the first row is mapped; any further rows are ignored.
				if (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
				}
			}

		}
		
		return bean;
	}
    	/**
    	 * Wrapper for the exact first-name lookup. SQL errors from the delegate reach the catch
    	 * and trigger a rollback before being wrapped.
    	 */
    	public List<VitalRecordsTrash> findByFirstname(String firstname) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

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
	 * Exact equality on firstname, unlike buildQuery, which matches fragments with like. The value
	 * is rendered into the SQL text by QueryUtil.quoteIfNonNull.
	 */
	public List<VitalRecordsTrash> findByFirstname(String firstname, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		// One variable is reused across iterations, but a new bean is created per row, so the list
		// entries are distinct objects.
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where firstname=" + QueryUtil.quoteIfNonNull(firstname));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the exact middle-name lookup, run in its own transaction.
    	 */
    	public List<VitalRecordsTrash> findByMiddlename(String middlename) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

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
	 * Returns the beans whose middlename equals the argument exactly, or an empty list when
	 * nothing matches or the connection is null.
	 */
	public List<VitalRecordsTrash> findByMiddlename(String middlename, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where middlename=" + QueryUtil.quoteIfNonNull(middlename));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the exact last-name lookup.
    	 */
    	public List<VitalRecordsTrash> findByLastname(String lastname) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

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
	 * Matches only on equality of the stored lastname. buildQuery with a lastname filter wraps the
	 * value in % wildcards for partial matches.
	 */
	public List<VitalRecordsTrash> findByLastname(String lastname, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where lastname=" + QueryUtil.quoteIfNonNull(lastname));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the gender lookup.
    	 */
    	public List<VitalRecordsTrash> findByGender(Integer gender) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByGender(gender, con);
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
	 * The Integer filter is concatenated as a number, so gender 2 produces "where gender=2". A
	 * null gender produces "gender=null" and an empty list.
	 */
	public List<VitalRecordsTrash> findByGender(Integer gender, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where gender=" + gender);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the birthdate lookup.
    	 */
    	public List<VitalRecordsTrash> findByBirthdate(LocalDate birthdate) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByBirthdate(birthdate, con);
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
	 * Compares only the stored date; the birth-day-known, birth-month-known and year-estimated
	 * flags are not consulted.
	 */
	public List<VitalRecordsTrash> findByBirthdate(LocalDate birthdate, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where birthdate=" + QueryUtil.quoteIfNonNull(birthdate));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the birth-day-known flag lookup.
    	 */
    	public List<VitalRecordsTrash> findByBirthDayKnown(Boolean birthDayKnown) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByBirthDayKnown(birthDayKnown, con);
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
	 * A Boolean concatenates as true or false, e.g. Boolean.TRUE gives "birth_day_known=true".
	 * Rows with NULL in this column match neither value, yet getBoolean reads them back as false
	 * in other queries.
	 */
	public List<VitalRecordsTrash> findByBirthDayKnown(Boolean birthDayKnown, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where birth_day_known=" + birthDayKnown);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the birth-month-known flag lookup.
    	 */
    	public List<VitalRecordsTrash> findByBirthMonthKnown(Boolean birthMonthKnown) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByBirthMonthKnown(birthMonthKnown, con);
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
	 * Uses the same Boolean rendering as the birth-day flag. false yields
	 * "birth_month_known=false", and null yields an empty list because "=null" matches no row.
	 */
	public List<VitalRecordsTrash> findByBirthMonthKnown(Boolean birthMonthKnown, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where birth_month_known=" + birthMonthKnown);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the estimated-birth-year flag lookup.
    	 */
    	public List<VitalRecordsTrash> findByBirthYearEstimated(Boolean birthYearEstimated) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByBirthYearEstimated(birthYearEstimated, con);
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
	 * Filters on birth_year_estimated. The mapping below fills all 22 columns the bean holds, so
	 * the results are full beans rather than projections.
	 */
	public List<VitalRecordsTrash> findByBirthYearEstimated(Boolean birthYearEstimated, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where birth_year_estimated=" + birthYearEstimated);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the birth-country lookup.
    	 */
    	public List<VitalRecordsTrash> findByBirthcountry(Long birthcountry) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByBirthcountry(birthcountry, con);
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
	 * birthcountry is a Long here and is concatenated as digits, so 7 becomes "birthcountry=7".
	 */
	public List<VitalRecordsTrash> findByBirthcountry(Long birthcountry, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where birthcountry=" + birthcountry);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the father_id lookup.
    	 */
    	public List<VitalRecordsTrash> findByFatherId(Long fatherId) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByFatherId(fatherId, con);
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
	 * Finds trash rows whose father_id equals the argument. A null argument returns nothing rather
	 * than the rows without a father_id, because "=null" never holds.
	 */
	public List<VitalRecordsTrash> findByFatherId(Long fatherId, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where father_id=" + fatherId);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the mother_id lookup.
    	 */
    	public List<VitalRecordsTrash> findByMotherId(Long motherId) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByMotherId(motherId, con);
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
	 * Works like the father_id lookup but on mother_id. Rows with no mother_id are reachable
	 * through find("mother_id is null") instead.
	 */
	public List<VitalRecordsTrash> findByMotherId(Long motherId, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where mother_id=" + motherId);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the address lookup.
    	 */
    	public List<VitalRecordsTrash> findByAddress(String address) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByAddress(address, con);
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
	 * Whole-value equality on address, so a fragment of a stored address does not match.
	 * buildQuery's like filter is the substring search.
	 */
	public List<VitalRecordsTrash> findByAddress(String address, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where address=" + QueryUtil.quoteIfNonNull(address));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the phone-number lookup.
    	 */
    	public List<VitalRecordsTrash> findByPhoneNumber(String phoneNumber) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByPhoneNumber(phoneNumber, con);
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
	 * Equality on the stored text of phone_number, so differences in spacing or separators prevent
	 * a match.
	 */
	public List<VitalRecordsTrash> findByPhoneNumber(String phoneNumber, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where phone_number=" + QueryUtil.quoteIfNonNull(phoneNumber));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the email lookup.
    	 */
    	public List<VitalRecordsTrash> findByEmail(String email) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByEmail(email, con);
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
	 * No normalisation is applied here, so the argument must be spelled as the stored email to
	 * match.
	 */
	public List<VitalRecordsTrash> findByEmail(String email, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where email=" + QueryUtil.quoteIfNonNull(email));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the national-id lookup.
    	 */
    	public List<VitalRecordsTrash> findByNationalId(String nationalId) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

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
	 * May return several beans, since nothing here relies on national_id being unique.
	 */
	public List<VitalRecordsTrash> findByNationalId(String nationalId, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where national_id=" + QueryUtil.quoteIfNonNull(nationalId));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the occupation lookup.
    	 */
    	public List<VitalRecordsTrash> findByOccupationId(Long occupationId) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByOccupationId(occupationId, con);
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
	 * Numeric key filter on occupation_id, concatenated as digits like the other Long lookups.
	 */
	public List<VitalRecordsTrash> findByOccupationId(Long occupationId, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where occupation_id=" + occupationId);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the notes lookup.
    	 */
    	public List<VitalRecordsTrash> findByNotes(String notes) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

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
	 * Compares the whole notes text, so free text must match character for character.
	 */
	public List<VitalRecordsTrash> findByNotes(String notes, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where notes=" + QueryUtil.quoteIfNonNull(notes));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the draft-flag lookup.
    	 */
    	public List<VitalRecordsTrash> findByDraft(Boolean draft) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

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
	 * findByDraft(false) builds "where draft=false". Rows whose draft column is NULL appear in
	 * neither the true nor the false result.
	 */
	public List<VitalRecordsTrash> findByDraft(Boolean draft, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where draft=" + draft);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the marital-status lookup.
    	 */
    	public List<VitalRecordsTrash> findByMaritalStatusId(Long maritalStatusId) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByMaritalStatusId(maritalStatusId, con);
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
	 * Numeric equality on marital_status_id; a null argument gives an empty list.
	 */
	public List<VitalRecordsTrash> findByMaritalStatusId(Long maritalStatusId, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where marital_status_id=" + maritalStatusId);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the job-title lookup.
    	 */
    	public List<VitalRecordsTrash> findByJobtitle(String jobtitle) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByJobtitle(jobtitle, con);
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
	 * Exact equality on jobtitle, quoted through QueryUtil.quoteIfNonNull like the other text
	 * lookups.
	 */
	public List<VitalRecordsTrash> findByJobtitle(String jobtitle, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where jobtitle=" + QueryUtil.quoteIfNonNull(jobtitle));

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}
    	/**
    	 * Wrapper for the citizenship lookup.
    	 */
    	public List<VitalRecordsTrash> findByCitizenshipId(Long citizenshipId) {

		Connection con = store.getConnection();

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

        try {
            con.setAutoCommit(false);
            beans = this.findByCitizenshipId(citizenshipId, con);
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
	 * Like the other single-column lookups, it throws SQLException to its wrapper instead of
	 * logging.
	 */
	public List<VitalRecordsTrash> findByCitizenshipId(Long citizenshipId, Connection con) throws java.sql.SQLException {
	    	    
		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();
		VitalRecordsTrash bean = null;
		
		if (con != null) {
			
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_trash where citizenship_id=" + citizenshipId);

				while (rs.next()) {
					bean = new VitalRecordsTrash();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
							bean.setFirstname(rs.getString("firstname"));
							bean.setMiddlename(rs.getString("middlename"));
							bean.setLastname(rs.getString("lastname"));
							bean.setGender((Integer)rs.getObject("gender"));
							bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
							bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
							bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
							bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
							bean.setBirthcountry((Long)rs.getObject("birthcountry"));
							bean.setFatherId((Long)rs.getObject("father_id"));
							bean.setMotherId((Long)rs.getObject("mother_id"));
							bean.setAddress(rs.getString("address"));
							bean.setPhoneNumber(rs.getString("phone_number"));
							bean.setEmail(rs.getString("email"));
							bean.setNationalId(rs.getString("national_id"));
							bean.setOccupationId((Long)rs.getObject("occupation_id"));
							bean.setNotes(rs.getString("notes"));
							bean.setDraft(rs.getBoolean("draft"));
							bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
							bean.setJobtitle(rs.getString("jobtitle"));
							bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					beans.add(bean);
				}
			}

		}
		
		return beans;
	}

	/**
	 * Returns the number of trash rows matching a raw predicate, in its own transaction.
	 */
	public long count(String where) {

		// -1 is the starting value, and the method returns it whenever the delegate reports -1.
		long c = -1;
		
		Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            // The delegate wraps its own SQL errors, so a SQLException reaches the catch below
            // only from setAutoCommit or commit.
            c = this.count(where, con);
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
	 * Counts with select count(*) plus the caller's predicate, e.g. count("draft=true"). The where
	 * keyword is always present, so the predicate must be complete.
	 */
	public long count(String where, Connection con) {
	    	    
		// -1 means no count was taken; a caller passing a null connection receives it.
		long count = -1;
		
		if (con != null) {

			try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery("select count(*) from vital_records_trash where "+where);

				if(!rs.next()) {
					// An aggregate without GROUP BY returns exactly one row, so this branch is a
					// fallback. The normal result is the count read from column 1.
					return -1;
				}

				count = rs.getLong(1);

			} catch (SQLException e) {
                log.error("count/where failed", e);
                throw new RuntimeException(e);
            }

		}

		return count;
	}

	/**
	 * Counts all rows of the trash table in its own transaction.
	 */
	public long count() {

		long c = -1;
		
		Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            c = this.count(con);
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
	 * Unfiltered count. It returns -1 with a null connection and the row total otherwise.
	 */
	public long count(Connection con) {
	    	    
		long count = -1;
		
		if (con != null) {

			try (Statement stmt = con.createStatement()) {

				ResultSet rs = stmt.executeQuery("select count(*) from vital_records_trash");

				if(!rs.next()) {
					return -1;
				}

				count = rs.getLong(1);

			} catch (SQLException e) {
                log.error("count failed", e);
                throw new RuntimeException(e);
            }
			
		}

		return count;
	}
/**
 * Lists the attachments of one trash record as a map from attachment id to file name, in its own
 * transaction.
 */
public HashMap<Long,String> getAttachmentsList(Long id) {

		HashMap<Long,String> attachments = new HashMap<Long,String>();

		Connection con = store.getConnection();

        try {
            con.setAutoCommit(false);
            attachments = this.getAttachmentsList(id, con);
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
	 * Reads id and file_name from vital_records_trash_attachment for the given record. A null
	 * connection, or a null id that makes "=null" match nothing, yields an empty map.
	 */
	public HashMap<Long,String> getAttachmentsList(Long id,Connection con) {

		HashMap<Long,String> attachments = new HashMap<Long,String>();

		// SQL errors are printed and rethrown unchecked, unlike find and batchedQuery, which log
		// through log.
		try{

			if (con != null) {
				try (Statement stmt = con.createStatement()) {

					ResultSet rs = stmt.executeQuery("select id, file_name from vital_records_trash_attachment where vital_records_id="+id);

					while(rs.next()) {
						// Keyed by attachment id, so a repeated id keeps the last file name. A
						// HashMap has no ordering, so callers that need an order must sort the
						// keys.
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
	 * Searches the trash table by example: each non-null field of filter adds one predicate,
	 * joined by AND or OR, with optional ordering, limit and offset. Filter values are bound as
	 * parameters; the validated order clause and the numeric paging values are appended as text.
	 * It has no Connection overload, borrows a connection directly, and writes a "search" audit
	 * row. filter must be non-null, since its getters are called at once.
	 */
	public List<VitalRecordsTrash> buildQuery(VitalRecordsTrash filter, Long limit, Long offset, Boolean and, String orderBy){

		List<VitalRecordsTrash> beans = new ArrayList<VitalRecordsTrash>();

		// A wildcard placed on both sides of text values makes them match anywhere inside the
		// column.
		String any = "%";

		// Tracks whether " where " has been written. The first present field gets the keyword and
		// later fields get the connector.
		boolean first = true;

		StringBuffer query = new StringBuffer();

		query.append("select * from vital_records_trash");

		// The field order of these blocks must match the binding blocks below, because
		// placeholders are numbered by position.
		if (filter.getVitalRecordsId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				// and is a Boolean that is unboxed only from the second predicate on. It may be
				// null when at most one field is set; with two or more set, a null throws
				// NullPointerException.
				if (and) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("vital_records_id = ?");
		}
		if (filter.getFirstname() != null) {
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
			// Text columns use like with a bound pattern; the numeric, date and flag columns below
			// use = for exact matches.
			query.append("firstname like ?");
		}
		if (filter.getMiddlename() != null) {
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
			query.append("middlename like ?");
		}
		if (filter.getLastname() != null) {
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
			query.append("lastname like ?");
		}
		if (filter.getGender() != null) {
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
			query.append("gender = ?");
		}
		if (filter.getBirthdate() != null) {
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
			query.append("birthdate = ?");
		}
		if (filter.isBirthDayKnown() != null) {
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
			query.append("birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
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
			query.append("birth_month_known = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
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
			query.append("birth_year_estimated = ?");
		}
		if (filter.getBirthcountry() != null) {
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
			query.append("birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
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
			query.append("father_id = ?");
		}
		if (filter.getMotherId() != null) {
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
			query.append("mother_id = ?");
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
		if (filter.getPhoneNumber() != null) {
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
			query.append("phone_number like ?");
		}
		if (filter.getEmail() != null) {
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
			query.append("email like ?");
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
		if (filter.getOccupationId() != null) {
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
			query.append("occupation_id = ?");
		}
		if (filter.getNotes() != null) {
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
			query.append("notes like ?");
		}
		if (filter.isDraft() != null) {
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
			query.append("draft = ?");
		}
		if (filter.getMaritalStatusId() != null) {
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
			query.append("marital_status_id = ?");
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
		if (filter.getCitizenshipId() != null) {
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
			query.append("citizenship_id = ?");
		}


		// Checked against the column whitelist before a connection is taken, so an invalid clause
		// throws IllegalArgumentException without touching the database.
		if(orderBy != null){
			if (!isOrderByClause(orderBy)) {
				throw new IllegalArgumentException("invalid order by clause: " + orderBy);
			}
			// The validated string is appended as given, keeping its case and spacing, e.g. "
			// order by lastname desc, firstname".
			query.append(" order by "+orderBy);
		}

		// limit and offset are Longs concatenated as digits. limit 20 with offset 40 gives " limit
		// 20 offset 40", rows 41 to 60.
		if(limit!=null){
			query.append(" limit "+limit);
		}
		if(offset!=null){
			query.append(" offset "+offset);
		}

		// No auto-commit change and no commit happen here. The connection runs in whatever mode
		// the store supplies, and that mode governs the audit row written below.
		Connection con = store.getConnection();

		PreparedStatement ps = null;

        try {
            ps = con.prepareStatement(query.toString());

		// The parameter index advances once per present field, in the order the predicates were
		// appended. With firstname and gender set, firstname binds at 1 and gender at 2.
		int i = 1;
		if (filter.getVitalRecordsId()!= null) {
			ps.setObject(i, filter.getVitalRecordsId());
			i++;
		}
		if (filter.getFirstname()!= null) {
			// % and _ are escaped with a backslash so they match literally: "a_b%" becomes
			// "a\_b\%" and is bound as "%a\_b\%%".
			String str = filter.getFirstname().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			// Wrapping the value in % gives a contains match: "Ann" is bound as "%Ann%" and
			// matches any value that contains those letters.
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.getMiddlename()!= null) {
			String str = filter.getMiddlename().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.getLastname()!= null) {
			String str = filter.getLastname().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.getGender()!= null) {
			ps.setObject(i, filter.getGender());
			i++;
		}
		if (filter.getBirthdate()!= null) {
			ps.setObject(i, filter.getBirthdate());
			i++;
		}
		if (filter.isBirthDayKnown()!= null) {
			ps.setObject(i, filter.isBirthDayKnown());
			i++;
		}
		if (filter.isBirthMonthKnown()!= null) {
			ps.setObject(i, filter.isBirthMonthKnown());
			i++;
		}
		if (filter.isBirthYearEstimated()!= null) {
			ps.setObject(i, filter.isBirthYearEstimated());
			i++;
		}
		if (filter.getBirthcountry()!= null) {
			ps.setObject(i, filter.getBirthcountry());
			i++;
		}
		if (filter.getFatherId()!= null) {
			ps.setObject(i, filter.getFatherId());
			i++;
		}
		if (filter.getMotherId()!= null) {
			ps.setObject(i, filter.getMotherId());
			i++;
		}
		if (filter.getAddress()!= null) {
			String str = filter.getAddress().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.getPhoneNumber()!= null) {
			String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.getEmail()!= null) {
			String str = filter.getEmail().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.getNationalId()!= null) {
			String str = filter.getNationalId().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.getOccupationId()!= null) {
			ps.setObject(i, filter.getOccupationId());
			i++;
		}
		if (filter.getNotes()!= null) {
			String str = filter.getNotes().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.isDraft()!= null) {
			ps.setObject(i, filter.isDraft());
			i++;
		}
		if (filter.getMaritalStatusId()!= null) {
			ps.setObject(i, filter.getMaritalStatusId());
			i++;
		}
		if (filter.getJobtitle()!= null) {
			String str = filter.getJobtitle().replaceAll("%", "\\\\%");
			String data = str.replaceAll("_", "\\\\_");
			ps.setObject(i, any + data + any);
			i++;
		}
		if (filter.getCitizenshipId()!= null) {
			ps.setObject(i, filter.getCitizenshipId());
			i++;
		}
		

		// The returned result set is discarded and fetched again through getResultSet, which
		// yields the same current result.
		ps.executeQuery();

            ResultSet rs = ps.getResultSet();

            while(rs.next()) {
			VitalRecordsTrash bean = new VitalRecordsTrash();
			// Uses the same mapping as the other readers: NULL flags become false through
			// getBoolean, and NULL values in the cast columns stay null.
			bean.setVitalRecordsId(rs.getLong("vital_records_id"));
			bean.setFirstname(rs.getString("firstname"));
			bean.setMiddlename(rs.getString("middlename"));
			bean.setLastname(rs.getString("lastname"));
			bean.setGender((Integer)rs.getObject("gender"));
			bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
			bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
			bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
			bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
			bean.setBirthcountry((Long)rs.getObject("birthcountry"));
			bean.setFatherId((Long)rs.getObject("father_id"));
			bean.setMotherId((Long)rs.getObject("mother_id"));
			bean.setAddress(rs.getString("address"));
			bean.setPhoneNumber(rs.getString("phone_number"));
			bean.setEmail(rs.getString("email"));
			bean.setNationalId(rs.getString("national_id"));
			bean.setOccupationId((Long)rs.getObject("occupation_id"));
			bean.setNotes(rs.getString("notes"));
			bean.setDraft(rs.getBoolean("draft"));
			bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
			bean.setJobtitle(rs.getString("jobtitle"));
			bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
				beans.add(bean);
            }

            rs.close();

            // A search has no row key, so row_pk is null. The audit row is written only after all
            // rows were read without error.
            auditInsert(null, con, this.userId(), "search");

        } catch (SQLException e) {
            // Wrapped without logging; the finally block still closes the statement and the
            // connection.
            throw new RuntimeException(e);
        } finally {
            // try (con) makes the connection a resource of this block, so it is closed when the
            // block exits even if closing the statement throws.
            try (con) {
                if(ps != null){
                    ps.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }


		return beans;

	}

	/**
	 * Accepts a comma-separated list of items, each either a column or a column followed by asc or
	 * desc, where the column is in the whitelist below. Anything else, such as a function call or
	 * extra keywords, returns false.
	 */
	private static boolean isOrderByClause(String orderBy) {
		// Whitelist of the table's columns, including batch_id, compared in lower case.
		List<String> columns = Arrays.asList("vital_records_id", "firstname", "middlename", "lastname", "gender", "birthdate", "birth_day_known", "birth_month_known", "birth_year_estimated", "birthcountry", "father_id", "mother_id", "address", "phone_number", "email", "national_id", "occupation_id", "notes", "draft", "marital_status_id", "jobtitle", "citizenship_id", "batch_id");
		// Each comma-separated item is checked on its own; "LastName DESC, firstname" splits into
		// "LastName DESC" and " firstname".
		for (String part : orderBy.split(",")) {
			// Each item is trimmed and split on runs of whitespace, so "LastName   DESC" gives two
			// tokens.
			String[] tokens = part.trim().split("\\s+");
			// More than two tokens fails, so "lastname nulls last" is rejected. The column is
			// lower-cased before lookup, so "LastName" passes.
			if (tokens.length == 0 || tokens.length > 2 || !columns.contains(tokens[0].toLowerCase())) {
				return false;
			}
			// The optional second token must be asc or desc, in any letter case.
			if (tokens.length == 2 && !tokens[1].equalsIgnoreCase("asc") && !tokens[1].equalsIgnoreCase("desc")) {
				return false;
			}
		}
		return true;
	}


}

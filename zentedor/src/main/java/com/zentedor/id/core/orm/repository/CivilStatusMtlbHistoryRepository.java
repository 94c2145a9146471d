/*
 * Reads and writes civil_status_mtlb_history rows over plain JDBC and maps each row to a
 * CivilStatusMtlbHistory bean. Most operations come in pairs. One overload takes a connection from
 * store, turns off auto-commit, calls the overload that takes a Connection, then commits or rolls
 * back and closes. The other runs inside the caller's transaction and does nothing when the
 * connection is null. Inserts, the own-connection delete and purge overloads, and buildQuery add
 * an audit_log row through auditInsert for the user from userId(). Deleting copies the record and
 * its attachments to trash tables first, while purging removes without copying.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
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
 * Repository that stores, audits, deletes and purges civil status history records.
 */
@Repository
public class CivilStatusMtlbHistoryRepository {

	/**
	 * Most overloads that take a Connection use this to record a SQL failure before wrapping it.
	 * The own-connection wrappers print stack traces to standard error instead and never write to
	 * this logger.
	 */
	private static final Logger log = LogManager.getLogger(CivilStatusMtlbHistoryRepository.class);

	/**
	 * The store must be set before any method that opens its own connection, which are the
	 * overloads without a Connection parameter.
	 */
	IStore store;

	/**
	 * Only the methods that open their own connection read this field, at the moment they call
	 * getConnection. The overloads that take a Connection never touch it, so they work without any
	 * store set.
	 */
	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return this.store;
	}

	/**
	 * Returns null when no one is authenticated, and the token's user id otherwise.
	 */
	public Long userId() {
		// Under Spring Security's default thread-local strategy this reads the calling thread's
		// context. Work on a thread that has no context set therefore gets null here, and through
		// auditInsert it writes no audit row.
		Authentication a = SecurityContextHolder.getContext().getAuthentication();
		if (a == null) {
			return null;
		} else if (a instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken t = (BasicAuthenticationToken) a;
			return t.getUserId();
		} else {
			// Any authentication other than BasicAuthenticationToken throws here. Every insert,
			// delete and purge path calls this for its audit row, so those paths throw too once
			// their main statement has run.
			throw new RuntimeException();
		}
	}

	/**
	 * Records one action on a civil_status_mtlb_history row in audit_log, stamped with the local
	 * time. SQL failures are logged and rethrown unchecked.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// The check uses the current security context, not the userId argument. With no
		// authenticated user, no audit row is written at all. The userId argument is the value
		// that gets stored.
		if (userId() != null) {
			// The stored time is the wall-clock time in the JVM's default time zone, with no zone
			// or offset attached.
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			// A null connection writes nothing, the same as in the insert and delete methods.
			if (con != null) {
				try {
					// The audit row goes through the caller's connection. It therefore commits or
					// rolls back together with the change it records.
					ps = con.prepareStatement(
							"insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					// The bindings follow the column list: user id, action, time, the fixed table
					// name, then the row key. buildQuery passes null as row_pk with its "search"
					// action, so that entry names no single history row.
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					// The table name is fixed text, so every audit row from this repository names
					// civil_status_mtlb_history. That includes deletes that also remove attachment
					// rows.
					ps.setObject(4, "civil_status_mtlb_history");
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					// The wrapped exception is unchecked. The own-connection wrappers that lead
					// here catch only SQLException, so their rollback call is skipped for this
					// failure, while their finally block still closes the connection.
					log.error("insert failed", e);
					throw new RuntimeException(e);
				} finally {
					if (ps != null) {
						try {
							// If closing fails, the RuntimeException thrown here replaces any
							// exception already leaving the try block, because in Java an
							// exception thrown from finally takes over.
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
	 * Only setAutoCommit and commit can raise the SQLException caught below, because the inner
	 * insert wraps its own SQL errors in RuntimeException. Such an unchecked exception skips the
	 * rollback call and leaves through finally, which closes the connection.
	 */
	public void insert(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory) {
		// The connection is taken before the try, so if getConnection throws, nothing else runs. A
		// null connection would make setAutoCommit throw NullPointerException, which the catch
		// does not handle, and the close in finally would then throw another one that replaces it.
		Connection con = store.getConnection();
		try {
			// Autocommit is turned off so the history row and its audit row commit together. On an
			// SQLException both are rolled back, and the connection is closed in every case.
			con.setAutoCommit(false);
			// This inserts the row, writes the generated key back into the bean and adds the
			// create audit row, all on this connection and therefore in this transaction.
			insert(civilStatusMtlbHistory, con);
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
	 * Inserts one history row on the caller's connection and then audits it as "create".
	 * Committing is left to the caller.
	 */
	public void insert(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory, Connection con) {
		// With a null connection the method returns at once. No row is written, no key is written
		// back and no audit row is added.
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// With no hsno the database assigns the key and the new value is written back into
				// the object. With an hsno, the caller's value is inserted as the key.
				if (civilStatusMtlbHistory.getHsno() == null) {
					// Parameter n binds column n of the list: left_pinky is 1, modher_id is 2, and
					// so on up to face at 39. A new column must go into the column list, the
					// placeholder list and the bindings below at the same position.
					ps = con.prepareStatement(
							"insert into civil_status_mtlb_history (left_pinky, modher_id, lastname, notes, city_address, right_thumb, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, right_middle_finger, left_index_finger, right_index_finger, occupation_id, left_middle_finger, right_pinky, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, left_ring_finger, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, signature, right_ring_finger, birth_year_estimated, left_thumb, primary_citizenship, birth_day_known, gender, national_id, email, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING hsno");
					// setObject lets the driver choose the SQL type from each Java value. That
					// includes the byte arrays bound for the finger, signature and face columns.
					ps.setObject(1, civilStatusMtlbHistory.getLeftPinky());
					ps.setObject(2, civilStatusMtlbHistory.getModherId());
					ps.setObject(3, civilStatusMtlbHistory.getLastname());
					ps.setObject(4, civilStatusMtlbHistory.getNotes());
					ps.setObject(5, civilStatusMtlbHistory.getCityAddress());
					ps.setObject(6, civilStatusMtlbHistory.getRightThumb());
					ps.setObject(7, civilStatusMtlbHistory.getPhoneNumber());
					ps.setObject(8, civilStatusMtlbHistory.getOtherCitizenshipCsv());
					ps.setObject(9, civilStatusMtlbHistory.getFatherId());
					ps.setObject(10, civilStatusMtlbHistory.getApplicationType());
					ps.setObject(11, civilStatusMtlbHistory.getBirthcountry());
					ps.setObject(12, civilStatusMtlbHistory.getRightMiddleFinger());
					ps.setObject(13, civilStatusMtlbHistory.getLeftIndexFinger());
					ps.setObject(14, civilStatusMtlbHistory.getRightIndexFinger());
					ps.setObject(15, civilStatusMtlbHistory.getOccupationId());
					ps.setObject(16, civilStatusMtlbHistory.getLeftMiddleFinger());
					ps.setObject(17, civilStatusMtlbHistory.getRightPinky());
					ps.setObject(18, civilStatusMtlbHistory.getFirstname());
					ps.setObject(19, civilStatusMtlbHistory.getZipCode());
					ps.setObject(20, civilStatusMtlbHistory.getMaritalStatusId());
					ps.setObject(21, civilStatusMtlbHistory.isBirthMonthKnown());
					ps.setObject(22, civilStatusMtlbHistory.getStreetAddress());
					ps.setObject(23, civilStatusMtlbHistory.getStatus());
					ps.setObject(24, civilStatusMtlbHistory.getLeftRingFinger());
					ps.setObject(25, civilStatusMtlbHistory.getResidenceCountryId());
					ps.setObject(26, civilStatusMtlbHistory.isDraft());
					ps.setObject(27, civilStatusMtlbHistory.getMiddlename());
					ps.setObject(28, civilStatusMtlbHistory.getBirthdate());
					ps.setObject(29, civilStatusMtlbHistory.getCivilStatusMtlbId());
					ps.setObject(30, civilStatusMtlbHistory.getSignature());
					ps.setObject(31, civilStatusMtlbHistory.getRightRingFinger());
					ps.setObject(32, civilStatusMtlbHistory.isBirthYearEstimated());
					ps.setObject(33, civilStatusMtlbHistory.getLeftThumb());
					ps.setObject(34, civilStatusMtlbHistory.getPrimaryCitizenship());
					ps.setObject(35, civilStatusMtlbHistory.isBirthDayKnown());
					ps.setObject(36, civilStatusMtlbHistory.getGender());
					ps.setObject(37, civilStatusMtlbHistory.getNationalId());
					ps.setObject(38, civilStatusMtlbHistory.getEmail());
					ps.setObject(39, civilStatusMtlbHistory.getFace());
				} else {
					// This branch binds hsno as parameter 1, so every other column sits one
					// position later than in the branch above. There are 40 placeholders here
					// against 39 there, and both lists must stay in step with their column lists.
					ps = con.prepareStatement(
							"insert into civil_status_mtlb_history (hsno, left_pinky, modher_id, lastname, notes, city_address, right_thumb, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, right_middle_finger, left_index_finger, right_index_finger, occupation_id, left_middle_finger, right_pinky, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, left_ring_finger, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, signature, right_ring_finger, birth_year_estimated, left_thumb, primary_citizenship, birth_day_known, gender, national_id, email, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					// For example, a caller-chosen hsno of 500 is bound as parameter 1, left_pinky
					// as 2, and face as 40.
					ps.setObject(1, civilStatusMtlbHistory.getHsno());
					ps.setObject(2, civilStatusMtlbHistory.getLeftPinky());
					ps.setObject(3, civilStatusMtlbHistory.getModherId());
					ps.setObject(4, civilStatusMtlbHistory.getLastname());
					ps.setObject(5, civilStatusMtlbHistory.getNotes());
					ps.setObject(6, civilStatusMtlbHistory.getCityAddress());
					ps.setObject(7, civilStatusMtlbHistory.getRightThumb());
					ps.setObject(8, civilStatusMtlbHistory.getPhoneNumber());
					ps.setObject(9, civilStatusMtlbHistory.getOtherCitizenshipCsv());
					ps.setObject(10, civilStatusMtlbHistory.getFatherId());
					ps.setObject(11, civilStatusMtlbHistory.getApplicationType());
					ps.setObject(12, civilStatusMtlbHistory.getBirthcountry());
					ps.setObject(13, civilStatusMtlbHistory.getRightMiddleFinger());
					ps.setObject(14, civilStatusMtlbHistory.getLeftIndexFinger());
					ps.setObject(15, civilStatusMtlbHistory.getRightIndexFinger());
					ps.setObject(16, civilStatusMtlbHistory.getOccupationId());
					ps.setObject(17, civilStatusMtlbHistory.getLeftMiddleFinger());
					ps.setObject(18, civilStatusMtlbHistory.getRightPinky());
					ps.setObject(19, civilStatusMtlbHistory.getFirstname());
					ps.setObject(20, civilStatusMtlbHistory.getZipCode());
					ps.setObject(21, civilStatusMtlbHistory.getMaritalStatusId());
					ps.setObject(22, civilStatusMtlbHistory.isBirthMonthKnown());
					ps.setObject(23, civilStatusMtlbHistory.getStreetAddress());
					ps.setObject(24, civilStatusMtlbHistory.getStatus());
					ps.setObject(25, civilStatusMtlbHistory.getLeftRingFinger());
					ps.setObject(26, civilStatusMtlbHistory.getResidenceCountryId());
					ps.setObject(27, civilStatusMtlbHistory.isDraft());
					ps.setObject(28, civilStatusMtlbHistory.getMiddlename());
					ps.setObject(29, civilStatusMtlbHistory.getBirthdate());
					ps.setObject(30, civilStatusMtlbHistory.getCivilStatusMtlbId());
					ps.setObject(31, civilStatusMtlbHistory.getSignature());
					ps.setObject(32, civilStatusMtlbHistory.getRightRingFinger());
					ps.setObject(33, civilStatusMtlbHistory.isBirthYearEstimated());
					ps.setObject(34, civilStatusMtlbHistory.getLeftThumb());
					ps.setObject(35, civilStatusMtlbHistory.getPrimaryCitizenship());
					ps.setObject(36, civilStatusMtlbHistory.isBirthDayKnown());
					ps.setObject(37, civilStatusMtlbHistory.getGender());
					ps.setObject(38, civilStatusMtlbHistory.getNationalId());
					ps.setObject(39, civilStatusMtlbHistory.getEmail());
					ps.setObject(40, civilStatusMtlbHistory.getFace());
				}
				// The boolean returned by execute is not used. The branch is decided again from
				// getHsno, which has not changed since the choice above.
				ps.execute();
				// Only the generated-key branch has a RETURNING clause. The result set is
				// therefore read only when hsno was null, and it holds the new key in column 1.
				ResultSet rs = ps.getResultSet();
				// In the branch without RETURNING, getResultSet returns null because the statement
				// produced only an update count, so rs is used only inside this check. Closing ps
				// in finally closes its result set as well.
				if (civilStatusMtlbHistory.getHsno() == null) {
					if (rs.next()) {
						// If the RETURNING row were absent, hsno would stay null, and the audit
						// call below would throw NullPointerException while unboxing it.
						civilStatusMtlbHistory.setHsno(rs.getLong(1));
					}
				}
			} catch (SQLException e) {
				// Callers that pass their own connection receive a RuntimeException, not a
				// SQLException, so their rollback handling has to catch that type.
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
			// hsno must be set by this point, either by the caller or by the RETURNING row read
			// above. It is unboxed for the audit row.
			auditInsert(civilStatusMtlbHistory.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Same commit, rollback and close sequence as insert(CivilStatusMtlbHistory), delegating to
	 * insertWithBlobs instead.
	 */
	public void insertWithBlobs(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insertWithBlobs(civilStatusMtlbHistory, con);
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
	 * The body matches insert(CivilStatusMtlbHistory, Connection) statement for statement. It
	 * binds the same 39 or 40 values with the blob columns included, writes the key back the same
	 * way and adds the same create audit row.
	 */
	public void insertWithBlobs(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory,
			Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (civilStatusMtlbHistory.getHsno() == null) {
					// The columns, binding order and key handling are the same as in
					// insert(CivilStatusMtlbHistory, Connection).
					ps = con.prepareStatement(
							"insert into civil_status_mtlb_history (left_pinky, modher_id, lastname, notes, city_address, right_thumb, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, right_middle_finger, left_index_finger, right_index_finger, occupation_id, left_middle_finger, right_pinky, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, left_ring_finger, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, signature, right_ring_finger, birth_year_estimated, left_thumb, primary_citizenship, birth_day_known, gender, national_id, email, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING hsno");
					ps.setObject(1, civilStatusMtlbHistory.getLeftPinky());
					ps.setObject(2, civilStatusMtlbHistory.getModherId());
					ps.setObject(3, civilStatusMtlbHistory.getLastname());
					ps.setObject(4, civilStatusMtlbHistory.getNotes());
					ps.setObject(5, civilStatusMtlbHistory.getCityAddress());
					ps.setObject(6, civilStatusMtlbHistory.getRightThumb());
					ps.setObject(7, civilStatusMtlbHistory.getPhoneNumber());
					ps.setObject(8, civilStatusMtlbHistory.getOtherCitizenshipCsv());
					ps.setObject(9, civilStatusMtlbHistory.getFatherId());
					ps.setObject(10, civilStatusMtlbHistory.getApplicationType());
					ps.setObject(11, civilStatusMtlbHistory.getBirthcountry());
					ps.setObject(12, civilStatusMtlbHistory.getRightMiddleFinger());
					ps.setObject(13, civilStatusMtlbHistory.getLeftIndexFinger());
					ps.setObject(14, civilStatusMtlbHistory.getRightIndexFinger());
					ps.setObject(15, civilStatusMtlbHistory.getOccupationId());
					ps.setObject(16, civilStatusMtlbHistory.getLeftMiddleFinger());
					ps.setObject(17, civilStatusMtlbHistory.getRightPinky());
					ps.setObject(18, civilStatusMtlbHistory.getFirstname());
					ps.setObject(19, civilStatusMtlbHistory.getZipCode());
					ps.setObject(20, civilStatusMtlbHistory.getMaritalStatusId());
					ps.setObject(21, civilStatusMtlbHistory.isBirthMonthKnown());
					ps.setObject(22, civilStatusMtlbHistory.getStreetAddress());
					ps.setObject(23, civilStatusMtlbHistory.getStatus());
					ps.setObject(24, civilStatusMtlbHistory.getLeftRingFinger());
					ps.setObject(25, civilStatusMtlbHistory.getResidenceCountryId());
					ps.setObject(26, civilStatusMtlbHistory.isDraft());
					ps.setObject(27, civilStatusMtlbHistory.getMiddlename());
					ps.setObject(28, civilStatusMtlbHistory.getBirthdate());
					ps.setObject(29, civilStatusMtlbHistory.getCivilStatusMtlbId());
					ps.setObject(30, civilStatusMtlbHistory.getSignature());
					ps.setObject(31, civilStatusMtlbHistory.getRightRingFinger());
					ps.setObject(32, civilStatusMtlbHistory.isBirthYearEstimated());
					ps.setObject(33, civilStatusMtlbHistory.getLeftThumb());
					ps.setObject(34, civilStatusMtlbHistory.getPrimaryCitizenship());
					ps.setObject(35, civilStatusMtlbHistory.isBirthDayKnown());
					ps.setObject(36, civilStatusMtlbHistory.getGender());
					ps.setObject(37, civilStatusMtlbHistory.getNationalId());
					ps.setObject(38, civilStatusMtlbHistory.getEmail());
					ps.setObject(39, civilStatusMtlbHistory.getFace());
				} else {
					// With a caller-supplied key, hsno is parameter 1 and every other column sits
					// one place later than in the branch above.
					ps = con.prepareStatement(
							"insert into civil_status_mtlb_history (hsno, left_pinky, modher_id, lastname, notes, city_address, right_thumb, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, right_middle_finger, left_index_finger, right_index_finger, occupation_id, left_middle_finger, right_pinky, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, left_ring_finger, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, signature, right_ring_finger, birth_year_estimated, left_thumb, primary_citizenship, birth_day_known, gender, national_id, email, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, civilStatusMtlbHistory.getHsno());
					ps.setObject(2, civilStatusMtlbHistory.getLeftPinky());
					ps.setObject(3, civilStatusMtlbHistory.getModherId());
					ps.setObject(4, civilStatusMtlbHistory.getLastname());
					ps.setObject(5, civilStatusMtlbHistory.getNotes());
					ps.setObject(6, civilStatusMtlbHistory.getCityAddress());
					ps.setObject(7, civilStatusMtlbHistory.getRightThumb());
					ps.setObject(8, civilStatusMtlbHistory.getPhoneNumber());
					ps.setObject(9, civilStatusMtlbHistory.getOtherCitizenshipCsv());
					ps.setObject(10, civilStatusMtlbHistory.getFatherId());
					ps.setObject(11, civilStatusMtlbHistory.getApplicationType());
					ps.setObject(12, civilStatusMtlbHistory.getBirthcountry());
					ps.setObject(13, civilStatusMtlbHistory.getRightMiddleFinger());
					ps.setObject(14, civilStatusMtlbHistory.getLeftIndexFinger());
					ps.setObject(15, civilStatusMtlbHistory.getRightIndexFinger());
					ps.setObject(16, civilStatusMtlbHistory.getOccupationId());
					ps.setObject(17, civilStatusMtlbHistory.getLeftMiddleFinger());
					ps.setObject(18, civilStatusMtlbHistory.getRightPinky());
					ps.setObject(19, civilStatusMtlbHistory.getFirstname());
					ps.setObject(20, civilStatusMtlbHistory.getZipCode());
					ps.setObject(21, civilStatusMtlbHistory.getMaritalStatusId());
					ps.setObject(22, civilStatusMtlbHistory.isBirthMonthKnown());
					ps.setObject(23, civilStatusMtlbHistory.getStreetAddress());
					ps.setObject(24, civilStatusMtlbHistory.getStatus());
					ps.setObject(25, civilStatusMtlbHistory.getLeftRingFinger());
					ps.setObject(26, civilStatusMtlbHistory.getResidenceCountryId());
					ps.setObject(27, civilStatusMtlbHistory.isDraft());
					ps.setObject(28, civilStatusMtlbHistory.getMiddlename());
					ps.setObject(29, civilStatusMtlbHistory.getBirthdate());
					ps.setObject(30, civilStatusMtlbHistory.getCivilStatusMtlbId());
					ps.setObject(31, civilStatusMtlbHistory.getSignature());
					ps.setObject(32, civilStatusMtlbHistory.getRightRingFinger());
					ps.setObject(33, civilStatusMtlbHistory.isBirthYearEstimated());
					ps.setObject(34, civilStatusMtlbHistory.getLeftThumb());
					ps.setObject(35, civilStatusMtlbHistory.getPrimaryCitizenship());
					ps.setObject(36, civilStatusMtlbHistory.isBirthDayKnown());
					ps.setObject(37, civilStatusMtlbHistory.getGender());
					ps.setObject(38, civilStatusMtlbHistory.getNationalId());
					ps.setObject(39, civilStatusMtlbHistory.getEmail());
					ps.setObject(40, civilStatusMtlbHistory.getFace());
				}
				ps.execute();
				// As in insert, rs is null when the key came from the caller, and it is read only
				// in the generated-key case.
				ResultSet rs = ps.getResultSet();
				if (civilStatusMtlbHistory.getHsno() == null) {
					if (rs.next()) {
						civilStatusMtlbHistory.setHsno(rs.getLong(1));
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
			// This runs after the statement is closed, on the same connection. hsno must be set by
			// now, because it is unboxed for the call.
			auditInsert(civilStatusMtlbHistory.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Saving only inserts, and the first save writes hsno back into the bean. Saving the same bean
	 * again therefore takes the caller-supplied-key branch with that value.
	 */
	public void save(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(civilStatusMtlbHistory, con);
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
	 * The throws clause names SQLException, but insert reports SQL failures as RuntimeException,
	 * so no exception of the checked type comes out of this call.
	 */
	public void save(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory, Connection con)
			throws SQLException {
		// Saving always inserts a new history row, using a generated or the given hsno. It never
		// updates an existing row.
		insert(civilStatusMtlbHistory, con);
	}

	/**
	 * The key stays boxed on this path, so a null hsno does not throw. The delete statements then
	 * compare hsno=null, which matches no row, and an audit row with a null row_pk is still
	 * written whenever userId() returns a user.
	 */
	public void delete(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(civilStatusMtlbHistory, con);
			auditInsert(civilStatusMtlbHistory.getHsno(), con, userId(), "delete");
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
	 * Only delete(CivilStatusMtlbHistory) and deleteById(Long) write a "delete" audit row. This
	 * method and deleteById(Long, Connection) do not.
	 */
	public void delete(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory, Connection con) {
		// A null hsno is passed on unchanged and becomes hsno=null in deleteById's SQL, which
		// copies and deletes nothing.
		Long id = civilStatusMtlbHistory.getHsno();
		deleteById(id, con);
	}

	/**
	 * For a null id, deleteById(id, con) runs and affects nothing, and then id.longValue() throws
	 * NullPointerException. That is not a SQLException, so the rollback call is skipped and
	 * finally closes the connection.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			// The audit row is written after the delete on the same connection, so both are
			// committed in one transaction. The id must not be null because it is unboxed here.
			auditInsert(id.longValue(), con, userId(), "delete");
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

	// normal delete
	public void deleteById(Long id, Connection con) {
		// A null connection makes the method a no-op.
		if (con != null) {
			// All four statements share this Statement and the caller's transaction. With
			// auto-commit off, a failure in a later statement leaves the earlier ones for the
			// caller to roll back. With auto-commit on, each statement commits as soon as it runs.
			try (Statement stmt = con.createStatement()) {
				// Rows are copied into the trash tables before they are deleted, because the
				// copying selects would find nothing afterwards. Attachment rows are moved before
				// the history row they point to. The trash copy leaves out the finger, signature
				// and face columns, so those values are gone once a record is deleted.
				stmt.executeUpdate(
						"insert into civil_status_mtlb_history_trash (hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email) "
								+ "select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history "
								+ "where hsno=" + id);
				// This uses select *, so the attachment trash table must have the same columns in
				// the same order as civil_status_mtlb_history_attachment.
				stmt.executeUpdate(
						"insert into civil_status_mtlb_history_attachment_trash " + "select * from "
								+ "civil_status_mtlb_history_attachment where hsno=" + id);
				// For id 42, each of the four statements ends in hsno=42. A null id gives
				// hsno=null, so none of them affects any row.
				stmt.executeUpdate("delete from civil_status_mtlb_history_attachment where hsno=" + id);
				stmt.executeUpdate("delete from civil_status_mtlb_history where hsno=" + id);
			} catch (SQLException e) {
				// A failure in any of the four statements is logged and wrapped.
				// try-with-resources closes the Statement before this handler runs.
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Purges by the record's hsno on the given connection. No audit row is written here.
	 */
	public void purge(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory, Connection con) {
		// Unlike delete, nothing is copied to trash before removal. A null hsno reaches purgeById
		// unchanged and becomes hsno=null, which matches no row.
		Long id = civilStatusMtlbHistory.getHsno();
		purgeById(id, con);
	}

	/**
	 * As with deleteById(Long), the audit unboxes id only after the purge statements have run. A
	 * null id therefore ends in NullPointerException with no rollback call, and the connection is
	 * closed in finally.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			// The action is recorded as "permanent delete" to tell it apart from the trash-keeping
			// "delete".
			auditInsert(id.longValue(), con, userId(), "permanent delete");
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
	 * to delete CivilStatusMtlbHistory pojo
	 * 
	 * deletes the history row by hsno together with its trashed attachments
	 * 
	 * @param id
	 * @param con
	 */
	public void purgeById(Long id, Connection con) {
		// A null connection does nothing. Otherwise the history row is deleted first, then the
		// trash attachment rows selected by civil_status_mtlb_history_id.
		// civil_status_mtlb_history_attachment itself is not changed here.
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// Both deletes run in the caller's transaction, so with auto-commit off they
				// commit or roll back together.
				stmt.executeUpdate("delete from civil_status_mtlb_history where hsno=" + id);
				stmt.executeUpdate(
						"delete from civil_status_mtlb_history_attachment_trash where civil_status_mtlb_history_id= " + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * 
	 * loads CivilStatusMtlbHistory instances whose batch_id lies in
	 * [offset, offset + batchSize), optionally restricted by query, using a new
	 * connection
	 * 
	 * @param offset
	 * @param query
	 * @param batchSize
	 * @return
	 */
	public List<CivilStatusMtlbHistory> batchedQuery(long offset, String query, long batchSize)
			throws RuntimeException {

		// Same own-connection sequence as the other reads: auto-commit off, the batched read, a
		// commit, and a close in finally. Failures are printed, rolled back and rethrown
		// unchecked.
		List<CivilStatusMtlbHistory> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// use connection con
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
		if (beans != null)
			return beans;

		return new ArrayList<CivilStatusMtlbHistory>();
	}

	/**
	 * 
	 * loads CivilStatusMtlbHistory instances whose batch_id lies in
	 * [offset, offset + batchSize), optionally restricted by query
	 * 
	 * @param offset
	 * @param query
	 * @param batchSize
	 * @param con
	 * @return
	 */
	public List<CivilStatusMtlbHistory> batchedQuery(long offset, String query, long batchSize, Connection con)
			throws RuntimeException {
		// batch_id forms a half-open range. Offset 200 with batchSize 100 gives batch_id>=200 and
		// batch_id<300, so calls whose offset steps by batchSize cover each batch_id exactly once.
		// offset + batchSize uses long arithmetic and wraps to negative values past
		// Long.MAX_VALUE.
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		if (con != null) {
			try {
				String sqlQuery;
				if (query == null) {
					sqlQuery = "select * from civil_status_mtlb_history where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize);
				} else {
					// query is appended verbatim after " and ". Because and binds tighter than or
					// in SQL, a condition that uses or must be wrapped in parentheses to stay
					// inside the range. For example, "status=1 or draft=true" would return every
					// row with draft true, whatever its batch_id.
					sqlQuery = "select * from civil_status_mtlb_history where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize) + " and " + query;
				}

				// The result set is not closed by name. It closes together with the statement when
				// this block ends.
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next()) {

						// select * also returns the blob columns, and each bean receives its
						// finger, signature and face bytes, so a batch holds all of them in memory
						// at once.
						CivilStatusMtlbHistory bean = new CivilStatusMtlbHistory();
						bean.setHsno(rs.getLong("hsno"));
						bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
						bean.setFirstname(rs.getString("firstname"));
						bean.setMiddlename(rs.getString("middlename"));
						bean.setLastname(rs.getString("lastname"));
						bean.setGender((Integer) rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
						bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
						bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
						bean.setBirthcountry((Long) rs.getObject("birthcountry"));
						bean.setFatherId((Long) rs.getObject("father_id"));
						bean.setModherId((Long) rs.getObject("modher_id"));
						bean.setStreetAddress(rs.getString("street_address"));
						bean.setPhoneNumber(rs.getString("phone_number"));
						bean.setEmail(rs.getString("email"));
						bean.setNationalId(rs.getString("national_id"));
						bean.setOccupationId((Long) rs.getObject("occupation_id"));
						bean.setNotes(rs.getString("notes"));
						bean.setDraft(rs.getBoolean("draft"));
						bean.setApplicationType((Integer) rs.getObject("application_type"));
						bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
						bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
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
						bean.setSignature(rs.getBytes("signature"));
						bean.setFace(rs.getBytes("face"));
						bean.setCityAddress(rs.getString("city_address"));
						bean.setZipCode(rs.getString("zip_code"));
						bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
						bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
						bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
						beans.add(bean);
					}
				}
			} catch (SQLException e) {
				// Failures are logged and wrapped here, so the wrapper above sees a SQLException
				// only from setAutoCommit or commit.
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * 
	 * to find CivilStatusMtlbHistory rows which matches provided where clause
	 * 
	 * @param where: where clause without 'where' word
	 * @return
	 */
	public List<CivilStatusMtlbHistory> find(String where) {
		// The where text goes unchanged to find(String, Connection), which runs it inside the
		// transaction opened here.
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// use connection con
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
	 * 
	 * to find CivilStatusMtlbHistory rows which matches provided where clause
	 * 
	 * @param where: where clause without 'where' word
	 * @param con
	 * @return
	 */
	public List<CivilStatusMtlbHistory> find(String where, Connection con) {
		// where is appended verbatim after "where ". For example, "status=2 and draft=false" gives
		// select * from civil_status_mtlb_history where status=2 and draft=false. An empty string
		// leaves a bare where, which the database rejects, and the error reaches the caller as a
		// RuntimeException.
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();

		if (con != null) {
			// The statement and the result set are both resources here, so both close when the
			// block ends, in reverse order of opening.
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_history where " + where)) {

				while (rs.next()) {

					CivilStatusMtlbHistory bean = new CivilStatusMtlbHistory();
					// Like batchedQuery, this maps all 40 columns, blobs included. The setter
					// order differs from the other mappings, which does not matter because columns
					// are read by name.
					bean.setHsno(rs.getLong("hsno"));
					bean.setLeftPinky(rs.getBytes("left_pinky"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setLastname(rs.getString("lastname"));
					bean.setNotes(rs.getString("notes"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setRightThumb(rs.getBytes("right_thumb"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
					bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
					bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
					bean.setRightPinky(rs.getBytes("right_pinky"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setSignature(rs.getBytes("signature"));
					bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setLeftThumb(rs.getBytes("left_thumb"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setEmail(rs.getString("email"));
					bean.setFace(rs.getBytes("face"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				// The failure is logged and wrapped. The text "find where" identifies this method
				// in the log.
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * 
	 * to instantiate all CivilStatusMtlbHistory instances from database using a
	 * new connection
	 * 
	 * @return List<CivilStatusMtlbHistory> all instances of CivilStatusMtlbHistory
	 */
	public List<CivilStatusMtlbHistory> findAll() {
		// Loads every row of the table, blobs included, into a single list. batchedQuery reads
		// only one batch_id range at a time instead.
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// use connection con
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
	 * 
	 * to instantiate all CivilStatusMtlbHistory instances from database
	 * 
	 * @return List<CivilStatusMtlbHistory> all instances of CivilStatusMtlbHistory
	 */
	public List<CivilStatusMtlbHistory> findAll(Connection con) {
		// A null connection returns the empty list. The statement has no parameters and is
		// executed once.
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();

		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from civil_status_mtlb_history");

				// The result set is closed explicitly on success. On failure, closing ps in
				// finally closes it as well.
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {

					CivilStatusMtlbHistory bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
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
					bean.setSignature(rs.getBytes("signature"));
					bean.setFace(rs.getBytes("face"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
				rs.close();

			} catch (SQLException e) {
				// The message says loadAll, so a log search for this method's failures needs that
				// text.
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
	 * finds CivilStatusMtlbHistory by provided hsno including the blob columns,
	 * using a new connection
	 * 
	 * @param hsno:
	 * @return CivilStatusMtlbHistory instance or null
	 */
	public CivilStatusMtlbHistory findBlobByHsno(Long hsno) {
		// Runs findBlobByHsno(Long, Connection) in its own transaction. A null result means no row
		// had that hsno.
		Connection con = store.getConnection();
		CivilStatusMtlbHistory bean = null;
		try {
			con.setAutoCommit(false);
			// use connection con
			bean = findBlobByHsno(hsno, con);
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
	 * finds CivilStatusMtlbHistory by provided hsno including the blob columns
	 * 
	 * @param hsno:
	 * @param con
	 * @return a CivilStatusMtlbHistory instance or null
	 */
	public CivilStatusMtlbHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
		// Unlike find and findAll, this lets SQLException reach the caller instead of logging and
		// wrapping it.
		CivilStatusMtlbHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// hsno 7 gives where hsno=7. A null hsno gives where hsno=null, which matches
				// nothing, so the method returns null.
				ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_history where hsno=" + hsno);
				// Only the first row is mapped. Any further rows with the same hsno are ignored.
				if (rs.next()) {
					bean = new CivilStatusMtlbHistory();

					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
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
					bean.setSignature(rs.getBytes("signature"));
					bean.setFace(rs.getBytes("face"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
				}
			}
		}
		return bean;
	}

	/**
	 * finds CivilStatusMtlbHistory by provided hsno
	 * 
	 * @param hsno:
	 * @return a CivilStatusMtlbHistory instance or null
	 */
	public CivilStatusMtlbHistory findByHsno(Long hsno) {
		// Own-connection form of the lookup without images. findBlobByHsno returns the same row
		// with its blob columns filled.
		Connection con = store.getConnection();
		CivilStatusMtlbHistory bean = null;
		try {
			con.setAutoCommit(false);
			// use connection con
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
	 * finds CivilStatusMtlbHistory by provided hsno, without the blob columns
	 * 
	 * @param hsno:
	 * @param con
	 * @return a CivilStatusMtlbHistory instance or null
	 */
	public CivilStatusMtlbHistory findByHsno(Long hsno, Connection con) throws SQLException {
		CivilStatusMtlbHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The select leaves out the ten finger columns, signature and face. Their setters
				// are never called, so those fields keep whatever a new bean holds.
				ResultSet rs = stmt.executeQuery(
						"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, "
								+ "application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
								+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, "
								+ "birth_day_known, gender, national_id, email from civil_status_mtlb_history where hsno="
								+ hsno);
				// At most one bean is built, even if several rows share the hsno.
				if (rs.next()) {
					bean = new CivilStatusMtlbHistory();

					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
				}
			}
		}
		return bean;
	}

    /**
     * Runs the lookup in a transaction it opens and closes itself. A SQLException is printed,
     * rolled back and rethrown unchecked, so an empty list means that no row matched.
     */
    public List<CivilStatusMtlbHistory> findByCivilStatusMtlbId(
        Long civilStatusMtlbId) {
        // getConnection runs before the try. If it throws, there is no connection to roll back or
        // close, and its exception reaches the caller unchanged.
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            // Auto-commit is turned off so the read ends with an explicit commit, or with a
            // rollback on failure.
            con.setAutoCommit(false);
            // The list from the connection overload is returned as it is, without copying or
            // sorting, so it keeps the order in which the database sent the rows.
            beans = this.findByCivilStatusMtlbId(civilStatusMtlbId, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // A failed rollback is only printed. The original exception is then rethrown and
                // the connection is still closed in the finally block.
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            // The SQLException becomes the cause of the RuntimeException, so its SQLState and
            // vendor error code remain readable through getCause().
            throw new RuntimeException(e);
        } finally {
            try {
                // Closing in finally releases the connection after a commit, after a rollback, and
                // after a failed rollback.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Uses the caller's connection, so the caller owns the transaction and the closing of the
     * connection. A null connection returns an empty list without querying. A SQLException
     * propagates to the caller.
     */
    public List<CivilStatusMtlbHistory> findByCivilStatusMtlbId(
        Long civilStatusMtlbId, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // Closing this Statement at the end of the block also closes the result set it
            // produced, which is why rs is never closed by name.
            try (Statement stmt = con.createStatement()) {
                // The id is written into the SQL text rather than bound. A null id becomes
                // "civil_status_mtlb_id=null", which SQL never evaluates as true, so it returns no
                // rows. There is no order by, so row order is whatever the database gives.
                ResultSet rs = stmt.executeQuery(
                    "select hsno" + ", "
                    + "modher_id" + ", "
                    + "lastname" + ", "
                    + "notes" + ", "
                    + "city_address" + ", "
                    + "phone_number" + ", "
                    + "other_citizenship_csv" + ", "
                    + "father_id" + ", "
                    + "application_type" + ", "
                    + "birthcountry" + ", "
                    + "occupation_id" + ", "
                    + "firstname" + ", "
                    + "zip_code" + ", "
                    + "marital_status_id" + ", "
                    + "birth_month_known" + ", "
                    + "street_address" + ", "
                    + "status" + ", "
                    + "residence_country_id" + ", "
                    + "draft" + ", "
                    + "middlename" + ", "
                    + "birthdate" + ", "
                    + "civil_status_mtlb_id" + ", "
                    + "birth_year_estimated" + ", "
                    + "primary_citizenship" + ", "
                    + "birth_day_known" + ", "
                    + "gender" + ", "
                    + "national_id" + ", "
                    + "email" + " from civil_status_mtlb_history where civil_status_mtlb_id="
                                + civilStatusMtlbId);
                // One new bean per row. The list keeps the rows in result-set order.
                while (rs.next()) {
                    bean = new CivilStatusMtlbHistory();
                    // Columns are read by label, so the select list order does not need to match this
                    // mapping. getLong gives 0 for a SQL NULL, so a null hsno cannot be told apart
                    // from 0.
                    bean.setHsno(rs.getLong("hsno"));
                    // Nullable numeric columns go through getObject with a cast so that SQL NULL stays
                    // null. The cast requires the driver to return exactly Long for this column, or it
                    // throws ClassCastException.
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    // getString returns null for SQL NULL, so a firstname, middlename or lastname
                    // that was never stored stays null in the bean.
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    // The Integer casts likewise require the driver to return Integer for these
                    // columns.
                    bean.setGender((Integer) rs.getObject("gender"));
                    // The typed getObject converts the date column to LocalDate and gives null for SQL
                    // NULL.
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    // getBoolean gives false for SQL NULL, so an unset flag reads the same as false.
                    // The same holds for the other boolean columns.
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    // These three Long reads keep SQL NULL as null rather than 0. For instance, a
                    // row with father_id 17 and no modher_id gives getFatherId() 17 and
                    // getModherId() null.
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    // Of the table's 40 columns, only these 28 are read. The ten finger columns,
                    // signature and face are never selected, so those bean fields stay unset.
                    beans.add(bean);
                }
            }
        }
        // Empty when the connection is null or no row matched.
        return beans;
    }

    /**
     * Same transaction and error handling as findByCivilStatusMtlbId, with firstname as the key.
     */
    public List<CivilStatusMtlbHistory> findByFirstname(String firstname) {
        // A new connection is taken on every call and nothing is cached, so two calls with the
        // same name run two queries.
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            // Auto-commit stays off when the connection is closed below. The earlier setting is
            // not restored.
            con.setAutoCommit(false);
            beans = this.findByFirstname(firstname, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                // A rollback failure is only printed to standard error. The exception thrown next
                // wraps the query's SQLException, not this one.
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
     * Same contract as the id finder with a connection: the caller owns the connection, a null
     * connection gives an empty list, and SQLException propagates.
     */
    public List<CivilStatusMtlbHistory> findByFirstname(String firstname,
        Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        // A null connection skips straight to returning the empty list.
        if (con != null) {
            // The name is bound as a parameter, not written into the SQL text.
            try (PreparedStatement stmt = con.prepareStatement(
                    "select hsno" + ", "
                    + "modher_id" + ", "
                    + "lastname" + ", "
                    + "notes" + ", "
                    + "city_address" + ", "
                    + "phone_number" + ", "
                    + "other_citizenship_csv" + ", "
                    + "father_id" + ", "
                    + "application_type" + ", "
                    + "birthcountry" + ", "
                    + "occupation_id" + ", "
                    + "firstname" + ", "
                    + "zip_code" + ", "
                    + "marital_status_id" + ", "
                    + "birth_month_known" + ", "
                    + "street_address" + ", "
                    + "status" + ", "
                    + "residence_country_id" + ", "
                    + "draft" + ", "
                    + "middlename" + ", "
                    + "birthdate" + ", "
                    + "civil_status_mtlb_id" + ", "
                    + "birth_year_estimated" + ", "
                    + "primary_citizenship" + ", "
                    + "birth_day_known" + ", "
                    + "gender" + ", "
                    + "national_id" + ", "
                    + "email" + " from civil_status_mtlb_history where firstname=?")) {
                // A null firstname binds SQL NULL. "firstname=?" is then never true, so rows whose
                // firstname is NULL are not returned.
                stmt.setString(1, firstname);
                // The name must equal the stored value exactly. = does no substring or wildcard
                // matching, so a % in the argument is an ordinary character. buildQuery instead
                // matches firstname with like and wildcards on both sides.
                ResultSet rs = stmt.executeQuery();
                // Row mapping is identical to findByCivilStatusMtlbId.
                while (rs.next()) {
                    // Every matching row is loaded with no limit, so a common name returns all of
                    // its history rows in one list.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Same transaction and error handling as findByCivilStatusMtlbId, with middlename as the key.
     */
    public List<CivilStatusMtlbHistory> findByMiddlename(String middlename) {
        // Same sequence as findByFirstname(String), passing the middlename to the connection
        // overload unchanged.
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = this.findByMiddlename(middlename, con);
            con.commit();
        } catch (SQLException e) {
            // printStackTrace writes to standard error, and nothing from this wrapper reaches the
            // log4j logger.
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
     * The caller owns the connection. A null connection gives an empty list, and SQLException
     * propagates.
     */
    public List<CivilStatusMtlbHistory> findByMiddlename(String middlename,
        Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        // No statement is prepared when con is null.
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement(
                    "select hsno" + ", "
                    + "modher_id" + ", "
                    + "lastname" + ", "
                    + "notes" + ", "
                    + "city_address" + ", "
                    + "phone_number" + ", "
                    + "other_citizenship_csv" + ", "
                    + "father_id" + ", "
                    + "application_type" + ", "
                    + "birthcountry" + ", "
                    + "occupation_id" + ", "
                    + "firstname" + ", "
                    + "zip_code" + ", "
                    + "marital_status_id" + ", "
                    + "birth_month_known" + ", "
                    + "street_address" + ", "
                    + "status" + ", "
                    + "residence_country_id" + ", "
                    + "draft" + ", "
                    + "middlename" + ", "
                    + "birthdate" + ", "
                    + "civil_status_mtlb_id" + ", "
                    + "birth_year_estimated" + ", "
                    + "primary_citizenship" + ", "
                    + "birth_day_known" + ", "
                    + "gender" + ", "
                    + "national_id" + ", "
                    + "email" + " from civil_status_mtlb_history where middlename=?")) {
                // A null middlename binds SQL NULL and matches no rows, not even rows with a NULL
                // middlename.
                stmt.setString(1, middlename);
                // For example, "Ann" returns rows whose middlename is exactly "Ann". A row holding
                // "Anna" does not match.
                ResultSet rs = stmt.executeQuery();
                // Row mapping is identical to findByCivilStatusMtlbId.
                while (rs.next()) {
                    // With no order by, two calls can list the same rows in different orders.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Same transaction and error handling as findByCivilStatusMtlbId, with lastname as the key.
     */
    public List<CivilStatusMtlbHistory> findByLastname(String lastname) {
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            // Turning auto-commit off opens a transaction that the commit below ends. If the
            // commit itself fails, the catch block rolls back and rethrows.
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
     * The caller owns the connection. A null connection gives an empty list, and SQLException
     * propagates.
     */
    public List<CivilStatusMtlbHistory> findByLastname(String lastname,
        Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // The prepared statement and its result set are closed when this block ends, also when
            // a row mapping throws.
            try (PreparedStatement stmt = con.prepareStatement(
                    "select hsno" + ", "
                    + "modher_id" + ", "
                    + "lastname" + ", "
                    + "notes" + ", "
                    + "city_address" + ", "
                    + "phone_number" + ", "
                    + "other_citizenship_csv" + ", "
                    + "father_id" + ", "
                    + "application_type" + ", "
                    + "birthcountry" + ", "
                    + "occupation_id" + ", "
                    + "firstname" + ", "
                    + "zip_code" + ", "
                    + "marital_status_id" + ", "
                    + "birth_month_known" + ", "
                    + "street_address" + ", "
                    + "status" + ", "
                    + "residence_country_id" + ", "
                    + "draft" + ", "
                    + "middlename" + ", "
                    + "birthdate" + ", "
                    + "civil_status_mtlb_id" + ", "
                    + "birth_year_estimated" + ", "
                    + "primary_citizenship" + ", "
                    + "birth_day_known" + ", "
                    + "gender" + ", "
                    + "national_id" + ", "
                    + "email" + " from civil_status_mtlb_history where lastname=?")) {
                // A null lastname binds SQL NULL and matches no rows, not even rows with a NULL
                // lastname.
                stmt.setString(1, lastname);
                // Beans come back without images because the 12 blob columns are not selected.
                // findBlobByHsno on a returned hsno fills them.
                ResultSet rs = stmt.executeQuery();
                // Row mapping is identical to findByCivilStatusMtlbId.
                while (rs.next()) {
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Same transaction and error handling as findByCivilStatusMtlbId, with gender as the key.
     */
    public List<CivilStatusMtlbHistory> findByGender(Integer gender) {
        // findByGender(2) returns every history row whose gender column holds 2. The wrapper adds
        // only the transaction around the connection overload.
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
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
            // The RuntimeException carries the SQLException as its cause. The connection is closed
            // in finally before the exception reaches the caller.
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
     * The caller owns the connection. A null connection gives an empty list, and SQLException
     * propagates.
     */
    public List<CivilStatusMtlbHistory> findByGender(Integer gender,
        Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        // A null connection returns the empty list without building any SQL.
        if (con != null) {
            // Unlike the name lookups, the value goes into the SQL text through a plain Statement.
            // Integer.toString supplies the digits, so -1 appears as gender=-1.
            try (Statement stmt = con.createStatement()) {
                // The gender value is written into the SQL text. For example, 2 gives "gender=2",
                // while null gives "gender=null", which matches no rows.
                ResultSet rs = stmt.executeQuery(
                    "select hsno" + ", "
                    + "modher_id" + ", "
                    + "lastname" + ", "
                    + "notes" + ", "
                    + "city_address" + ", "
                    + "phone_number" + ", "
                    + "other_citizenship_csv" + ", "
                    + "father_id" + ", "
                    + "application_type" + ", "
                    + "birthcountry" + ", "
                    + "occupation_id" + ", "
                    + "firstname" + ", "
                    + "zip_code" + ", "
                    + "marital_status_id" + ", "
                    + "birth_month_known" + ", "
                    + "street_address" + ", "
                    + "status" + ", "
                    + "residence_country_id" + ", "
                    + "draft" + ", "
                    + "middlename" + ", "
                    + "birthdate" + ", "
                    + "civil_status_mtlb_id" + ", "
                    + "birth_year_estimated" + ", "
                    + "primary_citizenship" + ", "
                    + "birth_day_known" + ", "
                    + "gender" + ", "
                    + "national_id" + ", "
                    + "email" + " from civil_status_mtlb_history where gender="
                                + gender);
                // Row mapping is identical to findByCivilStatusMtlbId.
                while (rs.next()) {
                    // Each row gets its own bean, so changing one returned bean does not affect
                    // another.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Same transaction and error handling as findByCivilStatusMtlbId. A failed lookup is rethrown
     * unchecked.
     */
    public List<CivilStatusMtlbHistory> findByBirthdate(LocalDate birthdate) {
        // The LocalDate is passed on unchanged, null included. The overload below hands it to
        // QueryUtil.quoteIfNonNull.
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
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
            // This is thrown after the rollback attempt, and getCause() returns the query's
            // SQLException.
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
	 * Returns every history row whose birthdate equals the given date. A null connection returns
	 * an empty list without querying. The connection is neither committed nor closed here, and any
	 * SQLException reaches the caller.
	 */
	public List<CivilStatusMtlbHistory> findByBirthdate(LocalDate birthdate, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		// A null connection returns the empty list.
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
				// The comparison value is whatever QueryUtil.quoteIfNonNull returns for the date,
				// appended right after birthdate=. The date is not bound as a parameter.
				ResultSet rs = stmt
						.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
								+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
								+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
								+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
								+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
								+ "civil_status_mtlb_history where birthdate="
								+ QueryUtil.quoteIfNonNull(birthdate));
				// Columns are read by name, so their order in the select list does not matter. Every
				// column read below must stay in that list. With no order by, list order is whatever
				// the database returns.
				while (rs.next()) {
					// A new bean per row, so list entries never share an instance.
					bean = new CivilStatusMtlbHistory();
					// getLong returns 0 for SQL NULL, so a NULL hsno would come back as 0.
					bean.setHsno(rs.getLong("hsno"));
					// getObject with a cast keeps SQL NULL as null, where getLong would give 0. The
					// cast holds only while the driver returns a Long for this column, so the column
					// must stay a type mapped to Long, such as BIGINT.
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// The cast needs a column type the driver maps to Integer, such as INTEGER.
					bean.setGender((Integer)rs.getObject("gender"));
					// The typed getObject yields a LocalDate directly, and null for a NULL date.
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean returns false for SQL NULL, so an unset flag reads the same as false.
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
		
					// The bean is added only after every column has been read, so a failing read
					// throws before a partly filled bean reaches the list.
					beans.add(bean);
				}
			}
		}
		// The list is empty when nothing matched or con is null, and it is never null.
		return beans;
	}
	/**
	 * Runs the search on a fresh connection in its own transaction. After a rollback attempt, any
	 * SQLException is printed and rethrown unchecked. The connection is closed on every path.
	 */
	public List<CivilStatusMtlbHistory> findByBirthDayKnown(Boolean  birthDayKnown) {
		// The Boolean is passed on as given, null included. The overload below turns it into SQL
		// text.
		Connection con = this.store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		try {
			// Auto-commit is turned off so that the commit below ends the transaction before the
			// connection is closed.
			con.setAutoCommit(false);
			// findByBirthDayKnown(true) returns rows with birth_day_known true. Rows whose flag is
			// NULL come back for neither true nor false.
			beans = findByBirthDayKnown(birthDayKnown, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A rollback failure is only printed, and the original exception is then rethrown.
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
	 * Matches rows whose birth_day_known equals the argument. The Boolean is appended as text, so
	 * true and false become the SQL literals true and false, and null becomes the word null. Under
	 * standard SQL a comparison with null is never true, so a null argument returns no rows rather
	 * than rows with a NULL flag. A null connection returns an empty list without querying. The
	 * connection is not committed or closed here, and a SQLException reaches the caller.
	 */
	public List<CivilStatusMtlbHistory> findByBirthDayKnown(Boolean birthDayKnown, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		// The query is skipped when con is null.
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
				// Boolean.toString supplies the literal, so the statement ends in
				// birth_day_known=true or birth_day_known=false.
				ResultSet rs = stmt
						.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
								+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
								+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
								+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
								+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
								+ "civil_status_mtlb_history where birth_day_known="
								+ birthDayKnown);
				while (rs.next()) {
					// The filter is on birth_day_known, but every returned bean also has its other
					// three flags read through getBoolean.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
		
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * Same own-connection pattern as findByBirthDayKnown(Boolean). Errors are printed after a
	 * rollback attempt and rethrown unchecked.
	 */
	public List<CivilStatusMtlbHistory> findByBirthMonthKnown(Boolean  birthMonthKnown) {
		Connection con = this.store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		try {
			// Auto-commit is switched off for this read and not switched back before the close.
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
			// The query's SQLException becomes the cause. A rollback failure before it is only
			// printed.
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
	 * Matches rows whose birth_month_known equals the argument. The Boolean is appended as text,
	 * so a null argument becomes the word null and, under standard SQL, matches no rows. A null
	 * connection returns an empty list. Commit, close and exceptions are left to the caller.
	 */
	public List<CivilStatusMtlbHistory> findByBirthMonthKnown(Boolean birthMonthKnown, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
				// false gives birth_month_known=false. That matches stored false but not NULL,
				// even though the mapping below reads a NULL flag as false.
				ResultSet rs = stmt
						.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
								+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
								+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
								+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
								+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
								+ "civil_status_mtlb_history where birth_month_known="
								+ birthMonthKnown);
				while (rs.next()) {
					// All matching rows are loaded into memory, and this lookup has no paging.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
		
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * Same own-connection pattern as findByBirthDayKnown(Boolean). A failed query is rethrown
	 * unchecked.
	 */
	public List<CivilStatusMtlbHistory> findByBirthcountry(Long  birthcountry) {
		// To run inside an existing transaction, call the overload that takes a Connection. This
		// one always opens and closes its own.
		Connection con = this.store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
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
			// The finally block still closes the connection before this exception reaches the
			// caller.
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
	 * Matches rows whose birthcountry equals the argument. The Long is appended as decimal digits.
	 * A null argument becomes the word null, which under standard SQL matches no rows. A null
	 * connection returns an empty list. Commit, close and exceptions are left to the caller.
	 */
	public List<CivilStatusMtlbHistory> findByBirthcountry(Long birthcountry, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		// A null connection gives the empty list.
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
				// birthcountry 3 produces where birthcountry=3. Long.toString writes plain digits,
				// with a leading minus for negatives and no quotes.
				ResultSet rs = stmt
						.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
								+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
								+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
								+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
								+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
								+ "civil_status_mtlb_history where birthcountry="
								+ birthcountry);
				while (rs.next()) {
					// The beans carry no image data, since the select names none of the 12 blob
					// columns.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
		
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * Same own-connection pattern as findByBirthDayKnown(Boolean). A failed query is rethrown
	 * unchecked.
	 */
	public List<CivilStatusMtlbHistory> findByFatherId(Long  fatherId) {
		// findByFatherId(17L) returns every history row with father_id 17. Several rows can match,
		// and each comes back as its own bean.
		Connection con = this.store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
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
			// The connection is closed in finally after this throw, so it does not outlive the
			// call.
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
	 * Matches rows whose father_id equals the argument, appended as decimal digits. A null
	 * argument becomes the word null, which under standard SQL matches no rows. A null connection
	 * returns an empty list. Commit, close and exceptions are left to the caller.
	 */
	public List<CivilStatusMtlbHistory> findByFatherId(Long fatherId, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
				// father_id 17 gives where father_id=17, the same concatenated pattern as the
				// birthcountry and modher_id lookups.
				ResultSet rs = stmt
						.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
								+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
								+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
								+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
								+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
								+ "civil_status_mtlb_history where father_id="
								+ fatherId);
				while (rs.next()) {
					// Rows arrive in no defined order, since the query has no order by.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
		
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * Same own-connection pattern as findByBirthDayKnown(Boolean). A failed query is rethrown
	 * unchecked.
	 */
	public List<CivilStatusMtlbHistory> findByModherId(Long  modherId) {
		Connection con = this.store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		try {
			// With auto-commit off, the commit below ends the read transaction. A failing commit
			// lands in the rollback branch.
			con.setAutoCommit(false);
			beans = findByModherId(modherId, con);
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
	 * Matches rows whose modher_id equals the argument, appended as decimal digits. A null
	 * argument becomes the word null, which under standard SQL matches no rows. A null connection
	 * returns an empty list. Commit, close and exceptions are left to the caller.
	 */
	public List<CivilStatusMtlbHistory> findByModherId(Long modherId, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
				// modher_id 18 gives where modher_id=18. A null argument gives modher_id=null, so
				// no rows come back.
				ResultSet rs = stmt
						.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
								+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
								+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
								+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
								+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
								+ "civil_status_mtlb_history where modher_id="
								+ modherId);
				while (rs.next()) {
					// A fresh bean is built for each row, and the list follows result-set order.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
		
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Opens a connection from store and delegates to the overload that takes a connection. The
	 * result is never null. SQL errors are printed and rethrown unchecked.
	 */
	public List<CivilStatusMtlbHistory> findByStreetAddress(String streetAddress) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
			// The read runs in one transaction that is committed on success. Any SQLException from
			// the query or the commit triggers a rollback instead.
			con.setAutoCommit(false);
			// The address is passed on unchanged. No trimming or case folding happens before the
			// comparison.
			beans = findByStreetAddress(streetAddress, con);
			con.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// e1 is the query or commit failure. e2 from the rollback is only printed and is not
			// attached to it.
			throw new RuntimeException(e1);
		} finally {
			try {
				// This runs on every path, so the connection taken from store is closed even when
				// commit or rollback throws.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;

	}

	/**
	 * Runs on the caller's connection and leaves commit, rollback and closing to the caller; an
	 * SQLException propagates. A null connection returns an empty list without querying. Columns
	 * are read by name, so the select list does not have to follow the setter order.
	 */
	public List<CivilStatusMtlbHistory> findByStreetAddress(String streetAddress, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		// No statement is prepared when con is null.
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
						"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where street_address=?")) {
				// A null address binds SQL NULL. Comparing with NULL is never true, so no rows come
				// back, and rows whose street_address is NULL cannot be found this way.
				stmt.setString(1, streetAddress);
				// The address must equal the stored text exactly. % and _ are ordinary characters
				// with =, unlike buildQuery's like filter on street_address.
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					// Each row gets its own bean, so entries in the list never share state.
					bean = new CivilStatusMtlbHistory();
					// getLong turns a NULL hsno into 0. The (Long) and (Integer) getObject reads below
					// keep NULL as null instead.
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					// A NULL birthdate gives null.
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean turns NULL into false, so a flag that was never set reads the same as
					// false. This holds for all the boolean columns here.
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					// The column is kept as one raw string and is not split here.
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * Same contract as findByStreetAddress, matching on phone_number: one transaction, errors
	 * printed and rethrown unchecked.
	 */
	public List<CivilStatusMtlbHistory> findByPhoneNumber(String phoneNumber) {
		// A fresh connection is opened on each call. To combine this lookup with writes in one
		// transaction, use the overload that takes a Connection.
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
			con.setAutoCommit(false);
			beans = findByPhoneNumber(phoneNumber, con);
			con.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// The query's SQLException is wrapped as the cause.
			throw new RuntimeException(e1);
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
	 * Same contract as the street address overload. A null phone number matches no rows.
	 */
	public List<CivilStatusMtlbHistory> findByPhoneNumber(String phoneNumber, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
						"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where phone_number=?")) {
				// The number is bound as text, so its formatting must match the stored form
				// exactly: "12 34" and "1234" are different values here.
				stmt.setString(1, phoneNumber);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					// Every matching row becomes its own bean, since several rows can share a
					// number.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * Same contract as findByStreetAddress, matching on email.
	 */
	public List<CivilStatusMtlbHistory> findByEmail(String email) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
			// Auto-commit is turned off for the read and left off when the connection closes.
			con.setAutoCommit(false);
			beans = findByEmail(email, con);
			con.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// This is thrown after the rollback attempt, and the close in finally still runs.
			throw new RuntimeException(e1);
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
	 * Same contract as the street address overload. A null email matches no rows.
	 */
	public List<CivilStatusMtlbHistory> findByEmail(String email, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
						"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where email=?")) {
				// The text is not lowercased or trimmed here. Whether letters that differ only in
				// case compare equal depends on the column's collation in the database.
				stmt.setString(1, email);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					// Each matching row is mapped in full across all 28 selected columns.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * Same contract as findByStreetAddress, matching on national_id.
	 */
	public List<CivilStatusMtlbHistory> findByNationalId(String nationalId) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
			// nationalId is passed unchanged to the connection overload, which runs inside the
			// transaction opened here.
			con.setAutoCommit(false);
			beans = findByNationalId(nationalId, con);
			con.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// The cause of this RuntimeException is the query or commit failure.
			throw new RuntimeException(e1);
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
	 * Same contract as the street address overload. A null national id matches no rows.
	 */
	public List<CivilStatusMtlbHistory> findByNationalId(String nationalId, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
						"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where national_id=?")) {
				// The identifier is bound as text, so leading zeros are kept: "0012" and "12" are
				// different arguments.
				stmt.setString(1, nationalId);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					// All rows with this national_id are returned, not only the first.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * Same contract as findByStreetAddress, matching on occupation_id.
	 */
	public List<CivilStatusMtlbHistory> findByOccupationId(Long occupationId) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
			con.setAutoCommit(false);
			// The Long is passed on unchanged, null included. The overload below writes it into
			// the SQL text.
			beans = findByOccupationId(occupationId, con);
			con.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// The exception is rethrown unchecked after the rollback attempt, and the finally
			// block closes the connection.
			throw new RuntimeException(e1);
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
	 * Same contract as the other overloads, but this one uses a plain Statement and puts the id
	 * into the query text itself.
	 */
	public List<CivilStatusMtlbHistory> findByOccupationId(Long occupationId, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		// No SQL is built when con is null.
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The Long is appended in decimal form, for example 42 gives occupation_id=42. A null
				// id appends the text null, and occupation_id=null matches no rows.
				ResultSet rs = stmt.executeQuery(
						"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where occupation_id="
								+ occupationId);
				while (rs.next()) {
					// Each bean's occupation_id equals the argument, since only matching rows are
					// returned.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	/**
	 * Same contract as findByStreetAddress, delegating to the notes overload that takes a
	 * connection.
	 */
	public List<CivilStatusMtlbHistory> findByNotes(String notes) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
			// With auto-commit off, the commit below ends the read. A failure in the lookup or in
			// the commit leads to the rollback branch.
			con.setAutoCommit(false);
			beans = findByNotes(notes, con);
			con.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// e1 is wrapped as the cause.
			throw new RuntimeException(e1);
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
     * Runs on the caller's connection and leaves transaction control to the caller. A null
     * connection yields an empty list rather than an exception. SQL '=' is never true against
     * NULL, so rows whose notes column is NULL are never returned.
     */
    public List<CivilStatusMtlbHistory> findByNotes(String notes, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // The value is bound as a parameter rather than written into the SQL text. Columns are
            // read back by name below, so their order in this select list does not matter.
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where notes=?")) {
                // The whole column is compared, so a row whose notes contain the argument among
                // other text does not match.
                stmt.setString(1, notes);
                ResultSet rs = stmt.executeQuery();
                // No matching rows leave the loop unentered and the method returns an empty, non-null
                // list.
                while (rs.next()) {
                    bean = new CivilStatusMtlbHistory();
                    // getLong turns a NULL hsno into 0, unlike the nullable id columns below.
                    bean.setHsno(rs.getLong("hsno"));
                    // Reading through getObject with a cast keeps SQL NULL as null instead of 0. It
                    // relies on the driver returning a Long for this column; another numeric type
                    // would fail the cast with a ClassCastException.
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    // Same pattern with Integer: a NULL gender stays null, and the driver must hand
                    // back an Integer.
                    bean.setGender((Integer) rs.getObject("gender"));
                    // The typed getObject overload converts the SQL date directly to LocalDate, with
                    // no time-of-day or time zone involved. A NULL birthdate stays null.
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    // getBoolean maps SQL NULL to false, so an unknown flag reads the same as an
                    // explicit false.
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    // A new bean is created for every row, so each list entry is a distinct object
                    // even though the variable is reused.
                    beans.add(bean);
                }
            }
        }
        return beans;
    }


    /**
     * Wraps the connection-taking overload in a transaction of its own. If any SQLException
     * occurs, it is printed, the transaction is rolled back and the exception is rethrown
     * unchecked.
     */
    public List<CivilStatusMtlbHistory> findByDraft(Boolean draft) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            // Auto-commit is turned off so the query runs inside a transaction that ends in
            // exactly one commit or rollback.
            con.setAutoCommit(false);
            // The connection overload reads on this connection, and its list is returned unchanged
            // after the commit.
            beans = findByDraft(draft, con);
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
            // The close sits in finally so the connection goes back after both success and
            // failure. A failed close is only printed.
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }


    /**
     * Runs on the caller's connection, which must already be open. A null connection yields an
     * empty list.
     */
    public List<CivilStatusMtlbHistory> findByDraft(Boolean draft, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        // No query runs when con is null.
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // The Boolean is written into the SQL text through its string form. For example, true
                // gives "where draft=true". A null argument gives "draft=null", which matches no rows
                // in SQL, so the result is empty.
                ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where draft=" + draft);
                while (rs.next()) {
                    // draft is read back with getBoolean, and for the rows returned it equals the
                    // argument.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper with the same commit, rollback and close behaviour as
     * findByDraft(Boolean). A failure is rethrown unchecked.
     */
    public List<CivilStatusMtlbHistory> findByApplicationType(Integer applicationType) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The Integer is passed on unchanged, null included.
            beans = findByApplicationType(applicationType, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            // This is thrown after the rollback attempt, with the SQLException as its cause.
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
     * Connection-taking form of the application_type lookup. The caller owns the transaction and
     * the connection.
     */
    public List<CivilStatusMtlbHistory> findByApplicationType(Integer applicationType, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        // A null connection gives the empty list.
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // The Integer is appended as decimal text. For example, 3 gives "where
                // application_type=3". A null argument gives "application_type=null" and therefore no
                // rows.
                ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where application_type=" + applicationType);
                while (rs.next()) {
                    // Rows come back in whatever order the database returns them, and nothing
                    // sorts them here.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper around the birth_year_estimated lookup. On a SQLException it rolls
     * back and rethrows it unchecked.
     */
    public List<CivilStatusMtlbHistory> findByBirthYearEstimated(Boolean birthYearEstimated) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The Boolean is passed through unchanged. The overload below renders it as true,
            // false or null in the SQL text.
            beans = findByBirthYearEstimated(birthYearEstimated, con);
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
     * Connection-taking form. It reads the caller's connection without committing or closing it.
     */
    public List<CivilStatusMtlbHistory> findByBirthYearEstimated(Boolean birthYearEstimated, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        // No query runs when con is null.
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // Stored rows whose flag is NULL never match either true or false here, because '='
                // against NULL is not true. The mapping below still reads such rows as false, so
                // returned beans and the filter can disagree on what "false" means.
                ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where birth_year_estimated=" + birthYearEstimated);
                while (rs.next()) {
                    // Each matching row becomes its own bean, without the blob columns.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper around the marital_status_id lookup, with the same failure handling as
     * the other one-argument finders.
     */
    public List<CivilStatusMtlbHistory> findByMaritalStatusId(Long maritalStatusId) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The Long is passed on unchanged to the connection overload.
            beans = findByMaritalStatusId(maritalStatusId, con);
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
     * Connection-taking form. The caller owns commit, rollback and close.
     */
    public List<CivilStatusMtlbHistory> findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        // A null connection returns the empty list without querying.
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // The Long is appended as decimal text. For example, 12 gives "where
                // marital_status_id=12". A null argument matches no rows.
                ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where marital_status_id=" + maritalStatusId);
                while (rs.next()) {
                    // For matched rows, marital_status_id read back here equals the argument. The
                    // other Long ids keep SQL NULL as null.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper around the status lookup. A failure is printed, rolled back and
     * rethrown unchecked.
     */
    public List<CivilStatusMtlbHistory> findByStatus(Integer status) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The Integer is passed on unchanged, and the connection overload writes it into the
            // SQL text.
            beans = findByStatus(status, con);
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
     * Connection-taking form. The caller owns the transaction and the connection.
     */
    public List<CivilStatusMtlbHistory> findByStatus(Integer status, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        // No SQL runs when con is null.
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // The Integer is appended as text. For example, 2 gives "where status=2". A null
                // argument gives "status=null", which returns no rows.
                ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where status=" + status);
                while (rs.next()) {
                    // All rows with this status are loaded at once, without paging or ordering.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper that hands the byte array to the two-argument overload on a fresh
     * connection. A SQLException is printed, rolled back and rethrown unchecked, and the
     * connection is closed either way.
     */
    public List<CivilStatusMtlbHistory> findByLeftThumb(byte[] leftThumb) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The array is handed over unchanged. It is bound only in the connection overload.
            beans = findByLeftThumb(leftThumb, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            // The exception is rethrown unchecked after the rollback attempt, and finally closes
            // the connection.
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
     * This looks up history rows whose `left_thumb` equals the given bytes, using the caller's
     * connection. The method neither commits, rolls back nor closes `con`; that stays with the
     * caller. A null `con` yields an empty list, not an exception. SQL errors propagate to the
     * caller.
     */
    public List<CivilStatusMtlbHistory> findByLeftThumb(byte[] leftThumb, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // Columns are read back by name, not by position. The order of the select list can
            // change freely, but every name read below must stay in it.
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_thumb=?")) {
                // setBytes binds the whole array, so a row matches only if its stored left_thumb
                // has the same length and the same bytes.
                stmt.setBytes(1, leftThumb);
                // The returned beans include neither left_thumb nor any other blob column.
                // findBlobByHsno on a returned hsno fetches them.
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // A new bean is created for each row, so the list never holds the same instance
                    // twice even though the variable is reused.
                    bean = new CivilStatusMtlbHistory();
                    // `getLong` turns a NULL `hsno` into 0. Unlike the boxed ids below, a missing
                    // value is not preserved here.
                    bean.setHsno(rs.getLong( "hsno"));
                    // `getObject` plus a cast keeps SQL NULL as a Java null. The driver must return a
                    // `Long` for this column, or the cast throws `ClassCastException`. The same rule
                    // holds for every `(Long)` and `(Integer)` cast below.
                    bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString( "firstname"));
                    bean.setMiddlename(rs.getString( "middlename"));
                    bean.setLastname(rs.getString( "lastname"));
                    bean.setGender((Integer) rs.getObject( "gender"));
                    // Reading through `getObject(..., LocalDate.class)` keeps a NULL birthdate as null
                    // and avoids time-zone shifts from going through `java.sql.Date`.
                    bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                    // `getBoolean` reads SQL NULL as false. A NULL flag and an explicit false look the
                    // same in the bean. The same applies to `birth_month_known`, `draft` and
                    // `birth_year_estimated`.
                    bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                    bean.setFatherId((Long) rs.getObject( "father_id"));
                    bean.setModherId((Long) rs.getObject( "modher_id"));
                    bean.setStreetAddress(rs.getString( "street_address"));
                    bean.setPhoneNumber(rs.getString( "phone_number"));
                    bean.setEmail(rs.getString( "email"));
                    bean.setNationalId(rs.getString( "national_id"));
                    bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                    bean.setNotes(rs.getString( "notes"));
                    bean.setDraft(rs.getBoolean( "draft"));
                    bean.setApplicationType((Integer) rs.getObject( "application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                    bean.setStatus((Integer) rs.getObject( "status"));
                    bean.setCityAddress(rs.getString( "city_address"));
                    bean.setZipCode(rs.getString( "zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        // The list is empty, never null, when `con` is null or nothing matched.
        return beans;
    }

    /**
     * This reads in its own short transaction on a connection taken from `store`. The connection
     * is committed or rolled back and always closed here. Any SQL error is rethrown unchecked.
     */
    public List<CivilStatusMtlbHistory> findByLeftIndexFinger(byte[] leftIndexFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            // Auto-commit is switched off so the read runs in one explicit transaction that is
            // then committed or rolled back.
            con.setAutoCommit(false);
            // The byte array is passed on unchanged, and the connection overload binds it with
            // setBytes.
            beans = findByLeftIndexFinger(leftIndexFinger, con);
            con.commit();
        } catch (SQLException e) {
            // The exception is printed, rolled back and rethrown unchecked, so a database error
            // is not mistaken for "no history row matched".
            e.printStackTrace();
            try {
                // A failed rollback is only printed, so the rethrow and the close in `finally` still
                // run.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                // The close in `finally` runs on success and failure alike, so the connection is
                // never kept past this call.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * This matches on `left_index_finger` within the caller's transaction. The caller keeps
     * ownership of `con`, and a null `con` gives an empty list.
     */
    public List<CivilStatusMtlbHistory> findByLeftIndexFinger(byte[] leftIndexFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // The match is an exact equality on the stored bytes. A row whose `left_index_finger`
            // is NULL never satisfies `=`, so history entries without this finger are never
            // returned.
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_index_finger=?")) {
                // The array is bound as one value and the whole stored array is compared, so a
                // prefix or partial match does not count.
                stmt.setBytes(1, leftIndexFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // A new bean is built for each row. The finger column used for matching is not
                    // read back.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong( "hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString( "firstname"));
                    bean.setMiddlename(rs.getString( "middlename"));
                    bean.setLastname(rs.getString( "lastname"));
                    bean.setGender((Integer) rs.getObject( "gender"));
                    bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                    bean.setFatherId((Long) rs.getObject( "father_id"));
                    bean.setModherId((Long) rs.getObject( "modher_id"));
                    bean.setStreetAddress(rs.getString( "street_address"));
                    bean.setPhoneNumber(rs.getString( "phone_number"));
                    bean.setEmail(rs.getString( "email"));
                    bean.setNationalId(rs.getString( "national_id"));
                    bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                    bean.setNotes(rs.getString( "notes"));
                    bean.setDraft(rs.getBoolean( "draft"));
                    bean.setApplicationType((Integer) rs.getObject( "application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                    bean.setStatus((Integer) rs.getObject( "status"));
                    bean.setCityAddress(rs.getString( "city_address"));
                    bean.setZipCode(rs.getString( "zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * This has the same self-contained transaction and error handling as the left index finger
     * lookup. Errors are rethrown unchecked.
     */
    public List<CivilStatusMtlbHistory> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The array is passed on unchanged, and the result list is returned after the commit.
            beans = findByLeftMiddleFinger(leftMiddleFinger, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            // The wrapped exception carries the SQLException as its cause.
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
     * This matches on `left_middle_finger` using the caller's connection, which is left open and
     * uncommitted.
     */
    public List<CivilStatusMtlbHistory> findByLeftMiddleFinger(byte[] leftMiddleFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_middle_finger=?")) {
                // A row matches only when its stored left_middle_finger is byte for byte equal to
                // the argument, length included.
                stmt.setBytes(1, leftMiddleFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // None of the 12 blob columns is read, so the bean holds no image data.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong( "hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString( "firstname"));
                    bean.setMiddlename(rs.getString( "middlename"));
                    bean.setLastname(rs.getString( "lastname"));
                    bean.setGender((Integer) rs.getObject( "gender"));
                    bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                    bean.setFatherId((Long) rs.getObject( "father_id"));
                    bean.setModherId((Long) rs.getObject( "modher_id"));
                    bean.setStreetAddress(rs.getString( "street_address"));
                    bean.setPhoneNumber(rs.getString( "phone_number"));
                    bean.setEmail(rs.getString( "email"));
                    bean.setNationalId(rs.getString( "national_id"));
                    bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                    bean.setNotes(rs.getString( "notes"));
                    bean.setDraft(rs.getBoolean( "draft"));
                    bean.setApplicationType((Integer) rs.getObject( "application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                    bean.setStatus((Integer) rs.getObject( "status"));
                    bean.setCityAddress(rs.getString( "city_address"));
                    bean.setZipCode(rs.getString( "zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * This is a self-contained read by left ring finger. The connection is always closed, and
     * errors are rethrown unchecked.
     */
    public List<CivilStatusMtlbHistory> findByLeftRingFinger(byte[] leftRingFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The array goes to the connection overload unchanged, inside the transaction opened
            // above.
            beans = findByLeftRingFinger(leftRingFinger, con);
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
     * This matches on `left_ring_finger` using the caller's connection. A null `con` gives an
     * empty list, and SQL errors propagate.
     */
    public List<CivilStatusMtlbHistory> findByLeftRingFinger(byte[] leftRingFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_ring_finger=?")) {
                // Matching is exact equality of the stored left_ring_finger bytes with the whole
                // argument.
                stmt.setBytes(1, leftRingFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // Each matching row gives one bean, without its finger or face bytes.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong( "hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString( "firstname"));
                    bean.setMiddlename(rs.getString( "middlename"));
                    bean.setLastname(rs.getString( "lastname"));
                    bean.setGender((Integer) rs.getObject( "gender"));
                    bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                    bean.setFatherId((Long) rs.getObject( "father_id"));
                    bean.setModherId((Long) rs.getObject( "modher_id"));
                    bean.setStreetAddress(rs.getString( "street_address"));
                    bean.setPhoneNumber(rs.getString( "phone_number"));
                    bean.setEmail(rs.getString( "email"));
                    bean.setNationalId(rs.getString( "national_id"));
                    bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                    bean.setNotes(rs.getString( "notes"));
                    bean.setDraft(rs.getBoolean( "draft"));
                    bean.setApplicationType((Integer) rs.getObject( "application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                    bean.setStatus((Integer) rs.getObject( "status"));
                    bean.setCityAddress(rs.getString( "city_address"));
                    bean.setZipCode(rs.getString( "zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * This is a self-contained read by left pinky. A failed query or commit is rethrown
     * unchecked.
     */
    public List<CivilStatusMtlbHistory> findByLeftPinky(byte[] leftPinky) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The array is passed on unchanged, and the lookup runs in this method's transaction.
            beans = findByLeftPinky(leftPinky, con);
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
     * This matches on `left_pinky` using the caller's connection, which is not committed or closed
     * here.
     */
    public List<CivilStatusMtlbHistory> findByLeftPinky(byte[] leftPinky, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_pinky=?")) {
                // The full array is bound, so only rows whose left_pinky holds exactly these bytes
                // are returned.
                stmt.setBytes(1, leftPinky);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // The beans leave the blob fields unset, because the select names no blob
                    // column.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong( "hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString( "firstname"));
                    bean.setMiddlename(rs.getString( "middlename"));
                    bean.setLastname(rs.getString( "lastname"));
                    bean.setGender((Integer) rs.getObject( "gender"));
                    bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                    bean.setFatherId((Long) rs.getObject( "father_id"));
                    bean.setModherId((Long) rs.getObject( "modher_id"));
                    bean.setStreetAddress(rs.getString( "street_address"));
                    bean.setPhoneNumber(rs.getString( "phone_number"));
                    bean.setEmail(rs.getString( "email"));
                    bean.setNationalId(rs.getString( "national_id"));
                    bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                    bean.setNotes(rs.getString( "notes"));
                    bean.setDraft(rs.getBoolean( "draft"));
                    bean.setApplicationType((Integer) rs.getObject( "application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                    bean.setStatus((Integer) rs.getObject( "status"));
                    bean.setCityAddress(rs.getString( "city_address"));
                    bean.setZipCode(rs.getString( "zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * This is a self-contained read by right thumb. The connection is always closed, and errors
     * are rethrown unchecked.
     */
    public List<CivilStatusMtlbHistory> findByRightThumb(byte[] rightThumb) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The array is passed on unchanged. The result list comes back after the commit.
            beans = findByRightThumb(rightThumb, con);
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
     * This matches on `right_thumb` using the caller's connection. Rows whose `right_thumb` is
     * NULL never match.
     */
    public List<CivilStatusMtlbHistory> findByRightThumb(byte[] rightThumb, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_thumb=?")) {
                // setBytes binds the full array, and equality needs the same length and bytes in
                // right_thumb.
                stmt.setBytes(1, rightThumb);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // A fresh bean is built per row, and the right_thumb bytes themselves are not
                    // read back.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong( "hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString( "firstname"));
                    bean.setMiddlename(rs.getString( "middlename"));
                    bean.setLastname(rs.getString( "lastname"));
                    bean.setGender((Integer) rs.getObject( "gender"));
                    bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                    bean.setFatherId((Long) rs.getObject( "father_id"));
                    bean.setModherId((Long) rs.getObject( "modher_id"));
                    bean.setStreetAddress(rs.getString( "street_address"));
                    bean.setPhoneNumber(rs.getString( "phone_number"));
                    bean.setEmail(rs.getString( "email"));
                    bean.setNationalId(rs.getString( "national_id"));
                    bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                    bean.setNotes(rs.getString( "notes"));
                    bean.setDraft(rs.getBoolean( "draft"));
                    bean.setApplicationType((Integer) rs.getObject( "application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                    bean.setStatus((Integer) rs.getObject( "status"));
                    bean.setCityAddress(rs.getString( "city_address"));
                    bean.setZipCode(rs.getString( "zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

	/**
	 * Returns the history rows whose right_index_finger equals the given bytes exactly. SQL errors
	 * are printed, rolled back and rethrown unchecked.
	 */
	public List<CivilStatusMtlbHistory> findByRightIndexFinger(byte[] rightIndexFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			// The connection overload binds the array and maps the rows on this same connection.
			beans = findByRightIndexFinger(rightIndexFinger, con);
			// A failure here also goes to the catch block and is rethrown after the rollback.
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				// This runs after a commit or a rollback. It also runs when an unchecked exception
				// from the mapping escapes, and in that case no rollback is attempted first.
				con.close();//finally close the connection
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Runs the lookup on a connection the caller owns. It never commits, rolls back or closes that
	 * connection. A null connection returns an empty list without any query. A SQLException
	 * propagates to the caller.
	 */
	public List<CivilStatusMtlbHistory> findByRightIndexFinger(byte[] rightIndexFinger, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean= null;
		if(con != null) {
			
			// Columns are read by name below, so the order in this select list can change freely.
			// There is no ORDER BY, so the row order is whatever the database returns.
			try(PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_index_finger=?")){
				// setBytes sends the whole array, and matching is exact equality on the stored
				// right_index_finger bytes.
				stmt.setBytes(1, rightIndexFinger);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlbHistory();
					// hsno is read as a primitive, so SQL NULL becomes 0 here instead of null.
					bean.setHsno(rs.getLong("hsno"));
					// Nullable numeric columns are read with getObject so that SQL NULL stays null.
					// The cast needs the driver to return a Long here. Any other type throws a
					// ClassCastException, which is not a SQLException, so the wrapper methods do not
					// catch it.
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// Integer columns follow the same rule: the driver must return an Integer, or the
					// cast fails.
					bean.setGender((Integer)rs.getObject("gender"));
					// The typed getObject maps the date column to LocalDate and keeps NULL as null.
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean turns SQL NULL into false, so a flag that was never set cannot be
					// told apart from false. The same holds for the other boolean columns below.
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Same transaction, error and close handling as findByRightIndexFinger, matching on
	 * right_middle_finger.
	 */
	public List<CivilStatusMtlbHistory> findByRightMiddleFinger(byte[] rightMiddleFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			// The array is passed unchanged to the connection overload inside this transaction.
			beans = findByRightMiddleFinger(rightMiddleFinger, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();//finally close the connection
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Same as the caller-owned variant for the right index finger, matching on
	 * right_middle_finger, with the same null-connection and mapping rules.
	 */
	public List<CivilStatusMtlbHistory> findByRightMiddleFinger(byte[] rightMiddleFinger, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean= null;
		if(con != null) {
			
			try(PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_middle_finger=?")){
				// A row matches only if its right_middle_finger holds exactly these bytes, same
				// length included.
				stmt.setBytes(1, rightMiddleFinger);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					// Each bean lacks the blob fields, since none of the 12 blob columns is
					// selected.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Same transaction, error and close handling as findByRightIndexFinger, matching on
	 * right_ring_finger.
	 */
	public List<CivilStatusMtlbHistory> findByRightRingFinger(byte[] rightRingFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			// The array is passed on unchanged, and the list is returned after the commit.
			beans = findByRightRingFinger(rightRingFinger, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();//finally close the connection
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Same as the caller-owned variant for the right index finger, matching on right_ring_finger,
	 * with the same null-connection and mapping rules.
	 */
	public List<CivilStatusMtlbHistory> findByRightRingFinger(byte[] rightRingFinger, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean= null;
		if(con != null) {
			
			try(PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_ring_finger=?")){
				// The whole array is bound, so a partial or prefix match on right_ring_finger does
				// not count.
				stmt.setBytes(1, rightRingFinger);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					// One bean is built per matching row, without image data.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Same transaction, error and close handling as findByRightIndexFinger, matching on
	 * right_pinky.
	 */
	public List<CivilStatusMtlbHistory> findByRightPinky(byte[] rightPinky) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			// The array is passed on unchanged to the connection overload.
			beans = findByRightPinky(rightPinky, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();//finally close the connection
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Same as the caller-owned variant for the right index finger, matching on right_pinky, with
	 * the same null-connection and mapping rules.
	 */
	public List<CivilStatusMtlbHistory> findByRightPinky(byte[] rightPinky, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean= null;
		if(con != null) {
			
			try(PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_pinky=?")){
				// Only rows whose right_pinky equals these bytes exactly, same length included,
				// are returned.
				stmt.setBytes(1, rightPinky);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					// A fresh bean per row, with the blob fields left unset.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Same transaction, error and close handling as findByRightIndexFinger, matching on signature.
	 */
	public List<CivilStatusMtlbHistory> findBySignature(byte[] signature) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			// The signature bytes are passed on unchanged, and the lookup runs inside the
			// transaction opened above.
			beans = findBySignature(signature, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();//finally close the connection
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Same as the caller-owned variant for the right index finger, matching on signature, with the
	 * same null-connection and mapping rules.
	 */
	public List<CivilStatusMtlbHistory> findBySignature(byte[] signature, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean= null;
		if(con != null) {
			
			try(PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where signature=?")){
				// The stored signature must match the argument byte for byte, across its full
				// length.
				stmt.setBytes(1, signature);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					// The returned beans hold no signature bytes, because the select does not name
					// that column.
					bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Same transaction, error and close handling as findByRightIndexFinger, passing the face bytes
	 * to the variant that takes a connection.
	 */
	public List<CivilStatusMtlbHistory> findByFace(byte[] face) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			// The face bytes are passed on unchanged, and the list is returned after the commit.
			beans = findByFace(face, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();//finally close the connection
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

    /**
     * Returns history rows whose face column equals the given bytes exactly. The caller owns the
     * connection and its transaction: nothing here commits, rolls back or closes it, and any
     * SQLException reaches the caller.
     */
    public List<CivilStatusMtlbHistory> findByFace(byte[] face, Connection con) throws SQLException {

        // Starts empty so that the no-connection case and the no-match case both return an empty
        // list rather than null.
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        // This variable holds the row being filled. It is replaced with a new object on each pass
        // of the loop.
        CivilStatusMtlbHistory bean = null;

        // A null connection skips the query entirely and returns the empty list instead of
        // throwing.
        if (con != null) {
            // The face is binary, so it is bound as a parameter instead of being concatenated
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where face=?")) {
                // A null face binds SQL NULL, and face=NULL is never true, so the result is empty.
                stmt.setBytes(1, face);
                // Rows match only when their face column holds exactly these bytes, and the face
                // itself is not read back.
                ResultSet rs = stmt.executeQuery();
                // Each row becomes a new bean. The query has no order by, so the list follows whatever
                // order the database returns.
                while (rs.next()) {
                    bean = new CivilStatusMtlbHistory();
                    // getLong turns SQL NULL into 0, so hsno is read as if always present.
                    bean.setHsno(rs.getLong("hsno"));
                    // getObject with a cast keeps SQL NULL as null instead of 0. The cast only works
                    // if the driver returns a Long for this column; any other numeric type throws
                    // ClassCastException.
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    // Gender, application type and status are cast to Integer, so the driver must
                    // return an Integer for these columns. NULL stays null.
                    bean.setGender((Integer) rs.getObject("gender"));
                    // The date is read directly into a LocalDate through the typed JDBC getter, with
                    // no time zone conversion. NULL gives null.
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    // getBoolean turns SQL NULL into false, so an unknown flag reads the same as an
                    // explicit false. The same holds for the other boolean columns below.
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }

        return beans;
    }

    /**
     * Takes its own connection from the store, runs the lookup in one transaction and always
     * closes the connection afterwards. Errors are printed and rethrown unchecked.
     */
    public List<CivilStatusMtlbHistory> findByCityAddress(String cityAddress) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            // Auto-commit is switched off so the read runs in one transaction, which ends with the
            // commit below or with the rollback in the catch block.
            con.setAutoCommit(false);
            beans = findByCityAddress(cityAddress, con);
            con.commit();
        } catch (SQLException e) {
            // The SQLException is printed and rethrown unchecked, so a failed query does not look
            // like a query with no matches to the caller.
            e.printStackTrace();
            try {
                // A failure during rollback is only printed, so control still reaches the rethrow
                // and the finally block closes the connection.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                // Runs on both the success path and the failure path. A failure to close is
                // only printed.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Variant for callers that already hold a connection and a transaction. Exceptions propagate
     * to them, and a null connection gives an empty list.
     */
    public List<CivilStatusMtlbHistory> findByCityAddress(String cityAddress, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where city_address=?")) {
                // Matching is exact equality as the database compares strings. A null city binds SQL
                // NULL and matches no rows.
                stmt.setString(1, cityAddress);
                // Only rows whose city_address equals the argument as a whole are returned. A row
                // that holds extra text does not match.
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // Each matching row becomes a separate bean, without the blob columns.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }

        return beans;
    }

    /**
     * Same transaction and error handling as the city lookup: its own connection, commit on
     * success, rollback and an unchecked rethrow on failure, and close in every case.
     */
    public List<CivilStatusMtlbHistory> findByZipCode(String zipCode) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            // The zip code is passed on unchanged, with no trimming.
            beans = findByZipCode(zipCode, con);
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
     * Uses the caller's connection and leaves commit and close to the caller. A null connection
     * gives an empty list.
     */
    public List<CivilStatusMtlbHistory> findByZipCode(String zipCode, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where zip_code=?")) {
                // A null zip code binds SQL NULL and matches no rows. Other values must equal the
                // stored text exactly.
                stmt.setString(1, zipCode);
                // For example, "1000" returns rows whose zip_code is exactly "1000". A stored
                // "01000" does not match.
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // A fresh bean is built per row. The list is unordered and unlimited.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }

        return beans;
    }

    /**
     * Own-connection wrapper around the lookup below. Failures are printed and rethrown
     * unchecked.
     */
    public List<CivilStatusMtlbHistory> findByResidenceCountryId(Long residenceCountryId) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            // The Long is passed on unchanged, null included.
            beans = findByResidenceCountryId(residenceCountryId, con);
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
     * Uses the caller's connection and lets SQLException propagate. A null connection gives an
     * empty list.
     */
    public List<CivilStatusMtlbHistory> findByResidenceCountryId(Long residenceCountryId, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // The id is appended to the query text instead of being bound, so a null id renders as
                // the literal null, the comparison is never true and an empty list comes back.
                ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where residence_country_id=" + residenceCountryId);
                // For example, residence country 5 gives where residence_country_id=5, with the
                // digits from Long.toString.
                while (rs.next()) {
                    // The list keeps result-set order, and each row gets its own bean.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }

        return beans;
    }

    /**
     * Own-connection wrapper with the same commit, rollback and close sequence as the other
     * lookups.
     */
    public List<CivilStatusMtlbHistory> findByPrimaryCitizenship(Long primaryCitizenship) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            // The Long is passed on unchanged to the connection overload, inside this transaction.
            beans = findByPrimaryCitizenship(primaryCitizenship, con);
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
     * Uses the caller's connection and leaves transaction control to the caller.
     */
    public List<CivilStatusMtlbHistory> findByPrimaryCitizenship(Long primaryCitizenship, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // As with the residence country lookup, the id is written into the query text; a null
                // id becomes the literal null and matches no rows.
                ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where primary_citizenship=" + primaryCitizenship);
                while (rs.next()) {
                    // Each matching row is mapped into a new bean of the 28 selected columns.
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }

        return beans;
    }

    /**
     * Own-connection wrapper. A failed query is printed and rethrown unchecked.
     */
    public List<CivilStatusMtlbHistory> findByOtherCitizenshipCsv(String otherCitizenshipCsv) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            // The text is passed on unchanged. It must equal the stored column as a whole to
            // match.
            beans = findByOtherCitizenshipCsv(otherCitizenshipCsv, con);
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
     * Uses the caller's connection and lets SQLException propagate to the caller.
     */
    public List<CivilStatusMtlbHistory> findByOtherCitizenshipCsv(String otherCitizenshipCsv, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where other_citizenship_csv=?")) {
                // The whole column is compared with the argument, so one citizenship inside a longer
                // stored list is not found. The argument must equal the stored text exactly, and null
                // matches nothing.
                stmt.setString(1, otherCitizenshipCsv);
                ResultSet rs = stmt.executeQuery();
                // Each matching row gets its own bean. Its other_citizenship_csv equals the
                // argument exactly.
                while (rs.next()) {
                    bean = new CivilStatusMtlbHistory();
                    bean.setHsno(rs.getLong("hsno"));
                    bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setModherId((Long) rs.getObject("modher_id"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer) rs.getObject("application_type"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setStatus((Integer) rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }

        return beans;
    }

    /**
     * Counts the rows that match a where fragment, inside a transaction opened here. The value
     * from count(String, Connection) is passed through, so a -1 from there reaches the caller too.
     */
    public long count(String where) {

                Connection con = store.getConnection();
                // A real count is never negative, so -1 marks a call that produced no count.
                long count = -1;
                try {

                    con.setAutoCommit(false);
                    // The qualified this refers to the same object as plain this, because the
                    // class is not nested.
                    count = CivilStatusMtlbHistoryRepository.this.count(where, con);
                    con.commit();
                }
                catch (SQLException e) {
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
                return count;
    }

    /**
     * where is appended after "where " as in find(String). For example, "draft=true" gives select
     * count(*) from civil_status_mtlb_history where draft=true.
     */
    public long count(String where, Connection con) {
        if (con!=null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_history where "+where);
                // count(*) without group by yields exactly one row, so in practice -1 comes from
                // the null-connection path below.
                if (!rs.next()) {
                    return -1;
                }
                return rs.getLong(1);
            } catch (SQLException e) {
                // This overload logs through log4j before rethrowing, while the wrapper above only
                // prints.
                log.error("count/where failed",e);
                throw new RuntimeException(e);
            }
        }
        return -1;

    };

    /**
     * Counts every row of the table, with the same transaction handling as count(String).
     */
    public long count() {
        long count = -1;

                Connection con = store.getConnection();
                try {
                    con.setAutoCommit(false);
                    // The qualified this is the same object as this here.
                    count = CivilStatusMtlbHistoryRepository.this.count(con);
                    con.commit();
                }
                catch (SQLException e) {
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
                return count;
    }

    /**
     * A null connection gives -1 rather than 0, so callers can tell "no count" from an empty
     * table.
     */
    public long count(Connection con) {
        if (con!=null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_history");
                if (!rs.next()) {
                    return -1;
                }
                // getLong(1) reads the single count column.
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count failed",e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    /**
     * Returns a map from attachment id to file name for one history row, read in a transaction
     * opened here.
     */
    public HashMap<Long,String> getAttachmentsList(Long pk) {
        HashMap<Long,String> attachments = new HashMap<Long,String>();

                Connection con = store.getConnection();
                try {

                    con.setAutoCommit(false);
                    // The map from the connection overload replaces the empty one created above.
                    attachments = getAttachmentsList(pk,con);
                    con.commit();
                }
                catch (SQLException e) {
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
                return attachments;
    }

    /**
     * The map is empty when con is null or the row has no attachments.
     */
    public HashMap<Long,String> getAttachmentsList(Long pk,Connection con) {
        HashMap<Long,String> attachments = new HashMap<Long,String>();
                try {
                    if (con!=null) {
                        try (Statement stmt = con.createStatement();
                                ResultSet rs = stmt.executeQuery("select id, file_name from civil_status_mtlb_history_attachment where hsno="+pk)) {
                            // This reads only the id and file name, not attachment content, so the
                            // map stays small even for large files.
                            while (rs.next()) {
                                // HashMap does not keep insertion order. If two rows shared an id,
                                // the later file name would replace the earlier one.
                                attachments.put(rs.getLong(1), rs.getString(2));
                            }
                        }
                    }
                }
                catch (SQLException e) {
                    // This prints to standard error and rethrows unchecked, rather than using the
                    // logger.
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
                return attachments;
    }

    /**
     * Searches with a filter bean. Each non-null field adds one condition, joined with and when op
     * is true and with or when it is false, and an all-null filter selects every row. Text fields
     * match as substrings through like, and the other fields use =. orderBy, limit and offset are
     * appended after the conditions. A null filter throws NullPointerException at the first
     * getter. A null op throws only once a second condition needs a joiner. The method opens its
     * own connection and does not change auto-commit or commit.
     */
    public List<CivilStatusMtlbHistory> buildQuery(CivilStatusMtlbHistory filter, Long limit, Long offset, Boolean op, String orderBy) {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        // This wildcard goes on both sides of each text value, which turns the comparison into a
        // contains match.
        String any = "%";
        StringBuffer queryString;
        // first stays true until the first condition is written. That condition gets " where ",
        // and each later one gets the joiner chosen by op.
        boolean first=true;

        queryString = new StringBuffer();

         // select * returns all 40 columns, so results include the finger, signature and face
         // bytes, unlike the findBy lookups.
         queryString.append("select * from civil_status_mtlb_history");


         // Each block follows the same pattern, and the order of these blocks fixes the order of
         // the ? placeholders. For example, a filter with gender 1 and status 3 and op true yields
         // where gender = ? and status = ?, while op false yields where gender = ? or status = ?.
         if (filter.getHsno() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("hsno = ?");
         }
         if (filter.getCivilStatusMtlbId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("civil_status_mtlb_id = ?");
         }
         // Text columns use like instead of =, paired with the %-wrapped value bound further down.
         if (filter.getFirstname() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("firstname like ?");
         }
         if (filter.getMiddlename() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("middlename like ?");
         }
         if (filter.getLastname() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("lastname like ?");
         }
         if (filter.getGender() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("gender = ?");
         }
         if (filter.getBirthdate() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birthdate = ?");
         }
         // Boolean filters compare with =, so a filter value of false matches stored false but not
         // NULL.
         if (filter.isBirthDayKnown() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birth_day_known = ?");
         }
         if (filter.isBirthMonthKnown() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birth_month_known = ?");
         }
         if (filter.getBirthcountry() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birthcountry = ?");
         }
         if (filter.getFatherId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("father_id = ?");
         }
         if (filter.getModherId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("modher_id = ?");
         }
         if (filter.getStreetAddress() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("street_address like ?");
         }
         if (filter.getPhoneNumber() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("phone_number like ?");
         }
         if (filter.getEmail() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("email like ?");
         }
         if (filter.getNationalId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("national_id like ?");
         }
         if (filter.getOccupationId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("occupation_id = ?");
         }
         if (filter.getNotes() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("notes like ?");
         }
         if (filter.isDraft() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("draft = ?");
         }
         if (filter.getApplicationType() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("application_type = ?");
         }
         if (filter.isBirthYearEstimated() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birth_year_estimated = ?");
         }
         if (filter.getMaritalStatusId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("marital_status_id = ?");
         }
         if (filter.getStatus() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("status = ?");
         }
         if (filter.getCityAddress() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("city_address like ?");
         }
         if (filter.getZipCode() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("zip_code like ?");
         }
         if (filter.getResidenceCountryId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("residence_country_id = ?");
         }
         if (filter.getPrimaryCitizenship() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("primary_citizenship = ?");
         }
         // like lets a single citizenship inside the stored list match, unlike
         // findByOtherCitizenshipCsv, which compares the whole column.
         if (filter.getOtherCitizenshipCsv() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("other_citizenship_csv like ?");
         }
        // The expression must consist only of word characters, whitespace, commas and dots.
        // "t.lastname desc, firstname" passes, while "lower(lastname)" fails because parentheses
        // are outside the class. An empty string also fails, since + needs at least one character.
        if (orderBy!=null) {
            if (!orderBy.matches("[\\w\\s,.]+")) {
                throw new IllegalArgumentException("invalid order by expression");
            }
            // The validated text is appended as it is. For example, "lastname desc" gives " order
            // by lastname desc".
            queryString.append(" order by "+orderBy);
        }
        // limit and offset are Longs appended as digits. Limit 20 with offset 40 returns rows 41
        // to 60 of the ordered result. Without orderBy, this code does not fix which rows those
        // are.
        if (limit!=null) {
            queryString.append(" limit "+limit);
        }
        if (offset!=null) {
            queryString.append(" offset "+offset);
        }

        // The connection is taken before the try. Auto-commit is left as the connection arrives,
        // so whether the audit insert below is committed depends on that mode, and nothing in this
        // method commits or rolls back.
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {

             ps = con.prepareStatement(queryString.toString());
             // i tracks the next placeholder. The blocks below test the fields in the same order
             // as the blocks that wrote the conditions, so each value lands on its own ?. Adding a
             // field to one list but not the other shifts every later binding.
             int i = 1;
             
         if (filter.getHsno() !=null) {
            ps.setObject(i , filter.getHsno());
            i++;
         }
         if (filter.getCivilStatusMtlbId() !=null) {
            ps.setObject(i , filter.getCivilStatusMtlbId());
            i++;
         }
         if (filter.getFirstname() !=null) {
             // % and _ in the input get a backslash, so "50%_off" becomes "50\%\_off". The query
             // has no ESCAPE clause, so this relies on the database treating backslash as the like
             // escape character.
             String str = filter.getFirstname().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             // The value is wrapped in wildcards. "Jo" becomes "%Jo%" and matches "Jo", "John" and
             // "MaryJo".
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getMiddlename() !=null) {
             String str = filter.getMiddlename().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getLastname() !=null) {
             String str = filter.getLastname().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getGender() !=null) {
            ps.setObject(i , filter.getGender());
            i++;
         }
         // The date is bound as an object and compared with =, so only that exact birthdate
         // matches.
         if (filter.getBirthdate() !=null) {
            ps.setObject(i , filter.getBirthdate());
            i++;
         }
         if (filter.isBirthDayKnown() !=null) {
            ps.setObject(i , filter.isBirthDayKnown());
            i++;
         }
         if (filter.isBirthMonthKnown() !=null) {
            ps.setObject(i , filter.isBirthMonthKnown());
            i++;
         }
         if (filter.getBirthcountry() !=null) {
            ps.setObject(i , filter.getBirthcountry());
            i++;
         }
         if (filter.getFatherId() !=null) {
            ps.setObject(i , filter.getFatherId());
            i++;
         }
         if (filter.getModherId() !=null) {
            ps.setObject(i , filter.getModherId());
            i++;
         }
         if (filter.getStreetAddress() !=null) {
             String str = filter.getStreetAddress().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getPhoneNumber() !=null) {
             String str = filter.getPhoneNumber().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getEmail() !=null) {
             String str = filter.getEmail().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getNationalId() !=null) {
             String str = filter.getNationalId().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getOccupationId() !=null) {
            ps.setObject(i , filter.getOccupationId());
            i++;
         }
         if (filter.getNotes() !=null) {
             String str = filter.getNotes().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.isDraft() !=null) {
            ps.setObject(i , filter.isDraft());
            i++;
         }
         if (filter.getApplicationType() !=null) {
            ps.setObject(i , filter.getApplicationType());
            i++;
         }
         if (filter.isBirthYearEstimated() !=null) {
            ps.setObject(i , filter.isBirthYearEstimated());
            i++;
         }
         if (filter.getMaritalStatusId() !=null) {
            ps.setObject(i , filter.getMaritalStatusId());
            i++;
         }
         if (filter.getStatus() !=null) {
            ps.setObject(i , filter.getStatus());
            i++;
         }
         if (filter.getCityAddress() !=null) {
             String str = filter.getCityAddress().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getZipCode() !=null) {
             String str = filter.getZipCode().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getResidenceCountryId() !=null) {
            ps.setObject(i , filter.getResidenceCountryId());
            i++;
         }
         if (filter.getPrimaryCitizenship() !=null) {
            ps.setObject(i , filter.getPrimaryCitizenship());
            i++;
         }
         if (filter.getOtherCitizenshipCsv() !=null) {
             String str = filter.getOtherCitizenshipCsv().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
             // The value returned by executeQuery is dropped, and getResultSet returns that same
             // current result set.
             ps.executeQuery();
             ResultSet rs = ps.getResultSet();
             while (rs.next()) {
                 CivilStatusMtlbHistory bean = new CivilStatusMtlbHistory();
                 bean.setHsno(rs.getLong("hsno"));
                 bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
                 bean.setFirstname(rs.getString("firstname"));
                 bean.setMiddlename(rs.getString("middlename"));
                 bean.setLastname(rs.getString("lastname"));
                 bean.setGender((Integer)rs.getObject("gender"));
                 bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                 bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                 bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                 bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                 bean.setFatherId((Long)rs.getObject("father_id"));
                 bean.setModherId((Long)rs.getObject("modher_id"));
                 bean.setStreetAddress(rs.getString("street_address"));
                 bean.setPhoneNumber(rs.getString("phone_number"));
                 bean.setEmail(rs.getString("email"));
                 bean.setNationalId(rs.getString("national_id"));
                 bean.setOccupationId((Long)rs.getObject("occupation_id"));
                 bean.setNotes(rs.getString("notes"));
                 bean.setDraft(rs.getBoolean("draft"));
                 bean.setApplicationType((Integer)rs.getObject("application_type"));
                 bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                 bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                 bean.setStatus((Integer)rs.getObject("status"));
                 // Unlike the findBy mappings, every blob column is read here, so each bean
                 // carries its images.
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
                 bean.setSignature(rs.getBytes("signature"));
                 bean.setFace(rs.getBytes("face"));
                 bean.setCityAddress(rs.getString("city_address"));
                 bean.setZipCode(rs.getString("zip_code"));
                 bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                 bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                 bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                 beans.add(bean);
             }
         // rs is closed here on success. On failure, closing ps in finally closes it instead.
         rs.close();
            // The audit runs after all rows are read, on the same connection, with a null row key.
            // If userId() throws for a token that is not a BasicAuthenticationToken, the list is
            // not returned even though the search itself succeeded.
            auditInsert(null,con,userId(),"search");
         } catch (SQLException e) {
                // SQL failures are wrapped here without logging or printing.
                throw new RuntimeException(e);
         } finally {
            // The nested finally makes con.close run even when ps.close throws. If both fail, the
            // exception from closing the connection is the one that escapes.
            try {
                if (ps!=null)
                    ps.close();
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

        // The list is empty when nothing matched, and it is never null.
        return beans;
    }

}

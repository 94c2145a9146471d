/*
 * Reads and writes rows of the civil_status_mtlb_trash table through plain JDBC and maps each row
 * to a CivilStatusMtlbTrash bean. Most operations come in pairs: a one-argument wrapper takes a
 * connection from store, turns autocommit off, calls the two-argument form, commits, rolls back on
 * SQLException and closes the connection, while the two-argument form works on a caller's
 * connection and leaves the transaction to that caller. Inserts, searches through buildQuery, and
 * the self-managed delete, purge and restore wrappers add an audit_log row on the same connection
 * through auditInsert. auditInsert takes the user id from the Spring security context and skips
 * unauthenticated callers. Delete copies attachments into a trash table before removing rows,
 * restore moves a record and its attachments back into civil_status_mtlb, and purge deletes
 * without copying. The finders each match one column, and buildQuery combines several optional
 * filters.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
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
 * Registered as a Spring repository component. Its only mutable state is store, which only
 * setStore assigns, and every method that opens its own connection reads store at call time.
 */
@Repository
public class CivilStatusMtlbTrashRepository	{

	/**
	 * Used by the insert, delete, purge, restore, batchedQuery, find, findAll and count paths to
	 * log SQL failures before rethrowing; the self-managed wrappers print stack traces instead.
	 */
	private static final Logger log = LogManager.getLogger(CivilStatusMtlbTrashRepository.class);

	/**
	 * This must be set through setStore before any wrapper method that opens its own connection is
	 * called.
	 */
	IStore store;

	/**
	 * There is no null check: a null store is accepted here and only shows up later as a
	 * NullPointerException from the first wrapper that calls store.getConnection().
	 */
	public void setStore(IStore store) {
		this.store = store;
	}
	/**
	 * Returns the reference last passed to setStore, or null if setStore was never called.
	 */
	public IStore getStore() {
		return store;
	}


	/**
	 * Returns null when no authentication is present, which callers treat as anonymous. Any
	 * authentication other than BasicAuthenticationToken raises an unchecked exception with no
	 * message.
	 */
	public Long userId() {

		// With Spring's default holder strategy the context is bound to the current thread, so the
		// result depends on which thread makes the call and not on any state of this repository.
		Authentication authentication =
			SecurityContextHolder.getContext().getAuthentication();

		// Only a missing authentication is treated as anonymous; an authenticated principal with
		// another token type does not come back as null.
		if(authentication == null) {
			return null;
		}

		// Only this token type carries the user id read here.
		if(authentication instanceof BasicAuthenticationToken) {
			// The cast cannot fail once the instanceof test above has passed.
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			// If the token holds no id, null is returned and auditInsert then skips the entry
			// exactly as it does for an unauthenticated caller.
			return token.getUserId();

		} else {
			// Every audited method evaluates userId() while building its auditInsert call, and
			// auditInsert calls it again, so for such callers this exception escapes from inserts,
			// deletes, purges, restores and searches after their data statements have already run
			// on the connection.
			throw new RuntimeException();
		}
	}


	/**
	 * Audit insert.
	 * This method writes an entry into the audit log.
	 *
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {

		// do not audit anonymous user actions
		if(userId() == null) {
			// The check calls userId() again instead of testing the userId argument, so the
			// current security context decides whether an entry is written, whatever id the caller
			// passed.
			return;
		}

		// Uses the server's local clock with no time zone attached.
		LocalDateTime date = LocalDateTime.now();
		// Kept outside the try so the finally block can close it. It is still null if
		// prepareStatement itself throws, and the null test in finally allows for that.
		PreparedStatement ps =null;
		// With a null connection, nothing is written and no error is raised.
		if(con!=null){
			try{
				// Parameters are bound by position in the order of the column list: 1 user_id, 2
				// action_type, 3 action_time, 4 table_name, 5 row_pk.
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				// The stored id is the argument, not the value just tested. Every caller in this
				// class passes userId(), so the two agree there.
				ps.setObject(1, userId);
				// The callers in this class use the action names create, delete, permanent delete,
				// restore and search; the method itself accepts any string.
				ps.setObject(2, actionType);
				// A LocalDateTime bound with setObject maps to a SQL timestamp without time zone
				// under JDBC 4.2.
				ps.setObject(3, date);
				// The table name is fixed, so every entry from this repository is recorded under
				// civil_status_mtlb_trash.
				ps.setObject(4, "civil_status_mtlb_trash");
				// row_pk identifies the affected trash row. buildQuery passes null for its search
				// entries because a search touches no single row.
				ps.setObject(5, row_pk);
				// The insert runs on the caller's connection and does no transaction control of
				// its own, so it is committed or rolled back together with the caller's other
				// statements.
				ps.execute();
			}catch(SQLException e){
				// The error is logged here before wrapping, so the cause is recorded even if an
				// upper layer discards the RuntimeException.
				log.error("insert failed", e);
				// Wrapped as unchecked, so callers need not declare SQLException. The original
				// exception is kept as the cause.
				throw new RuntimeException(e);
			}finally{
				// The statement is closed on success and on failure. If closing throws after the
				// insert has already failed, the close exception is the one that propagates,
				// because an exception thrown in finally replaces the pending one.
				if(ps!=null){
					try{
						ps.close();
					}catch(SQLException e){
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	/**
	 * Insert.
	 * This method executes insert in its own transaction.
	 *
	 * @param bean the CivilStatusMtlbTrash
	 */
	public void insert(CivilStatusMtlbTrash bean){
		// The wrapper owns this connection and closes it in every case. Autocommit is off so that
		// the row and its audit entry are committed together.
		Connection con = store.getConnection();
		try{
			con.setAutoCommit(false);
			// insert(bean, con) wraps its own SQLExceptions as RuntimeException, so the catch
			// below only sees failures from setAutoCommit and commit.
			insert(bean, con);
			con.commit();
		}
		catch(SQLException e){
			// A RuntimeException from insert(bean, con) bypasses this block, so no rollback is
			// issued for it; the finally block still closes the connection.
			e.printStackTrace();
			try {
				// Undoes whatever reached the database before the failing setAutoCommit or commit
				// call.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally{
			try{
				// A close failure is only printed, so it never replaces the exception thrown from
				// the catch block and never hides a successful insert.
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Uses the caller's connection and leaves commit, rollback and close to the caller.
	 */
	public void insert(CivilStatusMtlbTrash bean,Connection con){
		// Declared outside the try so finally can close whichever of the two statements was
		// prepared.
		PreparedStatement ps =null;

		// With a null connection nothing is inserted, no key is written back and no audit row is
		// made; the call returns normally.
		if(con!=null){
			try{

				// A null id lets the database assign the key. This branch binds 38 parameters. The
				// explicit-id branch binds 39, with the id first, which shifts every other index
				// by one (firstname is 5 here and 6 there). A column added to one list must be
				// added to both lists and to both binding blocks.
				if(bean.getCivilStatusMtlbId()==null){
					// The RETURNING clause makes this insert yield a one-row result set that
					// carries the key the database assigned, which is read back after execute.
					ps = con.prepareStatement("insert into civil_status_mtlb_trash (other_citizenship_csv, email, national_id, status, firstname,"
						+" left_index_finger, right_index_finger, birth_day_known, right_ring_finger, notes," 
						+" right_middle_finger, face, application_type, left_middle_finger, left_thumb," 
						+" signature, birthcountry, birthdate, zip_code, phone_number," 
						+" street_address, occupation_id, primary_citizenship, lastname, right_thumb," 
						+" city_address, father_id, left_ring_finger, residence_country_id, birth_month_known," 
						+" middlename, modher_id, gender, draft, birth_year_estimated,"
						+" right_pinky, marital_status_id, left_pinky)" 
						+" values (?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?,"
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?,"
						+" ?,?,?) RETURNING civil_status_mtlb_id");
					// Positions follow the column list exactly, from 1 other_citizenship_csv
					// through 38 left_pinky. Nothing is matched by name, so reordering only one
					// side stores values in the wrong columns without any error.
					ps.setObject(1, bean.getOtherCitizenshipCsv());
					ps.setObject(2, bean.getEmail());
					ps.setObject(3, bean.getNationalId());
					ps.setObject(4, bean.getStatus());
					ps.setObject(5, bean.getFirstname());
					ps.setObject(6, bean.getLeftIndexFinger());
					ps.setObject(7, bean.getRightIndexFinger());
					// The is-getters return Boolean objects, as buildQuery's null tests show, so
					// an unset flag is handed to setObject as null.
					ps.setObject(8, bean.isBirthDayKnown());
					ps.setObject(9, bean.getRightRingFinger());
					ps.setObject(10, bean.getNotes());
					ps.setObject(11, bean.getRightMiddleFinger());
					// The blob columns (face, signature and the ten fingers) are bound whole as
					// byte arrays through setObject, which JDBC maps to a binary type.
					ps.setObject(12, bean.getFace());
					ps.setObject(13, bean.getApplicationType());
					ps.setObject(14, bean.getLeftMiddleFinger());
					ps.setObject(15, bean.getLeftThumb());
					ps.setObject(16, bean.getSignature());
					ps.setObject(17, bean.getBirthcountry());
					// birthdate is a LocalDate, which JDBC 4.2 drivers accept through setObject as
					// a SQL date.
					ps.setObject(18, bean.getBirthdate());
					ps.setObject(19, bean.getZipCode());
					ps.setObject(20, bean.getPhoneNumber());
					ps.setObject(21, bean.getStreetAddress());
					ps.setObject(22, bean.getOccupationId());
					ps.setObject(23, bean.getPrimaryCitizenship());
					ps.setObject(24, bean.getLastname());
					ps.setObject(25, bean.getRightThumb());
					ps.setObject(26, bean.getCityAddress());
					ps.setObject(27, bean.getFatherId());
					ps.setObject(28, bean.getLeftRingFinger());
					ps.setObject(29, bean.getResidenceCountryId());
					ps.setObject(30, bean.isBirthMonthKnown());
					ps.setObject(31, bean.getMiddlename());
					ps.setObject(32, bean.getModherId());
					ps.setObject(33, bean.getGender());
					ps.setObject(34, bean.isDraft());
					ps.setObject(35, bean.isBirthYearEstimated());
					ps.setObject(36, bean.getRightPinky());
					ps.setObject(37, bean.getMaritalStatusId());
					ps.setObject(38, bean.getLeftPinky());
				}
				else{
					// Used when the bean already carries a key. The given value is written as the
					// primary key and nothing is read back, so the bean keeps its state.
					ps = con.prepareStatement("insert into civil_status_mtlb_trash (civil_status_mtlb_id, other_citizenship_csv, email, national_id, status," 
						+" firstname, left_index_finger, right_index_finger, birth_day_known, right_ring_finger," 
						+" notes, right_middle_finger, face, application_type, left_middle_finger," 
						+" left_thumb, signature, birthcountry, birthdate, zip_code," 
						+" phone_number, street_address, occupation_id, primary_citizenship, lastname," 
						+" right_thumb, city_address, father_id, left_ring_finger, residence_country_id," 
						+" birth_month_known, middlename, modher_id, gender, draft," 
						+" birth_year_estimated, right_pinky, marital_status_id, left_pinky)" 
						+" values (?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?)");
					// Position 1 is the key. Every other value sits one position later than in the
					// branch above, ending with left_pinky at 39.
					ps.setObject(1, bean.getCivilStatusMtlbId());	
					ps.setObject(2, bean.getOtherCitizenshipCsv());
					ps.setObject(3, bean.getEmail());
					ps.setObject(4, bean.getNationalId());
					ps.setObject(5, bean.getStatus());
					ps.setObject(6, bean.getFirstname());
					ps.setObject(7, bean.getLeftIndexFinger());
					ps.setObject(8, bean.getRightIndexFinger());
					ps.setObject(9, bean.isBirthDayKnown());
					ps.setObject(10, bean.getRightRingFinger());
					ps.setObject(11, bean.getNotes());
					ps.setObject(12, bean.getRightMiddleFinger());
					ps.setObject(13, bean.getFace());
					ps.setObject(14, bean.getApplicationType());
					ps.setObject(15, bean.getLeftMiddleFinger());
					ps.setObject(16, bean.getLeftThumb());
					ps.setObject(17, bean.getSignature());
					ps.setObject(18, bean.getBirthcountry());
					ps.setObject(19, bean.getBirthdate());
					ps.setObject(20, bean.getZipCode());
					ps.setObject(21, bean.getPhoneNumber());
					ps.setObject(22, bean.getStreetAddress());
					ps.setObject(23, bean.getOccupationId());
					ps.setObject(24, bean.getPrimaryCitizenship());
					ps.setObject(25, bean.getLastname());
					ps.setObject(26, bean.getRightThumb());
					ps.setObject(27, bean.getCityAddress());
					ps.setObject(28, bean.getFatherId());
					ps.setObject(29, bean.getLeftRingFinger());
					ps.setObject(30, bean.getResidenceCountryId());
					ps.setObject(31, bean.isBirthMonthKnown());
					ps.setObject(32, bean.getMiddlename());
					ps.setObject(33, bean.getModherId());
					ps.setObject(34, bean.getGender());
					ps.setObject(35, bean.isDraft());
					ps.setObject(36, bean.isBirthYearEstimated());
					ps.setObject(37, bean.getRightPinky());
					ps.setObject(38, bean.getMaritalStatusId());
					ps.setObject(39, bean.getLeftPinky());
				}
				// execute is used rather than executeUpdate because the RETURNING branch produces
				// a result set instead of an update count.
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// Only the RETURNING branch yields a result set. For the explicit-id insert,
				// getResultSet() returns null, and the null-id test short-circuits before
				// rs.next() is reached. getLong reads the key as a primitive, so a SQL NULL key
				// would be stored as 0.
				if(bean.getCivilStatusMtlbId()==null && rs.next()){
					// The bean is changed in place, so once insert returns the caller can read the
					// database-assigned key from the same object.
					bean.setCivilStatusMtlbId(rs.getLong(1));
				}
			}catch(SQLException e){
				// Leaving through this throw also skips the audit call below, so a failed insert
				// never produces a create entry.
				log.error("insert failed", e);
				throw new RuntimeException(e);
			}finally{
				if(ps!=null){
					try{
						// Closing the statement also closes the result set read above, as JDBC
						// specifies.
						ps.close();
					}catch(SQLException e){
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// This runs after the statement is closed but on the same connection, so the audit row
			// joins the caller's transaction. It reads the id after the generated key has been
			// written back, so the audit row names the new key.
			auditInsert(bean.getCivilStatusMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Insert method with blobs.
	 * This method executes insert in its own transaction.
	 *
	 * @param bean the CivilStatusMtlbTrash
	 */
	public void insertWithBlobs(CivilStatusMtlbTrash bean){
		// Same transaction handling as insert(bean). It binds exactly the same columns as insert.
		Connection con = store.getConnection();
		try{
			con.setAutoCommit(false);
			// Errors from insertWithBlobs(bean, con) arrive as RuntimeException and skip the
			// SQLException catch below, as with insert(bean).
			insertWithBlobs(bean, con);
			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally{
			try{
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();
			}
		}
	}
	/**
	 * The statements and bindings here match insert(bean, con) one for one. A change to either
	 * method must be mirrored in the other.
	 */
	public void insertWithBlobs(CivilStatusMtlbTrash bean,Connection con){
		// Declared outside the try so the finally block can close whichever statement was
		// prepared.
		PreparedStatement ps =null;

		// A null connection makes the call a no-op, audit entry included.
		if(con!=null){
			try{

				// A null id selects the 38-parameter RETURNING insert, and a set id selects the
				// 39-parameter insert with an explicit key.
				if(bean.getCivilStatusMtlbId()==null){
					ps = con.prepareStatement("insert into civil_status_mtlb_trash (other_citizenship_csv, email, national_id, status, firstname,"
						+" left_index_finger, right_index_finger, birth_day_known, right_ring_finger, notes," 
						+" right_middle_finger, face, application_type, left_middle_finger, left_thumb," 
						+" signature, birthcountry, birthdate, zip_code, phone_number," 
						+" street_address, occupation_id, primary_citizenship, lastname, right_thumb," 
						+" city_address, father_id, left_ring_finger, residence_country_id, birth_month_known," 
						+" middlename, modher_id, gender, draft, birth_year_estimated,"
						+" right_pinky, marital_status_id, left_pinky)" 
						+" values (?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?,"
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?,"
						+" ?,?,?) RETURNING civil_status_mtlb_id");
					// Indexes 1 to 38 match insert(bean, con) value for value.
					ps.setObject(1, bean.getOtherCitizenshipCsv());
					ps.setObject(2, bean.getEmail());
					ps.setObject(3, bean.getNationalId());
					ps.setObject(4, bean.getStatus());
					ps.setObject(5, bean.getFirstname());
					ps.setObject(6, bean.getLeftIndexFinger());
					ps.setObject(7, bean.getRightIndexFinger());
					ps.setObject(8, bean.isBirthDayKnown());
					ps.setObject(9, bean.getRightRingFinger());
					ps.setObject(10, bean.getNotes());
					ps.setObject(11, bean.getRightMiddleFinger());
					ps.setObject(12, bean.getFace());
					ps.setObject(13, bean.getApplicationType());
					ps.setObject(14, bean.getLeftMiddleFinger());
					ps.setObject(15, bean.getLeftThumb());
					ps.setObject(16, bean.getSignature());
					ps.setObject(17, bean.getBirthcountry());
					ps.setObject(18, bean.getBirthdate());
					ps.setObject(19, bean.getZipCode());
					ps.setObject(20, bean.getPhoneNumber());
					ps.setObject(21, bean.getStreetAddress());
					ps.setObject(22, bean.getOccupationId());
					ps.setObject(23, bean.getPrimaryCitizenship());
					ps.setObject(24, bean.getLastname());
					ps.setObject(25, bean.getRightThumb());
					ps.setObject(26, bean.getCityAddress());
					ps.setObject(27, bean.getFatherId());
					ps.setObject(28, bean.getLeftRingFinger());
					ps.setObject(29, bean.getResidenceCountryId());
					ps.setObject(30, bean.isBirthMonthKnown());
					ps.setObject(31, bean.getMiddlename());
					ps.setObject(32, bean.getModherId());
					ps.setObject(33, bean.getGender());
					ps.setObject(34, bean.isDraft());
					ps.setObject(35, bean.isBirthYearEstimated());
					ps.setObject(36, bean.getRightPinky());
					ps.setObject(37, bean.getMaritalStatusId());
					ps.setObject(38, bean.getLeftPinky());
				}
				else{
					ps = con.prepareStatement("insert into civil_status_mtlb_trash (civil_status_mtlb_id, other_citizenship_csv, email, national_id, status," 
						+" firstname, left_index_finger, right_index_finger, birth_day_known, right_ring_finger," 
						+" notes, right_middle_finger, face, application_type, left_middle_finger," 
						+" left_thumb, signature, birthcountry, birthdate, zip_code," 
						+" phone_number, street_address, occupation_id, primary_citizenship, lastname," 
						+" right_thumb, city_address, father_id, left_ring_finger, residence_country_id," 
						+" birth_month_known, middlename, modher_id, gender, draft," 
						+" birth_year_estimated, right_pinky, marital_status_id, left_pinky)" 
						+" values (?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?,?," 
						+" ?,?,?,?)");
					// The key takes index 1 and the same values follow, each shifted up by one,
					// ending at 39.
					ps.setObject(1, bean.getCivilStatusMtlbId());
					ps.setObject(2, bean.getOtherCitizenshipCsv());
					ps.setObject(3, bean.getEmail());
					ps.setObject(4, bean.getNationalId());
					ps.setObject(5, bean.getStatus());
					ps.setObject(6, bean.getFirstname());
					ps.setObject(7, bean.getLeftIndexFinger());
					ps.setObject(8, bean.getRightIndexFinger());
					ps.setObject(9, bean.isBirthDayKnown());
					ps.setObject(10, bean.getRightRingFinger());
					ps.setObject(11, bean.getNotes());
					ps.setObject(12, bean.getRightMiddleFinger());
					ps.setObject(13, bean.getFace());
					ps.setObject(14, bean.getApplicationType());
					ps.setObject(15, bean.getLeftMiddleFinger());
					ps.setObject(16, bean.getLeftThumb());
					ps.setObject(17, bean.getSignature());
					ps.setObject(18, bean.getBirthcountry());
					ps.setObject(19, bean.getBirthdate());
					ps.setObject(20, bean.getZipCode());
					ps.setObject(21, bean.getPhoneNumber());
					ps.setObject(22, bean.getStreetAddress());
					ps.setObject(23, bean.getOccupationId());
					ps.setObject(24, bean.getPrimaryCitizenship());
					ps.setObject(25, bean.getLastname());
					ps.setObject(26, bean.getRightThumb());
					ps.setObject(27, bean.getCityAddress());
					ps.setObject(28, bean.getFatherId());
					ps.setObject(29, bean.getLeftRingFinger());
					ps.setObject(30, bean.getResidenceCountryId());
					ps.setObject(31, bean.isBirthMonthKnown());
					ps.setObject(32, bean.getMiddlename());
					ps.setObject(33, bean.getModherId());
					ps.setObject(34, bean.getGender());
					ps.setObject(35, bean.isDraft());
					ps.setObject(36, bean.isBirthYearEstimated());
					ps.setObject(37, bean.getRightPinky());
					ps.setObject(38, bean.getMaritalStatusId());
					ps.setObject(39, bean.getLeftPinky());
				}
				// execute rather than executeUpdate, so the RETURNING branch can hand back its
				// result set.
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// Same rule as in insert: only the RETURNING variant yields a row to read, so the
				// result set is touched only when the id was null.
				if(bean.getCivilStatusMtlbId()==null && rs.next()){
					bean.setCivilStatusMtlbId(rs.getLong(1));
				}
			}catch(SQLException e){
				// A failed insert leaves by this throw, so no audit row is written for it.
				log.error("insert failed", e);
				throw new RuntimeException(e);
			}finally{
				if(ps!=null){
					try{
						ps.close();
					}catch(SQLException e){
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// Audited as create, the same action name that insert uses, so the audit log does not
			// show which of the two methods wrote the row.
			auditInsert(bean.getCivilStatusMtlbId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Save.
	 * This method executes insert in its own transaction.
	 *
	 * @param bean the bean
	 */
	public void save(CivilStatusMtlbTrash bean){
		Connection con = store.getConnection();
		try{
			con.setAutoCommit(false);
			// save(bean, con) declares SQLException but only delegates to insert, whose errors are
			// already wrapped unchecked, so this catch handles failures of setAutoCommit and
			// commit only.
			save(bean, con);
			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally{
			try{
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Always inserts; there is no update path. A bean that already has an id takes the explicit-id
	 * insert.
	 */
	public void save(CivilStatusMtlbTrash bean,Connection con) throws SQLException{
		// The bean and connection are passed on unchanged. The inserted row and its create audit
		// entry join the caller's transaction, and a generated key is written back into bean.
		insert( bean,con);
	}

	/**
	 * Delete method.
	 * This method executes delete in its own transaction.
	 *
	 * @param bean the bean
	 */
	public void delete(CivilStatusMtlbTrash bean){
		Connection con = store.getConnection();
		try{
			con.setAutoCommit(false);
			// delete(bean, con) reads only the id from the bean, so the other fields may be stale
			// or unset.
			delete(bean, con);
			// The key is passed as a Long without unboxing. Unlike deleteById(Long), a bean with
			// no id therefore reaches auditInsert with a null row key instead of failing.
			auditInsert(bean.getCivilStatusMtlbId(), con, userId(), "delete");
			// Commits the attachment copy, the two deletes and the audit entry as one unit.
			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally{
			try{
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * No audit entry is written here. Only delete(bean) and deleteById(Long) record a "delete"
	 * action.
	 */
	public void delete(CivilStatusMtlbTrash bean,Connection con){
		// A null id is passed on unchanged, becomes the text null inside deleteById's SQL and
		// matches nothing.
		Long id  = bean.getCivilStatusMtlbId();
		deleteById(id,con);
	}

	/**
	 * Delete by id.
	 * This method executes delete in its own transaction.
	 *
	 * @param id the id of the bean to be deleted
	 */
	public void deleteById(Long id){
		Connection con = store.getConnection();
		try{
			con.setAutoCommit(false);
			// Errors inside deleteById(id, con) come back wrapped as RuntimeException, so they
			// skip the rollback below and go straight to finally.
			deleteById(id,con);
			// The id must be non-null. A null id is concatenated as "=null", matches no rows, and
			// then fails at this unboxing.
			Long pk = id.longValue();
			// The audit row is written inside the same transaction as the deletes, so both commit
			// together.
			auditInsert(pk, con, userId(), "delete");
			// Reached only after the copy, both deletes and the audit insert all succeeded.
			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally{
			try{
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();
			}
		}
	}
	/**
	 * All three statements share one Statement and the caller's transaction. With a null
	 * connection this does nothing.
	 */
	public void deleteById(Long id,Connection con){
		// With a null connection no statement runs and no error is raised.
		if(con!=null){
			// One Statement executes the three updates in order, and try-with-resources closes it
			// even if one fails. Whether the earlier updates persist is up to the caller's
			// transaction.
			try(Statement stmt = con.createStatement()){
				// move the attachments to their trash table before deleting the row
				stmt.executeUpdate("insert into civil_status_mtlb_trash_attachment_trash select * from civil_status_mtlb_trash_attachment where civil_status_mtlb_id=" + id);
				// Runs only after the copy succeeded, because a failing copy throws and stops the
				// sequence before any row is removed.
				stmt.executeUpdate("delete from civil_status_mtlb_trash_attachment where civil_status_mtlb_id=" + id);
				// The parent row is removed last, after its attachments have been copied and
				// deleted.
				stmt.executeUpdate("delete from civil_status_mtlb_trash where civil_status_mtlb_id=" + id);
			}catch(SQLException e){
				// The SQLException is logged and wrapped, so callers see a RuntimeException with
				// the original as cause.
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Purge method.
	 * This method executes purge using the same transaction with the caller.
	 *
	 * @param bean the bean
	 */
	public void purge(CivilStatusMtlbTrash bean, Connection con){
		// No audit entry is written on this path. Only purgeById(Long) records "permanent delete".
		Long id  = bean.getCivilStatusMtlbId();
		// A null id becomes the text null inside the delete statements and removes nothing.
		purgeById(id,con);
	}

	/**
	 * Purge by id.
	 * This method executes purge in its own transaction.
	 *
	 * @param id the id of the bean to be purged
	 */
	public void purgeById(Long id){
		Connection con = store.getConnection();
		try{
			con.setAutoCommit(false);
			// purgeById(id, con) wraps its SQL failures, so they pass the catch below untouched
			// and only the close in finally applies.
			purgeById(id,con);
			// For a null id this unboxing throws NullPointerException, after both deletes have run
			// and matched nothing.
			Long pk = id.longValue();
			// The purge and its audit row commit together on the wrapper's connection.
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally{
			try{
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Unlike deleteById, nothing is copied before removal, so the rows are gone once committed.
	 */
	public void purgeById(Long id,Connection con){
		// A null connection means nothing is deleted and no error is raised.
		if(con!=null){
			// Both deletes share one Statement on the caller's connection, and whether they
			// persist depends on the caller's commit.
			try(Statement stmt = con.createStatement()){
				stmt.executeUpdate("delete from civil_status_mtlb_trash where civil_status_mtlb_id=" + id);
				// Removes the record's rows from civil_status_mtlb_attachment_trash, the table
				// that restoreById copies attachments from.
				stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash where civil_status_mtlb_id= " + id);
			}catch(SQLException e){
				// Logged with the same message as deleteById, so the log text alone does not tell
				// a purge failure from a delete failure.
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

    /**
     * A convenience wrapper method that uses the CivilStatusMtlb primary key supplied in the CivilStatusMtlbTrash bean to restore.
     * @param bean CivilStatusMtlbTrash
     */
    public void restore(CivilStatusMtlbTrash bean) {
        Long id = bean.getCivilStatusMtlbId();
        // A bean without an id is ignored: nothing is restored, nothing is audited and no error is
        // raised.
        if (id != null) {
            restoreById(id);
        }
    }

    /**
     * Restores a CivilStatusMtlbTrash by moving its rows from the trash tables back. All restores are audited.
     * <br/>
     * 
     * @param id Primary key 
     */
    public void restoreById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            // The four statements run on this connection with autocommit off, so the move back and
            // the audit entry commit together.
            restoreById(id, con);
            // Long.valueOf on a Long argument unboxes it first, so a null id throws
            // NullPointerException here, after restoreById(id, con) has run its statements against
            // the text null.
            Long pk = Long.valueOf(id);
            auditInsert(pk, con, userId(),"restore");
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
     * Moves one record out of the trash tables. The row goes into civil_status_mtlb and its
     * attachments into civil_status_mtlb_attachment, and then both trash copies are deleted. Works
     * on the caller's connection, leaves commit and close to the caller, and does nothing with a
     * null connection. The id is concatenated into all four statements.
     */
    public void restoreById(Long id, Connection con) {

        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                // The insert names 39 target columns and the select reads the same 39 in the same
                // order. Values are paired by position, not by name, so a column added to one list
                // must be added to the other at the same place. A trash column left out of both
                // lists, such as batch_id, is not carried over on restore.
                stmt.executeUpdate("insert into civil_status_mtlb " +
                    "(civil_status_mtlb_id, other_citizenship_csv, email, " +
                    "national_id, status, firstname, birth_day_known, " +
                    "notes, application_type, birthcountry, birthdate, " +
                    "zip_code, phone_number, street_address, occupation_id, " +
                    "primary_citizenship, lastname, city_address, father_id, " + 
                    "residence_country_id, birth_month_known, middlename, " + 
                    "modher_id, gender, draft, birth_year_estimated, marital_status_id, " +
                    "left_thumb, left_index_finger, left_middle_finger, left_ring_finger, left_pinky, " +
                    "right_thumb, right_index_finger, right_middle_finger, right_ring_finger, right_pinky, " +
                    "signature, face) " + 
                    "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, " + 
                    "status, firstname, birth_day_known, notes, application_type, birthcountry, " + 
                    "birthdate, zip_code, phone_number, street_address, occupation_id, " + 
                    "primary_citizenship, lastname, city_address, father_id, residence_country_id, " + 
                    "birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, " + 
                    "marital_status_id, left_thumb, left_index_finger, left_middle_finger, left_ring_finger, " +
                    "left_pinky, right_thumb, right_index_finger, right_middle_finger, right_ring_finger, " +
                    "right_pinky, signature, face from civil_status_mtlb_trash where civil_status_mtlb_id=" + id);
                // select * with no column list copies whole rows, so both attachment tables must
                // have the same columns in the same order.
                stmt.executeUpdate("insert into civil_status_mtlb_attachment select * from " +
                    "civil_status_mtlb_attachment_trash where civil_status_mtlb_id="+id);
                // The trash copies are removed only after both inserts succeed; a failed insert
                // throws before any delete runs.
                stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash "+
                    "where civil_status_mtlb_id="+id);
                // The main trash row is deleted last, after its attachments.
                stmt.executeUpdate("delete from civil_status_mtlb_trash "+
                    "where civil_status_mtlb_id="+id);
            } catch (SQLException e) {
                // Wrapped unchecked, so the SQLException catch in restoreById(Long) does not see
                // it and issues no rollback.
                log.error("restore failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Self-managed wrapper around the four-argument form. It never returns null: if no list was
     * produced, an empty one is returned. The throws RuntimeException clause places no duty on
     * callers, because unchecked exceptions need no declaration.
     */
    public List<CivilStatusMtlbTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {

        List<CivilStatusMtlbTrash> beans = null;
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            // The inner call wraps its own SQLExceptions, so the catch below sees only
            // setAutoCommit and commit failures.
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

        if (beans != null) {
            return beans;
        } else {
            return new ArrayList();
        }
    }

    /**
     * Reads every column, blobs included, for rows whose batch_id falls in the half-open range
     * from offset up to offset plus batchSize. With offset 200 and batchSize 100 the clause is
     * batch_id>=200 and batch_id<300, so batch ids 200 to 299 come back and the next call starts
     * at 300. Returns an empty list for a null connection.
     */
    public List<CivilStatusMtlbTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {

        String sqlQuery = null;
        List<CivilStatusMtlbTrash> beans = new ArrayList();

        if (con != null) {
            try {
                // Without an extra condition, the batch range is the whole filter.
                if (query == null) {
                    sqlQuery = "select * from civil_status_mtlb_trash where " +
                            "batch_id>="+offset+" and batch_id<"+(offset+batchSize);
                } else {
                    // The caller's condition is appended verbatim after and. Because and binds
                    // tighter than or, a condition such as a or b must arrive in parentheses;
                    // otherwise rows outside the batch range can match through b.
                    sqlQuery = "select * from civil_status_mtlb_trash where " +
                            "batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and " + query;
                }
                // try-with-resources closes the Statement, which also closes rs.
                try (Statement stmt = con.createStatement()) {
                    ResultSet rs = stmt.executeQuery(sqlQuery);
                    while (rs.next()) {
                        CivilStatusMtlbTrash bean = new CivilStatusMtlbTrash();
                        // Unlike the column-specific finders, this mapping also reads all twelve
                        // blob columns: ten fingers, signature and face.
                        bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
                }
            } catch (SQLException e) {
                // Logged, then rethrown unchecked with the original as cause.
                log.error("batchedQuery failed", e);
                throw new RuntimeException(e);
             }
        }
        // Empty, never null, when con is null or nothing matched.
        return beans;
    }

    /**
     * Self-managed wrapper around find(where, con). It returns an empty list when nothing matches
     * and passes the where text to the SQL unchanged.
     */
    public List<CivilStatusMtlbTrash> find(String where) {
        List<CivilStatusMtlbTrash> beans = new ArrayList();
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            // find(where, con) wraps its SQLExceptions unchecked, so they pass the catch below and
            // only the close in finally runs for them.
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
     * Runs select * with the caller's text appended verbatim after where, so where must be a
     * complete SQL condition: status=2 gives select * from civil_status_mtlb_trash where status=2.
     * Each matched row is mapped in full, blobs included, and a null connection yields an empty
     * list.
     */
    public List<CivilStatusMtlbTrash> find(String where, Connection con) {

        List<CivilStatusMtlbTrash> beans = new ArrayList();

        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_trash where " + where);
                while (rs.next()) {
                    CivilStatusMtlbTrash bean = new CivilStatusMtlbTrash();
                    // getLong gives 0 for a NULL key, while the numeric columns read through
                    // getObject keep NULL as null.
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setStatus((Integer)rs.getObject("status"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
                    bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
                    bean.setFace(rs.getBytes("face"));
                    bean.setApplicationType((Integer)rs.getObject("application_type"));
                    bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
                    bean.setLeftThumb(rs.getBytes("left_thumb"));
                    bean.setSignature(rs.getBytes("signature"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setRightThumb(rs.getBytes("right_thumb"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setModherId((Long)rs.getObject("modher_id"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setRightPinky(rs.getBytes("right_pinky"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setLeftPinky(rs.getBytes("left_pinky"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                // Logged under the text find where failed, then rethrown unchecked.
                log.error("find where failed", e);
                throw new RuntimeException(e);
             }
        }
        return beans;
    }

    public List<CivilStatusMtlbTrash> findAll() {
        /**
         * No where limitations: returns all rows.
         **/
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList();
        try {
            con.setAutoCommit(false);
            // findAll(con) wraps its SQLExceptions, so only setAutoCommit and commit failures
            // reach the rollback below.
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

    public List<CivilStatusMtlbTrash> findAll(Connection con) {
        /**
         * No where limitations: returns all rows.
         **/
        List<CivilStatusMtlbTrash> beans = new ArrayList();

        if (con != null) {
            // Declared outside the try so the finally block can close it on every path.
            PreparedStatement ps = null;
            try {
                // Every row with every column, blobs included, and no ORDER BY, so the list order
                // is whatever the database returns and the list grows with the table.
                ps = con.prepareStatement("select * from civil_status_mtlb_trash");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    CivilStatusMtlbTrash bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
                // Closed explicitly because it is not in a try-with-resources. If mapping throws
                // first, closing ps in finally closes it instead.
                rs.close();
            } catch (SQLException e) {
                // Logged under the text loadAll failed, which is the text to search the logs for.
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
     * Self-managed wrapper. A null result means no trash row has that key.
     */
    public CivilStatusMtlbTrash findBlobByCivilStatusMtlbId(Long civilStatusMtlbId) {
        Connection con = store.getConnection();
        CivilStatusMtlbTrash bean = null;
        try {
            con.setAutoCommit(false);
            // Unlike most inner methods, findBlobByCivilStatusMtlbId(id, con) lets SQLException
            // escape, so query failures do reach the rollback below.
            bean = findBlobByCivilStatusMtlbId(civilStatusMtlbId, con);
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
     * Returns the first trash row with the given key, all twelve blob columns included, or null
     * when none matches or con is null. The key is concatenated into the SQL, so a null key
     * becomes =null and finds nothing. SQLException goes to the caller. findByCivilStatusMtlbId is
     * the variant that leaves the blobs out.
     */
    public CivilStatusMtlbTrash findBlobByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_trash where " +
                    "civil_status_mtlb_id="+civilStatusMtlbId);
                // Only the first matching row is read; any further rows with the same key are
                // ignored.
                if (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
                    // Blob columns are read whole into byte arrays with getBytes, and a NULL
                    // column gives null.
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
                }
            }
        }
        return bean;
    }

    /**
     * Self-managed wrapper. A null result means no trash row has that key.
     */
    public CivilStatusMtlbTrash findByCivilStatusMtlbId(Long civilStatusMtlbId) {
        Connection con = store.getConnection();
        CivilStatusMtlbTrash bean = null;
        try {
            con.setAutoCommit(false);
            // SQLException from the inner call escapes unwrapped, so query failures do reach the
            // rollback below.
            bean = findByCivilStatusMtlbId(civilStatusMtlbId, con);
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
	 * Returns the first matching row only, or null when no row matches or con is null. A null id
	 * is concatenated as the text "null", so the WHERE clause compares against NULL and matches no
	 * row.
	 */
	public CivilStatusMtlbTrash findByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {
		CivilStatusMtlbTrash bean = null;
		// A null connection is not an error here. The method just returns null instead of
		// throwing.
		if(con!=null) {
			try(Statement stmt = con
				.createStatement()){
				// The select leaves out all twelve blob columns, so the bean's finger, signature
				// and face fields are never set; findBlobByCivilStatusMtlbId is the lookup that
				// fills them.
				ResultSet rs = stmt
				.executeQuery(
				"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where civil_status_mtlb_id="+civilStatusMtlbId);
				// Only one row is read, so if several rows share the id, all but the first are
				// ignored.
				if ( rs.next() ) {
					bean = new CivilStatusMtlbTrash();
					// getLong gives 0 for SQL NULL, so a missing id would show up as 0 rather than
					// null.
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// getObject with a cast keeps SQL NULL as null, unlike getInt. The driver must
					// return Integer for this column (and Long for the Long casts below), or a
					// ClassCastException is thrown.
					bean.setGender((Integer)rs.getObject("gender"));
					// Requires a JDBC 4.2 driver that can convert the DATE column straight to
					// LocalDate. A NULL date stays null.
					bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
					// getBoolean maps SQL NULL to false, so an unset flag cannot be told apart from
					// false.
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs
					.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs
					.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs
					.getObject("application_type"));
					bean.setBirthYearEstimated(rs
					.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs
					.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs
					.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs
					.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
				}
			}
		}
		return bean;
	}
	/**
	 * Runs the query in its own transaction on a connection from store. On SQLException the trace
	 * is printed, the transaction is rolled back and the exception is rethrown unchecked. The
	 * same pattern repeats for every finder below.
	 */
	public List< CivilStatusMtlbTrash > findByFirstname(String firstname){
		Connection con = store.getConnection();
		// Pre-filled so the variable is never null; on success it is replaced by the inner call's
		// list.
		List< CivilStatusMtlbTrash> beans=new ArrayList < CivilStatusMtlbTrash > ();
		try {
			// Auto-commit is switched off so that the commit below, or the rollback in the catch,
			// decides the outcome.
			con.setAutoCommit(false);
			beans= findByFirstname(firstname, con);
			con.commit();
		} catch ( SQLException e ) {
			e.printStackTrace();
			try {
				// A failing rollback is only printed, so the exception is still rethrown and the
				// connection closed in the finally block.
				con.rollback();
			} catch ( SQLException ex ) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				// Runs on both paths, so the connection is always returned. A close failure is
				// only printed.
				con.close();
			} catch ( SQLException e ) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Uses a bound parameter, so the name is passed as a value and not spliced into the SQL. A
	 * null firstname binds NULL, and "firstname=NULL" matches no row, not even rows whose
	 * firstname is NULL. Returns an empty list when con is null or nothing matches.
	 */
	public List<CivilStatusMtlbTrash> findByFirstname(String firstname, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if(con!=null) {
			try(PreparedStatement stmt = con
				.prepareStatement(
				"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where firstname=?")){
				// The text is compared as given. No trimming or case folding is done here, so any
				// looser matching depends only on the column's collation.
				stmt.setString(1, firstname);
				ResultSet rs = stmt
				.executeQuery();
				// Every matching row becomes one element, in the order the database returns them. No
				// ORDER BY is given, so that order is not fixed.
				while ( rs.next() ) {
					// A fresh object per row is required. Reusing one instance would leave the list
					// holding the same object many times.
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs
					.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs
					.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs
					.getObject("application_type"));
					bean.setBirthYearEstimated(rs
					.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs
					.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs
					.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs
					.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					// Rows are added as they are read, so a mapping failure midway throws and the
					// partial list is discarded.
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * Self-managed wrapper with the same commit, rollback and close steps as
	 * findByFirstname(String).
	 */
	public List< CivilStatusMtlbTrash > findByMiddlename(String middlename){
		Connection con = store.getConnection();
		List< CivilStatusMtlbTrash> beans=new ArrayList < CivilStatusMtlbTrash > ();
		try {
			con.setAutoCommit(false);
			beans= findByMiddlename(middlename, con);
			con.commit();
		} catch ( SQLException e ) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch ( SQLException ex ) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch ( SQLException e ) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Same rules as findByFirstname, matching on middlename. A null argument matches no rows.
	 */
	public List<CivilStatusMtlbTrash> findByMiddlename(String middlename, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if(con!=null) {
			try(PreparedStatement stmt = con
				.prepareStatement(
				"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where middlename=?")){
				// Exact equality on the bound text, unlike buildQuery, which matches middlename as
				// a substring with LIKE.
				stmt.setString(1, middlename);
				ResultSet rs = stmt
				.executeQuery();
				while ( rs.next() ) {
					// A new bean per row, filled by column name; the blob fields are never set
					// because the select omits them.
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs
					.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs
					.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs
					.getObject("application_type"));
					bean.setBirthYearEstimated(rs
					.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs
					.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs
					.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs
					.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * Same self-managed pattern as findByFirstname(String), for lastname.
	 */
	public List< CivilStatusMtlbTrash > findByLastname(String lastname){
		Connection con = store.getConnection();
		List< CivilStatusMtlbTrash> beans=new ArrayList < CivilStatusMtlbTrash > ();
		try {
			con.setAutoCommit(false);
			beans= findByLastname(lastname, con);
			con.commit();
		} catch ( SQLException e ) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch ( SQLException ex ) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch ( SQLException e ) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Same rules as findByFirstname, matching on lastname. A null argument matches no rows.
	 */
	public List<CivilStatusMtlbTrash> findByLastname(String lastname, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if(con!=null) {
			try(PreparedStatement stmt = con
				.prepareStatement(
				"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where lastname=?")){
				// Exact equality on the bound text; buildQuery offers the substring match instead.
				stmt.setString(1, lastname);
				ResultSet rs = stmt
				.executeQuery();
				while ( rs.next() ) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs
					.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs
					.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs
					.getObject("application_type"));
					bean.setBirthYearEstimated(rs
					.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs
					.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs
					.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs
					.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * Same self-managed pattern as findByFirstname(String), for gender.
	 */
	public List< CivilStatusMtlbTrash > findByGender(Integer gender){
		Connection con = store.getConnection();
		List< CivilStatusMtlbTrash> beans=new ArrayList < CivilStatusMtlbTrash > ();
		try {
			con.setAutoCommit(false);
			beans= findByGender(gender, con);
			con.commit();
		} catch ( SQLException e ) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch ( SQLException ex ) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch ( SQLException e ) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * The gender value is concatenated into the SQL text rather than bound. A null gender becomes
	 * "gender=null", which matches no rows, so null yields an empty list.
	 */
	public List<CivilStatusMtlbTrash> findByGender(Integer gender, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if(con!=null) {
			try(Statement stmt = con
				.createStatement()){
				// The Integer is printed as plain digits, so gender 1 gives where gender=1 and
				// needs no quoting.
				ResultSet rs = stmt
				.executeQuery(
				"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where gender="+gender);
				while ( rs.next() ) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs
					.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs
					.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs
					.getObject("application_type"));
					bean.setBirthYearEstimated(rs
					.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs
					.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs
					.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs
					.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * Same self-managed pattern as findByFirstname(String), for birthdate.
	 */
	public List< CivilStatusMtlbTrash > findByBirthdate(java.time.LocalDate birthdate){
		Connection con = store.getConnection();
		List< CivilStatusMtlbTrash> beans=new ArrayList < CivilStatusMtlbTrash > ();
		try {
			con.setAutoCommit(false);
			beans= findByBirthdate(birthdate, con);
			con.commit();
		} catch ( SQLException e ) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch ( SQLException ex ) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally {
			try {
				con.close();
			} catch ( SQLException e ) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Matches rows whose birthdate equals the given date exactly. A null birthdate binds NULL and
	 * matches nothing.
	 */
	public List<CivilStatusMtlbTrash> findByBirthdate(java.time.LocalDate birthdate, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if(con!=null) {
			try(PreparedStatement stmt = con
				.prepareStatement(
				"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birthdate=?")){
				// The explicit Types.DATE makes the driver send the LocalDate as an SQL DATE. This
				// avoids relying on how the driver infers the type.
				stmt.setObject(1, birthdate, java.sql.Types.DATE);
				ResultSet rs = stmt
				.executeQuery();
				while ( rs.next() ) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					// The date read back is a LocalDate with no time zone, so it compares directly
					// with the argument used in the WHERE clause.
					bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs
					.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setModherId((Long)rs
					.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long)rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer)rs
					.getObject("application_type"));
					bean.setBirthYearEstimated(rs
					.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long)rs
					.getObject("marital_status_id"));
					bean.setStatus((Integer)rs.getObject("status"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long)rs
					.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long)rs
					.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	
	
	/**
	 * Same self-managed pattern as the other finders, for birth_day_known. An empty list comes
	 * back when nothing matches.
	 */
	public List<CivilStatusMtlbTrash> findByBirthDayKnown(Boolean birthDayKnown){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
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
	 * The Boolean is concatenated into the SQL, so the clause reads birth_day_known=true or
	 * birth_day_known=false, and null reads =null and returns nothing. Rows whose column is NULL
	 * are never found here, even though the mapping would show them as false. The caller owns the
	 * connection, and a null one gives an empty list.
	 */
	public List<CivilStatusMtlbTrash> findByBirthDayKnown(Boolean birthDayKnown, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						/*sql*/
	"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birth_day_known="+birthDayKnown		);
				// A fresh bean per row, mapped by column name; the blob fields are never set
				// because the select omits them.
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same self-managed pattern as the other finders, for birth_month_known.
	 */
	public List<CivilStatusMtlbTrash> findByBirthMonthKnown(Boolean birthMonthKnown){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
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
	 * Same rules as findByBirthDayKnown(Boolean, Connection), matching birth_month_known: true or
	 * false is printed into the SQL, and null matches nothing.
	 */
	public List<CivilStatusMtlbTrash> findByBirthMonthKnown(Boolean birthMonthKnown, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						/*sql*/
	"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birth_month_known="+birthMonthKnown		);
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same self-managed pattern as the other finders, for birthcountry.
	 */
	public List<CivilStatusMtlbTrash> findByBirthcountry(Long birthcountry){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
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
	 * Works like findByBirthDayKnown(Boolean, Connection) but with a Long: 12 gives where
	 * birthcountry=12, and null gives =null and an empty list.
	 */
	public List<CivilStatusMtlbTrash> findByBirthcountry(Long birthcountry, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						/*sql*/
	"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birthcountry="+birthcountry		);
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same self-managed pattern as the other finders, for father_id.
	 */
	public List<CivilStatusMtlbTrash> findByFatherId(Long fatherId){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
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
	 * Lists the trash rows whose father_id equals the given key, printed as digits, so 5 gives
	 * where father_id=5. A null key or a null connection gives an empty list.
	 */
	public List<CivilStatusMtlbTrash> findByFatherId(Long fatherId, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						/*sql*/
	"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where father_id="+fatherId		);
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same self-managed pattern as the other finders, for modher_id.
	 */
	public List<CivilStatusMtlbTrash> findByModherId(Long modherId){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
		try {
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
	 * Same as findByFatherId(Long, Connection) but on the modher_id column: the key is printed as
	 * digits, and null matches nothing.
	 */
	public List<CivilStatusMtlbTrash> findByModherId(Long modherId, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						/*sql*/
	"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where modher_id="+modherId		);
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same self-managed pattern as the other finders, for street_address.
	 */
	public List<CivilStatusMtlbTrash> findByStreetAddress(String streetAddress){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
		try {
			con.setAutoCommit(false);
			beans = findByStreetAddress(streetAddress, con);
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
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return beans;
	}

	/**
	 * Returns an empty list, never null, when con is null or no row matches. The match is plain
	 * SQL equality, so rows whose street_address is NULL are never returned.
	 */
	public List<CivilStatusMtlbTrash> findByStreetAddress(String streetAddress, final Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			// The select lists columns in a different order from the setters below. Every value is
			// read by column name, so either side can be reordered as long as the names still
			// match.
			try (PreparedStatement stmt = con.prepareStatement(
						"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where street_address=?")) {
				// Bound as a parameter, so quotes or percent signs in the address are compared
				// literally and have no special meaning.
				stmt.setString(1, streetAddress);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					// getLong turns SQL NULL into 0, unlike the nullable columns read with getObject
					// below.
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// getObject with a cast keeps SQL NULL as null, where getInt would give 0. The
					// cast expects the driver to return an Integer for this column; any other type
					// throws ClassCastException.
					bean.setGender((Integer) rs.getObject("gender"));
					// Reading as LocalDate gives a date with no time part, and null for SQL NULL.
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean maps SQL NULL to false, so an unset flag reads the same as an
					// explicit false.
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					// Same rule as gender but with Long: null stays null, and a value of any other
					// type throws ClassCastException.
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
					// Each row gets a new bean, so no two list entries share state.
					beans.add(bean);
				}
			}
		}
		return beans;
	}
	/**
	 * On any SQLException the stack trace is printed, the transaction is rolled back and the
	 * exception is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByPhoneNumber(String phoneNumber) {
		final Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			// Autocommit is turned off so the read runs in one transaction, which is then either
			// committed or rolled back.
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
		} finally {
			try {
				// This runs on success and on failure, so the connection taken from store is
				// always closed.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	/**
	 * Same contract as findByStreetAddress: an empty list for a null con or no match, and no
	 * commit or close here.
	 */
	public List<CivilStatusMtlbTrash> findByPhoneNumber(String phoneNumber, final Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
						"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where phone_number=?")) {
				// Exact text match: a stored number written with other spacing or punctuation does
				// not match.
				stmt.setString(1, phoneNumber);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same handling as findByPhoneNumber. Errors are printed, the transaction is rolled back, and
	 * the exception is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByEmail(String email) {
		final Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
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
	 * Same contract as the other connection-taking finders. Only rows whose email equals the
	 * argument under SQL equality are returned.
	 */
	public List<CivilStatusMtlbTrash> findByEmail(String email, final Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
						"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where email=?")) {
				// No lower-casing is done here, so whether letter case matters depends on the
				// column's collation.
				stmt.setString(1, email);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same handling as findByPhoneNumber. A failed lookup is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByNationalId(String nationalId) {
		final Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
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
	 * Same contract as the other connection-taking finders. national_id is compared for equality,
	 * so a row with NULL there never matches.
	 */
	public List<CivilStatusMtlbTrash> findByNationalId(String nationalId, final Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
						"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where national_id=?")) {
				// Exact match on the bound text; buildQuery is the variant that matches a fragment
				// of the id.
				stmt.setString(1, nationalId);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same handling as findByPhoneNumber. A failed lookup is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByOccupationId(Long occupationId) {
		final Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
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
	 * Same contract as the other connection-taking finders: an empty list for a null con or no
	 * match.
	 */
	public List<CivilStatusMtlbTrash> findByOccupationId(Long occupationId, final Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			// The id is written into the query text instead of being bound as a parameter. For
			// occupationId 42 the clause reads occupation_id=42. For null it reads
			// occupation_id=null, which matches no rows.
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where occupation_id="
								+ occupationId);
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same handling as findByPhoneNumber. A failed lookup is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByNotes(String notes) {
		final Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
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
	 * notes must equal the argument in full. A note that only contains the argument is not
	 * returned.
	 */
	public List<CivilStatusMtlbTrash> findByNotes(String notes, final Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
						"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where notes=?")) {
				// Bound, so quotes, percent signs and line breaks in the note are compared
				// literally.
				stmt.setString(1, notes);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlbTrash();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
 * Takes its own connection, runs the two-argument finder in a transaction and always closes the
 * connection. A SQLException is rethrown unchecked; see the catch below.
 */
public List<CivilStatusMtlbTrash> findByDraft(Boolean draft){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		// Autocommit is off so the read runs in one transaction, ended by either commit or
		// rollback.
		con.setAutoCommit(false);
		// findByDraft(draft, con) lets SQLException escape, so query failures reach the rollback
		// below.
		beans=findByDraft(draft,con);
		con.commit();
	}catch(SQLException e){
		// On any SQLException the error is printed, the transaction rolled back and the
		// exception rethrown unchecked.
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		throw new RuntimeException(e);
	}finally {
		try {
			// Runs after success and failure alike, because the connection was taken in this
			// method and belongs to it.
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * The caller owns the connection and its transaction: this method neither commits nor closes it. A
 * null connection returns an empty list without running a query.
 */
public List<CivilStatusMtlbTrash> findByDraft(Boolean draft, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		try (Statement stmt = con.createStatement()) {
			// The argument is written straight into the SQL text, so a Boolean renders as true or
			// false, e.g. "where draft=true". A null argument renders as "draft=null", which matches
			// no row under SQL null comparison, so the list comes back empty.
			ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where draft=" + draft);
			while( rs.next() ) {
				// A fresh bean per row, so list entries never share state.
				bean  = new CivilStatusMtlbTrash();
			
				// getLong yields 0 if this column is NULL.
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// Nullable numeric columns go through getObject so that SQL NULL stays null on the
				// bean. The cast requires the driver to return exactly Integer here, or Long below,
				// for that column type, otherwise a ClassCastException escapes the SQLException
				// handling.
				bean.setGender((Integer)rs.getObject("gender"));
				// getObject with a target class maps the SQL date to LocalDate. NULL gives null.
				bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
				// getBoolean yields false for SQL NULL, so NULL and false look the same on the bean.
				// The same holds for draft and birth_year_estimated.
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
				// Columns are read by name, so their order in the select list does not matter. Every
				// column read here must appear in that list, in each finder's copy of the query.
				bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));

				beans.add(bean);
			}
		}
	}
	return beans;
}
/**
 * Same transaction, error and close handling as findByDraft(Boolean).
 */
public List<CivilStatusMtlbTrash> findByApplicationType(Integer applicationType){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		// The inner call keeps SQLException checked, so a failed query is rolled back before being
		// rethrown.
		beans=findByApplicationType(applicationType,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		throw new RuntimeException(e);
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * Same contract as findByDraft(Boolean, Connection), filtered on application_type.
 */
public List<CivilStatusMtlbTrash> findByApplicationType(Integer applicationType, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		try (Statement stmt = con.createStatement()) {
			// An applicationType of 3 renders as "where application_type=3". A null renders as "=null"
			// and matches no rows.
			ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where application_type=" + applicationType);
			while( rs.next() ) {
				// A new bean per row; the blob fields are never set because the select omits them.
				bean  = new CivilStatusMtlbTrash();
			
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
 * Same transaction, error and close handling as findByDraft(Boolean).
 */
public List<CivilStatusMtlbTrash> findByBirthYearEstimated(Boolean birthYearEstimated){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		// As with findByDraft(Boolean), a query failure reaches the rollback because the inner
		// call does not wrap it.
		beans=findByBirthYearEstimated(birthYearEstimated,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		throw new RuntimeException(e);
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * Same contract as findByDraft(Boolean, Connection), filtered on birth_year_estimated.
 */
public List<CivilStatusMtlbTrash> findByBirthYearEstimated(Boolean birthYearEstimated, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		try (Statement stmt = con.createStatement()) {
			// Renders as "where birth_year_estimated=true" or "=false". A null argument matches no
			// rows.
			ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birth_year_estimated=" + birthYearEstimated);
			while( rs.next() ) {
				// A new bean per row, mapped by column name without the blob columns.
				bean  = new CivilStatusMtlbTrash();
			
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
 * Same transaction, error and close handling as findByDraft(Boolean).
 */
public List<CivilStatusMtlbTrash> findByMaritalStatusId(Long maritalStatusId){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		// A failed query reaches the rollback below because the inner call throws SQLException as
		// is.
		beans=findByMaritalStatusId(maritalStatusId,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		throw new RuntimeException(e);
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * Same contract as findByDraft(Boolean, Connection), filtered on marital_status_id.
 */
public List<CivilStatusMtlbTrash> findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		try (Statement stmt = con.createStatement()) {
			// A maritalStatusId of 7L renders as "where marital_status_id=7". A null matches no rows.
			ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where marital_status_id=" + maritalStatusId);
			while( rs.next() ) {
				// A new bean per row; the NULL handling per column matches the other finders.
				bean  = new CivilStatusMtlbTrash();
			
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
 * Same transaction, error and close handling as findByDraft(Boolean).
 */
public List<CivilStatusMtlbTrash> findByStatus(Integer status){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		// A failure inside findByStatus(status, con) is rolled back here and then rethrown
		// unchecked.
		beans=findByStatus(status,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		throw new RuntimeException(e);
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * Same contract as findByDraft(Boolean, Connection), filtered on status.
 */
public List<CivilStatusMtlbTrash> findByStatus(Integer status, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		try (Statement stmt = con.createStatement()) {
			// A status of 2 renders as "where status=2". A null matches no rows.
			ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where status=" + status);
			while( rs.next() ) {
				// A new bean per row, mapped by column name without the blob columns.
				bean  = new CivilStatusMtlbTrash();
			
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
 * Wraps the two-argument findByLeftThumb in the same transaction, error and close handling as the
 * other finders.
 */
public List<CivilStatusMtlbTrash> findByLeftThumb(byte[] leftThumb){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		// The inner call lets SQLException escape, so a failed query reaches the rollback below.
		beans=findByLeftThumb(leftThumb,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		throw new RuntimeException(e);
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}

    /**
     * Runs on the caller's connection and leaves commit, rollback and closing to the caller. Any
     * SQLException goes straight to the caller.
     */
    public List<CivilStatusMtlbTrash> findByLeftThumb(byte[] leftThumb, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        // A null connection gives an empty list without running a query, so callers cannot tell
        // this apart from "no match".
        if (con != null) {
            // Columns are read back by name, not by position. Their order here need not match the
            // setter order below. The fingerprint columns are not selected, so the returned beans
            // never carry fingerprint bytes.
            try (PreparedStatement stmt = con.prepareStatement("select " +
                        "civil_status_mtlb_id, " +
                        "other_citizenship_csv, " +
                        "email, " +
                        "national_id, " +
                        "status, " +
                        "firstname, " +
                        "birth_day_known, " +
                        "notes, " +
                        "application_type, " +
                        "birthcountry, " +
                        "birthdate, " +
                        "zip_code, " +
                        "phone_number, " +
                        "street_address, " +
                        "occupation_id, " +
                        "primary_citizenship, " +
                        "lastname, " +
                        "city_address, " +
                        "father_id, " +
                        "residence_country_id, " +
                        "birth_month_known, " +
                        "middlename, " +
                        "modher_id, " +
                        "gender, " +
                        "draft, " +
                        "birth_year_estimated, " +
                        "marital_status_id " +
                        "from civil_status_mtlb_trash where left_thumb=?")) {
                // Matching is plain SQL equality on the raw bytes, so only a byte-for-byte identical
                // template matches. A null argument binds SQL NULL, and "= NULL" is never true, so it
                // returns no rows.
                stmt.setBytes(1, leftThumb);
                ResultSet rs = stmt.executeQuery();
                // The fingerprint column is not assumed unique. Every matching row becomes its own
                // bean, and the list keeps the database's row order.
                while (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    // getLong returns 0 for SQL NULL, so a missing id would appear as 0 rather than
                    // null.
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    // getObject keeps SQL NULL as null, which getInt would turn into 0. The cast
                    // requires the driver to return an Integer for this column. Any other numeric
                    // class, such as Short or Long, fails with ClassCastException for the whole call.
                    bean.setGender((Integer) rs.getObject("gender"));
                    // Reads the date as a java.time value directly. A NULL birthdate stays null.
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    // getBoolean returns false for SQL NULL, so an unset flag reads as false. The same
                    // applies to birth_month_known, draft and birth_year_estimated.
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    // These Long casts likewise assume the driver maps the column to Long. An INTEGER
                    // column returning Integer would throw here.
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
     * Opens its own connection and runs the lookup inside one transaction. On any SQLException it
     * logs, rolls back and rethrows it unchecked.
     */
    public List<CivilStatusMtlbTrash> findByLeftIndexFinger(byte[] leftIndexFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        try {
            // Auto-commit is turned off first so that the commit and rollback below apply to the
            // query's work. The connection is closed still set to manual commit.
            con.setAutoCommit(false);
            beans = findByLeftIndexFinger(leftIndexFinger, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            // A failed rollback is only logged, so the original error stays the one reported and
            // the close in finally still runs.
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            // Runs on both success and failure, so the connection from the store is always handed
            // back. A failed close is only logged.
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same contract as findByLeftThumb(byte[], Connection), matching on left_index_finger. A null
     * connection or null argument gives an empty list.
     */
    public List<CivilStatusMtlbTrash> findByLeftIndexFinger(byte[] leftIndexFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select " +
                        "civil_status_mtlb_id, " +
                        "other_citizenship_csv, " +
                        "email, " +
                        "national_id, " +
                        "status, " +
                        "firstname, " +
                        "birth_day_known, " +
                        "notes, " +
                        "application_type, " +
                        "birthcountry, " +
                        "birthdate, " +
                        "zip_code, " +
                        "phone_number, " +
                        "street_address, " +
                        "occupation_id, " +
                        "primary_citizenship, " +
                        "lastname, " +
                        "city_address, " +
                        "father_id, " +
                        "residence_country_id, " +
                        "birth_month_known, " +
                        "middlename, " +
                        "modher_id, " +
                        "gender, " +
                        "draft, " +
                        "birth_year_estimated, " +
                        "marital_status_id " +
                        "from civil_status_mtlb_trash where left_index_finger=?")) {
                // setBytes sends the array as a binary parameter. A template that differs by even
                // one byte, or only in length, finds nothing.
                stmt.setBytes(1, leftIndexFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
     * Same self-managed transaction as findByLeftIndexFinger(byte[]): any SQLException is rethrown
     * unchecked.
     */
    public List<CivilStatusMtlbTrash> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // The inner call throws SQLException as is, so a failed query is rolled back before
            // being rethrown.
            beans = findByLeftMiddleFinger(leftMiddleFinger, con);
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
     * Same contract as findByLeftThumb(byte[], Connection), matching on left_middle_finger.
     */
    public List<CivilStatusMtlbTrash> findByLeftMiddleFinger(byte[] leftMiddleFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select " +
                        "civil_status_mtlb_id, " +
                        "other_citizenship_csv, " +
                        "email, " +
                        "national_id, " +
                        "status, " +
                        "firstname, " +
                        "birth_day_known, " +
                        "notes, " +
                        "application_type, " +
                        "birthcountry, " +
                        "birthdate, " +
                        "zip_code, " +
                        "phone_number, " +
                        "street_address, " +
                        "occupation_id, " +
                        "primary_citizenship, " +
                        "lastname, " +
                        "city_address, " +
                        "father_id, " +
                        "residence_country_id, " +
                        "birth_month_known, " +
                        "middlename, " +
                        "modher_id, " +
                        "gender, " +
                        "draft, " +
                        "birth_year_estimated, " +
                        "marital_status_id " +
                        "from civil_status_mtlb_trash where left_middle_finger=?")) {
                // Compared against left_middle_finger only; the same bytes stored under another
                // finger column are not found.
                stmt.setBytes(1, leftMiddleFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // A new bean per row, mapped by column name; the finger, signature and face
                    // fields are never set because the select leaves them out.
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
     * Same self-managed transaction as findByLeftIndexFinger(byte[]), delegating to the
     * left_ring_finger query.
     */
    public List<CivilStatusMtlbTrash> findByLeftRingFinger(byte[] leftRingFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // A failed query reaches the rollback below because the inner call does not wrap
            // SQLException.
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
     * Same contract as findByLeftThumb(byte[], Connection), matching on left_ring_finger.
     */
    public List<CivilStatusMtlbTrash> findByLeftRingFinger(byte[] leftRingFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select " +
                        "civil_status_mtlb_id, " +
                        "other_citizenship_csv, " +
                        "email, " +
                        "national_id, " +
                        "status, " +
                        "firstname, " +
                        "birth_day_known, " +
                        "notes, " +
                        "application_type, " +
                        "birthcountry, " +
                        "birthdate, " +
                        "zip_code, " +
                        "phone_number, " +
                        "street_address, " +
                        "occupation_id, " +
                        "primary_citizenship, " +
                        "lastname, " +
                        "city_address, " +
                        "father_id, " +
                        "residence_country_id, " +
                        "birth_month_known, " +
                        "middlename, " +
                        "modher_id, " +
                        "gender, " +
                        "draft, " +
                        "birth_year_estimated, " +
                        "marital_status_id " +
                        "from civil_status_mtlb_trash where left_ring_finger=?")) {
                // Binary equality on left_ring_finger only; a null array binds SQL NULL and
                // returns nothing.
                stmt.setBytes(1, leftRingFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
     * Same self-managed transaction as findByLeftIndexFinger(byte[]), delegating to the left_pinky
     * query.
     */
    public List<CivilStatusMtlbTrash> findByLeftPinky(byte[] leftPinky) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // A failed query reaches the rollback below because the inner call does not wrap
            // SQLException.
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
     * Same contract as findByLeftThumb(byte[], Connection), matching on left_pinky.
     */
    public List<CivilStatusMtlbTrash> findByLeftPinky(byte[] leftPinky, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select " +
                        "civil_status_mtlb_id, " +
                        "other_citizenship_csv, " +
                        "email, " +
                        "national_id, " +
                        "status, " +
                        "firstname, " +
                        "birth_day_known, " +
                        "notes, " +
                        "application_type, " +
                        "birthcountry, " +
                        "birthdate, " +
                        "zip_code, " +
                        "phone_number, " +
                        "street_address, " +
                        "occupation_id, " +
                        "primary_citizenship, " +
                        "lastname, " +
                        "city_address, " +
                        "father_id, " +
                        "residence_country_id, " +
                        "birth_month_known, " +
                        "middlename, " +
                        "modher_id, " +
                        "gender, " +
                        "draft, " +
                        "birth_year_estimated, " +
                        "marital_status_id " +
                        "from civil_status_mtlb_trash where left_pinky=?")) {
                // Binary equality on left_pinky only; bytes equal to another finger's column do
                // not match here.
                stmt.setBytes(1, leftPinky);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
     * Same self-managed transaction as findByLeftIndexFinger(byte[]), delegating to the
     * right_thumb query.
     */
    public List<CivilStatusMtlbTrash> findByRightThumb(byte[] rightThumb) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            // A failed query reaches the rollback below because the inner call does not wrap
            // SQLException.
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
     * Same contract as findByLeftThumb(byte[], Connection), matching on right_thumb. The column
     * list and the name-based mapping must stay in step with the other finders, or beans will
     * differ by which finger found them.
     */
    public List<CivilStatusMtlbTrash> findByRightThumb(byte[] rightThumb, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select " +
                        "civil_status_mtlb_id, " +
                        "other_citizenship_csv, " +
                        "email, " +
                        "national_id, " +
                        "status, " +
                        "firstname, " +
                        "birth_day_known, " +
                        "notes, " +
                        "application_type, " +
                        "birthcountry, " +
                        "birthdate, " +
                        "zip_code, " +
                        "phone_number, " +
                        "street_address, " +
                        "occupation_id, " +
                        "primary_citizenship, " +
                        "lastname, " +
                        "city_address, " +
                        "father_id, " +
                        "residence_country_id, " +
                        "birth_month_known, " +
                        "middlename, " +
                        "modher_id, " +
                        "gender, " +
                        "draft, " +
                        "birth_year_estimated, " +
                        "marital_status_id " +
                        "from civil_status_mtlb_trash where right_thumb=?")) {
                // Binary equality on right_thumb; a null array binds SQL NULL and returns nothing.
                stmt.setBytes(1, rightThumb);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // A new bean per row, without the blob columns.
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Opens its own connection from store, runs the lookup in one transaction, and always closes
	 * the connection. Never returns null; a SQLException is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByRightIndexFinger(byte[] rightIndexFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			// Turning autocommit off makes the read a single transaction that ends in the commit
			// below or in a rollback on error.
			con.setAutoCommit(false);
			beans = this.findByRightIndexFinger(rightIndexFinger, con);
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
				// Runs on every path, including after a failed commit or rollback, so the
				// connection obtained above is always handed back.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Runs on the caller's connection and leaves transaction control and closing to the caller. A
	 * null connection yields an empty list, not an exception. SQLException propagates. Each
	 * matching row becomes a new bean, so the list may hold several entries and is empty when
	 * nothing matches.
	 */
	public List<CivilStatusMtlbTrash> findByRightIndexFinger(byte[] rightIndexFinger, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            // Matching is plain byte-for-byte equality on the stored blob, so only rows holding
            // exactly the same bytes come back. The select list omits every biometric and
            // signature column, so returned beans never carry that data. Columns are read by name
            // below, so their order here doesn't need to match the setter order.
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where right_index_finger=?")) {
                // A null argument binds SQL NULL, and "column = NULL" is never true in SQL, so passing
                // null returns an empty list rather than the rows whose column is NULL.
                stmt.setBytes(1, rightIndexFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // A new bean for every row; bean is reassigned each pass, so earlier list entries
                    // are never overwritten.
                    bean = new CivilStatusMtlbTrash();
                    // getLong turns a NULL id into 0.
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    // The boxed casts keep SQL NULL as null instead of 0. They require the driver to
                    // return exactly Integer for gender, application_type and status, and Long for the
                    // id columns. Any other numeric type throws ClassCastException, which is not
                    // caught here.
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    // getBoolean turns SQL NULL into false, so a NULL flag reads the same as an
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
                    beans.add(bean);
                }
            }
        }
		return beans;
	}
	
	/**
	 * Same connection and transaction handling as findByRightIndexFinger, keyed on
	 * right_middle_finger. A failure is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByRightMiddleFinger(byte[] rightMiddleFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			// The inner call throws SQLException as is, so a failed query is rolled back before
			// being rethrown.
			beans = this.findByRightMiddleFinger(rightMiddleFinger, con);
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
	 * Same mapping and null rules as findByRightIndexFinger with a connection, matching
	 * right_middle_finger exactly.
	 */
	public List<CivilStatusMtlbTrash> findByRightMiddleFinger(byte[] rightMiddleFinger, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where right_middle_finger=?")) {
                // Binary equality on right_middle_finger; a null array returns nothing.
                stmt.setBytes(1, rightMiddleFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same connection and transaction handling as findByRightIndexFinger, keyed on
	 * right_ring_finger. A failure is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByRightRingFinger(byte[] rightRingFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			// The inner call throws SQLException as is, so a failed query is rolled back before
			// being rethrown.
			beans = this.findByRightRingFinger(rightRingFinger, con);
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
	 * Same mapping and null rules as findByRightIndexFinger with a connection, matching
	 * right_ring_finger exactly.
	 */
	public List<CivilStatusMtlbTrash> findByRightRingFinger(byte[] rightRingFinger, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where right_ring_finger=?")) {
                // Binary equality on right_ring_finger; a null array returns nothing.
                stmt.setBytes(1, rightRingFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same connection and transaction handling as findByRightIndexFinger, keyed on right_pinky.
	 * A failure is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByRightPinky(byte[] rightPinky) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			// The inner call throws SQLException as is, so a failed query is rolled back before
			// being rethrown.
			beans = this.findByRightPinky(rightPinky, con);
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
	 * Same mapping and null rules as findByRightIndexFinger with a connection, matching
	 * right_pinky exactly.
	 */
	public List<CivilStatusMtlbTrash> findByRightPinky(byte[] rightPinky, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where right_pinky=?")) {
                // Binary equality on right_pinky; a null array returns nothing.
                stmt.setBytes(1, rightPinky);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same connection and transaction handling as findByRightIndexFinger, keyed on the signature
	 * bytes. A failure is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findBySignature(byte[] signature) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			// The inner call throws SQLException as is, so a failed query is rolled back before
			// being rethrown.
			beans = this.findBySignature(signature, con);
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
	 * Same mapping and null rules as findByRightIndexFinger with a connection, matching signature
	 * exactly; a null signature matches no rows.
	 */
	public List<CivilStatusMtlbTrash> findBySignature(byte[] signature, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where signature=?")) {
                // The whole stored signature must equal these bytes. A re-captured signature with
                // any difference in its bytes is not found.
                stmt.setBytes(1, signature);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
	 * Same connection and transaction handling as the other single-argument lookups, delegating to
	 * findByFace with a connection. A SQLException from that call is rethrown unchecked.
	 */
	public List<CivilStatusMtlbTrash> findByFace(byte[] face) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			// The inner call throws SQLException as is, so a failed query is rolled back before
			// being rethrown.
			beans = this.findByFace(face, con);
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
	 * get found rows on this table where 'face' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @throws SQLException if error occurs
	 * @param face a byte array to search for on based on 'face' field  
	 * @param con the connection to be used in this query 
	 */
	public List<CivilStatusMtlbTrash> findByFace(byte[] face, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash obj = null;

		// With no connection nothing is queried, and the empty list is returned, the same result
		// as a search with no match.
		if(con != null) {
			// Columns are read by label below, so their order in this list does not matter. Every
			// label read below must appear here, or getObject throws.
			String query = "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where face=?";
			// the byte array is bound as a parameter, its string form is not a usable SQL value
			try(PreparedStatement st = con.prepareStatement(query)){
				// A null face binds SQL NULL and matches no row. A non-null array must equal the
				// stored bytes exactly.
				st.setBytes(1, face);
				ResultSet rs = st.executeQuery();

				while (rs.next()) {
					// A fresh object is created per row, so each list element is distinct even though
					// obj is declared outside the loop.
					obj = new CivilStatusMtlbTrash();
					// getLong turns SQL NULL into 0, while the getObject casts below keep NULL as
					// null.
					obj.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					obj.setFirstname(rs.getString("firstname"));
					obj.setMiddlename(rs.getString("middlename"));
					obj.setLastname(rs.getString("lastname"));
					// A cast over getObject keeps SQL NULL as null. The cast requires the driver to
					// return an Integer for this column; any other type throws ClassCastException.
					obj.setGender((Integer) rs.getObject("gender"));
					// Reading straight into LocalDate needs a driver supporting JDBC 4.2 type
					// conversion. NULL stays null.
					obj.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean reads SQL NULL as false, so an unset flag and a false flag look the
					// same to callers.
					obj.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					obj.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					// The Long casts follow the same rule as the Integer ones: the column must come
					// back as Long, and NULL stays null.
					obj.setBirthcountry((Long) rs.getObject("birthcountry"));
					obj.setFatherId((Long) rs.getObject("father_id"));
					obj.setModherId((Long) rs.getObject("modher_id"));
					obj.setStreetAddress(rs.getString("street_address"));
					obj.setPhoneNumber(rs.getString("phone_number"));
					obj.setEmail(rs.getString("email"));
					obj.setNationalId(rs.getString("national_id"));
					obj.setOccupationId((Long) rs.getObject("occupation_id"));
					obj.setNotes(rs.getString("notes"));
					obj.setDraft(rs.getBoolean("draft"));
					obj.setApplicationType((Integer) rs.getObject("application_type"));
					obj.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					obj.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					obj.setStatus((Integer) rs.getObject("status"));
					obj.setCityAddress(rs.getString("city_address"));
					obj.setZipCode(rs.getString("zip_code"));
					obj.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					obj.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					obj.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));

					found.add(obj);
				}
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'city_address' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param cityAddress a String to search for on based on 'city_address' field  
	 */
	public List<CivilStatusMtlbTrash> findByCityAddress(String cityAddress) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		try {
			// Auto-commit is turned off so the read runs as one transaction, ended by the commit
			// below or by the rollback in the catch.
			con.setAutoCommit(false);
			found = findByCityAddress(cityAddress, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// Ends the open transaction before close. A failure here is only printed, and the
				// rethrow and the close in finally still run.
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				// Runs on success and failure alike, so the connection is handed back on every
				// path.
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'city_address' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param cityAddress a String to search for on based on 'city_address' field  
	 * @param con the connection to be used in this query 
	 * @throws SQLException if error occurs
	 */
	public List<CivilStatusMtlbTrash> findByCityAddress(String cityAddress, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash obj = null;

		if(con != null) {
			String query = "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where city_address=?";
			try(PreparedStatement st = con.prepareStatement(query)){
				// A null cityAddress binds SQL NULL. Since "city_address=NULL" is never true, rows
				// with no city are never returned here.
				st.setString(1, cityAddress);
				ResultSet rs = st.executeQuery();

				// Each row matched by the exact city_address value becomes one list element, in
				// whatever order the database returns them.
				while (rs.next()) {
					// A new bean per row, mapped by column name without the blob columns.
					obj = new CivilStatusMtlbTrash();
					obj.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					obj.setFirstname(rs.getString("firstname"));
					obj.setMiddlename(rs.getString("middlename"));
					obj.setLastname(rs.getString("lastname"));
					obj.setGender((Integer) rs.getObject("gender"));
					obj.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					obj.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					obj.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					obj.setBirthcountry((Long) rs.getObject("birthcountry"));
					obj.setFatherId((Long) rs.getObject("father_id"));
					obj.setModherId((Long) rs.getObject("modher_id"));
					obj.setStreetAddress(rs.getString("street_address"));
					obj.setPhoneNumber(rs.getString("phone_number"));
					obj.setEmail(rs.getString("email"));
					obj.setNationalId(rs.getString("national_id"));
					obj.setOccupationId((Long) rs.getObject("occupation_id"));
					obj.setNotes(rs.getString("notes"));
					obj.setDraft(rs.getBoolean("draft"));
					obj.setApplicationType((Integer) rs.getObject("application_type"));
					obj.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					obj.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					obj.setStatus((Integer) rs.getObject("status"));
					obj.setCityAddress(rs.getString("city_address"));
					obj.setZipCode(rs.getString("zip_code"));
					obj.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					obj.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					obj.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));

					found.add(obj);
				}
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'zip_code' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param zipCode a String to search for on based on 'zip_code' field  
	 */
	public List<CivilStatusMtlbTrash> findByZipCode(String zipCode) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		try {
			con.setAutoCommit(false);
			// As in findByCityAddress, a SQLException is printed and rethrown unchecked. The
			// connection is rolled back and closed.
			found = findByZipCode(zipCode, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'zip_code' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param zipCode a String to search for on based on 'zip_code' field  
	 * @param con the connection to be used in this query 
	 * @throws SQLException if error occurs
	 */
	public List<CivilStatusMtlbTrash> findByZipCode(String zipCode, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash obj = null;

		if(con != null) {
			String query = "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where zip_code=?";
			try(PreparedStatement st = con.prepareStatement(query)){
				// A null zipCode binds SQL NULL and matches no row, not even rows whose zip_code is
				// empty in the database.
				st.setString(1, zipCode);
				ResultSet rs = st.executeQuery();

				while (rs.next()) {
					// Each matching row becomes a new bean, mapped by column name without the blob
					// columns.
					obj = new CivilStatusMtlbTrash();
					obj.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					obj.setFirstname(rs.getString("firstname"));
					obj.setMiddlename(rs.getString("middlename"));
					obj.setLastname(rs.getString("lastname"));
					obj.setGender((Integer) rs.getObject("gender"));
					obj.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					obj.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					obj.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					obj.setBirthcountry((Long) rs.getObject("birthcountry"));
					obj.setFatherId((Long) rs.getObject("father_id"));
					obj.setModherId((Long) rs.getObject("modher_id"));
					obj.setStreetAddress(rs.getString("street_address"));
					obj.setPhoneNumber(rs.getString("phone_number"));
					obj.setEmail(rs.getString("email"));
					obj.setNationalId(rs.getString("national_id"));
					obj.setOccupationId((Long) rs.getObject("occupation_id"));
					obj.setNotes(rs.getString("notes"));
					obj.setDraft(rs.getBoolean("draft"));
					obj.setApplicationType((Integer) rs.getObject("application_type"));
					obj.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					obj.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					obj.setStatus((Integer) rs.getObject("status"));
					obj.setCityAddress(rs.getString("city_address"));
					obj.setZipCode(rs.getString("zip_code"));
					obj.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					obj.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					obj.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));

					found.add(obj);
				}
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'residence_country_id' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param residenceCountryId a Long to search for on based on 'residence_country_id' field  
	 */
	public List<CivilStatusMtlbTrash> findByResidenceCountryId(Long residenceCountryId) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		try {
			con.setAutoCommit(false);
			// As in findByCityAddress, a failure is rethrown unchecked, and a null argument
			// returns the empty list.
			found = findByResidenceCountryId(residenceCountryId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'residence_country_id' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param residenceCountryId a Long to search for on based on 'residence_country_id' field  
	 * @param con the connection to be used in this query 
	 * @throws SQLException if error occurs
	 */
	public List<CivilStatusMtlbTrash> findByResidenceCountryId(Long residenceCountryId, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash obj = null;

		if(con != null) {
			try(Statement st = con.createStatement()){
				// The Long is written into the SQL text as decimal digits, so 42 gives "where
				// residence_country_id=42". A null argument gives "=null", which SQL never treats as
				// true, so no rows come back.
				String query = "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where residence_country_id="+residenceCountryId;
				ResultSet rs = st.executeQuery(query);

				// Each matched row becomes one list element. No ORDER BY is given, so the order is
				// whatever the database returns.
				while (rs.next()) {
					// A new bean per row; NULL numbers stay null and NULL flags read as false, as
					// in the other finders.
					obj = new CivilStatusMtlbTrash();
					obj.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					obj.setFirstname(rs.getString("firstname"));
					obj.setMiddlename(rs.getString("middlename"));
					obj.setLastname(rs.getString("lastname"));
					obj.setGender((Integer) rs.getObject("gender"));
					obj.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					obj.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					obj.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					obj.setBirthcountry((Long) rs.getObject("birthcountry"));
					obj.setFatherId((Long) rs.getObject("father_id"));
					obj.setModherId((Long) rs.getObject("modher_id"));
					obj.setStreetAddress(rs.getString("street_address"));
					obj.setPhoneNumber(rs.getString("phone_number"));
					obj.setEmail(rs.getString("email"));
					obj.setNationalId(rs.getString("national_id"));
					obj.setOccupationId((Long) rs.getObject("occupation_id"));
					obj.setNotes(rs.getString("notes"));
					obj.setDraft(rs.getBoolean("draft"));
					obj.setApplicationType((Integer) rs.getObject("application_type"));
					obj.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					obj.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					obj.setStatus((Integer) rs.getObject("status"));
					obj.setCityAddress(rs.getString("city_address"));
					obj.setZipCode(rs.getString("zip_code"));
					obj.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					obj.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					obj.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));

					found.add(obj);
				}
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'primary_citizenship' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param primaryCitizenship a Long to search for on based on 'primary_citizenship' field  
	 */
	public List<CivilStatusMtlbTrash> findByPrimaryCitizenship(Long primaryCitizenship) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		try {
			con.setAutoCommit(false);
			// As in findByCityAddress, a failure is rethrown unchecked, and a null argument
			// returns the empty list.
			found = findByPrimaryCitizenship(primaryCitizenship, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'primary_citizenship' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param primaryCitizenship a Long to search for on based on 'primary_citizenship' field  
	 * @param con the connection to be used in this query 
	 * @throws SQLException if error occurs
	 */
	public List<CivilStatusMtlbTrash> findByPrimaryCitizenship(Long primaryCitizenship, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash obj = null;

		if(con != null) {
			try(Statement st = con.createStatement()){
				// The Long is written into the SQL text as digits, so 7 gives "primary_citizenship=7".
				// A null argument gives "=null" and matches no row.
				String query = "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where primary_citizenship="+primaryCitizenship;
				ResultSet rs = st.executeQuery(query);

				while (rs.next()) {
					// A new bean per row, mapped by column name without the blob columns.
					obj = new CivilStatusMtlbTrash();
					obj.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					obj.setFirstname(rs.getString("firstname"));
					obj.setMiddlename(rs.getString("middlename"));
					obj.setLastname(rs.getString("lastname"));
					obj.setGender((Integer) rs.getObject("gender"));
					obj.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					obj.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					obj.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					obj.setBirthcountry((Long) rs.getObject("birthcountry"));
					obj.setFatherId((Long) rs.getObject("father_id"));
					obj.setModherId((Long) rs.getObject("modher_id"));
					obj.setStreetAddress(rs.getString("street_address"));
					obj.setPhoneNumber(rs.getString("phone_number"));
					obj.setEmail(rs.getString("email"));
					obj.setNationalId(rs.getString("national_id"));
					obj.setOccupationId((Long) rs.getObject("occupation_id"));
					obj.setNotes(rs.getString("notes"));
					obj.setDraft(rs.getBoolean("draft"));
					obj.setApplicationType((Integer) rs.getObject("application_type"));
					obj.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					obj.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					obj.setStatus((Integer) rs.getObject("status"));
					obj.setCityAddress(rs.getString("city_address"));
					obj.setZipCode(rs.getString("zip_code"));
					obj.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					obj.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					obj.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));

					found.add(obj);
				}
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'other_citizenship_csv' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param otherCitizenshipCsv a String to search for on based on 'other_citizenship_csv' field  
	 */
	public List<CivilStatusMtlbTrash> findByOtherCitizenshipCsv(String otherCitizenshipCsv) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		try {
			con.setAutoCommit(false);
			// As in findByCityAddress, a SQLException is printed and rethrown unchecked.
			found = findByOtherCitizenshipCsv(otherCitizenshipCsv, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return found;
	}

	/**
	 * get found rows on this table where 'other_citizenship_csv' equals to parameter
	 * @return a list of found rows represented in CivilStatusMtlbTrash objects
	 * @param otherCitizenshipCsv a String to search for on based on 'other_citizenship_csv' field  
	 * @param con the connection to be used in this query 
	 * @throws SQLException if error occurs
	 */
	public List<CivilStatusMtlbTrash> findByOtherCitizenshipCsv(String otherCitizenshipCsv, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> found = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash obj = null;

		if(con != null) {
			String query = "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where other_citizenship_csv=?";
			try(PreparedStatement st = con.prepareStatement(query)){
				// This is equality on the whole stored text, not membership in the list. "1,2" matches
				// neither "2,1" nor "1, 2".
				st.setString(1, otherCitizenshipCsv);
				ResultSet rs = st.executeQuery();

				while (rs.next()) {
					// A new bean per row; the stored list text is copied as is and is not split.
					obj = new CivilStatusMtlbTrash();
					obj.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					obj.setFirstname(rs.getString("firstname"));
					obj.setMiddlename(rs.getString("middlename"));
					obj.setLastname(rs.getString("lastname"));
					obj.setGender((Integer) rs.getObject("gender"));
					obj.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					obj.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					obj.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					obj.setBirthcountry((Long) rs.getObject("birthcountry"));
					obj.setFatherId((Long) rs.getObject("father_id"));
					obj.setModherId((Long) rs.getObject("modher_id"));
					obj.setStreetAddress(rs.getString("street_address"));
					obj.setPhoneNumber(rs.getString("phone_number"));
					obj.setEmail(rs.getString("email"));
					obj.setNationalId(rs.getString("national_id"));
					obj.setOccupationId((Long) rs.getObject("occupation_id"));
					obj.setNotes(rs.getString("notes"));
					obj.setDraft(rs.getBoolean("draft"));
					obj.setApplicationType((Integer) rs.getObject("application_type"));
					obj.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					obj.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					obj.setStatus((Integer) rs.getObject("status"));
					obj.setCityAddress(rs.getString("city_address"));
					obj.setZipCode(rs.getString("zip_code"));
					obj.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					obj.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					obj.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));

					found.add(obj);
				}
			}
		}
		return found;
	}
	
	/**
	 * Self-managed wrapper around count(where, con). It returns the number of trash rows that
	 * match the raw condition.
	 */
	public long count(String where){
		Connection con = store.getConnection();
		// Stays -1 only if the inner call returns -1; the catch below rethrows instead of
		// returning.
		long c = -1;
		try
		{
			con.setAutoCommit(false);

			// count(where, con) wraps its SQLExceptions, so those pass the catch below and only
			// the close runs for them.
			c = count(where, con);

			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e){

				e.printStackTrace();	
			}
		}
		return c;		
	}
	/**
	 * Counts rows that match the caller's where text, appended verbatim as in find, so where must
	 * be a complete SQL condition. Returns -1 for a null connection; a real count is never
	 * negative, so -1 cannot be mistaken for a result.
	 */
	public long count(String where, Connection con){

		if(con != null){
			try(Statement stmt = con.createStatement())
			{
				// With where set to status=2, the query is select count(*) from
				// civil_status_mtlb_trash where status=2.
				ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_trash where " + where);

				if(!rs.next()) {

					return -1;
				}

				// Column 1 holds the count, read as a long.
				return rs.getLong(1);
			}
			catch(SQLException e){
				// Logged under the text count/where failed, then rethrown unchecked.
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}

		return -1;
	}
			
	/**
	 * Self-managed wrapper for the unfiltered count, with the same transaction steps as
	 * count(String).
	 */
	public long count(){
		long c = -1;
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);

			// count(con) wraps its own SQLExceptions, so only setAutoCommit and commit failures
			// reach the rollback below.
			c = count(con);

			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e){

				e.printStackTrace();	
			}
		}
		return c;		
	}
	/**
	 * Counts every trash row on the caller's connection; it returns -1 only for a null connection.
	 */
	public long count(Connection con){

		if(con != null){
			try(Statement stmt = con.createStatement())
			{
				ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_trash");

				if(!rs.next()) {

					return -1;
				}

				return rs.getLong(1);
			}
			catch(SQLException e){
				// Logged under the text count failed, then rethrown unchecked.
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}

		return -1;
	}

	
	/**
	 * Self-managed wrapper around getAttachmentsList(id, con). The initial empty map is replaced
	 * by the inner call's map.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id){
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);

			attachments = getAttachmentsList(id, con);

			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();	
			}
		}
		return attachments;		
	}
	
	/**
	 * Maps attachment id to file name for every civil_status_mtlb_trash_attachment row of the
	 * given record. The id is concatenated into the SQL, so null finds nothing. A HashMap keeps no
	 * order, and an empty map means no attachments or a null connection. SQLException is printed
	 * and rethrown unchecked.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con){
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		try
		{
			if(con != null){
				// The Statement and the ResultSet are both resources here and close in reverse
				// order when the block ends.
				try(Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select id, file_name from civil_status_mtlb_trash_attachment where civil_status_mtlb_id=" + id)){
					while(rs.next()){
						// Read by position: column 1 is id and column 2 is file_name, matching the
						// select list. A repeated id would overwrite the earlier file name.
						attachments.put(rs.getLong(1), rs.getString(2));
					}
				}
			}
		}
		catch(SQLException e)
		{
			// Printed rather than logged, then rethrown unchecked with the original as cause.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		return attachments;
	}

	/**
	 * Builds one select from every non-null field of filter and runs it on its own connection.
	 * Text fields become substring LIKE tests and the other fields equality tests, joined by and
	 * when the and flag is true and by or when it is false. orderBy, limit and offset are appended
	 * when given, and a search audit entry is written before the connection closes. A filter with
	 * every field null returns every row; blob fields in filter are never used as conditions.
	 */
	public List<CivilStatusMtlbTrash> buildQuery(CivilStatusMtlbTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		// Wrapped around each text value at bind time, so the pattern matches anywhere in the
		// column.
		String any = "%";
		// True until the first condition is written; it decides whether the next condition is
		// introduced by where or by the chosen joiner.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		
		// select * so that the mapping below can also read the blob columns.
		query.append("select * from civil_status_mtlb_trash");

		// Each block appends one placeholder in a fixed field order. The binding section further
		// down tests the same fields in the same order, so each value lands on its placeholder; a
		// filter added here must be added there at the same position.
		if(filter.getCivilStatusMtlbId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// The key uses equality, not LIKE.
			query.append("civil_status_mtlb_id = ?");
		}
		if(filter.getFirstname() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// LIKE with the value wrapped in percent signs: a filter of ann gives the pattern
			// %ann% and matches Joanne or Hannah, with letter case compared as the database's LIKE
			// decides.
			query.append("firstname like ?");
		}
		if(filter.getMiddlename() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("middlename like ?");
		}
		if(filter.getLastname() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("lastname like ?");
		}
		if(filter.getGender() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// Coded numeric fields use equality, so gender 2 matches only rows holding exactly 2.
			query.append("gender = ?");
		}
		if(filter.getBirthdate() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// Exact date match; this method offers no date range.
			query.append("birthdate = ?");
		}
		if(filter.isBirthDayKnown() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// Flags use equality and only null skips them, so a filter whose flag is false still
			// adds birth_day_known = ?, bound to false.
			query.append("birth_day_known = ?");
		}
		if(filter.isBirthMonthKnown() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("birth_month_known = ?");
		}
		if(filter.getBirthcountry() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("birthcountry = ?");
		}
		if(filter.getFatherId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("father_id = ?");
		}
		if(filter.getModherId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("modher_id = ?");
		}
		if(filter.getStreetAddress() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// Address text matches as a substring, like the name fields.
			query.append("street_address like ?");
		}
		if(filter.getPhoneNumber() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("phone_number like ?");
		}
		if(filter.getEmail() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("email like ?");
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
		if(filter.getOccupationId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("occupation_id = ?");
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
		if(filter.isDraft() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// A draft value of false still limits the result to non-draft rows; only null leaves
			// the flag out of the query.
			query.append("draft = ?");
		}
		if(filter.getApplicationType() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("application_type = ?");
		}
		if(filter.isBirthYearEstimated() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("birth_year_estimated = ?");
		}
		if(filter.getMaritalStatusId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("marital_status_id = ?");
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
		if(filter.getCityAddress() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("city_address like ?");
		}
		if(filter.getZipCode() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("zip_code like ?");
		}
		if(filter.getResidenceCountryId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("residence_country_id = ?");
		}
		if(filter.getPrimaryCitizenship() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("primary_citizenship = ?");
		}
		if(filter.getOtherCitizenshipCsv() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			// Matches a fragment of the stored list text, so 12 also matches rows listing 112 or
			// 123.
			query.append("other_citizenship_csv like ?");
		}
		// orderBy is spliced into the SQL, so it is checked first. Only letters, digits,
		// underscore, whitespace, dots and commas pass, which allows lastname desc, firstname and
		// rejects parentheses, quotes, hyphens and semicolons. A rejected value throws before any
		// connection is taken.
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null) {
			// Appended verbatim after the check. A name that is not a real column only fails when
			// the query runs.
			query.append(" order by " + orderBy);
		}
		if(limit != null) {
			// Printed as digits. With limit 20 and offset 40 the query returns the third page of
			// 20 rows, in orderBy order if one was given.
			query.append(" limit " + limit);
		}
		if(offset != null) {
			// offset is applied even without limit and skips that many rows.
			query.append(" offset " + offset);
		}
		
		// Taken only after the SQL text is built, so an invalid orderBy throws before any
		// connection is opened.
		Connection con = store.getConnection();
		// Declared outside the try so the finally block can close it.
		PreparedStatement ps = null;
		try {			
			ps = con.prepareStatement(query.toString());
			
			// Next placeholder index; it advances only for fields that added a condition.
			int i = 1;
			if(filter.getCivilStatusMtlbId() != null) {
				ps.setObject(i++, filter.getCivilStatusMtlbId());
			}
			if(filter.getFirstname() != null) {
				// Escapes percent, then underscore, with a backslash so the filter's own
				// characters match literally: 50%_off becomes %50\%\_off% after wrapping. The
				// replacement is written as four backslashes because Java string syntax and the
				// regex replacement syntax each consume one level.
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				// Wrapped only after escaping, so the percent signs added here keep their wildcard
				// meaning.
				ps.setObject(i++, any + data + any);
			}
			if(filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getGender() != null) {
				// Non-text values are bound as their own objects, in the order their conditions
				// were written.
				ps.setObject(i++, filter.getGender());
			}
			if(filter.getBirthdate() != null) {
				ps.setObject(i++, filter.getBirthdate());
			}
			if(filter.isBirthDayKnown() != null) {
				// Bound as a Boolean object; false is a real filter value here.
				ps.setObject(i++, filter.isBirthDayKnown());
			}
			if(filter.isBirthMonthKnown() != null) {
				ps.setObject(i++, filter.isBirthMonthKnown());
			}
			if(filter.getBirthcountry() != null) {
				ps.setObject(i++, filter.getBirthcountry());
			}
			if(filter.getFatherId() != null) {
				ps.setObject(i++, filter.getFatherId());
			}
			if(filter.getModherId() != null) {
				ps.setObject(i++, filter.getModherId());
			}
			if(filter.getStreetAddress() != null) {
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				// Same escape-then-wrap steps as for firstname.
				ps.setObject(i++, any + data + any);
			}
			if(filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getOccupationId() != null) {
				ps.setObject(i++, filter.getOccupationId());
			}
			if(filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.isDraft() != null) {
				ps.setObject(i++, filter.isDraft());
			}
			if(filter.getApplicationType() != null) {
				ps.setObject(i++, filter.getApplicationType());
			}
			if(filter.isBirthYearEstimated() != null) {
				ps.setObject(i++, filter.isBirthYearEstimated());
			}
			if(filter.getMaritalStatusId() != null) {
				ps.setObject(i++, filter.getMaritalStatusId());
			}
			if(filter.getStatus() != null) {
				ps.setObject(i++, filter.getStatus());
			}
			if(filter.getCityAddress() != null) {
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getZipCode() != null) {
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getResidenceCountryId() != null) {
				ps.setObject(i++, filter.getResidenceCountryId());
			}
			if(filter.getPrimaryCitizenship() != null) {
				ps.setObject(i++, filter.getPrimaryCitizenship());
			}
			if(filter.getOtherCitizenshipCsv() != null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			
			// The result is then taken through getResultSet rather than from executeQuery's return
			// value.
			ps.executeQuery();

			ResultSet rs = ps.getResultSet();

			while(rs.next()) {
				CivilStatusMtlbTrash bean = new CivilStatusMtlbTrash();
				// Mapped in full, blob columns included, because the select reads every column.
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
			
			// Closed before the audit insert runs on the same connection.
			rs.close();

		
			// Written on this connection with a null row key after the rows are read. Autocommit
			// is not touched in this method, so whether the entry is committed depends on the mode
			// the connection arrives in.
			auditInsert(null, con, userId(), "search");
		}
		catch(SQLException e){
			// Nothing is logged or printed here before rethrowing, unlike the other methods.
			throw new RuntimeException(e);
		} finally {
			// try (con) closes the connection when the block ends, after the statement inside it,
			// even if closing the statement throws, so the connection is closed on every path.
			try (con) {
				if(ps != null) {
					ps.close();
				}
			} catch (SQLException e) {

				// A failure to close either resource is rethrown unchecked and, if the query had
				// already failed, replaces that earlier exception.
				throw new RuntimeException(e);
			}
		}
		
		// Never null; empty when no row matches.
		return beans;
	}

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbTrashRepository	{

	private static final Logger log = LogManager.getLogger(CivilStatusMtlbTrashRepository.class);

	/**
	 * This must be set through setStore before any wrapper method that opens its own connection is
	 * called.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}
	public IStore getStore() {
		return store;
	}


	/**
	 * Returns null when no authentication is present, which callers treat as anonymous. Any
	 * authentication other than BasicAuthenticationToken raises an unchecked exception with no
	 * message.
	 */
	public Long userId() {

		Authentication authentication =
			SecurityContextHolder.getContext().getAuthentication();

		if(authentication == null) {
			return null;
		}

		// Only this token type carries the user id read here.
		if(authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();

		} else {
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
			return;
		}

		// Uses the server's local clock with no time zone attached.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps =null;
		// With a null connection, nothing is written and no error is raised.
		if(con!=null){
			try{
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				// The table name is fixed, so every entry from this repository is recorded under
				// civil_status_mtlb_trash.
				ps.setObject(4, "civil_status_mtlb_trash");
				ps.setObject(5, row_pk);
				ps.execute();
			}catch(SQLException e){
				log.error("insert failed", e);
				// Wrapped as unchecked, so callers need not declare SQLException. The original
				// exception is kept as the cause.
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
			insert(bean, con);
			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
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
	 * Uses the caller's connection and leaves commit, rollback and close to the caller.
	 */
	public void insert(CivilStatusMtlbTrash bean,Connection con){
		PreparedStatement ps =null;

		if(con!=null){
			try{

				// A null id lets the database assign the key. This branch binds 38 parameters. The
				// explicit-id branch binds 39, with the id first, which shifts every other index
				// by one (firstname is 5 here and 6 there). A column added to one list must be
				// added to both lists and to both binding blocks.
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
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// Only the RETURNING branch yields a result set. For the explicit-id insert,
				// getResultSet() returns null, and the null-id test short-circuits before
				// rs.next() is reached. getLong reads the key as a primitive, so a SQL NULL key
				// would be stored as 0.
				if(bean.getCivilStatusMtlbId()==null && rs.next()){
					bean.setCivilStatusMtlbId(rs.getLong(1));
				}
			}catch(SQLException e){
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
		PreparedStatement ps =null;

		if(con!=null){
			try{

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
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// Same rule as in insert: only the RETURNING variant yields a row to read, so the
				// result set is touched only when the id was null.
				if(bean.getCivilStatusMtlbId()==null && rs.next()){
					bean.setCivilStatusMtlbId(rs.getLong(1));
				}
			}catch(SQLException e){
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
			delete(bean, con);
			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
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
	 * No audit entry is written here or in delete(bean). Only deleteById(Long) records a "delete"
	 * action.
	 */
	public void delete(CivilStatusMtlbTrash bean,Connection con){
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
			deleteById(id,con);
			// The id must be non-null. A null id is concatenated as "=null", matches no rows, and
			// then fails at this unboxing.
			Long pk = id.longValue();
			// The audit row is written inside the same transaction as the deletes, so both commit
			// together.
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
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
		if(con!=null){
			try{
				Statement stmt = con.createStatement();
				// move the attachments to their trash table before deleting the row
				stmt.executeUpdate("insert into civil_status_mtlb_trash_attachment_trash select * from civil_status_mtlb_trash_attachment where civil_status_mtlb_id=" + id);
				stmt.executeUpdate("delete from civil_status_mtlb_trash_attachment where civil_status_mtlb_id=" + id);
				// The parent row is removed last, after its attachments have been copied and
				// deleted.
				stmt.executeUpdate("delete from civil_status_mtlb_trash where civil_status_mtlb_id=" + id);
				stmt.close();
			}catch(SQLException e){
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
			purgeById(id,con);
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
		if(con!=null){
			try{
				Statement stmt = con.createStatement();
				stmt.executeUpdate("delete from civil_status_mtlb_trash where civil_status_mtlb_id=" + id);
				stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash where civil_status_mtlb_id= " + id);
				stmt.close();
			}catch(SQLException e){
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

}

package com.zentedor.id.core.orm.repository;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Each finder comes in two forms: one takes a connection from store for a single call and closes
 * it, the other runs on a connection the caller supplies.
 */
@Repository
public class CivilStatusMtlbRepository {

	IStore store;
	
	/**
	 * Opens its own connection and transaction for one lookup. On SQLException the trace is
	 * printed, the transaction is rolled back and null is returned, so null covers both a missing
	 * row and a failed read.
	 */
	public CivilStatusMtlb findBlobByCivilStatusMtlbId(Long civilStatusMtlbId) {
		Connection con = store.getConnection();
		CivilStatusMtlb bean = null;		
		try {			
			// Autocommit is turned off so that the commit or rollback below marks the end of the
			// transaction.
			con.setAutoCommit(false);
			bean = findBlobByCivilStatusMtlbId(civilStatusMtlbId, con);			
			con.commit();			
		} catch (SQLException e) {						
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {				
				e1.printStackTrace();
			}
		} finally {
			// Closing is attempted even when commit or rollback has failed, so the connection is
			// handed back in every case that reaches here.
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return bean;
	}
	
	/**
	 * Runs on the caller's connection without committing, rolling back or closing it, so it can
	 * take part in a larger transaction. Returns null when con is null or no row matches, and
	 * passes SQLException to the caller.
	 */
	public CivilStatusMtlb findBlobByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {		
		CivilStatusMtlb bean = null;	
		if (con != null) {
			Statement stmt = con.createStatement();			
			// Selecting every column also loads the finger images, signature and face, which makes
			// this the only finder that fills the byte-array fields.
			ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb where civil_status_mtlb_id=" + civilStatusMtlbId);			
			if (rs.next()) {
				bean = new CivilStatusMtlb();		
				// getLong would turn NULL into 0, but this column is matched in the where clause,
				// so a returned row has it set.
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// The cast keeps SQL NULL as null instead of 0, but it requires the driver to map
				// this column to Integer. A column type the driver maps to Short or Long would
				// throw ClassCastException here.
				bean.setGender((Integer) rs.getObject("gender"));
				// Reads the date straight into LocalDate; NULL stays null.
				bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
				// getBoolean turns NULL into false, so an unset flag reads the same as an explicit
				// false.
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				// The same cast rule applies to the Long ids: the column must map to a 64-bit
				// integer type, and NULL stays null.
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
				// getBytes returns null for a NULL column, so a missing capture stays null rather
				// than becoming an empty array.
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
		return bean;
	}
	public CivilStatusMtlb findByCivilStatusMtlbId(Long civilStatusMtlbId) {
		Connection con = store.getConnection();
		CivilStatusMtlb bean = null;		
		try {			
			con.setAutoCommit(false);
			bean = findByCivilStatusMtlbId(civilStatusMtlbId, con);			
			con.commit();			
		} catch (SQLException e) {						
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {				
				e1.printStackTrace();
			}
		} finally {
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return bean;
	}
	
	public CivilStatusMtlb findByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {		
		CivilStatusMtlb bean = null;	
		if (con != null) {
			Statement stmt = con.createStatement();			
			// The reads below go by column name, so the order of this list can change freely.
			// Every column read below must appear in it, or the getter throws SQLException. The
			// image columns are left out; use findBlobByCivilStatusMtlbId when they are needed.
			ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where civil_status_mtlb_id=" + civilStatusMtlbId);			
			if (rs.next()) {
				bean = new CivilStatusMtlb();		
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
			}
		}
		return bean;
	}
	public List<CivilStatusMtlb> findByFirstname(String firstname){
		Connection con = store.getConnection();
		// This stays the returned value when the query fails, so callers get an empty list, not
		// null, on error.
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();		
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
	 * Returns an empty list when con is null or nothing matches. The query has no order by, so
	 * rows come back in whatever order the database yields them.
	 */
	public List<CivilStatusMtlb> findByFirstname(String firstname, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();					
			stmt.close();
			PreparedStatement ps = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where firstname=?");
			// A null name binds SQL NULL, and firstname=NULL is never true, so a null argument
			// returns an empty list rather than the rows with no first name.
			ps.setString(1, firstname);
			ResultSet rs = ps.executeQuery();			
			while (rs.next()) {
				// A new bean is made for each row, so every list entry is a separate object.
				bean = new CivilStatusMtlb();				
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
		return beans;		
	}
	
	public List<CivilStatusMtlb> findByMiddlename(String middlename){
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();		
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
		} finally {
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return beans;			
	}
	
	public List<CivilStatusMtlb> findByMiddlename(String middlename, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();					
			stmt.close();
			PreparedStatement ps = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where middlename=?");
			ps.setString(1, middlename);
			ResultSet rs = ps.executeQuery();			
			while (rs.next()) {
				bean = new CivilStatusMtlb();				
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
		return beans;		
	}
	
	public List<CivilStatusMtlb> findByLastname(String lastname){
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();		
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
		} finally {
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return beans;			
	}
	
	public List<CivilStatusMtlb> findByLastname(String lastname, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();					
			stmt.close();
			PreparedStatement ps = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where lastname=?");
			ps.setString(1, lastname);
			ResultSet rs = ps.executeQuery();			
			while (rs.next()) {
				bean = new CivilStatusMtlb();				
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
		return beans;		
	}
	
	/**
	 * Uses the same connection, transaction and error handling as findByFirstname; a failed read
	 * yields an empty list.
	 */
	public List<CivilStatusMtlb> findByGender(Integer gender){
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();		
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
		} finally {
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return beans;			
	}
	
	
}

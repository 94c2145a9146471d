package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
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
 * Reads rows of civil_status_mtlb_trash. Each finder taking a Connection runs inside the caller's
 * transaction and lets SQLException through. The finders without one open their own connection,
 * commit, and turn any failure into an empty list.
 */
@Repository
public class CivilStatusMtlbTrashRepository {

	/**
	 * Supplies the connection for each finder that takes no Connection. One connection is taken
	 * per call and closed before returning.
	 */
	IStore store;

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
			PreparedStatement st = con.prepareStatement(query);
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
			// If the query throws, this assignment never happens and found stays the empty list
			// from above. Callers therefore see a failure and "no match" the same way.
			found = findByCityAddress(cityAddress, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// Ends the open transaction before close. A failure here is only printed, and the
				// close in finally still runs.
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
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
			PreparedStatement st = con.prepareStatement(query);
			// A null cityAddress binds SQL NULL. Since "city_address=NULL" is never true, rows
			// with no city are never returned here.
			st.setString(1, cityAddress);
			ResultSet rs = st.executeQuery();

			// Each row matched by the exact city_address value becomes one list element, in
			// whatever order the database returns them.
			while (rs.next()) {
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
			// As in findByCityAddress, a SQLException leaves found empty and is only printed. The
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
			PreparedStatement st = con.prepareStatement(query);
			// A null zipCode binds SQL NULL and matches no row, not even rows whose zip_code is
			// empty in the database.
			st.setString(1, zipCode);
			ResultSet rs = st.executeQuery();

			while (rs.next()) {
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
			// As in findByCityAddress, a failure returns the empty list, and a null argument also
			// returns it.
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
			Statement st = con.createStatement();
			// The Long is written into the SQL text as decimal digits, so 42 gives "where
			// residence_country_id=42". A null argument gives "=null", which SQL never treats as
			// true, so no rows come back.
			String query = "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where residence_country_id="+residenceCountryId;
			ResultSet rs = st.executeQuery(query);

			// Each matched row becomes one list element. No ORDER BY is given, so the order is
			// whatever the database returns.
			while (rs.next()) {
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
			// As in findByCityAddress, a failure returns the empty list, and a null argument also
			// returns it.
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
			Statement st = con.createStatement();
			// The Long is written into the SQL text as digits, so 7 gives "primary_citizenship=7".
			// A null argument gives "=null" and matches no row.
			String query = "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where primary_citizenship="+primaryCitizenship;
			ResultSet rs = st.executeQuery(query);

			while (rs.next()) {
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
			// As in findByCityAddress, a SQLException leaves found empty and is only printed.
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
			PreparedStatement st = con.prepareStatement(query);
			// This is equality on the whole stored text, not membership in the list. "1,2" matches
			// neither "2,1" nor "1, 2".
			st.setString(1, otherCitizenshipCsv);
			ResultSet rs = st.executeQuery();

			while (rs.next()) {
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
		return found;
	}

}

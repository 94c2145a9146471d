package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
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

@Repository
public class CivilStatusMtlbHistoryRepository {

	IStore store;

	/**
	 * Opens a connection from store and delegates to the overload that takes a connection. The
	 * result is never null. SQL errors are printed and not rethrown.
	 */
	public List<CivilStatusMtlbHistory> findByStreetAddress(String streetAddress) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
			// The read runs in one transaction that is committed on success. Any SQLException from
			// the query or the commit triggers a rollback instead.
			con.setAutoCommit(false);
			beans = findByStreetAddress(streetAddress, con);
			con.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
		} finally {
			try {
				// This runs on every path, so the connection taken from store is closed even when
				// commit or rollback throws.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// After a failure this is still the empty list created above, because the assignment from
		// the inner call never completed. A failed lookup and a lookup with no matches both return
		// an empty list.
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
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement(
					"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where street_address=?");
			// A null address binds SQL NULL. Comparing with NULL is never true, so no rows come
			// back, and rows whose street_address is NULL cannot be found this way.
			stmt.setString(1, streetAddress);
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
		return beans;
	}
	
	/**
	 * Same contract as findByStreetAddress, matching on phone_number: one transaction, errors
	 * printed, and an empty list on failure.
	 */
	public List<CivilStatusMtlbHistory> findByPhoneNumber(String phoneNumber) {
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
			PreparedStatement stmt = con.prepareStatement(
					"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where phone_number=?");
			stmt.setString(1, phoneNumber);
			ResultSet rs = stmt.executeQuery();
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
		return beans;
	}
	
	/**
	 * Same contract as findByStreetAddress, matching on email.
	 */
	public List<CivilStatusMtlbHistory> findByEmail(String email) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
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
			PreparedStatement stmt = con.prepareStatement(
					"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where email=?");
			stmt.setString(1, email);
			ResultSet rs = stmt.executeQuery();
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
		return beans;
	}
	
	/**
	 * Same contract as findByStreetAddress, matching on national_id.
	 */
	public List<CivilStatusMtlbHistory> findByNationalId(String nationalId) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>() ;
		try {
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
			PreparedStatement stmt = con.prepareStatement(
					"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where national_id=?");
			stmt.setString(1, nationalId);
			ResultSet rs = stmt.executeQuery();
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
			beans = findByOccupationId(occupationId, con);
			con.commit();
		} catch (SQLException e1) {
			e1.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e2) {
				e2.printStackTrace();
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
	 * Same contract as the other overloads, but this one uses a plain Statement and puts the id
	 * into the query text itself.
	 */
	public List<CivilStatusMtlbHistory> findByOccupationId(Long occupationId, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			// The Long is appended in decimal form, for example 42 gives occupation_id=42. A null
			// id appends the text null, and occupation_id=null matches no rows.
			ResultSet rs = stmt.executeQuery(
					"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where occupation_id="
							+ occupationId);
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

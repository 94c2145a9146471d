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

@Repository
public class CivilStatusMtlbTrashRepository {
	/**
	 * Only the finders without a Connection parameter use this. Each call obtains its own
	 * connection and closes it in a finally block.
	 */
	IStore store;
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
			PreparedStatement stmt = con.prepareStatement(
					"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where street_address=?");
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
		return beans;
	}
	/**
	 * No SQLException reaches the caller. On any error the stack trace is printed, the transaction
	 * is rolled back and an empty list is returned, so a caller cannot tell an error from no
	 * matches.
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
		} finally {
			try {
				// This runs on success and on failure, so the connection taken from store is
				// always closed.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// beans is replaced only after the query succeeds, so after a failure this is still the
		// empty list created above.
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
			PreparedStatement stmt = con.prepareStatement(
					"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where phone_number=?");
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
		return beans;
	}
	/**
	 * Same handling as findByPhoneNumber. Errors are printed, the transaction is rolled back, and
	 * the result is an empty list.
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
			PreparedStatement stmt = con.prepareStatement(
					"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where email=?");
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
		return beans;
	}
	/**
	 * Same handling as findByPhoneNumber. A failed lookup returns an empty list instead of
	 * throwing.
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
			PreparedStatement stmt = con.prepareStatement(
					"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where national_id=?");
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
		return beans;
	}
	/**
	 * Same handling as findByPhoneNumber. A failed lookup returns an empty list instead of
	 * throwing.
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
			Statement stmt = con.createStatement();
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
		return beans;
	}
	/**
	 * Same handling as findByPhoneNumber. A failed lookup returns an empty list instead of
	 * throwing.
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
			PreparedStatement stmt = con.prepareStatement(
					"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where notes=?");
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
		return beans;
	}
}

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
 * Reads civil_status_mtlb rows into CivilStatusMtlb POJOs. Each lookup comes in a pair. One
 * overload opens its own connection and transaction from store. The other runs on a connection the
 * caller passes in and leaves committing, rolling back and closing to the caller.
 */
@Repository
public class CivilStatusMtlbRepository {

	/**
	 * Supplies a fresh connection to every overload that takes no Connection argument; that
	 * connection is closed before the method returns.
	 */
	IStore store;

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.ModherId column.
	 * @param modherId the  value for the CivilStatusMtlb.ModherId column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByModherId(Long modherId, Connection con) throws SQLException {

		// SQLException from the query or from reading rows propagates to the caller, and the
		// passed connection is neither committed nor closed here.
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		// A null connection gives an empty list without running any query.
		if (con != null) {
			Statement stmt = con.createStatement();
			// The id goes into the SQL as text. For 42 the clause reads "where modher_id=42". A
			// null id becomes "where modher_id=null", which SQL never treats as true, so no rows
			// come back.
			ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where modher_id=" + modherId);

			// Columns are read by name, so their order in the select list does not matter. Every
			// column read below must still appear in that list. A new field needs both the select
			// list and this mapping changed, in every finder of this class.
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				// getLong returns 0, not null, if this column is SQL NULL.
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// The cast keeps SQL NULL as null, but the driver must return an Integer for this
				// column. Any other numeric type fails with ClassCastException. The Long casts
				// below carry the same requirement.
				bean.setGender((Integer) rs.getObject("gender"));
				// Converted straight to LocalDate; a SQL NULL stays null.
				bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
				// getBoolean reads SQL NULL as false, so an unset flag and a false flag look the
				// same. This applies to every getBoolean column here.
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
				// A new bean is built for each row, so list entries never share state.
				beans.add(bean);
			}
		}

		// Never null; empty when the connection is null or nothing matches.
		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.StreetAddress column.
	 * @param streetAddress the  value for the CivilStatusMtlb.StreetAddress column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByStreetAddress(String streetAddress) {

		// Each call takes its own connection, so two calls never share a transaction.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

		try {
			// Auto-commit is switched off so the read runs in one transaction, ended by the commit
			// or the rollback below.
			con.setAutoCommit(false);
			beans = findByStreetAddress(streetAddress, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A failing rollback is only printed; the finally block still closes the
				// connection.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				// Runs after either commit or rollback, so the connection is released on every
				// path that reaches this method's end.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.StreetAddress column.
	 * @param streetAddress the  value for the CivilStatusMtlb.StreetAddress column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByStreetAddress(String streetAddress, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where street_address=?");
			// The value is bound as a parameter. A null streetAddress binds SQL NULL, and "=" with
			// NULL is never true, so rows whose street_address is null are never returned.
			// Matching is exact, subject to the database's collation.
			stmt.setString(1, streetAddress);
			ResultSet rs = stmt.executeQuery();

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.PhoneNumber column.
	 * @param phoneNumber the  value for the CivilStatusMtlb.PhoneNumber column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByPhoneNumber(String phoneNumber) {

		// Same connection, transaction and error handling as findByStreetAddress: any SQLException
		// yields an empty list.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.PhoneNumber column.
	 * @param phoneNumber the  value for the CivilStatusMtlb.PhoneNumber column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByPhoneNumber(String phoneNumber, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where phone_number=?");
			// Bound as a parameter. A null phoneNumber matches no rows, including rows whose
			// phone_number is null.
			stmt.setString(1, phoneNumber);
			ResultSet rs = stmt.executeQuery();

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.Email column.
	 * @param email the  value for the CivilStatusMtlb.Email column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByEmail(String email) {

		// Same connection, transaction and error handling as findByStreetAddress: any SQLException
		// yields an empty list.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.Email column.
	 * @param email the  value for the CivilStatusMtlb.Email column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByEmail(String email, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where email=?");
			// Bound as a parameter. A null email matches no rows, and the comparison is exact
			// under the database's collation.
			stmt.setString(1, email);
			ResultSet rs = stmt.executeQuery();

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.NationalId column.
	 * @param nationalId the  value for the CivilStatusMtlb.NationalId column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByNationalId(String nationalId) {

		// Same connection, transaction and error handling as findByStreetAddress. Several rows can
		// come back for one national id, so callers get a list rather than a single record.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.NationalId column.
	 * @param nationalId the  value for the CivilStatusMtlb.NationalId column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByNationalId(String nationalId, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where national_id=?");
			// Bound as a parameter. A null nationalId matches no rows, including rows whose
			// national_id is null.
			stmt.setString(1, nationalId);
			ResultSet rs = stmt.executeQuery();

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.OccupationId column.
	 * @param occupationId the  value for the CivilStatusMtlb.OccupationId column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByOccupationId(Long occupationId) {

		// Same connection, transaction and error handling as findByStreetAddress: any SQLException
		// yields an empty list.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.OccupationId column.
	 * @param occupationId the  value for the CivilStatusMtlb.OccupationId column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByOccupationId(Long occupationId, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			Statement stmt = con.createStatement();
			// The id goes into the SQL as text, as in findByModherId. A value of 7 gives "where
			// occupation_id=7", and null gives "occupation_id=null", which returns no rows.
			ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where occupation_id=" + occupationId );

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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.Notes column.
	 * @param notes the  value for the CivilStatusMtlb.Notes column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByNotes(String notes) {

		// Same connection, transaction and error handling as the other single-argument finders:
		// any SQLException is printed, the transaction is rolled back and an empty list is
		// returned.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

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

}

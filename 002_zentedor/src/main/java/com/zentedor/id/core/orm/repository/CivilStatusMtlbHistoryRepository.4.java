package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Read-only finders over civil_status_mtlb_history. Each criterion comes as a pair. The overload
 * taking a Connection runs on the caller's connection and transaction. The one without it opens
 * its own connection from the store, commits and closes it.
 */
@Repository
public class CivilStatusMtlbHistoryRepository {

	IStore store;

	/**
	 * Returns every history row whose birthdate equals the given date. A null connection returns
	 * an empty list without querying. The connection is neither committed nor closed here, and any
	 * SQLException reaches the caller.
	 */
	public List<CivilStatusMtlbHistory> findByBirthdate(LocalDate birthdate, Connection con) throws SQLException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		CivilStatusMtlbHistory bean = null;
		if (con!=null) {
			Statement stmt = con.createStatement();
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
		return beans;
	}
	/**
	 * Runs the search on a fresh connection in its own transaction. After a rollback attempt, any
	 * SQLException is printed and swallowed, so a failed query returns an empty list, the same as
	 * no match. The connection is closed on every path.
	 */
	public List<CivilStatusMtlbHistory> findByBirthDayKnown(Boolean  birthDayKnown) {
		Connection con = this.store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		try {
			// Auto-commit is turned off so that the commit below ends the transaction before the
			// connection is closed.
			con.setAutoCommit(false);
			beans = findByBirthDayKnown(birthDayKnown, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A rollback failure is only printed, and the original exception is not rethrown.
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
		// Still the empty list created above if anything failed before the assignment.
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
		if (con!=null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt
					.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
							+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
							+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
							+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
							+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
							+ "civil_status_mtlb_history where birth_day_known="
							+ birthDayKnown);
			while (rs.next()) {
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
		return beans;
	}
	/**
	 * Same own-connection pattern as findByBirthDayKnown(Boolean). Errors are printed after a
	 * rollback attempt, and the result is then an empty list.
	 */
	public List<CivilStatusMtlbHistory> findByBirthMonthKnown(Boolean  birthMonthKnown) {
		Connection con = this.store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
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
			Statement stmt = con.createStatement();
			ResultSet rs = stmt
					.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
							+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
							+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
							+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
							+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
							+ "civil_status_mtlb_history where birth_month_known="
							+ birthMonthKnown);
			while (rs.next()) {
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
		return beans;
	}
	/**
	 * Same own-connection pattern as findByBirthDayKnown(Boolean). A failed query yields an empty
	 * list.
	 */
	public List<CivilStatusMtlbHistory> findByBirthcountry(Long  birthcountry) {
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
		if (con!=null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt
					.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
							+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
							+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
							+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
							+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
							+ "civil_status_mtlb_history where birthcountry="
							+ birthcountry);
			while (rs.next()) {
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
		return beans;
	}
	/**
	 * Same own-connection pattern as findByBirthDayKnown(Boolean). A failed query yields an empty
	 * list.
	 */
	public List<CivilStatusMtlbHistory> findByFatherId(Long  fatherId) {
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
			Statement stmt = con.createStatement();
			ResultSet rs = stmt
					.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
							+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
							+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
							+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
							+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
							+ "civil_status_mtlb_history where father_id="
							+ fatherId);
			while (rs.next()) {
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
		return beans;
	}
	/**
	 * Same own-connection pattern as findByBirthDayKnown(Boolean). A failed query yields an empty
	 * list.
	 */
	public List<CivilStatusMtlbHistory> findByModherId(Long  modherId) {
		Connection con = this.store.getConnection();
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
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
			Statement stmt = con.createStatement();
			ResultSet rs = stmt
					.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, "
							+ "other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, "
							+ "firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
							+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, "
							+ "birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from "
							+ "civil_status_mtlb_history where modher_id="
							+ modherId);
			while (rs.next()) {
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
		return beans;
	}
}

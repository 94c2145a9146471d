package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Plain JDBC reads of the civil_status_mtlb_trash table. Each finder comes in two forms. One takes
 * a Connection and leaves commit and close to the caller. The other opens its own connection from
 * store and manages it fully.
 */
@Repository
public class CivilStatusMtlbTrashRepository {

	IStore store;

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
			Statement stmt = con
			.createStatement();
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
		return bean;
	}
	/**
	 * Runs the query in its own transaction on a connection from store. On SQLException the trace
	 * is printed, the transaction is rolled back and an empty list is returned. Callers therefore
	 * cannot tell a failure from "no matches". The same pattern repeats for every finder below.
	 */
	public List< CivilStatusMtlbTrash > findByFirstname(String firstname){
		Connection con = store.getConnection();
		List< CivilStatusMtlbTrash> beans=new ArrayList < CivilStatusMtlbTrash > ();
		try {
			// Auto-commit is switched off so that the commit below, or the rollback in the catch,
			// decides the outcome.
			con.setAutoCommit(false);
			// beans is only replaced when this call returns normally. After an exception it keeps
			// the empty list created above.
			beans= findByFirstname(firstname, con);
			con.commit();
		} catch ( SQLException e ) {
			e.printStackTrace();
			try {
				// A failing rollback is only printed, so the connection is still closed in the
				// finally block.
				con.rollback();
			} catch ( SQLException ex ) {
				ex.printStackTrace();
			}
		}finally {
			try {
				// Runs on both paths, so the connection is always returned. A close failure is
				// printed and does not change the result.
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
			PreparedStatement stmt = con
			.prepareStatement(
			"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where firstname=?");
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
		return beans;
	}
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
			PreparedStatement stmt = con
			.prepareStatement(
			"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where middlename=?");
			stmt.setString(1, middlename);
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
		return beans;
	}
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
			PreparedStatement stmt = con
			.prepareStatement(
			"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where lastname=?");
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
		return beans;
	}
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
			Statement stmt = con
			.createStatement();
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
		return beans;
	}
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
			PreparedStatement stmt = con
			.prepareStatement(
			"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birthdate=?");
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
		return beans;
	}
}

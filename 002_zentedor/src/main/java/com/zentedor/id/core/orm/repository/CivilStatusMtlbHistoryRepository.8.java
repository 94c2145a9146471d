package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Repository for civil status history records. The finder methods without a connection
 * argument run their query inside a transaction on a connection from the store.
 */
@Repository
public class CivilStatusMtlbHistoryRepository {
	/**
	 * Supplies one connection per call to the finder methods without a connection argument, and
	 * each such call closes it.
	 */
	IStore store;

	/**
	 * Returns the history rows whose right_index_finger equals the given bytes exactly. SQL errors
	 * are printed and not rethrown, and the result is empty unless rows were read before the
	 * commit failed.
	 */
	public List<CivilStatusMtlbHistory> findByRightIndexFinger(byte[] rightIndexFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			// If this throws a SQLException, beans keeps the empty list created above. A failed
			// query therefore looks the same to the caller as a query with no match.
			beans = findByRightIndexFinger(rightIndexFinger, con);
			// A failure here also goes to the catch block. By then beans already holds the rows
			// that were read, so they are still returned after the rollback.
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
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
			PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_index_finger=?");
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
			beans = findByRightMiddleFinger(rightMiddleFinger, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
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
			
			PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_middle_finger=?");
			stmt.setBytes(1, rightMiddleFinger);
			ResultSet rs = stmt.executeQuery();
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
	 * Same transaction, error and close handling as findByRightIndexFinger, matching on
	 * right_ring_finger.
	 */
	public List<CivilStatusMtlbHistory> findByRightRingFinger(byte[] rightRingFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			beans = findByRightRingFinger(rightRingFinger, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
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
			
			PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_ring_finger=?");
			stmt.setBytes(1, rightRingFinger);
			ResultSet rs = stmt.executeQuery();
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
	 * Same transaction, error and close handling as findByRightIndexFinger, matching on
	 * right_pinky.
	 */
	public List<CivilStatusMtlbHistory> findByRightPinky(byte[] rightPinky) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			beans = findByRightPinky(rightPinky, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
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
			
			PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_pinky=?");
			stmt.setBytes(1, rightPinky);
			ResultSet rs = stmt.executeQuery();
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
	 * Same transaction, error and close handling as findByRightIndexFinger, matching on signature.
	 */
	public List<CivilStatusMtlbHistory> findBySignature(byte[] signature) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			beans = findBySignature(signature, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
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
			
			PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where signature=?");
			stmt.setBytes(1, signature);
			ResultSet rs = stmt.executeQuery();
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
	 * Same transaction, error and close handling as findByRightIndexFinger, passing the face bytes
	 * to the variant that takes a connection.
	 */
	public List<CivilStatusMtlbHistory> findByFace(byte[] face) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbHistory> beans=new ArrayList<CivilStatusMtlbHistory>();
		try {
			con.setAutoCommit(false);//turns off jdbc auto-commit
			beans = findByFace(face, con);
			con.commit();//commit transaction
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();//in case of errors try rolling back
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		} finally {
			try {
				con.close();//finally close the connection
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

}

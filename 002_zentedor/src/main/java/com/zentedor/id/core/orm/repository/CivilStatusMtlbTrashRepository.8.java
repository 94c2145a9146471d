package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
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
 * Read-only lookups on civil_status_mtlb_trash by exact biometric or signature bytes. Each lookup
 * comes as a pair: one that manages its own connection and one that runs on a connection the
 * caller supplies.
 */
@Repository
public class CivilStatusMtlbTrashRepository {
	
	IStore store;
	
	/**
	 * Opens its own connection from store, runs the lookup in one transaction, and always closes
	 * the connection. Never returns null and never throws SQLException.
	 */
	public List<CivilStatusMtlbTrash> findByRightIndexFinger(byte[] rightIndexFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			// Turning autocommit off makes the read a single transaction that ends in the commit
			// below or in a rollback on error.
			con.setAutoCommit(false);
			// beans is replaced only when the query succeeds. After any SQLException the method
			// returns the empty list made above, so callers can't tell a failed lookup from no
			// match.
			beans = this.findByRightIndexFinger(rightIndexFinger, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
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
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where right_index_finger=?");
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
		return beans;
	}
	
	/**
	 * Same connection and transaction handling as findByRightIndexFinger, keyed on
	 * right_middle_finger. Returns an empty list on failure.
	 */
	public List<CivilStatusMtlbTrash> findByRightMiddleFinger(byte[] rightMiddleFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRightMiddleFinger(rightMiddleFinger, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Same mapping and null rules as findByRightIndexFinger with a connection, matching
	 * right_middle_finger exactly.
	 */
	public List<CivilStatusMtlbTrash> findByRightMiddleFinger(byte[] rightMiddleFinger, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where right_middle_finger=?");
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
		return beans;
	}
	
	/**
	 * Same connection and transaction handling as findByRightIndexFinger, keyed on
	 * right_ring_finger. Returns an empty list on failure.
	 */
	public List<CivilStatusMtlbTrash> findByRightRingFinger(byte[] rightRingFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRightRingFinger(rightRingFinger, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Same mapping and null rules as findByRightIndexFinger with a connection, matching
	 * right_ring_finger exactly.
	 */
	public List<CivilStatusMtlbTrash> findByRightRingFinger(byte[] rightRingFinger, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where right_ring_finger=?");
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
		return beans;
	}
	
	/**
	 * Same connection and transaction handling as findByRightIndexFinger, keyed on right_pinky.
	 * Returns an empty list on failure.
	 */
	public List<CivilStatusMtlbTrash> findByRightPinky(byte[] rightPinky) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = this.findByRightPinky(rightPinky, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Same mapping and null rules as findByRightIndexFinger with a connection, matching
	 * right_pinky exactly.
	 */
	public List<CivilStatusMtlbTrash> findByRightPinky(byte[] rightPinky, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where right_pinky=?");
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
		return beans;
	}
	
	/**
	 * Same connection and transaction handling as findByRightIndexFinger, keyed on the signature
	 * bytes. Returns an empty list on failure.
	 */
	public List<CivilStatusMtlbTrash> findBySignature(byte[] signature) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = this.findBySignature(signature, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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
	 * Same mapping and null rules as findByRightIndexFinger with a connection, matching signature
	 * exactly; a null signature matches no rows.
	 */
	public List<CivilStatusMtlbTrash> findBySignature(byte[] signature, Connection con) throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where signature=?");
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
		return beans;
	}
	
	/**
	 * Same connection and transaction handling as the other single-argument lookups, delegating to
	 * findByFace with a connection. Returns an empty list when that call throws SQLException.
	 */
	public List<CivilStatusMtlbTrash> findByFace(byte[] face) {
		Connection con = store.getConnection();
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = this.findByFace(face, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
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

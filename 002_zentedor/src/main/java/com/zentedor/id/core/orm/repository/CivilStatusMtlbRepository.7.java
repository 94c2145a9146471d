package com.zentedor.id.core.orm.repository;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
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
 * Looks up civil status records whose stored fingerprint column equals a given byte array, one
 * column per finger. Each lookup returns every matching row, never only the first.
 */
@Repository
public class CivilStatusMtlbRepository {

	/**
	 * Each connection-less finder takes one connection from this store per call and closes it
	 * before returning.
	 */
	IStore store;

	/**
	 * Uses the caller's connection and leaves its transaction and closing to the caller. A null
	 * connection yields an empty list without querying.
	 */
	public List<CivilStatusMtlb> findByLeftThumb(byte[] leftThumb,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			// The match is exact byte equality on left_thumb, so a differently encoded sample of
			// the same finger does not match. The fingerprint columns are not selected, so the
			// returned beans never carry them.
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_thumb=?");
			stmt.setBytes(1, leftThumb);
			ResultSet rs = stmt.executeQuery();
			// Columns are read by name, so the select list order need not follow the setter order.
			// Adding a field means adding it to both the select list and the setters.
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				// getLong gives 0 for a SQL NULL id.
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// Reading through getObject keeps SQL NULL as null. The casts assume the driver
				// returns Integer and Long for these columns; any other numeric type fails with
				// ClassCastException.
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
				// getBoolean gives false for SQL NULL, so an unset flag reads the same as an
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
	 * Runs the lookup in its own transaction on a connection from the store. An empty list can
	 * mean either no match or a failed query, because the failure is only printed.
	 */
	public List<CivilStatusMtlb> findByLeftIndexFinger(byte[] leftIndexFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			// Autocommit is turned off so the read runs inside one transaction that ends with the
			// commit or the rollback below.
			con.setAutoCommit(false);
			// beans is replaced only when the query succeeds, so after an exception the empty list
			// from above is returned.
			beans = findByLeftIndexFinger(leftIndexFinger,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A failing rollback is printed and swallowed too, so the method still returns
				// instead of throwing.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

		} finally {
			// Closing happens after the commit or rollback, on every path.
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Same contract as findByLeftThumb, matched on left_index_finger. A null connection returns an
	 * empty list.
	 */
	public List<CivilStatusMtlb> findByLeftIndexFinger(byte[] leftIndexFinger,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_index_finger=?");
			stmt.setBytes(1, leftIndexFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// Nullable columns keep null through getObject; boolean flags read NULL as false.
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
	 * Own transaction per call. Errors are printed and an empty list is returned, the same as for
	 * no match.
	 */
	public List<CivilStatusMtlb> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			// The empty list above is returned if this call throws.
			beans = findByLeftMiddleFinger(leftMiddleFinger,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

		} finally {
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Caller owns the connection and its transaction. Exact byte match on left_middle_finger.
	 */
	public List<CivilStatusMtlb> findByLeftMiddleFinger(byte[] leftMiddleFinger,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_middle_finger=?");
			stmt.setBytes(1, leftMiddleFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// The casts expect Integer and Long from the driver; NULL stays null.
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
	 * Own transaction per call. Errors are printed and an empty list is returned, the same as for
	 * no match.
	 */
	public List<CivilStatusMtlb> findByLeftRingFinger(byte[] leftRingFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			// The empty list above is returned if this call throws.
			beans = findByLeftRingFinger(leftRingFinger,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

		} finally {
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Caller owns the connection and its transaction. Exact byte match on left_ring_finger.
	 */
	public List<CivilStatusMtlb> findByLeftRingFinger(byte[] leftRingFinger,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_ring_finger=?");
			stmt.setBytes(1, leftRingFinger);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// The casts expect Integer and Long from the driver; NULL stays null.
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
	 * Own transaction per call. Errors are printed and an empty list is returned, the same as for
	 * no match.
	 */
	public List<CivilStatusMtlb> findByLeftPinky(byte[] leftPinky) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			// The empty list above is returned if this call throws.
			beans = findByLeftPinky(leftPinky,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

		} finally {
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Caller owns the connection and its transaction. Exact byte match on left_pinky.
	 */
	public List<CivilStatusMtlb> findByLeftPinky(byte[] leftPinky,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_pinky=?");
			stmt.setBytes(1, leftPinky);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// The casts expect Integer and Long from the driver; NULL stays null.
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
	 * Own transaction per call. Errors are printed and an empty list is returned, the same as for
	 * no match.
	 */
	public List<CivilStatusMtlb> findByRightThumb(byte[] rightThumb) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			// The empty list above is returned if this call throws.
			beans = findByRightThumb(rightThumb,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

		} finally {
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Caller owns the connection and its transaction. Exact byte match on right_thumb.
	 */
	public List<CivilStatusMtlb> findByRightThumb(byte[] rightThumb,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_thumb=?");
			stmt.setBytes(1, rightThumb);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				// The casts expect Integer and Long from the driver; NULL stays null.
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

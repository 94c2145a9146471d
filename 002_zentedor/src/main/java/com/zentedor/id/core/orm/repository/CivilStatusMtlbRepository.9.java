package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbRepository {
	IStore store;

	private static final Logger log = LogManager.getLogger(CivilStatusMtlbRepository.class);

	public List<CivilStatusMtlb> findByCityAddress(java.lang.String cityAddress) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByCityAddress(cityAddress, con);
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

	public List<CivilStatusMtlb> findByCityAddress(java.lang.String cityAddress, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement(
					 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where city_address=?");
			stmt.setString(1, cityAddress);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new CivilStatusMtlb();

				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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

	public List<CivilStatusMtlb> findByZipCode(java.lang.String zipCode) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByZipCode(zipCode, con);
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

	public List<CivilStatusMtlb> findByZipCode(java.lang.String zipCode, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement(
					 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where zip_code=?");
			stmt.setString(1, zipCode);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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

	public List<CivilStatusMtlb> findByResidenceCountryId(Long residenceCountryId) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByResidenceCountryId(residenceCountryId, con);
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

	public List<CivilStatusMtlb> findByResidenceCountryId(Long residenceCountryId, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(
					 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where residence_country_id=" + residenceCountryId);
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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

	public List<CivilStatusMtlb> findByPrimaryCitizenship(Long primaryCitizenship) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByPrimaryCitizenship(primaryCitizenship, con);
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

	public List<CivilStatusMtlb> findByPrimaryCitizenship(Long primaryCitizenship, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(
					 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where primary_citizenship=" + primaryCitizenship);
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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

	public List<CivilStatusMtlb> findByOtherCitizenshipCsv(java.lang.String otherCitizenshipCsv) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByOtherCitizenshipCsv(otherCitizenshipCsv, con);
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

	public List<CivilStatusMtlb> findByOtherCitizenshipCsv(java.lang.String otherCitizenshipCsv, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			PreparedStatement stmt = con.prepareStatement(
					 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where other_citizenship_csv=?");
			stmt.setString(1, otherCitizenshipCsv);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				bean = new CivilStatusMtlb();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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

	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = count(where, con);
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
		return c;
	}

	public long count(String where, Connection con) {
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count/where failed",e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	public long count() {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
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
		return c;
	}

	public long count(Connection con) {
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb");
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count failed",e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
}

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbTrashRepository {
    IStore store;
	
	
	public List<CivilStatusMtlbTrash> findByBirthDayKnown(Boolean birthDayKnown){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
		try {
			con.setAutoCommit(false);
			beans = findByBirthDayKnown(birthDayKnown, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return beans;
	}
	
	public List<CivilStatusMtlbTrash> findByBirthDayKnown(Boolean birthDayKnown, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(
					/*sql*/
"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birth_day_known="+birthDayKnown		);
			while (rs.next()) {
				bean = new CivilStatusMtlbTrash();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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

	
	public List<CivilStatusMtlbTrash> findByBirthMonthKnown(Boolean birthMonthKnown){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return beans;
	}
	
	public List<CivilStatusMtlbTrash> findByBirthMonthKnown(Boolean birthMonthKnown, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(
					/*sql*/
"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birth_month_known="+birthMonthKnown		);
			while (rs.next()) {
				bean = new CivilStatusMtlbTrash();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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

	
	public List<CivilStatusMtlbTrash> findByBirthcountry(Long birthcountry){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return beans;
	}
	
	public List<CivilStatusMtlbTrash> findByBirthcountry(Long birthcountry, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(
					/*sql*/
"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birthcountry="+birthcountry		);
			while (rs.next()) {
				bean = new CivilStatusMtlbTrash();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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

	
	public List<CivilStatusMtlbTrash> findByFatherId(Long fatherId){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return beans;
	}
	
	public List<CivilStatusMtlbTrash> findByFatherId(Long fatherId, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(
					/*sql*/
"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where father_id="+fatherId		);
			while (rs.next()) {
				bean = new CivilStatusMtlbTrash();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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

	
	public List<CivilStatusMtlbTrash> findByModherId(Long modherId){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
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
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return beans;
	}
	
	public List<CivilStatusMtlbTrash> findByModherId(Long modherId, Connection con)throws SQLException {
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		CivilStatusMtlbTrash bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(
					/*sql*/
"select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where modher_id="+modherId		);
			while (rs.next()) {
				bean = new CivilStatusMtlbTrash();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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

	
	public List<CivilStatusMtlbTrash> findByStreetAddress(String streetAddress){
		List<CivilStatusMtlbTrash> beans = new ArrayList<CivilStatusMtlbTrash>();
		
		Connection con =store.getConnection();;
		try {
			con.setAutoCommit(false);
			beans = findByStreetAddress(streetAddress, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return beans;
	}

}

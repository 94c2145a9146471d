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

/*
 * Lookups of trash records by a single column value, each with its own
 * transactional wrapper.
 */
@Repository
public class CivilStatusMtlbTrashRepository {
/**
 * Source of connections for the single-argument finders. Each call takes a new one and closes it.
 */
IStore store;

/**
 * Takes its own connection, runs the two-argument finder in a transaction and always closes the
 * connection. Never throws SQLException; see the catch below for what a failure returns.
 */
public List<CivilStatusMtlbTrash> findByDraft(Boolean draft){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		// Autocommit is off so the read runs in one transaction, ended by either commit or
		// rollback.
		con.setAutoCommit(false);
		beans=findByDraft(draft,con);
		con.commit();
	}catch(SQLException e){
		// On any SQLException the error is only printed and the transaction rolled back. beans
		// still holds its empty list, so callers see the same result for a failure as for no
		// match.
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
	}finally {
		try {
			// Runs after success and failure alike, because the connection was taken in this
			// method and belongs to it.
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * The caller owns the connection and its transaction: this method neither commits nor closes it. A
 * null connection returns an empty list without running a query.
 */
public List<CivilStatusMtlbTrash> findByDraft(Boolean draft, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		Statement stmt = con.createStatement();
		// The argument is written straight into the SQL text, so a Boolean renders as true or
		// false, e.g. "where draft=true". A null argument renders as "draft=null", which matches
		// no row under SQL null comparison, so the list comes back empty.
		ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where draft=" + draft);
		while( rs.next() ) {
			// A fresh bean per row, so list entries never share state.
			bean  = new CivilStatusMtlbTrash();
			
			// getLong yields 0 if this column is NULL.
			bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
			bean.setFirstname(rs.getString("firstname"));
			bean.setMiddlename(rs.getString("middlename"));
			bean.setLastname(rs.getString("lastname"));
			// Nullable numeric columns go through getObject so that SQL NULL stays null on the
			// bean. The cast requires the driver to return exactly Integer here, or Long below,
			// for that column type, otherwise a ClassCastException escapes the SQLException
			// handling.
			bean.setGender((Integer)rs.getObject("gender"));
			// getObject with a target class maps the SQL date to LocalDate. NULL gives null.
			bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
			// getBoolean yields false for SQL NULL, so NULL and false look the same on the bean.
			// The same holds for draft and birth_year_estimated.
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
			// Columns are read by name, so their order in the select list does not matter. Every
			// column read here must appear in that list, in each finder's copy of the query.
			bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));

			beans.add(bean);
		}
	}
	return beans;
}
/**
 * Same transaction, error and close handling as findByDraft(Boolean).
 */
public List<CivilStatusMtlbTrash> findByApplicationType(Integer applicationType){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		beans=findByApplicationType(applicationType,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * Same contract as findByDraft(Boolean, Connection), filtered on application_type.
 */
public List<CivilStatusMtlbTrash> findByApplicationType(Integer applicationType, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		Statement stmt = con.createStatement();
		// An applicationType of 3 renders as "where application_type=3". A null renders as "=null"
		// and matches no rows.
		ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where application_type=" + applicationType);
		while( rs.next() ) {
			bean  = new CivilStatusMtlbTrash();
			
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
/**
 * Same transaction, error and close handling as findByDraft(Boolean).
 */
public List<CivilStatusMtlbTrash> findByBirthYearEstimated(Boolean birthYearEstimated){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		beans=findByBirthYearEstimated(birthYearEstimated,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * Same contract as findByDraft(Boolean, Connection), filtered on birth_year_estimated.
 */
public List<CivilStatusMtlbTrash> findByBirthYearEstimated(Boolean birthYearEstimated, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		Statement stmt = con.createStatement();
		// Renders as "where birth_year_estimated=true" or "=false". A null argument matches no
		// rows.
		ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where birth_year_estimated=" + birthYearEstimated);
		while( rs.next() ) {
			bean  = new CivilStatusMtlbTrash();
			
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
/**
 * Same transaction, error and close handling as findByDraft(Boolean).
 */
public List<CivilStatusMtlbTrash> findByMaritalStatusId(Long maritalStatusId){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		beans=findByMaritalStatusId(maritalStatusId,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * Same contract as findByDraft(Boolean, Connection), filtered on marital_status_id.
 */
public List<CivilStatusMtlbTrash> findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		Statement stmt = con.createStatement();
		// A maritalStatusId of 7L renders as "where marital_status_id=7". A null matches no rows.
		ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where marital_status_id=" + maritalStatusId);
		while( rs.next() ) {
			bean  = new CivilStatusMtlbTrash();
			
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
/**
 * Same transaction, error and close handling as findByDraft(Boolean).
 */
public List<CivilStatusMtlbTrash> findByStatus(Integer status){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		beans=findByStatus(status,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
/**
 * Same contract as findByDraft(Boolean, Connection), filtered on status.
 */
public List<CivilStatusMtlbTrash> findByStatus(Integer status, Connection con) throws SQLException {
	List<CivilStatusMtlbTrash> beans = new  ArrayList();
	CivilStatusMtlbTrash bean = null;
	if (con != null)
	{
		Statement stmt = con.createStatement();
		// A status of 2 renders as "where status=2". A null matches no rows.
		ResultSet rs =stmt.executeQuery("select civil_status_mtlb_id, other_citizenship_csv, email, national_id, status, firstname, birth_day_known, notes, application_type, birthcountry, birthdate, zip_code, phone_number, street_address, occupation_id, primary_citizenship, lastname, city_address, father_id, residence_country_id, birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, marital_status_id from civil_status_mtlb_trash where status=" + status);
		while( rs.next() ) {
			bean  = new CivilStatusMtlbTrash();
			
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
/**
 * Wraps the two-argument findByLeftThumb in the same transaction, error and close handling as the
 * other finders.
 */
public List<CivilStatusMtlbTrash> findByLeftThumb(byte[] leftThumb){
	Connection con = store.getConnection();
	List<CivilStatusMtlbTrash> beans = new ArrayList();
	try{
		con.setAutoCommit(false);
		beans=findByLeftThumb(leftThumb,con);
		con.commit();
	}catch(SQLException e){
		e.printStackTrace();
		try{
			con.rollback();
		}catch(SQLException ex){
			ex.printStackTrace();
		}
	}finally {
		try {
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	return  beans;
}
}

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Finders over civil_status_mtlb. Each filter comes in two forms. One takes a Connection and only
 * runs the query on the caller's connection. The other borrows a connection from store, wraps the
 * query in its own transaction and closes the connection afterwards.
 */
@Repository
public class CivilStatusMtlbRepository {

  /**
   * Source of connections for the single-argument finders. Each call takes one connection and
   * closes it before returning.
   */
  IStore store;

  /**
   * Returns every row whose notes column equals the given text exactly, mapped to beans in
   * result-set order.
   */
  public List<CivilStatusMtlb> findByNotes(String notes, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    // With a null connection no query runs and an empty list is returned. The caller owns the
    // connection: this method neither commits nor closes it.
    if(con!=null){
      // Columns are read by name below, so the order of this select list can change freely. The
      // value is bound as a parameter, and a null notes compares as notes = NULL, which matches no
      // rows.
      PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where notes=?");
      stmt.setString(1, notes);
      
      ResultSet rs = stmt.executeQuery();    
      
      // Zero matching rows leave the list empty, so the method never returns null.
      while(rs.next()){
        // A new bean for each row keeps the list entries distinct. Reusing one instance would
        // leave every element holding the last row.
        bean = new CivilStatusMtlb();
        
        // getLong returns 0 for a NULL id, while the nullable id and code columns below go through
        // getObject so that NULL stays null in the bean. Those casts need the driver to return
        // Long or Integer for each column; any other type fails here with ClassCastException.
        bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
        bean.setFirstname(rs.getString("firstname"));
        bean.setMiddlename(rs.getString("middlename"));
        bean.setLastname(rs.getString("lastname"));
        bean.setGender((Integer)rs.getObject("gender"));
        // Asking for LocalDate lets the driver map the date column straight to a date with no
        // time-of-day part. A NULL birthdate stays null.
        bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
        // getBoolean reads NULL as false, so a flag never set in the row looks the same as one
        // stored as false. The same holds for the other boolean columns.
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
   * Loads rows by draft flag in a short transaction of its own. On failure it returns an empty
   * list, as the catch below shows.
   */
  public List<CivilStatusMtlb> findByDraft(Boolean draft) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      // The read runs inside an explicit transaction, which is ended by commit or rollback before
      // the connection is closed.
      con.setAutoCommit(false);
      
      beans = findByDraft(draft, con);
      
      con.commit();
    }catch(SQLException exception){
      // On any SQLException the method returns the empty list created above, because the
      // assignment from the query never ran. Callers cannot tell a failed read from one with no
      // matching rows.
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
    }finally{
      // This runs after both commit and rollback, so the borrowed connection is closed on every
      // path, including when rollback itself throws.
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  /**
   * Same column mapping as findByNotes, filtered on the draft column.
   */
  public List<CivilStatusMtlb> findByDraft(Boolean draft, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      Statement stmt = con.createStatement();
      
      // The flag is appended as Boolean.toString gives it, "true" or "false". A null draft becomes
      // the text null, giving draft=null, which no row satisfies under SQL comparison rules, so
      // the result is empty.
      ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where draft="+ draft);    
      
      while(rs.next()){
        bean = new CivilStatusMtlb();
        
        bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
        bean.setFirstname(rs.getString("firstname"));
        bean.setMiddlename(rs.getString("middlename"));
        bean.setLastname(rs.getString("lastname"));
        bean.setGender((Integer)rs.getObject("gender"));
        bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
   * Wrapper for the Connection overload, with the same transaction, close and failure handling as
   * findByDraft.
   */
  public List<CivilStatusMtlb> findByApplicationType(Integer applicationType) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByApplicationType(applicationType, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  public List<CivilStatusMtlb> findByApplicationType(Integer applicationType, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      Statement stmt = con.createStatement();
      
      // The number is appended as its decimal text, for example 3 gives application_type=3. A null
      // gives application_type=null, which matches nothing.
      ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where application_type="+ applicationType);    
      
      while(rs.next()){
        bean = new CivilStatusMtlb();
        
        bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
        bean.setFirstname(rs.getString("firstname"));
        bean.setMiddlename(rs.getString("middlename"));
        bean.setLastname(rs.getString("lastname"));
        bean.setGender((Integer)rs.getObject("gender"));
        bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
   * Wrapper for the Connection overload, with the same transaction, close and failure handling as
   * findByDraft.
   */
  public List<CivilStatusMtlb> findByBirthYearEstimated(Boolean birthYearEstimated) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByBirthYearEstimated(birthYearEstimated, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  public List<CivilStatusMtlb> findByBirthYearEstimated(Boolean birthYearEstimated, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      Statement stmt = con.createStatement();
      
      // The flag is appended as "true" or "false". A null gives birth_year_estimated=null, which
      // matches nothing.
      ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where birth_year_estimated="+ birthYearEstimated);    
      
      while(rs.next()){
        bean = new CivilStatusMtlb();
        
        bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
        bean.setFirstname(rs.getString("firstname"));
        bean.setMiddlename(rs.getString("middlename"));
        bean.setLastname(rs.getString("lastname"));
        bean.setGender((Integer)rs.getObject("gender"));
        bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
   * Wrapper for the Connection overload, with the same transaction, close and failure handling as
   * findByDraft.
   */
  public List<CivilStatusMtlb> findByMaritalStatusId(Long maritalStatusId) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByMaritalStatusId(maritalStatusId, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  public List<CivilStatusMtlb> findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      Statement stmt = con.createStatement();
      
      // The id is appended as its decimal text. A null id gives marital_status_id=null, so the
      // list comes back empty.
      ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where marital_status_id="+ maritalStatusId);    
      
      while(rs.next()){
        bean = new CivilStatusMtlb();
        
        bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
        bean.setFirstname(rs.getString("firstname"));
        bean.setMiddlename(rs.getString("middlename"));
        bean.setLastname(rs.getString("lastname"));
        bean.setGender((Integer)rs.getObject("gender"));
        bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
   * Wrapper for the Connection overload, with the same transaction, close and failure handling as
   * findByDraft.
   */
  public List<CivilStatusMtlb> findByStatus(Integer status) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByStatus(status, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  public List<CivilStatusMtlb> findByStatus(Integer status, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      Statement stmt = con.createStatement();
      
      // The status code is appended as its decimal text. A null status gives status=null and no
      // rows.
      ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where status="+ status);    
      
      while(rs.next()){
        bean = new CivilStatusMtlb();
        
        bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
        bean.setFirstname(rs.getString("firstname"));
        bean.setMiddlename(rs.getString("middlename"));
        bean.setLastname(rs.getString("lastname"));
        bean.setGender((Integer)rs.getObject("gender"));
        bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
   * Borrows a connection, delegates to the overload that takes one, and commits on success. Any
   * SQLException leaves the returned list empty, and the connection is closed on every path.
   */
  public List<CivilStatusMtlb> findByLeftThumb(byte[] leftThumb) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByLeftThumb(leftThumb, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }
}

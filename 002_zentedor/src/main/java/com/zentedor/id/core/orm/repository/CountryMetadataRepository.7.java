package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

/**
 * Each lookup comes in two forms. One borrows a connection from the store and manages the
 * transaction. The other runs on a connection the caller supplies and leaves commit and close to
 * that caller.
 */
@Repository
public class CountryMetadataRepository{

  private static final Logger log = LogManager.getLogger(CountryMetadataRepository.class);
  IStore store;

  /**
   * Returns one pair per marital status row joined to civil_status_mtlb records of the given
   * residence country. A status with no match appears once, with a null left side.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id, Connection con) throws SQLException{
 List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs=new ArrayList<>();
 Statement stmt=con.createStatement();
 // The country filter sits in the ON clause rather than a WHERE, so every marital status row comes
 // back at least once, even with no match for this country. A null id makes the comparison never
 // true, so every status is paired with null.
 ResultSet rs=stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.country_id, r.country_name from marital_status_metadata t left join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.residence_country_id="+id);
  while (rs.next()){
  MaritalStatusMetadata maritalStatusMetadata= new MaritalStatusMetadata();
  maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
  maritalStatusMetadata.setCivilInformationName(rs.getString(2));
 CivilStatusMtlb civilStatusMtlb=null;
  // Column 3 is tested through getObject because getLong turns SQL NULL into 0. A null here means
  // the left join found no match, and the pair then carries a null left side.
  if(rs.getObject(3)!=null) {
  civilStatusMtlb =new  CivilStatusMtlb();
  civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
  civilStatusMtlb.setFirstname(rs.getString(4));
  civilStatusMtlb.setMiddlename(rs.getString(5));
  civilStatusMtlb.setLastname(rs.getString(6));
  // Nullable numeric columns go through getObject with a cast so that SQL NULL stays null instead
  // of becoming 0.
  civilStatusMtlb.setGender((Integer)rs.getObject(7));
  civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
  // getBoolean reports SQL NULL as false, so an unset flag and false look the same.
  civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
  civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
  civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
  civilStatusMtlb.setFatherId((Long)rs.getObject(12));
  civilStatusMtlb.setModherId((Long)rs.getObject(13));
  civilStatusMtlb.setStreetAddress(rs.getString(14));
  civilStatusMtlb.setPhoneNumber(rs.getString(15));
  civilStatusMtlb.setEmail(rs.getString(16));
  civilStatusMtlb.setNationalId(rs.getString(17));
  civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
  civilStatusMtlb.setNotes(rs.getString(19));
  civilStatusMtlb.setDraft(rs.getBoolean(20));
  civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
  civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
  civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
  civilStatusMtlb.setStatus((Integer)rs.getObject(24));
  civilStatusMtlb.setLeftThumb(rs.getBytes(25));
  civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
  civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
  civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
  civilStatusMtlb.setLeftPinky(rs.getBytes(29));
  civilStatusMtlb.setRightThumb(rs.getBytes(30));
  civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
  civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
  civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
  civilStatusMtlb.setRightPinky(rs.getBytes(34));
  civilStatusMtlb.setSignature(rs.getBytes(35));
  civilStatusMtlb.setFace(rs.getBytes(36));
  civilStatusMtlb.setCityAddress(rs.getString(37));
  civilStatusMtlb.setZipCode(rs.getString(38));
  civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
  civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
  civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));


  }
  // The pair is added whether or not a record was found, so the list length is at least the number
  // of metadata rows.
  ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair=new ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>(civilStatusMtlb, maritalStatusMetadata);
  pairs.add(pair);

  }
           return pairs;


  }

 /**
  * Borrows a connection from the store for a single call and always closes it before returning.
  */
 public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MtlbStatusMetadata mtlbStatusMetadata)
  {
  Connection con=store.getConnection();
  List<CountryMetadata> beans=new ArrayList<>();
      try{
      // With auto-commit off, the read runs in one transaction that is committed here or rolled
      // back below.
      con.setAutoCommit(false);
    beans= this.findByCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(mtlbStatusMetadata,con);
    con.commit();
      }
    catch( SQLException e){
    e.printStackTrace();
    try {
        con.rollback();
    }catch( SQLException e1){e1.printStackTrace();}
    }
    finally { 
      // This closes the connection on every path, including when the inner call throws unchecked.
      try {
        con.close();
    }catch( SQLException e){e.printStackTrace();}
    }
  return beans;
  }



  /**
   * Lists the residence countries of civil_status_mtlb records whose status equals the given
   * metadata id. A null argument throws when its id is read.
   */
  public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MtlbStatusMetadata mtlbStatusMetadata,Connection con)
  {
  List<CountryMetadata> beans=new ArrayList<CountryMetadata>();
  // A null connection gives an empty list and runs no query.
  if (con!=null)
  {
    try{Statement stmt = con.createStatement();
                // This is an inner join with no DISTINCT, so a country appears once for each
                // matching civil_status_mtlb row. For example, three records in one country give
                // that country three times.
                ResultSet rs=stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, mtlb_status_metadata b where a.country_id=r.residence_country_id and b.mtlb_status_id=r.status "+
                "and b.mtlb_status_id="+ mtlbStatusMetadata.getMtlbStatusId());
                 while(rs.next()){
                     CountryMetadata bean=new CountryMetadata();
                     bean.setCountryId(rs.getLong("country_id"));
                     bean.setCountryName(rs.getString("country_name"));
                     beans.add(bean);
                  }
            }catch(SQLException e){
                   log.error("find where failed", e);
                   // The SQLException is rethrown unchecked, so the caller's catch for
                   // SQLException does not see it. Its finally still closes the connection, but no
                   // rollback runs.
                   throw new RuntimeException(e);
             }
  }
  return beans;
  }


/**
 * Runs the pairing below on a fresh connection. On SQLException it returns an empty list and does
 * not throw.
 */
public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>listAllCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id){
  Connection con=store.getConnection();
  List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs=new ArrayList<>();
      try{
      con.setAutoCommit(false);
    pairs=listAllCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id, con);
    con.commit();
      } catch(SQLException e){
    e.printStackTrace();
    try {
        con.rollback();
    }catch(SQLException e1){e1.printStackTrace();}
    }
    finally {
      try {
        con.close();
    }catch(SQLException e){e.printStackTrace();}
    }
  return pairs;
}

/**
 * Same pairing as the marital status form, keyed on r.status. Each status row appears at least
 * once, and its left side is null when nothing matches.
 */
public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>listAllCivilStatusStatusFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id, Connection con) throws SQLException{
 List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs=new ArrayList<>();
 Statement stmt=con.createStatement();
 // The country condition is in the ON clause, so statuses without matches in this country are
 // kept.
 ResultSet rs=stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.country_id, r.country_name from mtlb_status_metadata t left join civil_status_mtlb r on t.mtlb_status_id=r.status and r.residence_country_id="+id);
  while (rs.next()){
  MtlbStatusMetadata mtlbStatusMetadata= new MtlbStatusMetadata();
  mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
  mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
 CivilStatusMtlb civilStatusMtlb=null;
  if(rs.getObject(3)!=null) {
  civilStatusMtlb =new  CivilStatusMtlb();
  civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
  civilStatusMtlb.setFirstname(rs.getString(4));
  civilStatusMtlb.setMiddlename(rs.getString(5));
  civilStatusMtlb.setLastname(rs.getString(6));
  civilStatusMtlb.setGender((Integer)rs.getObject(7));
  civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
  civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
  civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
  civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
  civilStatusMtlb.setFatherId((Long)rs.getObject(12));
  civilStatusMtlb.setModherId((Long)rs.getObject(13));
  civilStatusMtlb.setStreetAddress(rs.getString(14));
  civilStatusMtlb.setPhoneNumber(rs.getString(15));
  civilStatusMtlb.setEmail(rs.getString(16));
  civilStatusMtlb.setNationalId(rs.getString(17));
  civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
  civilStatusMtlb.setNotes(rs.getString(19));
  civilStatusMtlb.setDraft(rs.getBoolean(20));
  civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
  civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
  civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
  civilStatusMtlb.setStatus((Integer)rs.getObject(24));
  civilStatusMtlb.setLeftThumb(rs.getBytes(25));
  civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
  civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
  civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
  civilStatusMtlb.setLeftPinky(rs.getBytes(29));
  civilStatusMtlb.setRightThumb(rs.getBytes(30));
  civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
  civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
  civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
  civilStatusMtlb.setRightPinky(rs.getBytes(34));
  civilStatusMtlb.setSignature(rs.getBytes(35));
  civilStatusMtlb.setFace(rs.getBytes(36));
  civilStatusMtlb.setCityAddress(rs.getString(37));
  civilStatusMtlb.setZipCode(rs.getString(38));
  civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
  civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
  civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));


  }
  ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair=new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>(civilStatusMtlb, mtlbStatusMetadata);
  pairs.add(pair);

  }
           return pairs; }

/**
 * Borrows a connection, delegates, commits, and closes. On SQLException it returns an empty list.
 */
public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MtlbTypeMetadata mtlbTypeMetadata)
  {
  Connection con=store.getConnection();
  List<CountryMetadata> beans=new ArrayList<>();
      try{
      con.setAutoCommit(false);
    beans= this.findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(mtlbTypeMetadata,con);
    con.commit();
      }
    catch( SQLException e){
    e.printStackTrace();
    try {
        con.rollback();
    }catch( SQLException e1){e1.printStackTrace();}
    }
    finally { 
      try {
        con.close();
    }catch( SQLException e){e.printStackTrace();}
    }
  return beans;
  }



  /**
   * Like the status form, but matched on r.application_type. A country repeats once per matching
   * record, and a null argument throws when its id is read.
   */
  public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MtlbTypeMetadata mtlbTypeMetadata,Connection con)
  {
  List<CountryMetadata> beans=new ArrayList<CountryMetadata>();
  if (con!=null)
  {
    try{Statement stmt = con.createStatement();
                ResultSet rs=stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.country_id=r.residence_country_id and b.mtlb_type_id=r.application_type "+
                "and b.mtlb_type_id="+ mtlbTypeMetadata.getMtlbTypeId());
                 while(rs.next()){
                     CountryMetadata bean=new CountryMetadata();
                     bean.setCountryId(rs.getLong("country_id"));
                     bean.setCountryName(rs.getString("country_name"));
                     beans.add(bean);
                  }
            }catch(SQLException e){
                   log.error("find where failed", e);
                   throw new RuntimeException(e);
             }
  }
  return beans;
  }


/**
 * Runs the type pairing on a fresh connection. On SQLException it returns an empty list and does
 * not throw.
 */
public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id){
  Connection con=store.getConnection();
  List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs=new ArrayList<>();
      try{
      con.setAutoCommit(false);
    pairs=listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id, con);
    con.commit();
      } catch(SQLException e){
    e.printStackTrace();
    try {
        con.rollback();
    }catch(SQLException e1){e1.printStackTrace();}
    }
    finally {
      try {
        con.close();
    }catch(SQLException e){e.printStackTrace();}
    }
  return pairs;
}

public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id, Connection con) throws SQLException{
 List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs=new ArrayList<>();
 Statement stmt=con.createStatement();
 // The country condition is in the ON clause, so every type row survives the join even without
 // matches.
 ResultSet rs=stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.country_id, r.country_name from mtlb_type_metadata t left join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.residence_country_id="+id);
  while (rs.next()){
  MtlbTypeMetadata mtlbTypeMetadata= new MtlbTypeMetadata();
  mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
  mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
 CivilStatusMtlb civilStatusMtlb=null;
  // As above, a null in column 3 marks a type with no record in this country.
  if(rs.getObject(3)!=null) {
  civilStatusMtlb =new  CivilStatusMtlb();
  civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
  civilStatusMtlb.setFirstname(rs.getString(4));
  civilStatusMtlb.setMiddlename(rs.getString(5));
  civilStatusMtlb.setLastname(rs.getString(6));
  civilStatusMtlb.setGender((Integer)rs.getObject(7));
  civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
  civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
  civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
  civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
  civilStatusMtlb.setFatherId((Long)rs.getObject(12));
  civilStatusMtlb.setModherId((Long)rs.getObject(13));
  civilStatusMtlb.setStreetAddress(rs.getString(14));
  civilStatusMtlb.setPhoneNumber(rs.getString(15));
  civilStatusMtlb.setEmail(rs.getString(16));
  civilStatusMtlb.setNationalId(rs.getString(17));
  civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
  civilStatusMtlb.setNotes(rs.getString(19));
  civilStatusMtlb.setDraft(rs.getBoolean(20));
  civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
  civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
  civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
  civilStatusMtlb.setStatus((Integer)rs.getObject(24));
  civilStatusMtlb.setLeftThumb(rs.getBytes(25));
  civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
  civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
  civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
  civilStatusMtlb.setLeftPinky(rs.getBytes(29));
  civilStatusMtlb.setRightThumb(rs.getBytes(30));
  civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
  civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
  civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
  civilStatusMtlb.setRightPinky(rs.getBytes(34));
  civilStatusMtlb.setSignature(rs.getBytes(35));
  civilStatusMtlb.setFace(rs.getBytes(36));
  civilStatusMtlb.setCityAddress(rs.getString(37));
  civilStatusMtlb.setZipCode(rs.getString(38));
  civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
  civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
  civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));


  }
  ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair=new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>(civilStatusMtlb, mtlbTypeMetadata);
  pairs.add(pair);

  }
           return pairs; }


}

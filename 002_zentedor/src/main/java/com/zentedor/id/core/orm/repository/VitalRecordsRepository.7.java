package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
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
 * Reads civil status applications together with their status or type metadata, and the vital
 * records they point at. All access is through plain JDBC statements on a connection the caller
 * passes in or one taken from the store.
 */
@Repository
public class VitalRecordsRepository  {

    private static final Logger log = LogManager.getLogger(VitalRecordsRepository.class);

    /**
     * Connection source for the single-argument methods. Each of those closes the connection it
     * takes from here before returning.
     */
    IStore store;
    
    /**
    * List By MtlbStatusMetadata CivilStatusStatusFkey And CivilStatusMotherIdFkey
    *
    * @return list with MtlbStatusMetadata and CivilStatusMtlb ValueInsensitiveKVPair
    */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws java.sql.SQLException {
        // Holds one pair per result row and stays empty when the query returns no rows.
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
        Statement stmt =  con.createStatement();
        // The left join keeps every status row even when no application has that status for this
        // mother. The id filter sits in the join condition, not a where clause, so it cannot drop
        // status rows. A null id produces "= null", which never matches, so every status is paired
        // with null.
        ResultSet rs = stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate,"
        + " r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email,"
        + " r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from "+ 
        "mtlb_status_metadata t left join civil_status_mtlb r on t.mtlb_status_id=r.status and r.modher_id="+id+"");

        // Values below are read by position, so the order of the select list decides which setter
        // receives which column.
        while (rs.next()) {
            MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
            // getInt returns 0 when the column is SQL NULL.
            mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
            mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // A null in column 3 means the left join found no application for this status, and the
            // pair then carries null on the left.
            if(rs.getObject(3) != null) {
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                // Casting the result of getObject keeps SQL NULL as null, where getInt or getLong
                // would turn it into 0.
                civilStatusMtlb.setGender((Integer)rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                // getBoolean reads SQL NULL as false.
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
            // The metadata side is never null here; only the application side may be.
            ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>(civilStatusMtlb, mtlbStatusMetadata);       
            pairs.add(pair);
        }
        return pairs;

    }
    
    /**
    * List where MtlbTypeMetadata by CivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey refers MtlbTypeMetadata
    *
    * @return list with related VitalRecords List
    */
    public List<VitalRecords> findByCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(MtlbTypeMetadata mtlbTypeMetadata) {
        // Runs the two-argument query in its own transaction and always closes the connection.
        Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try{
            // Turned off so the commit and rollback below cover the query.
            con.setAutoCommit(false);
            beans = findByCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(mtlbTypeMetadata, con);
            con.commit();
        } catch(SQLException e) {
            // On SQLException the list keeps its initial value, so the caller gets an empty list
            // rather than an exception.
            e.printStackTrace();
            try {
                con.rollback();
            } catch(java.sql.SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            // Runs whether the query succeeded, failed with SQLException, or threw a
            // RuntimeException from the inner method.
            try {
                con.close();
            } catch(SQLException e) {
               e.printStackTrace();
            }
        }
        
        return beans;
    }

    /**
    * List where MtlbTypeMetadata by CivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey refers MtlbTypeMetadata
    *
    * @return list with related VitalRecords List
    */
    public List<VitalRecords> findByCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(MtlbTypeMetadata mtlbTypeMetadata, Connection con) {
        List<VitalRecords> beans = new ArrayList<>();
        // A null connection returns an empty list without querying.
        if(con != null){
            try {
                Statement stmt =  con.createStatement();
                // The comma joins act as inner joins, giving one bean per application of this type
                // whose father_id points at a vital record. A person referenced by several such
                // applications appears once for each. A null mtlbTypeMetadata throws
                // NullPointerException here.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, mtlb_type_metadata b where a.vital_records_id=r.father_id and b.mtlb_type_id=r.application_type and b.mtlb_type_id=" +mtlbTypeMetadata.getMtlbTypeId());
                while (rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    // Columns are read by name here, so the column order of select a.* does not
                    // affect the mapping.
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));


                    // Each bean is added as soon as it is built, so the list follows the row order
                    // the database returns.
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                // Wrapped as unchecked, so the single-argument caller's SQLException handler
                // neither catches it nor rolls back; that caller's finally block still closes the
                // connection.
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
    * List MtlbTypeMetadata By CivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey
    *
    * @return list with MtlbTypeMetadata and CivilStatusMtlb ValueInsensitiveKVPair
    */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(Long id) {
        // Runs the two-argument father query in its own transaction and always closes the
        // connection.
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
        try{
            con.setAutoCommit(false);
            pairs = listAllCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(id, con);
            con.commit();
        } catch(SQLException e) {
            // On SQLException the pairs keep their initial value, so the caller gets an empty
            // list.
            e.printStackTrace();
            try {
                con.rollback();
            } catch(java.sql.SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch(SQLException e) {
               e.printStackTrace();
            }
        }
        
        return pairs;
    }
    
    /**
    * List By MtlbTypeMetadata CivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey
    *
    * @return list with MtlbTypeMetadata and CivilStatusMtlb ValueInsensitiveKVPair
    */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws java.sql.SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
        Statement stmt =  con.createStatement();
        // Every type row is kept by the left join. The father id filter sits in the join
        // condition, so types without a matching application still appear once, paired with null.
        // A null id never matches any row.
        ResultSet rs = stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate,"
        + " r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email,"
        + " r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from "+ 
        "mtlb_type_metadata t left join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.father_id="+id+"");

        // Values are read by position, so the select list order decides which setter receives
        // which column.
        while (rs.next()) {
            MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
            mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
            mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // A null in column 3 marks a type with no application for this father.
            if(rs.getObject(3) != null) {
                civilStatusMtlb = new CivilStatusMtlb();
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
            // The type metadata is always present; only the application may be null.
            ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>(civilStatusMtlb, mtlbTypeMetadata);       
            pairs.add(pair);
        }
        return pairs;

    }
    
    /**
    * List where MtlbTypeMetadata by CivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey refers MtlbTypeMetadata
    *
    * @return list with related VitalRecords List
    */
    public List<VitalRecords> findByCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(MtlbTypeMetadata mtlbTypeMetadata) {
        // Runs the mother variant of the query in its own transaction and always closes the
        // connection.
        Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try{
            con.setAutoCommit(false);
            beans = findByCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(mtlbTypeMetadata, con);
            con.commit();
        } catch(SQLException e) {
            // On SQLException the caller gets the empty list created above.
            e.printStackTrace();
            try {
                con.rollback();
            } catch(java.sql.SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch(SQLException e) {
               e.printStackTrace();
            }
        }
        
        return beans;
    }

    /**
    * List where MtlbTypeMetadata by CivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey refers MtlbTypeMetadata
    *
    * @return list with related VitalRecords List
    */
    public List<VitalRecords> findByCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(MtlbTypeMetadata mtlbTypeMetadata, Connection con) {
        List<VitalRecords> beans = new ArrayList<>();
        if(con != null){
            try {
                Statement stmt =  con.createStatement();
                // Same shape as the father query but joined on the mother column, so duplicates
                // arise the same way. A null mtlbTypeMetadata throws NullPointerException here.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, mtlb_type_metadata b where a.vital_records_id=r.modher_id and b.mtlb_type_id=r.application_type and b.mtlb_type_id=" +mtlbTypeMetadata.getMtlbTypeId());
                while (rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setMotherId((Long)rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));


                    beans.add(bean);
                }
            } catch (SQLException e) {
                // Logged before rethrowing, because the wrapper above does not catch unchecked
                // exceptions.
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
    * List MtlbTypeMetadata By CivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey
    *
    * @return list with MtlbTypeMetadata and CivilStatusMtlb ValueInsensitiveKVPair
    */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(Long id) {
        // Runs the two-argument mother listing in its own transaction; the connection is closed in
        // every case.
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
        try{
            con.setAutoCommit(false);
            pairs = listAllCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(id, con);
            con.commit();
        } catch(SQLException e) {
            // On SQLException the caller gets an empty list rather than an exception.
            e.printStackTrace();
            try {
                con.rollback();
            } catch(java.sql.SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch(SQLException e) {
               e.printStackTrace();
            }
        }
        
        return pairs;
    }
    
}

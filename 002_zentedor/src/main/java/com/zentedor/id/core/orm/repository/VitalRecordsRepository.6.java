package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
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
 * Spring repository over vital_records and civil_status_mtlb. Each overload without a Connection
 * takes one from store, runs the overload that takes a Connection inside its own transaction, and
 * always closes the connection.
 */
@Repository
public class VitalRecordsRepository {

    private static final Logger log = LogManager.getLogger(VitalRecordsRepository.class);


    IStore store;


    /**
     * The caller owns the connection and its transaction. SQLException is not caught here.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        // The left join keeps every marital_status_metadata row, so a row with no
        // civil_status_mtlb match still yields one pair. The id is concatenated into the SQL text,
        // so a null id becomes "=null", which matches nothing, and every pair then has a null
        // record.
        ResultSet rs = stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from marital_status_metadata t left join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.modher_id="+id);
        while(rs.next()){
            MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
            maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
            maritalStatusMetadata.setCivilInformationName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // Column 3 is null only when the left join found no civil_status_mtlb row, so it
            // decides whether the record stays null.
            if(rs.getObject(3)!=null){
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                // getObject with a cast keeps a SQL NULL as null, where getInt or getLong would
                // turn it into 0. The getBoolean calls map NULL to false.
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                civilStatusMtlb.setModherId((Long) rs.getObject(13));
                civilStatusMtlb.setStreetAddress(rs.getString(14));
                civilStatusMtlb.setPhoneNumber(rs.getString(15));
                civilStatusMtlb.setEmail(rs.getString(16));
                civilStatusMtlb.setNationalId(rs.getString(17));
                civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                civilStatusMtlb.setNotes(rs.getString(19));
                civilStatusMtlb.setDraft(rs.getBoolean(20));
                civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                civilStatusMtlb.setStatus((Integer) rs.getObject(24));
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
                civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }

            // The civil status record comes first and may be null. The metadata second is never
            // null.
            ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, maritalStatusMetadata);


            pairs.add(pair);
        }

        return pairs;
    }

    /**
     * An SQLException from setAutoCommit or commit is printed, a rollback is tried, and whatever
     * was assigned so far is returned. That is an empty list if the query had not finished, so a
     * failure can look like no matches. A RuntimeException from the query skips this catch and the
     * rollback, but the finally block still closes the connection before the exception propagates.
     */
    public List<VitalRecords> findByCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(MtlbStatusMetadata mtlbStatusMetadata){
        Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try{
            // With auto-commit off, the read runs as one transaction that ends in the commit or
            // rollback below.
            con.setAutoCommit(false);
            beans = findByCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(mtlbStatusMetadata, con);
            con.commit();
        } catch(SQLException e){
            e.printStackTrace();
            try {
                con.rollback();
            } catch(SQLException e1){
                e1.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch(SQLException e){
                e.printStackTrace();
            }
        }

        return beans;
    }


    /**
     * Returns an empty list when con is null. mtlbStatusMetadata must not be null, or building the
     * query throws NullPointerException. SQL errors are logged and rethrown unchecked, so this
     * overload declares no SQLException.
     */
    public List<VitalRecords> findByCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(MtlbStatusMetadata mtlbStatusMetadata, Connection con){
        List<VitalRecords> beans = new ArrayList<>();
        if(con!=null){
            try{
                Statement stmt = con.createStatement();
                // This inner join yields one row per civil_status_mtlb record whose father_id
                // points at a vital record and whose status equals the given id. A father of three
                // such records therefore appears three times in the list.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, mtlb_status_metadata b where a.vital_records_id=r.father_id and b.mtlb_status_id=r.status and b.mtlb_status_id="+mtlbStatusMetadata.getMtlbStatusId());
                while(rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    // Columns are read by name from a.*, so the order of columns in vital_records
                    // does not matter here.
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            } catch(SQLException e){
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Same transaction handling as the finder above, returning pairs instead of vital records. On
     * an SQLException it returns the pairs collected so far, or an empty list.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(Long id){
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
        Connection con = store.getConnection();
        try{
            con.setAutoCommit(false);
            pairs = listAllCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(id, con);
            con.commit();
        } catch(SQLException e){
            e.printStackTrace();
            try {
                con.rollback();
            } catch(SQLException e1){
                e1.printStackTrace();
            }
        } finally{
            try {
                con.close();
            } catch(SQLException e){
                e.printStackTrace();
            }
        }

        return pairs;
    }
    /**
     * The caller owns the connection and its transaction. SQLException is not caught here.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        // The left join keeps every mtlb_status_metadata row, so each status yields at least one
        // pair, with a null record when no civil_status_mtlb row has this father_id. A null id
        // makes the condition "=null", which matches no row.
        ResultSet rs = stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from mtlb_status_metadata t left join civil_status_mtlb r on t.mtlb_status_id=r.status and r.father_id="+id);
        while(rs.next()){
            MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
            // The status id is read as an int here, while the marital status id above is read as a
            // long.
            mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
            mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // Column 3 is null only when the left join found no civil_status_mtlb row.
            if(rs.getObject(3)!=null){
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                civilStatusMtlb.setModherId((Long) rs.getObject(13));
                civilStatusMtlb.setStreetAddress(rs.getString(14));
                civilStatusMtlb.setPhoneNumber(rs.getString(15));
                civilStatusMtlb.setEmail(rs.getString(16));
                civilStatusMtlb.setNationalId(rs.getString(17));
                civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                civilStatusMtlb.setNotes(rs.getString(19));
                civilStatusMtlb.setDraft(rs.getBoolean(20));
                civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                civilStatusMtlb.setStatus((Integer) rs.getObject(24));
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
                civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }

            // The civil status record comes first and may be null. The metadata second is never
            // null.
            ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, mtlbStatusMetadata);


            pairs.add(pair);
        }

        return pairs;
    }

    /**
     * Same transaction handling as the father finder: it always closes, rolls back only on
     * SQLException, and returns an empty list or a partial result on failure.
     */
    public List<VitalRecords> findByCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(MtlbStatusMetadata mtlbStatusMetadata){
        Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try{
            con.setAutoCommit(false);
            beans = findByCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(mtlbStatusMetadata, con);
            con.commit();
        } catch(SQLException e){
            e.printStackTrace();
            try {
                con.rollback();
            } catch(SQLException e1){
                e1.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch(SQLException e){
                e.printStackTrace();
            }
        }

        return beans;
    }


    /**
     * Returns an empty list when con is null. mtlbStatusMetadata must not be null. SQL errors are
     * logged and rethrown unchecked.
     */
    public List<VitalRecords> findByCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(MtlbStatusMetadata mtlbStatusMetadata, Connection con){
        List<VitalRecords> beans = new ArrayList<>();
        if(con!=null){
            try{
                Statement stmt = con.createStatement();
                // This inner join yields one row per matching civil_status_mtlb record, so a vital
                // record linked from several records with this status repeats.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, mtlb_status_metadata b where a.vital_records_id=r.modher_id and b.mtlb_status_id=r.status and b.mtlb_status_id="+mtlbStatusMetadata.getMtlbStatusId());
                while(rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    bean.setVitalRecordsId(rs.getLong("vital_records_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                    bean.setFatherId((Long) rs.getObject("father_id"));
                    bean.setMotherId((Long) rs.getObject("mother_id"));
                    bean.setAddress(rs.getString("address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long) rs.getObject("occupation_id"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle(rs.getString("jobtitle"));
                    bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                    beans.add(bean);
                }
            } catch(SQLException e){
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Same transaction handling as the other wrappers. Failures inside the call are printed and
     * turn into the pairs collected so far, or an empty list.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(Long id){
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
        Connection con = store.getConnection();
        try{
            con.setAutoCommit(false);
            pairs = listAllCivilStatusStatusFkeyAndCivilStatusMotherIdFkey(id, con);
            con.commit();
        } catch(SQLException e){
            e.printStackTrace();
            try {
                con.rollback();
            } catch(SQLException e1){
                e1.printStackTrace();
            }
        } finally{
            try {
                con.close();
            } catch(SQLException e){
                e.printStackTrace();
            }
        }

        return pairs;
    }
}

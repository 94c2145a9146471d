package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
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

@Repository
public class CountryMetadataRepository {

	/**
	 * Errors from the connection-taking find methods are logged here before being rethrown as
	 * unchecked exceptions.
	 */
	private static final Logger log = LogManager.getLogger(CountryMetadataRepository.class);
    /**
     * Supplies a fresh connection to each method that takes no Connection argument; each of those
     * methods closes it before returning.
     */
    IStore store;


    /**
     * Uses the caller's connection and leaves it open; a SQLException goes straight to the caller.
     * One pair is returned per vital_records row, so an empty table gives an empty list.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(Long id, Connection con) throws SQLException {
    List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>>();
    java.sql.Statement stmt=con.createStatement();
    // The birthcountry test sits in the ON clause, not in WHERE, so every vital_records row is
    // kept and only the joined side is narrowed by the id.
    ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.country_id, r.country_name from vital_records t left join civil_status_mtlb r on t.vital_records_id=r.father_id and r.birthcountry="+id);
    while(rs.next()) {
        VitalRecords vitalRecords = new VitalRecords();
        vitalRecords.setVitalRecordsId(rs.getLong(1));
        vitalRecords.setFirstname(rs.getString(2));
        vitalRecords.setMiddlename(rs.getString(3));
        vitalRecords.setLastname(rs.getString(4));
        // getObject with a cast keeps a SQL NULL as null, where getInt or getLong would turn it
        // into 0.
        vitalRecords.setGender((Integer) rs.getObject(5));
        vitalRecords.setBirthdate(rs.getObject(6,LocalDate.class));
        // getBoolean reads a SQL NULL as false, so an unknown flag and a false flag look the same.
        vitalRecords.setBirthDayKnown(rs.getBoolean(7));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
        vitalRecords.setBirthcountry((Long) rs.getObject(10));
        vitalRecords.setFatherId((Long) rs.getObject(11));
        vitalRecords.setMotherId((Long) rs.getObject(12));
        vitalRecords.setAddress(rs.getString(13));
        vitalRecords.setPhoneNumber(rs.getString(14));
        vitalRecords.setEmail(rs.getString(15));
        vitalRecords.setNationalId(rs.getString(16));
        vitalRecords.setOccupationId((Long) rs.getObject(17));
        vitalRecords.setNotes(rs.getString(18));
        vitalRecords.setDraft(rs.getBoolean(19));
        vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
        vitalRecords.setJobtitle(rs.getString(21));
        vitalRecords.setCitizenshipId((Long) rs.getObject(22));
        CivilStatusMtlb civilStatusMtlb = null;
        // With the left join, an unmatched row has NULL in every joined column, so this first
        // joined column decides whether a civil status object is built.
        if(rs.getObject(23)!=null){
            civilStatusMtlb = new CivilStatusMtlb();
            civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
            civilStatusMtlb.setFirstname(rs.getString(24));
            civilStatusMtlb.setMiddlename(rs.getString(25));
            civilStatusMtlb.setLastname(rs.getString(26));
            civilStatusMtlb.setGender((Integer) rs.getObject(27));
            civilStatusMtlb.setBirthdate(rs.getObject(28,LocalDate.class));
            civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
            civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
            civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
            civilStatusMtlb.setFatherId((Long) rs.getObject(32));
            civilStatusMtlb.setModherId((Long) rs.getObject(33));
            civilStatusMtlb.setStreetAddress(rs.getString(34));
            civilStatusMtlb.setPhoneNumber(rs.getString(35));
            civilStatusMtlb.setEmail(rs.getString(36));
            civilStatusMtlb.setNationalId(rs.getString(37));
            civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
            civilStatusMtlb.setNotes(rs.getString(39));
            civilStatusMtlb.setDraft(rs.getBoolean(40));
            civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
            civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
            civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
            civilStatusMtlb.setStatus((Integer) rs.getObject(44));
            civilStatusMtlb.setLeftThumb(rs.getBytes(45));
            civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));
            civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));
            civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));
            civilStatusMtlb.setLeftPinky(rs.getBytes(49));
            civilStatusMtlb.setRightThumb(rs.getBytes(50));
            civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));
            civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));
            civilStatusMtlb.setRightRingFinger(rs.getBytes(53));
            civilStatusMtlb.setRightPinky(rs.getBytes(54));
            civilStatusMtlb.setSignature(rs.getBytes(55));
            civilStatusMtlb.setFace(rs.getBytes(56));
            civilStatusMtlb.setCityAddress(rs.getString(57));
            civilStatusMtlb.setZipCode(rs.getString(58));
            civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
            civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
            civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
        }
        // The civil status part comes first and is null when nothing matched; the vital record
        // part is never null.
        ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, vitalRecords);
        pairs.add(pair);
    }

            return pairs;
    }
    /**
     * Runs the lookup in its own transaction on a new connection. If a SQLException reaches this
     * level, it is rolled back and the empty list is returned. A RuntimeException from the lookup
     * passes through, but the finally block still closes the connection.
     */
    public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
            MaritalStatusMetadata maritalStatusMetadata) {

        Connection con = store.getConnection();

        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            // Replaces the empty list only when the lookup returns normally.
            beans=findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
                    maritalStatusMetadata, con);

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
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }


        return beans;
    }

    /**
     * Joins by the marital status id of the given object. A null connection gives an empty list,
     * not an error.
     */
    public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
            MaritalStatusMetadata maritalStatusMetadata, Connection con) {

        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            // Without a connection no query runs and the empty list is returned.
            if (con!= null) {
                Statement stmt=con.createStatement();
                // Plain comma joins give one result row per matching civil_status_mtlb record. The
                // same country therefore appears once for each record that has it as primary
                // citizenship, because there is no DISTINCT. A null id is written as "= null",
                // which matches no row.
                ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, marital_status_metadata b " +
                        "where a.country_id=r.primary_citizenship and b.marital_status_id=r.marital_status_id and b.marital_status_id="+maritalStatusMetadata.getMaritalStatusId());

                while(rs.next()) {
                    CountryMetadata bean = new CountryMetadata();
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));

                    beans.add(bean);
                }
            }
        } catch (SQLException e) {
            log.error("find where failed", e);
            // Wrapped unchecked, so the SQLException catch in the calling method never sees this
            // failure and does not roll back for it.
            throw new RuntimeException(e);
        }
        return beans;

    }
    /**
     * Same transaction handling as the other wrappers: commit on success, rollback with an empty
     * result on SQLException, and close in every case.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id) {
        Connection con = store.getConnection();

        List<ValueInsensitiveKVPair <CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair <CivilStatusMtlb, MaritalStatusMetadata>>();
        try {
            con.setAutoCommit(false);

            pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id, con);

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
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }


        return pairs;
    }
    /**
     * Uses the caller's connection and leaves it open. Returns one pair per
     * marital_status_metadata row, whether or not any civil status record matches.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id, Connection con) throws SQLException {
    List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>();
    java.sql.Statement stmt=con.createStatement();
    // Because primary_citizenship is filtered in the ON clause, every marital status stays in the
    // result even when no record has that citizenship. Moving the test to WHERE would drop those
    // rows.
    ResultSet rs = stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.country_id, r.country_name from marital_status_metadata t left join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.primary_citizenship="+id);
    while(rs.next()) {
        MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
        maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
        maritalStatusMetadata.setCivilInformationName(rs.getString(2));
        CivilStatusMtlb civilStatusMtlb = null;
        // Joined columns are all NULL for an unmatched marital status, so only a non-null third
        // column leads to a civil status object.
        if(rs.getObject(3)!=null){
            civilStatusMtlb = new CivilStatusMtlb();
            civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            civilStatusMtlb.setFirstname(rs.getString(4));
            civilStatusMtlb.setMiddlename(rs.getString(5));
            civilStatusMtlb.setLastname(rs.getString(6));
            civilStatusMtlb.setGender((Integer) rs.getObject(7));
            civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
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
        // The civil status element is null for unmatched rows; the marital status element is
        // always set.
        ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, maritalStatusMetadata);
        pairs.add(pair);
    }

            return pairs;
    }

    /**
     * Same flow as the marital status variant, keyed by the mtlb status id instead.
     */
    public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
            MtlbStatusMetadata mtlbStatusMetadata) {

        Connection con = store.getConnection();

        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            beans=findByCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
                    mtlbStatusMetadata, con);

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
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }


        return beans;
    }

    /**
     * A null connection yields an empty list; query failures are logged and rethrown unchecked.
     */
    public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(
            MtlbStatusMetadata mtlbStatusMetadata, Connection con) {

        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            if (con!= null) {
                Statement stmt=con.createStatement();
                // The status column of civil_status_mtlb is matched against mtlb_status_id. As
                // with the marital status query, a country repeats once per matching record, and a
                // null id matches nothing.
                ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, mtlb_status_metadata b " +
                        "where a.country_id=r.primary_citizenship and b.mtlb_status_id=r.status and b.mtlb_status_id="+mtlbStatusMetadata.getMtlbStatusId());

                while(rs.next()) {
                    CountryMetadata bean = new CountryMetadata();
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));

                    beans.add(bean);
                }
            }
        } catch (SQLException e) {
            log.error("find where failed", e);
            throw new RuntimeException(e);
        }
        return beans;

    }
    /**
     * Opens and closes its own connection. A SQLException leads to a rollback and an empty list.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id) {
        Connection con = store.getConnection();

        List<ValueInsensitiveKVPair <CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair <CivilStatusMtlb, MtlbStatusMetadata>>();
        try {
            con.setAutoCommit(false);

            pairs = listAllCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id, con);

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
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        }


        return pairs;
    }
}

package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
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
 * Each query comes as a pair of overloads. The one taking a Connection runs on the caller's
 * connection and never commits or closes it. The one without borrows a connection from the store
 * and runs the read in its own transaction.
 */
@Repository
public class CountryMetadataRepository {
    private static final Logger log = LogManager.getLogger(CountryMetadataRepository.class);
    IStore store;

    public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            OccupationMetadata occupationMetadata) {
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            // Autocommit is off so the read belongs to one transaction, which is ended explicitly
            // by commit or rollback below.
            con.setAutoCommit(false);

            // The connection overload wraps SQLException in RuntimeException, so this catch never
            // sees it. The exception propagates after the finally block has closed the connection.
            beans = findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
                    occupationMetadata, con);

            con.commit();
        } catch (SQLException e) {
            // Roll back before the finally block closes the connection, so no open transaction is
            // handed back with it.
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // On the rollback path this is still the initial empty list. If only commit failed, the
        // rows already read are returned.
        return beans;
    }

    /**
     * A null connection yields an empty list without touching the database. occupationMetadata
     * must be non-null because its id is read unconditionally.
     */
    public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            OccupationMetadata occupationMetadata, Connection con) {
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                // These are inner joins without DISTINCT, so a country is listed once per matching
                // civil_status_mtlb row. For example, three records with occupation 7 residing in
                // country 12 give country 12 three times.
                ResultSet rs = stmt.executeQuery(
                        "select a.* from country_metadata a, civil_status_mtlb r, occupation_metadata b where a.country_id=r.residence_country_id and b.occupation_id=r.occupation_id and b.occupation_id="
                                + occupationMetadata.getOccupationId());
                while (rs.next()) {
                    CountryMetadata bean = new CountryMetadata();
                    // getLong maps SQL NULL to 0. Here country_id is a join key, so it cannot be
                    // NULL in a returned row.
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                // Rethrown unchecked so this overload needs no throws clause. Callers see a
                // RuntimeException whose cause is the SQLException.
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            // This overload declares SQLException, so a failed query lands in the catch below. The
            // method then returns the empty list after rollback instead of throwing.
            pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id,
                    con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }

    /**
     * There is no null check on con here, unlike the find overloads.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        // This is a left join from occupation_metadata. Every occupation appears at least once,
        // and once per civil_status_mtlb row with that occupation and residence country. With no
        // match, the right-hand columns come back NULL.
        ResultSet rs = stmt.executeQuery(
                "Select t.occupation_id, t.occupation_name, r.country_id, r.country_name from occupation_metadata t left join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.residence_country_id="
                        + id);
        while (rs.next()) {
            OccupationMetadata occupationMetadata = new OccupationMetadata();
            occupationMetadata.setOccupationId(rs.getLong(1));
            occupationMetadata.setOccupationName(rs.getString(2));

            CivilStatusMtlb civilStatusMtlb = null; // Default is null
            // A NULL in the first joined column marks an occupation with no matching row. That
            // pair then carries a null first element.
            if (rs.getObject(3) != null) { // At least the first in the joined table
                                            // should not be null.
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                // The boxed casts keep SQL NULL as null rather than 0. They rely on the driver
                // returning exactly Integer or Long for these columns, and any other type fails
                // with ClassCastException.
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                // getObject with LocalDate.class is the JDBC 4.2 mapping and returns null for a
                // NULL date.
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                // getBoolean maps SQL NULL to false, so an unknown flag cannot be told apart from
                // false.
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

            // The civil status comes first and may be null. The occupation comes second and is
            // never null.
            ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb,
                    occupationMetadata);
            pairs.add(pair);
        }
        return pairs;
    }

    public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            VitalRecords vitalRecords) {
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
                    vitalRecords, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Same contract as the occupation variant: a null connection gives an empty list, and
     * vitalRecords must be non-null.
     */
    public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            VitalRecords vitalRecords, Connection con) {
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                // The link is through father_id, so a country repeats once per record whose father
                // is this vital record.
                ResultSet rs = stmt.executeQuery(
                        "select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.residence_country_id and b.vital_records_id=r.father_id and b.vital_records_id="
                                + vitalRecords.getVitalRecordsId());
                while (rs.next()) {
                    CountryMetadata bean = new CountryMetadata();
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            // As with the occupation listing, a SQLException from the query is caught below and
            // yields an empty list.
            pairs = listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id,
                    con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }

    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        // This is a left join from vital_records. Each record appears once per civil_status_mtlb
        // row naming it as father with the given residence country, or once with NULL right-hand
        // columns when there is none.
        ResultSet rs = stmt.executeQuery(
                "Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.country_id, r.country_name from vital_records t left join civil_status_mtlb r on t.vital_records_id=r.father_id and r.residence_country_id="
                        + id);
        while (rs.next()) {
            VitalRecords vitalRecords = new VitalRecords();
            // The first 22 columns map to the vital record in select-list order. Reordering the
            // select list requires renumbering these reads.
            vitalRecords.setVitalRecordsId(rs.getLong(1));
            vitalRecords.setFirstname(rs.getString(2));
            vitalRecords.setMiddlename(rs.getString(3));
            vitalRecords.setLastname(rs.getString(4));
            vitalRecords.setGender((Integer) rs.getObject(5));
            // As above, LocalDate and boxed reads keep NULL as null, while getBoolean turns NULL
            // into false.
            vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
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

            CivilStatusMtlb civilStatusMtlb = null; // Default is null
            // Column 23 is the first joined column. NULL there means no civil_status_mtlb row for
            // this vital record.
            if (rs.getObject(23) != null) { // At least the first in the joined table
                                            // should not be null.
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
                civilStatusMtlb.setFirstname(rs.getString(24));
                civilStatusMtlb.setMiddlename(rs.getString(25));
                civilStatusMtlb.setLastname(rs.getString(26));
                civilStatusMtlb.setGender((Integer) rs.getObject(27));
                civilStatusMtlb.setBirthdate(rs.getObject(28, LocalDate.class));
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

            // The vital record is always present, and the civil status side is null when
            // unmatched.
            ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb,
                    vitalRecords);
            pairs.add(pair);
        }
        return pairs;
    }

    public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            VitalRecords vitalRecords) {
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
                    vitalRecords, con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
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
     * Same contract as the father variant, but the join uses the modher_id column.
     */
    public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            VitalRecords vitalRecords, Connection con) {
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery(
                        "select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.residence_country_id and b.vital_records_id=r.modher_id and b.vital_records_id="
                                + vitalRecords.getVitalRecordsId());
                while (rs.next()) {
                    CountryMetadata bean = new CountryMetadata();
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(
            Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);

            // A SQLException from the connection overload is caught below, and this method then
            // returns the empty list after rollback.
            pairs = listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id,
                    con);

            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e2) {
                e2.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }

}

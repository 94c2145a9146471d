package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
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
public class VitalRecordsRepository {

    private static final Logger log = LogManager.getLogger(VitalRecordsRepository.class);

    /**
     * The wrappers without a Connection argument take their connection from this store and close
     * it themselves.
     */
    IStore store;

    /**
     * Lists every country joined with the civil status records born there whose mother is the given id.
     * @param id - id of the mother
     * @param con
     * @return pairs of civil status record (null when none) and country
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws SQLException {
        // Builds one pair per result row, in whatever order the database returns them, since the
        // query has no ORDER BY.
        List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        // The mother filter sits in the ON clause rather than in WHERE, so it only limits which
        // records attach to a country, and every country still yields at least one row. Moving it
        // into WHERE would drop countries that have no matching record.
        ResultSet rs = stmt.executeQuery("Select " +
                "t.country_id, " +
                "t.country_name, " +
                "r.vital_records_id, " +
                "r.firstname, " +
                "r.middlename, " +
                "r.lastname, " +
                "r.gender, " +
                "r.birthdate, " +
                "r.birth_day_known, " +
                "r.birth_month_known, " +
                "r.birth_year_estimated, " +
                "r.birthcountry, " +
                "r.father_id, " +
                "r.mother_id, " +
                "r.address, " +
                "r.phone_number, " +
                "r.email, " +
                "r.national_id, " +
                "r.occupation_id, " +
                "r.notes, " +
                "r.draft, " +
                "r.marital_status_id, " +
                "r.jobtitle, " +
                "r.citizenship_id " +
                "from " +
                "country_metadata t " +
                "left join civil_status_mtlb r on " +
                "t.country_id=r.birthcountry " +
                        "and r.modher_id=" + id);
        while (rs.next()) {
            CountryMetadata countryMetadata = new CountryMetadata();
            countryMetadata.setCountryId(rs.getLong(1));
            countryMetadata.setCountryName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // Column 3 is the record id from the left join. It is null only when no record matched
            // this country, and then the pair carries a null record.
            if (rs.getObject(3) != null) {
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                // Reading through getObject with a cast keeps SQL NULL as null, where getInt would
                // give 0.
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                // getBoolean maps SQL NULL to false, so an unknown flag reads the same as false.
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
            // The record comes first in the pair and the country second, matching the declared
            // return type.
            ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Runs the lookup on its own connection with auto-commit off and commits afterwards. A failing
     * query reaches this method as a RuntimeException from the inner overload, which this catch
     * does not take, so it propagates. The finally block still closes the connection.
     */
    public List<VitalRecords> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(com.zentedor.id.core.orm.pojo.CountryMetadata countryMetadata) {
               Connection con = store.getConnection();
        List<VitalRecords> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(countryMetadata, con);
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
        // The list is empty when turning off auto-commit fails. If only the commit fails, the rows
        // already read are still returned.
        return beans;
    }

    /**
     * Uses the caller's connection and never commits or closes it. A null connection yields an
     * empty list without running a query. An SQL error is logged and rethrown unchecked.
     */
    public List<VitalRecords> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(com.zentedor.id.core.orm.pojo.CountryMetadata countryMetadata, Connection con) {
        List<VitalRecords> beans = new ArrayList<>();
        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                // This is an implicit inner join with no DISTINCT. It returns one row per civil
                // status record whose father exists in vital_records and whose residence country
                // is the given one, so a father with several such records appears several times.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.father_id and b.country_id=r.residence_country_id and b.country_id=" + countryMetadata.getCountryId() );
                while (rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    // Columns are read by name from a.*, so the column order of vital_records does
                    // not affect this mapping.
                    bean.setVitalRecordsId( rs.getLong("vital_records_id"));
                    bean.setFirstname( rs.getString("firstname"));
                    bean.setMiddlename( rs.getString("middlename"));
                    bean.setLastname( rs.getString("lastname"));
                    bean.setGender( (Integer) rs.getObject("gender"));
                    bean.setBirthdate( rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown( rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown( rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated( rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry( (Long) rs.getObject("birthcountry"));
                    bean.setFatherId( (Long) rs.getObject("father_id"));
                    bean.setMotherId( (Long) rs.getObject("mother_id"));
                    bean.setAddress( rs.getString("address"));
                    bean.setPhoneNumber( rs.getString("phone_number"));
                    bean.setEmail( rs.getString("email"));
                    bean.setNationalId( rs.getString("national_id"));
                    bean.setOccupationId( (Long) rs.getObject("occupation_id"));
                    bean.setNotes( rs.getString("notes"));
                    bean.setDraft( rs.getBoolean("draft"));
                    bean.setMaritalStatusId( (Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle( rs.getString("jobtitle"));
                    bean.setCitizenshipId( (Long) rs.getObject("citizenship_id"));
                    beans.add(bean);
                }

            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Opens a connection from the store with auto-commit off and commits on success. On
     * SQLException it rolls back and returns the list as far as it was assigned: empty if the
     * query failed, filled if only the commit failed. The connection is always closed.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(id, con);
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
        return pairs;
    }

    /**
     * Lists every country joined with the civil status records born there whose father is the given id.
     * @param id - id of the father
     * @param con
     * @return pairs of civil status record (null when none) and country
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        // The father filter is part of the join condition, as in the mother query. A country with
        // no record for this father still comes back once, paired with null.
        ResultSet rs = stmt.executeQuery("Select " +
                "t.country_id, " +
                "t.country_name, " +
                "r.vital_records_id, " +
                "r.firstname, " +
                "r.middlename, " +
                "r.lastname, " +
                "r.gender, " +
                "r.birthdate, " +
                "r.birth_day_known, " +
                "r.birth_month_known, " +
                "r.birth_year_estimated, " +
                "r.birthcountry, " +
                "r.father_id, " +
                "r.mother_id, " +
                "r.address, " +
                "r.phone_number, " +
                "r.email, " +
                "r.national_id, " +
                "r.occupation_id, " +
                "r.notes, " +
                "r.draft, " +
                "r.marital_status_id, " +
                "r.jobtitle, " +
                "r.citizenship_id " +
                "from " +
                "country_metadata t " +
                "left join civil_status_mtlb r on " +
                "t.country_id=r.birthcountry " +
                        "and r.father_id=" + id);
        while (rs.next()) {
            CountryMetadata countryMetadata = new CountryMetadata();
            // A country row is built for every result row, including rows where no civil status
            // record matched.
            countryMetadata.setCountryId(rs.getLong(1));
            countryMetadata.setCountryName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            if (rs.getObject(3) != null) {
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
            ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Gives the mother lookup the same connection, commit, rollback and close handling as the
     * father wrapper. As there, a query error arrives unchecked and propagates after the
     * connection is closed.
     */
    public List<VitalRecords> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(com.zentedor.id.core.orm.pojo.CountryMetadata countryMetadata) {
            Connection con = store.getConnection();
            List<VitalRecords> beans = new ArrayList<>();
            try {
                con.setAutoCommit(false);
                beans = findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(countryMetadata, con);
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

    public List<VitalRecords> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(com.zentedor.id.core.orm.pojo.CountryMetadata countryMetadata, Connection con) {
        List<VitalRecords> beans = new ArrayList<>();
        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                // This is the mother counterpart of the father lookup. Duplicates arise the same
                // way: one row per matching civil status record.
                ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.modher_id and b.country_id=r.residence_country_id and b.country_id=" + countryMetadata.getCountryId() );
                while (rs.next()) {
                    VitalRecords bean = new VitalRecords();
                    bean.setVitalRecordsId( rs.getLong("vital_records_id"));
                    bean.setFirstname( rs.getString("firstname"));
                    bean.setMiddlename( rs.getString("middlename"));
                    bean.setLastname( rs.getString("lastname"));
                    bean.setGender( (Integer) rs.getObject("gender"));
                    bean.setBirthdate( rs.getObject("birthdate", LocalDate.class));
                    bean.setBirthDayKnown( rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown( rs.getBoolean("birth_month_known"));
                    bean.setBirthYearEstimated( rs.getBoolean("birth_year_estimated"));
                    bean.setBirthcountry( (Long) rs.getObject("birthcountry"));
                    bean.setFatherId( (Long) rs.getObject("father_id"));
                    bean.setMotherId( (Long) rs.getObject("mother_id"));
                    bean.setAddress( rs.getString("address"));
                    bean.setPhoneNumber( rs.getString("phone_number"));
                    bean.setEmail( rs.getString("email"));
                    bean.setNationalId( rs.getString("national_id"));
                    bean.setOccupationId( (Long) rs.getObject("occupation_id"));
                    bean.setNotes( rs.getString("notes"));
                    bean.setDraft( rs.getBoolean("draft"));
                    bean.setMaritalStatusId( (Long) rs.getObject("marital_status_id"));
                    bean.setJobtitle( rs.getString("jobtitle"));
                    bean.setCitizenshipId( (Long) rs.getObject("citizenship_id"));
                    beans.add(bean);
                }

            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Here the inner overload declares SQLException, so a failing query is caught, rolled back and
     * leaves the returned list empty. The connection is always closed.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(id, con);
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
        return pairs;
    }

}

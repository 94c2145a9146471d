package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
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
 * Each lookup comes in two forms. One opens, commits and closes its own connection from the store.
 * The other runs on a connection the caller supplies and leaves it open.
 */
@Repository
public class CountryMetadataRepository {

  /**
   * Only the connection-taking lookups log here. The wrappers print stack traces instead.
   */
  private final static Logger log = LogManager.getLogger(CountryMetadataRepository.class);

  /**
   * Source of connections for the wrappers, each of which closes the connection it obtains.
   */
  IStore store;

  /**
   * Uses the caller's connection and never commits or closes it. A null connection yields an empty
   * list rather than an error. A country appears once per matching civil_status_mtlb row, so two
   * rows with the same primary citizenship give two equal entries.
   */
  public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(VitalRecords vitalRecords,Connection con){
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
        try {
        Statement stmt = con.createStatement();
        // vitalRecords must not be null, since its id is read to build the query.
        ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.primary_citizenship and b.vital_records_id=r.father_id and b.vital_records_id=" + vitalRecords.getVitalRecordsId());
        while (rs.next()) {
        CountryMetadata bean = new CountryMetadata();
            // Only country_id and country_name are copied. Any other columns returned by a.* are
            // ignored.
            bean.setCountryId(rs.getLong("country_id"));
             bean.setCountryName(rs.getString("country_name"));
      beans.add(bean);
      }
      } catch (SQLException e) {
        // The SQLException is logged and rethrown unchecked, so this overload's signature declares
        // no SQLException.
        log.error("find where failed", e);
        throw new RuntimeException(e);
      }
        }
      return beans;
  }

    /**
     * Opens its own connection with autocommit off, so the read runs as one transaction that is
     * committed here. On SQLException it rolls back and returns an empty list, so callers cannot
     * tell a failure from no matches. The connection is closed in finally on every path.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id,con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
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
     * The caller owns the connection and its transaction: nothing here commits, rolls back or
     * closes it, and SQLException goes to the caller. Because of the left join, every
     * vital_records row yields one pair, and the CivilStatusMtlb side is null when no
     * civil_status_mtlb row matched.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id,Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.country_id, r.country_name from vital_records t left join civil_status_mtlb r on t.vital_records_id=r.father_id and r.primary_citizenship=" + id);
        while (rs.next()) {
        VitalRecords vitalRecords = new VitalRecords();
        // Columns are read by position, so these indexes must follow the order of the select list.
        // Reordering or inserting a column in the query shifts every mapping after it.
        vitalRecords.setVitalRecordsId(rs.getLong(1));
        vitalRecords.setFirstname(rs.getString(2));
        vitalRecords.setMiddlename(rs.getString(3));
        vitalRecords.setLastname(rs.getString(4));
        // getObject with a cast keeps SQL NULL as null. getInt would turn it into 0.
        vitalRecords.setGender((Integer)rs.getObject(5));
        vitalRecords.setBirthdate(rs.getObject(6,LocalDate.class));
        // getBoolean returns false for SQL NULL, so an unknown flag and a false flag read the
        // same.
        vitalRecords.setBirthDayKnown(rs.getBoolean(7));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
        vitalRecords.setBirthcountry((Long)rs.getObject(10));
        vitalRecords.setFatherId((Long)rs.getObject(11));
        vitalRecords.setMotherId((Long)rs.getObject(12));
        vitalRecords.setAddress(rs.getString(13));
        vitalRecords.setPhoneNumber(rs.getString(14));
        vitalRecords.setEmail(rs.getString(15));
        vitalRecords.setNationalId(rs.getString(16));
        vitalRecords.setOccupationId((Long)rs.getObject(17));
        vitalRecords.setNotes(rs.getString(18));
        vitalRecords.setDraft(rs.getBoolean(19));
        vitalRecords.setMaritalStatusId((Long)rs.getObject(20));
        vitalRecords.setJobtitle(rs.getString(21));
        vitalRecords.setCitizenshipId((Long)rs.getObject(22));
        CivilStatusMtlb civilStatusMtlb = null;
        // A null in the first joined column is taken to mean the left join found no
        // civil_status_mtlb row. The pair then holds null rather than an empty object.
        if (rs.getObject(23) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
        civilStatusMtlb.setFirstname(rs.getString(24));
        civilStatusMtlb.setMiddlename(rs.getString(25));
        civilStatusMtlb.setLastname(rs.getString(26));
        civilStatusMtlb.setGender((Integer)rs.getObject(27));
        civilStatusMtlb.setBirthdate(rs.getObject(28,LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
        civilStatusMtlb.setBirthcountry((Long)rs.getObject(31));
        civilStatusMtlb.setFatherId((Long)rs.getObject(32));
        civilStatusMtlb.setModherId((Long)rs.getObject(33));
        civilStatusMtlb.setStreetAddress(rs.getString(34));
        civilStatusMtlb.setPhoneNumber(rs.getString(35));
        civilStatusMtlb.setEmail(rs.getString(36));
        civilStatusMtlb.setNationalId(rs.getString(37));
        civilStatusMtlb.setOccupationId((Long)rs.getObject(38));
        civilStatusMtlb.setNotes(rs.getString(39));
        civilStatusMtlb.setDraft(rs.getBoolean(40));
        civilStatusMtlb.setApplicationType((Integer)rs.getObject(41));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
        civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(43));
        civilStatusMtlb.setStatus((Integer)rs.getObject(44));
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
        civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(59));
        civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(60));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
        }
        // The raw ValueInsensitiveKVPair puts the civil status first and the vital record second. The first element
        // may be null.
        ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords> pair = new ValueInsensitiveKVPair(civilStatusMtlb,vitalRecords);
        pairs.add(pair);
        }
        return pairs;
    }
  /**
   * Query errors from the inner overload arrive as RuntimeException, which this catch does not
   * take. They propagate without a rollback, though finally still closes the connection. Only
   * autocommit and commit failures reach the catch, which returns an empty list.
   */
  public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(VitalRecords vitalRecords){
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(vitalRecords,con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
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
     * Same contract as the father lookup, but it matches civil_status_mtlb rows through the
     * modher_id column. A null connection gives an empty list, and SQL errors are rethrown
     * unchecked.
     */
    public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(VitalRecords vitalRecords,Connection con) {
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
        try {
        Statement stmt = con.createStatement();
        // The column is spelled modher_id, as in setModherId. The query depends on that exact
        // spelling.
        ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.primary_citizenship and b.vital_records_id=r.modher_id and b.vital_records_id=" + vitalRecords.getVitalRecordsId());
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

    /**
     * Own connection and transaction, as in the father wrapper. A failure is printed and rolled
     * back, and the empty list is returned. The connection is always closed.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id,con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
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
     * Same positional mapping and null-on-no-match rule as the father listing. Indexes must follow
     * this query's select list.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(Long id,Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.country_id, r.country_name from vital_records t left join civil_status_mtlb r on t.vital_records_id=r.father_id and r.primary_citizenship=" + id);
        while (rs.next()) {
        VitalRecords vitalRecords = new VitalRecords();
        vitalRecords.setVitalRecordsId(rs.getLong(1));
        vitalRecords.setFirstname(rs.getString(2));
        vitalRecords.setMiddlename(rs.getString(3));
        vitalRecords.setLastname(rs.getString(4));
        vitalRecords.setGender((Integer)rs.getObject(5));
        vitalRecords.setBirthdate(rs.getObject(6,LocalDate.class));
        vitalRecords.setBirthDayKnown(rs.getBoolean(7));
        vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
        vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
        vitalRecords.setBirthcountry((Long)rs.getObject(10));
        vitalRecords.setFatherId((Long)rs.getObject(11));
        vitalRecords.setMotherId((Long)rs.getObject(12));
        vitalRecords.setAddress(rs.getString(13));
        vitalRecords.setPhoneNumber(rs.getString(14));
        vitalRecords.setEmail(rs.getString(15));
        vitalRecords.setNationalId(rs.getString(16));
        vitalRecords.setOccupationId((Long)rs.getObject(17));
        vitalRecords.setNotes(rs.getString(18));
        vitalRecords.setDraft(rs.getBoolean(19));
        vitalRecords.setMaritalStatusId((Long)rs.getObject(20));
        vitalRecords.setJobtitle(rs.getString(21));
        vitalRecords.setCitizenshipId((Long)rs.getObject(22));
        CivilStatusMtlb civilStatusMtlb = null;
        if (rs.getObject(23) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
        civilStatusMtlb.setFirstname(rs.getString(24));
        civilStatusMtlb.setMiddlename(rs.getString(25));
        civilStatusMtlb.setLastname(rs.getString(26));
        civilStatusMtlb.setGender((Integer)rs.getObject(27));
        civilStatusMtlb.setBirthdate(rs.getObject(28,LocalDate.class));
        civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
        civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
        civilStatusMtlb.setBirthcountry((Long)rs.getObject(31));
        civilStatusMtlb.setFatherId((Long)rs.getObject(32));
        civilStatusMtlb.setModherId((Long)rs.getObject(33));
        civilStatusMtlb.setStreetAddress(rs.getString(34));
        civilStatusMtlb.setPhoneNumber(rs.getString(35));
        civilStatusMtlb.setEmail(rs.getString(36));
        civilStatusMtlb.setNationalId(rs.getString(37));
        civilStatusMtlb.setOccupationId((Long)rs.getObject(38));
        civilStatusMtlb.setNotes(rs.getString(39));
        civilStatusMtlb.setDraft(rs.getBoolean(40));
        civilStatusMtlb.setApplicationType((Integer)rs.getObject(41));
        civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
        civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(43));
        civilStatusMtlb.setStatus((Integer)rs.getObject(44));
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
        civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(59));
        civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(60));
        civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
        }
        ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords> pair = new ValueInsensitiveKVPair(civilStatusMtlb,vitalRecords);
        pairs.add(pair);
        }
        return pairs;
    }
  /**
   * Opens, commits and closes its own connection. Errors from the inner query propagate unchecked,
   * and commit failures yield an empty list.
   */
  public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MaritalStatusMetadata maritalStatusMetadata){
        Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(maritalStatusMetadata,con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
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
     * Returns the residence countries of civil_status_mtlb rows that share the given marital
     * status, one entry per matching row. The connection belongs to the caller. A null connection
     * gives an empty list.
     */
    public List<CountryMetadata> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(MaritalStatusMetadata maritalStatusMetadata,Connection con){
        List<CountryMetadata> beans = new ArrayList<>();
        if (con != null) {
        try {
        Statement stmt = con.createStatement();
        // maritalStatusMetadata must not be null, since its id is read to build the query.
        ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, marital_status_metadata b where a.country_id=r.residence_country_id and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + maritalStatusMetadata.getMaritalStatusId());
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

    /**
     * Wraps the listing in one committed transaction on a fresh connection. On SQLException it
     * rolls back and returns an empty list, and the connection is closed in finally.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(id,con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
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

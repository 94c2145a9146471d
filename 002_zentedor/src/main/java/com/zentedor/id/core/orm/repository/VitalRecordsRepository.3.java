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

/**
 * Each query comes as a pair of methods: one takes a connection from the store, runs the query in
 * a transaction and closes the connection; the other uses the caller's connection and leaves
 * commit and close to the caller.
 */
@Repository
public class VitalRecordsRepository {

  private static final Logger log = LogManager.getLogger(VitalRecordsRepository.class);

  /**
   * Used only by the one-argument methods, each of which takes its own connection and closes it
   * before returning.
   */
  IStore store;

  //<editor-fold desc="many to many relations" defaultstate="collapsed">
  /************************* MANY TO MANY RELATIONS *************************/
  /**
   * List all <code>CountryMetadata</code> rows left-joined with <code>CivilStatusMtlb</code> on birth country, restricted to the given mother id.
   *
   * @param id  mother id
   * @param con connection object
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(Long id,
                                                                                                                   Connection con) throws SQLException {
    // Uses the caller's connection without committing or closing it, and passes any SQLException
    // on to the caller.
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>();
    Statement stmt = con.createStatement();
    // The id condition sits in the ON clause, not in WHERE, so every country_metadata row appears
    // at least once. Countries with no matching row still come back, with all r columns NULL.
    ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from country_metadata t left join civil_status_mtlb r on t.country_id=r.birthcountry and r.modher_id=" + id);
    while (rs.next()) {
      CountryMetadata countryMetadata = new CountryMetadata();
      countryMetadata.setCountryId(rs.getLong(1));
      countryMetadata.setCountryName(rs.getString(2));

      CivilStatusMtlb civilStatusMtlb = null;
      // Column 3 is the joined row's key. NULL means the left join found no match, so the first
      // element of the pair stays null and callers must check it.
      if (rs.getObject(3) != null) {
        civilStatusMtlb = new CivilStatusMtlb();
        civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
        civilStatusMtlb.setFirstname(rs.getString(4));
        civilStatusMtlb.setMiddlename(rs.getString(5));
        civilStatusMtlb.setLastname(rs.getString(6));
        // Reading through getObject keeps SQL NULL as null, where getInt or getLong would turn it
        // into 0. The cast needs the driver to return Integer or Long for these columns.
        civilStatusMtlb.setGender((Integer) rs.getObject(7));
        civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
        // getBoolean returns false for SQL NULL, so a NULL flag reads the same as false.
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

      // The pair is added even when civilStatusMtlb is null, so the list has exactly one entry per
      // result row.
      ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata);
      pairs.add(pair);
    }
    return pairs;
  }
  //</editor-fold>
  
  //<editor-fold desc="one to many lists" defaultstate="collapsed">
  /************************* ONE TO MANY RELATIONS *************************/
  /**
   * Find by one::many
   *
   * @param countryMetadata pk field
   * @return list of VitalRecords
   */
  public List<VitalRecords> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(CountryMetadata countryMetadata) {
    // The connection is closed in finally on every path, including when the inner call throws a
    // RuntimeException, which is not caught here and reaches the caller.
    Connection con = store.getConnection();
    List<VitalRecords> beans = new ArrayList<>();
    try {
      // Autocommit is turned off so the read runs in a single transaction that ends with the
      // commit below.
      con.setAutoCommit(false);
      beans = findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(countryMetadata, con);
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
   * Find by one::many
   *
   * @param countryMetadata pk field
   * @param con connection object
   * @return list of VitalRecords
   */
  public List<VitalRecords> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(CountryMetadata countryMetadata, Connection con) {
    List<VitalRecords> beans = new ArrayList<>();
    // A null connection returns an empty list without running a query.
    if (con != null) {
      try {
        Statement stmt = con.createStatement();
        // The joins are implicit inner joins, so a vital record is listed once for each matching
        // civil_status_mtlb row. For example, a record referenced as father by two rows whose
        // primary_citizenship is 5 appears twice for country 5. countryMetadata must not be null.
        ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.father_id and b.country_id=r.primary_citizenship and b.country_id=" + countryMetadata.getCountryId());
        while (rs.next()) {
          VitalRecords bean = new VitalRecords();
          // Columns are read by label, so their order in a.* does not matter.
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
      } catch (SQLException e) {
        log.error("find where failed", e);
        // Wrapped as unchecked so the method needs no throws clause. It propagates past the
        // one-argument caller's SQLException handler.
        throw new RuntimeException(e);
      }
    }
    return beans;
  }

  /**
   * List all CivilStatusMtlb by <code>CivilStatusMtlb.father_id</code> joined with <code>CountryMetadata</code>.
   *
   * @param id father id
   * @return list of CivilStatusMtlb
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(Long id) {
    // The inner method throws SQLException directly, so a failed query is rolled back here and the
    // caller gets an empty list. That looks the same as a father with no rows.
    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(id, con);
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
   * List by one to many
   *
   * @param id             father id
   * @param con            connection object
   * @return list of CivilStatusMtlb
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>>();
    Statement stmt = con.createStatement();
    // Same shape as the mother query: the father condition is in the ON clause, so countries
    // without a match still appear with a null first element.
    ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from country_metadata t left join civil_status_mtlb r on t.country_id=r.birthcountry and r.father_id=" + id);
    while (rs.next()) {
      CountryMetadata countryMetadata = new CountryMetadata();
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
  //</editor-fold>
  
  //<editor-fold desc="one to many lists" defaultstate="collapsed">
  /************************* ONE TO MANY RELATIONS *************************/
  /**
   * Find by one::many
   *
   * @param countryMetadata pk field
   * @return list of VitalRecords
   */
  public List<VitalRecords> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(CountryMetadata countryMetadata) {
    // Same lifecycle as the father variant: closed in finally, and a RuntimeException from the
    // inner call passes through uncaught.
    Connection con = store.getConnection();
    List<VitalRecords> beans = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      beans = findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(countryMetadata, con);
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
   * Find by one::many
   *
   * @param countryMetadata pk field
   * @param con connection object
   * @return list of VitalRecords
   */
  public List<VitalRecords> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(CountryMetadata countryMetadata, Connection con) {
    List<VitalRecords> beans = new ArrayList<>();
    // A null connection returns an empty list without running a query.
    if (con != null) {
      try {
        Statement stmt = con.createStatement();
        // The implicit inner joins list a vital record once for each civil_status_mtlb row that
        // points to it with this primary_citizenship, so duplicates are possible. countryMetadata
        // must not be null.
        ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.modher_id and b.country_id=r.primary_citizenship and b.country_id=" + countryMetadata.getCountryId());
        while (rs.next()) {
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
      } catch (SQLException e) {
        log.error("find where failed", e);
        // Unchecked, so the one-argument wrapper's SQLException handler does not see it and no
        // rollback happens there.
        throw new RuntimeException(e);
      }
    }
    return beans;
  }

  /**
   * List all CivilStatusMtlb by <code>CivilStatusMtlb.modher_id</code> joined with <code>CountryMetadata</code>.
   *
   * @param id mother id
   * @return list of CivilStatusMtlb
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(Long id) {
    // Any SQLException from the query is rolled back here and turns into an empty list, the same
    // result as when no rows match.
    Connection con = store.getConnection();
    List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
    try {
      con.setAutoCommit(false);
      pairs = listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusMotherIdFkey(id, con);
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
  //</editor-fold>
  
}

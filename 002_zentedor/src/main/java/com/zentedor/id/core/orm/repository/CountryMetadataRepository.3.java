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
 * The overloads without a Connection take one from store, turn autocommit off, commit and close
 * it. The overloads that receive a Connection leave the transaction and closing to the caller.
 */
@Repository
public class CountryMetadataRepository {

     private static final Logger log =  LogManager.getLogger(CountryMetadataRepository.class);


     /**
      * Source of connections for the overloads that take no Connection. It must be set before any
      * of them is called.
      */
     IStore store;

     /**
     * Find associated List<CountryMetadata> by occupationMetadata .
     *
     * @param occupationMetadata, occupationid primary key/foreign key used for finding the bean
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(OccupationMetadata occupationMetadata, Connection con) {

          List<CountryMetadata> beans = new ArrayList<>();
          // With a null connection no query runs and an empty list is returned.
          if (con != null) {
                // The occupation id is appended to the SQL text, so occupationMetadata must not be
                // null. An id of 7 gives "... and b.occupation_id=7".
                String sqlFindCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryKey =  "select a.* from country_metadata a, civil_status_mtlb r, occupation_metadata b where a.country_id=r.birthcountry and b.occupation_id=r.occupation_id and b.occupation_id="
                    + occupationMetadata.getOccupationId();
                try {
                    final Statement stmt = con.createStatement();
                    final ResultSet rs = stmt.executeQuery(sqlFindCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryKey);
                    CountryMetadata bean;

                    // One bean per joined civil status row, so a country appears once for each
                    // matching record, and duplicates are kept.
                    while (rs.next()) {
                        bean = new CountryMetadata();
                        bean.setCountryId(rs.getLong("country_id"));
                        bean.setCountryName(rs.getString("country_name"));
                        beans.add(bean);
                    }
                } catch (SQLException e) {
                   log.error("find where failed", e);
                   // The SQLException is rethrown unchecked, so a wrapper's SQLException catch
                   // does not handle it and no rollback runs. Its finally block still closes the
                   // connection, and the exception reaches the wrapper's caller.
                   throw new RuntimeException(e);
                }
          }
          return beans;
     }


     /**
      * Opens its own connection, runs the read in one transaction and always closes the
      * connection. On SQLException it rolls back and returns the empty list created here, so
      * callers cannot tell a failed read from one with no rows.
      */
     public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();
        try {
              // Autocommit is off so the read ends with the explicit commit below, or with the
              // rollback on failure.
              con.setAutoCommit(false);
              pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(id, con);

              // Commit the transaction
              con.commit();
            }
            catch (SQLException e) {
               e.printStackTrace();
               try {
                  con.rollback();
               }
               catch (SQLException e1) {
                  e1.printStackTrace();
               }
            }
            finally {
               try {
                  con.close();
               }
               catch (SQLException e) {
                  e.printStackTrace();
               }
            }
        return pairs;
     }


     /**
     * List all occupations, each paired with its civil status record of the given birth country, if any.
     *
     * @param id, birthcountry key used for the join
     * @return the list of pairs
     */
     public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(Long id, Connection con) throws SQLException {
          // The birthcountry test sits in the ON clause, not in WHERE, so every occupation is
          // returned even when no civil status row matches; moving it to WHERE would drop those
          // occupations. An id of 5 yields "... and r.birthcountry=5", and a null id yields
          // "=null", which matches no row, so every pair then carries a null first element.
          final String sqlListAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryKey =  "Select t.occupation_id, t.occupation_name, r.country_id, r.country_name from occupation_metadata t left join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.birthcountry="
                    + id;
          final List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();

          final Statement stmt = con.createStatement();

          final ResultSet rs = stmt.executeQuery(sqlListAllCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryKey);

          OccupationMetadata occupationMetadata;
          CivilStatusMtlb civilStatusMtlb;
          ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair;

          // One pair per joined row. An occupation with two matching civil status rows appears
          // twice, once with each record.
          while (rs.next()) {
              occupationMetadata= new OccupationMetadata();
              occupationMetadata.setOccupationId(rs.getLong(1));
              occupationMetadata.setOccupationName(rs.getString(2));

              // Reset on every row so a record built for an earlier row is never paired with an
              // occupation that has no match.
              civilStatusMtlb = null;
              // A null in column 3 means the left join found no civil status row. That row's pair
              // then holds null as its first element.
              if (rs.getObject(3) != null) {
                civilStatusMtlb= new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                // getObject with a cast keeps SQL NULL as null, where getInt or getLong would turn
                // it into 0.
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                // getBoolean reads SQL NULL as false, so an unknown flag and a false flag look the
                // same.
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

              // The pair holds the civil status record first and the occupation second, matching
              // the declared ValueInsensitiveKVPair type.
              pair= new ValueInsensitiveKVPair(civilStatusMtlb, occupationMetadata);
              pairs.add(pair);
          }
          return pairs;
     }


     /**
     * Find associated List<CountryMetadata> by vitalRecords .
     *
     * @param vitalRecords, fatherid primary key/foreign key used for finding the bean
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(VitalRecords vitalRecords) {
          // Same connection handling as the occupation wrapper. On SQLException the empty list
          // from the next line is returned after rollback.
          Connection con = store.getConnection();
          List<CountryMetadata> beans = new ArrayList<>();
          try {
            con.setAutoCommit(false);
            beans = findByCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(vitalRecords, con);

            // Commit the transaction
            con.commit();
          }
          catch (SQLException e) {
              e.printStackTrace();
              try {
                 con.rollback();
              }
             catch (SQLException e1) {
                e1.printStackTrace();
             }
          }
          finally {
            try {
              con.close();
            }
            catch (SQLException e) {
              e.printStackTrace();
            }
          }
        return beans;
     }


     /**
     * Find associated List<CountryMetadata> by vitalRecords and connection.
     *
     * @param vitalRecords, vitalrecordsid primary key/foreign key used for finding the bean
     * @param con, a connection derived from the IStore data source passed
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(VitalRecords vitalRecords, Connection con) {

          List<CountryMetadata> beans = new ArrayList<>();
          if (con != null) {
                // Links vital records to civil status through father_id. A null vitalRecords fails
                // before any query runs.
                String sqlFindCivilStatusFatherIdFkeyAndCivilStatusBirthcountryKey =  "select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.birthcountry and b.vital_records_id=r.father_id and b.vital_records_id="
                    + vitalRecords.getVitalRecordsId();
                try {
                    final Statement stmt = con.createStatement();
                    final ResultSet rs = stmt.executeQuery(sqlFindCivilStatusFatherIdFkeyAndCivilStatusBirthcountryKey);
                    CountryMetadata bean;

                    while (rs.next()) {
                        bean = new CountryMetadata();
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

     public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();

        try {
              con.setAutoCommit(false);
              pairs = listAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(id, con);
              // Commit the transaction
              con.commit();
            }
            catch (SQLException e) {
               e.printStackTrace();
               try {
                  con.rollback();
               }
               catch (SQLException e1) {
                  e1.printStackTrace();
               }
            }
            finally {
               try {
                  con.close();
               }
               catch (SQLException e) {
                  e.printStackTrace();
               }
            }
        return pairs;
     }


     /**
     * List all vital records, each paired with the civil status record of the given birth country
     * that names it as father, if any.
     *
     * @param id, birthcountry key used for the join
     * @return the list of pairs
     */

     public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryFkey(Long id, Connection con) throws SQLException {
          // The birthcountry test is in the ON clause, so every vital record is kept whether or
          // not a civil status row names it as father. The 22 vital record columns come first, so
          // civil status values start at position 23.
          final String sqlListAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryKey =  "Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.country_id, r.country_name from vital_records t left join civil_status_mtlb r on t.vital_records_id=r.father_id and r.birthcountry="
                    + id;
          final List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();

          final Statement stmt = con.createStatement();

          final ResultSet rs = stmt.executeQuery(sqlListAllCivilStatusFatherIdFkeyAndCivilStatusBirthcountryKey);

          VitalRecords vitalRecords;
          CivilStatusMtlb civilStatusMtlb;
          ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair;

          // One pair per joined row, so a vital record named as father by several matching rows
          // appears once for each.
          while (rs.next()) {
              vitalRecords= new VitalRecords();
              vitalRecords.setVitalRecordsId(rs.getLong(1));
              vitalRecords.setFirstname(rs.getString(2));
              vitalRecords.setMiddlename(rs.getString(3));
              vitalRecords.setLastname(rs.getString(4));
              // Nullable columns are read through getObject so SQL NULL stays null rather than
              // becoming 0.
              vitalRecords.setGender((Integer) rs.getObject(5));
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

              // Reset on every row so a previous match is not carried into a vital record without
              // one.
              civilStatusMtlb = null;
              // A null in column 23, the first civil status column, means the left join found no
              // match.
              if (rs.getObject(23) != null) {
                civilStatusMtlb= new CivilStatusMtlb();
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

              // The civil status record comes first and may be null; the vital record is always
              // present.
              pair= new ValueInsensitiveKVPair(civilStatusMtlb, vitalRecords);
              pairs.add(pair);
          }

          return pairs;
     }



     /**
     * Find associated List<CountryMetadata> by vitalRecords .
     *
     * @param vitalRecords, modherid primary key/foreign key used for finding the bean
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(VitalRecords vitalRecords) {
          // Same connection handling as the other wrappers. After rollback on SQLException the
          // empty list below is returned.
          Connection con = store.getConnection();
          List<CountryMetadata> beans = new ArrayList<>();

          try {
            con.setAutoCommit(false);
            beans = findByCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(vitalRecords, con);
            // Commit the transaction
            con.commit();
          }
          catch (SQLException e) {
             e.printStackTrace();
             try {
                con.rollback();
             }
            catch (SQLException e1) {
               e1.printStackTrace();
            }
          }
          finally {
            try {
              con.close();
            }
            catch (SQLException e) {
              e.printStackTrace();
            }
          }

        return beans;
     }


     /**
     * Find associated List<CountryMetadata> by vitalRecords and connection.
     *
     * @param vitalRecords, vitalrecordsid primary key/foreign key used for finding the bean
     * @param con, a connection derived from the IStore data source passed
     * @return the associated List<CountryMetadata>
     */
     public List<CountryMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(VitalRecords vitalRecords, Connection con) {

          List<CountryMetadata> beans = new ArrayList<>();
          if (con != null) {
                // Joins through r.modher_id, spelled as it stands, so a rename of that column must
                // be made here as well.
                String sqlFindCivilStatusMotherIdFkeyAndCivilStatusBirthcountryKey =  "select a.* from country_metadata a, civil_status_mtlb r, vital_records b where a.country_id=r.birthcountry and b.vital_records_id=r.modher_id and b.vital_records_id="
                    + vitalRecords.getVitalRecordsId();
                try {
                    final Statement stmt = con.createStatement();
                    final ResultSet rs = stmt.executeQuery(sqlFindCivilStatusMotherIdFkeyAndCivilStatusBirthcountryKey);
                    CountryMetadata bean;

                    while (rs.next()) {
                        bean = new CountryMetadata();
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
      * Wraps the Connection overload in one transaction with its own connection, and returns the
      * empty list from below if a SQLException occurs.
      */
     public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(Long id) {
        Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();

        try {
              con.setAutoCommit(false);
              pairs = listAllCivilStatusMotherIdFkeyAndCivilStatusBirthcountryFkey(id, con);
              // Commit the transaction
              con.commit();
            }
            catch (SQLException e) {
               e.printStackTrace();
               try {
                  con.rollback();
               }
               catch (SQLException e1) {
                  e1.printStackTrace();
               }
            }
            finally {
               try {
                  con.close();
               }
               catch (SQLException e) {
                  e.printStackTrace();
               }
            }

        return pairs;
     }

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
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

@Repository
public class CountryMetadataRepository {

	private static final Logger log = LogManager.getLogger(CountryMetadataRepository.class);
	
	IStore store;


    /**
     * Runs on the caller's connection and leaves commit and close to the caller; SQLException
     * propagates. The pair is (CivilStatusMtlb, VitalRecords), in that order.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusMtlbResidenceCountryIdFkey(Long id, Connection con) throws SQLException {
    	List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<>();
		Statement stmt = con.createStatement();
		// The ON clause carries the residence filter, so every vital_records row is returned once
		// per match, or once with the CivilStatusMtlb side empty when nothing matches.
		ResultSet rs = stmt.executeQuery ("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.country_id, r.country_name from vital_records t left join civil_status_mtlb r on t.vital_records_id=r.father_id and r.residence_country_id="+ id);
		while (rs.next()) {
	    VitalRecords vitalRecords = new VitalRecords();
	    vitalRecords.setVitalRecordsId(rs.getLong(1));
	    vitalRecords.setFirstname(rs.getString(2));
	    vitalRecords.setMiddlename(rs.getString(3));
	    vitalRecords.setLastname(rs.getString(4));
	    // The boxed casts keep SQL NULL as null where getInt or getLong would give 0. They throw
	    // ClassCastException if the driver hands back another numeric type.
	    vitalRecords.setGender((Integer) rs.getObject(5));
	    vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
	    // getBoolean reads SQL NULL as false, so an unknown flag cannot be told from a false one.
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
	    // getLong turns SQL NULL into 0, so getObject is checked to tell an unmatched left-join
	    // row from a real id; unmatched rows pair a null first element with the VitalRecords.
	    if (rs.getObject(23) != null) {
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
	    ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, vitalRecords);
	    pairs.add(pair);
		}
		// An empty result gives an empty list, never null.
		return pairs;
	}

	public List<CountryMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(MaritalStatusMetadata maritalStatusMetadata) {
		// Opens its own connection from store, runs the lookup in one transaction and always
		// closes the connection in finally. The inner overload rethrows query failures as
		// RuntimeException, which passes through this catch uncaught. Only setAutoCommit or commit
		// failures reach the rollback, and then the list returned is the empty one created here.
		Connection con = store.getConnection();
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
    	try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(maritalStatusMetadata, con);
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

	/**
	 * criteria must be non-null, since its id is read before the query runs. A null connection
	 * gives an empty list instead of an exception.
	 */
	public List<CountryMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(
			MaritalStatusMetadata criteria, Connection con) {
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				// Inner join over three tables, so a country appears once per matching vital
				// record. For example, two people born in country 5 with this status give country
				// 5 twice. No ORDER BY, so row order is whatever the database returns.
				ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, vital_records r, marital_status_metadata b where a.country_id=r.birthcountry and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + criteria.getMaritalStatusId());
				while (rs.next()) {
				  CountryMetadata bean = new CountryMetadata();
				  bean.setCountryId(rs.getLong("country_id"));
				  bean.setCountryName(rs.getString("country_name"));
				  beans.add(bean);
				}
			} catch (SQLException ex) {
				// Logged here and wrapped unchecked, so callers of this overload see
				// RuntimeException rather than SQLException.
				log.error("find where failed", ex);
				throw new RuntimeException(ex);
			}			
		}
		return beans;
	}

    /**
     * The overload it calls throws SQLException directly, so here query failures are also rolled
     * back, and an empty list is returned instead of an exception.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(Long id) {
	    Connection con = store.getConnection();
    	List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = new ArrayList<>();
    	try {
			con.setAutoCommit(false);
			pairs = listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(id, con);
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
     * The pair is (VitalRecords, MaritalStatusMetadata): the optional joined side comes first and
     * may be null. The caller owns commit and close.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsBirthcountryFkey(Long id,Connection con) throws SQLException {
    	List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = new ArrayList<>();
		Statement stmt = con.createStatement();
		// The birthcountry filter sits in the ON clause rather than WHERE, so every marital status
		// is kept; a status with no record born in country id still yields one pair whose
		// VitalRecords is null.
		ResultSet rs = stmt.executeQuery ("Select t.marital_status_id, t.civil_information_name, r.country_id, r.country_name from marital_status_metadata t left join vital_records r on t.marital_status_id=r.marital_status_id and r.birthcountry="+ id);
		while (rs.next()) {
	    MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
	    maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
	    maritalStatusMetadata.setCivilInformationName(rs.getString(2));
	    VitalRecords vitalRecords = null;
	    // getObject rather than getLong distinguishes a missing joined row from id 0.
	    if (rs.getObject(3) != null) {
  	    vitalRecords = new VitalRecords();
  	    vitalRecords.setVitalRecordsId(rs.getLong(3));
  	    vitalRecords.setFirstname(rs.getString(4));
  	    vitalRecords.setMiddlename(rs.getString(5));
  	    vitalRecords.setLastname(rs.getString(6));
  	    vitalRecords.setGender((Integer) rs.getObject(7));
  	    vitalRecords.setBirthdate(rs.getObject(8, LocalDate.class));
  	    vitalRecords.setBirthDayKnown(rs.getBoolean(9));
  	    vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
  	    vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
  	    vitalRecords.setBirthcountry((Long) rs.getObject(12));
  	    vitalRecords.setFatherId((Long) rs.getObject(13));
  	    vitalRecords.setMotherId((Long) rs.getObject(14));
  	    vitalRecords.setAddress(rs.getString(15));
  	    vitalRecords.setPhoneNumber(rs.getString(16));
  	    vitalRecords.setEmail(rs.getString(17));
  	    vitalRecords.setNationalId(rs.getString(18));
  	    vitalRecords.setOccupationId((Long) rs.getObject(19));
  	    vitalRecords.setNotes(rs.getString(20));
  	    vitalRecords.setDraft(rs.getBoolean(21));
  	    vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
  	    vitalRecords.setJobtitle(rs.getString(23));
  	    vitalRecords.setCitizenshipId((Long) rs.getObject(24));
	    }
	    ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<>(vitalRecords, maritalStatusMetadata);
	    pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * Same transaction and close handling as the marital-status wrapper; query failures surface as
	 * RuntimeException, and only commit-stage failures are rolled back and return an empty list.
	 */
	public List<CountryMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(OccupationMetadata occupationMetadata) {
		Connection con = store.getConnection();
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
    	try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(occupationMetadata, con);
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

	public List<CountryMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(
			OccupationMetadata criteria, Connection con) {
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				// Same as the marital-status lookup but filtered by occupation; a country repeats
				// once per matching person.
				ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, vital_records r, occupation_metadata b where a.country_id=r.birthcountry and b.occupation_id=r.occupation_id and b.occupation_id=" + criteria.getOccupationId());
				while (rs.next()) {
				  CountryMetadata bean = new CountryMetadata();
				  bean.setCountryId(rs.getLong("country_id"));
				  bean.setCountryName(rs.getString("country_name"));
				  beans.add(bean);
				}
			} catch (SQLException ex) {
				log.error("find where failed", ex);
				throw new RuntimeException(ex);
			}			
		}
		return beans;
	}

    /**
     * SQLException from the lookup is caught, rolled back and turned into an empty list; the
     * connection is closed either way.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(Long id) {
	    Connection con = store.getConnection();
    	List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = new ArrayList<>();
    	try {
			con.setAutoCommit(false);
			pairs = listAllVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(id, con);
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
     * ValueInsensitiveKVPair order is (VitalRecords, OccupationMetadata), and the first element is null for
     * occupations with no matching record.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsBirthcountryFkey(Long id,Connection con) throws SQLException {
    	List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = new ArrayList<>();
		Statement stmt = con.createStatement();
		// Same shape as the marital-status listing: every occupation appears at least once, and
		// the birthcountry filter only narrows which vital records attach to it.
		ResultSet rs = stmt.executeQuery ("Select t.occupation_id, t.occupation_name, r.country_id, r.country_name from occupation_metadata t left join vital_records r on t.occupation_id=r.occupation_id and r.birthcountry="+ id);
		while (rs.next()) {
	    OccupationMetadata occupationMetadata = new OccupationMetadata();
	    occupationMetadata.setOccupationId(rs.getLong(1));
	    occupationMetadata.setOccupationName(rs.getString(2));
	    VitalRecords vitalRecords = null;
	    if (rs.getObject(3) != null) {
  	    vitalRecords = new VitalRecords();
  	    vitalRecords.setVitalRecordsId(rs.getLong(3));
  	    vitalRecords.setFirstname(rs.getString(4));
  	    vitalRecords.setMiddlename(rs.getString(5));
  	    vitalRecords.setLastname(rs.getString(6));
  	    vitalRecords.setGender((Integer) rs.getObject(7));
  	    vitalRecords.setBirthdate(rs.getObject(8, LocalDate.class));
  	    vitalRecords.setBirthDayKnown(rs.getBoolean(9));
  	    vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
  	    vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
  	    vitalRecords.setBirthcountry((Long) rs.getObject(12));
  	    vitalRecords.setFatherId((Long) rs.getObject(13));
  	    vitalRecords.setMotherId((Long) rs.getObject(14));
  	    vitalRecords.setAddress(rs.getString(15));
  	    vitalRecords.setPhoneNumber(rs.getString(16));
  	    vitalRecords.setEmail(rs.getString(17));
  	    vitalRecords.setNationalId(rs.getString(18));
  	    vitalRecords.setOccupationId((Long) rs.getObject(19));
  	    vitalRecords.setNotes(rs.getString(20));
  	    vitalRecords.setDraft(rs.getBoolean(21));
  	    vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
  	    vitalRecords.setJobtitle(rs.getString(23));
  	    vitalRecords.setCitizenshipId((Long) rs.getObject(24));
	    }
	    ValueInsensitiveKVPair<VitalRecords, OccupationMetadata> pair = new ValueInsensitiveKVPair<>(vitalRecords, occupationMetadata);
	    pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * Wrapper with its own connection and transaction; failure handling matches the other find
	 * wrappers.
	 */
	public List<CountryMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(MaritalStatusMetadata maritalStatusMetadata) {
		Connection con = store.getConnection();
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
    	try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(maritalStatusMetadata, con);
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

	public List<CountryMetadata> findByVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(
			MaritalStatusMetadata criteria, Connection con) {
    	List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				// Same as the birthcountry lookup but joined on citizenship_id, so the countries
				// are those of citizenship, not of birth.
				ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, vital_records r, marital_status_metadata b where a.country_id=r.citizenship_id and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + criteria.getMaritalStatusId());
				while (rs.next()) {
				  CountryMetadata bean = new CountryMetadata();
				  bean.setCountryId(rs.getLong("country_id"));
				  bean.setCountryName(rs.getString("country_name"));
				  beans.add(bean);
				}
			} catch (SQLException ex) {
				log.error("find where failed", ex);
				throw new RuntimeException(ex);
			}			
		}
		return beans;
	}

}

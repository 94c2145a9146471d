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
 * Queries pairing civil_status_mtlb rows with the country or marital status metadata they
 * reference, and vital_records rows reached through civil_status_mtlb. Most queries come in two
 * overloads: one takes a caller's Connection and leaves the transaction to the caller, and one
 * opens a connection from the store, runs the query in its own transaction and closes it.
 */
@Repository
public class VitalRecordsRepository{
	
	private final static Logger log = LogManager.getLogger(VitalRecordsRepository.class);
    IStore store;
	
	/**
	 * Lists every country_metadata row, paired with matching civil_status_mtlb rows or with null
	 * when none match. The caller owns the connection and receives any SQLException.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
		Statement stmt = con.createStatement();
		// The left join keeps every country_metadata row. A country with no matching record still
		// yields one row with NULL in the civil_status_mtlb columns.
		ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from country_metadata t left join civil_status_mtlb r on t.country_id=r.birthcountry and r.modher_id="+id);
		while(rs.next()) {
			
			CountryMetadata countryMetadata = new CountryMetadata();
			countryMetadata.setCountryId(  rs.getLong(1) );
			countryMetadata.setCountryName(  rs.getString(2) );
			
			CivilStatusMtlb civilStatusMtlb = null;
			// Column 3 is SQL NULL only for an unmatched country. The check uses getObject because
			// getLong would report NULL as 0.
			if((rs.getObject(3) != null)){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId( rs.getLong(3) );
				civilStatusMtlb.setFirstname( rs.getString(4) );
				civilStatusMtlb.setMiddlename( rs.getString(5) );
				civilStatusMtlb.setLastname( rs.getString(6) );
				// The casts on getObject keep SQL NULL as a Java null, while getBoolean below
				// turns NULL into false.
				civilStatusMtlb.setGender( (Integer)rs.getObject(7) );
				final LocalDate birthdate = rs.getObject(8, LocalDate.class);
				civilStatusMtlb.setBirthdate( birthdate );
				civilStatusMtlb.setBirthDayKnown( rs.getBoolean(9) );
				civilStatusMtlb.setBirthMonthKnown( rs.getBoolean(10) );
				civilStatusMtlb.setBirthcountry( (Long)rs.getObject(11) );
				civilStatusMtlb.setFatherId( (Long)rs.getObject(12) );
				civilStatusMtlb.setModherId( (Long)rs.getObject(13) );
				civilStatusMtlb.setStreetAddress( rs.getString(14) );
				civilStatusMtlb.setPhoneNumber( rs.getString(15) );
				civilStatusMtlb.setEmail( rs.getString(16) );
				civilStatusMtlb.setNationalId( rs.getString(17) );
				civilStatusMtlb.setOccupationId( (Long)rs.getObject(18) );
				civilStatusMtlb.setNotes( rs.getString(19) );
				civilStatusMtlb.setDraft( rs.getBoolean(20) );
				civilStatusMtlb.setApplicationType( (Integer)rs.getObject(21) );
				civilStatusMtlb.setBirthYearEstimated( rs.getBoolean(22) );
				civilStatusMtlb.setMaritalStatusId( (Long)rs.getObject(23) );
				civilStatusMtlb.setStatus( (Integer)rs.getObject(24) );
				civilStatusMtlb.setLeftThumb( rs.getBytes(25) );
				civilStatusMtlb.setLeftIndexFinger( rs.getBytes(26) );
				civilStatusMtlb.setLeftMiddleFinger( rs.getBytes(27) );
				civilStatusMtlb.setLeftRingFinger( rs.getBytes(28) );
				civilStatusMtlb.setLeftPinky( rs.getBytes(29) );
				civilStatusMtlb.setRightThumb( rs.getBytes(30) );
				civilStatusMtlb.setRightIndexFinger( rs.getBytes(31) );
				civilStatusMtlb.setRightMiddleFinger( rs.getBytes(32) );
				civilStatusMtlb.setRightRingFinger( rs.getBytes(33) );
				civilStatusMtlb.setRightPinky( rs.getBytes(34) );
				civilStatusMtlb.setSignature( rs.getBytes(35) );
				civilStatusMtlb.setFace( rs.getBytes(36) );
				civilStatusMtlb.setCityAddress( rs.getString(37) );
				civilStatusMtlb.setZipCode( rs.getString(38) );
				civilStatusMtlb.setResidenceCountryId( (Long)rs.getObject(39) );
				civilStatusMtlb.setPrimaryCitizenship( (Long)rs.getObject(40) );
				civilStatusMtlb.setOtherCitizenshipCsv( rs.getString(41) );
		
			}
			// The first element is null for an unmatched country. The second element is never
			// null.
			ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>(civilStatusMtlb, countryMetadata);
			pairs.add(pair);
		}
		return pairs;
	}
	
	/**
	 * Runs the query in its own transaction and always closes the connection.
	 */
	public List<VitalRecords> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(MaritalStatusMetadata maritalStatusMetadata) {
		Connection con = store.getConnection();

		List<VitalRecords> beans = new ArrayList<>();
		try {
			// The query runs with auto-commit off and is committed only after it has returned.
			con.setAutoCommit(false);
			beans = findByCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(maritalStatusMetadata, con);
			con.commit();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			// The connection is closed even when a RuntimeException propagates from the query.
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return beans;
	}

	/**
	 * A null connection returns an empty list without touching the database.
	 */
	public List<VitalRecords> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(MaritalStatusMetadata maritalStatusMetadata, Connection con){
		
		List<VitalRecords> beans = new ArrayList<>();
		
		if(con != null) {
		
			try {
				Statement stmt = con.createStatement();
				// The comma join yields one bean for each civil_status_mtlb row whose father_id
				// points at a vital record. A record named by three such rows appears three times.
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, marital_status_metadata b where a.vital_records_id=r.father_id and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + maritalStatusMetadata.getMaritalStatusId());
				VitalRecords bean = null;
				while(rs.next()) {
					bean = new VitalRecords();
					bean.setVitalRecordsId( rs.getLong("vital_records_id") );
					bean.setFirstname( rs.getString("firstname") );
					bean.setMiddlename( rs.getString("middlename") );
					bean.setLastname( rs.getString("lastname") );
					bean.setGender( (Integer)rs.getObject("gender") );
					final LocalDate birthdate = rs.getObject("birthdate", LocalDate.class);
					bean.setBirthdate( birthdate );
					bean.setBirthDayKnown( rs.getBoolean("birth_day_known") );
					bean.setBirthMonthKnown( rs.getBoolean("birth_month_known") );
					bean.setBirthYearEstimated( rs.getBoolean("birth_year_estimated") );
					bean.setBirthcountry( (Long)rs.getObject("birthcountry") );
					bean.setFatherId( (Long)rs.getObject("father_id") );
					bean.setMotherId( (Long)rs.getObject("mother_id") );
					bean.setAddress( rs.getString("address") );
					bean.setPhoneNumber( rs.getString("phone_number") );
					bean.setEmail( rs.getString("email") );
					bean.setNationalId( rs.getString("national_id") );
					bean.setOccupationId( (Long)rs.getObject("occupation_id") );
					bean.setNotes( rs.getString("notes") );
					bean.setDraft( rs.getBoolean("draft") );
					bean.setMaritalStatusId( (Long)rs.getObject("marital_status_id") );
					bean.setJobtitle( rs.getString("jobtitle") );
					bean.setCitizenshipId( (Long)rs.getObject("citizenship_id") );
					
					beans.add(bean);
				}
				
				
			} catch (SQLException e) {
				// The SQLException is logged, then rethrown unchecked, so callers do not need to
				// declare it.
				VitalRecordsRepository.log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		
		return beans;
	}
	
	/**
	 * Same transaction wrapper as above. A failure in setAutoCommit or commit is printed and
	 * rolled back, and the result is then an empty list.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(Long id) {
		Connection con = store.getConnection();

		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(id, con);
			con.commit();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return pairs;
	}

	/**
	 * Lists every marital_status_metadata row, paired with civil_status_mtlb rows whose father_id
	 * equals id. Metadata rows with no match are paired with null.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
		Statement stmt = con.createStatement();
		// A null id is rendered as the text null. Because "= null" is never true in SQL, every
		// metadata row then comes back paired with null.
		ResultSet rs = stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from marital_status_metadata t left join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.father_id="+id);
		while(rs.next()) {
			MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
			maritalStatusMetadata.setMaritalStatusId( rs.getLong(1)) ;
			maritalStatusMetadata.setCivilInformationName( rs.getString(2) );
			
			CivilStatusMtlb civilStatusMtlb = null;
			// Column 3 is SQL NULL only when the left join found no matching record for this
			// marital status.
			if(rs.getObject(3) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId( rs.getLong(3) );
				civilStatusMtlb.setFirstname( rs.getString(4) );
				civilStatusMtlb.setMiddlename( rs.getString(5) );
				civilStatusMtlb.setLastname( rs.getString(6) );
				civilStatusMtlb.setGender( (Integer)rs.getObject(7) );
				final LocalDate birthdate = rs.getObject(8, LocalDate.class);
				civilStatusMtlb.setBirthdate( birthdate );
				civilStatusMtlb.setBirthDayKnown( rs.getBoolean(9) );
				civilStatusMtlb.setBirthMonthKnown( rs.getBoolean(10) );
				civilStatusMtlb.setBirthcountry( (Long)rs.getObject(11) );
				civilStatusMtlb.setFatherId( (Long)rs.getObject(12) );
				civilStatusMtlb.setModherId( (Long)rs.getObject(13) );
				civilStatusMtlb.setStreetAddress( rs.getString(14) );
				civilStatusMtlb.setPhoneNumber( rs.getString(15) );
				civilStatusMtlb.setEmail( rs.getString(16) );
				civilStatusMtlb.setNationalId( rs.getString(17) );
				civilStatusMtlb.setOccupationId( (Long)rs.getObject(18) );
				civilStatusMtlb.setNotes( rs.getString(19) );
				civilStatusMtlb.setDraft( rs.getBoolean(20) );
				civilStatusMtlb.setApplicationType( (Integer)rs.getObject(21) );
				civilStatusMtlb.setBirthYearEstimated( rs.getBoolean(22) );
				civilStatusMtlb.setMaritalStatusId( (Long)rs.getObject(23) );
				civilStatusMtlb.setStatus( (Integer)rs.getObject(24) );
				civilStatusMtlb.setLeftThumb( rs.getBytes(25) );
				civilStatusMtlb.setLeftIndexFinger( rs.getBytes(26) );
				civilStatusMtlb.setLeftMiddleFinger( rs.getBytes(27) );
				civilStatusMtlb.setLeftRingFinger( rs.getBytes(28) );
				civilStatusMtlb.setLeftPinky( rs.getBytes(29) );
				civilStatusMtlb.setRightThumb( rs.getBytes(30) );
				civilStatusMtlb.setRightIndexFinger( rs.getBytes(31) );
				civilStatusMtlb.setRightMiddleFinger( rs.getBytes(32) );
				civilStatusMtlb.setRightRingFinger( rs.getBytes(33) );
				civilStatusMtlb.setRightPinky( rs.getBytes(34) );
				civilStatusMtlb.setSignature( rs.getBytes(35) );
				civilStatusMtlb.setFace( rs.getBytes(36) );
				civilStatusMtlb.setCityAddress( rs.getString(37) );
				civilStatusMtlb.setZipCode( rs.getString(38) );
				civilStatusMtlb.setResidenceCountryId( (Long)rs.getObject(39) );
				civilStatusMtlb.setPrimaryCitizenship( (Long)rs.getObject(40) );
				civilStatusMtlb.setOtherCitizenshipCsv( rs.getString(41) );
			}
			// The first element is null for an unmatched marital status. The metadata element is
			// always set.
			ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>(civilStatusMtlb, maritalStatusMetadata);
			pairs.add(pair);
		}
		return pairs;
	}
	
	/**
	 * Runs the mother-side query in its own transaction and always closes the connection.
	 */
	public List<VitalRecords> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(MaritalStatusMetadata maritalStatusMetadata) {
		Connection con = store.getConnection();

		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(maritalStatusMetadata, con);
			con.commit();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return beans;
	}

	/**
	 * A null connection returns an empty list. SQLException is logged and rethrown as
	 * RuntimeException.
	 */
	public List<VitalRecords> findByCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(MaritalStatusMetadata maritalStatusMetadata, Connection con){
		
		List<VitalRecords> beans = new ArrayList<>();
		
		if(con != null) {
		
			try {
				Statement stmt = con.createStatement();
				// Joins on modher_id, so a vital record appears once for each civil_status_mtlb
				// row that names it there.
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, marital_status_metadata b where a.vital_records_id=r.modher_id and b.marital_status_id=r.marital_status_id and b.marital_status_id=" + maritalStatusMetadata.getMaritalStatusId());
				VitalRecords bean = null;
				while(rs.next()) {
					bean = new VitalRecords();
					bean.setVitalRecordsId( rs.getLong("vital_records_id") );
					bean.setFirstname( rs.getString("firstname") );
					bean.setMiddlename( rs.getString("middlename") );
					bean.setLastname( rs.getString("lastname") );
					bean.setGender( (Integer)rs.getObject("gender") );
					final LocalDate birthdate = rs.getObject("birthdate", LocalDate.class);
					bean.setBirthdate( birthdate );
					bean.setBirthDayKnown( rs.getBoolean("birth_day_known") );
					bean.setBirthMonthKnown( rs.getBoolean("birth_month_known") );
					bean.setBirthYearEstimated( rs.getBoolean("birth_year_estimated") );
					bean.setBirthcountry( (Long)rs.getObject("birthcountry") );
					bean.setFatherId( (Long)rs.getObject("father_id") );
					bean.setMotherId( (Long)rs.getObject("mother_id") );
					bean.setAddress( rs.getString("address") );
					bean.setPhoneNumber( rs.getString("phone_number") );
					bean.setEmail( rs.getString("email") );
					bean.setNationalId( rs.getString("national_id") );
					bean.setOccupationId( (Long)rs.getObject("occupation_id") );
					bean.setNotes( rs.getString("notes") );
					bean.setDraft( rs.getBoolean("draft") );
					bean.setMaritalStatusId( (Long)rs.getObject("marital_status_id") );
					bean.setJobtitle( rs.getString("jobtitle") );
					bean.setCitizenshipId( (Long)rs.getObject("citizenship_id") );
					
					beans.add(bean);
				}
				
				
			} catch (SQLException e) {
				VitalRecordsRepository.log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		
		return beans;
	}
	
	/**
	 * Wrapper for the mother-side listing. A SQLException from setAutoCommit or commit is printed,
	 * the transaction is rolled back, and an empty list is returned.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(Long id) {
		Connection con = store.getConnection();

		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusMotherIdFkey(id, con);
			con.commit();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return pairs;
	}
	
}

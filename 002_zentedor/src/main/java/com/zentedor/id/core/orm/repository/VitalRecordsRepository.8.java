package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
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
 * Plain JDBC repository. Each query has an overload that takes the caller's Connection and one
 * that opens its own from store.
 */
@Repository
public class VitalRecordsRepository
{

	private static final Logger log = LogManager.getLogger(VitalRecordsRepository.class);
	/**
	 * Connection source for the overloads that manage their own transaction.
	 */
	IStore store;

	/**
	 * Runs on a connection the caller owns and neither commits nor closes it. Returns one pair per
	 * mtlb_type_metadata row, joined to the matching record.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMotherIdFkey(java.lang.Long id, Connection con) throws SQLException
	{
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList();
		Statement stmt = con.createStatement();
		// The id test sits in the ON clause, not in WHERE, so every type row comes back even when
		// no record matches it. A null id renders as "=null", which matches nothing, so every type
		// is then paired with null.
		ResultSet rs = stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id "
			+ "from mtlb_type_metadata t left join civil_status_mtlb r on t.mtlb_type_id=r.application_type "
			+ "and r.modher_id=" + id);
		while (rs.next()) {
			MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
			// Reads go by column position, so they depend on the order of the select list above.
			mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
			mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
			CivilStatusMtlb civilStatusMtlb = null;
			// Column 3 is null only for a type row that the left join found no record for. The
			// pair then carries a null first element, and callers must check it.
			if (rs.getObject(3) != null) {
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
			ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, mtlbTypeMetadata);
			pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * Opens its own connection from store, runs the lookup in one transaction and always closes
	 * the connection. SQLExceptions here are printed, not thrown.
	 */
	public List<VitalRecords> findByCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(OccupationMetadata occupationMetadata)
	{
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList();
		try {
			con.setAutoCommit(false);
			// The overload called here turns SQLException into RuntimeException, so a query
			// failure skips this catch and its rollback. The finally block still closes the
			// connection.
			beans = findByCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(occupationMetadata, con);
			con.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException se2) {
				se2.printStackTrace();
			}
			// Returns whatever was assigned before the failure: an empty list if setAutoCommit
			// failed, the full result if only commit failed.
			return beans;
		} finally {
			try {
				con.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * The caller keeps control of the connection and the transaction. A null connection yields an
	 * empty list without a query. SQL errors are logged and rethrown unchecked.
	 */
	public List<VitalRecords> findByCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(OccupationMetadata occupationMetadata, Connection con)
	{
		List<VitalRecords> beans = new ArrayList();
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				// This is an inner join, so a father row appears once for each matching
				// civil_status_mtlb row. It is absent when none match.
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, "
					+ "civil_status_mtlb r, occupation_metadata b "
					+ "where a.vital_records_id=r.father_id and b.occupation_id=r.occupation_id "
					+ "and b.occupation_id=" + occupationMetadata.getOccupationId());
				while (rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer)rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean reads SQL NULL as false, so an unknown flag and a false one look
					// the same.
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					// getObject with a cast keeps SQL NULL as null, where getLong would give 0.
					// The driver must return Long for this column or the cast throws.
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
			} catch (SQLException se) {
				log.error("find where failed", se);
				throw new RuntimeException(se);
			}
		}
		return beans;
	}

	/**
	 * Same handling as the find wrappers: commit on success, rollback and return the list so far
	 * on SQLException, and close in every case.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(java.lang.Long id)
	{
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(id, con);
			con.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException se2) {
				se2.printStackTrace();
			}
			return pairs;
		} finally {
			try {
				con.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		return pairs;
	}

	/**
	 * Left join from occupation_metadata, filtered on father_id in the ON clause. Every occupation
	 * appears, paired with null when it has no matching record.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusFatherIdFkey(java.lang.Long id, Connection con) throws SQLException
	{
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList();
		Statement stmt = con.createStatement();
		// A null id renders as "=null" and matches nothing, so every occupation then comes back
		// paired with null.
		ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id "
			+ "from occupation_metadata t left join civil_status_mtlb r on t.occupation_id=r.occupation_id "
			+ "and r.father_id=" + id);
		while (rs.next()) {
			OccupationMetadata occupationMetadata = new OccupationMetadata();
			occupationMetadata.setOccupationId(rs.getLong(1));
			occupationMetadata.setOccupationName(rs.getString(2));
			CivilStatusMtlb civilStatusMtlb = null;
			if (rs.getObject(3) != null) {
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
			ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, occupationMetadata);
			pairs.add(pair);
		}
		return pairs;
	}

	public List<VitalRecords> findByCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(OccupationMetadata occupationMetadata)
	{
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(occupationMetadata, con);
			con.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException se2) {
				se2.printStackTrace();
			}
			return beans;
		} finally {
			try {
				con.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> findByCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(OccupationMetadata occupationMetadata, Connection con)
	{
		List<VitalRecords> beans = new ArrayList();
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				// Same shape as the father query but joined on r.modher_id. There is one row per
				// matching record, so the same person can repeat.
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, "
					+ "civil_status_mtlb r, occupation_metadata b "
					+ "where a.vital_records_id=r.modher_id and b.occupation_id=r.occupation_id "
					+ "and b.occupation_id=" + occupationMetadata.getOccupationId());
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
			} catch (SQLException se) {
				log.error("find where failed", se);
				throw new RuntimeException(se);
			}
		}
		return beans;
	}

	/**
	 * Same wrapper pattern for the mother-side listing: own connection, one transaction, close in
	 * every case.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(java.lang.Long id)
	{
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(id, con);
			con.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException se2) {
				se2.printStackTrace();
			}
			return pairs;
		} finally {
			try {
				con.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		return pairs;
	}

}

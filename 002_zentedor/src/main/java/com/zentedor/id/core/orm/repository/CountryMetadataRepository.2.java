package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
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
 * Each query comes as two overloads. One opens, commits and closes its own connection from store.
 * The other runs on the caller's connection and leaves commit and close to the caller.
 */
@Repository
public class CountryMetadataRepository {

	private static final Logger log = LogManager.getLogger(CountryMetadataRepository.class);

	IStore store;

	/**
	 * Lists every marital status, each paired with a civil status born in the given country or
	 * with null. The caller owns the connection and its transaction, and any SQLException
	 * propagates.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllCivilStatusMaritalStatusIdFkeyAndCivilStatusBirthcountryFkey(
			Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>>();
		Statement stmt = con.createStatement();
		// A null id is concatenated as the text null. Since birthcountry=null is never true in
		// SQL, every marital status then comes back paired with null.
		ResultSet rs = stmt.executeQuery(
				"Select t.marital_status_id, t.civil_information_name, r.country_id, r.country_name from marital_status_metadata t left join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.birthcountry="
						+ id);
		while (rs.next()) {
			MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
			maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
			maritalStatusMetadata.setCivilInformationName(rs.getString(2));

			CivilStatusMtlb civilStatusMtlb = null;
			// The left join keeps every marital status row. A null in column 3 marks a row with no
			// civil status for the given birth country, and the pair then carries null as its
			// first element.
			if (rs.getObject(3) != null) {
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				// Casting getObject keeps SQL NULL as null. The cast needs the driver to return an
				// Integer here, and a Long for the Long casts, or it throws ClassCastException.
				civilStatusMtlb.setGender(((Integer) rs.getObject(7)));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				// getBoolean and getLong return false and 0 for SQL NULL, so these fields cannot
				// tell a missing value from false or 0.
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry(((Long) rs.getObject(11)));

				civilStatusMtlb.setFatherId(((Long) rs.getObject(12)));

				civilStatusMtlb.setModherId(((Long) rs.getObject(13)));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId(((Long) rs.getObject(18)));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType(((Integer) rs.getObject(21)));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId(((Long) rs.getObject(23)));
				civilStatusMtlb.setStatus(((Integer) rs.getObject(24)));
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
				civilStatusMtlb.setResidenceCountryId(((Long) rs.getObject(39)));
				civilStatusMtlb.setPrimaryCitizenship(((Long) rs.getObject(40)));

				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
			}
			ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>(
					civilStatusMtlb, maritalStatusMetadata);
			pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * Runs the connection-taking overload on a fresh connection inside its own transaction, and
	 * always closes that connection.
	 */
	public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(
			MtlbStatusMetadata mtlbStatusMetadata) {
		Connection con = store.getConnection();
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		try {
			// Auto-commit is off so the read runs in one transaction: committed on success, rolled
			// back on SQLException.
			con.setAutoCommit(false);
			// If the query fails, the initial empty list is returned, so a failure looks the same
			// as no match. If only the commit fails, the rows already read are still returned.
			beans = findByCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(mtlbStatusMetadata, con);
			con.commit();
		} catch (SQLException e) {
			// Only SQLException is caught here. The RuntimeException thrown by the
			// connection-taking overload passes straight through without a rollback, though the
			// finally block still closes the connection.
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
	 * Lists the birth countries of civil status rows whose status equals the given status id.
	 */
	public List<CountryMetadata> findByCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(
			MtlbStatusMetadata mtlbStatusMetadata, Connection con) {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		// A null connection yields an empty list rather than an exception.
		if (con != null) {
			try {
				// A null mtlbStatusMetadata throws NullPointerException when the query text is
				// built.
				Statement stmt = con.createStatement();
				// The join has no DISTINCT, so a country is listed once per matching civil status
				// row and can repeat in the result.
				ResultSet rs = stmt.executeQuery(
						"select a.* from country_metadata a, civil_status_mtlb r, mtlb_status_metadata b where a.country_id=r.birthcountry and b.mtlb_status_id=r.status and b.mtlb_status_id="
								+ mtlbStatusMetadata.getMtlbStatusId());
				while (rs.next()) {
					CountryMetadata bean = new CountryMetadata();
					bean.setCountryId(rs.getLong("country_id"));
					bean.setCountryName(rs.getString("country_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				// Wrapped as unchecked so the signature declares no SQLException. Callers get a
				// RuntimeException whose cause is the original.
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * Same transaction and close handling as the other self-contained overloads. On SQLException
	 * it returns the empty list.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(
			Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(id, con);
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
	 * Lists every status, each paired with a civil status born in the given country or with null.
	 * The caller owns the connection.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusBirthcountryFkey(
			Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>>();
		Statement stmt = con.createStatement();
		ResultSet rs = stmt.executeQuery(
				"Select t.mtlb_status_id, t.mtlb_status_name, r.country_id, r.country_name from mtlb_status_metadata t left join civil_status_mtlb r on t.mtlb_status_id=r.status and r.birthcountry="
						+ id);
		while (rs.next()) {
			MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
			// Status ids are read with getInt, while marital status ids use getLong.
			mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
			mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));

			CivilStatusMtlb civilStatusMtlb = null;
			// As in the marital status listing, a null in column 3 means the left join found no
			// civil status, and the pair holds null.
			if (rs.getObject(3) != null) {
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender(((Integer) rs.getObject(7)));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry(((Long) rs.getObject(11)));

				civilStatusMtlb.setFatherId(((Long) rs.getObject(12)));

				civilStatusMtlb.setModherId(((Long) rs.getObject(13)));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId(((Long) rs.getObject(18)));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType(((Integer) rs.getObject(21)));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId(((Long) rs.getObject(23)));
				civilStatusMtlb.setStatus(((Integer) rs.getObject(24)));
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
				civilStatusMtlb.setResidenceCountryId(((Long) rs.getObject(39)));
				civilStatusMtlb.setPrimaryCitizenship(((Long) rs.getObject(40)));

				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
			}
			ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>(
					civilStatusMtlb, mtlbStatusMetadata);
			pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * Opens its own connection and transaction around the connection-taking overload, and always
	 * closes it.
	 */
	public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(
			MtlbTypeMetadata mtlbTypeMetadata) {
		Connection con = store.getConnection();
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(mtlbTypeMetadata, con);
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
	 * Lists the birth countries of civil status rows whose application type equals the given type
	 * id. Duplicates repeat once per matching row.
	 */
	public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(
			MtlbTypeMetadata mtlbTypeMetadata, Connection con) {
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		// A null connection yields an empty list. A null mtlbTypeMetadata throws
		// NullPointerException.
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery(
						"select a.* from country_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.country_id=r.birthcountry and b.mtlb_type_id=r.application_type and b.mtlb_type_id="
								+ mtlbTypeMetadata.getMtlbTypeId());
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
	 * Self-contained form of the application type listing. On SQLException it returns the empty
	 * list.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(
			Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(id, con);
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
	 * Lists every application type, each paired with a civil status born in the given country or
	 * with null. The caller owns the connection.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusBirthcountryFkey(
			Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>>();
		Statement stmt = con.createStatement();
		ResultSet rs = stmt.executeQuery(
				"Select t.mtlb_type_id, t.mtlb_type_name, r.country_id, r.country_name from mtlb_type_metadata t left join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.birthcountry="
						+ id);
		while (rs.next()) {
			MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
			mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
			mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));

			CivilStatusMtlb civilStatusMtlb = null;
			// A null in column 3 means no civil status matched this type and country, so the pair
			// holds null.
			if (rs.getObject(3) != null) {
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender(((Integer) rs.getObject(7)));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry(((Long) rs.getObject(11)));

				civilStatusMtlb.setFatherId(((Long) rs.getObject(12)));

				civilStatusMtlb.setModherId(((Long) rs.getObject(13)));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId(((Long) rs.getObject(18)));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType(((Integer) rs.getObject(21)));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId(((Long) rs.getObject(23)));
				civilStatusMtlb.setStatus(((Integer) rs.getObject(24)));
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
				civilStatusMtlb.setResidenceCountryId(((Long) rs.getObject(39)));
				civilStatusMtlb.setPrimaryCitizenship(((Long) rs.getObject(40)));

				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
			}
			ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>(civilStatusMtlb,
					mtlbTypeMetadata);
			pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * Opens its own connection and transaction around the occupation overload that takes a
	 * connection, and always closes it.
	 */
	public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(
			OccupationMetadata occupationMetadata) {
		Connection con = store.getConnection();
		List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusOccupationIdFkeyAndCivilStatusBirthcountryFkey(occupationMetadata, con);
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

}

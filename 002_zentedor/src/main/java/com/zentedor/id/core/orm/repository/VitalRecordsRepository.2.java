package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

@Repository
public class VitalRecordsRepository {
	private static final Logger log = LogManager.getLogger(VitalRecordsRepository.class);

	IStore store;

	public List<VitalRecords> find(String where, Connection con) {
		List<VitalRecords> beans = new ArrayList<>();
		if(con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select * from vital_records where " + where);
				while(rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
		bean.setOccupationId((Long)rs.getObject("occupation_id"));
						bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
					bean.setEmail(rs.getString("email"));
		bean.setFatherId((Long)rs.getObject("father_id"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setPhoneNumber(rs.getString("phone_number"));
		bean.setBirthcountry((Long)rs.getObject("birthcountry"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setAddress(rs.getString("address"));
					bean.setLastname(rs.getString("lastname"));
					bean.setNationalId(rs.getString("national_id"));
		bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
		bean.setMotherId((Long)rs.getObject("mother_id"));
		bean.setGender((Integer)rs.getObject("gender"));
		bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setNotes(rs.getString("notes"));
					bean.setFirstname(rs.getString("firstname"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
	public List<VitalRecords> findAll() {
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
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
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> findAll(Connection con) {
		List<VitalRecords> beans = new ArrayList<>();
		if(con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from vital_records");
				ResultSet rs = ps.executeQuery();
				while(rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
		bean.setGender((Integer)rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if(ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	public List<VitalRecords> findByCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(countryMetadata, con);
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
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> findByCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<VitalRecords> beans = new ArrayList<>();
		if(con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.father_id and b.country_id=r.birthcountry and b.country_id=" + countryMetadata.getCountryId());
				while(rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
		bean.setGender((Integer)rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(id, con);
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
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return pairs;
	}

	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusFatherIdFkey(Long id, Connection con) throws SQLException {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from country_metadata t left join civil_status_mtlb r on t.country_id=r.birthcountry and r.father_id=" + id);
			while(rs.next()) {
				CountryMetadata countryMetadata = new CountryMetadata();
				countryMetadata.setCountryId(rs.getLong(1));
				countryMetadata.setCountryName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				if(rs.getObject(3) != null) {
					civilStatusMtlb = new CivilStatusMtlb();
					civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
					civilStatusMtlb.setFirstname(rs.getString(4));
					civilStatusMtlb.setMiddlename(rs.getString(5));
					civilStatusMtlb.setLastname(rs.getString(6));
		civilStatusMtlb.setGender((Integer)rs.getObject(7));
							civilStatusMtlb.setBirthdate(rs.getObject(8, java.time.LocalDate.class));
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
				ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, countryMetadata); 
				pairs.add(pair);
			}
		return pairs;
	}

	public List<VitalRecords> findByCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(CountryMetadata countryMetadata) {
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(countryMetadata, con);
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
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return beans;
	}

	public List<VitalRecords> findByCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(CountryMetadata countryMetadata, Connection con) {
		List<VitalRecords> beans = new ArrayList<>();
		if(con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select a.* from vital_records a, civil_status_mtlb r, country_metadata b where a.vital_records_id=r.modher_id and b.country_id=r.birthcountry and b.country_id=" + countryMetadata.getCountryId());
				while(rs.next()) {
					VitalRecords bean = new VitalRecords();
					bean.setVitalRecordsId(rs.getLong("vital_records_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
		bean.setGender((Integer)rs.getObject("gender"));
						bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(Long id) {
		Connection con = store.getConnection();
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			pairs = listAllCivilStatusBirthcountryFkeyAndCivilStatusMotherIdFkey(id, con);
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
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		return pairs;
	}

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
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
public class CivilStatusMtlbHistoryRepository {
	private static final Logger log = LogManager.getLogger(CivilStatusMtlbHistoryRepository.class);

	IStore store;

	/**
	 * to delete CivilStatusMtlbHistory pojo
	 * 
	 * deletes the history row by hsno together with its trashed attachments
	 * 
	 * @param id
	 * @param con
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				stmt.executeUpdate("delete from civil_status_mtlb_history where hsno=" + id);
				stmt.executeUpdate(
						"delete from civil_status_mtlb_history_attachment_trash where civil_status_mtlb_history_id= " + id);
				stmt.close();
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * 
	 * loads CivilStatusMtlbHistory instances whose batch_id lies in
	 * [offset, offset + batchSize), optionally restricted by query, using a new
	 * connection
	 * 
	 * @param offset
	 * @param query
	 * @param batchSize
	 * @return
	 */
	public List<CivilStatusMtlbHistory> batchedQuery(long offset, String query, long batchSize)
			throws RuntimeException {

		List<CivilStatusMtlbHistory> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// use connection con
			beans = batchedQuery(offset, query, batchSize, con);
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
		if (beans != null)
			return beans;

		return new ArrayList<CivilStatusMtlbHistory>();
	}

	/**
	 * 
	 * loads CivilStatusMtlbHistory instances whose batch_id lies in
	 * [offset, offset + batchSize), optionally restricted by query
	 * 
	 * @param offset
	 * @param query
	 * @param batchSize
	 * @param con
	 * @return
	 */
	public List<CivilStatusMtlbHistory> batchedQuery(long offset, String query, long batchSize, Connection con)
			throws RuntimeException {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		if (con != null) {
			try {
				String sqlQuery;
				if (query == null) {
					sqlQuery = "select * from civil_status_mtlb_history where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize);
				} else {
					sqlQuery = "select * from civil_status_mtlb_history where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize) + " and " + query;
				}

				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while (rs.next()) {

					CivilStatusMtlbHistory bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setLeftThumb(rs.getBytes("left_thumb"));
					bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
					bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
					bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
					bean.setLeftPinky(rs.getBytes("left_pinky"));
					bean.setRightThumb(rs.getBytes("right_thumb"));
					bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
					bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
					bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
					bean.setRightPinky(rs.getBytes("right_pinky"));
					bean.setSignature(rs.getBytes("signature"));
					bean.setFace(rs.getBytes("face"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * 
	 * to find CivilStatusMtlbHistory rows which matches provided where clause
	 * 
	 * @param where: where clause without 'where' word
	 * @return
	 */
	public List<CivilStatusMtlbHistory> find(String where) {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// use connection con
			beans = find(where, con);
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
	 * 
	 * to find CivilStatusMtlbHistory rows which matches provided where clause
	 * 
	 * @param where: where clause without 'where' word
	 * @param con
	 * @return
	 */
	public List<CivilStatusMtlbHistory> find(String where, Connection con) {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();

		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_history where " + where);

				while (rs.next()) {

					CivilStatusMtlbHistory bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setLeftPinky(rs.getBytes("left_pinky"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setLastname(rs.getString("lastname"));
					bean.setNotes(rs.getString("notes"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setRightThumb(rs.getBytes("right_thumb"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
					bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
					bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
					bean.setRightPinky(rs.getBytes("right_pinky"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setSignature(rs.getBytes("signature"));
					bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setLeftThumb(rs.getBytes("left_thumb"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setEmail(rs.getString("email"));
					bean.setFace(rs.getBytes("face"));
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
	 * 
	 * to instantiate all CivilStatusMtlbHistory instances from database using a
	 * new connection
	 * 
	 * @return List<CivilStatusMtlbHistory> all instances of CivilStatusMtlbHistory
	 */
	public List<CivilStatusMtlbHistory> findAll() {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// use connection con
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
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * 
	 * to instantiate all CivilStatusMtlbHistory instances from database
	 * 
	 * @return List<CivilStatusMtlbHistory> all instances of CivilStatusMtlbHistory
	 */
	public List<CivilStatusMtlbHistory> findAll(Connection con) {
		List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();

		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from civil_status_mtlb_history");

				ResultSet rs = ps.executeQuery();
				while (rs.next()) {

					CivilStatusMtlbHistory bean = new CivilStatusMtlbHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					bean.setBirthcountry((Long) rs.getObject("birthcountry"));
					bean.setFatherId((Long) rs.getObject("father_id"));
					bean.setModherId((Long) rs.getObject("modher_id"));
					bean.setStreetAddress(rs.getString("street_address"));
					bean.setPhoneNumber(rs.getString("phone_number"));
					bean.setEmail(rs.getString("email"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setOccupationId((Long) rs.getObject("occupation_id"));
					bean.setNotes(rs.getString("notes"));
					bean.setDraft(rs.getBoolean("draft"));
					bean.setApplicationType((Integer) rs.getObject("application_type"));
					bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
					bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
					bean.setStatus((Integer) rs.getObject("status"));
					bean.setLeftThumb(rs.getBytes("left_thumb"));
					bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
					bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
					bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
					bean.setLeftPinky(rs.getBytes("left_pinky"));
					bean.setRightThumb(rs.getBytes("right_thumb"));
					bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
					bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
					bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
					bean.setRightPinky(rs.getBytes("right_pinky"));
					bean.setSignature(rs.getBytes("signature"));
					bean.setFace(rs.getBytes("face"));
					bean.setCityAddress(rs.getString("city_address"));
					bean.setZipCode(rs.getString("zip_code"));
					bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
					bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
					bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
					beans.add(bean);
				}
				rs.close();

			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {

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

	/**
	 * finds CivilStatusMtlbHistory by provided hsno including the blob columns,
	 * using a new connection
	 * 
	 * @param hsno:
	 * @return CivilStatusMtlbHistory instance or null
	 */
	public CivilStatusMtlbHistory findBlobByHsno(Long hsno) {
		Connection con = store.getConnection();
		CivilStatusMtlbHistory bean = null;
		try {
			con.setAutoCommit(false);
			// use connection con
			bean = findBlobByHsno(hsno, con);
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
		return bean;
	}

	/**
	 * finds CivilStatusMtlbHistory by provided hsno including the blob columns
	 * 
	 * @param hsno:
	 * @param con
	 * @return a CivilStatusMtlbHistory instance or null
	 */
	public CivilStatusMtlbHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
		CivilStatusMtlbHistory bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_history where hsno=" + hsno);
			if (rs.next()) {
				bean = new CivilStatusMtlbHistory();

				bean.setHsno(rs.getLong("hsno"));
				bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthcountry((Long) rs.getObject("birthcountry"));
				bean.setFatherId((Long) rs.getObject("father_id"));
				bean.setModherId((Long) rs.getObject("modher_id"));
				bean.setStreetAddress(rs.getString("street_address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long) rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setApplicationType((Integer) rs.getObject("application_type"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setLeftThumb(rs.getBytes("left_thumb"));
				bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
				bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
				bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
				bean.setLeftPinky(rs.getBytes("left_pinky"));
				bean.setRightThumb(rs.getBytes("right_thumb"));
				bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
				bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
				bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
				bean.setRightPinky(rs.getBytes("right_pinky"));
				bean.setSignature(rs.getBytes("signature"));
				bean.setFace(rs.getBytes("face"));
				bean.setCityAddress(rs.getString("city_address"));
				bean.setZipCode(rs.getString("zip_code"));
				bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
				bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
				bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
			}
		}
		return bean;
	}

	/**
	 * finds CivilStatusMtlbHistory by provided hsno
	 * 
	 * @param hsno:
	 * @return a CivilStatusMtlbHistory instance or null
	 */
	public CivilStatusMtlbHistory findByHsno(Long hsno) {
		Connection con = store.getConnection();
		CivilStatusMtlbHistory bean = null;
		try {
			con.setAutoCommit(false);
			// use connection con
			bean = findByHsno(hsno, con);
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
		return bean;
	}

	/**
	 * finds CivilStatusMtlbHistory by provided hsno, without the blob columns
	 * 
	 * @param hsno:
	 * @param con
	 * @return a CivilStatusMtlbHistory instance or null
	 */
	public CivilStatusMtlbHistory findByHsno(Long hsno, Connection con) throws SQLException {
		CivilStatusMtlbHistory bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(
					"select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, "
							+ "application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, "
							+ "residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, "
							+ "birth_day_known, gender, national_id, email from civil_status_mtlb_history where hsno="
							+ hsno);
			if (rs.next()) {
				bean = new CivilStatusMtlbHistory();

				bean.setHsno(rs.getLong("hsno"));
				bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthcountry((Long) rs.getObject("birthcountry"));
				bean.setFatherId((Long) rs.getObject("father_id"));
				bean.setModherId((Long) rs.getObject("modher_id"));
				bean.setStreetAddress(rs.getString("street_address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long) rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setApplicationType((Integer) rs.getObject("application_type"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
				bean.setStatus((Integer) rs.getObject("status"));
				bean.setCityAddress(rs.getString("city_address"));
				bean.setZipCode(rs.getString("zip_code"));
				bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
				bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
				bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
			}
		}
		return bean;
	}

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Repository that stores, audits, deletes and purges civil status history records.
 */
@Repository
public class CivilStatusMtlbHistoryRepository {

	private static final Logger log = LogManager.getLogger(CivilStatusMtlbHistoryRepository.class);

	/**
	 * The store must be set before any method that opens its own connection, which are the
	 * overloads without a Connection parameter.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return this.store;
	}

	/**
	 * Returns null when no one is authenticated, and the token's user id otherwise.
	 */
	public Long userId() {
		Authentication a = SecurityContextHolder.getContext().getAuthentication();
		if (a == null) {
			return null;
		} else if (a instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken t = (BasicAuthenticationToken) a;
			return t.getUserId();
		} else {
			// Any authentication other than BasicAuthenticationToken throws here. Every insert,
			// delete and purge path calls this for its audit row, so those paths throw too once
			// their main statement has run.
			throw new RuntimeException();
		}
	}

	/**
	 * Records one action on a civil_status_mtlb_history row in audit_log, stamped with the local
	 * time. SQL failures are logged and rethrown unchecked.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// The check uses the current security context, not the userId argument. With no
		// authenticated user, no audit row is written at all. The userId argument is the value
		// that gets stored.
		if (userId() != null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			// A null connection writes nothing, the same as in the insert and delete methods.
			if (con != null) {
				try {
					// The audit row goes through the caller's connection. It therefore commits or
					// rolls back together with the change it records.
					ps = con.prepareStatement(
							"insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "civil_status_mtlb_history");
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					log.error("insert failed", e);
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
		}
	}

	public void insert(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory) {
		Connection con = store.getConnection();
		try {
			// Autocommit is turned off so the history row and its audit row commit together. On an
			// SQLException both are rolled back, and the connection is closed in every case.
			con.setAutoCommit(false);
			insert(civilStatusMtlbHistory, con);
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
	}

	/**
	 * Inserts one history row on the caller's connection and then audits it as "create".
	 * Committing is left to the caller.
	 */
	public void insert(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// With no hsno the database assigns the key and the new value is written back into
				// the object. With an hsno, the caller's value is inserted as the key.
				if (civilStatusMtlbHistory.getHsno() == null) {
					ps = con.prepareStatement(
							"insert into civil_status_mtlb_history (left_pinky, modher_id, lastname, notes, city_address, right_thumb, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, right_middle_finger, left_index_finger, right_index_finger, occupation_id, left_middle_finger, right_pinky, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, left_ring_finger, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, signature, right_ring_finger, birth_year_estimated, left_thumb, primary_citizenship, birth_day_known, gender, national_id, email, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING hsno");
					ps.setObject(1, civilStatusMtlbHistory.getLeftPinky());
					ps.setObject(2, civilStatusMtlbHistory.getModherId());
					ps.setObject(3, civilStatusMtlbHistory.getLastname());
					ps.setObject(4, civilStatusMtlbHistory.getNotes());
					ps.setObject(5, civilStatusMtlbHistory.getCityAddress());
					ps.setObject(6, civilStatusMtlbHistory.getRightThumb());
					ps.setObject(7, civilStatusMtlbHistory.getPhoneNumber());
					ps.setObject(8, civilStatusMtlbHistory.getOtherCitizenshipCsv());
					ps.setObject(9, civilStatusMtlbHistory.getFatherId());
					ps.setObject(10, civilStatusMtlbHistory.getApplicationType());
					ps.setObject(11, civilStatusMtlbHistory.getBirthcountry());
					ps.setObject(12, civilStatusMtlbHistory.getRightMiddleFinger());
					ps.setObject(13, civilStatusMtlbHistory.getLeftIndexFinger());
					ps.setObject(14, civilStatusMtlbHistory.getRightIndexFinger());
					ps.setObject(15, civilStatusMtlbHistory.getOccupationId());
					ps.setObject(16, civilStatusMtlbHistory.getLeftMiddleFinger());
					ps.setObject(17, civilStatusMtlbHistory.getRightPinky());
					ps.setObject(18, civilStatusMtlbHistory.getFirstname());
					ps.setObject(19, civilStatusMtlbHistory.getZipCode());
					ps.setObject(20, civilStatusMtlbHistory.getMaritalStatusId());
					ps.setObject(21, civilStatusMtlbHistory.isBirthMonthKnown());
					ps.setObject(22, civilStatusMtlbHistory.getStreetAddress());
					ps.setObject(23, civilStatusMtlbHistory.getStatus());
					ps.setObject(24, civilStatusMtlbHistory.getLeftRingFinger());
					ps.setObject(25, civilStatusMtlbHistory.getResidenceCountryId());
					ps.setObject(26, civilStatusMtlbHistory.isDraft());
					ps.setObject(27, civilStatusMtlbHistory.getMiddlename());
					ps.setObject(28, civilStatusMtlbHistory.getBirthdate());
					ps.setObject(29, civilStatusMtlbHistory.getCivilStatusMtlbId());
					ps.setObject(30, civilStatusMtlbHistory.getSignature());
					ps.setObject(31, civilStatusMtlbHistory.getRightRingFinger());
					ps.setObject(32, civilStatusMtlbHistory.isBirthYearEstimated());
					ps.setObject(33, civilStatusMtlbHistory.getLeftThumb());
					ps.setObject(34, civilStatusMtlbHistory.getPrimaryCitizenship());
					ps.setObject(35, civilStatusMtlbHistory.isBirthDayKnown());
					ps.setObject(36, civilStatusMtlbHistory.getGender());
					ps.setObject(37, civilStatusMtlbHistory.getNationalId());
					ps.setObject(38, civilStatusMtlbHistory.getEmail());
					ps.setObject(39, civilStatusMtlbHistory.getFace());
				} else {
					// This branch binds hsno as parameter 1, so every other column sits one
					// position later than in the branch above. There are 40 placeholders here
					// against 39 there, and both lists must stay in step with their column lists.
					ps = con.prepareStatement(
							"insert into civil_status_mtlb_history (hsno, left_pinky, modher_id, lastname, notes, city_address, right_thumb, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, right_middle_finger, left_index_finger, right_index_finger, occupation_id, left_middle_finger, right_pinky, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, left_ring_finger, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, signature, right_ring_finger, birth_year_estimated, left_thumb, primary_citizenship, birth_day_known, gender, national_id, email, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, civilStatusMtlbHistory.getHsno());
					ps.setObject(2, civilStatusMtlbHistory.getLeftPinky());
					ps.setObject(3, civilStatusMtlbHistory.getModherId());
					ps.setObject(4, civilStatusMtlbHistory.getLastname());
					ps.setObject(5, civilStatusMtlbHistory.getNotes());
					ps.setObject(6, civilStatusMtlbHistory.getCityAddress());
					ps.setObject(7, civilStatusMtlbHistory.getRightThumb());
					ps.setObject(8, civilStatusMtlbHistory.getPhoneNumber());
					ps.setObject(9, civilStatusMtlbHistory.getOtherCitizenshipCsv());
					ps.setObject(10, civilStatusMtlbHistory.getFatherId());
					ps.setObject(11, civilStatusMtlbHistory.getApplicationType());
					ps.setObject(12, civilStatusMtlbHistory.getBirthcountry());
					ps.setObject(13, civilStatusMtlbHistory.getRightMiddleFinger());
					ps.setObject(14, civilStatusMtlbHistory.getLeftIndexFinger());
					ps.setObject(15, civilStatusMtlbHistory.getRightIndexFinger());
					ps.setObject(16, civilStatusMtlbHistory.getOccupationId());
					ps.setObject(17, civilStatusMtlbHistory.getLeftMiddleFinger());
					ps.setObject(18, civilStatusMtlbHistory.getRightPinky());
					ps.setObject(19, civilStatusMtlbHistory.getFirstname());
					ps.setObject(20, civilStatusMtlbHistory.getZipCode());
					ps.setObject(21, civilStatusMtlbHistory.getMaritalStatusId());
					ps.setObject(22, civilStatusMtlbHistory.isBirthMonthKnown());
					ps.setObject(23, civilStatusMtlbHistory.getStreetAddress());
					ps.setObject(24, civilStatusMtlbHistory.getStatus());
					ps.setObject(25, civilStatusMtlbHistory.getLeftRingFinger());
					ps.setObject(26, civilStatusMtlbHistory.getResidenceCountryId());
					ps.setObject(27, civilStatusMtlbHistory.isDraft());
					ps.setObject(28, civilStatusMtlbHistory.getMiddlename());
					ps.setObject(29, civilStatusMtlbHistory.getBirthdate());
					ps.setObject(30, civilStatusMtlbHistory.getCivilStatusMtlbId());
					ps.setObject(31, civilStatusMtlbHistory.getSignature());
					ps.setObject(32, civilStatusMtlbHistory.getRightRingFinger());
					ps.setObject(33, civilStatusMtlbHistory.isBirthYearEstimated());
					ps.setObject(34, civilStatusMtlbHistory.getLeftThumb());
					ps.setObject(35, civilStatusMtlbHistory.getPrimaryCitizenship());
					ps.setObject(36, civilStatusMtlbHistory.isBirthDayKnown());
					ps.setObject(37, civilStatusMtlbHistory.getGender());
					ps.setObject(38, civilStatusMtlbHistory.getNationalId());
					ps.setObject(39, civilStatusMtlbHistory.getEmail());
					ps.setObject(40, civilStatusMtlbHistory.getFace());
				}
				ps.execute();
				// Only the generated-key branch has a RETURNING clause. The result set is
				// therefore read only when hsno was null, and it holds the new key in column 1.
				ResultSet rs = ps.getResultSet();
				if (civilStatusMtlbHistory.getHsno() == null) {
					if (rs.next()) {
						civilStatusMtlbHistory.setHsno(rs.getLong(1));
					}
				}
			} catch (SQLException e) {
				log.error("insert failed", e);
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
			// hsno must be set by this point, either by the caller or by the RETURNING row read
			// above. It is unboxed for the audit row.
			auditInsert(civilStatusMtlbHistory.getHsno().longValue(), con, userId(), "create");
		}
	}

	public void insertWithBlobs(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insertWithBlobs(civilStatusMtlbHistory, con);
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
	}

	public void insertWithBlobs(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory,
			Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (civilStatusMtlbHistory.getHsno() == null) {
					// The columns, binding order and key handling are the same as in
					// insert(CivilStatusMtlbHistory, Connection).
					ps = con.prepareStatement(
							"insert into civil_status_mtlb_history (left_pinky, modher_id, lastname, notes, city_address, right_thumb, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, right_middle_finger, left_index_finger, right_index_finger, occupation_id, left_middle_finger, right_pinky, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, left_ring_finger, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, signature, right_ring_finger, birth_year_estimated, left_thumb, primary_citizenship, birth_day_known, gender, national_id, email, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING hsno");
					ps.setObject(1, civilStatusMtlbHistory.getLeftPinky());
					ps.setObject(2, civilStatusMtlbHistory.getModherId());
					ps.setObject(3, civilStatusMtlbHistory.getLastname());
					ps.setObject(4, civilStatusMtlbHistory.getNotes());
					ps.setObject(5, civilStatusMtlbHistory.getCityAddress());
					ps.setObject(6, civilStatusMtlbHistory.getRightThumb());
					ps.setObject(7, civilStatusMtlbHistory.getPhoneNumber());
					ps.setObject(8, civilStatusMtlbHistory.getOtherCitizenshipCsv());
					ps.setObject(9, civilStatusMtlbHistory.getFatherId());
					ps.setObject(10, civilStatusMtlbHistory.getApplicationType());
					ps.setObject(11, civilStatusMtlbHistory.getBirthcountry());
					ps.setObject(12, civilStatusMtlbHistory.getRightMiddleFinger());
					ps.setObject(13, civilStatusMtlbHistory.getLeftIndexFinger());
					ps.setObject(14, civilStatusMtlbHistory.getRightIndexFinger());
					ps.setObject(15, civilStatusMtlbHistory.getOccupationId());
					ps.setObject(16, civilStatusMtlbHistory.getLeftMiddleFinger());
					ps.setObject(17, civilStatusMtlbHistory.getRightPinky());
					ps.setObject(18, civilStatusMtlbHistory.getFirstname());
					ps.setObject(19, civilStatusMtlbHistory.getZipCode());
					ps.setObject(20, civilStatusMtlbHistory.getMaritalStatusId());
					ps.setObject(21, civilStatusMtlbHistory.isBirthMonthKnown());
					ps.setObject(22, civilStatusMtlbHistory.getStreetAddress());
					ps.setObject(23, civilStatusMtlbHistory.getStatus());
					ps.setObject(24, civilStatusMtlbHistory.getLeftRingFinger());
					ps.setObject(25, civilStatusMtlbHistory.getResidenceCountryId());
					ps.setObject(26, civilStatusMtlbHistory.isDraft());
					ps.setObject(27, civilStatusMtlbHistory.getMiddlename());
					ps.setObject(28, civilStatusMtlbHistory.getBirthdate());
					ps.setObject(29, civilStatusMtlbHistory.getCivilStatusMtlbId());
					ps.setObject(30, civilStatusMtlbHistory.getSignature());
					ps.setObject(31, civilStatusMtlbHistory.getRightRingFinger());
					ps.setObject(32, civilStatusMtlbHistory.isBirthYearEstimated());
					ps.setObject(33, civilStatusMtlbHistory.getLeftThumb());
					ps.setObject(34, civilStatusMtlbHistory.getPrimaryCitizenship());
					ps.setObject(35, civilStatusMtlbHistory.isBirthDayKnown());
					ps.setObject(36, civilStatusMtlbHistory.getGender());
					ps.setObject(37, civilStatusMtlbHistory.getNationalId());
					ps.setObject(38, civilStatusMtlbHistory.getEmail());
					ps.setObject(39, civilStatusMtlbHistory.getFace());
				} else {
					ps = con.prepareStatement(
							"insert into civil_status_mtlb_history (hsno, left_pinky, modher_id, lastname, notes, city_address, right_thumb, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, right_middle_finger, left_index_finger, right_index_finger, occupation_id, left_middle_finger, right_pinky, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, left_ring_finger, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, signature, right_ring_finger, birth_year_estimated, left_thumb, primary_citizenship, birth_day_known, gender, national_id, email, face) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, civilStatusMtlbHistory.getHsno());
					ps.setObject(2, civilStatusMtlbHistory.getLeftPinky());
					ps.setObject(3, civilStatusMtlbHistory.getModherId());
					ps.setObject(4, civilStatusMtlbHistory.getLastname());
					ps.setObject(5, civilStatusMtlbHistory.getNotes());
					ps.setObject(6, civilStatusMtlbHistory.getCityAddress());
					ps.setObject(7, civilStatusMtlbHistory.getRightThumb());
					ps.setObject(8, civilStatusMtlbHistory.getPhoneNumber());
					ps.setObject(9, civilStatusMtlbHistory.getOtherCitizenshipCsv());
					ps.setObject(10, civilStatusMtlbHistory.getFatherId());
					ps.setObject(11, civilStatusMtlbHistory.getApplicationType());
					ps.setObject(12, civilStatusMtlbHistory.getBirthcountry());
					ps.setObject(13, civilStatusMtlbHistory.getRightMiddleFinger());
					ps.setObject(14, civilStatusMtlbHistory.getLeftIndexFinger());
					ps.setObject(15, civilStatusMtlbHistory.getRightIndexFinger());
					ps.setObject(16, civilStatusMtlbHistory.getOccupationId());
					ps.setObject(17, civilStatusMtlbHistory.getLeftMiddleFinger());
					ps.setObject(18, civilStatusMtlbHistory.getRightPinky());
					ps.setObject(19, civilStatusMtlbHistory.getFirstname());
					ps.setObject(20, civilStatusMtlbHistory.getZipCode());
					ps.setObject(21, civilStatusMtlbHistory.getMaritalStatusId());
					ps.setObject(22, civilStatusMtlbHistory.isBirthMonthKnown());
					ps.setObject(23, civilStatusMtlbHistory.getStreetAddress());
					ps.setObject(24, civilStatusMtlbHistory.getStatus());
					ps.setObject(25, civilStatusMtlbHistory.getLeftRingFinger());
					ps.setObject(26, civilStatusMtlbHistory.getResidenceCountryId());
					ps.setObject(27, civilStatusMtlbHistory.isDraft());
					ps.setObject(28, civilStatusMtlbHistory.getMiddlename());
					ps.setObject(29, civilStatusMtlbHistory.getBirthdate());
					ps.setObject(30, civilStatusMtlbHistory.getCivilStatusMtlbId());
					ps.setObject(31, civilStatusMtlbHistory.getSignature());
					ps.setObject(32, civilStatusMtlbHistory.getRightRingFinger());
					ps.setObject(33, civilStatusMtlbHistory.isBirthYearEstimated());
					ps.setObject(34, civilStatusMtlbHistory.getLeftThumb());
					ps.setObject(35, civilStatusMtlbHistory.getPrimaryCitizenship());
					ps.setObject(36, civilStatusMtlbHistory.isBirthDayKnown());
					ps.setObject(37, civilStatusMtlbHistory.getGender());
					ps.setObject(38, civilStatusMtlbHistory.getNationalId());
					ps.setObject(39, civilStatusMtlbHistory.getEmail());
					ps.setObject(40, civilStatusMtlbHistory.getFace());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (civilStatusMtlbHistory.getHsno() == null) {
					if (rs.next()) {
						civilStatusMtlbHistory.setHsno(rs.getLong(1));
					}
				}
			} catch (SQLException e) {
				log.error("insert failed", e);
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
			auditInsert(civilStatusMtlbHistory.getHsno().longValue(), con, userId(), "create");
		}
	}

	public void save(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(civilStatusMtlbHistory, con);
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
	}

	public void save(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory, Connection con)
			throws SQLException {
		// Saving always inserts a new history row, using a generated or the given hsno. It never
		// updates an existing row.
		insert(civilStatusMtlbHistory, con);
	}

	public void delete(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(civilStatusMtlbHistory, con);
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
	}

	/**
	 * Only deleteById(Long) writes a "delete" audit row. This method and deleteById(Long,
	 * Connection) do not.
	 */
	public void delete(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory, Connection con) {
		Long id = civilStatusMtlbHistory.getHsno();
		deleteById(id, con);
	}

	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			// The audit row is written after the delete on the same connection, so both are
			// committed in one transaction. The id must not be null because it is unboxed here.
			auditInsert(id.longValue(), con, userId(), "delete");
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
	}

	// normal delete
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				// Rows are copied into the trash tables before they are deleted, because the
				// copying selects would find nothing afterwards. Attachment rows are moved before
				// the history row they point to. The trash copy leaves out the finger, signature
				// and face columns, so those values are gone once a record is deleted.
				stmt.executeUpdate(
						"insert into civil_status_mtlb_history_trash (hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email) "
								+ "select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history "
								+ "where hsno=" + id);
				// This uses select *, so the attachment trash table must have the same columns in
				// the same order as civil_status_mtlb_history_attachment.
				stmt.executeUpdate(
						"insert into civil_status_mtlb_history_attachment_trash " + "select * from "
								+ "civil_status_mtlb_history_attachment where hsno=" + id);
				stmt.executeUpdate("delete from civil_status_mtlb_history_attachment where hsno=" + id);
				stmt.executeUpdate("delete from civil_status_mtlb_history where hsno=" + id);
				stmt.close();
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Purges by the record's hsno on the given connection. No audit row is written here.
	 */
	public void purge(com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory civilStatusMtlbHistory, Connection con) {
		Long id = civilStatusMtlbHistory.getHsno();
		purgeById(id, con);
	}

	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			// The action is recorded as "permanent delete" to tell it apart from the trash-keeping
			// "delete".
			auditInsert(id.longValue(), con, userId(), "permanent delete");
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
	}

}

package com.zentedor.id.core.orm.repository;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbRepository {

	private final static Logger log = LogManager.getLogger(CivilStatusMtlbRepository.class);

	/**
	 * Must be set through setStore before any method that opens its own connection, since those
	 * call store.getConnection directly.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Returns null when nobody is authenticated. Throws for any authentication that is not a
	 * BasicAuthenticationToken, so a caller under another login scheme fails here instead of
	 * writing an anonymous audit row.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

		if (authentication != null) {
			if (authentication instanceof BasicAuthenticationToken) {
				BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
				return token.getUserId();
			} else {
				throw new RuntimeException();
			}
		} else {
			return null;
		}
	}

	/**
	 * Writes one audit_log row naming civil_status_mtlb and the given key, stamped with the local
	 * time of this call. Skipped when con is null. A failed insert or close is logged and rethrown
	 * unchecked.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// Auditing is skipped whenever the security context holds no authentication, even if a
		// userId argument was passed. The value written is the argument, not the one checked here.
		if (userId() != null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "civil_status_mtlb");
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

	/**
	 * Opens its own connection and commits the row together with its audit entry. Only a
	 * SQLException from the transaction calls reaches the rollback. Failures inside the
	 * two-argument insert arrive as RuntimeException and propagate, and the finally block closes
	 * the connection in every case.
	 */
	public void insert(CivilStatusMtlb bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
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
	 * Does nothing, not even auditing, when con is null. Commit and rollback are left to the
	 * caller, so this can join a larger transaction.
	 */
	public void insert(CivilStatusMtlb bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// A null id lets the database assign the key and hand it back through RETURNING. A
				// non-null id is inserted explicitly, so every placeholder index in the other
				// branch is shifted up by one, 38 versus 39 parameters.
				if (bean.getCivilStatusMtlbId() == null) {
					// Placeholder positions must follow this column list exactly. Adding or moving
					// a column means renumbering every setObject call in both branches and in
					// insertWithBlobs.
					ps = con.prepareStatement("insert into civil_status_mtlb (national_id, draft, left_index_finger, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, face, marital_status_id, lastname, phone_number, right_index_finger, modher_id, firstname, notes, right_middle_finger, application_type, birth_year_estimated, right_pinky, right_ring_finger, left_ring_finger, father_id, left_middle_finger, street_address, left_pinky, right_thumb, occupation_id, other_citizenship_csv, status, signature, middlename, birth_day_known, left_thumb, zip_code) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING civil_status_mtlb_id");
					ps.setObject(1, bean.getNationalId());
					ps.setObject(2, bean.isDraft());
					ps.setObject(3, bean.getLeftIndexFinger());
					ps.setObject(4, bean.getBirthdate());
					ps.setObject(5, bean.getPrimaryCitizenship());
					ps.setObject(6, bean.getCityAddress());
					ps.setObject(7, bean.isBirthMonthKnown());
					ps.setObject(8, bean.getGender());
					ps.setObject(9, bean.getEmail());
					ps.setObject(10, bean.getResidenceCountryId());
					ps.setObject(11, bean.getBirthcountry());
					ps.setObject(12, bean.getFace());
					ps.setObject(13, bean.getMaritalStatusId());
					ps.setObject(14, bean.getLastname());
					ps.setObject(15, bean.getPhoneNumber());
					ps.setObject(16, bean.getRightIndexFinger());
					ps.setObject(17, bean.getModherId());
					ps.setObject(18, bean.getFirstname());
					ps.setObject(19, bean.getNotes());
					ps.setObject(20, bean.getRightMiddleFinger());
					ps.setObject(21, bean.getApplicationType());
					ps.setObject(22, bean.isBirthYearEstimated());
					ps.setObject(23, bean.getRightPinky());
					ps.setObject(24, bean.getRightRingFinger());
					ps.setObject(25, bean.getLeftRingFinger());
					ps.setObject(26, bean.getFatherId());
					ps.setObject(27, bean.getLeftMiddleFinger());
					ps.setObject(28, bean.getStreetAddress());
					ps.setObject(29, bean.getLeftPinky());
					ps.setObject(30, bean.getRightThumb());
					ps.setObject(31, bean.getOccupationId());
					ps.setObject(32, bean.getOtherCitizenshipCsv());
					ps.setObject(33, bean.getStatus());
					ps.setObject(34, bean.getSignature());
					ps.setObject(35, bean.getMiddlename());
					ps.setObject(36, bean.isBirthDayKnown());
					ps.setObject(37, bean.getLeftThumb());
					ps.setObject(38, bean.getZipCode());
				} else {
					ps = con.prepareStatement("insert into civil_status_mtlb (civil_status_mtlb_id, national_id, draft, left_index_finger, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, face, marital_status_id, lastname, phone_number, right_index_finger, modher_id, firstname, notes, right_middle_finger, application_type, birth_year_estimated, right_pinky, right_ring_finger, left_ring_finger, father_id, left_middle_finger, street_address, left_pinky, right_thumb, occupation_id, other_citizenship_csv, status, signature, middlename, birth_day_known, left_thumb, zip_code) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, bean.getCivilStatusMtlbId());
					ps.setObject(2, bean.getNationalId());
					ps.setObject(3, bean.isDraft());
					ps.setObject(4, bean.getLeftIndexFinger());
					ps.setObject(5, bean.getBirthdate());
					ps.setObject(6, bean.getPrimaryCitizenship());
					ps.setObject(7, bean.getCityAddress());
					ps.setObject(8, bean.isBirthMonthKnown());
					ps.setObject(9, bean.getGender());
					ps.setObject(10, bean.getEmail());
					ps.setObject(11, bean.getResidenceCountryId());
					ps.setObject(12, bean.getBirthcountry());
					ps.setObject(13, bean.getFace());
					ps.setObject(14, bean.getMaritalStatusId());
					ps.setObject(15, bean.getLastname());
					ps.setObject(16, bean.getPhoneNumber());
					ps.setObject(17, bean.getRightIndexFinger());
					ps.setObject(18, bean.getModherId());
					ps.setObject(19, bean.getFirstname());
					ps.setObject(20, bean.getNotes());
					ps.setObject(21, bean.getRightMiddleFinger());
					ps.setObject(22, bean.getApplicationType());
					ps.setObject(23, bean.isBirthYearEstimated());
					ps.setObject(24, bean.getRightPinky());
					ps.setObject(25, bean.getRightRingFinger());
					ps.setObject(26, bean.getLeftRingFinger());
					ps.setObject(27, bean.getFatherId());
					ps.setObject(28, bean.getLeftMiddleFinger());
					ps.setObject(29, bean.getStreetAddress());
					ps.setObject(30, bean.getLeftPinky());
					ps.setObject(31, bean.getRightThumb());
					ps.setObject(32, bean.getOccupationId());
					ps.setObject(33, bean.getOtherCitizenshipCsv());
					ps.setObject(34, bean.getStatus());
					ps.setObject(35, bean.getSignature());
					ps.setObject(36, bean.getMiddlename());
					ps.setObject(37, bean.isBirthDayKnown());
					ps.setObject(38, bean.getLeftThumb());
					ps.setObject(39, bean.getZipCode());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// The generated key is read only when the bean arrived without an id. A
				// caller-supplied id is written as given and never overwritten.
				if (bean.getCivilStatusMtlbId() == null && rs.next()) {
					bean.setCivilStatusMtlbId(rs.getLong(1));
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
			// Runs after the statement is closed and on the same connection, so the audit row
			// commits or rolls back together with the inserted row. The id must be set by now,
			// either by the caller or by the RETURNING row read above.
			auditInsert(bean.getCivilStatusMtlbId().longValue(), con, userId(), "create");
		}
	}
	/**
	 * Same transaction handling as insert(bean): own connection, autocommit off, rollback only on
	 * SQLException, and the connection always closed.
	 */
	public void insertWithBlobs(CivilStatusMtlb bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insertWithBlobs(bean, con);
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
	 * Binds the same columns in the same order as insert. Keep the two methods in step when the
	 * table changes.
	 */
	public void insertWithBlobs(CivilStatusMtlb bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getCivilStatusMtlbId() == null) {
					ps = con.prepareStatement("insert into civil_status_mtlb (national_id, draft, left_index_finger, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, face, marital_status_id, lastname, phone_number, right_index_finger, modher_id, firstname, notes, right_middle_finger, application_type, birth_year_estimated, right_pinky, right_ring_finger, left_ring_finger, father_id, left_middle_finger, street_address, left_pinky, right_thumb, occupation_id, other_citizenship_csv, status, signature, middlename, birth_day_known, left_thumb, zip_code) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) RETURNING civil_status_mtlb_id");
					ps.setObject(1, bean.getNationalId());
					ps.setObject(2, bean.isDraft());
					ps.setObject(3, bean.getLeftIndexFinger());
					ps.setObject(4, bean.getBirthdate());
					ps.setObject(5, bean.getPrimaryCitizenship());
					ps.setObject(6, bean.getCityAddress());
					ps.setObject(7, bean.isBirthMonthKnown());
					ps.setObject(8, bean.getGender());
					ps.setObject(9, bean.getEmail());
					ps.setObject(10, bean.getResidenceCountryId());
					ps.setObject(11, bean.getBirthcountry());
					ps.setObject(12, bean.getFace());
					ps.setObject(13, bean.getMaritalStatusId());
					ps.setObject(14, bean.getLastname());
					ps.setObject(15, bean.getPhoneNumber());
					ps.setObject(16, bean.getRightIndexFinger());
					ps.setObject(17, bean.getModherId());
					ps.setObject(18, bean.getFirstname());
					ps.setObject(19, bean.getNotes());
					ps.setObject(20, bean.getRightMiddleFinger());
					ps.setObject(21, bean.getApplicationType());
					ps.setObject(22, bean.isBirthYearEstimated());
					ps.setObject(23, bean.getRightPinky());
					ps.setObject(24, bean.getRightRingFinger());
					ps.setObject(25, bean.getLeftRingFinger());
					ps.setObject(26, bean.getFatherId());
					ps.setObject(27, bean.getLeftMiddleFinger());
					ps.setObject(28, bean.getStreetAddress());
					ps.setObject(29, bean.getLeftPinky());
					ps.setObject(30, bean.getRightThumb());
					ps.setObject(31, bean.getOccupationId());
					ps.setObject(32, bean.getOtherCitizenshipCsv());
					ps.setObject(33, bean.getStatus());
					ps.setObject(34, bean.getSignature());
					ps.setObject(35, bean.getMiddlename());
					ps.setObject(36, bean.isBirthDayKnown());
					ps.setObject(37, bean.getLeftThumb());
					ps.setObject(38, bean.getZipCode());
				} else {
					ps = con.prepareStatement("insert into civil_status_mtlb (civil_status_mtlb_id, national_id, draft, left_index_finger, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, face, marital_status_id, lastname, phone_number, right_index_finger, modher_id, firstname, notes, right_middle_finger, application_type, birth_year_estimated, right_pinky, right_ring_finger, left_ring_finger, father_id, left_middle_finger, street_address, left_pinky, right_thumb, occupation_id, other_citizenship_csv, status, signature, middlename, birth_day_known, left_thumb, zip_code) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
					ps.setObject(1, bean.getCivilStatusMtlbId());
					ps.setObject(2, bean.getNationalId());
					ps.setObject(3, bean.isDraft());
					ps.setObject(4, bean.getLeftIndexFinger());
					ps.setObject(5, bean.getBirthdate());
					ps.setObject(6, bean.getPrimaryCitizenship());
					ps.setObject(7, bean.getCityAddress());
					ps.setObject(8, bean.isBirthMonthKnown());
					ps.setObject(9, bean.getGender());
					ps.setObject(10, bean.getEmail());
					ps.setObject(11, bean.getResidenceCountryId());
					ps.setObject(12, bean.getBirthcountry());
					ps.setObject(13, bean.getFace());
					ps.setObject(14, bean.getMaritalStatusId());
					ps.setObject(15, bean.getLastname());
					ps.setObject(16, bean.getPhoneNumber());
					ps.setObject(17, bean.getRightIndexFinger());
					ps.setObject(18, bean.getModherId());
					ps.setObject(19, bean.getFirstname());
					ps.setObject(20, bean.getNotes());
					ps.setObject(21, bean.getRightMiddleFinger());
					ps.setObject(22, bean.getApplicationType());
					ps.setObject(23, bean.isBirthYearEstimated());
					ps.setObject(24, bean.getRightPinky());
					ps.setObject(25, bean.getRightRingFinger());
					ps.setObject(26, bean.getLeftRingFinger());
					ps.setObject(27, bean.getFatherId());
					ps.setObject(28, bean.getLeftMiddleFinger());
					ps.setObject(29, bean.getStreetAddress());
					ps.setObject(30, bean.getLeftPinky());
					ps.setObject(31, bean.getRightThumb());
					ps.setObject(32, bean.getOccupationId());
					ps.setObject(33, bean.getOtherCitizenshipCsv());
					ps.setObject(34, bean.getStatus());
					ps.setObject(35, bean.getSignature());
					ps.setObject(36, bean.getMiddlename());
					ps.setObject(37, bean.isBirthDayKnown());
					ps.setObject(38, bean.getLeftThumb());
					ps.setObject(39, bean.getZipCode());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getCivilStatusMtlbId() == null && rs.next()) {
					bean.setCivilStatusMtlbId(rs.getLong(1));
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
			auditInsert(bean.getCivilStatusMtlbId().longValue(), con, userId(), "create");
		}
	}
	/**
	 * Runs save in a transaction on its own connection. The lookup and the write either commit
	 * together or are rolled back together on a SQLException.
	 */
	public void save(CivilStatusMtlb bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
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
	 * Chooses update or insert by whether a row with the bean's id already exists. Both the lookup
	 * and the write use the caller's connection, so they share its transaction. A SQLException
	 * from the lookup propagates to the caller.
	 */
	public void save(CivilStatusMtlb bean, Connection con) throws SQLException {
		CivilStatusMtlb pojo = findByCivilStatusMtlbId(bean.getCivilStatusMtlbId(), con);
		if (pojo != null) {
			update(bean, con);
		} else {
			insert(bean, con);
		}
	}

	/**
	 * Returns 0 when a SQLException causes a rollback, so a 0 result can come from a failure as
	 * well as from the update itself.
	 */
	public long update(CivilStatusMtlb bean) {
		long updated = 0;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			updated = update(bean, con);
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
		return updated;
	}

}

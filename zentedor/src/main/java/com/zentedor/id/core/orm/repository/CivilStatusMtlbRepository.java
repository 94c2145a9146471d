package com.zentedor.id.core.orm.repository;
import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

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
			throw new RuntimeException(e);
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
			throw new RuntimeException(e);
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
			throw new RuntimeException(e);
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
	 * A SQLException from the transaction calls causes a rollback and is rethrown unchecked.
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
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return updated;
	}
    
    public int update(CivilStatusMtlb bean, Connection con)
    {
    	PreparedStatement ps = null;
    	int modification=0;
		try {
			try (Statement stmt = con.createStatement()) {
				// keep a snapshot of the current row in the history table before overwriting it
				stmt.executeUpdate("insert into civil_status_mtlb_history ("
            + "civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender,"
            + " email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes"
            + ", application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status,"
            + " middlename, birth_day_known, zip_code)"
            + " select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known"
            + ", gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname"
            + ", notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv"
            + ", status, middlename, birth_day_known, zip_code from civil_status_mtlb where civil_status_mtlb_id=" + bean.getCivilStatusMtlbId());
			}
			ps = con.prepareStatement("update civil_status_mtlb set national_id=?, draft=?, birthdate=?, primary_citizenship=?, city_address=?, birth_month_known=?, gender=?, email=?, residence_country_id=?, birthcountry=?, marital_status_id=?, lastname=?, phone_number=?, modher_id=?, firstname=?, notes=?, application_type=?, birth_year_estimated=?, father_id=?, street_address=?, occupation_id=?, other_citizenship_csv=?, status=?, middlename=?, birth_day_known=?, zip_code=? where civil_status_mtlb_id=?");
            ps.setObject(27, bean.getCivilStatusMtlbId());            
            ps.setObject(1, bean.getNationalId());            
            ps.setObject(2, bean.isDraft());            
            ps.setObject(3, bean.getBirthdate());            
            ps.setObject(4, bean.getPrimaryCitizenship());            
            ps.setObject(5, bean.getCityAddress());            
            ps.setObject(6, bean.isBirthMonthKnown());            
            ps.setObject(7, bean.getGender());            
            ps.setObject(8, bean.getEmail());            
            ps.setObject(9, bean.getResidenceCountryId());            
            ps.setObject(10, bean.getBirthcountry());            
            ps.setObject(11, bean.getMaritalStatusId());            
            ps.setObject(12, bean.getLastname());            
            ps.setObject(13, bean.getPhoneNumber());            
            ps.setObject(14, bean.getModherId());            
            ps.setObject(15, bean.getFirstname());            
            ps.setObject(16, bean.getNotes());            
            ps.setObject(17, bean.getApplicationType());            
            ps.setObject(18, bean.isBirthYearEstimated());            
            ps.setObject(19, bean.getFatherId());            
            ps.setObject(20, bean.getStreetAddress());            
            ps.setObject(21, bean.getOccupationId());            
            ps.setObject(22, bean.getOtherCitizenshipCsv());            
            ps.setObject(23, bean.getStatus());            
            ps.setObject(24, bean.getMiddlename());            
            ps.setObject(25, bean.isBirthDayKnown());            
            ps.setObject(26, bean.getZipCode());
            modification = ps.executeUpdate();
            auditInsert(bean.getCivilStatusMtlbId().longValue(), con, userId(), "update");
		} catch (SQLException e) {
			log.error("update failed", e);
			throw new RuntimeException(e); 
		} finally {
			if(ps!=null)
				try {
					ps.close();
				} catch (SQLException e) {
					log.error("error while closing prepared statement", e);
					throw new RuntimeException(e); 
				}
		}
		return modification;
    }
    
    public void delete(CivilStatusMtlb bean)
    {
    	Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
			auditInsert(bean.getCivilStatusMtlbId(), con, userId(), "delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
    }

    public void delete(CivilStatusMtlb bean, Connection con)
    {
    	Long id = bean.getCivilStatusMtlbId(); 
		deleteById(id, con);
    }

    public void deleteById(Long id)
    {
    	Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
    }

    public void deleteById(Long id, Connection con)
    {
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				// move the row and its attachments to the trash tables before deleting them
				stmt.executeUpdate("insert into civil_status_mtlb_trash ("
                + "civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, "
                + "residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, "
                + "application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, "
                + "middlename, birth_day_known, zip_code, left_thumb, left_index_finger, left_middle_finger, left_ring_finger, "
                + "left_pinky, right_thumb, right_index_finger, right_middle_finger, right_ring_finger, right_pinky, signature, face)"
                + " select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, "
                + "gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, "
                + "notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, "
                + "status, middlename, birth_day_known, zip_code, left_thumb, left_index_finger, left_middle_finger, left_ring_finger, "
                + "left_pinky, right_thumb, right_index_finger, right_middle_finger, right_ring_finger, right_pinky, signature, face"
                + " from civil_status_mtlb where civil_status_mtlb_id=" + id);
                stmt.executeUpdate("insert into civil_status_mtlb_attachment_trash select * "
                        + "from civil_status_mtlb_attachment where civil_status_mtlb_id=" + id);
                stmt.executeUpdate("delete from civil_status_mtlb_attachment "
                        + "where civil_status_mtlb_id=" + id);
				stmt.executeUpdate("delete from civil_status_mtlb where civil_status_mtlb_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e); 
			}
		}
    }
    
    public void purge(CivilStatusMtlb bean, Connection con)
    {
    	Long id = bean.getCivilStatusMtlbId(); 
		purgeById(id, con);
    }

    public void purgeById(Long id)
    {
    	Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
    }

    public void purgeById(Long id, Connection con)
    {
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from civil_status_mtlb where civil_status_mtlb_id=" + id);
                stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash where civil_status_mtlb_id= " + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e); 
			}
		}
    }
    
    public List<CivilStatusMtlb> batchedQuery(long batchId, String query, long batchSize) throws RuntimeException
    {
        Connection con = store.getConnection();    	
    	List<CivilStatusMtlb> beans = null;
        try {
            con.setAutoCommit(false);
            beans = batchedQuery(batchId, query, batchSize, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    	if (beans!=null) {
			return beans;
		}else {
            return new ArrayList<CivilStatusMtlb>();
		}
    }
    
    public List<CivilStatusMtlb> batchedQuery(long batchId, String query, long batchSize, Connection con) throws RuntimeException
    {
    	List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		if(con!=null) {
			try (Statement stmt = con.createStatement()) {
				String sqlQuery;
				if(query==null) {
                    sqlQuery = "select * from civil_status_mtlb where batch_id>=" + batchId + " and batch_id<" + (batchId + batchSize);
				}
				else {
					sqlQuery = "select * from civil_status_mtlb where batch_id>=" + batchId + " and batch_id<" + (batchId + batchSize) + " and " + query;
				}
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while(rs.next()) {
						CivilStatusMtlb bean = new CivilStatusMtlb();
                                                
                                                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                                                bean.setFirstname(rs.getString("firstname"));
                                                bean.setMiddlename(rs.getString("middlename"));
                                                bean.setLastname(rs.getString("lastname"));
                                                bean.setGender((Integer)rs.getObject("gender")); 
                                                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class)); 
                                                bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                                                bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                                                bean.setBirthcountry((Long)rs.getObject("birthcountry")); 
                                                bean.setFatherId((Long)rs.getObject("father_id")); 
                                                bean.setModherId((Long)rs.getObject("modher_id")); 
                                                bean.setStreetAddress(rs.getString("street_address"));
                                                bean.setPhoneNumber(rs.getString("phone_number"));
                                                bean.setEmail(rs.getString("email"));
                                                bean.setNationalId(rs.getString("national_id"));
                                                bean.setOccupationId((Long)rs.getObject("occupation_id")); 
                                                bean.setNotes(rs.getString("notes"));
                                                bean.setDraft(rs.getBoolean("draft"));
                                                bean.setApplicationType((Integer)rs.getObject("application_type")); 
                                                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                                                bean.setMaritalStatusId((Long)rs.getObject("marital_status_id")); 
                                                bean.setStatus((Integer)rs.getObject("status")); 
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
                                                bean.setResidenceCountryId((Long)rs.getObject("residence_country_id")); 
                                                bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship")); 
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

    public List<CivilStatusMtlb> find(String where)
    {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = find(where, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    public List<CivilStatusMtlb> find(String where, Connection con)
    {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        if(con!=null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb where " + where);
                while(rs.next()) {
                    CivilStatusMtlb bean = new CivilStatusMtlb();
                    
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship")); 
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setGender((Integer)rs.getObject("gender")); 
                    bean.setEmail(rs.getString("email"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id")); 
                    bean.setBirthcountry((Long)rs.getObject("birthcountry")); 
                    bean.setFace(rs.getBytes("face")); 
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id")); 
                    bean.setLastname(rs.getString("lastname"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setRightIndexFinger(rs.getBytes("right_index_finger")); 
                    bean.setModherId((Long)rs.getObject("modher_id")); 
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setRightMiddleFinger(rs.getBytes("right_middle_finger")); 
                    bean.setApplicationType((Integer)rs.getObject("application_type")); 
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setRightPinky(rs.getBytes("right_pinky")); 
                    bean.setRightRingFinger(rs.getBytes("right_ring_finger")); 
                    bean.setLeftRingFinger(rs.getBytes("left_ring_finger")); 
                    bean.setFatherId((Long)rs.getObject("father_id")); 
                    bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger")); 
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setLeftPinky(rs.getBytes("left_pinky")); 
                    bean.setRightThumb(rs.getBytes("right_thumb")); 
                    bean.setOccupationId((Long)rs.getObject("occupation_id")); 
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv")); 
                    bean.setStatus((Integer)rs.getObject("status")); 
                    bean.setSignature(rs.getBytes("signature")); 
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setLeftThumb(rs.getBytes("left_thumb")); 
                    bean.setZipCode(rs.getString("zip_code"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e); 
            }
        }
        return beans;
    }

    public List<CivilStatusMtlb> findAll()
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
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
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    public List<CivilStatusMtlb> findAll(Connection con)
    {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        if(con!=null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from civil_status_mtlb");
                ResultSet rs = ps.executeQuery();
                while(rs.next()) {
                    CivilStatusMtlb bean = new CivilStatusMtlb();

                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer)rs.getObject("gender")); 
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class)); 
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry")); 
                    bean.setFatherId((Long)rs.getObject("father_id")); 
                    bean.setModherId((Long)rs.getObject("modher_id")); 
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id")); 
                    bean.setNotes(rs.getString("notes"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setApplicationType((Integer)rs.getObject("application_type")); 
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id")); 
                    bean.setStatus((Integer)rs.getObject("status")); 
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
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id")); 
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship")); 
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv")); 
                    beans.add(bean);
                }
                rs.close();
            } catch (SQLException e) {
                log.error("loadAll failed", e);
                throw new RuntimeException(e); 
            } finally {
                    if(ps!=null)
                            try {
                                    ps.close();
                            } catch (SQLException e) {
                                    log.error("error while closing prepared statement", e);
                                    throw new RuntimeException(e); 
                            }
            }
    }
    return beans;
}
	
	/**
	 * Opens its own connection and transaction for one lookup. On SQLException the trace is
	 * printed, the transaction is rolled back and the exception is rethrown unchecked, so null
	 * means a missing row.
	 */
	public CivilStatusMtlb findBlobByCivilStatusMtlbId(Long civilStatusMtlbId) {
		Connection con = store.getConnection();
		CivilStatusMtlb bean = null;		
		try {			
			// Autocommit is turned off so that the commit or rollback below marks the end of the
			// transaction.
			con.setAutoCommit(false);
			bean = findBlobByCivilStatusMtlbId(civilStatusMtlbId, con);			
			con.commit();			
		} catch (SQLException e) {						
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {				
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			// Closing is attempted even when commit or rollback has failed, so the connection is
			// handed back in every case that reaches here.
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return bean;
	}
	
	/**
	 * Runs on the caller's connection without committing, rolling back or closing it, so it can
	 * take part in a larger transaction. Returns null when con is null or no row matches, and
	 * passes SQLException to the caller.
	 */
	public CivilStatusMtlb findBlobByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {		
		CivilStatusMtlb bean = null;	
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// Selecting every column also loads the finger images, signature and face, which makes
				// this the only finder that fills the byte-array fields.
				ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb where civil_status_mtlb_id=" + civilStatusMtlbId);			
				if (rs.next()) {
					bean = new CivilStatusMtlb();		
					// getLong would turn NULL into 0, but this column is matched in the where clause,
					// so a returned row has it set.
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// The cast keeps SQL NULL as null instead of 0, but it requires the driver to map
					// this column to Integer. A column type the driver maps to Short or Long would
					// throw ClassCastException here.
					bean.setGender((Integer) rs.getObject("gender"));
					// Reads the date straight into LocalDate; NULL stays null.
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean turns NULL into false, so an unset flag reads the same as an explicit
					// false.
					bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
					bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
					// The same cast rule applies to the Long ids: the column must map to a 64-bit
					// integer type, and NULL stays null.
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
					// getBytes returns null for a NULL column, so a missing capture stays null rather
					// than becoming an empty array.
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
		}
		return bean;
	}
	public CivilStatusMtlb findByCivilStatusMtlbId(Long civilStatusMtlbId) {
		Connection con = store.getConnection();
		CivilStatusMtlb bean = null;		
		try {			
			con.setAutoCommit(false);
			bean = findByCivilStatusMtlbId(civilStatusMtlbId, con);			
			con.commit();			
		} catch (SQLException e) {						
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {				
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return bean;
	}
	
	public CivilStatusMtlb findByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {		
		CivilStatusMtlb bean = null;	
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The reads below go by column name, so the order of this list can change freely.
				// Every column read below must appear in it, or the getter throws SQLException. The
				// image columns are left out; use findBlobByCivilStatusMtlbId when they are needed.
				ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where civil_status_mtlb_id=" + civilStatusMtlbId);			
				if (rs.next()) {
					bean = new CivilStatusMtlb();		
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
				rs.close();
			}
		}
		return bean;
	}
	public List<CivilStatusMtlb> findByFirstname(String firstname){
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();		
		try {			
			con.setAutoCommit(false);
			beans = findByFirstname(firstname, con);	
			con.commit();			
		} catch (SQLException e) {						
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {				
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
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
	 * Returns an empty list when con is null or nothing matches. The query has no order by, so
	 * rows come back in whatever order the database yields them.
	 */
	public List<CivilStatusMtlb> findByFirstname(String firstname, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();					
			stmt.close();
			try (PreparedStatement ps = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where firstname=?")) {
				// A null name binds SQL NULL, and firstname=NULL is never true, so a null argument
				// returns an empty list rather than the rows with no first name.
				ps.setString(1, firstname);
				ResultSet rs = ps.executeQuery();			
				while (rs.next()) {
					// A new bean is made for each row, so every list entry is a separate object.
					bean = new CivilStatusMtlb();				
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
					beans.add(bean);								
				}			
			}
		}
		return beans;		
	}
	
	public List<CivilStatusMtlb> findByMiddlename(String middlename){
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();		
		try {			
			con.setAutoCommit(false);
			beans = findByMiddlename(middlename, con);	
			con.commit();			
		} catch (SQLException e) {						
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {				
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return beans;			
	}
	
	public List<CivilStatusMtlb> findByMiddlename(String middlename, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();					
			stmt.close();
			try (PreparedStatement ps = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where middlename=?")) {
				ps.setString(1, middlename);
				ResultSet rs = ps.executeQuery();			
				while (rs.next()) {
					bean = new CivilStatusMtlb();				
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
					beans.add(bean);								
				}			
			}
		}
		return beans;		
	}
	
	public List<CivilStatusMtlb> findByLastname(String lastname){
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();		
		try {			
			con.setAutoCommit(false);
			beans = findByLastname(lastname, con);	
			con.commit();			
		} catch (SQLException e) {						
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {				
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {				
				con.close();				
			} catch (SQLException e) {				
				e.printStackTrace();
			}
		}					
		return beans;			
	}
	
	public List<CivilStatusMtlb> findByLastname(String lastname, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();					
			stmt.close();
			try (PreparedStatement ps = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where lastname=?")) {
				ps.setString(1, lastname);
				ResultSet rs = ps.executeQuery();			
				while (rs.next()) {
					bean = new CivilStatusMtlb();				
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
					beans.add(bean);								
				}			
			}
		}
		return beans;		
	}
	
	/**
	 * Uses the same connection, transaction and error handling as findByFirstname; a failed read
	 * is rethrown unchecked.
	 */
	public List<CivilStatusMtlb> findByGender(Integer gender){
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();		
		try {			
			con.setAutoCommit(false);
			beans = findByGender(gender, con);	
			con.commit();			
		} catch (SQLException e) {						
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {				
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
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
     * Returns every row whose gender column equals the argument. The caller keeps ownership of
     * con, so this method neither commits nor closes it.
     */
    public List<CivilStatusMtlb> findByGender(Integer gender,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        // A null connection yields an empty list without touching the database, so an empty result
        // can mean either no connection or no match.
        if (con!=null)
        {
            try (Statement stmt = con.createStatement()) {
                // The Integer is appended as text, so 2 becomes "where gender=2" and null becomes
                // "where gender=null". Under standard SQL that comparison is never true, so null
                // matches no rows. Columns are read by name below, so their order here is free, but
                // every column read below must stay in this list.
                ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                        " where gender="+gender);
                while(rs.next())
                {
                    // A new bean for each row keeps list entries from sharing state. Reusing one
                    // instance would leave every element holding the last row.
                    bean = new CivilStatusMtlb();
                    // getLong maps SQL NULL to 0, which is acceptable only because this id column is
                    // read as a primitive.
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    // getObject with a cast keeps SQL NULL as null instead of 0. The cast needs the
                    // driver to return exactly Integer for this column, or it throws
                    // ClassCastException.
                    bean.setGender((Integer) rs.getObject("gender"));
                    // The JDBC 4.2 typed getObject gives a LocalDate directly, and NULL gives null.
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    // getBoolean maps SQL NULL to false, so an unset flag reads the same as an
                    // explicit false.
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
                    bean.setStatus((Integer)rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the birthdate lookup. On SQLException the error is printed, rolled
     * back and rethrown unchecked.
     */
    public List<CivilStatusMtlb> findByBirthdate(LocalDate birthdate)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            // Autocommit is switched off so the read runs inside an explicit transaction that the
            // commit below ends.
            con.setAutoCommit(false);
            beans = findByBirthdate(birthdate, con);
            // Ends the transaction before the connection is closed in finally.
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // A rollback failure is only printed, and the close in finally still runs.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);

        }finally {
            try {
                // Runs on success and on failure, so the connection is released on every path that
                // reaches the try.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose birthdate equals the argument. Connection ownership stays with the
     * caller.
     */
    public List<CivilStatusMtlb> findByBirthdate(LocalDate birthdate,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            try (Statement stmt = con.createStatement()) {
                // The date goes through QueryUtil.quoteIfNonNull before it is appended to the SQL
                // text.
                ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                        " where birthdate="+QueryUtil.quoteIfNonNull(birthdate));
                while(rs.next())
                {
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
                    bean.setStatus((Integer)rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the birth_day_known lookup, with the same commit, rollback and close
     * handling as the birthdate lookup. A failure is rethrown unchecked.
     */
    public List<CivilStatusMtlb> findByBirthDayKnown(Boolean birthDayKnown)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByBirthDayKnown(birthDayKnown, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose birth_day_known flag equals the argument. Connection ownership stays with
     * the caller.
     */
    public List<CivilStatusMtlb> findByBirthDayKnown(Boolean birthDayKnown,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            try (Statement stmt = con.createStatement()) {
                // Boolean.toString puts a bare literal into the SQL, e.g. "where
                // birth_day_known=true", so the database must accept true/false literals. A null
                // argument becomes "=null" and matches nothing. Rows whose column is NULL are also
                // never matched, although getBoolean below would read them as false.
                ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                        " where birth_day_known="+birthDayKnown);
                while(rs.next())
                {
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
                    bean.setStatus((Integer)rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the birth_month_known lookup. It opens, commits or rolls back, and
     * closes its own connection, and rethrows a failure unchecked.
     */
    public List<CivilStatusMtlb> findByBirthMonthKnown(Boolean birthMonthKnown)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByBirthMonthKnown(birthMonthKnown, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose birth_month_known flag equals the argument. The literal rendering and
     * null behavior are the same as the birth_day_known lookup.
     */
    public List<CivilStatusMtlb> findByBirthMonthKnown(Boolean birthMonthKnown,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                        " where birth_month_known="+birthMonthKnown);
                while(rs.next())
                {
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
                    bean.setStatus((Integer)rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the birthcountry lookup, with the same transaction and failure
     * handling.
     */
    public List<CivilStatusMtlb> findByBirthcountry(Long birthcountry)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByBirthcountry(birthcountry, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose birthcountry equals the argument. Connection ownership stays with the
     * caller.
     */
    public List<CivilStatusMtlb> findByBirthcountry(Long birthcountry,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            try (Statement stmt = con.createStatement()) {
                // The Long is appended as digits, e.g. 42 gives "where birthcountry=42". A null
                // argument gives "=null", which matches no rows.
                ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                        " where birthcountry="+birthcountry);
                while(rs.next())
                {
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
                    bean.setStatus((Integer)rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the father_id lookup, with the same transaction and failure
     * handling.
     */
    public List<CivilStatusMtlb> findByFatherId(Long fatherId)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByFatherId(fatherId, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose father_id equals the argument. Connection ownership stays with the
     * caller.
     */
    public List<CivilStatusMtlb> findByFatherId(Long fatherId,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            try (Statement stmt = con.createStatement()) {
                // A null fatherId renders as "father_id=null" and matches no rows. Use a separate IS
                // NULL query to find rows with no father_id.
                ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                        " where father_id="+fatherId);
                while(rs.next())
                {
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
                    bean.setStatus((Integer)rs.getObject("status"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the modher_id lookup. It delegates to the overload that takes a
     * Connection inside one transaction and rethrows a SQLException from that call unchecked.
     */
    public List<CivilStatusMtlb> findByModherId(Long modherId)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByModherId(modherId, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.ModherId column.
	 * @param modherId the  value for the CivilStatusMtlb.ModherId column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByModherId(Long modherId, Connection con) throws SQLException {

		// SQLException from the query or from reading rows propagates to the caller, and the
		// passed connection is neither committed nor closed here.
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		// A null connection gives an empty list without running any query.
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The id goes into the SQL as text. For 42 the clause reads "where modher_id=42". A
				// null id becomes "where modher_id=null", which SQL never treats as true, so no rows
				// come back.
				ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where modher_id=" + modherId);

				// Columns are read by name, so their order in the select list does not matter. Every
				// column read below must still appear in that list. A new field needs both the select
				// list and this mapping changed, in every finder of this class.
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					// getLong returns 0, not null, if this column is SQL NULL.
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// The cast keeps SQL NULL as null, but the driver must return an Integer for this
					// column. Any other numeric type fails with ClassCastException. The Long casts
					// below carry the same requirement.
					bean.setGender((Integer) rs.getObject("gender"));
					// Converted straight to LocalDate; a SQL NULL stays null.
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean reads SQL NULL as false, so an unset flag and a false flag look the
					// same. This applies to every getBoolean column here.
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
					// A new bean is built for each row, so list entries never share state.
					beans.add(bean);
				}
			}
		}

		// Never null; empty when the connection is null or nothing matches.
		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.StreetAddress column.
	 * @param streetAddress the  value for the CivilStatusMtlb.StreetAddress column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByStreetAddress(String streetAddress) {

		// Each call takes its own connection, so two calls never share a transaction.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

		try {
			// Auto-commit is switched off so the read runs in one transaction, ended by the commit
			// or the rollback below.
			con.setAutoCommit(false);
			beans = findByStreetAddress(streetAddress, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A failing rollback is only printed; the finally block still closes the
				// connection.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				// Runs after either commit or rollback, so the connection is released on every
				// path that reaches this method's end.
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.StreetAddress column.
	 * @param streetAddress the  value for the CivilStatusMtlb.StreetAddress column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByStreetAddress(String streetAddress, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where street_address=?")) {
				// The value is bound as a parameter. A null streetAddress binds SQL NULL, and "=" with
				// NULL is never true, so rows whose street_address is null are never returned.
				// Matching is exact, subject to the database's collation.
				stmt.setString(1, streetAddress);
				ResultSet rs = stmt.executeQuery();

				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
					beans.add(bean);
				}
			}
		}

		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.PhoneNumber column.
	 * @param phoneNumber the  value for the CivilStatusMtlb.PhoneNumber column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByPhoneNumber(String phoneNumber) {

		// Same connection, transaction and error handling as findByStreetAddress: any SQLException
		// is rethrown unchecked.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

		try {
			con.setAutoCommit(false);
			beans = findByPhoneNumber(phoneNumber, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.PhoneNumber column.
	 * @param phoneNumber the  value for the CivilStatusMtlb.PhoneNumber column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByPhoneNumber(String phoneNumber, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where phone_number=?")) {
				// Bound as a parameter. A null phoneNumber matches no rows, including rows whose
				// phone_number is null.
				stmt.setString(1, phoneNumber);
				ResultSet rs = stmt.executeQuery();

				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
					beans.add(bean);
				}
			}
		}

		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.Email column.
	 * @param email the  value for the CivilStatusMtlb.Email column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByEmail(String email) {

		// Same connection, transaction and error handling as findByStreetAddress: any SQLException
		// is rethrown unchecked.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

		try {
			con.setAutoCommit(false);
			beans = findByEmail(email, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.Email column.
	 * @param email the  value for the CivilStatusMtlb.Email column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByEmail(String email, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where email=?")) {
				// Bound as a parameter. A null email matches no rows, and the comparison is exact
				// under the database's collation.
				stmt.setString(1, email);
				ResultSet rs = stmt.executeQuery();

				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
					beans.add(bean);
				}
			}
		}

		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.NationalId column.
	 * @param nationalId the  value for the CivilStatusMtlb.NationalId column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByNationalId(String nationalId) {

		// Same connection, transaction and error handling as findByStreetAddress. Several rows can
		// come back for one national id, so callers get a list rather than a single record.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

		try {
			con.setAutoCommit(false);
			beans = findByNationalId(nationalId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.NationalId column.
	 * @param nationalId the  value for the CivilStatusMtlb.NationalId column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByNationalId(String nationalId, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where national_id=?")) {
				// Bound as a parameter. A null nationalId matches no rows, including rows whose
				// national_id is null.
				stmt.setString(1, nationalId);
				ResultSet rs = stmt.executeQuery();

				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
					beans.add(bean);
				}
			}
		}

		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.OccupationId column.
	 * @param occupationId the  value for the CivilStatusMtlb.OccupationId column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByOccupationId(Long occupationId) {

		// Same connection, transaction and error handling as findByStreetAddress: any SQLException
		// is rethrown unchecked.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

		try {
			con.setAutoCommit(false);
			beans = findByOccupationId(occupationId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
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
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.OccupationId column.
	 * @param occupationId the  value for the CivilStatusMtlb.OccupationId column to be used in selection criteria
	 * @param con the Connection to be used to find the objects
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByOccupationId(Long occupationId, Connection con) throws SQLException {

		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;

		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The id goes into the SQL as text, as in findByModherId. A value of 7 gives "where
				// occupation_id=7", and null gives "occupation_id=null", which returns no rows.
				ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where occupation_id=" + occupationId );

				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
					beans.add(bean);
				}
			}
		}

		return beans;
	}

	/**
	 * Finds a collection of CivilStatusMtlb records based on the CivilStatusMtlb.Notes column.
	 * @param notes the  value for the CivilStatusMtlb.Notes column to be used in selection criteria
	 * @return a list of CivilStatusMtlb POJOs, empty if none found.
	 */
	public List<CivilStatusMtlb> findByNotes(String notes) {

		// Same connection, transaction and error handling as the other single-argument finders:
		// any SQLException is printed, the transaction is rolled back and the exception is
		// rethrown unchecked.
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();

		try {
			con.setAutoCommit(false);
			beans = findByNotes(notes, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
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
   * Returns every row whose notes column equals the given text exactly, mapped to beans in
   * result-set order.
   */
  public List<CivilStatusMtlb> findByNotes(String notes, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    // With a null connection no query runs and an empty list is returned. The caller owns the
    // connection: this method neither commits nor closes it.
    if(con!=null){
      // Columns are read by name below, so the order of this select list can change freely. The
      // value is bound as a parameter, and a null notes compares as notes = NULL, which matches no
      // rows.
      try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where notes=?")) {
        stmt.setString(1, notes);
      
        ResultSet rs = stmt.executeQuery();    
      
        // Zero matching rows leave the list empty, so the method never returns null.
        while(rs.next()){
          // A new bean for each row keeps the list entries distinct. Reusing one instance would
          // leave every element holding the last row.
          bean = new CivilStatusMtlb();
        
          // getLong returns 0 for a NULL id, while the nullable id and code columns below go through
          // getObject so that NULL stays null in the bean. Those casts need the driver to return
          // Long or Integer for each column; any other type fails here with ClassCastException.
          bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
          bean.setFirstname(rs.getString("firstname"));
          bean.setMiddlename(rs.getString("middlename"));
          bean.setLastname(rs.getString("lastname"));
          bean.setGender((Integer)rs.getObject("gender"));
          // Asking for LocalDate lets the driver map the date column straight to a date with no
          // time-of-day part. A NULL birthdate stays null.
          bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
          // getBoolean reads NULL as false, so a flag never set in the row looks the same as one
          // stored as false. The same holds for the other boolean columns.
          bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
          bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
          bean.setBirthcountry((Long)rs.getObject("birthcountry"));
          bean.setFatherId((Long)rs.getObject("father_id"));
          bean.setModherId((Long)rs.getObject("modher_id"));
          bean.setStreetAddress(rs.getString("street_address"));
          bean.setPhoneNumber(rs.getString("phone_number"));
          bean.setEmail(rs.getString("email"));
          bean.setNationalId(rs.getString("national_id"));
          bean.setOccupationId((Long)rs.getObject("occupation_id"));
          bean.setNotes(rs.getString("notes"));
          bean.setDraft(rs.getBoolean("draft"));
          bean.setApplicationType((Integer)rs.getObject("application_type"));
          bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
          bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
          bean.setStatus((Integer)rs.getObject("status"));
          bean.setCityAddress(rs.getString("city_address"));
          bean.setZipCode(rs.getString("zip_code"));
          bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
          bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
          bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));        
        
          beans.add(bean);
        }
      }
    }
    
    return beans;
  }

  /**
   * Loads rows by draft flag in a short transaction of its own. On failure it rethrows
   * unchecked, as the catch below shows.
   */
  public List<CivilStatusMtlb> findByDraft(Boolean draft) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      // The read runs inside an explicit transaction, which is ended by commit or rollback before
      // the connection is closed.
      con.setAutoCommit(false);
      
      beans = findByDraft(draft, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
      throw new RuntimeException(exception);
    }finally{
      // This runs after both commit and rollback, so the borrowed connection is closed on every
      // path, including when rollback itself throws.
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  /**
   * Same column mapping as findByNotes, filtered on the draft column.
   */
  public List<CivilStatusMtlb> findByDraft(Boolean draft, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      try (Statement stmt = con.createStatement()) {
      
        // The flag is appended as Boolean.toString gives it, "true" or "false". A null draft becomes
        // the text null, giving draft=null, which no row satisfies under SQL comparison rules, so
        // the result is empty.
        ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where draft="+ draft);    
      
        while(rs.next()){
          bean = new CivilStatusMtlb();
        
          bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
          bean.setFirstname(rs.getString("firstname"));
          bean.setMiddlename(rs.getString("middlename"));
          bean.setLastname(rs.getString("lastname"));
          bean.setGender((Integer)rs.getObject("gender"));
          bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
          bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
          bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
          bean.setBirthcountry((Long)rs.getObject("birthcountry"));
          bean.setFatherId((Long)rs.getObject("father_id"));
          bean.setModherId((Long)rs.getObject("modher_id"));
          bean.setStreetAddress(rs.getString("street_address"));
          bean.setPhoneNumber(rs.getString("phone_number"));
          bean.setEmail(rs.getString("email"));
          bean.setNationalId(rs.getString("national_id"));
          bean.setOccupationId((Long)rs.getObject("occupation_id"));
          bean.setNotes(rs.getString("notes"));
          bean.setDraft(rs.getBoolean("draft"));
          bean.setApplicationType((Integer)rs.getObject("application_type"));
          bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
          bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
          bean.setStatus((Integer)rs.getObject("status"));
          bean.setCityAddress(rs.getString("city_address"));
          bean.setZipCode(rs.getString("zip_code"));
          bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
          bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
          bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));        
        
          beans.add(bean);
        }
      }
    }
    
    return beans;
  }

  /**
   * Wrapper for the Connection overload, with the same transaction, close and failure handling as
   * findByDraft.
   */
  public List<CivilStatusMtlb> findByApplicationType(Integer applicationType) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByApplicationType(applicationType, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
      throw new RuntimeException(exception);
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  public List<CivilStatusMtlb> findByApplicationType(Integer applicationType, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      try (Statement stmt = con.createStatement()) {
      
        // The number is appended as its decimal text, for example 3 gives application_type=3. A null
        // gives application_type=null, which matches nothing.
        ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where application_type="+ applicationType);    
      
        while(rs.next()){
          bean = new CivilStatusMtlb();
        
          bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
          bean.setFirstname(rs.getString("firstname"));
          bean.setMiddlename(rs.getString("middlename"));
          bean.setLastname(rs.getString("lastname"));
          bean.setGender((Integer)rs.getObject("gender"));
          bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
          bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
          bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
          bean.setBirthcountry((Long)rs.getObject("birthcountry"));
          bean.setFatherId((Long)rs.getObject("father_id"));
          bean.setModherId((Long)rs.getObject("modher_id"));
          bean.setStreetAddress(rs.getString("street_address"));
          bean.setPhoneNumber(rs.getString("phone_number"));
          bean.setEmail(rs.getString("email"));
          bean.setNationalId(rs.getString("national_id"));
          bean.setOccupationId((Long)rs.getObject("occupation_id"));
          bean.setNotes(rs.getString("notes"));
          bean.setDraft(rs.getBoolean("draft"));
          bean.setApplicationType((Integer)rs.getObject("application_type"));
          bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
          bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
          bean.setStatus((Integer)rs.getObject("status"));
          bean.setCityAddress(rs.getString("city_address"));
          bean.setZipCode(rs.getString("zip_code"));
          bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
          bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
          bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));        
        
          beans.add(bean);
        }
      }
    }
    
    return beans;
  }

  /**
   * Wrapper for the Connection overload, with the same transaction, close and failure handling as
   * findByDraft.
   */
  public List<CivilStatusMtlb> findByBirthYearEstimated(Boolean birthYearEstimated) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByBirthYearEstimated(birthYearEstimated, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
      throw new RuntimeException(exception);
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  public List<CivilStatusMtlb> findByBirthYearEstimated(Boolean birthYearEstimated, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      try (Statement stmt = con.createStatement()) {
      
        // The flag is appended as "true" or "false". A null gives birth_year_estimated=null, which
        // matches nothing.
        ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where birth_year_estimated="+ birthYearEstimated);    
      
        while(rs.next()){
          bean = new CivilStatusMtlb();
        
          bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
          bean.setFirstname(rs.getString("firstname"));
          bean.setMiddlename(rs.getString("middlename"));
          bean.setLastname(rs.getString("lastname"));
          bean.setGender((Integer)rs.getObject("gender"));
          bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
          bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
          bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
          bean.setBirthcountry((Long)rs.getObject("birthcountry"));
          bean.setFatherId((Long)rs.getObject("father_id"));
          bean.setModherId((Long)rs.getObject("modher_id"));
          bean.setStreetAddress(rs.getString("street_address"));
          bean.setPhoneNumber(rs.getString("phone_number"));
          bean.setEmail(rs.getString("email"));
          bean.setNationalId(rs.getString("national_id"));
          bean.setOccupationId((Long)rs.getObject("occupation_id"));
          bean.setNotes(rs.getString("notes"));
          bean.setDraft(rs.getBoolean("draft"));
          bean.setApplicationType((Integer)rs.getObject("application_type"));
          bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
          bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
          bean.setStatus((Integer)rs.getObject("status"));
          bean.setCityAddress(rs.getString("city_address"));
          bean.setZipCode(rs.getString("zip_code"));
          bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
          bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
          bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));        
        
          beans.add(bean);
        }
      }
    }
    
    return beans;
  }

  /**
   * Wrapper for the Connection overload, with the same transaction, close and failure handling as
   * findByDraft.
   */
  public List<CivilStatusMtlb> findByMaritalStatusId(Long maritalStatusId) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByMaritalStatusId(maritalStatusId, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
      throw new RuntimeException(exception);
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  public List<CivilStatusMtlb> findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      try (Statement stmt = con.createStatement()) {
      
        // The id is appended as its decimal text. A null id gives marital_status_id=null, so the
        // list comes back empty.
        ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where marital_status_id="+ maritalStatusId);    
      
        while(rs.next()){
          bean = new CivilStatusMtlb();
        
          bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
          bean.setFirstname(rs.getString("firstname"));
          bean.setMiddlename(rs.getString("middlename"));
          bean.setLastname(rs.getString("lastname"));
          bean.setGender((Integer)rs.getObject("gender"));
          bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
          bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
          bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
          bean.setBirthcountry((Long)rs.getObject("birthcountry"));
          bean.setFatherId((Long)rs.getObject("father_id"));
          bean.setModherId((Long)rs.getObject("modher_id"));
          bean.setStreetAddress(rs.getString("street_address"));
          bean.setPhoneNumber(rs.getString("phone_number"));
          bean.setEmail(rs.getString("email"));
          bean.setNationalId(rs.getString("national_id"));
          bean.setOccupationId((Long)rs.getObject("occupation_id"));
          bean.setNotes(rs.getString("notes"));
          bean.setDraft(rs.getBoolean("draft"));
          bean.setApplicationType((Integer)rs.getObject("application_type"));
          bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
          bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
          bean.setStatus((Integer)rs.getObject("status"));
          bean.setCityAddress(rs.getString("city_address"));
          bean.setZipCode(rs.getString("zip_code"));
          bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
          bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
          bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));        
        
          beans.add(bean);
        }
      }
    }
    
    return beans;
  }

  /**
   * Wrapper for the Connection overload, with the same transaction, close and failure handling as
   * findByDraft.
   */
  public List<CivilStatusMtlb> findByStatus(Integer status) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByStatus(status, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
      throw new RuntimeException(exception);
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

  public List<CivilStatusMtlb> findByStatus(Integer status, Connection con) throws SQLException {
    List<CivilStatusMtlb> beans = new ArrayList<>();
    
    CivilStatusMtlb bean = null;
    
    if(con!=null){
      try (Statement stmt = con.createStatement()) {
      
        // The status code is appended as its decimal text. A null status gives status=null and no
        // rows.
        ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where status="+ status);    
      
        while(rs.next()){
          bean = new CivilStatusMtlb();
        
          bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
          bean.setFirstname(rs.getString("firstname"));
          bean.setMiddlename(rs.getString("middlename"));
          bean.setLastname(rs.getString("lastname"));
          bean.setGender((Integer)rs.getObject("gender"));
          bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
          bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
          bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
          bean.setBirthcountry((Long)rs.getObject("birthcountry"));
          bean.setFatherId((Long)rs.getObject("father_id"));
          bean.setModherId((Long)rs.getObject("modher_id"));
          bean.setStreetAddress(rs.getString("street_address"));
          bean.setPhoneNumber(rs.getString("phone_number"));
          bean.setEmail(rs.getString("email"));
          bean.setNationalId(rs.getString("national_id"));
          bean.setOccupationId((Long)rs.getObject("occupation_id"));
          bean.setNotes(rs.getString("notes"));
          bean.setDraft(rs.getBoolean("draft"));
          bean.setApplicationType((Integer)rs.getObject("application_type"));
          bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
          bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
          bean.setStatus((Integer)rs.getObject("status"));
          bean.setCityAddress(rs.getString("city_address"));
          bean.setZipCode(rs.getString("zip_code"));
          bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
          bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
          bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));        
        
          beans.add(bean);
        }
      }
    }
    
    return beans;
  }

  /**
   * Borrows a connection, delegates to the overload that takes one, and commits on success. Any
   * SQLException is rethrown unchecked, and the connection is closed on every path.
   */
  public List<CivilStatusMtlb> findByLeftThumb(byte[] leftThumb) {
    Connection con = store.getConnection();
    
    List<CivilStatusMtlb> beans = new ArrayList<>();

    try{
      con.setAutoCommit(false);
      
      beans = findByLeftThumb(leftThumb, con);
      
      con.commit();
    }catch(SQLException exception){
      exception.printStackTrace();
      
      try {
        con.rollback();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }
      throw new RuntimeException(exception);
    }finally{
      try {
        con.close();
      } catch (SQLException exc) {
        exc.printStackTrace();
      }  
    }
    
    return beans;
  }

	/**
	 * Uses the caller's connection and leaves its transaction and closing to the caller. A null
	 * connection yields an empty list without querying.
	 */
	public List<CivilStatusMtlb> findByLeftThumb(byte[] leftThumb,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			// The match is exact byte equality on left_thumb, so a differently encoded sample of
			// the same finger does not match. The fingerprint columns are not selected, so the
			// returned beans never carry them.
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_thumb=?")) {
				stmt.setBytes(1, leftThumb);
				ResultSet rs = stmt.executeQuery();
				// Columns are read by name, so the select list order need not follow the setter order.
				// Adding a field means adding it to both the select list and the setters.
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					// getLong gives 0 for a SQL NULL id.
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// Reading through getObject keeps SQL NULL as null. The casts assume the driver
					// returns Integer and Long for these columns; any other numeric type fails with
					// ClassCastException.
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
					// getBoolean gives false for SQL NULL, so an unset flag reads the same as an
					// explicit false.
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}


	/**
	 * Runs the lookup in its own transaction on a connection from the store. A failed query is
	 * rethrown unchecked.
	 */
	public List<CivilStatusMtlb> findByLeftIndexFinger(byte[] leftIndexFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			// Autocommit is turned off so the read runs inside one transaction that ends with the
			// commit or the rollback below.
			con.setAutoCommit(false);
			beans = findByLeftIndexFinger(leftIndexFinger,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// A failing rollback is only printed, so the original exception is the one
				// rethrown.
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			// Closing happens after the commit or rollback, on every path.
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Same contract as findByLeftThumb, matched on left_index_finger. A null connection returns an
	 * empty list.
	 */
	public List<CivilStatusMtlb> findByLeftIndexFinger(byte[] leftIndexFinger,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_index_finger=?")) {
				stmt.setBytes(1, leftIndexFinger);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// Nullable columns keep null through getObject; boolean flags read NULL as false.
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}


	/**
	 * Own transaction per call. Errors are printed and rethrown unchecked.
	 */
	public List<CivilStatusMtlb> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByLeftMiddleFinger(leftMiddleFinger,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Caller owns the connection and its transaction. Exact byte match on left_middle_finger.
	 */
	public List<CivilStatusMtlb> findByLeftMiddleFinger(byte[] leftMiddleFinger,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_middle_finger=?")) {
				stmt.setBytes(1, leftMiddleFinger);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// The casts expect Integer and Long from the driver; NULL stays null.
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}


	/**
	 * Own transaction per call. Errors are printed and rethrown unchecked.
	 */
	public List<CivilStatusMtlb> findByLeftRingFinger(byte[] leftRingFinger) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByLeftRingFinger(leftRingFinger,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Caller owns the connection and its transaction. Exact byte match on left_ring_finger.
	 */
	public List<CivilStatusMtlb> findByLeftRingFinger(byte[] leftRingFinger,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_ring_finger=?")) {
				stmt.setBytes(1, leftRingFinger);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// The casts expect Integer and Long from the driver; NULL stays null.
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}


	/**
	 * Own transaction per call. Errors are printed and rethrown unchecked.
	 */
	public List<CivilStatusMtlb> findByLeftPinky(byte[] leftPinky) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByLeftPinky(leftPinky,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Caller owns the connection and its transaction. Exact byte match on left_pinky.
	 */
	public List<CivilStatusMtlb> findByLeftPinky(byte[] leftPinky,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where left_pinky=?")) {
				stmt.setBytes(1, leftPinky);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// The casts expect Integer and Long from the driver; NULL stays null.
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}


	/**
	 * Own transaction per call. Errors are printed and rethrown unchecked.
	 */
	public List<CivilStatusMtlb> findByRightThumb(byte[] rightThumb) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByRightThumb(rightThumb,con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			if(con != null)
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}

		return beans;
	}

	/**
	 * Caller owns the connection and its transaction. Exact byte match on right_thumb.
	 */
	public List<CivilStatusMtlb> findByRightThumb(byte[] rightThumb,Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_thumb=?")) {
				stmt.setBytes(1, rightThumb);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					// The casts expect Integer and Long from the driver; NULL stays null.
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}

    /**
     * Runs the lookup on a connection of its own in one transaction and always closes it. Errors
     * are printed and rethrown unchecked.
     */
    public List<CivilStatusMtlb> findByRightIndexFinger(byte[] rightIndexFinger) {
        // The connection is used without a null check, so this relies on the store always handing
        // one out.
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            // With auto-commit off, the query runs inside an explicit transaction. The commit
            // below ends that transaction before the connection is closed.
            con.setAutoCommit(false);
            beans = this.findByRightIndexFinger(rightIndexFinger,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // Undoes the open transaction so the connection is not closed mid-transaction. A
                // failing rollback is only printed, so close still runs.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                // Runs on both paths, so each call releases exactly the connection it obtained.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Caller owns the connection: this overload neither commits, rolls back nor closes it, and
     * SQLException propagates so the caller can decide. A null connection yields an empty list
     * without touching the database.
     */
    public List<CivilStatusMtlb> findByRightIndexFinger(byte[] rightIndexFinger,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            // Columns are read by name below, so their order in this list does not matter. The
            // searched biometric column is not selected, so the returned beans never carry it.
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_index_finger=?")) {
                // The match is exact byte-for-byte equality, not similarity. If a null array is bound
                // as SQL NULL, "=" matches no row.
                stmt.setBytes(1, rightIndexFinger);
                ResultSet rs = stmt.executeQuery();
                // Every matching row becomes its own bean, so duplicates are all returned. With no
                // ORDER BY, the list order is whatever the database yields.
                while (rs.next()){
                    bean = new CivilStatusMtlb();
                    // getLong returns 0 for a SQL NULL id, while the (Integer) and (Long) casts on
                    // getObject below keep NULL as null. Those casts throw ClassCastException if the
                    // driver returns a different numeric type for the column.
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    // This getObject overload with a target class needs a JDBC 4.2 driver; the date is
                    // returned without any time-zone shift.
                    bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
                    // getBoolean returns false for SQL NULL, so an unset flag reads the same as false
                    // here and in the other boolean columns below.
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
                    // A new bean per row keeps list entries independent even though the variable is
                    // reused.
                    beans.add(bean);
                }
            }
        }
        // Empty, never null, when nothing matches.
        return beans;
    }

    /**
     * Same transaction, error and close handling as findByRightIndexFinger, keyed on the right
     * middle finger.
     */
    public List<CivilStatusMtlb> findByRightMiddleFinger(byte[] rightMiddleFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findByRightMiddleFinger(rightMiddleFinger,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same mapping and caller-owned connection rules as the right-index overload. Only the WHERE
     * column differs.
     */
    public List<CivilStatusMtlb> findByRightMiddleFinger(byte[] rightMiddleFinger,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_middle_finger=?")) {
                stmt.setBytes(1, rightMiddleFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()){
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Same transaction, error and close handling as findByRightIndexFinger, keyed on the right
     * ring finger.
     */
    public List<CivilStatusMtlb> findByRightRingFinger(byte[] rightRingFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findByRightRingFinger(rightRingFinger,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same mapping as the other finger lookups. SQLException reaches the caller and the connection
     * stays open.
     */
    public List<CivilStatusMtlb> findByRightRingFinger(byte[] rightRingFinger,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_ring_finger=?")) {
                stmt.setBytes(1, rightRingFinger);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()){
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Same transaction, error and close handling as findByRightIndexFinger, keyed on the right
     * pinky.
     */
    public List<CivilStatusMtlb> findByRightPinky(byte[] rightPinky) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findByRightPinky(rightPinky,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same mapping as the other finger lookups, matching right_pinky by exact bytes.
     */
    public List<CivilStatusMtlb> findByRightPinky(byte[] rightPinky,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_pinky=?")) {
                stmt.setBytes(1, rightPinky);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()){
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Same transaction, error and close handling as the finger lookups, keyed on the stored
     * signature bytes.
     */
    public List<CivilStatusMtlb> findBySignature(byte[] signature) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findBySignature(signature,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Exact byte equality on signature. A signature captured again with any different byte will
     * not match.
     */
    public List<CivilStatusMtlb> findBySignature(byte[] signature,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where signature=?")) {
                stmt.setBytes(1, signature);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()){
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Same transaction, error and close handling as the finger lookups, keyed on the stored face
     * bytes.
     */
    public List<CivilStatusMtlb> findByFace(byte[] face) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findByFace(face,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Exact byte equality on face, with the same column mapping and caller-owned connection as the
     * other overloads.
     */
    public List<CivilStatusMtlb> findByFace(byte[] face,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            // The face column itself is not selected, so returned beans hold only the personal and
            // status fields.
            try (PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where face=?")) {
                stmt.setBytes(1, face);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()){
                    bean = new CivilStatusMtlb();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setGender((Integer) rs.getObject("gender"));
                    bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

	public List<CivilStatusMtlb> findByCityAddress(java.lang.String cityAddress) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByCityAddress(cityAddress, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByCityAddress(java.lang.String cityAddress, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
					 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where city_address=?")) {
				stmt.setString(1, cityAddress);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlb();

					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByZipCode(java.lang.String zipCode) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByZipCode(zipCode, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByZipCode(java.lang.String zipCode, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
					 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where zip_code=?")) {
				stmt.setString(1, zipCode);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByResidenceCountryId(Long residenceCountryId) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByResidenceCountryId(residenceCountryId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByResidenceCountryId(Long residenceCountryId, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where residence_country_id=" + residenceCountryId);
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByPrimaryCitizenship(Long primaryCitizenship) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByPrimaryCitizenship(primaryCitizenship, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByPrimaryCitizenship(Long primaryCitizenship, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where primary_citizenship=" + primaryCitizenship);
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByOtherCitizenshipCsv(java.lang.String otherCitizenshipCsv) {
		Connection con = store.getConnection();
		List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
		try {
			con.setAutoCommit(false);
			beans = findByOtherCitizenshipCsv(otherCitizenshipCsv, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}

	public List<CivilStatusMtlb> findByOtherCitizenshipCsv(java.lang.String otherCitizenshipCsv, Connection con) throws SQLException {
		List<CivilStatusMtlb> beans = new ArrayList<>();
		CivilStatusMtlb bean = null;
		if (con != null) {
			try (PreparedStatement stmt = con.prepareStatement(
					 "select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number," + 
" modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status," +
" middlename, birth_day_known, zip_code from civil_status_mtlb where other_citizenship_csv=?")) {
				stmt.setString(1, otherCitizenshipCsv);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					bean = new CivilStatusMtlb();
					bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
					bean.setFirstname(rs.getString("firstname"));
					bean.setMiddlename(rs.getString("middlename"));
					bean.setLastname(rs.getString("lastname"));
					bean.setGender((Integer) rs.getObject("gender"));
					bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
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
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}

	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count/where failed",e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	public long count() {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}

	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb");
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count failed",e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

    /**
     * Whitelist for checkedOrderBy, checkOrderBy and isValidOrderBy. Entries must stay lowercase,
     * because lookups lowercase the requested column first.
     */
    private static final Set<String> ORDER_BY_COLUMNS = new HashSet<>(Arrays.asList(
            "civil_status_mtlb_id", "firstname", "middlename", "lastname", "gender", "birthdate",
            "birth_day_known", "birth_month_known", "birthcountry", "father_id", "modher_id",
            "street_address", "phone_number", "email", "national_id", "occupation_id", "notes",
            "draft", "application_type", "birth_year_estimated", "marital_status_id", "status",
            "left_thumb", "left_index_finger", "left_middle_finger", "left_ring_finger", "left_pinky",
            "right_thumb", "right_index_finger", "right_middle_finger", "right_ring_finger", "right_pinky",
            "signature", "face", "city_address", "zip_code", "residence_country_id",
            "primary_citizenship", "other_citizenship_csv", "country_id", "country_name", "mtlb_type_id",
            "mtlb_type_name"));

    /**
     * Each comma-separated term must be a listed column, optionally followed by asc or desc;
     * anything else throws IllegalArgumentException. For example, "lastname desc, firstname"
     * passes, while "lastname desc nulls last" (three words) or an unknown column fails. An empty
     * string also fails, because it yields a single empty term that is not in the set.
     */
    private static String checkedOrderBy(String orderBy) {
        for (String term : orderBy.split(",")) {
            String[] parts = term.trim().split("\\s+");
            boolean valid = parts.length <= 2
                    && ORDER_BY_COLUMNS.contains(parts[0].toLowerCase())
                    && (parts.length == 1 || parts[1].equalsIgnoreCase("asc") || parts[1].equalsIgnoreCase("desc"));
            if (!valid) {
                throw new IllegalArgumentException("Invalid order by: " + orderBy);
            }
        }
        // The input is returned unchanged, so "LastName DESC" is accepted and appended with its
        // original casing.
        return orderBy;
    }

    /**
     * Runs the lookup inside an explicit transaction on a new connection, which is closed
     * afterwards. A failed lookup is thrown unchecked.
     */
    public HashMap<Long, String> getAttachmentsList(Long id) {
        HashMap<Long, String> attachments = new HashMap<>();
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            attachments = getAttachmentsList(id, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return attachments;
    }

    /**
     * Returns attachment id mapped to file name for one record, or an empty map when con is null.
     * This overload neither commits, rolls back nor closes con; that is left to the caller.
     */
    public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
        HashMap<Long, String> attachments = new HashMap<>();
        try {
            if (con != null) {
                try (Statement stmt = con.createStatement()) {
                    ResultSet rs = stmt.executeQuery("" +
                            "select id, file_name from civil_status_mtlb_attachment " +
                            "where civil_status_mtlb_id=" + id);
                    // Column 1 is the attachment id and column 2 is the file name, following the
                    // select list above.
                    while (rs.next()) {
                        attachments.put(rs.getLong(1), rs.getString(2));
                    }
                    rs.close();
                }
            }
        } catch (SQLException e) {
            log.error("getAttachmentsList failed", e);
            throw new RuntimeException(e);
        }
        return attachments;
    }

    /**
     * Builds one WHERE clause from every non-null field of filter and joins the clauses with a
     * single operator: and when the flag is true, or otherwise, with no grouping. A filter with no
     * fields set returns every row. The and flag is read only from the second clause on, so it
     * must be non-null whenever two or more fields are set, or unboxing throws. String fields
     * match as substrings; the other fields match exactly.
     */
    public List<CivilStatusMtlb> buildQuery(CivilStatusMtlb filter, Long limit, Long offset,
                                                  Boolean and, String orderBy) {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        // Wrapped around escaped text so LIKE matches anywhere in the column. For example, "ann"
        // becomes "%ann%".
        String any = "%";
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select * from civil_status_mtlb");
        // The order of these checks fixes the placeholder order. The binding block below must test
        // the same fields in the same order, or values land on the wrong columns.
        if (filter.getCivilStatusMtlbId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("civil_status_mtlb_id" + " = ?");
        }
        if (filter.getFirstname() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("firstname" + " like ?");
        }
        if (filter.getMiddlename() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("middlename" + " like ?");
        }
        if (filter.getLastname() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("lastname" + " like ?");
        }
        if (filter.getGender() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("gender" + " = ?");
        }
        if (filter.getBirthdate() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("birthdate" + " = ?");
        }
        if (filter.isBirthDayKnown() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("birth_day_known" + " = ?");
        }
        if (filter.isBirthMonthKnown() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("birth_month_known" + " = ?");
        }
        if (filter.getBirthcountry() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("birthcountry" + " = ?");
        }
        if (filter.getFatherId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("father_id" + " = ?");
        }
        if (filter.getModherId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("modher_id" + " = ?");
        }
        if (filter.getStreetAddress() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("street_address" + " like ?");
        }
        if (filter.getPhoneNumber() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("phone_number" + " like ?");
        }
        if (filter.getEmail() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("email" + " like ?");
        }
        if (filter.getNationalId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("national_id" + " like ?");
        }
        if (filter.getOccupationId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("occupation_id" + " = ?");
        }
        if (filter.getNotes() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("notes" + " like ?");
        }
        if (filter.isDraft() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("draft" + " = ?");
        }
        if (filter.getApplicationType() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("application_type" + " = ?");
        }
        if (filter.isBirthYearEstimated() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("birth_year_estimated" + " = ?");
        }
        if (filter.getMaritalStatusId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("marital_status_id" + " = ?");
        }
        if (filter.getStatus() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("status" + " = ?");
        }
        if (filter.getCityAddress() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("city_address" + " like ?");
        }
        if (filter.getZipCode() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("zip_code" + " like ?");
        }
        if (filter.getResidenceCountryId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("residence_country_id" + " = ?");
        }
        if (filter.getPrimaryCitizenship() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("primary_citizenship" + " = ?");
        }
        if (filter.getOtherCitizenshipCsv() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and) {
                query.append(" and ");
            } else {
                query.append(" or ");
            }
            query.append("other_citizenship_csv" + " like ?");
        }
        if (orderBy != null) {
            // Ordering cannot be bound as a parameter, so it is spliced in only after
            // checkedOrderBy has accepted it.
            query.append(" order by " + checkedOrderBy(orderBy));
        }
        // Because limit and offset are Long, they render only as digits with an optional sign.
        if (limit != null) {
            query.append(" limit " + limit);
        }
        if (offset != null) {
            query.append(" offset " + offset);
        }
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {

            ps = con.prepareStatement(query.toString());

            // JDBC parameter indexes start at 1, and i advances only for fields that produced a
            // clause above.
            int i = 1;
            if (filter.getCivilStatusMtlbId() != null) {
                ps.setObject(i, filter.getCivilStatusMtlbId());
                i++;
            }
            if (filter.getFirstname() != null) {
                // This escapes LIKE wildcards in the user's text so they match literally. The
                // replacement string is regex-escaped, so each % or _ is preceded by one
                // backslash. For example, "50%_off" is bound as "%50\%\_off%". This relies on
                // backslash being the LIKE escape character in the database.
                String data = filter.getFirstname().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getMiddlename() != null) {
                String data = filter.getMiddlename().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getLastname() != null) {
                String data = filter.getLastname().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getGender() != null) {
                ps.setObject(i, filter.getGender());
                i++;
            }
            if (filter.getBirthdate() != null) {
                ps.setObject(i, filter.getBirthdate());
                i++;
            }
            if (filter.isBirthDayKnown() != null) {
                ps.setObject(i, filter.isBirthDayKnown());
                i++;
            }
            if (filter.isBirthMonthKnown() != null) {
                ps.setObject(i, filter.isBirthMonthKnown());
                i++;
            }
            if (filter.getBirthcountry() != null) {
                ps.setObject(i, filter.getBirthcountry());
                i++;
            }
            if (filter.getFatherId() != null) {
                ps.setObject(i, filter.getFatherId());
                i++;
            }
            if (filter.getModherId() != null) {
                ps.setObject(i, filter.getModherId());
                i++;
            }
            if (filter.getStreetAddress() != null) {
                String data = filter.getStreetAddress().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getPhoneNumber() != null) {
                String data = filter.getPhoneNumber().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getEmail() != null) {
                String data = filter.getEmail().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getNationalId() != null) {
                String data = filter.getNationalId().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getOccupationId() != null) {
                ps.setObject(i, filter.getOccupationId());
                i++;
            }
            if (filter.getNotes() != null) {
                String data = filter.getNotes().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.isDraft() != null) {
                ps.setObject(i, filter.isDraft());
                i++;
            }
            if (filter.getApplicationType() != null) {
                ps.setObject(i, filter.getApplicationType());
                i++;
            }
            if (filter.isBirthYearEstimated() != null) {
                ps.setObject(i, filter.isBirthYearEstimated());
                i++;
            }
            if (filter.getMaritalStatusId() != null) {
                ps.setObject(i, filter.getMaritalStatusId());
                i++;
            }
            if (filter.getStatus() != null) {
                ps.setObject(i, filter.getStatus());
                i++;
            }
            if (filter.getCityAddress() != null) {
                String data = filter.getCityAddress().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getZipCode() != null) {
                String data = filter.getZipCode().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getResidenceCountryId() != null) {
                ps.setObject(i, filter.getResidenceCountryId());
                i++;
            }
            if (filter.getPrimaryCitizenship() != null) {
                ps.setObject(i, filter.getPrimaryCitizenship());
                i++;
            }
            if (filter.getOtherCitizenshipCsv() != null) {
                String data = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                CivilStatusMtlb bean = new CivilStatusMtlb();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                // Numeric columns are read with getObject and a cast so that SQL NULL stays null
                // instead of becoming 0. Each cast requires the driver to return exactly that
                // boxed type for the column.
                bean.setGender(((Integer) rs.getObject("gender")));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                // getBoolean maps SQL NULL to false, so a null flag in the table comes back as
                // false and cannot be told apart from a stored false.
                bean.setBirthDayKnown((rs.getBoolean("birth_day_known")));
                bean.setBirthMonthKnown((rs.getBoolean("birth_month_known")));
                bean.setBirthcountry(((Long) rs.getObject("birthcountry")));
                bean.setFatherId(((Long) rs.getObject("father_id")));
                bean.setModherId(((Long) rs.getObject("modher_id")));
                bean.setStreetAddress(rs.getString("street_address"));
                bean.setPhoneNumber(rs.getString("phone_number"));
                bean.setEmail(rs.getString("email"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setOccupationId(((Long) rs.getObject("occupation_id")));
                bean.setNotes(rs.getString("notes"));
                bean.setDraft((rs.getBoolean("draft")));
                bean.setApplicationType(((Integer) rs.getObject("application_type")));
                bean.setBirthYearEstimated((rs.getBoolean("birth_year_estimated")));
                bean.setMaritalStatusId(((Long) rs.getObject("marital_status_id")));
                bean.setStatus(((Integer) rs.getObject("status")));
                // Binary columns such as fingerprints, signature and face are loaded in full for
                // every matched row, so a wide search with no limit reads all of them.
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
                bean.setResidenceCountryId(((Long) rs.getObject("residence_country_id")));
                bean.setPrimaryCitizenship(((Long) rs.getObject("primary_citizenship")));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
            rs.close();
            // Runs on the same connection after all rows have been read and before the connection
            // is closed.
            auditInsert(null, con, userId(), "search");
        } catch (SQLException e) {
            // SQL failures surface to the caller as unchecked RuntimeException, not as an empty
            // list.
            throw new RuntimeException(e);
        } finally {
            // The statement is closed when it was created, and the connection in every case.
            try (con) {
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        return beans;
    }
	
	/**
	 * Find CivilStatusMtlb by non-null values 
	 * given as arguments.
	 * 
	 * @param filter CivilStatusMtlb
	 * 						Null values are ignored.
	 * @param limit
	 * 						Maximum number of values to be returned. Unlimited if null.
	 * @param offset
	 * 						Value that tells where to start taking values to be returned. Ignored if null.
	 * @param and
	 * 						True to use `AND` for conditional query, false to use `OR`
	 * @param orderBy
	 * 						Order by clause, e.g. "a.firstname desc". Ignored if null.
	 * @return A match with CountryMetadata.
	 * 						If no country matches the birth country, CountryMetadata is null.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> joinCountryMetadataByBirthcountry(CivilStatusMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
		// The filter must be non-null. When none of its fields is set, no where clause is added
		// and every row is returned, subject only to order, limit and offset.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> ret = new ArrayList<>();
		// Wrapped around each text value, so text filters match anywhere in the column: "ann"
		// becomes "%ann%".
		String any = "%";
		// The first condition opens the where clause. Later conditions are joined by the same
		// connector, so AND and OR are never mixed in one query.
		boolean where = true;
		StringBuffer q = new StringBuffer();
		q.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, "
				+"a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, "
				+"a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, "
				+"a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, "
				+"a.other_citizenship_csv, b.country_id, b.country_name "
				+"from civil_status_mtlb a "
				+"left join country_metadata b "
				+"on a.birthcountry=b.country_id ");
		if(filter.getCivilStatusMtlbId()!=null) {
			// The and argument is read only from the second set field onward. It must be non-null
			// once two or more fields are set, or unboxing it throws.
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.civil_status_mtlb_id = ?");
		}
		if(filter.getFirstname()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.firstname like ?");
		}
		if(filter.getMiddlename()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.middlename like ?");
		}
		if(filter.getLastname()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.lastname like ?");
		}
		if(filter.getGender()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.gender = ?");
		}
		if(filter.getBirthdate()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birthdate = ?");
		}
		if(filter.isBirthDayKnown()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birth_day_known = ?");
		}
		if(filter.isBirthMonthKnown()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birth_month_known = ?");
		}
		if(filter.getBirthcountry()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birthcountry = ?");
		}
		if(filter.getFatherId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.father_id = ?");
		}
		if(filter.getModherId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.modher_id = ?");
		}
		if(filter.getStreetAddress()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.street_address like ?");
		}
		if(filter.getPhoneNumber()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.phone_number like ?");
		}
		if(filter.getEmail()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.email like ?");
		}
		if(filter.getNationalId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.national_id like ?");
		}
		if(filter.getOccupationId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.occupation_id = ?");
		}
		if(filter.getNotes()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.notes like ?");
		}
		if(filter.isDraft()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.draft = ?");
		}
		if(filter.getApplicationType()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.application_type = ?");
		}
		if(filter.isBirthYearEstimated()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birth_year_estimated = ?");
		}
		if(filter.getMaritalStatusId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.marital_status_id = ?");
		}
		if(filter.getStatus()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.status = ?");
		}
		if(filter.getCityAddress()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.city_address like ?");
		}
		if(filter.getZipCode()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.zip_code like ?");
		}
		if(filter.getResidenceCountryId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.residence_country_id = ?");
		}
		if(filter.getPrimaryCitizenship()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.primary_citizenship = ?");
		}
		if(filter.getOtherCitizenshipCsv()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.other_citizenship_csv like ?");
		}
		if(orderBy!=null) {
			// orderBy is concatenated into the SQL, so only column names, dots, commas and spaces are accepted
			if (!orderBy.matches("[\\w.,\\s]*")) {
				throw new IllegalArgumentException("Invalid order by clause");
			}
			q.append(" order by " + orderBy);
		}
		// limit and offset are Long values, so only digits and a minus sign can reach the SQL text
		// here.
		if(limit!=null) {
			q.append(" limit " + limit);
		}
		if(offset!=null) {
			q.append(" offset " + offset);
		}
		
		// The connection is closed in the finally block, whether or not the statement was created.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(q.toString());
			// Placeholders are numbered from 1 in the order the conditions were appended above.
			// Each binding block must follow that same order and skip the same null fields, or
			// values land on the wrong columns.
			int i = 1;
			if (filter.getCivilStatusMtlbId()!=null) {
				ps.setObject(i, filter.getCivilStatusMtlbId()); i++;
			}
			if (filter.getFirstname()!=null) {
				// Escapes the LIKE wildcards so they match literally. The replacement "\\\\%" is
				// the Java text \\%, which replaceAll turns into \%. For example, "50%_a" is bound
				// as "%50\%\_a%".
				String str = filter.getFirstname().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getMiddlename()!=null) {
				String str = filter.getMiddlename().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getLastname()!=null) {
				String str = filter.getLastname().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getGender()!=null) {
				ps.setObject(i, filter.getGender()); i++;
			}
			if (filter.getBirthdate()!=null) {
				ps.setObject(i, filter.getBirthdate()); i++;
			}
			if (filter.isBirthDayKnown()!=null) {
				ps.setObject(i, filter.isBirthDayKnown()); i++;
			}
			if (filter.isBirthMonthKnown()!=null) {
				ps.setObject(i, filter.isBirthMonthKnown()); i++;
			}
			if (filter.getBirthcountry()!=null) {
				ps.setObject(i, filter.getBirthcountry()); i++;
			}
			if (filter.getFatherId()!=null) {
				ps.setObject(i, filter.getFatherId()); i++;
			}
			if (filter.getModherId()!=null) {
				ps.setObject(i, filter.getModherId()); i++;
			}
			if (filter.getStreetAddress()!=null) {
				String str = filter.getStreetAddress().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getPhoneNumber()!=null) {
				String str = filter.getPhoneNumber().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getEmail()!=null) {
				String str = filter.getEmail().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getNationalId()!=null) {
				String str = filter.getNationalId().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getOccupationId()!=null) {
				ps.setObject(i, filter.getOccupationId()); i++;
			}
			if (filter.getNotes()!=null) {
				String str = filter.getNotes().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.isDraft()!=null) {
				ps.setObject(i, filter.isDraft()); i++;
			}
			if (filter.getApplicationType()!=null) {
				ps.setObject(i, filter.getApplicationType()); i++;
			}
			if (filter.isBirthYearEstimated()!=null) {
				ps.setObject(i, filter.isBirthYearEstimated()); i++;
			}
			if (filter.getMaritalStatusId()!=null) {
				ps.setObject(i, filter.getMaritalStatusId()); i++;
			}
			if (filter.getStatus()!=null) {
				ps.setObject(i, filter.getStatus()); i++;
			}
			if (filter.getCityAddress()!=null) {
				String str = filter.getCityAddress().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getZipCode()!=null) {
				String str = filter.getZipCode().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getResidenceCountryId()!=null) {
				ps.setObject(i, filter.getResidenceCountryId()); i++;
			}
			if (filter.getPrimaryCitizenship()!=null) {
				ps.setObject(i, filter.getPrimaryCitizenship()); i++;
			}
			if (filter.getOtherCitizenshipCsv()!=null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			// The statement is run once. Its rows are then read through getResultSet rather than
			// the returned set.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				CivilStatusMtlb left = new CivilStatusMtlb();
				// getLong returns 0 for SQL NULL, so a null id would read as 0.
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				// The casts assume the driver returns Integer or Long for these columns. Any other
				// mapping throws ClassCastException. SQL NULL stays null.
				left.setGender((Integer) rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				// getBoolean returns false for SQL NULL, so an unset flag reads the same as false.
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthcountry((Long) rs.getObject(9));
				left.setFatherId((Long) rs.getObject(10));
				left.setModherId((Long) rs.getObject(11));
				left.setStreetAddress(rs.getString(12));
				left.setPhoneNumber(rs.getString(13));
				left.setEmail(rs.getString(14));
				left.setNationalId(rs.getString(15));
				left.setOccupationId((Long) rs.getObject(16));
				left.setNotes(rs.getString(17));
				left.setDraft(rs.getBoolean(18));
				left.setApplicationType((Integer) rs.getObject(19));
				left.setBirthYearEstimated(rs.getBoolean(20));
				left.setMaritalStatusId((Long) rs.getObject(21));
				left.setStatus((Integer) rs.getObject(22));
				left.setCityAddress(rs.getString(23));
				left.setZipCode(rs.getString(24));
				left.setResidenceCountryId((Long) rs.getObject(25));
				left.setPrimaryCitizenship((Long) rs.getObject(26));
				left.setOtherCitizenshipCsv(rs.getString(27));
				// With the left join, columns 28 and 29 are NULL when no country matches. The
				// check uses getObject because getLong would turn NULL into 0 and build an empty
				// country.
				CountryMetadata right = null;
				if (rs.getObject(28)!=null) {
					right = new CountryMetadata();
					right.setCountryId(rs.getLong(28));
					right.setCountryName(rs.getString(29));
				}
				ret.add(new ValueInsensitiveKVPair<>(left, right));
			}
			rs.close();
			// Runs only after every row has been read. An exception while mapping skips the audit
			// call.
			auditInsert(null, con, userId(), "joinCountryMetadata");
		} catch (SQLException e) {
			// SQLException is checked, so it is rethrown unchecked and callers need no throws
			// clause.
			throw new RuntimeException(e);
		} finally {
			// The statement is closed when it was created, and the connection in every case. An
			// error from either close is rethrown unchecked.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return ret;
	}

	// Join operation.
	// civil_status_mtlb a [primaryCitizenship] -- [countryId] country_metadata b

	public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> joinCountryMetadataByPrimaryCitizenship(
		CivilStatusMtlb filter, Long limit, Long offset, Boolean and,
		String orderBy){
		// Returns one pair per matching civil_status_mtlb row, in database order unless orderBy is
		// accepted. filter must not be null, since every field is read from it.
		List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs = new ArrayList<>();
		// This wildcard is put on both sides of every like value so the match may start and end
		// anywhere in the column.
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.civil_status_mtlb_id, a.firstname, "
		 +"a.middlename, a.lastname, a.gender, a.birthdate, "
		 +"a.birth_day_known, a.birth_month_known, a.birthcountry, "
		 +"a.father_id, a.modher_id, a.street_address, "
		 +"a.phone_number, a.email, a.national_id, a.occupation_id, "
		 +"a.notes, a.draft, a.application_type, a.birth_year_estimated, "
		 +"a.marital_status_id, a.status, a.city_address, a.zip_code, "
		 +"a.residence_country_id, a.primary_citizenship, "
		 +"a.other_citizenship_csv, "
		 +"b.country_id, b.country_name from civil_status_mtlb a "
		 +"left join country_metadata b on "
		 +"a.primary_citizenship=b.country_id ");
		// Each non-null filter adds one condition. The first one opens the where clause, and each
		// later one is preceded by the chosen connector. With every filter null the query has no
		// where clause and returns all rows.
		if(filter.getCivilStatusMtlbId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.civil_status_mtlb_id = ?");
		}
		if(filter.getFirstname()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.firstname like ?");
		}
		if(filter.getMiddlename()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.middlename like ?");
		}
		if(filter.getLastname()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.lastname like ?");
		}
		if(filter.getGender()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.gender = ?");
		}
		if(filter.getBirthdate()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birthdate = ?");
		}
		if(filter.isBirthDayKnown()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birth_day_known = ?");
		}
		if(filter.isBirthMonthKnown()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birth_month_known = ?");
		}
		if(filter.getBirthcountry()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birthcountry = ?");
		}
		if(filter.getFatherId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.father_id = ?");
		}
		if(filter.getModherId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.modher_id = ?");
		}
		if(filter.getStreetAddress()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.street_address like ?");
		}
		if(filter.getPhoneNumber()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.phone_number like ?");
		}
		if(filter.getEmail()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.email like ?");
		}
		if(filter.getNationalId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.national_id like ?");
		}
		if(filter.getOccupationId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.occupation_id = ?");
		}
		if(filter.getNotes()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.notes like ?");
		}
		if(filter.isDraft()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.draft = ?");
		}
		if(filter.getApplicationType()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.application_type = ?");
		}
		if(filter.isBirthYearEstimated()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birth_year_estimated = ?");
		}
		if(filter.getMaritalStatusId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.marital_status_id = ?");
		}
		if(filter.getStatus()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.status = ?");
		}
		if(filter.getCityAddress()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.city_address like ?");
		}
		if(filter.getZipCode()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.zip_code like ?");
		}
		if(filter.getResidenceCountryId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.residence_country_id = ?");
		}
		if(filter.getPrimaryCitizenship()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.primary_citizenship = ?");
		}
		if(filter.getOtherCitizenshipCsv()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.other_citizenship_csv like ?");
		}
		//Add the order by clause; only plain column lists are accepted
		if(orderBy != null && orderBy.matches("[\\w.,\\s]+")){
			query.append(" order by " + orderBy);
		}
		if(limit!= null){
			// limit and offset are Long values, so concatenation yields only digits and an
			// optional sign. A null value omits the clause.
			query.append(" limit " + limit);
		}
		if(offset!= null){
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try{

			ps = con.prepareStatement(query.toString());
			int i = 1;
			// Bind order must mirror the order the conditions were appended above. i is the
			// 1-based placeholder index, so adding, removing or reordering a filter in only one of
			// the two lists shifts every later value onto the wrong column.
			if(filter.getCivilStatusMtlbId()!= null){
				ps.setObject(i,filter.getCivilStatusMtlbId());
				i++;
			}
			if(filter.getFirstname()!= null){
				// Percent and underscore are backslash-escaped and the value is wrapped in %,
				// which gives a contains match. For example, 50%_a is bound as %50\%\_a%. An empty
				// string becomes %% and matches every non-null value.
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getMiddlename()!= null){
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getLastname()!= null){
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getGender()!= null){
				ps.setObject(i,filter.getGender());
				i++;
			}
			if(filter.getBirthdate()!= null){
				ps.setObject(i,filter.getBirthdate());
				i++;
			}
			if(filter.isBirthDayKnown()!= null){
				ps.setObject(i,filter.isBirthDayKnown());
				i++;
			}
			if(filter.isBirthMonthKnown()!= null){
				ps.setObject(i,filter.isBirthMonthKnown());
				i++;
			}
			if(filter.getBirthcountry()!= null){
				ps.setObject(i,filter.getBirthcountry());
				i++;
			}
			if(filter.getFatherId()!= null){
				ps.setObject(i,filter.getFatherId());
				i++;
			}
			if(filter.getModherId()!= null){
				ps.setObject(i,filter.getModherId());
				i++;
			}
			if(filter.getStreetAddress()!= null){
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getPhoneNumber()!= null){
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getEmail()!= null){
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getNationalId()!= null){
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getOccupationId()!= null){
				ps.setObject(i,filter.getOccupationId());
				i++;
			}
			if(filter.getNotes()!= null){
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.isDraft()!= null){
				ps.setObject(i,filter.isDraft());
				i++;
			}
			if(filter.getApplicationType()!= null){
				ps.setObject(i,filter.getApplicationType());
				i++;
			}
			if(filter.isBirthYearEstimated()!= null){
				ps.setObject(i,filter.isBirthYearEstimated());
				i++;
			}
			if(filter.getMaritalStatusId()!= null){
				ps.setObject(i,filter.getMaritalStatusId());
				i++;
			}
			if(filter.getStatus()!= null){
				ps.setObject(i,filter.getStatus());
				i++;
			}
			if(filter.getCityAddress()!= null){
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getZipCode()!= null){
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getResidenceCountryId()!= null){
				ps.setObject(i,filter.getResidenceCountryId());
				i++;
			}
			if(filter.getPrimaryCitizenship()!= null){
				ps.setObject(i,filter.getPrimaryCitizenship());
				i++;
			}
			if(filter.getOtherCitizenshipCsv()!= null){
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()){
				CivilStatusMtlb left = new CivilStatusMtlb();
				// Column positions follow the select list exactly: 1 to 27 come from table a, and
				// 28 and 29 come from table b.
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				left.setGender((Integer)rs.getObject(5));
				left.setBirthdate(rs.getObject(6,LocalDate.class));
				// getBoolean returns false for SQL NULL, so unset flags come back as false rather
				// than null. The Long and Integer columns read through getObject keep their nulls.
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthcountry((Long)rs.getObject(9));
				left.setFatherId((Long)rs.getObject(10));
				left.setModherId((Long)rs.getObject(11));
				left.setStreetAddress(rs.getString(12));
				left.setPhoneNumber(rs.getString(13));
				left.setEmail(rs.getString(14));
				left.setNationalId(rs.getString(15));
				left.setOccupationId((Long)rs.getObject(16));
				left.setNotes(rs.getString(17));
				left.setDraft(rs.getBoolean(18));
				left.setApplicationType((Integer)rs.getObject(19));
				left.setBirthYearEstimated(rs.getBoolean(20));
				left.setMaritalStatusId((Long)rs.getObject(21));
				left.setStatus((Integer)rs.getObject(22));
				left.setCityAddress(rs.getString(23));
				left.setZipCode(rs.getString(24));
				left.setResidenceCountryId((Long)rs.getObject(25));
				left.setPrimaryCitizenship((Long)rs.getObject(26));
				left.setOtherCitizenshipCsv(rs.getString(27));

				// no country row matched the left join
				CountryMetadata right = null;
				// Column 28 is b.country_id from the left join. Null there means no country row
				// matched, and the pair then carries a null right side.
				if(rs.getObject(28)!= null){
					right = new CountryMetadata();
					right.setCountryId(rs.getLong(28));
					right.setCountryName(rs.getString(29));
				}
				pairs.add(new ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>(left,right));
			}
			rs.close();
			// This is reached only after every row has been read. A SQLException skips the audit
			// and is rethrown wrapped in a RuntimeException.
			auditInsert(null, con, userId(),"joinCountryMetadata");
		}catch(SQLException e){
			throw new RuntimeException(e);
		}
		finally{
			// The statement is closed when it was created, and the connection in every case. A
			// failure on either close is rethrown unchecked.
			try (con){
				if(ps != null){
					ps.close();
				}
			}catch(SQLException e){
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

	/**
	 * Checks every comma-separated term of an ORDER BY clause and throws IllegalArgumentException
	 * on the first term that is not a whitelisted column with an optional direction. For example,
	 * "a.lastname desc, b.country_name" passes, while "lastname; drop" fails.
	 */
	private static String checkOrderBy(String orderBy) {
		// The -1 limit keeps trailing empty terms. An input such as "email," then yields an empty
		// column and is rejected instead of being silently trimmed.
		for (String term : orderBy.split(",", -1)) {
			String[] parts = term.trim().split("\\s+");
			String column = parts[0].toLowerCase(Locale.ROOT);
			// Only the "a." and "b." aliases used in the join query are stripped. Any other prefix
			// stays on the name and fails the whitelist lookup.
			if (column.startsWith("a.") || column.startsWith("b.")) {
				column = column.substring(2);
			}
			// A term may have only a column, or a column plus ASC or DESC in any case. Three or
			// more words, such as "email asc nulls", are rejected.
			boolean validDirection = parts.length == 1 || (parts.length == 2
					&& (parts[1].equalsIgnoreCase("ASC") || parts[1].equalsIgnoreCase("DESC")));
			if (!ORDER_BY_COLUMNS.contains(column) || !validDirection) {
				throw new IllegalArgumentException("Invalid order by: " + orderBy);
			}
		}
		// The caller's original text is returned unchanged, not the lowercased form used for
		// checking.
		return orderBy;
	}

	/**
	 * Performs a LEFT JOIN with country_metadata table by residence_country_id
	 *
	 * @param filter Non-null fields are used as filter conditions
	 * @param limit Maximum number of records to return
	 * @param offset Number of records to skip
	 * @param and Combines the filter conditions with AND when true, with OR otherwise
	 * @param orderBy Specifies ordering by particular column
	 *
	 * @return List of CivilStatusMtlb and CountryMetadata records filtered by given filter
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> joinCountryMetadataByResidenceCountryId(CivilStatusMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {

		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();

		// Wrapped around escaped text so that LIKE filters match anywhere in the column.
		String any = "%";

		// Whether the WHERE keyword has been written yet. The first non-null filter field opens
		// the clause. Each later one is joined with AND when "and" is true and with OR otherwise.
		// All joins use the same operator, so no parentheses are needed. With an empty filter
		// there is no WHERE and every row is returned. The filter must be non-null. "and" is
		// unboxed, so it must be non-null whenever two or more fields are set.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append(
				"SELECT "
						+ "a.civil_status_mtlb_id, "
						+ "a.firstname, "
						+ "a.middlename, "
						+ "a.lastname, "
						+ "a.gender, "
						+ "a.birthdate, "
						+ "a.birth_day_known, "
						+ "a.birth_month_known, "
						+ "a.birthcountry, "
						+ "a.father_id, "
						+ "a.modher_id, "
						+ "a.street_address, "
						+ "a.phone_number, "
						+ "a.email, "
						+ "a.national_id, "
						+ "a.occupation_id, "
						+ "a.notes, "
						+ "a.draft, "
						+ "a.application_type, "
						+ "a.birth_year_estimated, "
						+ "a.marital_status_id, "
						+ "a.status, "
						+ "a.city_address, "
						+ "a.zip_code, "
						+ "a.residence_country_id, "
						+ "a.primary_citizenship, "
						+ "a.other_citizenship_csv, "
						+ "b.country_id, "
						+ "b.country_name "
						+ "FROM "
						+ "civil_status_mtlb a "
						+ "LEFT JOIN "
						+ "country_metadata b "
						+ "ON "
						+ "a.residence_country_id=b.country_id ");
		// The order of these filter checks must stay identical to the binding checks below,
		// because placeholders are numbered by position.
		if (filter.getCivilStatusMtlbId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.civil_status_mtlb_id = ?");
		}

		if (filter.getFirstname() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.firstname like ?");
		}

		if (filter.getMiddlename() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.middlename like ?");
		}

		if (filter.getLastname() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.lastname like ?");
		}

		if (filter.getGender() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.gender = ?");
		}

		if (filter.getBirthdate() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birthdate = ?");
		}

		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birth_day_known = ?");
		}

		if (filter.isBirthMonthKnown() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birth_month_known = ?");
		}

		if (filter.getBirthcountry() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birthcountry = ?");
		}

		if (filter.getFatherId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.father_id = ?");
		}

		if (filter.getModherId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.modher_id = ?");
		}

		if (filter.getStreetAddress() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.street_address like ?");
		}

		if (filter.getPhoneNumber() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.phone_number like ?");
		}

		if (filter.getEmail() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.email like ?");
		}

		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.national_id like ?");
		}

		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.occupation_id = ?");
		}

		if (filter.getNotes() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.notes like ?");
		}

		if (filter.isDraft() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.draft = ?");
		}

		if (filter.getApplicationType() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.application_type = ?");
		}

		if (filter.isBirthYearEstimated() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birth_year_estimated = ?");
		}

		if (filter.getMaritalStatusId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.marital_status_id = ?");
		}

		if (filter.getStatus() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.status = ?");
		}

		if (filter.getCityAddress() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.city_address like ?");
		}

		if (filter.getZipCode() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.zip_code like ?");
		}

		if (filter.getResidenceCountryId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.residence_country_id = ?");
		}

		if (filter.getPrimaryCitizenship() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.primary_citizenship = ?");
		}

		if (filter.getOtherCitizenshipCsv() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.other_citizenship_csv like ?");
		}

		// Validated against the whitelist because it is concatenated into the SQL.
		if (orderBy != null) {
			query.append(" ORDER BY " + checkOrderBy(orderBy));
		}

		// Limit and offset are Long values, so only digits and a sign reach the SQL text. Either
		// one may be given without the other.
		if (limit != null) {
			query.append(" LIMIT " + limit);
		}

		if (offset != null) {
			query.append(" OFFSET " + offset);
		}

		Connection con = store.getConnection();

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// JDBC parameter index, starting at 1. It advances only for fields that added a
			// placeholder above.
			int i = 1;
			if (filter.getCivilStatusMtlbId() != null) {
				ps.setObject(i, filter.getCivilStatusMtlbId());
				i++;
			}

			if (filter.getFirstname() != null) {
				// Backslash-escapes LIKE wildcards so they match literally. For example, "50%_a"
				// becomes "%50\%\_a%". In the replacement string, "\\\\" yields one literal
				// backslash.
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getGender() != null) {
				ps.setObject(i, filter.getGender());
				i++;
			}

			if (filter.getBirthdate() != null) {
				ps.setObject(i, filter.getBirthdate());
				i++;
			}

			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i, filter.isBirthDayKnown());
				i++;
			}

			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i, filter.isBirthMonthKnown());
				i++;
			}

			if (filter.getBirthcountry() != null) {
				ps.setObject(i, filter.getBirthcountry());
				i++;
			}

			if (filter.getFatherId() != null) {
				ps.setObject(i, filter.getFatherId());
				i++;
			}

			if (filter.getModherId() != null) {
				ps.setObject(i, filter.getModherId());
				i++;
			}

			if (filter.getStreetAddress() != null) {
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				i++;
			}

			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.isDraft() != null) {
				ps.setObject(i, filter.isDraft());
				i++;
			}

			if (filter.getApplicationType() != null) {
				ps.setObject(i, filter.getApplicationType());
				i++;
			}

			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i, filter.isBirthYearEstimated());
				i++;
			}

			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i, filter.getMaritalStatusId());
				i++;
			}

			if (filter.getStatus() != null) {
				ps.setObject(i, filter.getStatus());
				i++;
			}

			if (filter.getCityAddress() != null) {
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getZipCode() != null) {
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getResidenceCountryId() != null) {
				ps.setObject(i, filter.getResidenceCountryId());
				i++;
			}

			if (filter.getPrimaryCitizenship() != null) {
				ps.setObject(i, filter.getPrimaryCitizenship());
				i++;
			}

			if (filter.getOtherCitizenshipCsv() != null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			ps.executeQuery();
			// Reads the result set of the query just executed. The return value of executeQuery is
			// not used.
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				CivilStatusMtlb left = new CivilStatusMtlb();
				// Column numbers follow the SELECT list: 1 to 27 come from civil_status_mtlb and
				// 28 to 29 from country_metadata.
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				// The casts keep SQL NULL as null, but they throw ClassCastException if the driver
				// returns a different numeric type.
				left.setGender((Integer) rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				// getBoolean turns SQL NULL into false, so a null flag reads the same as false.
				// The same applies to draft and birth_year_estimated.
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthcountry((Long) rs.getObject(9));
				left.setFatherId((Long) rs.getObject(10));
				left.setModherId((Long) rs.getObject(11));
				left.setStreetAddress(rs.getString(12));
				left.setPhoneNumber(rs.getString(13));
				left.setEmail(rs.getString(14));
				left.setNationalId(rs.getString(15));
				left.setOccupationId((Long) rs.getObject(16));
				left.setNotes(rs.getString(17));
				left.setDraft(rs.getBoolean(18));
				left.setApplicationType((Integer) rs.getObject(19));
				left.setBirthYearEstimated(rs.getBoolean(20));
				left.setMaritalStatusId((Long) rs.getObject(21));
				left.setStatus((Integer) rs.getObject(22));
				left.setCityAddress(rs.getString(23));
				left.setZipCode(rs.getString(24));
				left.setResidenceCountryId((Long) rs.getObject(25));
				left.setPrimaryCitizenship((Long) rs.getObject(26));
				left.setOtherCitizenshipCsv(rs.getString(27));

				// No matching country row in the left join leaves the right side null
				CountryMetadata right = null;
				if (rs.getObject(28) != null) {
					right = new CountryMetadata();
					right.setCountryId(rs.getLong(28));
					right.setCountryName(rs.getString(29));
				}

				pairs.add(new ValueInsensitiveKVPair<>(left, right));

			}

			rs.close();
			// The audit entry is written only after every row has been read. A SQLException skips
			// it and is rethrown unchecked.
			auditInsert(null, con, userId(), "joinCountryMetadata");

		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// The statement, when created, and then the connection are closed. A close failure is
			// rethrown unchecked and replaces any exception already in flight.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

  /*
   * Joins civil status records with their marital status metadata,
   * filtering by the fields set on the given filter object.
   */
  public List<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>> joinMaritalStatusMetadataByMaritalStatusId(CivilStatusMtlb filter,Long limit,Long offset,Boolean and,String orderBy) {
    List<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>> list = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>>();
     // Wrapping bound like values in this on both sides turns them into substring matches.
     String any = "%";
    boolean first = true;
    // If every filter field is null, no where clause is emitted and all rows are returned, subject
    // only to limit and offset.
    StringBuffer query = new StringBuffer();
    query.append("select a.civil_status_mtlb_id,a.firstname,a.middlename,a.lastname,a.gender,a.birthdate,a.birth_day_known,a.birth_month_known,a.birthcountry,a.father_id,a.modher_id,a.street_address,a.phone_number,a.email,a.national_id,a.occupation_id,a.notes,a.draft,a.application_type,a.birth_year_estimated,a.marital_status_id,a.status,a.city_address,a.zip_code,a.residence_country_id,a.primary_citizenship,a.other_citizenship_csv,b.marital_status_id,b.civil_information_name from civil_status_mtlb a left join marital_status_metadata b on a.marital_status_id=b.marital_status_id ");
    // Each non-null filter field adds one placeholder. The binding blocks below must test the same
    // fields in the same order, because JDBC parameters are matched by position. Adding, removing
    // or reordering a field here means changing the binding section too.
    if(filter.getCivilStatusMtlbId() != null ) {
      // The first condition to appear opens the where clause, and every later one is joined with
      // the connector chosen by and. The Boolean and is unboxed only from the second condition on,
      // so a null and throws NullPointerException once two or more fields are set. One connector
      // is used for all conditions and nothing is put in parentheses, so mixing and with or is not
      // possible.
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.civil_status_mtlb_id = ?");
    }
    if(filter.getFirstname() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        // Text fields are matched with like. Their values are escaped and wrapped in % when they
        // are bound below.
        query.append("a.firstname like ?");
    }
    if(filter.getMiddlename() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.middlename like ?");
    }
    if(filter.getLastname() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.lastname like ?");
    }
    if(filter.getGender() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.gender = ?");
    }
    if(filter.getBirthdate() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.birthdate = ?");
    }
    if(filter.isBirthDayKnown() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.birth_day_known = ?");
    }
    if(filter.isBirthMonthKnown() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.birth_month_known = ?");
    }
    if(filter.getBirthcountry() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.birthcountry = ?");
    }
    if(filter.getFatherId() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.father_id = ?");
    }
    if(filter.getModherId() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.modher_id = ?");
    }
    if(filter.getStreetAddress() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.street_address like ?");
    }
    if(filter.getPhoneNumber() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.phone_number like ?");
    }
    if(filter.getEmail() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.email like ?");
    }
    if(filter.getNationalId() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.national_id like ?");
    }
    if(filter.getOccupationId() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.occupation_id = ?");
    }
    if(filter.getNotes() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.notes like ?");
    }
    if(filter.isDraft() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.draft = ?");
    }
    if(filter.getApplicationType() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.application_type = ?");
    }
    if(filter.isBirthYearEstimated() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.birth_year_estimated = ?");
    }
    if(filter.getMaritalStatusId() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.marital_status_id = ?");
    }
    if(filter.getStatus() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.status = ?");
    }
    if(filter.getCityAddress() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.city_address like ?");
    }
    if(filter.getZipCode() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.zip_code like ?");
    }
    if(filter.getResidenceCountryId() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.residence_country_id = ?");
    }
    if(filter.getPrimaryCitizenship() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.primary_citizenship = ?");
    }
    if(filter.getOtherCitizenshipCsv() != null ) {
      if(first) {
        query.append(" where ");
        first = false;
      } else if(and) {
        query.append(" and ");
      } else {
        query.append(" or ");
      }
        query.append("a.other_citizenship_csv like ?");
    }
  
    if(orderBy != null) {
      // orderBy is concatenated into the SQL, so only column names, commas and sort keywords are accepted
      if(!orderBy.matches("[\\w.,\\s]*")) {
        throw new IllegalArgumentException("Invalid order by clause");
      }
      query.append(" order by "+orderBy);
    }

    // limit and offset are appended as the decimal text of the Long, and null leaves the clause
    // out. offset can be emitted without limit.
    if(limit != null) {
      query.append(" limit "+limit);
    }

    if(offset != null) {
      query.append(" offset "+offset);
    }

    java.sql.Connection con = store.getConnection();
    PreparedStatement ps = null;
    try {
      ps = con.prepareStatement(query.toString());
      // JDBC parameter indexes start at 1. i only advances for bound fields, so it always equals
      // the next placeholder number.
      int i = 1;
      if(filter.getCivilStatusMtlbId() != null ) {
          ps.setObject(i, filter.getCivilStatusMtlbId()); i++;
      }

      if(filter.getFirstname() != null ) {
          // The regex replacement "\\\\%" yields a literal backslash before each % and _, so user
          // text matches literally. For example, "50%_off" is bound as "%50\%\_off%" and matches
          // that text anywhere in the column. No ESCAPE clause is given, so this relies on
          // backslash being the database's default like escape.
          String str = filter.getFirstname().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getMiddlename() != null ) {
          String str = filter.getMiddlename().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getLastname() != null ) {
          String str = filter.getLastname().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getGender() != null ) {
          ps.setObject(i, filter.getGender()); i++;
      }

      if(filter.getBirthdate() != null ) {
          ps.setObject(i, filter.getBirthdate()); i++;
      }

      if(filter.isBirthDayKnown() != null ) {
          ps.setObject(i, filter.isBirthDayKnown()); i++;
      }

      if(filter.isBirthMonthKnown() != null ) {
          ps.setObject(i, filter.isBirthMonthKnown()); i++;
      }

      if(filter.getBirthcountry() != null ) {
          ps.setObject(i, filter.getBirthcountry()); i++;
      }

      if(filter.getFatherId() != null ) {
          ps.setObject(i, filter.getFatherId()); i++;
      }

      if(filter.getModherId() != null ) {
          ps.setObject(i, filter.getModherId()); i++;
      }

      if(filter.getStreetAddress() != null ) {
          String str = filter.getStreetAddress().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getPhoneNumber() != null ) {
          String str = filter.getPhoneNumber().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getEmail() != null ) {
          String str = filter.getEmail().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getNationalId() != null ) {
          String str = filter.getNationalId().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getOccupationId() != null ) {
          ps.setObject(i, filter.getOccupationId()); i++;
      }

      if(filter.getNotes() != null ) {
          String str = filter.getNotes().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.isDraft() != null ) {
          ps.setObject(i, filter.isDraft()); i++;
      }

      if(filter.getApplicationType() != null ) {
          ps.setObject(i, filter.getApplicationType()); i++;
      }

      if(filter.isBirthYearEstimated() != null ) {
          ps.setObject(i, filter.isBirthYearEstimated()); i++;
      }

      if(filter.getMaritalStatusId() != null ) {
          ps.setObject(i, filter.getMaritalStatusId()); i++;
      }

      if(filter.getStatus() != null ) {
          ps.setObject(i, filter.getStatus()); i++;
      }

      if(filter.getCityAddress() != null ) {
          String str = filter.getCityAddress().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getZipCode() != null ) {
          String str = filter.getZipCode().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      if(filter.getResidenceCountryId() != null ) {
          ps.setObject(i, filter.getResidenceCountryId()); i++;
      }

      if(filter.getPrimaryCitizenship() != null ) {
          ps.setObject(i, filter.getPrimaryCitizenship()); i++;
      }

      if(filter.getOtherCitizenshipCsv() != null ) {
          String str = filter.getOtherCitizenshipCsv().replaceAll("%","\\\\%");
          String data = str.replaceAll("_","\\\\_");
          ps.setObject(i, any+data+any); i++;
      }

      ps.executeQuery();
      ResultSet rs = ps.getResultSet();
      // Columns are read by position in select-list order: 1 to 27 from a, then 28 and 29 from b.
      // Changing the select list requires renumbering these reads.
      while(rs.next()) {
        CivilStatusMtlb left = new CivilStatusMtlb();
        // getLong returns 0 for SQL NULL.
        left.setCivilStatusMtlbId(rs.getLong(1));
        left.setFirstname(rs.getString(2));
        left.setMiddlename(rs.getString(3));
        left.setLastname(rs.getString(4));
        // These casts assume the driver returns Integer or Long for the column, and any other Java
        // type throws ClassCastException. Unlike getBoolean, a SQL NULL stays null here.
        left.setGender((Integer)rs.getObject(5));
        left.setBirthdate(rs.getObject(6, LocalDate.class));
        // getBoolean returns false for SQL NULL, so a null flag in the row reads back as false
        // rather than null.
        left.setBirthDayKnown(rs.getBoolean(7));
        left.setBirthMonthKnown(rs.getBoolean(8));
        left.setBirthcountry((Long)rs.getObject(9));
        left.setFatherId((Long)rs.getObject(10));
        left.setModherId((Long)rs.getObject(11));
        left.setStreetAddress(rs.getString(12));
        left.setPhoneNumber(rs.getString(13));
        left.setEmail(rs.getString(14));
        left.setNationalId(rs.getString(15));
        left.setOccupationId((Long)rs.getObject(16));
        left.setNotes(rs.getString(17));
        left.setDraft(rs.getBoolean(18));
        left.setApplicationType((Integer)rs.getObject(19));
        left.setBirthYearEstimated(rs.getBoolean(20));
        left.setMaritalStatusId((Long)rs.getObject(21));
        left.setStatus((Integer)rs.getObject(22));
        left.setCityAddress(rs.getString(23));
        left.setZipCode(rs.getString(24));
        left.setResidenceCountryId((Long)rs.getObject(25));
        left.setPrimaryCitizenship((Long)rs.getObject(26));
        left.setOtherCitizenshipCsv(rs.getString(27));
        MaritalStatusMetadata right = null;
        // Column 28 is b.marital_status_id. It is null when the left join found no metadata row,
        // including when a.marital_status_id is null. In that case the pair's right side is null.
        if(rs.getObject(28) != null ) {
        	right = new MaritalStatusMetadata();
        	right.setMaritalStatusId(rs.getLong(28));
        	right.setCivilInformationName(rs.getString(29));
        }
        list.add(new ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>(left,right));
      }
      rs.close();
      // The audit call uses the same connection, so it must run before the finally block closes
      // it. It runs only after every row has been read, and an exception from it discards the
      // collected list.
      auditInsert(null, con, userId(), "joinMaritalStatusMetadata");

    } catch (SQLException e) {
      // SQLException is rethrown unchecked, with the original as its cause.
      throw new RuntimeException(e);
    } finally {
      try (con) {
        if (ps != null) {
          ps.close();
        }
      } catch (SQLException e) {
        throw new RuntimeException(e);
      }
    }
    return list;
  }

	/**
	 * Join the metadata this table references via the local <code>status</code> field. The join is a left outer join and matches <code>status</code> against the <code>mtlb_status_id</code> field of the metadata.
	 * @param civilStatusMtlb The sample object
	 * @param limit An optional limit or <code>null</code>.
	 * @param offset An optional offset or <code>null</code>.
	 * @param and Indicator that the individual field comparisons in <code>civilStatusMtlb</code> are to be matched with and. If <code>false</code> is passed, individual
	 * comparisons are matched with OR between them, otherwise they are matched with AND between them.
	 * @param orderBy An optional orderBy clause, i.e. <code>"primary key desc"</code>
	 * @return A list of <code>ValueInsensitiveKVPair</code> objects. The first element of the <code>ValueInsensitiveKVPair</code> is always a <code>CivilStatusMtlb</code> object, the second element is a
	 * <code>MtlbStatusMetadata</code> or <code>null</code> when no status matches.
	 */
	@SuppressWarnings("Duplicates")
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> joinMtlbStatusMetadataByStatus(CivilStatusMtlb civilStatusMtlb, Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> result = new ArrayList<>();
		String any = "%";
		boolean firstCheck = true;
		StringBuffer sb = new StringBuffer();
		sb.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, a.other_citizenship_csv, b.mtlb_status_id, b.mtlb_status_name from civil_status_mtlb a left join mtlb_status_metadata b on a.status=b.mtlb_status_id ");
		if (civilStatusMtlb.getCivilStatusMtlbId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.civil_status_mtlb_id = ?");
		}
		if (civilStatusMtlb.getFirstname() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.firstname like ?");
		}
		if (civilStatusMtlb.getMiddlename() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.middlename like ?");
		}
		if (civilStatusMtlb.getLastname() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.lastname like ?");
		}
		if (civilStatusMtlb.getGender() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.gender = ?");
		}
		if (civilStatusMtlb.getBirthdate() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birthdate = ?");
		}
		if (civilStatusMtlb.isBirthDayKnown() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birth_day_known = ?");
		}
		if (civilStatusMtlb.isBirthMonthKnown() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birth_month_known = ?");
		}
		if (civilStatusMtlb.getBirthcountry() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birthcountry = ?");
		}
		if (civilStatusMtlb.getFatherId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.father_id = ?");
		}
		if (civilStatusMtlb.getModherId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.modher_id = ?");
		}
		if (civilStatusMtlb.getStreetAddress() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.street_address like ?");
		}
		if (civilStatusMtlb.getPhoneNumber() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.phone_number like ?");
		}
		if (civilStatusMtlb.getEmail() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.email like ?");
		}
		if (civilStatusMtlb.getNationalId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.national_id like ?");
		}
		if (civilStatusMtlb.getOccupationId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.occupation_id = ?");
		}
		if (civilStatusMtlb.getNotes() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.notes like ?");
		}
		if (civilStatusMtlb.isDraft() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.draft = ?");
		}
		if (civilStatusMtlb.getApplicationType() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.application_type = ?");
		}
		if (civilStatusMtlb.isBirthYearEstimated() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birth_year_estimated = ?");
		}
		if (civilStatusMtlb.getMaritalStatusId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.marital_status_id = ?");
		}
		if (civilStatusMtlb.getStatus() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.status = ?");
		}
		if (civilStatusMtlb.getCityAddress() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.city_address like ?");
		}
		if (civilStatusMtlb.getZipCode() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.zip_code like ?");
		}
		if (civilStatusMtlb.getResidenceCountryId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.residence_country_id = ?");
		}
		if (civilStatusMtlb.getPrimaryCitizenship() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.primary_citizenship = ?");
		}
		if (civilStatusMtlb.getOtherCitizenshipCsv() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.other_citizenship_csv like ?");
		}
		if (orderBy != null) { sb.append(" order by " + checkOrderByPattern(orderBy)); }
		if (limit != null) { sb.append(" limit " + limit); }
		if (offset != null) { sb.append(" offset " + offset); }
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sb.toString());
			int i = 1;
			if (civilStatusMtlb.getCivilStatusMtlbId() != null) {
			   ps.setObject(i, civilStatusMtlb.getCivilStatusMtlbId());
			   i++;
			}
			if (civilStatusMtlb.getFirstname() != null) {
			   String s = civilStatusMtlb.getFirstname().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getMiddlename() != null) {
			   String s = civilStatusMtlb.getMiddlename().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getLastname() != null) {
			   String s = civilStatusMtlb.getLastname().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getGender() != null) {
			   ps.setObject(i, civilStatusMtlb.getGender());
			   i++;
			}
			if (civilStatusMtlb.getBirthdate() != null) {
			   ps.setObject(i, civilStatusMtlb.getBirthdate());
			   i++;
			}
			if (civilStatusMtlb.isBirthDayKnown() != null) {
			   ps.setObject(i, civilStatusMtlb.isBirthDayKnown());
			   i++;
			}
			if (civilStatusMtlb.isBirthMonthKnown() != null) {
			   ps.setObject(i, civilStatusMtlb.isBirthMonthKnown());
			   i++;
			}
			if (civilStatusMtlb.getBirthcountry() != null) {
			   ps.setObject(i, civilStatusMtlb.getBirthcountry());
			   i++;
			}
			if (civilStatusMtlb.getFatherId() != null) {
			   ps.setObject(i, civilStatusMtlb.getFatherId());
			   i++;
			}
			if (civilStatusMtlb.getModherId() != null) {
			   ps.setObject(i, civilStatusMtlb.getModherId());
			   i++;
			}
			if (civilStatusMtlb.getStreetAddress() != null) {
			   String s = civilStatusMtlb.getStreetAddress().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getPhoneNumber() != null) {
			   String s = civilStatusMtlb.getPhoneNumber().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getEmail() != null) {
			   String s = civilStatusMtlb.getEmail().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getNationalId() != null) {
			   String s = civilStatusMtlb.getNationalId().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getOccupationId() != null) {
			   ps.setObject(i, civilStatusMtlb.getOccupationId());
			   i++;
			}
			if (civilStatusMtlb.getNotes() != null) {
			   String s = civilStatusMtlb.getNotes().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.isDraft() != null) {
			   ps.setObject(i, civilStatusMtlb.isDraft());
			   i++;
			}
			if (civilStatusMtlb.getApplicationType() != null) {
			   ps.setObject(i, civilStatusMtlb.getApplicationType());
			   i++;
			}
			if (civilStatusMtlb.isBirthYearEstimated() != null) {
			   ps.setObject(i, civilStatusMtlb.isBirthYearEstimated());
			   i++;
			}
			if (civilStatusMtlb.getMaritalStatusId() != null) {
			   ps.setObject(i, civilStatusMtlb.getMaritalStatusId());
			   i++;
			}
			if (civilStatusMtlb.getStatus() != null) {
			   ps.setObject(i, civilStatusMtlb.getStatus());
			   i++;
			}
			if (civilStatusMtlb.getCityAddress() != null) {
			   String s = civilStatusMtlb.getCityAddress().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getZipCode() != null) {
			   String s = civilStatusMtlb.getZipCode().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			if (civilStatusMtlb.getResidenceCountryId() != null) {
			   ps.setObject(i, civilStatusMtlb.getResidenceCountryId());
			   i++;
			}
			if (civilStatusMtlb.getPrimaryCitizenship() != null) {
			   ps.setObject(i, civilStatusMtlb.getPrimaryCitizenship());
			   i++;
			}
			if (civilStatusMtlb.getOtherCitizenshipCsv() != null) {
			   String s = civilStatusMtlb.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, any + data + any);
			   i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> p;
				CivilStatusMtlb tmpResultLeft = new CivilStatusMtlb();
				tmpResultLeft.setCivilStatusMtlbId(rs.getLong(1));
				tmpResultLeft.setFirstname(rs.getString(2));
				tmpResultLeft.setMiddlename(rs.getString(3));
				tmpResultLeft.setLastname(rs.getString(4));
				tmpResultLeft.setGender((Integer) rs.getObject(5));
				tmpResultLeft.setBirthdate(rs.getObject(6, LocalDate.class));
				tmpResultLeft.setBirthDayKnown(rs.getBoolean(7));
				tmpResultLeft.setBirthMonthKnown(rs.getBoolean(8));
				tmpResultLeft.setBirthcountry((Long) rs.getObject(9));
				tmpResultLeft.setFatherId((Long) rs.getObject(10));
				tmpResultLeft.setModherId((Long) rs.getObject(11));
				tmpResultLeft.setStreetAddress(rs.getString(12));
				tmpResultLeft.setPhoneNumber(rs.getString(13));
				tmpResultLeft.setEmail(rs.getString(14));
				tmpResultLeft.setNationalId(rs.getString(15));
				tmpResultLeft.setOccupationId((Long) rs.getObject(16));
				tmpResultLeft.setNotes(rs.getString(17));
				tmpResultLeft.setDraft(rs.getBoolean(18));
				tmpResultLeft.setApplicationType((Integer) rs.getObject(19));
				tmpResultLeft.setBirthYearEstimated(rs.getBoolean(20));
				tmpResultLeft.setMaritalStatusId((Long) rs.getObject(21));
				tmpResultLeft.setStatus((Integer) rs.getObject(22));
				tmpResultLeft.setCityAddress(rs.getString(23));
				tmpResultLeft.setZipCode(rs.getString(24));
				tmpResultLeft.setResidenceCountryId((Long) rs.getObject(25));
				tmpResultLeft.setPrimaryCitizenship((Long) rs.getObject(26));
				tmpResultLeft.setOtherCitizenshipCsv(rs.getString(27));
				MtlbStatusMetadata tmpResultRight = null;
				if (rs.getObject(28) != null) {
					tmpResultRight = new MtlbStatusMetadata();
					tmpResultRight.setMtlbStatusId(rs.getInt(28));
					tmpResultRight.setMtlbStatusName(rs.getString(29));
				}
				p = new ValueInsensitiveKVPair<>(tmpResultLeft, tmpResultRight);
				result.add(p);
			}
			rs.close();
			auditInsert(null, con, userId(), "joinMtlbStatusMetadata");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return result;
	}

	/**
	 * Whitelist check, because orderBy is concatenated into the SQL text rather than bound. Each
	 * comma-separated term must be one column, optionally followed by asc or desc. For example,
	 * "a.lastname desc, firstname" passes, while "lastname desc nulls last" (three words) or
	 * "lower(lastname)" fails.
	 */
	private static boolean isValidOrderBy(String orderBy) {
		// An empty or blank orderBy yields a single empty term, which no whitelist entry matches,
		// so it is rejected.
		for (String term : orderBy.trim().split("\\s*,\\s*")) {
			String[] parts = term.trim().split("\\s+");
			if (parts.length == 0 || parts.length > 2)
				return false;
			// Locale.ROOT keeps lowercasing independent of the default locale, so a name typed
			// with capital letters still matches its lower-case entry.
			String column = parts[0].toLowerCase(Locale.ROOT);
			// The table alias is stripped before lookup, so both "lastname" and "a.lastname" are
			// accepted.
			if (column.startsWith("a.") || column.startsWith("b."))
				column = column.substring(2);
			if (!ORDER_BY_COLUMNS.contains(column))
				return false;
			if (parts.length == 2 && !parts[1].equalsIgnoreCase("asc") && !parts[1].equalsIgnoreCase("desc"))
				return false;
		}
		return true;
	}

	/**
	 * Each non-null field of filter adds one condition, and all conditions are joined by the same
	 * operator: and when `and` is true, or otherwise. filter must be non-null. `and` is only
	 * unboxed once a second condition is added, so a null `and` works with zero or one filter but
	 * throws NullPointerException with two or more.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> joinMtlbTypeMetadataByApplicationType(
		CivilStatusMtlb filter,
		Long limit,
		Long offset,
		Boolean and,
		String orderBy
		) {

		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
		String any = "%";
		// The first condition added opens the where clause, and every later one is prefixed with
		// the operator. With no filter fields set, there is no where clause and all rows are
		// returned.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, a.other_citizenship_csv, b.mtlb_type_id, b.mtlb_type_name from civil_status_mtlb a left join mtlb_type_metadata b on a.application_type=b.mtlb_type_id ");
		
		// The order of these blocks must match the binding blocks below. Each "?" here is filled
		// by position from the running index i there, so reordering one side alone binds values to
		// the wrong columns.
		if (filter.getCivilStatusMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.civil_status_mtlb_id = ?");
		}
		if (filter.getFirstname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.lastname like ?");
		}
		if (filter.getGender() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.gender = ?");
		}
		if (filter.getBirthdate() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birthdate = ?");
		}
		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birth_month_known = ?");
		}
		if (filter.getBirthcountry() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.father_id = ?");
		}
		if (filter.getModherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.modher_id = ?");
		}
		if (filter.getStreetAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.street_address like ?");
		}
		if (filter.getPhoneNumber() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.phone_number like ?");
		}
		if (filter.getEmail() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.email like ?");
		}
		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.national_id like ?");
		}
		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.occupation_id = ?");
		}
		if (filter.getNotes() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.notes like ?");
		}
		if (filter.isDraft() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.draft = ?");
		}
		if (filter.getApplicationType() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.application_type = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birth_year_estimated = ?");
		}
		if (filter.getMaritalStatusId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.marital_status_id = ?");
		}
		if (filter.getStatus() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.status = ?");
		}
		if (filter.getCityAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.city_address like ?");
		}
		if (filter.getZipCode() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.zip_code like ?");
		}
		if (filter.getResidenceCountryId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.residence_country_id = ?");
		}
		if (filter.getPrimaryCitizenship() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.primary_citizenship = ?");
		}
		if (filter.getOtherCitizenshipCsv() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.other_citizenship_csv like ?");
		}
		if (orderBy != null) {
			if (!isValidOrderBy(orderBy))
				throw new IllegalArgumentException("Invalid order by: " + orderBy);
			// Safe to concatenate only because isValidOrderBy has just accepted every term.
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long, so only digits and a sign can reach the SQL text.
		if (limit != null)
			query.append(" limit " + limit);
		if (offset != null)
			query.append(" offset " + offset);
		
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// JDBC parameter indices start at 1 and advance once per non-null field, in the same
			// order as the where clause.
			int i = 1;
			if (filter.getCivilStatusMtlbId() != null) {
				ps.setObject(i, filter.getCivilStatusMtlbId());
				i++;
			}
			// text filters: escape LIKE wildcards and match anywhere in the column
			if (filter.getFirstname() != null) {
				// % and _ are prefixed with a backslash so they match literally, and the value is
				// wrapped in % for a substring match. For example, "jo_n" binds "%jo\_n%".
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getGender() != null) {
				ps.setObject(i, filter.getGender());
				i++;
			}
			if (filter.getBirthdate() != null) {
				ps.setObject(i, filter.getBirthdate());
				i++;
			}
			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i, filter.isBirthDayKnown());
				i++;
			}
			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i, filter.isBirthMonthKnown());
				i++;
			}
			if (filter.getBirthcountry() != null) {
				ps.setObject(i, filter.getBirthcountry());
				i++;
			}
			if (filter.getFatherId() != null) {
				ps.setObject(i, filter.getFatherId());
				i++;
			}
			if (filter.getModherId() != null) {
				ps.setObject(i, filter.getModherId());
				i++;
			}
			if (filter.getStreetAddress() != null) {
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				i++;
			}
			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.isDraft() != null) {
				ps.setObject(i, filter.isDraft());
				i++;
			}
			if (filter.getApplicationType() != null) {
				ps.setObject(i, filter.getApplicationType());
				i++;
			}
			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i, filter.isBirthYearEstimated());
				i++;
			}
			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i, filter.getMaritalStatusId());
				i++;
			}
			if (filter.getStatus() != null) {
				ps.setObject(i, filter.getStatus());
				i++;
			}
			if (filter.getCityAddress() != null) {
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getZipCode() != null) {
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getResidenceCountryId() != null) {
				ps.setObject(i, filter.getResidenceCountryId());
				i++;
			}
			if (filter.getPrimaryCitizenship() != null) {
				ps.setObject(i, filter.getPrimaryCitizenship());
				i++;
			}
			if (filter.getOtherCitizenshipCsv() != null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()) {
				CivilStatusMtlb left = new CivilStatusMtlb();
				// Indices follow the order of the select list: 1 to 27 come from table a, and 28
				// to 29 from table b.
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				// The casts keep SQL NULL as null, but assume the driver returns Integer or Long
				// for these columns; any other type throws ClassCastException.
				left.setGender((Integer)rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				// getBoolean returns false for SQL NULL, so an unset flag reads back as false
				// rather than null.
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthcountry((Long)rs.getObject(9));
				left.setFatherId((Long)rs.getObject(10));
				left.setModherId((Long)rs.getObject(11));
				left.setStreetAddress(rs.getString(12));
				left.setPhoneNumber(rs.getString(13));
				left.setEmail(rs.getString(14));
				left.setNationalId(rs.getString(15));
				left.setOccupationId((Long)rs.getObject(16));
				left.setNotes(rs.getString(17));
				left.setDraft(rs.getBoolean(18));
				left.setApplicationType((Integer)rs.getObject(19));
				left.setBirthYearEstimated(rs.getBoolean(20));
				left.setMaritalStatusId((Long)rs.getObject(21));
				left.setStatus((Integer)rs.getObject(22));
				left.setCityAddress(rs.getString(23));
				left.setZipCode(rs.getString(24));
				left.setResidenceCountryId((Long)rs.getObject(25));
				left.setPrimaryCitizenship((Long)rs.getObject(26));
				left.setOtherCitizenshipCsv(rs.getString(27));
				
				// left join: no metadata row when mtlb_type_id is null
				MtlbTypeMetadata right = null;
				// The null test is needed because getInt would return 0 for a missing join row and
				// produce a metadata object with id 0.
				if (rs.getObject(28) != null) {
					right = new MtlbTypeMetadata();
					right.setMtlbTypeId(rs.getInt(28));
					right.setMtlbTypeName(rs.getString(29));
				}
				pairs.add(new ValueInsensitiveKVPair<>(left, right));
			}
			rs.close();
			// Runs only after every row has been read. A failure earlier in the try skips this
			// call.
			auditInsert(null, con, userId(), "joinMtlbTypeMetadata");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// ps is closed before con, the reverse of the order in which they were opened.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

    /**
     * One order-by term: an identifier, optionally qualified as "a.col", then optional asc/desc
     * and optional "nulls first/last". Matching ignores case and allows surrounding spaces. For
     * example, "a.lastname desc, firstname" passes, while "lastname;" or "lower(lastname)" fail.
     */
    private static final Pattern ORDER_BY_TERM = Pattern.compile(
            "(?i)\\s*[a-z_][a-z0-9_]*(\\.[a-z_][a-z0-9_]*)?(\\s+(asc|desc))?(\\s+nulls\\s+(first|last))?\\s*");

    /**
     * Checks that each comma-separated term of orderBy matches ORDER_BY_TERM, because the clause
     * is appended to the SQL text rather than bound. Throws IllegalArgumentException on the first
     * bad term.
     */
    private static String checkOrderByPattern(String orderBy) {
        // The -1 limit keeps trailing empty terms, so "lastname," is rejected rather than silently
        // accepted.
        for (String term : orderBy.split(",", -1)) {
            if (!ORDER_BY_TERM.matcher(term).matches()) {
                throw new IllegalArgumentException("Invalid order by clause: " + orderBy);
            }
        }
        // Returns the input unchanged so the caller can append it inline.
        return orderBy;
    }

    /*
     * Joins civil status records with their occupation metadata, filtered by
     * the non-null fields of the given filter. String fields match by "like".
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> joinOccupationMetadataByOccupationId(CivilStatusMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
        List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<>();
        // Wildcard placed on both sides of each escaped string filter value.
        String any = "%";
        // Stays true while no condition has been written, so the first condition gets " where "
        // and later ones get the connector. If every filter field is null, the query has no where
        // clause and returns all rows.
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, a.other_citizenship_csv, b.occupation_id, b.occupation_name from civil_status_mtlb a left join occupation_metadata b on a.occupation_id=b.occupation_id ");
        if (filter.getCivilStatusMtlbId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                // The and flag is unboxed only from the second non-null filter field on. It may be
                // null when at most one field is set; with two or more, a null flag throws on
                // unboxing.
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            // Non-string fields compare with "=", string fields with "like" and a bound wildcard
            // pattern.
            query.append("a.civil_status_mtlb_id = ?");
        }
        if (filter.getFirstname() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.firstname like ?");
        }
        if (filter.getMiddlename() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.middlename like ?");
        }
        if (filter.getLastname() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.lastname like ?");
        }
        if (filter.getGender() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.gender = ?");
        }
        if (filter.getBirthdate() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birthdate = ?");
        }
        if (filter.isBirthDayKnown() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_day_known = ?");
        }
        if (filter.isBirthMonthKnown() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_month_known = ?");
        }
        if (filter.getBirthcountry() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birthcountry = ?");
        }
        if (filter.getFatherId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.father_id = ?");
        }
        if (filter.getModherId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.modher_id = ?");
        }
        if (filter.getStreetAddress() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.street_address like ?");
        }
        if (filter.getPhoneNumber() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.phone_number like ?");
        }
        if (filter.getEmail() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.email like ?");
        }
        if (filter.getNationalId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.national_id like ?");
        }
        if (filter.getOccupationId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.occupation_id = ?");
        }
        if (filter.getNotes() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.notes like ?");
        }
        if (filter.isDraft() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.draft = ?");
        }
        if (filter.getApplicationType() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.application_type = ?");
        }
        if (filter.isBirthYearEstimated() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_year_estimated = ?");
        }
        if (filter.getMaritalStatusId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.marital_status_id = ?");
        }
        if (filter.getStatus() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.status = ?");
        }
        if (filter.getCityAddress() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.city_address like ?");
        }
        if (filter.getZipCode() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.zip_code like ?");
        }
        if (filter.getResidenceCountryId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.residence_country_id = ?");
        }
        if (filter.getPrimaryCitizenship() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.primary_citizenship = ?");
        }
        if (filter.getOtherCitizenshipCsv() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else {
                if (and) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.other_citizenship_csv like ?");
        }
        // orderBy is the only caller-supplied text spliced into the SQL, so it must pass
        // checkOrderByPattern first. Column names here need the "a." or "b." alias wherever both tables
        // share a name.
        if (orderBy != null) {
            query.append(" order by " + checkOrderByPattern(orderBy));
        }
        // limit and offset are Long, so concatenation can only add a number here and never SQL
        // text.
        if (limit != null) {
            query.append(" limit " + limit);
        }
        if (offset != null) {
            query.append(" offset " + offset);
        }
        // The connection is obtained before the try block, so a failure here propagates directly,
        // without being wrapped.
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // Placeholders are bound in the same field order in which the conditions were appended
            // above. Adding, removing or reordering a filter field in one list without the other
            // shifts every later parameter.
            int i = 1;
            if (filter.getCivilStatusMtlbId() != null) {
                ps.setObject(i, filter.getCivilStatusMtlbId());
                i += 1;
            }
            if (filter.getFirstname() != null) {
                // Escapes the like wildcards before wrapping, so "50%_x" is bound as "%50\%\_x%"
                // and matches those characters literally. Since the query gives no ESCAPE clause,
                // this relies on backslash being the database's like escape character.
                String str = filter.getFirstname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                // The leading and trailing "%" make every string field a substring match. An empty
                // string becomes "%%" and so matches any non-null value.
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getMiddlename() != null) {
                String str = filter.getMiddlename().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getLastname() != null) {
                String str = filter.getLastname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getGender() != null) {
                ps.setObject(i, filter.getGender());
                i += 1;
            }
            if (filter.getBirthdate() != null) {
                ps.setObject(i, filter.getBirthdate());
                i += 1;
            }
            if (filter.isBirthDayKnown() != null) {
                ps.setObject(i, filter.isBirthDayKnown());
                i += 1;
            }
            if (filter.isBirthMonthKnown() != null) {
                ps.setObject(i, filter.isBirthMonthKnown());
                i += 1;
            }
            if (filter.getBirthcountry() != null) {
                ps.setObject(i, filter.getBirthcountry());
                i += 1;
            }
            if (filter.getFatherId() != null) {
                ps.setObject(i, filter.getFatherId());
                i += 1;
            }
            if (filter.getModherId() != null) {
                ps.setObject(i, filter.getModherId());
                i += 1;
            }
            if (filter.getStreetAddress() != null) {
                String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getPhoneNumber() != null) {
                String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getEmail() != null) {
                String str = filter.getEmail().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getNationalId() != null) {
                String str = filter.getNationalId().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getOccupationId() != null) {
                ps.setObject(i, filter.getOccupationId());
                i += 1;
            }
            if (filter.getNotes() != null) {
                String str = filter.getNotes().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.isDraft() != null) {
                ps.setObject(i, filter.isDraft());
                i += 1;
            }
            if (filter.getApplicationType() != null) {
                ps.setObject(i, filter.getApplicationType());
                i += 1;
            }
            if (filter.isBirthYearEstimated() != null) {
                ps.setObject(i, filter.isBirthYearEstimated());
                i += 1;
            }
            if (filter.getMaritalStatusId() != null) {
                ps.setObject(i, filter.getMaritalStatusId());
                i += 1;
            }
            if (filter.getStatus() != null) {
                ps.setObject(i, filter.getStatus());
                i += 1;
            }
            if (filter.getCityAddress() != null) {
                String str = filter.getCityAddress().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getZipCode() != null) {
                String str = filter.getZipCode().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            if (filter.getResidenceCountryId() != null) {
                ps.setObject(i, filter.getResidenceCountryId());
                i += 1;
            }
            if (filter.getPrimaryCitizenship() != null) {
                ps.setObject(i, filter.getPrimaryCitizenship());
                i += 1;
            }
            if (filter.getOtherCitizenshipCsv() != null) {
                String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i += 1;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                // One pair is built per result row, and "left" is always non-null.
                CivilStatusMtlb left = new CivilStatusMtlb();
                // Result columns are read by position, 1 to 27 from "a" and 28 to 29 from "b", so
                // they must follow the select list order exactly.
                left.setCivilStatusMtlbId(rs.getLong(1));
                left.setFirstname(rs.getString(2));
                left.setMiddlename(rs.getString(3));
                left.setLastname(rs.getString(4));
                // Reading through getObject with a cast keeps SQL NULL as null. The cast requires
                // the driver to return Integer or Long for these columns, or a ClassCastException
                // is thrown.
                left.setGender((Integer) rs.getObject(5));
                left.setBirthdate(rs.getObject(6, LocalDate.class));
                // getBoolean returns false for SQL NULL, so a null flag column reads back as false
                // rather than null. The same holds for columns 18 and 20.
                left.setBirthDayKnown(rs.getBoolean(7));
                left.setBirthMonthKnown(rs.getBoolean(8));
                left.setBirthcountry((Long) rs.getObject(9));
                left.setFatherId((Long) rs.getObject(10));
                left.setModherId((Long) rs.getObject(11));
                left.setStreetAddress(rs.getString(12));
                left.setPhoneNumber(rs.getString(13));
                left.setEmail(rs.getString(14));
                left.setNationalId(rs.getString(15));
                left.setOccupationId((Long) rs.getObject(16));
                left.setNotes(rs.getString(17));
                left.setDraft(rs.getBoolean(18));
                left.setApplicationType((Integer) rs.getObject(19));
                left.setBirthYearEstimated(rs.getBoolean(20));
                left.setMaritalStatusId((Long) rs.getObject(21));
                left.setStatus((Integer) rs.getObject(22));
                left.setCityAddress(rs.getString(23));
                left.setZipCode(rs.getString(24));
                left.setResidenceCountryId((Long) rs.getObject(25));
                left.setPrimaryCitizenship((Long) rs.getObject(26));
                left.setOtherCitizenshipCsv(rs.getString(27));
                OccupationMetadata right = null;
                // With the left join, a null b.occupation_id means no matching occupation row, and
                // the pair's right side stays null.
                if (rs.getObject(28) != null) {
                    right = new OccupationMetadata();
                    right.setOccupationId(rs.getLong(28));
                    right.setOccupationName(rs.getString(29));
                }
                pairs.add(new ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>(left, right));
            }
            rs.close();
            // Runs only after every row has been read. A SQLException here is wrapped like any
            // other, and the collected pairs are then not returned.
            auditInsert(null, con, userId(), "joinOccupationMetadata");
        }
        catch (SQLException e) {
            // SQLException is rethrown unchecked, so callers do not declare it.
            throw new RuntimeException(e);
        } finally {
            // The statement and connection are closed here, and a failure while closing is
            // rethrown unchecked.
            try (con) {
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        return pairs;
    }

    // Joins civil status records with their father's vital records, filtered by the non-null fields of the filter.
    public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> joinVitalRecordsByFatherId(CivilStatusMtlb filter, Long limit,
            Long offset, Boolean and, String orderBy) {
        // filter must not be null. If none of its fields is set, no where clause is written and
        // every row is returned, subject to limit and offset. and is only read once a second
        // condition is appended. It may be null for a filter with one field set, but must be
        // non-null whenever two or more are set, or unboxing throws.
        List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> leftRight = new ArrayList();
        String any = "%";
        // Tracks whether the where keyword is still to be written. The first non-null field opens
        // the clause, and each later one is joined with " and " or " or " as chosen by and. The
        // whole clause uses a single connector, so no parentheses are needed.
        boolean first = true;
        StringBuffer sql = new StringBuffer();
        sql.append(
                "select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, a.other_citizenship_csv, b.vital_records_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birth_year_estimated, b.birthcountry, b.father_id, b.mother_id, b.address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.marital_status_id, b.jobtitle, b.citizenship_id from civil_status_mtlb a left join vital_records b on a.father_id=b.vital_records_id ");
        // Text columns are compared with like and ids, codes, flags and the date with equality.
        // The binding section must add wildcards to exactly the like fields.
        if (filter.getCivilStatusMtlbId() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.civil_status_mtlb_id = ?");
        }
        if (filter.getFirstname() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.firstname like ?");
        }
        if (filter.getMiddlename() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.middlename like ?");
        }
        if (filter.getLastname() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.lastname like ?");
        }
        if (filter.getGender() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.gender = ?");
        }
        if (filter.getBirthdate() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.birthdate = ?");
        }
        if (filter.isBirthDayKnown() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.birth_day_known = ?");
        }
        if (filter.isBirthMonthKnown() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.birth_month_known = ?");
        }
        if (filter.getBirthcountry() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.birthcountry = ?");
        }
        if (filter.getFatherId() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.father_id = ?");
        }
        if (filter.getModherId() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.modher_id = ?");
        }
        if (filter.getStreetAddress() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.street_address like ?");
        }
        if (filter.getPhoneNumber() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.phone_number like ?");
        }
        if (filter.getEmail() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.email like ?");
        }
        if (filter.getNationalId() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.national_id like ?");
        }
        if (filter.getOccupationId() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.occupation_id = ?");
        }
        if (filter.getNotes() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.notes like ?");
        }
        if (filter.isDraft() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.draft = ?");
        }
        if (filter.getApplicationType() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.application_type = ?");
        }
        if (filter.isBirthYearEstimated() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.birth_year_estimated = ?");
        }
        if (filter.getMaritalStatusId() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.marital_status_id = ?");
        }
        if (filter.getStatus() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.status = ?");
        }
        if (filter.getCityAddress() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.city_address like ?");
        }
        if (filter.getZipCode() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.zip_code like ?");
        }
        if (filter.getResidenceCountryId() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.residence_country_id = ?");
        }
        if (filter.getPrimaryCitizenship() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.primary_citizenship = ?");
        }
        if (filter.getOtherCitizenshipCsv() != null) {
            if (first) {
                sql.append(" where ");
                first = false;
            } else {
                if (and) {
                    sql.append(" and ");
                } else {
                    sql.append(" or ");
                }
            }
            sql.append("a.other_citizenship_csv like ?");
        }
        // The order clause cannot be bound as a parameter, so only plain column lists are accepted.
        if (orderBy != null && orderBy.matches("[\\w.,\\s]+")) {
            // A value that fails the pattern, for example one containing quotes or parentheses, is
            // dropped without error and no order by is added. "a.lastname desc, a.firstname"
            // passes.
            sql.append(" order by " + orderBy);
        }
        if (limit != null) {
            // limit and offset are Long, so only their decimal text is appended. Either can be
            // given without the other.
            sql.append(" limit " + limit);
        }
        if (offset != null) {
            sql.append(" offset " + offset);
        }
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(sql.toString());
            // Parameters must be bound in exactly the order the where clause was built above,
            // because each "?" is numbered by position. Adding, removing or reordering a field in
            // one block but not the other shifts every later parameter onto the wrong column.
            int i = 1;
            if (filter.getCivilStatusMtlbId() != null) {
                ps.setObject(i, filter.getCivilStatusMtlbId());
                i++;
            }
            // Text fields are bound as a contains match with the LIKE wildcards in the input
            // escaped. For example, "a_b%" is bound as "%a\_b\%%", so the underscore and percent
            // match themselves. An empty string becomes "%%" and matches every non-null value in
            // that column.
            if (filter.getFirstname() != null) {
                String str = filter.getFirstname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getMiddlename() != null) {
                String str = filter.getMiddlename().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getLastname() != null) {
                String str = filter.getLastname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getGender() != null) {
                ps.setObject(i, filter.getGender());
                i++;
            }
            if (filter.getBirthdate() != null) {
                ps.setObject(i, filter.getBirthdate());
                i++;
            }
            if (filter.isBirthDayKnown() != null) {
                ps.setObject(i, filter.isBirthDayKnown());
                i++;
            }
            if (filter.isBirthMonthKnown() != null) {
                ps.setObject(i, filter.isBirthMonthKnown());
                i++;
            }
            if (filter.getBirthcountry() != null) {
                ps.setObject(i, filter.getBirthcountry());
                i++;
            }
            if (filter.getFatherId() != null) {
                ps.setObject(i, filter.getFatherId());
                i++;
            }
            if (filter.getModherId() != null) {
                ps.setObject(i, filter.getModherId());
                i++;
            }
            if (filter.getStreetAddress() != null) {
                String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getPhoneNumber() != null) {
                String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getEmail() != null) {
                String str = filter.getEmail().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getNationalId() != null) {
                String str = filter.getNationalId().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getOccupationId() != null) {
                ps.setObject(i, filter.getOccupationId());
                i++;
            }
            if (filter.getNotes() != null) {
                String str = filter.getNotes().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.isDraft() != null) {
                ps.setObject(i, filter.isDraft());
                i++;
            }
            if (filter.getApplicationType() != null) {
                ps.setObject(i, filter.getApplicationType());
                i++;
            }
            if (filter.isBirthYearEstimated() != null) {
                ps.setObject(i, filter.isBirthYearEstimated());
                i++;
            }
            if (filter.getMaritalStatusId() != null) {
                ps.setObject(i, filter.getMaritalStatusId());
                i++;
            }
            if (filter.getStatus() != null) {
                ps.setObject(i, filter.getStatus());
                i++;
            }
            if (filter.getCityAddress() != null) {
                String str = filter.getCityAddress().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getZipCode() != null) {
                String str = filter.getZipCode().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            if (filter.getResidenceCountryId() != null) {
                ps.setObject(i, filter.getResidenceCountryId());
                i++;
            }
            if (filter.getPrimaryCitizenship() != null) {
                ps.setObject(i, filter.getPrimaryCitizenship());
                i++;
            }
            if (filter.getOtherCitizenshipCsv() != null) {
                String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i, any + data + any);
                i++;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            // Columns are read by position, so the indexes follow the select list and not the
            // field order of the classes. On the joined side birth_year_estimated is column 36,
            // before birthcountry. On the left side it comes later, at column 20.
            while (rs.next()) {
                CivilStatusMtlb civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(1));
                civilStatusMtlb.setFirstname(rs.getString(2));
                civilStatusMtlb.setMiddlename(rs.getString(3));
                civilStatusMtlb.setLastname(rs.getString(4));
                // These casts assume the driver returns Integer or Long for the column. Any other
                // numeric type fails with ClassCastException, while SQL NULL stays null.
                civilStatusMtlb.setGender((Integer) rs.getObject(5));
                civilStatusMtlb.setBirthdate(rs.getObject(6, LocalDate.class));
                // getBoolean returns false for SQL NULL, so a null flag reads back as false rather
                // than null. The same applies to the other boolean columns on both sides.
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(7));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(8));
                civilStatusMtlb.setBirthcountry((Long) rs.getObject(9));
                civilStatusMtlb.setFatherId((Long) rs.getObject(10));
                civilStatusMtlb.setModherId((Long) rs.getObject(11));
                civilStatusMtlb.setStreetAddress(rs.getString(12));
                civilStatusMtlb.setPhoneNumber(rs.getString(13));
                civilStatusMtlb.setEmail(rs.getString(14));
                civilStatusMtlb.setNationalId(rs.getString(15));
                civilStatusMtlb.setOccupationId((Long) rs.getObject(16));
                civilStatusMtlb.setNotes(rs.getString(17));
                civilStatusMtlb.setDraft(rs.getBoolean(18));
                civilStatusMtlb.setApplicationType((Integer) rs.getObject(19));
                civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(20));
                civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(21));
                civilStatusMtlb.setStatus((Integer) rs.getObject(22));
                civilStatusMtlb.setCityAddress(rs.getString(23));
                civilStatusMtlb.setZipCode(rs.getString(24));
                civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(25));
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(26));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(27));
                VitalRecords vitalRecords = null;
                // When a record has no father_id, or it matches no vital record, the left join
                // returns null in every b column. Testing the id column leaves the right side of
                // the pair null in that case, instead of building an empty VitalRecords.
                if (rs.getObject(28) != null) {
                    vitalRecords = new VitalRecords();
                    vitalRecords.setVitalRecordsId(rs.getLong(28));
                    vitalRecords.setFirstname(rs.getString(29));
                    vitalRecords.setMiddlename(rs.getString(30));
                    vitalRecords.setLastname(rs.getString(31));
                    vitalRecords.setGender((Integer) rs.getObject(32));
                    vitalRecords.setBirthdate(rs.getObject(33, LocalDate.class));
                    vitalRecords.setBirthDayKnown(rs.getBoolean(34));
                    vitalRecords.setBirthMonthKnown(rs.getBoolean(35));
                    vitalRecords.setBirthYearEstimated(rs.getBoolean(36));
                    vitalRecords.setBirthcountry((Long) rs.getObject(37));
                    vitalRecords.setFatherId((Long) rs.getObject(38));
                    vitalRecords.setMotherId((Long) rs.getObject(39));
                    vitalRecords.setAddress(rs.getString(40));
                    vitalRecords.setPhoneNumber(rs.getString(41));
                    vitalRecords.setEmail(rs.getString(42));
                    vitalRecords.setNationalId(rs.getString(43));
                    vitalRecords.setOccupationId((Long) rs.getObject(44));
                    vitalRecords.setNotes(rs.getString(45));
                    vitalRecords.setDraft(rs.getBoolean(46));
                    vitalRecords.setMaritalStatusId((Long) rs.getObject(47));
                    vitalRecords.setJobtitle(rs.getString(48));
                    vitalRecords.setCitizenshipId((Long) rs.getObject(49));
                }
                leftRight.add(new ValueInsensitiveKVPair(civilStatusMtlb, vitalRecords));
            }
            rs.close();
            // Runs on the same connection before the finally block closes it, and only after every
            // row has been read. If it throws SQLException, the collected rows are discarded and
            // the error leaves as a RuntimeException.
            auditInsert(null, con, userId(), "joinVitalRecords");
        } catch (SQLException e) {
            // Every SQLException leaves this method as an unchecked RuntimeException, with the
            // original exception as its cause.
            throw new RuntimeException(e);
        } finally {
            try (con) {
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        return leftRight;
    }

	/*
	 * Joins civil status records with the vital records of the mother, filtered by the
	 * non-null fields of the filter, with optional ordering and paging, and records an
	 * audit entry after the read.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> joinVitalRecordsByModherId(CivilStatusMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
		// filter must be non-null; each of its non-null fields adds exactly one predicate and one
		// bound parameter.
		List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs = new ArrayList<>();
		String any = "%";
		String data;
		boolean first=true;
		StringBuffer query = new StringBuffer();
		query.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, a.other_citizenship_csv, b.vital_records_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birth_year_estimated, b.birthcountry, b.father_id, b.mother_id, b.address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.marital_status_id, b.jobtitle, b.citizenship_id from civil_status_mtlb a left join vital_records b on a.modher_id=b.vital_records_id ");
		// If every filter field is null, no where clause is added and all rows are returned,
		// subject to limit and offset.
		if (filter.getCivilStatusMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.civil_status_mtlb_id = ?");
		}
		if (filter.getFirstname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.lastname like ?");
		}
		if (filter.getGender() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.gender = ?");
		}
		if (filter.getBirthdate() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birthdate = ?");
		}
		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_month_known = ?");
		}
		if (filter.getBirthcountry() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.father_id = ?");
		}
		if (filter.getModherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.modher_id = ?");
		}
		if (filter.getStreetAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.street_address like ?");
		}
		if (filter.getPhoneNumber() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.phone_number like ?");
		}
		if (filter.getEmail() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.email like ?");
		}
		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.national_id like ?");
		}
		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.occupation_id = ?");
		}
		if (filter.getNotes() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.notes like ?");
		}
		if (filter.isDraft() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.draft = ?");
		}
		if (filter.getApplicationType() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.application_type = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_year_estimated = ?");
		}
		if (filter.getMaritalStatusId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.marital_status_id = ?");
		}
		if (filter.getStatus() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.status = ?");
		}
		if (filter.getCityAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.city_address like ?");
		}
		if (filter.getZipCode() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.zip_code like ?");
		}
		if (filter.getResidenceCountryId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.residence_country_id = ?");
		}
		if (filter.getPrimaryCitizenship() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.primary_citizenship = ?");
		}
		if (filter.getOtherCitizenshipCsv() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.other_citizenship_csv like ?");
		}
		if (orderBy != null) {
			query.append(" order by " + checkOrderByPattern(orderBy));
		}
		// limit and offset are Long values, so concatenation yields only digits and an optional
		// minus sign. offset is appended even when limit is null.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			// Placeholders are numbered by position, so these bind steps must test the same fields
			// in the same order as the predicate blocks above. Adding, removing or moving a filter
			// field means changing both lists together.
			if (filter.getCivilStatusMtlbId() != null) {
				ps.setObject(i++, filter.getCivilStatusMtlbId());
			}
			if (filter.getFirstname() != null) {
				// Prefixing % and _ with a backslash makes them match literally, and the value is
				// then wrapped in % for a substring match: "50%_off" is bound as "%50\%\_off%".
				// This relies on backslash being the LIKE escape character in the database.
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getGender() != null) {
				ps.setObject(i++, filter.getGender());
			}
			if (filter.getBirthdate() != null) {
				ps.setObject(i++, filter.getBirthdate());
			}
			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i++, filter.isBirthDayKnown());
			}
			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i++, filter.isBirthMonthKnown());
			}
			if (filter.getBirthcountry() != null) {
				ps.setObject(i++, filter.getBirthcountry());
			}
			if (filter.getFatherId() != null) {
				ps.setObject(i++, filter.getFatherId());
			}
			if (filter.getModherId() != null) {
				ps.setObject(i++, filter.getModherId());
			}
			if (filter.getStreetAddress() != null) {
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getOccupationId() != null) {
				ps.setObject(i++, filter.getOccupationId());
			}
			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.isDraft() != null) {
				ps.setObject(i++, filter.isDraft());
			}
			if (filter.getApplicationType() != null) {
				ps.setObject(i++, filter.getApplicationType());
			}
			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i++, filter.isBirthYearEstimated());
			}
			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i++, filter.getMaritalStatusId());
			}
			if (filter.getStatus() != null) {
				ps.setObject(i++, filter.getStatus());
			}
			if (filter.getCityAddress() != null) {
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getZipCode() != null) {
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getResidenceCountryId() != null) {
				ps.setObject(i++, filter.getResidenceCountryId());
			}
			if (filter.getPrimaryCitizenship() != null) {
				ps.setObject(i++, filter.getPrimaryCitizenship());
			}
			if (filter.getOtherCitizenshipCsv() != null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()) {
				CivilStatusMtlb left = new CivilStatusMtlb();
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				left.setGender((Integer) rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				// getBoolean turns SQL NULL into false, so nullable flags never come back as null.
				// The (Long) and (Integer) casts on getObject keep null, but they require the
				// driver to return exactly those types for these columns.
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthcountry((Long) rs.getObject(9));
				left.setFatherId((Long) rs.getObject(10));
				left.setModherId((Long) rs.getObject(11));
				left.setStreetAddress(rs.getString(12));
				left.setPhoneNumber(rs.getString(13));
				left.setEmail(rs.getString(14));
				left.setNationalId(rs.getString(15));
				left.setOccupationId((Long) rs.getObject(16));
				left.setNotes(rs.getString(17));
				left.setDraft(rs.getBoolean(18));
				left.setApplicationType((Integer) rs.getObject(19));
				left.setBirthYearEstimated(rs.getBoolean(20));
				left.setMaritalStatusId((Long) rs.getObject(21));
				left.setStatus((Integer) rs.getObject(22));
				left.setCityAddress(rs.getString(23));
				left.setZipCode(rs.getString(24));
				left.setResidenceCountryId((Long) rs.getObject(25));
				left.setPrimaryCitizenship((Long) rs.getObject(26));
				left.setOtherCitizenshipCsv(rs.getString(27));
				VitalRecords right = null;
				// Under the left join, a row whose modher_id has no matching vital_records row has
				// column 28 null. Its pair then holds a null right side.
				if (rs.getObject(28) != null) {
					right = new VitalRecords();
					// Column indexes follow the select list. The b columns put
					// birth_year_estimated (36) before birthcountry (37), unlike the a columns, so
					// any change to the select list means renumbering here.
					right.setVitalRecordsId(rs.getLong(28));
					right.setFirstname(rs.getString(29));
					right.setMiddlename(rs.getString(30));
					right.setLastname(rs.getString(31));
					right.setGender((Integer) rs.getObject(32));
					right.setBirthdate(rs.getObject(33, LocalDate.class));
					right.setBirthDayKnown(rs.getBoolean(34));
					right.setBirthMonthKnown(rs.getBoolean(35));
					right.setBirthYearEstimated(rs.getBoolean(36));
					right.setBirthcountry((Long) rs.getObject(37));
					right.setFatherId((Long) rs.getObject(38));
					right.setMotherId((Long) rs.getObject(39));
					right.setAddress(rs.getString(40));
					right.setPhoneNumber(rs.getString(41));
					right.setEmail(rs.getString(42));
					right.setNationalId(rs.getString(43));
					right.setOccupationId((Long) rs.getObject(44));
					right.setNotes(rs.getString(45));
					right.setDraft(rs.getBoolean(46));
					right.setMaritalStatusId((Long) rs.getObject(47));
					right.setJobtitle(rs.getString(48));
					right.setCitizenshipId((Long) rs.getObject(49));
				}
				pairs.add(new ValueInsensitiveKVPair <CivilStatusMtlb,VitalRecords> (left, right));
			}
			rs.close();
			// The audit entry is written on the same connection after all rows are mapped, so it
			// is skipped if the query or the mapping throws.
			auditInsert(null, con, userId(), "joinVitalRecords");
		} catch (SQLException e) {
			// SQL failures leave the method unchecked, with the original exception as the cause.
			throw new RuntimeException(e);
		} finally {
			// Closes the statement, when created, then the connection. A SQLException here is
			// rethrown unchecked and replaces any exception already leaving the try block.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

}

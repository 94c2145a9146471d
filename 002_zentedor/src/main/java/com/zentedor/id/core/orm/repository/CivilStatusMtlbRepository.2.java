package com.zentedor.id.core.orm.repository;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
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
public class CivilStatusMtlbRepository {
	private static final Logger log = LogManager.getLogger(CivilStatusMtlbRepository.class);
    
    IStore store;
    
    public int update(CivilStatusMtlb bean, Connection con)
    {
    	PreparedStatement ps = null;
    	int modification=0;
		try {
			Statement stmt = con.createStatement();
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
			try {
				Statement stmt = con.createStatement();
				// move the row and its attachments to the trash tables before deleting them
				stmt.executeUpdate("insert into civil_status_mtlb_trash ("
                + "civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, "
                + "residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, "
                + "application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, "
                + "middlename, birth_day_known, zip_code)"
                + " select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, "
                + "gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, "
                + "notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, "
                + "status, middlename, birth_day_known, zip_code"
                + " from civil_status_mtlb where civil_status_mtlb_id=" + id);
                stmt.executeUpdate("insert into civil_status_mtlb_attachment_trash select * "
                        + "from civil_status_mtlb_attachment where civil_status_mtlb_id=" + id);
                stmt.executeUpdate("delete from civil_status_mtlb_attachment "
                        + "where civil_status_mtlb_id=" + id);
				stmt.executeUpdate("delete from civil_status_mtlb where civil_status_mtlb_id=" + id);
				stmt.close();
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
			try {
				Statement stmt = con.createStatement();
				stmt.executeUpdate("delete from civil_status_mtlb where civil_status_mtlb_id=" + id);
                stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash where civil_status_mtlb_id= " + id);
				stmt.close();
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
			try {
				String sqlQuery;
				if(query==null) {
                    sqlQuery = "select * from civil_status_mtlb where batch_id>=" + batchId + " and batch_id<" + (batchId + batchSize);
				}
				else {
					sqlQuery = "select * from civil_status_mtlb where batch_id>=" + batchId + " and batch_id<" + (batchId + batchSize) + " and " + query;
				}
				Statement stmt = con.createStatement();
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
            try {
                Statement stmt = con.createStatement();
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

	
}

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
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
public class CivilStatusMtlbTrashRepository {

    private static final Logger log = LogManager.getLogger(CivilStatusMtlbTrashRepository.class);
    IStore store;

    /**
     * A convenience wrapper method that uses the CivilStatusMtlb primary key supplied in the CivilStatusMtlbTrash bean to restore.
     * @param bean CivilStatusMtlbTrash
     */
    public void restore(CivilStatusMtlbTrash bean) {
        Long id = bean.getCivilStatusMtlbId();
        if (id != null) {
            restoreById(id);
        }
    }

    /**
     * Restores a CivilStatusMtlbTrash by moving its rows from the trash tables back. All restores are audited.
     * <br/>
     * 
     * @param id Primary key 
     */
    public void restoreById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            restoreById(id, con);
            Long pk = Long.valueOf(id);
            auditInsert(pk, con, userId(),"restore");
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

    public void restoreById(Long id, Connection con) {

        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                stmt.executeUpdate("insert into civil_status_mtlb " +
                    "(civil_status_mtlb_id, other_citizenship_csv, email, " +
                    "national_id, status, firstname, birth_day_known, " +
                    "notes, application_type, birthcountry, birthdate, " +
                    "zip_code, phone_number, street_address, occupation_id, " +
                    "primary_citizenship, lastname, city_address, father_id, " + 
                    "residence_country_id, birth_month_known, middlename, " + 
                    "modher_id, gender, draft, birth_year_estimated, marital_status_id) " + 
                    "select civil_status_mtlb_id, other_citizenship_csv, email, national_id, " + 
                    "status, firstname, birth_day_known, notes, application_type, birthcountry, " + 
                    "birthdate, zip_code, phone_number, street_address, occupation_id, " + 
                    "primary_citizenship, lastname, city_address, father_id, residence_country_id, " + 
                    "birth_month_known, middlename, modher_id, gender, draft, birth_year_estimated, " + 
                    "marital_status_id from civil_status_mtlb_trash where civil_status_mtlb_id=" + id);
                stmt.executeUpdate("insert into civil_status_mtlb_attachment select * from " +
                    "civil_status_mtlb_attachment_trash where civil_status_mtlb_id="+id);
                stmt.executeUpdate("delete from civil_status_mtlb_attachment_trash "+
                    "where civil_status_mtlb_id="+id);
                stmt.executeUpdate("delete from civil_status_mtlb_trash "+
                    "where civil_status_mtlb_id="+id);
                stmt.close();
            } catch (SQLException e) {
                log.error("restore failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    public List<CivilStatusMtlbTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {

        List<CivilStatusMtlbTrash> beans = null;
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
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

        if (beans != null) {
            return beans;
        } else {
            return new ArrayList();
        }
    }

    public List<CivilStatusMtlbTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {

        String sqlQuery = null;
        List<CivilStatusMtlbTrash> beans = new ArrayList();

        if (con != null) {
            try {
                if (query == null) {
                    sqlQuery = "select * from civil_status_mtlb_trash where " +
                            "batch_id>="+offset+" and batch_id<"+(offset+batchSize);
                } else {
                    sqlQuery = "select * from civil_status_mtlb_trash where " +
                            "batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and " + query;
                }
                Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery(sqlQuery);
                while (rs.next()) {
                    CivilStatusMtlbTrash bean = new CivilStatusMtlbTrash();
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

    public List<CivilStatusMtlbTrash> find(String where) {
        List<CivilStatusMtlbTrash> beans = new ArrayList();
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

    public List<CivilStatusMtlbTrash> find(String where, Connection con) {

        List<CivilStatusMtlbTrash> beans = new ArrayList();

        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_trash where " + where);
                while (rs.next()) {
                    CivilStatusMtlbTrash bean = new CivilStatusMtlbTrash();
                    bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                    bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                    bean.setEmail(rs.getString("email"));
                    bean.setNationalId(rs.getString("national_id"));
                    bean.setStatus((Integer)rs.getObject("status"));
                    bean.setFirstname(rs.getString("firstname"));
                    bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
                    bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
                    bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                    bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
                    bean.setNotes(rs.getString("notes"));
                    bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
                    bean.setFace(rs.getBytes("face"));
                    bean.setApplicationType((Integer)rs.getObject("application_type"));
                    bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
                    bean.setLeftThumb(rs.getBytes("left_thumb"));
                    bean.setSignature(rs.getBytes("signature"));
                    bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                    bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                    bean.setZipCode(rs.getString("zip_code"));
                    bean.setPhoneNumber(rs.getString("phone_number"));
                    bean.setStreetAddress(rs.getString("street_address"));
                    bean.setOccupationId((Long)rs.getObject("occupation_id"));
                    bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                    bean.setLastname(rs.getString("lastname"));
                    bean.setRightThumb(rs.getBytes("right_thumb"));
                    bean.setCityAddress(rs.getString("city_address"));
                    bean.setFatherId((Long)rs.getObject("father_id"));
                    bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
                    bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                    bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                    bean.setMiddlename(rs.getString("middlename"));
                    bean.setModherId((Long)rs.getObject("modher_id"));
                    bean.setGender((Integer)rs.getObject("gender"));
                    bean.setDraft(rs.getBoolean("draft"));
                    bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                    bean.setRightPinky(rs.getBytes("right_pinky"));
                    bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                    bean.setLeftPinky(rs.getBytes("left_pinky"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
             }
        }
        return beans;
    }

    public List<CivilStatusMtlbTrash> findAll() {
        /**
         * No where limitations: returns all rows.
         **/
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList();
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

    public List<CivilStatusMtlbTrash> findAll(Connection con) {
        /**
         * No where limitations: returns all rows.
         **/
        List<CivilStatusMtlbTrash> beans = new ArrayList();

        if (con != null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from civil_status_mtlb_trash");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    CivilStatusMtlbTrash bean = new CivilStatusMtlbTrash();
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

    public CivilStatusMtlbTrash findBlobByCivilStatusMtlbId(Long civilStatusMtlbId) {
        Connection con = store.getConnection();
        CivilStatusMtlbTrash bean = null;
        try {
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
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    public CivilStatusMtlbTrash findBlobByCivilStatusMtlbId(Long civilStatusMtlbId, Connection con) throws SQLException {
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery("select * from civil_status_mtlb_trash where " +
                "civil_status_mtlb_id="+civilStatusMtlbId);
            if (rs.next()) {
                bean = new CivilStatusMtlbTrash();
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
            }
        }
        return bean;
    }

    public CivilStatusMtlbTrash findByCivilStatusMtlbId(Long civilStatusMtlbId) {
        Connection con = store.getConnection();
        CivilStatusMtlbTrash bean = null;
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
        } finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

}

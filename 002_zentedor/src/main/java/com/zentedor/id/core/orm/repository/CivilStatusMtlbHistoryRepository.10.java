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
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbHistoryRepository {

	private static final Logger log = LogManager.getLogger(CivilStatusMtlbHistoryRepository.class);

	IStore store;

    public long count(String where) {

                Connection con = store.getConnection();
                long count = -1;
                try {

                    con.setAutoCommit(false);
                    count = CivilStatusMtlbHistoryRepository.this.count(where, con);
                    con.commit();
                }
                catch (SQLException e) {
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
                return count;
    }

    public long count(String where, Connection con) {
        if (con!=null) {
            try {
                Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_history where "+where);
                if (!rs.next()) {
                    return -1;
                }
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count/where failed",e);
                throw new RuntimeException(e);
            }
        }
        return -1;

    };

    public long count() {
        long count = -1;

                Connection con = store.getConnection();
                try {
                    con.setAutoCommit(false);
                    count = CivilStatusMtlbHistoryRepository.this.count(con);
                    con.commit();
                }
                catch (SQLException e) {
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
                return count;
    }

    public long count(Connection con) {
        if (con!=null) {
            try {
                Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_history");
                if (!rs.next()) {
                    return -1;
                }
                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count failed",e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    public HashMap<Long,String> getAttachmentsList(Long pk) {
        HashMap<Long,String> attachments = new HashMap<Long,String>();

                Connection con = store.getConnection();
                try {

                    con.setAutoCommit(false);
                    attachments = getAttachmentsList(pk,con);
                    con.commit();
                }
                catch (SQLException e) {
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
                return attachments;
    }

    public HashMap<Long,String> getAttachmentsList(Long pk,Connection con) {
        HashMap<Long,String> attachments = new HashMap<Long,String>();
                try {
                    if (con!=null) {
                        Statement stmt = con.createStatement();
                        ResultSet rs = stmt.executeQuery("select id, file_name from civil_status_mtlb_history_attachment where hsno="+pk);
                        while (rs.next()) {
                            attachments.put(rs.getLong(1), rs.getString(2));
                        }
                        rs.close();
                        stmt.close();
                    }
                }
                catch (SQLException e) {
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
                return attachments;
    }

    public List<CivilStatusMtlbHistory> buildQuery(CivilStatusMtlbHistory filter, Long limit, Long offset, Boolean op, String orderBy) {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        String any = "%";
        StringBuffer queryString;
        boolean first=true;

        queryString = new StringBuffer();

         queryString.append("select * from civil_status_mtlb_history");


         if (filter.getHsno() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("hsno = ?");
         }
         if (filter.getCivilStatusMtlbId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("civil_status_mtlb_id = ?");
         }
         if (filter.getFirstname() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("firstname like ?");
         }
         if (filter.getMiddlename() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("middlename like ?");
         }
         if (filter.getLastname() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("lastname like ?");
         }
         if (filter.getGender() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("gender = ?");
         }
         if (filter.getBirthdate() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birthdate = ?");
         }
         if (filter.isBirthDayKnown() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birth_day_known = ?");
         }
         if (filter.isBirthMonthKnown() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birth_month_known = ?");
         }
         if (filter.getBirthcountry() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birthcountry = ?");
         }
         if (filter.getFatherId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("father_id = ?");
         }
         if (filter.getModherId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("modher_id = ?");
         }
         if (filter.getStreetAddress() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("street_address like ?");
         }
         if (filter.getPhoneNumber() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("phone_number like ?");
         }
         if (filter.getEmail() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("email like ?");
         }
         if (filter.getNationalId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("national_id like ?");
         }
         if (filter.getOccupationId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("occupation_id = ?");
         }
         if (filter.getNotes() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("notes like ?");
         }
         if (filter.isDraft() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("draft = ?");
         }
         if (filter.getApplicationType() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("application_type = ?");
         }
         if (filter.isBirthYearEstimated() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("birth_year_estimated = ?");
         }
         if (filter.getMaritalStatusId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("marital_status_id = ?");
         }
         if (filter.getStatus() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("status = ?");
         }
         if (filter.getCityAddress() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("city_address like ?");
         }
         if (filter.getZipCode() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("zip_code like ?");
         }
         if (filter.getResidenceCountryId() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("residence_country_id = ?");
         }
         if (filter.getPrimaryCitizenship() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("primary_citizenship = ?");
         }
         if (filter.getOtherCitizenshipCsv() !=null) {
             if (first) { queryString.append(" where "); first=false; }
             else { if (op) { queryString.append(" and "); } else { queryString.append(" or "); } }
            queryString.append("other_citizenship_csv like ?");
         }
        if (orderBy!=null) {
            queryString.append(" order by "+orderBy);
        }
        if (limit!=null) {
            queryString.append(" limit "+limit);
        }
        if (offset!=null) {
            queryString.append(" offset "+offset);
        }

        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {

             ps = con.prepareStatement(queryString.toString());
             int i = 1;
             
         if (filter.getHsno() !=null) {
            ps.setObject(i , filter.getHsno());
            i++;
         }
         if (filter.getCivilStatusMtlbId() !=null) {
            ps.setObject(i , filter.getCivilStatusMtlbId());
            i++;
         }
         if (filter.getFirstname() !=null) {
             String str = filter.getFirstname().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getMiddlename() !=null) {
             String str = filter.getMiddlename().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getLastname() !=null) {
             String str = filter.getLastname().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getGender() !=null) {
            ps.setObject(i , filter.getGender());
            i++;
         }
         if (filter.getBirthdate() !=null) {
            ps.setObject(i , filter.getBirthdate());
            i++;
         }
         if (filter.isBirthDayKnown() !=null) {
            ps.setObject(i , filter.isBirthDayKnown());
            i++;
         }
         if (filter.isBirthMonthKnown() !=null) {
            ps.setObject(i , filter.isBirthMonthKnown());
            i++;
         }
         if (filter.getBirthcountry() !=null) {
            ps.setObject(i , filter.getBirthcountry());
            i++;
         }
         if (filter.getFatherId() !=null) {
            ps.setObject(i , filter.getFatherId());
            i++;
         }
         if (filter.getModherId() !=null) {
            ps.setObject(i , filter.getModherId());
            i++;
         }
         if (filter.getStreetAddress() !=null) {
             String str = filter.getStreetAddress().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getPhoneNumber() !=null) {
             String str = filter.getPhoneNumber().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getEmail() !=null) {
             String str = filter.getEmail().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getNationalId() !=null) {
             String str = filter.getNationalId().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getOccupationId() !=null) {
            ps.setObject(i , filter.getOccupationId());
            i++;
         }
         if (filter.getNotes() !=null) {
             String str = filter.getNotes().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.isDraft() !=null) {
            ps.setObject(i , filter.isDraft());
            i++;
         }
         if (filter.getApplicationType() !=null) {
            ps.setObject(i , filter.getApplicationType());
            i++;
         }
         if (filter.isBirthYearEstimated() !=null) {
            ps.setObject(i , filter.isBirthYearEstimated());
            i++;
         }
         if (filter.getMaritalStatusId() !=null) {
            ps.setObject(i , filter.getMaritalStatusId());
            i++;
         }
         if (filter.getStatus() !=null) {
            ps.setObject(i , filter.getStatus());
            i++;
         }
         if (filter.getCityAddress() !=null) {
             String str = filter.getCityAddress().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getZipCode() !=null) {
             String str = filter.getZipCode().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
         if (filter.getResidenceCountryId() !=null) {
            ps.setObject(i , filter.getResidenceCountryId());
            i++;
         }
         if (filter.getPrimaryCitizenship() !=null) {
            ps.setObject(i , filter.getPrimaryCitizenship());
            i++;
         }
         if (filter.getOtherCitizenshipCsv() !=null) {
             String str = filter.getOtherCitizenshipCsv().replaceAll("%","\\\\%");
             String data = str.replaceAll("_","\\\\_");
             ps.setObject(i , any +data+ any);
            i++;
         }
             ps.executeQuery();
             ResultSet rs = ps.getResultSet();
             while (rs.next()) {
                 CivilStatusMtlbHistory bean = new CivilStatusMtlbHistory();
                 bean.setHsno(rs.getLong("hsno"));
                 bean.setCivilStatusMtlbId((Long)rs.getObject("civil_status_mtlb_id"));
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
            auditInsert(null,con,userId(),"search");
         } catch (SQLException e) {
                throw new RuntimeException(e);
         } finally {
            if (ps!=null)
                try {
                    ps.close();
                    con.close();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
         }

        return beans;
    }

}

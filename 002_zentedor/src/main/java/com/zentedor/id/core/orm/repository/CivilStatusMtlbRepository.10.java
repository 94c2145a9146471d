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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbRepository {
    IStore store;

    /**
     * Whitelist for checkedOrderBy. Entries must stay lowercase, because lookups lowercase the
     * requested column first.
     */
    private static final Set<String> ORDER_BY_COLUMNS = new HashSet<>(Arrays.asList(
            "civil_status_mtlb_id", "firstname", "middlename", "lastname", "gender", "birthdate",
            "birth_day_known", "birth_month_known", "birthcountry", "father_id", "modher_id",
            "street_address", "phone_number", "email", "national_id", "occupation_id", "notes",
            "draft", "application_type", "birth_year_estimated", "marital_status_id", "status",
            "left_thumb", "left_index_finger", "left_middle_finger", "left_ring_finger", "left_pinky",
            "right_thumb", "right_index_finger", "right_middle_finger", "right_ring_finger", "right_pinky",
            "signature", "face", "city_address", "zip_code", "residence_country_id",
            "primary_citizenship", "other_citizenship_csv"));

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
     * Runs the lookup inside an explicit transaction on a new connection. SQL errors are printed
     * and rolled back rather than thrown, so the caller receives an empty or partial map instead
     * of an exception.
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
     * This overload closes con in its finally block whatever the outcome, so the caller must not
     * use that connection afterwards.
     */
    public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
        HashMap<Long, String> attachments = new HashMap<>();
        try {
            if (con != null) {
                Statement stmt = con.createStatement();
                ResultSet rs = stmt.executeQuery("" +
                        "select id, file_name from civil_status_mtlb_attachment " +
                        "where civil_status_mtlb_id=" + id);
                // Column 1 is the attachment id and column 2 is the file name, following the
                // select list above.
                while (rs.next()) {
                    attachments.put(rs.getLong(1), rs.getString(2));
                }
                rs.close();
                stmt.close();
            }
        } catch (SQLException e) {
            // Errors are swallowed here after a rollback attempt, so whatever rows were read
            // before the failure are still returned.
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
            // The connection is closed only together with the statement, inside this branch.
            if (ps != null) {
                try {
                    ps.close();
                    con.close();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return beans;
    }

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.springframework.stereotype.Repository;

/**
 * Read-only query access to civil status records joined with their occupation metadata, using
 * connections taken from store.
 */
@Repository
public class CivilStatusMtlbRepository
{
    /**
     * Each call takes a fresh connection from store and closes it in the method's finally block.
     */
    IStore store;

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
    private static String checkOrderBy(String orderBy) {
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
        // checkOrderBy first. Column names here need the "a." or "b." alias wherever both tables
        // share a name.
        if (orderBy != null) {
            query.append(" order by " + checkOrderBy(orderBy));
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
            if (ps != null) {
                try {
                    ps.close();
                    con.close();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return pairs;
    }

}

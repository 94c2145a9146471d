package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Repository for civil status records. It builds its SQL by hand and runs it through plain JDBC on
 * connections taken from store.
 */
@Repository
public class CivilStatusMtlbRepository {

    IStore store;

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
            if (ps != null) {
                try {
                    ps.close();
                    con.close();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return leftRight;
    }

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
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
 * Repository for vital records that can be read together with the country_metadata row matching
 * each record's birth country.
 */
@Repository
public class VitalRecordsRepository {

    IStore store;

    /**
     * Builds a filtered query in which every non-null field of data becomes one condition, and
     * returns each record paired with its birth country. Strings are matched as substrings and all
     * other fields by equality. All conditions share one connector, "and" when logicalAnd is true
     * and "or" otherwise, so mixing them never raises a precedence question. When every field is
     * null there is no where clause and all rows come back, subject only to limit and offset.
     * logicalAnd is unboxed only once a second condition is appended, so it must be non-null
     * whenever two or more fields are set. The result list is never null, and it is empty when
     * nothing matches.
     */
    public List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> joinCountryMetadataByBirthcountry(VitalRecords data, Long limit, Long offset, Boolean logicalAnd, String orderColumn)
    {
        ArrayList<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = new ArrayList<>();
        String wildcard = "%";
        // The first condition written opens the where clause and each later one is prefixed with
        // the connector.
        boolean firstOperator = true;
        final StringBuffer query = new StringBuffer();
        query.append("select ");
        query.append("a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id");
        query.append(", ");
        query.append("b.country_id, b.country_name");
        query.append(" from ");
        query.append("vital_records a");
        query.append(" ");
        query.append("left");
        query.append(" join ");
        query.append("country_metadata b");
        query.append(" on ");
        // The trailing space keeps the join condition apart from a following where or order by.
        query.append("a.birthcountry=b.country_id ");
        if (data.getVitalRecordsId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            // The conditions below must stay in the same field order as the binding block further
            // down. The parameter index advances in that order, so reordering only one side binds
            // values to the wrong columns.
            query.append("a.vital_records_id = ?");
        }
        if (data.getFirstname() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.firstname like ?");
        }
        if (data.getMiddlename() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.middlename like ?");
        }
        if (data.getLastname() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.lastname like ?");
        }
        if (data.getGender() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.gender = ?");
        }
        if (data.getBirthdate() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birthdate = ?");
        }
        if (data.isBirthDayKnown() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_day_known = ?");
        }
        if (data.isBirthMonthKnown() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_month_known = ?");
        }
        if (data.isBirthYearEstimated() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birth_year_estimated = ?");
        }
        if (data.getBirthcountry() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.birthcountry = ?");
        }
        if (data.getFatherId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.father_id = ?");
        }
        if (data.getMotherId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.mother_id = ?");
        }
        if (data.getAddress() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.address like ?");
        }
        if (data.getPhoneNumber() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.phone_number like ?");
        }
        if (data.getEmail() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.email like ?");
        }
        if (data.getNationalId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.national_id like ?");
        }
        if (data.getOccupationId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.occupation_id = ?");
        }
        if (data.getNotes() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.notes like ?");
        }
        if (data.isDraft() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.draft = ?");
        }
        if (data.getMaritalStatusId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.marital_status_id = ?");
        }
        if (data.getJobtitle() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.jobtitle like ?");
        }
        if (data.getCitizenshipId() != null) {
            if (firstOperator) {
                query.append(" where ");
                firstOperator = false;
            } else {
                if (logicalAnd) {
                    query.append(" and ");
                } else {
                    query.append(" or ");
                }
            }
            query.append("a.citizenship_id = ?");
        }
        if (orderColumn != null) {
            // only plain column lists with an optional direction are accepted, since this text goes into the SQL unbound
            if (!orderColumn.matches("(?i)[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*")) {
                // For example, "a.lastname desc, a.firstname" passes, while anything holding
                // quotes, semicolons or parentheses is rejected before a query is built.
                throw new IllegalArgumentException("Invalid order by clause");
            }
            query.append(" order by " + orderColumn);
        }
        if (limit != null) {
            // limit and offset are Long values, so only numeric text reaches the SQL. A null value
            // leaves its clause out.
            query.append(" limit " + limit);
        }
        if (offset != null) {
            query.append(" offset " + offset);
        }
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try {
            ps = con.prepareStatement(query.toString());
            // JDBC parameter indexes start at 1.
            int i = 1;
            if (data.getVitalRecordsId() != null) {
                ps.setObject(i, data.getVitalRecordsId());
                i++;
            }
            // like parameters escape the wildcard characters of the search text and match anywhere
            if (data.getFirstname() != null) {
                // Percent signs are escaped before underscores, and only the search text is
                // escaped, not the added wildcards. For example, "50_%" becomes "%50\_\%%", which
                // matches the literal text anywhere in the column.
                String str = data.getFirstname().replaceAll("%", "\\\\%");
                String data_getFirstname = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getFirstname + wildcard);
                i++;
            }
            if (data.getMiddlename() != null) {
                String str = data.getMiddlename().replaceAll("%", "\\\\%");
                String data_getMiddlename = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getMiddlename + wildcard);
                i++;
            }
            if (data.getLastname() != null) {
                String str = data.getLastname().replaceAll("%", "\\\\%");
                String data_getLastname = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getLastname + wildcard);
                i++;
            }
            if (data.getGender() != null) {
                ps.setObject(i, data.getGender());
                i++;
            }
            if (data.getBirthdate() != null) {
                ps.setObject(i, data.getBirthdate());
                i++;
            }
            if (data.isBirthDayKnown() != null) {
                ps.setObject(i, data.isBirthDayKnown());
                i++;
            }
            if (data.isBirthMonthKnown() != null) {
                ps.setObject(i, data.isBirthMonthKnown());
                i++;
            }
            if (data.isBirthYearEstimated() != null) {
                ps.setObject(i, data.isBirthYearEstimated());
                i++;
            }
            if (data.getBirthcountry() != null) {
                ps.setObject(i, data.getBirthcountry());
                i++;
            }
            if (data.getFatherId() != null) {
                ps.setObject(i, data.getFatherId());
                i++;
            }
            if (data.getMotherId() != null) {
                ps.setObject(i, data.getMotherId());
                i++;
            }
            if (data.getAddress() != null) {
                String str = data.getAddress().replaceAll("%", "\\\\%");
                String data_getAddress = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getAddress + wildcard);
                i++;
            }
            if (data.getPhoneNumber() != null) {
                String str = data.getPhoneNumber().replaceAll("%", "\\\\%");
                String data_getPhoneNumber = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getPhoneNumber + wildcard);
                i++;
            }
            if (data.getEmail() != null) {
                String str = data.getEmail().replaceAll("%", "\\\\%");
                String data_getEmail = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getEmail + wildcard);
                i++;
            }
            if (data.getNationalId() != null) {
                String str = data.getNationalId().replaceAll("%", "\\\\%");
                String data_getNationalId = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getNationalId + wildcard);
                i++;
            }
            if (data.getOccupationId() != null) {
                ps.setObject(i, data.getOccupationId());
                i++;
            }
            if (data.getNotes() != null) {
                String str = data.getNotes().replaceAll("%", "\\\\%");
                String data_getNotes = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getNotes + wildcard);
                i++;
            }
            if (data.isDraft() != null) {
                ps.setObject(i, data.isDraft());
                i++;
            }
            if (data.getMaritalStatusId() != null) {
                ps.setObject(i, data.getMaritalStatusId());
                i++;
            }
            if (data.getJobtitle() != null) {
                String str = data.getJobtitle().replaceAll("%", "\\\\%");
                String data_getJobtitle = str.replaceAll("_", "\\\\_");
                ps.setObject(i, wildcard + data_getJobtitle + wildcard);
                i++;
            }
            if (data.getCitizenshipId() != null) {
                ps.setObject(i, data.getCitizenshipId());
                i++;
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                VitalRecords leftRow = new VitalRecords();
                // Column positions 1 to 22 follow the select list for table a, and 23 to 24 follow
                // it for table b. Adding or moving a selected column means shifting every later
                // index here.
                leftRow.setVitalRecordsId(rs.getLong(1));
                leftRow.setFirstname(rs.getString(2));
                leftRow.setMiddlename(rs.getString(3));
                leftRow.setLastname(rs.getString(4));
                // The casts assume the driver returns Integer for gender and Long for the id
                // columns. getObject gives null for SQL NULL, so these fields keep the difference
                // between null and a value.
                leftRow.setGender((Integer) rs.getObject(5));
                leftRow.setBirthdate(rs.getObject(6, LocalDate.class));
                // getBoolean returns false for SQL NULL, so these flags and draft read an unset
                // column as false.
                leftRow.setBirthDayKnown(rs.getBoolean(7));
                leftRow.setBirthMonthKnown(rs.getBoolean(8));
                leftRow.setBirthYearEstimated(rs.getBoolean(9));
                leftRow.setBirthcountry((Long) rs.getObject(10));
                leftRow.setFatherId((Long) rs.getObject(11));
                leftRow.setMotherId((Long) rs.getObject(12));
                leftRow.setAddress(rs.getString(13));
                leftRow.setPhoneNumber(rs.getString(14));
                leftRow.setEmail(rs.getString(15));
                leftRow.setNationalId(rs.getString(16));
                leftRow.setOccupationId((Long) rs.getObject(17));
                leftRow.setNotes(rs.getString(18));
                leftRow.setDraft(rs.getBoolean(19));
                leftRow.setMaritalStatusId((Long) rs.getObject(20));
                leftRow.setJobtitle(rs.getString(21));
                leftRow.setCitizenshipId((Long) rs.getObject(22));
                // the left join yields no country row when the country id is null
                CountryMetadata rightRow = null;
                // getObject is tested here because getLong would return 0 for SQL NULL.
                if (rs.getObject(23) != null) {
                    rightRow = new CountryMetadata();
                    rightRow.setCountryId(rs.getLong(23));
                    rightRow.setCountryName(rs.getString(24));
                }
                pairs.add(new ValueInsensitiveKVPair<>(leftRow, rightRow));
            }
            rs.close();
            // The audit entry is written on the same connection only after all rows were read, so
            // a failed query or mapping step records nothing.
            auditInsert(null, con, userId(), "joinCountryMetadata");
        } catch (SQLException ex) {
            // SQL failures leave this method as unchecked exceptions, with the SQLException as the
            // cause.
            throw new RuntimeException(ex);
        } finally {
            // The connection is taken from the store on every call and closed here on both paths,
            // so callers never hold it. If closing throws, that exception replaces any exception
            // already propagating from the try block.
            try {
                if (ps != null) {
                    ps.close();
                }
                con.close();
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        }
        return pairs;
    }

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.VitalRecords;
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
 * Query methods over the vital_records table, taking connections from store.
 */
@Repository
public class VitalRecordsRepository {

    IStore store;

    /**
     * Whitelist for the ORDER BY text, which is concatenated into the SQL because it cannot be a
     * bind parameter. It accepts comma-separated column names made of letters, digits, underscores
     * and dots, each optionally followed by asc or desc in any case. "a.lastname DESC,
     * a.firstname" passes; quotes, parentheses, semicolons or spaces inside a name make it fail.
     */
    private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
            "^\\s*[A-Za-z0-9_.]+(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z0-9_.]+(\\s+(asc|desc))?)*\\s*$",
            Pattern.CASE_INSENSITIVE);

    /**
     * Returns orderBy unchanged when the whole string matches, otherwise throws
     * IllegalArgumentException. The caller only calls this for a non-null orderBy.
     */
    private static String checkOrderBy(String orderBy){
        if(!ORDER_BY_PATTERN.matcher(orderBy).matches())
            throw new IllegalArgumentException("Invalid order by clause: " + orderBy);
        return orderBy;
    }

    /**
     * Returns each vital record (left) paired with the record its mother_id points to (right, or
     * null when there is none), filtered by the non-null fields of filter. filter must not be
     * null. orderBy must pass checkOrderBy, and limit and offset are applied only when non-null.
     */
    public List<ValueInsensitiveKVPair<VitalRecords,VitalRecords>> joinVitalRecordsByMotherId(VitalRecords filter, Long limit, Long offset, Boolean and, String orderBy){

        List<ValueInsensitiveKVPair<VitalRecords,VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords,VitalRecords>>();
        // The wildcard that wraps every LIKE term on both sides.
        String any = "%";
        boolean first = true;
        StringBuffer query = new StringBuffer();
        query.append("select a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, b.vital_records_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birth_year_estimated, b.birthcountry, b.father_id, b.mother_id, b.address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.marital_status_id, b.jobtitle, b.citizenship_id from vital_records a left join vital_records b on a.mother_id=b.vital_records_id ");
        // Each non-null filter field adds one condition with one placeholder, and null fields are
        // left out. The first condition opens the WHERE clause. Later ones are joined by AND when
        // and is true and by OR otherwise, so and is only read once a second condition appears. An
        // all-null filter selects every row, within limit and offset.
        if(filter.getVitalRecordsId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.vital_records_id = ?");
        }
        if(filter.getFirstname() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            // Text columns are matched with LIKE as substrings; ids, flags, gender and birthdate
            // use equality.
            query.append("a.firstname like ?");
        }
        if(filter.getMiddlename() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.middlename like ?");
        }
        if(filter.getLastname() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.lastname like ?");
        }
        if(filter.getGender() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.gender = ?");
        }
        if(filter.getBirthdate() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birthdate = ?");
        }
        if(filter.isBirthDayKnown() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birth_day_known = ?");
        }
        if(filter.isBirthMonthKnown() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birth_month_known = ?");
        }
        if(filter.isBirthYearEstimated() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birth_year_estimated = ?");
        }
        if(filter.getBirthcountry() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.birthcountry = ?");
        }
        if(filter.getFatherId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.father_id = ?");
        }
        if(filter.getMotherId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.mother_id = ?");
        }
        if(filter.getAddress() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.address like ?");
        }
        if(filter.getPhoneNumber() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.phone_number like ?");
        }
        if(filter.getEmail() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.email like ?");
        }
        if(filter.getNationalId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.national_id like ?");
        }
        if(filter.getOccupationId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.occupation_id = ?");
        }
        if(filter.getNotes() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.notes like ?");
        }
        if(filter.isDraft() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.draft = ?");
        }
        if(filter.getMaritalStatusId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.marital_status_id = ?");
        }
        if(filter.getJobtitle() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.jobtitle like ?");
        }
        if(filter.getCitizenshipId() != null){
            if(first){
                query.append(" where ");
                first = false;
            }
            else if(and)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("a.citizenship_id = ?");
        }
        if(orderBy != null)
            query.append(" order by " + checkOrderBy(orderBy));
        // limit and offset are Long values, so only their decimal text enters the SQL.
        if(limit != null)
            query.append(" limit " + limit);
        if(offset != null)
            query.append(" offset " + offset);
        Connection con = store.getConnection();
        PreparedStatement ps = null;
        try{
            ps = con.prepareStatement(query.toString());
            int i = 1;
            // Binds values in exactly the order the conditions were appended above, with i
            // counting from 1 as JDBC requires. The two null checks for each field must stay in
            // step, or values land on the wrong placeholder.
            if(filter.getVitalRecordsId() != null){
                ps.setObject(i++, filter.getVitalRecordsId());
            }
            if(filter.getFirstname() != null){
                // Escapes the LIKE wildcards % and _ with a backslash so they match literally,
                // then wraps the term in % for a substring match. "50%_a" is bound as "%50\%\_a%".
                // Every LIKE field below does the same.
                String str = filter.getFirstname().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getMiddlename() != null){
                String str = filter.getMiddlename().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getLastname() != null){
                String str = filter.getLastname().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getGender() != null){
                ps.setObject(i++, filter.getGender());
            }
            if(filter.getBirthdate() != null){
                ps.setObject(i++, filter.getBirthdate());
            }
            if(filter.isBirthDayKnown() != null){
                ps.setObject(i++, filter.isBirthDayKnown());
            }
            if(filter.isBirthMonthKnown() != null){
                ps.setObject(i++, filter.isBirthMonthKnown());
            }
            if(filter.isBirthYearEstimated() != null){
                ps.setObject(i++, filter.isBirthYearEstimated());
            }
            if(filter.getBirthcountry() != null){
                ps.setObject(i++, filter.getBirthcountry());
            }
            if(filter.getFatherId() != null){
                ps.setObject(i++, filter.getFatherId());
            }
            if(filter.getMotherId() != null){
                ps.setObject(i++, filter.getMotherId());
            }
            if(filter.getAddress() != null){
                String str = filter.getAddress().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getPhoneNumber() != null){
                String str = filter.getPhoneNumber().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getEmail() != null){
                String str = filter.getEmail().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getNationalId() != null){
                String str = filter.getNationalId().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getOccupationId() != null){
                ps.setObject(i++, filter.getOccupationId());
            }
            if(filter.getNotes() != null){
                String str = filter.getNotes().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.isDraft() != null){
                ps.setObject(i++, filter.isDraft());
            }
            if(filter.getMaritalStatusId() != null){
                ps.setObject(i++, filter.getMaritalStatusId());
            }
            if(filter.getJobtitle() != null){
                String str = filter.getJobtitle().replaceAll("%","\\\\%");
                String data = str.replaceAll("_","\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if(filter.getCitizenshipId() != null){
                ps.setObject(i++, filter.getCitizenshipId());
            }
            ps.executeQuery();
            ResultSet rs = ps.getResultSet();
            while(rs.next()){
                VitalRecords left = new VitalRecords();
                // Columns 1 to 22 belong to table a and 23 to 44 to table b, in the order of the
                // select list. Adding a column to the query shifts every later index.
                left.setVitalRecordsId(rs.getLong(1));
                left.setFirstname(rs.getString(2));
                left.setMiddlename(rs.getString(3));
                left.setLastname(rs.getString(4));
                left.setGender((Integer)rs.getObject(5));
                left.setBirthdate(rs.getObject(6,LocalDate.class));
                // getBoolean reads SQL NULL as false, while the getObject casts keep NULL as null.
                left.setBirthDayKnown(rs.getBoolean(7));
                left.setBirthMonthKnown(rs.getBoolean(8));
                left.setBirthYearEstimated(rs.getBoolean(9));
                left.setBirthcountry((Long)rs.getObject(10));
                left.setFatherId((Long)rs.getObject(11));
                left.setMotherId((Long)rs.getObject(12));
                left.setAddress(rs.getString(13));
                left.setPhoneNumber(rs.getString(14));
                left.setEmail(rs.getString(15));
                left.setNationalId(rs.getString(16));
                left.setOccupationId((Long)rs.getObject(17));
                left.setNotes(rs.getString(18));
                left.setDraft(rs.getBoolean(19));
                left.setMaritalStatusId((Long)rs.getObject(20));
                left.setJobtitle(rs.getString(21));
                left.setCitizenshipId((Long)rs.getObject(22));
                VitalRecords right = null;
                // The left join returns NULL for all b columns when no row matches mother_id, and
                // then the pair's right side stays null. The check uses getObject because getLong
                // would read that NULL as 0.
                if(rs.getObject(23) != null){
                    right = new VitalRecords();
                    right.setVitalRecordsId(rs.getLong(23));
                    right.setFirstname(rs.getString(24));
                    right.setMiddlename(rs.getString(25));
                    right.setLastname(rs.getString(26));
                    right.setGender((Integer)rs.getObject(27));
                    right.setBirthdate(rs.getObject(28,LocalDate.class));
                    right.setBirthDayKnown(rs.getBoolean(29));
                    right.setBirthMonthKnown(rs.getBoolean(30));
                    right.setBirthYearEstimated(rs.getBoolean(31));
                    right.setBirthcountry((Long)rs.getObject(32));
                    right.setFatherId((Long)rs.getObject(33));
                    right.setMotherId((Long)rs.getObject(34));
                    right.setAddress(rs.getString(35));
                    right.setPhoneNumber(rs.getString(36));
                    right.setEmail(rs.getString(37));
                    right.setNationalId(rs.getString(38));
                    right.setOccupationId((Long)rs.getObject(39));
                    right.setNotes(rs.getString(40));
                    right.setDraft(rs.getBoolean(41));
                    right.setMaritalStatusId((Long)rs.getObject(42));
                    right.setJobtitle(rs.getString(43));
                    right.setCitizenshipId((Long)rs.getObject(44));
                }
                pairs.add(new ValueInsensitiveKVPair<VitalRecords,VitalRecords>(left, right));
            }
            rs.close();
            // Runs on the same connection after all rows were read, before the finally block
            // closes it.
            auditInsert(null,con,userId(),"joinVitalRecords");
        }
        catch(SQLException e){
           // SQL failures are rethrown unchecked, with the SQLException as cause.
           throw new RuntimeException(e);
        }
        finally{
            if(ps != null){
               try{
                   ps.close();
                   con.close();
               }
               catch(SQLException e){
                   throw new RuntimeException(e);
               }
            }
        }
        return pairs;
    }
}

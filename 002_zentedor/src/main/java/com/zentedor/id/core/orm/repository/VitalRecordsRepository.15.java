package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import org.springframework.stereotype.Repository;

/**
 * Reads vital_records left-joined to marital_status_metadata, returning each record paired with
 * its marital status row, or with null when no row matches.
 */
@Repository
public class VitalRecordsRepository {

  IStore store;

  /**
   * Columns allowed in an order by clause, without table prefix and in lower case.
   * civil_information_name belongs to the joined table; every other entry belongs to
   * vital_records.
   */
  private static final java.util.Set<String> ORDER_BY_COLUMNS = new java.util.HashSet<>(java.util.Arrays.asList(
      "vital_records_id", "firstname", "middlename", "lastname", "gender", "birthdate", "birth_day_known",
      "birth_month_known", "birth_year_estimated", "birthcountry", "father_id", "mother_id", "address",
      "phone_number", "email", "national_id", "occupation_id", "notes", "draft", "marital_status_id",
      "jobtitle", "citizenship_id", "civil_information_name"));

  /**
   * Checks each comma-separated term of orderBy and throws IllegalArgumentException if any term
   * fails. A term is a known column, optionally prefixed "a." or "b.", or a select-list position,
   * followed by at most one asc or desc. For example "a.lastname DESC, 3" passes, while "lastname
   * nulls last" fails because it has three tokens.
   */
  private static String checkOrderBy(String orderBy) {
      // The -1 limit keeps trailing empty parts, so "lastname," or an empty string yields an empty
      // column name and is rejected.
      for (String part : orderBy.split(",", -1)) {
          String[] tokens = part.trim().split("\\s+");
          String column = tokens[0].toLowerCase(java.util.Locale.ROOT);
          // The prefix is removed before the lookup, so "b.notes" passes because notes is in the
          // set.
          if (column.startsWith("a.") || column.startsWith("b.")) {
              column = column.substring(2);
          }
          // A bare number such as "2" refers to a select-list position.
          boolean known = ORDER_BY_COLUMNS.contains(column) || column.matches("\\d+");
          boolean direction = tokens.length == 1
              || (tokens.length == 2 && (tokens[1].equalsIgnoreCase("asc") || tokens[1].equalsIgnoreCase("desc")));
          if (!known || !direction) {
              throw new IllegalArgumentException("Invalid order by: " + orderBy);
          }
      }
      // The input is returned as given, including its original case and spacing.
      return orderBy;
  }

  /**
   * Every non-null field of filter adds one condition. Conditions are joined with "and" when and
   * is true and with "or" when it is false. The and argument is only unboxed once a second
   * condition is appended, so it may be null when at most one field is set. filter itself must not
   * be null. Null orderBy, limit or offset leaves that clause out.
   */
  public java.util.List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> joinMaritalStatusMetadataByMaritalStatusId(VitalRecords filter, Long limit, Long offset, Boolean and, String orderBy) {
      java.util.List<ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs = new java.util.ArrayList<>();
      String any = "%";
      // The first condition opens the where clause. Each later condition is prefixed with the
      // connective.
      boolean first = true;
      StringBuffer query = new StringBuffer();
      query.append("select " + "a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, " + "b.marital_status_id, b.civil_information_name from vital_records a left join marital_status_metadata b on a.marital_status_id=b.marital_status_id ");
      // Conditions must be appended in the same field order as the bindings below, because the
      // parameter index advances by one per non-null field.
      if (filter.getVitalRecordsId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.vital_records_id = ?");
      }
      if (filter.getFirstname() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.firstname like ?");
      }
      if (filter.getMiddlename() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.middlename like ?");
      }
      if (filter.getLastname() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.lastname like ?");
      }
      if (filter.getGender() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.gender = ?");
      }
      if (filter.getBirthdate() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birthdate = ?");
      }
      if (filter.isBirthDayKnown() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birth_day_known = ?");
      }
      if (filter.isBirthMonthKnown() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birth_month_known = ?");
      }
      if (filter.isBirthYearEstimated() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birth_year_estimated = ?");
      }
      if (filter.getBirthcountry() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.birthcountry = ?");
      }
      if (filter.getFatherId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.father_id = ?");
      }
      if (filter.getMotherId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.mother_id = ?");
      }
      if (filter.getAddress() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.address like ?");
      }
      if (filter.getPhoneNumber() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.phone_number like ?");
      }
      if (filter.getEmail() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.email like ?");
      }
      if (filter.getNationalId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.national_id like ?");
      }
      if (filter.getOccupationId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.occupation_id = ?");
      }
      if (filter.getNotes() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.notes like ?");
      }
      if (filter.isDraft() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.draft = ?");
      }
      if (filter.getMaritalStatusId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.marital_status_id = ?");
      }
      if (filter.getJobtitle() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.jobtitle like ?");
      }
      if (filter.getCitizenshipId() != null) {
          if (first) {
             query.append(" where "); first = false;
          } else {
            if (and) { query.append(" and "); } else { query.append(" or "); }
          }
          query.append("a.citizenship_id = ?");
      }
      // orderBy is concatenated into the SQL, so it must pass checkOrderBy first.
      if (orderBy != null) {	
          query.append(" order by " + checkOrderBy(orderBy));
      }
      // limit and offset are Long values, so appending them puts only a number into the text.
      if (limit != null) {
          query.append(" limit " + limit);
      }
      if (offset != null) {
          query.append(" offset " + offset);
      }
      Connection con = store.getConnection();
      java.sql.PreparedStatement ps = null;
      try {
          ps = con.prepareStatement(query.toString());
          // JDBC parameter indexes start at 1.
          int i = 1;
          if (filter.getVitalRecordsId() != null) {
              ps.setObject(i, filter.getVitalRecordsId());
              i++;
          }
          if (filter.getFirstname() != null) {
              // Text fields match as substrings. Literal % and _ are prefixed with a backslash so
              // they are not treated as wildcards, and the value is then wrapped in %. For
              // example, "5%_a" is bound as "%5\%\_a%".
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
          if (filter.isBirthYearEstimated() != null) {
              ps.setObject(i, filter.isBirthYearEstimated());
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
          if (filter.getMotherId() != null) {
              ps.setObject(i, filter.getMotherId());
              i++;
          }
          if (filter.getAddress() != null) {
              String str = filter.getAddress().replaceAll("%", "\\\\%");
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
          if (filter.getMaritalStatusId() != null) {
              ps.setObject(i, filter.getMaritalStatusId());
              i++;
          }
          if (filter.getJobtitle() != null) {
              String str = filter.getJobtitle().replaceAll("%", "\\\\%");
              String data = str.replaceAll("_", "\\\\_");
            ps.setObject(i, any + data + any);
            i++;
          }
          if (filter.getCitizenshipId() != null) {
              ps.setObject(i, filter.getCitizenshipId());
              i++;
          }
          ps.executeQuery();
          // The result set is read back through getResultSet after executeQuery.
          java.sql.ResultSet rs = ps.getResultSet();
          while (rs.next()) {
              VitalRecords left = new VitalRecords();
              // Column positions follow the select list: 1 to 22 come from vital_records, 23 and
              // 24 from marital_status_metadata.
              left.setVitalRecordsId(rs.getLong(1));
              left.setFirstname(rs.getString(2));
              left.setMiddlename(rs.getString(3));
              left.setLastname(rs.getString(4));
              // These casts rely on the driver returning Integer or Long for these columns. A SQL
              // NULL comes back as a null reference.
              left.setGender((Integer)rs.getObject(5));
              left.setBirthdate(rs.getObject(6, java.time.LocalDate.class));
              // getBoolean returns false for SQL NULL, so a null flag is read back as false.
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
              // No joined row when the marital status id of the right side is null
              MaritalStatusMetadata right = null;
              // Column 23 is tested rather than column 20 because it is null exactly when the left
              // join found no match.
              if (rs.getObject(23) != null) {
                  right = new MaritalStatusMetadata();
                  right.setMaritalStatusId(rs.getLong(23));
                  right.setCivilInformationName(rs.getString(24));
              }
              pairs.add(new ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>(left, right));
          }
          rs.close();
          // The audit call runs after all rows are read, on the same connection, before it is
          // closed. It is skipped if reading fails.
          auditInsert(null, con, userId(), "joinMaritalStatusMetadata");
      } catch (java.sql.SQLException e) {
          // SQL failures surface to callers as unchecked exceptions.
          throw new RuntimeException(e);
      } finally {
           // The statement and connection are closed on every path. If a close throws, that
           // exception replaces any exception already propagating from the try block.
           try {
             if (ps != null) {
               ps.close();
             }
             con.close();
           } catch (java.sql.SQLException e) {
              throw new RuntimeException(e);
           }
      }
      return pairs;
  }

}

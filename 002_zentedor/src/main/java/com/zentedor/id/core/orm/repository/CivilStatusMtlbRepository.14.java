package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbRepository {
  IStore store;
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
      if (ps != null) {
        try {
          ps.close();
          con.close();
        } catch (SQLException e) {
          throw new RuntimeException(e);
        }
      }
    }
    return list;
  }

}

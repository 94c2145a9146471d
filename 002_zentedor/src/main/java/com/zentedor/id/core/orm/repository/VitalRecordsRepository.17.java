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
import org.springframework.stereotype.Repository;

@Repository
public class VitalRecordsRepository{

    IStore store;

    /*
    Finds the VitalRecords matching the filter, each paired with the record of its father (null when there is none)
    */
    public List<ValueInsensitiveKVPair<VitalRecords,VitalRecords>> joinVitalRecordsByFatherId(VitalRecords filter, Long limit,Long offset,Boolean and, String orderBy){
        List<ValueInsensitiveKVPair<VitalRecords,VitalRecords>> pairs=new ArrayList<>();
        String any="%";
        boolean first=true;
        StringBuffer query=new StringBuffer();

        query.append("select a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, b.vital_records_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birth_year_estimated, b.birthcountry, b.father_id, b.mother_id, b.address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.marital_status_id, b.jobtitle, b.citizenship_id from vital_records a left join vital_records b on a.father_id=b.vital_records_id ");
        
        if(filter.getVitalRecordsId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.vital_records_id = ?");
        }
        if(filter.getFirstname()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.firstname like ?");
        }
        if(filter.getMiddlename()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.middlename like ?");
        }
        if(filter.getLastname()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.lastname like ?");
        }
        if(filter.getGender()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.gender = ?");
        }
        if(filter.getBirthdate()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birthdate = ?");
        }
        if(filter.isBirthDayKnown()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birth_day_known = ?");
        }
        if(filter.isBirthMonthKnown()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birth_month_known = ?");
        }
        if(filter.isBirthYearEstimated()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birth_year_estimated = ?");
        }
        if(filter.getBirthcountry()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.birthcountry = ?");
        }
        if(filter.getFatherId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.father_id = ?");
        }
        if(filter.getMotherId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.mother_id = ?");
        }
        if(filter.getAddress()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.address like ?");
        }
        if(filter.getPhoneNumber()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.phone_number like ?");
        }
        if(filter.getEmail()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.email like ?");
        }
        if(filter.getNationalId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.national_id like ?");
        }
        if(filter.getOccupationId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.occupation_id = ?");
        }
        if(filter.getNotes()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.notes like ?");
        }
        if(filter.isDraft()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.draft = ?");
        }
        if(filter.getMaritalStatusId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.marital_status_id = ?");
        }
        if(filter.getJobtitle()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.jobtitle like ?");
        }
        if(filter.getCitizenshipId()!=null){
            if(first){
                query.append(" where ");first=false;
            }
            else if(and){
                query.append(" and ");
            }
            else{
                query.append(" or ");
            }
            query.append("a.citizenship_id = ?");
        }
        
        if(orderBy!=null){
            query.append(" order by "+orderBy);
        }

        if(limit!=null){
            query.append(" limit "+limit);
        }
        if(offset!=null){
            query.append(" offset "+offset);
        }
        Connection con=store.getConnection();
        PreparedStatement ps=null;
        try{
            ps=con.prepareStatement(query.toString());
            int i=1;
            if(filter.getVitalRecordsId()!=null){
                ps.setObject( i, (Long)filter.getVitalRecordsId() );i++;
            }
            if(filter.getFirstname()!=null){
                String str = (String) filter.getFirstname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getMiddlename()!=null){
                String str = (String) filter.getMiddlename().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getLastname()!=null){
                String str = (String) filter.getLastname().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getGender()!=null){
                ps.setObject( i, (Integer)filter.getGender() );i++;
            }
            if(filter.getBirthdate()!=null){
                ps.setObject( i, filter.getBirthdate());i++;
            }
            if(filter.isBirthDayKnown()!=null){
                ps.setObject( i, (Boolean)filter.isBirthDayKnown());i++;
            }
            if(filter.isBirthMonthKnown()!=null){
                ps.setObject( i, (Boolean)filter.isBirthMonthKnown());i++;
            }
            if(filter.isBirthYearEstimated()!=null){
                ps.setObject( i, (Boolean)filter.isBirthYearEstimated());i++;
            }
            if(filter.getBirthcountry()!=null){
                ps.setObject( i, (Long)filter.getBirthcountry() );i++;
            }
            if(filter.getFatherId()!=null){
                ps.setObject( i, (Long)filter.getFatherId() );i++;
            }
            if(filter.getMotherId()!=null){
                ps.setObject( i, (Long)filter.getMotherId() );i++;
            }
            if(filter.getAddress()!=null){
                String str = (String) filter.getAddress().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getPhoneNumber()!=null){
                String str = (String) filter.getPhoneNumber().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getEmail()!=null){
                String str = (String) filter.getEmail().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getNationalId()!=null){
                String str = (String) filter.getNationalId().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getOccupationId()!=null){
                ps.setObject( i, (Long)filter.getOccupationId() );i++;
            }
            if(filter.getNotes()!=null){
                String str = (String) filter.getNotes().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.isDraft()!=null){
                ps.setObject( i, (Boolean)filter.isDraft());i++;
            }
            if(filter.getMaritalStatusId()!=null){
                ps.setObject( i, (Long)filter.getMaritalStatusId() );i++;
            }
            if(filter.getJobtitle()!=null){
                String str = (String) filter.getJobtitle().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject( i, any+data+any );i++;
            }
            if(filter.getCitizenshipId()!=null){
                ps.setObject( i, (Long)filter.getCitizenshipId() );i++;
            }
            
            ps.executeQuery();
            ResultSet rs=ps.getResultSet();
            while(rs.next()){
                VitalRecords left=new VitalRecords();
                left.setVitalRecordsId(rs.getLong(1));
                left.setFirstname(rs.getString(2));
                left.setMiddlename(rs.getString(3));
                left.setLastname(rs.getString(4));
                left.setGender((Integer) rs.getObject(5));
                left.setBirthdate(rs.getObject(6,LocalDate.class));
                left.setBirthDayKnown(rs.getBoolean(7));
                left.setBirthMonthKnown(rs.getBoolean(8));
                left.setBirthYearEstimated(rs.getBoolean(9));
                left.setBirthcountry((Long) rs.getObject(10));
                left.setFatherId((Long) rs.getObject(11));
                left.setMotherId((Long) rs.getObject(12));
                left.setAddress(rs.getString(13));
                left.setPhoneNumber(rs.getString(14));
                left.setEmail(rs.getString(15));
                left.setNationalId(rs.getString(16));
                left.setOccupationId((Long) rs.getObject(17));
                left.setNotes(rs.getString(18));
                left.setDraft(rs.getBoolean(19));
                left.setMaritalStatusId((Long) rs.getObject(20));
                left.setJobtitle(rs.getString(21));
                left.setCitizenshipId((Long) rs.getObject(22));
                
                VitalRecords right=null;
                if(rs.getObject(23)!=null){
                    right=new VitalRecords();
                    right.setVitalRecordsId(rs.getLong(23));
                    right.setFirstname(rs.getString(24));
                    right.setMiddlename(rs.getString(25));
                    right.setLastname(rs.getString(26));
                    right.setGender((Integer) rs.getObject(27));
                    right.setBirthdate(rs.getObject(28,LocalDate.class));
                    right.setBirthDayKnown(rs.getBoolean(29));
                    right.setBirthMonthKnown(rs.getBoolean(30));
                    right.setBirthYearEstimated(rs.getBoolean(31));
                    right.setBirthcountry((Long) rs.getObject(32));
                    right.setFatherId((Long) rs.getObject(33));
                    right.setMotherId((Long) rs.getObject(34));
                    right.setAddress(rs.getString(35));
                    right.setPhoneNumber(rs.getString(36));
                    right.setEmail(rs.getString(37));
                    right.setNationalId(rs.getString(38));
                    right.setOccupationId((Long) rs.getObject(39));
                    right.setNotes(rs.getString(40));
                    right.setDraft(rs.getBoolean(41));
                    right.setMaritalStatusId((Long) rs.getObject(42));
                    right.setJobtitle(rs.getString(43));
                    right.setCitizenshipId((Long) rs.getObject(44));
                }
                pairs.add(new ValueInsensitiveKVPair(left,right));
            }
            rs.close();
            auditInsert(null, con, userId(), "joinVitalRecords");
        }
        catch(SQLException throwables){
            throw new RuntimeException(throwables);
        }
        finally{
            if(ps!=null){
                try{
                    ps.close();
                    con.close();
                }
                catch(SQLException throwables){
                    throw new RuntimeException(throwables);
                }
            }
        }
        return pairs;
    }

}

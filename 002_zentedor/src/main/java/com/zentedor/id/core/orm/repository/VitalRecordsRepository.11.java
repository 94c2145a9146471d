package com.zentedor.id.core.orm.repository;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

@Repository
public class VitalRecordsRepository {
    
    /**
     * Supplies the connection that each one-argument lookup opens and then closes.
     */
    IStore store;

    /**
     * Returns an empty list, never null, when con is null or no row has exactly this phone number.
     * A null phoneNumber binds SQL NULL, and "= NULL" matches no rows.
     */
    public List<VitalRecords> findByPhoneNumber(String phoneNumber, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            PreparedStatement stmt=con.prepareStatement("select * from vital_records where phone_number=?");
            stmt.setString(1, phoneNumber);
            ResultSet rs=stmt.executeQuery();
            while(rs.next()){
                bean=new VitalRecords();
                // getLong returns 0 for a SQL NULL id, but the getObject columns below keep NULL
                // as null.
                bean.setVitalRecordsId((Long)rs.getLong("vital_records_id"));
                bean.setFirstname((String)rs.getString("firstname"));
                bean.setMiddlename((String)rs.getString("middlename"));
                bean.setLastname((String)rs.getString("lastname"));
                // The cast assumes the driver returns Integer for this column. Any other wrapper
                // type fails here with ClassCastException and aborts the whole lookup.
                bean.setGender((Integer)rs.getObject("gender"));
                // This JDBC 4.2 conversion maps the column straight to LocalDate, and a NULL
                // birthdate stays null.
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                // getBoolean returns false for SQL NULL, so an unset flag reads the same as false.
                // This applies to every getBoolean column in these mappers, draft included.
                bean.setBirthDayKnown((Boolean)rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean)rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean)rs.getBoolean("birth_year_estimated"));
                // getObject keeps NULL as null. The Long cast needs a column the driver reports as
                // a 64-bit integer, such as BIGINT; an INTEGER column would come back as Integer
                // and fail the cast.
                bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                bean.setFatherId((Long)rs.getObject("father_id"));
                bean.setMotherId((Long)rs.getObject("mother_id"));
                bean.setAddress((String)rs.getString("address"));
                bean.setPhoneNumber((String)rs.getString("phone_number"));
                bean.setEmail((String)rs.getString("email"));
                bean.setNationalId((String)rs.getString("national_id"));
                bean.setOccupationId((Long)rs.getObject("occupation_id"));
                bean.setNotes((String)rs.getString("notes"));
                bean.setDraft((Boolean)rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                bean.setJobtitle((String)rs.getString("jobtitle"));
                bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                // Rows are added in the order the database returns them. No sorting is applied.
                beans.add(bean);
            }
        }
        return beans;
    }
    
    /**
     * Wraps the connection-taking findByEmail in its own transaction.
     */
    public List<VitalRecords> findByEmail(String email) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            // Turning autocommit off makes the commit and rollback below take effect. The commit
            // then ends the read transaction before the connection closes.
            con.setAutoCommit(false);
            // If the query throws, this assignment never happens, so the method returns the empty
            // list from above. A failed query and a query with no matches look the same to the
            // caller.
            beans=findByEmail(email,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                // A rollback failure is printed as well, and the method still goes on to close the
                // connection.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                // Runs on both the success and the failure path, so the connection opened above is
                // always handed back.
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByEmail(String email, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            // The match is exact and case-sensitive as far as the column's collation makes it so.
            // No pattern matching is done.
            PreparedStatement stmt=con.prepareStatement("select * from vital_records where email=?");
            stmt.setString(1, email);
            ResultSet rs=stmt.executeQuery();
            while(rs.next()){
                bean=new VitalRecords();
                bean.setVitalRecordsId((Long)rs.getLong("vital_records_id"));
                bean.setFirstname((String)rs.getString("firstname"));
                bean.setMiddlename((String)rs.getString("middlename"));
                bean.setLastname((String)rs.getString("lastname"));
                bean.setGender((Integer)rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean)rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean)rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean)rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                bean.setFatherId((Long)rs.getObject("father_id"));
                bean.setMotherId((Long)rs.getObject("mother_id"));
                bean.setAddress((String)rs.getString("address"));
                bean.setPhoneNumber((String)rs.getString("phone_number"));
                bean.setEmail((String)rs.getString("email"));
                bean.setNationalId((String)rs.getString("national_id"));
                bean.setOccupationId((Long)rs.getObject("occupation_id"));
                bean.setNotes((String)rs.getString("notes"));
                bean.setDraft((Boolean)rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                bean.setJobtitle((String)rs.getString("jobtitle"));
                bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Returns null when nothing matches or when the query fails.
     */
    public VitalRecords findByNationalId(String nationalId) {
        Connection con=store.getConnection();
        VitalRecords bean=null;
        try {
            con.setAutoCommit(false);
            bean=findByNationalId(nationalId,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return bean;
    }

    /**
     * Returns null both when no row matches and when con is null.
     */
    public VitalRecords findByNationalId(String nationalId, Connection con)  throws SQLException {
        VitalRecords bean=null;
        if(con!=null) {
            PreparedStatement stmt=con.prepareStatement("select * from vital_records where national_id=?");
            stmt.setString(1, nationalId);
            ResultSet rs=stmt.executeQuery();
            // Only the first row is mapped. With no ORDER BY, if several rows share a national_id,
            // which one comes back depends on the database's row order.
            if(rs.next()){
                bean=new VitalRecords();
                bean.setVitalRecordsId((Long)rs.getLong("vital_records_id"));
                bean.setFirstname((String)rs.getString("firstname"));
                bean.setMiddlename((String)rs.getString("middlename"));
                bean.setLastname((String)rs.getString("lastname"));
                bean.setGender((Integer)rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean)rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean)rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean)rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                bean.setFatherId((Long)rs.getObject("father_id"));
                bean.setMotherId((Long)rs.getObject("mother_id"));
                bean.setAddress((String)rs.getString("address"));
                bean.setPhoneNumber((String)rs.getString("phone_number"));
                bean.setEmail((String)rs.getString("email"));
                bean.setNationalId((String)rs.getString("national_id"));
                bean.setOccupationId((Long)rs.getObject("occupation_id"));
                bean.setNotes((String)rs.getString("notes"));
                bean.setDraft((Boolean)rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                bean.setJobtitle((String)rs.getString("jobtitle"));
                bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
            }
        }
        return bean;
    }

    /**
     * Transactional wrapper around the connection-taking findByOccupationId. It returns an empty
     * list on failure.
     */
    public List<VitalRecords> findByOccupationId(Long occupationId) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByOccupationId(occupationId,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByOccupationId(Long occupationId, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            Statement stmt=con.createStatement();
            // The id is written into the SQL text. A null occupationId becomes
            // "occupation_id=null", which under SQL comparison rules matches no rows and yields an
            // empty list.
            ResultSet rs=stmt.executeQuery("select * from vital_records where occupation_id="+occupationId);
            while(rs.next()){
                bean=new VitalRecords();
                bean.setVitalRecordsId((Long)rs.getLong("vital_records_id"));
                bean.setFirstname((String)rs.getString("firstname"));
                bean.setMiddlename((String)rs.getString("middlename"));
                bean.setLastname((String)rs.getString("lastname"));
                bean.setGender((Integer)rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean)rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean)rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean)rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                bean.setFatherId((Long)rs.getObject("father_id"));
                bean.setMotherId((Long)rs.getObject("mother_id"));
                bean.setAddress((String)rs.getString("address"));
                bean.setPhoneNumber((String)rs.getString("phone_number"));
                bean.setEmail((String)rs.getString("email"));
                bean.setNationalId((String)rs.getString("national_id"));
                bean.setOccupationId((Long)rs.getObject("occupation_id"));
                bean.setNotes((String)rs.getString("notes"));
                bean.setDraft((Boolean)rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                bean.setJobtitle((String)rs.getString("jobtitle"));
                bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Transactional wrapper around the connection-taking findByNotes. It returns an empty list on
     * failure.
     */
    public List<VitalRecords> findByNotes(String notes) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByNotes(notes,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByNotes(String notes, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            // Compares the whole notes text for equality, so a fragment of a note finds nothing.
            PreparedStatement stmt=con.prepareStatement("select * from vital_records where notes=?");
            stmt.setString(1, notes);
            ResultSet rs=stmt.executeQuery();
            while(rs.next()){
                bean=new VitalRecords();
                bean.setVitalRecordsId((Long)rs.getLong("vital_records_id"));
                bean.setFirstname((String)rs.getString("firstname"));
                bean.setMiddlename((String)rs.getString("middlename"));
                bean.setLastname((String)rs.getString("lastname"));
                bean.setGender((Integer)rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean)rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean)rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean)rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                bean.setFatherId((Long)rs.getObject("father_id"));
                bean.setMotherId((Long)rs.getObject("mother_id"));
                bean.setAddress((String)rs.getString("address"));
                bean.setPhoneNumber((String)rs.getString("phone_number"));
                bean.setEmail((String)rs.getString("email"));
                bean.setNationalId((String)rs.getString("national_id"));
                bean.setOccupationId((Long)rs.getObject("occupation_id"));
                bean.setNotes((String)rs.getString("notes"));
                bean.setDraft((Boolean)rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                bean.setJobtitle((String)rs.getString("jobtitle"));
                bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Transactional wrapper around the connection-taking findByDraft. It returns an empty list on
     * failure.
     */
    public List<VitalRecords> findByDraft(Boolean draft) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByDraft(draft,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByDraft(Boolean draft, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            Statement stmt=con.createStatement();
            // The Boolean is rendered as the literal true or false, as in "draft=true". A null
            // argument becomes "draft=null", which matches nothing, so rows with a NULL draft are
            // never returned here.
            ResultSet rs=stmt.executeQuery("select * from vital_records where draft="+draft);
            while(rs.next()){
                bean=new VitalRecords();
                bean.setVitalRecordsId((Long)rs.getLong("vital_records_id"));
                bean.setFirstname((String)rs.getString("firstname"));
                bean.setMiddlename((String)rs.getString("middlename"));
                bean.setLastname((String)rs.getString("lastname"));
                bean.setGender((Integer)rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean)rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean)rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean)rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                bean.setFatherId((Long)rs.getObject("father_id"));
                bean.setMotherId((Long)rs.getObject("mother_id"));
                bean.setAddress((String)rs.getString("address"));
                bean.setPhoneNumber((String)rs.getString("phone_number"));
                bean.setEmail((String)rs.getString("email"));
                bean.setNationalId((String)rs.getString("national_id"));
                bean.setOccupationId((Long)rs.getObject("occupation_id"));
                bean.setNotes((String)rs.getString("notes"));
                bean.setDraft((Boolean)rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                bean.setJobtitle((String)rs.getString("jobtitle"));
                bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Transactional wrapper around the connection-taking findByMaritalStatusId. It returns an
     * empty list on failure.
     */
    public List<VitalRecords> findByMaritalStatusId(Long maritalStatusId) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByMaritalStatusId(maritalStatusId,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

    public List<VitalRecords> findByMaritalStatusId(Long maritalStatusId, Connection con)  throws SQLException {
        List<VitalRecords> beans=new ArrayList();
        VitalRecords bean=null;
        if(con!=null) {
            Statement stmt=con.createStatement();
            // A null maritalStatusId renders as "marital_status_id=null" and returns an empty list
            // rather than the rows whose status is unset.
            ResultSet rs=stmt.executeQuery("select * from vital_records where marital_status_id="+maritalStatusId);
            while(rs.next()){
                bean=new VitalRecords();
                bean.setVitalRecordsId((Long)rs.getLong("vital_records_id"));
                bean.setFirstname((String)rs.getString("firstname"));
                bean.setMiddlename((String)rs.getString("middlename"));
                bean.setLastname((String)rs.getString("lastname"));
                bean.setGender((Integer)rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean)rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean)rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean)rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long)rs.getObject("birthcountry"));
                bean.setFatherId((Long)rs.getObject("father_id"));
                bean.setMotherId((Long)rs.getObject("mother_id"));
                bean.setAddress((String)rs.getString("address"));
                bean.setPhoneNumber((String)rs.getString("phone_number"));
                bean.setEmail((String)rs.getString("email"));
                bean.setNationalId((String)rs.getString("national_id"));
                bean.setOccupationId((Long)rs.getObject("occupation_id"));
                bean.setNotes((String)rs.getString("notes"));
                bean.setDraft((Boolean)rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
                bean.setJobtitle((String)rs.getString("jobtitle"));
                bean.setCitizenshipId((Long)rs.getObject("citizenship_id"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Transactional wrapper around the connection-taking findByJobtitle. Like the other wrappers,
     * it commits on success, rolls back and returns an empty list on SQLException, and always
     * closes the connection.
     */
    public List<VitalRecords> findByJobtitle(String jobtitle) {
        Connection con=store.getConnection();
        List<VitalRecords> beans=new ArrayList();
        try {
            con.setAutoCommit(false);
            beans=findByJobtitle(jobtitle,con);
            con.commit();
        } catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                con.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
            } 
        }
        return beans;
    }

}

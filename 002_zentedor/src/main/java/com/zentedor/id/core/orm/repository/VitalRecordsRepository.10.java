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

/**
 * Spring repository over the vital_records table. Each lookup comes in two forms. The one-argument
 * form opens, commits and closes its own connection. The form that takes a Connection runs on the
 * caller's connection and leaves it open.
 */
@Repository
public class VitalRecordsRepository {

    IStore store;

    /**
     * Runs the lookup in its own transaction on a fresh store connection. Any SQLException is
     * printed, rolled back and swallowed, so on failure the caller gets an empty list, the same as
     * no matches. The connection is closed on every path.
     */
    public List<VitalRecords> findByBirthDayKnown(Boolean birth_day_known) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            // Autocommit is off so that the commit or rollback below ends the read.
            con.setAutoCommit(false);

            // list is replaced only after the query has read every row, so a failure partway
            // leaves it empty rather than half filled.
            list = this.findByBirthDayKnown( birth_day_known,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Uses the caller's connection and neither commits nor closes it, so the read can join a
     * larger transaction; SQLException propagates to the caller. A null connection gives an empty
     * list.
     */
    public List<VitalRecords> findByBirthDayKnown(Boolean birth_day_known, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            Statement stmt;
            ResultSet rs = null;

            stmt = con.createStatement();
            // The flag is concatenated as text. true gives "birth_day_known=true". A null argument
            // gives "birth_day_known=null", which never matches in SQL, so the result is empty.
            rs = stmt.executeQuery("select * from vital_records where birth_day_known=" + birth_day_known);

            while (rs.next()) {
                // A new bean per row, so list entries never share state.
                bean = new VitalRecords();

                // getLong returns 0 for SQL NULL, so a missing id reads as 0, not null.
                bean.setVitalRecordsId((long) rs.getLong("vital_records_id"));
                bean.setFirstname((String) rs.getString("firstname"));
                bean.setMiddlename((String) rs.getString("middlename"));
                bean.setLastname((String) rs.getString("lastname"));
                // getObject keeps SQL NULL as null. The cast holds only while the driver returns
                // Integer for gender; otherwise it throws ClassCastException.
                bean.setGender((Integer) rs.getObject("gender"));
                // The typed getObject leaves a NULL birthdate as null.
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                // getBoolean returns false for SQL NULL, so a null flag reads the same as an
                // explicit false. This holds for every getBoolean column here, draft included.
                bean.setBirthDayKnown((Boolean) rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean) rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean) rs.getBoolean("birth_year_estimated"));
                // Nullable id columns go through getObject so null survives. Each cast expects the
                // driver to return Long for that column.
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setMotherId((Long) rs.getObject("mother_id"));
                bean.setAddress((String) rs.getString("address"));
                bean.setPhoneNumber((String) rs.getString("phone_number"));
                bean.setEmail((String) rs.getString("email"));
                bean.setNationalId((String) rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes((String) rs.getString("notes"));
                bean.setDraft((Boolean) rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setJobtitle((String) rs.getString("jobtitle"));
                bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown: failures are logged and give an empty
     * list, and the connection is always closed.
     */
    public List<VitalRecords> findByBirthMonthKnown(Boolean birth_month_known) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByBirthMonthKnown( birth_month_known,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract as the birth_day_known overload.
     */
    public List<VitalRecords> findByBirthMonthKnown(Boolean birth_month_known, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            Statement stmt;
            ResultSet rs = null;

            stmt = con.createStatement();
            // true gives "birth_month_known=true". null gives "birth_month_known=null", which
            // matches no row.
            rs = stmt.executeQuery("select * from vital_records where birth_month_known=" + birth_month_known);

            while (rs.next()) {
                bean = new VitalRecords();

                bean.setVitalRecordsId((long) rs.getLong("vital_records_id"));
                bean.setFirstname((String) rs.getString("firstname"));
                bean.setMiddlename((String) rs.getString("middlename"));
                bean.setLastname((String) rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean) rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean) rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean) rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setMotherId((Long) rs.getObject("mother_id"));
                bean.setAddress((String) rs.getString("address"));
                bean.setPhoneNumber((String) rs.getString("phone_number"));
                bean.setEmail((String) rs.getString("email"));
                bean.setNationalId((String) rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes((String) rs.getString("notes"));
                bean.setDraft((Boolean) rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setJobtitle((String) rs.getString("jobtitle"));
                bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByBirthYearEstimated(Boolean birth_year_estimated) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByBirthYearEstimated( birth_year_estimated,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract as the birth_day_known overload.
     */
    public List<VitalRecords> findByBirthYearEstimated(Boolean birth_year_estimated, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            Statement stmt;
            ResultSet rs = null;

            stmt = con.createStatement();
            // null gives "birth_year_estimated=null", which matches no row.
            rs = stmt.executeQuery("select * from vital_records where birth_year_estimated=" + birth_year_estimated);

            while (rs.next()) {
                bean = new VitalRecords();

                bean.setVitalRecordsId((long) rs.getLong("vital_records_id"));
                bean.setFirstname((String) rs.getString("firstname"));
                bean.setMiddlename((String) rs.getString("middlename"));
                bean.setLastname((String) rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean) rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean) rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean) rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setMotherId((Long) rs.getObject("mother_id"));
                bean.setAddress((String) rs.getString("address"));
                bean.setPhoneNumber((String) rs.getString("phone_number"));
                bean.setEmail((String) rs.getString("email"));
                bean.setNationalId((String) rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes((String) rs.getString("notes"));
                bean.setDraft((Boolean) rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setJobtitle((String) rs.getString("jobtitle"));
                bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByBirthcountry(Long birthcountry) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByBirthcountry( birthcountry,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract; a null id gives an empty list.
     */
    public List<VitalRecords> findByBirthcountry(Long birthcountry, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            Statement stmt;
            ResultSet rs = null;

            stmt = con.createStatement();
            // A Long concatenates as plain digits, so 42 gives "birthcountry=42". null gives
            // "birthcountry=null", which matches no row.
            rs = stmt.executeQuery("select * from vital_records where birthcountry=" + birthcountry);

            while (rs.next()) {
                bean = new VitalRecords();

                bean.setVitalRecordsId((long) rs.getLong("vital_records_id"));
                bean.setFirstname((String) rs.getString("firstname"));
                bean.setMiddlename((String) rs.getString("middlename"));
                bean.setLastname((String) rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean) rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean) rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean) rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setMotherId((Long) rs.getObject("mother_id"));
                bean.setAddress((String) rs.getString("address"));
                bean.setPhoneNumber((String) rs.getString("phone_number"));
                bean.setEmail((String) rs.getString("email"));
                bean.setNationalId((String) rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes((String) rs.getString("notes"));
                bean.setDraft((Boolean) rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setJobtitle((String) rs.getString("jobtitle"));
                bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByFatherId(Long father_id) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByFatherId( father_id,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract. Only records whose father_id equals the argument are
     * returned.
     */
    public List<VitalRecords> findByFatherId(Long father_id, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            Statement stmt;
            ResultSet rs = null;

            stmt = con.createStatement();
            // 7 gives "father_id=7". null gives "father_id=null", which matches nothing, so
            // records with no father are not found this way.
            rs = stmt.executeQuery("select * from vital_records where father_id=" + father_id);

            while (rs.next()) {
                bean = new VitalRecords();

                bean.setVitalRecordsId((long) rs.getLong("vital_records_id"));
                bean.setFirstname((String) rs.getString("firstname"));
                bean.setMiddlename((String) rs.getString("middlename"));
                bean.setLastname((String) rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean) rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean) rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean) rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setMotherId((Long) rs.getObject("mother_id"));
                bean.setAddress((String) rs.getString("address"));
                bean.setPhoneNumber((String) rs.getString("phone_number"));
                bean.setEmail((String) rs.getString("email"));
                bean.setNationalId((String) rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes((String) rs.getString("notes"));
                bean.setDraft((Boolean) rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setJobtitle((String) rs.getString("jobtitle"));
                bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByMotherId(Long mother_id) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByMotherId( mother_id,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract as the father_id overload.
     */
    public List<VitalRecords> findByMotherId(Long mother_id, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            Statement stmt;
            ResultSet rs = null;

            stmt = con.createStatement();
            // null gives "mother_id=null", which matches nothing, so records with no mother are
            // not found this way.
            rs = stmt.executeQuery("select * from vital_records where mother_id=" + mother_id);

            while (rs.next()) {
                bean = new VitalRecords();

                bean.setVitalRecordsId((long) rs.getLong("vital_records_id"));
                bean.setFirstname((String) rs.getString("firstname"));
                bean.setMiddlename((String) rs.getString("middlename"));
                bean.setLastname((String) rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean) rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean) rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean) rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setMotherId((Long) rs.getObject("mother_id"));
                bean.setAddress((String) rs.getString("address"));
                bean.setPhoneNumber((String) rs.getString("phone_number"));
                bean.setEmail((String) rs.getString("email"));
                bean.setNationalId((String) rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes((String) rs.getString("notes"));
                bean.setDraft((Boolean) rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setJobtitle((String) rs.getString("jobtitle"));
                bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown.
     */
    public List<VitalRecords> findByAddress(String address) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByAddress( address,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Same caller-owned connection contract. Unlike the other lookups, the value is bound as a
     * parameter rather than concatenated, so quotes or other characters in the address are
     * compared as data.
     */
    public List<VitalRecords> findByAddress(String address, Connection con) throws SQLException {
        List<VitalRecords> list = new ArrayList<>();
        VitalRecords bean = null;
        if (con != null) {
            PreparedStatement stmt;
            ResultSet rs = null;

            // bound parameter; a null address matches no row, as "address=null" did
            stmt = con.prepareStatement("select * from vital_records where address=?");
            stmt.setString(1, address);
            rs = stmt.executeQuery();

            while (rs.next()) {
                bean = new VitalRecords();

                bean.setVitalRecordsId((long) rs.getLong("vital_records_id"));
                bean.setFirstname((String) rs.getString("firstname"));
                bean.setMiddlename((String) rs.getString("middlename"));
                bean.setLastname((String) rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown((Boolean) rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown((Boolean) rs.getBoolean("birth_month_known"));
                bean.setBirthYearEstimated((Boolean) rs.getBoolean("birth_year_estimated"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setMotherId((Long) rs.getObject("mother_id"));
                bean.setAddress((String) rs.getString("address"));
                bean.setPhoneNumber((String) rs.getString("phone_number"));
                bean.setEmail((String) rs.getString("email"));
                bean.setNationalId((String) rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes((String) rs.getString("notes"));
                bean.setDraft((Boolean) rs.getBoolean("draft"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setJobtitle((String) rs.getString("jobtitle"));
                bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Same own-transaction contract as findByBirthDayKnown: failures are printed, rolled back and
     * answered with an empty list, and the connection is always closed.
     */
    public List<VitalRecords> findByPhoneNumber(String phone_number) {
        Connection con = store.getConnection();

        List<VitalRecords> list = new ArrayList<>();

        try {
            con.setAutoCommit(false);

            list = this.findByPhoneNumber( phone_number,  con);
            con.commit();
        } catch (SQLException e) {

            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e1) {

                e1.printStackTrace();
            }

        } finally {
            try {
                con.close();
            } catch (SQLException e) {

                e.printStackTrace();
            }
        }

        return list;
    }

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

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
 * Data access for rows of civil_status_mtlb_history. Every finder comes in two forms. The
 * one-argument form borrows a connection from store and runs the query in its own transaction. The
 * form taking a Connection uses the caller's connection and never commits, rolls back or closes
 * it.
 */
@Repository
public class CivilStatusMtlbHistoryRepository {

    /**
     * Read only by the one-argument finders, each of which takes a fresh connection from it and
     * closes that connection before returning.
     */
    IStore store;


    /**
     * Runs on the caller's connection and leaves transaction control to the caller. A null
     * connection yields an empty list rather than an exception. SQL '=' is never true against
     * NULL, so rows whose notes column is NULL are never returned.
     */
    public List<CivilStatusMtlbHistory> findByNotes(String notes, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // The value is bound as a parameter rather than written into the SQL text. Columns are
            // read back by name below, so their order in this select list does not matter.
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where notes=?");
            stmt.setString(1, notes);
            ResultSet rs = stmt.executeQuery();
            // No matching rows leave the loop unentered and the method returns an empty, non-null
            // list.
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                // getLong turns a NULL hsno into 0, unlike the nullable id columns below.
                bean.setHsno(rs.getLong("hsno"));
                // Reading through getObject with a cast keeps SQL NULL as null instead of 0. It
                // relies on the driver returning a Long for this column; another numeric type
                // would fail the cast with a ClassCastException.
                bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                // Same pattern with Integer: a NULL gender stays null, and the driver must hand
                // back an Integer.
                bean.setGender((Integer) rs.getObject("gender"));
                // The typed getObject overload converts the SQL date directly to LocalDate, with
                // no time-of-day or time zone involved. A NULL birthdate stays null.
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                // getBoolean maps SQL NULL to false, so an unknown flag reads the same as an
                // explicit false.
                bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setModherId((Long) rs.getObject("modher_id"));
                bean.setStreetAddress(rs.getString("street_address"));
                bean.setPhoneNumber(rs.getString("phone_number"));
                bean.setEmail(rs.getString("email"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes(rs.getString("notes"));
                bean.setDraft(rs.getBoolean("draft"));
                bean.setApplicationType((Integer) rs.getObject("application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                // A new bean is created for every row, so each list entry is a distinct object
                // even though the variable is reused.
                beans.add(bean);
            }
        }
        return beans;
    }


    /**
     * Wraps the connection-taking overload in a transaction of its own. If any SQLException
     * occurs, it is printed and the transaction is rolled back. The method then returns an empty
     * list, which callers cannot tell apart from "no matching rows".
     */
    public List<CivilStatusMtlbHistory> findByDraft(Boolean draft) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            // Auto-commit is turned off so the query runs inside a transaction that ends in
            // exactly one commit or rollback.
            con.setAutoCommit(false);
            beans = findByDraft(draft, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            // The close sits in finally so the connection goes back after both success and
            // failure. A failed close is only printed and does not change the returned list.
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }


    /**
     * Runs on the caller's connection, which must already be open. A null connection yields an
     * empty list.
     */
    public List<CivilStatusMtlbHistory> findByDraft(Boolean draft, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            Statement stmt = con.createStatement();
            // The Boolean is written into the SQL text through its string form. For example, true
            // gives "where draft=true". A null argument gives "draft=null", which matches no rows
            // in SQL, so the result is empty.
            ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where draft=" + draft);
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setModherId((Long) rs.getObject("modher_id"));
                bean.setStreetAddress(rs.getString("street_address"));
                bean.setPhoneNumber(rs.getString("phone_number"));
                bean.setEmail(rs.getString("email"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes(rs.getString("notes"));
                bean.setDraft(rs.getBoolean("draft"));
                bean.setApplicationType((Integer) rs.getObject("application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper with the same commit, rollback and close behaviour as
     * findByDraft(Boolean). A failure returns an empty list.
     */
    public List<CivilStatusMtlbHistory> findByApplicationType(Integer applicationType) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByApplicationType(applicationType, con);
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
        return beans;
    }


    /**
     * Connection-taking form of the application_type lookup. The caller owns the transaction and
     * the connection.
     */
    public List<CivilStatusMtlbHistory> findByApplicationType(Integer applicationType, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            Statement stmt = con.createStatement();
            // The Integer is appended as decimal text. For example, 3 gives "where
            // application_type=3". A null argument gives "application_type=null" and therefore no
            // rows.
            ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where application_type=" + applicationType);
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setModherId((Long) rs.getObject("modher_id"));
                bean.setStreetAddress(rs.getString("street_address"));
                bean.setPhoneNumber(rs.getString("phone_number"));
                bean.setEmail(rs.getString("email"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes(rs.getString("notes"));
                bean.setDraft(rs.getBoolean("draft"));
                bean.setApplicationType((Integer) rs.getObject("application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper around the birth_year_estimated lookup. On a SQLException it rolls
     * back and returns an empty list.
     */
    public List<CivilStatusMtlbHistory> findByBirthYearEstimated(Boolean birthYearEstimated) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByBirthYearEstimated(birthYearEstimated, con);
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
        return beans;
    }


    /**
     * Connection-taking form. It reads the caller's connection without committing or closing it.
     */
    public List<CivilStatusMtlbHistory> findByBirthYearEstimated(Boolean birthYearEstimated, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            Statement stmt = con.createStatement();
            // Stored rows whose flag is NULL never match either true or false here, because '='
            // against NULL is not true. The mapping below still reads such rows as false, so
            // returned beans and the filter can disagree on what "false" means.
            ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where birth_year_estimated=" + birthYearEstimated);
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setModherId((Long) rs.getObject("modher_id"));
                bean.setStreetAddress(rs.getString("street_address"));
                bean.setPhoneNumber(rs.getString("phone_number"));
                bean.setEmail(rs.getString("email"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes(rs.getString("notes"));
                bean.setDraft(rs.getBoolean("draft"));
                bean.setApplicationType((Integer) rs.getObject("application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper around the marital_status_id lookup, with the same failure handling as
     * the other one-argument finders.
     */
    public List<CivilStatusMtlbHistory> findByMaritalStatusId(Long maritalStatusId) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByMaritalStatusId(maritalStatusId, con);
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
        return beans;
    }


    /**
     * Connection-taking form. The caller owns commit, rollback and close.
     */
    public List<CivilStatusMtlbHistory> findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            Statement stmt = con.createStatement();
            // The Long is appended as decimal text. For example, 12 gives "where
            // marital_status_id=12". A null argument matches no rows.
            ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where marital_status_id=" + maritalStatusId);
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setModherId((Long) rs.getObject("modher_id"));
                bean.setStreetAddress(rs.getString("street_address"));
                bean.setPhoneNumber(rs.getString("phone_number"));
                bean.setEmail(rs.getString("email"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes(rs.getString("notes"));
                bean.setDraft(rs.getBoolean("draft"));
                bean.setApplicationType((Integer) rs.getObject("application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper around the status lookup. A failure is printed, rolled back and
     * returned as an empty list.
     */
    public List<CivilStatusMtlbHistory> findByStatus(Integer status) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByStatus(status, con);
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
        return beans;
    }


    /**
     * Connection-taking form. The caller owns the transaction and the connection.
     */
    public List<CivilStatusMtlbHistory> findByStatus(Integer status, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            Statement stmt = con.createStatement();
            // The Integer is appended as text. For example, 2 gives "where status=2". A null
            // argument gives "status=null", which returns no rows.
            ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where status=" + status);
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong("hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject("birthcountry"));
                bean.setFatherId((Long) rs.getObject("father_id"));
                bean.setModherId((Long) rs.getObject("modher_id"));
                bean.setStreetAddress(rs.getString("street_address"));
                bean.setPhoneNumber(rs.getString("phone_number"));
                bean.setEmail(rs.getString("email"));
                bean.setNationalId(rs.getString("national_id"));
                bean.setOccupationId((Long) rs.getObject("occupation_id"));
                bean.setNotes(rs.getString("notes"));
                bean.setDraft(rs.getBoolean("draft"));
                bean.setApplicationType((Integer) rs.getObject("application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
                bean.setStatus((Integer) rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }


    /**
     * Transactional wrapper that hands the byte array to the two-argument overload on a fresh
     * connection. A SQLException is printed, rolled back and turned into an empty list, and the
     * connection is closed either way.
     */
    public List<CivilStatusMtlbHistory> findByLeftThumb(byte[] leftThumb) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByLeftThumb(leftThumb, con);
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
        return beans;
    }

}

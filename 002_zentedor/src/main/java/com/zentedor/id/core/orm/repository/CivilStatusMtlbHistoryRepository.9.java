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
 * Repository for civil status history records. Uses the store to obtain connections
 * and maps query results onto history beans.
 */
@Repository
public class CivilStatusMtlbHistoryRepository {

    IStore store;

    /**
     * Returns history rows whose face column equals the given bytes exactly. The caller owns the
     * connection and its transaction: nothing here commits, rolls back or closes it, and any
     * SQLException reaches the caller.
     */
    public List<CivilStatusMtlbHistory> findByFace(byte[] face, Connection con) throws SQLException {

        // Starts empty so that the no-connection case and the no-match case both return an empty
        // list rather than null.
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        // A null connection skips the query entirely and returns the empty list instead of
        // throwing.
        if (con != null) {
            // The face is binary, so it is bound as a parameter instead of being concatenated
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where face=?");
            // A null face binds SQL NULL, and face=NULL is never true, so the result is empty.
            stmt.setBytes(1, face);
            ResultSet rs = stmt.executeQuery();
            // Each row becomes a new bean. The query has no order by, so the list follows whatever
            // order the database returns.
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                // getLong turns SQL NULL into 0, so hsno is read as if always present.
                bean.setHsno(rs.getLong("hsno"));
                // getObject with a cast keeps SQL NULL as null instead of 0. The cast only works
                // if the driver returns a Long for this column; any other numeric type throws
                // ClassCastException.
                bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                // Gender, application type and status are cast to Integer, so the driver must
                // return an Integer for these columns. NULL stays null.
                bean.setGender((Integer) rs.getObject("gender"));
                // The date is read directly into a LocalDate through the typed JDBC getter, with
                // no time zone conversion. NULL gives null.
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                // getBoolean turns SQL NULL into false, so an unknown flag reads the same as an
                // explicit false. The same holds for the other boolean columns below.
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
     * Takes its own connection from the store, runs the lookup in one transaction and always
     * closes the connection afterwards. Errors are printed rather than thrown and give an empty
     * list.
     */
    public List<CivilStatusMtlbHistory> findByCityAddress(String cityAddress) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            // Auto-commit is switched off so the read runs in one transaction, which ends with the
            // commit below or with the rollback in the catch block.
            con.setAutoCommit(false);
            beans = findByCityAddress(cityAddress, con);
            con.commit();
        } catch (SQLException e) {
            // The SQLException is printed and not rethrown. Because the assignment from the inner
            // call never completes, beans still holds the empty list, so a failed query and a
            // query with no matches look the same to the caller.
            e.printStackTrace();
            try {
                // A failure during rollback is only printed, so control still reaches the finally
                // block and the connection is closed.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                // Runs on both the success path and the failure path. A failure to close is
                // printed and the beans are still returned.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Variant for callers that already hold a connection and a transaction. Exceptions propagate
     * to them, and a null connection gives an empty list.
     */
    public List<CivilStatusMtlbHistory> findByCityAddress(String cityAddress, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where city_address=?");
            // Matching is exact equality as the database compares strings. A null city binds SQL
            // NULL and matches no rows.
            stmt.setString(1, cityAddress);
            ResultSet rs = stmt.executeQuery();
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
     * Same transaction and error handling as the city lookup: its own connection, commit on
     * success, rollback and an empty list on failure, and close in every case.
     */
    public List<CivilStatusMtlbHistory> findByZipCode(String zipCode) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByZipCode(zipCode, con);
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
     * Uses the caller's connection and leaves commit and close to the caller. A null connection
     * gives an empty list.
     */
    public List<CivilStatusMtlbHistory> findByZipCode(String zipCode, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where zip_code=?");
            // A null zip code binds SQL NULL and matches no rows. Other values must equal the
            // stored text exactly.
            stmt.setString(1, zipCode);
            ResultSet rs = stmt.executeQuery();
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
     * Own-connection wrapper around the lookup below. Failures are printed and return an empty
     * list.
     */
    public List<CivilStatusMtlbHistory> findByResidenceCountryId(Long residenceCountryId) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByResidenceCountryId(residenceCountryId, con);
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
     * Uses the caller's connection and lets SQLException propagate. A null connection gives an
     * empty list.
     */
    public List<CivilStatusMtlbHistory> findByResidenceCountryId(Long residenceCountryId, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            Statement stmt = con.createStatement();
            // The id is appended to the query text instead of being bound, so a null id renders as
            // the literal null, the comparison is never true and an empty list comes back.
            ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where residence_country_id=" + residenceCountryId);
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
     * Own-connection wrapper with the same commit, rollback and close sequence as the other
     * lookups.
     */
    public List<CivilStatusMtlbHistory> findByPrimaryCitizenship(Long primaryCitizenship) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByPrimaryCitizenship(primaryCitizenship, con);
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
     * Uses the caller's connection and leaves transaction control to the caller.
     */
    public List<CivilStatusMtlbHistory> findByPrimaryCitizenship(Long primaryCitizenship, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            Statement stmt = con.createStatement();
            // As with the residence country lookup, the id is written into the query text; a null
            // id becomes the literal null and matches no rows.
            ResultSet rs = stmt.executeQuery("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where primary_citizenship=" + primaryCitizenship);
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
     * Own-connection wrapper. A failed query is reported only through the printed stack trace and
     * returns an empty list.
     */
    public List<CivilStatusMtlbHistory> findByOtherCitizenshipCsv(String otherCitizenshipCsv) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();

        try {
            con.setAutoCommit(false);
            beans = findByOtherCitizenshipCsv(otherCitizenshipCsv, con);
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
     * Uses the caller's connection and lets SQLException propagate to the caller.
     */
    public List<CivilStatusMtlbHistory> findByOtherCitizenshipCsv(String otherCitizenshipCsv, Connection con) throws SQLException {

        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;

        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where other_citizenship_csv=?");
            // The whole column is compared with the argument, so one citizenship inside a longer
            // stored list is not found. The argument must equal the stored text exactly, and null
            // matches nothing.
            stmt.setString(1, otherCitizenshipCsv);
            ResultSet rs = stmt.executeQuery();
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

}

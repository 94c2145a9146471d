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
 * Reads civil status history records by a single column. Each finder has a
 * variant that opens its own transaction and one that uses a given connection.
 */
@Repository
public class CivilStatusMtlbHistoryRepository {
    /**
     * Source of connections for the finders that take no connection. Each of those finders gets
     * its own connection here and closes it before returning.
     */
    IStore store;

    /**
     * Runs the lookup in a transaction it opens and closes itself. A SQLException is printed and
     * never thrown, so callers see an empty list both when no row matches and when the query
     * failed.
     */
    public List<CivilStatusMtlbHistory> findByCivilStatusMtlbId(
        Long civilStatusMtlbId) {
        Connection con = this.store.getConnection();
        // This empty list is what gets returned if the inner query throws before assigning a
        // result.
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            // Auto-commit is turned off so the read ends with an explicit commit, or with a
            // rollback on failure.
            con.setAutoCommit(false);
            beans = this.findByCivilStatusMtlbId(civilStatusMtlbId, con);
            // If the commit throws, the rows already read into beans are still returned, because
            // the list was assigned before this line.
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // A failed rollback is only printed. The connection is still closed in the finally
                // block.
                con.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                // Closing in finally releases the connection after a commit, after a rollback, and
                // after a failed rollback.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Uses the caller's connection, so the caller owns the transaction and the closing of the
     * connection. A null connection returns an empty list without querying. A SQLException
     * propagates to the caller.
     */
    public List<CivilStatusMtlbHistory> findByCivilStatusMtlbId(
        Long civilStatusMtlbId, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            Statement stmt = con.createStatement();
            // The id is written into the SQL text rather than bound. A null id becomes
            // "civil_status_mtlb_id=null", which SQL never evaluates as true, so it returns no
            // rows. There is no order by, so row order is whatever the database gives.
            ResultSet rs = stmt.executeQuery(
                "select hsno" + ", "
                + "modher_id" + ", "
                + "lastname" + ", "
                + "notes" + ", "
                + "city_address" + ", "
                + "phone_number" + ", "
                + "other_citizenship_csv" + ", "
                + "father_id" + ", "
                + "application_type" + ", "
                + "birthcountry" + ", "
                + "occupation_id" + ", "
                + "firstname" + ", "
                + "zip_code" + ", "
                + "marital_status_id" + ", "
                + "birth_month_known" + ", "
                + "street_address" + ", "
                + "status" + ", "
                + "residence_country_id" + ", "
                + "draft" + ", "
                + "middlename" + ", "
                + "birthdate" + ", "
                + "civil_status_mtlb_id" + ", "
                + "birth_year_estimated" + ", "
                + "primary_citizenship" + ", "
                + "birth_day_known" + ", "
                + "gender" + ", "
                + "national_id" + ", "
                + "email" + " from civil_status_mtlb_history where civil_status_mtlb_id="
                            + civilStatusMtlbId);
            // One new bean per row. The list keeps the rows in result-set order.
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                // Columns are read by label, so the select list order does not need to match this
                // mapping. getLong gives 0 for a SQL NULL, so a null hsno cannot be told apart
                // from 0.
                bean.setHsno(rs.getLong("hsno"));
                // Nullable numeric columns go through getObject with a cast so that SQL NULL stays
                // null. The cast requires the driver to return exactly Long for this column, or it
                // throws ClassCastException.
                bean.setCivilStatusMtlbId((Long) rs.getObject("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                // The Integer casts likewise require the driver to return Integer for these
                // columns.
                bean.setGender((Integer) rs.getObject("gender"));
                // The typed getObject converts the date column to LocalDate and gives null for SQL
                // NULL.
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                // getBoolean gives false for SQL NULL, so an unset flag reads the same as false.
                // The same holds for the other boolean columns.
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
        // Empty when the connection is null or no row matched.
        return beans;
    }

    /**
     * Same transaction and error handling as findByCivilStatusMtlbId, with firstname as the key.
     */
    public List<CivilStatusMtlbHistory> findByFirstname(String firstname) {
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = this.findByFirstname(firstname, con);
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
        return beans;
    }

    /**
     * Same contract as the id finder with a connection: the caller owns the connection, a null
     * connection gives an empty list, and SQLException propagates.
     */
    public List<CivilStatusMtlbHistory> findByFirstname(String firstname,
        Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // The name is bound as a parameter, not written into the SQL text.
            PreparedStatement stmt = con.prepareStatement(
                "select hsno" + ", "
                + "modher_id" + ", "
                + "lastname" + ", "
                + "notes" + ", "
                + "city_address" + ", "
                + "phone_number" + ", "
                + "other_citizenship_csv" + ", "
                + "father_id" + ", "
                + "application_type" + ", "
                + "birthcountry" + ", "
                + "occupation_id" + ", "
                + "firstname" + ", "
                + "zip_code" + ", "
                + "marital_status_id" + ", "
                + "birth_month_known" + ", "
                + "street_address" + ", "
                + "status" + ", "
                + "residence_country_id" + ", "
                + "draft" + ", "
                + "middlename" + ", "
                + "birthdate" + ", "
                + "civil_status_mtlb_id" + ", "
                + "birth_year_estimated" + ", "
                + "primary_citizenship" + ", "
                + "birth_day_known" + ", "
                + "gender" + ", "
                + "national_id" + ", "
                + "email" + " from civil_status_mtlb_history where firstname=?");
            // A null firstname binds SQL NULL. "firstname=?" is then never true, so rows whose
            // firstname is NULL are not returned.
            stmt.setString(1, firstname);
            ResultSet rs = stmt.executeQuery();
            // Row mapping is identical to findByCivilStatusMtlbId.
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
     * Same transaction and error handling as findByCivilStatusMtlbId, with middlename as the key.
     */
    public List<CivilStatusMtlbHistory> findByMiddlename(String middlename) {
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = this.findByMiddlename(middlename, con);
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
        return beans;
    }

    /**
     * The caller owns the connection. A null connection gives an empty list, and SQLException
     * propagates.
     */
    public List<CivilStatusMtlbHistory> findByMiddlename(String middlename,
        Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement(
                "select hsno" + ", "
                + "modher_id" + ", "
                + "lastname" + ", "
                + "notes" + ", "
                + "city_address" + ", "
                + "phone_number" + ", "
                + "other_citizenship_csv" + ", "
                + "father_id" + ", "
                + "application_type" + ", "
                + "birthcountry" + ", "
                + "occupation_id" + ", "
                + "firstname" + ", "
                + "zip_code" + ", "
                + "marital_status_id" + ", "
                + "birth_month_known" + ", "
                + "street_address" + ", "
                + "status" + ", "
                + "residence_country_id" + ", "
                + "draft" + ", "
                + "middlename" + ", "
                + "birthdate" + ", "
                + "civil_status_mtlb_id" + ", "
                + "birth_year_estimated" + ", "
                + "primary_citizenship" + ", "
                + "birth_day_known" + ", "
                + "gender" + ", "
                + "national_id" + ", "
                + "email" + " from civil_status_mtlb_history where middlename=?");
            // A null middlename binds SQL NULL and matches no rows, not even rows with a NULL
            // middlename.
            stmt.setString(1, middlename);
            ResultSet rs = stmt.executeQuery();
            // Row mapping is identical to findByCivilStatusMtlbId.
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
     * Same transaction and error handling as findByCivilStatusMtlbId, with lastname as the key.
     */
    public List<CivilStatusMtlbHistory> findByLastname(String lastname) {
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = this.findByLastname(lastname, con);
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
        return beans;
    }

    /**
     * The caller owns the connection. A null connection gives an empty list, and SQLException
     * propagates.
     */
    public List<CivilStatusMtlbHistory> findByLastname(String lastname,
        Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement(
                "select hsno" + ", "
                + "modher_id" + ", "
                + "lastname" + ", "
                + "notes" + ", "
                + "city_address" + ", "
                + "phone_number" + ", "
                + "other_citizenship_csv" + ", "
                + "father_id" + ", "
                + "application_type" + ", "
                + "birthcountry" + ", "
                + "occupation_id" + ", "
                + "firstname" + ", "
                + "zip_code" + ", "
                + "marital_status_id" + ", "
                + "birth_month_known" + ", "
                + "street_address" + ", "
                + "status" + ", "
                + "residence_country_id" + ", "
                + "draft" + ", "
                + "middlename" + ", "
                + "birthdate" + ", "
                + "civil_status_mtlb_id" + ", "
                + "birth_year_estimated" + ", "
                + "primary_citizenship" + ", "
                + "birth_day_known" + ", "
                + "gender" + ", "
                + "national_id" + ", "
                + "email" + " from civil_status_mtlb_history where lastname=?");
            // A null lastname binds SQL NULL and matches no rows, not even rows with a NULL
            // lastname.
            stmt.setString(1, lastname);
            ResultSet rs = stmt.executeQuery();
            // Row mapping is identical to findByCivilStatusMtlbId.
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
     * Same transaction and error handling as findByCivilStatusMtlbId, with gender as the key.
     */
    public List<CivilStatusMtlbHistory> findByGender(Integer gender) {
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = this.findByGender(gender, con);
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
        return beans;
    }

    /**
     * The caller owns the connection. A null connection gives an empty list, and SQLException
     * propagates.
     */
    public List<CivilStatusMtlbHistory> findByGender(Integer gender,
        Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            Statement stmt = con.createStatement();
            // The gender value is written into the SQL text. For example, 2 gives "gender=2",
            // while null gives "gender=null", which matches no rows.
            ResultSet rs = stmt.executeQuery(
                "select hsno" + ", "
                + "modher_id" + ", "
                + "lastname" + ", "
                + "notes" + ", "
                + "city_address" + ", "
                + "phone_number" + ", "
                + "other_citizenship_csv" + ", "
                + "father_id" + ", "
                + "application_type" + ", "
                + "birthcountry" + ", "
                + "occupation_id" + ", "
                + "firstname" + ", "
                + "zip_code" + ", "
                + "marital_status_id" + ", "
                + "birth_month_known" + ", "
                + "street_address" + ", "
                + "status" + ", "
                + "residence_country_id" + ", "
                + "draft" + ", "
                + "middlename" + ", "
                + "birthdate" + ", "
                + "civil_status_mtlb_id" + ", "
                + "birth_year_estimated" + ", "
                + "primary_citizenship" + ", "
                + "birth_day_known" + ", "
                + "gender" + ", "
                + "national_id" + ", "
                + "email" + " from civil_status_mtlb_history where gender="
                            + gender);
            // Row mapping is identical to findByCivilStatusMtlbId.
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
     * Same transaction and error handling as findByCivilStatusMtlbId. It returns an empty list if
     * the lookup throws.
     */
    public List<CivilStatusMtlbHistory> findByBirthdate(LocalDate birthdate) {
        Connection con = this.store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<CivilStatusMtlbHistory>();
        try {
            con.setAutoCommit(false);
            beans = this.findByBirthdate(birthdate, con);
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
        return beans;
    }

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbHistory;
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
 * This repository reads rows of `civil_status_mtlb_history` by matching one stored fingerprint
 * column against a byte array. Each finger has a pair of methods. The one taking a `Connection`
 * works inside the caller's transaction and leaves that connection open. The one without a
 * `Connection` owns a connection for a single read.
 */
@Repository
public class CivilStatusMtlbHistoryRepository {

    /**
     * This is the source of connections for the single-argument finders. Each of those calls opens
     * its own connection and closes it before returning.
     */
    IStore store;

    /**
     * This looks up history rows whose `left_thumb` equals the given bytes, using the caller's
     * connection. The method neither commits, rolls back nor closes `con`; that stays with the
     * caller. A null `con` yields an empty list, not an exception. SQL errors propagate to the
     * caller.
     */
    public List<CivilStatusMtlbHistory> findByLeftThumb(byte[] leftThumb, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // Columns are read back by name, not by position. The order of the select list can
            // change freely, but every name read below must stay in it.
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_thumb=?");
            stmt.setBytes(1, leftThumb);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // A new bean is created for each row, so the list never holds the same instance
                // twice even though the variable is reused.
                bean = new CivilStatusMtlbHistory();
                // `getLong` turns a NULL `hsno` into 0. Unlike the boxed ids below, a missing
                // value is not preserved here.
                bean.setHsno(rs.getLong( "hsno"));
                // `getObject` plus a cast keeps SQL NULL as a Java null. The driver must return a
                // `Long` for this column, or the cast throws `ClassCastException`. The same rule
                // holds for every `(Long)` and `(Integer)` cast below.
                bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                bean.setFirstname(rs.getString( "firstname"));
                bean.setMiddlename(rs.getString( "middlename"));
                bean.setLastname(rs.getString( "lastname"));
                bean.setGender((Integer) rs.getObject( "gender"));
                // Reading through `getObject(..., LocalDate.class)` keeps a NULL birthdate as null
                // and avoids time-zone shifts from going through `java.sql.Date`.
                bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                // `getBoolean` reads SQL NULL as false. A NULL flag and an explicit false look the
                // same in the bean. The same applies to `birth_month_known`, `draft` and
                // `birth_year_estimated`.
                bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                bean.setFatherId((Long) rs.getObject( "father_id"));
                bean.setModherId((Long) rs.getObject( "modher_id"));
                bean.setStreetAddress(rs.getString( "street_address"));
                bean.setPhoneNumber(rs.getString( "phone_number"));
                bean.setEmail(rs.getString( "email"));
                bean.setNationalId(rs.getString( "national_id"));
                bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                bean.setNotes(rs.getString( "notes"));
                bean.setDraft(rs.getBoolean( "draft"));
                bean.setApplicationType((Integer) rs.getObject( "application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                bean.setStatus((Integer) rs.getObject( "status"));
                bean.setCityAddress(rs.getString( "city_address"));
                bean.setZipCode(rs.getString( "zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                beans.add(bean);
            }
        }
        // The list is empty, never null, when `con` is null or nothing matched.
        return beans;
    }

    /**
     * This reads in its own short transaction on a connection taken from `store`. The connection
     * is committed or rolled back and always closed here. On any SQL error the result is an empty
     * list.
     */
    public List<CivilStatusMtlbHistory> findByLeftIndexFinger(byte[] leftIndexFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            // Auto-commit is switched off so the read runs in one explicit transaction that is
            // then committed or rolled back.
            con.setAutoCommit(false);
            beans = findByLeftIndexFinger(leftIndexFinger, con);
            // If the commit itself fails, `beans` has already been assigned, so the caller still
            // gets the rows read before the failure. An empty list therefore comes only from a
            // failure inside the query or from no match.
            con.commit();
        } catch (SQLException e) {
            // The exception is printed and not rethrown. When the query fails, `beans` keeps its
            // initial empty list, so callers cannot tell a database error from "no history row
            // matched".
            e.printStackTrace();
            try {
                // A failed rollback is also only printed, so the close in `finally` still runs.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                // The close in `finally` runs on success and failure alike, so the connection is
                // never kept past this call.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * This matches on `left_index_finger` within the caller's transaction. The caller keeps
     * ownership of `con`, and a null `con` gives an empty list.
     */
    public List<CivilStatusMtlbHistory> findByLeftIndexFinger(byte[] leftIndexFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            // The match is an exact equality on the stored bytes. A row whose `left_index_finger`
            // is NULL never satisfies `=`, so history entries without this finger are never
            // returned.
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_index_finger=?");
            stmt.setBytes(1, leftIndexFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong( "hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                bean.setFirstname(rs.getString( "firstname"));
                bean.setMiddlename(rs.getString( "middlename"));
                bean.setLastname(rs.getString( "lastname"));
                bean.setGender((Integer) rs.getObject( "gender"));
                bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                bean.setFatherId((Long) rs.getObject( "father_id"));
                bean.setModherId((Long) rs.getObject( "modher_id"));
                bean.setStreetAddress(rs.getString( "street_address"));
                bean.setPhoneNumber(rs.getString( "phone_number"));
                bean.setEmail(rs.getString( "email"));
                bean.setNationalId(rs.getString( "national_id"));
                bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                bean.setNotes(rs.getString( "notes"));
                bean.setDraft(rs.getBoolean( "draft"));
                bean.setApplicationType((Integer) rs.getObject( "application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                bean.setStatus((Integer) rs.getObject( "status"));
                bean.setCityAddress(rs.getString( "city_address"));
                bean.setZipCode(rs.getString( "zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * This has the same self-contained transaction and error handling as the left index finger
     * lookup. Errors give an empty list.
     */
    public List<CivilStatusMtlbHistory> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByLeftMiddleFinger(leftMiddleFinger, con);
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
     * This matches on `left_middle_finger` using the caller's connection, which is left open and
     * uncommitted.
     */
    public List<CivilStatusMtlbHistory> findByLeftMiddleFinger(byte[] leftMiddleFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_middle_finger=?");
            stmt.setBytes(1, leftMiddleFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong( "hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                bean.setFirstname(rs.getString( "firstname"));
                bean.setMiddlename(rs.getString( "middlename"));
                bean.setLastname(rs.getString( "lastname"));
                bean.setGender((Integer) rs.getObject( "gender"));
                bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                bean.setFatherId((Long) rs.getObject( "father_id"));
                bean.setModherId((Long) rs.getObject( "modher_id"));
                bean.setStreetAddress(rs.getString( "street_address"));
                bean.setPhoneNumber(rs.getString( "phone_number"));
                bean.setEmail(rs.getString( "email"));
                bean.setNationalId(rs.getString( "national_id"));
                bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                bean.setNotes(rs.getString( "notes"));
                bean.setDraft(rs.getBoolean( "draft"));
                bean.setApplicationType((Integer) rs.getObject( "application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                bean.setStatus((Integer) rs.getObject( "status"));
                bean.setCityAddress(rs.getString( "city_address"));
                bean.setZipCode(rs.getString( "zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * This is a self-contained read by left ring finger. The connection is always closed, and
     * errors give an empty list.
     */
    public List<CivilStatusMtlbHistory> findByLeftRingFinger(byte[] leftRingFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByLeftRingFinger(leftRingFinger, con);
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
     * This matches on `left_ring_finger` using the caller's connection. A null `con` gives an
     * empty list, and SQL errors propagate.
     */
    public List<CivilStatusMtlbHistory> findByLeftRingFinger(byte[] leftRingFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_ring_finger=?");
            stmt.setBytes(1, leftRingFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong( "hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                bean.setFirstname(rs.getString( "firstname"));
                bean.setMiddlename(rs.getString( "middlename"));
                bean.setLastname(rs.getString( "lastname"));
                bean.setGender((Integer) rs.getObject( "gender"));
                bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                bean.setFatherId((Long) rs.getObject( "father_id"));
                bean.setModherId((Long) rs.getObject( "modher_id"));
                bean.setStreetAddress(rs.getString( "street_address"));
                bean.setPhoneNumber(rs.getString( "phone_number"));
                bean.setEmail(rs.getString( "email"));
                bean.setNationalId(rs.getString( "national_id"));
                bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                bean.setNotes(rs.getString( "notes"));
                bean.setDraft(rs.getBoolean( "draft"));
                bean.setApplicationType((Integer) rs.getObject( "application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                bean.setStatus((Integer) rs.getObject( "status"));
                bean.setCityAddress(rs.getString( "city_address"));
                bean.setZipCode(rs.getString( "zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * This is a self-contained read by left pinky. A commit failure after a successful query still
     * returns the rows found.
     */
    public List<CivilStatusMtlbHistory> findByLeftPinky(byte[] leftPinky) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByLeftPinky(leftPinky, con);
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
     * This matches on `left_pinky` using the caller's connection, which is not committed or closed
     * here.
     */
    public List<CivilStatusMtlbHistory> findByLeftPinky(byte[] leftPinky, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where left_pinky=?");
            stmt.setBytes(1, leftPinky);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong( "hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                bean.setFirstname(rs.getString( "firstname"));
                bean.setMiddlename(rs.getString( "middlename"));
                bean.setLastname(rs.getString( "lastname"));
                bean.setGender((Integer) rs.getObject( "gender"));
                bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                bean.setFatherId((Long) rs.getObject( "father_id"));
                bean.setModherId((Long) rs.getObject( "modher_id"));
                bean.setStreetAddress(rs.getString( "street_address"));
                bean.setPhoneNumber(rs.getString( "phone_number"));
                bean.setEmail(rs.getString( "email"));
                bean.setNationalId(rs.getString( "national_id"));
                bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                bean.setNotes(rs.getString( "notes"));
                bean.setDraft(rs.getBoolean( "draft"));
                bean.setApplicationType((Integer) rs.getObject( "application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                bean.setStatus((Integer) rs.getObject( "status"));
                bean.setCityAddress(rs.getString( "city_address"));
                bean.setZipCode(rs.getString( "zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * This is a self-contained read by right thumb. The connection is always closed, and errors
     * give an empty list.
     */
    public List<CivilStatusMtlbHistory> findByRightThumb(byte[] rightThumb) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByRightThumb(rightThumb, con);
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
     * This matches on `right_thumb` using the caller's connection. Rows whose `right_thumb` is
     * NULL never match.
     */
    public List<CivilStatusMtlbHistory> findByRightThumb(byte[] rightThumb, Connection con) throws SQLException {
        List<CivilStatusMtlbHistory> beans = new ArrayList<>();
        CivilStatusMtlbHistory bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select hsno, modher_id, lastname, notes, city_address, phone_number, other_citizenship_csv, father_id, application_type, birthcountry, occupation_id, firstname, zip_code, marital_status_id, birth_month_known, street_address, status, residence_country_id, draft, middlename, birthdate, civil_status_mtlb_id, birth_year_estimated, primary_citizenship, birth_day_known, gender, national_id, email from civil_status_mtlb_history where right_thumb=?");
            stmt.setBytes(1, rightThumb);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbHistory();
                bean.setHsno(rs.getLong( "hsno"));
                bean.setCivilStatusMtlbId((Long) rs.getObject( "civil_status_mtlb_id"));
                bean.setFirstname(rs.getString( "firstname"));
                bean.setMiddlename(rs.getString( "middlename"));
                bean.setLastname(rs.getString( "lastname"));
                bean.setGender((Integer) rs.getObject( "gender"));
                bean.setBirthdate(rs.getObject( "birthdate", LocalDate.class));
                bean.setBirthDayKnown(rs.getBoolean( "birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean( "birth_month_known"));
                bean.setBirthcountry((Long) rs.getObject( "birthcountry"));
                bean.setFatherId((Long) rs.getObject( "father_id"));
                bean.setModherId((Long) rs.getObject( "modher_id"));
                bean.setStreetAddress(rs.getString( "street_address"));
                bean.setPhoneNumber(rs.getString( "phone_number"));
                bean.setEmail(rs.getString( "email"));
                bean.setNationalId(rs.getString( "national_id"));
                bean.setOccupationId((Long) rs.getObject( "occupation_id"));
                bean.setNotes(rs.getString( "notes"));
                bean.setDraft(rs.getBoolean( "draft"));
                bean.setApplicationType((Integer) rs.getObject( "application_type"));
                bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
                bean.setMaritalStatusId((Long) rs.getObject( "marital_status_id"));
                bean.setStatus((Integer) rs.getObject( "status"));
                bean.setCityAddress(rs.getString( "city_address"));
                bean.setZipCode(rs.getString( "zip_code"));
                bean.setResidenceCountryId((Long) rs.getObject( "residence_country_id"));
                bean.setPrimaryCitizenship((Long) rs.getObject( "primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString( "other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

}

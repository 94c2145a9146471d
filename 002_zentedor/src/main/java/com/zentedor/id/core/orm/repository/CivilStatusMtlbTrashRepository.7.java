package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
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
 * Read-only lookups of civil_status_mtlb_trash rows by exact match on one stored fingerprint
 * column. Each fingerprint has a pair of methods: one that manages its own connection, and one
 * that runs on a connection the caller supplies.
 */
@Repository
public class CivilStatusMtlbTrashRepository {
    /**
     * Supplies connections only to the single-argument finders. The two-argument finders never
     * touch it.
     */
    IStore store;

    /**
     * Runs on the caller's connection and leaves commit, rollback and closing to the caller. Any
     * SQLException goes straight to the caller.
     */
    public List<CivilStatusMtlbTrash> findByLeftThumb(byte[] leftThumb, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        // A null connection gives an empty list without running a query, so callers cannot tell
        // this apart from "no match".
        if (con != null) {
            // Columns are read back by name, not by position. Their order here need not match the
            // setter order below. The fingerprint columns are not selected, so the returned beans
            // never carry fingerprint bytes.
            PreparedStatement stmt = con.prepareStatement("select " +
                    "civil_status_mtlb_id, " +
                    "other_citizenship_csv, " +
                    "email, " +
                    "national_id, " +
                    "status, " +
                    "firstname, " +
                    "birth_day_known, " +
                    "notes, " +
                    "application_type, " +
                    "birthcountry, " +
                    "birthdate, " +
                    "zip_code, " +
                    "phone_number, " +
                    "street_address, " +
                    "occupation_id, " +
                    "primary_citizenship, " +
                    "lastname, " +
                    "city_address, " +
                    "father_id, " +
                    "residence_country_id, " +
                    "birth_month_known, " +
                    "middlename, " +
                    "modher_id, " +
                    "gender, " +
                    "draft, " +
                    "birth_year_estimated, " +
                    "marital_status_id " +
                    "from civil_status_mtlb_trash where left_thumb=?");
            // Matching is plain SQL equality on the raw bytes, so only a byte-for-byte identical
            // template matches. A null argument binds SQL NULL, and "= NULL" is never true, so it
            // returns no rows.
            stmt.setBytes(1, leftThumb);
            ResultSet rs = stmt.executeQuery();
            // The fingerprint column is not assumed unique. Every matching row becomes its own
            // bean, and the list keeps the database's row order.
            while (rs.next()) {
                bean = new CivilStatusMtlbTrash();
                // getLong returns 0 for SQL NULL, so a missing id would appear as 0 rather than
                // null.
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                // getObject keeps SQL NULL as null, which getInt would turn into 0. The cast
                // requires the driver to return an Integer for this column. Any other numeric
                // class, such as Short or Long, fails with ClassCastException for the whole call.
                bean.setGender((Integer) rs.getObject("gender"));
                // Reads the date as a java.time value directly. A NULL birthdate stays null.
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                // getBoolean returns false for SQL NULL, so an unset flag reads as false. The same
                // applies to birth_month_known, draft and birth_year_estimated.
                bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
                bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
                // These Long casts likewise assume the driver maps the column to Long. An INTEGER
                // column returning Integer would throw here.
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
     * Opens its own connection and runs the lookup inside one transaction. It never throws. On any
     * SQLException it logs, rolls back and returns an empty list, so an error looks the same as
     * "no match".
     */
    public List<CivilStatusMtlbTrash> findByLeftIndexFinger(byte[] leftIndexFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        try {
            // Auto-commit is turned off first so that the commit and rollback below apply to the
            // query's work. The connection is closed still set to manual commit.
            con.setAutoCommit(false);
            // The list is only replaced if the query finishes. After a failure the empty list
            // created above is returned.
            beans = findByLeftIndexFinger(leftIndexFinger, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            // A failed rollback is only logged, so the original error stays the one reported and
            // the close in finally still runs.
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            // Runs on both success and failure, so the connection from the store is always handed
            // back. A failed close is only logged and does not change the returned list.
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same contract as findByLeftThumb(byte[], Connection), matching on left_index_finger. A null
     * connection or null argument gives an empty list.
     */
    public List<CivilStatusMtlbTrash> findByLeftIndexFinger(byte[] leftIndexFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select " +
                    "civil_status_mtlb_id, " +
                    "other_citizenship_csv, " +
                    "email, " +
                    "national_id, " +
                    "status, " +
                    "firstname, " +
                    "birth_day_known, " +
                    "notes, " +
                    "application_type, " +
                    "birthcountry, " +
                    "birthdate, " +
                    "zip_code, " +
                    "phone_number, " +
                    "street_address, " +
                    "occupation_id, " +
                    "primary_citizenship, " +
                    "lastname, " +
                    "city_address, " +
                    "father_id, " +
                    "residence_country_id, " +
                    "birth_month_known, " +
                    "middlename, " +
                    "modher_id, " +
                    "gender, " +
                    "draft, " +
                    "birth_year_estimated, " +
                    "marital_status_id " +
                    "from civil_status_mtlb_trash where left_index_finger=?");
            stmt.setBytes(1, leftIndexFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbTrash();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
     * Same self-managed transaction as findByLeftIndexFinger(byte[]): never throws, and returns an
     * empty list on any SQLException.
     */
    public List<CivilStatusMtlbTrash> findByLeftMiddleFinger(byte[] leftMiddleFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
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
     * Same contract as findByLeftThumb(byte[], Connection), matching on left_middle_finger.
     */
    public List<CivilStatusMtlbTrash> findByLeftMiddleFinger(byte[] leftMiddleFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select " +
                    "civil_status_mtlb_id, " +
                    "other_citizenship_csv, " +
                    "email, " +
                    "national_id, " +
                    "status, " +
                    "firstname, " +
                    "birth_day_known, " +
                    "notes, " +
                    "application_type, " +
                    "birthcountry, " +
                    "birthdate, " +
                    "zip_code, " +
                    "phone_number, " +
                    "street_address, " +
                    "occupation_id, " +
                    "primary_citizenship, " +
                    "lastname, " +
                    "city_address, " +
                    "father_id, " +
                    "residence_country_id, " +
                    "birth_month_known, " +
                    "middlename, " +
                    "modher_id, " +
                    "gender, " +
                    "draft, " +
                    "birth_year_estimated, " +
                    "marital_status_id " +
                    "from civil_status_mtlb_trash where left_middle_finger=?");
            stmt.setBytes(1, leftMiddleFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbTrash();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
     * Same self-managed transaction as findByLeftIndexFinger(byte[]), delegating to the
     * left_ring_finger query.
     */
    public List<CivilStatusMtlbTrash> findByLeftRingFinger(byte[] leftRingFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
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
     * Same contract as findByLeftThumb(byte[], Connection), matching on left_ring_finger.
     */
    public List<CivilStatusMtlbTrash> findByLeftRingFinger(byte[] leftRingFinger, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select " +
                    "civil_status_mtlb_id, " +
                    "other_citizenship_csv, " +
                    "email, " +
                    "national_id, " +
                    "status, " +
                    "firstname, " +
                    "birth_day_known, " +
                    "notes, " +
                    "application_type, " +
                    "birthcountry, " +
                    "birthdate, " +
                    "zip_code, " +
                    "phone_number, " +
                    "street_address, " +
                    "occupation_id, " +
                    "primary_citizenship, " +
                    "lastname, " +
                    "city_address, " +
                    "father_id, " +
                    "residence_country_id, " +
                    "birth_month_known, " +
                    "middlename, " +
                    "modher_id, " +
                    "gender, " +
                    "draft, " +
                    "birth_year_estimated, " +
                    "marital_status_id " +
                    "from civil_status_mtlb_trash where left_ring_finger=?");
            stmt.setBytes(1, leftRingFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbTrash();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
     * Same self-managed transaction as findByLeftIndexFinger(byte[]), delegating to the left_pinky
     * query.
     */
    public List<CivilStatusMtlbTrash> findByLeftPinky(byte[] leftPinky) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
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
     * Same contract as findByLeftThumb(byte[], Connection), matching on left_pinky.
     */
    public List<CivilStatusMtlbTrash> findByLeftPinky(byte[] leftPinky, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select " +
                    "civil_status_mtlb_id, " +
                    "other_citizenship_csv, " +
                    "email, " +
                    "national_id, " +
                    "status, " +
                    "firstname, " +
                    "birth_day_known, " +
                    "notes, " +
                    "application_type, " +
                    "birthcountry, " +
                    "birthdate, " +
                    "zip_code, " +
                    "phone_number, " +
                    "street_address, " +
                    "occupation_id, " +
                    "primary_citizenship, " +
                    "lastname, " +
                    "city_address, " +
                    "father_id, " +
                    "residence_country_id, " +
                    "birth_month_known, " +
                    "middlename, " +
                    "modher_id, " +
                    "gender, " +
                    "draft, " +
                    "birth_year_estimated, " +
                    "marital_status_id " +
                    "from civil_status_mtlb_trash where left_pinky=?");
            stmt.setBytes(1, leftPinky);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbTrash();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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
     * Same self-managed transaction as findByLeftIndexFinger(byte[]), delegating to the
     * right_thumb query.
     */
    public List<CivilStatusMtlbTrash> findByRightThumb(byte[] rightThumb) {
        Connection con = store.getConnection();
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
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
     * Same contract as findByLeftThumb(byte[], Connection), matching on right_thumb. The column
     * list and the name-based mapping must stay in step with the other finders, or beans will
     * differ by which finger found them.
     */
    public List<CivilStatusMtlbTrash> findByRightThumb(byte[] rightThumb, Connection con) throws SQLException {
        List<CivilStatusMtlbTrash> beans = new ArrayList<>();
        CivilStatusMtlbTrash bean = null;
        if (con != null) {
            PreparedStatement stmt = con.prepareStatement("select " +
                    "civil_status_mtlb_id, " +
                    "other_citizenship_csv, " +
                    "email, " +
                    "national_id, " +
                    "status, " +
                    "firstname, " +
                    "birth_day_known, " +
                    "notes, " +
                    "application_type, " +
                    "birthcountry, " +
                    "birthdate, " +
                    "zip_code, " +
                    "phone_number, " +
                    "street_address, " +
                    "occupation_id, " +
                    "primary_citizenship, " +
                    "lastname, " +
                    "city_address, " +
                    "father_id, " +
                    "residence_country_id, " +
                    "birth_month_known, " +
                    "middlename, " +
                    "modher_id, " +
                    "gender, " +
                    "draft, " +
                    "birth_year_estimated, " +
                    "marital_status_id " +
                    "from civil_status_mtlb_trash where right_thumb=?");
            stmt.setBytes(1, rightThumb);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bean = new CivilStatusMtlbTrash();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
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

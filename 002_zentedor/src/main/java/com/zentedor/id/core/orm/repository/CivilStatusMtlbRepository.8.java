package com.zentedor.id.core.orm.repository;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Finder methods that look up CivilStatusMtlb records by fingerprint, signature
 * and face data, each with a connection-managing overload that runs the query.
 */
@Repository
public class CivilStatusMtlbRepository {
    /**
     * Source of connections for the single-argument finders; each call takes one and closes it.
     */
    IStore store;

    /**
     * Runs the lookup on a connection of its own in one transaction and always closes it. Errors
     * are printed rather than thrown.
     */
    public List<CivilStatusMtlb> findByRightIndexFinger(byte[] rightIndexFinger) {
        // The connection is used without a null check, so this relies on the store always handing
        // one out.
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            // With auto-commit off, the query runs inside an explicit transaction. The commit
            // below ends that transaction before the connection is closed.
            con.setAutoCommit(false);
            beans = this.findByRightIndexFinger(rightIndexFinger,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // Undoes the open transaction so the connection is not closed mid-transaction. A
                // failing rollback is only printed, so close still runs.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        finally {
            try {
                // Runs on both paths, so each call releases exactly the connection it obtained.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // On any SQLException the assignment in the try never ran, so a failed lookup returns the
        // empty list and cannot be told apart from a lookup that matched no row.
        return beans;
    }

    /**
     * Caller owns the connection: this overload neither commits, rolls back nor closes it, and
     * SQLException propagates so the caller can decide. A null connection yields an empty list
     * without touching the database.
     */
    public List<CivilStatusMtlb> findByRightIndexFinger(byte[] rightIndexFinger,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            // Columns are read by name below, so their order in this list does not matter. The
            // searched biometric column is not selected, so the returned beans never carry it.
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_index_finger=?");
            // The match is exact byte-for-byte equality, not similarity. If a null array is bound
            // as SQL NULL, "=" matches no row.
            stmt.setBytes(1, rightIndexFinger);
            ResultSet rs = stmt.executeQuery();
            // Every matching row becomes its own bean, so duplicates are all returned. With no
            // ORDER BY, the list order is whatever the database yields.
            while (rs.next()){
                bean = new CivilStatusMtlb();
                // getLong returns 0 for a SQL NULL id, while the (Integer) and (Long) casts on
                // getObject below keep NULL as null. Those casts throw ClassCastException if the
                // driver returns a different numeric type for the column.
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                // This getObject overload with a target class needs a JDBC 4.2 driver; the date is
                // returned without any time-zone shift.
                bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
                // getBoolean returns false for SQL NULL, so an unset flag reads the same as false
                // here and in the other boolean columns below.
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
                // A new bean per row keeps list entries independent even though the variable is
                // reused.
                beans.add(bean);
            }
        }
        // Empty, never null, when nothing matches.
        return beans;
    }

    /**
     * Same transaction, error and close handling as findByRightIndexFinger, keyed on the right
     * middle finger.
     */
    public List<CivilStatusMtlb> findByRightMiddleFinger(byte[] rightMiddleFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findByRightMiddleFinger(rightMiddleFinger,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same mapping and caller-owned connection rules as the right-index overload. Only the WHERE
     * column differs.
     */
    public List<CivilStatusMtlb> findByRightMiddleFinger(byte[] rightMiddleFinger,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_middle_finger=?");
            stmt.setBytes(1, rightMiddleFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()){
                bean = new CivilStatusMtlb();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
     * Same transaction, error and close handling as findByRightIndexFinger, keyed on the right
     * ring finger. Failure returns an empty list.
     */
    public List<CivilStatusMtlb> findByRightRingFinger(byte[] rightRingFinger) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findByRightRingFinger(rightRingFinger,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same mapping as the other finger lookups. SQLException reaches the caller and the connection
     * stays open.
     */
    public List<CivilStatusMtlb> findByRightRingFinger(byte[] rightRingFinger,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_ring_finger=?");
            stmt.setBytes(1, rightRingFinger);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()){
                bean = new CivilStatusMtlb();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
     * Same transaction, error and close handling as findByRightIndexFinger, keyed on the right
     * pinky.
     */
    public List<CivilStatusMtlb> findByRightPinky(byte[] rightPinky) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findByRightPinky(rightPinky,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same mapping as the other finger lookups, matching right_pinky by exact bytes.
     */
    public List<CivilStatusMtlb> findByRightPinky(byte[] rightPinky,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where right_pinky=?");
            stmt.setBytes(1, rightPinky);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()){
                bean = new CivilStatusMtlb();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
     * Same transaction, error and close handling as the finger lookups, keyed on the stored
     * signature bytes.
     */
    public List<CivilStatusMtlb> findBySignature(byte[] signature) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findBySignature(signature,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Exact byte equality on signature. A signature captured again with any different byte will
     * not match.
     */
    public List<CivilStatusMtlb> findBySignature(byte[] signature,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where signature=?");
            stmt.setBytes(1, signature);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()){
                bean = new CivilStatusMtlb();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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
     * Same transaction, error and close handling as the finger lookups, keyed on the stored face
     * bytes.
     */
    public List<CivilStatusMtlb> findByFace(byte[] face) {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        try {
            con.setAutoCommit(false);
            beans = this.findByFace(face,con);
            con.commit();

        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Exact byte equality on face, with the same column mapping and caller-owned connection as the
     * other overloads.
     */
    public List<CivilStatusMtlb> findByFace(byte[] face,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<CivilStatusMtlb>();
        CivilStatusMtlb bean = null;
        if (con!=null){
            // The face column itself is not selected, so returned beans hold only the personal and
            // status fields.
            PreparedStatement stmt = con.prepareStatement("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb where face=?");
            stmt.setBytes(1, face);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()){
                bean = new CivilStatusMtlb();
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                bean.setGender((Integer) rs.getObject("gender"));
                bean.setBirthdate(rs.getObject("birthdate",java.time.LocalDate.class));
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

package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Repository for civil_status_mtlb rows. Each lookup comes in two forms: one takes a Connection
 * the caller owns and leaves open, and one opens its own connection from store, runs the query in
 * one transaction, and closes it.
 */
@Repository
public class CivilStatusMtlbRepository {
    /**
     * Source of connections for the overloads that take no Connection argument.
     */
    IStore store;

    /**
     * Returns every row whose gender column equals the argument. The caller keeps ownership of
     * con, so this method neither commits nor closes it.
     */
    public List<CivilStatusMtlb> findByGender(Integer gender,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        // A null connection yields an empty list without touching the database, so an empty result
        // can mean either no connection or no match.
        if (con!=null)
        {
            Statement stmt = con.createStatement();
            // The Integer is appended as text, so 2 becomes "where gender=2" and null becomes
            // "where gender=null". Under standard SQL that comparison is never true, so null
            // matches no rows. Columns are read by name below, so their order here is free, but
            // every column read below must stay in this list.
            ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                    " where gender="+gender);
            while(rs.next())
            {
                // A new bean for each row keeps list entries from sharing state. Reusing one
                // instance would leave every element holding the last row.
                bean = new CivilStatusMtlb();
                // getLong maps SQL NULL to 0, which is acceptable only because this id column is
                // read as a primitive.
                bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
                bean.setFirstname(rs.getString("firstname"));
                bean.setMiddlename(rs.getString("middlename"));
                bean.setLastname(rs.getString("lastname"));
                // getObject with a cast keeps SQL NULL as null instead of 0. The cast needs the
                // driver to return exactly Integer for this column, or it throws
                // ClassCastException.
                bean.setGender((Integer) rs.getObject("gender"));
                // The JDBC 4.2 typed getObject gives a LocalDate directly, and NULL gives null.
                bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
                // getBoolean maps SQL NULL to false, so an unset flag reads the same as an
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
                bean.setStatus((Integer)rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the birthdate lookup. On SQLException the error is printed and rolled
     * back, and the list created before the try comes back empty. Callers cannot tell a failure
     * from "no matches".
     */
    public List<CivilStatusMtlb> findByBirthdate(LocalDate birthdate)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            // Autocommit is switched off so the read runs inside an explicit transaction that the
            // commit below ends.
            con.setAutoCommit(false);
            beans = findByBirthdate(birthdate, con);
            // Ends the transaction before the connection is closed in finally.
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                // A rollback failure is only printed, and the close in finally still runs.
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }

        }finally {
            try {
                // Runs on success and on failure, so the connection is released on every path that
                // reaches the try.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Holds the query result only if the inner call returned normally. Otherwise it is still
        // the empty list from above.
        return beans;
    }
    /**
     * Returns rows whose birthdate equals the argument. Connection ownership stays with the
     * caller.
     */
    public List<CivilStatusMtlb> findByBirthdate(LocalDate birthdate,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            Statement stmt = con.createStatement();
            // The date goes through QueryUtil.quoteIfNonNull before it is appended to the SQL
            // text.
            ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                    " where birthdate="+QueryUtil.quoteIfNonNull(birthdate));
            while(rs.next())
            {
                bean = new CivilStatusMtlb();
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
                bean.setStatus((Integer)rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the birth_day_known lookup, with the same commit, rollback and close
     * handling as the birthdate lookup. On failure it returns an empty list.
     */
    public List<CivilStatusMtlb> findByBirthDayKnown(Boolean birthDayKnown)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByBirthDayKnown(birthDayKnown, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose birth_day_known flag equals the argument. Connection ownership stays with
     * the caller.
     */
    public List<CivilStatusMtlb> findByBirthDayKnown(Boolean birthDayKnown,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            Statement stmt = con.createStatement();
            // Boolean.toString puts a bare literal into the SQL, e.g. "where
            // birth_day_known=true", so the database must accept true/false literals. A null
            // argument becomes "=null" and matches nothing. Rows whose column is NULL are also
            // never matched, although getBoolean below would read them as false.
            ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                    " where birth_day_known="+birthDayKnown);
            while(rs.next())
            {
                bean = new CivilStatusMtlb();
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
                bean.setStatus((Integer)rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the birth_month_known lookup. It opens, commits or rolls back, and
     * closes its own connection, and returns an empty list on failure.
     */
    public List<CivilStatusMtlb> findByBirthMonthKnown(Boolean birthMonthKnown)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByBirthMonthKnown(birthMonthKnown, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose birth_month_known flag equals the argument. The literal rendering and
     * null behavior are the same as the birth_day_known lookup.
     */
    public List<CivilStatusMtlb> findByBirthMonthKnown(Boolean birthMonthKnown,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                    " where birth_month_known="+birthMonthKnown);
            while(rs.next())
            {
                bean = new CivilStatusMtlb();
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
                bean.setStatus((Integer)rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the birthcountry lookup, with the same transaction handling and the
     * same empty list on failure.
     */
    public List<CivilStatusMtlb> findByBirthcountry(Long birthcountry)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByBirthcountry(birthcountry, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose birthcountry equals the argument. Connection ownership stays with the
     * caller.
     */
    public List<CivilStatusMtlb> findByBirthcountry(Long birthcountry,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            Statement stmt = con.createStatement();
            // The Long is appended as digits, e.g. 42 gives "where birthcountry=42". A null
            // argument gives "=null", which matches no rows.
            ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                    " where birthcountry="+birthcountry);
            while(rs.next())
            {
                bean = new CivilStatusMtlb();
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
                bean.setStatus((Integer)rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the father_id lookup, with the same transaction handling and the same
     * empty list on failure.
     */
    public List<CivilStatusMtlb> findByFatherId(Long fatherId)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByFatherId(fatherId, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
    /**
     * Returns rows whose father_id equals the argument. Connection ownership stays with the
     * caller.
     */
    public List<CivilStatusMtlb> findByFatherId(Long fatherId,Connection con) throws SQLException {
        List<CivilStatusMtlb> beans = new ArrayList<>();
        CivilStatusMtlb bean = null;
        if (con!=null)
        {
            Statement stmt = con.createStatement();
            // A null fatherId renders as "father_id=null" and matches no rows. Use a separate IS
            // NULL query to find rows with no father_id.
            ResultSet rs = stmt.executeQuery("select civil_status_mtlb_id, national_id, draft, birthdate, primary_citizenship, city_address, birth_month_known, gender, email, residence_country_id, birthcountry, marital_status_id, lastname, phone_number, modher_id, firstname, notes, application_type, birth_year_estimated, father_id, street_address, occupation_id, other_citizenship_csv, status, middlename, birth_day_known, zip_code from civil_status_mtlb"+
                    " where father_id="+fatherId);
            while(rs.next())
            {
                bean = new CivilStatusMtlb();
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
                bean.setStatus((Integer)rs.getObject("status"));
                bean.setCityAddress(rs.getString("city_address"));
                bean.setZipCode(rs.getString("zip_code"));
                bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
                bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
                bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Self-managed form of the modher_id lookup. It delegates to the overload that takes a
     * Connection inside one transaction and returns an empty list if that call throws
     * SQLException.
     */
    public List<CivilStatusMtlb> findByModherId(Long modherId)
    {
        Connection con = store.getConnection();
        List<CivilStatusMtlb> beans = new ArrayList<>();
        try {
            con.setAutoCommit(false);
            beans = findByModherId(modherId, con);
            con.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }

        }finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }
}

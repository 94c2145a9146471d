package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

/**
 * Spring repository whose public methods come in pairs: one takes a Connection from the store,
 * brackets the call in a manual transaction and always closes it; the other runs the query on a
 * connection the caller owns and leaves it open.
 */
@Repository
public class CountryMetadataRepository {

    private static final Logger log = LogManager.getLogger(CountryMetadataRepository.class);

    /**
     * Supplies the connections for the wrapper methods; each wrapper takes a fresh one per call
     * and closes it before returning.
     */
    IStore store;

    /**
     * Caller owns the connection and must pass a non-null one; any SQLException, including from
     * the query, propagates to the caller.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> listAllCivilStatusStatusFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id, final Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> pairs = new ArrayList<>();

        Statement stmt = con.createStatement();
        // The id filter sits in the ON clause, not in WHERE, so every status row is returned even
        // when no civil_status_mtlb row matches. If id is null the condition becomes "=null",
        // which is never true in SQL, so every status comes back unpaired.
        ResultSet rs = stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.country_id, r.country_name from mtlb_status_metadata t left join civil_status_mtlb r on t.mtlb_status_id=r.status and r.primary_citizenship="+id);
        while (rs.next()) {
            MtlbStatusMetadata mtlbStatusMetadata = new MtlbStatusMetadata();
            mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
            mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // A null in column 3 means the left join found no matching row, so the pair's first
            // element stays null.
            if(rs.getObject(3)!=null){
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                // getObject with a cast keeps SQL NULL as null, where getInt would turn it into 0.
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                // getBoolean reads SQL NULL as false, so an unknown flag and an explicit false
                // look the same.
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                civilStatusMtlb.setModherId((Long) rs.getObject(13));
                civilStatusMtlb.setStreetAddress(rs.getString(14));
                civilStatusMtlb.setPhoneNumber(rs.getString(15));
                civilStatusMtlb.setEmail(rs.getString(16));
                civilStatusMtlb.setNationalId(rs.getString(17));
                civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                civilStatusMtlb.setNotes(rs.getString(19));
                civilStatusMtlb.setDraft(rs.getBoolean(20));
                civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                civilStatusMtlb.setStatus((Integer) rs.getObject(24));
                civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                civilStatusMtlb.setRightThumb(rs.getBytes(30));
                civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                civilStatusMtlb.setRightPinky(rs.getBytes(34));
                civilStatusMtlb.setSignature(rs.getBytes(35));
                civilStatusMtlb.setFace(rs.getBytes(36));
                civilStatusMtlb.setCityAddress(rs.getString(37));
                civilStatusMtlb.setZipCode(rs.getString(38));
                civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // One pair per result row. A status matching several records appears several times,
            // each time with its own metadata object holding the same values.
            ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata> pair = new ValueInsensitiveKVPair(civilStatusMtlb,mtlbStatusMetadata);
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Read-only lookup wrapped in a transaction. On SQLException it rolls back and returns an
     * empty list instead of throwing.
     */
    public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final MtlbTypeMetadata mtlbTypeMetadata) {
        final Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            // With autocommit off, the commit or rollback below decides how the read ends.
            con.setAutoCommit(false);

            beans = findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(mtlbTypeMetadata,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        finally {
            // Runs on every path, including when the overload's RuntimeException propagates, so
            // the connection is never left open by this method.
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    public List<CountryMetadata> findByCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final MtlbTypeMetadata mtlbTypeMetadata, final Connection con) {
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        // A null connection yields an empty list without running a query.
        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                // The comma join is an inner join, so a country is returned once for each
                // civil_status_mtlb row of this type. Duplicates are expected, and countries with
                // no such row are absent. A null mtlbTypeMetadata throws NullPointerException
                // here, and the catch below does not handle it.
                ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.country_id=r.primary_citizenship and b.mtlb_type_id=r.application_type and b.mtlb_type_id="+mtlbTypeMetadata.getMtlbTypeId());
                while (rs.next()){
                    CountryMetadata bean = new CountryMetadata();
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                // The failure is logged here and then rethrown unchecked, so callers do not need
                // to declare SQLException.
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Unlike the find wrappers, the overload here declares SQLException, so query failures are
     * also caught below. After rollback the method returns an empty list.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id) {
        final Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }

    /**
     * No null check on the connection, unlike the find overloads. A null con fails at
     * createStatement.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> listAllCivilStatusApplicationTypeFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id, final Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        // As in the status listing, the id filter belongs in the ON clause so that every type row
        // is kept, unmatched ones with a null partner.
        ResultSet rs = stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.country_id, r.country_name from mtlb_type_metadata t left join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.primary_citizenship="+id);
        while (rs.next()) {
            MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
            // Type ids are read with getInt, while occupation ids below use getLong. Each must
            // match the setter's parameter type.
            mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
            mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // Null in column 3 marks a type with no matching record for this citizenship.
            if(rs.getObject(3)!=null){
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                civilStatusMtlb.setModherId((Long) rs.getObject(13));
                civilStatusMtlb.setStreetAddress(rs.getString(14));
                civilStatusMtlb.setPhoneNumber(rs.getString(15));
                civilStatusMtlb.setEmail(rs.getString(16));
                civilStatusMtlb.setNationalId(rs.getString(17));
                civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                civilStatusMtlb.setNotes(rs.getString(19));
                civilStatusMtlb.setDraft(rs.getBoolean(20));
                civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                civilStatusMtlb.setStatus((Integer) rs.getObject(24));
                civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                civilStatusMtlb.setRightThumb(rs.getBytes(30));
                civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                civilStatusMtlb.setRightPinky(rs.getBytes(34));
                civilStatusMtlb.setSignature(rs.getBytes(35));
                civilStatusMtlb.setFace(rs.getBytes(36));
                civilStatusMtlb.setCityAddress(rs.getString(37));
                civilStatusMtlb.setZipCode(rs.getString(38));
                civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // One pair per row; a type with several matching records repeats.
            ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata> pair = new ValueInsensitiveKVPair(civilStatusMtlb,mtlbTypeMetadata);
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Same transaction handling as the other find wrapper: SQLException from setAutoCommit or
     * commit is swallowed, and query failures arrive as RuntimeException.
     */
    public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final OccupationMetadata occupationMetadata) {
        final Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(occupationMetadata,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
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

    public List<CountryMetadata> findByCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final OccupationMetadata occupationMetadata, final Connection con) {
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        // A null connection yields an empty list without running a query.
        if (con != null) {
            try {
                Statement stmt = con.createStatement();
                // Inner join: the result holds one country per matching civil_status_mtlb row, so
                // duplicates are expected. A null occupationMetadata throws NullPointerException
                // before the query runs.
                ResultSet rs = stmt.executeQuery("select a.* from country_metadata a, civil_status_mtlb r, occupation_metadata b where a.country_id=r.primary_citizenship and b.occupation_id=r.occupation_id and b.occupation_id="+occupationMetadata.getOccupationId());
                while (rs.next()){
                    CountryMetadata bean = new CountryMetadata();
                    bean.setCountryId(rs.getLong("country_id"));
                    bean.setCountryName(rs.getString("country_name"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    /**
     * Query failures surface as SQLException from the overload, so this wrapper rolls back and
     * returns an empty list rather than throwing.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id) {
        final Connection con = store.getConnection();
        List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>>();
        try {
            con.setAutoCommit(false);
            pairs = listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(id,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        finally {
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return pairs;
    }

    public List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final Long id, final Connection con) throws SQLException {
        List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> pairs = new ArrayList<>();
        Statement stmt = con.createStatement();
        // The ON-clause filter keeps every occupation row even when no record matches, and a null
        // id leaves all of them unmatched.
        ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.country_id, r.country_name from occupation_metadata t left join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.primary_citizenship="+id);
        while (rs.next()) {
            OccupationMetadata occupationMetadata = new OccupationMetadata();
            // Occupation ids are read with getLong, unlike the int type and status ids.
            occupationMetadata.setOccupationId(rs.getLong(1));
            occupationMetadata.setOccupationName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb = null;
            // Null in column 3 marks an occupation with no matching record for this citizenship.
            if(rs.getObject(3)!=null){
                civilStatusMtlb = new CivilStatusMtlb();
                civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
                civilStatusMtlb.setFirstname(rs.getString(4));
                civilStatusMtlb.setMiddlename(rs.getString(5));
                civilStatusMtlb.setLastname(rs.getString(6));
                civilStatusMtlb.setGender((Integer) rs.getObject(7));
                civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
                civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
                civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
                civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
                civilStatusMtlb.setFatherId((Long) rs.getObject(12));
                civilStatusMtlb.setModherId((Long) rs.getObject(13));
                civilStatusMtlb.setStreetAddress(rs.getString(14));
                civilStatusMtlb.setPhoneNumber(rs.getString(15));
                civilStatusMtlb.setEmail(rs.getString(16));
                civilStatusMtlb.setNationalId(rs.getString(17));
                civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
                civilStatusMtlb.setNotes(rs.getString(19));
                civilStatusMtlb.setDraft(rs.getBoolean(20));
                civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
                civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
                civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
                civilStatusMtlb.setStatus((Integer) rs.getObject(24));
                civilStatusMtlb.setLeftThumb(rs.getBytes(25));
                civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
                civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
                civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
                civilStatusMtlb.setLeftPinky(rs.getBytes(29));
                civilStatusMtlb.setRightThumb(rs.getBytes(30));
                civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
                civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
                civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
                civilStatusMtlb.setRightPinky(rs.getBytes(34));
                civilStatusMtlb.setSignature(rs.getBytes(35));
                civilStatusMtlb.setFace(rs.getBytes(36));
                civilStatusMtlb.setCityAddress(rs.getString(37));
                civilStatusMtlb.setZipCode(rs.getString(38));
                civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
                civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
                civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // The first element is null for unmatched occupations; callers must check it before
            // use.
            ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata> pair = new ValueInsensitiveKVPair(civilStatusMtlb,occupationMetadata);
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Same pattern as the other wrappers: it opens its own connection, disables autocommit,
     * commits on success, rolls back on SQLException and always closes the connection.
     */
    public List<CountryMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(final VitalRecords vitalRecords) {
        final Connection con = store.getConnection();
        List<CountryMetadata> beans = new ArrayList<CountryMetadata>();
        try {
            con.setAutoCommit(false);

            beans = findByCivilStatusFatherIdFkeyAndCivilStatusMtlbPrimaryCitizenshipFkey(vitalRecords,con);
            con.commit();
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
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

}

package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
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
 * Builds and runs filtered join queries over civil_status_mtlb, using connections obtained from
 * store.
 */
@Repository
public class CivilStatusMtlbRepository {

	IStore store;

	// Join operation.
	// civil_status_mtlb a [primaryCitizenship] -- [countryId] country_metadata b

	public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> joinCountryMetadataByPrimaryCitizenship(
		CivilStatusMtlb filter, Long limit, Long offset, Boolean and,
		String orderBy){
		// Returns one pair per matching civil_status_mtlb row, in database order unless orderBy is
		// accepted. filter must not be null, since every field is read from it.
		List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs = new ArrayList<>();
		// This wildcard is put on both sides of every like value so the match may start and end
		// anywhere in the column.
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.civil_status_mtlb_id, a.firstname, "
		 +"a.middlename, a.lastname, a.gender, a.birthdate, "
		 +"a.birth_day_known, a.birth_month_known, a.birthcountry, "
		 +"a.father_id, a.modher_id, a.street_address, "
		 +"a.phone_number, a.email, a.national_id, a.occupation_id, "
		 +"a.notes, a.draft, a.application_type, a.birth_year_estimated, "
		 +"a.marital_status_id, a.status, a.city_address, a.zip_code, "
		 +"a.residence_country_id, a.primary_citizenship, "
		 +"a.other_citizenship_csv, "
		 +"b.country_id, b.country_name from civil_status_mtlb a "
		 +"left join country_metadata b on "
		 +"a.primary_citizenship=b.country_id ");
		// Each non-null filter adds one condition. The first one opens the where clause, and each
		// later one is preceded by the chosen connector. With every filter null the query has no
		// where clause and returns all rows.
		if(filter.getCivilStatusMtlbId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.civil_status_mtlb_id = ?");
		}
		if(filter.getFirstname()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.firstname like ?");
		}
		if(filter.getMiddlename()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.middlename like ?");
		}
		if(filter.getLastname()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.lastname like ?");
		}
		if(filter.getGender()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.gender = ?");
		}
		if(filter.getBirthdate()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birthdate = ?");
		}
		if(filter.isBirthDayKnown()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birth_day_known = ?");
		}
		if(filter.isBirthMonthKnown()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birth_month_known = ?");
		}
		if(filter.getBirthcountry()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birthcountry = ?");
		}
		if(filter.getFatherId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.father_id = ?");
		}
		if(filter.getModherId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.modher_id = ?");
		}
		if(filter.getStreetAddress()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.street_address like ?");
		}
		if(filter.getPhoneNumber()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.phone_number like ?");
		}
		if(filter.getEmail()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.email like ?");
		}
		if(filter.getNationalId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.national_id like ?");
		}
		if(filter.getOccupationId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.occupation_id = ?");
		}
		if(filter.getNotes()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.notes like ?");
		}
		if(filter.isDraft()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.draft = ?");
		}
		if(filter.getApplicationType()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.application_type = ?");
		}
		if(filter.isBirthYearEstimated()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.birth_year_estimated = ?");
		}
		if(filter.getMaritalStatusId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.marital_status_id = ?");
		}
		if(filter.getStatus()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.status = ?");
		}
		if(filter.getCityAddress()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.city_address like ?");
		}
		if(filter.getZipCode()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.zip_code like ?");
		}
		if(filter.getResidenceCountryId()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.residence_country_id = ?");
		}
		if(filter.getPrimaryCitizenship()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.primary_citizenship = ?");
		}
		if(filter.getOtherCitizenshipCsv()!= null){
			if(first){
				query.append(" where ");
				first = false;
			}
			else if(and){
				query.append(" and ");
			}
			else{
				query.append(" or ");
			}
			query.append("a.other_citizenship_csv like ?");
		}
		//Add the order by clause; only plain column lists are accepted
		if(orderBy != null && orderBy.matches("[\\w.,\\s]+")){
			query.append(" order by " + orderBy);
		}
		if(limit!= null){
			// limit and offset are Long values, so concatenation yields only digits and an
			// optional sign. A null value omits the clause.
			query.append(" limit " + limit);
		}
		if(offset!= null){
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try{

			ps = con.prepareStatement(query.toString());
			int i = 1;
			// Bind order must mirror the order the conditions were appended above. i is the
			// 1-based placeholder index, so adding, removing or reordering a filter in only one of
			// the two lists shifts every later value onto the wrong column.
			if(filter.getCivilStatusMtlbId()!= null){
				ps.setObject(i,filter.getCivilStatusMtlbId());
				i++;
			}
			if(filter.getFirstname()!= null){
				// Percent and underscore are backslash-escaped and the value is wrapped in %,
				// which gives a contains match. For example, 50%_a is bound as %50\%\_a%. An empty
				// string becomes %% and matches every non-null value.
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getMiddlename()!= null){
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getLastname()!= null){
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getGender()!= null){
				ps.setObject(i,filter.getGender());
				i++;
			}
			if(filter.getBirthdate()!= null){
				ps.setObject(i,filter.getBirthdate());
				i++;
			}
			if(filter.isBirthDayKnown()!= null){
				ps.setObject(i,filter.isBirthDayKnown());
				i++;
			}
			if(filter.isBirthMonthKnown()!= null){
				ps.setObject(i,filter.isBirthMonthKnown());
				i++;
			}
			if(filter.getBirthcountry()!= null){
				ps.setObject(i,filter.getBirthcountry());
				i++;
			}
			if(filter.getFatherId()!= null){
				ps.setObject(i,filter.getFatherId());
				i++;
			}
			if(filter.getModherId()!= null){
				ps.setObject(i,filter.getModherId());
				i++;
			}
			if(filter.getStreetAddress()!= null){
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getPhoneNumber()!= null){
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getEmail()!= null){
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getNationalId()!= null){
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getOccupationId()!= null){
				ps.setObject(i,filter.getOccupationId());
				i++;
			}
			if(filter.getNotes()!= null){
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.isDraft()!= null){
				ps.setObject(i,filter.isDraft());
				i++;
			}
			if(filter.getApplicationType()!= null){
				ps.setObject(i,filter.getApplicationType());
				i++;
			}
			if(filter.isBirthYearEstimated()!= null){
				ps.setObject(i,filter.isBirthYearEstimated());
				i++;
			}
			if(filter.getMaritalStatusId()!= null){
				ps.setObject(i,filter.getMaritalStatusId());
				i++;
			}
			if(filter.getStatus()!= null){
				ps.setObject(i,filter.getStatus());
				i++;
			}
			if(filter.getCityAddress()!= null){
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getZipCode()!= null){
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			if(filter.getResidenceCountryId()!= null){
				ps.setObject(i,filter.getResidenceCountryId());
				i++;
			}
			if(filter.getPrimaryCitizenship()!= null){
				ps.setObject(i,filter.getPrimaryCitizenship());
				i++;
			}
			if(filter.getOtherCitizenshipCsv()!= null){
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i,(any + data + any));
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()){
				CivilStatusMtlb left = new CivilStatusMtlb();
				// Column positions follow the select list exactly: 1 to 27 come from table a, and
				// 28 and 29 come from table b.
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				left.setGender((Integer)rs.getObject(5));
				left.setBirthdate(rs.getObject(6,LocalDate.class));
				// getBoolean returns false for SQL NULL, so unset flags come back as false rather
				// than null. The Long and Integer columns read through getObject keep their nulls.
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthcountry((Long)rs.getObject(9));
				left.setFatherId((Long)rs.getObject(10));
				left.setModherId((Long)rs.getObject(11));
				left.setStreetAddress(rs.getString(12));
				left.setPhoneNumber(rs.getString(13));
				left.setEmail(rs.getString(14));
				left.setNationalId(rs.getString(15));
				left.setOccupationId((Long)rs.getObject(16));
				left.setNotes(rs.getString(17));
				left.setDraft(rs.getBoolean(18));
				left.setApplicationType((Integer)rs.getObject(19));
				left.setBirthYearEstimated(rs.getBoolean(20));
				left.setMaritalStatusId((Long)rs.getObject(21));
				left.setStatus((Integer)rs.getObject(22));
				left.setCityAddress(rs.getString(23));
				left.setZipCode(rs.getString(24));
				left.setResidenceCountryId((Long)rs.getObject(25));
				left.setPrimaryCitizenship((Long)rs.getObject(26));
				left.setOtherCitizenshipCsv(rs.getString(27));

				// no country row matched the left join
				CountryMetadata right = null;
				// Column 28 is b.country_id from the left join. Null there means no country row
				// matched, and the pair then carries a null right side.
				if(rs.getObject(28)!= null){
					right = new CountryMetadata();
					right.setCountryId(rs.getLong(28));
					right.setCountryName(rs.getString(29));
				}
				pairs.add(new ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>(left,right));
			}
			rs.close();
			// This is reached only after every row has been read. A SQLException skips the audit
			// and is rethrown wrapped in a RuntimeException.
			auditInsert(null, con, userId(),"joinCountryMetadata");
		}catch(SQLException e){
			throw new RuntimeException(e);
		}
		finally{
			if(ps != null){
				// The connection is closed together with the statement. A failure on either close
				// is rethrown unchecked.
				try{
					ps.close();
					con.close();
				}catch(SQLException e){
					throw new RuntimeException(e);
				}
			}
		}
		return pairs;
	}
}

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
 * Repository that builds the civil_status_mtlb search query at run time from the fields set on a
 * filter object, and reads each row together with its birth country.
 */
@Repository
public class CivilStatusMtlbRepository {
	IStore store;
	
	/**
	 * Find CivilStatusMtlb by non-null values 
	 * given as arguments.
	 * 
	 * @param filter CivilStatusMtlb
	 * 						Null values are ignored.
	 * @param limit
	 * 						Maximum number of values to be returned. Unlimited if null.
	 * @param offset
	 * 						Value that tells where to start taking values to be returned. Ignored if null.
	 * @param and
	 * 						True to use `AND` for conditional query, false to use `OR`
	 * @param orderBy
	 * 						Order by clause, e.g. "a.firstname desc". Ignored if null.
	 * @return A match with CountryMetadata.
	 * 						If no country matches the birth country, CountryMetadata is null.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> joinCountryMetadataByBirthcountry(CivilStatusMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
		// The filter must be non-null. When none of its fields is set, no where clause is added
		// and every row is returned, subject only to order, limit and offset.
		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> ret = new ArrayList<>();
		// Wrapped around each text value, so text filters match anywhere in the column: "ann"
		// becomes "%ann%".
		String any = "%";
		// The first condition opens the where clause. Later conditions are joined by the same
		// connector, so AND and OR are never mixed in one query.
		boolean where = true;
		StringBuffer q = new StringBuffer();
		q.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, "
				+"a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, "
				+"a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, "
				+"a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, "
				+"a.other_citizenship_csv, b.country_id, b.country_name "
				+"from civil_status_mtlb a "
				+"left join country_metadata b "
				+"on a.birthcountry=b.country_id ");
		if(filter.getCivilStatusMtlbId()!=null) {
			// The and argument is read only from the second set field onward. It must be non-null
			// once two or more fields are set, or unboxing it throws.
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.civil_status_mtlb_id = ?");
		}
		if(filter.getFirstname()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.firstname like ?");
		}
		if(filter.getMiddlename()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.middlename like ?");
		}
		if(filter.getLastname()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.lastname like ?");
		}
		if(filter.getGender()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.gender = ?");
		}
		if(filter.getBirthdate()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birthdate = ?");
		}
		if(filter.isBirthDayKnown()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birth_day_known = ?");
		}
		if(filter.isBirthMonthKnown()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birth_month_known = ?");
		}
		if(filter.getBirthcountry()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birthcountry = ?");
		}
		if(filter.getFatherId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.father_id = ?");
		}
		if(filter.getModherId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.modher_id = ?");
		}
		if(filter.getStreetAddress()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.street_address like ?");
		}
		if(filter.getPhoneNumber()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.phone_number like ?");
		}
		if(filter.getEmail()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.email like ?");
		}
		if(filter.getNationalId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.national_id like ?");
		}
		if(filter.getOccupationId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.occupation_id = ?");
		}
		if(filter.getNotes()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.notes like ?");
		}
		if(filter.isDraft()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.draft = ?");
		}
		if(filter.getApplicationType()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.application_type = ?");
		}
		if(filter.isBirthYearEstimated()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.birth_year_estimated = ?");
		}
		if(filter.getMaritalStatusId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.marital_status_id = ?");
		}
		if(filter.getStatus()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.status = ?");
		}
		if(filter.getCityAddress()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.city_address like ?");
		}
		if(filter.getZipCode()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.zip_code like ?");
		}
		if(filter.getResidenceCountryId()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.residence_country_id = ?");
		}
		if(filter.getPrimaryCitizenship()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.primary_citizenship = ?");
		}
		if(filter.getOtherCitizenshipCsv()!=null) {
			if (where) { q.append(" where "); where = false; } else if (and) { q.append(" and "); } else { q.append(" or "); }
			q.append("a.other_citizenship_csv like ?");
		}
		if(orderBy!=null) {
			// orderBy is concatenated into the SQL, so only column names, dots, commas and spaces are accepted
			if (!orderBy.matches("[\\w.,\\s]*")) {
				throw new IllegalArgumentException("Invalid order by clause");
			}
			q.append(" order by " + orderBy);
		}
		// limit and offset are Long values, so only digits and a minus sign can reach the SQL text
		// here.
		if(limit!=null) {
			q.append(" limit " + limit);
		}
		if(offset!=null) {
			q.append(" offset " + offset);
		}
		
		// The connection is closed in the finally block together with the statement.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(q.toString());
			// Placeholders are numbered from 1 in the order the conditions were appended above.
			// Each binding block must follow that same order and skip the same null fields, or
			// values land on the wrong columns.
			int i = 1;
			if (filter.getCivilStatusMtlbId()!=null) {
				ps.setObject(i, filter.getCivilStatusMtlbId()); i++;
			}
			if (filter.getFirstname()!=null) {
				// Escapes the LIKE wildcards so they match literally. The replacement "\\\\%" is
				// the Java text \\%, which replaceAll turns into \%. For example, "50%_a" is bound
				// as "%50\%\_a%".
				String str = filter.getFirstname().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getMiddlename()!=null) {
				String str = filter.getMiddlename().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getLastname()!=null) {
				String str = filter.getLastname().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getGender()!=null) {
				ps.setObject(i, filter.getGender()); i++;
			}
			if (filter.getBirthdate()!=null) {
				ps.setObject(i, filter.getBirthdate()); i++;
			}
			if (filter.isBirthDayKnown()!=null) {
				ps.setObject(i, filter.isBirthDayKnown()); i++;
			}
			if (filter.isBirthMonthKnown()!=null) {
				ps.setObject(i, filter.isBirthMonthKnown()); i++;
			}
			if (filter.getBirthcountry()!=null) {
				ps.setObject(i, filter.getBirthcountry()); i++;
			}
			if (filter.getFatherId()!=null) {
				ps.setObject(i, filter.getFatherId()); i++;
			}
			if (filter.getModherId()!=null) {
				ps.setObject(i, filter.getModherId()); i++;
			}
			if (filter.getStreetAddress()!=null) {
				String str = filter.getStreetAddress().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getPhoneNumber()!=null) {
				String str = filter.getPhoneNumber().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getEmail()!=null) {
				String str = filter.getEmail().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getNationalId()!=null) {
				String str = filter.getNationalId().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getOccupationId()!=null) {
				ps.setObject(i, filter.getOccupationId()); i++;
			}
			if (filter.getNotes()!=null) {
				String str = filter.getNotes().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.isDraft()!=null) {
				ps.setObject(i, filter.isDraft()); i++;
			}
			if (filter.getApplicationType()!=null) {
				ps.setObject(i, filter.getApplicationType()); i++;
			}
			if (filter.isBirthYearEstimated()!=null) {
				ps.setObject(i, filter.isBirthYearEstimated()); i++;
			}
			if (filter.getMaritalStatusId()!=null) {
				ps.setObject(i, filter.getMaritalStatusId()); i++;
			}
			if (filter.getStatus()!=null) {
				ps.setObject(i, filter.getStatus()); i++;
			}
			if (filter.getCityAddress()!=null) {
				String str = filter.getCityAddress().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getZipCode()!=null) {
				String str = filter.getZipCode().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getResidenceCountryId()!=null) {
				ps.setObject(i, filter.getResidenceCountryId()); i++;
			}
			if (filter.getPrimaryCitizenship()!=null) {
				ps.setObject(i, filter.getPrimaryCitizenship()); i++;
			}
			if (filter.getOtherCitizenshipCsv()!=null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%","\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			// The statement is run once. Its rows are then read through getResultSet rather than
			// the returned set.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				CivilStatusMtlb left = new CivilStatusMtlb();
				// getLong returns 0 for SQL NULL, so a null id would read as 0.
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				// The casts assume the driver returns Integer or Long for these columns. Any other
				// mapping throws ClassCastException. SQL NULL stays null.
				left.setGender((Integer) rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				// getBoolean returns false for SQL NULL, so an unset flag reads the same as false.
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthcountry((Long) rs.getObject(9));
				left.setFatherId((Long) rs.getObject(10));
				left.setModherId((Long) rs.getObject(11));
				left.setStreetAddress(rs.getString(12));
				left.setPhoneNumber(rs.getString(13));
				left.setEmail(rs.getString(14));
				left.setNationalId(rs.getString(15));
				left.setOccupationId((Long) rs.getObject(16));
				left.setNotes(rs.getString(17));
				left.setDraft(rs.getBoolean(18));
				left.setApplicationType((Integer) rs.getObject(19));
				left.setBirthYearEstimated(rs.getBoolean(20));
				left.setMaritalStatusId((Long) rs.getObject(21));
				left.setStatus((Integer) rs.getObject(22));
				left.setCityAddress(rs.getString(23));
				left.setZipCode(rs.getString(24));
				left.setResidenceCountryId((Long) rs.getObject(25));
				left.setPrimaryCitizenship((Long) rs.getObject(26));
				left.setOtherCitizenshipCsv(rs.getString(27));
				// With the left join, columns 28 and 29 are NULL when no country matches. The
				// check uses getObject because getLong would turn NULL into 0 and build an empty
				// country.
				CountryMetadata right = null;
				if (rs.getObject(28)!=null) {
					right = new CountryMetadata();
					right.setCountryId(rs.getLong(28));
					right.setCountryName(rs.getString(29));
				}
				ret.add(new ValueInsensitiveKVPair<>(left, right));
			}
			rs.close();
			// Runs only after every row has been read. An exception while mapping skips the audit
			// call.
			auditInsert(null, con, userId(), "joinCountryMetadata");
		} catch (SQLException e) {
			// SQLException is checked, so it is rethrown unchecked and callers need no throws
			// clause.
			throw new RuntimeException(e);
		} finally {
			// Both statement and connection are closed only when the statement was created. An
			// error from either close is rethrown unchecked.
			if (ps != null) {
				try {
					ps.close();
					con.close();
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return ret;
	}

}

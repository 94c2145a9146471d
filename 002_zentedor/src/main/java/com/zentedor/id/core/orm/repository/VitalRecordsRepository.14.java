package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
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
 * Reads vital records joined with their citizenship country, building the WHERE clause from
 * whichever filter fields are set.
 */
@Repository
public class VitalRecordsRepository {

	IStore store;

	/**
	 * Every non-null field of filter adds one condition, and an entirely empty filter returns all
	 * rows. filter must be non-null. and must be non-null once two or more fields are set, because
	 * it is unboxed only when joining a later condition. A true and joins every condition with
	 * AND, false joins every one with OR, so the two cannot be mixed. Text fields match as
	 * substrings and all other fields by equality. Each result pairs the record with its country,
	 * or with null when no country row matches.
	 */
	public List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> joinCountryMetadataByCitizenshipId(VitalRecords filter,
				Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<VitalRecords, CountryMetadata>>();
		// Wrapped around every LIKE value so text fields match anywhere in the column.
		String any = "%";
		// Cleared after the first condition so only that one gets " where " and each later one
		// gets the connective.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, "
							+ "a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, b.country_id, "
							+ "b.country_name from vital_records a left join country_metadata b on a.citizenship_id=b.country_id ");
		// Each block here needs a matching bind block at the same position further down, or every
		// later parameter lands on the wrong placeholder.
		if (filter.getVitalRecordsId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.vital_records_id = ?");
		}
		if (filter.getFirstname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.lastname like ?");
		}
		if (filter.getGender() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.gender = ?");
		}
		if (filter.getBirthdate() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birthdate = ?");
		}
		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_month_known = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birth_year_estimated = ?");
		}
		if (filter.getBirthcountry() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.father_id = ?");
		}
		if (filter.getMotherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.mother_id = ?");
		}
		if (filter.getAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.address like ?");
		}
		if (filter.getPhoneNumber() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.phone_number like ?");
		}
		if (filter.getEmail() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.email like ?");
		}
		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.national_id like ?");
		}
		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.occupation_id = ?");
		}
		if (filter.getNotes() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.notes like ?");
		}
		if (filter.isDraft() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.draft = ?");
		}
		if (filter.getMaritalStatusId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.marital_status_id = ?");
		}
		if (filter.getJobtitle() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.jobtitle like ?");
		}
		if (filter.getCitizenshipId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.citizenship_id = ?");
		}
		if (orderBy != null) {
			// orderBy is concatenated into the SQL, so only column lists with directions are accepted
			if (!orderBy.matches("[A-Za-z0-9_.,\\s]*")) {
				throw new IllegalArgumentException("Invalid order by clause");
			}
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long, so only digits reach the SQL text; either may be given
		// without the other.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();
		PreparedStatement ps = null;

		try {
			int i;

			ps = con.prepareStatement(query.toString());
			// Parameters are bound in the same order as the conditions above; LIKE values get their
			// wildcards escaped and are wrapped in '%'.
			i = 1;
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				++i;
			}
			if (filter.getFirstname() != null) {
				// The user's own wildcards are escaped so they match literally, e.g. firstname
				// "50%_a" is bound as "%50\%\_a%".
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getGender() != null) {
				ps.setObject(i, filter.getGender());
				++i;
			}
			if (filter.getBirthdate() != null) {
				ps.setObject(i, filter.getBirthdate());
				++i;
			}
			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i, filter.isBirthDayKnown());
				++i;
			}
			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i, filter.isBirthMonthKnown());
				++i;
			}
			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i, filter.isBirthYearEstimated());
				++i;
			}
			if (filter.getBirthcountry() != null) {
				ps.setObject(i, filter.getBirthcountry());
				++i;
			}
			if (filter.getFatherId() != null) {
				ps.setObject(i, filter.getFatherId());
				++i;
			}
			if (filter.getMotherId() != null) {
				ps.setObject(i, filter.getMotherId());
				++i;
			}
			if (filter.getAddress() != null) {
				String str = filter.getAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				++i;
			}
			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.isDraft() != null) {
				ps.setObject(i, filter.isDraft());
				++i;
			}
			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i, filter.getMaritalStatusId());
				++i;
			}
			if (filter.getJobtitle() != null) {
				String str = filter.getJobtitle().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, ( any + data + any ));
				++i;
			}
			if (filter.getCitizenshipId() != null) {
				ps.setObject(i, filter.getCitizenshipId());
				++i;
			}

			// The return value of executeQuery is not kept; the same result set is fetched through
			// getResultSet.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				VitalRecords left = new VitalRecords();
				// Column indexes follow the select list: 1 to 22 are vital_records and 23 to 24
				// are country_metadata. getLong and getBoolean return 0 or false for SQL NULL, so
				// a null flag reads back as false.
				left.setVitalRecordsId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				// These casts keep SQL NULL as null, but they need the driver to return exactly
				// Integer or Long for the column, otherwise a ClassCastException is thrown.
				left.setGender((Integer)rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthYearEstimated(rs.getBoolean(9));
				left.setBirthcountry((Long)rs.getObject(10));
				left.setFatherId((Long)rs.getObject(11));
				left.setMotherId((Long)rs.getObject(12));
				left.setAddress(rs.getString(13));
				left.setPhoneNumber(rs.getString(14));
				left.setEmail(rs.getString(15));
				left.setNationalId(rs.getString(16));
				left.setOccupationId((Long)rs.getObject(17));
				left.setNotes(rs.getString(18));
				left.setDraft(rs.getBoolean(19));
				left.setMaritalStatusId((Long)rs.getObject(20));
				left.setJobtitle(rs.getString(21));
				left.setCitizenshipId((Long)rs.getObject(22));
				CountryMetadata right = null;
				// country_id is null when the left join found no country, which leaves right null
				// even if citizenship_id is set.
				if (rs.getObject(23) != null) {
					right = new CountryMetadata();
					right.setCountryId(rs.getLong(23));
					right.setCountryName(rs.getString(24));
				}
				pairs.add(new ValueInsensitiveKVPair<VitalRecords, CountryMetadata>(left, right));
			}
			rs.close();

			// Runs only after every row has been read; a SQLException before this point skips it.
			auditInsert(null, con, userId(), "joinCountryMetadata");
		} catch (SQLException e) {
			// SQLException is rethrown unchecked with the original as its cause.
			throw new RuntimeException(e);
		} finally {
			// The statement is closed before the connection, whether or not the query succeeded.
			try {
				if (ps != null) {
					ps.close();
				}
				con.close();
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

}

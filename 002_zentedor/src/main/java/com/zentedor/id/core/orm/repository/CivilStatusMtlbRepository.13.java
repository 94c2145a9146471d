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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.springframework.stereotype.Repository;

/**
 * Repository for civil_status_mtlb rows, each read together with the country_metadata row matched
 * on its residence country.
 */
@Repository
public class CivilStatusMtlbRepository {

	IStore store;

	/**
	 * Whitelist of sortable column names, lowercase and without table alias, because the ORDER BY
	 * text is pasted into the SQL rather than bound as a parameter.
	 */
	private static final Set<String> ORDER_BY_COLUMNS = new HashSet<>(Arrays.asList(
			"civil_status_mtlb_id", "firstname", "middlename", "lastname", "gender", "birthdate",
			"birth_day_known", "birth_month_known", "birthcountry", "father_id", "modher_id",
			"street_address", "phone_number", "email", "national_id", "occupation_id", "notes",
			"draft", "application_type", "birth_year_estimated", "marital_status_id", "status",
			"city_address", "zip_code", "residence_country_id", "primary_citizenship",
			"other_citizenship_csv", "country_id", "country_name"));

	/**
	 * Checks every comma-separated term of an ORDER BY clause and throws IllegalArgumentException
	 * on the first term that is not a whitelisted column with an optional direction. For example,
	 * "a.lastname desc, b.country_name" passes, while "lastname; drop" fails.
	 */
	private static String checkOrderBy(String orderBy) {
		// The -1 limit keeps trailing empty terms. An input such as "email," then yields an empty
		// column and is rejected instead of being silently trimmed.
		for (String term : orderBy.split(",", -1)) {
			String[] parts = term.trim().split("\\s+");
			String column = parts[0].toLowerCase(Locale.ROOT);
			// Only the "a." and "b." aliases used in the join query are stripped. Any other prefix
			// stays on the name and fails the whitelist lookup.
			if (column.startsWith("a.") || column.startsWith("b.")) {
				column = column.substring(2);
			}
			// A term may have only a column, or a column plus ASC or DESC in any case. Three or
			// more words, such as "email asc nulls", are rejected.
			boolean validDirection = parts.length == 1 || (parts.length == 2
					&& (parts[1].equalsIgnoreCase("ASC") || parts[1].equalsIgnoreCase("DESC")));
			if (!ORDER_BY_COLUMNS.contains(column) || !validDirection) {
				throw new IllegalArgumentException("Invalid order by: " + orderBy);
			}
		}
		// The caller's original text is returned unchanged, not the lowercased form used for
		// checking.
		return orderBy;
	}

	/**
	 * Performs a LEFT JOIN with country_metadata table by residence_country_id
	 *
	 * @param filter Non-null fields are used as filter conditions
	 * @param limit Maximum number of records to return
	 * @param offset Number of records to skip
	 * @param and Combines the filter conditions with AND when true, with OR otherwise
	 * @param orderBy Specifies ordering by particular column
	 *
	 * @return List of CivilStatusMtlb and CountryMetadata records filtered by given filter
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> joinCountryMetadataByResidenceCountryId(CivilStatusMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {

		List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<>();

		// Wrapped around escaped text so that LIKE filters match anywhere in the column.
		String any = "%";

		// Whether the WHERE keyword has been written yet. The first non-null filter field opens
		// the clause. Each later one is joined with AND when "and" is true and with OR otherwise.
		// All joins use the same operator, so no parentheses are needed. With an empty filter
		// there is no WHERE and every row is returned. The filter must be non-null. "and" is
		// unboxed, so it must be non-null whenever two or more fields are set.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append(
				"SELECT "
						+ "a.civil_status_mtlb_id, "
						+ "a.firstname, "
						+ "a.middlename, "
						+ "a.lastname, "
						+ "a.gender, "
						+ "a.birthdate, "
						+ "a.birth_day_known, "
						+ "a.birth_month_known, "
						+ "a.birthcountry, "
						+ "a.father_id, "
						+ "a.modher_id, "
						+ "a.street_address, "
						+ "a.phone_number, "
						+ "a.email, "
						+ "a.national_id, "
						+ "a.occupation_id, "
						+ "a.notes, "
						+ "a.draft, "
						+ "a.application_type, "
						+ "a.birth_year_estimated, "
						+ "a.marital_status_id, "
						+ "a.status, "
						+ "a.city_address, "
						+ "a.zip_code, "
						+ "a.residence_country_id, "
						+ "a.primary_citizenship, "
						+ "a.other_citizenship_csv, "
						+ "b.country_id, "
						+ "b.country_name "
						+ "FROM "
						+ "civil_status_mtlb a "
						+ "LEFT JOIN "
						+ "country_metadata b "
						+ "ON "
						+ "a.residence_country_id=b.country_id ");
		// The order of these filter checks must stay identical to the binding checks below,
		// because placeholders are numbered by position.
		if (filter.getCivilStatusMtlbId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.civil_status_mtlb_id = ?");
		}

		if (filter.getFirstname() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.firstname like ?");
		}

		if (filter.getMiddlename() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.middlename like ?");
		}

		if (filter.getLastname() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.lastname like ?");
		}

		if (filter.getGender() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.gender = ?");
		}

		if (filter.getBirthdate() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birthdate = ?");
		}

		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birth_day_known = ?");
		}

		if (filter.isBirthMonthKnown() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birth_month_known = ?");
		}

		if (filter.getBirthcountry() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birthcountry = ?");
		}

		if (filter.getFatherId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.father_id = ?");
		}

		if (filter.getModherId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.modher_id = ?");
		}

		if (filter.getStreetAddress() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.street_address like ?");
		}

		if (filter.getPhoneNumber() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.phone_number like ?");
		}

		if (filter.getEmail() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.email like ?");
		}

		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.national_id like ?");
		}

		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.occupation_id = ?");
		}

		if (filter.getNotes() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.notes like ?");
		}

		if (filter.isDraft() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.draft = ?");
		}

		if (filter.getApplicationType() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.application_type = ?");
		}

		if (filter.isBirthYearEstimated() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.birth_year_estimated = ?");
		}

		if (filter.getMaritalStatusId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.marital_status_id = ?");
		}

		if (filter.getStatus() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.status = ?");
		}

		if (filter.getCityAddress() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.city_address like ?");
		}

		if (filter.getZipCode() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.zip_code like ?");
		}

		if (filter.getResidenceCountryId() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.residence_country_id = ?");
		}

		if (filter.getPrimaryCitizenship() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.primary_citizenship = ?");
		}

		if (filter.getOtherCitizenshipCsv() != null) {
			if (first) {
				query.append(" WHERE ");
				first = false;
			} else if (and) {
				query.append(" AND ");
			} else {
				query.append(" OR ");
			}
			query.append("a.other_citizenship_csv like ?");
		}

		// Validated against the whitelist because it is concatenated into the SQL.
		if (orderBy != null) {
			query.append(" ORDER BY " + checkOrderBy(orderBy));
		}

		// Limit and offset are Long values, so only digits and a sign reach the SQL text. Either
		// one may be given without the other.
		if (limit != null) {
			query.append(" LIMIT " + limit);
		}

		if (offset != null) {
			query.append(" OFFSET " + offset);
		}

		Connection con = store.getConnection();

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// JDBC parameter index, starting at 1. It advances only for fields that added a
			// placeholder above.
			int i = 1;
			if (filter.getCivilStatusMtlbId() != null) {
				ps.setObject(i, filter.getCivilStatusMtlbId());
				i++;
			}

			if (filter.getFirstname() != null) {
				// Backslash-escapes LIKE wildcards so they match literally. For example, "50%_a"
				// becomes "%50\%\_a%". In the replacement string, "\\\\" yields one literal
				// backslash.
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getGender() != null) {
				ps.setObject(i, filter.getGender());
				i++;
			}

			if (filter.getBirthdate() != null) {
				ps.setObject(i, filter.getBirthdate());
				i++;
			}

			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i, filter.isBirthDayKnown());
				i++;
			}

			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i, filter.isBirthMonthKnown());
				i++;
			}

			if (filter.getBirthcountry() != null) {
				ps.setObject(i, filter.getBirthcountry());
				i++;
			}

			if (filter.getFatherId() != null) {
				ps.setObject(i, filter.getFatherId());
				i++;
			}

			if (filter.getModherId() != null) {
				ps.setObject(i, filter.getModherId());
				i++;
			}

			if (filter.getStreetAddress() != null) {
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				i++;
			}

			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.isDraft() != null) {
				ps.setObject(i, filter.isDraft());
				i++;
			}

			if (filter.getApplicationType() != null) {
				ps.setObject(i, filter.getApplicationType());
				i++;
			}

			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i, filter.isBirthYearEstimated());
				i++;
			}

			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i, filter.getMaritalStatusId());
				i++;
			}

			if (filter.getStatus() != null) {
				ps.setObject(i, filter.getStatus());
				i++;
			}

			if (filter.getCityAddress() != null) {
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getZipCode() != null) {
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			if (filter.getResidenceCountryId() != null) {
				ps.setObject(i, filter.getResidenceCountryId());
				i++;
			}

			if (filter.getPrimaryCitizenship() != null) {
				ps.setObject(i, filter.getPrimaryCitizenship());
				i++;
			}

			if (filter.getOtherCitizenshipCsv() != null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}

			ps.executeQuery();
			// Reads the result set of the query just executed. The return value of executeQuery is
			// not used.
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				CivilStatusMtlb left = new CivilStatusMtlb();
				// Column numbers follow the SELECT list: 1 to 27 come from civil_status_mtlb and
				// 28 to 29 from country_metadata.
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				// The casts keep SQL NULL as null, but they throw ClassCastException if the driver
				// returns a different numeric type.
				left.setGender((Integer) rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				// getBoolean turns SQL NULL into false, so a null flag reads the same as false.
				// The same applies to draft and birth_year_estimated.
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

				// No matching country row in the left join leaves the right side null
				CountryMetadata right = null;
				if (rs.getObject(28) != null) {
					right = new CountryMetadata();
					right.setCountryId(rs.getLong(28));
					right.setCountryName(rs.getString(29));
				}

				pairs.add(new ValueInsensitiveKVPair<>(left, right));

			}

			rs.close();
			// The audit entry is written only after every row has been read. A SQLException skips
			// it and is rethrown unchecked.
			auditInsert(null, con, userId(), "joinCountryMetadata");

		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// The statement and then the connection are closed. A close failure is rethrown
			// unchecked and replaces any exception already in flight.
			if (ps != null) {
				try {
					ps.close();
					con.close();
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return pairs;
	}
}

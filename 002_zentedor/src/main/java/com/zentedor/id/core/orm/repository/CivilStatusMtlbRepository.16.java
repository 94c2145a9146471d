package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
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

@Repository
public class CivilStatusMtlbRepository {

	IStore store;

	/**
	 * Bare column names of the select list, in lower case. A column added to the select must also
	 * be added here to become sortable.
	 */
	private static final Set<String> ORDER_BY_COLUMNS = new HashSet<>(Arrays.asList(
		"civil_status_mtlb_id", "firstname", "middlename", "lastname", "gender", "birthdate",
		"birth_day_known", "birth_month_known", "birthcountry", "father_id", "modher_id",
		"street_address", "phone_number", "email", "national_id", "occupation_id", "notes",
		"draft", "application_type", "birth_year_estimated", "marital_status_id", "status",
		"city_address", "zip_code", "residence_country_id", "primary_citizenship",
		"other_citizenship_csv", "mtlb_type_id", "mtlb_type_name"));

	/**
	 * Whitelist check, because orderBy is concatenated into the SQL text rather than bound. Each
	 * comma-separated term must be one column, optionally followed by asc or desc. For example,
	 * "a.lastname desc, firstname" passes, while "lastname desc nulls last" (three words) or
	 * "lower(lastname)" fails.
	 */
	private static boolean isValidOrderBy(String orderBy) {
		// An empty or blank orderBy yields a single empty term, which no whitelist entry matches,
		// so it is rejected.
		for (String term : orderBy.trim().split("\\s*,\\s*")) {
			String[] parts = term.trim().split("\\s+");
			if (parts.length == 0 || parts.length > 2)
				return false;
			// Locale.ROOT keeps lowercasing independent of the default locale, so a name typed
			// with capital letters still matches its lower-case entry.
			String column = parts[0].toLowerCase(Locale.ROOT);
			// The table alias is stripped before lookup, so both "lastname" and "a.lastname" are
			// accepted.
			if (column.startsWith("a.") || column.startsWith("b."))
				column = column.substring(2);
			if (!ORDER_BY_COLUMNS.contains(column))
				return false;
			if (parts.length == 2 && !parts[1].equalsIgnoreCase("asc") && !parts[1].equalsIgnoreCase("desc"))
				return false;
		}
		return true;
	}

	/**
	 * Each non-null field of filter adds one condition, and all conditions are joined by the same
	 * operator: and when `and` is true, or otherwise. filter must be non-null. `and` is only
	 * unboxed once a second condition is added, so a null `and` works with zero or one filter but
	 * throws NullPointerException with two or more.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> joinMtlbTypeMetadataByApplicationType(
		CivilStatusMtlb filter,
		Long limit,
		Long offset,
		Boolean and,
		String orderBy
		) {

		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<>();
		String any = "%";
		// The first condition added opens the where clause, and every later one is prefixed with
		// the operator. With no filter fields set, there is no where clause and all rows are
		// returned.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, a.other_citizenship_csv, b.mtlb_type_id, b.mtlb_type_name from civil_status_mtlb a left join mtlb_type_metadata b on a.application_type=b.mtlb_type_id ");
		
		// The order of these blocks must match the binding blocks below. Each "?" here is filled
		// by position from the running index i there, so reordering one side alone binds values to
		// the wrong columns.
		if (filter.getCivilStatusMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.civil_status_mtlb_id = ?");
		}
		if (filter.getFirstname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.lastname like ?");
		}
		if (filter.getGender() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.gender = ?");
		}
		if (filter.getBirthdate() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birthdate = ?");
		}
		if (filter.isBirthDayKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birth_month_known = ?");
		}
		if (filter.getBirthcountry() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.father_id = ?");
		}
		if (filter.getModherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.modher_id = ?");
		}
		if (filter.getStreetAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.street_address like ?");
		}
		if (filter.getPhoneNumber() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.phone_number like ?");
		}
		if (filter.getEmail() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.email like ?");
		}
		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.national_id like ?");
		}
		if (filter.getOccupationId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.occupation_id = ?");
		}
		if (filter.getNotes() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.notes like ?");
		}
		if (filter.isDraft() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.draft = ?");
		}
		if (filter.getApplicationType() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.application_type = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.birth_year_estimated = ?");
		}
		if (filter.getMaritalStatusId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.marital_status_id = ?");
		}
		if (filter.getStatus() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.status = ?");
		}
		if (filter.getCityAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.city_address like ?");
		}
		if (filter.getZipCode() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.zip_code like ?");
		}
		if (filter.getResidenceCountryId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.residence_country_id = ?");
		}
		if (filter.getPrimaryCitizenship() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.primary_citizenship = ?");
		}
		if (filter.getOtherCitizenshipCsv() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.other_citizenship_csv like ?");
		}
		if (orderBy != null) {
			if (!isValidOrderBy(orderBy))
				throw new IllegalArgumentException("Invalid order by: " + orderBy);
			// Safe to concatenate only because isValidOrderBy has just accepted every term.
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long, so only digits and a sign can reach the SQL text.
		if (limit != null)
			query.append(" limit " + limit);
		if (offset != null)
			query.append(" offset " + offset);
		
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// JDBC parameter indices start at 1 and advance once per non-null field, in the same
			// order as the where clause.
			int i = 1;
			if (filter.getCivilStatusMtlbId() != null) {
				ps.setObject(i, filter.getCivilStatusMtlbId());
				i++;
			}
			// text filters: escape LIKE wildcards and match anywhere in the column
			if (filter.getFirstname() != null) {
				// % and _ are prefixed with a backslash so they match literally, and the value is
				// wrapped in % for a substring match. For example, "jo_n" binds "%jo\_n%".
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
			ResultSet rs = ps.getResultSet();
			while(rs.next()) {
				CivilStatusMtlb left = new CivilStatusMtlb();
				// Indices follow the order of the select list: 1 to 27 come from table a, and 28
				// to 29 from table b.
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				// The casts keep SQL NULL as null, but assume the driver returns Integer or Long
				// for these columns; any other type throws ClassCastException.
				left.setGender((Integer)rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				// getBoolean returns false for SQL NULL, so an unset flag reads back as false
				// rather than null.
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
				
				// left join: no metadata row when mtlb_type_id is null
				MtlbTypeMetadata right = null;
				// The null test is needed because getInt would return 0 for a missing join row and
				// produce a metadata object with id 0.
				if (rs.getObject(28) != null) {
					right = new MtlbTypeMetadata();
					right.setMtlbTypeId(rs.getInt(28));
					right.setMtlbTypeName(rs.getString(29));
				}
				pairs.add(new ValueInsensitiveKVPair<>(left, right));
			}
			rs.close();
			// Runs only after every row has been read. A failure earlier in the try skips this
			// call.
			auditInsert(null, con, userId(), "joinMtlbTypeMetadata");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// ps is closed before con, the reverse of the order in which they were opened.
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

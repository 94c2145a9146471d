package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.springframework.stereotype.Repository;

/**
 * Repository for vital records.
 */
@Repository
public class VitalRecordsRepository {
	/**
	 * One order by item: a column, a qualified column such as a.lastname, or a column position,
	 * optionally followed by asc or desc and then nulls first or nulls last, case-insensitive.
	 */
	private static final Pattern ORDER_BY_ITEM = Pattern.compile(
			"(?i)([a-z_][a-z0-9_]*(\\.[a-z_][a-z0-9_]*)?|[0-9]+)(\\s+(asc|desc))?(\\s+nulls\\s+(first|last))?");

	IStore store;

	/**
	 * Returns the input unchanged when every comma-separated item matches, otherwise throws
	 * IllegalArgumentException.
	 */
	private static String checkOrderBy(String orderBy) {
		// The -1 limit keeps empty items, so an input such as "a," or ",a" yields an empty item
		// that fails the match.
		for (String item : orderBy.split(",", -1)) {
			if (!ORDER_BY_ITEM.matcher(item.trim()).matches()) {
				throw new IllegalArgumentException("Invalid order by clause: " + orderBy);
			}
		}
		return orderBy;
	}

	/**
	 * Joins vital records to occupation metadata on occupation_id, filtering on
	 * the non-null fields of the given record.
	 * 
	 * @param filter  record whose non-null fields are used as filters
	 * @param limit   maximum number of rows, or null for no limit
	 * @param offset  number of rows to skip, or null
	 * @param and     true to combine filters with "and", false with "or"
	 * @param orderBy order by clause, or null
	 * @return pairs of vital records and their occupation metadata (null if none)
	 */
	public List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> joinOccupationMetadataByOccupationId(VitalRecords filter,
			Long limit, Long offset, Boolean and, String orderBy) {
		// Stays empty when no rows match.
		List<ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs = new ArrayList<>();
		String any = "%";
		// Only the first condition gets "where"; later ones take the connector chosen by the and
		// flag, which is unboxed there, so it must be non-null whenever two or more filter fields
		// are set.
		boolean first = true;

		StringBuffer query = new StringBuffer();
		// Result columns are read by position below, so this select list order fixes the indexes 1
		// to 24.
		query.append(
				"select a.vital_records_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birth_year_estimated, a.birthcountry, a.father_id, a.mother_id, a.address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.marital_status_id, a.jobtitle, a.citizenship_id, b.occupation_id, b.occupation_name from vital_records a left join occupation_metadata b on a.occupation_id=b.occupation_id ");

		// Each non-null field adds one condition; with no fields set there is no where clause and
		// every row is returned.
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
			// The order by text is concatenated into the SQL rather than bound, so it is validated
			// first; anything outside the item grammar throws IllegalArgumentException before the
			// query is built.
			query.append(" order by " + checkOrderBy(orderBy));
		}
		// Limit and offset are Long values, so only a number is ever appended.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			// Parameter indexes must follow exactly the order in which conditions were appended
			// above: both sequences test the same getters in the same order, so adding, removing
			// or reordering a filter in one place requires the same change in the other.
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				i++;
			}
			if (filter.getFirstname() != null) {
				// Each % and _ in the value is prefixed with a backslash and the result is wrapped
				// in %, giving a substring match; for example "a_b" is bound as "%a\_b%".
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
			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i, filter.isBirthYearEstimated());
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
			if (filter.getMotherId() != null) {
				ps.setObject(i, filter.getMotherId());
				i++;
			}
			if (filter.getAddress() != null) {
				String str = filter.getAddress().replaceAll("%", "\\\\%");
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
			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i, filter.getMaritalStatusId());
				i++;
			}
			if (filter.getJobtitle() != null) {
				String str = filter.getJobtitle().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getCitizenshipId() != null) {
				ps.setObject(i, filter.getCitizenshipId());
				i++;
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				VitalRecords left = new VitalRecords();
				// getLong and getBoolean return 0 and false for SQL NULL, so these fields are
				// never null in results; the getObject reads keep NULL as null but need the driver
				// to return exactly Integer or Long for the casts.
				left.setVitalRecordsId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				left.setGender((Integer) rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				left.setBirthDayKnown(rs.getBoolean(7));
				left.setBirthMonthKnown(rs.getBoolean(8));
				left.setBirthYearEstimated(rs.getBoolean(9));
				left.setBirthcountry((Long) rs.getObject(10));
				left.setFatherId((Long) rs.getObject(11));
				left.setMotherId((Long) rs.getObject(12));
				left.setAddress(rs.getString(13));
				left.setPhoneNumber(rs.getString(14));
				left.setEmail(rs.getString(15));
				left.setNationalId(rs.getString(16));
				left.setOccupationId((Long) rs.getObject(17));
				left.setNotes(rs.getString(18));
				left.setDraft(rs.getBoolean(19));
				left.setMaritalStatusId((Long) rs.getObject(20));
				left.setJobtitle(rs.getString(21));
				left.setCitizenshipId((Long) rs.getObject(22));

				OccupationMetadata right = null;
				// Column 23 comes from the left-joined table and is NULL when no occupation row
				// matched, in which case the pair's right side stays null.
				if (rs.getObject(23) != null) {
					right = new OccupationMetadata();
					right.setOccupationId(rs.getLong(23));
					right.setOccupationName(rs.getString(24));
				}
				pairs.add(new ValueInsensitiveKVPair<>(left, right));
			}
			rs.close();
			// Runs only after every row has been read without error.
			auditInsert(null, con, userId(), "joinOccupationMetadata");
		} catch (SQLException e) {
			// SQLException is rethrown unchecked, so callers see a RuntimeException with the
			// original as its cause.
			throw new RuntimeException(e);
		} finally {
			// The statement is closed before its connection.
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

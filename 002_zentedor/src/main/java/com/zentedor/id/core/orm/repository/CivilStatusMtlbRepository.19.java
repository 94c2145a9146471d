package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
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

 @Repository
public class CivilStatusMtlbRepository {

	/**
	 * Supplies a fresh connection for each call; this method closes it when done.
	 */
	IStore store;

	/**
	 * The order by text is spliced into the SQL rather than bound, so this pattern admits only
	 * comma-separated column names. Each name may be table-qualified and may be followed by
	 * asc/desc and nulls first/last, case-insensitive. "a.lastname desc nulls last, b.firstname"
	 * matches; an empty string, quotes, parentheses or function calls do not.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"(?i)\\s*[a-z_][a-z0-9_]*(\\.[a-z_][a-z0-9_]*)?(\\s+(asc|desc))?(\\s+nulls\\s+(first|last))?"
			+ "(\\s*,\\s*[a-z_][a-z0-9_]*(\\.[a-z_][a-z0-9_]*)?(\\s+(asc|desc))?(\\s+nulls\\s+(first|last))?)*\\s*");

	/**
	 * Expects a non-null string; the caller skips the clause when orderBy is null. Returns the
	 * input unchanged only when the whole string matches, otherwise throws
	 * IllegalArgumentException.
	 */
	private static String checkOrderBy(String orderBy) {
		if (!ORDER_BY_PATTERN.matcher(orderBy).matches()) {
			throw new IllegalArgumentException("Invalid order by clause");
		}
		return orderBy;
	}

	/*
	 * Joins civil status records with the vital records of the mother, filtered by the
	 * non-null fields of the filter, with optional ordering and paging, and records an
	 * audit entry after the read.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> joinVitalRecordsByModherId(CivilStatusMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
		// filter must be non-null; each of its non-null fields adds exactly one predicate and one
		// bound parameter.
		List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs = new ArrayList<>();
		String any = "%";
		String data;
		boolean first=true;
		StringBuffer query = new StringBuffer();
		query.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, a.other_citizenship_csv, b.vital_records_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birth_year_estimated, b.birthcountry, b.father_id, b.mother_id, b.address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.marital_status_id, b.jobtitle, b.citizenship_id from civil_status_mtlb a left join vital_records b on a.modher_id=b.vital_records_id ");
		// If every filter field is null, no where clause is added and all rows are returned,
		// subject to limit and offset.
		if (filter.getCivilStatusMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.civil_status_mtlb_id = ?");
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
		if (filter.getModherId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.modher_id = ?");
		}
		if (filter.getStreetAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.street_address like ?");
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
		if (filter.getApplicationType() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.application_type = ?");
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
		if (filter.getStatus() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.status = ?");
		}
		if (filter.getCityAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.city_address like ?");
		}
		if (filter.getZipCode() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.zip_code like ?");
		}
		if (filter.getResidenceCountryId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.residence_country_id = ?");
		}
		if (filter.getPrimaryCitizenship() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.primary_citizenship = ?");
		}
		if (filter.getOtherCitizenshipCsv() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.other_citizenship_csv like ?");
		}
		if (orderBy != null) {
			query.append(" order by " + checkOrderBy(orderBy));
		}
		// limit and offset are Long values, so concatenation yields only digits and an optional
		// minus sign. offset is appended even when limit is null.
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
			// Placeholders are numbered by position, so these bind steps must test the same fields
			// in the same order as the predicate blocks above. Adding, removing or moving a filter
			// field means changing both lists together.
			if (filter.getCivilStatusMtlbId() != null) {
				ps.setObject(i++, filter.getCivilStatusMtlbId());
			}
			if (filter.getFirstname() != null) {
				// Prefixing % and _ with a backslash makes them match literally, and the value is
				// then wrapped in % for a substring match: "50%_off" is bound as "%50\%\_off%".
				// This relies on backslash being the LIKE escape character in the database.
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getGender() != null) {
				ps.setObject(i++, filter.getGender());
			}
			if (filter.getBirthdate() != null) {
				ps.setObject(i++, filter.getBirthdate());
			}
			if (filter.isBirthDayKnown() != null) {
				ps.setObject(i++, filter.isBirthDayKnown());
			}
			if (filter.isBirthMonthKnown() != null) {
				ps.setObject(i++, filter.isBirthMonthKnown());
			}
			if (filter.getBirthcountry() != null) {
				ps.setObject(i++, filter.getBirthcountry());
			}
			if (filter.getFatherId() != null) {
				ps.setObject(i++, filter.getFatherId());
			}
			if (filter.getModherId() != null) {
				ps.setObject(i++, filter.getModherId());
			}
			if (filter.getStreetAddress() != null) {
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getOccupationId() != null) {
				ps.setObject(i++, filter.getOccupationId());
			}
			if (filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.isDraft() != null) {
				ps.setObject(i++, filter.isDraft());
			}
			if (filter.getApplicationType() != null) {
				ps.setObject(i++, filter.getApplicationType());
			}
			if (filter.isBirthYearEstimated() != null) {
				ps.setObject(i++, filter.isBirthYearEstimated());
			}
			if (filter.getMaritalStatusId() != null) {
				ps.setObject(i++, filter.getMaritalStatusId());
			}
			if (filter.getStatus() != null) {
				ps.setObject(i++, filter.getStatus());
			}
			if (filter.getCityAddress() != null) {
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getZipCode() != null) {
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if (filter.getResidenceCountryId() != null) {
				ps.setObject(i++, filter.getResidenceCountryId());
			}
			if (filter.getPrimaryCitizenship() != null) {
				ps.setObject(i++, filter.getPrimaryCitizenship());
			}
			if (filter.getOtherCitizenshipCsv() != null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while(rs.next()) {
				CivilStatusMtlb left = new CivilStatusMtlb();
				left.setCivilStatusMtlbId(rs.getLong(1));
				left.setFirstname(rs.getString(2));
				left.setMiddlename(rs.getString(3));
				left.setLastname(rs.getString(4));
				left.setGender((Integer) rs.getObject(5));
				left.setBirthdate(rs.getObject(6, LocalDate.class));
				// getBoolean turns SQL NULL into false, so nullable flags never come back as null.
				// The (Long) and (Integer) casts on getObject keep null, but they require the
				// driver to return exactly those types for these columns.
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
				VitalRecords right = null;
				// Under the left join, a row whose modher_id has no matching vital_records row has
				// column 28 null. Its pair then holds a null right side.
				if (rs.getObject(28) != null) {
					right = new VitalRecords();
					// Column indexes follow the select list. The b columns put
					// birth_year_estimated (36) before birthcountry (37), unlike the a columns, so
					// any change to the select list means renumbering here.
					right.setVitalRecordsId(rs.getLong(28));
					right.setFirstname(rs.getString(29));
					right.setMiddlename(rs.getString(30));
					right.setLastname(rs.getString(31));
					right.setGender((Integer) rs.getObject(32));
					right.setBirthdate(rs.getObject(33, LocalDate.class));
					right.setBirthDayKnown(rs.getBoolean(34));
					right.setBirthMonthKnown(rs.getBoolean(35));
					right.setBirthYearEstimated(rs.getBoolean(36));
					right.setBirthcountry((Long) rs.getObject(37));
					right.setFatherId((Long) rs.getObject(38));
					right.setMotherId((Long) rs.getObject(39));
					right.setAddress(rs.getString(40));
					right.setPhoneNumber(rs.getString(41));
					right.setEmail(rs.getString(42));
					right.setNationalId(rs.getString(43));
					right.setOccupationId((Long) rs.getObject(44));
					right.setNotes(rs.getString(45));
					right.setDraft(rs.getBoolean(46));
					right.setMaritalStatusId((Long) rs.getObject(47));
					right.setJobtitle(rs.getString(48));
					right.setCitizenshipId((Long) rs.getObject(49));
				}
				pairs.add(new ValueInsensitiveKVPair <CivilStatusMtlb,VitalRecords> (left, right));
			}
			rs.close();
			// The audit entry is written on the same connection after all rows are mapped, so it
			// is skipped if the query or the mapping throws.
			auditInsert(null, con, userId(), "joinVitalRecords");
		} catch (SQLException e) {
			// SQL failures leave the method unchecked, with the original exception as the cause.
			throw new RuntimeException(e);
		} finally {
			// Closes the statement, then the connection. A SQLException here is rethrown unchecked
			// and replaces any exception already leaving the try block.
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

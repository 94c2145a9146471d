package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbRepository {
	IStore store;

	/**
	 * Join the metadata this table references via the local <code>status</code> field. The join is a left outer join and matches <code>status</code> against the <code>mtlb_status_id</code> field of the metadata.
	 * @param civilStatusMtlb The sample object
	 * @param limit An optional limit or <code>null</code>.
	 * @param offset An optional offset or <code>null</code>.
	 * @param and Indicator that the individual field comparisons in <code>civilStatusMtlb</code> are to be matched with and. If <code>false</code> is passed, individual
	 * comparisons are matched with OR between them, otherwise they are matched with AND between them.
	 * @param orderBy An optional orderBy clause, i.e. <code>"primary key desc"</code>
	 * @return A list of <code>ValueInsensitiveKVPair</code> objects. The first element of the <code>ValueInsensitiveKVPair</code> is always a <code>CivilStatusMtlb</code> object, the second element is a
	 * <code>MtlbStatusMetadata</code> or <code>null</code> when no status matches.
	 */
	@SuppressWarnings("Duplicates")
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> joinMtlbStatusMetadataByStatus(CivilStatusMtlb civilStatusMtlb, Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata>> result = new ArrayList<>();
		String cou = "%";
		boolean firstCheck = true;
		StringBuffer sb = new StringBuffer();
		sb.append("select a.civil_status_mtlb_id, a.firstname, a.middlename, a.lastname, a.gender, a.birthdate, a.birth_day_known, a.birth_month_known, a.birthcountry, a.father_id, a.modher_id, a.street_address, a.phone_number, a.email, a.national_id, a.occupation_id, a.notes, a.draft, a.application_type, a.birth_year_estimated, a.marital_status_id, a.status, a.city_address, a.zip_code, a.residence_country_id, a.primary_citizenship, a.other_citizenship_csv, b.mtlb_status_id, b.mtlb_status_name from civil_status_mtlb a left join mtlb_status_metadata b on a.status=b.mtlb_status_id ");
		if (civilStatusMtlb.getCivilStatusMtlbId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.civil_status_mtlb_id = ?");
		}
		if (civilStatusMtlb.getFirstname() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.firstname like ?");
		}
		if (civilStatusMtlb.getMiddlename() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.middlename like ?");
		}
		if (civilStatusMtlb.getLastname() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.lastname like ?");
		}
		if (civilStatusMtlb.getGender() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.gender = ?");
		}
		if (civilStatusMtlb.getBirthdate() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birthdate = ?");
		}
		if (civilStatusMtlb.isBirthDayKnown() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birth_day_known = ?");
		}
		if (civilStatusMtlb.isBirthMonthKnown() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birth_month_known = ?");
		}
		if (civilStatusMtlb.getBirthcountry() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birthcountry = ?");
		}
		if (civilStatusMtlb.getFatherId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.father_id = ?");
		}
		if (civilStatusMtlb.getModherId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.modher_id = ?");
		}
		if (civilStatusMtlb.getStreetAddress() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.street_address like ?");
		}
		if (civilStatusMtlb.getPhoneNumber() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.phone_number like ?");
		}
		if (civilStatusMtlb.getEmail() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.email like ?");
		}
		if (civilStatusMtlb.getNationalId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.national_id like ?");
		}
		if (civilStatusMtlb.getOccupationId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.occupation_id = ?");
		}
		if (civilStatusMtlb.getNotes() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.notes like ?");
		}
		if (civilStatusMtlb.isDraft() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.draft = ?");
		}
		if (civilStatusMtlb.getApplicationType() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.application_type = ?");
		}
		if (civilStatusMtlb.isBirthYearEstimated() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.birth_year_estimated = ?");
		}
		if (civilStatusMtlb.getMaritalStatusId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.marital_status_id = ?");
		}
		if (civilStatusMtlb.getStatus() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.status = ?");
		}
		if (civilStatusMtlb.getCityAddress() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.city_address like ?");
		}
		if (civilStatusMtlb.getZipCode() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.zip_code like ?");
		}
		if (civilStatusMtlb.getResidenceCountryId() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.residence_country_id = ?");
		}
		if (civilStatusMtlb.getPrimaryCitizenship() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.primary_citizenship = ?");
		}
		if (civilStatusMtlb.getOtherCitizenshipCsv() != null) {
			if (firstCheck) {
			   sb.append(" where ");
			   firstCheck = false;
			} else {
			   if (and) { sb.append(" and "); }
			   else { sb.append(" or "); }
		    }
			sb.append("a.other_citizenship_csv like ?");
		}
		if (orderBy != null) { sb.append(" order by " + orderBy); }
		if (limit != null) { sb.append(" limit " + limit); }
		if (offset != null) { sb.append(" offset " + offset); }
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sb.toString());
			int i = 1;
			if (civilStatusMtlb.getCivilStatusMtlbId() != null) {
			   ps.setObject(i, civilStatusMtlb.getCivilStatusMtlbId());
			   i++;
			}
			if (civilStatusMtlb.getFirstname() != null) {
			   String s = civilStatusMtlb.getFirstname().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getMiddlename() != null) {
			   String s = civilStatusMtlb.getMiddlename().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getLastname() != null) {
			   String s = civilStatusMtlb.getLastname().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getGender() != null) {
			   ps.setObject(i, civilStatusMtlb.getGender());
			   i++;
			}
			if (civilStatusMtlb.getBirthdate() != null) {
			   ps.setObject(i, civilStatusMtlb.getBirthdate());
			   i++;
			}
			if (civilStatusMtlb.isBirthDayKnown() != null) {
			   ps.setObject(i, civilStatusMtlb.isBirthDayKnown());
			   i++;
			}
			if (civilStatusMtlb.isBirthMonthKnown() != null) {
			   ps.setObject(i, civilStatusMtlb.isBirthMonthKnown());
			   i++;
			}
			if (civilStatusMtlb.getBirthcountry() != null) {
			   ps.setObject(i, civilStatusMtlb.getBirthcountry());
			   i++;
			}
			if (civilStatusMtlb.getFatherId() != null) {
			   ps.setObject(i, civilStatusMtlb.getFatherId());
			   i++;
			}
			if (civilStatusMtlb.getModherId() != null) {
			   ps.setObject(i, civilStatusMtlb.getModherId());
			   i++;
			}
			if (civilStatusMtlb.getStreetAddress() != null) {
			   String s = civilStatusMtlb.getStreetAddress().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getPhoneNumber() != null) {
			   String s = civilStatusMtlb.getPhoneNumber().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getEmail() != null) {
			   String s = civilStatusMtlb.getEmail().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getNationalId() != null) {
			   String s = civilStatusMtlb.getNationalId().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getOccupationId() != null) {
			   ps.setObject(i, civilStatusMtlb.getOccupationId());
			   i++;
			}
			if (civilStatusMtlb.getNotes() != null) {
			   String s = civilStatusMtlb.getNotes().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.isDraft() != null) {
			   ps.setObject(i, civilStatusMtlb.isDraft());
			   i++;
			}
			if (civilStatusMtlb.getApplicationType() != null) {
			   ps.setObject(i, civilStatusMtlb.getApplicationType());
			   i++;
			}
			if (civilStatusMtlb.isBirthYearEstimated() != null) {
			   ps.setObject(i, civilStatusMtlb.isBirthYearEstimated());
			   i++;
			}
			if (civilStatusMtlb.getMaritalStatusId() != null) {
			   ps.setObject(i, civilStatusMtlb.getMaritalStatusId());
			   i++;
			}
			if (civilStatusMtlb.getStatus() != null) {
			   ps.setObject(i, civilStatusMtlb.getStatus());
			   i++;
			}
			if (civilStatusMtlb.getCityAddress() != null) {
			   String s = civilStatusMtlb.getCityAddress().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getZipCode() != null) {
			   String s = civilStatusMtlb.getZipCode().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			if (civilStatusMtlb.getResidenceCountryId() != null) {
			   ps.setObject(i, civilStatusMtlb.getResidenceCountryId());
			   i++;
			}
			if (civilStatusMtlb.getPrimaryCitizenship() != null) {
			   ps.setObject(i, civilStatusMtlb.getPrimaryCitizenship());
			   i++;
			}
			if (civilStatusMtlb.getOtherCitizenshipCsv() != null) {
			   String s = civilStatusMtlb.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
			   String data = s.replaceAll("_", "\\\\_");
			   ps.setObject(i, cou + data + cou);
			   i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				ValueInsensitiveKVPair<CivilStatusMtlb, MtlbStatusMetadata> p;
				CivilStatusMtlb tmpResultLeft = new CivilStatusMtlb();
				tmpResultLeft.setCivilStatusMtlbId(rs.getLong(1));
				tmpResultLeft.setFirstname(rs.getString(2));
				tmpResultLeft.setMiddlename(rs.getString(3));
				tmpResultLeft.setLastname(rs.getString(4));
				tmpResultLeft.setGender((Integer) rs.getObject(5));
				tmpResultLeft.setBirthdate(rs.getObject(6, LocalDate.class));
				tmpResultLeft.setBirthDayKnown(rs.getBoolean(7));
				tmpResultLeft.setBirthMonthKnown(rs.getBoolean(8));
				tmpResultLeft.setBirthcountry((Long) rs.getObject(9));
				tmpResultLeft.setFatherId((Long) rs.getObject(10));
				tmpResultLeft.setModherId((Long) rs.getObject(11));
				tmpResultLeft.setStreetAddress(rs.getString(12));
				tmpResultLeft.setPhoneNumber(rs.getString(13));
				tmpResultLeft.setEmail(rs.getString(14));
				tmpResultLeft.setNationalId(rs.getString(15));
				tmpResultLeft.setOccupationId((Long) rs.getObject(16));
				tmpResultLeft.setNotes(rs.getString(17));
				tmpResultLeft.setDraft(rs.getBoolean(18));
				tmpResultLeft.setApplicationType((Integer) rs.getObject(19));
				tmpResultLeft.setBirthYearEstimated(rs.getBoolean(20));
				tmpResultLeft.setMaritalStatusId((Long) rs.getObject(21));
				tmpResultLeft.setStatus((Integer) rs.getObject(22));
				tmpResultLeft.setCityAddress(rs.getString(23));
				tmpResultLeft.setZipCode(rs.getString(24));
				tmpResultLeft.setResidenceCountryId((Long) rs.getObject(25));
				tmpResultLeft.setPrimaryCitizenship((Long) rs.getObject(26));
				tmpResultLeft.setOtherCitizenshipCsv(rs.getString(27));
				MtlbStatusMetadata tmpResultRight = null;
				if (rs.getObject(28) != null) {
					tmpResultRight = new MtlbStatusMetadata();
					tmpResultRight.setMtlbStatusId(rs.getInt(28));
					tmpResultRight.setMtlbStatusName(rs.getString(29));
				}
				p = new ValueInsensitiveKVPair<>(tmpResultLeft, tmpResultRight);
				result.add(p);
			}
			rs.close();
			auditInsert(null, con, userId(), "joinMtlbStatusMetadata");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			if (ps != null) {
				try {
					ps.close();
					con.close();
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return result;
	}
}

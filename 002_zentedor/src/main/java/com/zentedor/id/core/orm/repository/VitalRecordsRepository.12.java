package com.zentedor.id.core.orm.repository;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

@Repository
public class VitalRecordsRepository {
	private static final Logger log = LogManager.getLogger(VitalRecordsRepository.class);

	private static final java.util.Set<String> ORDER_COLUMNS = new java.util.HashSet<String>(java.util.Arrays.asList(
			"vital_records_id", "firstname", "middlename", "lastname", "gender", "birthdate",
			"birth_day_known", "birth_month_known", "birth_year_estimated", "birthcountry",
			"father_id", "mother_id", "address", "phone_number", "email", "national_id",
			"occupation_id", "notes", "draft", "marital_status_id", "jobtitle", "citizenship_id"));

	private static String orderByClause(String orderBy) {
		StringBuilder clause = new StringBuilder();
		for (String part : orderBy.split(",")) {
			String[] tokens = part.trim().split("\\s+");
			boolean valid = tokens.length >= 1 && tokens.length <= 2
					&& ORDER_COLUMNS.contains(tokens[0].toLowerCase())
					&& (tokens.length == 1 || tokens[1].equalsIgnoreCase("asc") || tokens[1].equalsIgnoreCase("desc"));
			if (!valid) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
			if (clause.length() > 0) {
				clause.append(", ");
			}
			clause.append(tokens[0]);
			if (tokens.length == 2) {
				clause.append(' ').append(tokens[1]);
			}
		}
		return clause.toString();
	}

	IStore store;
	
	public List<VitalRecords> findByJobtitle(String jobtitle, Connection con) throws SQLException {
		List<VitalRecords> beans = new ArrayList<VitalRecords>();
		
		VitalRecords bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery("select * from vital_records where jobtitle=" + QueryUtil.quoteIfNonNull(jobtitle));
			while(rs.next()) {
				bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((java.lang.Integer)rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((java.lang.Long)rs.getObject("birthcountry"));
				bean.setFatherId((java.lang.Long)rs.getObject("father_id"));
				bean.setMotherId((java.lang.Long)rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((java.lang.Long)rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((java.lang.Long)rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((java.lang.Long)rs.getObject("citizenship_id"));
				beans.add(bean);
							
			}
		}
		return beans;
	}
	
	public List<VitalRecords> findByCitizenshipId(Long citizenshipId)  {
		Connection con = store.getConnection();
		List<VitalRecords> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByCitizenshipId(citizenshipId, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	public List<VitalRecords> findByCitizenshipId(Long citizenshipId, Connection con) throws SQLException {
		List<VitalRecords> beans = new ArrayList<VitalRecords>();
		
		VitalRecords bean = null;
		if (con != null) {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery("select * from vital_records where citizenship_id=" + citizenshipId);
			while(rs.next()) {
				bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((java.lang.Integer)rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((java.lang.Long)rs.getObject("birthcountry"));
				bean.setFatherId((java.lang.Long)rs.getObject("father_id"));
				bean.setMotherId((java.lang.Long)rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((java.lang.Long)rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((java.lang.Long)rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((java.lang.Long)rs.getObject("citizenship_id"));
				beans.add(bean);
			}
		}
		return beans;
	}
	
	public long count(String where)  {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	public long count(String where, Connection con) {
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch(SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	public long count()  {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	public long count(Connection con) {
		if (con != null) {
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records");
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch(SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	public HashMap<Long, String> getAttachmentsList(Long id){
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			attachments = getAttachmentsList(id, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return attachments;
	}
	
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con){
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		try {
			if (con != null) {
				java.sql.Statement stmt = con.createStatement();
				java.sql.ResultSet rs = stmt.executeQuery("select id, file_name from vital_records_attachment where vital_records_id=" + id);
				while(rs.next()) {
					attachments.put(rs.getLong(1), rs.getString(2));
				}
				
				rs.close();
				
				stmt.close();
				
			}
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return attachments;
	}
	
	public List<VitalRecords> buildQuery(VitalRecords filter, java.lang.Long limit, java.lang.Long offset, java.lang.Boolean and, java.lang.String orderBy){
		List<VitalRecords> beans = new ArrayList<VitalRecords>();
		
		String any = "%";
		
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from vital_records");
		
		if (filter.getVitalRecordsId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("vital_records_id = ?");
		}
		
		if (filter.getFirstname() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("firstname like ?");
		}
		if (filter.getMiddlename() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("middlename like ?");
		}
		if (filter.getLastname() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("lastname like ?");
		}
		if (filter.getGender() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("gender = ?");
		}
		
		if (filter.getBirthdate() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birthdate = ?");
		}
		// filter with user fields of type Boolean
		if (filter.isBirthDayKnown() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birth_day_known = ?");
		}
		if (filter.isBirthMonthKnown() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birth_month_known = ?");
		}
		if (filter.isBirthYearEstimated() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birth_year_estimated = ?");
		}
		
		if (filter.getBirthcountry() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("birthcountry = ?");
		}
		if (filter.getFatherId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("father_id = ?");
		}
		if (filter.getMotherId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("mother_id = ?");
		}
		if (filter.getAddress() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("address like ?");
		}
		if (filter.getPhoneNumber() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("phone_number like ?");
		}
		if (filter.getEmail() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("email like ?");
		}
		if (filter.getNationalId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("national_id like ?");
		}
		if (filter.getOccupationId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("occupation_id = ?");
		}
		if (filter.getNotes() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("notes like ?");
		}
		
		if (filter.isDraft() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("draft = ?");
		}
		if (filter.getMaritalStatusId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("marital_status_id = ?");
		}
		if (filter.getJobtitle() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("jobtitle like ?");
		}
		if (filter.getCitizenshipId() != null) {
			if (first == true) {
				query.append(" where ");
				first = false;
			} else {
				if (and == true) {
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("citizenship_id = ?");
		}
		
		if (orderBy != null) {
			query.append(" order by " + orderByClause(orderBy));
		}
		// handle constraints for pagination
		if(limit != null) {
			query.append(" limit " + limit);
		}
		if(offset != null) {
			query.append(" offset " + offset);
		}
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				i++;
			}
			
			if (filter.getFirstname() != null) {
				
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
			// filter with user fields of type Boolean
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
			
			while(rs.next()) {
				VitalRecords bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((java.lang.Integer)rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", java.time.LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((java.lang.Long)rs.getObject("birthcountry"));
				bean.setFatherId((java.lang.Long)rs.getObject("father_id"));
				bean.setMotherId((java.lang.Long)rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((java.lang.Long)rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((java.lang.Long)rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((java.lang.Long)rs.getObject("citizenship_id"));
				
				// add to list
				beans.add(bean);
			}
			rs.close();
			auditInsert(null, con, userId(), "search");
			
		} catch(SQLException e) {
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
		return beans;
	}
	
}

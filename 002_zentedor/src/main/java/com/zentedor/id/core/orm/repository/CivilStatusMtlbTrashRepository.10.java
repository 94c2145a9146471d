package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CivilStatusMtlbTrash;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

@Repository
public class CivilStatusMtlbTrashRepository {
	private static final Logger	log	= LogManager.getLogger(CivilStatusMtlbTrashRepository.class);

	IStore store;
	
	public long count(String where){
		Connection con = store.getConnection();
		long c = -1;
		try
		{
			con.setAutoCommit(false);

			c = count(where, con);

			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e){

				e.printStackTrace();	
			}
		}
		return c;		
	}
	public long count(String where, Connection con){

		if(con != null){
			try
			{
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_trash where " + where);

				if(!rs.next()) {

					return -1;
				}

				return rs.getLong(1);
			}
			catch(SQLException e){
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}

		return -1;
	}
			
	public long count(){
		long c = -1;
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);

			c = count(con);

			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e){

				e.printStackTrace();	
			}
		}
		return c;		
	}
	public long count(Connection con){

		if(con != null){
			try
			{
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select count(*) from civil_status_mtlb_trash");

				if(!rs.next()) {

					return -1;
				}

				return rs.getLong(1);
			}
			catch(SQLException e){
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}

		return -1;
	}

	
	public HashMap<Long, String> getAttachmentsList(Long id){
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);

			attachments = getAttachmentsList(id, con);

			con.commit();
		}
		catch(SQLException e){
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();	
			}
		}
		return attachments;		
	}
	
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con){
		HashMap<Long, String> attachments = new HashMap<Long, String>();
		try
		{
			if(con != null){
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery("select id, file_name from civil_status_mtlb_trash_attachment where civil_status_mtlb_id=" + id);
				while(rs.next()){
					attachments.put(rs.getLong(1), rs.getString(2));
				}
				rs.close();
				stmt.close();
			}
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e){
				e.printStackTrace();	
			}
		}
		
		return attachments;
	}

	public List<CivilStatusMtlbTrash> buildQuery(CivilStatusMtlbTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<CivilStatusMtlbTrash> beans = new ArrayList<>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		
		query.append("select * from civil_status_mtlb_trash");

		if(filter.getCivilStatusMtlbId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("civil_status_mtlb_id = ?");
		}
		if(filter.getFirstname() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("firstname like ?");
		}
		if(filter.getMiddlename() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("middlename like ?");
		}
		if(filter.getLastname() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("lastname like ?");
		}
		if(filter.getGender() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("gender = ?");
		}
		if(filter.getBirthdate() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("birthdate = ?");
		}
		if(filter.isBirthDayKnown() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("birth_day_known = ?");
		}
		if(filter.isBirthMonthKnown() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("birth_month_known = ?");
		}
		if(filter.getBirthcountry() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("birthcountry = ?");
		}
		if(filter.getFatherId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("father_id = ?");
		}
		if(filter.getModherId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("modher_id = ?");
		}
		if(filter.getStreetAddress() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("street_address like ?");
		}
		if(filter.getPhoneNumber() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("phone_number like ?");
		}
		if(filter.getEmail() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("email like ?");
		}
		if(filter.getNationalId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("national_id like ?");
		}
		if(filter.getOccupationId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("occupation_id = ?");
		}
		if(filter.getNotes() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("notes like ?");
		}
		if(filter.isDraft() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("draft = ?");
		}
		if(filter.getApplicationType() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("application_type = ?");
		}
		if(filter.isBirthYearEstimated() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("birth_year_estimated = ?");
		}
		if(filter.getMaritalStatusId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("marital_status_id = ?");
		}
		if(filter.getStatus() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("status = ?");
		}
		if(filter.getCityAddress() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("city_address like ?");
		}
		if(filter.getZipCode() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("zip_code like ?");
		}
		if(filter.getResidenceCountryId() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("residence_country_id = ?");
		}
		if(filter.getPrimaryCitizenship() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("primary_citizenship = ?");
		}
		if(filter.getOtherCitizenshipCsv() != null) {
			if(first) {
				query.append(" where ");
				first = false;
			} else if(and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}

			query.append("other_citizenship_csv like ?");
		}
		if(orderBy != null) {
			query.append(" order by " + orderBy);
		}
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
			if(filter.getCivilStatusMtlbId() != null) {
				ps.setObject(i++, filter.getCivilStatusMtlbId());
			}
			if(filter.getFirstname() != null) {
				String str = filter.getFirstname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getMiddlename() != null) {
				String str = filter.getMiddlename().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getLastname() != null) {
				String str = filter.getLastname().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getGender() != null) {
				ps.setObject(i++, filter.getGender());
			}
			if(filter.getBirthdate() != null) {
				ps.setObject(i++, filter.getBirthdate());
			}
			if(filter.isBirthDayKnown() != null) {
				ps.setObject(i++, filter.isBirthDayKnown());
			}
			if(filter.isBirthMonthKnown() != null) {
				ps.setObject(i++, filter.isBirthMonthKnown());
			}
			if(filter.getBirthcountry() != null) {
				ps.setObject(i++, filter.getBirthcountry());
			}
			if(filter.getFatherId() != null) {
				ps.setObject(i++, filter.getFatherId());
			}
			if(filter.getModherId() != null) {
				ps.setObject(i++, filter.getModherId());
			}
			if(filter.getStreetAddress() != null) {
				String str = filter.getStreetAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getPhoneNumber() != null) {
				String str = filter.getPhoneNumber().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getEmail() != null) {
				String str = filter.getEmail().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getOccupationId() != null) {
				ps.setObject(i++, filter.getOccupationId());
			}
			if(filter.getNotes() != null) {
				String str = filter.getNotes().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.isDraft() != null) {
				ps.setObject(i++, filter.isDraft());
			}
			if(filter.getApplicationType() != null) {
				ps.setObject(i++, filter.getApplicationType());
			}
			if(filter.isBirthYearEstimated() != null) {
				ps.setObject(i++, filter.isBirthYearEstimated());
			}
			if(filter.getMaritalStatusId() != null) {
				ps.setObject(i++, filter.getMaritalStatusId());
			}
			if(filter.getStatus() != null) {
				ps.setObject(i++, filter.getStatus());
			}
			if(filter.getCityAddress() != null) {
				String str = filter.getCityAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getZipCode() != null) {
				String str = filter.getZipCode().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			if(filter.getResidenceCountryId() != null) {
				ps.setObject(i++, filter.getResidenceCountryId());
			}
			if(filter.getPrimaryCitizenship() != null) {
				ps.setObject(i++, filter.getPrimaryCitizenship());
			}
			if(filter.getOtherCitizenshipCsv() != null) {
				String str = filter.getOtherCitizenshipCsv().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}
			
			ps.executeQuery();

			ResultSet rs = ps.getResultSet();

			while(rs.next()) {
				CivilStatusMtlbTrash bean = new CivilStatusMtlbTrash();
				bean.setCivilStatusMtlbId(rs.getLong("civil_status_mtlb_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer)rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate", LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthcountry((Long)rs.getObject("birthcountry"));
				bean.setFatherId((Long)rs.getObject("father_id"));
				bean.setModherId((Long)rs.getObject("modher_id"));
				bean.setStreetAddress(rs.getString("street_address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long)rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setApplicationType((Integer)rs.getObject("application_type"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setMaritalStatusId((Long)rs.getObject("marital_status_id"));
				bean.setStatus((Integer)rs.getObject("status"));
				bean.setLeftThumb(rs.getBytes("left_thumb"));
				bean.setLeftIndexFinger(rs.getBytes("left_index_finger"));
				bean.setLeftMiddleFinger(rs.getBytes("left_middle_finger"));
				bean.setLeftRingFinger(rs.getBytes("left_ring_finger"));
				bean.setLeftPinky(rs.getBytes("left_pinky"));
				bean.setRightThumb(rs.getBytes("right_thumb"));
				bean.setRightIndexFinger(rs.getBytes("right_index_finger"));
				bean.setRightMiddleFinger(rs.getBytes("right_middle_finger"));
				bean.setRightRingFinger(rs.getBytes("right_ring_finger"));
				bean.setRightPinky(rs.getBytes("right_pinky"));
				bean.setSignature(rs.getBytes("signature"));
				bean.setFace(rs.getBytes("face"));
				bean.setCityAddress(rs.getString("city_address"));
				bean.setZipCode(rs.getString("zip_code"));
				bean.setResidenceCountryId((Long)rs.getObject("residence_country_id"));
				bean.setPrimaryCitizenship((Long)rs.getObject("primary_citizenship"));
				bean.setOtherCitizenshipCsv(rs.getString("other_citizenship_csv"));
				beans.add(bean);
			}
			
			rs.close();

		
			auditInsert(null, con, userId(), "search");
		}
		catch(SQLException e){
			throw new RuntimeException(e);
		} finally {
			if(ps != null) {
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

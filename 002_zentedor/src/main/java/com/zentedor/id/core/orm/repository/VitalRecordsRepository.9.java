package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Repository;

/**
 * Each finder comes in two forms. The one without a Connection takes a connection from store, runs
 * in its own transaction and closes it, turning any SQLException into a default result. The one
 * that takes a Connection throws instead and never commits, so the caller owns the transaction.
 */
@Repository
public class VitalRecordsRepository
{

  IStore store;
	
	
	/**
	 * The left join keeps every occupation_metadata row. An occupation with no matching civil
	 * status row still comes back once, paired with null. An occupation that matches several rows
	 * appears once per row. There is no ORDER BY, so the order of the list is not fixed.
	 */
	public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllCivilStatusOccupationIdFkeyAndCivilStatusMotherIdFkey(Long id, Connection con) throws SQLException{
		 List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>>();;
		Statement stmt = con.createStatement();
		ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.vital_records_id, r.firstname, r.middlename, r.lastname, r.gender, r.birthdate, r.birth_day_known, r.birth_month_known, r.birth_year_estimated, r.birthcountry, r.father_id, r.mother_id, r.address, r.phone_number, r.email, r.national_id, r.occupation_id, r.notes, r.draft, r.marital_status_id, r.jobtitle, r.citizenship_id from occupation_metadata t left join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.modher_id="+id);
		
		while(rs.next())
		{
			OccupationMetadata occupationMetadata = new OccupationMetadata();
			// Occupation columns come from the left side of the join, so they are read on every
			// row, even when the joined side is empty.
			occupationMetadata.setOccupationId(rs.getLong(1));
			occupationMetadata.setOccupationName(rs.getString(2));
			
			CivilStatusMtlb civilStatusMtlb = null;
			
			// the joined side is absent when no civil status row matches
			if(rs.getObject(3) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				// getLong turns SQL NULL into 0, which is why the joined id is tested with
				// getObject before it is read here.
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				// Casting getObject keeps SQL NULL as null, where getInt would give 0. The cast
				// only works if the driver returns Integer for this column; any other type throws
				// ClassCastException.
				civilStatusMtlb.setGender((Integer) rs.getObject(7));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				// getBoolean reads SQL NULL as false, so an unset flag cannot be told apart from
				// false.
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
				civilStatusMtlb.setFatherId((Long) rs.getObject(12));
				civilStatusMtlb.setModherId((Long) rs.getObject(13));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				
				civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
				
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
				civilStatusMtlb.setStatus((Integer) rs.getObject(24));
				civilStatusMtlb.setLeftThumb(rs.getBytes(25));
			    civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));
			    civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));
			    civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));
			    civilStatusMtlb.setLeftPinky(rs.getBytes(29));

			    civilStatusMtlb.setRightThumb(rs.getBytes(30));
			    civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));
			    civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));
			    civilStatusMtlb.setRightRingFinger(rs.getBytes(33));
			    civilStatusMtlb.setRightPinky(rs.getBytes(34));
			    civilStatusMtlb.setSignature(rs.getBytes(35));
			    civilStatusMtlb.setFace(rs.getBytes(36));
			    civilStatusMtlb.setCityAddress(rs.getString(37));
			    civilStatusMtlb.setZipCode(rs.getString(38));
			    civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
			    civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
			    civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				
			
			}
			
			// The pair is added even when its first element is null. Callers must null-check
			// getFirst-side values before use.
			ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair = new ValueInsensitiveKVPair<>(civilStatusMtlb, occupationMetadata);
			
			pairs.add(pair);
		}
		
		return pairs;
	
}
					 
		/**
		 * Returns null both when no row matches and when the query fails; the failure only shows
		 * in the printed stack trace.
		 */
		public VitalRecords findByVitalRecordsId(Long vitalRecordsId){
		Connection con = store.getConnection();
		VitalRecords bean = null;
		try
		{
			// Autocommit is switched off so the read runs inside one transaction that is committed
			// or rolled back as a unit.
			con.setAutoCommit(false);
			bean = this.findByVitalRecordsId(vitalRecordsId,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				// Rollback failures are printed and swallowed, so the method still reaches the
				// finally block and closes the connection.
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				// Closing runs on every path, including after a failed rollback, so a connection
				// taken from store is never kept past this call.
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return bean;
	}
		 
		/**
		 * A null connection returns null without querying. A null id puts "=null" in the
		 * condition, which SQL never treats as true, so the result is null.
		 */
		public VitalRecords findByVitalRecordsId(Long vitalRecordsId, Connection con) throws SQLException{
			
			VitalRecords bean =  null;
			if(con != null){   
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery("select * from vital_records where vital_records_id="+vitalRecordsId);
			// Only the first matching row is mapped; any further rows are ignored.
			if(rs.next()){
				bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((Long) rs.getObject("birthcountry"));
				bean.setFatherId((Long) rs.getObject("father_id"));
				bean.setMotherId((Long) rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long) rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
			}
		}
		return bean;
	}
					 
		/**
		 * Same transaction and error handling as findByVitalRecordsId(Long): on failure the empty
		 * list created here is returned, so an empty result may also mean an error.
		 */
		public List<VitalRecords> findByFirstname(String firstname){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByFirstname(firstname,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		/**
		 * The name is bound as a parameter. A null firstname binds SQL NULL, and "firstname =
		 * NULL" is never true, so rows with no first name are not found this way and the list is
		 * empty.
		 */
		public List<VitalRecords> findByFirstname(String firstname, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			PreparedStatement stmt = con.prepareStatement("select * from vital_records where firstname=?");
			stmt.setString(1, firstname);
			ResultSet rs = stmt.executeQuery();
			// A new bean is created per row, so each list entry is a separate object even though
			// the variable is reused.
			while(rs.next()){
				bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((Long) rs.getObject("birthcountry"));
				bean.setFatherId((Long) rs.getObject("father_id"));
				bean.setMotherId((Long) rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long) rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
				beans.add(bean);
			}
		}
		return beans;
	}
					 
		public List<VitalRecords> findByMiddlename(String middlename){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByMiddlename(middlename,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		public List<VitalRecords> findByMiddlename(String middlename, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			// A null middlename matches no rows, for the same reason as in findByFirstname.
			PreparedStatement stmt = con.prepareStatement("select * from vital_records where middlename=?");
			stmt.setString(1, middlename);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((Long) rs.getObject("birthcountry"));
				bean.setFatherId((Long) rs.getObject("father_id"));
				bean.setMotherId((Long) rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long) rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
				beans.add(bean);
			}
		}
		return beans;
	}
					 
		public List<VitalRecords> findByLastname(String lastname){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByLastname(lastname,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		public List<VitalRecords> findByLastname(String lastname, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			// A null lastname matches no rows, for the same reason as in findByFirstname.
			PreparedStatement stmt = con.prepareStatement("select * from vital_records where lastname=?");
			stmt.setString(1, lastname);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((Long) rs.getObject("birthcountry"));
				bean.setFatherId((Long) rs.getObject("father_id"));
				bean.setMotherId((Long) rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long) rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
				beans.add(bean);
			}
		}
		return beans;
	}
					 
		public List<VitalRecords> findByGender(Integer gender){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByGender(gender,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		/**
		 * A null gender becomes "gender=null" in the query and matches no rows, so the list is
		 * empty.
		 */
		public List<VitalRecords> findByGender(Integer gender, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery("select * from vital_records where gender="+gender);
			while(rs.next()){
				bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((Long) rs.getObject("birthcountry"));
				bean.setFatherId((Long) rs.getObject("father_id"));
				bean.setMotherId((Long) rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long) rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
				beans.add(bean);
			}
		}
		return beans;
	}
					 
		public List<VitalRecords> findByBirthdate(LocalDate birthdate){
		Connection con = store.getConnection();
		List<VitalRecords> beans =  new ArrayList<VitalRecords>();
		try
		{
			con.setAutoCommit(false);
			beans = this.findByBirthdate(birthdate,con);
			con.commit();
		}
		catch(SQLException e)
		{
			e.printStackTrace();
			try
			{
				con.rollback();
			}
			catch(SQLException e1)
			{
				e1.printStackTrace();
			}
		}
		finally
		{
			try
			{
				con.close();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
		}
		
		return beans;
	}
		 
		/**
		 * Matches on exact date equality. A row whose birthdate is only partly known still matches
		 * only its stored value.
		 */
		public List<VitalRecords> findByBirthdate(LocalDate birthdate, Connection con) throws SQLException{
			List<VitalRecords> beans = new ArrayList<VitalRecords>(); 
			VitalRecords bean =  null;
			if(con != null){   
			PreparedStatement stmt = con.prepareStatement("select * from vital_records where birthdate=?");
			// A null date is bound with setNull and an explicit DATE type because how setObject
			// handles null is left to the driver. Even so, "= NULL" matches nothing, so the list
			// is empty.
			if(birthdate == null){
				stmt.setNull(1, Types.DATE);
			} else {
				// A LocalDate is passed through setObject, which JDBC 4.2 drivers map to SQL DATE.
				stmt.setObject(1, birthdate);
			}
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				bean = new VitalRecords();
				bean.setVitalRecordsId(rs.getLong("vital_records_id"));
				bean.setFirstname(rs.getString("firstname"));
				bean.setMiddlename(rs.getString("middlename"));
				bean.setLastname(rs.getString("lastname"));
				bean.setGender((Integer) rs.getObject("gender"));
				bean.setBirthdate(rs.getObject("birthdate",LocalDate.class));
				bean.setBirthDayKnown(rs.getBoolean("birth_day_known"));
				bean.setBirthMonthKnown(rs.getBoolean("birth_month_known"));
				bean.setBirthYearEstimated(rs.getBoolean("birth_year_estimated"));
				bean.setBirthcountry((Long) rs.getObject("birthcountry"));
				bean.setFatherId((Long) rs.getObject("father_id"));
				bean.setMotherId((Long) rs.getObject("mother_id"));
				bean.setAddress(rs.getString("address"));
				bean.setPhoneNumber(rs.getString("phone_number"));
				bean.setEmail(rs.getString("email"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setOccupationId((Long) rs.getObject("occupation_id"));
				bean.setNotes(rs.getString("notes"));
				bean.setDraft(rs.getBoolean("draft"));
				bean.setMaritalStatusId((Long) rs.getObject("marital_status_id"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setCitizenshipId((Long) rs.getObject("citizenship_id"));
				beans.add(bean);
			}
		}
		return beans;
	}
	

}

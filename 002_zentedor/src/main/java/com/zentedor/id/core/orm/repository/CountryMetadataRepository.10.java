package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

/**
 * Queries for country metadata and their related vital records.
 */
@Repository
public class CountryMetadataRepository
{
	private final static Logger log = LogManager.getLogger(CountryMetadataRepository.class);
  IStore store;
  
  
  		public List <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(Long id) 
  	{
		
  		Connection con=store.getConnection(); 
  		List <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs=new ArrayList <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>>();
		try 
		{
			// make the transaction.
			con.setAutoCommit(false);
						pairs = listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(id,con);
			
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try { con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
		
		}
		//and return.
  		return pairs;
  	}
  	
  		public List <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> listAllVitalRecordsMaritalStatusIdFkeyAndVitalRecordsCitizenshipIdFkey(Long id, Connection con) throws SQLException 
  		{		List <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>> pairs=new ArrayList <ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata>>();
		
				Statement stmt=con.createStatement();
				ResultSet rs=stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.country_id, r.country_name from marital_status_metadata t left join vital_records r on t.marital_status_id=r.marital_status_id and r.citizenship_id="+id);
				while (rs.next())
				{ MaritalStatusMetadata maritalStatusMetadata=new MaritalStatusMetadata();
				  maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
				  maritalStatusMetadata.setCivilInformationName(rs.getString(2));
					VitalRecords vitalRecords=null;
					if (rs.getObject(3)!=null){
					vitalRecords= new VitalRecords();
					vitalRecords.setVitalRecordsId(rs.getLong(3));
					
					vitalRecords.setFirstname(rs.getString(4));
						vitalRecords.setMiddlename(rs.getString(5));
						vitalRecords.setLastname(rs.getString(6));
						vitalRecords.setGender((Integer) rs.getObject(7));
					
					vitalRecords.setBirthdate(rs.getObject(8,LocalDate.class));
					vitalRecords.setBirthDayKnown(rs.getBoolean(9));
						vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
						vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
					vitalRecords.setBirthcountry((Long) rs.getObject(12));
					vitalRecords.setFatherId((Long) rs.getObject(13));
					vitalRecords.setMotherId((Long) rs.getObject(14));
					vitalRecords.setAddress(rs.getString(15));
						vitalRecords.setPhoneNumber(rs.getString(16));
						vitalRecords.setEmail(rs.getString(17));
						vitalRecords.setNationalId(rs.getString(18));
					vitalRecords.setOccupationId((Long) rs.getObject(19));
						vitalRecords.setNotes(rs.getString(20));
					vitalRecords.setDraft(rs.getBoolean(21));
					vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
						vitalRecords.setJobtitle(rs.getString(23));
					vitalRecords.setCitizenshipId((Long) rs.getObject(24));
						
						}
						
						ValueInsensitiveKVPair<VitalRecords, MaritalStatusMetadata> pair=new ValueInsensitiveKVPair(vitalRecords, maritalStatusMetadata);
						pairs.add(pair);		
					}		
				return pairs;
  		}
  	
  	
  	
  	/**
   
  		
   * finds CountryMetadata beans by its constraint (vital_records.citizenship_id) referencing (country_metadata.country_id)
   * @param occupationMetadata
   * @return  the  list of CountryMetadata objects
   */
  		public List <CountryMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(OccupationMetadata occupationMetadata) 
    	{
  			
    		Connection con=store.getConnection(); 
    		List <CountryMetadata> beans=new ArrayList <CountryMetadata>();
			try 
			{
				// make the transaction.
				con.setAutoCommit(false);
				beans = findByVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(occupationMetadata,con);
				con.commit();
			} 
			catch (SQLException e) 
			{
				e.printStackTrace();
				try { con.rollback();} 
				catch (SQLException e1){ e1.printStackTrace();}
			}
			finally 
			{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
			}
			//and return.
    		return beans;
    	
    	}
   /**
   * finds CountryMetadata beans by its constraint (vital_records.citizenship_id) referencing (country_metadata.country_id)
   * This is an internal method, it does not access a database to its connection, con, is given as parameter
   * @param occupationMetadata
   * @param con  the connection
   * @return  the  list of CountryMetadata objects
   */
  	public List <CountryMetadata> findByVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(OccupationMetadata occupationMetadata, Connection con) 
  	{
  		List<CountryMetadata> beans=new ArrayList<CountryMetadata>();
		if(con!=null)
		try
		{
			 Statement stmt= con.createStatement();
			ResultSet rs=stmt.executeQuery("select a.* from country_metadata a, vital_records r, occupation_metadata b where a.country_id=r.citizenship_id and b.occupation_id=r.occupation_id and b.occupation_id="+occupationMetadata.getOccupationId());
			while (rs.next())
			{CountryMetadata bean= new CountryMetadata();
			 
				bean.setCountryId(rs.getLong("country_id"));
				bean.setCountryName(rs.getString("country_name"));
			beans.add(bean);
			}
		}
		catch(SQLException ex){ log.error("find where failed", ex);throw new RuntimeException(ex);}
		return beans;
  	}  

  		public List <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(Long id) 
  	{
		
  		Connection con=store.getConnection(); 
  		List <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs=new ArrayList <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>>();
		try 
		{
			// make the transaction.
			con.setAutoCommit(false);
						pairs = listAllVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(id,con);
			
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try { con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
		
		}
		//and return.
  		return pairs;
  	}
  	
  		public List <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> listAllVitalRecordsOccupationIdFkeyAndVitalRecordsCitizenshipIdFkey(Long id, Connection con) throws SQLException 
  		{		List <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>> pairs=new ArrayList <ValueInsensitiveKVPair<VitalRecords, OccupationMetadata>>();
		
				Statement stmt=con.createStatement();
				ResultSet rs=stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.country_id, r.country_name from occupation_metadata t left join vital_records r on t.occupation_id=r.occupation_id and r.citizenship_id="+id);
				while (rs.next())
				{ OccupationMetadata occupationMetadata=new OccupationMetadata();
				  occupationMetadata.setOccupationId(rs.getLong(1));
				  occupationMetadata.setOccupationName(rs.getString(2));
					VitalRecords vitalRecords=null;
					if (rs.getObject(3)!=null){
					vitalRecords= new VitalRecords();
					vitalRecords.setVitalRecordsId(rs.getLong(3));
					
					vitalRecords.setFirstname(rs.getString(4));
						vitalRecords.setMiddlename(rs.getString(5));
						vitalRecords.setLastname(rs.getString(6));
						vitalRecords.setGender((Integer) rs.getObject(7));
					
					vitalRecords.setBirthdate(rs.getObject(8,LocalDate.class));
					vitalRecords.setBirthDayKnown(rs.getBoolean(9));
						vitalRecords.setBirthMonthKnown(rs.getBoolean(10));
						vitalRecords.setBirthYearEstimated(rs.getBoolean(11));
					vitalRecords.setBirthcountry((Long) rs.getObject(12));
					vitalRecords.setFatherId((Long) rs.getObject(13));
					vitalRecords.setMotherId((Long) rs.getObject(14));
					vitalRecords.setAddress(rs.getString(15));
						vitalRecords.setPhoneNumber(rs.getString(16));
						vitalRecords.setEmail(rs.getString(17));
						vitalRecords.setNationalId(rs.getString(18));
					vitalRecords.setOccupationId((Long) rs.getObject(19));
						vitalRecords.setNotes(rs.getString(20));
					vitalRecords.setDraft(rs.getBoolean(21));
					vitalRecords.setMaritalStatusId((Long) rs.getObject(22));
						vitalRecords.setJobtitle(rs.getString(23));
					vitalRecords.setCitizenshipId((Long) rs.getObject(24));
						
						}
						
						ValueInsensitiveKVPair<VitalRecords, OccupationMetadata> pair=new ValueInsensitiveKVPair(vitalRecords, occupationMetadata);
						pairs.add(pair);		
					}		
				return pairs;
  		}
  	
  	
  	
  	
  	/**
   * finds a single CountryMetadata
   * it is used when the country_id of the bean is known and uniquely identifies the bean
   * @param countryId
   * @return the CountryMetadata bean
   */

  	public CountryMetadata findByCountryId(Long countryId) 
  	{
		Connection con=store.getConnection();

  		 CountryMetadata bean=null;
		try 
		{
			// make the transaction.
			con.setAutoCommit(false);
			bean = findByCountryId(countryId,con);
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try {con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}		
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
		
		}
		//and finally return the result.
  		return bean;
  	}
  	
  
  	
  /**
  	 * finds a single CountryMetadata
  	 * it is used when the country_id of the bean is known and uniquely identifies the bean
   * This is an internal method, it does not access a database to its connection, con, is given as parameter
  	 * @param countryId
   * @param con the connection
  	 * @return the CountryMetadata bean
  	 */  	
  	  	public CountryMetadata  findByCountryId(Long countryId, Connection con) throws SQLException 
    {
    	CountryMetadata bean=null;
    	if(con!=null)
    	{
	    	Statement stmt=con.createStatement();
			ResultSet rs=stmt.executeQuery("select * from country_metadata where country_id="+countryId);
			if (rs.next())
		    {    bean=new CountryMetadata();
			     bean.setCountryId(rs.getLong("country_id"));
			     bean.setCountryName(rs.getString("country_name"));
		    } 
    	}
    	return bean;
    }
  
  
  
  /**
   * finds CountryMetadata beans by its country_name field
   * this method allows multiple beans to be searched
   * @param countryName
   * @return the  list of beans searched
   */
  
  
  	public List <CountryMetadata> findByCountryName(String countryName) 
    	{
    		Connection con=store.getConnection(); 
     		List <CountryMetadata> beans=new ArrayList <CountryMetadata>();
   			try 
   			{
   				// make the transaction.
   				con.setAutoCommit(false);
   				beans = findByCountryName(countryName,con);
   				con.commit();
   			} 
   			catch (SQLException e) 
   			{
   				e.printStackTrace();
   				try { con.rollback();} 
   				catch (SQLException e1){ e1.printStackTrace();}
   			}
   			finally 
   			{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
   			
   			}
   			//and return.
     		return beans;
    }
   /**
    * finds CountryMetadata beans by its country_name field
    * this method allows multiple beans to be searched
    * This is an internal method, it does not access a database to its connection, con, is given as parameter
    * @param countryName
    * @param con   the connection
    * @return the  list of beans searched
    */
   
   	public List <CountryMetadata> findByCountryName(String countryName, Connection con) throws SQLException 
     	{
     		List <CountryMetadata> beans=new ArrayList <CountryMetadata>();
     		CountryMetadata bean=null;
    		if (con!=null)
    		{
	     		Statement stmt=con.createStatement();
	     		ResultSet rs=stmt.executeQuery("select * from country_metadata where country_name="+QueryUtil.quoteIfNonNull(countryName));
	     		while (rs.next())
	     		{     bean=new CountryMetadata();
	     		     bean.setCountryId(rs.getLong("country_id"));
	     		     bean.setCountryName(rs.getString("country_name"));
	     		     beans.add(bean);
	     		}
    		}
     		return beans;
     }
      /**
   * returns the number of rows in the CountryMetadata table that satisfies the where
   *@param where the 'where' part of the query
   */
  
   public long count(String where)
   {
    	Connection con=store.getConnection(); 
 		long c=-1;
		try 
		{
			// make the transaction.
			con.setAutoCommit(false);
			c = count(where,con);
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try { con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
		
		}
		//and return.
  		return c;
   	
   }
  
  /**
   * returns the number of rows in the CountryMetadata table that satisfies the where
   * This is an internal method, it does not access a database to its connection, con, is given as parameter
   * @param where the 'where' part of the query
   * @param con the connection
   */
  
   public long count(String where, Connection con)
   {
	   
	   if(con!=null)
	   try
	  {
		  Statement stmt=con.createStatement();
		  ResultSet rs=stmt.executeQuery("select count(*) from country_metadata where "+where);
		 if (rs.next()) {return rs.getLong(1);}	  
	  }
	   catch(SQLException ex)
	   {
		   log.error("count/where failed", ex);
		   throw new RuntimeException(ex);
	   }
	  return -1;
	   
   }
  
  
  /**
  * returns the number of rows in the CountryMetadata table.
  * 
  */
  
  public long count()
   {
    	long c=-1;
    	Connection con=store.getConnection();
 		
		try 
		{
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			try { con.rollback();} 
			catch (SQLException e1){ e1.printStackTrace();}
		}
		finally 
		{  try{ con.close();} catch (SQLException e){e.printStackTrace(); }
				
		}
   		return c;
   	
   }
  /**
   * returns the number of rows in the CountryMetadata table.
   * This is an internal method, it does not access a database to its connection, con, is given as parameter
   * @param con the connection
  
   */
   
   public long count(Connection con)
    {
	   if(con!=null)
	   try
	   {
		   Statement stmt=con.createStatement();
		   ResultSet rs=stmt.executeQuery("select count(*) from country_metadata");
		   if (rs.next()) {return rs.getLong(1);} 
	   
	   }
	   catch(SQLException ex)
	   {
		   log.error("count failed", ex);
		   throw new RuntimeException(ex);
		   
	   }
 	   
	   return -1;
   }
   
  

public   List <CountryMetadata> buildQuery(CountryMetadata filter, Long limit, Long offset, Boolean and, String orderBy)
		    {
		    List <CountryMetadata> beans=new ArrayList <CountryMetadata>();
			String any="%";
			boolean first=true;
			//construct SQL query
			StringBuffer query= new StringBuffer();
			query.append("select * from country_metadata");   			
		     if (filter.getCountryId()!=null)
				{ if (first)
					{  query.append(" where ");
					   first=false;
					   
					}
				  else if (and) query.append(" and ");
				  else  query.append(" or ");
				  query.append("country_id"+" = ?");
				}if (filter.getCountryName()!=null)
				{ if (first)
					{  query.append(" where ");
					   first=false;
					   
					}
				  else if (and) query.append(" and ");
				  else  query.append(" or ");
				  query.append("country_name"+" like ?");
				} 
		   if (orderBy!=null)query.append(" order by "+ orderBy); 
		   if (limit!=null)query.append(" limit "+ limit);
		   if (offset!=null)query.append(" offset "+ offset);
				Connection con=store.getConnection();
				PreparedStatement ps=null;
				try
				{
				    ps=con.prepareStatement(query.toString());
					int i=1;
					if (filter.getCountryId()!=null){ ps.setObject(i, filter.getCountryId());i++;}if (filter.getCountryName()!=null)
					 {String str=filter.getCountryName().replaceAll("%", "\\\\%");
									String data=str.replaceAll("_", "\\\\_");
								 ps.setObject(i, any+data+any);i++;
					 }				
					 ps.executeQuery();
					 ResultSet rs= ps.getResultSet();
					
					 
					while (rs.next())
					{
						CountryMetadata bean = new CountryMetadata();
						 bean.setCountryId(rs.getLong("country_id"));
						 bean.setCountryName(rs.getString("country_name"));
						
						 beans.add(bean);
					}
				    rs.close();
					
				    auditInsert(null, con, userId(), "search");					
					
			    }
		        catch(SQLException ex) { throw new RuntimeException(ex);}
		       finally 
		    	{
		    		if (ps!=null)
					try { ps.close();  con.close();}
		    			                
					catch  (SQLException ex){throw new RuntimeException(ex);}
		    	
		    	}
			    
				return beans;
			
			}

   
}

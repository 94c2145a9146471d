/*
 * Stores and reads rows of the marital_status_metadata_trash table over JDBC, and writes an
 * audit_log row for inserts, deletes, permanent deletes, restores and searches. Most operations
 * come in pairs. The form without a connection takes one from the injected store, turns off
 * auto-commit, calls the form that takes a connection, commits, rolls back on SQLException and
 * always closes the connection. The form that takes a connection only runs the SQL, so a caller
 * can put several calls in one transaction. Audit rows carry the user id read from the Spring
 * Security context of the calling thread.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.MaritalStatusMetadataTrash;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class MaritalStatusMetadataTrashRepository {

	private static final Logger log=LogManager.getLogger(MaritalStatusMetadataTrashRepository.class);
	/**
	 * Source of connections for every method that opens its own; it stays null until setStore is
	 * called, so those methods throw NullPointerException before then.
	 */
	IStore store;

	public void setStore(IStore store){
		this.store=store;
	}
	public IStore getStore(){
		return store;
	}

	public MaritalStatusMetadataTrashRepository(){}

	/**
	 * Returns null when the context has no authentication, and the token's user id for a
	 * BasicAuthenticationToken. Any other Authentication type throws, and every auditing method
	 * fails with it.
	 */
	public Long userId(){
		Authentication authentication=SecurityContextHolder.getContext().getAuthentication();
		if(authentication==null){
			return null;
		}
		if(authentication instanceof BasicAuthenticationToken){
			BasicAuthenticationToken token=(BasicAuthenticationToken)authentication;
			return token.getUserId();
		}
		throw new RuntimeException();
	}

	/**
	 * Writes nothing when userId() finds no authenticated user or when con is null. It tests the
	 * security context again rather than the userId argument, so an anonymous call leaves no audit
	 * row. row_pk may be null, as in searches. The statement is closed in finally, and a failure
	 * to close is rethrown as RuntimeException.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType){
		if(userId()!=null){
		LocalDateTime date=LocalDateTime.now();
		PreparedStatement ps=null;
		if(con!=null){
			try{
				ps=con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "marital_status_metadata_trash");
				ps.setObject(5, row_pk);
				ps.execute();
			}catch(SQLException e){
				log.error("insert failed", e);
				throw new RuntimeException(e);
			}finally{
				if(ps!=null){
					try{
						ps.close();
					}catch(SQLException e){
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		}
	}

	/**
	 * With auto-commit off, the row and its audit entry commit together or not at all.
	 */
	public void insert(MaritalStatusMetadataTrash bean){
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * A null id lets the database assign the key through the RETURNING clause, and the key is
	 * written back into the bean. A non-null id is inserted as given. A null con does nothing,
	 * with no audit.
	 */
	public void insert(MaritalStatusMetadataTrash bean, Connection con){
		PreparedStatement ps=null;
		if(con!=null){
			try{
				if(bean.getMaritalStatusId()==null){
					ps=con.prepareStatement("insert into marital_status_metadata_trash (civil_information_name) values (?) RETURNING marital_status_id");
					ps.setObject(1, bean.getCivilInformationName());
				}else{
					ps=con.prepareStatement("insert into marital_status_metadata_trash (marital_status_id, civil_information_name) values (?,?)");
					ps.setObject(1, bean.getMaritalStatusId());
					ps.setObject(2, bean.getCivilInformationName());
				}
				ps.execute();
				// Only the generated-key branch reads this result set; the explicit-id insert
				// returns none.
				ResultSet rs=ps.getResultSet();
				if(bean.getMaritalStatusId()==null){
					if(rs.next()){
						bean.setMaritalStatusId(rs.getLong(1));
					}
				}
			}catch(SQLException e){
				log.error("insert failed", e);
				throw new RuntimeException(e);
			}finally{
				if(ps!=null){
					try{
						ps.close();
					}catch(SQLException e){
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs after the statement is closed and needs the bean's id, so in the generated-key
			// branch it relies on rs.next() having set it; longValue() throws NullPointerException
			// if it is still null.
			auditInsert(bean.getMaritalStatusId().longValue(), con, userId(), "create");
		}
	}

	public void save(MaritalStatusMetadataTrash bean){
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * There is no update path: saving a bean whose id already exists attempts a second insert with
	 * that id.
	 */
	public void save(MaritalStatusMetadataTrash bean, Connection con) throws SQLException{
		insert(bean, con);
	}

	public void delete(MaritalStatusMetadataTrash bean){
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			delete(bean, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Removes the row and then records a "delete" audit entry on the same connection, so both
	 * belong to the caller's transaction.
	 */
	public void delete(MaritalStatusMetadataTrash bean, Connection con){
		Long id=bean.getMaritalStatusId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	public void deleteById(Long id){
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			deleteById(id, con);
{long pk=id;
			auditInsert(pk, con, userId(), "delete");
			}con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * The id is concatenated into the SQL text. The row count is ignored, so deleting a missing id
	 * does nothing and reports nothing.
	 */
	public void deleteById(Long id, Connection con){
		if(con!=null){
			try(Statement stmt=con.createStatement()){
				stmt.executeUpdate("delete from marital_status_metadata_trash where marital_status_id="+id);
			}catch(SQLException e){
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Unlike delete, this writes no audit row; only purgeById(Long) audits a permanent delete.
	 */
	public void purge(MaritalStatusMetadataTrash bean, Connection con){
		Long id=bean.getMaritalStatusId();
		purgeById(id, con);
	}

	public void purgeById(Long id){
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			purgeById(id, con);
{long pk=id;
			auditInsert(pk, con, userId(), "permanent delete");
			}con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs the same statement as deleteById(Long, Connection).
	 */
	public void purgeById(Long id, Connection con){
		if(con!=null){
			try(Statement stmt=con.createStatement()){
				stmt.executeUpdate("delete from marital_status_metadata_trash where marital_status_id="+id);
			}catch(SQLException e){
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Always runs in its own transaction; there is no bean form that takes a caller's connection.
	 */
	public void restore(MaritalStatusMetadataTrash bean){
		Long id=bean.getMaritalStatusId();
		restoreById(id);
	}

	public void restoreById(Long id){
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			restoreById(id, con);
{long pk=id;
			auditInsert(pk, con, userId(), "restore");
			}con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * The copy has to run before the delete: with the order reversed, the select would find no
	 * trash row to copy back. In restoreById(Long) both statements commit or roll back together. A
	 * missing id copies nothing and deletes nothing.
	 */
	public void restoreById(Long id, Connection con){
		if(con!=null){
			try(Statement stmt=con.createStatement()){
					stmt.executeUpdate("insert into marital_status_metadata (marital_status_id, civil_information_name) select marital_status_id, civil_information_name from marital_status_metadata_trash where marital_status_id="+id);
					stmt.executeUpdate("delete from marital_status_metadata_trash where marital_status_id="+id);
			}catch(SQLException e){
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns an empty list rather than null when nothing was loaded.
	 */
	public List<MaritalStatusMetadataTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException{
		List<MaritalStatusMetadataTrash> beans=null;
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			beans=batchedQuery(offset, query, batchSize, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		if(beans!=null){
			return beans;
		}
		return new ArrayList<MaritalStatusMetadataTrash>();
	}

	/**
	 * Selects the half-open range of batch_id from offset up to offset plus batchSize. For
	 * example, offset 100 and batchSize 50 give batch_id >= 100 and batch_id < 150. A non-null
	 * query is added as raw SQL after "and". batch_id is used only to filter and is not copied
	 * into the beans.
	 */
	public List<MaritalStatusMetadataTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException{
		List<MaritalStatusMetadataTrash> beans=new ArrayList<MaritalStatusMetadataTrash>();
		if(con!=null){
			try{
				String sqlQuery=null;
				if(query==null){
					sqlQuery="select * from marital_status_metadata_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				}else{
					sqlQuery="select * from marital_status_metadata_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				}
				// The result set is never closed directly; closing the statement at the end of
				// this block closes it.
				try(Statement stmt=con.createStatement()){
				ResultSet rs=stmt.executeQuery(sqlQuery);
				while(rs.next()){
					MaritalStatusMetadataTrash bean=new MaritalStatusMetadataTrash();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
					beans.add(bean);
				}
				}
			}catch(SQLException e){
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * where is raw SQL placed after "where ", so it must be a complete, non-empty condition.
	 */
	public List<MaritalStatusMetadataTrash> find(String where){
		List<MaritalStatusMetadataTrash> beans=new ArrayList<MaritalStatusMetadataTrash>();
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			beans=find(where, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * A null con returns an empty list without touching the database.
	 */
	public List<MaritalStatusMetadataTrash> find(String where, Connection con){
		List<MaritalStatusMetadataTrash> beans=new ArrayList<MaritalStatusMetadataTrash>();
		if(con!=null){
			try(Statement stmt=con.createStatement()){
				ResultSet rs=stmt.executeQuery("select * from marital_status_metadata_trash where "+where);
				while(rs.next()){
					MaritalStatusMetadataTrash bean=new MaritalStatusMetadataTrash();
					bean.setMaritalStatusId(rs.getLong("marital_status_id"));
					bean.setCivilInformationName(rs.getString("civil_information_name"));
					beans.add(bean);
				}
			}catch(SQLException e){
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * The map is replaced by the one from findAll(Connection); the initial empty map is returned
	 * only if that call does not complete.
	 */
	public HashMap<Long, String> findAll(){
		Connection con=store.getConnection();
		HashMap<Long, String> beans=new HashMap<Long, String>();
		try{
			con.setAutoCommit(false);
			beans=findAll(con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return beans;
	}
	/**
	 * Keys are ids and values are names. If two rows share an id, the later row read overwrites
	 * the earlier one.
	 */
	public HashMap<Long, String> findAll(Connection con){
		HashMap<Long, String> beans=new HashMap<Long, String>();
		if(con!=null){
			PreparedStatement ps=null;
			try{
				ps=con.prepareStatement("select * from marital_status_metadata_trash");
				ResultSet rs=ps.executeQuery();
				while(rs.next()){
					beans.put(rs.getLong("marital_status_id"), rs.getString("civil_information_name"));
				}
				rs.close();
			}catch(SQLException e){
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			}finally{
				if(ps!=null){
					try{
						ps.close();
					}catch(SQLException e){
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	/**
	 * Returns null when no row matches.
	 */
	public MaritalStatusMetadataTrash findByMaritalStatusId(Long maritalStatusId){
		Connection con=store.getConnection();
		MaritalStatusMetadataTrash bean=null;
		try{
			con.setAutoCommit(false);
			bean=findByMaritalStatusId(maritalStatusId, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return bean;
	}

	/**
	 * Only the first matching row is read. SQLException is declared, not wrapped, so it reaches
	 * the caller as-is.
	 */
	public MaritalStatusMetadataTrash findByMaritalStatusId(Long maritalStatusId, Connection con) throws SQLException{
		MaritalStatusMetadataTrash bean=null;
		if(con!=null){
			try(Statement stmt=con.createStatement()){
			ResultSet rs=stmt.executeQuery("select * from marital_status_metadata_trash where marital_status_id="+maritalStatusId);
			if(rs.next()){
				bean=new MaritalStatusMetadataTrash();
				bean.setMaritalStatusId(rs.getLong("marital_status_id"));
				bean.setCivilInformationName(rs.getString("civil_information_name"));
			}
			}
		}
		return bean;
	}

	public List<MaritalStatusMetadataTrash> findByCivilInformationName(String civilInformationName){
		Connection con=store.getConnection();
		List<MaritalStatusMetadataTrash> beans=new ArrayList<MaritalStatusMetadataTrash>();
		try{
			con.setAutoCommit(false);
			beans=findByCivilInformationName(civilInformationName, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return beans;
	}

	public List<MaritalStatusMetadataTrash> findByCivilInformationName(String civilInformationName, Connection con) throws SQLException{
		List<MaritalStatusMetadataTrash> beans=new ArrayList<MaritalStatusMetadataTrash>();
		MaritalStatusMetadataTrash bean=null;
		if(con!=null){
			try(Statement stmt=con.createStatement()){
			// The name goes through QueryUtil.quoteIfNonNull before it is joined into the SQL
			// text, and the result is an exact equality match.
			ResultSet rs=stmt.executeQuery("select * from marital_status_metadata_trash where civil_information_name="+QueryUtil.quoteIfNonNull(civilInformationName));
			while(rs.next()){
				bean=new MaritalStatusMetadataTrash();
				bean.setMaritalStatusId(rs.getLong("marital_status_id"));
				bean.setCivilInformationName(rs.getString("civil_information_name"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

	/**
	 * Returns -1 when no count row comes back. A count of 0 is a real, empty result.
	 */
	public long count(String where){
		Connection con=store.getConnection();
		long c=-1;
		try{
			con.setAutoCommit(false);
			c=count(where, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Returns -1 for a null con, as for a missing result row; the caller cannot tell these apart
	 * from the value alone.
	 */
	public long count(String where, Connection con){
		if(con!=null){
			try(Statement stmt=con.createStatement()){
				ResultSet rs=stmt.executeQuery("select count(*) from marital_status_metadata_trash where "+where);
				if(!rs.next()){
					return -1;
				}
				return rs.getLong(1);
			}catch(SQLException e){
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	public long count(){
		long c=-1;
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			c=count(con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException e2){
				e2.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try{
				con.close();
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Counts every row with no filter; the return rules are the same as in count(String,
	 * Connection).
	 */
	public long count(Connection con){
		if(con!=null){
			try(Statement stmt=con.createStatement()){
				ResultSet rs=stmt.executeQuery("select count(*) from marital_status_metadata_trash");
				if(!rs.next()){
					return -1;
				}
				return rs.getLong(1);
			}catch(SQLException e){
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Builds a select from the filter's non-null fields: the id by equality and the name by a
	 * substring LIKE. The and flag picks "and" or "or" between them, and it is unboxed only when
	 * both fields are set. If both are set and the flag is null, this throws NullPointerException.
	 * Limit, offset and order by are appended only when non-null. Auto-commit is left as the store
	 * provides it.
	 */
	public List<MaritalStatusMetadataTrash> buildQuery(MaritalStatusMetadataTrash filter, Long limit, Long offset, Boolean and, String orderBy){
		List<MaritalStatusMetadataTrash> beans=new ArrayList<MaritalStatusMetadataTrash>();
		String any="%";
		boolean first=true;
		StringBuffer query=new StringBuffer();
		query.append("select * from marital_status_metadata_trash");
		// The first condition added writes " where "; only later conditions read the and flag.
		if(filter.getMaritalStatusId()!=null){
			if(first){
				query.append(" where ");
				first=false;
			}else if(and){
				query.append(" and ");
			}else{
				query.append(" or ");
			}
			query.append("marital_status_id = ?");
		}
		if(filter.getCivilInformationName()!=null){
			if(first){
				query.append(" where ");
				first=false;
			}else if(and){
				query.append(" and ");
			}else{
				query.append(" or ");
			}
			query.append("civil_information_name like ?");
		}
		// Order-by text may hold only word characters, whitespace, dots and commas, because it is
		// joined into the SQL rather than bound as a parameter.
		if(orderBy!=null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy!=null){
			query.append(" order by "+orderBy);
		}
		if(limit!=null){
			query.append(" limit "+limit);
		}
		if(offset!=null){
			query.append(" offset "+offset);
		}
		Connection con=store.getConnection();
		PreparedStatement ps=null;
		try{
			ps=con.prepareStatement(query.toString());
			// Parameters are bound in the order their placeholders were appended above, so the two
			// blocks must stay in the same order.
			int i=1;
			if(filter.getMaritalStatusId()!=null){
				ps.setObject(i, filter.getMaritalStatusId());
				i++;
			}
			if(filter.getCivilInformationName()!=null){
				// escape LIKE wildcards in the search text
				String str=filter.getCivilInformationName().replaceAll("%", "\\\\%");
				// For example, a filter of "50%_" becomes "50\%\_" and is bound as "%50\%\_%",
				// which matches those characters literally anywhere in the name.
				String data=str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}
			ps.executeQuery();
			ResultSet rs=ps.getResultSet();
			while(rs.next()){
				MaritalStatusMetadataTrash bean=new MaritalStatusMetadataTrash();
				bean.setMaritalStatusId(rs.getLong("marital_status_id"));
				bean.setCivilInformationName(rs.getString("civil_information_name"));
				beans.add(bean);
			}
			rs.close();
			// Records the search with a null row key on the same connection, which closes right
			// after.
			auditInsert(null, con, userId(), "search");
		}catch(SQLException e){
			throw new RuntimeException(e);
		}finally{
			// Closing con through try-with-resources still happens when closing ps throws. Either
			// failure is rethrown as RuntimeException.
			try(con){
				if(ps!=null){
					ps.close();
				}
			}catch(SQLException e){
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
}

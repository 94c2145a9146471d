/*
 * Reads and writes rows of the i18n table (id, value, domain_id, locale_id, message_id) over JDBC
 * and records many writes, plus filtered searches, in audit_log. Most operations come in pairs.
 * The one-argument form takes a connection from the IStore, turns auto-commit off, calls the
 * Connection-taking form, commits and closes the connection; callers holding their own transaction
 * use the Connection form directly. Updates first copy the old row into i18n_history, deletes copy
 * it into i18n_trash, and purges remove it outright. The user written to audit rows comes from the
 * Spring Security context.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.I18n;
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
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class I18nRepository {
	private static final Logger log = LogManager.getLogger(I18nRepository.class);

	/**
	 * Source of connections for every one-argument method. It must be set through setStore before
	 * any of them runs, because they call store.getConnection() without a null check.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Returns null when no authentication is present, the token's user id for a
	 * BasicAuthenticationToken, and throws a RuntimeException for any other authentication type.
	 * Every audited operation calls this, so any other token type makes those operations fail.
	 */
	public Long userId() {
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
	 * Writes one audit_log row with the table name fixed to "i18n". Nothing is written when the
	 * security context has no authentication or when con is null. The guard calls userId() itself,
	 * but the row stores the userId argument.
	 */
	public void auditInsert(Long row_pk,Connection con, Long userId, String actionType) {
		if(userId()!=null){
			// The timestamp is taken here, so it records when the audit row is written, not when
			// the audited change ran.
			LocalDateTime date=LocalDateTime.now();
			PreparedStatement ps=null;
			if (con!=null) {
				try{	        
					ps=con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1,userId);
					ps.setObject(2,actionType);
					ps.setObject(3,date);
					ps.setObject(4,"i18n");
					ps.setObject(5, row_pk);
		
					ps.execute();
				}catch(SQLException e){
					log.error("insert failed",e);
					// Failures become RuntimeException, so the caller's SQLException catch and
					// rollback never see them.
					throw new RuntimeException(e);
				}finally{
					if(ps!=null){
						try{
							ps.close();        		
						}catch(SQLException e){
							log.error("error while closing prepared statement",e);
							throw new RuntimeException(e);
						}
					}			
				}
			}
		}
	}	

	/**
	 * Shared wrapper pattern: auto-commit is off, so the inner insert and its audit row commit
	 * together. Rollback runs only on a SQLException (from setAutoCommit, commit or the call); the
	 * inner method wraps its own failures as RuntimeException, and those skip the rollback. The
	 * connection is closed in every case.
	 */
	public void insert(I18n bean){ 		
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			insert(bean,con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
	}

	/**
	 * Inserts the bean and, when its id was null, stores the database-generated id back into it. A
	 * null con does nothing and writes no audit row.
	 */
	public void insert(I18n bean,Connection con) {
		PreparedStatement ps=null;
		if (con!=null) {
			try{	        
				// With no id the database assigns one through RETURNING id; with an id, that value
				// is inserted explicitly and nothing is returned.
				if (bean.getId()==null) {
					ps=con.prepareStatement("insert into i18n (value, domain_id, locale_id, message_id) values (?,?,?,?) RETURNING id");
					ps.setObject(1,bean.getValue());
					ps.setObject(2,bean.getDomainId());
					ps.setObject(3,bean.getLocaleId());
					ps.setObject(4,bean.getMessageId());
				}else {
					ps=con.prepareStatement("insert into i18n (id, value, domain_id, locale_id, message_id) values (?,?,?,?,?)");
					ps.setObject(1,bean.getId());
					ps.setObject(2,bean.getValue());
					ps.setObject(3,bean.getDomainId());
					ps.setObject(4,bean.getLocaleId());
					ps.setObject(5,bean.getMessageId());
				}
				ps.execute();
				// For the explicit-id insert the statement yields no rows, so getResultSet() may
				// be null. The id check comes first, which keeps rs.next() from being called in
				// that case.
				ResultSet rs=ps.getResultSet();
				if (bean.getId()==null && rs.next()) {
					bean.setId(rs.getLong(1));
				}
			}catch(SQLException e){
				log.error("insert failed",e);
				throw new RuntimeException(e);
			}finally{
				if(ps!=null){
					try{
						ps.close();        		
					}catch(SQLException e){
						log.error("error while closing prepared statement",e);
						throw new RuntimeException(e);
					}				
				}			
			}
			// Runs after the statement is closed and needs bean.getId() to be non-null by now,
			// either supplied or read back above.
			this.auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Upsert in one transaction, using the wrapper pattern described on insert.
	 */
	public void save(I18n bean) {
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			this.save(bean, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  		
	}

	/**
	 * Chooses update when a row with the bean's id exists, otherwise insert. A null id builds
	 * "where id=null", which matches no row in SQL, so a bean without an id is always inserted.
	 */
	public void save(I18n bean,Connection con) throws SQLException{
		I18n pojo=this.findById(bean.getId(), con);
		if (pojo!=null) {
			this.update(bean, con);
		} else {
			this.insert(bean, con);
		}
	}	

	/**
	 * Returns the row count from update(bean, con): 1 when the id exists, 0 when it does not.
	 */
	public long update(I18n bean){
		long updated=0;
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			updated=this.update(bean,con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return updated;		
	}

	/**
	 * Copies the current row into i18n_history, then overwrites it. The copy must come first so
	 * the history keeps the old values. An audit row is written even when no row matched.
	 */
	public int update(I18n bean,Connection con) {
		int matched=0;
		PreparedStatement ps=null;
		try{
			try(Statement stmt=con.createStatement()){
				// The id is joined into the SQL text as-is. If the id is missing, no row is copied
				// and the update below matches nothing.
				stmt.executeUpdate("insert into i18n_history (id, value, domain_id, locale_id, message_id) select id, value, domain_id, locale_id, message_id from i18n where id="+bean.getId());
			}

	        ps=con.prepareStatement("update i18n set value=?, domain_id=?, locale_id=?, message_id=? where id=?");
			// Parameter indexes follow the placeholders, not the call order: index 5 is the id in
			// the where clause.
			ps.setObject(5,bean.getId());
			ps.setObject(1,bean.getValue());
			ps.setObject(2,bean.getDomainId());
			ps.setObject(3,bean.getLocaleId());
			ps.setObject(4,bean.getMessageId());
			matched=ps.executeUpdate();
			auditInsert(bean.getId().longValue(), con, userId(), "update");
		}catch(SQLException e){
			log.error("update failed",e);
			throw new RuntimeException(e);
		}finally{
			if(ps!=null){
				try{
					ps.close();        		
				}catch(SQLException e){
					log.error("error while closing prepared statement",e);
					throw new RuntimeException(e);
				}				
			}			
		}
		return matched;		
	}
	
	/**
	 * Soft delete in one transaction. The audit row comes from delete(bean, con).
	 */
	public void delete(I18n bean) {
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			delete(bean,con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  		
	}

	/**
	 * Soft-deletes by id and then writes a "delete" audit row. Unlike deleteById(id, con), this
	 * form audits.
	 */
	public void delete(I18n bean,Connection con) {
		Long id=bean.getId();
		this.deleteById(id, con);
		this.auditInsert(id.longValue(), con, userId(), "delete");
	}

	/**
	 * Calls the non-auditing deleteById(id, con) and then audits itself, so each call writes
	 * exactly one "delete" audit row. A null id throws a NullPointerException at longValue() after
	 * the delete statements have already run.
	 */
	public void deleteById(Long id) {
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			this.deleteById(id,con);
			Long pk=id.longValue();
			this.auditInsert(pk, con, userId(), "delete");
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
	}	

	/**
	 * Moves the row to i18n_trash: the copy runs first because the delete removes the source. With
	 * a missing id both statements affect nothing and no error is raised. No audit row is written
	 * here.
	 */
	public void deleteById(Long id,Connection con) {
		if (con!=null) {
			try(Statement stmt=con.createStatement()){
				stmt.executeUpdate("insert into i18n_trash (id, value, domain_id, locale_id, message_id) select id, value, domain_id, locale_id, message_id from i18n where id="+id);
				stmt.executeUpdate("delete from i18n where id="+id);
			}catch(SQLException e){
				log.error("delete failed",e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Removes the row permanently without a trash copy or an audit row.
	 */
	public void purge(I18n bean,Connection con) {
		Long id=bean.getId();
		this.purgeById(id, con);		
	}

	/**
	 * Permanent delete plus a "permanent delete" audit row, committed together.
	 */
	public void purgeById(Long id) {
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			this.purgeById(id,con);
			Long pk=id.longValue();
			this.auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
	}	

	/**
	 * Plain delete with no trash copy and no audit row. A null con does nothing.
	 */
	public void purgeById(Long id,Connection con) {
		if (con!=null) {
			try(Statement stmt=con.createStatement()){
				stmt.executeUpdate("delete from i18n where id="+id);
			}catch(SQLException e){
				log.error("delete failed",e);
				throw new RuntimeException(e);
			}
		}
	}	
	
	/**
	 * Wrapper for the Connection form. An empty list is returned if the inner call produced none.
	 */
	public List<I18n> batchedQuery(long offset, String query, long batchSize)
			throws RuntimeException {
		List<I18n> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = this.batchedQuery(offset, query, batchSize, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if (beans != null) {
			return beans;
		} else {
			return new ArrayList<I18n>();
		}
	}

	/**
	 * Selects rows whose batch_id lies in the half-open range [offset, offset+batchSize),
	 * optionally narrowed by a raw SQL condition. For example, offset 100 and batchSize 50 give
	 * "batch_id>=100 and batch_id<150". A null con returns an empty list.
	 */
	public List<I18n> batchedQuery(long offset, String query, long batchSize,
			Connection con) throws RuntimeException {
		List<I18n> beans = new ArrayList<I18n>();
		if (con != null) {
			try {
				String sqlQuery;
				if (query == null) {
					sqlQuery = "select * from i18n where batch_id>=" + offset
							+ " and batch_id<" + (offset + batchSize);
				} else {
					// The extra condition is appended after " and " exactly as given, so it must
					// be a complete SQL boolean expression.
					sqlQuery = "select * from i18n where batch_id>=" + offset
							+ " and batch_id<" + (offset + batchSize) + " and "
							+ query;
				}

				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery(sqlQuery)) {

				while (rs.next()) {
					I18n bean = new I18n();
					bean.setId(rs.getLong("id"));
					bean.setMessageId(rs.getString("message_id"));
					bean.setLocaleId(rs.getString("locale_id"));
					bean.setDomainId(rs.getString("domain_id"));
					bean.setValue(rs.getString("value"));
					beans.add(bean);
				}
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<I18n> find(String where) {
		List<I18n> beans = new ArrayList<I18n>(); 
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			beans=this.find(where,con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return beans;  
	}

	/**
	 * Returns the rows matching a raw SQL condition that is placed after "where"; an empty or null
	 * where produces invalid SQL. A null con returns an empty list.
	 */
	public List<I18n> find(String where,Connection con) {
		List<I18n> beans = new ArrayList<I18n>(); 
		if (con!=null) {
			try{
				try(Statement stmt=con.createStatement();
						ResultSet rs=stmt.executeQuery("select * from i18n where "+where)){
				while(rs.next()){
					I18n bean=new I18n();
					bean.setId(rs.getLong("id"));
					bean.setValue(rs.getString("value"));
					bean.setDomainId(rs.getString("domain_id"));
					bean.setLocaleId(rs.getString("locale_id"));
					bean.setMessageId(rs.getString("message_id"));

					beans.add(bean);
				}
				}
			}catch(SQLException e){
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}	

	public List<I18n> findAll() {
		Connection con=store.getConnection();
		List<I18n> beans = new ArrayList<I18n>(); 
		try{
			con.setAutoCommit(false);
			beans=this.findAll(con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return beans;  
	}

	/**
	 * Reads every row of i18n. The result set is closed explicitly because it is not opened in
	 * try-with-resources.
	 */
	public List<I18n> findAll(Connection con) {
		List<I18n> beans = new ArrayList<I18n>(); 
		if (con!=null) {
			PreparedStatement ps=null;
			try{	        
		        ps=con.prepareStatement("select * from i18n");
				ResultSet rs=ps.executeQuery();

				while(rs.next()){
					I18n bean=new I18n();
					bean.setId(rs.getLong("id"));
					bean.setMessageId(rs.getString("message_id"));
					bean.setLocaleId(rs.getString("locale_id"));
					bean.setDomainId(rs.getString("domain_id"));
					bean.setValue(rs.getString("value"));

					beans.add(bean);
				}
				rs.close();
			}catch(SQLException e){
				log.error("loadAll failed",e);
				throw new RuntimeException(e);
			}finally{
				if(ps!=null){
					try{
						ps.close();        		
					}catch(SQLException e){
						log.error("error while closing prepared statement",e);
						throw new RuntimeException(e);
					}				
				}			
			}
		}
		return beans;  
	}	

	/**
	 * Returns null when no row has the id.
	 */
	public I18n findById(Long id) {
		Connection con=store.getConnection();
		I18n bean=null;
		try{
			con.setAutoCommit(false);
			bean=this.findById(id, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return bean;
	}

	/**
	 * Reads at most one row. Any further rows with the same id are ignored by the single
	 * rs.next().
	 */
	public I18n findById(Long id,Connection con) throws SQLException {
		I18n bean=null;
		if (con!=null) {
			try(Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select * from i18n where id="+id)){

			if(rs.next()){
				bean=new I18n();
				bean.setId(rs.getLong("id"));
				bean.setMessageId(rs.getString("message_id"));
				bean.setLocaleId(rs.getString("locale_id"));
				bean.setDomainId(rs.getString("domain_id"));
				bean.setValue(rs.getString("value"));
			}
			}
		}
		return bean;
	}	

	public List<I18n> findByMessageId(String messageId) {
		Connection con=store.getConnection();
		List<I18n> beans = new ArrayList<I18n>(); 
		try{
			con.setAutoCommit(false);
			beans=this.findByMessageId(messageId, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return beans;
	}

	/**
	 * Closing the statement at the end of the try block also closes the result set opened from it.
	 * The literal is built by QueryUtil.quoteIfNonNull and appended directly, so matching is exact
	 * equality, not a pattern.
	 */
	public List<I18n> findByMessageId(String messageId,Connection con) throws SQLException {
		List<I18n> beans = new ArrayList<I18n>();
		I18n bean=null;
		if (con!=null) {
			try(Statement stmt=con.createStatement()){
			ResultSet rs=stmt.executeQuery("select * from i18n where message_id="+QueryUtil.quoteIfNonNull(messageId));

			while(rs.next()){
				bean=new I18n();
				bean.setId(rs.getLong("id"));
				bean.setMessageId(rs.getString("message_id"));
				bean.setLocaleId(rs.getString("locale_id"));
				bean.setDomainId(rs.getString("domain_id"));
				bean.setValue(rs.getString("value"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}	

	public List<I18n> findByLocaleId(String localeId) {
		Connection con=store.getConnection();
		List<I18n> beans = new ArrayList<I18n>(); 
		try{
			con.setAutoCommit(false);
			beans=this.findByLocaleId(localeId, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return beans;
	}

	/**
	 * Same exact-match lookup as findByMessageId, on locale_id.
	 */
	public List<I18n> findByLocaleId(String localeId,Connection con) throws SQLException {
		List<I18n> beans = new ArrayList<I18n>();
		I18n bean=null;
		if (con!=null) {
			try(Statement stmt=con.createStatement()){
			ResultSet rs=stmt.executeQuery("select * from i18n where locale_id="+QueryUtil.quoteIfNonNull(localeId));

			while(rs.next()){
				bean=new I18n();
				bean.setId(rs.getLong("id"));
				bean.setMessageId(rs.getString("message_id"));
				bean.setLocaleId(rs.getString("locale_id"));
				bean.setDomainId(rs.getString("domain_id"));
				bean.setValue(rs.getString("value"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}	

	public List<I18n> findByDomainId(String domainId) {
		Connection con=store.getConnection();
		List<I18n> beans = new ArrayList<I18n>(); 
		try{
			con.setAutoCommit(false);
			beans=this.findByDomainId(domainId, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return beans;
	}

	/**
	 * Same exact-match lookup as findByMessageId, on domain_id.
	 */
	public List<I18n> findByDomainId(String domainId,Connection con) throws SQLException {
		List<I18n> beans = new ArrayList<I18n>();
		I18n bean=null;
		if (con!=null) {
			try(Statement stmt=con.createStatement()){
			ResultSet rs=stmt.executeQuery("select * from i18n where domain_id="+QueryUtil.quoteIfNonNull(domainId));

			while(rs.next()){
				bean=new I18n();
				bean.setId(rs.getLong("id"));
				bean.setMessageId(rs.getString("message_id"));
				bean.setLocaleId(rs.getString("locale_id"));
				bean.setDomainId(rs.getString("domain_id"));
				bean.setValue(rs.getString("value"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}	

	public List<I18n> findByValue(String value) {
		Connection con=store.getConnection();
		List<I18n> beans = new ArrayList<I18n>(); 
		try{
			con.setAutoCommit(false);
			beans=this.findByValue(value, con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return beans;
	}

	/**
	 * Same exact-match lookup as findByMessageId, on value.
	 */
	public List<I18n> findByValue(String value,Connection con) throws SQLException {
		List<I18n> beans = new ArrayList<I18n>();
		I18n bean=null;
		if (con!=null) {
			try(Statement stmt=con.createStatement()){
			ResultSet rs=stmt.executeQuery("select * from i18n where value="+QueryUtil.quoteIfNonNull(value));

			while(rs.next()){
				bean=new I18n();
				bean.setId(rs.getLong("id"));
				bean.setMessageId(rs.getString("message_id"));
				bean.setLocaleId(rs.getString("locale_id"));
				bean.setDomainId(rs.getString("domain_id"));
				bean.setValue(rs.getString("value"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}	

	/**
	 * Starts at -1, so -1 is also what comes back if the inner call reports no connection.
	 */
	public long count(String where) {
		Connection con=store.getConnection();
		long c=-1; 
		try{
			con.setAutoCommit(false);
			c=this.count(where,con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return c;
	}

	/**
	 * Counts rows that match a raw SQL condition. Returns -1 when con is null or the query yields
	 * no row; otherwise returns the count, which may be 0.
	 */
	public long count(String where,Connection con) {
		if (con!=null) {
			try{
				try(Statement stmt=con.createStatement();
						ResultSet rs=stmt.executeQuery("select count(*) from i18n where "+where)){
				if(!rs.next()){
					return -1;
				}
				return rs.getLong(1);
				}
			}catch(SQLException e){
				log.error("count/where failed",e);
				throw new RuntimeException(e);
			}
		}else{
			return -1;
		}
	}	

	public long count() {
		long c=-1;
		Connection con=store.getConnection();
		try{
			con.setAutoCommit(false);
			c=this.count(con);
			con.commit();
		}catch(SQLException e){
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}		
		}  
		return c;
	}

	/**
	 * Counts all rows, with the same -1 conventions as count(where, con).
	 */
	public long count(Connection con) {
		if (con!=null) {
			try(Statement stmt=con.createStatement()){
				ResultSet rs=stmt.executeQuery("select count(*) from i18n");
				if(!rs.next()){
					return -1;
				}
				return rs.getLong(1);
			}catch(SQLException e){
				log.error("count failed",e);
				throw new RuntimeException(e);
			}
		}else{
			return -1;
		}
	}	

	/**
	 * Builds a search from the non-null fields of the filter, runs it on its own connection and
	 * writes a "search" audit row with a null row_pk. Auto-commit is not turned off here. String
	 * fields match as substrings via LIKE, id matches exactly. Conditions join with "and" when and
	 * is true and with "or" otherwise. and is only unboxed once a second condition is added.
	 */
	@SuppressWarnings("resource")
	public List<I18n> buildQuery(I18n filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<I18n> beans=new ArrayList<I18n>();
		// Wrapped around each escaped string value so LIKE matches it anywhere in the column.
		String any = "%";
		boolean first=true;
		StringBuffer query = new StringBuffer();
		query.append("select * from i18n");

		if (filter.getId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			// Placeholders are appended in a fixed order: id, message_id, locale_id, domain_id,
			// value. The binding loop below must keep that same order.
			query.append("id = ?");
		}		if (filter.getMessageId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("message_id like ?");
		}
		if (filter.getLocaleId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("locale_id like ?");
		}
		if (filter.getDomainId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("domain_id like ?");
		}
		if (filter.getValue() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("value like ?");
		}

		// orderBy is checked against a column list before use, while limit and offset are Longs
		// and so can only append numbers.
		if (orderBy != null) {
			query.append(" order by " + orderByClause(orderBy));
		}
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}

		Connection con=store.getConnection();
		PreparedStatement ps=null;
		try{
			ps=con.prepareStatement(query.toString());
			int i=1;
			// The counter i numbers the parameters in placeholder order. Example: a filter with
			// only messageId "a_b" and value "x", and=false, gives "where message_id like ? or
			// value like ?", with i=1 bound to "%a\_b%" and i=2 to "%x%".
			if (filter.getId() != null) {
				ps.setObject(i,filter.getId());
				i++;
			}
			if (filter.getMessageId() != null) {
				// Puts a backslash before % and _ so they match literally instead of acting as
				// LIKE wildcards. The replacement text "\\\\%" yields a single backslash in the
				// result.
				String str = filter.getMessageId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
		        ps.setObject(i,any+data+any);
				i++;
			}
			if (filter.getLocaleId() != null) {
				String str = filter.getLocaleId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
		        ps.setObject(i,any+data+any);
				i++;
			}
			if (filter.getDomainId() != null) {
				String str = filter.getDomainId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
		        ps.setObject(i,any+data+any);
				i++;
			}
			if (filter.getValue() != null) {
				String str = filter.getValue().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
		        ps.setObject(i,any+data+any);
				i++;
			}

			ps.executeQuery();
			
			ResultSet rs=ps.getResultSet();
			while(rs.next()){
				I18n bean=new I18n();
				bean.setId(rs.getLong("id"));
				
				bean.setMessageId(rs.getString("message_id"));
				bean.setLocaleId(rs.getString("locale_id"));
				bean.setDomainId(rs.getString("domain_id"));
				bean.setValue(rs.getString("value"));
				beans.add(bean);
			}
			rs.close();
			// Runs on the same connection before it is closed. Any authentication type other than
			// BasicAuthenticationToken makes userId() throw, and the search fails after rows were
			// read.
			auditInsert(null, con, userId(), "search");
		} catch(SQLException e){
			throw new RuntimeException(e);
		} finally{
			// The nested finally closes the connection even when closing the statement throws.
			try{
				if(ps!=null){
					ps.close();
				}
			} catch(SQLException e){
				throw new RuntimeException(e);
			} finally{
				try{
					con.close();
				} catch(SQLException e){
					throw new RuntimeException(e);
				}
			}
		}
		return beans;
	}

	/**
	 * Turns a comma-separated list of "column [asc|desc]" entries into an order-by clause,
	 * throwing IllegalArgumentException for any unknown column, extra token or other direction
	 * word. The column check ignores case, but the tokens are copied as written: "ID ASC, value"
	 * becomes "ID ASC, value".
	 */
	private String orderByClause(String orderBy) {
		List<String> columns = Arrays.asList("id", "value", "domain_id", "locale_id", "message_id", "batch_id");
		StringBuilder clause = new StringBuilder();
		for (String part : orderBy.split(",")) {
			String[] tokens = part.trim().split("\\s+");
			// An empty entry such as the gap in "id,,value" splits to a single empty token that is
			// not in the list, so it is rejected.
			if (tokens.length == 0 || tokens.length > 2 || !columns.contains(tokens[0].toLowerCase())
					|| (tokens.length == 2 && !tokens[1].equalsIgnoreCase("asc") && !tokens[1].equalsIgnoreCase("desc"))) {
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
	

}

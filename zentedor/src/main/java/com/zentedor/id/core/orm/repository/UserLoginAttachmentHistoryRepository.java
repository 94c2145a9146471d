/*
 * Stores, deletes and queries rows of the user_login_attachment_history table over plain JDBC,
 * using connections taken from the injected IStore. Most operations come in pairs: a no-connection
 * method that opens a connection, turns auto-commit off, calls the connection-taking overload,
 * commits, rolls back on SQLException and closes the connection; and the overload that does the
 * SQL work so callers can join it to a larger transaction. Writes, and the buildQuery search, also
 * record a row in audit_log through auditInsert on the same connection. The user for that audit
 * row comes from the Spring Security context through userId().
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.UserLoginAttachmentHistory;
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
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring picks this class up as a repository bean, but store is only set through setStore, so that
 * setter must run before any no-connection method calls store.getConnection().
 */
@Repository
public class UserLoginAttachmentHistoryRepository {

	private static final Logger log = LogManager.getLogger(UserLoginAttachmentHistoryRepository.class);

	/**
	 * Supplies every connection the no-connection methods open; it is null until setStore is
	 * called.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Returns null when no Authentication is in the security context, and the token's user id when
	 * it is a BasicAuthenticationToken. Any other Authentication type throws a RuntimeException,
	 * which also stops every write and search that calls it.
	 */
	public Long userId() {

		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if(authentication==null)
			return null;

		if(authentication instanceof BasicAuthenticationToken)
		{
			BasicAuthenticationToken token =  (BasicAuthenticationToken)authentication;

			return token.getUserId();
		}
		else
			throw new RuntimeException();

	}

	/**
	 * Writes one audit_log row naming this table, the action and the time, on the caller's
	 * connection, so it commits or rolls back with the change it records. row_pk may be null, as
	 * for the "search" action.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType){
		boolean enable_audit=true;

		// Only the presence of a logged-in user decides whether auditing runs. The userId
		// argument, not this lookup, is what gets stored.
		if (this.userId()==null)
			enable_audit=false;

		if (enable_audit==false)
			return;
		LocalDateTime date= LocalDateTime.now();
		PreparedStatement ps = null;
		// With a null connection nothing is written and no error is raised.
		if(con!=null)
		{
			try {
				ps=con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "user_login_attachment_history");
				ps.setObject(5, row_pk);
				ps.execute();
			} catch ( SQLException e ) {

				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if ( ps != null ) {
					try {
						ps.close();
					} catch ( SQLException e ) {

						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	/**
	 * Inserts one bean in its own transaction, so the data row and its audit row commit together.
	 */
	public void insert(UserLoginAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			// Auto-commit is off so the insert and the audit insert made by the overload form one
			// unit of work.
			con.setAutoCommit(false);

			insert(bean, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();

			try {
				con.rollback();
			} catch (SQLException e1) {

				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs the insert on the caller's connection and leaves committing to the caller. When the
	 * bean has no hsno, the database generates it and the value is written back into the bean.
	 */
	public void insert(UserLoginAttachmentHistory bean, Connection con) {

		PreparedStatement ps = null;
		if(con!=null)
		{
			try {

				// A null hsno selects the RETURNING form, which leaves the generated key as a
				// result set. A set hsno is inserted as given, and no key is read back.
				if(bean.getHsno()==null)
				{
					ps=con.prepareStatement("insert into user_login_attachment_history (user_login_id, file_name, id, content) values (?,?,?,?) RETURNING hsno");

					ps.setObject(1, bean.getUserLoginId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getId());
					ps.setObject(4, bean.getContent());
				}
				else
				{

					ps=con.prepareStatement("insert into user_login_attachment_history (hsno, user_login_id, file_name, id, content) values (?,?,?,?,?)");

					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getUserLoginId());
					ps.setObject(3, bean.getFileName());
					ps.setObject(4, bean.getId());
					ps.setObject(5, bean.getContent());
				}

				ps.execute();

				// getResultSet holds the RETURNING row only in the null-hsno branch, which is the
				// only branch that reads it.
				ResultSet rs = ps.getResultSet();

				if(bean.getHsno()==null)
				{
					if(rs.next())
					{

						bean.setHsno(rs.getLong(1));
					}
				}
			} catch ( SQLException e ) {

				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if ( ps != null ) {
					try {
						ps.close();
					} catch ( SQLException e ) {

						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// By this point hsno is either the caller's value or the generated one, and it becomes
			// the audit row's key.
			long row_pk = bean.getHsno();
			auditInsert(row_pk, con, userId(), "create");
		}
	}
	/**
	 * Same transaction wrapper as insert(bean), but it delegates to insertWithBlobs.
	 */
	public void insertWithBlobs(UserLoginAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			insertWithBlobs(bean, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();

			try {
				con.rollback();
			} catch (SQLException e1) {

				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Issues the same SQL as insert(bean, con), content column included, then records a "create"
	 * audit row.
	 */
	public void insertWithBlobs(UserLoginAttachmentHistory bean, Connection con) {

		PreparedStatement ps = null;
		if(con!=null)
		{
			try {

				if(bean.getHsno()==null)
				{
					ps=con.prepareStatement("insert into user_login_attachment_history (user_login_id, file_name, id, content) values (?,?,?,?) RETURNING hsno");

					ps.setObject(1, bean.getUserLoginId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getId());
					ps.setObject(4, bean.getContent());
				}
				else
				{

					ps=con.prepareStatement("insert into user_login_attachment_history (hsno, user_login_id, file_name, id, content) values (?,?,?,?,?)");

					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getUserLoginId());
					ps.setObject(3, bean.getFileName());
					ps.setObject(4, bean.getId());
					ps.setObject(5, bean.getContent());
				}

				ps.execute();

				ResultSet rs = ps.getResultSet();

				if(bean.getHsno()==null)
				{
					if(rs.next())
					{

						bean.setHsno(rs.getLong(1));
					}
				}
			} catch ( SQLException e ) {

				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if ( ps != null ) {
					try {
						ps.close();
					} catch ( SQLException e ) {

						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			long row_pk = bean.getHsno();
			auditInsert(row_pk, con, userId(), "create");
		}
	}

	/**
	 * Commits the result of save(bean, con) in its own transaction.
	 */
	public void save(UserLoginAttachmentHistory bean) {

		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			save(bean, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();

			try {
				con.rollback();
			} catch (SQLException e1) {

				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		}
		finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Delegates to insert, so each save adds a new row and records a "create" audit; it never
	 * updates an existing row.
	 */
	public void save(UserLoginAttachmentHistory bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * Deletes the bean's row and writes its audit row in one transaction.
	 */
	public void delete(UserLoginAttachmentHistory bean) {

		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			delete(bean, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Uses the bean's hsno to move the row to the trash table, then audits it as "delete" on the
	 * same connection.
	 */
	public void delete(UserLoginAttachmentHistory bean, Connection con) {
		Long id = bean.getHsno();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Does the same work as delete(bean) but starts from a key, and records the "delete" audit
	 * itself.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			deleteById(id, con);
			// Unboxing here makes a null id fail before the audit row is written.
			long pk = id;
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Soft delete: the copy and the delete run on the caller's connection, so they only take
	 * effect together when the caller commits.
	 */
	public void deleteById(Long id, Connection con) {

		if(con!=null)
		{

			try (Statement stmt=con.createStatement()){
				// The trash copy carries hsno, user_login_id, file_name and id but not content. It
				// must run before the delete, or there would be no row left to copy.
				stmt.executeUpdate("insert into user_login_attachment_history_trash (hsno, user_login_id, file_name, id) select hsno, user_login_id, file_name, id from user_login_attachment_history where hsno="+id);
				stmt.executeUpdate("delete from user_login_attachment_history where hsno="+id);
			}
			catch ( SQLException e ) {

				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Hard delete by the bean's hsno. Nothing is copied to the trash table and no audit row is
	 * written here.
	 */
	public void purge(UserLoginAttachmentHistory bean, Connection con) {

		Long id = bean.getHsno();
		purgeById(id, con);
	}

	/**
	 * Permanently removes one row and records a "permanent delete" audit in the same transaction.
	 */
	public void purgeById(Long id) {

		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			purgeById(id, con);
			long pk = id;
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * Removes the row outright on the caller's connection, with no trash copy.
	 */
	public void purgeById(Long id, Connection con) {

		if(con!=null)
		{
			try (Statement stmt=con.createStatement()){

				stmt.executeUpdate("delete from user_login_attachment_history where hsno="+id);
			}
			catch ( SQLException e ) {

				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Runs one batch read in its own transaction. It returns an empty list rather than null when
	 * no connection result was produced.
	 */
	public List<UserLoginAttachmentHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {

		List<UserLoginAttachmentHistory> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			beans = batchedQuery(offset, query, batchSize, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
		return beans!=null?beans:new ArrayList<UserLoginAttachmentHistory>();
	}

	/**
	 * Selects rows whose batch_id lies in the half-open range starting at offset with batchSize
	 * values. For example, offset 100 and batchSize 50 give batch_id>=100 and batch_id<150. Each
	 * row maps to a bean with content included.
	 */
	public List<UserLoginAttachmentHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException
	{
		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		if(con!=null)
		{
			try {
				String sqlQuery=null;
				if(query==null)
				{
					sqlQuery = "select * from user_login_attachment_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				}
				else
				{
					// A non-null query is appended as-is after "and", so it must be a complete SQL
					// condition on this table.
					sqlQuery = "select * from user_login_attachment_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+(query);
				}

				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while ( rs.next() ) {
						UserLoginAttachmentHistory bean = new UserLoginAttachmentHistory();
						bean.setHsno(rs.getLong("hsno"));
						bean.setId((Long)rs.getObject("id"));
						bean.setFileName(rs.getString("file_name"));

						bean.setContent(rs.getBytes("content"));
						bean.setUserLoginId((Long)rs.getObject("user_login_id"));
						beans.add(bean);
					}
				}
			} catch ( SQLException e ) {

				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * Runs find(where, con) in its own transaction. It returns an empty list when nothing matches.
	 */
	public List<UserLoginAttachmentHistory> find(String where) {

		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);

			beans = find(where, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * where is appended after "where" unchanged, so it must be a non-empty SQL condition. A null
	 * connection yields an empty list.
	 */
	public List<UserLoginAttachmentHistory> find(String where, Connection con)
	{
		List<UserLoginAttachmentHistory> beans = new ArrayList<UserLoginAttachmentHistory>();
		if(con!=null)
		{
			try (Statement stmt = con. createStatement()) {
				ResultSet rs = stmt .executeQuery("select * from user_login_attachment_history where "+where);
				while ( rs.next() ) {
					UserLoginAttachmentHistory bean = new UserLoginAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setId((Long)rs.getObject("id"));

					bean.setContent(rs.getBytes("content"));
					beans.add(bean);
				}
			} catch ( SQLException e ) {

				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * Loads every row, content included, in its own transaction.
	 */
	public List<UserLoginAttachmentHistory> findAll() {

		Connection con = store.getConnection();
		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);

			beans = findAll(con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
		return beans;
	}

	/**
	 * Reads the whole table into memory with a prepared statement, mapping every column, content
	 * included, onto a new bean.
	 */
	public List<UserLoginAttachmentHistory> findAll(Connection con) {

		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		if(con!=null)
		{
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from user_login_attachment_history");

				ResultSet rs = ps.executeQuery();
				while ( rs.next() ) {
					UserLoginAttachmentHistory bean = new UserLoginAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));

					bean.setContent(rs.getBytes("content"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
					beans.add(bean);
				}
				rs.close();
			} catch ( SQLException e ) {

				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if ( ps != null ) {
					try {
						ps.close();
					} catch ( SQLException e ) {

						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	/**
	 * Fetches one row including its content in its own transaction. It returns null when no row
	 * has that hsno.
	 */
	public UserLoginAttachmentHistory findBlobByHsno(Long hsno) {

		Connection con = store.getConnection();
		UserLoginAttachmentHistory bean = null;
		try {
			con.setAutoCommit(false);

			bean = findBlobByHsno(hsno, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}

		return bean;
	}

	/**
	 * Selects every column, so content is filled in. This differs from findByHsno, which leaves
	 * content unset.
	 */
	public UserLoginAttachmentHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {

		UserLoginAttachmentHistory bean = null;
		if(con!=null)
		{
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from user_login_attachment_history where hsno="+hsno);
				if ( rs.next() ) {
					bean = new UserLoginAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));

					bean.setContent(rs.getBytes("content"));
					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
				}
			}
		}
		return bean;
	}

	/**
	 * Fetches one row without its content in its own transaction. It returns null when nothing
	 * matches.
	 */
	public UserLoginAttachmentHistory findByHsno(Long hsno) {

		Connection con = store.getConnection();
		UserLoginAttachmentHistory bean = null;
		try {
			con.setAutoCommit(false);

			bean = findByHsno(hsno, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}

		return bean;
	}

	/**
	 * Lists only hsno, user_login_id, file_name and id, so the returned bean's content stays
	 * unset. Use findBlobByHsno when the bytes are needed.
	 */
	public UserLoginAttachmentHistory findByHsno(Long hsno, Connection con) throws SQLException {

		UserLoginAttachmentHistory bean = null;
		if(con!=null)
		{
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select hsno, user_login_id, file_name, id from user_login_attachment_history where hsno="+hsno);
				if ( rs.next() ) {
					bean = new UserLoginAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));

					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
				}
			}
		}
		return bean;
	}

	/**
	 * Returns all rows whose id column equals the argument, without content, in their own
	 * transaction.
	 */
	public List<UserLoginAttachmentHistory> findById(Long id) {

		Connection con = store.getConnection();
		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);

			beans = findById(id, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}

		return beans;
	}

	/**
	 * The id column is not unique here, so every matching row becomes a bean in the list, in
	 * database order.
	 */
	public List<UserLoginAttachmentHistory> findById(Long id, Connection con) throws SQLException {

		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		UserLoginAttachmentHistory bean = null;
		if(con!=null)
		{
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select hsno, user_login_id, file_name, id from user_login_attachment_history where id="+id);

				while ( rs.next() ) {
					bean = new UserLoginAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));

					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Looks up rows by exact file name, without content, in their own transaction.
	 */
	public List<UserLoginAttachmentHistory> findByFileName(String fileName) {

		Connection con = store.getConnection();
		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);

			beans = findByFileName(fileName, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}

		return beans;
	}

	public List<UserLoginAttachmentHistory> findByFileName(String fileName, Connection con) throws SQLException {

		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		UserLoginAttachmentHistory bean = null;
		if(con!=null)
		{
			try (Statement stmt = con.createStatement()) {
				// The file name passes through QueryUtil.quoteIfNonNull before it is concatenated,
				// and the match is exact equality, unlike the like match in buildQuery.
				ResultSet rs = stmt.executeQuery("select hsno, user_login_id, file_name, id from user_login_attachment_history where file_name="+QueryUtil.quoteIfNonNull(fileName));

				while ( rs.next() ) {
					bean = new UserLoginAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));

					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Finds rows whose stored content equals the given bytes, in their own transaction.
	 */
	public List<UserLoginAttachmentHistory> findByContent(byte[] content) {

		Connection con = store.getConnection();
		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);

			beans = findByContent(content, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}

		return beans;
	}

	public List<UserLoginAttachmentHistory> findByContent(byte[] content, Connection con) throws SQLException {

		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		UserLoginAttachmentHistory bean = null;
		if(con!=null)
		{
			// The bytes are bound as a parameter, and the match is whole-value equality on
			// content. The content itself is not returned.
			try (PreparedStatement ps = con.prepareStatement("select hsno, user_login_id, file_name, id from user_login_attachment_history where content=?")) {
				ps.setBytes(1, content);
				ResultSet rs = ps.executeQuery();

				while ( rs.next() ) {
					bean = new UserLoginAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));

					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Lists a login's attachment rows without content in their own transaction.
	 */
	public List<UserLoginAttachmentHistory> findByUserLoginId(Long userLoginId) {

		Connection con = store.getConnection();
		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);

			beans = findByUserLoginId(userLoginId, con);

			con.commit();
		} catch (SQLException e) {

			e.printStackTrace();
			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}

		return beans;
	}

	public List<UserLoginAttachmentHistory> findByUserLoginId(Long userLoginId, Connection con) throws SQLException {

		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		UserLoginAttachmentHistory bean = null;
		if(con!=null)
		{
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select hsno, user_login_id, file_name, id from user_login_attachment_history where user_login_id="+userLoginId);

				while ( rs.next() ) {
					bean = new UserLoginAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));

					bean.setUserLoginId((Long)rs.getObject("user_login_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Counts rows matching where in its own transaction. It returns -1 when the overload reports
	 * no result.
	 */
	public long count(String where) {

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
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * The where text is appended raw, as in find. The result is -1 when the connection is null or
	 * the count query yields no row.
	 */
	public long count(String where, Connection con)
	{
		if(con!=null)
		{
			try (Statement stmt = con. createStatement()) {
				ResultSet rs = stmt. executeQuery("select count(*) from user_login_attachment_history where "+where );
				if ( !rs. next() )
					return -1;
				else
					return rs. getLong(1);
			} catch ( SQLException e ) {

				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Counts the whole table in its own transaction.
	 */
	public long count() {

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
			throw new RuntimeException(e);

		} finally {
			try {
				con.close();
			} catch (SQLException e) {

				e.printStackTrace();
			}
		}
		return c;
	}

	/**
	 * Returns the table's row count, or -1 for a null connection or an empty result.
	 */
	public long count(Connection con)
	{
		if(con!=null)
		{
			try (Statement stmt = con. createStatement()) {
				ResultSet rs = stmt. executeQuery("select count(*) from user_login_attachment_history");
				if ( !rs. next() )
					return -1;
				else
					return rs. getLong(1);
			} catch ( SQLException e ) {

				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Builds a parameterized select from the non-null filter fields and runs it on a fresh
	 * connection that is left in its default commit mode. The mapped rows include content, and one
	 * "search" audit row is written.
	 */
	public List<UserLoginAttachmentHistory> buildQuery(UserLoginAttachmentHistory filter, Long limit, Long offset, Boolean and, String orderBy) {

		List<UserLoginAttachmentHistory> beans = new ArrayList<>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from user_login_attachment_history");

		// Fields are checked in a fixed order: hsno, id, fileName, then userLoginId. The first
		// match opens the where clause, and each later one is joined by and or or as the and flag
		// says. The and flag is only unboxed when a second field is present.
		if(filter.getHsno()!=null)
		{
			if(first)
			{
				query.append(" where ");
				first=false;
			}
			else if(and)
			{
				query.append(" and ");
			}
			else
			{
				query.append(" or ");
			}
			query.append("hsno = ?");
		}
		if(filter.getId()!=null)
		{
			if(first)
			{
				query.append(" where ");
				first=false;
			}
			else if(and)
			{
				query.append(" and ");
			}
			else
			{
				query.append(" or ");
			}
			query.append("id = ?");
		}
		if(filter.getFileName()!=null)
		{
			if(first)
			{
				query.append(" where ");
				first=false;
			}
			else if(and)
			{
				query.append(" and ");
			}
			else
			{
				query.append(" or ");
			}
			query.append("file_name like ?");
		}
		if(filter.getUserLoginId()!=null)
		{
			if(first)
			{
				query.append(" where ");
				first=false;
			}
			else if(and)
			{
				query.append(" and ");
			}
			else
			{
				query.append(" or ");
			}
			query.append("user_login_id = ?");
		}

		// orderBy may hold only word characters, whitespace, dots and commas. Anything else throws
		// before a connection is taken.
		if(orderBy!=null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy!=null)
		{
			query.append(" order by "+orderBy);
		}
		// limit and offset are Long values appended as numbers. Either may be null, which leaves
		// out its clause.
		if(limit!=null)
		{
			query.append(" limit "+limit);
		}
		if(offset!=null)
		{
			query.append(" offset "+offset);
		}
		Connection con = store.getConnection();

		PreparedStatement ps = null;
		// i tracks the next placeholder. The bind steps below must follow the same field order as
		// the clause-building steps above, or values land in the wrong columns.
		int i=1;
		try {
			ps = con.prepareStatement(query.toString());
			if(filter.getHsno()!=null)
			{
				ps.setObject(i, filter.getHsno());
				i++;
			}
			if(filter.getId()!=null)
			{
				ps.setObject(i, filter.getId());
				i++;
			}
			if(filter.getFileName()!=null)
			{

				// Escapes like wildcards in the file name and then wraps it in % to give a
				// substring match. For example, a_b% becomes %a\_b\%%.
				String str=filter.getFileName().replaceAll("%", "\\\\%");
				String data =str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data+any);
				i++;
			}
			if(filter.getUserLoginId()!=null)
			{
				ps.setObject(i, filter.getUserLoginId());
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while ( rs.next() ) {
				UserLoginAttachmentHistory bean = new UserLoginAttachmentHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setId((Long)rs.getObject("id"));
				bean.setFileName(rs.getString("file_name"));

				bean.setContent(rs.getBytes("content"));
				bean.setUserLoginId((Long)rs.getObject("user_login_id"));
				beans.add(bean);
			}
			rs.close();
			// The search audit row has no row key. Auditing runs only after the rows are read, so
			// a failed query writes no audit.
			auditInsert(null, con, userId(), "search");
		}
		catch ( SQLException e ) {
			throw new RuntimeException(e);
		}
		finally {
			// Closing the statement first and then the connection through try-with-resources
			// releases both on success and on error.
			try (con) {
				if ( ps != null ) {
					ps.close();
				}
			} catch ( SQLException e ) {

				throw new RuntimeException(e);
			}
		}
		return beans;
	}
}

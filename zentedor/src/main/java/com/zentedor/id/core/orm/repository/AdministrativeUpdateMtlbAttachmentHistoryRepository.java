/*
 * Reads and writes rows of the administrative_update_mtlb_attachment_history table through plain
 * JDBC, and records writes and searches in audit_log. Most operations come in pairs. The
 * one-argument form takes a connection from the IStore, switches off auto-commit, calls the form
 * that takes a Connection, then commits, or rolls back on SQLException, and closes it. The
 * Connection form runs its SQL on the caller's connection, so several steps can share one
 * transaction. Audited paths call auditInsert on that same connection, and it asks userId() for
 * the current Spring Security user. Deletes copy the row into a trash table first, while purges
 * remove it outright.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbAttachmentHistory;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class AdministrativeUpdateMtlbAttachmentHistoryRepository
{
	private final static Logger log = LogManager.getLogger(AdministrativeUpdateMtlbAttachmentHistoryRepository.class);

	/**
	 * There is no injection annotation on store here, so it must be set through setStore before
	 * any method that opens its own connection, since those call store.getConnection() directly.
	 */
	IStore store;

	public void setStore(IStore store) 
	{
		this.store = store;
	}

	public IStore getStore() 
	{
		return store;
	}

	/**
	 * Returns the user id held by the current Spring Security authentication, or null when no one
	 * is authenticated. Any authentication type other than BasicAuthenticationToken throws a
	 * RuntimeException, so callers such as auditInsert fail rather than record an unknown user.
	 */
	public Long userId()
	{

		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) { return null; }
		if (authentication instanceof BasicAuthenticationToken)
		{

			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;

			return token.getUserId();

		}
		else { throw new RuntimeException(); }

	}

	/**
	 * Adds one audit_log row for this table on the caller's connection, so it commits or rolls
	 * back together with the change it records. The guard checks userId() from the security
	 * context, not the userId argument, so an anonymous call writes nothing even when an id is
	 * passed. row_pk may be null, as buildQuery passes for searches. A null connection makes this
	 * a no-op, and an SQL error is logged and rethrown unchecked.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType)
	{

		if (userId() == null) { return; }

		// The action time comes from the JVM's local clock, not from the database.
		LocalDateTime date = LocalDateTime.now();

		PreparedStatement ps = null;

		if (con != null)
		{

			try
			{

				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "administrative_update_mtlb_attachment_history");
				ps.setObject(5, row_pk);

				ps.execute();

			}
			catch (SQLException e) { log.error("insert failed", e); throw new RuntimeException(e);  }
			finally
			{
				if (ps != null)
				{
					try
					{
						ps.close();
					}
					catch (SQLException e) { log.error("error while closing prepared statement", e); throw new RuntimeException(e); }
				}
			}

		}

	}

	/**
	 * Runs the insert and its audit row in one transaction on a fresh connection: commit follows
	 * success, an SQLException triggers rollback before being rethrown as RuntimeException, and
	 * the connection is closed in the finally block.
	 */
	public void insert(AdministrativeUpdateMtlbAttachmentHistory bean)
	{
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
	}

	/**
	 * Chooses between letting the database assign hsno and writing the caller's hsno. Example: a
	 * bean with hsno null is inserted without that column, the generated key is written back into
	 * it, and after the call bean.getHsno() holds the new key, which the audit step then reads.
	 */
	public void insert(AdministrativeUpdateMtlbAttachmentHistory bean, Connection con)
	{

		PreparedStatement ps = null;

		if (con != null)
		{

			try
			{

				if (bean.getHsno() == null)
				{

					// RETURNING hsno makes the insert produce a result set whose single column is
					// the new key.
					ps = con.prepareStatement("insert into administrative_update_mtlb_attachment_history (content, file_name, id, administrative_update_mtlb_id) values (?,?,?,?) RETURNING hsno");

					ps.setObject(1, bean.getContent());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getId());
					ps.setObject(4, bean.getAdministrativeUpdateMtlbId());

				}
				else
				{

					ps = con.prepareStatement("insert into administrative_update_mtlb_attachment_history (hsno, content, file_name, id, administrative_update_mtlb_id) values (?,?,?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getFileName());
					ps.setObject(4, bean.getId());
					ps.setObject(5, bean.getAdministrativeUpdateMtlbId());

				}

				ps.execute();

				// hsno is still null here only on the generated-key path, so the result set is
				// read only when RETURNING was used.
				if (bean.getHsno() == null)
				{
					ResultSet rs = ps.getResultSet();
					if (rs.next()) { bean.setHsno(rs.getLong(1)); }
				}

			}
			catch (SQLException e) { log.error("insert failed", e); throw new RuntimeException(e);  }
			finally
			{
				if (ps != null)
				{
					try
					{
						ps.close();
					}
					catch (SQLException e) { log.error("error while closing prepared statement", e); throw new RuntimeException(e); }
				}
			}

			// The audit runs after the statement is closed and needs a non-null hsno, either
			// supplied by the caller or read back above.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");

		}

	}

	/**
	 * Same transaction wrapper as insert, around insertWithBlobs(bean, con).
	 */
	public void insertWithBlobs(AdministrativeUpdateMtlbAttachmentHistory bean)
	{
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			insertWithBlobs(bean, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
	}

	/**
	 * Writes the same columns as insert(bean, con), content included, with the same hsno handling
	 * and the same create audit row.
	 */
	public void insertWithBlobs(AdministrativeUpdateMtlbAttachmentHistory bean, Connection con)
	{

		PreparedStatement ps = null;

		if (con != null)
		{

			try
			{

				if (bean.getHsno() == null)
				{

					ps = con.prepareStatement("insert into administrative_update_mtlb_attachment_history (content, file_name, id, administrative_update_mtlb_id) values (?,?,?,?) RETURNING hsno");

					ps.setObject(1, bean.getContent());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getId());
					ps.setObject(4, bean.getAdministrativeUpdateMtlbId());

				}
				else
				{

					ps = con.prepareStatement("insert into administrative_update_mtlb_attachment_history (hsno, content, file_name, id, administrative_update_mtlb_id) values (?,?,?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getFileName());
					ps.setObject(4, bean.getId());
					ps.setObject(5, bean.getAdministrativeUpdateMtlbId());

				}

				ps.execute();

				if (bean.getHsno() == null)
				{
					ResultSet rs = ps.getResultSet();
					if (rs.next()) { bean.setHsno(rs.getLong(1)); }
				}

			}
			catch (SQLException e) { log.error("insert failed", e); throw new RuntimeException(e);  }
			finally
			{
				if (ps != null)
				{
					try
					{
						ps.close();
					}
					catch (SQLException e) { log.error("error while closing prepared statement", e); throw new RuntimeException(e); }
				}
			}

			auditInsert(bean.getHsno().longValue(), con, userId(), "create");

		}

	}

	/**
	 * Transaction wrapper around save(bean, con), with commit, rollback on SQLException, and
	 * close.
	 */
	public void save(AdministrativeUpdateMtlbAttachmentHistory bean)
	{
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
	}

	/**
	 * save never changes an existing row: every call goes to insert, so it always adds a row.
	 */
	public void save(AdministrativeUpdateMtlbAttachmentHistory bean, Connection con) throws SQLException
	{
		insert(bean, con);
	}

	/**
	 * The delete, its trash copy and its audit row share one transaction; see delete(bean, con).
	 */
	public void delete(AdministrativeUpdateMtlbAttachmentHistory bean)
	{
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			delete(bean, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
	}

	/**
	 * Removes the row keyed by the bean's hsno, keeping a trash copy through deleteById(id, con),
	 * then audits it as delete. Only hsno is read from the bean.
	 */
	public void delete(AdministrativeUpdateMtlbAttachmentHistory bean, Connection con)
	{
		java.lang.Long id = bean.getHsno();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Audits by itself because deleteById(id, con) writes no audit row. id must be non-null, since
	 * id.longValue() is called after the delete.
	 */
	public void deleteById(java.lang.Long id)
	{
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			deleteById(id, con);
			java.lang.Long pk = id.longValue();
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
	}

	/**
	 * Soft delete: the row is first copied into
	 * administrative_update_mtlb_attachment_history_trash, then removed. The copy must run before
	 * the delete, or its select would find nothing. content is not part of the copy, so a trashed
	 * row keeps only hsno, file_name, id and administrative_update_mtlb_id. No audit row is
	 * written here.
	 */
	public void deleteById(java.lang.Long id, Connection con)
	{

		if (con != null)
		{

			try
			{

				Statement stmt = con.createStatement();
				try
				{
					// The id is appended as text. A null Long becomes the literal null, and
					// hsno=null matches no row.
					stmt.executeUpdate("insert into administrative_update_mtlb_attachment_history_trash (hsno, file_name, id, administrative_update_mtlb_id) "
						+ "select hsno, file_name, id, administrative_update_mtlb_id from administrative_update_mtlb_attachment_history where hsno=" + id);
					stmt.executeUpdate("delete from administrative_update_mtlb_attachment_history where hsno=" + id);
				}
				finally { stmt.close(); }

			}
			catch (SQLException e) { log.error("delete failed", e); throw new RuntimeException(e);  }

		}

	}

	/**
	 * Hard delete by the bean's hsno with no trash copy and, unlike delete(bean, con), no audit
	 * row.
	 */
	public void purge(AdministrativeUpdateMtlbAttachmentHistory bean, Connection con)
	{
		java.lang.Long id = bean.getHsno();
		purgeById(id, con);
	}

	/**
	 * Purges and records a permanent delete audit row in one transaction. id must be non-null for
	 * the longValue() call.
	 */
	public void purgeById(java.lang.Long id)
	{
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			purgeById(id, con);
			java.lang.Long pk = id.longValue();
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
	}

	/**
	 * Deletes the row outright. Nothing is copied to the trash table and nothing is audited here.
	 */
	public void purgeById(java.lang.Long id, Connection con)
	{

		if (con != null)
		{

			try
			{

				Statement stmt = con.createStatement();
				try
				{
					stmt.executeUpdate("delete from administrative_update_mtlb_attachment_history where hsno=" + id);
				}
				finally { stmt.close(); }

			}
			catch (SQLException e) { log.error("delete failed", e); throw new RuntimeException(e);  }

		}

	}

	/**
	 * Reads one batch inside its own transaction and returns an empty list rather than null.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> batchedQuery(long offset, java.lang.String query, long batchSize) throws RuntimeException
	{
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = null;
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		if (beans != null) { return beans; }
		else { return new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>(); }
	}

	/**
	 * Selects rows whose batch_id lies in the half-open range [offset, offset + batchSize). A
	 * non-null query is appended verbatim as an extra condition joined with and. Example: offset
	 * 100, batchSize 50 and query id=7 give batch_id>=100 and batch_id<150 and id=7. Stepping
	 * offset by batchSize visits consecutive ranges without overlap. Rows load with all columns,
	 * content included.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> batchedQuery(long offset, java.lang.String query, long batchSize, Connection con) throws RuntimeException
	{
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		if (con != null)
		{
			try
			{
				java.lang.String sqlQuery;
				if (query == null) { sqlQuery = "select * from administrative_update_mtlb_attachment_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize); }
				else { sqlQuery = "select * from administrative_update_mtlb_attachment_history where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query; }
				Statement stmt = con.createStatement();
				try
				{
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next())
					{
						AdministrativeUpdateMtlbAttachmentHistory bean = new AdministrativeUpdateMtlbAttachmentHistory();
						bean.setHsno(rs.getLong("hsno"));
						bean.setId((Long)rs.getObject("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
						beans.add(bean);
					}
				}
				finally { stmt.close(); }
			}
			catch (SQLException e) { log.error("batchedQuery failed", e); throw new RuntimeException(e); }
		}
		return beans;
	}

	/**
	 * Transaction wrapper around find(where, con).
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> find(java.lang.String where)
	{
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return beans;
	}

	/**
	 * where is inserted after the where keyword as raw SQL, so it must be a complete condition.
	 * Every column, content included, is loaded for each match.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> find(java.lang.String where, Connection con)
	{
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		if (con != null)
		{
			try
			{
				Statement stmt = con.createStatement();
				try
				{
					ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_attachment_history where " + where);
					while (rs.next())
					{
						AdministrativeUpdateMtlbAttachmentHistory bean = new AdministrativeUpdateMtlbAttachmentHistory();
						bean.setHsno(rs.getLong("hsno"));
						bean.setContent(rs.getBytes("content"));
						bean.setFileName(rs.getString("file_name"));
						bean.setId((Long)rs.getObject("id"));
						bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
						beans.add(bean);
					}
				}
				finally { stmt.close(); }
			}
			catch (SQLException e) { log.error("find where failed", e); throw new RuntimeException(e);  }
		}
		return beans;
	}

	/**
	 * Transaction wrapper around findAll(con).
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findAll()
	{
		Connection con = store.getConnection();
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		try
		{
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return beans;
	}

	/**
	 * Loads every row with all columns, content included, into a single in-memory list.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findAll(Connection con)
	{
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		if (con != null)
		{
			PreparedStatement ps = null;
			try
			{
				ps = con.prepareStatement("select * from administrative_update_mtlb_attachment_history");
				ResultSet rs = ps.executeQuery();
				while (rs.next())
				{
					AdministrativeUpdateMtlbAttachmentHistory bean = new AdministrativeUpdateMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
					beans.add(bean);
				}
				rs.close();
			}
			catch (SQLException e) { log.error("loadAll failed", e); throw new RuntimeException(e);  }
			finally
			{
				if (ps != null)
				{
					try
					{
						ps.close();
					}
					catch (SQLException e) { log.error("error while closing prepared statement", e); throw new RuntimeException(e); }
				}
			}
		}
		return beans;
	}

	/**
	 * Returns null when no row has the given hsno.
	 */
	public AdministrativeUpdateMtlbAttachmentHistory findBlobByHsno(java.lang.Long hsno)
	{
		Connection con = store.getConnection();
		AdministrativeUpdateMtlbAttachmentHistory bean = null;
		try
		{
			con.setAutoCommit(false);
			bean = findBlobByHsno(hsno, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return bean;
	}

	/**
	 * Unlike findByHsno, this selects every column, so the returned bean carries content. Only the
	 * first matching row is read.
	 */
	public AdministrativeUpdateMtlbAttachmentHistory findBlobByHsno(java.lang.Long hsno, Connection con) throws SQLException
	{

		AdministrativeUpdateMtlbAttachmentHistory bean = null;

		if (con != null)
		{

			Statement stmt = con.createStatement();
			try
			{
				ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_attachment_history where hsno=" + hsno);
				if (rs.next())
				{
					bean = new AdministrativeUpdateMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
				}
			}
			finally { stmt.close(); }

		}

		return bean;
	}

	public AdministrativeUpdateMtlbAttachmentHistory findByHsno(java.lang.Long hsno)
	{
		Connection con = store.getConnection();
		AdministrativeUpdateMtlbAttachmentHistory bean = null;
		try
		{
			con.setAutoCommit(false);
			bean = findByHsno(hsno, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return bean;
	}

	/**
	 * Use findBlobByHsno when the attachment bytes are needed, because content is never set here.
	 * A null result means no row has this hsno.
	 */
	public AdministrativeUpdateMtlbAttachmentHistory findByHsno(java.lang.Long hsno, Connection con) throws SQLException
	{

		AdministrativeUpdateMtlbAttachmentHistory bean = null;

		if (con != null)
		{

			Statement stmt = con.createStatement();
			try
			{
				// The BLOB fields are not loaded for this search.
				ResultSet rs = stmt.executeQuery("select hsno, file_name, id, administrative_update_mtlb_id from administrative_update_mtlb_attachment_history where hsno=" + hsno);
				if (rs.next())
				{
					bean = new AdministrativeUpdateMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
				}
			}
			finally { stmt.close(); }

		}

		return bean;
	}

	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findById(java.lang.Long id)
	{
		Connection con = store.getConnection();
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		try
		{
			con.setAutoCommit(false);
			beans = findById(id, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return beans;
	}

	/**
	 * Matches on the id column rather than on hsno and collects every matching row, so the list
	 * can be empty or hold many entries.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findById(java.lang.Long id, Connection con) throws SQLException
	{

		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();

		AdministrativeUpdateMtlbAttachmentHistory bean = null;

		if (con != null)
		{

			Statement stmt = con.createStatement();
			try
			{
				// The BLOB fields are not loaded for this search.
				ResultSet rs = stmt.executeQuery("select hsno, file_name, id, administrative_update_mtlb_id from administrative_update_mtlb_attachment_history where id=" + id);
				while (rs.next())
				{
					bean = new AdministrativeUpdateMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
					beans.add(bean);
				}
			}
			finally { stmt.close(); }

		}

		return beans;

	}

	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findByFileName(java.lang.String fileName)
	{
		Connection con = store.getConnection();
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		try
		{
			con.setAutoCommit(false);
			beans = findByFileName(fileName, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return beans;
	}

	/**
	 * Exact match on file_name. The argument passes through QueryUtil.quoteIfNonNull before being
	 * appended to the SQL. For substring matching, buildQuery uses like instead.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findByFileName(java.lang.String fileName, Connection con) throws SQLException
	{

		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();

		AdministrativeUpdateMtlbAttachmentHistory bean = null;

		if (con != null)
		{

			Statement stmt = con.createStatement();
			try
			{
				// The BLOB fields are not loaded for this search.
				ResultSet rs = stmt.executeQuery("select hsno, file_name, id, administrative_update_mtlb_id from administrative_update_mtlb_attachment_history where file_name=" + QueryUtil.quoteIfNonNull(fileName));
				while (rs.next())
				{
					bean = new AdministrativeUpdateMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
					beans.add(bean);
				}
			}
			finally { stmt.close(); }

		}

		return beans;

	}

	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findByContent(byte[] content)
	{
		Connection con = store.getConnection();
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		try
		{
			con.setAutoCommit(false);
			beans = findByContent(content, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return beans;
	}

	/**
	 * Matches rows whose content equals the given bytes, bound with setBytes rather than appended.
	 * The returned beans still carry no content.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findByContent(byte[] content, Connection con) throws SQLException
	{

		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();

		AdministrativeUpdateMtlbAttachmentHistory bean = null;

		if (con != null)
		{

			// The BLOB fields are not loaded for this search.
			PreparedStatement ps = con.prepareStatement("select hsno, file_name, id, administrative_update_mtlb_id from administrative_update_mtlb_attachment_history where content=?");
			try
			{
				ps.setBytes(1, content);
				ResultSet rs = ps.executeQuery();
				while (rs.next())
				{
					bean = new AdministrativeUpdateMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
					beans.add(bean);
				}
			}
			finally { ps.close(); }

		}

		return beans;

	}

	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findByAdministrativeUpdateMtlbId(java.lang.Long administrativeUpdateMtlbId)
	{
		Connection con = store.getConnection();
		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();
		try
		{
			con.setAutoCommit(false);
			beans = findByAdministrativeUpdateMtlbId(administrativeUpdateMtlbId, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return beans;
	}

	/**
	 * Collects every history row for one administrative_update_mtlb_id, without content.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> findByAdministrativeUpdateMtlbId(java.lang.Long administrativeUpdateMtlbId, Connection con) throws SQLException
	{

		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();

		AdministrativeUpdateMtlbAttachmentHistory bean = null;

		if (con != null)
		{

			Statement stmt = con.createStatement();
			try
			{
				// The BLOB fields are not loaded for this search.
				ResultSet rs = stmt.executeQuery("select hsno, file_name, id, administrative_update_mtlb_id from administrative_update_mtlb_attachment_history where administrative_update_mtlb_id=" + administrativeUpdateMtlbId);
				while (rs.next())
				{
					bean = new AdministrativeUpdateMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
					beans.add(bean);
				}
			}
			finally { stmt.close(); }

		}

		return beans;

	}

	/**
	 * A -1 from the inner call is passed through unchanged.
	 */
	public long count(java.lang.String where)
	{
		Connection con = store.getConnection();
		long c = -1;
		try
		{
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return c;
	}

	/**
	 * where is raw SQL appended after the where keyword. Returns -1 when con is null or no row
	 * comes back; otherwise it returns the count.
	 */
	public long count(java.lang.String where, Connection con)
	{
		if (con != null)
		{
			try
			{
				Statement stmt = con.createStatement();
				try
				{
					ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb_attachment_history where " + where);
					if (!rs.next()) { return -1; }
					return rs.getLong(1);
				}
				finally { stmt.close(); }
			}
			catch (SQLException e) { log.error("count/where failed", e); throw new RuntimeException(e);  }
		}
		return -1;
	}

	public long count()
	{
		long c = -1;
		Connection con = store.getConnection();
		try
		{
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			try { con.rollback(); } catch (SQLException ee) { ee.printStackTrace(); }
			throw new RuntimeException(e);
		}
		finally
		{
			try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
		}
		return c;
	}

	/**
	 * Counts every row in the table. -1 is returned only when con is null or no row comes back.
	 */
	public long count(Connection con)
	{
		if (con != null)
		{
			try
			{
				Statement stmt = con.createStatement();
				try
				{
					ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb_attachment_history");
					if (!rs.next()) { return -1; }
					return rs.getLong(1);
				}
				finally { stmt.close(); }
			}
			catch (SQLException e) { log.error("count failed", e); throw new RuntimeException(e);  }
		}
		return -1;
	}

	/**
	 * Builds a query by example. Each non-null field among hsno, id, fileName and
	 * administrativeUpdateMtlbId adds one condition, and the conditions are joined by and when and
	 * is true, or by or otherwise. content is never used as a filter, and a filter with no fields
	 * set selects the whole table. and is unboxed only from the second condition on, so it must be
	 * non-null when two or more fields are set. The connection is opened without changing
	 * auto-commit and is closed here.
	 */
	public java.util.List<AdministrativeUpdateMtlbAttachmentHistory> buildQuery(AdministrativeUpdateMtlbAttachmentHistory filter, java.lang.Long limit, java.lang.Long offset, java.lang.Boolean and, java.lang.String orderBy)
	{

		java.util.List<AdministrativeUpdateMtlbAttachmentHistory> beans = new java.util.ArrayList<AdministrativeUpdateMtlbAttachmentHistory>();

		/* any can be set to '_' to search for any char instead of zero or more chars. */
		java.lang.String any = "%";

		// first tracks whether where has been written yet, so the first condition gets where and
		// later ones get the joiner.
		boolean first = true;

		/* We always load all the columns (*). */
		StringBuffer query = new StringBuffer();
		query.append("select * from administrative_update_mtlb_attachment_history");

		if (filter.getHsno() != null)
		{
			if (first) { query.append(" where "); first = false; }
			else if (and) { query.append(" and "); }
			else { query.append(" or "); }
			query.append("hsno = ?");
		}
		if (filter.getId() != null)
		{
			if (first) { query.append(" where "); first = false; }
			else if (and) { query.append(" and "); }
			else { query.append(" or "); }
			query.append("id = ?");
		}
		if (filter.getFileName() != null)
		{
			if (first) { query.append(" where "); first = false; }
			else if (and) { query.append(" and "); }
			else { query.append(" or "); }
			// file_name uses like for substring matching; the wildcards are added when the value
			// is bound below.
			query.append("file_name like ?");
		}
		if (filter.getAdministrativeUpdateMtlbId() != null)
		{
			if (first) { query.append(" where "); first = false; }
			else if (and) { query.append(" and "); }
			else { query.append(" or "); }
			query.append("administrative_update_mtlb_id = ?");
		}

		// orderBy is appended as raw text, so it is limited to word characters, whitespace, dots
		// and commas. Example: file_name desc, hsno passes, while anything containing quotes or
		// parentheses throws.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) { query.append(" order by " + orderBy); }
		// limit and offset are Long values, so they are appended as plain numbers.
		if (limit != null) { query.append(" limit " + limit); }
		if (offset != null) { query.append(" offset " + offset); }

		Connection con = store.getConnection();

		PreparedStatement ps = null;

		try
		{

			ps = con.prepareStatement(query.toString());

			// Parameters are bound in the same field order in which the conditions were appended,
			// with i counting placeholders from 1. Reordering one side without the other would
			// bind values to the wrong columns.
			int i = 1;
			if (filter.getHsno() != null) { ps.setObject(i, filter.getHsno()); i++; }
			if (filter.getId() != null) { ps.setObject(i, filter.getId()); i++; }
			if (filter.getFileName() != null)
			{
				// Escapes % and _ with a backslash so they match literally, then wraps the value
				// in any. Example: a_b% becomes a\_b\% and is bound as %a\_b\%%, matching file
				// names that contain a_b% anywhere.
				java.lang.String escapedPercent = filter.getFileName().replaceAll("%", "\\\\%");
				java.lang.String data = escapedPercent.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any); i++;
			}
			if (filter.getAdministrativeUpdateMtlbId() != null) { ps.setObject(i, filter.getAdministrativeUpdateMtlbId()); i++; }

			ps.executeQuery();

			ResultSet rs = ps.getResultSet();

			while (rs.next()) 
			{
				AdministrativeUpdateMtlbAttachmentHistory bean = new AdministrativeUpdateMtlbAttachmentHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setId((Long)rs.getObject("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setAdministrativeUpdateMtlbId((Long)rs.getObject("administrative_update_mtlb_id"));
				beans.add(bean);
			}

			rs.close();

			// Each search records one audit row with a null row_pk, on the same connection before
			// it closes.
			auditInsert(null, con, userId(), "search");

		}
		catch (SQLException e) { throw new RuntimeException(e); }
		finally
		{
			// The nested finally closes the connection even if closing the statement throws.
			try
			{
				if (ps != null) { ps.close(); }
			}
			catch (SQLException e) { throw new RuntimeException(e); }
			finally
			{
				try { con.close(); } catch (SQLException e) { throw new RuntimeException(e); }
			}
		}

		return beans;

	}

}

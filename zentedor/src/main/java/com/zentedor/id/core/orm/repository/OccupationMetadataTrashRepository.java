/*
 * Reads and writes the occupation_metadata_trash table over JDBC, and records create, delete,
 * permanent delete, restore and search actions in audit_log. Most public operations come in pairs.
 * The one-argument form borrows a connection from the store, turns off auto-commit, calls the
 * Connection form, then commits and closes. The Connection form runs the SQL and leaves the
 * transaction to its caller. Audit rows use the same connection as the work, so inside a wrapper
 * they share its transaction. restoreById moves a row back into occupation_metadata, and
 * buildQuery builds a filtered, ordered and paged select.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.OccupationMetadataTrash;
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
public class OccupationMetadataTrashRepository {
	
	private static final Logger log = LogManager.getLogger(OccupationMetadataTrashRepository.class);
	
	/**
	 * Every public one-argument method calls getConnection on this store, so it must be set before
	 * any of them runs.
	 */
	IStore store;
	
	public void setStore(IStore store) {
		this.store = store;
	}
	
	public IStore getStore() {
		return store;
	}
	
	/**
	 * Returns null when the security context has no authentication, and the token's user id for a
	 * BasicAuthenticationToken. Any other Authentication type throws a RuntimeException, and that
	 * exception also escapes every audited operation.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null)
			return null;
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		}
		throw new RuntimeException();
	}
	
	/**
	 * The early return checks the current security context, not the userId argument, so anonymous
	 * callers leave no audit row even when a userId is passed. The row goes through the given
	 * connection, so it commits or rolls back with the caller's work.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() == null)
			return;
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con != null) {
			try {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				// The table name is fixed, so audit rows from this repository can be told apart
				// from rows for other tables in the shared audit_log.
				ps.setObject(4, "occupation_metadata_trash");
				ps.setObject(5, row_pk);
				ps.execute();
			}
			catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			}
			finally {
				if (ps != null) {
					try {
						ps.close();
					}
					catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
	
	/**
	 * Only a SQLException from setAutoCommit or commit reaches the rollback branch. The Connection
	 * form wraps its own SQL errors in RuntimeException, and those pass straight out after the
	 * finally block closes the connection.
	 */
	public void insert(OccupationMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * With no id, the statement asks the database to return the generated occupation_id, which is
	 * copied back into the bean. With an id, that value is stored as given. A null connection does
	 * nothing, not even audit.
	 */
	public void insert(OccupationMetadataTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getOccupationId() == null) {
					ps = con.prepareStatement("insert into occupation_metadata_trash (occupation_name) values (?) RETURNING occupation_id");
					ps.setObject(1, bean.getOccupationName());
				}
				else {
					ps = con.prepareStatement("insert into occupation_metadata_trash (occupation_id, occupation_name) values (?,?)");
					ps.setObject(1, bean.getOccupationId());
					ps.setObject(2, bean.getOccupationName());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// The id check comes first, so rs.next() is never called when an explicit id was
				// given and getResultSet may have returned null for a plain insert.
				if (bean.getOccupationId() == null && rs.next()) {
					bean.setOccupationId(rs.getLong(1));
				}
			}
			catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			}
			finally {
				if (ps != null) {
					try {
						ps.close();
					}
					catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// The audit runs after the statement is closed. By now the bean's id is either the one
			// supplied or the one read back, and it is unboxed for row_pk.
			auditInsert(bean.getOccupationId().longValue(), con, userId(), "create");
		}
	}
	
	public void save(OccupationMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Always inserts and never updates, so saving a bean whose id already exists is handled by the
	 * database's constraints.
	 */
	public void save(OccupationMetadataTrash bean, Connection con) throws SQLException {
		insert(bean, con);
	}
	
	public void delete(OccupationMetadataTrash bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Deletes the row, then writes a "delete" audit row on the same connection. That audit step is
	 * the only difference from calling deleteById(id, con) directly.
	 */
	public void delete(OccupationMetadataTrash bean, Connection con) {
		Long id = bean.getOccupationId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}
	
	/**
	 * Deletes and audits inside one transaction, so the audit row is committed only together with
	 * the delete. A null id fails when it is unboxed, which happens after the delete statement has
	 * already run.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "delete");
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The id is concatenated into the SQL. A null id produces "occupation_id=null", which matches
	 * no rows under SQL null comparison, so nothing is deleted. No audit row is written here.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from occupation_metadata_trash where occupation_id="+id);
			}
			catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Writes no audit row, unlike purgeById(Long), which records "permanent delete".
	 */
	public void purge(OccupationMetadataTrash bean, Connection con) {
		Long id = bean.getOccupationId();
		purgeById(id, con);
	}
	
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "permanent delete");
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Runs the same delete statement as deleteById(id, con). The two are told apart only by the
	 * audit action their one-argument wrappers record.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from occupation_metadata_trash where occupation_id="+id);
			}
			catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Reads only the id from the bean. The name is taken from the trash row itself.
	 */
	public void restore(OccupationMetadataTrash bean) {
		restoreById(bean.getOccupationId());
	}
	
	public void restoreById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			restoreById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "restore");
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The copy into occupation_metadata must run before the delete, because it selects from the
	 * trash row the delete removes. If the copy fails, for example on a duplicate key, the
	 * exception stops the delete from running.
	 */
	public void restoreById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into occupation_metadata (occupation_id, occupation_name) select occupation_id, occupation_name from occupation_metadata_trash where occupation_id="+id);
				stmt.executeUpdate("delete from occupation_metadata_trash where occupation_id="+id);
			}
			catch (SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Never returns null: the fallback to an empty list covers any case where the inner call left
	 * beans unset.
	 */
	public List<OccupationMetadataTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<OccupationMetadataTrash> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if (beans != null)
			return beans;
		else
			return new ArrayList<OccupationMetadataTrash>();
	}
	
	/**
	 * Selects a half-open batch_id range. For example, offset 100 and batchSize 50 give
	 * batch_id>=100 and batch_id<150. A non-null query is added after " and " without parentheses,
	 * so an OR inside it binds more loosely than the range.
	 */
	public List<OccupationMetadataTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<OccupationMetadataTrash> beans = new ArrayList<OccupationMetadataTrash>();
		if (con != null) {
			try {
				String sqlQuery;
				if (query == null)
					sqlQuery = "select * from occupation_metadata_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				else sqlQuery = "select * from occupation_metadata_trash where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery(sqlQuery)) {
				while (rs.next()) {
					OccupationMetadataTrash bean = new OccupationMetadataTrash();
					// getLong returns 0 for a SQL NULL, so a missing id comes back as 0, not null.
					bean.setOccupationId(rs.getLong("occupation_id"));
					bean.setOccupationName(rs.getString("occupation_name"));
					beans.add(bean);
				}
				}
			}
			catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			} 
		}
		return beans;
	}
	
	/**
	 * The where text is required and must be a complete SQL condition, because it follows "where "
	 * directly.
	 */
	public List<OccupationMetadataTrash> find(String where) {
		List<OccupationMetadataTrash> beans = new ArrayList<OccupationMetadataTrash>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Returns an empty list when the connection is null or no row matches.
	 */
	public List<OccupationMetadataTrash> find(String where, Connection con) {
		List<OccupationMetadataTrash> beans = new ArrayList<OccupationMetadataTrash>();
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from occupation_metadata_trash where "+where)) {
				while (rs.next()) {
					OccupationMetadataTrash bean = new OccupationMetadataTrash();
					bean.setOccupationId(rs.getLong("occupation_id"));
					bean.setOccupationName(rs.getString("occupation_name"));
					beans.add(bean);
				}
			}
			catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			} 
		}
		return beans;
	}
	
	public HashMap<Long, String> findAll() {
		Connection con = store.getConnection();
		HashMap<Long, String> beans = new HashMap<Long, String>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Maps each id to its name. If two rows share an id, the later row in the result order
	 * overwrites the earlier one. The result set is closed explicitly only on success, and on
	 * failure closing the statement releases it.
	 */
	public HashMap<Long, String> findAll(Connection con) {
		HashMap<Long, String> beans = new HashMap<Long, String>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from occupation_metadata_trash");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					beans.put(rs.getLong("occupation_id"), rs.getString("occupation_name"));
				}
				rs.close();
			}
			catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			}
			finally {
				if (ps != null) {
					try {
						ps.close();
					}
					catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}
		
	public OccupationMetadataTrash findByOccupationId(Long occupationId) {
		Connection con = store.getConnection();
		OccupationMetadataTrash bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByOccupationId(occupationId, con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return bean;
	}
	
	/**
	 * Returns the first matching row, or null when none matches or the connection is null. Unlike
	 * most Connection forms, a SQLException here propagates unwrapped to the caller.
	 */
	public OccupationMetadataTrash findByOccupationId(Long occupationId, Connection con) throws SQLException {
		OccupationMetadataTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from occupation_metadata_trash where occupation_id="+occupationId)) {
			if (rs.next()) {
				bean = new OccupationMetadataTrash();
				bean.setOccupationId(rs.getLong("occupation_id"));
				bean.setOccupationName(rs.getString("occupation_name"));
			}
			}
		}
		return bean;
	}
	
	public List<OccupationMetadataTrash> findByOccupationName(String occupationName) {
		Connection con = store.getConnection();
		List<OccupationMetadataTrash> beans = new ArrayList<OccupationMetadataTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByOccupationName(occupationName, con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	
	/**
	 * The name passes through QueryUtil.quoteIfNonNull before it is appended. Its output is placed
	 * directly after "occupation_name=" in the SQL text.
	 */
	public List<OccupationMetadataTrash> findByOccupationName(String occupationName, Connection con) throws SQLException {
		List<OccupationMetadataTrash> beans = new ArrayList<OccupationMetadataTrash>();
		OccupationMetadataTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from occupation_metadata_trash where occupation_name="+QueryUtil.quoteIfNonNull(occupationName))) {
			while (rs.next()) {
				bean = new OccupationMetadataTrash();
				bean.setOccupationId(rs.getLong("occupation_id"));
				bean.setOccupationName(rs.getString("occupation_name"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}
	
	/**
	 * Starts at -1, so the value stays -1 if the Connection form finds no row.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
		try {
			con.setAutoCommit(false);
			c = count(where, con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	/**
	 * Returns -1 for a null connection or an empty result, which lets callers tell "not counted"
	 * apart from a real count of zero.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from occupation_metadata_trash where "+where)) {
				if (rs.next())
					return rs.getLong(1);
				else return -1;
			}
			catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	public long count() {
		long c = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			c = count(con);
			con.commit();
		}
		catch (SQLException e) {
			e.printStackTrace();
			try {
				con.rollback();
			}
			catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally {
			try {
				con.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select count(*) from occupation_metadata_trash")) {
				if (rs.next())
					return rs.getLong(1);
				else return -1;
			}
			catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}
	
	/**
	 * Non-null filter fields become conditions. The first gets " where ", and each later one is
	 * joined by " and " or " or " depending on the flag. For example, id 7, name "a_b" and
	 * and=false give "where occupation_id = ? or occupation_name like ?" with parameters 7 and
	 * "%a\_b%". The flag is unboxed only when both fields are set, so it must be non-null in that
	 * case.
	 */
	public List<OccupationMetadataTrash> buildQuery(OccupationMetadataTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<OccupationMetadataTrash> beans = new ArrayList<OccupationMetadataTrash>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from occupation_metadata_trash");
		if (filter.getOccupationId() != null) {
			// We are filtering on this column.
			if (first) {
				query.append(" where ");
				first = false;
			}
			else if (and) {
				query.append(" and ");
			}
			else {
				query.append(" or ");
			}
			query.append("occupation_id = ?");
		}
		if (filter.getOccupationName() != null) {
			// We are filtering on this column.
			if (first) {
				query.append(" where ");
				first = false;
			}
			else if (and) {
				query.append(" and ");
			}
			else {
				query.append(" or ");
			}
			query.append("occupation_name like ?");
		}
		// orderBy is the only free text placed in the SQL. It is checked against the column and
		// direction whitelist first. limit and offset are Long, so their text is always numeric.
		if (orderBy != null) {
			if (!isOrderByClause(orderBy)) {
				throw new IllegalArgumentException("invalid order by clause: " + orderBy);
			}
			query.append(" order by "+orderBy);
		}
		if (limit != null) {
			query.append(" limit "+limit);
		}
		if (offset != null) {
			query.append(" offset "+offset);
		}
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// Parameters must be bound in the same order the conditions were appended. The index i
			// advances only for fields that are set.
			int i = 1;
			if (filter.getOccupationId() != null) {
				ps.setObject(i, filter.getOccupationId());
				i++;
			}
			if (filter.getOccupationName() != null) {
				// Puts a backslash before each % and _ so they match literally where backslash is
				// the LIKE escape. The surrounding % signs then make this a substring match, for
				// example "50%" becomes "%50\%%".
				String escaped = filter.getOccupationName().replaceAll("%", "\\\\%");
				String data = escaped.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				OccupationMetadataTrash bean = new OccupationMetadataTrash();
				bean.setOccupationId(rs.getLong("occupation_id"));
				bean.setOccupationName(rs.getString("occupation_name"));
				beans.add(bean);
			}
			rs.close();
			// Each search writes an audit row with a null row_pk, provided a user is
			// authenticated. Auto-commit is left as the store supplies it, since this method never
			// changes it.
			auditInsert(null, con, userId(), "search");
		}
		catch (SQLException e) {
			throw new RuntimeException(e);
		}
		finally {
			// Closing the connection as a try-with-resources resource means it closes after the
			// statement inside the block, even when ps.close() throws.
			try (con) {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return beans;
	}
	
	/**
	 * Each comma-separated part must be a column name, optionally followed by asc or desc, with
	 * case ignored. "occupation_name desc, occupation_id" passes. "occupation_id desc nulls last"
	 * has four tokens and fails. An empty part such as ", occupation_id" leaves a blank token that
	 * is not a column, so it fails too.
	 */
	private static boolean isOrderByClause(String orderBy) {
		for (String part : orderBy.split(",")) {
			String[] tokens = part.trim().split("\\s+");
			if (tokens.length < 1 || tokens.length > 2)
				return false;
			if (!tokens[0].equalsIgnoreCase("occupation_id") && !tokens[0].equalsIgnoreCase("occupation_name"))
				return false;
			if (tokens.length == 2 && !tokens[1].equalsIgnoreCase("asc") && !tokens[1].equalsIgnoreCase("desc"))
				return false;
		}
		return true;
	}
}

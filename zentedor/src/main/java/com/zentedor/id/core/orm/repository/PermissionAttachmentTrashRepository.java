package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.PermissionAttachmentTrash;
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

@Repository
public class PermissionAttachmentTrashRepository {
	private static final Logger log = LogManager.getLogger(PermissionAttachmentTrashRepository.class);

	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return this.store;
	}

	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			return null;
		} else if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			return token.getUserId();
		} else {
			throw new RuntimeException();
		}
	}

	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() != null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement(
							"insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "permission_attachment_trash");
					ps.setObject(5, row_pk);
					ps.execute();
				} catch (SQLException e) {
					log.error("insert failed", e);
					throw new RuntimeException(e);
				} finally {
					if (ps != null) {
						try {
							ps.close();
						} catch (SQLException e) {
							log.error("error while closing prepared statement", e);
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}

	/**
	 * Inserts PermissionAttachmentTrash bean into database
	 */

	public void insert(PermissionAttachmentTrash bean) {
		Connection con = store.getConnection();
		try {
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
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts PermissionAttachmentTrash bean into database
	 * @param bean PermissionAttachmentTrash to be inserted
	 * @param con database handle
	 */

	public void insert(PermissionAttachmentTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement(
							"insert into permission_attachment_trash (file_name, permission_id, content) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getFileName());
					ps.setObject(2, bean.getPermissionId());
					ps.setObject(3, bean.getContent());
				} else {
					ps = con.prepareStatement(
							"insert into permission_attachment_trash (id, file_name, permission_id, content) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getPermissionId());
					ps.setObject(4, bean.getContent());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null && rs.next()) {
					bean.setId(rs.getLong(1));
				}
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			auditInsert(bean.getId().longValue(), con, this.userId(), "create");
		}
	}

	/**
	 * Inserts PermissionAttachmentTrash bean into database
	 */

	public void insertWithBlobs(PermissionAttachmentTrash bean) {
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
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts PermissionAttachmentTrash bean into database
	 * @param bean PermissionAttachmentTrash to be inserted
	 * @param con database handle
	 */

	public void insertWithBlobs(PermissionAttachmentTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement(
							"insert into permission_attachment_trash (file_name, permission_id, content) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getFileName());
					ps.setObject(2, bean.getPermissionId());
					ps.setObject(3, bean.getContent());
				} else {
					ps = con.prepareStatement(
							"insert into permission_attachment_trash (id, file_name, permission_id, content) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getPermissionId());
					ps.setObject(4, bean.getContent());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null && rs.next()) {
					bean.setId(rs.getLong(1));
				}
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			auditInsert(bean.getId().longValue(), con, this.userId(), "create");
		}
	}

	/**
	 * Saves PermissionAttachmentTrash bean into database
	 */

	public void save(PermissionAttachmentTrash bean) {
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
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Save PermissionAttachmentTrash bean into database by inserting it
	 * @param bean PermissionAttachmentTrash bean
	 * @param con database handle
	 */

	public void save(PermissionAttachmentTrash bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * Delete PermissionAttachmentTrash bean from database
	 * @param bean PermissionAttachmentTrash
	 */

	public void delete(PermissionAttachmentTrash bean) {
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
	 * Delete PermissionAttachmentTrash bean from database
	 * @param bean PermissionAttachmentTrash
	 * @param con database handle
	 */

	public void delete(PermissionAttachmentTrash bean, Connection con) {
		Long id = bean.getId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Delete PermissionAttachmentTrash bean from database
	 * @param id id for PermissionAttachmentTrash
	 */

	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			{
				Long pk = id.longValue();
				auditInsert(pk, con, this.userId(), "delete");
			}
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
	 * Delete PermissionAttachmentTrash bean from database
	 * @param id id for PermissionAttachmentTrash to be deleted
	 * @param con database handle
	 */

	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from permission_attachment_trash where id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Permanent delete PermissionAttachmentTrash bean from database
	 * @param bean PermissionAttachmentTrash to be permanently deleted
	 * @param con database handle
	 */

	public void purge(PermissionAttachmentTrash bean, Connection con) {
		Long id = bean.getId();
		purgeById(id, con);
	}

	/**
	 * Permanent delete PermissionAttachmentTrash bean from database
	 * @param id id for PermissionAttachmentTrash to be permanently deleted
	 */

	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			{
				Long pk = id.longValue();
				auditInsert(pk, con, this.userId(), "permanent delete");
			}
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
	 * Permanent delete PermissionAttachmentTrash bean from database
	 * @param id id for PermissionAttachmentTrash to be permanently deleted
	 * @param con database handle
	 */

	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from permission_attachment_trash where id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Restores the row whose id the bean holds
	 * @param bean PermissionAttachmentTrash
	 */

	public void restore(PermissionAttachmentTrash bean) {
		Long id = bean.getId();
		restoreById(id);
	}

	/**
	 * Restore PermissionAttachmentTrash bean from database
	 * @param id id for PermissionAttachmentTrash to be restored
	 */

	public void restoreById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			restoreById(id, con);
			{
				Long pk = id.longValue();
				auditInsert(pk, con, this.userId(), "restore");
			}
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
	 * Restore PermissionAttachmentTrash bean from database
	 * @param id id for PermissionAttachmentTrash to be restored
	 * @param con database handle
	 */

	public void restoreById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate(
						"insert into permission_attachment (id, file_name, permission_id, content) select id, file_name, permission_id, content from permission_attachment_trash where id="
								+ id);
				stmt.executeUpdate("delete from permission_attachment_trash where id=" + id);
			} catch (SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns a list of PermissionAttachmentTrash beans whose batch_id lies in
	 * [offset, offset + batchSize), optionally restricted by an extra condition
	 * @param offset first batch_id
	 * @param query extra where condition, or null
	 * @param batchSize number of batch ids
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> batchedQuery(long offset, String query, long batchSize)
			throws RuntimeException {
		List<PermissionAttachmentTrash> beans = null;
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
		if (beans != null) {
			return beans;
		}
		return new ArrayList<PermissionAttachmentTrash>();
	}

	/**
	 * Returns a list of PermissionAttachmentTrash beans whose batch_id lies in
	 * [offset, offset + batchSize), optionally restricted by an extra condition
	 * @param offset first batch_id
	 * @param query extra where condition, or null
	 * @param batchSize number of batch ids
	 * @param con database handle
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> batchedQuery(long offset, String query, long batchSize, Connection con)
			throws RuntimeException {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		if (con != null) {
			try {
				String sqlQuery;
				if (query == null) {
					sqlQuery = "select * from permission_attachment_trash where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize);
				} else {
					sqlQuery = "select * from permission_attachment_trash where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize) + " and " + query;
				}
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next()) {
						PermissionAttachmentTrash bean = new PermissionAttachmentTrash();
						bean.setId(rs.getLong("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						bean.setPermissionId((Long) rs.getObject("permission_id"));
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

	/**
	 * Returns a list of PermissionAttachmentTrash beans that match specified criteria
	 * @param where where clause
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> find(String where) {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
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
	 * Returns a list of PermissionAttachmentTrash beans that match specified criteria
	 * @param where where clause
	 * @param con database handle
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> find(String where, Connection con) {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_attachment_trash where " + where);
				while (rs.next()) {
					PermissionAttachmentTrash bean = new PermissionAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					bean.setContent(rs.getBytes("content"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * Returns a list of all PermissionAttachmentTrash beans
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> findAll() {
		Connection con = store.getConnection();
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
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
	 * Returns a list of all PermissionAttachmentTrash beans
	 * @param con database handle
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> findAll(Connection con) {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from permission_attachment_trash");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					PermissionAttachmentTrash bean = new PermissionAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					beans.add(bean);
				}
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	/**
	 * Returns specified PermissionAttachmentTrash including its content
	 * @param id id for PermissionAttachmentTrash
	 * @return PermissionAttachmentTrash bean on success
	 */

	public PermissionAttachmentTrash findBlobById(Long id) {
		PermissionAttachmentTrash bean = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			bean = findBlobById(id, con);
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
	 * Returns specified PermissionAttachmentTrash including its content
	 * @param id id for PermissionAttachmentTrash
	 * @param con database handle
	 * @return PermissionAttachmentTrash bean, or null if not found
	 */

	public PermissionAttachmentTrash findBlobById(Long id, Connection con) throws SQLException {
		PermissionAttachmentTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from permission_attachment_trash where id=" + id);
				if (rs.next()) {
					bean = new PermissionAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
				}
			}
		}
		return bean;
	}

	/**
	 * Returns specified PermissionAttachmentTrash
	 * @param id id for PermissionAttachmentTrash
	 * @return PermissionAttachmentTrash as PermissionAttachmentTrash bean on success
	 */

	public PermissionAttachmentTrash findById(Long id) {
		PermissionAttachmentTrash bean = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			bean = findById(id, con);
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
	 * Returns specified PermissionAttachmentTrash
	 * @param id id for PermissionAttachmentTrash
	 * @param con database handle
	 * @return PermissionAttachmentTrash bean, or null if not found
	 */

	public PermissionAttachmentTrash findById(Long id, Connection con) throws SQLException {
		PermissionAttachmentTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						"select id, file_name, permission_id from permission_attachment_trash where id=" + id);
				if (rs.next()) {
					// add primitive fields to result
					bean = new PermissionAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
				}
			}
		}
		return bean;
	}

	/**
	 * Returns list of PermissionAttachmentTrash beans that match specified criteria
	 * @param fileName of PermissionAttachmentTrash
	 * @return list of PermissionAttachmentTrash beans on success
	 */

	public List<PermissionAttachmentTrash> findByFileName(String fileName) {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		Connection con = store.getConnection();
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

	/**
	 * Returns list of PermissionAttachmentTrash beans that match specified criteria
	 * @param fileName of PermissionAttachmentTrash
	 * @param con database handle
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> findByFileName(String fileName, Connection con) throws SQLException {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		PermissionAttachmentTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						"select id, file_name, permission_id from permission_attachment_trash " + "where file_name="
								+ QueryUtil.quoteIfNonNull(fileName));
				while (rs.next()) {
					// add primitive fields to result
					bean = new PermissionAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Returns list of PermissionAttachmentTrash beans that match specified criteria
	 * @param content of PermissionAttachmentTrash
	 * @return list of PermissionAttachmentTrash beans on success
	 */

	public List<PermissionAttachmentTrash> findByContent(byte[] content) {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		Connection con = store.getConnection();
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

	/**
	 * Returns list of PermissionAttachmentTrash beans that match specified criteria
	 * @param content of PermissionAttachmentTrash
	 * @param con database handle
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> findByContent(byte[] content, Connection con) throws SQLException {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		PermissionAttachmentTrash bean = null;
		if (con != null) {
			try (PreparedStatement ps = con.prepareStatement(
					"select id, file_name, permission_id from permission_attachment_trash " + "where content=?")) {
				ps.setBytes(1, content);
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					// add primitive fields to result
					bean = new PermissionAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Returns list of PermissionAttachmentTrash beans that match specified criteria
	 * @param permissionId of PermissionAttachmentTrash
	 * @return list of PermissionAttachmentTrash beans on success
	 */

	public List<PermissionAttachmentTrash> findByPermissionId(Long permissionId) {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = findByPermissionId(permissionId, con);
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
	 * Returns list of PermissionAttachmentTrash beans that match specified criteria
	 * @param permissionId of PermissionAttachmentTrash
	 * @param con database handle
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> findByPermissionId(Long permissionId, Connection con) throws SQLException {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		PermissionAttachmentTrash bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						"select id, file_name, permission_id from permission_attachment_trash " + "where permission_id="
								+ permissionId);
				while (rs.next()) {
					// add primitive fields to result
					bean = new PermissionAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setPermissionId((Long) rs.getObject("permission_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	/**
	 * Returns count of PermissionAttachmentTrash beans that match specified criteria
	 * @param where where clause
	 * @return count of matching PermissionAttachmentTrash beans, -1 if unavailable
	 */

	public long count(String where) {
		long c = -1;
		Connection con = store.getConnection();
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
	 * Returns count of PermissionAttachmentTrash beans that match specified criteria
	 * @param where where clause
	 * @param con database handle
	 * @return count of matching PermissionAttachmentTrash beans, -1 if unavailable
	 */

	public long count(String where, Connection con) {
		if (con != null) { // count from
			// database
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from permission_attachment_trash where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Returns count of PermissionAttachmentTrash beans in database
	 * @return count of PermissionAttachmentTrash beans, -1 if unavailable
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
	 * Returns count of PermissionAttachmentTrash beans in database
	 * @param con database handle
	 * @return count of PermissionAttachmentTrash beans, -1 if unavailable
	 */

	public long count(Connection con) {
		if (con != null) { // count from
			// database
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from permission_attachment_trash");
				if (rs.next()) {
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Building a query based on filter, running it against database, completing
	 * beans and returning them as a list
	 * @param filter PermissionAttachmentTrash for filtering
	 * @param limit returned items count
	 * @param offset returned items first position
	 * @param and logical operation for filter parameters
	 * @param orderBy order by clause
	 * @return list of PermissionAttachmentTrash beans
	 */

	public List<PermissionAttachmentTrash> buildQuery(PermissionAttachmentTrash filter, Long limit, Long offset,
			Boolean and, String orderBy) {
		List<PermissionAttachmentTrash> beans = new ArrayList<PermissionAttachmentTrash>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from permission_attachment_trash");
		if (filter.getId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("id = ?");
		}
		if (filter.getFileName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("file_name like ?");
		}
		if (filter.getPermissionId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("permission_id = ?");
		}
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			query.append(" order by " + orderBy);
		}
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			int i = 1;
			if (filter.getId() != null) {
				ps.setObject(i, filter.getId());
				i++;
			}
			if (filter.getFileName() != null) {
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getPermissionId() != null) {
				ps.setObject(i, filter.getPermissionId());
				i++;
			}
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				PermissionAttachmentTrash bean = new PermissionAttachmentTrash();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setPermissionId((Long) rs.getObject("permission_id"));
				beans.add(bean);
			}
			rs.close();
			auditInsert(null, con, this.userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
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

}

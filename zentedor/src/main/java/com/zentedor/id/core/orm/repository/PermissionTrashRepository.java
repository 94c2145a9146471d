/*
 * Manages permission rows held in permission_trash over JDBC connections from the injected store.
 * It supports searching, counting, loading and inserting them, removing them together with their
 * trashed attachments, and restoring a row and its attachments into the live tables. Write paths
 * run in one transaction that the public method opens, commits and closes. They also record an
 * audit_log row tagged permission_trash when a user is authenticated. deleteById and purgeById
 * share one removal routine and differ only in the audit action text.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.PermissionTrash;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

// Table permission_trash: rows deleted from permission, with restore back into permission.
@Repository
public class PermissionTrashRepository {
	private static final Logger log = LogManager.getLogger(PermissionTrashRepository.class);

	/**
	 * Set through setStore before use; each method that opens a connection dereferences it.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	/**
	 * Null without authentication and the token's user id for a BasicAuthenticationToken; any
	 * other Authentication type throws RuntimeException.
	 */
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

	/**
	 * Skips the row when userId() reports no authentication or con is null. Otherwise it writes on
	 * the caller's connection, so the row shares that transaction.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() == null) {
			return;
		}
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		try {
			if (con != null) {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "permission_trash");
				ps.setObject(5, row_pk);
				ps.execute();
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
	}

	/**
	 * Wraps insert(bean, con) in its own transaction; the connection is closed in finally.
	 */
	public void insert(PermissionTrash bean) {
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
	 * A null id lets the database generate one through RETURNING id, and it is copied back into
	 * bean; a given id is inserted as is. The id check precedes rs.next(), so the null result set
	 * of a plain insert is never read.
	 */
	public void insert(PermissionTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into permission_trash (permission_name, description) values (?,?) RETURNING id");
					ps.setObject(1, bean.getPermissionName());
					ps.setObject(2, bean.getDescription());
				} else {
					ps = con.prepareStatement("insert into permission_trash (id, permission_name, description) values (?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getPermissionName());
					ps.setObject(3, bean.getDescription());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null && rs.next()) {
					bean.setId(rs.getInt(1));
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
			auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Deletes exactly the same rows as purgeById; only the audit action recorded differs.
	 */
	public void deleteById(Integer id) {
		remove(id, "delete");
	}

	public void purgeById(Integer id) {
		remove(id, "permanent delete");
	}

	/**
	 * Trashed attachments go first, then the trash row, then the audit row. id must be non-null
	 * because it is unboxed for the audit.
	 */
	void remove(Integer id, String actionType) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			execute(con, id,
					"delete from permission_attachment_trash where permission_id=?",
					"delete from permission_trash where id=?");
			auditInsert(id.longValue(), con, userId(), actionType);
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

	// puts the row and its attachments back into permission and permission_attachment
	public void restore(PermissionTrash bean) {
		// The trashed id is reused, so the restored permission keeps its original id.
		Integer id = bean.getId();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// The permission row is reinserted before the attachments that refer to it by
			// permission_id. Both copies run before the deletes that empty their source rows. A
			// failing statement throws and skips the rest.
			execute(con, id,
					"insert into permission (id, permission_name, description) select id, permission_name, description from permission_trash where id=?",
					"insert into permission_attachment (id, permission_id, file_name, content) select id, permission_id, file_name, content from permission_attachment_trash where permission_id=?",
					"delete from permission_attachment_trash where permission_id=?",
					"delete from permission_trash where id=?");
			auditInsert(id.longValue(), con, userId(), "restore");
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

	// runs each statement with the one parameter given
	void execute(Connection con, Object param, String... sqls) {
		// Each statement must contain exactly one ?, bound to param; statements run in the given
		// order.
		for (String sql : sqls) {
			try (PreparedStatement ps = con.prepareStatement(sql)) {
				ps.setObject(1, param);
				ps.executeUpdate();
			} catch (SQLException e) {
				log.error("statement failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns the first match, or null when the id is not in the trash.
	 */
	public PermissionTrash findById(Integer id) {
		List<PermissionTrash> beans = find("select * from permission_trash where id=?", id);
		return beans.isEmpty() ? null : beans.get(0);
	}

	/**
	 * One connection per call, closed in finally; the statement closes through try-with-resources.
	 */
	List<PermissionTrash> find(String sql, Object param) {
		List<PermissionTrash> beans = new ArrayList<>();
		Connection con = store.getConnection();
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			ps.setObject(1, param);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				beans.add(read(rs));
			}
			rs.close();
		} catch (SQLException e) {
			log.error("find failed", e);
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
	 * id is cast to Integer, so a null id stays null and the column must come back as an Integer.
	 */
	PermissionTrash read(ResultSet rs) throws SQLException {
		PermissionTrash bean = new PermissionTrash();
		bean.setId((Integer) rs.getObject("id"));
		bean.setPermissionName(rs.getString("permission_name"));
		bean.setDescription(rs.getString("description"));
		return bean;
	}

	/**
	 * where is appended verbatim and nothing is bound, so it must be a complete SQL condition.
	 * Returns -1 only if the count query yields no row.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		try (PreparedStatement ps = con.prepareStatement("select count(*) from permission_trash where " + where)) {
			ResultSet rs = ps.executeQuery();
			if (!rs.next())
				return -1;
			return rs.getLong(1);
		} catch (SQLException e) {
			log.error("count/where failed", e);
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
	 * Each non-null field of filter adds a condition joined by "and" or "or". Example: id 7, name
	 * "x" and and false give "where id = ? or permission_name like ?" with parameters 7 and "%x%".
	 * and must be non-null once two fields are set.
	 */
	public List<PermissionTrash> buildQuery(PermissionTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<PermissionTrash> beans = new ArrayList<>();
		String any = "%";
		List<Object> params = new ArrayList<>();
		StringBuffer query = new StringBuffer();
		query.append("select * from permission_trash");
		if (filter.getId() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("id = ?");
			params.add(filter.getId());
		}
		if (filter.getPermissionName() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("permission_name like ?");
			// Backslash-prefixing % and _ lets LIKE treat them as literal characters inside the
			// contains-match.
			params.add(any + filter.getPermissionName().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
		}
		if (filter.getDescription() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("description like ?");
			params.add(any + filter.getDescription().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
		}
		// Restricts orderBy to word characters, whitespace, dots and commas, throwing before a
		// connection is opened.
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
		try (PreparedStatement ps = con.prepareStatement(query.toString())) {
			for (int i = 0; i < params.size(); i++) {
				ps.setObject(i + 1, params.get(i));
			}
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				beans.add(read(rs));
			}
			rs.close();
			// Searches are audited with a null row_pk.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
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
}

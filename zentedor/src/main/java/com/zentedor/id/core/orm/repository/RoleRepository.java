/*
 * Persists role rows over JDBC connections from the injected store and keeps side tables in step.
 * Updates first copy the old row into role_history, soft deletes move the row and attachments to
 * trash tables, and hard deletes also clear user_login_role and role_permission links. Writes and
 * searches add an audit_log row tagged role when a user is authenticated. Public write methods own
 * a transaction around Connection-taking overloads, so callers with an open transaction can use
 * the overloads. Link listings return every user login or permission paired with a flag, and link
 * changes run one statement per fresh connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.Permission;
import com.zentedor.id.core.orm.pojo.Role;
import com.zentedor.id.core.orm.pojo.UserLogin;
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

// Table role; old rows go to role_history on update and to role_trash on delete;
// links are in user_login_role (user_login_id, role_id) and role_permission (role_id, permission_id).
@Repository
public class RoleRepository {
	private static final Logger log = LogManager.getLogger(RoleRepository.class);

	/**
	 * Package-private and filled through setStore; any method that opens a connection needs it set
	 * first.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	/**
	 * Null when no authentication is present, the user id for a BasicAuthenticationToken, and
	 * RuntimeException for any other Authentication type, which also fails the audited methods
	 * that call it.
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
	 * Returns without writing when userId() finds no authentication or con is null. The stored
	 * user_id is the userId argument, and the row joins the caller's transaction.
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
				ps.setObject(4, "role");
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
	 * Runs insert(bean, con) in one transaction; a generated id is left in bean, and the
	 * connection closes in finally.
	 */
	public void insert(Role bean) {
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
	 * Without an id the database assigns one via RETURNING id, which is copied into bean. With an
	 * id, that id is inserted unchanged. A null con writes nothing and audits nothing.
	 */
	public void insert(Role bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into role (role_name, description) values (?,?) RETURNING id");
					ps.setObject(1, bean.getRoleName());
					ps.setObject(2, bean.getDescription());
				} else {
					ps = con.prepareStatement("insert into role (id, role_name, description) values (?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getRoleName());
					ps.setObject(3, bean.getDescription());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// Checking the id first keeps rs unread in the explicit-id case, where JDBC
				// returns null because the insert yields only an update count.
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
	 * Returns the matched-row count of update(bean, con) as a long.
	 */
	public long update(Role bean) {
		long updated = 0;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			updated = update(bean, con);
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
		return updated;
	}

	/**
	 * Returns 1 when the id exists and 0 otherwise. With an unknown id the history copy also
	 * inserts nothing, yet the audit row is still written.
	 */
	public int update(Role bean, Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
		try {
			// Runs before the update so role_history captures the old name and description.
			// Example: renaming "admin" to "owner" leaves "admin" in history.
			ps = con.prepareStatement("insert into role_history (id, role_name, description) select id, role_name, description from role where id=?");
			ps.setObject(1, bean.getId());
			ps.executeUpdate();
			// Closed before reuse; if the next prepare fails, finally closes it again, a no-op in
			// JDBC.
			ps.close();
			ps = con.prepareStatement("update role set role_name=?, description=? where id=?");
			ps.setObject(1, bean.getRoleName());
			ps.setObject(2, bean.getDescription());
			ps.setObject(3, bean.getId());
			matched = ps.executeUpdate();
			auditInsert(bean.getId().longValue(), con, userId(), "update");
		} catch (SQLException e) {
			log.error("update failed", e);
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
		return matched;
	}

	/**
	 * Soft delete by the bean's id with the "delete" audit row in the same transaction.
	 */
	public void delete(Role bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(bean.getId(), con);
			auditInsert(bean.getId().longValue(), con, userId(), "delete");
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
	 * id must be non-null, since it is unboxed for the audit row.
	 */
	public void deleteById(Integer id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			auditInsert(id.longValue(), con, userId(), "delete");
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
	 * Leaves auditing and commit to the caller. The copies run first because they read rows the
	 * later deletes remove, and attachments go before the role row. User and permission links are
	 * not touched.
	 */
	public void deleteById(Integer id, Connection con) {
		if (con != null) {
			execute(con, id,
					"insert into role_trash (id, role_name, description) select id, role_name, description from role where id=?",
					"insert into role_attachment_trash (id, role_id, file_name, content) select id, role_id, file_name, content from role_attachment where role_id=?",
					"delete from role_attachment where role_id=?",
					"delete from role where id=?");
		}
	}

	/**
	 * Hard delete with no trash copy: attachments, trashed attachments, user links and permission
	 * links are removed before the role row, all in one transaction with a "permanent delete"
	 * audit.
	 */
	public void purgeById(Integer id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			execute(con, id,
					"delete from role_attachment where role_id=?",
					"delete from role_attachment_trash where role_id=?",
					"delete from user_login_role where role_id=?",
					"delete from role_permission where role_id=?",
					"delete from role where id=?");
			auditInsert(id.longValue(), con, userId(), "permanent delete");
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
		// Runs the statements in order, binding param to the first placeholder of each, so every
		// statement needs exactly one ?. The first failure throws and skips the rest.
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
	 * Returns the first match, or null when no role has this id.
	 */
	public Role findById(Integer id) {
		List<Role> beans = find("select * from role where id=?", id);
		return beans.isEmpty() ? null : beans.get(0);
	}

	// an unknown user (null) holds no role
	public List<Role> findByUserLogin(UserLogin userLogin) {
		// Returns without touching the database.
		if (userLogin == null) {
			return new ArrayList<>();
		}
		return find("select r.* from role r, user_login_role ur where r.id=ur.role_id and ur.user_login_id=?", userLogin.getId());
	}

	/**
	 * Binds param to the single placeholder and maps rows with read, using one connection per call
	 * that is closed in finally.
	 */
	List<Role> find(String sql, Object param) {
		List<Role> beans = new ArrayList<>();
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
	 * id is cast to Integer, so the column must come back as an Integer, and a null id stays null.
	 */
	Role read(ResultSet rs) throws SQLException {
		Role bean = new Role();
		bean.setId((Integer) rs.getObject("id"));
		bean.setRoleName(rs.getString("role_name"));
		bean.setDescription(rs.getString("description"));
		return bean;
	}

	/**
	 * where is appended verbatim with nothing bound, so it must be a complete condition such as
	 * "role_name = 'x'". Returns -1 only if no row comes back.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		try (PreparedStatement ps = con.prepareStatement("select count(*) from role where " + where)) {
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
	 * filter must be non-null, and each of its non-null fields adds a condition. The first
	 * condition gets "where" and later ones get "and" when and is true or "or" when false; and
	 * must be non-null once two fields are set. Example: id 3 and role_name "ad" with and true
	 * give "select * from role where id = ? and role_name like ?" with parameters 3 and "%ad%".
	 */
	public List<Role> buildQuery(Role filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<Role> beans = new ArrayList<>();
		String any = "%";
		List<Object> params = new ArrayList<>();
		StringBuffer query = new StringBuffer();
		query.append("select * from role");
		if (filter.getId() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("id = ?");
			params.add(filter.getId());
		}
		if (filter.getRoleName() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("role_name like ?");
			// % and _ in the filter are prefixed with a backslash so LIKE can match them
			// literally; the outer % signs make a contains-match.
			params.add(any + filter.getRoleName().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
		}
		if (filter.getDescription() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("description like ?");
			params.add(any + filter.getDescription().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
		}
		// Accepts only word characters, whitespace, dots and commas, as in "role_name, id desc",
		// and throws before any connection is opened.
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
			// Audits the search with a null row_pk on a connection without an explicit
			// transaction.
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

	// every user login, with true where the user holds this role
	public List<ValueInsensitiveKVPair<UserLogin, Boolean>> listAllUserLogin(Integer id) {
		List<ValueInsensitiveKVPair<UserLogin, Boolean>> pairs = new ArrayList<>();
		Connection con = store.getConnection();
		// The left join yields one row per user login, flagged true only where a user_login_role
		// link to this role exists, in user id order. The listed columns, password included, are
		// copied into each UserLogin, and a null id leaves every flag false.
		try (PreparedStatement ps = con.prepareStatement("select u.id, u.username, u.password, u.active, u.approved, u.draft, ur.user_login_id is not null from user_login u left join user_login_role ur on ur.user_login_id=u.id and ur.role_id=? order by u.id")) {
			ps.setObject(1, id);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				UserLogin userLogin = new UserLogin();
				// Unlike role and permission ids, this id is cast to Long, so the column must come
				// back as a Long.
				userLogin.setId((Long) rs.getObject(1));
				userLogin.setUsername(rs.getString(2));
				userLogin.setPassword(rs.getString(3));
				userLogin.setActive(rs.getBoolean(4));
				userLogin.setApproved(rs.getBoolean(5));
				userLogin.setDraft(rs.getBoolean(6));
				pairs.add(new ValueInsensitiveKVPair<>(userLogin, rs.getBoolean(7)));
			}
			rs.close();
		} catch (SQLException e) {
			log.error("listAllUserLogin failed", e);
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return pairs;
	}

	public void addUserLogin(Integer roleId, Integer userLoginId) {
		// Insert-if-absent with each id bound twice, as values and for the not-exists check, so
		// repeated calls leave a single link. The user login is bound first to match the column
		// order.
		link("insert into user_login_role (user_login_id, role_id) select ?, ? where not exists (select 1 from user_login_role where user_login_id=? and role_id=?)", userLoginId, roleId, userLoginId, roleId);
	}

	public void deleteUserLogin(Integer roleId, Integer userLoginId) {
		// Deletes the link if present; an absent link is not an error.
		link("delete from user_login_role where user_login_id=? and role_id=?", userLoginId, roleId);
	}

	// every permission, with true where this role holds the permission
	public List<ValueInsensitiveKVPair<Permission, Boolean>> listAllPermission(Integer id) {
		List<ValueInsensitiveKVPair<Permission, Boolean>> pairs = new ArrayList<>();
		Connection con = store.getConnection();
		// One row per permission, flagged true where this role holds it, in permission id order.
		// Example: permissions 1 and 2 with only 1 linked give true, false.
		try (PreparedStatement ps = con.prepareStatement("select p.id, p.permission_name, p.description, rp.permission_id is not null from permission p left join role_permission rp on rp.permission_id=p.id and rp.role_id=? order by p.id")) {
			ps.setObject(1, id);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Permission permission = new Permission();
				permission.setId((Integer) rs.getObject(1));
				permission.setPermissionName(rs.getString(2));
				permission.setDescription(rs.getString(3));
				pairs.add(new ValueInsensitiveKVPair<>(permission, rs.getBoolean(4)));
			}
			rs.close();
		} catch (SQLException e) {
			log.error("listAllPermission failed", e);
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return pairs;
	}

	public void addPermission(Integer roleId, Integer permissionId) {
		// Binds role and permission twice each, as values and for the existence check, so adding
		// an existing link changes nothing.
		link("insert into role_permission (role_id, permission_id) select ?, ? where not exists (select 1 from role_permission where role_id=? and permission_id=?)", roleId, permissionId, roleId, permissionId);
	}

	public void deletePermission(Integer roleId, Integer permissionId) {
		// Removes the link if present; a missing link changes nothing.
		link("delete from role_permission where role_id=? and permission_id=?", roleId, permissionId);
	}

	/**
	 * Binds params in order and runs one update on a fresh connection without an explicit commit
	 * or audit row, relying on the connection's own commit mode.
	 */
	void link(String sql, Object... params) {
		Connection con = store.getConnection();
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
		} catch (SQLException e) {
			log.error("link failed", e);
			throw new RuntimeException(e);
		} finally {
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}

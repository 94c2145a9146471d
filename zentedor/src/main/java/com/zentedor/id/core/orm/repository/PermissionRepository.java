/*
 * Persists permission rows over plain JDBC connections from the injected store, and keeps side
 * tables in step with them. Those side tables get an audit_log row per write or search when a user
 * is authenticated, a history copy before each update, trash copies on soft delete, and
 * role_permission links. Each public method without a Connection parameter opens a connection,
 * turns off auto-commit, delegates to a Connection-taking overload or to execute, then commits and
 * closes. A caller already holding a transaction can therefore use the overloads directly. Reads
 * and link changes use one connection per call with no explicit commit. Statement failures are
 * rethrown as RuntimeException, while errors closing a connection are only printed.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.Permission;
import com.zentedor.id.core.orm.pojo.Role;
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

// Table permission; old rows go to permission_history on update and to permission_trash on delete;
// links to roles are in role_permission (role_id, permission_id).
@Repository
public class PermissionRepository {
	private static final Logger log = LogManager.getLogger(PermissionRepository.class);

	/**
	 * Package-private and filled through setStore; each method that opens a connection
	 * dereferences it, so it must be set before first use.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	/**
	 * Returns null when no authentication is present and the user id when it is a
	 * BasicAuthenticationToken. Any other Authentication type throws RuntimeException, so the
	 * methods that call this for auditing throw as well.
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
	 * Writes one audit_log row tagged with table name permission. It writes nothing when userId()
	 * finds no authentication or when con is null. The skip test calls userId() itself, while the
	 * stored user_id comes from the userId argument. It runs on the caller's connection, so the
	 * row commits or rolls back with the caller's open transaction. row_pk may be null, as for
	 * searches.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() == null) {
			return;
		}
		// action_time is the JVM's local wall-clock time, stored without a zone.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		try {
			if (con != null) {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "permission");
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
	 * Runs insert(bean, con) in its own transaction, so a generated id ends up in bean; the
	 * connection is closed in finally after commit or rollback.
	 */
	public void insert(Permission bean) {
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
	 * When bean has no id, the database generates one through RETURNING id and it is copied into
	 * bean; otherwise the given id is inserted as is. A null con does nothing, not even an audit
	 * row.
	 */
	public void insert(Permission bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into permission (permission_name, description) values (?,?) RETURNING id");
					ps.setObject(1, bean.getPermissionName());
					ps.setObject(2, bean.getDescription());
				} else {
					ps = con.prepareStatement("insert into permission (id, permission_name, description) values (?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getPermissionName());
					ps.setObject(3, bean.getDescription());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// The id test runs first, so in the explicit-id case rs is never read; JDBC
				// returns null there because the statement yields only an update count.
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
			// Audited after the statement is closed, using the id just generated or given.
			auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Returns the row count from update(bean, con), widened to long: 1 for an existing id, 0 for
	 * an unknown one.
	 */
	public long update(Permission bean) {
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
	 * Returns how many rows the update matched, which is 0 when no row has this id. In that case
	 * the history insert copies nothing either, but the audit row is still written.
	 */
	public int update(Permission bean, Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
		try {
			// The history copy must run before the update so permission_history receives the
			// values being replaced. Example: renaming "read" to "view" leaves "read" in history.
			ps = con.prepareStatement("insert into permission_history (id, permission_name, description) select id, permission_name, description from permission where id=?");
			ps.setObject(1, bean.getId());
			ps.executeUpdate();
			// Closed before ps is reused. If the next prepareStatement fails, finally closes this
			// statement again, which JDBC treats as a no-op.
			ps.close();
			ps = con.prepareStatement("update permission set permission_name=?, description=? where id=?");
			ps.setObject(1, bean.getPermissionName());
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
	 * Soft delete by the bean's id: trash copies, removal and the "delete" audit row share one
	 * transaction.
	 */
	public void delete(Permission bean) {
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
	 * id must be non-null; it is unboxed for the audit row after the deletion statements run.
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
	 * Does no auditing and no commit, leaving both to the caller. Copies come first because they
	 * select the rows the later deletes remove. Attachments are deleted before the permission row
	 * they point to, and role_permission links are not touched.
	 */
	public void deleteById(Integer id, Connection con) {
		if (con != null) {
			execute(con, id,
					"insert into permission_trash (id, permission_name, description) select id, permission_name, description from permission where id=?",
					"insert into permission_attachment_trash (id, permission_id, file_name, content) select id, permission_id, file_name, content from permission_attachment where permission_id=?",
					"delete from permission_attachment where permission_id=?",
					"delete from permission where id=?");
		}
	}

	/**
	 * Hard delete of a live permission with no trash copy. Its attachments, trashed attachments
	 * and role links are removed before the row itself, all in one transaction.
	 */
	public void purgeById(Integer id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			execute(con, id,
					"delete from permission_attachment where permission_id=?",
					"delete from permission_attachment_trash where permission_id=?",
					"delete from role_permission where permission_id=?",
					"delete from permission where id=?");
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
		// Statements run in the given order with param bound to the first placeholder, so each
		// must contain exactly one ?. The first failure throws and the remaining statements are
		// skipped.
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
	 * Returns the first matching row, or null when none exists.
	 */
	public Permission findById(Integer id) {
		List<Permission> beans = find("select * from permission where id=?", id);
		return beans.isEmpty() ? null : beans.get(0);
	}

	/**
	 * Joins through role_permission on the role's id; role must be non-null, and a role with no
	 * links gives an empty list.
	 */
	public List<Permission> findByRole(Role role) {
		return find("select p.* from permission p, role_permission rp where p.id=rp.permission_id and rp.role_id=?", role.getId());
	}

	/**
	 * Binds param to the single placeholder of sql and maps each row with read. The statement
	 * closes through try-with-resources and the connection in finally.
	 */
	List<Permission> find(String sql, Object param) {
		List<Permission> beans = new ArrayList<>();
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
	 * Reads columns by name; id is cast to Integer, so the column must come back as an Integer,
	 * and a null id stays null.
	 */
	Permission read(ResultSet rs) throws SQLException {
		Permission bean = new Permission();
		bean.setId((Integer) rs.getObject("id"));
		bean.setPermissionName(rs.getString("permission_name"));
		bean.setDescription(rs.getString("description"));
		return bean;
	}

	/**
	 * where is appended verbatim after "where" and nothing is bound, so it must be a complete SQL
	 * condition such as "id > 10". Returns -1 only if the count query yields no row.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		try (PreparedStatement ps = con.prepareStatement("select count(*) from permission where " + where)) {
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
	 * filter must be non-null, and each of its non-null fields adds one condition. The first
	 * condition gets "where" and later ones get "and" or "or" depending on and, which must be
	 * non-null once two fields are set because it is unboxed. Example: name "a_b", description "x"
	 * and and true give "select * from permission where permission_name like ? and description
	 * like ?" with parameters "%a\_b%" and "%x%".
	 */
	public List<Permission> buildQuery(Permission filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<Permission> beans = new ArrayList<>();
		String any = "%";
		List<Object> params = new ArrayList<>();
		StringBuffer query = new StringBuffer();
		query.append("select * from permission");
		if (filter.getId() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("id = ?");
			params.add(filter.getId());
		}
		if (filter.getPermissionName() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("permission_name like ?");
			// Percent and underscore are prefixed with a backslash so LIKE can match them
			// literally; the surrounding % signs make it a contains-match.
			params.add(any + filter.getPermissionName().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
		}
		if (filter.getDescription() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("description like ?");
			params.add(any + filter.getDescription().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
		}
		// Only letters, digits, underscore, whitespace, dots and commas pass, for example
		// "permission_name desc, id". Anything else throws before a connection is opened.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long values, so the appended text is numeric.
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
			// Audits the search with a null row_pk on a connection that has no explicit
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

	// every role, with true where the role holds this permission
	public List<ValueInsensitiveKVPair<Role, Boolean>> listAllRole(Integer id) {
		List<ValueInsensitiveKVPair<Role, Boolean>> pairs = new ArrayList<>();
		Connection con = store.getConnection();
		// The left join keeps one row per role, and the flag is true only where a role_permission
		// link to this permission exists. Example: roles 1, 2 and 3 with only role 2 linked give
		// false, true, false in role id order. A null id matches no link, so every flag is false.
		try (PreparedStatement ps = con.prepareStatement("select r.id, r.role_name, r.description, rp.role_id is not null from role r left join role_permission rp on rp.role_id=r.id and rp.permission_id=? order by r.id")) {
			ps.setObject(1, id);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Role role = new Role();
				role.setId((Integer) rs.getObject(1));
				role.setRoleName(rs.getString(2));
				role.setDescription(rs.getString(3));
				pairs.add(new ValueInsensitiveKVPair<>(role, rs.getBoolean(4)));
			}
			rs.close();
		} catch (SQLException e) {
			log.error("listAllRole failed", e);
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

	public void addRole(Integer permissionId, Integer roleId) {
		// Insert-if-absent: roleId and permissionId are bound twice, as values and for the
		// not-exists check, so repeated calls keep one link. The arguments arrive permission first
		// but are bound role first to match the column order.
		link("insert into role_permission (role_id, permission_id) select ?, ? where not exists (select 1 from role_permission where role_id=? and permission_id=?)", roleId, permissionId, roleId, permissionId);
	}

	public void deleteRole(Integer permissionId, Integer roleId) {
		// Removes the link if present; a missing link changes nothing and raises no error.
		link("delete from role_permission where role_id=? and permission_id=?", roleId, permissionId);
	}

	/**
	 * Binds params to the placeholders in order and runs one update on a fresh connection. No
	 * commit is issued, so the change relies on the connection's own commit mode, and no audit row
	 * is written.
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

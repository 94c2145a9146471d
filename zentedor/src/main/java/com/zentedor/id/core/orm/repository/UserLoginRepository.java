/*
 * Stores, loads, searches and removes user_login rows over JDBC, and writes an audit_log row for
 * each change and each search. The store field must be set through setStore before any data
 * method, since every call takes its connection from it. Write methods without a Connection
 * argument open one, turn off auto-commit, delegate to the overload that takes a Connection, then
 * commit and close it. Those overloads let a caller group several writes into one transaction. The
 * acting user's id comes from the Spring Security context, and audit rows are skipped when nobody
 * is authenticated.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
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

// Table user_login; old rows go to user_login_history on update and to user_login_trash on delete;
// links to roles are in user_login_role (user_login_id, role_id).
@Repository
public class UserLoginRepository {
	private static final Logger log = LogManager.getLogger(UserLoginRepository.class);

	/**
	 * Source of every JDBC connection; it is null until setStore is called, so any data method
	 * called before that fails.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	/**
	 * Returns null when the security context holds no authentication, and the token's user id for
	 * a BasicAuthenticationToken. Any other Authentication type throws a RuntimeException, which
	 * also aborts the audit step and the write that called it.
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
	 * Writes nothing when no user is authenticated; the check calls userId() again rather than
	 * reading the userId argument. row_pk may be null, as it is for searches. The row goes through
	 * the caller's connection, so it commits or rolls back together with the change it records.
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
				ps.setObject(4, "user_login");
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
	 * Commits only after the delegated insert returns, and closes the connection on every path.
	 */
	public void insert(UserLogin bean) {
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
	 * With a null id the database picks the key, and RETURNING id yields a one-row result that is
	 * read back into the bean. With an id set, that id is stored as given and no result set is
	 * read, because the null check comes before rs.next(). A null connection makes the whole
	 * method, audit included, do nothing.
	 */
	public void insert(UserLogin bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into user_login (username, password, active, approved, draft) values (?,?,?,?,?) RETURNING id");
					ps.setObject(1, bean.getUsername());
					ps.setObject(2, bean.getPassword());
					ps.setObject(3, bean.isActive());
					ps.setObject(4, bean.isApproved());
					ps.setObject(5, bean.isDraft());
				} else {
					ps = con.prepareStatement("insert into user_login (id, username, password, active, approved, draft) values (?,?,?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getUsername());
					ps.setObject(3, bean.getPassword());
					ps.setObject(4, bean.isActive());
					ps.setObject(5, bean.isApproved());
					ps.setObject(6, bean.isDraft());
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
			// Runs after the statement is closed and uses the id that may have just been filled
			// in; for example, a generated key of 42 is audited as row_pk 42.
			auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Widens the int row count returned by the Connection overload; 0 means no row had that id.
	 */
	public long update(UserLogin bean) {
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

	public int update(UserLogin bean, Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
		try {
			// Copying the current row to user_login_history must come before the update so the
			// history keeps the old values; when no row matches, nothing is copied.
			ps = con.prepareStatement("insert into user_login_history (id, username, password, active, approved, draft) select id, username, password, active, approved, draft from user_login where id=?");
			ps.setObject(1, bean.getId());
			ps.executeUpdate();
			// Closed here because ps is reassigned on the next line, and the finally block only
			// closes the second statement.
			ps.close();
			ps = con.prepareStatement("update user_login set username=?, password=?, active=?, approved=?, draft=? where id=?");
			ps.setObject(1, bean.getUsername());
			ps.setObject(2, bean.getPassword());
			ps.setObject(3, bean.isActive());
			ps.setObject(4, bean.isApproved());
			ps.setObject(5, bean.isDraft());
			ps.setObject(6, bean.getId());
			matched = ps.executeUpdate();
			// The audit row is written whether or not the update matched a row.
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
	 * Soft delete by the bean's id: the row and its attachments move to the trash tables, and the
	 * audit records "delete", all in one transaction.
	 */
	public void delete(UserLogin bean) {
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

	public void deleteById(Long id) {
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
	 * Both trash copies are taken before any delete, and attachment rows are removed before the
	 * user_login row they refer to. Links in user_login_role are left in place. A null connection
	 * does nothing.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			execute(con, id,
					"insert into user_login_trash (id, username, password, active, approved, draft) select id, username, password, active, approved, draft from user_login where id=?",
					"insert into user_login_attachment_trash (id, user_login_id, file_name, content) select id, user_login_id, file_name, content from user_login_attachment where user_login_id=?",
					"delete from user_login_attachment where user_login_id=?",
					"delete from user_login where id=?");
		}
	}

	/**
	 * Hard delete: removes live and trashed attachments, role links and the user_login row,
	 * without making any trash copy. The user_login_trash table is not touched.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			execute(con, id,
					"delete from user_login_attachment where user_login_id=?",
					"delete from user_login_attachment_trash where user_login_id=?",
					"delete from user_login_role where user_login_id=?",
					"delete from user_login where id=?");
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
		// Statements run in the given order, each bound to the same single parameter, so each must
		// have exactly one placeholder. The first failure throws and skips the rest.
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
	 * Returns null when no row has that id.
	 */
	public UserLogin findById(Long id) {
		List<UserLogin> beans = find("select * from user_login where id=?", id);
		return beans.isEmpty() ? null : beans.get(0);
	}

	/**
	 * Returns the first row the database yields when several rows share a username, and null when
	 * none does.
	 */
	public UserLogin findByUsername(String username) {
		List<UserLogin> beans = find("select * from user_login where username=?", username);
		return beans.isEmpty() ? null : beans.get(0);
	}

	/**
	 * sql must have exactly one placeholder. A connection is opened and closed for each call, and
	 * an empty list means no match.
	 */
	List<UserLogin> find(String sql, Object param) {
		List<UserLogin> beans = new ArrayList<>();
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
	 * getBoolean turns a SQL NULL into false, so null flags read back as false. The id column must
	 * come back as a Long for the cast to succeed.
	 */
	UserLogin read(ResultSet rs) throws SQLException {
		UserLogin bean = new UserLogin();
		bean.setId((Long) rs.getObject("id"));
		bean.setUsername(rs.getString("username"));
		bean.setPassword(rs.getString("password"));
		bean.setActive(rs.getBoolean("active"));
		bean.setApproved(rs.getBoolean("approved"));
		bean.setDraft(rs.getBoolean("draft"));
		return bean;
	}

	/**
	 * The where text is appended as-is after "where", so it must be a complete condition; for
	 * example, "active = true" counts active rows. The method returns -1 only if the query yields
	 * no row.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		try (PreparedStatement ps = con.prepareStatement("select count(*) from user_login where " + where)) {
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
	 * Each non-null filter field adds one condition, joined by "and" when the flag is true and by
	 * "or" otherwise. The flag is only read from the second condition on, where a null flag
	 * throws. With no fields set, all rows are returned. For example, username "ab" and active
	 * true with the flag false give "select * from user_login where username like ? or active = ?"
	 * with parameters "%ab%" and true.
	 */
	public List<UserLogin> buildQuery(UserLogin filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<UserLogin> beans = new ArrayList<>();
		String any = "%";
		List<Object> params = new ArrayList<>();
		StringBuffer query = new StringBuffer();
		query.append("select * from user_login");
		if (filter.getId() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("id = ?");
			params.add(filter.getId());
		}
		if (filter.getUsername() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("username like ?");
			// Percent and underscore in the value are escaped with a backslash, and the value is
			// wrapped in percent signs, so it matches as a literal substring: "a_b" becomes
			// "%a\_b%".
			params.add(any + filter.getUsername().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
		}
		if (filter.getPassword() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("password like ?");
			params.add(any + filter.getPassword().replaceAll("%", "\\\\%").replaceAll("_", "\\\\_") + any);
		}
		if (filter.isActive() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("active = ?");
			params.add(filter.isActive());
		}
		if (filter.isApproved() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("approved = ?");
			params.add(filter.isApproved());
		}
		if (filter.isDraft() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("draft = ?");
			params.add(filter.isDraft());
		}
		// orderBy may hold only letters, digits, underscores, whitespace, dots and commas, as in
		// "username desc, id". Anything else, such as a quote or a semicolon, throws before the
		// query runs.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			query.append(" order by " + orderBy);
		}
		// limit and offset are appended as numbers, and offset is added even when limit is absent.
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
			// The search is audited with a null row_pk on the same connection.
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

	// every role, with true where this user holds the role
	public List<ValueInsensitiveKVPair<Role, Boolean>> listAllRole(Long id) {
		// The left join keeps every role, ordered by id. The fourth column is true only when a
		// user_login_role row links that role to the given user; for example, roles 1 and 2 with
		// only 2 linked give (1,false) and (2,true).
		List<ValueInsensitiveKVPair<Role, Boolean>> pairs = new ArrayList<>();
		Connection con = store.getConnection();
		try (PreparedStatement ps = con.prepareStatement("select r.id, r.role_name, r.description, ur.role_id is not null from role r left join user_login_role ur on ur.role_id=r.id and ur.user_login_id=? order by r.id")) {
			ps.setObject(1, id);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Role role = new Role();
				// The role id column must come back as an Integer for this cast to succeed.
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

	/**
	 * The insert runs only when the pair is not already linked, so repeated calls leave a single
	 * link. Both ids are bound a second time for the not-exists check.
	 */
	public void addRole(Integer userLoginId, Integer roleId) {
		link("insert into user_login_role (user_login_id, role_id) select ?, ? where not exists (select 1 from user_login_role where user_login_id=? and role_id=?)", userLoginId, roleId, userLoginId, roleId);
	}

	/**
	 * Removing a pair that is not linked changes nothing and raises no error.
	 */
	public void deleteRole(Integer userLoginId, Integer roleId) {
		link("delete from user_login_role where user_login_id=? and role_id=?", userLoginId, roleId);
	}

	/**
	 * Binds params to the placeholders in order and runs one update on its own connection, which
	 * is closed afterwards.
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

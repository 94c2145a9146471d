/*
 * Manages user_login_trash, which holds soft-deleted user logins, together with their attachments
 * in user_login_attachment_trash, and writes an audit_log row for each change and each search. As
 * in the live repository, store must be set first, each write method runs one transaction per
 * call, and the acting user's id comes from the Spring Security context. Rows leave the trash in
 * one of two ways. Deletion removes them along with their trashed attachments. Restore copies them
 * back into user_login and user_login_attachment before removing the trash copies.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.UserLoginTrash;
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

// Table user_login_trash: rows deleted from user_login, with restore back into user_login.
@Repository
public class UserLoginTrashRepository {
	private static final Logger log = LogManager.getLogger(UserLoginTrashRepository.class);

	/**
	 * Source of every connection; it must be set through setStore before use.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	/**
	 * Returns null without authentication, and the token's user id for a BasicAuthenticationToken.
	 * Any other Authentication type throws a RuntimeException.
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
	 * Skips the row entirely when no user is authenticated, checked through userId() rather than
	 * the argument. The table name is fixed to user_login_trash.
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
				ps.setObject(4, "user_login_trash");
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
	public void insert(UserLoginTrash bean) {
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
	 * Uses the same key handling as the live table. A null id lets the database assign one, which
	 * is read back into the bean through RETURNING id. A set id is written as given, and no result
	 * set is read.
	 */
	public void insert(UserLoginTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into user_login_trash (username, password, active, approved, draft) values (?,?,?,?,?) RETURNING id");
					ps.setObject(1, bean.getUsername());
					ps.setObject(2, bean.getPassword());
					ps.setObject(3, bean.isActive());
					ps.setObject(4, bean.isApproved());
					ps.setObject(5, bean.isDraft());
				} else {
					ps = con.prepareStatement("insert into user_login_trash (id, username, password, active, approved, draft) values (?,?,?,?,?,?)");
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
			// Runs once the statement is closed, using the id that may have just been generated.
			auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * deleteById and purgeById run the same statements; only the audit action text differs.
	 */
	public void deleteById(Long id) {
		remove(id, "delete");
	}

	public void purgeById(Long id) {
		remove(id, "permanent delete");
	}

	/**
	 * Trashed attachments are deleted before the trash row they belong to, and the audit row
	 * shares the same transaction.
	 */
	void remove(Long id, String actionType) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			execute(con, id,
					"delete from user_login_attachment_trash where user_login_id=?",
					"delete from user_login_trash where id=?");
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

	// puts the row and its attachments back into user_login and user_login_attachment
	public void restore(UserLoginTrash bean) {
		// Only the bean's id is used; the restored values are the ones stored in the trash tables,
		// not the bean's other fields.
		Long id = bean.getId();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			// The user_login row is inserted before its attachments, and both copies are made
			// before the trash rows are deleted. user_login_role is not touched.
			execute(con, id,
					"insert into user_login (id, username, password, active, approved, draft) select id, username, password, active, approved, draft from user_login_trash where id=?",
					"insert into user_login_attachment (id, user_login_id, file_name, content) select id, user_login_id, file_name, content from user_login_attachment_trash where user_login_id=?",
					"delete from user_login_attachment_trash where user_login_id=?",
					"delete from user_login_trash where id=?");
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
		// Runs the statements in order with the same single parameter; the first failure throws
		// and the rest are skipped.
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
	 * Returns null when the trash holds no row with that id.
	 */
	public UserLoginTrash findById(Long id) {
		List<UserLoginTrash> beans = find("select * from user_login_trash where id=?", id);
		return beans.isEmpty() ? null : beans.get(0);
	}

	/**
	 * sql takes exactly one placeholder; an empty list means nothing matched.
	 */
	List<UserLoginTrash> find(String sql, Object param) {
		List<UserLoginTrash> beans = new ArrayList<>();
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
	 * SQL NULL flags read back as false, and the id column must come back as a Long for the cast.
	 */
	UserLoginTrash read(ResultSet rs) throws SQLException {
		UserLoginTrash bean = new UserLoginTrash();
		bean.setId((Long) rs.getObject("id"));
		bean.setUsername(rs.getString("username"));
		bean.setPassword(rs.getString("password"));
		bean.setActive(rs.getBoolean("active"));
		bean.setApproved(rs.getBoolean("approved"));
		bean.setDraft(rs.getBoolean("draft"));
		return bean;
	}

	/**
	 * The where text is appended as-is, as in "draft = false". The method returns -1 only if the
	 * query yields no row.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		try (PreparedStatement ps = con.prepareStatement("select count(*) from user_login_trash where " + where)) {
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
	 * Follows the same filter rules as the live search: each non-null field adds a condition,
	 * joined by "and" or "or" according to the flag. Username and password match as escaped
	 * substrings; for example, password "50%" becomes "%50\%%".
	 */
	public List<UserLoginTrash> buildQuery(UserLoginTrash filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<UserLoginTrash> beans = new ArrayList<>();
		String any = "%";
		List<Object> params = new ArrayList<>();
		StringBuffer query = new StringBuffer();
		query.append("select * from user_login_trash");
		if (filter.getId() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("id = ?");
			params.add(filter.getId());
		}
		if (filter.getUsername() != null) {
			query.append(params.isEmpty() ? " where " : and ? " and " : " or ");
			query.append("username like ?");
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
		// orderBy is limited to word characters, whitespace, dots and commas; any other character
		// throws IllegalArgumentException.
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
			// Audited as a search with a null row_pk.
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

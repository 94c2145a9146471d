/*
 * Stores, reads, restores and removes rows of the role_attachment_trash table over JDBC, and
 * writes an audit_log row for most changes and for searches made through buildQuery. Nearly every
 * operation comes in a pair: a public method takes a connection from the store, turns off
 * auto-commit, calls the overload that accepts a Connection, commits, rolls back on SQLException
 * and closes the connection in finally. The Connection overload does the SQL itself and runs no
 * SQL when handed a null connection. Callers that need several steps in one transaction can call
 * the Connection overloads directly with their own connection. Audit rows carry the user id taken
 * from the Spring Security context, and are skipped when the context yields no user id.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.RoleAttachmentTrash;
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
public class RoleAttachmentTrashRepository {
	private static final Logger log = LogManager.getLogger(RoleAttachmentTrashRepository.class);


	/**
	 * Source of every connection the no-Connection methods open; it stays null until setStore
	 * runs, so those methods throw NullPointerException if called before it.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}



	public IStore getStore() {
		return this.store;
	}

	/**
	 * Returns the user id of the current BasicAuthenticationToken, or null when the security
	 * context holds no authentication; any other Authentication type raises a bare
	 * RuntimeException, which interrupts the insert, delete or search that asked for it.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			return null;
		} else if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
			return token.getUserId();
		} else {
			throw new RuntimeException();
		}
	}

	/**
	 * Appends one audit_log row naming this table, the row key, the action label and the current
	 * time. Whether anything is written depends on the result of userId(), not on the userId
	 * argument, and a null connection writes nothing either. Because it runs on the caller's
	 * connection, the audit row joins the caller's transaction, and a failed insert is logged and
	 * rethrown as RuntimeException.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		if (userId() == null) {
			return;
		} else {
		// The action time comes from the JVM's local clock, without a time zone, not from the
		// database.
		LocalDateTime date = LocalDateTime.now();
		PreparedStatement ps = null;
		if (con != null) {
			try {
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				ps.setObject(4, "role_attachment_trash");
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
						log.error("error while closing prepared statement",e);
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
	}

	/**
	 * Runs the Connection overload in its own transaction. Only SQLException from setAutoCommit or
	 * commit reaches this catch, since the overload wraps its own failures as RuntimeException;
	 * those pass straight out after finally closes the connection without a commit.
	 */
	public void insert(RoleAttachmentTrash bean) {
		 Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.insert(bean, con);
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
	}

	/**
	 * Inserts the bean, then audits it as "create". When id is null the column is left out and
	 * RETURNING id hands back the value the database supplied, which is written into the bean;
	 * otherwise the given id is inserted as is. For example, a bean with id null, roleId 7 and
	 * file name a.pdf runs the three-column insert and comes back with its id filled in.
	 */
	public void insert(RoleAttachmentTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into role_attachment_trash (role_id, content, file_name) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getRoleId());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getFileName());
				} else {
					ps = con.prepareStatement("insert into role_attachment_trash (id, role_id, content, file_name) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getRoleId());
					ps.setObject(3, bean.getContent());
					ps.setObject(4, bean.getFileName());
				}
				ps.execute();

				// execute() is used so the RETURNING row can be read here; in the explicit-id
				// branch getResultSet returns null, and the repeated id check keeps rs.next() off
				// that path.
				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null) {
					if (rs.next()) {
						bean.setId(rs.getLong(1));
					}
				}

			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement",e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs after the statement is closed, on the same connection, so the audit row commits
			// or rolls back with the insert; it needs the id set above, since longValue() on a
			// null id throws NullPointerException.
			this.auditInsert(bean.getId().longValue(), con, this.userId(), "create");
		}
	}

	/**
	 * Same transaction wrapper as insert(bean), around the blob overload.
	 */
	public void insertWithBlobs(RoleAttachmentTrash bean) {
		 Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.insertWithBlobs(bean, con);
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
	}

	/**
	 * Runs the same statements as insert(bean, con), content column included, and also audits the
	 * row as "create".
	 */
	public void insertWithBlobs(RoleAttachmentTrash bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into role_attachment_trash (role_id, content, file_name) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getRoleId());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getFileName());
				} else {
					ps = con.prepareStatement("insert into role_attachment_trash (id, role_id, content, file_name) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getRoleId());
					ps.setObject(3, bean.getContent());
					ps.setObject(4, bean.getFileName());
				}
				ps.execute();

				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null) {
					if (rs.next()) {
						bean.setId(rs.getLong(1));
					}
				}

			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement",e);
						throw new RuntimeException(e);
					}
				}
			}
			this.auditInsert(bean.getId().longValue(), con, this.userId(), "create");
		}
	}

	/**
	 * Runs save(bean, con), which only inserts, inside one committed transaction; saving a bean
	 * whose id is already stored therefore sends a second insert with that id.
	 */
	public void save(RoleAttachmentTrash bean) {
		Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.save(bean, con);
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
	}

	/**
	 * Delegates straight to insert, so there is no update path; insert wraps its failures as
	 * RuntimeException, so no SQLException comes out of this call.
	 */
	public void save(RoleAttachmentTrash bean, Connection con) throws SQLException {
		this.insert(bean, con);
	}

	/**
	 * Deletes by the bean's id and records "delete" inside one transaction through delete(bean,
	 * con).
	 */
	public void delete(RoleAttachmentTrash bean) {
		 Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.delete(bean, con);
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
	}

	/**
	 * Deletes the row with the bean's id and audits it as "delete" on the same connection, so both
	 * land in the caller's transaction; a null id deletes nothing, because the SQL compares id to
	 * null, yet the audit row is still written with a null key.
	 */
	public void delete(RoleAttachmentTrash bean, Connection con) {
		Long id = bean.getId();
		this.deleteById(id, con);
		this.auditInsert(id, con, this.userId(), "delete");
	}

	/**
	 * Same delete and "delete" audit as delete(bean, con), but taking the id directly; the id is
	 * unboxed into pk before the audit, so a null id throws NullPointerException after the delete
	 * has run, and the connection is closed without commit.
	 */
	public void deleteById(Long id) {
		 Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.deleteById(id, con);
			long pk = id;
			this.auditInsert(pk, con, this.userId(), "delete");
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
	}

	/**
	 * Removes the row whose id equals the given value, written into the SQL text in its decimal
	 * form; no audit row is written here, and zero matching rows is not treated as an error.
	 */
	public void deleteById(Long id, Connection con) {
	   if (con != null) {
			try (Statement stmt = con.createStatement()) {
				 stmt.executeUpdate("delete from role_attachment_trash where id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
	   }
	}

	/**
	 * Removes the row with the bean's id on the caller's connection; unlike purgeById(id), no
	 * "permanent delete" audit row is written here.
	 */
	public void purge(RoleAttachmentTrash bean, Connection con) {
		Long id = bean.getId();
		this.purgeById(id, con);
	}

	/**
	 * Deletes the row and records "permanent delete" in one transaction; it runs the same
	 * statement as deleteById and differs only in the audit label. A null id fails at the unboxing
	 * into pk.
	 */
	public void purgeById(Long id) {
		 Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.purgeById(id, con);
			long pk = id;
			this.auditInsert(pk, con, this.userId(), "permanent delete");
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
	}

	/**
	 * Runs the same delete statement as deleteById(id, con) and writes no audit row itself.
	 */
	public void purgeById(Long id, Connection con) {
	   if (con != null) {
			try (Statement stmt = con.createStatement()) {
				 stmt.executeUpdate("delete from role_attachment_trash where id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
	   }
	}

	/**
	 * The bean must be non-null; only its id is used.
	 */
	public void restore(RoleAttachmentTrash bean) {
		restoreById(bean.getId());
	}

	/**
	 * Moves the row back and records "restore" in one transaction: the copy into role_attachment,
	 * the delete from the trash and the audit row are all committed by the single commit, which is
	 * reached only if none of them threw.
	 */
	public void restoreById(Long id) {
		 Connection con = this.store.getConnection();
		try {
			con.setAutoCommit(false);
			this.restoreById(id, con);
			long pk = id;
			this.auditInsert(pk, con, this.userId(), "restore");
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
	}

	/**
	 * Copies the trash row into role_attachment, naming the columns on both sides so file_name and
	 * content line up, then deletes it from the trash. The insert has to run first; in the reverse
	 * order the select would find nothing and the row would be lost. If no trash row has that id,
	 * both statements affect zero rows and no error is raised.
	 */
	public void restoreById(Long id, Connection con) {
	   if (con != null) {
			try (Statement stmt = con.createStatement()) {
				 stmt.executeUpdate("insert into role_attachment (id, role_id, file_name, content) select id, role_id, file_name, content from role_attachment_trash where id=" + id);
				 stmt.executeUpdate("delete from role_attachment_trash where id=" + id);
			} catch (SQLException e) {
				log.error("restore failed", e);
				throw new RuntimeException(e);
			}
	   }
	}

	/**
	 * Runs the batch read inside one transaction and returns a list that is never null; an empty
	 * list means no rows fell in the batch.
	 */
	public List<RoleAttachmentTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<RoleAttachmentTrash> beans = null;
		 Connection con = this.store.getConnection();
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		if (beans != null) {
			return beans;
		} else {
			return new ArrayList<RoleAttachmentTrash>();
		}
	}

	/**
	 * Reads rows whose batch_id lies in the half-open range from offset up to offset + batchSize:
	 * for offset 100 and batchSize 50 the SQL holds "batch_id>=100 and batch_id<150". A non-null
	 * query is appended after " and " as raw SQL, so it must be a complete predicate, and one
	 * containing "or" needs its own parentheses to stay inside the range. With a null connection
	 * the list comes back empty.
	 */
	public List<RoleAttachmentTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		String sqlQuery;
		if (con != null) {
			try {
				if (query == null) {
					sqlQuery = "select * from role_attachment_trash where batch_id>=" + offset + " and batch_id<" + (offset+batchSize);
				} else {
					sqlQuery = "select * from role_attachment_trash where batch_id>=" + offset + " and batch_id<" + (offset+batchSize) + " and " + query;
				}
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next()) {
						RoleAttachmentTrash bean = new RoleAttachmentTrash();
						bean.setId(rs.getLong("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						// role_id is read through getObject and cast so a SQL NULL stays null
						// instead of becoming 0 as getLong would give; the cast expects the driver
						// to return a Long for this column.
						bean.setRoleId((Long)rs.getObject("role_id"));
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
	 * Opens its own connection for find(where, con) and commits after the read; the empty list
	 * assigned first is replaced by the overload's result.
	 */
	public List<RoleAttachmentTrash> find(String where) {
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		 Connection con = this.store.getConnection();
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		return beans;
	}

	/**
	 * Appends where verbatim after "where", so it must be a full SQL predicate such as "role_id =
	 * 3"; the returned beans include their content bytes.
	 */
	public List<RoleAttachmentTrash> find(String where, Connection con) {
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from role_attachment_trash where " + where);
				 while (rs.next()) {
					 RoleAttachmentTrash bean = new RoleAttachmentTrash();
					 bean.setId(rs.getLong("id"));
					 bean.setRoleId((Long)rs.getObject("role_id"));
					 bean.setContent(rs.getBytes("content"));
					 bean.setFileName(rs.getString("file_name"));
					beans.add(bean);
				 }
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	// returns all the rows in the table
	public List<RoleAttachmentTrash> findAll() {
		 Connection con = this.store.getConnection();
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		return beans;
	}

	/**
	 * Loads every row with its content bytes, so the list's size grows with all stored
	 * attachments; the result set is closed on success, the statement in finally.
	 */
	public List<RoleAttachmentTrash> findAll(Connection con) {
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from role_attachment_trash");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					RoleAttachmentTrash bean = new RoleAttachmentTrash();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setRoleId((Long)rs.getObject("role_id"));
					beans.add(bean);
				}
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed", e);
				throw new RuntimeException(e);
			}  finally {
				if (ps != null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement",e);
						throw new RuntimeException(e);
					}
				}
			}
		}
		return beans;
	}

	/**
	 * Loads one row with its content in a committed read; returns null when no row has that id.
	 */
	public RoleAttachmentTrash findBlobById(Long id) {
		 Connection con = this.store.getConnection();
		RoleAttachmentTrash bean = null;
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		return bean;
	}

	/**
	 * Selects every column, content included, and fills the bean from the first matching row only;
	 * a null id becomes "id=null", which matches nothing, so null is returned.
	 */
	public RoleAttachmentTrash findBlobById(Long id, Connection con) throws SQLException {
		RoleAttachmentTrash bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select * from role_attachment_trash where id=" + id);
				 if (rs.next()) {
					 bean = new RoleAttachmentTrash();
					 bean.setId(rs.getLong("id"));
					 bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					 bean.setRoleId((Long)rs.getObject("role_id"));
				 }
			 }
		}
		return bean;
	}

	public RoleAttachmentTrash findById(Long id) {
		 Connection con = this.store.getConnection();
		RoleAttachmentTrash bean = null;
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		return bean;
	}

	/**
	 * Same lookup as findBlobById, but the select leaves out content, so content is never set on
	 * the returned bean; findBlobById is the one that loads the bytes.
	 */
	public RoleAttachmentTrash findById(Long id, Connection con) throws SQLException {
		RoleAttachmentTrash bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select id, role_id, file_name from role_attachment_trash where id=" + id);
				 if (rs.next()) {
					 bean = new RoleAttachmentTrash();
					 bean.setId(rs.getLong("id"));
					 bean.setFileName(rs.getString("file_name"));
					 bean.setRoleId((Long)rs.getObject("role_id"));
				 }
			 }
		}
		return bean;
	}

	public List<RoleAttachmentTrash> findByFileName(String fileName) {
		 Connection con = this.store.getConnection();
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		return beans;
	}

	/**
	 * Exact match on file_name, unlike the substring match in buildQuery; the value is placed into
	 * the SQL text through QueryUtil.quoteIfNonNull, and the returned beans carry no content.
	 */
	public List<RoleAttachmentTrash> findByFileName(String fileName, Connection con) throws SQLException {
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		RoleAttachmentTrash bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select id, role_id, file_name from role_attachment_trash where file_name="+ QueryUtil.quoteIfNonNull(fileName));
				 while (rs.next()) {
					 bean = new RoleAttachmentTrash();
					 bean.setId(rs.getLong("id"));
					 bean.setFileName(rs.getString("file_name"));
					 bean.setRoleId((Long)rs.getObject("role_id"));
					 beans.add(bean);
				 }
			 }
		}
		return beans;
	}

	public List<RoleAttachmentTrash> findByContent(byte[] content) {
		 Connection con = this.store.getConnection();
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		return beans;
	}

	/**
	 * Returns beans whose stored bytes equal content exactly, without loading the content back
	 * into them.
	 */
	public List<RoleAttachmentTrash> findByContent(byte[] content, Connection con) throws SQLException {
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		RoleAttachmentTrash bean = null;
		if (con != null) {
			 // the bytes are bound as a parameter; concatenating the array would only insert its identity string
			 try (PreparedStatement ps = con.prepareStatement("select id, role_id, file_name from role_attachment_trash where content=?")) {
				 ps.setBytes(1, content);
				 ResultSet rs = ps.executeQuery();
				 while (rs.next()) {
					 bean = new RoleAttachmentTrash();
					 bean.setId(rs.getLong("id"));
					 bean.setFileName(rs.getString("file_name"));
					 bean.setRoleId((Long)rs.getObject("role_id"));
					 beans.add(bean);
				 }
			 }
		}
		return beans;
	}

	public List<RoleAttachmentTrash> findByRoleId(Long roleId) {
		 Connection con = this.store.getConnection();
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		try {
			con.setAutoCommit(false);
			beans = findByRoleId(roleId, con);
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		return beans;
	}

	/**
	 * Matches role_id against the value written into the SQL text; a null roleId becomes
	 * "role_id=null", which matches no row, so rows without a role cannot be found this way.
	 * Content is not loaded.
	 */
	public List<RoleAttachmentTrash> findByRoleId(Long roleId, Connection con) throws SQLException {
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		RoleAttachmentTrash bean = null;
		if (con != null) {
			 try (Statement stmt = con.createStatement()) {
				 ResultSet rs = stmt.executeQuery("select id, role_id, file_name from role_attachment_trash where role_id="+ roleId);
				 while (rs.next()) {
					 bean = new RoleAttachmentTrash();
					 bean.setId(rs.getLong("id"));
					 bean.setFileName(rs.getString("file_name"));
					 bean.setRoleId((Long)rs.getObject("role_id"));
					 beans.add(bean);
				 }
			 }
		}
		return beans;
	}


	// returns the number of rows matching the where clause
	public long count(String where) {
		 // A -1 result comes from the overload, not from this initial value, because any failure
		 // before the assignment leaves by exception.
		 Connection con = this.store.getConnection();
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
	 * Counts rows matching the raw where predicate, appended as in find. count(*) always yields
	 * one row, so the -1 return is reached only through a null connection.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from role_attachment_trash where " + where);
				if (!rs.next()) {
					return -1;
				} else {
					return rs.getLong(1);
				}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		} else {
			return -1;
		}
	}

	// returns the number of all the rows in the table
	public long count () {
		long c = -1;
		 Connection con = this.store.getConnection();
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
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
		}
		return c;
	}

	/**
	 * Counts every row; returns -1 only when given a null connection, since count(*) without
	 * grouping always returns one row.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from role_attachment_trash");
				if (!rs.next()) {
					return -1;
				} else {
					return rs.getLong(1);
				}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		} else {
			return -1;
		}
	}

	/**
	 * Builds a select from the non-null fields of filter: id and role_id by equality, file_name as
	 * a substring match with LIKE; with no field set every row is returned. The and flag joins
	 * criteria with "and" when true and "or" when false; it is unboxed only from the second
	 * criterion on, so a null flag works with zero or one criterion and throws
	 * NullPointerException with more. filter itself must be non-null. Example: id 5, roleId 7, and
	 * false gives "select * from role_attachment_trash where id = ? or role_id = ?".
	 */
	public List<RoleAttachmentTrash> buildQuery(RoleAttachmentTrash filter, Long limit,  Long offset, Boolean and, String orderBy) {
		List<RoleAttachmentTrash> beans = new ArrayList<RoleAttachmentTrash>();
		final String any = "%";
		 boolean first = true;
		 StringBuffer query = new StringBuffer();
		 query.append( "select * from role_attachment_trash");

		if (filter.getId() != null) {
			if (first) {
				query.append( " where ");
				first = false;
			} else if (and) {
				query.append( " and ");
			}  else {
				query.append( " or ");
			}
			query.append( "id = ?");
		}
		if (filter.getFileName() != null) {
			if (first) {
				query.append( " where ");
				first = false;
			} else if (and) {
				query.append( " and ");
			}  else {
				query.append( " or ");
			}
			query.append( "file_name like ?");
		}
		if (filter.getRoleId() != null) {
			if (first) {
				query.append( " where ");
				first = false;
			} else if (and) {
				query.append( " and ");
			}  else {
				query.append( " or ");
			}
			query.append( "role_id = ?");
		}
		// orderBy is pasted into the SQL, so it is limited to word characters, whitespace, dots
		// and commas: "file_name desc, id" passes, while text with quotes, parentheses or
		// semicolons is rejected before any connection is opened.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
		   query.append(" order by " + orderBy);
		}
		// limit and offset are Long values, so only their decimal text is appended; either may be
		// null to leave its clause out.
		if (limit != null) {
		   query.append(" limit " + limit);
		}
		if (offset != null) {
		   query.append(" offset " + offset);
		}
		// Unlike the other connection-opening methods, this one leaves auto-commit as the store
		// supplies it and never calls commit, so whether the "search" audit row persists depends
		// on that setting.
		Connection con = this.store.getConnection();
		 PreparedStatement ps = null;
		 try {
			 ps = con.prepareStatement(query.toString());
			 // Parameters are bound in the order the criteria were appended above, id, then file
			 // name, then role id; i advances only for present fields, so with only roleId set it
			 // binds to position 1.
			 int i = 1;
			if (filter.getId() != null) {
				ps.setObject(i, filter.getId());
				i++;
			}
			if (filter.getFileName() != null) {
				// Escapes the LIKE wildcards in the given text and wraps it in %, so the name
				// matches as a literal substring: "a_b%" is bound as "%a\_b\%%". This relies on
				// backslash being the LIKE escape character in the database.
				String str = filter.getFileName();
				str = str.replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getRoleId() != null) {
				ps.setObject(i, filter.getRoleId());
				i++;
			}
			 ps.executeQuery();
			 ResultSet rs = ps.getResultSet();
			 while (rs.next()) {
				 RoleAttachmentTrash bean = new RoleAttachmentTrash();
				 bean.setId(rs.getLong("id"));
				 bean.setFileName(rs.getString("file_name"));
				 bean.setContent(rs.getBytes("content"));
				 bean.setRoleId((Long)rs.getObject("role_id"));
				beans.add(bean);
			 }
			 rs.close();
			// Records the search with a null row key and action "search" after the rows are read;
			// nothing is written when the security context has no user.
			this.auditInsert(null, con, this.userId(), "search");
		} catch (SQLException e) {
		   throw new RuntimeException(e);
		} finally {
			// try (con) closes the connection after the statement on every path; a close failure
			// is rethrown as RuntimeException, which replaces any exception already leaving the
			// try block.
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

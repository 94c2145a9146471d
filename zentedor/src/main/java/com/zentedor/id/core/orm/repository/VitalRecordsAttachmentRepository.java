/*
 * Reads and writes rows of the vital_records_attachment table through JDBC, mapping each row onto
 * a VitalRecordsAttachment bean with an id, a file name, byte content and the id of its vital
 * record. Most operations come in pairs. The overload without a Connection takes one from the
 * store, turns off auto-commit, delegates to the overload that takes a Connection, and commits; it
 * rolls back on SQLException and always closes the connection. The Connection overloads leave
 * commit and close to their caller, so several of them can share one transaction. Inserts, some
 * delete and purge paths, and the two query builders add a row to audit_log through auditInsert,
 * which takes its user from the Spring security context via userId.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.VitalRecords;
import com.zentedor.id.core.orm.pojo.VitalRecordsAttachment;
import com.zentedor.id.core.security.BasicAuthenticationToken;
import com.zentedor.orm.IStore;
import com.zentedor.orm.QueryUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean for attachments; its store must be set through setStore before any method
 * that opens its own connection, since those call store.getConnection() directly.
 */
@Repository
public class VitalRecordsAttachmentRepository {

	private final static Logger log = LogManager.getLogger(VitalRecordsAttachmentRepository.class);

	/**
	 * Source of connections for every overload without a Connection parameter and for buildQuery
	 * and joinVitalRecords; while it is null those methods fail with a NullPointerException.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Resolves the current user id from the Spring security context: null when no authentication
	 * is present, the token's user id for a BasicAuthenticationToken, and a RuntimeException for
	 * any other authentication type. Insert, delete and the query builders evaluate userId() when
	 * auditing, so that exception reaches their callers after their own SQL has already run on the
	 * connection.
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
	 * Writes one audit_log row stamped with the local current time and the fixed table name
	 * vital_records_attachment. The guard calls userId() again, so nothing is recorded when no one
	 * is authenticated, even if a userId argument was passed; a null con also skips the entry.
	 * row_pk may be null, as in the search and join entries. Any SQL failure is logged and
	 * rethrown as RuntimeException, which aborts the caller's operation.
	 */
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
					ps.setObject(4, "vital_records_attachment");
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
	 * Runs insert(bean, con) in its own transaction and closes the connection in the finally block
	 * whatever the outcome.
	 */
	public void insert(VitalRecordsAttachment bean) {
		Connection con = store.getConnection();
		try {
			// Auto-commit is off so that the data row and its audit row become visible together at
			// commit.
			con.setAutoCommit(false);
			insert(bean, con);
			con.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				// Rollback undoes whatever was already written; a failure of the rollback itself
				// is only printed, so the original exception is the one rethrown.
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
	 * Inserts the bean on the caller's connection and then audits a create entry for its id;
	 * commit and close are left to the caller. With a null con nothing is written and the bean is
	 * left unchanged.
	 */
	public void insert(VitalRecordsAttachment bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				// With no id, the database assigns one and RETURNING id hands it back as a result
				// set; with an id set, that value is written as given and the statement returns no
				// rows.
				if (bean.getId() == null) {
					ps = con.prepareStatement(
							"insert into vital_records_attachment (content, vital_records_id, file_name) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getContent());
					ps.setObject(2, bean.getVitalRecordsId());
					ps.setObject(3, bean.getFileName());
				} else {
					ps = con.prepareStatement(
							"insert into vital_records_attachment (id, content, vital_records_id, file_name) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getVitalRecordsId());
					ps.setObject(4, bean.getFileName());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// The id test comes first, so rs is never used on the explicit-id path, where
				// execute yields an update count and getResultSet returns null. A generated key of
				// 42, for example, becomes the bean's id before auditing.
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

			// Runs after the statement is closed and relies on the id being set by now, either by
			// the caller or from RETURNING; the audit row uses the same connection and so joins
			// the same transaction.
			auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Transactional wrapper around insertWithBlobs(bean, con), with the same commit, rollback and
	 * close steps as insert(bean).
	 */
	public void insertWithBlobs(VitalRecordsAttachment bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insertWithBlobs(bean, con);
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
	 * Writes the same columns, content included, with the same id handling and the same create
	 * audit entry as insert(bean, con).
	 */
	public void insertWithBlobs(VitalRecordsAttachment bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getId() == null) {
					ps = con.prepareStatement(
							"insert into vital_records_attachment (content, vital_records_id, file_name) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getContent());
					ps.setObject(2, bean.getVitalRecordsId());
					ps.setObject(3, bean.getFileName());
				} else {
					ps = con.prepareStatement(
							"insert into vital_records_attachment (id, content, vital_records_id, file_name) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getContent());
					ps.setObject(3, bean.getVitalRecordsId());
					ps.setObject(4, bean.getFileName());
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

			auditInsert(bean.getId().longValue(), con, userId(), "create");
		}
	}

	public void save(VitalRecordsAttachment bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			save(bean, con);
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
	 * Always delegates to insert, so a bean that already has an id is inserted with that id rather
	 * than updated.
	 */
	public void save(VitalRecordsAttachment bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	/**
	 * Deletes the bean's row in its own transaction; the delete audit entry comes from
	 * delete(bean, con), so it commits together with the removal.
	 */
	public void delete(VitalRecordsAttachment bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			delete(bean, con);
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
	 * Moves the row to the trash table through deleteById and then audits a delete entry for its
	 * id on the same connection. deleteById(id, con) writes no audit entry on its own, so callers
	 * that share a connection get one only through this method.
	 */
	public void delete(VitalRecordsAttachment bean, Connection con) {
		Long id = bean.getId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Delete by id in its own transaction; unlike the Connection overload, it adds the delete
	 * audit entry itself before committing.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "delete");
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
	 * Copies the row into vital_records_attachment_trash and then deletes it, both through one
	 * Statement on the caller's connection, so inside a transaction the copy and the removal
	 * commit or roll back together. An id that matches nothing copies and deletes zero rows
	 * without error. No audit entry is written here.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// keep a copy in the trash table before removing the row
				stmt.executeUpdate(
						"insert into vital_records_attachment_trash (id, vital_records_id, file_name, content) select id, vital_records_id, file_name, content"
								+ " from vital_records_attachment where id=" + id);
				// Runs only after the copy above has succeeded; an exception from the copy skips
				// the delete.
				stmt.executeUpdate("delete from vital_records_attachment where id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Removes the bean's row by id without a trash copy and without an audit entry.
	 */
	public void purge(VitalRecordsAttachment bean, Connection con) {
		Long id = bean.getId();
		purgeById(id, con);
	}

	/**
	 * Permanent delete in its own transaction: it removes the row, records a permanent delete
	 * audit entry, then commits both together.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			Long pk = id.longValue();
			auditInsert(pk, con, userId(), "permanent delete");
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
	 * Deletes the row outright, with no copy to the trash table as deleteById makes, and writes no
	 * audit entry.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from vital_records_attachment where id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Transactional wrapper around the batched query; it returns an empty list instead of null if
	 * no list was produced.
	 */
	public List<VitalRecordsAttachment> batchedQuery(long offset, String query, long batchSize)
			throws RuntimeException {
		List<VitalRecordsAttachment> beans = null;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = batchedQuery(offset, query, batchSize, con);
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
		if (beans != null) {
			return beans;
		}
		return new ArrayList<>();
	}

	/**
	 * Returns full rows whose batch_id lies in the half-open range from offset up to offset plus
	 * batchSize, optionally narrowed by a raw SQL condition. For offset 100 and batchSize 50 the
	 * range is batch_id>=100 and batch_id<150, so calls that advance offset by batchSize visit
	 * each batch_id once. batch_id is used only for filtering and is not copied into the beans. A
	 * null con yields an empty list.
	 */
	public List<VitalRecordsAttachment> batchedQuery(long offset, String query, long batchSize, Connection con)
			throws RuntimeException {
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		if (con != null) {
			try {
				String sqlQuery;
				// A non-null query is appended after and as SQL text, so it must be a complete
				// boolean expression; one that contains or needs parentheses, because and binds
				// tighter and would otherwise split the batch range.
				if (query == null) {
					sqlQuery = "select * from vital_records_attachment where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize);
				} else {
					sqlQuery = "select * from vital_records_attachment where batch_id>=" + offset + " and batch_id<"
							+ (offset + batchSize) + " and " + query;
				}
				try (Statement stmt = con.createStatement()) {
					ResultSet rs = stmt.executeQuery(sqlQuery);
					while (rs.next()) {
						VitalRecordsAttachment bean = new VitalRecordsAttachment();
						bean.setId(rs.getLong("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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

	public List<VitalRecordsAttachment> find(String where) {
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			beans = find(where, con);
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
		return beans;
	}

	/**
	 * Loads full rows, content included, for a raw SQL condition placed after where, so where must
	 * be a non-empty boolean expression such as vital_records_id=7. A null con yields an empty
	 * list.
	 */
	public List<VitalRecordsAttachment> find(String where, Connection con) {
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_attachment where " + where);
				while (rs.next()) {
					VitalRecordsAttachment bean = new VitalRecordsAttachment();
					bean.setId(rs.getLong("id"));
					bean.setContent(rs.getBytes("content"));
					// vital_records_id is read with getObject so that a SQL NULL stays null
					// instead of becoming the 0 that getLong would return.
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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

	public List<VitalRecordsAttachment> findAll() {
		Connection con = store.getConnection();
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findAll(con);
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
		return beans;
	}

	/**
	 * Loads every row with its content into one list, so memory use grows with the total size of
	 * all attachments. The result set is closed explicitly and the statement in the finally block.
	 */
	public List<VitalRecordsAttachment> findAll(Connection con) {
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from vital_records_attachment");

				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					VitalRecordsAttachment bean = new VitalRecordsAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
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

	public VitalRecordsAttachment findBlobById(Long id) {
		Connection con = store.getConnection();
		VitalRecordsAttachment bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobById(id, con);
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
		return bean;
	}

	/**
	 * Loads one row including its byte content, or returns null when no row has that id or con is
	 * null. SQLException is declared here instead of being wrapped, so the wrapper's rollback path
	 * handles it.
	 */
	public VitalRecordsAttachment findBlobById(Long id, Connection con) throws SQLException {
		VitalRecordsAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from vital_records_attachment where id=" + id);
				if (rs.next()) {
					bean = new VitalRecordsAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
				}
			}
		}
		return bean;
	}

	public VitalRecordsAttachment findById(Long id) {
		Connection con = store.getConnection();
		VitalRecordsAttachment bean = null;
		try {
			con.setAutoCommit(false);
			bean = findById(id, con);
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
		return bean;
	}

	/**
	 * Same lookup as findBlobById, but it selects only id, vital_records_id and file_name, so
	 * content is never set on the returned bean; findBlobById is the method that loads the bytes.
	 */
	public VitalRecordsAttachment findById(Long id, Connection con) throws SQLException {
		VitalRecordsAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt
						.executeQuery("select id, vital_records_id, file_name from vital_records_attachment where id=" + id);
				if (rs.next()) {
					bean = new VitalRecordsAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
				}
			}
		}
		return bean;
	}

	public List<VitalRecordsAttachment> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByFileName(fileName, con);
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
		return beans;
	}

	/**
	 * Exact-match lookup by file name, without content; the name goes through
	 * QueryUtil.quoteIfNonNull before being joined into the SQL. Several rows may share a name, so
	 * every match is returned, possibly none.
	 */
	public List<VitalRecordsAttachment> findByFileName(String fileName, Connection con) throws SQLException {
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		VitalRecordsAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						"select id, vital_records_id, file_name from vital_records_attachment where file_name=" + QueryUtil.quoteIfNonNull(fileName));
				while (rs.next()) {
					bean = new VitalRecordsAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<VitalRecordsAttachment> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByContent(content, con);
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
		return beans;
	}

	/**
	 * Finds rows whose content equals the given bytes exactly, bound as a parameter with setBytes;
	 * only id, vital_records_id and file_name are loaded, since the caller already holds the
	 * bytes.
	 */
	public List<VitalRecordsAttachment> findByContent(byte[] content, Connection con) throws SQLException {
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		VitalRecordsAttachment bean = null;
		if (con != null) {
			try (PreparedStatement ps = con
					.prepareStatement("select id, vital_records_id, file_name from vital_records_attachment where content=?")) {
				ps.setBytes(1, content);
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					bean = new VitalRecordsAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

	public List<VitalRecordsAttachment> findByVitalRecordsId(Long vitalRecordsId) {
		Connection con = store.getConnection();
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByVitalRecordsId(vitalRecordsId, con);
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
		return beans;
	}

	/**
	 * Lists the attachments of one vital record without their content. The id is joined into the
	 * SQL as text, so a null vitalRecordsId produces vital_records_id=null, which matches no rows
	 * in SQL.
	 */
	public List<VitalRecordsAttachment> findByVitalRecordsId(Long vitalRecordsId, Connection con) throws SQLException {
		List<VitalRecordsAttachment> beans = new ArrayList<>();
		VitalRecordsAttachment bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(
						"select id, vital_records_id, file_name from vital_records_attachment where vital_records_id="
								+ vitalRecordsId);
				while (rs.next()) {
					bean = new VitalRecordsAttachment();
					bean.setId(rs.getLong("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
					beans.add(bean);
				}
			}
		}
		return beans;
	}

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
		return c;
	}

	/**
	 * Counts rows that match a raw SQL condition placed after where. A count(*) query always
	 * returns one row, so an empty match gives 0, and -1 in practice signals a null con.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records_attachment where " + where);
				if (!rs.next())
					return -1; // error
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		} else
			return -1;
	}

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
		return c;
	}

	/**
	 * Counts all rows in the table: 0 for an empty table, and -1 only for a null con or a missing
	 * result row.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from vital_records_attachment");
				if (!rs.next())
					return -1; // error
				return rs.getLong(1);
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		} else
			return -1;
	}

	/**
	 * Builds and runs a parameterized search from the non-null fields of filter, then audits a
	 * search entry. Conditions are added in the fixed order id, file_name, vital_records_id and
	 * joined with and when the and flag is true, or with or when it is false. The flag is unboxed
	 * only from the second condition on, so it may be null when at most one field is set. filter
	 * must be non-null. This runs on a store connection without turning off auto-commit and closes
	 * that connection at the end.
	 */
	public List<VitalRecordsAttachment> buildQuery(VitalRecordsAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<VitalRecordsAttachment> beans = new ArrayList<>();

		// Placed on both sides of the escaped name so that the like condition matches it anywhere
		// within file_name.
		String any = "%";
		// first decides whether the next condition opens with where or with a connective; a filter
		// with all fields null leaves no where clause and so selects every row.
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from vital_records_attachment");
		if (filter.getId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else
				query.append(and ? " and " : " or ");
			query.append("id = ?");
		}
		if (filter.getFileName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else
				query.append(and ? " and " : " or ");
			query.append("file_name like ?");
		}
		if (filter.getVitalRecordsId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else
				query.append(and ? " and " : " or ");
			query.append("vital_records_id = ?");
		}
		// orderBy is spliced into the SQL as text, so only letters, digits, underscore,
		// whitespace, dots and commas are accepted. file_name desc, id passes, while a value
		// containing parentheses, quotes or semicolons throws IllegalArgumentException before any
		// connection is opened.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			query.append(" order by " + orderBy);
		}
		// A null limit or offset leaves that clause out, so by default every matching row is
		// returned.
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
			// i tracks the next placeholder. Fields are checked in the same order in which the
			// where clause was built, so each value lands on its own question mark; changing one
			// sequence without the other binds values to the wrong columns.
			int i = 1;
			if (filter.getId() != null) {
				ps.setObject(i, filter.getId());
				i++;
			}
			if (filter.getFileName() != null) {
				// escape LIKE wildcards in the filter value
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				// For example, a file name of a_b% becomes a\_b\% and is bound as %a\_b\%%, so the
				// underscore and the percent sign match literally while the outer percent signs
				// allow any prefix and suffix.
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				i++;
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				VitalRecordsAttachment bean = new VitalRecordsAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setVitalRecordsId((Long) rs.getObject("vital_records_id"));
				beans.add(bean);
			}
			rs.close();

			// The audit entry has a null row_pk because a search touches no single row; it is
			// written on the still-open connection before the finally block closes it.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// The try-with-resources on the existing con variable closes the connection after the
			// statement, even when closing the statement throws.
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
	 * Applies the same filtering, ordering and paging as buildQuery, but pairs each attachment
	 * with its vital record through a left join and does not load the attachment's content. The
	 * conditions use the a alias. orderBy is inserted unchanged, so a column found in both tables,
	 * such as vital_records_id, needs an a. or b. prefix there to avoid ambiguity.
	 */
	public List<ValueInsensitiveKVPair<VitalRecordsAttachment, VitalRecords>> joinVitalRecords(VitalRecordsAttachment filter, Long limit,
			Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<VitalRecordsAttachment, VitalRecords>> pairs = new ArrayList<>();

		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		// Columns in this list are read by position below, 1 to 3 for the attachment and 4 to 25
		// for the vital record, so adding or reordering a column means shifting every index after
		// it.
		query.append(
				"select a.id, a.file_name, a.vital_records_id, b.vital_records_id, b.firstname, b.middlename, b.lastname, b.gender, b.birthdate, b.birth_day_known, b.birth_month_known, b.birth_year_estimated, b.birthcountry, b.father_id, b.mother_id, b.address, b.phone_number, b.email, b.national_id, b.occupation_id, b.notes, b.draft, b.marital_status_id, b.jobtitle, b.citizenship_id from vital_records_attachment a left join vital_records b on a.vital_records_id=b.vital_records_id ");
		if (filter.getId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else
				query.append(and ? " and " : " or ");
			query.append("a.id = ?");
		}
		if (filter.getFileName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else
				query.append(and ? " and " : " or ");
			query.append("a.file_name like ?");
		}
		if (filter.getVitalRecordsId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else
				query.append(and ? " and " : " or ");
			query.append("a.vital_records_id = ?");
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
				// escape LIKE wildcards in the filter value
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any + data + any);
				i++;
			}
			if (filter.getVitalRecordsId() != null) {
				ps.setObject(i, filter.getVitalRecordsId());
				i++;
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				VitalRecordsAttachment left = new VitalRecordsAttachment();
				// Attachment fields always come from positions 1 to 3, since the left join keeps
				// every attachment row whether or not it finds a match.
				left.setId(rs.getLong(1));
				left.setFileName(rs.getString(2));
				left.setVitalRecordsId((Long) rs.getObject(3));

				// left join: no matching vital record leaves the right side null
				VitalRecords right = null;
				if (rs.getObject(4) != null) {
					right = new VitalRecords();
					right.setVitalRecordsId(rs.getLong(4));
					right.setFirstname(rs.getString(5));
					right.setMiddlename(rs.getString(6));
					right.setLastname(rs.getString(7));
					right.setGender((Integer) rs.getObject(8));
					right.setBirthdate(rs.getObject(9, LocalDate.class));
					// getBoolean turns a SQL NULL into false, so unknown flags on the vital record
					// read as false, while the Long and Integer fields read through getObject keep
					// null.
					right.setBirthDayKnown(rs.getBoolean(10));
					right.setBirthMonthKnown(rs.getBoolean(11));
					right.setBirthYearEstimated(rs.getBoolean(12));
					right.setBirthcountry((Long) rs.getObject(13));
					right.setFatherId((Long) rs.getObject(14));
					right.setMotherId((Long) rs.getObject(15));
					right.setAddress(rs.getString(16));
					right.setPhoneNumber(rs.getString(17));
					right.setEmail(rs.getString(18));
					right.setNationalId(rs.getString(19));
					right.setOccupationId((Long) rs.getObject(20));
					right.setNotes(rs.getString(21));
					right.setDraft(rs.getBoolean(22));
					right.setMaritalStatusId((Long) rs.getObject(23));
					right.setJobtitle(rs.getString(24));
					right.setCitizenshipId((Long) rs.getObject(25));
				}

				// Each result row yields exactly one pair, whose value is null for an attachment
				// with no matching vital record.
				pairs.add(new ValueInsensitiveKVPair<VitalRecordsAttachment, VitalRecords>(left, right));
			}
			rs.close();

			// Audited under the action name joinVitalRecords with a null row_pk, on the connection
			// that the finally block then closes.
			auditInsert(null, con, userId(), "joinVitalRecords");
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

		return pairs;
	}
}

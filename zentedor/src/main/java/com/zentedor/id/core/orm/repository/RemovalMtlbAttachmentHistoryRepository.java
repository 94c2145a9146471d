/*
 * Stores, reads and removes rows of the removal_mtlb_attachment_history table over plain JDBC,
 * mapping each row to a RemovalMtlbAttachmentHistory bean. Most operations come in two overloads:
 * one borrows a connection from the store, turns off auto-commit, delegates to the other, commits
 * and closes, while the other works on a caller-supplied connection and quietly does nothing when
 * that connection is null. Inserts, deletes and searches also write a row to audit_log through
 * auditInsert, which only writes when the current security context carries an authenticated user.
 * Deleting copies the row into a trash table before removing it, while purging removes it without
 * a copy.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.RemovalMtlbAttachmentHistory;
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
public class RemovalMtlbAttachmentHistoryRepository {
	private static final Logger log = LogManager.getLogger(RemovalMtlbAttachmentHistoryRepository.class);
	/**
	 * Source of connections for every overload that opens its own; it has to be set through
	 * setStore before any such call, or getConnection is invoked on null.
	 */
	@SuppressWarnings("FieldMayBeFinal")
	IStore store;

	public void setStore(IStore store){
		this.store = store;
	}

	public IStore getStore(){
		return store;
	}

	//used in the auditing module
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		// No authentication yields null, and auditInsert then writes nothing.
		if(authentication == null) {
			return null;
		}

		// Only this token type carries a user id; any other Authentication raises an unchecked
		// exception, which also aborts the insert, delete or search that was asking for auditing.
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken basicAuthenticationToken = (BasicAuthenticationToken) authentication;
			return basicAuthenticationToken.getUserId();
		} else {
			throw new RuntimeException();
		}
	}

	/**
	 * Writes one audit_log row naming this table, the given primary key (null for searches), the
	 * action label and the current local time, on the caller's connection so it joins the caller's
	 * transaction.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// The gate is the security context read afresh here, while the value written is the userId
		// argument; callers pass userId() so the two agree.
		if (userId() != null) {
			LocalDateTime date = LocalDateTime.now();
			PreparedStatement ps = null;
			// A null connection makes the audit a silent no-op rather than an error.
			if (con != null) {
				try {
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "removal_mtlb_attachment_history");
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
	 * Runs the connection-taking insert inside its own transaction. Only SQLExceptions raised here
	 * by setAutoCommit or commit reach the rollback branch; the inner overload reports its
	 * failures as RuntimeException, which passes straight through to the finally block that closes
	 * the connection.
	 */
	public void insert(RemovalMtlbAttachmentHistory bean) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			insert(bean, con);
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
	 * Inserts the bean on the caller's connection and, when hsno is unset, fills it from the key
	 * the database generates, so the bean can be used afterwards to address the new row.
	 */
	public void insert(RemovalMtlbAttachmentHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
						// With no hsno the database assigns one; with an hsno the caller's value
						// is written as the key.
						if (bean.getHsno() == null) {
					// RETURNING makes the insert produce a one-column result set holding the
					// generated hsno, which execute() exposes through getResultSet below.
					ps = con.prepareStatement("insert into removal_mtlb_attachment_history (id, file_name, content, removal_mtlb_id) values (?,?,?,?) RETURNING hsno");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getContent());
					ps.setObject(4, bean.getRemovalMtlbId());
										} else {
					ps = con.prepareStatement("insert into removal_mtlb_attachment_history (hsno, id, file_name, content, removal_mtlb_id) values (?,?,?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getId());
					ps.setObject(3, bean.getFileName());
					ps.setObject(4, bean.getContent());
					ps.setObject(5, bean.getRemovalMtlbId());
														}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				// Read only in the generated-key branch; the explicit-key insert returns no result
				// set, so rs is not touched there.
				if (bean.getHsno() == null) {
						if (rs.next()) {
							bean.setHsno(rs.getLong(1));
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
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs after the statement is closed and needs hsno to be filled by now, since
			// longValue() is called on it.
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Same transaction wrapper as insert, around insertWithBlobs.
	 */
	public void insertWithBlobs(RemovalMtlbAttachmentHistory bean) {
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
	 * Issues the same statements as insert(bean, con), content column included, and likewise sets
	 * a generated hsno back on the bean and audits it as "create".
	 */
	public void insertWithBlobs(RemovalMtlbAttachmentHistory bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
						if (bean.getHsno() == null) {
					ps = con.prepareStatement("insert into removal_mtlb_attachment_history (id, file_name, content, removal_mtlb_id) values (?,?,?,?) RETURNING hsno");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getContent());
					ps.setObject(4, bean.getRemovalMtlbId());
										} else {
					ps = con.prepareStatement("insert into removal_mtlb_attachment_history (hsno, id, file_name, content, removal_mtlb_id) values (?,?,?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getId());
					ps.setObject(3, bean.getFileName());
					ps.setObject(4, bean.getContent());
					ps.setObject(5, bean.getRemovalMtlbId());
										}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getHsno() == null) {
						if (rs.next()) {
							bean.setHsno(rs.getLong(1));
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
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			auditInsert(bean.getHsno().longValue(), con, userId(), "create");
		}
	}

	/**
	 * Transaction wrapper around save(bean, con), which only inserts; there is no update path, so
	 * saving a bean whose hsno already exists sends a second insert with that key.
	 */
	public void save(RemovalMtlbAttachmentHistory bean) {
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
	 * Declares SQLException for its callers, though insert reports failures as RuntimeException.
	 */
	public void save(RemovalMtlbAttachmentHistory bean, Connection con) throws SQLException {
		insert(bean, con);
	}

	public void delete(RemovalMtlbAttachmentHistory bean) {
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
	 * Moves the row to the trash table via deleteById and then audits it as "delete", all on the
	 * caller's connection.
	 */
	public void delete(RemovalMtlbAttachmentHistory bean, Connection con) {
		Long id = bean.getHsno();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Unlike deleteById(id, con), this overload also writes the "delete" audit row, inside the
	 * same transaction as the removal.
	 */
	public void deleteById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id, con);
			// Unboxing here means a null id fails after the delete statements have run; the
			// exception is unchecked, so it skips the rollback branch.
			Long pk =id.longValue();
			auditInsert(pk,con, userId(), "delete");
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
	 * Removes the row with hsno equal to id in two statements that share the caller's transaction,
	 * so a failure in the second leaves the copy to be rolled back with it. Writes no audit row
	 * itself.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// The trash copy omits the content column, so a trashed row keeps its name and
				// links but not its bytes. The id is spliced into the SQL: id 42 gives "where
				// hsno=42", and a null id gives "hsno=null", which matches no row.
				stmt.executeUpdate("insert into removal_mtlb_attachment_history_trash (hsno, id, file_name, removal_mtlb_id) select hsno, id, file_name, removal_mtlb_id from removal_mtlb_attachment_history where hsno="+id);
				stmt.executeUpdate("delete from removal_mtlb_attachment_history where hsno="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Removes the row for the bean's hsno without copying it to trash and without an audit row.
	 */
	public void purge(RemovalMtlbAttachmentHistory bean, Connection con) {
		Long id = bean.getHsno();
		purgeById(id, con);
	}

	/**
	 * Removes the row permanently and audits it as "permanent delete" in one transaction; the
	 * audit step unboxes id, so a null id fails only after the delete has run.
	 */
	public void purgeById(Long id) {
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id, con);
			Long pk =id.longValue();
			auditInsert(pk,con, userId(), "permanent delete");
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
	 * Single delete with no trash copy; a missing row is not an error, since executeUpdate simply
	 * affects zero rows.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from removal_mtlb_attachment_history where hsno="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Transaction wrapper around the batched read; it hands back an empty list in place of null.
	 */
	public List<RemovalMtlbAttachmentHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<RemovalMtlbAttachmentHistory> beans = null;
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
		return beans != null ? beans : new ArrayList<>();
	}

	/**
	 * Reads rows whose batch_id lies in the half-open range from offset up to offset plus
	 * batchSize, optionally narrowed by a raw SQL condition.
	 */
	public List<RemovalMtlbAttachmentHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<RemovalMtlbAttachmentHistory>();
		if (con != null) {
			try {
				String sqlQuery;
				if(query == null){
					// For offset 100 and batchSize 50 this reads batch_id>=100 and batch_id<150,
					// so consecutive calls with offset stepped by batchSize cover each batch_id
					// once.
					sqlQuery = "select * from removal_mtlb_attachment_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				}else{
					// The extra condition is joined with "and" verbatim, so it must be a complete
					// SQL predicate, for example "removal_mtlb_id=7".
					sqlQuery = "select * from removal_mtlb_attachment_history where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				}
				try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery(sqlQuery);
				while (rs.next()) {
					RemovalMtlbAttachmentHistory bean = new RemovalMtlbAttachmentHistory();
					// getLong turns a SQL NULL hsno into 0, whereas the getObject casts below keep
					// NULL as null and rely on those columns coming back as Long, as BIGINT
					// columns do.
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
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
	 * Transaction wrapper around find(where, con).
	 */
	public List<RemovalMtlbAttachmentHistory> find(String where) {
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();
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

	public List<RemovalMtlbAttachmentHistory> find(String where, Connection con) {
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<RemovalMtlbAttachmentHistory>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				// where is placed verbatim after WHERE, so it must be a non-empty SQL condition;
				// an empty string leaves a dangling WHERE and the query fails. Rows come back with
				// content included.
				ResultSet rs = stmt.executeQuery("select * from removal_mtlb_attachment_history where "+where);
				while (rs.next()) {
					RemovalMtlbAttachmentHistory bean = new RemovalMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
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
	 * Transaction wrapper around findAll(con).
	 */
	public List<RemovalMtlbAttachmentHistory> findAll() {
		Connection con = store.getConnection();
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();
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
	 * Loads every row of the table, content included, with no paging, so the result grows with the
	 * table.
	 */
	public List<RemovalMtlbAttachmentHistory> findAll(Connection con) {
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from removal_mtlb_attachment_history");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					RemovalMtlbAttachmentHistory bean = new RemovalMtlbAttachmentHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setId((Long)rs.getObject("id"));
					bean.setFileName(rs.getString("file_name"));
					bean.setContent(rs.getBytes("content"));
					bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
					beans.add(bean);
				}
				// Closed only when the loop finishes; on an exception it is left to the statement
				// close in the finally block.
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
	 * Transaction wrapper around findBlobByHsno(hsno, con); it returns null when no row has that
	 * hsno.
	 */
	public RemovalMtlbAttachmentHistory findBlobByHsno(Long hsno) {
		Connection con = store.getConnection();
		RemovalMtlbAttachmentHistory bean = null;
		try {
			con.setAutoCommit(false);
			bean = findBlobByHsno(hsno, con);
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
	 * The lookup that includes the content bytes. Only the first row is read, and null is returned
	 * when there is none or when the connection is null.
	 */
	public RemovalMtlbAttachmentHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
		RemovalMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			// A null hsno becomes "hsno=null", which matches no row, so the result is null.
			ResultSet rs = stmt.executeQuery("select * from removal_mtlb_attachment_history where hsno="+hsno);
			if (rs.next()) {
				bean = new RemovalMtlbAttachmentHistory();

    			bean.setHsno(rs.getLong("hsno"));
    			bean.setId((Long)rs.getObject("id"));
    			bean.setFileName(rs.getString("file_name"));
    			bean.setContent(rs.getBytes("content"));
    			bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
    		}
			}
		}
		return bean;
	}

	public RemovalMtlbAttachmentHistory findByHsno(Long hsno) {
		Connection con = store.getConnection();
		RemovalMtlbAttachmentHistory bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByHsno(hsno, con);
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
	 * Same lookup as findBlobByHsno but without the content column, for callers that need only the
	 * metadata; the bean's content is never set here.
	 */
	public RemovalMtlbAttachmentHistory findByHsno(Long hsno, Connection con) throws SQLException {
		RemovalMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select hsno, id, file_name, removal_mtlb_id from removal_mtlb_attachment_history where hsno="+hsno);
			if (rs.next()) {
				bean = new RemovalMtlbAttachmentHistory();

    			bean.setHsno(rs.getLong("hsno"));
    			bean.setId((Long)rs.getObject("id"));
    			bean.setFileName(rs.getString("file_name"));
    			bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
    		}
			}
		}
		return bean;
	}

	public List<RemovalMtlbAttachmentHistory> findById(Long id) {
		Connection con = store.getConnection();
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findById(id, con);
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
	 * Returns every history row sharing the given id, with content left unset; the result is an
	 * empty list when nothing matches or when the connection is null.
	 */
	public List<RemovalMtlbAttachmentHistory> findById(Long id, Connection con) throws SQLException { List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();RemovalMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			// A null id becomes "id=null", which matches nothing and yields an empty list.
			ResultSet rs = stmt.executeQuery("select hsno, id, file_name, removal_mtlb_id from removal_mtlb_attachment_history where id="+id);
			while (rs.next()) {
				bean = new RemovalMtlbAttachmentHistory();

                bean.setHsno(rs.getLong("hsno"));
                bean.setId((Long)rs.getObject("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));	beans.add(bean);
			}
			}
		}
		return beans;
	}

	public List<RemovalMtlbAttachmentHistory> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();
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
	 * Exact match on file_name, content left unset. The value is rendered into the SQL by
	 * QueryUtil.quoteIfNonNull rather than bound as a parameter.
	 */
	public List<RemovalMtlbAttachmentHistory> findByFileName(String fileName, Connection con) throws SQLException { List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();RemovalMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select hsno, id, file_name, removal_mtlb_id from removal_mtlb_attachment_history where file_name="+QueryUtil.quoteIfNonNull(fileName));
			while (rs.next()) {
				bean = new RemovalMtlbAttachmentHistory();

                bean.setHsno(rs.getLong("hsno"));
                bean.setId((Long)rs.getObject("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));	beans.add(bean);
			}
			}
		}
		return beans;
	}

	public List<RemovalMtlbAttachmentHistory> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();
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
	 * Finds rows whose stored bytes equal the given array exactly; the content column itself is
	 * not read back.
	 */
	public List<RemovalMtlbAttachmentHistory> findByContent(byte[] content, Connection con) throws SQLException { List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();RemovalMtlbAttachmentHistory bean = null;
		if (con != null) {
			// the byte array is bound as a parameter; concatenating it would only append its identity string
			try (PreparedStatement ps = con.prepareStatement("select hsno, id, file_name, removal_mtlb_id from removal_mtlb_attachment_history where content=?")) {
			ps.setBytes(1, content);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				bean = new RemovalMtlbAttachmentHistory();

                bean.setHsno(rs.getLong("hsno"));
                bean.setId((Long)rs.getObject("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));	beans.add(bean);
			}
			}
		}
		return beans;
	}

	public List<RemovalMtlbAttachmentHistory> findByRemovalMtlbId(Long removalMtlbId) {
		Connection con = store.getConnection();
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByRemovalMtlbId(removalMtlbId, con);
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
	 * Returns all history rows linked to the given removal_mtlb_id, without content; a null id
	 * matches nothing.
	 */
	public List<RemovalMtlbAttachmentHistory> findByRemovalMtlbId(Long removalMtlbId, Connection con) throws SQLException { List<RemovalMtlbAttachmentHistory> beans = new ArrayList<>();RemovalMtlbAttachmentHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select hsno, id, file_name, removal_mtlb_id from removal_mtlb_attachment_history where removal_mtlb_id="+removalMtlbId);
			while (rs.next()) {
				bean = new RemovalMtlbAttachmentHistory();

                bean.setHsno(rs.getLong("hsno"));
                bean.setId((Long)rs.getObject("id"));
                bean.setFileName(rs.getString("file_name"));
                bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));	beans.add(bean);
			}
			}
		}
		return beans;
	}


	/**
	 * Starts at -1 so the sentinel from count(where, con) passes through unchanged.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long total = -1;
		try {
			con.setAutoCommit(false);
			total = count(where, con);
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
		return total;
	}

	/**
	 * Counts rows matching a raw WHERE condition, which must be non-empty for the same reason as
	 * in find.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb_attachment_history where "+where);
				if (rs.next()) {
					return rs.getLong(1);
				}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
		// Reached only when the connection is null, because count(*) always yields exactly one
		// row; callers can read -1 as "no connection".
		return -1;
	}

	/**
	 * Transaction wrapper around count(con), returning -1 under the same rule.
	 */
	public long count() {
		long total = -1;
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			total = count(con);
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
		return total;
	}

	/**
	 * Counts every row; -1 again signals a null connection.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from removal_mtlb_attachment_history");
				if (rs.next()) {
					return rs.getLong(1);
				}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}


	/**
	 * Builds a filtered, optionally sorted and paged search from the non-null fields of the
	 * filter, runs it on a connection opened here and audits it as "search". Content is included,
	 * and an all-null filter returns the whole table.
	 */
	public List<RemovalMtlbAttachmentHistory> buildQuery(RemovalMtlbAttachmentHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<RemovalMtlbAttachmentHistory> beans = new ArrayList<RemovalMtlbAttachmentHistory>();
		// SQL LIKE wildcard used to wrap the file name so that it matches as a substring.
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from removal_mtlb_attachment_history");
		// The first non-null field opens the WHERE clause and each later one is joined by and or
		// or; the placeholders are bound further down in this same field order, so the two
		// sequences must stay in step.
		if (filter.getHsno() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("hsno = ?");
		}
		if (filter.getId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("id = ?");
		}
		if (filter.getFileName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
		   // Only the file name uses LIKE; the other fields compare for equality.
		   query.append("file_name like ?");
		}
		if (filter.getRemovalMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("removal_mtlb_id = ?");
		}
		// Lets through only letters, digits, underscores, whitespace, dots and commas, so
		// "file_name desc, hsno" passes while anything containing quotes, parentheses or
		// semicolons is rejected before it reaches the SQL.
		if(orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy != null){
			query.append(" order by "+orderBy);
		}
		// limit and offset are Long values, so concatenation can only produce digits and a
		// possible minus sign.
		if(limit != null){
			query.append(" limit "+limit);
		}
		if(offset != null){
			query.append(" offset "+offset);
		}
		// The connection keeps whatever auto-commit mode the store gives it, because this method,
		// unlike the wrappers, does not set one.
		Connection con = store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// JDBC parameters are 1-based, and the index advances only for fields that added a
			// placeholder.
			int index = 1;
			if (filter.getHsno() != null) {
					ps.setObject(index, filter.getHsno());
					index++;
				}
			if (filter.getId() != null) {
					ps.setObject(index, filter.getId());
					index++;
				}
			if (filter.getFileName() != null) {
					// Puts a backslash before each % and _ so that they match literally; for
					// example "a_b%" becomes "a\_b\%" and is then bound as "%a\_b\%%".
					String escapedPercent = filter.getFileName().replaceAll("%","\\\\%");
					String escapedName = escapedPercent.replaceAll("_","\\\\_");
					ps.setObject(index, any + escapedName + any);
					index++;
				}
			if (filter.getRemovalMtlbId() != null) {
					ps.setObject(index, filter.getRemovalMtlbId());
					index++;
				}
			// The returned result set is discarded and fetched again through getResultSet, which
			// gives the same current result.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				RemovalMtlbAttachmentHistory bean = new RemovalMtlbAttachmentHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setId((Long)rs.getObject("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setRemovalMtlbId((Long)rs.getObject("removal_mtlb_id"));
				beans.add(bean);
			}
			rs.close();
			// Audited with a null row key because a search touches no single row, and on the same
			// connection before it is closed.
			auditInsert(null,con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// try-with-resources on con closes the statement first and then the connection, even
			// when the search or the audit throws.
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

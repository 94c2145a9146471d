/*
 * Reads and writes rows of the administrative_update_mtlb_attachment table over plain JDBC,
 * mapping each row to an AdministrativeUpdateMtlbAttachment holding id, parent id, file name and
 * content bytes. Most operations come in pairs: a public method that takes a connection from the
 * shared store, turns auto-commit off, calls the connection-taking variant, then commits or rolls
 * back and closes; the variant runs its SQL on a caller-owned connection so several calls can
 * share one transaction. Every insert, delete(bean, con), the deleteById and purgeById wrappers
 * and both filter searches record an audit_log row, but only when the Spring security context
 * yields a user id. Deletes copy the row into a trash table first, while purges remove it
 * outright.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlb;
import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlbAttachment;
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
public class AdministrativeUpdateMtlbAttachmentRepository {

	private static final Logger log = LogManager.getLogger(AdministrativeUpdateMtlbAttachmentRepository.class);
	
	/**
	 * Connection source for every wrapper method and for the two filter searches; it is set only
	 * through setStore, so that must happen before any of them is called.
	 */
	IStore store;

	public void setStore(IStore store) {
		this.store = store;
	}
	
	public IStore getStore() {
		return store;
	}
		
	/**
	 * Returns null when no Authentication is present, and the user id carried by a
	 * BasicAuthenticationToken otherwise. Any other Authentication type ends in a RuntimeException
	 * with no message, and every auditing path calls this, so those paths fail in that case.
	 */
	public Long userId() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) 
			return null;
		
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
			return token.getUserId();
		}
		throw new RuntimeException();
	}
	
	/**
	 * Writes one audit_log row on the caller's connection, so it joins the caller's transaction
	 * and is rolled back with it. It does nothing when con is null, and a SQLException is logged
	 * and rethrown as RuntimeException.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// The guard reads the security context itself rather than testing the userId argument;
		// callers here pass userId() for both, so the two agree.
		if (userId() == null)
			return;

		LocalDateTime date = LocalDateTime.now();
		
		PreparedStatement ps = null;
		if (con!=null) {
			try {
				// Parameters are bound in the column order of this statement: user, action, time,
				// table name, primary key; the search and join methods pass a null primary key.
				ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId);
				ps.setObject(2, actionType);
				ps.setObject(3, date);
				// Fixed table name, so every row written by this repository is tagged with this
				// table regardless of the action.
				ps.setObject(4, "administrative_update_mtlb_attachment");
				ps.setObject(5, row_pk);
				ps.execute();
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps!=null) {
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
	
	/**
	 * Runs the connection variant in one transaction of its own: auto-commit off, commit on
	 * success, rollback plus RuntimeException on SQLException, close in finally. The other
	 * wrappers below repeat this shape. Here insert(bean, con) turns its own SQLExceptions into
	 * RuntimeException, so the rollback branch is reached only by failures of setAutoCommit or
	 * commit; other exceptions pass straight out, and finally still closes the connection.
	 */
	public void insert(AdministrativeUpdateMtlbAttachment bean) {
		Connection con = store.getConnection();
        try {
            // With auto-commit off, the data insert and its audit row become visible together at
            // commit, or not at all after rollback.
            con.setAutoCommit(false);
            insert(bean,con);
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
                // Runs on success and failure alike, so the connection is always given back; a
                // failure to close is only printed.
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }	
	}
	
	/**
	 * Inserts one row and writes a "create" audit entry on the same connection. With a null con it
	 * does nothing at all, not even auditing.
	 */
	public void insert(AdministrativeUpdateMtlbAttachment bean,Connection con) {
		PreparedStatement ps = null;
		if (con!=null) {
			try {

				// A null id lets the database assign the key and report it through RETURNING; a
				// preset id is written as given, so a duplicate id fails in the database and
				// surfaces as RuntimeException.
				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into administrative_update_mtlb_attachment (administrative_update_mtlb_id, file_name, content) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getAdministrativeUpdateMtlbId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getContent());
				} else {
					ps = con.prepareStatement("insert into administrative_update_mtlb_attachment (id, administrative_update_mtlb_id, file_name, content) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getAdministrativeUpdateMtlbId());
					ps.setObject(3, bean.getFileName());
					ps.setObject(4, bean.getContent());
				}
				ps.execute();
				// The short-circuit on getId() == null means the result set is only read for the
				// RETURNING form; for the preset-id form it is never dereferenced.
				ResultSet rs = ps.getResultSet();
				// Copies the generated key back into the bean, so after the call bean.getId()
				// holds the new row's id, e.g. 42 if the database assigned 42.
				if (bean.getId() == null && rs.next())
					bean.setId(rs.getLong(1));
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps!=null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs after the statement is closed and needs a non-null id, either preset or filled
			// in above; longValue() would throw on null.
			auditInsert(bean.getId().longValue(),con,userId(), "create");
		}	
	}
	
	/**
	 * Same transaction wrapper as insert, delegating to insertWithBlobs(bean, con).
	 */
	public void insertWithBlobs(AdministrativeUpdateMtlbAttachment bean) {
		Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            insertWithBlobs(bean,con);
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
	 * Issues the same statements as insert(bean, con), content bytes included, and likewise fills
	 * in a generated id and writes a "create" audit row.
	 */
	public void insertWithBlobs(AdministrativeUpdateMtlbAttachment bean,Connection con) {
		PreparedStatement ps = null;
		if (con!=null) {
			try {

				if (bean.getId() == null) {
					ps = con.prepareStatement("insert into administrative_update_mtlb_attachment (administrative_update_mtlb_id, file_name, content) values (?,?,?) RETURNING id");
					ps.setObject(1, bean.getAdministrativeUpdateMtlbId());
					ps.setObject(2, bean.getFileName());
					ps.setObject(3, bean.getContent());
				} else {
					ps = con.prepareStatement("insert into administrative_update_mtlb_attachment (id, administrative_update_mtlb_id, file_name, content) values (?,?,?,?)");
					ps.setObject(1, bean.getId());
					ps.setObject(2, bean.getAdministrativeUpdateMtlbId());
					ps.setObject(3, bean.getFileName());
					ps.setObject(4, bean.getContent());
				}
				ps.execute();
				ResultSet rs = ps.getResultSet();
				if (bean.getId() == null && rs.next())
					bean.setId(rs.getLong(1));
			} catch (SQLException e) {
				log.error("insert failed", e);
				throw new RuntimeException(e);
			} finally {
				if (ps!=null) {
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement", e);
						throw new RuntimeException(e);
					}
				}
			}
			auditInsert(bean.getId().longValue(),con,userId(), "create");
		}	
	}

	
	/**
	 * Runs save(bean, con) in its own transaction; since that only inserts, calling this for a
	 * bean whose id already exists in the table fails as a duplicate insert.
	 */
	public void save(AdministrativeUpdateMtlbAttachment bean) {
		Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            save(bean,con);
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
	
	public void save(AdministrativeUpdateMtlbAttachment bean, Connection con) throws SQLException {
		// No update path: save is an insert, with the id and audit handling of insert(bean, con).
		insert(bean,con);
	}

	
	/**
	 * Runs delete(bean, con) in its own transaction, so the trash copy, the delete and the audit
	 * row commit together; exactly one audit row is written.
	 */
	public void delete(AdministrativeUpdateMtlbAttachment bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            delete(bean,con);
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
	 * Moves the row to the trash table, then logs a "delete" audit row for the bean's id.
	 */
	public void delete(AdministrativeUpdateMtlbAttachment bean, Connection con) {
		Long id = bean.getId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}
	
	/**
	 * Deletes by id and audits in one transaction. The audit runs after the delete, and id must be
	 * non-null because longValue() unboxes it.
	 */
	public void deleteById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            deleteById(id, con);
    		auditInsert(id.longValue(),con,userId(), "delete");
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
	 * Does not audit by itself; both callers shown here add the "delete" audit row. A null id
	 * turns into "id=null", which SQL never treats as true, so nothing is copied or deleted.
	 */
	public void deleteById(Long id, Connection con) {
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
				// keep a copy of the row in the trash table before removing it
				stmt.executeUpdate("insert into administrative_update_mtlb_attachment_trash (id, administrative_update_mtlb_id, file_name, content) select id, administrative_update_mtlb_id, file_name, content from administrative_update_mtlb_attachment where id="+id);
				// Must follow the copy: the insert-select reads the row from this table, so
				// reversing the two would leave the trash table without it.
				stmt.executeUpdate("delete from administrative_update_mtlb_attachment where id="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}	
	}
	

	/**
	 * Purges without any audit row; only the purgeById(id) wrapper audits.
	 */
	public void purge(AdministrativeUpdateMtlbAttachment bean, Connection con) {
		Long id = bean.getId();
		purgeById(id, con);
	}
	
	/**
	 * Removes the row outright and records a "permanent delete" audit row in the same transaction;
	 * id must be non-null for longValue().
	 */
	public void purgeById(Long id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            purgeById(id,con);
    		auditInsert(id.longValue(),con,userId(), "permanent delete");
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
	 * Unlike deleteById(id, con), no copy goes to the trash table first.
	 */
	public void purgeById(Long id, Connection con) {
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from administrative_update_mtlb_attachment where id="+id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}	
	}
		
	/**
	 * Runs batchedQuery(offset, query, batchSize, con) in its own transaction and returns its
	 * list.
	 */
	public List<AdministrativeUpdateMtlbAttachment> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
	    List<AdministrativeUpdateMtlbAttachment> beans = null;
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
        // Falls back to an empty list, so callers never receive null from this method.
        if (beans != null)
            return beans;
        else
            return new ArrayList<AdministrativeUpdateMtlbAttachment>();
	}
	
	/**
	 * Selects rows whose batch_id lies in the half-open range [offset, offset + batchSize),
	 * optionally narrowed by a raw SQL condition. Returns an empty list when con is null.
	 */
	public List<AdministrativeUpdateMtlbAttachment> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
			    String sqlQuery;
			    // For offset 100 and batchSize 50 the condition is batch_id>=100 and batch_id<150,
			    // so consecutive calls with offsets 0, 50, 100 cover disjoint ranges.
			    if (query == null)
				    sqlQuery = "select * from administrative_update_mtlb_attachment where batch_id>="+offset + " and batch_id<"+(offset+batchSize);
			    else
				    sqlQuery = "select * from administrative_update_mtlb_attachment where batch_id>="+offset + " and batch_id<"+(offset+batchSize) + " and " + query;
				ResultSet rs = stmt.executeQuery(sqlQuery);
				// batch_id is used only for filtering and is not copied into the bean.
				while (rs.next()) {
						AdministrativeUpdateMtlbAttachment bean = new AdministrativeUpdateMtlbAttachment();
						bean.setId(rs.getLong("id"));
						bean.setFileName(rs.getString("file_name"));
						bean.setContent(rs.getBytes("content"));
						// getObject with a Long cast keeps SQL NULL as null, where getLong would
						// return 0.
						bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
						beans.add(bean);
				}	
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
        return beans;
	}


	/**
	 * Runs find(where, con) in its own transaction and returns its list.
	 */
	public List<AdministrativeUpdateMtlbAttachment> find(String where) {
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
		Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = find(where,con);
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
	
	public List<AdministrativeUpdateMtlbAttachment> find(String where,Connection con) {
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
		if (con!=null) {
			try (Statement stmt = con.createStatement()) {
					// The where text follows "where " verbatim, so it must be a complete,
					// non-empty SQL condition; every column, content included, is loaded.
					ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_attachment where "+where);
					while (rs.next()) {
						AdministrativeUpdateMtlbAttachment bean = new AdministrativeUpdateMtlbAttachment();
						bean.setId(rs.getLong("id"));
						bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
						bean.setFileName(rs.getString("file_name"));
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
	 * Runs findAll(con) in its own transaction and returns every row.
	 */
	public List<AdministrativeUpdateMtlbAttachment> findAll() {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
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
	 * Loads the whole table with content bytes, so memory use grows with the total size of all
	 * attachments.
	 */
	public List<AdministrativeUpdateMtlbAttachment> findAll(Connection con) {
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
		if (con!=null) {
		       PreparedStatement ps = null;
				try {
					ps = con.prepareStatement("select * from administrative_update_mtlb_attachment");
					ResultSet rs = ps.executeQuery();
					while (rs.next()) {
						AdministrativeUpdateMtlbAttachment bean = new AdministrativeUpdateMtlbAttachment();
						bean.setId(rs.getLong("id"));						
						bean.setFileName(rs.getString("file_name"));						
						bean.setContent(rs.getBytes("content"));						
						bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
						beans.add(bean);
					}	
					// The result set is closed explicitly after a full read; on an exception it is
					// left to the statement close in finally.
					rs.close();
				} catch (SQLException e) {
					log.error("loadAll failed", e);
					throw new RuntimeException(e);
				}
				finally {
					if (ps!=null) {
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
	 * Runs findBlobById(id, con) in its own transaction; returns null when no row has that id.
	 */
	public AdministrativeUpdateMtlbAttachment findBlobById(Long id) {
		Connection con = store.getConnection();
		AdministrativeUpdateMtlbAttachment bean = null;
        try {
            con.setAutoCommit(false);
            bean = findBlobById(id,con);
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
	 * Unlike findById, this selects every column, so content is filled; use it when the attachment
	 * bytes are needed. Returns null when con is null or no row matches.
	 */
	public AdministrativeUpdateMtlbAttachment findBlobById(Long id,Connection con) throws SQLException {
		AdministrativeUpdateMtlbAttachment bean = null;
		if (con!=null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb_attachment where id="+id);
			if (rs.next()) {
				bean = new AdministrativeUpdateMtlbAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
			}
		}	
        return bean;
	}


	/**
	 * Runs findById(id, con) in its own transaction; the SQLException this variant can throw
	 * reaches the rollback branch here.
	 */
	public AdministrativeUpdateMtlbAttachment findById(Long id) {
		Connection con = store.getConnection();
		AdministrativeUpdateMtlbAttachment bean = null;
        try {
            con.setAutoCommit(false);
            bean = findById(id,con);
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
	 * Loads id, parent id and file name only; content stays unset on the returned bean. Returns
	 * null when con is null or no row matches.
	 */
	public AdministrativeUpdateMtlbAttachment findById(Long id,Connection con) throws SQLException {
		AdministrativeUpdateMtlbAttachment bean = null;
		if (con!=null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select id, administrative_update_mtlb_id, file_name from administrative_update_mtlb_attachment where id="+id);
			if (rs.next()) {
				bean = new AdministrativeUpdateMtlbAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
			}
		}	
        return bean;
	}

		
	/**
	 * Runs findByFileName(fileName, con) in its own transaction.
	 */
	public List<AdministrativeUpdateMtlbAttachment> findByFileName(String fileName) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
        try {
            con.setAutoCommit(false);
            beans = findByFileName(fileName,con);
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
	 * Returns every row whose file name equals the given one exactly, without content bytes; the
	 * list is empty when con is null or nothing matches.
	 */
	public List<AdministrativeUpdateMtlbAttachment> findByFileName(String fileName,Connection con) throws SQLException {
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
		AdministrativeUpdateMtlbAttachment bean = null;
		if (con!=null) try (Statement stmt = con.createStatement()) {
			// The value produced by QueryUtil.quoteIfNonNull is concatenated straight into the SQL
			// text.
			ResultSet rs = stmt.executeQuery("select id, administrative_update_mtlb_id, file_name from administrative_update_mtlb_attachment where file_name="+QueryUtil.quoteIfNonNull(fileName));
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlbAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
				beans.add(bean);
			}
		}	
        return beans;
	}

		
	/**
	 * Runs findByContent(content, con) in its own transaction.
	 */
	public List<AdministrativeUpdateMtlbAttachment> findByContent(byte[] content) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
        try {
            con.setAutoCommit(false);
            beans = findByContent(content,con);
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
	 * Matches rows whose stored bytes equal the given array and returns them without content.
	 */
	public List<AdministrativeUpdateMtlbAttachment> findByContent(byte[] content,Connection con) throws SQLException {
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
		AdministrativeUpdateMtlbAttachment bean = null;
		if (con!=null) try (PreparedStatement ps = con.prepareStatement("select id, administrative_update_mtlb_id, file_name from administrative_update_mtlb_attachment where content=?")) {
			// The bytes are bound as a parameter rather than written into the SQL text.
			ps.setBytes(1, content);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlbAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
				beans.add(bean);
			}
		}	
        return beans;
	}

			
	/**
	 * Runs findByAdministrativeUpdateMtlbId in its own transaction.
	 */
	public List<AdministrativeUpdateMtlbAttachment> findByAdministrativeUpdateMtlbId(Long administrativeUpdateMtlbId) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
        try {
            con.setAutoCommit(false);
            beans = findByAdministrativeUpdateMtlbId(administrativeUpdateMtlbId,con);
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
	 * Lists the attachments of one parent record, without content bytes.
	 */
	public List<AdministrativeUpdateMtlbAttachment> findByAdministrativeUpdateMtlbId(Long administrativeUpdateMtlbId,Connection con) throws SQLException {
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
		AdministrativeUpdateMtlbAttachment bean = null;
		if (con!=null) try (Statement stmt = con.createStatement()) {
			// A null parent id becomes "= null", which SQL never treats as true, so the list comes
			// back empty rather than listing rows with a NULL parent.
			ResultSet rs = stmt.executeQuery("select id, administrative_update_mtlb_id, file_name from administrative_update_mtlb_attachment where administrative_update_mtlb_id="+administrativeUpdateMtlbId);
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlbAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
				beans.add(bean);
			}
		}	
        return beans;
	}

	
	/**
	 * Starts at -1 so that value is returned if the connection variant yields nothing else; a
	 * failure throws instead.
	 */
	public long count(String where) {
		Connection con = store.getConnection();
		long c = -1;
        try {
            con.setAutoCommit(false);
            c = count(where,con);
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
	 * Counts rows matching a raw, non-empty SQL condition; -1 means no connection or no result
	 * row.
	 */
	public long count(String where, Connection con) {
		if (con!=null) {
			try {
					Statement stmt = con.createStatement();
					try {
						ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb_attachment where "+where);
						if (!rs.next())
							return -1;
						return rs.getLong(1);
					} finally {
						// Closes the statement on both the return and the exception path.
						stmt.close();
					}
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
        return -1;
	}
	
	/**
	 * Runs count(con) in its own transaction and returns the total row count.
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
	 * Counts all rows; -1 only when con is null or no result row comes back.
	 */
	public long count(Connection con) {
		if (con!=null) {
			try {
					Statement stmt = con.createStatement();
					try {
						ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb_attachment");
						if (!rs.next())
							return -1;
						return rs.getLong(1);
					} finally {
						stmt.close();
					}
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
        return -1;
	}
	
	/**
	 * Builds a search from the non-null fields of filter, which itself must be non-null, and loads
	 * matching rows with content. It does not turn auto-commit off; it uses the connection as the
	 * store hands it out and closes it at the end.
	 */
	public List<AdministrativeUpdateMtlbAttachment> buildQuery(AdministrativeUpdateMtlbAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<AdministrativeUpdateMtlbAttachment> beans = new ArrayList<AdministrativeUpdateMtlbAttachment>();
		
		// Wildcard wrapped around the file-name term so it matches anywhere in the name.
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from administrative_update_mtlb_attachment");
		// The first non-null field opens the where clause; each later one is joined with and/or.
		// With every field null there is no where clause and the whole table is read.
		if (filter.getId()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				// and is unboxed here, so a null Boolean throws NullPointerException once a second
				// field is present; with one field it is never read.
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("id = ?");
		}
		if (filter.getFileName()!=null) {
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
		if (filter.getAdministrativeUpdateMtlbId()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("administrative_update_mtlb_id = ?");
		}
		// Checked before any connection is taken: only letters, digits, underscore, whitespace,
		// dots and commas pass, e.g. "file_name desc, id" is accepted and "id; drop" is rejected.
		if (orderBy!=null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy!=null) {
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long, so only their digits reach the SQL text.
		if (limit!=null) {
			query.append(" limit " + limit);
		}
		if (offset!=null) {
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();	
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());	
			// Parameters are bound in the same order the clauses were appended above; adding a
			// filter field means adding it at the same position in both places.
			int i = 1;
			if (filter.getId()!=null) {
				ps.setObject(i, filter.getId()); i++;
			}
			if (filter.getFileName()!=null) {
				// Each % and _ in the filter text gets a backslash in front, so they can be
				// matched as plain characters: "a_b" becomes "a\_b" and is bound as "%a\_b%".
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data+any);	i++;
			}
			if (filter.getAdministrativeUpdateMtlbId()!=null) {
				ps.setObject(i, filter.getAdministrativeUpdateMtlbId());i++;
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				AdministrativeUpdateMtlbAttachment bean = new AdministrativeUpdateMtlbAttachment();
				bean.setId(rs.getLong("id"));
				bean.setFileName(rs.getString("file_name"));
				bean.setContent(rs.getBytes("content"));
				bean.setAdministrativeUpdateMtlbId((Long) rs.getObject("administrative_update_mtlb_id"));
				beans.add(bean);
			}
			rs.close();
			// Records the search with a null row key; it runs on the same connection before it is
			// closed.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			// Exceptions here are rethrown without logging, unlike the connection variants above.
			throw new RuntimeException(e);
		} finally {
			if (ps!=null) {
				try {
				    ps.close();
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}
			try {
				// Closed in finally so the connection goes back even when the query or audit
				// fails.
				con.close();
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * Same filter building and escaping as buildQuery, but left-joins each attachment to its
	 * parent record and returns them as pairs. Attachment content is not selected, so the left
	 * beans carry no bytes.
	 */
	public List<ValueInsensitiveKVPair<AdministrativeUpdateMtlbAttachment,AdministrativeUpdateMtlb>> joinAdministrativeUpdateMtlb(AdministrativeUpdateMtlbAttachment filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<AdministrativeUpdateMtlbAttachment,AdministrativeUpdateMtlb>> pairs = new ArrayList<ValueInsensitiveKVPair<AdministrativeUpdateMtlbAttachment,AdministrativeUpdateMtlb>>();
		
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		// The left join keeps attachments whose parent id matches no parent row; their parent
		// columns come back as NULL.
		query.append("select a.id, a.file_name, a.administrative_update_mtlb_id, b.administrative_update_mtlb_id, b.address, b.jobtitle, b.national_id, b.status from administrative_update_mtlb_attachment a left join administrative_update_mtlb b on a.administrative_update_mtlb_id=b.administrative_update_mtlb_id ");
		if (filter.getId()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.id = ?");
		}
		if (filter.getFileName()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.file_name like ?");
		}	
		if (filter.getAdministrativeUpdateMtlbId()!=null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else {
				if (and)
					query.append(" and ");
				else
					query.append(" or ");
			}
			query.append("a.administrative_update_mtlb_id = ?");
		}
		// administrative_update_mtlb_id exists in both joined tables, so an order-by on it needs
		// the a. or b. prefix, which the dot in the accepted pattern allows.
		if (orderBy!=null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy!=null) {
			query.append(" order by " + orderBy);
		}
		if (limit!=null) {
			query.append(" limit " + limit);
		}
		if (offset!=null) {
			query.append(" offset " + offset);
		}

		Connection con = store.getConnection();	
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());	
			int i = 1;
			if (filter.getId()!=null) {
				ps.setObject(i, filter.getId()); i++;
			}
			if (filter.getFileName()!=null) {
				String str = filter.getFileName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i, any+data+any);	i++;
			}
			if (filter.getAdministrativeUpdateMtlbId()!=null) {
				ps.setObject(i, filter.getAdministrativeUpdateMtlbId());i++;
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				AdministrativeUpdateMtlbAttachment left = new AdministrativeUpdateMtlbAttachment();
				// Columns are read by position, following the select list: 1–3 from the
				// attachment, 4–8 from the parent.
				left.setId(rs.getLong(1));
				left.setFileName(rs.getString(2));
				left.setAdministrativeUpdateMtlbId((Long) rs.getObject(3));
				AdministrativeUpdateMtlb right = null;
				// A NULL in column 4 means no parent row joined, so the pair's value stays null.
				if (rs.getObject(4)!=null) {
					right = new AdministrativeUpdateMtlb();
					right.setAdministrativeUpdateMtlbId(rs.getLong(4));
					right.setAddress(rs.getString(5));
					right.setJobtitle(rs.getString(6));
					right.setNationalId(rs.getString(7));
					// getObject with an Integer cast keeps a NULL status as null rather than 0.
					right.setStatus((Integer) rs.getObject(8));
				}
				pairs.add(new ValueInsensitiveKVPair(left, right));
			}
			rs.close();
			// Logged with the method name as action type and a null row key.
			auditInsert(null, con, userId(), "joinAdministrativeUpdateMtlb");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			if (ps!=null) {
				try {
				    ps.close();
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}
			try {
				con.close();
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return pairs;
	}

}

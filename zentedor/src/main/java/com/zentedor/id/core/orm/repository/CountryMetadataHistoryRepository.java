/*
 * Stores, reads and deletes country_metadata_history rows over plain JDBC, and writes an audit_log
 * row for creates, deletes, permanent deletes and searches. Most operations come in two forms: one
 * that takes a Connection and does the SQL work, and one that takes a connection from the IStore,
 * turns off auto-commit, calls the first form, then commits and closes. Deleting copies the row
 * into country_metadata_history_trash before removing it. Purging removes it without a copy. Audit
 * rows carry the user id taken from the Spring Security context and are only written when an
 * authenticated user is present.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.CountryMetadataHistory;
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
public class CountryMetadataHistoryRepository {
	
	final static private Logger log = LogManager.getLogger(CountryMetadataHistoryRepository.class);
	

    /**
     * Source of connections for every overload that takes no Connection, so it must be set through
     * setStore before any of them is called.
     */
    IStore store;

    public void setStore(IStore store) {
        this.store = store;
    }

    public IStore getStore(){
        return this.store;
    }
    
    /**
     * Reads the current Spring Security authentication: returns null when there is none, and the
     * token's user id for a BasicAuthenticationToken. Any other authentication type throws a
     * RuntimeException, which stops every audited operation that calls it.
     */
    public Long userId() {
    	Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			return null;
		}
		if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken)authentication;
			return token.getUserId();
		} else {
			throw new RuntimeException();
		}
    }
    
    /**
     * Writes one audit_log row on the caller's connection, so it commits or rolls back together
     * with the change it records. It does nothing when con is null, and any SQLException is logged
     * and rethrown as a RuntimeException.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType ) {
    	// The check calls userId() again rather than testing the userId argument, so with no
    	// authentication the audit row is skipped even if a non-null id was passed in.
    	if (userId() == null) {
    		return;
    	}
        LocalDateTime date = LocalDateTime.now();
        
		PreparedStatement ps = null;
        if (con != null) {
            try {
            	// The action time is the local clock at the moment of the call, not a database
            	// timestamp; table_name is fixed to this repository's table.
            	ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1, userId );
            	ps.setObject(2, actionType );
            	ps.setObject(3, date);
            	ps.setObject(4, "country_metadata_history");
				ps.setObject(5, row_pk);
				ps.execute();
            } catch(SQLException e) {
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
	

	// crud
    
    public void insert(CountryMetadataHistory bean) {
    	// Each wrapper follows the same pattern: one connection, auto-commit off, delegate,
    	// commit. Only an SQLException reaches the rollback branch. The Connection overloads wrap
    	// their own failures in RuntimeException, which skips that branch and goes straight to the
    	// finally block that closes the connection.
    	Connection con = this.store.getConnection();
    	try {
        	con.setAutoCommit(false);
        	this.insert(bean, con);
        	con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try{
                con.rollback();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
        	try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
       }
   }
    

    
    /**
     * Inserts the bean, then records a "create" audit row on the same connection; with a null
     * connection nothing is written and no audit happens.
     */
    public void insert(CountryMetadataHistory bean, Connection con) {
    	PreparedStatement ps = null;
        if (con != null) {
			try {
				// With no hsno the database assigns one and the RETURNING clause sends it back;
				// with an hsno set, that explicit key is inserted as given.
				if (bean.getHsno() == null) {
					ps = con.prepareStatement("insert into country_metadata_history (country_name, country_id) values (?,?) RETURNING hsno");
					ps.setObject(1, bean.getCountryName());
					ps.setObject(2, bean.getCountryId());
				} else {
					ps = con.prepareStatement("insert into country_metadata_history (hsno, country_name, country_id) values (?,?,?)");
					ps.setObject(1, bean.getHsno());
					ps.setObject(2, bean.getCountryName());
					ps.setObject(3, bean.getCountryId());
				}
				ps.execute();
				// Only the RETURNING form produces a result set, so the generated key is read back
				// into the bean only in that case.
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
			// The audit call unboxes hsno, so it relies on the key having been set either by the
			// caller or by the row returned above.
			this.auditInsert(bean.getHsno().longValue(), con, this.userId(), "create" );
        }
    }
   

    public void save(CountryMetadataHistory bean) {
    	Connection con = this.store.getConnection();
        try{
        	con.setAutoCommit(false);
        	this.save(bean, con);
        	con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try{
                con.rollback();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
        	try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
       }
    }

    /**
     * Always inserts; there is no update path, so saving a bean whose hsno already exists runs a
     * plain insert with that key.
     */
    public void save(CountryMetadataHistory bean, Connection con) throws SQLException {
    	this.insert(bean, con);
    }
    
    public void delete(CountryMetadataHistory bean) {
    	Connection con = this.store.getConnection();
    	try {
        	con.setAutoCommit(false);
        	this.delete(bean, con);
        	con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try{
                con.rollback();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
        	try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
       }
   }
    
    /**
     * Moves the row to the trash table and audits it as "delete" on the caller's connection. The
     * bean's hsno must be non-null, because it is unboxed for the audit row.
     */
    public void delete(CountryMetadataHistory bean, Connection con) {
    	Long id = bean.getHsno();
    	this.deleteById(id, con);
    	this.auditInsert(id.longValue(), con, this.userId(), "delete" );
   }

	/**
	 * Runs the trash copy, the delete and the audit row in one transaction, so a commit keeps all
	 * three together.
	 */
	public void deleteById(Long id) {
    	Connection con = this.store.getConnection();
    	try {
        	con.setAutoCommit(false);
        	this.deleteById(id, con);
			long pk = id.longValue();
			this.auditInsert(pk, con, this.userId(), "delete" );
        	con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try{
                con.rollback();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
        	try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
       }
	}

	public void deleteById(Long id, Connection con) {
        if (con != null) {
        	try (Statement stmt = con.createStatement()) {
        		// The copy has to run before the delete, or the select would find nothing to copy.
        		// The id is concatenated into the SQL text, so a null id becomes "hsno=null",
        		// which matches no rows.
        		stmt.executeUpdate("insert into country_metadata_history_trash (hsno, country_name, country_id) select hsno, country_name, country_id from country_metadata_history where hsno=" + id);
        		stmt.executeUpdate("delete from country_metadata_history where hsno=" + id);
        	} catch(SQLException e) {
            	log.error("delete failed", e);
            	throw new RuntimeException(e);
            }
        }

	}
	
	/**
	 * Unlike delete, this writes no audit row.
	 */
	public void purge(CountryMetadataHistory bean, Connection con) {
    	Long id = bean.getHsno();
    	this.purgeById(id, con);
   }
	
	/**
	 *  Permanently delete an item from the database
	 * @param id global identifier of the resource
	 */

	public void purgeById(Long id) {
    	Connection con = this.store.getConnection();
    	try {
        	con.setAutoCommit(false);
        	this.purgeById(id, con);
        	long pk = id.longValue();
			// Recorded as "permanent delete" so it can be told apart from a delete that keeps a
			// trash copy.
			this.auditInsert(pk, con, this.userId(), "permanent delete" );
        	con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try{
                con.rollback();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
        	try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
       }
	}

	/**
	 * Deletes the row directly, with no copy to the trash table.
	 */
	public void purgeById(Long id, Connection con) {
        if (con != null) {
        	try (Statement stmt = con.createStatement()) {
        		stmt.executeUpdate("delete from country_metadata_history where hsno=" + id);
        	} catch(SQLException e) {
            	log.error("delete failed", e);
            	throw new RuntimeException(e);
            }
        }

	}
	
	
	/**
	 * Runs batchedQuery in its own transaction and never returns null: a failure throws, and an
	 * empty page gives an empty list.
	 */
	public List<CountryMetadataHistory> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<CountryMetadataHistory> beans = null;
    	Connection con = this.store.getConnection();
    	try {
        	con.setAutoCommit(false);
        	beans = this.batchedQuery(offset, query, batchSize, con);
        	con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try{
                con.rollback();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
        	try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
       }
    	if (beans == null) {
    		return new ArrayList<CountryMetadataHistory>();
    	} else {
    		return beans;
    	}
	}
	
	
	/**
	 * Selects rows whose batch_id lies in the half-open range from offset up to offset+batchSize.
	 * For example, offset 100 and batchSize 50 give "batch_id>=100 and batch_id<150". A non-null
	 * query string is appended as an extra AND condition, as raw SQL.
	 */
	public List<CountryMetadataHistory> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
        if (con != null) {
        	String sqlQuery = null;
        	if (query == null) {
            	sqlQuery = "select * from country_metadata_history" + " where batch_id>=" + offset + " and batch_id<" + (offset+batchSize);
        	} else {
            	sqlQuery = "select * from country_metadata_history" + " where batch_id>=" + offset + " and batch_id<" + (offset+batchSize) + " and " + query;
        	}
        	try (Statement stmt = con.createStatement();
        			ResultSet rs = stmt.executeQuery(sqlQuery)) {
				while (rs.next()) {
					CountryMetadataHistory bean = new CountryMetadataHistory();
						// hsno is read with getLong, which turns SQL NULL into 0. country_id is
						// read through getObject and cast to Long, so a NULL there stays null.
						bean.setHsno(rs.getLong("hsno"));
						bean.setCountryId((Long)rs.getObject("country_id"));
						bean.setCountryName(rs.getString("country_name"));
					beans.add(bean);
				}

        	} catch(SQLException e) {
            	log.error("batchedQuery failed", e);
            	throw new RuntimeException(e);
            }
        }
    	return beans;
	}
	

				

	// query operations
	
	public List<CountryMetadataHistory> find(String where) {
		// The list set up here is replaced by the result of find(where, con); it is only returned
		// as it is if that call is never reached.
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
    	Connection con = this.store.getConnection();
    	try {
        	con.setAutoCommit(false);
        	beans = this.find(where, con);
        	con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try{
                con.rollback();
            }catch(SQLException ex){
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }
        finally {
        	try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
       }
    	return beans;	
	}
	
	/**
	 * The where text is placed after "where " verbatim, so the caller supplies a complete, valid
	 * condition; a null connection gives an empty list.
	 */
	public List<CountryMetadataHistory> find(String where, Connection con) {
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
        if (con != null) {
        	try (Statement stmt = con.createStatement();
        			ResultSet rs = stmt.executeQuery("select * from country_metadata_history where " + where)) {
				while (rs.next()) {
					CountryMetadataHistory bean = new CountryMetadataHistory();
					bean.setHsno(rs.getLong("hsno"));
					bean.setCountryName(rs.getString("country_name"));
					bean.setCountryId((Long)rs.getObject("country_id"));
					beans.add(bean);
				}
        	} catch(SQLException e) {
            	log.error("find where failed", e);
            	throw new RuntimeException(e);
            }
        }
    	return beans;
	}
	
	public List<CountryMetadataHistory> findAll() {
		Connection con = this.store.getConnection();
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
        try {
        	con.setAutoCommit(false);
        	beans = this.findAll(con);
        	con.commit();
        } catch(SQLException e) {
        	e.printStackTrace();
        	try{
        		con.rollback();
        	}catch(SQLException ex){
        		ex.printStackTrace();
        	}
        	throw new RuntimeException(e);
        }
        finally{
        	try {
        		con.close();
        	} catch (SQLException e) {
        		e.printStackTrace();
        	}
        }
    	return beans;
	}
	
	/**
	 * Reads every row with no filter or ordering. The result set is closed explicitly on success,
	 * and the statement is closed in the finally block.
	 */
	public List<CountryMetadataHistory> findAll(Connection con) {
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
    	
    	if (con != null) {
    		PreparedStatement ps = null;
        	try {
				ps = con.prepareStatement("select * from country_metadata_history");
        		ResultSet rs = ps.executeQuery();
        		while (rs.next()) {
        			CountryMetadataHistory bean = new CountryMetadataHistory();
        			bean.setHsno(rs.getLong("hsno"));
					bean.setCountryId((Long) rs.getObject("country_id"));
					bean.setCountryName(rs.getString("country_name"));
        			beans.add(bean);
        		}
        		rs.close();
        	} catch(SQLException e) {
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
	 * Returns null when no row has the given key.
	 */
	public CountryMetadataHistory findByHsno(Long hsno) {
    	Connection con = this.store.getConnection();
    	CountryMetadataHistory bean = null;
        try {
        	con.setAutoCommit(false);
        	bean = this.findByHsno(hsno, con);
        	con.commit();
        } catch(SQLException e) {
        	e.printStackTrace();
        	try{
        		con.rollback();
        	}catch(SQLException ex){
        		ex.printStackTrace();
        	}
        	throw new RuntimeException(e);
        }
        finally{
        	try {
        		con.close();
        	} catch (SQLException e) {
        		e.printStackTrace();
        	}
        }
        return bean;
    }
    
    /**
     * Unlike most Connection overloads, this one lets SQLException propagate, so a failure here
     * does reach the wrapper's rollback branch.
     */
    public CountryMetadataHistory findByHsno(Long hsno, Connection con) throws SQLException {
    	CountryMetadataHistory bean = null;
    	if (con != null) {
    		try (Statement stmt = con.createStatement()) {
    		ResultSet rs = stmt.executeQuery("select * from country_metadata_history where hsno=" + hsno);
    		// Only the first row is read. hsno is the key, so at most one row is expected.
    		if (rs.next()){
    			bean = new CountryMetadataHistory();
    			bean.setHsno(rs.getLong("hsno"));
				bean.setCountryId((Long) rs.getObject("country_id"));
				bean.setCountryName(rs.getString("country_name"));
    		}
    		}
       	}
    	return bean;
    }


	public List<CountryMetadataHistory> findByCountryId(java.lang.Long countryId) {
		Connection con = this.store.getConnection();
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
		try {
			con.setAutoCommit(false);
			beans = this.findByCountryId(countryId, con);
        	con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	/**
	 * Collects every row with the given country_id and lets SQLException propagate to the caller;
	 * with a null countryId the SQL becomes "country_id=null", which matches nothing.
	 */
	public List<CountryMetadataHistory> findByCountryId(Long countryId, Connection con) throws SQLException {
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
		CountryMetadataHistory bean = null;
		if (con != null) {
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from country_metadata_history where country_id=" + countryId)) {
			while (rs.next()) {
				bean = new CountryMetadataHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setCountryId((Long) rs.getObject("country_id"));
				bean.setCountryName(rs.getString("country_name"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}


	public List<CountryMetadataHistory> findByCountryName(java.lang.String countryName) {
		Connection con = this.store.getConnection();
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
		try {
			con.setAutoCommit(false);
			beans = this.findByCountryName(countryName, con);
        	con.commit();
		} catch(SQLException e) {
			e.printStackTrace();
			try{
				con.rollback();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			throw new RuntimeException(e);
		}
		finally{
			try {
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return beans;
	}
	
	public List<CountryMetadataHistory> findByCountryName(String countryName, Connection con) throws SQLException {
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
		CountryMetadataHistory bean = null;
		if (con != null) {
			// The name is passed through QueryUtil.quoteIfNonNull before being joined to the SQL,
			// unlike the numeric lookups, which concatenate the value directly.
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("select * from country_metadata_history where country_name=" + QueryUtil.quoteIfNonNull(countryName))) {
			while (rs.next()) {
				bean = new CountryMetadataHistory();
				bean.setHsno(rs.getLong("hsno"));
				bean.setCountryId((Long) rs.getObject("country_id"));
				bean.setCountryName(rs.getString("country_name"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

	
	
	public long count(String where) {
    	Connection con = this.store.getConnection();
    	// Starts at -1, which is returned if the delegate reports no row.
    	long c = -1;
        try {
        	con.setAutoCommit(false);
        	c = this.count(where, con);
        	con.commit();
        } catch(SQLException e) {
        	e.printStackTrace();
        	try{
        		con.rollback();
        	}catch(SQLException ex){
        		ex.printStackTrace();
        	}
        	throw new RuntimeException(e);
        }
        finally{
        	try {
        		con.close();
        	} catch (SQLException e) {
        		e.printStackTrace();
        	}
        }
        return c;
    }
    
    
    /**
     * Counts rows that match a raw where clause. It returns -1 when the connection is null or the
     * count query returns no row, so callers must tell -1 apart from a real count of 0.
     */
    public long count(String where, Connection con) {
    	if (con != null) {
    		try (Statement stmt = con.createStatement();
    				ResultSet rs = stmt.executeQuery("select count(*) from country_metadata_history where " + where)) {
    			if(!rs.next()) {
                	return -1;
                }else {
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
	
	
	public long count() {
    	long c = -1;
    	Connection con = this.store.getConnection();
    	try {
        	con.setAutoCommit(false);
        	c = this.count(con);
        	con.commit();
        } catch(SQLException e) {
        	e.printStackTrace();
        	try{
        		con.rollback();
        	}catch(SQLException ex){
        		ex.printStackTrace();
        	}
        	throw new RuntimeException(e);
        }
        finally{
        	try {
        		con.close();
        	} catch (SQLException e) {
        		e.printStackTrace();
        	}
        }
        return c;
    }
    
    
    /**
     * Same -1 rules as the filtered count, over the whole table.
     */
    public long count(Connection con) {
    	if (con != null) {
    		try (Statement stmt = con.createStatement();
    				ResultSet rs = stmt.executeQuery("select count(*) from country_metadata_history")) {
    			if(!rs.next()) {
                	return -1;
                }else {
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
	 * Builds a filter query from the non-null fields of filter. The fields are joined with AND
	 * when and is true and with OR when it is false. The filter must be non-null, and and must be
	 * non-null when two or more fields are set, since it is only unboxed for the second and later
	 * conditions. The query runs on a fresh connection, and one "search" audit row is written with
	 * no row key.
	 */
	public List<CountryMetadataHistory> buildQuery (CountryMetadataHistory filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<CountryMetadataHistory> beans = new ArrayList<CountryMetadataHistory>();
		// Wraps the name on both sides so country_name is matched as a substring.
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from country_metadata_history");
		// The clauses are added in the order hsno, country_id, country_name. The binding loop
		// below must keep the same order, or the parameters would bind to the wrong placeholders.
		// For example, hsno=5 and name "a_b" with and=true give "where hsno = ? and country_name
		// like ?".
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
		if (filter.getCountryId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("country_id = ?");
		}
		if (filter.getCountryName() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("country_name like ?");
		}
		// Only letters, digits, underscores, whitespace, dots and commas are allowed, so
		// "country_name desc, hsno" passes while any text containing a quote, a semicolon or a
		// parenthesis is rejected.
		if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if (orderBy != null) {
			query.append(" order by " + orderBy);
		}
		// limit and offset are Long values, so they are appended as plain numbers.
		if (limit != null) {
			query.append(" limit " + limit);
		}
		if (offset != null) {
			query.append(" offset " + offset);
		}
		Connection con = this.store.getConnection();
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(query.toString());
			// The JDBC parameter index is 1-based and goes up once for each bound field, in step
			// with the clauses added above.
			int i = 1;
			if (filter.getHsno() != null) {
				ps.setObject(i, filter.getHsno());
				i++;
			}
			if (filter.getCountryId() != null) {
				ps.setObject(i, filter.getCountryId());
				i++;
			}
			if (filter.getCountryName() != null) {
				// escape LIKE wildcards so the name is matched literally
				String str = filter.getCountryName().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				// The replacements put a backslash before each % and _. "a_b" becomes a\_b and is
				// bound as %a\_b%, so the underscore only matches itself.
				ps.setObject(i, any + data + any);
				i++;
			}


			// Auto-commit is never changed here, so the search and its audit row run in the
			// connection's default commit mode.
			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
				while(rs.next()) {
					CountryMetadataHistory bean = new CountryMetadataHistory();

						bean.setHsno(rs.getLong("hsno"));

						bean.setCountryId((Long)rs.getObject("country_id"));

						bean.setCountryName(rs.getString("country_name"));

					beans.add(bean);
				}
			rs.close();
			// The audit is written only after every row has been read, and it is skipped when no
			// user is authenticated.
			this.auditInsert(null, con, this.userId(), "search" );
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// The nested finally makes sure the connection is closed even when closing the
			// statement throws.
			try {
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			} finally {
				try {
					con.close();
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}

		}
		return beans;
	}
	
}

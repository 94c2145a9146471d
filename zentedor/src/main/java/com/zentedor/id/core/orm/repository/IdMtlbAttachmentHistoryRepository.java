/*
 * Reads and writes rows of the id_mtlb_attachment_history table over JDBC and records writes,
 * deletes and searches in an audit_log table. Most operations come as a pair: a wrapper that takes
 * a connection from the shared store, turns off auto-commit, calls the overload taking a
 * Connection and then commits, and that overload, which can also run inside a caller's own
 * transaction. The store must be set through setStore before any wrapper runs, because each
 * wrapper asks it for a fresh connection and closes it at the end. Audit rows go through the same
 * connection as the change they describe, so they commit or roll back together with it, and they
 * are skipped when the security context holds no authentication. Query results are mapped column
 * by column into IdMtlbAttachmentHistory beans, and several finders leave the content bytes out.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.IdMtlbAttachmentHistory;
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean; the IStore it works through arrives only via setStore, so that setter
 * has to be called before any method here that opens a connection, or store.getConnection() fails
 * on a null field.
 */
@Repository
public class IdMtlbAttachmentHistoryRepository 
{

	  private static final Logger log = LogManager.getLogger(IdMtlbAttachmentHistoryRepository.class);

	  /**
	   * Lower-case column names that buildQuery accepts in an order by clause; they are lower case
	   * because isOrderByClause lowers each column token with Locale.ROOT before the lookup, so
	   * "HSNO" and "hsno" both match.
	   */
	  private static final Set<String> ORDER_COLUMNS = new HashSet<>(Arrays.asList("hsno", "id", "file_name", "content", "id_mtlb_id"));

	  /**
	   * Splits the clause on commas and checks each part on its own: a known column, optionally
	   * followed by asc or desc in any case. Example: "file_name DESC, hsno" gives the parts
	   * "file_name DESC" and "hsno", both pass, so true. "hsno up" fails on the second token,
	   * "hsno asc nulls" fails on having three tokens. An empty string trims to "" and splits to
	   * one empty token, which is not in the set, so false. A trailing comma as in "hsno," is
	   * dropped by String.split, so that passes.
	   */
	  private static boolean isOrderByClause(String orderBy) {
	      for (String part : orderBy.split(",")) {
	          String[] tokens = part.trim().split("\\s+");
	          if (tokens.length < 1 || tokens.length > 2) {
	              return false;
	          }
	          // Only the first token is a column name; lowering it with Locale.ROOT keeps the
	          // match independent of the default locale.
	          if (!ORDER_COLUMNS.contains(tokens[0].toLowerCase(Locale.ROOT))) {
	              return false;
	          }
	          // A second token is allowed only as a sort direction; anything else rejects the
	          // whole clause.
	          if (tokens.length == 2 && !tokens[1].equalsIgnoreCase("asc") && !tokens[1].equalsIgnoreCase("desc")) {
	              return false;
	          }
	      }
	      return true;
	  }

	    /**
	     * Connection source for every wrapper method; it is package-private and has no default, so
	     * it stays null until setStore is called.
	     */
	    IStore store;

	    public void setStore(IStore store) {
	        this.store = store;
	    }
	    public IStore getStore() {
	        return store;
	    }
	    

    /**
     * Reads the user id of the current request from the Spring security context. Returns null when
     * no authentication is present, which makes auditInsert write nothing; throws a bare
     * RuntimeException when the authentication is of any type other than BasicAuthenticationToken,
     * so every write, delete or search that audits fails in that case.
     */
    public Long userId() {
			Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
			if (authentication != null) {
			if (authentication instanceof BasicAuthenticationToken) {
				BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
				return token.getUserId();
				}
			else	{
				// Reached only for a non-null authentication of another type; it carries no
				// message.
				throw new RuntimeException();
				}	 
			} else {
					return null;
				}
		}

			/**
			 * Writes one audit_log row naming this table, the affected primary key, the action and
			 * the current local time. It runs on the caller's connection and never commits, so the
			 * row becomes durable only when the caller commits and disappears on rollback. A null
			 * connection makes it do nothing; a null row_pk is stored as is, which buildQuery
			 * relies on for its "search" entries.
			 */
			public void auditInsert(final Long row_pk, Connection con,  final Long userId, final String actionType) {
				// The gate reads the security context again instead of testing the userId
				// argument, so with no authentication nothing is written even when a user id was
				// passed in.
				if( userId() != null ) {
				final LocalDateTime date = LocalDateTime.now();
				PreparedStatement ps = null;
				if (con != null) {
					try {
						// Bound parameters keep the action text and table name out of the SQL
						// string; setObject with a LocalDateTime relies on a JDBC driver that maps
						// java.time values.
						ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
						ps.setObject(1, userId);
						ps.setObject(2, actionType);
						ps.setObject(3, date);
						ps.setObject(4, "id_mtlb_attachment_history");
						ps.setObject(5, row_pk);
						ps.execute();
					} catch (SQLException e) {
						log.error("insert failed", e);
						// Turning the failure into a RuntimeException makes it propagate through
						// callers that only catch SQLException, so their rollback branches are not
						// taken for it.
						throw new RuntimeException(e);
					} finally {
						if (ps != null) {
							try {
								ps.close();
							} catch (SQLException e1) {
								log.error("error while closing prepared statement", e1);
								throw new RuntimeException(e1); 
							}
						} 
					}
				}
			}
			} 

		/**
		 * Runs insert(bean, con) in its own transaction: auto-commit off, insert plus audit row,
		 * then one commit, and the connection is closed in every case. The SQLException catch only
		 * sees failures of setAutoCommit and commit, since the inner insert wraps its own errors
		 * in RuntimeException; such a RuntimeException passes straight to the finally block, which
		 * closes the connection without an explicit commit or rollback.
		 */
		public void insert(IdMtlbAttachmentHistory bean)  {
            Connection con = store.getConnection();
            try {
                // Without this, the data row and its audit row would each commit on their own, and
                // a failing audit insert could leave an unaudited row behind.
                con.setAutoCommit(false);
                insert(bean, con);
                con.commit();
            } catch (SQLException e) {
                e.printStackTrace();
                try {
                    // Undoes whatever the inner call had written on this connection before
                    // rethrowing as RuntimeException.
                    con.rollback();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }
                throw new RuntimeException(e);
            } finally {
                try {
                    // Closing happens after commit or rollback, so the connection is handed back
                    // with no open work; a failure to close is only printed.
                    con.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
		}

		/**
		 * Inserts one row and then audits it as "create". When the bean has no hsno, the database
		 * generates one and it is written back into the bean, so after this call bean.getHsno() is
		 * set for the audit row and for the caller. A null connection skips both steps silently.
		 */
		public void insert( IdMtlbAttachmentHistory bean ,Connection con) {

				PreparedStatement ps = null;
				if (con != null) {
				try {
					// Two statements because the generated-key path omits hsno from the column
					// list and asks for it back with RETURNING, while a preset hsno is inserted as
					// given.
					if (bean.getHsno() == null) {
						ps = con.prepareStatement( "insert into id_mtlb_attachment_history (file_name, id_mtlb_id, content, id) values (?,?,?,?) RETURNING hsno" );
						ps.setObject(1, bean.getFileName());
						ps.setObject(2, bean.getIdMtlbId());
						ps.setObject(3, bean.getContent());
						ps.setObject(4, bean.getId());
						}
					else {
						ps = con.prepareStatement( "insert into id_mtlb_attachment_history (hsno, file_name, id_mtlb_id, content, id) values (?,?,?,?,?)" );
						ps.setObject(1, bean.getHsno());
						ps.setObject(2, bean.getFileName());
						ps.setObject(3, bean.getIdMtlbId());
						ps.setObject(4, bean.getContent());
						ps.setObject(5, bean.getId());
						}
						ps.execute();
						// Only the RETURNING statement yields a result set; for the other branch
						// getResultSet() gives null, which is why rs is touched only when hsno was
						// null.
						ResultSet rs = ps.getResultSet();
						if( bean.getHsno()==null ) {
							if( rs.next() ) {
								// Copies the generated key into the bean; the audit call below
								// depends on it, since bean.getHsno().longValue() would throw
								// NullPointerException if no key had been set.
								bean.setHsno( rs.getLong(1) );
				}
							} 
                    }  catch (SQLException e) {
                        log.error("insert failed", e);
                        throw new RuntimeException(e);
					} finally {
						if (ps != null) {
							try {
								ps.close();
							} catch (SQLException e1) {
								log.error("error while closing prepared statement", e1);
								throw new RuntimeException(e1); 
							}
						}
					}
					// Runs after the statement is closed and outside the try, so an audit failure
					// surfaces as RuntimeException from auditInsert itself rather than through the
					// insert's catch block.
					auditInsert(bean.getHsno().longValue(), con, userId() , "create");
				}                                        
	    }


	    /**
         * insert including the content blob
         * @param bean the row to insert
         */
		public void insertWithBlobs(IdMtlbAttachmentHistory bean)  {
            // Same transaction handling as insert(bean): one connection, auto-commit off, commit
            // after the inner call, close in the finally block.
            Connection con = store.getConnection();
            try {
                con.setAutoCommit(false);
                insertWithBlobs(bean, con);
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
		 * Binds the same columns in the same order as insert(bean, con), content included, so both
		 * methods produce the same row, the same hsno write-back and the same "create" audit
		 * entry.
		 */
		public void insertWithBlobs( IdMtlbAttachmentHistory bean ,Connection con) {

				PreparedStatement ps = null;
				if (con != null) {
				try {
					if (bean.getHsno() == null) {
						ps = con.prepareStatement( "insert into id_mtlb_attachment_history (file_name, id_mtlb_id, content, id) values (?,?,?,?) RETURNING hsno" );
						ps.setObject(1, bean.getFileName());
						ps.setObject(2, bean.getIdMtlbId());
						ps.setObject(3, bean.getContent());
						ps.setObject(4, bean.getId());
					}
					else {
						ps = con.prepareStatement( "insert into id_mtlb_attachment_history (hsno, file_name, id_mtlb_id, content, id) values (?,?,?,?,?)" );
						ps.setObject(1, bean.getHsno());
						ps.setObject(2, bean.getFileName());
						ps.setObject(3, bean.getIdMtlbId());
						ps.setObject(4, bean.getContent());
						ps.setObject(5, bean.getId());
					}
					ps.execute();
					// As in insert, a result set exists only for the RETURNING form, so it is read
					// only when hsno was null before the call.
					ResultSet rs = ps.getResultSet();
					if( bean.getHsno()==null ) {
						if( rs.next() ) {
							bean.setHsno( rs.getLong(1) );
						}
					}
                }  catch (SQLException e) {
                    log.error("insert failed", e);
                    throw new RuntimeException(e);
                } finally {
                    if (ps != null) {
                        try {
                            ps.close();
                        } catch (SQLException e1) {
                            log.error("error while closing prepared statement", e1);
                            throw new RuntimeException(e1);
                        }
                    }
                }
				auditInsert(bean.getHsno().longValue(), con, userId() , "create");
				}
			}


		/**
		 * Transactional wrapper for save(bean, con); since that method only inserts, this behaves
		 * like insert(bean).
		 */
		public void save(IdMtlbAttachmentHistory bean)  {
            Connection con = store.getConnection();
            try {
                con.setAutoCommit(false);
                save(bean, con);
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
			 * Always inserts: a bean that already has an hsno is inserted with that key rather
			 * than updating an existing row, so saving a loaded bean again collides with its own
			 * primary key if hsno is one.
			 */
			public void save( IdMtlbAttachmentHistory bean ,Connection con)  throws java.sql.SQLException {
				insert(bean,con);
			}

			
			/**
			 * Deletes the bean's row, moving it to the trash table, and audits it, all in one
			 * committed transaction; a RuntimeException from the inner steps bypasses the rollback
			 * branch and only reaches the close.
			 */
			public void delete(IdMtlbAttachmentHistory bean) {
                Connection con = store.getConnection();
                try {
                    con.setAutoCommit(false);
                    delete(bean, con);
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
             * Deletes by the bean's hsno and then writes a "delete" audit row on the same
             * connection. The key is read once into id so that the value audited is exactly the
             * value used in the delete.
             */
            public void delete(IdMtlbAttachmentHistory bean, Connection con) {
            	final Long id = bean.getHsno();
                deleteById( id , con);
                auditInsert(id, con, userId(), "delete");
                }


				/**
				 * Unlike deleteById(id, con), this wrapper adds the "delete" audit row itself
				 * before committing, so callers that need auditing inside their own transaction
				 * should use delete(bean, con) instead.
				 */
				public void deleteById(Long id) {
                Connection con = store.getConnection();
                try {
                    con.setAutoCommit(false);
                    deleteById(id, con);
                    // Unboxing here means a null id throws NullPointerException after the delete
                    // statements have already run; that exception is not a SQLException, so no
                    // commit follows.
                    final Long pk = id.longValue();
                    auditInsert(pk, con, userId(),"delete");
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
         * Moves one row to id_mtlb_attachment_history_trash and then removes it, both on the
         * caller's connection and without an audit row. The id is concatenated into the SQL text;
         * with a null id the condition reads "hsno=null", which matches no row in SQL, so both
         * statements affect nothing. The trash copy lists hsno, file_name, id_mtlb_id and id, so
         * the content column is not carried over.
         */
        public void deleteById(Long id, Connection con) {
            if (con != null) {
                try (Statement stmt = con.createStatement()) {
                    // copy the row into the trash table before removing it
                    stmt.executeUpdate("insert into id_mtlb_attachment_history_trash (hsno, file_name, id_mtlb_id, id) select hsno, file_name, id_mtlb_id, id from id_mtlb_attachment_history where hsno="+id);
                    // Runs after the copy so the row still exists when it is selected; if the copy
                    // fails, the SQLException stops the method before the delete.
                    stmt.executeUpdate("delete from id_mtlb_attachment_history where hsno="+id);
                } catch (SQLException e) {
                    log.error("delete failed",e);
                    throw new RuntimeException(e);
                }
            }
        }

        /**
         * Removes the bean's row permanently, with no trash copy; this path writes no audit row,
         * unlike purgeById(id).
         */
        public void purge( IdMtlbAttachmentHistory bean ,Connection con) {
            final Long id = bean.getHsno();
            purgeById(id,con);
        }

		/**
		 * Permanent delete in its own transaction, audited as "permanent delete" before the commit
		 * so the audit row and the removal succeed or fail together.
		 */
		public void purgeById(Long id) {
            Connection con = store.getConnection();
            try {
                con.setAutoCommit(false);
                purgeById(id, con);
                final Long pk = id.longValue();
                // The action text differs from deleteById's "delete", which is how audit_log
                // separates a trash move from a permanent removal.
                auditInsert(pk, con, userId(),"permanent delete");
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
             * Deletes the row with no trash copy and no audit row; as in deleteById, a null id
             * makes the condition "hsno=null" and removes nothing.
             */
            public void purgeById(Long id, Connection con) {
                if (con != null) {
                    try (Statement stmt = con.createStatement()) {
                        stmt.executeUpdate("delete from id_mtlb_attachment_history where hsno="+id);
                    } catch (SQLException e) {
                        log.error("delete failed",e);
                        throw new RuntimeException(e);
                    }
                }
            }

            /**
             * Transactional wrapper around batchedQuery(offset, query, batchSize, con); the result
             * is never null, an empty list standing for no matches as well as for a missing
             * connection.
             */
            public List<IdMtlbAttachmentHistory> batchedQuery( long offset , String query , long batchSize) throws RuntimeException {
                List<IdMtlbAttachmentHistory> beans = null;
                    Connection con = store.getConnection();
                    try {
                        con.setAutoCommit(false);
                        beans = batchedQuery(offset, query,batchSize, con);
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
                // The inner method always returns a list, so this guard only matters if beans
                // stays null, in which case an empty list is returned.
                if( beans!=null )   {
                    return beans;
                }
                else    {
                    return new ArrayList<>();
                }
            }

            /**
             * Selects the rows whose batch_id lies in the half-open range from offset to offset
             * plus batchSize, optionally narrowed by an extra SQL condition. The condition text is
             * appended as is after " and ", so it must be a complete boolean expression without a
             * leading keyword. A null connection returns an empty list.
             */
            public List<IdMtlbAttachmentHistory> batchedQuery( long offset , String query , long batchSize,Connection con) throws RuntimeException {
                String sqlQuery;
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
                if (con != null) {
                    try {

                        if( query==null )   {
                            // Example: offset 100 and batchSize 50 give "batch_id>=100 and
                            // batch_id<150", so consecutive calls with offsets 0, 50, 100 cover
                            // each batch_id once.
                            sqlQuery = "select * from id_mtlb_attachment_history where batch_id>=" + offset +" and batch_id<" + (offset + batchSize);
                        }
                        else    {
                            // Example: query "id_mtlb_id=7" with the same numbers gives "...
                            // batch_id<150 and id_mtlb_id=7"; operator precedence applies, so an
                            // extra condition containing "or" should be parenthesised by the
                            // caller.
                            sqlQuery = "select * from id_mtlb_attachment_history where batch_id>=" + offset +" and batch_id<" + (offset + batchSize) + " and " + query;
                        }


                        try (Statement stmt = con.createStatement();
                             ResultSet rs = stmt.executeQuery(sqlQuery)) {

                        while (rs.next()) {
                            IdMtlbAttachmentHistory bean = new IdMtlbAttachmentHistory();
                            // getLong yields 0 for a SQL NULL, while the (Long) getObject casts
                            // keep null and expect the driver to return Long for those columns;
                            // the same mapping is repeated in every finder below.
                            bean.setHsno(rs.getLong("hsno"));
                            bean.setId((Long)rs.getObject("id"));
                            bean.setFileName(rs.getString("file_name"));
                            bean.setContent(rs.getBytes("content"));
                            bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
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
             * Runs find(where, con) in its own transaction; the initial empty list is replaced by
             * the inner result.
             */
            public List<IdMtlbAttachmentHistory> find(java.lang.String where) {
                    List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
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

            /**
             * Appends the caller's text directly after "where", so it must be a full condition
             * such as "id=5"; an empty or null string yields invalid SQL and a RuntimeException.
             * All columns are read, content included.
             */
            public List<IdMtlbAttachmentHistory> find( java.lang.String where ,Connection con) {
                    List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
                    if (con != null) {
                    try {
                                try (Statement stmt = con.createStatement();
                                     ResultSet rs = stmt
                                        .executeQuery("select * from id_mtlb_attachment_history where "+where)) {

                                while (rs.next()) {
                                    IdMtlbAttachmentHistory bean = new IdMtlbAttachmentHistory();
                                    bean.setHsno(rs.getLong("hsno"));
                                    bean.setFileName(rs.getString("file_name"));
                                    bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                                    bean.setContent(rs.getBytes("content"));
                                    bean.setId((Long)rs.getObject("id"));
                                    beans.add(bean);
                                    }
                                }
                    } catch (SQLException e) {
                        log.error("find where failed",e);
                        throw new RuntimeException(e);
                    }
                    }
                return beans;
            }


                /**
                 * Loads the whole table, content bytes included, in one transaction.
                 */
                public List<IdMtlbAttachmentHistory> findAll() {
                        Connection con = store.getConnection();
                        List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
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
                 * Full table read through a PreparedStatement with no parameters; the result set
                 * is closed explicitly once all rows are mapped, and the statement in the finally
                 * block.
                 */
                public List<IdMtlbAttachmentHistory> findAll(Connection con) {
                    List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
					if (con != null) {
						PreparedStatement ps = null;
						try {
							ps = con.prepareStatement("select * from id_mtlb_attachment_history");
							// Every row is held in memory together with its content bytes, so the
							// list grows with table size.
							ResultSet rs = ps.executeQuery();
							while (rs.next()) {
	                                IdMtlbAttachmentHistory bean = new IdMtlbAttachmentHistory();
	                                bean.setHsno(rs.getLong("hsno"));
	        						bean.setId((Long)rs.getObject("id"));
	        						bean.setFileName(rs.getString("file_name"));
	        						bean.setContent(rs.getBytes("content"));
	        						bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
									beans.add(bean);
							}
							rs.close();
						} catch (SQLException e) {
							log.error("loadAll failed",e);
							throw new RuntimeException(e); 
						} finally {
							if (ps != null) {
								try {
									ps.close();
								} catch (SQLException e1) {
									log.error("error while closing prepared statement", e1);
									throw new RuntimeException(e1); 
								}
							} 
						}
					}
					return beans;
				}	
            
                /**
                 * Single-row lookup by primary key including the content bytes; returns null when
                 * no row matches.
                 */
                public IdMtlbAttachmentHistory findBlobByHsno(Long hsno) {
                    Connection con = store.getConnection();
                    IdMtlbAttachmentHistory bean = null;
                    try {
                        con.setAutoCommit(false);
                        bean = findBlobByHsno(hsno, con);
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
                 * Uses select *, so unlike findByHsno the bean carries content. The key is
                 * concatenated into the SQL text and a null hsno matches nothing, giving null.
                 * Only the first row is read, which is enough because hsno is the key used for
                 * single-row deletes.
                 */
                public IdMtlbAttachmentHistory findBlobByHsno(Long hsno, Connection con) throws SQLException {
                    IdMtlbAttachmentHistory bean = null;
                    if (con != null) {
					
                    try (Statement stmt = con.createStatement();
                         ResultSet rs = stmt
                            .executeQuery("select * from id_mtlb_attachment_history where hsno="+hsno)) {

                    if (rs.next()) {
                        bean = new IdMtlbAttachmentHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setId((Long)rs.getObject("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setContent(rs.getBytes("content"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                    }
                    }
                }
                return bean;
            }
            
                /**
                 * Transactional wrapper for findByHsno(hsno, con); returns null when the row does
                 * not exist.
                 */
                public IdMtlbAttachmentHistory findByHsno(Long hsno) {
                    Connection con = store.getConnection();
                    IdMtlbAttachmentHistory bean = null;
                    try {
                        con.setAutoCommit(false);
                        bean = findByHsno(hsno, con);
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
                 * Selects only hsno, file_name, id_mtlb_id and id, so the returned bean's content
                 * is left unset; use findBlobByHsno when the bytes are needed.
                 */
                public IdMtlbAttachmentHistory findByHsno(Long hsno, Connection con) throws SQLException {
                    IdMtlbAttachmentHistory bean = null;
                    if (con != null) {
                    try (Statement stmt = con.createStatement();
                         ResultSet rs = stmt
                            .executeQuery("select hsno, file_name, id_mtlb_id, id from id_mtlb_attachment_history where hsno="+hsno)) {

                    if (rs.next()) {
                        bean = new IdMtlbAttachmentHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setId((Long)rs.getObject("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                    }
                    }
                }
                return bean;
            }
                /**
                 * Returns every history row sharing the given id, without content, in its own
                 * transaction.
                 */
                public List<IdMtlbAttachmentHistory> findById(Long id) {
                final Connection con = store.getConnection();
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
                try {
                    con.setAutoCommit(false);
                    beans = findById(id,con);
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
                 * id is not the key here, so all matching rows are collected in a list; an empty
                 * list means no match or no connection.
                 */
                public List<IdMtlbAttachmentHistory> findById(Long id,Connection con) throws SQLException {
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
                IdMtlbAttachmentHistory bean = null;
                if (con != null) {
                    try (Statement stmt = con.createStatement();
                         ResultSet rs = stmt
                            .executeQuery("select hsno, file_name, id_mtlb_id, id from id_mtlb_attachment_history where id="+id)) {

                    while (rs.next()) {
                        bean = new IdMtlbAttachmentHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setId((Long)rs.getObject("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        beans.add(bean);
                    }
                    }
                }
                return beans;
            }
                /**
                 * Exact file name lookup in its own transaction; rows come back without content.
                 */
                public List<IdMtlbAttachmentHistory> findByFileName(String fileName) {
                final Connection con = store.getConnection();
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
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
                 * An exact equality match, unlike buildQuery's substring search on file_name.
                 */
                public List<IdMtlbAttachmentHistory> findByFileName(String fileName,Connection con) throws SQLException {
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
                IdMtlbAttachmentHistory bean = null;
                if (con != null) {
                    // The file name passes through QueryUtil.quoteIfNonNull before it is
                    // concatenated into the condition text.
                    try (Statement stmt = con.createStatement();
                         ResultSet rs = stmt
                            .executeQuery("select hsno, file_name, id_mtlb_id, id from id_mtlb_attachment_history where file_name="+QueryUtil.quoteIfNonNull(fileName))) {

                    while (rs.next()) {
                        bean = new IdMtlbAttachmentHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setId((Long)rs.getObject("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        beans.add(bean);
                    }
                    }
                }
                return beans;
            }
                /**
                 * Finds rows whose stored bytes equal the given array, in its own transaction.
                 */
                public List<IdMtlbAttachmentHistory> findByContent(byte[] content) {
                final Connection con = store.getConnection();
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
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
                 * The only finder that binds its value as a statement parameter instead of
                 * concatenating it, since a byte array cannot be written into the SQL text this
                 * way; returned beans omit content.
                 */
                public List<IdMtlbAttachmentHistory> findByContent(byte[] content,Connection con) throws SQLException {
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
                IdMtlbAttachmentHistory bean = null;
                if (con != null) {
                    // The statement is closed by try-with-resources; rs is left to be closed along
                    // with it.
                    try (PreparedStatement ps = con.prepareStatement("select hsno, file_name, id_mtlb_id, id from id_mtlb_attachment_history where content=?")) {
                    ps.setObject(1, content);
                    ResultSet rs = ps.executeQuery();

                    while (rs.next()) {
                        bean = new IdMtlbAttachmentHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setId((Long)rs.getObject("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        beans.add(bean);
                    }
                    }
                }
                return beans;
            }
                /**
                 * Lists the history rows for one id_mtlb_id, without content, in its own
                 * transaction.
                 */
                public List<IdMtlbAttachmentHistory> findByIdMtlbId(Long idMtlbId) {
                final Connection con = store.getConnection();
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
                try {
                    con.setAutoCommit(false);
                    beans = findByIdMtlbId(idMtlbId,con);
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
                 * Same mapping as findById; a null idMtlbId becomes "id_mtlb_id=null" and returns
                 * an empty list.
                 */
                public List<IdMtlbAttachmentHistory> findByIdMtlbId(Long idMtlbId,Connection con) throws SQLException {
                List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
                IdMtlbAttachmentHistory bean = null;
                if (con != null) {
                    try (Statement stmt = con.createStatement();
                         ResultSet rs = stmt
                            .executeQuery("select hsno, file_name, id_mtlb_id, id from id_mtlb_attachment_history where id_mtlb_id="+idMtlbId)) {

                    while (rs.next()) {
                        bean = new IdMtlbAttachmentHistory();
                        bean.setHsno(rs.getLong("hsno"));
                        bean.setId((Long)rs.getObject("id"));
                        bean.setFileName(rs.getString("file_name"));
                        bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
                        beans.add(bean);
                    }
                    }
                }
                return beans;
            }


				/**
				 * Counts rows matching a caller-supplied condition in its own transaction; -1 is
				 * the starting value and is returned only if the inner call reports it.
				 */
				public long count( java.lang.String where ) {
                
					final Connection con = store.getConnection();
                    // -1 marks "no count obtained", which cannot be mistaken for a real count of
                    // zero.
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
				 * The condition is appended after "where" as is, like in find. A null connection
				 * returns -1.
				 */
				public long count( java.lang.String where ,Connection con) {
					if (con != null) {
					try {
							try (Statement stmt = con.createStatement();
								ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb_attachment_history where "+where)) {
								// A plain count(*) without grouping yields one row in SQL, so this
								// branch is a fallback rather than a normal outcome.
								if( !rs.next() )
									return -1;
							return rs.getLong(1);	
							}
					} catch (SQLException e) {
						log.error("count/where failed",e);
						throw new RuntimeException(e); 
					}
                    }
					return -1;
				}	
				
				/**
				 * Counts all rows of the table in its own transaction.
				 */
				public long count( ) {
                    long c = -1;
                    final Connection con = store.getConnection();
                    try {
                        con.setAutoCommit(false);
                        c = count( con );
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
				 * Same as the filtered count without a where clause; -1 again means no connection
				 * or no row returned.
				 */
				public long count( Connection con ) {
					if (con != null) {
					try (Statement stmt = con.createStatement()) {
							ResultSet rs = stmt.executeQuery("select count(*) from id_mtlb_attachment_history");
							if( !rs.next() )
								return -1;
							return rs.getLong(1);	
					} catch (SQLException e) {
						log.error("count failed",e);
						throw new RuntimeException(e); 
					}
					} 
					return -1;
				}
			
				/**
				 * Builds a filtered, ordered, paged select from the non-null fields of filter,
				 * binds the values in the same order, maps every row with content and audits the
				 * search. Fields hsno, id and id_mtlb_id are matched exactly, file_name as a
				 * substring; content is never a criterion. Example: id 5, file name "a_b", and
				 * false, orderBy "hsno desc", limit 10 give "... where id = ? or file_name like ?
				 * order by hsno desc limit 10" with parameters 5 and "%a\_b%".
				 */
				public List<IdMtlbAttachmentHistory> buildQuery(IdMtlbAttachmentHistory filter, Long limit, Long offset,Boolean and,String orderBy) {
			
					List<IdMtlbAttachmentHistory> beans = new ArrayList<>();
					// Wraps the escaped file name on both sides so the like test matches it
					// anywhere in the stored name.
					String any="%";
					// Tracks whether " where " has been written yet; every later criterion is
					// joined with " and " or " or " instead.
					boolean first = true;
					StringBuffer query = new StringBuffer();
					query.append("select * from id_mtlb_attachment_history");
						
					// The four blocks below must stay in the same order as the binding blocks
					// after prepareStatement, since parameter indexes are assigned by position.
					if( filter.getHsno()!=null ) {
						if( first ) {
							query.append(" where ");
							first = false;
						} else if(and) {
							query.append(" and ");
						}
						else {
							query.append(" or ");
						}
						query.append( "hsno = ?");
					}
					if( filter.getId()!=null ) {
						if( first ) {
							query.append(" where ");
							first = false;
						} else if(and) {
							query.append(" and ");
						}
						else {
							query.append(" or ");
						}
						query.append( "id = ?");
					}
					if( filter.getFileName()!=null ) {
						if( first ) {
							query.append(" where ");
							first = false;
						} else if(and) {
							query.append(" and ");
						}
						else {
							query.append(" or ");
						}
						// Pairs with the escaping further down, which turns % and _ in the given
						// name into literal characters.
						query.append( "file_name like ?");
					}
					if( filter.getIdMtlbId()!=null ) {
						if( first ) {
							query.append(" where ");
							first = false;
						} else if(and) {
							query.append(" and ");
						}
						else {
							query.append(" or ");
						}
						query.append( "id_mtlb_id = ?");
					}
						
					// The clause is checked against ORDER_COLUMNS before being concatenated,
					// because order by text cannot be bound as a parameter.
					if( orderBy != null ) {
						if( !isOrderByClause(orderBy) ) {
							throw new IllegalArgumentException("invalid order by clause");
						}
						query.append(" order by "+orderBy);
					}
						
					// limit and offset are Long values, so their string forms are plain numbers;
					// either may be given without the other.
					if( limit != null )
						query.append(" limit "+limit);
					if( offset != null )
						query.append(" offset "+offset);
						

					// This method manages its connection itself instead of delegating to a
					// Connection overload, and does not change auto-commit, so the audit row
					// commits according to the store's connection setting.
					final Connection con = store.getConnection();
					PreparedStatement ps = null;
					try {
									
						ps = con.prepareStatement(query.toString());
						// Starts at 1 and advances only for non-null fields, mirroring the
						// criteria built above.
						int i=1;

						if( filter.getHsno()!=null ) {
							ps.setObject(i, filter.getHsno());
							i++;
						}
						if( filter.getId()!=null ) {
							ps.setObject(i, filter.getId());
							i++;
						}
						if( filter.getFileName()!=null ) {
								// escape LIKE wildcards in the user-supplied value
								String data = filter.getFileName().replaceAll("%", "\\\\%");
								// Example: "50%_x" becomes "50\%_x" after the first step and
								// "50\%\_x" after this one; in the replacement string a doubled
								// backslash yields one literal backslash before the character.
								data = data.replaceAll("_", "\\\\_");
							// The same file name is bound with surrounding % so the escaped text
							// may appear anywhere in file_name.
							ps.setObject(i, any+data+any);
							i++;
						}
						if( filter.getIdMtlbId()!=null ) {
							ps.setObject(i, filter.getIdMtlbId());
							i++;
						}
									
							ps.executeQuery();
							ResultSet rs = ps.getResultSet();
							while (rs.next()) {
								IdMtlbAttachmentHistory bean = new IdMtlbAttachmentHistory();
								bean.setHsno(rs.getLong("hsno"));
								bean.setId((Long)rs.getObject("id"));
								bean.setFileName(rs.getString("file_name"));
								bean.setContent(rs.getBytes("content"));
								bean.setIdMtlbId((Long)rs.getObject("id_mtlb_id"));
								beans.add(bean);
								}
							rs.close();
							// Runs after the rows are read and records the search with a null
							// row_pk, because a query has no single affected row.
							auditInsert(null, con, userId(), "search");
						} catch (SQLException e) {
							throw new RuntimeException(e); 
						} finally {
							if (con != null) {
								// try-with-resources on the existing final connection closes it
								// after the statement, even when closing the statement throws.
								try (con) {
									if (ps != null)
										ps.close();
								} catch (SQLException e1) {
									throw new RuntimeException(e1); 
								}
								} 
						}
						
					return beans;
				}
		
}

/*
 * Reads and writes rows of the mtlb_status_metadata table over JDBC, and finds statuses through
 * their links from civil_status_mtlb records. Most operations come in pairs: one variant takes a
 * Connection and runs inside the caller's transaction, and a wrapper borrows a connection from the
 * injected IStore, turns auto-commit off, delegates, commits, rolls back on SQLException and
 * closes the connection in finally. Inserts, updates and the deleting wrappers add an audit_log
 * row through auditInsert when the Spring Security context holds a user. Updates first copy the
 * current row to a history table, soft deletes copy it to a trash table, and purges delete
 * outright. The join lookups either return the statuses used by matching records or list those
 * records as key-value pairs filled by column position, and buildQuery assembles a filtered,
 * ordered, paged select whose order-by text is checked against a column whitelist.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.CivilStatusMtlb;
import com.zentedor.id.core.orm.pojo.CountryMetadata;
import com.zentedor.id.core.orm.pojo.MaritalStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
import com.zentedor.id.core.orm.pojo.MtlbTypeMetadata;
import com.zentedor.id.core.orm.pojo.OccupationMetadata;
import com.zentedor.id.core.orm.pojo.VitalRecords;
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
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class MtlbStatusMetadataRepository {
	private static final Logger log = LogManager.getLogger(MtlbStatusMetadataRepository.class);
		/**
		 * Source of connections for every wrapper method and for buildQuery. It is null until
		 * setStore is called, so those methods fail on their first getConnection call if the store
		 * was never set.
		 */
		IStore store;
		
		public void setStore(IStore s) {
			store = s;
		}
		
		public IStore getStore() {
			return store;
		}
		
		/**
		 * Reads the authentication bound to the current thread by Spring Security. No
		 * authentication yields null, which auditInsert takes as "do not audit". A
		 * BasicAuthenticationToken yields its user id. Any other authentication type throws an
		 * unchecked exception with no message, so each write method that audits fails when it runs
		 * under such a login.
		 */
		public Long userId(){		
			Authentication authentication =
			SecurityContextHolder.getContext().getAuthentication();
			
			if (authentication == null){
				return null;
			}else if (authentication instanceof BasicAuthenticationToken){
				BasicAuthenticationToken bat = (BasicAuthenticationToken) authentication;
				return bat.getUserId();
			}
			throw new RuntimeException();
		}
		
		/**
		 * Writes one audit_log row on the caller's connection without committing it, so the entry
		 * becomes durable only with the caller's transaction and is undone by its rollback. The
		 * gate is a fresh userId() lookup, while the value stored is the userId argument; every
		 * caller in this class passes userId(), so the two agree. row_pk may be null, as
		 * buildQuery passes for searches. A null connection writes nothing.
		 */
		public void auditInsert(Long row_pk, Connection con, Long userId, String actionType){
			if (userId() != null){
				// The timestamp comes from the JVM clock in its default time zone at the moment of
				// the call, not from the database.
				LocalDateTime date = LocalDateTime.now();
				PreparedStatement ps = null;
				if (con != null){
					try {
						ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
						ps.setObject(1, userId);
						ps.setObject(2, actionType);
						ps.setObject(3, date);
						// The table name is fixed, so every audit entry written by this class is
						// attributed to mtlb_status_metadata whatever the operation.
						ps.setObject(4, "mtlb_status_metadata");
						ps.setObject(5, row_pk);
						ps.execute();
					}catch (SQLException e) {
						
						// A failed audit insert is logged and rethrown unchecked, which aborts the
						// calling write as well.
						log.error("insert failed",e);
						throw(new RuntimeException(e));
					}finally {
						if (ps != null) {
							try {
								ps.close();
							} catch(SQLException e) {
								log.error("error while closing prepared statement",e);
								throw(new RuntimeException(e));
							}
						}
					}		
				}
			}

		}
		
		/**
		 * Runs insert(bean, con) as one transaction on a fresh connection. The catch sees
		 * SQLExceptions from setAutoCommit and commit. Failures inside insert(bean, con) arrive
		 * already wrapped as RuntimeException and pass straight to the finally block. All the
		 * other wrappers in this class follow this same pattern.
		 */
		public void insert(MtlbStatusMetadata bean) {
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					insert(bean,con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						// Rollback discards every row this transaction wrote, including its
						// audit_log entry, before the original exception is rethrown wrapped.
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Adds one row and its audit entry on the caller's connection without committing. A null
		 * id lets the database assign the key: the RETURNING clause makes the insert produce a
		 * one-row result set holding the new id, which is copied back into the bean so the caller
		 * can read it afterwards. A non-null id is inserted as given, and a duplicate key surfaces
		 * as a RuntimeException. A null connection makes the call do nothing, not even audit.
		 */
		public void insert(MtlbStatusMetadata bean,Connection con) {
			
			PreparedStatement ps = null;
			if (con != null){
				
				try {
					if (bean.getMtlbStatusId() == null){
						ps = con.prepareStatement("insert into mtlb_status_metadata (mtlb_status_name) values (?) RETURNING mtlb_status_id");
						ps.setObject(1, bean.getMtlbStatusName());
					}else{
						ps = con.prepareStatement("insert into mtlb_status_metadata (mtlb_status_id, mtlb_status_name) values (?,?)");
						ps.setObject(1, bean.getMtlbStatusId());
						ps.setObject(2, bean.getMtlbStatusName());
					}
					ps.execute();
					// In the explicit-id branch the statement yields an update count, so
					// getResultSet returns null. The id test comes first in the condition below,
					// and its short circuit keeps rs.next() from running on that null.
					ResultSet rs = ps.getResultSet();
					if ((bean.getMtlbStatusId() == null) &&
							(rs.next()) ){
						// rs.getInt turns the generated key into an int, matching the Integer id
						// the bean holds.
						bean.setMtlbStatusId(rs.getInt(1));
					}
				} catch (java.sql.SQLException e) {
					log.error("insert failed",e);
					throw(new RuntimeException(e));
				}finally {
					if (ps != null) {
						try {
							ps.close();
						} catch(java.sql.SQLException e) {
							log.error("error while closing prepared statement",e);
							throw(new RuntimeException(e));
						}
					}
				}	
			// The cast unboxes the id, so the id must be non-null at this point: either the caller
			// supplied it or the RETURNING branch filled it in above.
			auditInsert((long)bean.getMtlbStatusId(), con, userId(), "create");
			}
		}
		
		/**
		 * Saves the bean in one transaction of its own, choosing between insert and update as
		 * save(bean, con) does.
		 */
		public void save(MtlbStatusMetadata bean) {
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					save(bean,con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Chooses between update and insert by first looking the id up on the same connection. If
		 * id 7 already has a row, the update path runs. A null id makes the lookup build
		 * "mtlb_status_id=null", which matches no row in SQL, so the insert path runs and the
		 * database assigns the key. SQL failures from the lookup propagate unwrapped to the
		 * caller.
		 */
		public void save(MtlbStatusMetadata bean,Connection con) throws SQLException {
			MtlbStatusMetadata pojo = findByMtlbStatusId(bean.getMtlbStatusId() , con);
			if (pojo != null){
				update(bean,con);
			}else{	
				insert(bean,con);
			}
		}
		
		/**
		 * Returns the number of rows the update matched, which is 0 when no row has the bean's id.
		 * The int from update(bean, con) is widened to long.
		 */
		public long update(MtlbStatusMetadata bean) {
			long updated = 0;
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					updated = update(bean,con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}

			}
			return updated;
		}
		
		/**
		 * Snapshots, rewrites and audits one row on the caller's connection. When no row has the
		 * id, the history copy inserts nothing and matched stays 0, yet an "update" audit entry is
		 * still written. The plain Statement is closed by try-with-resources, and the
		 * PreparedStatement is closed in finally.
		 */
		public int update(MtlbStatusMetadata bean,Connection con) {
			int matched = 0;
			PreparedStatement ps = null;
			try (Statement stmt = con.createStatement()){
				// keep a copy of the current row in the history table before changing it
				stmt.executeUpdate("insert into mtlb_status_metadata_history (mtlb_status_id, mtlb_status_name) select mtlb_status_id, mtlb_status_name from mtlb_status_metadata where mtlb_status_id="+bean.getMtlbStatusId());
				ps = con.prepareStatement("update mtlb_status_metadata set mtlb_status_name=? where mtlb_status_id=?");
				// Parameters are bound by index rather than in source order. Index 1 is the name
				// in SET and index 2 is the id in WHERE, which matches the placeholder order in
				// the SQL above.
				ps.setObject(2, bean.getMtlbStatusId());
				ps.setObject(1, bean.getMtlbStatusName());
				// executeUpdate returns the number of rows changed. With mtlb_status_id as the
				// only WHERE column, this is 1 or 0 when ids are unique.
				matched = ps.executeUpdate();
				// The cast unboxes the id. A bean with a null id reaches this line with nothing
				// matched and then fails while unboxing.
				auditInsert((long) bean.getMtlbStatusId(),con,userId(), "update");
			}catch (SQLException e) {
					log.error("update failed",e);
					throw(new RuntimeException(e));
			}finally {
				if (ps != null) {
					try {
						ps.close();
					} catch(SQLException e) {
						log.error("error while closing prepared statement",e);
						throw(new RuntimeException(e));
					}
				}
			}
			return matched;
		}
		
		/**
		 * Deletes the bean's row through delete(bean, con). That call copies the row to the trash
		 * table and records one "delete" audit entry, and all of this is committed together.
		 */
		public void delete(MtlbStatusMetadata bean)  {
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					delete(bean,con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Unlike deleteById(id, con), this variant also audits. Callers that already hold a
		 * connection therefore get the trash copy, the delete and the audit entry in their own
		 * transaction. The id is unboxed for the audit, so a null id fails after deleteById has
		 * matched nothing.
		 */
		public void delete(MtlbStatusMetadata bean, Connection con) {
			Integer id = bean.getMtlbStatusId();
			deleteById(id,con);
			auditInsert((long) id,con,userId(),"delete");
		}
		
		/**
		 * The audit happens here rather than in deleteById(id, con), so the entry joins the same
		 * commit as the trash copy and the delete. Callers of the connection variant must audit
		 * for themselves.
		 */
		public void deleteById(Integer id) {
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					deleteById(id,con);
					// Unboxing the Integer id requires it to be non-null. It is then widened to
					// long and boxed again to match auditInsert's Long parameter.
					Long pk = (long) id;
					auditInsert(pk,con,userId(),"delete");
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Soft delete in two statements on the caller's connection. They commit or roll back
		 * together only while auto-commit is off, as each wrapper here sets it. An id with no row
		 * copies and deletes nothing and raises no error. A null connection makes the call a
		 * no-op.
		 */
		public void deleteById(Integer id, Connection con) {
			if (con != null){
				try (Statement stmt = con.createStatement()){
					// move the row to the trash table before deleting it
					stmt.executeUpdate("insert into mtlb_status_metadata_trash (mtlb_status_id, mtlb_status_name) select mtlb_status_id, mtlb_status_name from mtlb_status_metadata where mtlb_status_id="+id);
					// The copy must run before the delete. In the other order the select would
					// find no row, and the trash table would receive nothing.
					stmt.executeUpdate("delete from mtlb_status_metadata where mtlb_status_id="+id);
				}catch (java.sql.SQLException e) {
					log.error("delete failed",e);
					throw(new RuntimeException(e));

				}
			}
		}
		
		/**
		 * Hard delete by the bean's id on the caller's connection, with no trash copy and no audit
		 * entry. The caller decides whether to audit.
		 */
		public void purge(MtlbStatusMetadata bean, Connection con) {
			Integer id = bean.getMtlbStatusId();
			purgeById(id,con);
		}
		
		/**
		 * Removes the row permanently and records a "permanent delete" audit entry in the same
		 * commit, so a purge that is rolled back leaves no audit trace.
		 */
		public void purgeById(Integer id) {
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					purgeById(id,con);
					Long pk = (long) id;
					auditInsert(pk,con,userId(),"permanent delete");
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Unlike deleteById, this writes no trash copy before deleting. A missing row or a null
		 * connection does nothing.
		 */
		public void purgeById(Integer id, Connection con) {
			if (con != null){
				try (Statement stmt = con.createStatement()){
					stmt.executeUpdate("delete from mtlb_status_metadata where mtlb_status_id="+id);
				}catch (java.sql.SQLException e) {
					log.error("delete failed",e);
					throw(new RuntimeException(e));

				}
			}
		}
		
		/**
		 * Reads one batch in a transaction of its own and returns an empty list, never null, when
		 * no rows match.
		 */
		public List<MtlbStatusMetadata> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
			List<MtlbStatusMetadata> beans = null; 
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					beans = batchedQuery(offset,query,batchSize,con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}
			if (beans != null) return beans;
			else return new ArrayList<MtlbStatusMetadata>();
		}
		
		/**
		 * Selects rows whose batch_id lies in the half-open range [offset, offset + batchSize).
		 * For example, offset 100 with batchSize 50 reads batch_id 100 through 149, and the next
		 * call should pass offset 150. Only the id and name are copied into each bean; batch_id
		 * itself is not read. A null connection returns an empty list.
		 */
		public List<MtlbStatusMetadata> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException{
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try{
				String sqlQuery = null;
				// A non-null query is appended after " and " as raw SQL text, so it must be a
				// complete condition over this table's columns. A top-level OR in it needs
				// parentheses, because AND binds tighter and rows matching the right side of the
				// OR would otherwise come from outside the batch.
				if (query == null)
					sqlQuery = "select * from mtlb_status_metadata where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				else
					sqlQuery = "select * from mtlb_status_metadata where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery(sqlQuery)) {
				while (rs.next()){
					MtlbStatusMetadata bean = new MtlbStatusMetadata();
					bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
					bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
					beans.add(bean);
				}
				}
				} catch (java.sql.SQLException e) {
					log.error("batchedQuery failed",e);
					throw(new RuntimeException(e));
				}
			}
			return beans;
		}
		
		/**
		 * Runs find(where, con) in its own transaction; the returned list is the one built by that
		 * call.
		 */
		public List<MtlbStatusMetadata> find(String where){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					beans = find(where, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}
			return beans;
		}
		
		/**
		 * The where text is appended verbatim after "where ", so it must be a non-empty SQL
		 * condition. An empty string produces a statement ending in "where ", and a null argument
		 * is spliced in as the word null. Each row becomes a bean holding only its id and name, in
		 * whatever order the database returns. A null connection returns an empty list.
		 */
		public List<MtlbStatusMetadata> find(String where, Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select * from mtlb_status_metadata where "+where)){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata(); 
						// getInt maps a SQL NULL id to 0. The same holds for every id read this
						// way in this class.
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));
				}
			}
			return beans;
		}
		
		/**
		 * Returns the id-to-name map built by findAll(con). The map is empty, not null, when the
		 * table has no rows.
		 */
		public HashMap<Integer, String> findAll(){
			Connection con = store.getConnection();
			HashMap<Integer, String> beans = new HashMap<Integer,String>();
			try {
				try {
					con.setAutoCommit(false);
					beans = findAll(con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}

			}
			return beans;
		}
		
		/**
		 * Builds an id-to-name map over the whole table, which suits lookups by id rather than
		 * ordered listing. Keys come from getInt, so a NULL id would land under key 0. If two rows
		 * shared a key, the one read later would overwrite the earlier one. A null connection
		 * returns an empty map.
		 */
		public HashMap<Integer, String> findAll(Connection con){

			HashMap<Integer, String> beans = new HashMap<Integer, String>();
			if (con != null){
				PreparedStatement ps = null;
				try{
					ps = con.prepareStatement("select * from mtlb_status_metadata");
					ResultSet rs = ps.executeQuery();
					while (rs.next()){
						 int val = rs.getInt("mtlb_status_id");
						 String mtlbStatusName = rs.getString("mtlb_status_name");
						 beans.put(val, mtlbStatusName);
					}
					// The result set is closed explicitly only on the success path. On an
					// exception, closing ps in finally releases it too, since JDBC closes a
					// statement's current result set along with the statement.
					rs.close();
				} catch (java.sql.SQLException e) {
					log.error("loadAll failed",e);
					throw(new RuntimeException(e));

				}finally {
					if (ps != null) {
						try {
							ps.close();
						} catch(java.sql.SQLException e) {
							log.error("error while closing prepared statement",e);
							throw(new RuntimeException(e));
						}
					}
				}
			}
			return beans;
		}
		
		/**
		 * Runs the birth-country status lookup in its own transaction.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusBirthcountryFkeyAndCivilStatusStatusFkey(CountryMetadata countryMetadata){
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try { 
				try {
					con.setAutoCommit(false);
					beans = findByCivilStatusBirthcountryFkeyAndCivilStatusStatusFkey(countryMetadata, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
				
			}
			return beans;
		}
		
		/**
		 * Finds the statuses used by civil_status_mtlb records whose birthcountry is the given
		 * country. The three-way join keeps one row per matching record, so a status shared by
		 * three such records appears three times in the list. Only getCountryId of the argument is
		 * read. A null country id yields "country_id=null", which matches nothing.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusBirthcountryFkeyAndCivilStatusStatusFkey(CountryMetadata countryMetadata,Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select a.* from mtlb_status_metadata a, civil_status_mtlb r, country_metadata b where a.mtlb_status_id=r.status and b.country_id=r.birthcountry and b.country_id="+countryMetadata.getCountryId())){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata();
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));

				}
			}	
			return beans;
		}
		
		/**
		 * Runs the birth-country listing in its own transaction. The inner method's SQLException
		 * is caught here and leads to a rollback.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusStatusFkey(Integer id){
			Connection con = store.getConnection();
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
			try {
				try {
					con.setAutoCommit(false);
					pairs = listAllCivilStatusBirthcountryFkeyAndCivilStatusStatusFkey(id, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			} 
			return pairs;
		}
		
		/**
		 * Lists every civil_status_mtlb record with the given status whose birthcountry names a
		 * country, each paired with that country's id and name. Columns are read by position: 1
		 * and 2 are the country, and r.* fills columns 3 to 41 in the table's own column order.
		 * The setter sequence below is therefore tied to that order and shifts if a column is
		 * added to or reordered in civil_status_mtlb. Unlike the find methods, this one neither
		 * checks for a null connection nor catches SQLException.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusStatusFkey(Integer id, Connection con) throws java.sql.SQLException {
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.birthcountry and r.status="+id)) {
			while (rs.next()){
				CountryMetadata countryMetadata = new CountryMetadata();
				countryMetadata.setCountryId(rs.getLong(1));
				countryMetadata.setCountryName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				// A NULL in the first civil_status_mtlb column leaves the pair's key null, while
				// its value still holds the country.
				if (rs.getObject(3) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				// The casts on getObject keep SQL NULL as null, but they rely on the driver
				// returning exactly Integer or Long for these columns. Any other boxed type raises
				// ClassCastException.
				civilStatusMtlb.setGender((Integer) rs.getObject(7));
				// getObject with LocalDate.class asks the driver to convert the date column
				// directly, so no time zone shift can apply.
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				// getBoolean maps SQL NULL to false, so an unknown flag reads the same as a false
				// one. The same holds for the draft and estimated-year flags below.
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
				civilStatusMtlb.setFatherId((Long) rs.getObject(12));
				civilStatusMtlb.setModherId((Long) rs.getObject(13));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
				civilStatusMtlb.setStatus((Integer) rs.getObject(24));

				// Binary columns come back as raw byte arrays, or null when the column is NULL; no
				// decoding happens here.
				civilStatusMtlb.setLeftThumb(rs.getBytes(25));

				civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));

				civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));

				civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));

				civilStatusMtlb.setLeftPinky(rs.getBytes(29));

				civilStatusMtlb.setRightThumb(rs.getBytes(30));

				civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));

				civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));

				civilStatusMtlb.setRightRingFinger(rs.getBytes(33));

				civilStatusMtlb.setRightPinky(rs.getBytes(34));

				civilStatusMtlb.setSignature(rs.getBytes(35));

				civilStatusMtlb.setFace(rs.getBytes(36));
				civilStatusMtlb.setCityAddress(rs.getString(37));
				civilStatusMtlb.setZipCode(rs.getString(38));
				civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
				civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				}
				// The record is the pair's key and the country its value. One pair is added per
				// joined row, so a country linked to several records appears in several pairs.
				ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>(civilStatusMtlb, countryMetadata);
				pairs.add(pair);
			} 
			}
			return pairs;
		}
		/**
		 * Runs the primary-citizenship status lookup in its own transaction.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusStatusFkey(CountryMetadata countryMetadata){
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try { 
				try {
					con.setAutoCommit(false);
					beans = findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusStatusFkey(countryMetadata, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
				
			}
			return beans;
		}
		
		/**
		 * This has the same shape as the birth-country lookup, but the join goes through
		 * primary_citizenship. A status appears once per matching record, and a null country id
		 * matches nothing.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusStatusFkey(CountryMetadata countryMetadata,Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select a.* from mtlb_status_metadata a, civil_status_mtlb r, country_metadata b where a.mtlb_status_id=r.status and b.country_id=r.primary_citizenship and b.country_id="+countryMetadata.getCountryId())){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata();
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));

				}
			}	
			return beans;
		}
		
		/**
		 * Runs the primary-citizenship listing in its own transaction.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusStatusFkey(Integer id){
			Connection con = store.getConnection();
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
			try {
				try {
					con.setAutoCommit(false);
					pairs = listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusStatusFkey(id, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			} 
			return pairs;
		}
		
		/**
		 * Uses the same positional layout as the birth-country listing: country in columns 1 and
		 * 2, record in columns 3 to 41. Only the join column differs, so a column change in
		 * civil_status_mtlb must be mirrored in every listing of this layout.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusStatusFkey(Integer id, Connection con) throws java.sql.SQLException {
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.primary_citizenship and r.status="+id)) {
			while (rs.next()){
				CountryMetadata countryMetadata = new CountryMetadata();
				countryMetadata.setCountryId(rs.getLong(1));
				countryMetadata.setCountryName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				if (rs.getObject(3) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender((Integer) rs.getObject(7));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
				civilStatusMtlb.setFatherId((Long) rs.getObject(12));
				civilStatusMtlb.setModherId((Long) rs.getObject(13));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
				civilStatusMtlb.setStatus((Integer) rs.getObject(24));

				civilStatusMtlb.setLeftThumb(rs.getBytes(25));

				civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));

				civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));

				civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));

				civilStatusMtlb.setLeftPinky(rs.getBytes(29));

				civilStatusMtlb.setRightThumb(rs.getBytes(30));

				civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));

				civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));

				civilStatusMtlb.setRightRingFinger(rs.getBytes(33));

				civilStatusMtlb.setRightPinky(rs.getBytes(34));

				civilStatusMtlb.setSignature(rs.getBytes(35));

				civilStatusMtlb.setFace(rs.getBytes(36));
				civilStatusMtlb.setCityAddress(rs.getString(37));
				civilStatusMtlb.setZipCode(rs.getString(38));
				civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
				civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>(civilStatusMtlb, countryMetadata);
				pairs.add(pair);
			} 
			}
			return pairs;
		}
		/**
		 * Runs the residence-country status lookup in its own transaction.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusStatusFkey(CountryMetadata countryMetadata){
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try { 
				try {
					con.setAutoCommit(false);
					beans = findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusStatusFkey(countryMetadata, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
				
			}
			return beans;
		}
		
		/**
		 * Like the other country lookups, but the join goes through residence_country_id.
		 * Duplicate statuses appear once per matching record.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusStatusFkey(CountryMetadata countryMetadata,Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select a.* from mtlb_status_metadata a, civil_status_mtlb r, country_metadata b where a.mtlb_status_id=r.status and b.country_id=r.residence_country_id and b.country_id="+countryMetadata.getCountryId())){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata();
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));

				}
			}	
			return beans;
		}
		
		/**
		 * Runs the residence-country listing in its own transaction.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusStatusFkey(Integer id){
			Connection con = store.getConnection();
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
			try {
				try {
					con.setAutoCommit(false);
					pairs = listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusStatusFkey(id, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			} 
			return pairs;
		}
		
		/**
		 * Pairs records of the given status with their residence country, joined on
		 * residence_country_id. Column positions match the other country listings.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusStatusFkey(Integer id, Connection con) throws java.sql.SQLException {
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>>();
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.residence_country_id and r.status="+id)) {
			while (rs.next()){
				CountryMetadata countryMetadata = new CountryMetadata();
				countryMetadata.setCountryId(rs.getLong(1));
				countryMetadata.setCountryName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				if (rs.getObject(3) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender((Integer) rs.getObject(7));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
				civilStatusMtlb.setFatherId((Long) rs.getObject(12));
				civilStatusMtlb.setModherId((Long) rs.getObject(13));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
				civilStatusMtlb.setStatus((Integer) rs.getObject(24));

				civilStatusMtlb.setLeftThumb(rs.getBytes(25));

				civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));

				civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));

				civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));

				civilStatusMtlb.setLeftPinky(rs.getBytes(29));

				civilStatusMtlb.setRightThumb(rs.getBytes(30));

				civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));

				civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));

				civilStatusMtlb.setRightRingFinger(rs.getBytes(33));

				civilStatusMtlb.setRightPinky(rs.getBytes(34));

				civilStatusMtlb.setSignature(rs.getBytes(35));

				civilStatusMtlb.setFace(rs.getBytes(36));
				civilStatusMtlb.setCityAddress(rs.getString(37));
				civilStatusMtlb.setZipCode(rs.getString(38));
				civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
				civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, CountryMetadata>(civilStatusMtlb, countryMetadata);
				pairs.add(pair);
			} 
			}
			return pairs;
		}
		/**
		 * Runs the marital-status lookup in its own transaction.
		 */
		public List<MtlbStatusMetadata> findByMaritalStatusMetadata(MaritalStatusMetadata maritalStatusMetadata){
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try { 
				try {
					con.setAutoCommit(false);
					beans = findByMaritalStatusMetadata(maritalStatusMetadata, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
				
			}
			return beans;
		}
		
		/**
		 * Finds the statuses of records whose marital_status_id equals the argument's id, one
		 * entry per matching record. Only getMaritalStatusId of the argument is read.
		 */
		public List<MtlbStatusMetadata> findByMaritalStatusMetadata(MaritalStatusMetadata maritalStatusMetadata,Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select a.* from mtlb_status_metadata a, civil_status_mtlb r, marital_status_metadata b where a.mtlb_status_id=r.status and b.marital_status_id=r.marital_status_id and b.marital_status_id="+maritalStatusMetadata.getMaritalStatusId())){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata();
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));

				}
			}	
			return beans;
		}
		
		/**
		 * Runs the marital-status listing in its own transaction.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllMaritalStatusMetadata(Integer id){
			Connection con = store.getConnection();
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>>();
			try {
				try {
					con.setAutoCommit(false);
					pairs = listAllMaritalStatusMetadata(id, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			} 
			return pairs;
		}

		
		/**
		 * Pairs records of the given status with their marital status. The two leading columns are
		 * marital_status_id and civil_information_name, so the record again spans columns 3 to 41.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> listAllMaritalStatusMetadata(Integer id, Connection con) throws java.sql.SQLException {
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>>();
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.status="+id)) {
			while (rs.next()){
				MaritalStatusMetadata maritalStatusMetadata = new MaritalStatusMetadata();
				maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
				// Column 2 is civil_information_name, which this listing stores as the marital
				// status's display text.
				maritalStatusMetadata.setCivilInformationName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				if (rs.getObject(3) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender((Integer) rs.getObject(7));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
				civilStatusMtlb.setFatherId((Long) rs.getObject(12));
				civilStatusMtlb.setModherId((Long) rs.getObject(13));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
				civilStatusMtlb.setStatus((Integer) rs.getObject(24));

				civilStatusMtlb.setLeftThumb(rs.getBytes(25));

				civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));

				civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));

				civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));

				civilStatusMtlb.setLeftPinky(rs.getBytes(29));

				civilStatusMtlb.setRightThumb(rs.getBytes(30));

				civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));

				civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));

				civilStatusMtlb.setRightRingFinger(rs.getBytes(33));

				civilStatusMtlb.setRightPinky(rs.getBytes(34));

				civilStatusMtlb.setSignature(rs.getBytes(35));

				civilStatusMtlb.setFace(rs.getBytes(36));
				civilStatusMtlb.setCityAddress(rs.getString(37));
				civilStatusMtlb.setZipCode(rs.getString(38));
				civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
				civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MaritalStatusMetadata>(civilStatusMtlb, maritalStatusMetadata);
				pairs.add(pair);
			} 
			}
			return pairs;
		}
				/**
				 * Runs the type lookup in its own transaction.
				 */
				public List<MtlbStatusMetadata> findByMtlbTypeMetadata(MtlbTypeMetadata mtlbTypeMetadata){
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try { 
				try {
					con.setAutoCommit(false);
					beans = findByMtlbTypeMetadata(mtlbTypeMetadata, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
				
			}
			return beans;
		}
		
		/**
		 * Here the join column is application_type: a record counts when its application_type
		 * equals the given type's id. Statuses repeat once per matching record.
		 */
		public List<MtlbStatusMetadata> findByMtlbTypeMetadata(MtlbTypeMetadata mtlbTypeMetadata,Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select a.* from mtlb_status_metadata a, civil_status_mtlb r, mtlb_type_metadata b where a.mtlb_status_id=r.status and b.mtlb_type_id=r.application_type and b.mtlb_type_id="+mtlbTypeMetadata.getMtlbTypeId())){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata();
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));

				}
			}	
			return beans;
		}
		
		/**
		 * Runs the type listing in its own transaction.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllMtlbTypeMetadata(Integer id){
			Connection con = store.getConnection();
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>>();
			try {
				try {
					con.setAutoCommit(false);
					pairs = listAllMtlbTypeMetadata(id, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			} 
			return pairs;
		}

		
		/**
		 * Pairs records of the given status with the type named by their application_type, using
		 * the same positional layout for the record columns 3 to 41.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> listAllMtlbTypeMetadata(Integer id, Connection con) throws java.sql.SQLException {
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbTypeMetadata>>();
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("Select t.mtlb_type_id, t.mtlb_type_name, r.* from mtlb_type_metadata t join civil_status_mtlb r on t.mtlb_type_id=r.application_type and r.status="+id)) {
			while (rs.next()){
				MtlbTypeMetadata mtlbTypeMetadata = new MtlbTypeMetadata();
				// The type id is read with getInt, unlike the Long ids of the other metadata
				// types, matching the Integer that setMtlbTypeId takes here.
				mtlbTypeMetadata.setMtlbTypeId(rs.getInt(1));
				mtlbTypeMetadata.setMtlbTypeName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				if (rs.getObject(3) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender((Integer) rs.getObject(7));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
				civilStatusMtlb.setFatherId((Long) rs.getObject(12));
				civilStatusMtlb.setModherId((Long) rs.getObject(13));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
				civilStatusMtlb.setStatus((Integer) rs.getObject(24));

				civilStatusMtlb.setLeftThumb(rs.getBytes(25));

				civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));

				civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));

				civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));

				civilStatusMtlb.setLeftPinky(rs.getBytes(29));

				civilStatusMtlb.setRightThumb(rs.getBytes(30));

				civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));

				civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));

				civilStatusMtlb.setRightRingFinger(rs.getBytes(33));

				civilStatusMtlb.setRightPinky(rs.getBytes(34));

				civilStatusMtlb.setSignature(rs.getBytes(35));

				civilStatusMtlb.setFace(rs.getBytes(36));
				civilStatusMtlb.setCityAddress(rs.getString(37));
				civilStatusMtlb.setZipCode(rs.getString(38));
				civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
				civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, MtlbTypeMetadata>(civilStatusMtlb, mtlbTypeMetadata);
				pairs.add(pair);
			} 
			}
			return pairs;
		}
				/**
				 * Runs the occupation lookup in its own transaction.
				 */
				public List<MtlbStatusMetadata> findByOccupationMetadata(OccupationMetadata occupationMetadata){
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try { 
				try {
					con.setAutoCommit(false);
					beans = findByOccupationMetadata(occupationMetadata, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
				
			}
			return beans;
		}
		
		/**
		 * Finds the statuses of records whose occupation_id equals the argument's id, one entry
		 * per matching record.
		 */
		public List<MtlbStatusMetadata> findByOccupationMetadata(OccupationMetadata occupationMetadata,Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select a.* from mtlb_status_metadata a, civil_status_mtlb r, occupation_metadata b where a.mtlb_status_id=r.status and b.occupation_id=r.occupation_id and b.occupation_id="+occupationMetadata.getOccupationId())){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata();
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));

				}
			}	
			return beans;
		}
		
		/**
		 * Runs the occupation listing in its own transaction.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllOccupationMetadata(Integer id){
			Connection con = store.getConnection();
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>>();
			try {
				try {
					con.setAutoCommit(false);
					pairs = listAllOccupationMetadata(id, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			} 
			return pairs;
		}

		
		/**
		 * Pairs records of the given status with their occupation, read from columns 1 and 2. The
		 * record fills columns 3 to 41 as in the other metadata listings.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> listAllOccupationMetadata(Integer id, Connection con) throws java.sql.SQLException {
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>>();
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.status="+id)) {
			while (rs.next()){
				OccupationMetadata occupationMetadata = new OccupationMetadata();
				occupationMetadata.setOccupationId(rs.getLong(1));
				occupationMetadata.setOccupationName(rs.getString(2));
				CivilStatusMtlb civilStatusMtlb = null;
				if (rs.getObject(3) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
				civilStatusMtlb.setFirstname(rs.getString(4));
				civilStatusMtlb.setMiddlename(rs.getString(5));
				civilStatusMtlb.setLastname(rs.getString(6));
				civilStatusMtlb.setGender((Integer) rs.getObject(7));
				civilStatusMtlb.setBirthdate(rs.getObject(8, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(11));
				civilStatusMtlb.setFatherId((Long) rs.getObject(12));
				civilStatusMtlb.setModherId((Long) rs.getObject(13));
				civilStatusMtlb.setStreetAddress(rs.getString(14));
				civilStatusMtlb.setPhoneNumber(rs.getString(15));
				civilStatusMtlb.setEmail(rs.getString(16));
				civilStatusMtlb.setNationalId(rs.getString(17));
				civilStatusMtlb.setOccupationId((Long) rs.getObject(18));
				civilStatusMtlb.setNotes(rs.getString(19));
				civilStatusMtlb.setDraft(rs.getBoolean(20));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(21));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(23));
				civilStatusMtlb.setStatus((Integer) rs.getObject(24));

				civilStatusMtlb.setLeftThumb(rs.getBytes(25));

				civilStatusMtlb.setLeftIndexFinger(rs.getBytes(26));

				civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(27));

				civilStatusMtlb.setLeftRingFinger(rs.getBytes(28));

				civilStatusMtlb.setLeftPinky(rs.getBytes(29));

				civilStatusMtlb.setRightThumb(rs.getBytes(30));

				civilStatusMtlb.setRightIndexFinger(rs.getBytes(31));

				civilStatusMtlb.setRightMiddleFinger(rs.getBytes(32));

				civilStatusMtlb.setRightRingFinger(rs.getBytes(33));

				civilStatusMtlb.setRightPinky(rs.getBytes(34));

				civilStatusMtlb.setSignature(rs.getBytes(35));

				civilStatusMtlb.setFace(rs.getBytes(36));
				civilStatusMtlb.setCityAddress(rs.getString(37));
				civilStatusMtlb.setZipCode(rs.getString(38));
				civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(39));
				civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(40));
				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, OccupationMetadata>(civilStatusMtlb, occupationMetadata);
				pairs.add(pair);
			} 
			}
			return pairs;
		}
		/**
		 * Runs the father-link status lookup in its own transaction.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusStatusFkey(VitalRecords vitalRecords){
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try { 
				try {
					con.setAutoCommit(false);
					beans = findByCivilStatusFatherIdFkeyAndCivilStatusStatusFkey(vitalRecords, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
				
			}
			return beans;
		}
		
		/**
		 * Finds the statuses of records whose father_id points at the given vital_records row.
		 * Only getVitalRecordsId of the argument is read.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusStatusFkey(VitalRecords vitalRecords,Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select a.* from mtlb_status_metadata a, civil_status_mtlb r, vital_records b where a.mtlb_status_id=r.status and b.vital_records_id=r.father_id and b.vital_records_id="+vitalRecords.getVitalRecordsId())){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata();
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));

				}
			}	
			return beans;
		}
		
		/**
		 * Runs the father-link listing in its own transaction.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusStatusFkey(Integer id){
			Connection con = store.getConnection();
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>>();
			try {
				try {
					con.setAutoCommit(false);
					pairs = listAllCivilStatusFatherIdFkeyAndCivilStatusStatusFkey(id, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			} 
			return pairs;
		}
		
		/**
		 * Pairs each record of the given status with the vital_records row named by its father_id.
		 * The select lists 22 vital_records columns explicitly, so r.* starts at column 23 and
		 * every record position is 20 higher than in the country listings. For example, the record
		 * id is read at 23, face at 56 and the citizenship CSV at 61.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusStatusFkey(Integer id, Connection con) throws SQLException {
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>>();
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.father_id and r.status="+id)) {
			while (rs.next()){
				VitalRecords vitalRecords = new VitalRecords();
				vitalRecords.setVitalRecordsId(rs.getLong(1));
				vitalRecords.setFirstname(rs.getString(2));
				vitalRecords.setMiddlename(rs.getString(3));
				vitalRecords.setLastname(rs.getString(4));
				vitalRecords.setGender((Integer) rs.getObject(5));
				vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
				vitalRecords.setBirthDayKnown(rs.getBoolean(7));
				vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
				vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
				vitalRecords.setBirthcountry((Long) rs.getObject(10));
				vitalRecords.setFatherId((Long) rs.getObject(11));
				vitalRecords.setMotherId((Long) rs.getObject(12));
				vitalRecords.setAddress(rs.getString(13));
				vitalRecords.setPhoneNumber(rs.getString(14));
				vitalRecords.setEmail(rs.getString(15));
				vitalRecords.setNationalId(rs.getString(16));
				vitalRecords.setOccupationId((Long) rs.getObject(17));
				vitalRecords.setNotes(rs.getString(18));
				vitalRecords.setDraft(rs.getBoolean(19));
				vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
				vitalRecords.setJobtitle(rs.getString(21));
				vitalRecords.setCitizenshipId((Long) rs.getObject(22));
				CivilStatusMtlb civilStatusMtlb = null;
				// Column 23 is the first civil_status_mtlb column. A NULL there leaves the pair's
				// key null while the vital record is still filled.
				if (rs.getObject(23) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
				civilStatusMtlb.setFirstname(rs.getString(24));
				civilStatusMtlb.setMiddlename(rs.getString(25));
				civilStatusMtlb.setLastname(rs.getString(26));
				civilStatusMtlb.setGender((Integer) rs.getObject(27));
				civilStatusMtlb.setBirthdate(rs.getObject(28, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
				civilStatusMtlb.setFatherId((Long) rs.getObject(32));
				civilStatusMtlb.setModherId((Long) rs.getObject(33));
				civilStatusMtlb.setStreetAddress(rs.getString(34));
				civilStatusMtlb.setPhoneNumber(rs.getString(35));
				civilStatusMtlb.setEmail(rs.getString(36));
				civilStatusMtlb.setNationalId(rs.getString(37));
				civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
				civilStatusMtlb.setNotes(rs.getString(39));
				civilStatusMtlb.setDraft(rs.getBoolean(40));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
				civilStatusMtlb.setStatus((Integer) rs.getObject(44));

				civilStatusMtlb.setLeftThumb(rs.getBytes(45));

				civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));

				civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));

				civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));

				civilStatusMtlb.setLeftPinky(rs.getBytes(49));

				civilStatusMtlb.setRightThumb(rs.getBytes(50));

				civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));

				civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));

				civilStatusMtlb.setRightRingFinger(rs.getBytes(53));

				civilStatusMtlb.setRightPinky(rs.getBytes(54));

				civilStatusMtlb.setSignature(rs.getBytes(55));

				civilStatusMtlb.setFace(rs.getBytes(56));
				civilStatusMtlb.setCityAddress(rs.getString(57));
				civilStatusMtlb.setZipCode(rs.getString(58));
				civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
				civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>(civilStatusMtlb, vitalRecords);
				pairs.add(pair);
			} 
			}
			return pairs;
		}
		/**
		 * Runs the mother-link status lookup in its own transaction.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusStatusFkey(VitalRecords vitalRecords){
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try { 
				try {
					con.setAutoCommit(false);
					beans = findByCivilStatusMotherIdFkeyAndCivilStatusStatusFkey(vitalRecords, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			}  finally {
				try {
					
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
				
			}
			return beans;
		}
		
		/**
		 * Like the father lookup, but the join goes through modher_id on civil_status_mtlb.
		 */
		public List<MtlbStatusMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusStatusFkey(VitalRecords vitalRecords,Connection con){
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select a.* from mtlb_status_metadata a, civil_status_mtlb r, vital_records b where a.mtlb_status_id=r.status and b.vital_records_id=r.modher_id and b.vital_records_id="+vitalRecords.getVitalRecordsId())){
					while (rs.next()){
						MtlbStatusMetadata bean = new MtlbStatusMetadata();
						bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
						bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
						beans.add(bean);
					}
				} catch (java.sql.SQLException e) {
					log.error("find where failed",e);
					throw(new RuntimeException(e));

				}
			}	
			return beans;
		}
		
		/**
		 * Runs the mother-link listing in its own transaction.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusStatusFkey(Integer id){
			Connection con = store.getConnection();
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>>();
			try {
				try {
					con.setAutoCommit(false);
					pairs = listAllCivilStatusMotherIdFkeyAndCivilStatusStatusFkey(id, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			} 
			return pairs;
		}
		
		/**
		 * Uses the same 22-column vital_records prefix and record positions 23 to 61 as the father
		 * listing. Only the join column, modher_id, differs.
		 */
		public List<ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusStatusFkey(Integer id, Connection con) throws SQLException {
			List<com.zentedor.datastructures.ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>> pairs = new ArrayList<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>>();
			try (Statement stmt = con.createStatement();
					ResultSet rs = stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.modher_id and r.status="+id)) {
			while (rs.next()){
				VitalRecords vitalRecords = new VitalRecords();
				vitalRecords.setVitalRecordsId(rs.getLong(1));
				vitalRecords.setFirstname(rs.getString(2));
				vitalRecords.setMiddlename(rs.getString(3));
				vitalRecords.setLastname(rs.getString(4));
				vitalRecords.setGender((Integer) rs.getObject(5));
				vitalRecords.setBirthdate(rs.getObject(6, LocalDate.class));
				vitalRecords.setBirthDayKnown(rs.getBoolean(7));
				vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
				vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
				vitalRecords.setBirthcountry((Long) rs.getObject(10));
				vitalRecords.setFatherId((Long) rs.getObject(11));
				vitalRecords.setMotherId((Long) rs.getObject(12));
				vitalRecords.setAddress(rs.getString(13));
				vitalRecords.setPhoneNumber(rs.getString(14));
				vitalRecords.setEmail(rs.getString(15));
				vitalRecords.setNationalId(rs.getString(16));
				vitalRecords.setOccupationId((Long) rs.getObject(17));
				vitalRecords.setNotes(rs.getString(18));
				vitalRecords.setDraft(rs.getBoolean(19));
				vitalRecords.setMaritalStatusId((Long) rs.getObject(20));
				vitalRecords.setJobtitle(rs.getString(21));
				vitalRecords.setCitizenshipId((Long) rs.getObject(22));
				CivilStatusMtlb civilStatusMtlb = null;
				if (rs.getObject(23) != null){
				civilStatusMtlb = new CivilStatusMtlb();
				civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
				civilStatusMtlb.setFirstname(rs.getString(24));
				civilStatusMtlb.setMiddlename(rs.getString(25));
				civilStatusMtlb.setLastname(rs.getString(26));
				civilStatusMtlb.setGender((Integer) rs.getObject(27));
				civilStatusMtlb.setBirthdate(rs.getObject(28, LocalDate.class));
				civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
				civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
				civilStatusMtlb.setBirthcountry((Long) rs.getObject(31));
				civilStatusMtlb.setFatherId((Long) rs.getObject(32));
				civilStatusMtlb.setModherId((Long) rs.getObject(33));
				civilStatusMtlb.setStreetAddress(rs.getString(34));
				civilStatusMtlb.setPhoneNumber(rs.getString(35));
				civilStatusMtlb.setEmail(rs.getString(36));
				civilStatusMtlb.setNationalId(rs.getString(37));
				civilStatusMtlb.setOccupationId((Long) rs.getObject(38));
				civilStatusMtlb.setNotes(rs.getString(39));
				civilStatusMtlb.setDraft(rs.getBoolean(40));
				civilStatusMtlb.setApplicationType((Integer) rs.getObject(41));
				civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
				civilStatusMtlb.setMaritalStatusId((Long) rs.getObject(43));
				civilStatusMtlb.setStatus((Integer) rs.getObject(44));

				civilStatusMtlb.setLeftThumb(rs.getBytes(45));

				civilStatusMtlb.setLeftIndexFinger(rs.getBytes(46));

				civilStatusMtlb.setLeftMiddleFinger(rs.getBytes(47));

				civilStatusMtlb.setLeftRingFinger(rs.getBytes(48));

				civilStatusMtlb.setLeftPinky(rs.getBytes(49));

				civilStatusMtlb.setRightThumb(rs.getBytes(50));

				civilStatusMtlb.setRightIndexFinger(rs.getBytes(51));

				civilStatusMtlb.setRightMiddleFinger(rs.getBytes(52));

				civilStatusMtlb.setRightRingFinger(rs.getBytes(53));

				civilStatusMtlb.setRightPinky(rs.getBytes(54));

				civilStatusMtlb.setSignature(rs.getBytes(55));

				civilStatusMtlb.setFace(rs.getBytes(56));
				civilStatusMtlb.setCityAddress(rs.getString(57));
				civilStatusMtlb.setZipCode(rs.getString(58));
				civilStatusMtlb.setResidenceCountryId((Long) rs.getObject(59));
				civilStatusMtlb.setPrimaryCitizenship((Long) rs.getObject(60));
				civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
				}
				ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords> pair = new ValueInsensitiveKVPair<CivilStatusMtlb, VitalRecords>(civilStatusMtlb, vitalRecords);
				pairs.add(pair);
			} 
			}
			return pairs;
		}
				/**
				 * Returns the row with the given id in its own transaction, or null when none
				 * exists, including when the id is null.
				 */
				public MtlbStatusMetadata findByMtlbStatusId(Integer mtlbStatusId)  {
			Connection con = store.getConnection();
			MtlbStatusMetadata bean = null;
			try {
				try {
					con.setAutoCommit(false);
					bean = findByMtlbStatusId(mtlbStatusId, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}

			}
			return bean;
		}
		
		/**
		 * Reads only the first row of the result. A null id is spliced in as
		 * "mtlb_status_id=null", which matches no row, so save treats such a bean as new. A null
		 * connection also returns null without querying, which callers cannot tell apart from "not
		 * found". SQL failures propagate unwrapped.
		 */
		public MtlbStatusMetadata findByMtlbStatusId(Integer mtlbStatusId, Connection con) throws SQLException {
			MtlbStatusMetadata bean = null;
			if (con != null){

				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select * from mtlb_status_metadata where mtlb_status_id="+mtlbStatusId)) {
				if (rs.next()){
					bean = new MtlbStatusMetadata(); 
					bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
					bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
				}
				}
			}
			return bean;
		}
		/**
		 * Runs the name lookup in its own transaction.
		 */
		public List<MtlbStatusMetadata> findByMtlbStatusName(String mtlbStatusName) {
			Connection con = store.getConnection();
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			try {
				try {
					con.setAutoCommit(false);
					beans = findByMtlbStatusName(mtlbStatusName, con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));

				}
			}  finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}

			}
			return beans;
		}
		
		/**
		 * Matches the name exactly with "=", unlike buildQuery's substring LIKE. The name passes
		 * through QueryUtil.quoteIfNonNull, and the result is spliced into the SQL. Every row with
		 * that name is returned, and the list is empty when there is none or the connection is
		 * null.
		 */
		public List<MtlbStatusMetadata> findByMtlbStatusName(String mtlbStatusName, Connection con) throws SQLException {
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			MtlbStatusMetadata bean = null;
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select * from mtlb_status_metadata where mtlb_status_name="+QueryUtil.quoteIfNonNull(mtlbStatusName))) {
				while (rs.next()){
					bean = new MtlbStatusMetadata(); 
					bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
					bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
					beans.add(bean);
				}
				}
			}
			return beans;
		}
			
		/**
		 * -1 is the starting value and is returned unchanged only if the inner count reports -1.
		 */
		public long count(String where)  {
			Connection con = store.getConnection();
			long c = -1;
			try {
				try {
					con.setAutoCommit(false);
					c = count(where,con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			} finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}

			return c;
		}
		
		/**
		 * The where text follows the same rules as in find(where). Because count(*) without GROUP
		 * BY always yields one row, -1 comes back only for a null connection.
		 */
		public long count(String where,Connection con){
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select count(*) from mtlb_status_metadata where " + where)) {
					if (rs.next()){
						return rs.getLong(1);
					}
				} catch (SQLException e) {
					log.error("count/where failed",e);
					throw(new RuntimeException(e));
				}
			}
			return -1;
		}
		
		/**
		 * Counts all rows in a transaction of its own. -1 stands for "no count", not a size.
		 */
		public long count()  {
			long c = -1;
			Connection con = store.getConnection();
			try {
				try {
					con.setAutoCommit(false);
					c = count(con);
					con.commit();
				} catch (java.sql.SQLException e) {
					e.printStackTrace();
					try {
						con.rollback();
					} catch(java.sql.SQLException ex) {
						ex.printStackTrace();
					}
					throw(new RuntimeException(e));
				}
			} finally {
				try {
					con.close();
				} catch(java.sql.SQLException e) {
					e.printStackTrace();
				}
			}

			return c;
		}
		
		/**
		 * Counts the whole table. It returns -1 only when the connection is null, so callers
		 * should test for that before using the result as a size.
		 */
		public long count(Connection con){
			if (con != null){
				try (Statement stmt = con.createStatement();
						ResultSet rs = stmt.executeQuery("select count(*) from mtlb_status_metadata")) {
					if (rs.next()){
						return rs.getLong(1);
					}
				} catch (SQLException e) {
					log.error("count failed",e);
					throw(new RuntimeException(e));
				}
			}
			return -1;
		}
		
		
		/**
		 * Turns caller text into an order-by list that can name only mtlb_status_id or
		 * mtlb_status_name, each optionally followed by asc or desc; anything else throws
		 * IllegalArgumentException quoting the whole input. For example, " MTLB_STATUS_NAME  DESC
		 * ,mtlb_status_id" becomes "mtlb_status_name desc, mtlb_status_id". An empty string or an
		 * empty inner term, as in "mtlb_status_id,,mtlb_status_name", gives an empty column name
		 * and is rejected. A trailing comma is dropped silently by String.split.
		 */
		private static String orderByClause(String orderBy) {
			StringBuilder clause = new StringBuilder();
			for (String term : orderBy.split(",")) {
				// Splitting on runs of whitespace lets tabs or several spaces separate a column
				// from its direction.
				String[] parts = term.trim().split("\\s+");
				// Three or more words, such as "mtlb_status_id desc nulls last", are rejected, so
				// NULLS FIRST or NULLS LAST cannot be requested.
				if (parts.length > 2) {
					throw new IllegalArgumentException("invalid order by: " + orderBy);
				}
				String column = parts[0].toLowerCase();
				if (!column.equals("mtlb_status_id") && !column.equals("mtlb_status_name")) {
					throw new IllegalArgumentException("invalid order by: " + orderBy);
				}
				// The clause is built only from the validated, lower-cased column and direction,
				// never from the caller's raw term, with a comma before every term after the
				// first.
				clause.append(clause.length() > 0 ? ", " : "").append(column);
				if (parts.length == 2) {
					String direction = parts[1].toLowerCase();
					if (!direction.equals("asc") && !direction.equals("desc")) {
						throw new IllegalArgumentException("invalid order by: " + orderBy);
					}
					clause.append(" ").append(direction);
				}
			}
			return clause.toString();
		}
		
		/**
		 * Runs a filtered, optionally ordered and paged select on its own connection, then records
		 * a "search" audit entry with no row key. filter must be non-null, and each non-null field
		 * adds one condition. With neither field set, all rows qualify. For example, id 3, name
		 * "a_b", and=false, orderBy "mtlb_status_name desc", limit 10 and offset 20 build "...
		 * where mtlb_status_id = ? or mtlb_status_name like ? order by mtlb_status_name desc limit
		 * 10 offset 20".
		 */
		public List<MtlbStatusMetadata> buildQuery(MtlbStatusMetadata filter, Long limit, Long offset, Boolean and, String orderBy) {
			List<MtlbStatusMetadata> beans = new ArrayList<MtlbStatusMetadata>();
			String any = "%";
			boolean first = true;
			StringBuffer query = new StringBuffer();
			query.append("select * from mtlb_status_metadata");
			// When present, the id placeholder is always parameter 1, and the name placeholder
			// follows it. The binding block below repeats these same null tests in the same order,
			// so the indices line up.
			if (filter.getMtlbStatusId() != null){
				// first puts " where " before the first condition. A second condition is joined
				// with " and " or " or " according to the and flag, which is unboxed only then;
				// and may therefore be null unless both fields are set.
				if (first) {query.append(" where "); first=false;}
				else if (and) query.append(" and ");
				else query.append(" or ");
				query.append("mtlb_status_id = ?");
			}
			if (filter.getMtlbStatusName() != null){
				if (first) {query.append(" where "); first=false;}
				else if (and) query.append(" and ");
				else query.append(" or ");
				// LIKE with % added on both sides at binding time makes the name match as a
				// substring, so "act" finds both "active" and "inactive".
				query.append("mtlb_status_name like ?");
			}
			if (orderBy != null){
				// orderBy is validated by orderByClause before it reaches the SQL. A bad value
				// throws IllegalArgumentException before any connection is taken.
				query.append(" order by "+ orderByClause(orderBy));
			}
			// limit and offset are Long values appended as decimal text, and either may be given
			// alone.
			if (limit != null){
				query.append(" limit "+ limit);
			}
			if (offset != null){
				query.append(" offset "+ offset);
			}
			// The connection's auto-commit setting is left as the store supplies it, so whether
			// the "search" audit row is committed depends on that setting.
			Connection con = store.getConnection();
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement(query.toString());
				int i = 1;
				if (filter.getMtlbStatusId() != null){
					ps.setObject(i,filter.getMtlbStatusId());
					i++;
				}
				if (filter.getMtlbStatusName() != null){
					// escape LIKE wildcards so the name is matched literally as a substring
					String str = filter.getMtlbStatusName().replaceAll("%","\\\\%");
					String data = str.replaceAll("_","\\\\_");
					// For the name "50%_off" the bound value is "%50\%\_off%": each % and _ gains
					// a backslash before the outer % wildcards are added.
					ps.setObject(i, any+data+any);
					i++;
				}
				ps.executeQuery();
				// getResultSet returns the result of the executeQuery call above, which is
				// otherwise discarded.
				ResultSet rs = ps.getResultSet();
				while (rs.next()){
					MtlbStatusMetadata bean = new MtlbStatusMetadata();
					bean.setMtlbStatusId(rs.getInt("mtlb_status_id"));
					bean.setMtlbStatusName(rs.getString("mtlb_status_name"));
					beans.add(bean);
				}
				// The result set is closed before the audit insert runs on the same connection.
				rs.close();
				// The search is audited only after all rows are read. If the audit throws, the
				// rows already read are not returned.
				auditInsert(null,con,userId(),"search");
			}catch(java.sql.SQLException e){
				// Unlike the other methods, this one rethrows SQL failures without logging them
				// first.
				throw(new RuntimeException(e));
			}finally {
				// try (con) closes the connection after the prepared statement, whether or not the
				// search succeeded. A close failure is rethrown unchecked.
				try (con) {
					if (ps != null){
						ps.close();
					}
				}catch(java.sql.SQLException e){
					throw(new RuntimeException(e));
				}
		    }
			return beans;
		}

			
			
}

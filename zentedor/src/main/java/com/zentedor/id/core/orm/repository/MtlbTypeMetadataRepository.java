/*
 * Reads and writes rows of the mtlb_type_metadata table, each an integer id and a name, over JDBC.
 * It also answers lookups that join civil_status_mtlb to that table and to country, marital
 * status, status, occupation and vital records tables. Most operations come as two overloads: one
 * takes a connection from the injected store, turns off auto-commit, delegates to the overload
 * that takes a Connection, commits, rolls back on SQLException and closes; the Connection overload
 * lets a caller run several steps in one transaction. Writes keep side tables: update first copies
 * the current row into a history table, deleteById copies it into a trash table before deleting,
 * and auditInsert adds an audit_log row whenever the security context holds a user. Reads map each
 * result row into a fresh bean or into a pair of a civil status record and its related record,
 * while buildQuery assembles a filtered, ordered and paged query with bound parameters.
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

/**
 * Spring repository component holding no state besides the logger and the store, so every call
 * works only through the connection it is given or the one it takes from the store.
 */
@Repository
public class MtlbTypeMetadataRepository{
	/**
	 * Shared logger used by the Connection overloads and auditInsert just before they rethrow; the
	 * store-based wrappers print stack traces instead of logging.
	 */
	private static final Logger log=LogManager.getLogger(MtlbTypeMetadataRepository.class);
	
	/**
	 * Connection source for every overload without a Connection parameter; each such call takes
	 * its own connection and closes it before returning, so no connection is held between calls.
	 * It is set only through setStore, as the constructor leaves it null.
	 */
	IStore store;

	/**
	 * Leaves store null, so setStore has to run before any wrapper, each of which calls
	 * store.getConnection() as its first step.
	 */
	public MtlbTypeMetadataRepository(){
	}

    /**
     * Injection point for the connection source; a replacement affects only calls that start
     * afterwards, since each wrapper reads the field once at its start.
     */
    public void setStore(IStore store) {
        this.store = store;
    }

    public IStore getStore() {
        return store;
    }

	/**
	 * Finds the acting user from the Spring Security context of the current thread: null when
	 * nothing is authenticated, the token's user id for a BasicAuthenticationToken. auditInsert
	 * uses the null result to skip auditing, and the write methods call this again to supply the
	 * id they store.
	 */
	public Long userId(){
        Authentication authentication=SecurityContextHolder.getContext().getAuthentication();
        if(authentication==null) {
            return null;
        } else if(authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken token=(BasicAuthenticationToken)authentication;
            return token.getUserId();
        } else {
            // Any other Authentication type is rejected with an unchecked exception carrying no
            // message; every path that writes an audit row calls userId() first, so under such an
            // authentication those paths throw instead of completing.
            throw new RuntimeException();
        }
	}

	/**
	 * Appends one audit_log row naming this table, the row key, the action and the current time.
	 * The gate tests userId() from the security context, not the userId argument: with no
	 * authentication nothing is written even if an id is passed, and otherwise the argument is
	 * stored as given. It writes on the caller's connection without committing, so the row is kept
	 * or rolled back with the caller's transaction.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType){
        if(userId()==null) {
            return;
        }
		// Taken from the JVM default time zone and stored without an offset.
		LocalDateTime date=LocalDateTime.now();
		PreparedStatement ps=null;
		try {
			// A null connection makes the call a no-op rather than an error, matching the other
			// Connection overloads that check for null.
			if(con!=null){
				ps=con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
				ps.setObject(1,userId);
				ps.setObject(2,actionType);
				ps.setObject(3,date);
				// The table name is fixed, so audit rows written here always point at
				// mtlb_type_metadata, even when the operation joined other tables.
				ps.setObject(4,"mtlb_type_metadata");
				ps.setObject(5,row_pk);
				ps.execute();
			}
		} catch (SQLException e) {
			log.error("insert failed",e);
			throw new RuntimeException(e);
		} finally {
			if(ps!=null){
				try {
					ps.close();
				} catch (SQLException e) {
					log.error("error while closing prepared statement",e);
					throw new RuntimeException(e);
				}
			}
		}		
	}


	/**
	 * Runs insert(bean, con) in its own transaction on a fresh store connection. Only a checked
	 * SQLException from setAutoCommit or commit reaches the rollback branch, because the
	 * Connection overload converts its own SQL failures into RuntimeException; those pass straight
	 * out, and the finally block closes the connection without committing.
	 */
	public void insert(MtlbTypeMetadata bean){
		Connection con=store.getConnection();
		try {
			// With auto-commit off, the table insert and its audit row sit in one transaction, so
			// commit publishes both or neither.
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
				con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inserts one row and then its audit record on the caller's connection, leaving the commit to
	 * the caller. When the bean has no id the database assigns one and it is written back into the
	 * bean, so after a successful call the bean carries the key that was stored. A null connection
	 * does nothing, not even auditing.
	 */
	public void insert(MtlbTypeMetadata bean,Connection con){
		PreparedStatement ps=null;
		if(con!=null){
			try {
				// A null id selects the generated-key path, which relies on the database accepting
				// an INSERT with a RETURNING clause; a non-null id is inserted exactly as
				// supplied.
				if(bean.getMtlbTypeId()==null){
					ps=con.prepareStatement("insert into mtlb_type_metadata (mtlb_type_name) values (?) RETURNING mtlb_type_id");
					ps.setObject(1,bean.getMtlbTypeName());
				} else {
					ps=con.prepareStatement("insert into mtlb_type_metadata (mtlb_type_id, mtlb_type_name) values (?,?)");
					ps.setObject(1,bean.getMtlbTypeId());
					ps.setObject(2,bean.getMtlbTypeName());					
				}
				ps.execute();
				// In the explicit-id branch the statement yields an update count, not a result
				// set, so rs is null here; the id check below short-circuits before rs.next() is
				// reached.
				ResultSet rs=ps.getResultSet();
				if((bean.getMtlbTypeId()==null)&&(rs.next())){
					// Copies the generated key into the caller's bean: if the database returns 42,
					// bean.getMtlbTypeId() becomes 42 and the audit row below records 42.
					bean.setMtlbTypeId(rs.getInt(1));
				}
			} catch (SQLException e) {
				log.error("insert failed",e);
				throw new RuntimeException(e);
			} finally {
				if(ps!=null){
					try {
						ps.close();
					} catch (SQLException e) {
						log.error("error while closing prepared statement",e);
						throw new RuntimeException(e);
					}
				}
			}
			// Runs after the statement is closed and outside its try, so a failed insert never
			// writes an audit row; userId() is evaluated here as the argument even though
			// auditInsert checks the context again.
			auditInsert(bean.getMtlbTypeId().longValue(),con,userId(),"create");
		}
	}

	/**
	 * Gives save its own transaction, so the existence check and the resulting insert or update
	 * commit together.
	 */
	public void save(MtlbTypeMetadata bean){
		Connection con=store.getConnection();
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

	/**
	 * Upsert by primary key: looks the id up on the same connection and inserts when nothing is
	 * found, otherwise updates. With a null id the lookup text becomes mtlb_type_id=null, which
	 * matches no row under SQL null comparison, so save falls through to insert and the database
	 * generates the key. Check and write are two separate statements, so what happens when another
	 * transaction adds the same id between them depends on the database isolation level.
	 */
	public void save(MtlbTypeMetadata bean,Connection con) throws SQLException{
		MtlbTypeMetadata pojo=findByMtlbTypeId(bean.getMtlbTypeId(),con);
		if(pojo==null){
			insert(bean,con);
		} else {
			update(bean,con);
		}
	}

	/**
	 * Same transaction wrapper as insert, returning the number of rows the UPDATE matched, widened
	 * from int to long; 0 means no row had this id.
	 */
	public long update(MtlbTypeMetadata bean){
		long updated=0;
		Connection con=store.getConnection();
		try {
			con.setAutoCommit(false);
			updated=update(bean,con);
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
	 * Archives the current row, updates its name and audits, all on the caller's connection
	 * without committing, and returns the driver's update count. There is no null-connection check
	 * here, so con must be non-null.
	 */
	public int update(MtlbTypeMetadata bean,Connection con){
		int matched=0;
		PreparedStatement ps=null;
		try (Statement stmt=con.createStatement()) {
			// Copies the row as it stands before the change into the history table; this has to
			// run before the UPDATE, because afterwards only the new name remains to copy. With an
			// unknown id it copies nothing and the update below matches 0 rows.
			stmt.executeUpdate("insert into mtlb_type_metadata_history (mtlb_type_id, mtlb_type_name) select mtlb_type_id, mtlb_type_name from mtlb_type_metadata where mtlb_type_id="+bean.getMtlbTypeId());
			ps=con.prepareStatement("update mtlb_type_metadata set mtlb_type_name=? where mtlb_type_id=?");
			// Placeholders are bound by position, not in source order: index 1 is the new name in
			// the SET clause and index 2 is the id in the WHERE clause.
			ps.setObject(2,bean.getMtlbTypeId());
			ps.setObject(1,bean.getMtlbTypeName());
			matched=ps.executeUpdate();
			// The audit row is written whether or not any row matched, so updating id 99 when no
			// such row exists still records an update for 99; getMtlbTypeId() must be non-null for
			// longValue().
			auditInsert(bean.getMtlbTypeId().longValue(),con,userId(),"update");
		} catch (SQLException e) {
			log.error("update failed",e);
			throw new RuntimeException(e);
		} finally {
			if(ps!=null){
				try {
					ps.close();
				} catch (SQLException e) {
					log.error("error while closing prepared statement",e);
					throw new RuntimeException(e);
				}
			}
		}
		return matched;
	}

	/**
	 * Transaction wrapper for delete(bean, con); the audit row comes from the Connection overload,
	 * so it is committed together with the trash copy and the delete.
	 */
	public void delete(MtlbTypeMetadata bean){
		Connection con=store.getConnection();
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
	 * Soft-deletes through deleteById on the caller's connection and then audits; only the id is
	 * read from the bean, and it must be non-null because longValue() is called on it.
	 */
	public void delete(MtlbTypeMetadata bean,Connection con){
		Integer id=bean.getMtlbTypeId();
		deleteById(id,con);
		auditInsert(id.longValue(),con,userId(),"delete");
	}

	/**
	 * Adds the delete audit itself, since deleteById(Integer, Connection) writes no audit row;
	 * calling that overload directly therefore deletes with no audit entry, while delete(bean,
	 * con) supplies one.
	 */
	public void deleteById(Integer id){
		Connection con=store.getConnection();
		try {
			con.setAutoCommit(false);
			deleteById(id,con);
			// Unboxing a null id throws NullPointerException after the statements have already
			// run; it passes the SQLException catch, so the connection closes without a commit.
			Long pk=id.longValue();
			auditInsert(pk,con,userId(),"delete");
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
	 * Moves a row into the trash table and removes it from the live table, both on the caller's
	 * connection. A null connection does nothing, and an id with no row copies nothing and deletes
	 * nothing without error.
	 */
	public void deleteById(Integer id,Connection con){
		if(con!=null){
			try (Statement stmt=con.createStatement()) {
				// Has to come first: once the delete below runs, the select has nothing left to
				// copy. Both statements share one Statement and run in the caller's transaction in
				// this order.
				stmt.executeUpdate("insert into mtlb_type_metadata_trash (mtlb_type_id, mtlb_type_name) select mtlb_type_id, mtlb_type_name from mtlb_type_metadata where mtlb_type_id="+id);
				stmt.executeUpdate("delete from mtlb_type_metadata where mtlb_type_id="+id);
			} catch (SQLException e) {
				log.error("delete failed",e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Hard delete by the bean's id on the caller's connection; neither this method nor
	 * purgeById(Integer, Connection) writes an audit row, and no trash copy is kept.
	 */
	public void purge(MtlbTypeMetadata bean,Connection con){
		Integer id=bean.getMtlbTypeId();
		purgeById(id,con);
	}

	/**
	 * Transaction wrapper that hard-deletes and records a permanent delete audit row in the same
	 * commit.
	 */
	public void purgeById(Integer id){
		Connection con=store.getConnection();
		try {
			con.setAutoCommit(false);
			purgeById(id,con);
			Long pk=id.longValue();
			auditInsert(pk,con,userId(),"permanent delete");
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
	 * Deletes the row outright, without the trash copy that deleteById makes, so afterwards the
	 * row exists in neither table. A null connection is a no-op.
	 */
	public void purgeById(Integer id,Connection con){
		if(con!=null){
			try (Statement stmt=con.createStatement()) {
				stmt.executeUpdate("delete from mtlb_type_metadata where mtlb_type_id="+id);
			} catch (SQLException e) {
				log.error("delete failed",e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Reads one batch in its own transaction and returns a list in every non-throwing case, empty
	 * when nothing matches.
	 */
	public List<MtlbTypeMetadata> batchedQuery(long offset,String query,long batchSize)throws RuntimeException{
		List<MtlbTypeMetadata> beans=null;
		Connection con=store.getConnection();
		try {
			con.setAutoCommit(false);
			beans=batchedQuery(offset,query,batchSize,con);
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
		if(beans!=null){
			return beans;
		}
		return new ArrayList<>();
	}

	/**
	 * Selects the rows whose batch_id falls in the half-open range from offset up to offset plus
	 * batchSize, optionally narrowed by a caller-supplied SQL condition. The table needs a
	 * batch_id column, though the mapped beans carry only id and name. A null connection yields an
	 * empty list.
	 */
	public List<MtlbTypeMetadata> batchedQuery(long offset,String query,long batchSize,Connection con)throws RuntimeException{
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try {
				String sqlQuery;
				if(query==null){
					// Example: offset 100 and batchSize 50 give batch_id>=100 and batch_id<150, so
					// calls with offsets 0, 50 and 100 and size 50 cover each batch_id from 0 to
					// 149 exactly once.
					sqlQuery="select * from mtlb_type_metadata where batch_id>="+offset+" and batch_id<"+(offset+batchSize);
				} else {
					// The extra condition is joined with a bare and, and SQL AND binds tighter
					// than OR, so a condition containing OR has to be wrapped in parentheses to
					// stay inside the batch range.
					sqlQuery="select * from mtlb_type_metadata where batch_id>="+offset+" and batch_id<"+(offset+batchSize)+" and "+query;
				}
				try (Statement stmt=con.createStatement();
						ResultSet rs=stmt.executeQuery(sqlQuery)) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					// getInt maps a SQL NULL id to 0, so a mapped bean never holds a null id.
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * Transaction wrapper around find(where, con); each call returns a newly built list.
	 */
	public List<MtlbTypeMetadata> find(String where){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		Connection con=store.getConnection();
		try {
			con.setAutoCommit(false);
			beans=find(where,con);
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
	 * Returns every row matching a raw SQL condition appended after where. The condition must be
	 * non-empty: an empty string leaves a dangling WHERE, which the database rejects, and that
	 * surfaces as RuntimeException. No match, or a null connection, gives an empty list.
	 */
	public List<MtlbTypeMetadata> find(String where,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select * from mtlb_type_metadata where "+where)) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	/**
	 * Transaction wrapper returning the whole table as an id-to-name map.
	 */
	public HashMap<Integer,String> findAll(){
		Connection con=store.getConnection();
		HashMap<Integer,String> beans=new HashMap<>();
		try {
			con.setAutoCommit(false);
			beans=findAll(con);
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
	 * Loads every row into a HashMap keyed by id; the map's iteration order is unrelated to table
	 * order, and if two rows shared an id the later one would overwrite the earlier.
	 */
	public HashMap<Integer,String> findAll(Connection con){
		HashMap<Integer,String> beans=new HashMap<>();
		if(con!=null){
			PreparedStatement ps=null;
			try {
				ps=con.prepareStatement("select * from mtlb_type_metadata");
				ResultSet rs=ps.executeQuery();
				while(rs.next()){
					beans.put(rs.getInt("mtlb_type_id"),rs.getString("mtlb_type_name"));
				}
				// Closed explicitly on success; after an exception it is left to closing the
				// PreparedStatement in finally, which under JDBC also closes its current result
				// set.
				rs.close();
			} catch (SQLException e) {
				log.error("loadAll failed",e);
				throw new RuntimeException(e);
			} finally {
				if(ps!=null){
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
	 * Transaction wrapper for the lookup of mtlb types by birth country.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusBirthcountryFkeyAndCivilStatusApplicationTypeFkey(CountryMetadata countryMetadata){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByCivilStatusBirthcountryFkeyAndCivilStatusApplicationTypeFkey(countryMetadata,con);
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
	 * Finds the mtlb types used by civil_status_mtlb rows whose birth country is the given
	 * country. The comma join yields one result row per matching civil status row, so a type
	 * appears once for each application that uses it: two applications of type 3 born in country 7
	 * return type 3 twice. Only getCountryId() is read from the argument.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusBirthcountryFkeyAndCivilStatusApplicationTypeFkey(CountryMetadata countryMetadata,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select a.* from mtlb_type_metadata a, civil_status_mtlb r, country_metadata b where a.mtlb_type_id=r.application_type and b.country_id=r.birthcountry and b.country_id="+countryMetadata.getCountryId())) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

    /**
     * Transaction wrapper; the Connection overload declares SQLException instead of wrapping it,
     * so query failures here do go through the rollback branch.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusApplicationTypeFkey(Integer id){
    	Connection con=store.getConnection();
    	List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs=new ArrayList<>();
    	try {
    		con.setAutoCommit(false);
    		pairs=listAllCivilStatusBirthcountryFkeyAndCivilStatusApplicationTypeFkey(id,con);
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
    	return pairs;
    }
	    
    /**
     * Lists every civil status record whose application type is the given id, paired with its
     * birth country. There is no null-connection check, so con must be non-null, and SQL errors
     * reach the caller as checked SQLException.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusBirthcountryFkeyAndCivilStatusApplicationTypeFkey(Integer id,Connection con) throws SQLException{
        List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs=new ArrayList<>();
        // In the select list, columns 1 and 2 are the country id and name and r.* follows from
        // column 3, which is why the civil status mapping below starts at index 3.
        try (Statement stmt=con.createStatement();
                ResultSet rs=stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.birthcountry and r.application_type="+id)) {
        while(rs.next()){
            CountryMetadata countryMetadata=new CountryMetadata();
            // getLong yields 0 for a NULL country id, while the boxed Long casts further down keep
            // NULL as null.
            countryMetadata.setCountryId(rs.getLong(1));
            countryMetadata.setCountryName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb=null;
            // A null first civil status column is treated as no record, leaving the pair's key
            // null while the country is still emitted.
            if(rs.getObject(3)!=null){
                civilStatusMtlb=new CivilStatusMtlb();
            	// Indices 3 to 41 follow the column order of civil_status_mtlb as r.* expands it;
            	// adding, removing or reordering a column in that table shifts every later index,
            	// so this mapping has to change with the schema.
            	civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            	civilStatusMtlb.setFirstname(rs.getString(4));
            	civilStatusMtlb.setMiddlename(rs.getString(5));
            	civilStatusMtlb.setLastname(rs.getString(6));
            	// Boxed casts keep SQL NULL as null, and they require the driver to return exactly
            	// Integer or Long for these columns, otherwise a ClassCastException is thrown.
            	civilStatusMtlb.setGender((Integer)rs.getObject(7));
            	// JDBC converts the date column to LocalDate here and returns null for SQL NULL.
            	civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
            	// getBoolean returns false for SQL NULL, so an unknown flag reads the same as
            	// false.
            	civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
            	civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
            	civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
            	civilStatusMtlb.setFatherId((Long)rs.getObject(12));
            	civilStatusMtlb.setModherId((Long)rs.getObject(13));
            	civilStatusMtlb.setStreetAddress(rs.getString(14));
            	civilStatusMtlb.setPhoneNumber(rs.getString(15));
            	civilStatusMtlb.setEmail(rs.getString(16));
            	civilStatusMtlb.setNationalId(rs.getString(17));
            	civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
            	civilStatusMtlb.setNotes(rs.getString(19));
            	civilStatusMtlb.setDraft(rs.getBoolean(20));
            	civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
            	civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
            	civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
            	civilStatusMtlb.setStatus((Integer)rs.getObject(24));
            	// Binary columns come back as byte arrays, or null for SQL NULL; each row
            	// allocates its own arrays, so all the binary data of the result stays in memory
            	// for the whole list.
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
            	civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
            	civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
            	civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // The civil status record is the pair's key and the country its value; each row builds
            // its own country object even when several records share a country.
            ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata> pair=new ValueInsensitiveKVPair<>(civilStatusMtlb,countryMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }        
	/**
	 * Transaction wrapper for the lookup of mtlb types by primary citizenship.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusApplicationTypeFkey(CountryMetadata countryMetadata){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusApplicationTypeFkey(countryMetadata,con);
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
	 * Same join shape as the birth-country lookup but matching r.primary_citizenship, so a type
	 * appears once per civil status row whose primary citizenship is the given country.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusApplicationTypeFkey(CountryMetadata countryMetadata,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select a.* from mtlb_type_metadata a, civil_status_mtlb r, country_metadata b where a.mtlb_type_id=r.application_type and b.country_id=r.primary_citizenship and b.country_id="+countryMetadata.getCountryId())) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

    /**
     * Transaction wrapper for the primary-citizenship pairing.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusApplicationTypeFkey(Integer id){
    	Connection con=store.getConnection();
    	List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs=new ArrayList<>();
    	try {
    		con.setAutoCommit(false);
    		pairs=listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusApplicationTypeFkey(id,con);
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
    	return pairs;
    }
	    
    /**
     * Pairs each civil status record of the given application type with the country named by its
     * primary_citizenship; records whose primary_citizenship matches no country are absent, as the
     * join is inner.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusMtlbPrimaryCitizenshipFkeyAndCivilStatusApplicationTypeFkey(Integer id,Connection con) throws SQLException{
        List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs=new ArrayList<>();
        try (Statement stmt=con.createStatement();
                ResultSet rs=stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.primary_citizenship and r.application_type="+id)) {
        while(rs.next()){
            CountryMetadata countryMetadata=new CountryMetadata();
            // Same positional layout as the birth-country variant: the country in columns 1 and 2,
            // civil_status_mtlb in table order from column 3.
            countryMetadata.setCountryId(rs.getLong(1));
            countryMetadata.setCountryName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb=null;
            if(rs.getObject(3)!=null){
                civilStatusMtlb=new CivilStatusMtlb();
            	civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            	civilStatusMtlb.setFirstname(rs.getString(4));
            	civilStatusMtlb.setMiddlename(rs.getString(5));
            	civilStatusMtlb.setLastname(rs.getString(6));
            	civilStatusMtlb.setGender((Integer)rs.getObject(7));
            	civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
            	civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
            	civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
            	civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
            	civilStatusMtlb.setFatherId((Long)rs.getObject(12));
            	civilStatusMtlb.setModherId((Long)rs.getObject(13));
            	civilStatusMtlb.setStreetAddress(rs.getString(14));
            	civilStatusMtlb.setPhoneNumber(rs.getString(15));
            	civilStatusMtlb.setEmail(rs.getString(16));
            	civilStatusMtlb.setNationalId(rs.getString(17));
            	civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
            	civilStatusMtlb.setNotes(rs.getString(19));
            	civilStatusMtlb.setDraft(rs.getBoolean(20));
            	civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
            	civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
            	civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
            	civilStatusMtlb.setStatus((Integer)rs.getObject(24));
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
            	civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
            	civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
            	civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // Key is the civil status record, value the country of primary citizenship.
            ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata> pair=new ValueInsensitiveKVPair<>(civilStatusMtlb,countryMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }        
	/**
	 * Transaction wrapper for the lookup of mtlb types by country of residence.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusApplicationTypeFkey(CountryMetadata countryMetadata){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusApplicationTypeFkey(countryMetadata,con);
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
	 * Matches r.residence_country_id against the given country, with one output row per matching
	 * civil status row as in the other joins.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusApplicationTypeFkey(CountryMetadata countryMetadata,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select a.* from mtlb_type_metadata a, civil_status_mtlb r, country_metadata b where a.mtlb_type_id=r.application_type and b.country_id=r.residence_country_id and b.country_id="+countryMetadata.getCountryId())) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

    /**
     * Transaction wrapper for the residence-country pairing.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusApplicationTypeFkey(Integer id){
    	Connection con=store.getConnection();
    	List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs=new ArrayList<>();
    	try {
    		con.setAutoCommit(false);
    		pairs=listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusApplicationTypeFkey(id,con);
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
    	return pairs;
    }
	    
    /**
     * Pairs civil status records of the given application type with their country of residence;
     * columns 1 and 2 are the country and column 3 onward civil_status_mtlb in table order.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> listAllCivilStatusMtlbResidenceCountryIdFkeyAndCivilStatusApplicationTypeFkey(Integer id,Connection con) throws SQLException{
        List<ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata>> pairs=new ArrayList<>();
        try (Statement stmt=con.createStatement();
                ResultSet rs=stmt.executeQuery("Select t.country_id, t.country_name, r.* from country_metadata t join civil_status_mtlb r on t.country_id=r.residence_country_id and r.application_type="+id)) {
        while(rs.next()){
            CountryMetadata countryMetadata=new CountryMetadata();
            countryMetadata.setCountryId(rs.getLong(1));
            countryMetadata.setCountryName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb=null;
            if(rs.getObject(3)!=null){
                civilStatusMtlb=new CivilStatusMtlb();
            	civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            	civilStatusMtlb.setFirstname(rs.getString(4));
            	civilStatusMtlb.setMiddlename(rs.getString(5));
            	civilStatusMtlb.setLastname(rs.getString(6));
            	civilStatusMtlb.setGender((Integer)rs.getObject(7));
            	civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
            	civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
            	civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
            	civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
            	civilStatusMtlb.setFatherId((Long)rs.getObject(12));
            	civilStatusMtlb.setModherId((Long)rs.getObject(13));
            	civilStatusMtlb.setStreetAddress(rs.getString(14));
            	civilStatusMtlb.setPhoneNumber(rs.getString(15));
            	civilStatusMtlb.setEmail(rs.getString(16));
            	civilStatusMtlb.setNationalId(rs.getString(17));
            	civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
            	civilStatusMtlb.setNotes(rs.getString(19));
            	civilStatusMtlb.setDraft(rs.getBoolean(20));
            	civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
            	civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
            	civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
            	civilStatusMtlb.setStatus((Integer)rs.getObject(24));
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
            	civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
            	civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
            	civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // Key is the civil status record, value its country of residence.
            ValueInsensitiveKVPair<CivilStatusMtlb,CountryMetadata> pair=new ValueInsensitiveKVPair<>(civilStatusMtlb,countryMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }        
	/**
	 * Transaction wrapper for the lookup of mtlb types by marital status.
	 */
	public List<MtlbTypeMetadata> findByMaritalStatusMetadata(MaritalStatusMetadata maritalStatusMetadata){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByMaritalStatusMetadata(maritalStatusMetadata,con);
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
	 * Matches civil status rows on marital_status_id; only getMaritalStatusId() is read from the
	 * argument, and a type repeats once per matching row.
	 */
	public List<MtlbTypeMetadata> findByMaritalStatusMetadata(MaritalStatusMetadata maritalStatusMetadata,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select a.* from mtlb_type_metadata a, civil_status_mtlb r, marital_status_metadata b where a.mtlb_type_id=r.application_type and b.marital_status_id=r.marital_status_id and b.marital_status_id="+maritalStatusMetadata.getMaritalStatusId())) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

    /**
     * Transaction wrapper for the marital-status pairing.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>> listAllMaritalStatusMetadata(Integer id){
    	Connection con=store.getConnection();
    	List<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>> pairs=new ArrayList<>();
    	try {
    		con.setAutoCommit(false);
    		pairs=listAllMaritalStatusMetadata(id,con);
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
    	return pairs;
    }
	    
    /**
     * Pairs each civil status record of the given application type with its marital status row;
     * the status name is read from the civil_information_name column.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>> listAllMaritalStatusMetadata(Integer id,Connection con) throws SQLException{
        List<ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata>> pairs=new ArrayList<>();
        try (Statement stmt=con.createStatement();
                ResultSet rs=stmt.executeQuery("Select t.marital_status_id, t.civil_information_name, r.* from marital_status_metadata t join civil_status_mtlb r on t.marital_status_id=r.marital_status_id and r.application_type="+id)) {
        while(rs.next()){
            MaritalStatusMetadata maritalStatusMetadata=new MaritalStatusMetadata();
            // getLong turns a NULL marital status id into 0 for the metadata object.
            maritalStatusMetadata.setMaritalStatusId(rs.getLong(1));
            maritalStatusMetadata.setCivilInformationName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb=null;
            if(rs.getObject(3)!=null){
                civilStatusMtlb=new CivilStatusMtlb();
            	civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            	civilStatusMtlb.setFirstname(rs.getString(4));
            	civilStatusMtlb.setMiddlename(rs.getString(5));
            	civilStatusMtlb.setLastname(rs.getString(6));
            	civilStatusMtlb.setGender((Integer)rs.getObject(7));
            	civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
            	civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
            	civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
            	civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
            	civilStatusMtlb.setFatherId((Long)rs.getObject(12));
            	civilStatusMtlb.setModherId((Long)rs.getObject(13));
            	civilStatusMtlb.setStreetAddress(rs.getString(14));
            	civilStatusMtlb.setPhoneNumber(rs.getString(15));
            	civilStatusMtlb.setEmail(rs.getString(16));
            	civilStatusMtlb.setNationalId(rs.getString(17));
            	civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
            	civilStatusMtlb.setNotes(rs.getString(19));
            	civilStatusMtlb.setDraft(rs.getBoolean(20));
            	civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
            	civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
            	civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
            	civilStatusMtlb.setStatus((Integer)rs.getObject(24));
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
            	civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
            	civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
            	civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // Key is the civil status record, value its marital status.
            ValueInsensitiveKVPair<CivilStatusMtlb,MaritalStatusMetadata> pair=new ValueInsensitiveKVPair<>(civilStatusMtlb,maritalStatusMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }        
	/**
	 * Transaction wrapper for the lookup of mtlb types by mtlb status.
	 */
	public List<MtlbTypeMetadata> findByMtlbStatusMetadata(MtlbStatusMetadata mtlbStatusMetadata){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByMtlbStatusMetadata(mtlbStatusMetadata,con);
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
	 * Joins through r.status to mtlb_status_metadata, so this returns the types of civil status
	 * rows currently in the given status.
	 */
	public List<MtlbTypeMetadata> findByMtlbStatusMetadata(MtlbStatusMetadata mtlbStatusMetadata,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select a.* from mtlb_type_metadata a, civil_status_mtlb r, mtlb_status_metadata b where a.mtlb_type_id=r.application_type and b.mtlb_status_id=r.status and b.mtlb_status_id="+mtlbStatusMetadata.getMtlbStatusId())) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

    /**
     * Transaction wrapper for the status pairing.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> listAllMtlbStatusMetadata(Integer id){
    	Connection con=store.getConnection();
    	List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> pairs=new ArrayList<>();
    	try {
    		con.setAutoCommit(false);
    		pairs=listAllMtlbStatusMetadata(id,con);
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
    	return pairs;
    }
	    
    /**
     * Pairs civil status records of the given application type with their status row from
     * mtlb_status_metadata.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> listAllMtlbStatusMetadata(Integer id,Connection con) throws SQLException{
        List<ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata>> pairs=new ArrayList<>();
        try (Statement stmt=con.createStatement();
                ResultSet rs=stmt.executeQuery("Select t.mtlb_status_id, t.mtlb_status_name, r.* from mtlb_status_metadata t join civil_status_mtlb r on t.mtlb_status_id=r.status and r.application_type="+id)) {
        while(rs.next()){
            MtlbStatusMetadata mtlbStatusMetadata=new MtlbStatusMetadata();
            // The status id is read with getInt, so a NULL id becomes 0.
            mtlbStatusMetadata.setMtlbStatusId(rs.getInt(1));
            mtlbStatusMetadata.setMtlbStatusName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb=null;
            if(rs.getObject(3)!=null){
                civilStatusMtlb=new CivilStatusMtlb();
            	civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            	civilStatusMtlb.setFirstname(rs.getString(4));
            	civilStatusMtlb.setMiddlename(rs.getString(5));
            	civilStatusMtlb.setLastname(rs.getString(6));
            	civilStatusMtlb.setGender((Integer)rs.getObject(7));
            	civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
            	civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
            	civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
            	civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
            	civilStatusMtlb.setFatherId((Long)rs.getObject(12));
            	civilStatusMtlb.setModherId((Long)rs.getObject(13));
            	civilStatusMtlb.setStreetAddress(rs.getString(14));
            	civilStatusMtlb.setPhoneNumber(rs.getString(15));
            	civilStatusMtlb.setEmail(rs.getString(16));
            	civilStatusMtlb.setNationalId(rs.getString(17));
            	civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
            	civilStatusMtlb.setNotes(rs.getString(19));
            	civilStatusMtlb.setDraft(rs.getBoolean(20));
            	civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
            	civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
            	civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
            	civilStatusMtlb.setStatus((Integer)rs.getObject(24));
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
            	civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
            	civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
            	civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // Key is the civil status record, value its status row.
            ValueInsensitiveKVPair<CivilStatusMtlb,MtlbStatusMetadata> pair=new ValueInsensitiveKVPair<>(civilStatusMtlb,mtlbStatusMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }        
	/**
	 * Transaction wrapper for the lookup of mtlb types by occupation.
	 */
	public List<MtlbTypeMetadata> findByOccupationMetadata(OccupationMetadata occupationMetadata){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByOccupationMetadata(occupationMetadata,con);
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
	 * Matches civil status rows on occupation_id; only getOccupationId() is read from the
	 * argument.
	 */
	public List<MtlbTypeMetadata> findByOccupationMetadata(OccupationMetadata occupationMetadata,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select a.* from mtlb_type_metadata a, civil_status_mtlb r, occupation_metadata b where a.mtlb_type_id=r.application_type and b.occupation_id=r.occupation_id and b.occupation_id="+occupationMetadata.getOccupationId())) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

    /**
     * Transaction wrapper for the occupation pairing.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> listAllOccupationMetadata(Integer id){
    	Connection con=store.getConnection();
    	List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> pairs=new ArrayList<>();
    	try {
    		con.setAutoCommit(false);
    		pairs=listAllOccupationMetadata(id,con);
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
    	return pairs;
    }
	    
    /**
     * Pairs civil status records of the given application type with their occupation row; records
     * with no matching occupation are absent from the inner join.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> listAllOccupationMetadata(Integer id,Connection con) throws SQLException{
        List<ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata>> pairs=new ArrayList<>();
        try (Statement stmt=con.createStatement();
                ResultSet rs=stmt.executeQuery("Select t.occupation_id, t.occupation_name, r.* from occupation_metadata t join civil_status_mtlb r on t.occupation_id=r.occupation_id and r.application_type="+id)) {
        while(rs.next()){
            OccupationMetadata occupationMetadata=new OccupationMetadata();
            // getLong turns a NULL occupation id into 0.
            occupationMetadata.setOccupationId(rs.getLong(1));
            occupationMetadata.setOccupationName(rs.getString(2));
            CivilStatusMtlb civilStatusMtlb=null;
            if(rs.getObject(3)!=null){
                civilStatusMtlb=new CivilStatusMtlb();
            	civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(3));
            	civilStatusMtlb.setFirstname(rs.getString(4));
            	civilStatusMtlb.setMiddlename(rs.getString(5));
            	civilStatusMtlb.setLastname(rs.getString(6));
            	civilStatusMtlb.setGender((Integer)rs.getObject(7));
            	civilStatusMtlb.setBirthdate(rs.getObject(8,LocalDate.class));
            	civilStatusMtlb.setBirthDayKnown(rs.getBoolean(9));
            	civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(10));
            	civilStatusMtlb.setBirthcountry((Long)rs.getObject(11));
            	civilStatusMtlb.setFatherId((Long)rs.getObject(12));
            	civilStatusMtlb.setModherId((Long)rs.getObject(13));
            	civilStatusMtlb.setStreetAddress(rs.getString(14));
            	civilStatusMtlb.setPhoneNumber(rs.getString(15));
            	civilStatusMtlb.setEmail(rs.getString(16));
            	civilStatusMtlb.setNationalId(rs.getString(17));
            	civilStatusMtlb.setOccupationId((Long)rs.getObject(18));
            	civilStatusMtlb.setNotes(rs.getString(19));
            	civilStatusMtlb.setDraft(rs.getBoolean(20));
            	civilStatusMtlb.setApplicationType((Integer)rs.getObject(21));
            	civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(22));
            	civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(23));
            	civilStatusMtlb.setStatus((Integer)rs.getObject(24));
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
            	civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(39));
            	civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(40));
            	civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(41));
            }
            // Key is the civil status record, value its occupation.
            ValueInsensitiveKVPair<CivilStatusMtlb,OccupationMetadata> pair=new ValueInsensitiveKVPair<>(civilStatusMtlb,occupationMetadata);
            pairs.add(pair);
        }
        }
        return pairs;
    }        
	/**
	 * Transaction wrapper for the lookup of mtlb types by father record.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusApplicationTypeFkey(VitalRecords vitalRecords){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByCivilStatusFatherIdFkeyAndCivilStatusApplicationTypeFkey(vitalRecords,con);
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
	 * Matches vital_records rows through r.father_id, so the result lists the types of
	 * applications that name this record as father.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusFatherIdFkeyAndCivilStatusApplicationTypeFkey(VitalRecords vitalRecords,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select a.* from mtlb_type_metadata a, civil_status_mtlb r, vital_records b where a.mtlb_type_id=r.application_type and b.vital_records_id=r.father_id and b.vital_records_id="+vitalRecords.getVitalRecordsId())) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

    /**
     * Transaction wrapper for the father pairing.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusApplicationTypeFkey(Integer id){
    	Connection con=store.getConnection();
    	List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs=new ArrayList<>();
    	try {
    		con.setAutoCommit(false);
    		pairs=listAllCivilStatusFatherIdFkeyAndCivilStatusApplicationTypeFkey(id,con);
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
    	return pairs;
    }
	    
    /**
     * Pairs civil status records of the given application type with the vital record named as
     * their father. The vital record's 22 columns are listed explicitly, so its mapping does not
     * depend on that table's column order, while r.* still does.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> listAllCivilStatusFatherIdFkeyAndCivilStatusApplicationTypeFkey(Integer id,Connection con) throws SQLException{
        List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs=new ArrayList<>();
        try (Statement stmt=con.createStatement();
                ResultSet rs=stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.father_id and r.application_type="+id)) {
        while(rs.next()){
            VitalRecords vitalRecords=new VitalRecords();
            // Columns 1 to 22 follow the explicit vital_records list in select order.
            vitalRecords.setVitalRecordsId(rs.getLong(1));
            vitalRecords.setFirstname(rs.getString(2));
            vitalRecords.setMiddlename(rs.getString(3));
            vitalRecords.setLastname(rs.getString(4));
            vitalRecords.setGender((Integer)rs.getObject(5));
            // Converted to LocalDate by JDBC, null for SQL NULL.
            vitalRecords.setBirthdate(rs.getObject(6,LocalDate.class));
            vitalRecords.setBirthDayKnown(rs.getBoolean(7));
            vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
            vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
            vitalRecords.setBirthcountry((Long)rs.getObject(10));
            vitalRecords.setFatherId((Long)rs.getObject(11));
            vitalRecords.setMotherId((Long)rs.getObject(12));
            vitalRecords.setAddress(rs.getString(13));
            vitalRecords.setPhoneNumber(rs.getString(14));
            vitalRecords.setEmail(rs.getString(15));
            vitalRecords.setNationalId(rs.getString(16));
            vitalRecords.setOccupationId((Long)rs.getObject(17));
            vitalRecords.setNotes(rs.getString(18));
            vitalRecords.setDraft(rs.getBoolean(19));
            vitalRecords.setMaritalStatusId((Long)rs.getObject(20));
            vitalRecords.setJobtitle(rs.getString(21));
            vitalRecords.setCitizenshipId((Long)rs.getObject(22));
            CivilStatusMtlb civilStatusMtlb=null;
            // The civil status block starts at column 23 here, 20 later than in the two-column
            // variants, so the face column moves from 36 to 56.
            if(rs.getObject(23)!=null){
                civilStatusMtlb=new CivilStatusMtlb();
            	civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
            	civilStatusMtlb.setFirstname(rs.getString(24));
            	civilStatusMtlb.setMiddlename(rs.getString(25));
            	civilStatusMtlb.setLastname(rs.getString(26));
            	civilStatusMtlb.setGender((Integer)rs.getObject(27));
            	civilStatusMtlb.setBirthdate(rs.getObject(28,LocalDate.class));
            	civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
            	civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
            	civilStatusMtlb.setBirthcountry((Long)rs.getObject(31));
            	civilStatusMtlb.setFatherId((Long)rs.getObject(32));
            	civilStatusMtlb.setModherId((Long)rs.getObject(33));
            	civilStatusMtlb.setStreetAddress(rs.getString(34));
            	civilStatusMtlb.setPhoneNumber(rs.getString(35));
            	civilStatusMtlb.setEmail(rs.getString(36));
            	civilStatusMtlb.setNationalId(rs.getString(37));
            	civilStatusMtlb.setOccupationId((Long)rs.getObject(38));
            	civilStatusMtlb.setNotes(rs.getString(39));
            	civilStatusMtlb.setDraft(rs.getBoolean(40));
            	civilStatusMtlb.setApplicationType((Integer)rs.getObject(41));
            	civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
            	civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(43));
            	civilStatusMtlb.setStatus((Integer)rs.getObject(44));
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
            	civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(59));
            	civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(60));
            	civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
            }
            // Key is the civil status record, value the father's vital record; each row builds its
            // own vital record even when several applications share a father.
            ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords> pair=new ValueInsensitiveKVPair<>(civilStatusMtlb,vitalRecords);
            pairs.add(pair);
        }
        }
        return pairs;
    }        
	/**
	 * Transaction wrapper for the lookup of mtlb types by mother record.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusApplicationTypeFkey(VitalRecords vitalRecords){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByCivilStatusMotherIdFkeyAndCivilStatusApplicationTypeFkey(vitalRecords,con);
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
	 * The mother link is the civil status column modher_id; otherwise the lookup mirrors the
	 * father variant.
	 */
	public List<MtlbTypeMetadata> findByCivilStatusMotherIdFkeyAndCivilStatusApplicationTypeFkey(VitalRecords vitalRecords,Connection con){
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select a.* from mtlb_type_metadata a, civil_status_mtlb r, vital_records b where a.mtlb_type_id=r.application_type and b.vital_records_id=r.modher_id and b.vital_records_id="+vitalRecords.getVitalRecordsId())) {
				while(rs.next()){
					MtlbTypeMetadata bean=new MtlbTypeMetadata();
					bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
					bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed",e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

    /**
     * Transaction wrapper for the mother pairing.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusApplicationTypeFkey(Integer id){
    	Connection con=store.getConnection();
    	List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs=new ArrayList<>();
    	try {
    		con.setAutoCommit(false);
    		pairs=listAllCivilStatusMotherIdFkeyAndCivilStatusApplicationTypeFkey(id,con);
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
    	return pairs;
    }
	    
    /**
     * Same layout as the father pairing, with vital_records joined on r.modher_id instead of
     * r.father_id.
     */
    public List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> listAllCivilStatusMotherIdFkeyAndCivilStatusApplicationTypeFkey(Integer id,Connection con) throws SQLException{
        List<ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords>> pairs=new ArrayList<>();
        try (Statement stmt=con.createStatement();
                ResultSet rs=stmt.executeQuery("Select t.vital_records_id, t.firstname, t.middlename, t.lastname, t.gender, t.birthdate, t.birth_day_known, t.birth_month_known, t.birth_year_estimated, t.birthcountry, t.father_id, t.mother_id, t.address, t.phone_number, t.email, t.national_id, t.occupation_id, t.notes, t.draft, t.marital_status_id, t.jobtitle, t.citizenship_id, r.* from vital_records t join civil_status_mtlb r on t.vital_records_id=r.modher_id and r.application_type="+id)) {
        while(rs.next()){
            VitalRecords vitalRecords=new VitalRecords();
            vitalRecords.setVitalRecordsId(rs.getLong(1));
            vitalRecords.setFirstname(rs.getString(2));
            vitalRecords.setMiddlename(rs.getString(3));
            vitalRecords.setLastname(rs.getString(4));
            vitalRecords.setGender((Integer)rs.getObject(5));
            vitalRecords.setBirthdate(rs.getObject(6,LocalDate.class));
            vitalRecords.setBirthDayKnown(rs.getBoolean(7));
            vitalRecords.setBirthMonthKnown(rs.getBoolean(8));
            vitalRecords.setBirthYearEstimated(rs.getBoolean(9));
            vitalRecords.setBirthcountry((Long)rs.getObject(10));
            vitalRecords.setFatherId((Long)rs.getObject(11));
            vitalRecords.setMotherId((Long)rs.getObject(12));
            vitalRecords.setAddress(rs.getString(13));
            vitalRecords.setPhoneNumber(rs.getString(14));
            vitalRecords.setEmail(rs.getString(15));
            vitalRecords.setNationalId(rs.getString(16));
            vitalRecords.setOccupationId((Long)rs.getObject(17));
            vitalRecords.setNotes(rs.getString(18));
            vitalRecords.setDraft(rs.getBoolean(19));
            vitalRecords.setMaritalStatusId((Long)rs.getObject(20));
            vitalRecords.setJobtitle(rs.getString(21));
            vitalRecords.setCitizenshipId((Long)rs.getObject(22));
            CivilStatusMtlb civilStatusMtlb=null;
            if(rs.getObject(23)!=null){
                civilStatusMtlb=new CivilStatusMtlb();
            	civilStatusMtlb.setCivilStatusMtlbId(rs.getLong(23));
            	civilStatusMtlb.setFirstname(rs.getString(24));
            	civilStatusMtlb.setMiddlename(rs.getString(25));
            	civilStatusMtlb.setLastname(rs.getString(26));
            	civilStatusMtlb.setGender((Integer)rs.getObject(27));
            	civilStatusMtlb.setBirthdate(rs.getObject(28,LocalDate.class));
            	civilStatusMtlb.setBirthDayKnown(rs.getBoolean(29));
            	civilStatusMtlb.setBirthMonthKnown(rs.getBoolean(30));
            	civilStatusMtlb.setBirthcountry((Long)rs.getObject(31));
            	civilStatusMtlb.setFatherId((Long)rs.getObject(32));
            	civilStatusMtlb.setModherId((Long)rs.getObject(33));
            	civilStatusMtlb.setStreetAddress(rs.getString(34));
            	civilStatusMtlb.setPhoneNumber(rs.getString(35));
            	civilStatusMtlb.setEmail(rs.getString(36));
            	civilStatusMtlb.setNationalId(rs.getString(37));
            	civilStatusMtlb.setOccupationId((Long)rs.getObject(38));
            	civilStatusMtlb.setNotes(rs.getString(39));
            	civilStatusMtlb.setDraft(rs.getBoolean(40));
            	civilStatusMtlb.setApplicationType((Integer)rs.getObject(41));
            	civilStatusMtlb.setBirthYearEstimated(rs.getBoolean(42));
            	civilStatusMtlb.setMaritalStatusId((Long)rs.getObject(43));
            	civilStatusMtlb.setStatus((Integer)rs.getObject(44));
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
            	civilStatusMtlb.setResidenceCountryId((Long)rs.getObject(59));
            	civilStatusMtlb.setPrimaryCitizenship((Long)rs.getObject(60));
            	civilStatusMtlb.setOtherCitizenshipCsv(rs.getString(61));
            }
            // Key is the civil status record, value the mother's vital record.
            ValueInsensitiveKVPair<CivilStatusMtlb,VitalRecords> pair=new ValueInsensitiveKVPair<>(civilStatusMtlb,vitalRecords);
            pairs.add(pair);
        }
        }
        return pairs;
    }        
	/**
	 * Transaction wrapper that returns null, not an exception, when no row has this id.
	 */
	public MtlbTypeMetadata findByMtlbTypeId(Integer mtlbTypeId){
		Connection con=store.getConnection();
		MtlbTypeMetadata bean=null;
		try {
			con.setAutoCommit(false);
			bean=findByMtlbTypeId(mtlbTypeId,con);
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
	 * Reads at most one row for the id: if the query returned several, only the first is mapped. A
	 * null connection or no match returns null, and failures are thrown as checked SQLException so
	 * save and the wrapper see them unwrapped.
	 */
	public MtlbTypeMetadata findByMtlbTypeId(Integer mtlbTypeId,Connection con) throws SQLException{
		MtlbTypeMetadata bean=null;
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select * from mtlb_type_metadata where mtlb_type_id="+mtlbTypeId)) {
			if(rs.next()){
				bean=new MtlbTypeMetadata();
				bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
			}
			}
		}
		return bean;
	}
	/**
	 * Transaction wrapper for the lookup by exact name.
	 */
	public List<MtlbTypeMetadata> findByMtlbTypeName(String mtlbTypeName){
		Connection con=store.getConnection();
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans=findByMtlbTypeName(mtlbTypeName,con);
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
	 * Exact-match lookup on the name, with the value passed through QueryUtil.quoteIfNonNull
	 * before it is placed into the SQL; it compares with = rather than LIKE, unlike buildQuery.
	 * Every matching row is returned, so rows sharing a name come back as several beans.
	 */
	public List<MtlbTypeMetadata> findByMtlbTypeName(String mtlbTypeName,Connection con) throws SQLException{
		List<MtlbTypeMetadata> beans=new ArrayList<>();
		MtlbTypeMetadata bean=null;
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select * from mtlb_type_metadata where mtlb_type_name="+QueryUtil.quoteIfNonNull(mtlbTypeName))) {
			while(rs.next()){
				bean=new MtlbTypeMetadata();
				bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
				bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
				beans.add(bean);
			}
			}
		}
		return beans;
	}

	/**
	 * Transaction wrapper whose result starts at -1, so -1 comes back whenever the inner count
	 * reports no result.
	 */
	public long count(String where){
		Connection con=store.getConnection();
		long c=-1;
		try {
			con.setAutoCommit(false);
			c=count(where,con);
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
	 * Counts rows matching a raw condition; -1 means a null connection or an empty result set,
	 * while a real zero comes back as 0. The condition must be non-empty, for the same reason as
	 * in find.
	 */
	public long count(String where,Connection con){
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select count(*) from mtlb_type_metadata where "+where)) {
				if(rs.next()){
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count/where failed",e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * Transaction wrapper counting the whole table.
	 */
	public long count(){
		long c=-1;
		Connection con=store.getConnection();
		try {
			con.setAutoCommit(false);
			c=count(con);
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
	 * Counts every row of the table; -1 comes back only for a null connection or a missing result
	 * row.
	 */
	public long count(Connection con){
		if(con!=null){
			try (Statement stmt=con.createStatement();
					ResultSet rs=stmt.executeQuery("select count(*) from mtlb_type_metadata")) {
				if(rs.next()){
					return rs.getLong(1);
				} else {
					return -1;
				}
			} catch (SQLException e) {
				log.error("count failed",e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

    /**
     * Builds a query from the non-null fields of filter: the id is compared with =, the name is
     * matched as a substring with LIKE, and the clauses are joined by AND or OR according to and.
     * orderBy, limit and offset are appended only when non-null. Runs on its own store connection,
     * records a search audit row with a null key, and closes the connection when done.
     */
    public List<MtlbTypeMetadata> buildQuery(MtlbTypeMetadata filter, Long limit, Long offset, Boolean and, String orderBy){
        List<MtlbTypeMetadata> beans=new ArrayList<>();
        // SQL wildcard placed on both sides of the escaped name so it matches anywhere in the
        // column.
        String any="%";
		// Tracks whether WHERE has been written: the first active filter writes where, later ones
		// write the connector.
		boolean first=true;
        StringBuffer query=new StringBuffer();
        query.append("select * from mtlb_type_metadata");
		// With both filter fields null no clause is added, and the whole table is selected,
		// subject to limit and offset.
		if(filter.getMtlbTypeId()!=null){
			if(first){
				query.append(" where ");
				first=false;
			} else {
				// and is unboxed here, so it must be non-null whenever both filters are set; with
				// one filter this branch is never reached and null is accepted.
				if(and){
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			query.append("mtlb_type_id = ?");
		}
		// Only a null name is skipped; an empty name still adds a LIKE clause bound to two percent
		// signs, which matches every non-null name.
		if(filter.getMtlbTypeName()!=null){
			if(first){
				query.append(" where ");
				first=false;
			} else {
				if(and){
					query.append(" and ");
				} else {
					query.append(" or ");
				}
			}
			// Example: a filter with id 5, name reg and and set to false gives select * from
			// mtlb_type_metadata where mtlb_type_id = ? or mtlb_type_name like ?.
			query.append("mtlb_type_name like ?");
		}
		// orderBy may contain only word characters, whitespace, dots and commas, so mtlb_type_name
		// desc, mtlb_type_id passes, while text with quotes, parentheses or semicolons throws
		// IllegalArgumentException before any connection is taken.
		if(orderBy!=null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
		if(orderBy!=null){
			query.append(" order by "+orderBy);
		}
		// limit and offset are Long values, so only their numbers are appended: limit 20 and
		// offset 40 add limit 20 offset 40, the third page of 20 rows.
		if(limit!=null){
			query.append(" limit "+limit);
		}
		if(offset!=null){
			query.append(" offset "+offset);
		}
		// The connection is taken only once the SQL text is complete; buildQuery neither changes
		// its auto-commit mode nor commits.
		Connection con=store.getConnection();
		PreparedStatement ps=null;
        try {
            ps=con.prepareStatement(query.toString());
			// i follows the order in which the clauses were appended, so the id binds to 1 when
			// present and the name to the next index; the two if blocks here have to stay in the
			// same order as the ones above.
			int i=1;
			if(filter.getMtlbTypeId()!=null){
				ps.setObject(i,filter.getMtlbTypeId());
				i++;
			}
			if(filter.getMtlbTypeName()!=null){
				// escape LIKE wildcards so the name matches literally as a substring
				String str=filter.getMtlbTypeName().replaceAll("%","\\\\%");
				String data=str.replaceAll("_","\\\\_");
				// Example: a filter name of 50%_x becomes 50\%\_x after escaping and is bound as
				// %50\%\_x%.
				ps.setObject(i,any+data+any);
				i++;
			}
            // Rows are read through getResultSet rather than the value executeQuery returns; both
            // give the statement's current result set.
            ps.executeQuery();
            ResultSet rs=ps.getResultSet();
            while(rs.next()){
                MtlbTypeMetadata bean=new MtlbTypeMetadata();
                bean.setMtlbTypeId(rs.getInt("mtlb_type_id"));
                bean.setMtlbTypeName(rs.getString("mtlb_type_name"));
				beans.add(bean);
            }
			rs.close();
			// Records the search with no row key, once per call however many rows matched, and is
			// skipped like every audit when no user is authenticated.
			auditInsert(null,con,userId(),"search");
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
			// The try-with-resources on the existing con variable closes the connection after the
			// statement, on success and after an exception alike, and a failure while closing is
			// rethrown unchecked.
			try (con) {
				if(ps!=null){
					ps.close();
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
        return beans;
    }
}

/*
 * Reads and writes rows of the administrative_update_mtlb table over JDBC, mapping five columns
 * (id, national_id, jobtitle, address, status) to and from AdministrativeUpdateMtlb. Most
 * operations come in pairs: one overload does the SQL on a caller-supplied Connection, and the
 * other gets a connection from the store, turns off auto-commit, delegates, then commits, rolls
 * back on SQLException, and closes. Most writes also add an audit_log row on the same connection
 * when the security context holds a user. An update first copies the current row into a history
 * table, and a delete first copies the row and its attachments into trash tables. buildQuery and
 * joinMtlbStatusMetadata assemble filtered, ordered and paged selects with bound parameters, and
 * setStore must be called before any overload without a Connection.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.AdministrativeUpdateMtlb;
import com.zentedor.id.core.orm.pojo.MtlbStatusMetadata;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this class as a repository bean. The store field has no injection annotation,
 * so it is filled only through setStore.
 */
@Repository
public class AdministrativeUpdateMtlbRepository {
	private final static Logger log = LogManager.getLogger(AdministrativeUpdateMtlbRepository.class);

	/**
	 * Source of connections for every overload that takes no Connection. Until setStore runs it is
	 * null, and those overloads fail at store.getConnection().
	 */
	IStore store;
	public void setStore(IStore store) {
		this.store = store;
	}

	public IStore getStore() {
		return store;
	}

	/**
	 * Checks a comma-separated ORDER BY list against the allowed column names and returns the
	 * input unchanged. Each term must be a column, then an optional asc or desc, then an optional
	 * nulls first or nulls last; any other shape throws IllegalArgumentException. For example,
	 * "status desc, address nulls last" passes, while "status desc nulls" fails because only two
	 * of its three tokens are consumed.
	 */
	private static String orderByClause(String orderBy, String... columns) {
		List<String> allowed = Arrays.asList(columns);
		// The limit of -1 keeps trailing empty strings. "status," therefore yields an empty term,
		// which matches no column and is rejected instead of being dropped.
		for (String term : orderBy.split(",", -1)) {
			String[] parts = term.trim().split("\\s+");
			// Only the column token is lowercased, using Locale.ROOT so the result does not depend
			// on the default locale. The allowed names must therefore be given in lowercase, and
			// "STATUS" matches "status".
			boolean valid = allowed.contains(parts[0].toLowerCase(Locale.ROOT));
			int i = 1;
			// i counts the tokens consumed so far. Each optional group advances it only if it is
			// present, and the term is valid only when i ends equal to the token count.
			if (valid && i < parts.length && (parts[i].equalsIgnoreCase("asc") || parts[i].equalsIgnoreCase("desc"))) {
				i++;
			}
			if (valid && i + 1 < parts.length && parts[i].equalsIgnoreCase("nulls")
					&& (parts[i + 1].equalsIgnoreCase("first") || parts[i + 1].equalsIgnoreCase("last"))) {
				i += 2;
			}
			// Rejects a term with an unknown column, or with extra or misplaced tokens such as
			// "status nulls first desc".
			if (!valid || i != parts.length) {
				throw new IllegalArgumentException("invalid order by: " + orderBy);
			}
		}
		// The caller's own spelling and spacing go into the SQL. Only the structure and column
		// names were checked.
		return orderBy;
	}

	/**
	 * Returns the user id from the Spring Security context, or null when nobody is authenticated.
	 * Any Authentication that is not a BasicAuthenticationToken throws a RuntimeException with no
	 * message. Every audited operation calls this, so such a token makes those operations fail.
	 */
	public Long userId() {
		Long userId;
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null) {
			userId = null;
		} else if (authentication instanceof BasicAuthenticationToken) {
			BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
			userId = token.getUserId();
		} else {
			throw new RuntimeException();
		}
		return userId;
	}

	/**
	 * Writes one audit_log row on the caller's connection, so it commits or rolls back together
	 * with the change it records. row_pk is null for searches. Nothing is written when con is null
	 * or when no user is authenticated.
	 */
	public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
		// The test reads the security context, not the userId parameter. A non-null userId passed
		// while the context is empty still writes nothing, and the stored user_id is always the
		// parameter.
		if (userId() != null) {
			LocalDateTime date = LocalDateTime.now();

			PreparedStatement ps = null;
			if (con != null) {
				try {
					ps = con.prepareStatement("insert into audit_log (user_id, action_type, action_time, table_name, row_pk) values (?,?,?,?,?)");
					ps.setObject(1, userId);
					ps.setObject(2, actionType);
					ps.setObject(3, date);
					ps.setObject(4, "administrative_update_mtlb");
					ps.setObject(5, row_pk);

					ps.execute();

				} catch (SQLException e) {
					log.error("insert failed", e);
					// The overloads without a Connection catch only SQLException, so this
					// unchecked exception passes through them without their rollback call. Their
					// finally block still closes the connection.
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
	 * Template shared by every overload without a Connection. It opens a connection and disables
	 * auto-commit so that all statements of the inner call, including audit, history and trash
	 * rows, commit as one unit. It rolls back and rethrows on SQLException and always closes the
	 * connection.
	 */
	public void insert(AdministrativeUpdateMtlb bean) {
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
	 * Inserts one row and then audits it as "create". With a null id, the database assigns the key
	 * and RETURNING hands it back, and it is written into the bean. With an id already set, that
	 * id is inserted as given. A null connection makes the call do nothing.
	 */
	public void insert(AdministrativeUpdateMtlb bean, Connection con) {
		PreparedStatement ps = null;
		if (con != null) {
			try {
				if (bean.getAdministrativeUpdateMtlbId() == null) {
					ps = con.prepareStatement("insert into administrative_update_mtlb (national_id, jobtitle, address, status) values (?,?,?,?) RETURNING administrative_update_mtlb_id");

					ps.setObject(1, bean.getNationalId());
					ps.setObject(2, bean.getJobtitle());
					ps.setObject(3, bean.getAddress());
					ps.setObject(4, bean.getStatus());

				} else {
					ps = con.prepareStatement("insert into administrative_update_mtlb (administrative_update_mtlb_id, national_id, jobtitle, address, status) values (?,?,?,?,?)");
					ps.setObject(1, bean.getAdministrativeUpdateMtlbId());

					ps.setObject(2, bean.getNationalId());
					ps.setObject(3, bean.getJobtitle());
					ps.setObject(4, bean.getAddress());
					ps.setObject(5, bean.getStatus());

				}

				ps.execute();
				// For the explicit-id insert no result set is produced. The id test comes first in
				// the next condition, so rs.next() is reached only on the RETURNING path.
				ResultSet rs = ps.getResultSet();
				if (bean.getAdministrativeUpdateMtlbId() == null && rs.next()) {
					bean.setAdministrativeUpdateMtlbId(rs.getLong(1));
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
			// Runs after the statement is closed and needs a non-null id. On the generated-key
			// path that id comes from the first RETURNING row.
			auditInsert(bean.getAdministrativeUpdateMtlbId().longValue(), con, userId(), "create");
		}

	}

	public void save(AdministrativeUpdateMtlb bean) {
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
	 * Upsert: looks the id up on the same connection and updates when a row exists, otherwise
	 * inserts. With a null id the lookup SQL reads "administrative_update_mtlb_id=null", which
	 * matches no row, so a new row with a generated key is inserted.
	 */
	public void save(AdministrativeUpdateMtlb bean, Connection con) throws SQLException {
		AdministrativeUpdateMtlb pojo = findByAdministrativeUpdateMtlbId(bean.getAdministrativeUpdateMtlbId(), con);
		if (pojo != null) {
			update(bean, con);
		} else {
			insert(bean, con);
		}
	}

	/**
	 * Widens the inner int match count to long. Otherwise it is the same connection template as
	 * insert.
	 */
	public long update(AdministrativeUpdateMtlb bean) {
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
		return updated;
	}

	/**
	 * Copies the current row into administrative_update_mtlb_history, overwrites the four data
	 * columns by id, and audits "update". It returns the number of rows matched, which is 0 when
	 * the id does not exist. In that case the history copy also selects nothing, but the audit row
	 * is still written.
	 */
	public int update(AdministrativeUpdateMtlb bean, Connection con) {
		int matched = 0;
		PreparedStatement ps = null;
		try {
			try (Statement stmt = con.createStatement()) {
				// Must run before the update so the history table keeps the values as they were
				// before this change.
				stmt.executeUpdate("insert into administrative_update_mtlb_history (administrative_update_mtlb_id, national_id, jobtitle, address, status) select administrative_update_mtlb_id, national_id, jobtitle, address, status from administrative_update_mtlb where administrative_update_mtlb_id=" + bean.getAdministrativeUpdateMtlbId());
			}

			ps = con.prepareStatement("update administrative_update_mtlb set national_id=?, jobtitle=?, address=?, status=? where administrative_update_mtlb_id=?");
			// Binding the id to index 5 before the other values works because JDBC binds by
			// parameter index, not by call order.
			ps.setObject(5, bean.getAdministrativeUpdateMtlbId());

			ps.setObject(1, bean.getNationalId());
			ps.setObject(2, bean.getJobtitle());
			ps.setObject(3, bean.getAddress());
			ps.setObject(4, bean.getStatus());

			matched = ps.executeUpdate();
			auditInsert(bean.getAdministrativeUpdateMtlbId().longValue(), con, userId(), "update");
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

	public void delete(AdministrativeUpdateMtlb bean) {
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
	 * Soft delete through deleteById on the caller's connection, followed by a "delete" audit row.
	 */
	public void delete(AdministrativeUpdateMtlb bean, Connection con) {
		Long id = bean.getAdministrativeUpdateMtlbId();
		deleteById(id, con);
		auditInsert(id, con, userId(), "delete");
	}

	/**
	 * Audits here rather than in the inner overload, so deleteById(id, con) called directly leaves
	 * no audit row. id must be non-null for the longValue call.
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
	 * Soft delete in four steps: copy the row to administrative_update_mtlb_trash, copy its
	 * attachments to the attachment trash, then delete the attachments and finally the row. The
	 * copies come first so the trash receives the values, and child attachments go before their
	 * parent row.
	 */
	public void deleteById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("insert into administrative_update_mtlb_trash (administrative_update_mtlb_id, national_id, jobtitle, address, status) select administrative_update_mtlb_id, national_id, jobtitle, address, status from administrative_update_mtlb where administrative_update_mtlb_id=" + id);
				// select * copies columns by position, so the attachment trash table must have the
				// same columns in the same order as administrative_update_mtlb_attachment.
				stmt.executeUpdate("insert into administrative_update_mtlb_attachment_trash select * from administrative_update_mtlb_attachment where administrative_update_mtlb_id=" + id);
				stmt.executeUpdate("delete from administrative_update_mtlb_attachment where administrative_update_mtlb_id=" + id);
				stmt.executeUpdate("delete from administrative_update_mtlb where administrative_update_mtlb_id=" + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Hard delete on the caller's connection. Unlike the no-connection purgeById, it writes no
	 * audit row.
	 */
	public void purge(AdministrativeUpdateMtlb bean, Connection con) {
		Long id = bean.getAdministrativeUpdateMtlbId();
		purgeById(id, con);
	}

	/**
	 * Purges on a fresh connection and records a "permanent delete" audit row in the same
	 * transaction.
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
	 * Issues exactly two deletes: the live row, and the attachment-trash rows for this id. The
	 * administrative_update_mtlb_trash table and the live attachment table are not touched by
	 * these statements.
	 */
	public void purgeById(Long id, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				stmt.executeUpdate("delete from administrative_update_mtlb where administrative_update_mtlb_id=" + id);
				stmt.executeUpdate("delete from administrative_update_mtlb_attachment_trash where administrative_update_mtlb_id= " + id);
			} catch (SQLException e) {
				log.error("delete failed", e);
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * If the inner call yields no list, an empty list is returned, so callers never receive null
	 * from this overload.
	 */
	public List<AdministrativeUpdateMtlb> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
		List<AdministrativeUpdateMtlb> beans = null;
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
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * Returns the rows whose batch_id lies in the half-open range [offset, offset + batchSize).
	 * For example, offset 100 and batchSize 50 give batch_id>=100 and batch_id<150. batch_id is
	 * only filtered on and is not copied into the bean.
	 */
	public List<AdministrativeUpdateMtlb> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				String sqlQuery;
				if (query == null) {
					sqlQuery = "select * from administrative_update_mtlb where batch_id>=" + offset + " and batch_id<" + (offset + batchSize);
				} else {
					// query is raw SQL appended after "and" without parentheses. Because AND binds
					// tighter than OR, callers must parenthesize any OR inside it to keep the
					// batch range applied.
					sqlQuery = "select * from administrative_update_mtlb where batch_id>=" + offset + " and batch_id<" + (offset + batchSize) + " and " + query;
				}
				ResultSet rs = stmt.executeQuery(sqlQuery);

				while (rs.next()) {
					AdministrativeUpdateMtlb bean = new AdministrativeUpdateMtlb();
					bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
					bean.setAddress(rs.getString("address"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setNationalId(rs.getString("national_id"));
					// Reading through getObject keeps a SQL NULL status as null. getInt would turn
					// it into 0.
					bean.setStatus((Integer) rs.getObject("status"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("batchedQuery failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<AdministrativeUpdateMtlb> find(String where) {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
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
	 * where is raw SQL text placed directly after WHERE and must be a complete, non-empty
	 * condition.
	 */
	public List<AdministrativeUpdateMtlb> find(String where, Connection con) {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb where " + where);

				while (rs.next()) {
					AdministrativeUpdateMtlb bean = new AdministrativeUpdateMtlb();
					bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setAddress(rs.getString("address"));
					bean.setStatus((Integer) rs.getObject("status"));
					beans.add(bean);
				}
			} catch (SQLException e) {
				log.error("find where failed", e);
				throw new RuntimeException(e);
			}
		}
		return beans;
	}

	public List<AdministrativeUpdateMtlb> findAll() {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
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
	 * Loads every row with no filter or ordering, so the list order is whatever the database
	 * returns.
	 */
	public List<AdministrativeUpdateMtlb> findAll(Connection con) {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		if (con != null) {
			PreparedStatement ps = null;
			try {
				ps = con.prepareStatement("select * from administrative_update_mtlb");
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					AdministrativeUpdateMtlb bean = new AdministrativeUpdateMtlb();
					bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
					bean.setAddress(rs.getString("address"));
					bean.setJobtitle(rs.getString("jobtitle"));
					bean.setNationalId(rs.getString("national_id"));
					bean.setStatus((Integer) rs.getObject("status"));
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

	/**
	 * Returns null when no row has this id.
	 */
	public AdministrativeUpdateMtlb findByAdministrativeUpdateMtlbId(Long administrativeUpdateMtlbId) {
		Connection con = store.getConnection();
		AdministrativeUpdateMtlb bean = null;
		try {
			con.setAutoCommit(false);
			bean = findByAdministrativeUpdateMtlbId(administrativeUpdateMtlbId, con);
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
	 * Reads the first matching row, or returns null. A null id produces "=null", which matches
	 * nothing. Unlike most inner overloads, SQLException propagates unchecked-free to the caller.
	 * Closing the Statement also closes its ResultSet.
	 */
	public AdministrativeUpdateMtlb findByAdministrativeUpdateMtlbId(Long administrativeUpdateMtlbId, Connection con) throws SQLException {
		AdministrativeUpdateMtlb bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb where administrative_update_mtlb_id=" + administrativeUpdateMtlbId);

			if (rs.next()) {
				bean = new AdministrativeUpdateMtlb();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer) rs.getObject("status"));
			}
		}
		return bean;
	}

	public List<AdministrativeUpdateMtlb> findByAddress(String address) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByAddress(address, con);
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
	 * Exact-match lookup. The address is embedded as SQL text produced by QueryUtil.quoteIfNonNull
	 * instead of being bound as a parameter, and the matching is not the LIKE search that
	 * buildQuery uses.
	 */
	public List<AdministrativeUpdateMtlb> findByAddress(String address, Connection con) throws SQLException {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		AdministrativeUpdateMtlb bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb where address=" + QueryUtil.quoteIfNonNull(address));
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlb();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer) rs.getObject("status"));
				beans.add(bean);
			}
		}
		return beans;
	}

	public List<AdministrativeUpdateMtlb> findByJobtitle(String jobtitle) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByJobtitle(jobtitle, con);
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
	 * Same pattern as findByAddress, with an exact match on jobtitle.
	 */
	public List<AdministrativeUpdateMtlb> findByJobtitle(String jobtitle, Connection con) throws SQLException {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		AdministrativeUpdateMtlb bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb where jobtitle=" + QueryUtil.quoteIfNonNull(jobtitle));
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlb();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer) rs.getObject("status"));
				beans.add(bean);
			}
		}
		return beans;
	}

	public List<AdministrativeUpdateMtlb> findByNationalId(String nationalId) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByNationalId(nationalId, con);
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
	 * Same pattern as findByAddress, with an exact match on national_id.
	 */
	public List<AdministrativeUpdateMtlb> findByNationalId(String nationalId, Connection con) throws SQLException {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		AdministrativeUpdateMtlb bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb where national_id=" + QueryUtil.quoteIfNonNull(nationalId));
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlb();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer) rs.getObject("status"));
				beans.add(bean);
			}
		}
		return beans;
	}

	public List<AdministrativeUpdateMtlb> findByStatus(Integer status) {
		Connection con = store.getConnection();
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		try {
			con.setAutoCommit(false);
			beans = findByStatus(status, con);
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
	 * status is concatenated as a number. A null status yields "status=null", which matches no
	 * row, so rows with a NULL status cannot be found this way.
	 */
	public List<AdministrativeUpdateMtlb> findByStatus(Integer status, Connection con) throws SQLException {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		AdministrativeUpdateMtlb bean = null;
		if (con != null) try (Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery("select * from administrative_update_mtlb where status=" + status);
			while (rs.next()) {
				bean = new AdministrativeUpdateMtlb();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer) rs.getObject("status"));
				beans.add(bean);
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
	 * Returns the number of rows matching the raw SQL condition in where. Since count(*) without
	 * GROUP BY always returns one row, -1 comes back in practice only for a null connection.
	 */
	public long count(String where, Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb where " + where);
				if (rs.next()) {
					return rs.getLong(1);
				}
				return -1;
			} catch (SQLException e) {
				log.error("count/where failed", e);
				throw new RuntimeException(e);
			}
		}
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
	 * Same as the count with a where clause, but over the whole table.
	 */
	public long count(Connection con) {
		if (con != null) {
			try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select count(*) from administrative_update_mtlb");
				if (rs.next()) {
					return rs.getLong(1);
				}
				return -1;
			} catch (SQLException e) {
				log.error("count failed", e);
				throw new RuntimeException(e);
			}
		}
		return -1;
	}

	/**
	 * The initial empty map is replaced by the inner result. It exists only so the method has a
	 * value to return.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id) {
		HashMap<Long, String> attachments = new HashMap<>();
		Connection con = store.getConnection();
		try {
			con.setAutoCommit(false);
			attachments = getAttachmentsList(id, con);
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
		return attachments;
	}

	/**
	 * Maps attachment id to file name for one record. A HashMap keeps no order, so the database
	 * row order is lost.
	 */
	public HashMap<Long, String> getAttachmentsList(Long id, Connection con) {
		HashMap<Long, String> attachments = new HashMap<>();
		try {
			if (con != null) try (Statement stmt = con.createStatement()) {
				ResultSet rs = stmt.executeQuery("select id, file_name from administrative_update_mtlb_attachment where administrative_update_mtlb_id=" + id);
				while (rs.next()) {
					attachments.put(rs.getLong(1), rs.getString(2));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return attachments;
	}

	/**
	 * Builds a select whose WHERE clause has one condition per non-null field of filter.
	 * Conditions are joined with AND when and is true, otherwise with OR. Limit and offset are
	 * appended, the statement runs on a fresh auto-commit connection, and a "search" audit row is
	 * written. filter must be non-null, and and is unboxed only from the second condition onward,
	 * so it may be null when at most one field is set.
	 */
	public List<AdministrativeUpdateMtlb> buildQuery(AdministrativeUpdateMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<AdministrativeUpdateMtlb> beans = new ArrayList<>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select * from administrative_update_mtlb");

		// The first condition present opens WHERE. The field order here (id, address, jobtitle,
		// national_id, status) must match the binding order below, or the values land on the wrong
		// placeholders.
		if (filter.getAdministrativeUpdateMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("administrative_update_mtlb_id = ?");
		}

		if (filter.getAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("address like ?");
		}

		if (filter.getJobtitle() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("jobtitle like ?");
		}

		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("national_id like ?");
		}

		if (filter.getStatus() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("status = ?");
		}

		if (orderBy != null) {
			// Validated against this table's columns, including batch_id, which can be sorted on
			// although it is not returned in the bean.
			query.append(" order by " + orderByClause(orderBy, "administrative_update_mtlb_id", "address", "jobtitle", "national_id", "status", "batch_id"));
		}

		if (limit != null) {
			// limit and offset are Long values, so concatenating them adds only digits to the SQL.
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

			if (filter.getAdministrativeUpdateMtlbId() != null) {
				ps.setObject(i++, filter.getAdministrativeUpdateMtlbId());
			}

			if (filter.getAddress() != null) {
				// Escapes the LIKE wildcards with a backslash and then wraps the value in %,
				// giving a substring search. For example, "a_b%" becomes "%a\_b\%%". There is no
				// ESCAPE clause, so this relies on backslash being the database's default LIKE
				// escape character.
				String str = filter.getAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getJobtitle() != null) {
				String str = filter.getJobtitle().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getStatus() != null) {
				ps.setObject(i++, filter.getStatus());
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				AdministrativeUpdateMtlb bean = new AdministrativeUpdateMtlb();
				bean.setAdministrativeUpdateMtlbId(rs.getLong("administrative_update_mtlb_id"));
				bean.setAddress(rs.getString("address"));
				bean.setJobtitle(rs.getString("jobtitle"));
				bean.setNationalId(rs.getString("national_id"));
				bean.setStatus((Integer) rs.getObject("status"));
				beans.add(bean);
			}
			rs.close();
			// Searches are audited with a null row_pk, because no single row is concerned.
			auditInsert(null, con, userId(), "search");
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// try(con) closes the connection once ps has been closed. A SQLException from either
			// close is rethrown unchecked.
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
	 * Same filter, ordering and paging logic as buildQuery, but it left-joins mtlb_status_metadata
	 * on status and returns each record paired with its status metadata. Conditions use the "a."
	 * prefix because both tables appear in the query.
	 */
	public List<ValueInsensitiveKVPair<AdministrativeUpdateMtlb, MtlbStatusMetadata>> joinMtlbStatusMetadata(AdministrativeUpdateMtlb filter, Long limit, Long offset, Boolean and, String orderBy) {
		List<ValueInsensitiveKVPair<AdministrativeUpdateMtlb, MtlbStatusMetadata>> pairs = new ArrayList<>();
		String any = "%";
		boolean first = true;
		StringBuffer query = new StringBuffer();
		query.append("select a.administrative_update_mtlb_id, a.address, a.jobtitle, a.national_id, a.status, b.mtlb_status_id, b.mtlb_status_name from administrative_update_mtlb a left join mtlb_status_metadata b on a.status=b.mtlb_status_id ");

		if (filter.getAdministrativeUpdateMtlbId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.administrative_update_mtlb_id = ?");
		}

		if (filter.getAddress() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.address like ?");
		}

		if (filter.getJobtitle() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.jobtitle like ?");
		}

		if (filter.getNationalId() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.national_id like ?");
		}

		if (filter.getStatus() != null) {
			if (first) {
				query.append(" where ");
				first = false;
			} else if (and) {
				query.append(" and ");
			} else {
				query.append(" or ");
			}
			query.append("a.status = ?");
		}

		if (orderBy != null) {
			// Both prefixed and unprefixed column names are allowed, including the two metadata
			// columns from b.
			query.append(" order by " + orderByClause(orderBy, "a.administrative_update_mtlb_id", "a.address", "a.jobtitle", "a.national_id", "a.status",
					"b.mtlb_status_id", "b.mtlb_status_name", "administrative_update_mtlb_id", "address", "jobtitle", "national_id", "status",
					"mtlb_status_id", "mtlb_status_name"));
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

			if (filter.getAdministrativeUpdateMtlbId() != null) {
				ps.setObject(i++, filter.getAdministrativeUpdateMtlbId());
			}

			if (filter.getAddress() != null) {
				String str = filter.getAddress().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getJobtitle() != null) {
				String str = filter.getJobtitle().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getNationalId() != null) {
				String str = filter.getNationalId().replaceAll("%", "\\\\%");
				String data = str.replaceAll("_", "\\\\_");
				ps.setObject(i++, any + data + any);
			}

			if (filter.getStatus() != null) {
				ps.setObject(i++, filter.getStatus());
			}

			ps.executeQuery();
			ResultSet rs = ps.getResultSet();
			while (rs.next()) {
				AdministrativeUpdateMtlb left = new AdministrativeUpdateMtlb();
				// Columns are read by position, so these indexes must follow the order of the
				// select list above.
				left.setAdministrativeUpdateMtlbId(rs.getLong(1));
				left.setAddress(rs.getString(2));
				left.setJobtitle(rs.getString(3));
				left.setNationalId(rs.getString(4));
				left.setStatus((Integer) rs.getObject(5));

				MtlbStatusMetadata right = null;
				// A null mtlb_status_id means the left join found no metadata row, so the pair
				// gets a null right side. getInt alone would return 0 and hide that case.
				if (rs.getObject(6) != null) {
					right = new MtlbStatusMetadata();
					right.setMtlbStatusId(rs.getInt(6));
					right.setMtlbStatusName(rs.getString(7));
				}

				pairs.add(new ValueInsensitiveKVPair<AdministrativeUpdateMtlb, MtlbStatusMetadata>(left, right));
			}
			rs.close();
			// Audited with a null row_pk under the method's own action name rather than "search".
			auditInsert(null, con, userId(), "joinMtlbStatusMetadata");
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

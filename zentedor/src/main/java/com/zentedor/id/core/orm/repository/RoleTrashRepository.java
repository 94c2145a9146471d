/*
 * Maps rows of the role_trash table to RoleTrash beans and moves roles and their attachments
 * between the trash tables and the live role tables, writing audit_log rows for creates, deletes,
 * restores, purges and searches. Most operations come in pairs: a one-argument form takes a
 * connection from the store, turns off auto-commit, calls the connection-taking form, commits,
 * rolls back on SQLException and then closes the connection. The connection-taking form only runs
 * the SQL and leaves transaction control to its caller, so several calls can share one
 * transaction. The store must be set before any method that takes a connection from it runs.
 */
package com.zentedor.id.core.orm.repository;

import com.zentedor.id.core.orm.pojo.RoleTrash;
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
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Repository;

@Repository
public class RoleTrashRepository {
    private static final Logger log = LogManager.getLogger(RoleTrashRepository.class);

    /**
     * Source of every connection the one-argument methods open; it stays null until setStore is
     * called.
     */
    IStore store;

    public void setStore(IStore store) {
        this.store = store;
    }

    public IStore getStore() {
        return store;
    }

    /**
     * Reads the current user's id from the Spring security context. Returns null when there is no
     * authentication, and throws an unchecked exception with no message for any authentication
     * type other than BasicAuthenticationToken, so every audited operation fails under such an
     * authentication.
     */
    public Long userId() {
        Authentication authentication
                = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null)
            return null;
        if (authentication instanceof BasicAuthenticationToken) {
            BasicAuthenticationToken token = (BasicAuthenticationToken) authentication;
            return token.getUserId();
        } else {
            throw new RuntimeException();
        }
    }

    /**
     * Appends one audit_log row naming table role_trash, the given row key, the action and the
     * current local time. Whether it writes depends on userId(), not on the userId argument: with
     * no authentication it returns without writing even if a non-null userId was passed. It runs
     * on the caller's connection, so the audit row commits or rolls back with the change it
     * records, and a null connection writes nothing.
     */
    public void auditInsert(Long row_pk, Connection con, Long userId, String actionType) {
        if(userId()!=null) {
            // Local date and time with no zone, taken from the JVM default clock.
            LocalDateTime date = LocalDateTime.now();
            PreparedStatement ps = null;
            if (con != null) {
                try {
                    ps = con.prepareStatement("insert into audit_log " +
                            "(user_id, action_type, action_time, table_name, row_pk) " +
                            "values (?,?,?,?,?)");
                    ps.setObject(1, userId);
                    ps.setObject(2, actionType);
                    ps.setObject(3, date);
                    ps.setObject(4, "role_trash");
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

    public void insert(RoleTrash bean) {
        Connection con = store.getConnection();
        try {
            // Auto-commit is turned off so the role row and its audit row, both written by
            // insert(bean, con), commit as one unit.
            con.setAutoCommit(false);
            insert(bean, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts one row and then records a "create" audit row. When the bean has no id the database
     * assigns one and it is written back into the bean; otherwise the given id is stored. A null
     * connection does nothing at all.
     */
    public void insert(RoleTrash bean, Connection con) {
        PreparedStatement ps = null;
        if (con != null) {
            try {
                if (bean.getId() == null) {
                    // RETURNING id makes the insert produce a one-row result set holding the
                    // generated key, which is read after execute.
                    ps = con.prepareStatement("insert into role_trash (description, role_name) values (?,?) RETURNING id");

                    ps.setObject(1, bean.getDescription());
                    ps.setObject(2, bean.getRoleName());
                } else {
                    ps = con.prepareStatement("insert into role_trash (id, description, role_name) values (?,?,?)");

                    ps.setObject(1, bean.getId());
                    ps.setObject(2, bean.getDescription());
                    ps.setObject(3, bean.getRoleName());
                }

                ps.execute();

                ResultSet rs = ps.getResultSet();
                // The id check comes first so rs.next() is only reached for the RETURNING
                // statement; the explicit-id insert yields no result set. Example: a bean with id
                // null that the database gives key 42 leaves this method with getId() returning
                // 42.
                if (bean.getId() == null && rs.next()) {
                    bean.setId(rs.getInt(1));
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
            // Runs after the statement is closed. By then the bean's id has been set by one branch
            // or the other, and that value becomes the logged row key.
            auditInsert(bean.getId().longValue(), con, userId(),"create");
        }
    }

    public void save(RoleTrash bean) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            save(bean, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates to insert, so saving a bean that has an id writes a new row with that id rather
     * than changing an existing row.
     */
    public void save(RoleTrash bean, Connection con) throws SQLException {
        this.insert(bean, con);
    }

    public void delete(RoleTrash bean) {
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
     * Deletes by the bean's id and then logs a "delete" audit row on the same connection. The id
     * must be non-null because it is unboxed for the audit key.
     */
    public void delete(RoleTrash bean, Connection con) {
        Integer id = bean.getId();
        this.deleteById(id, con);
        this.auditInsert(id.longValue(), con, this.userId(), "delete");
    }

    /**
     * Unlike delete(bean), this wrapper writes the audit row itself, since the two-argument
     * deleteById writes none.
     */
    public void deleteById(Integer id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            deleteById(id, con);
            Long pk = id.longValue();
            // The audit row goes in before commit; if it throws, commit is never reached and the
            // delete is not committed here.
            auditInsert(pk, con, userId(), "delete");
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the attachments stored under this id into role_trash_attachment_trash, deletes them
     * from role_trash_attachment, then deletes the role_trash row. With auto-commit off, all three
     * statements share the caller's transaction. The copy must come before the attachment delete
     * or those rows would be lost. The id is concatenated into the SQL, so a null id gives
     * "id=null", which matches no rows.
     */
    public void deleteById(Integer id, Connection con) {

        if (con != null) {
            try (Statement stmt = con.createStatement()) {


                // select * copies every column in table order, so the two attachment tables need
                // the same column layout.
                stmt.executeUpdate("insert into " +
                        "role_trash_attachment_trash select * " +
                        "from role_trash_attachment where id="+id);

                stmt.executeUpdate("delete from role_trash_attachment " +
                        "where id="+id);

                stmt.executeUpdate("delete from role_trash " +
                        "where id="+id);

            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Removes the row without any audit row; only purgeById(Integer) adds a "permanent delete"
     * audit entry.
     */
    public void purge(RoleTrash bean, Connection con) {
        Integer id = bean.getId();
        this.purgeById(id, con);
    }

    public void purgeById(Integer id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            purgeById(id, con);
            Long pk = id.longValue();
            auditInsert(pk, con, userId(), "permanent delete");
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the role_trash row and every role_attachment_trash row with a matching role_id,
     * keeping no copy anywhere. Transaction control stays with the caller.
     */
    public void purgeById(Integer id, Connection con) {

        if (con != null) {
            try (Statement stmt = con.createStatement()) {


                stmt.executeUpdate("delete from role_trash " +
                        "where id="+id);

                stmt.executeUpdate("delete from role_attachment_trash " +
                        "where role_id= " +id);

            } catch (SQLException e) {
                log.error("delete failed", e);
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Opens its own connection through restoreById(Integer), so it cannot join a caller's
     * transaction.
     */
    public void restore(RoleTrash bean) {
        restoreById(bean.getId());
    }

    public void restoreById(Integer id) {
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            restoreById(id, con);
            Long pk = id.longValue();
            auditInsert(pk, con, userId(), "restore");
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the role_trash row back into role under the same id, copies its attachments from
     * role_attachment_trash into role_attachment, and then deletes both trash copies. The inserts
     * come before the deletes so nothing leaves the trash until it has been written to the live
     * tables. This method never commits, so a failure in any statement leaves the outcome to the
     * caller's rollback.
     */
    public void restoreById(Integer id, Connection con) {

        if (con != null) {
            try (Statement stmt = con.createStatement()) {


                // The column list is named, so any other columns of role get their defaults.
                stmt.executeUpdate("insert into role (id, description, role_name) " +
                        "select id, description, role_name " +
                        "from role_trash where id="+id);

                stmt.executeUpdate("insert into role_attachment " +
                        "select * from role_attachment_trash " +
                        "where role_id="+id);

                stmt.executeUpdate("delete from role_attachment_trash " +
                        "where role_id="+id);

                stmt.executeUpdate("delete from role_trash " +
                        "where id="+id);

            } catch (SQLException e) {
                log.error("restore failed", e);
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Reads one batch in its own transaction and hands back the list built by the
     * connection-taking form.
     */
    public List<RoleTrash> batchedQuery(long offset, String query, long batchSize) throws RuntimeException {
        List<RoleTrash> beans = null;
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = batchedQuery(offset, query,batchSize, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if(beans!=null)
            return beans;
        else
            return new ArrayList<RoleTrash>();
    }

    /**
     * Selects rows whose batch_id lies in the half-open range from offset to offset plus
     * batchSize; with offset 100 and batchSize 50 that is batch_id 100 to 149. A non-null query is
     * appended after " and " as raw SQL, so it must be a complete boolean condition. Only id,
     * role_name and description are copied into the beans, and a null connection gives an empty
     * list.
     */
    public List<RoleTrash> batchedQuery(long offset, String query, long batchSize, Connection con) throws RuntimeException {
        List<RoleTrash> beans = new ArrayList<RoleTrash>();

        if (con != null) {
            try {
                String sqlQuery = null;
                if (query == null)
                    sqlQuery = "select * from role_trash where batch_id>="+offset
                            +" and batch_id<"+ (offset+batchSize);
                else
                    sqlQuery = "select * from role_trash where batch_id>="+offset
                            +" and batch_id<"+ (offset+batchSize)
                            +" and "+ query;
                try (Statement stmt = con.createStatement()) {
                    ResultSet rs = stmt.executeQuery(sqlQuery);
                    while (rs.next()) {
                        RoleTrash bean = new RoleTrash();
                        bean.setId(rs.getInt("id"));
                        bean.setRoleName(rs.getString("role_name"));
                        bean.setDescription(rs.getString("description"));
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
     * Runs find(where, con) in its own transaction and returns its list.
     */
    public List<RoleTrash> find(String where) {
        List<RoleTrash> beans = new ArrayList<RoleTrash>();
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            beans = find(where, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Runs "select * from role_trash where " followed by the given text, so where must be a
     * non-empty SQL condition such as "role_name like 'adm%'". A null connection or no matching
     * rows gives an empty list.
     */
    public List<RoleTrash> find(String where, Connection con) {
        List<RoleTrash> beans = new ArrayList<RoleTrash>();

        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_trash where " + where);
                while(rs.next()) {
                    RoleTrash bean = new RoleTrash();

                    bean.setId(rs.getInt("id"));
                    bean.setDescription(rs.getString("description"));
                    bean.setRoleName(rs.getString("role_name"));
                    beans.add(bean);
                }
            } catch (SQLException e) {
                log.error("find where failed", e);
                throw new RuntimeException(e);
            }
        }
        return beans;
    }

    public List<RoleTrash> findAll() {
        Connection con = store.getConnection();
        List<RoleTrash> beans = new ArrayList<RoleTrash>();
        try {
            con.setAutoCommit(false);
            beans = findAll(con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Loads every role_trash row without paging. The result set is closed after the loop, and the
     * prepared statement is closed in finally.
     */
    public List<RoleTrash> findAll(Connection con) {
        List<RoleTrash> beans = new ArrayList<RoleTrash>();

        if (con != null) {
            PreparedStatement ps = null;
            try {
                ps = con.prepareStatement("select * from role_trash");
                ResultSet rs = ps.executeQuery();

                while(rs.next()) {
                    RoleTrash bean = new RoleTrash();

                    bean.setId(rs.getInt("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                    beans.add(bean);
                }
                rs.close();
            } catch (SQLException e) {
                log.error("loadAll failed", e);
                throw new RuntimeException(e);
            } finally {
                if(ps != null) {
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
     * Returns null when no row has the given id.
     */
    public RoleTrash findById(Integer id) {
        Connection con = store.getConnection();
        RoleTrash bean = null;
        try {
            con.setAutoCommit(false);
            bean = findById(id, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    /**
     * Lets SQLException escape unwrapped, so the wrapper's catch and rollback handle query
     * failures here. Only the first matching row is read, and null comes back when nothing matches
     * or con is null.
     */
    public RoleTrash findById(Integer id, Connection con) throws SQLException {
        RoleTrash bean = null;

        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_trash where id=" + id);
                if(rs.next()) {
                    bean = new RoleTrash();

                    bean.setId(rs.getInt("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                }
            }
        }
        return bean;
    }


    public List<RoleTrash> findByRoleName(String roleName) {
        Connection con = store.getConnection();
        List<RoleTrash> beans = new ArrayList<RoleTrash>();
        try {
            con.setAutoCommit(false);
            beans = findByRoleName(roleName, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Exact match on role_name using the literal built by QueryUtil.quoteIfNonNull, so that helper
     * decides what a null roleName matches. A fresh bean is created for each row even though the
     * variable is reused.
     */
    public List<RoleTrash> findByRoleName(String roleName, Connection con) throws SQLException {
        List<RoleTrash> beans = new ArrayList<RoleTrash>();
        RoleTrash bean = null;

        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_trash where role_name="+ QueryUtil.quoteIfNonNull(roleName));
                while(rs.next()) {
                    bean = new RoleTrash();

                    bean.setId(rs.getInt("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    public List<RoleTrash> findByDescription(String description) {
        Connection con = store.getConnection();
        List<RoleTrash> beans = new ArrayList<RoleTrash>();
        try {
            con.setAutoCommit(false);
            beans = findByDescription(description, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    /**
     * Same as findByRoleName but matches description exactly; every matching row becomes its own
     * bean.
     */
    public List<RoleTrash> findByDescription(String description, Connection con) throws SQLException {
        List<RoleTrash> beans = new ArrayList<RoleTrash>();
        RoleTrash bean = null;

        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select * from role_trash where description="+ QueryUtil.quoteIfNonNull(description));
                while(rs.next()) {
                    bean = new RoleTrash();

                    bean.setId(rs.getInt("id"));
                    bean.setRoleName(rs.getString("role_name"));
                    bean.setDescription(rs.getString("description"));
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    public long count(String where) {
        Connection con = store.getConnection();
        // Starts at -1 and keeps that value only if count(where, con) returns it.
        long c = -1;
        try {
            con.setAutoCommit(false);
            c = count(where, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return c;
    }

    /**
     * Counts the rows that satisfy the raw where text. count(*) always yields one row, so -1 in
     * practice means the connection was null.
     */
    public long count(String where, Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from role_trash where " + where);
                if(!rs.next())
                    return  -1;

                return rs.getLong(1);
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
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return c;
    }

    /**
     * Counts every row in role_trash, returning -1 when the connection is null.
     */
    public long count(Connection con) {
        if (con != null) {
            try (Statement stmt = con.createStatement()) {
                ResultSet rs = stmt.executeQuery("select count(*) from role_trash");
                if(!rs.next())
                    return  -1;

                return rs.getLong(1);
            } catch (SQLException e) {
                log.error("count failed", e);
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    /**
     * Runs the attachment lookup in its own transaction.
     */
    public HashMap<Long, String> getAttachmentsList(Integer id) {
        HashMap<Long, String> attachments = new HashMap<Long, String>();
        Connection con = store.getConnection();
        try {
            con.setAutoCommit(false);
            attachments = getAttachmentsList(id, con);
            con.commit();
        }catch(SQLException e) {
            e.printStackTrace();
            try {
                con.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            throw new RuntimeException(e);
        }finally{
            try {
                con.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return attachments;
    }

    /**
     * Maps each attachment id to its file name from role_trash_attachment, matching the id column
     * against the given id. When rows share an id, the later one overwrites the earlier one in the
     * map, and a null connection gives an empty map.
     */
    public HashMap<Long, String> getAttachmentsList(Integer id, Connection con) {
        HashMap<Long, String> attachments = new HashMap<Long, String>();
        try {
            if (con != null) {
                try (Statement stmt = con.createStatement()) {
                    ResultSet rs = stmt.executeQuery("select id, file_name from role_trash_attachment where id=" + id);
                    while (rs.next()) {
                        attachments.put(rs.getLong(1), rs.getString(2));
                    }
                    rs.close();
                }
            }
        }catch(SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return attachments;
    }



    /**
     * Builds and runs a filtered select from the non-null fields of filter, then logs a "search"
     * audit row. and is unboxed when a second clause is added, so it must be non-null whenever two
     * or more filter fields are set. The connection is used in whatever commit mode the store
     * returns and is always closed at the end.
     */
    public List<RoleTrash> buildQuery(RoleTrash filter, Long limit,
                                      Long offset, Boolean and, String orderBy) {
        List<RoleTrash> beans = new ArrayList<RoleTrash>();

        String any = "%";

        boolean first = true;

        StringBuffer query = new StringBuffer();

        query.append("select * from role_trash");

        // Each non-null field adds one clause; the first gets " where " and later ones " and " or
        // " or ". Example: id 5 and roleName "adm" with and true give "select * from role_trash
        // where id = ? and role_name like ?".
        if (filter.getId() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and == true)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("id = ?");
        }

        if (filter.getRoleName() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and == true)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("role_name like ?");
        }

        if (filter.getDescription() != null) {
            if (first) {
                query.append(" where ");
                first = false;
            } else if (and == true)
                query.append(" and ");
            else
                query.append(" or ");
            query.append("description like ?");
        }

        // orderBy is added to the SQL verbatim, so it is limited to letters, digits, underscores,
        // whitespace, dots and commas. "role_name desc, id" passes; "id;x" throws
        // IllegalArgumentException before any connection is taken.
        if (orderBy != null && !orderBy.matches("[\\w\\s.,]*")) throw new IllegalArgumentException("invalid order by");
        if (orderBy != null) {
            query.append(" order by " + orderBy);
        }

        // limit and offset are Longs appended as numbers; either can be left null to omit its
        // clause.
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

            // Parameters are bound in the same order the clauses were appended, so i matches the
            // placeholder positions only while both sequences list the fields in the same order.
            int i = 1;
            if (filter.getId() != null) {
                ps.setObject(i++, filter.getId());
            }
            if (filter.getRoleName() != null) {
                // Escapes % and _ with a backslash so they match literally, then wraps the value
                // in % for a substring match: "a_b" becomes "%a\_b%".
                String str = filter.getRoleName().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i++, any + data + any);
            }
            if (filter.getDescription() != null) {
                String str = filter.getDescription().replaceAll("%", "\\\\%");
                String data = str.replaceAll("_", "\\\\_");
                ps.setObject(i++, any + data + any);
            }

            ps.executeQuery();

            ResultSet rs = ps.getResultSet();

            while (rs.next()) {
                RoleTrash bean = new RoleTrash();
                bean.setId(rs.getInt("id"));
                bean.setRoleName(rs.getString("role_name"));
                bean.setDescription(rs.getString("description"));
                beans.add(bean);
            }
            rs.close();

            // Logs the search with a null row key, after all result rows have been read.
            auditInsert(null, con, userId(), "search");

        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // try (con) closes the connection after the prepared statement is closed, whether the
            // query succeeded or failed.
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

package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NTypedStringifier;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Keeps one kind of concurrency model in one table, one row an id: {@code id}, {@code last_access}
 * and a JSON column. The table is created on first use when it is missing; the SQL is the same on
 * H2, PostgreSQL and MariaDB, so {@code dbId} (the {@code spring.datasource.db-id} setting) selects
 * nothing.
 */
public abstract class AbstractNConcurrentStoreJdbc<T> {
    protected final NTypedStringifier stringifier;
    private final JdbcTemplate jdbc;
    private final String defaultName;
    private final String jsonColumn;
    private String tableName;
    private volatile boolean tableReady;

    /**
     * @param tableName   the table, or null for {@code defaultName}
     * @param jsonColumn  the column that holds the model's JSON
     */
    protected AbstractNConcurrentStoreJdbc(DataSource dataSource, String dbId, String tableName, String defaultName,
                                           String jsonColumn, Class<T> modelType, NTypedStringifier stringifier) {
        this.jdbc = new JdbcTemplate(dataSource);
        this.defaultName = defaultName;
        this.jsonColumn = jsonColumn;
        this.stringifier = stringifier;
        setTableName(tableName);
    }

    public AbstractNConcurrentStoreJdbc<T> setTableName(String tableName) {
        this.tableName = NBlankable.isBlank(tableName) ? defaultName : tableName;
        this.tableReady = false;
        return this;
    }

    /**
     * The model of the row, built by {@code reader}; null when no row has this id.
     */
    protected T loadModel(String id, ModelReader<T> reader) {
        String table = table();
        return jdbc.query("SELECT last_access, " + jsonColumn + " FROM " + table + " WHERE id = ?",
                rs -> rs.next() ? reader.read(id, rs.getLong(1), rs.getString(2)) : null, id);
    }

    /**
     * Updates the row of this id, or inserts it when there is none.
     */
    protected void saveModel(String id, long lastAccess, String json) {
        String table = table();
        if (jdbc.update("UPDATE " + table + " SET last_access = ?, " + jsonColumn + " = ? WHERE id = ?", lastAccess, json, id) == 0) {
            try {
                jdbc.update("INSERT INTO " + table + " (id, last_access, " + jsonColumn + ") VALUES (?, ?, ?)", id, lastAccess, json);
            } catch (DuplicateKeyException e) {
                jdbc.update("UPDATE " + table + " SET last_access = ?, " + jsonColumn + " = ? WHERE id = ?", lastAccess, json, id);
            }
        }
    }

    private String table() {
        String table = tableName;
        if (!tableReady) {
            jdbc.execute("CREATE TABLE IF NOT EXISTS " + table
                    + " (id VARCHAR(255) PRIMARY KEY, last_access BIGINT NOT NULL, " + jsonColumn + " TEXT)");
            tableReady = true;
        }
        return table;
    }

    /**
     * Builds a model from a row.
     */
    @FunctionalInterface
    protected interface ModelReader<T> {
        T read(String id, long lastAccess, String json);
    }
}

/*
 * Lazily compiles and keeps two SQLite insert statements for one table, an INSERT OR REPLACE and a
 * plain INSERT, both built from the same column names by SqlUtils.createInsertSql. Each getter
 * compiles outside the lock, then stores the first compiled statement under a lock on this object
 * and closes any extra one. Later calls reuse the stored statement.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class StatementCache {
    public final String tableName;
    public final String[] columnNames;
    public final String[] bindColumns;
    public final SQLiteDatabase database;
    public SQLiteStatement insertOrReplaceStatement;
    public SQLiteStatement insertStatement;

    public StatementCache(SQLiteDatabase database, String tableName,
                          String[] columnNames, String[] bindColumns) {
        this.database = database;
        this.tableName = tableName;
        this.columnNames = columnNames;
        this.bindColumns = bindColumns;
    }

    public SQLiteStatement getInsertOrReplaceStatement() {
        if (insertOrReplaceStatement == null) {
            final String sql =
                    SqlUtils.createInsertSql(
                            "INSERT OR REPLACE INTO ", tableName, columnNames);
            // Compiling happens before the lock is taken, so two threads may each compile a
            // statement; only the one stored first is kept.
            final SQLiteStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (insertOrReplaceStatement == null) {
                    insertOrReplaceStatement = statement;
                }
            }
            // A thread whose statement was not stored closes it, so only one statement stays open.
            // For example, if threads A and B both compile and A stores first, B closes its own
            // and both return A's.
            if (insertOrReplaceStatement != statement) {
                statement.close();
            }
        }
        return insertOrReplaceStatement;
    }

    /**
     * Same pattern as getInsertOrReplaceStatement, but with a plain INSERT, which fails on a
     * conflicting row rather than replacing it.
     */
    public SQLiteStatement getInsertStatement() {
        if (insertStatement == null) {
            final String sql =
                    SqlUtils.createInsertSql(
                            "INSERT INTO ", tableName, columnNames);
            final SQLiteStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (insertStatement == null) {
                    insertStatement = statement;
                }
            }
            if (insertStatement != statement) {
                statement.close();
            }
        }
        return insertStatement;
    }
}

package unnamed;

public class StatementCache {
    public final String tableName;
    public final String[] columnNames;
    public final String[] bindColumns;
    public final SqliteDatabase database;
    public SqliteStatement insertOrReplaceStatement;
    public SqliteStatement insertStatement;

    public StatementCache(SqliteDatabase database, String tableName,
                          String[] columnNames, String[] bindColumns) {
        this.database = database;
        this.tableName = tableName;
        this.columnNames = columnNames;
        this.bindColumns = bindColumns;
    }

    public SqliteStatement getInsertOrReplaceStatement() {
        if (insertOrReplaceStatement == null) {
            final String sql =
                    SqlUtils.createInsertSql(
                            "INSERT OR REPLACE INTO ", tableName, columnNames);
            final SqliteStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (insertOrReplaceStatement == null) {
                    insertOrReplaceStatement = statement;
                }
            }
            if (insertOrReplaceStatement != statement) {
                statement.close();
            }
        }
        return insertOrReplaceStatement;
    }

    public SqliteStatement getInsertStatement() {
        if (insertStatement == null) {
            final String sql =
                    SqlUtils.createInsertSql(
                            "INSERT INTO ", tableName, columnNames);
            final SqliteStatement statement = database.compileStatement(sql);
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

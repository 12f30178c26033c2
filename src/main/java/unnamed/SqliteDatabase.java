package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabase {
    public final SQLiteDatabase database;

    public SqliteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SqliteStatement compileStatement(String sql) {
        return new SqliteStatement(database.compileStatement(sql));
    }
}

/*
 * Builds a parameterized insert statement from a prefix, a table name and a list of columns.
 */
package unnamed;

public class SqlUtils {
    /**
     * The statement prefix, the quoted table and columns, and one parameter per column:
     * {@code INSERT INTO "T" ("a","b") VALUES (?,?)}.
     */
    public static String createInsertSql(String prefix, String tableName, String[] columns) {
        StringBuilder names = new StringBuilder();
        StringBuilder parameters = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            // This adds no comma before the first column or the first question mark.
            String separator = i == 0 ? "" : ",";
            names.append(separator).append('"').append(columns[i]).append('"');
            parameters.append(separator).append('?');
        }
        // With no columns, both lists come out empty, giving "T" () VALUES ().
        return prefix + '"' + tableName + "\" (" + names + ") VALUES (" + parameters + ')';
    }
}

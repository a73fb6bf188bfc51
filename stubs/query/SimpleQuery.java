// Stand-in for Room SimpleSQLiteQuery.
package query;

public class SimpleQuery {
    public SimpleQuery(String sql, int kind) {
    }
}

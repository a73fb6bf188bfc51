// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase; compile-only.
package sqlite;

public class DatabaseWrapper {
    public Object delegate;

    /**
     * No transaction is opened, unlike FrameworkSQLiteDatabase.
     */
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}

// Stand-in for AndroidX's FrameworkSQLiteStatement (renamed a.q.a.f.f in this build).
package a.q.a.f;

import android.database.sqlite.SQLiteStatement;

public class f {
    /** The statement, as the program its arguments are bound to. */
    public final SQLiteStatement b;
    /** The statement, as what runs. */
    public final SQLiteStatement c;

    public f(SQLiteStatement statement) {
        b = statement;
        c = statement;
    }

    /** Runs an UPDATE or DELETE; returns the number of rows it changed. */
    public int a() {
        return c.executeUpdateDelete();
    }
}

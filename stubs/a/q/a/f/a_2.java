// Stand-in for AndroidX's FrameworkSQLiteDatabase (renamed a.q.a.f.a_2 in this build).
package a.q.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteQuery;

public class a_2 implements a.q.a.b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        b = database;
    }

    public Cursor b(SupportSQLiteQuery query) {
        return b.rawQuery(query.getSql(), null);
    }
}

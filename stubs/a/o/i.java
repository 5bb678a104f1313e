// Stand-in for Room's RoomDatabase (renamed a.o.i in this build): the open database, its transactions
// and its invalidation tracker; its Builder makes the <class>_Impl database and opens it.
package a.o;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.RoomDatabase;

import java.util.List;

public abstract class i {
    public SQLiteDatabase database;
    public g e;

    /** The delegate that creates and checks the schema. */
    protected abstract j.a_2 createOpenHelperDelegate();

    protected abstract g createInvalidationTracker();

    void open(Context context, String name) {
        e = createInvalidationTracker();
        database = new j(context, name, createOpenHelperDelegate()).getWritableDatabase();
    }

    /** Refuses a DAO call on the main thread. */
    public void b() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void c() {
        database.beginTransaction();
    }

    public void i() {
        database.setTransactionSuccessful();
    }

    /** Ends a transaction; once the outermost one has ended, the live queries run again. */
    public void e() {
        database.endTransaction();
        if (!database.inTransaction()) {
            e.changed();
        }
    }

    public Cursor h(k query, CancellationSignal signal) {
        return database.rawQuery(query.b, null, signal);
    }

    /** Builder. */
    public static class a_2<T extends i> {
        private final Context context;
        private final Class<T> type;
        private final String name;
        public boolean i_2;
        public boolean j;
        public List<RoomDatabase.Callback> d;

        public a_2(Context context, Class<T> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        public T a() {
            T database;
            try {
                database = type.cast(Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot create an instance of " + type.getName() + "_Impl", ex);
            }
            database.open(context, name);
            return database;
        }
    }
}

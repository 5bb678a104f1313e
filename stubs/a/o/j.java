// Stand-in for Room's RoomOpenHelper (renamed a.o.j in this build): opens the database file, has the
// delegate create the schema in a new database, and refuses one whose schema the delegate's check rejects.
package a.o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

public class j extends SQLiteOpenHelper {
    /** Delegate: creates and checks the schema. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(a.q.a.b_2 db);

        public abstract RoomOpenHelper.ValidationResult b(a.q.a.b_2 db);
    }

    private final a_2 delegate;

    public j(Context context, String name, a_2 delegate) {
        super(context, name, null, delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        delegate.a(new a.q.a.f.a_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There are no migrations; onOpen's check refuses a schema that differs.
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        RoomOpenHelper.ValidationResult result = delegate.b(new a.q.a.f.a_2(db));
        if (!result.isValid) {
            throw new IllegalStateException(result.expectedFoundMsg);
        }
    }
}

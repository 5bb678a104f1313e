// Stand-in for Room's SharedSQLiteStatement (renamed a.o.n in this build): one compiled statement,
// cached and handed out to one user at a time.
package a.o;

import a.q.a.f.f;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class n {
    /** Whether the cached statement is in use. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final i b;
    public volatile f c;

    public n(i database) {
        b = database;
    }

    /** The SQL of the statement. */
    public abstract String b();

    /** Acquires the cached statement, or a new one while the cached one is in use. */
    public f a() {
        b.b();
        if (!a.compareAndSet(false, true)) {
            return new f(b.database.compileStatement(b()));
        }
        if (c == null) {
            c = new f(b.database.compileStatement(b()));
        }
        return c;
    }

    /** Releases a statement that a() handed out. */
    public void c(f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}

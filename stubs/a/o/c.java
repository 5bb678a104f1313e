// Stand-in for Room's EntityInsertionAdapter (renamed a.o.c in this build).
package a.o;

import a.q.a.f.f;

public abstract class c<T> extends n {
    public c(i database) {
        super(database);
    }

    /** Binds the entity's values to the INSERT. */
    public abstract void d(f statement, T entity);
}

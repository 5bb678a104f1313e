// Stand-in for Room's EntityDeletionOrUpdateAdapter (renamed a.o.b_2 in this build).
package a.o;

import a.q.a.f.f;

public abstract class b_2<T> extends n {
    public b_2(i database) {
        super(database);
    }

    /** Binds the entity's values to the DELETE or UPDATE. */
    public abstract void d(f statement, T entity);

    /** Deletes or updates the entity; returns the number of rows changed. */
    public int e(T entity) {
        f statement = a();
        try {
            d(statement, entity);
            return statement.a();
        } finally {
            c(statement);
        }
    }
}

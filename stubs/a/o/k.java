// Stand-in for Room's RoomSQLiteQuery (renamed a.o.k in this build): a query and its shared pool.
package a.o;

import java.util.TreeMap;

public class k {
    /** Queries to reuse, keyed by capacity. */
    public static final TreeMap<Integer, k> j = new TreeMap<>();

    public final int h;
    public String b;
    public int i;

    public k(int capacity) {
        h = capacity;
    }
}

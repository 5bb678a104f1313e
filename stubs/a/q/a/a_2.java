// Stand-in for AndroidX's SimpleSQLiteQuery (renamed a.q.a.a_2 in this build): a query without arguments.
package a.q.a;

public class a_2 {
    public final String sql;

    public a_2(String sql) {
        this.sql = sql;
    }
}

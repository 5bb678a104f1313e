// Stand-in for AndroidX's SupportSQLiteDatabase (renamed a.q.a.b_2 in this build).
package a.q.a;

public interface b_2 {
}

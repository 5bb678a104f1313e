// Stand-in for Room's InvalidationLiveDataContainer (renamed a.o.f in this build).
package a.o;

public class f {
    public final i b;

    public f(i database) {
        b = database;
    }
}

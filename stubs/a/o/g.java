// Stand-in for Room's InvalidationTracker (renamed a.o.g in this build): knows the database's tables and
// has the live queries run again after each transaction, the only way this app writes to its tables.
package a.o;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class g {
    /** Table name, lower case, to id. */
    public final Map<String, Integer> a = new HashMap<>();
    public final f i;
    public final Set<Runnable> observers = new CopyOnWriteArraySet<>();

    public g(i database, String... tables) {
        i = new f(database);
        for (String table : tables) {
            a.put(table.toLowerCase(Locale.US), a.size());
        }
    }

    /** Resolves names to tables; this database has no views, so each name is a table's. */
    public String[] d(String[] names) {
        return names;
    }

    void changed() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}

// Stand-in for Room's cursor helper (renamed a.b.k.r in this build).
package a.b.k;

import android.database.Cursor;

public class r {
    /** The index of the named column; throws IllegalArgumentException when the cursor has none. */
    public static int G(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}

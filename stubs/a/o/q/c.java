// Stand-in for Room's TableInfo (renamed a.o.q.c in this build): a table's columns, foreign keys and
// indices, as an entity expects them or as the database has them.
package a.o.q;

import android.database.Cursor;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class c {
    public final String name;
    public final Map<String, TableInfo.Column> columns;
    public final Set<TableInfo.ForeignKey> foreignKeys;
    /** Null when they could not be read. */
    public final Set<TableInfo.Index> indices;

    public c(String name, Map<String, TableInfo.Column> columns, Set<TableInfo.ForeignKey> foreignKeys,
            Set<TableInfo.Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c)) {
            return false;
        }
        c other = (c) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** Reads the rows of PRAGMA foreign_key_list, one column mapping each. */
    public static List<c_2> a(Cursor cursor) {
        int id = cursor.getColumnIndex("id");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        List<c_2> mappings = new ArrayList<>();
        while (cursor.moveToNext()) {
            mappings.add(new c_2(cursor.getInt(id), cursor.getString(from), cursor.getString(to)));
        }
        return mappings;
    }

    /** Reads one index's columns, in order; null when they can't be read. */
    public static TableInfo.Index b(a.q.a.f.a_2 db, String name, boolean unique) {
        try (Cursor cursor = db.b(new SimpleSQLiteQuery("PRAGMA index_xinfo(`" + name + "`)"))) {
            int seqno = cursor.getColumnIndex("seqno");
            int cid = cursor.getColumnIndex("cid");
            int column = cursor.getColumnIndex("name");
            if (seqno == -1 || cid == -1 || column == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // a negative cid is the row id that every index keeps, or an expression
                if (cursor.getInt(cid) >= 0) {
                    columns.put(cursor.getInt(seqno), cursor.getString(column));
                }
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()));
        }
    }

    /** One row of PRAGMA foreign_key_list: the key's id and one column mapping. */
    public static class c_2 {
        public final int b;
        public final String d;
        public final String e;

        public c_2(int id, String from, String to) {
            b = id;
            d = from;
            e = to;
        }
    }
}

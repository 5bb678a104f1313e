// Stand-in for Room's TableInfo (renamed a.o.q.c in this build): a table's columns, foreign keys and
// indices, as an entity expects them or as the database has them.
package a.o.q;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class c {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    /** Null when they could not be read. */
    public final Set<d> indices;

    public c(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d> indices) {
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
    public static d b(a.q.a.f.a_2 db, String name, boolean unique) {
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
            return new d(name, unique, new ArrayList<>(columns.values()));
        }
    }

    /** Column; createdFrom is 1 for one an entity expects, 2 for one read from the database. */
    public static class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            // an entity that gives no default value accepts any that the database has
            boolean defaultsAgree = Objects.equals(defaultValue, other.defaultValue) || (createdFrom != other.createdFrom
                    && (createdFrom == 1 ? defaultValue : other.defaultValue) == null);
            return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition && defaultsAgree;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type.toUpperCase(Locale.US), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** Compared, hashed and shown by its fields. */
    abstract static class Fields {
        private final String kind;
        public final List<Object> fields;

        Fields(String kind, Object... fields) {
            this.kind = kind;
            this.fields = Arrays.asList(fields);
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && fields.equals(((Fields) o).fields);
        }

        @Override
        public int hashCode() {
            return fields.hashCode();
        }

        @Override
        public String toString() {
            return kind + fields;
        }
    }

    /** ForeignKey. */
    public static class b_2 extends Fields {
        public b_2(String table, String onDelete, String onUpdate, List<String> from, List<String> to) {
            super("ForeignKey{table, onDelete, onUpdate, from, to}=", table, onDelete, onUpdate, from, to);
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

    /** Index. */
    public static class d extends Fields {
        public d(String name, boolean unique, List<String> columns) {
            super("Index{name, unique, columns}=", name, unique, columns);
        }
    }
}

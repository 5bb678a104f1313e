package app.notes;

import a.o.q.c;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.rakib.notesmvvmarchitecture.NoteDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class NoteDatabaseCallback extends a.o.j.a_2 {
    public final NoteDatabase_Impl database;

    /**
     * The schema version is passed straight to the superclass.
     */
    public NoteDatabaseCallback(NoteDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public RoomOpenHelper.ValidationResult b(a.q.a.b_2 db) {
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<>(4);
        // id is the only non-null key column at key position 1; title and description may be null,
        // and priority may not.
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsNotes.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        // The expected foreign-key and index sets are empty, so any such entry found on disk makes
        // the two descriptions differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final c _infoNotes = new c("notes_table", _columnsNotes, _foreignKeysNotes, _indicesNotes);

        final a.q.a.f.a_2 frameworkDb = (a.q.a.f.a_2) db;

        // columns as they exist in the database
        final Cursor columnsCursor = frameworkDb.b(new SimpleSQLiteQuery("PRAGMA table_info(`notes_table`)"));
        final HashMap<String, TableInfo.Column> existingColumns = new HashMap<>();
        try {
            // Rows are read only when the result reports columns; otherwise the found column map
            // stays empty.
            if (columnsCursor.getColumnCount() > 0) {
                int nameIndex = columnsCursor.getColumnIndex("name");
                int typeIndex = columnsCursor.getColumnIndex("type");
                int notNullIndex = columnsCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnsCursor.getColumnIndex("pk");
                int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                while (columnsCursor.moveToNext()) {
                    String name = columnsCursor.getString(nameIndex);
                    String type = columnsCursor.getString(typeIndex);
                    // The notnull column is an integer flag, so any non-zero value counts as NOT
                    // NULL.
                    boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                    // pk is 0 for a non-key column and the 1-based position within the key
                    // otherwise.
                    int primaryKeyPosition = columnsCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnsCursor.getString(defaultValueIndex);
                    existingColumns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnsCursor.close();
        }

        // foreign keys as they exist in the database
        final HashSet<TableInfo.ForeignKey> existingForeignKeys = new HashSet<>();
        final Cursor foreignKeysCursor = frameworkDb.b(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`notes_table`)"));
        try {
            int idIndex = foreignKeysCursor.getColumnIndex("id");
            int seqIndex = foreignKeysCursor.getColumnIndex("seq");
            int tableIndex = foreignKeysCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeysCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeysCursor.getColumnIndex("on_update");
            // The mapping list from c.a(foreignKeysCursor) is taken before the loop. Each key then
            // collects the d and e values of entries whose b equals its id.
            List<c.c_2> columnMappings = c.a(foreignKeysCursor);
            int count = foreignKeysCursor.getCount();
            // For example, a two-column key with id 0 gives rows with seq 0 and 1; only the seq 0
            // row makes an entry, and it gathers both mappings whose b is 0.
            for (int position = 0; position < count; position++) {
                foreignKeysCursor.moveToPosition(position);
                // only the first row of each foreign key starts a new entry
                if (foreignKeysCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeysCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                for (c.c_2 mapping : columnMappings) {
                    if (mapping.b == id) {
                        fromColumns.add(mapping.d);
                        toColumns.add(mapping.e);
                    }
                }
                existingForeignKeys.add(new TableInfo.ForeignKey(foreignKeysCursor.getString(tableIndex),
                        foreignKeysCursor.getString(onDeleteIndex), foreignKeysCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeysCursor.close();
        }

        // indices as they exist in the database; null when they can't be read
        HashSet<TableInfo.Index> existingIndices;
        final Cursor indicesCursor = frameworkDb.b(new SimpleSQLiteQuery("PRAGMA index_list(`notes_table`)"));
        try {
            int nameIndex = indicesCursor.getColumnIndex("name");
            int originIndex = indicesCursor.getColumnIndex("origin");
            int uniqueIndex = indicesCursor.getColumnIndex("unique");
            // If any of the name, origin or unique columns is absent, the index set is left null.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                existingIndices = new HashSet<>();
                while (indicesCursor.moveToNext()) {
                    // In SQLite an origin of "c" marks an index made by CREATE INDEX; indices that
                    // come from UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indicesCursor.getString(originIndex))) {
                        continue;
                    }
                    TableInfo.Index index = c.b(frameworkDb, indicesCursor.getString(nameIndex),
                            indicesCursor.getInt(uniqueIndex) == 1);
                    // A single index that c.b cannot describe makes the whole set null and stops
                    // the scan.
                    if (index == null) {
                        existingIndices = null;
                        break;
                    }
                    existingIndices.add(index);
                }
            } else {
                existingIndices = null;
            }
        } finally {
            indicesCursor.close();
        }

        final c existingInfo = new c("notes_table", existingColumns, existingForeignKeys, existingIndices);
        if (!_infoNotes.equals(existingInfo)) {
            // The message lists the expected description first and the found one second, to show
            // what differs.
            return new RoomOpenHelper.ValidationResult(false, "notes_table(com.rakib.notesmvvmarchitecture.Note).\n"
                    + " Expected:\n" + _infoNotes + "\n"
                    + " Found:\n" + existingInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * The CREATE TABLE uses IF NOT EXISTS and the identity row uses INSERT OR REPLACE, so running
     * a() again leaves one table and a single row with id 42. The table layout matches the columns
     * that b() expects.
     */
    @Override
    public void a(a.q.a.b_2 db) {
        ((a.q.a.f.a_2) db).b.execSQL("CREATE TABLE IF NOT EXISTS `notes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `priority` INTEGER NOT NULL)");
        ((a.q.a.f.a_2) db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((a.q.a.f.a_2) db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '995afa6d71a4a95023d9d5bd3160ca2f')");
    }
}

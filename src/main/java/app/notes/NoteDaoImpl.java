/*
 * Supplies the SQL for notes_table to four statement holders (insert, delete by id, update by id,
 * delete all), all built on the given database. Each holder returns its SQL from b() and binds a
 * Note's fields in d(), binding SQL NULL for a null title or description. insert() runs the insert
 * itself, while the repository's tasks drive the update, delete and delete-all holders through
 * these public fields.
 */
package app.notes;

import a.o.b_2;
import a.o.c;
import a.o.i;
import a.o.n;
import a.q.a.f.f;

public final class NoteDaoImpl implements NoteDao {
  public final i database;

  public final c<Note> insertionAdapter;

  public final b_2<Note> deletionAdapter;

  public final b_2<Note> updateAdapter;

  public final n deleteAllStatement;

  public NoteDaoImpl(i database) {
    this.database = database;
    this.insertionAdapter = new c<Note>(database) {
      @Override
      public String b() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new AUTOINCREMENT id; a note
        // with id 5 is inserted as id 5, and OR ABORT fails if that id already exists.
        return "INSERT OR ABORT INTO `notes_table` (`id`,`title`,`description`,`priority`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void d(f statement, Note value) {
        statement.b.bindLong(1, value.id);
        if (value.title == null) {
          statement.b.bindNull(2);
        } else {
          statement.b.bindString(2, value.title);
        }
        if (value.description == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, value.description);
        }
        statement.b.bindLong(4, value.priority);
      }
    };
    this.deletionAdapter = new b_2<Note>(database) {
      @Override
      public String b() {
        return "DELETE FROM `notes_table` WHERE `id` = ?";
      }

      @Override
      public void d(f statement, Note value) {
        statement.b.bindLong(1, value.id);
      }
    };
    this.updateAdapter = new b_2<Note>(database) {
      @Override
      public String b() {
        // The id is bound twice, as the new value and as the WHERE key, so a row's id stays
        // unchanged; for a note with id 7, parameters 1 and 5 are both 7.
        return "UPDATE OR ABORT `notes_table` SET `id` = ?,`title` = ?,`description` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      public void d(f statement, Note value) {
        statement.b.bindLong(1, value.id);
        if (value.title == null) {
          statement.b.bindNull(2);
        } else {
          statement.b.bindString(2, value.title);
        }
        if (value.description == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, value.description);
        }
        statement.b.bindLong(4, value.priority);
        statement.b.bindLong(5, value.id);
      }
    };
    this.deleteAllStatement = new n(database) {
      @Override
      public String b() {
        return "DELETE FROM notes_table";
      }
    };
  }

  public void insert(Note note) {
    // The insert is bracketed by database.c() and database.e(), and database.i() is reached only
    // after executeInsert returns without throwing.
    database.b();
    database.c();
    try {
      f statement = insertionAdapter.a();
      try {
        insertionAdapter.d(statement, note);
        statement.c.executeInsert();
      } catch (Throwable t) {
        insertionAdapter.c(statement);
        throw t;
      }
      // hand the cached statement back to the adapter
      if (statement == insertionAdapter.c) {
        insertionAdapter.a.set(false);
      }
      database.i();
    } finally {
      // e() runs in finally, so it follows c() even when the insert throws.
      database.e();
    }
  }
}

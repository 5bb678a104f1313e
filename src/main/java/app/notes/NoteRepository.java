/*
 * Gets the single NoteDatabase, building it once under a lock on its class, and fetches the note
 * DAO from it. It exposes allNotes as observable data produced by the query "notes ordered by
 * priority, highest first". The query object is taken from the shared pool k.j or created fresh,
 * then wrapped in an AllNotesCallable; allNotes is built only after each table name is confirmed
 * known to the database's tracker. Four nested AsyncTask classes perform update, delete,
 * delete-all and insert away from the main thread, each casting the DAO to NoteDaoImpl.
 */
package app.notes;

import a.o.k;
import a.o.l;
import a.o.n;
import a.q.a.f.f;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.rakib.notesmvvmarchitecture.NoteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NoteRepository {
    public NoteDao dao;
    public LiveData<List<Note>> allNotes;

    public NoteRepository(Application application) {
        NoteDatabase database;
        // The null check runs inside the lock, so two repositories created at once cannot both
        // build a database.
        synchronized (NoteDatabase.class) {
            if (NoteDatabase.instance == null) {
                a.o.i.a_2<NoteDatabase> builder = new a.o.i.a_2<>(application.getApplicationContext(),
                        NoteDatabase.class, "note_database");
                builder.i_2 = false;
                builder.j = true;
                // The callback list is created only when absent, so roomCallback is appended
                // without dropping earlier entries.
                if (builder.d == null) {
                    builder.d = new ArrayList<>();
                }
                builder.d.add(NoteDatabase.roomCallback);
                NoteDatabase.instance = builder.a();
            }
            database = NoteDatabase.instance;
        }
        dao = database.noteDao();
        // The cast requires noteDao() to return a NoteDaoImpl; any other type throws
        // ClassCastException.
        NoteDaoImpl daoImpl = (NoteDaoImpl) dao;

        // reuse a pooled query when one is available
        k query = null;
        synchronized (k.j) {
            // ceilingEntry(0) takes the smallest non-negative key; with pooled keys {0, 4} the
            // entry under 0 is taken. It is removed so no other caller can reuse the same object.
            Map.Entry<Integer, k> entry = k.j.ceilingEntry(0);
            if (entry != null) {
                k.j.remove(entry.getKey());
                query = entry.getValue();
                // The SQL and i are reset on reuse, so values left from the pooled object's
                // earlier use do not carry over.
                query.b = "SELECT * FROM notes_table ORDER BY priority DESC";
                query.i = 0;
            }
        }
        if (query == null) {
            query = new k(0);
            query.b = "SELECT * FROM notes_table ORDER BY priority DESC";
            query.i = 0;
        }

        a.o.g tracker = daoImpl.database.e;
        String[] tableNames = {"notes_table"};
        AllNotesCallable callable = new AllNotesCallable(daoImpl, query);
        a.o.f container = tracker.i;
        String[] resolvedTableNames = tracker.d(tableNames);
        for (String tableName : resolvedTableNames) {
            // The name is lowercased with Locale.US so that the default locale's case rules cannot
            // change the lookup key.
            if (!tracker.a.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }
        // The resolved names, not the raw ones, are passed on, so they match the names that were
        // just checked.
        allNotes = new l<>(container.b, container, false, callable, resolvedTableNames);
    }

    public static class UpdateNoteTask extends AsyncTask<Note, Void, Void> {
        public NoteDao dao;

        public UpdateNoteTask(NoteDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Note... notes) {
            // Only the first note is used; an empty argument array throws
            // ArrayIndexOutOfBoundsException.
            Note note = notes[0];
            NoteDaoImpl daoImpl = (NoteDaoImpl) dao;
            daoImpl.database.b();
            daoImpl.database.c();
            try {
                // The update sits between c() and e(), and i() runs only when e(note) returns
                // normally.
                daoImpl.updateAdapter.e(note);
                daoImpl.database.i();
            } finally {
                daoImpl.database.e();
            }
            return null;
        }
    }

    public static class DeleteNoteTask extends AsyncTask<Note, Void, Void> {
        public NoteDao dao;

        public DeleteNoteTask(NoteDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Note... notes) {
            Note note = notes[0];
            NoteDaoImpl daoImpl = (NoteDaoImpl) dao;
            daoImpl.database.b();
            daoImpl.database.c();
            try {
                // The delete matches on note.id alone, so the other fields need not match the row.
                daoImpl.deletionAdapter.e(note);
                daoImpl.database.i();
            } finally {
                daoImpl.database.e();
            }
            return null;
        }
    }

    public static class DeleteAllNotesTask extends AsyncTask<Void, Void, Void> {
        public NoteDao dao;

        public DeleteAllNotesTask(NoteDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Void... voids) {
            NoteDaoImpl daoImpl = (NoteDaoImpl) dao;
            daoImpl.database.b();
            // The statement is obtained before c(); on failure e() runs first, then the statement
            // goes to deleteAllStatement.c(statement), and the error is rethrown.
            f statement = daoImpl.deleteAllStatement.a();
            daoImpl.database.c();
            try {
                statement.a();
                daoImpl.database.i();
            } catch (Throwable t) {
                daoImpl.database.e();
                daoImpl.deleteAllStatement.c(statement);
                throw t;
            }
            // e() is called on the success path too, after i().
            daoImpl.database.e();
            // hand the cached statement back
            n deleteAllStatement = daoImpl.deleteAllStatement;
            // The flag is cleared only when the statement is the same object as the holder's field
            // c.
            if (statement == deleteAllStatement.c) {
                deleteAllStatement.a.set(false);
            }
            return null;
        }
    }

    public static class InsertNoteTask extends AsyncTask<Note, Void, Void> {
        public NoteDao dao;

        public InsertNoteTask(NoteDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Note... notes) {
            ((NoteDaoImpl) dao).insert(notes[0]);
            return null;
        }
    }
}

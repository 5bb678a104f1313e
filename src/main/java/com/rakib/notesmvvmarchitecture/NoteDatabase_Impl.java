package com.rakib.notesmvvmarchitecture;

import app.notes.NoteDao;
import app.notes.NoteDaoImpl;
import app.notes.NoteDatabaseCallback;

/**
 * The database that NoteDatabase's builder makes: schema version 1, created and checked by
 * NoteDatabaseCallback, with notes_table tracked for the live list.
 */
public final class NoteDatabase_Impl extends NoteDatabase {
    private NoteDao dao;

    @Override
    protected a.o.j.a_2 createOpenHelperDelegate() {
        return new NoteDatabaseCallback(this, 1);
    }

    @Override
    protected a.o.g createInvalidationTracker() {
        return new a.o.g(this, "notes_table");
    }

    @Override
    public synchronized NoteDao noteDao() {
        if (dao == null) {
            dao = new NoteDaoImpl(this);
        }
        return dao;
    }
}

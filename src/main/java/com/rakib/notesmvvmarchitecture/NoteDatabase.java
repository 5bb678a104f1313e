package com.rakib.notesmvvmarchitecture;

import app.notes.NoteDao;

/**
 * The notes database; NoteRepository builds the one instance.
 */
public abstract class NoteDatabase extends a.o.i {
    public static NoteDatabase instance;

    public static a.o.i.b_2 roomCallback = new a.o.i.b_2();

    public abstract NoteDao noteDao();
}

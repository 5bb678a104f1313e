package com.rakib.notesmvvmarchitecture;

import androidx.room.RoomDatabase;

import app.notes.NoteDao;

/**
 * The notes database; NoteRepository builds the one instance.
 */
public abstract class NoteDatabase extends a.o.i {
    public static NoteDatabase instance;

    public static RoomDatabase.Callback roomCallback = new RoomDatabase.Callback() {
    };

    public abstract NoteDao noteDao();
}

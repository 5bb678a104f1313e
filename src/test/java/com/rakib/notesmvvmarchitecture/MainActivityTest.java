package com.rakib.notesmvvmarchitecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;


import app.notes.Note;
import app.notes.NoteRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    @After
    public void closeDatabase() {
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.database.close();
            NoteDatabase.instance = null;
        }
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static void insert(MainActivity activity, String title, String description, int priority) {
        new NoteRepository.InsertNoteTask(activity.viewModel.repository.dao).execute(new Note(title, description, priority));
    }

    private static ViewGroup list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int index = 0; index < list(activity).getChildCount(); index++) {
            View row = list(activity).getChildAt(index);
            rows.add(((TextView) row.findViewById(R.id.titleTv)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.descriptionTv)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.priorityTv)).getText());
        }
        return rows;
    }

    /** Waits until the background tasks and the live list have brought the rows to these. */
    private static void awaitRows(MainActivity activity, String... expected) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int attempt = 0; attempt < 500 && !rows(activity).equals(Arrays.asList(expected)); attempt++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(expected), rows(activity));
    }

    /** Fills in and saves the edit screen that MainActivity started, and hands its result back. */
    private static AddOrEditNoteActivity saveNote(MainActivity activity, int requestCode, String title, int priority) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        AddOrEditNoteActivity editor = Robolectric.buildActivity(AddOrEditNoteActivity.class, started.intent).setup().get();
        ((EditText) editor.findViewById(R.id.titleInput)).setText(title);
        ((NumberPicker) editor.findViewById(R.id.priorityPicker)).setValue(priority);
        editor.findViewById(R.id.saveButton).performClick();
        assertTrue(editor.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        return editor;
    }

    @Test
    public void listShowsNotesHighestPriorityFirstAndFollowsChanges() throws Exception {
        MainActivity activity = start();
        insert(activity, "Low", "l", 1);
        insert(activity, "High", "h", 3);
        insert(activity, "Middle", "m", 2);
        awaitRows(activity, "High|h|3", "Middle|m|2", "Low|l|1");

        insert(activity, "Urgent", "u", 5);
        awaitRows(activity, "Urgent|u|5", "High|h|3", "Middle|m|2", "Low|l|1");
    }

    @Test
    public void addNoteFromTheMainScreen() throws Exception {
        MainActivity activity = start();
        insert(activity, "Old", "o", 2);
        awaitRows(activity, "Old|o|2");

        activity.findViewById(R.id.addNoteButton).performClick();
        saveNote(activity, MainActivity.ADD_NOTE_REQUEST, "Shop", 4);

        awaitRows(activity, "Shop||4", "Old|o|2");
    }

    @Test
    public void tapARowToEditItInPlace() throws Exception {
        MainActivity activity = start();
        insert(activity, "First", "one", 5);
        insert(activity, "Second", "two", 3);
        awaitRows(activity, "First|one|5", "Second|two|3");
        View secondRow = list(activity).getChildAt(1);

        secondRow.performClick();
        Intent opened = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals("two", opened.getStringExtra(AddOrEditNoteActivity.EXTRA_DESCRIPTION));
        AddOrEditNoteActivity editor = saveNote(activity, MainActivity.EDIT_NOTE_REQUEST, "Second, edited", 4);
        assertEquals("two", ((EditText) editor.findViewById(R.id.descriptionInput)).getText().toString());

        awaitRows(activity, "First|one|5", "Second, edited|two|4");
        assertSame(secondRow, list(activity).getChildAt(1));
    }

    @Test
    public void swipeDeletesOnlyThatNoteForGood() throws Exception {
        MainActivity activity = start();
        insert(activity, "Keep", "k", 2);
        insert(activity, "Drop", "d", 1);
        awaitRows(activity, "Keep|k|2", "Drop|d|1");

        View row = list(activity).getChildAt(1);
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, row.getWidth() + 100, 10, 0));
        awaitRows(activity, "Keep|k|2");

        controller.pause().stop().destroy();
        closeDatabase();
        awaitRows(start(), "Keep|k|2");
    }

    @Test
    public void deleteAllAsksFirst() throws Exception {
        MainActivity activity = start();
        insert(activity, "A", "a", 1);
        insert(activity, "B", "b", 2);
        awaitRows(activity, "B|b|2", "A|a|1");

        shadowOf(activity).clickMenuItem(R.id.deleteAllNotes);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Thread.sleep(200);
        awaitRows(activity, "B|b|2", "A|a|1");

        shadowOf(activity).clickMenuItem(R.id.deleteAllNotes);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("All notes deleted!", ShadowToast.getTextOfLatestToast());
        awaitRows(activity);
    }

    @Test
    public void databaseWithAnotherNotesTableIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("note_database"), null);
        db.execSQL("CREATE TABLE owners (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE notes_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT,"
                + " description TEXT, priority TEXT, owner INTEGER REFERENCES owners(id) ON DELETE CASCADE)");
        db.execSQL("CREATE INDEX notes_by_title ON notes_table(title)");
        db.setVersion(1);
        db.close();

        IllegalStateException refused = assertThrows(IllegalStateException.class, this::start);
        String message = refused.getMessage();
        assertTrue(message, message.contains(" Expected:\nTableInfo{name='notes_table'"));
        String found = message.substring(message.indexOf(" Found:\n"));
        assertTrue(found, found.contains("name='priority', type='TEXT'"));
        assertTrue(found, found.contains(
                "referenceTable='owners', onDelete='CASCADE', onUpdate='NO ACTION', columnNames=[owner]"));
        assertTrue(found, found.contains("Index{name='notes_by_title', unique=false, columns=[title]}"));
    }
}

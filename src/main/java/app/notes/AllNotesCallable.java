/*
 * Runs the notes query held in roomQuery against the DAO's database and turns every cursor row
 * into a Note, keeping the cursor's row order. call() looks up the four columns by name once, then
 * builds each Note from title, description and priority and sets its id afterwards. When the
 * callable is finalized, its query object is put back into the shared pool k.j under the key
 * roomQuery.h, which is the same pool that NoteRepository draws from.
 */
package app.notes;

import a.o.k;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class AllNotesCallable implements Callable<List<Note>> {
  public final k roomQuery;

  public AllNotesCallable(NoteDaoImpl dao, k roomQuery) {
      this.dao = dao;
      this.roomQuery = roomQuery;
  }

  public final NoteDaoImpl dao;

  @Override
  public List<Note> call() {
    // The cursor is closed in the finally block, so it is released even when a column lookup
    // throws.
    final Cursor _cursor = dao.database.h(roomQuery, null);
    try {
      // getColumnIndexOrThrow makes a missing column fail at once instead of yielding -1 indices.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      // The list is presized to the cursor's row count.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item = new Note(_cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDescription), _cursor.getInt(_cursorIndexOfPriority));
        // The constructor takes no id, so it is copied from the row afterwards.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // return the query to the shared pool, trimming the pool once it grows past 15 entries
    synchronized (k.j) {
      k.j.put(roomQuery.h, roomQuery);
      if (k.j.size() > 15) {
        // For example, with 16 pooled entries toRemove is 6, so the six largest keys are dropped
        // and 10 remain.
        int toRemove = k.j.size() - 10;
        Iterator<Integer> iterator = k.j.descendingKeySet().iterator();
        while (toRemove-- > 0) {
          iterator.next();
          iterator.remove();
        }
      }
    }
  }
}

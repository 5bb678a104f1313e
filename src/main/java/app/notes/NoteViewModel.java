package app.notes;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

public class NoteViewModel extends a.l.a_2 {
    public NoteRepository repository;
    public LiveData<List<Note>> allNotes;

    public NoteViewModel(Application application) {
        super(application);
        // Each view model builds its own repository, but the database behind it is shared.
        repository = new NoteRepository(application);
        allNotes = repository.allNotes;
    }
}

package app.notes;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Each instance builds its own NoteRepository from the application and exposes that repository's
 * allNotes, so each view model holds its own query.
 */
public class NoteViewModel extends AndroidViewModel {
    public NoteRepository repository;
    public LiveData<List<Note>> allNotes;

    public NoteViewModel(Application application) {
        super(application);
        repository = new NoteRepository(application);
        allNotes = repository.allNotes;
    }
}

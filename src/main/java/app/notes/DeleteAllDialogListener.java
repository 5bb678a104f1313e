/*
 * When the dialog's button is pressed, starts a background task that deletes every note through
 * the repository's DAO, then shows a short toast confirming it.
 */
package app.notes;

import android.content.DialogInterface;
import android.widget.Toast;

import com.rakib.notesmvvmarchitecture.MainActivity;

public class DeleteAllDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DeleteAllDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        NoteRepository repository = activity.viewModel.repository;
        // The delete runs on an AsyncTask, so the toast can appear before the rows are gone.
        new NoteRepository.DeleteAllNotesTask(repository.dao).execute();
        Toast.makeText(activity.getApplicationContext(), "All notes deleted!", Toast.LENGTH_SHORT).show();
    }
}

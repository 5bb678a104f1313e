/*
 * Shows notes in a RecyclerView list adapter that compares lists with DIFF_CALLBACK. d() inflates
 * one note_item row per view holder, and c() fills its three text views from the note at that
 * position in c_3.f. Tapping a row opens AddOrEditNoteActivity with the note's id, title,
 * description and priority, but only when listener is set and the row still has a position.
 * listener must be a MainActivity.NoteClickHandler, since it is cast to that type to reach the
 * activity.
 */
package app.notes;

import a.n.e.q;
import a.n.e.z;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rakib.notesmvvmarchitecture.AddOrEditNoteActivity;
import com.rakib.notesmvvmarchitecture.MainActivity;
import com.rakib.notesmvvmarchitecture.R;

public class NotesAdapter extends z<Note, NotesAdapter.NoteViewHolder> {

    public interface OnNoteClickListener { }

    public OnNoteClickListener listener;

    public NotesAdapter() {
        super(DIFF_CALLBACK);
    }

    public static final q.d<Note> DIFF_CALLBACK = new q.d<Note>() {
        @Override
        public boolean areItemsTheSame(Note oldItem, Note newItem) {
            // Notes with the same id count as the same item, even if their text has changed.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(Note oldItem, Note newItem) {
            // The id already matched in areItemsTheSame, so only the three visible fields are
            // compared here.
            return oldItem.title.equals(newItem.title)
                    && oldItem.description.equals(newItem.description)
                    && oldItem.priority == newItem.priority;
        }
    };

    @Override
    public NoteViewHolder d(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void c(NoteViewHolder holder, int position) {
        // get all the data at current position
        Note note = c_3.f.get(position);

        holder.titleView.setText(note.title);
        holder.descriptionView.setText(note.description);
        // The priority is turned into a String because setText(int) would treat the number as a
        // resource id.
        holder.priorityView.setText(String.valueOf(note.priority));
    }

    public class NoteViewHolder extends RecyclerView.d0 {

        public TextView titleView;
        public TextView descriptionView;
        public TextView priorityView;

        public NoteViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.titleTv);
            descriptionView = itemView.findViewById(R.id.descriptionTv);
            priorityView = itemView.findViewById(R.id.priorityTv);

            // set a click listener on the entire item view
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // this will give the adapter position of the clicked item
                    int position = e();

                    // -1 means the item no longer has an adapter position
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        // open the clicked note for editing
                        Note note = NotesAdapter.this.c_3.f.get(position);
                        // A listener of any other type throws ClassCastException here.
                        MainActivity.NoteClickHandler handler = (MainActivity.NoteClickHandler) listener;
                        Intent intent = new Intent(handler.activity, AddOrEditNoteActivity.class);
                        // The id travels with the text fields, so the editor can tell which note
                        // is being changed.
                        intent.putExtra(AddOrEditNoteActivity.EXTRA_ID, note.id);
                        intent.putExtra(AddOrEditNoteActivity.EXTRA_TITLE, note.title);
                        intent.putExtra(AddOrEditNoteActivity.EXTRA_DESCRIPTION, note.description);
                        intent.putExtra(AddOrEditNoteActivity.EXTRA_PRIORITY, note.priority);
                        // The result comes back to the activity tagged with EDIT_NOTE_REQUEST.
                        handler.activity.startActivityForResult(intent, MainActivity.EDIT_NOTE_REQUEST);
                    }
                }
            });
        }
    }
}

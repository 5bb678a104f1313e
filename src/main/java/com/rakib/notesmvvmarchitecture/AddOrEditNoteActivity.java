package com.rakib.notesmvvmarchitecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * Adds a note, or edits the one whose extras it is opened with; save hands the note back to MainActivity.
 */
public class AddOrEditNoteActivity extends Activity {
    public static final String EXTRA_ID = "com.example.notesmvvmarchitecture.EXTRA_ID";
    public static final String EXTRA_TITLE = "com.example.notesmvvmarchitecture.EXTRA_TITLE";
    public static final String EXTRA_DESCRIPTION = "com.example.notesmvvmarchitecture.EXTRA_DESCRIPTION";
    public static final String EXTRA_PRIORITY = "com.example.notesmvvmarchitecture.EXTRA_PRIORITY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        EditText titleInput = findViewById(R.id.titleInput);
        EditText descriptionInput = findViewById(R.id.descriptionInput);
        NumberPicker priorityPicker = findViewById(R.id.priorityPicker);
        priorityPicker.setMinValue(1);
        priorityPicker.setMaxValue(10);

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_ID)) {
            setTitle(R.string.edit_note);
            titleInput.setText(intent.getStringExtra(EXTRA_TITLE));
            descriptionInput.setText(intent.getStringExtra(EXTRA_DESCRIPTION));
            priorityPicker.setValue(intent.getIntExtra(EXTRA_PRIORITY, 1));
        } else {
            setTitle(R.string.add_note);
        }

        findViewById(R.id.saveButton).setOnClickListener(view -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_TITLE, titleInput.getText().toString());
            data.putExtra(EXTRA_DESCRIPTION, descriptionInput.getText().toString());
            data.putExtra(EXTRA_PRIORITY, priorityPicker.getValue());
            if (intent.hasExtra(EXTRA_ID)) {
                data.putExtra(EXTRA_ID, intent.getIntExtra(EXTRA_ID, 0));
            }
            setResult(RESULT_OK, data);
            finish();
        });
    }
}

/*
 * A dialog click handler whose constructor and onClick both ignore their arguments, so pressing
 * the button does nothing beyond the dialog's own default handling.
 */
package app.notes;

import android.content.DialogInterface;

import com.rakib.notesmvvmarchitecture.MainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}

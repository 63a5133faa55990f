/*
 * Answers the NO choice of the delete confirmation dialog by cancelling the dialog, leaving the
 * image untouched.
 */
package app.cymelor.men_suit_photo_editor;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener parent;

    DeleteCancelListener(DeleteConfirmListener deleteconfirmlistener) {
        parent = deleteconfirmlistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }
}

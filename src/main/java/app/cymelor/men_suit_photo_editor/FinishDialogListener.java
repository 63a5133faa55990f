/*
 * Closes the gallery activity when the dialog button it is attached to is pressed, whatever button
 * index arrives.
 */
package app.cymelor.men_suit_photo_editor;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final Gallery gallery;

    FinishDialogListener(Gallery gallery) {
        this.gallery = gallery;
    }

    public void onClick(DialogInterface di, int i) {
        gallery.finish();
    }
}

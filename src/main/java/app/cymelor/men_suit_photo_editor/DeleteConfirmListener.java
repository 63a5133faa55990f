/*
 * Opens a confirmation dialog when the gallery's delete button is clicked, configuring and showing
 * the gallery's shared alertBuilder.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final Gallery gallery;

    /* for deletebutton */
    DeleteConfirmListener(Gallery gallery) {
        this.gallery = gallery;
    }

    public void onClick(View v) {
        gallery.alertBuilder.setTitle("Confirm Delete...");
        gallery.alertBuilder.setMessage("Are you sure you want to permanently delete this file?");
        gallery.alertBuilder.setIcon(R.drawable.delete);
        // YES sits on the negative button and NO on the positive one, so DeleteYesListener
        // performs the deletion and DeleteCancelListener only cancels.
        gallery.alertBuilder.setNegativeButton("YES", new DeleteYesListener(this));
        gallery.alertBuilder.setPositiveButton("NO", new DeleteCancelListener(this));
        gallery.alertBuilder.show();
    }
}

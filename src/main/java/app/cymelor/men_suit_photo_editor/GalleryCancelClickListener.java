/*
 * Hides the enlarged image and its four action buttons, which undoes what ImageCellClickListener
 * shows. The selection stored in ImageHolder is left as it was, and GONE also frees the space
 * these views took in the layout.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class GalleryCancelClickListener implements View.OnClickListener {
    final Gallery gallery;

    /* closes the viewer */
    GalleryCancelClickListener(Gallery gallery) {
        this.gallery = gallery;
    }

    public void onClick(View v) {
        gallery.findViewById(R.id.expanded_image).setVisibility(View.GONE);
        gallery.sendButton.setVisibility(View.GONE);
        gallery.setWallButton.setVisibility(View.GONE);
        gallery.deleteButton.setVisibility(View.GONE);
        gallery.cancelButton.setVisibility(View.GONE);
    }
}

package app.cymelor.men_suit_photo_editor;

import android.view.View;

class GalleryCancelClickListener implements View.OnClickListener {
    final Gallery gallery;

    /* closes the viewer */
    GalleryCancelClickListener(Gallery gallery) {
        this.gallery = gallery;
    }

    public void onClick(View v) {
        gallery.findViewById(R.id.expanded_image).setVisibility(8);
        gallery.sendButton.setVisibility(8);
        gallery.setWallButton.setVisibility(8);
        gallery.deleteButton.setVisibility(8);
        gallery.cancelButton.setVisibility(8);
    }
}

package app.cymelor.men_suit_photo_editor;

import android.database.DataSetObserver;

class GalleryDataObserver extends DataSetObserver {
    final Gallery gallery;

    GalleryDataObserver(Gallery gallery) {
        this.gallery = gallery;
    }

    /**
     * Passes data changes on to the adapter so the visible grid is redrawn.
     */
    public void onChanged() {
        gallery.imageAdapter.notifyDataSetChanged();
    }
}

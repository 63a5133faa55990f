package app.cymelor.men_suit_photo_editor;

import android.database.DataSetObserver;
import android.widget.GridView;

class GalleryDataObserver extends DataSetObserver {
    final Gallery gallery;

    GalleryDataObserver(Gallery gallery) {
        this.gallery = gallery;
    }

    /**
     * Redraws the visible grid when the adapter's data changes.
     */
    public void onChanged() {
        ((GridView) gallery.findViewById(R.id.gridview)).invalidateViews();
    }
}

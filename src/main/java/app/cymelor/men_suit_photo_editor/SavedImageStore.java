/*
 * A single shared instance over ImageDatabaseHelper that opens a new helper on every call to load
 * or delete creations, plus a delete that matches by picture content.
 */
package app.cymelor.men_suit_photo_editor;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * The creations kept by ImageDatabaseHelper, keyed by image_id.
 */
class SavedImageStore {
    static final SavedImageStore instance = new SavedImageStore();

    HashMap getSavedImages(Context context) {
        return new ImageDatabaseHelper(context).loadImages();
    }

    void deleteImage(Context context, String imageId) {
        new ImageDatabaseHelper(context).deleteImage(imageId);
    }

    /* removes every record that holds the same picture */
    void deleteImage(Context context, Bitmap bitmap) {
        HashMap<String, Bitmap> images = getSavedImages(context);
        // sameAs compares size, configuration and pixels, so every record that holds an identical
        // picture is deleted, not only the first, and each match makes its own delete by key.
        for (Map.Entry<String, Bitmap> entry : images.entrySet())
            if (entry.getValue().sameAs(bitmap))
                deleteImage(context, entry.getKey());
    }
}

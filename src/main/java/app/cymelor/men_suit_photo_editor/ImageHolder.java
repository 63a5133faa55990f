/*
 * Static fields that ImageCellClickListener writes on each tap; nothing in this class clears them.
 */
package app.cymelor.men_suit_photo_editor;

import android.graphics.Bitmap;

/**
 * The creation open in the My Creations viewer.
 */
class ImageHolder {
    static String selectedImageId;
    static Bitmap selectedBitmap;
}

/*
 * Records the tapped creation's id and bitmap in ImageHolder's static fields. It then reveals the
 * enlarged image and the four buttons that GalleryCancelClickListener hides again.
 */
package app.cymelor.men_suit_photo_editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageCellClickListener implements View.OnClickListener {
    final Gallery gallery;
    final String imageId;
    final Bitmap bitmap;

    /* opens a grid cell's picture in the viewer */
    ImageCellClickListener(Gallery gallery, String imageId, Bitmap bitmap) {
        this.gallery = gallery;
        this.imageId = imageId;
        this.bitmap = bitmap;
    }

    public void onClick(View v) {
        // Both fields are set before the views change, so they describe the picture that this tap
        // puts on screen.
        ImageHolder.selectedImageId = imageId;
        ImageHolder.selectedBitmap = bitmap;
        ImageView expanded = (ImageView) gallery.findViewById(R.id.expanded_image);
        expanded.setImageBitmap(bitmap);
        expanded.setVisibility(View.VISIBLE);
        gallery.sendButton.setVisibility(View.VISIBLE);
        gallery.setWallButton.setVisibility(View.VISIBLE);
        gallery.deleteButton.setVisibility(View.VISIBLE);
        gallery.cancelButton.setVisibility(View.VISIBLE);
    }
}

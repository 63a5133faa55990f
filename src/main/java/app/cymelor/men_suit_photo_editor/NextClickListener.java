/*
 * Moves the editor to the next entry of frameBitmaps and keeps imageIndex, the shown image and
 * tempBitmap in step, just as the Effect buttons do.
 */
package app.cymelor.men_suit_photo_editor;

import android.graphics.Bitmap;
import android.view.View;

class NextClickListener implements android.view.View.OnClickListener {
    final GallerybuttonActivity activity;

    NextClickListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    public void onClick(View view) {
        // Steps one frame forward, wrapping from the last frame to the first, and sets
        // tempBitmap as the frame buttons do.
        activity.imageIndex = (activity.imageIndex + 1) % activity.frameBitmaps.size();
        Bitmap bitmap = (Bitmap) activity.frameBitmaps.get(activity.imageIndex);
        activity.backgroundImageView.setImageBitmap(bitmap);
        activity.tempBitmap = Bitmap.createBitmap(bitmap);
    }
}

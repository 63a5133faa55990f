/*
 * Shows the frame preset given at construction when its editor button is tapped. With imageIndex
 * set to 6, a Next tap that follows shows frameBitmaps entry 7 modulo its size, and a Previous tap
 * shows entry 5.
 */
package app.cymelor.men_suit_photo_editor;

import android.graphics.Bitmap;
import android.view.View;

class EffectSixClickListener implements android.view.View.OnClickListener {
    private final Bitmap bitmap;
    final GallerybuttonActivity activity;

    EffectSixClickListener(GallerybuttonActivity gallerybuttonactivity, Bitmap bitmap1) {
        activity = gallerybuttonactivity;
        bitmap = bitmap1;
    }

    public void onClick(View view) {
        // Shows preset 6 and sets tempBitmap and imageIndex to match, so later actions use this
        // choice.
        activity.backgroundImageView.setImageBitmap(bitmap);
        activity.tempBitmap = Bitmap.createBitmap(bitmap);
        activity.imageIndex = 6;
    }
}

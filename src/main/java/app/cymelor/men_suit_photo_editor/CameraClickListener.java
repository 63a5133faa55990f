/*
 * Opens CamerabuttonActivity from the start screen's camera button; that activity at once asks a
 * camera app for a photo.
 */
package app.cymelor.men_suit_photo_editor;

import android.content.Intent;
import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final MainPageActivity activity;

    /* for camera button */
    CameraClickListener(MainPageActivity mainpageactivity) {
        activity = mainpageactivity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CamerabuttonActivity.class));
    }
}

/*
 * Closes the editor screen when its back button is tapped, returning to the activity that opened
 * it.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
    final GallerybuttonActivity activity;

    /* back to the main page */
    BackClickListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}

/*
 * Opens the Gallery activity of saved creations from the start screen's My Creations button; the
 * intent carries no extras.
 */
package app.cymelor.men_suit_photo_editor;

import android.content.Intent;
import android.view.View;

class MyCreationsClickListener implements View.OnClickListener {
    final MainPageActivity activity;

    /* for my creations button */
    MyCreationsClickListener(MainPageActivity mainpageactivity) {
        activity = mainpageactivity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Gallery.class));
    }
}

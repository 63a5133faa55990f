/*
 * Dismisses the exit screen and goes back to the screen beneath it, while the app keeps running.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class CloseAppBackClickListener implements View.OnClickListener {
    final Close_App closeApp;

    /* back to the main page */
    CloseAppBackClickListener(Close_App close_app) {
        closeApp = close_app;
    }

    public void onClick(View v) {
        closeApp.finish();
    }
}

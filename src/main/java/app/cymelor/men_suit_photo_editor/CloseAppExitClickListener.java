/*
 * Ends the app by finishing the exit screen together with the activities below it in the same
 * task.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class CloseAppExitClickListener implements View.OnClickListener {
    final Close_App closeApp;

    /* closes the whole app */
    CloseAppExitClickListener(Close_App close_app) {
        closeApp = close_app;
    }

    public void onClick(View v) {
        closeApp.finishAffinity();
    }
}

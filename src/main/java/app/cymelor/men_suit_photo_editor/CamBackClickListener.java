/*
 * Closes the camera result screen when its back button is tapped; the picture is kept only if it
 * was saved before.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class CamBackClickListener implements android.view.View.OnClickListener {
    final CamImage_save screen;

    /* for back button */
    CamBackClickListener(CamImage_save camsave_screen) {
        screen = camsave_screen;
    }

    public void onClick(View view) {
        screen.finish();
    }
}

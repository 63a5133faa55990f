/*
 * Shares the camera picture through ShareImageListener, reading the static sharedBitmap at the
 * moment of the tap rather than a copy kept by the screen.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class CamSendClickListener implements android.view.View.OnClickListener {
    final CamImage_save screen;

    /* for send button */
    CamSendClickListener(CamImage_save camsave_screen) {
        screen = camsave_screen;
    }

    public void onClick(View view) {
        ShareImageListener.shareBitmap(screen, CamerabuttonActivity.sharedBitmap);
    }
}

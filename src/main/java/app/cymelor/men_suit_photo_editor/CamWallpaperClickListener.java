/*
 * Passes the camera picture to SetWallpaperListener.setWallpaper, reading the static sharedBitmap
 * at the moment of the tap rather than a copy kept by the screen.
 */
package app.cymelor.men_suit_photo_editor;

import android.view.View;

class CamWallpaperClickListener implements android.view.View.OnClickListener {
    final CamImage_save screen;

    /* for wallpaper button */
    CamWallpaperClickListener(CamImage_save camsave_screen) {
        screen = camsave_screen;
    }

    public void onClick(View view) {
        SetWallpaperListener.setWallpaper(screen, CamerabuttonActivity.sharedBitmap);
    }
}

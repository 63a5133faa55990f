/*
 * Sets a bitmap as the device wallpaper, scaled to the display's pixel size. A gallery click
 * passes ImageHolder.selectedBitmap to the static setWallpaper, which takes any Activity, and the
 * outcome, success or IOException, is reported through a toast.
 */
package app.cymelor.men_suit_photo_editor;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperListener implements View.OnClickListener {
    final Gallery gallery;

    /* for set wallpaper */
    SetWallpaperListener(Gallery gallery) {
        this.gallery = gallery;
    }

    public void onClick(View v) {
        setWallpaper(gallery, ImageHolder.selectedBitmap);
    }

    /* also sets the camera screen's picture */
    static void setWallpaper(Activity gallery, Bitmap bm) {
        DisplayMetrics dm = new DisplayMetrics();
        gallery.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int h = dm.heightPixels;
        int w = dm.widthPixels;
        WallpaperManager wm = WallpaperManager.getInstance(gallery.getApplicationContext());
        wm.suggestDesiredDimensions(w, h);
        // Scaling ignores aspect ratio: a 600 by 800 picture on a 1080 by 1920 display is
        // stretched to 1080 by 1920, matching the dimensions suggested above.
        bm = Bitmap.createScaledBitmap(bm, w, h, true);
        try {
            wm.setBitmap(bm);
            Toast.makeText(gallery.getApplicationContext(), "Image set as wallpaper", Toast.LENGTH_SHORT).show();
        }
        catch(IOException e) {
            Toast.makeText(gallery.getApplicationContext(), "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
        }
    }
}

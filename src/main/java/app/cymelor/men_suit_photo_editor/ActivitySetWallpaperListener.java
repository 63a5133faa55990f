/*
 * Turns the editor's composed picture into the device wallpaper when clicked. After the shared
 * popup gate, every button and the main panel are hidden so that relativeLayout's drawing cache
 * captures only the picture. That capture is scaled to the display size and handed to
 * WallpaperManager, and a toast reports success or an IOException. The buttons then reappear, and
 * the panel gets back the visibility it had before the click.
 */
package app.cymelor.men_suit_photo_editor;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class ActivitySetWallpaperListener implements android.view.View.OnClickListener {
    final GallerybuttonActivity activity;

    /* set as wallpaper */
    ActivitySetWallpaperListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    public void onClick(View view) {
        // Same popup gate as sharing: it runs only when timerActive is false with no ticks, or
        // true with at least one.
        if ((!MainPageActivity.timerActive && MainPageActivity.tickCount == 0) || (MainPageActivity.timerActive && MainPageActivity.tickCount > 0))
            if (MainPageActivity.popup.isReady())
                MainPageActivity.popup.show();
        // Read before hiding, so a panel that was already hidden stays hidden afterwards.
        int panelVisibility = activity.mainLinearLayout.getVisibility();
        activity.editButton.setVisibility(View.GONE);
        activity.wallButton.setVisibility(View.GONE);
        activity.sendButton.setVisibility(View.GONE);
        activity.nextButton.setVisibility(View.GONE);
        activity.previousButton.setVisibility(View.GONE);
        activity.mainLinearLayout.setVisibility(View.GONE);
        activity.saveButton.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        // The cache is built only after the controls are set GONE, which keeps them out of the
        // captured bitmap.
        activity.relativeLayout.setDrawingCacheEnabled(true);
        activity.relativeLayout.buildDrawingCache();
        Bitmap bm = activity.relativeLayout.getDrawingCache();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int h = dm.heightPixels;
        int w = dm.widthPixels;
        WallpaperManager wm = WallpaperManager.getInstance(activity.getApplicationContext());
        wm.suggestDesiredDimensions(w, h);
        // The capture is stretched to exactly the screen size, ignoring aspect ratio: a 1080 by
        // 1500 capture on a 1080 by 1920 display becomes 1080 by 1920, matching the size suggested
        // above.
        Bitmap bm1 = Bitmap.createScaledBitmap(bm, w, h, true);
        try {
            wm.setBitmap(bm1);
            Toast.makeText(activity.getApplicationContext(), "Image set as wallpaper", Toast.LENGTH_SHORT).show();
        }
        catch(IOException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
        }
        // Controls come back whether or not setBitmap succeeded, and the panel as it was.
        activity.mainLinearLayout.setVisibility(panelVisibility);
        activity.editButton.setVisibility(View.VISIBLE);
        activity.sendButton.setVisibility(View.VISIBLE);
        activity.saveButton.setVisibility(View.VISIBLE);
        activity.wallButton.setVisibility(View.VISIBLE);
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.previousButton.setVisibility(View.VISIBLE);
        activity.backButton.setVisibility(View.VISIBLE);
    }
}

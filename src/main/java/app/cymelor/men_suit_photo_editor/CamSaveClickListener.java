/*
 * Saves the camera screen's composed picture into My Creations and closes that screen. The four
 * buttons are hidden, deleteImage is called on SavedImageStore with
 * CamerabuttonActivity.sharedBitmap, and camSaveLayout's drawing cache goes to saveBitmap before
 * the cache is destroyed.
 */
package app.cymelor.men_suit_photo_editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class CamSaveClickListener implements android.view.View.OnClickListener {
    final CamImage_save screen;

    /* for save button */
    CamSaveClickListener(CamImage_save camsave_screen) {
        screen = camsave_screen;
    }

    public void onClick(View view) {
        // The buttons are never shown again here because the screen finishes at the end of the
        // click.
        screen.saveButton.setVisibility(View.GONE);
        screen.sendButton.setVisibility(View.GONE);
        screen.backButton.setVisibility(View.GONE);
        screen.wallpaperButton.setVisibility(View.GONE);
        SavedImageStore.instance.deleteImage(screen.getApplicationContext(), CamerabuttonActivity.sharedBitmap);
        Bitmap b = screen.camSaveLayout.getDrawingCache();
        screen.saveBitmap(b);
        screen.camSaveLayout.destroyDrawingCache();
        Toast.makeText(screen.getApplicationContext(), "Image Saved into My Creations", Toast.LENGTH_SHORT).show();
        screen.finish();
    }
}

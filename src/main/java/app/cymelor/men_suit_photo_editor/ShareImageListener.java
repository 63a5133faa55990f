package app.cymelor.men_suit_photo_editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

class ShareImageListener implements View.OnClickListener {
    final Gallery gallery;

    /* for sendbutton */
    ShareImageListener(Gallery gallery) {
        this.gallery = gallery;
    }

    public void onClick(View v) {
        // The popup calls run only when timerActive is false with no ticks yet, or when
        // timerActive is true with at least one.
        if ((!MainPageActivity.timerActive && MainPageActivity.tickCount == 0) || (MainPageActivity.timerActive && MainPageActivity.tickCount > 0))
            if (MainPageActivity.popup.isReady())
                MainPageActivity.popup.show();
        shareBitmap(gallery, ImageHolder.selectedBitmap);
    }

    /* also shares the editor's and the camera screen's pictures */
    static void shareBitmap(Activity gallery, Bitmap bm) {
        // Each share inserts a new copy into the shared image store, and the returned content URI
        // is what gets sent.
        String path = android.provider.MediaStore.Images.Media.insertImage(gallery.getContentResolver(), bm, "Men Suit Photo Editor", null);
        // null when the store refuses the insert, for example without the storage permission.
        if (path == null) {
            Toast.makeText(gallery.getApplicationContext(), "Image could not be shared", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri pathUri = Uri.parse(path);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("image/png");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "You will definitely have Good Images");
        shareIntent.putExtra("android.intent.extra.STREAM", pathUri);
        gallery.startActivity(Intent.createChooser(shareIntent, "Send Image via"));
    }
}

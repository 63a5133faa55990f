package app.cymelor.men_suit_photo_editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class ShareImageListener implements View.OnClickListener {
    final Gallery gallery;

    /* for sendbutton */
    ShareImageListener(Gallery gallery) {
        this.gallery = gallery;
    }

    public void onClick(View v) {
        // The interstitial calls run only when adToggle is false with no ad clicks yet, or when
        // adToggle is true with at least one.
        if ((!MainPageActivity.adToggle && MainPageActivity.adClickCount == 0) || (MainPageActivity.adToggle && MainPageActivity.adClickCount > 0))
            if (MainPageActivity.interstitialAd.a())
                MainPageActivity.interstitialAd.b();
        Bitmap bm = ImageHolder.selectedBitmap;
        // Each share inserts a new copy into the shared image store, and the returned content URI
        // is what gets sent.
        String path = android.provider.MediaStore.Images.Media.insertImage(gallery.getContentResolver(), bm, "Men Suit Photo Editor", null);
        Uri pathUri = Uri.parse(path);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK.
        shareIntent.setFlags(0x10000000);
        shareIntent.setType("image/png");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "You will definitely have Good Images");
        shareIntent.putExtra("android.intent.extra.STREAM", pathUri);
        gallery.startActivity(Intent.createChooser(shareIntent, "Send Image via"));
    }
}

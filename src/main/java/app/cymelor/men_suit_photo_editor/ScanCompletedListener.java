/*
 * Callback for the media scanner once a saved file has been scanned; it only logs the file path
 * and the content Uri the scanner gave back.
 */
package app.cymelor.men_suit_photo_editor;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final GallerybuttonActivity activity;

    /* reports the media scan of a saved image */
    ScanCompletedListener(GallerybuttonActivity gallerybuttonactivity) {
        activity = gallerybuttonactivity;
    }

    public void onScanCompleted(String path, Uri uri) {
        Log.i("ScanCompleted", "Scanned " + path + " -> uri=" + uri);
    }
}

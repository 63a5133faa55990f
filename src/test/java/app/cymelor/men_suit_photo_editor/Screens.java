/*
 * Test helpers that reach each screen the way a user does. mainPage must run first, because it
 * registers the media store provider that photo and the pick result use. pickPhoto then feeds a
 * picked photo back to the main page, and editor opens the frame editor from the intent that
 * result starts.
 */
package app.cymelor.men_suit_photo_editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.OutputStream;

import device.MediaStoreProvider;

/** Opens the screens as the app joins them, starting from the main page. */
class Screens {
    static MainPageActivity mainPage() {
        // Registering before the activity is built means the page already finds a provider under
        // "media". Each call registers a fresh provider with no rows.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        return Robolectric.buildActivity(MainPageActivity.class).setup().get();
    }

    /** Taps a view and returns the intent that the tap started, or null. */
    static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A photo file kept in the media store, as the device's gallery holds it. */
    static Uri photo(Activity activity) throws Exception {
        Bitmap photo = Bitmap.createBitmap(160, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 150, 100));
        // Empty ContentValues are enough, because the row only needs a file behind it. The first
        // insert gives a Uri ending in 1.
        Uri row = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = activity.getContentResolver().openOutputStream(row)) {
            // Writes JPEG bytes at quality 90 into that row's file.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return row;
    }

    /** Main page, Gallery button, a picked photo: the intent that opens the frame editor. */
    static Intent pickPhoto(MainPageActivity main) throws Exception {
        Intent pick = tap(main, R.id.gallery_button);
        // The result carries only the row Uri as its data, as a gallery pick returns it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(main)));
        return shadowOf(main).getNextStartedActivity();
    }

    static GallerybuttonActivity editor() throws Exception {
        return open(GallerybuttonActivity.class, pickPhoto(mainPage()));
    }
}

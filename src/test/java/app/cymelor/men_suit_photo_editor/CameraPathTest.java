/*
 * Drives the camera path through Robolectric. The main page's Camera button opens
 * CamerabuttonActivity, which must start an image-capture intent, and the test then feeds back a
 * result as if the camera had answered. A success result must finish that screen and start
 * CamImage_save, whose save, send, wallpaper and back buttons each get a test. The helpers build
 * on each other: photo feeds camera, and camera feeds saveScreen. Every test therefore starts from
 * the main page and repeats the whole path.
 */
package app.cymelor.men_suit_photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CameraPathTest {

    static Bitmap photo() {
        // A 40×30 bitmap filled with magenta. The wallpaper test later reads this colour back from
        // one pixel.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.MAGENTA);
        return photo;
    }

    /** Main page, Camera button, and the camera's answer: the camera screen and what it started. */
    static CamerabuttonActivity camera(int result, Bitmap photo) {
        // Screens.tap returns the intent that the Camera button started, and Screens.open builds
        // the camera screen from it through setup.
        CamerabuttonActivity camera = Screens.open(CamerabuttonActivity.class, Screens.tap(Screens.mainPage(), R.id.camera_button));
        Intent capture = shadowOf(camera).getNextStartedActivity();
        // Fails here if the camera screen started anything other than an image capture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The bitmap travels in the "data" extra, the key under which a capture result carries its
        // thumbnail. With a null photo the extra holds null.
        shadowOf(camera).receiveResult(capture, result, new Intent().putExtra("data", photo));
        return camera;
    }

    static CamImage_save saveScreen() {
        // The save screen is opened from whatever intent the camera screen started after a
        // successful result.
        return Screens.open(CamImage_save.class, shadowOf(camera(Activity.RESULT_OK, photo())).getNextStartedActivity());
    }

    @Test
    public void photoOpensTheSaveScreenShowingIt() {
        Bitmap photo = photo();
        CamerabuttonActivity camera = camera(Activity.RESULT_OK, photo);
        assertTrue(camera.isFinishing());
        CamImage_save screen = Screens.open(CamImage_save.class, shadowOf(camera).getNextStartedActivity());
        ImageView shown = (ImageView) screen.findViewById(R.id.cam_image);
        // assertSame requires the very bitmap object from the result, so any copying or scaling
        // before display fails this test.
        assertSame(photo, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void cancelledCameraOpensNothing() {
        CamerabuttonActivity camera = camera(Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
        // Null means the cancel path started no activity at all.
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void saveReplacesRecordsOfTheSamePhotoAndFinishes() {
        ImageDatabaseHelper store = GalleryTest.store();
        // This record holds a bitmap equal to the one the camera returns, since photo() always
        // builds the same 40×30 magenta image.
        store.saveImage(photo(), "same photo");
        store.saveImage(GalleryTest.picture(Color.CYAN), "other");
        CamImage_save screen = saveScreen();
        screen.saveButton.performClick();
        Map<String, Bitmap> images = store.loadImages();
        // Two records remain: the matching one is gone and a new one under another name took its
        // place, so the count stays at two while the old name disappears.
        assertEquals(2, images.size());
        assertFalse(images.containsKey("same photo"));
        assertTrue(images.containsKey("other"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendStartsTheChooser() {
        CamImage_save screen = saveScreen();
        screen.sendButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself sits in the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void wallpaperSetsThePhoto() {
        CamImage_save screen = saveScreen();
        screen.wallpaperButton.performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // (5, 5) lies inside the 40×30 photo, so the check only needs the system wallpaper to
        // carry magenta there.
        assertEquals(Color.MAGENTA, wallpaper.getPixel(5, 5));
    }

    @Test
    public void backFinishes() {
        CamImage_save screen = saveScreen();
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}

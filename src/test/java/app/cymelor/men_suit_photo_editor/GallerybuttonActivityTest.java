/*
 * Tests GallerybuttonActivity, the frame editor that shows a picked photo with one of seventeen
 * frame bitmaps. Each test enters it through Screens.editor, which starts from the main page,
 * picks a photo through the test media store and opens the editor with the resulting intent. The
 * tests cover frame choice and wrap-around, the edit toggle, saving a JPEG to external storage,
 * the wallpaper and share captures of relativeLayout, the touch gestures on the photo, and the
 * tint that buttons take while pressed. Several captures hide the controls, so
 * assertControlsVisible checks that all of them come back afterwards.
 */
package app.cymelor.men_suit_photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GallerybuttonActivityTest {

    static Bitmap shownFrame(GallerybuttonActivity editor) {
        // The current frame is whatever bitmap backgroundImageView draws.
        return ((BitmapDrawable) editor.backgroundImageView.getDrawable()).getBitmap();
    }

    static void assertControlsVisible(GallerybuttonActivity editor) {
        for (View control : new View[] {editor.editButton, editor.saveButton, editor.wallButton, editor.sendButton,
                editor.backButton, editor.nextButton, editor.previousButton})
            assertEquals(View.VISIBLE, control.getVisibility());
        assertEquals(View.VISIBLE, editor.mainLinearLayout.getVisibility());
    }

    @Test
    public void opensThePickedPhotoUnderTheFirstFrame() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        Bitmap photo = ((BitmapDrawable) editor.mainImageView.getDrawable()).getBitmap();
        // Screens.photo writes a 160×240 image, so a width of 80 means the editor loads it at half
        // width.
        assertEquals(80, photo.getWidth());
        // Seventeen frames are loaded, and index 0 is selected on open.
        assertEquals(17, editor.frameBitmaps.size());
        assertEquals(0, editor.imageIndex);
    }

    @Test
    public void frameButtonShowsItsFrame() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        editor.frameButton10.performClick();
        // frameButton10 maps to index 4, so button numbers are not frame indices.
        assertEquals(4, editor.imageIndex);
        assertSame(editor.frameBitmaps.get(4), shownFrame(editor));
        // tempBitmap must also hold the pixels of the chosen frame.
        assertTrue(editor.tempBitmap.sameAs(shownFrame(editor)));
    }

    @Test
    public void nextAndPreviousWrapAround() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        editor.previousButton.performClick();
        // Previous from index 0 wraps to 16, the last of the 17 frames, and next from 16 wraps
        // back to 0.
        assertEquals(16, editor.imageIndex);
        assertSame(editor.frameBitmaps.get(16), shownFrame(editor));
        editor.nextButton.performClick();
        assertEquals(0, editor.imageIndex);
        assertSame(editor.frameBitmaps.get(0), shownFrame(editor));
        editor.nextButton.performClick();
        assertSame(editor.frameBitmaps.get(1), shownFrame(editor));
    }

    @Test
    public void editTogglesTheFramesPanel() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        editor.editButton.performClick();
        // The first tap makes the panel INVISIBLE, which keeps its space, and the second tap shows
        // it again.
        assertEquals(View.INVISIBLE, editor.topLinearLayout.getVisibility());
        editor.editButton.performClick();
        assertEquals(View.VISIBLE, editor.topLinearLayout.getVisibility());
    }

    @Test
    public void saveWritesAJpegAndBringsTheControlsBack() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        editor.saveButton.performClick();
        // Files go to a "Men Suit Photo Editor" folder under external storage. That folder starts
        // empty, so exactly one file is expected.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Men Suit Photo Editor").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            in.read(head);
        }
        // A JPEG begins with the start-of-image marker FF D8; the two bytes are joined big-endian
        // to compare against 0xFFD8.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF));
        assertControlsVisible(editor);
    }

    @Test
    public void saveKeepsEveryEarlierFile() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        File dir = new File(Environment.getExternalStorageDirectory(), "Men Suit Photo Editor");
        dir.mkdirs();
        // Empty files Image-0 to Image-9999, all except Image-1234, fill the folder and leave one
        // free name in that range.
        for (int i = 0; i < 10000; i++)
            if (i != 1234)
                new FileOutputStream(new File(dir, "Image-" + i + ".jpg")).close();
        editor.saveButton.performClick();
        // Ten thousand files afterwards means the save took the one free name. Image-0.jpg staying
        // empty shows that no earlier file was overwritten.
        assertEquals(10000, dir.list().length);
        assertTrue(new File(dir, "Image-1234.jpg").length() > 0);
        assertEquals(0, new File(dir, "Image-0.jpg").length());
    }

    @Test
    public void wallpaperIsTheCapturedLayout() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        editor.wallButton.performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(editor)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper has exactly relativeLayout's size, so it is a capture of that layout, not
        // of the photo alone.
        assertEquals(editor.relativeLayout.getWidth(), wallpaper.getWidth());
        assertEquals(editor.relativeLayout.getHeight(), wallpaper.getHeight());
        assertControlsVisible(editor);
    }

    @Test
    public void sendSharesTheCaptureThenBringsTheControlsBack() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        editor.sendButton.performClick();
        // The controls are hidden at once, and the chooser starts only after the main looper runs
        // the posted work.
        assertEquals(View.GONE, editor.sendButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared capture is a PNG, unlike the JPEG saved to the folder.
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Opening the stream through the content resolver shows that the Uri resolves to readable,
        // non-empty content.
        try (InputStream in = editor.getContentResolver().openInputStream(stream)) {
            assertTrue(in.available() > 0);
        }
        assertControlsVisible(editor);
    }

    @Test
    public void backFinishesTheEditor() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        editor.backButton.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void oneFingerMovesAndTwoFingersScaleThePhoto() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        View photo = editor.mainImageView;
        float[] before = new float[9];
        editor.mainImageView.getImageMatrix().getValues(before);
        long t = SystemClock.uptimeMillis();
        // A drag from (50, 50) to (70, 80) must shift the matrix translation by exactly 20 and 30.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 70, 80, 0));
        float[] moved = new float[9];
        editor.mainImageView.getImageMatrix().getValues(moved);
        assertEquals(20f, moved[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01f);
        assertEquals(30f, moved[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.01f);
        // POINTER_DOWN for pointer index 1 starts a pinch with the fingers 100 apart, and the move
        // puts them 200 apart, so the scale must double: 200 / 100 = 2.
        photo.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        photo.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_MOVE, 200));
        float[] scaled = new float[9];
        editor.mainImageView.getImageMatrix().getValues(scaled);
        assertEquals(2f * before[Matrix.MSCALE_X], scaled[Matrix.MSCALE_X], 0.01f);
        // The pinch must also change the translation, not only the scale.
        assertNotEquals(moved[Matrix.MTRANS_X], scaled[Matrix.MTRANS_X]);
    }

    /** Fingers at (100, 100) and (100 + apart, 100). */
    static MotionEvent twoFingers(long t, int action, float apart) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // PointerProperties ids start at 0, so only the second needs setting to make the ids
        // distinct.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 100;
        at[0].y = 100;
        at[1].x = 100 + apart;
        at[1].y = 100;
        // Two pointers, followed by zero meta and button state, x and y precision of 1, and zero
        // device, edge flags, source and flags.
        return MotionEvent.obtain(t, t, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pressTintsAndReleaseClears() throws Exception {
        GallerybuttonActivity editor = Screens.editor();
        long t = SystemClock.uptimeMillis();
        // PorterDuffColorFilter equality compares colour and mode, so the assertions match filters
        // by value.
        PorterDuffColorFilter pressed = new PorterDuffColorFilter(GallerybuttonActivity.semiTransparentGray, PorterDuff.Mode.SRC_ATOP);
        editor.saveButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(pressed, editor.saveButton.getColorFilter());
        editor.saveButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        // A cancel leaves the pressed tint in place; only a release switches the button to
        // transparentGray.
        assertEquals(pressed, editor.saveButton.getColorFilter());
        editor.saveButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(new PorterDuffColorFilter(GallerybuttonActivity.transparentGray, PorterDuff.Mode.SRC_ATOP),
                editor.saveButton.getColorFilter());
    }
}

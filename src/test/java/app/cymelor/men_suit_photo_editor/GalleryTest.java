/*
 * Covers ImageDatabaseHelper and the My Creations screen, Gallery. The helpers save pictures
 * straight through the helper, open Gallery from the main page, tap its first grid cell to open
 * the viewer, and press buttons on the latest AlertDialog. The tests then check the database, the
 * empty-store dialog, the grid, the viewer's buttons, deleting through its confirmation dialog,
 * and sharing through the media store, including an insert that fails. The last test checks that a
 * picture saved in the frame editor appears here. Each test relies on starting with an empty
 * store.
 */
package app.cymelor.men_suit_photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    static Bitmap picture(int color) {
        // 30×40, the other way round from the camera photo, and filled with one colour so that
        // pictures differ only by colour.
        Bitmap picture = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        return picture;
    }

    static ImageDatabaseHelper store() {
        // Each call opens a new helper on the application context. They all read one database, so
        // records saved through one helper are seen by another.
        return new ImageDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** My Creations opened from the main page. */
    static Gallery myCreations() {
        return Screens.open(Gallery.class, Screens.tap(Screens.mainPage(), R.id.creations_button));
    }

    /** My Creations with its single creation open in the viewer. */
    static Gallery viewing(Bitmap picture) {
        // The name "only" must come back as ImageHolder.selectedImageId once the cell is tapped.
        store().saveImage(picture, "only");
        Gallery gallery = myCreations();
        ((GridView) gallery.findViewById(R.id.gridview)).getChildAt(0).performClick();
        return gallery;
    }

    /** Taps a button of the dialog on screen; the dialog answers on the main looper. */
    static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Without idling, the work the button triggers would still be queued when the assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void databaseKeepsLoadsAndDeletes() {
        ImageDatabaseHelper store = store();
        store.saveImage(picture(Color.RED), "a");
        store.saveImage(picture(Color.BLUE), "b");
        // Deleting a name that was never saved must leave both records in place and throw nothing.
        store.deleteImage("unknown");
        Map<String, Bitmap> images = store.loadImages();
        assertEquals(2, images.size());
        // sameAs compares size and pixels, so the loaded bitmap need not be the object that was
        // saved.
        assertTrue(images.get("b").sameAs(picture(Color.BLUE)));
        store.deleteImage("a");
        // images is the earlier map, so this expects one fewer than its two keys, that is, one
        // record.
        assertEquals(images.keySet().size() - 1, store.loadImages().size());
        assertFalse(store.loadImages().containsKey("a"));
    }

    @Test
    public void emptyStoreSaysSoAndOkFinishes() {
        Gallery gallery = myCreations();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Images found", shadowOf(dialog).getTitle().toString());
        // The test calls this button OK; it sits in the negative slot.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void gridHoldsOneCellPerCreation() {
        store().saveImage(picture(Color.RED), "a");
        store().saveImage(picture(Color.GREEN), "b");
        Gallery gallery = myCreations();
        GridView grid = (GridView) gallery.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // The grid has to hold two child views, not only an adapter with a count of two.
        assertEquals(2, grid.getChildCount());
        assertSame(gallery.imageAdapter, grid.getAdapter());
        // Called on the live adapter to check that a refresh does not throw.
        gallery.imageAdapter.notifyDataSetChanged();
    }

    @Test
    public void tappedCellOpensTheViewerAndCancelClosesIt() {
        Gallery gallery = viewing(picture(Color.GREEN));
        assertEquals("only", ImageHolder.selectedImageId);
        View[] viewer = {gallery.findViewById(R.id.expanded_image), gallery.sendButton, gallery.setWallButton,
                gallery.deleteButton, gallery.cancelButton};
        for (View v : viewer)
            assertEquals(View.VISIBLE, v.getVisibility());
        // nextButton must stay hidden while the viewer shows.
        assertEquals(View.GONE, gallery.nextButton.getVisibility());
        gallery.cancelButton.performClick();
        for (View v : viewer)
            assertEquals(View.GONE, v.getVisibility());
    }

    @Test
    public void deleteYesRemovesTheCreationAndReopensMyCreations() {
        Gallery gallery = viewing(picture(Color.GREEN));
        gallery.deleteButton.performClick();
        // Here the negative button confirms the delete, while in the next test the positive button
        // keeps the picture.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, store().loadImages().size());
        assertTrue(gallery.isFinishing());
        // Gallery must finish and start a new Gallery rather than update the grid in place.
        assertEquals(Gallery.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteNoKeepsTheCreation() {
        Gallery gallery = viewing(picture(Color.GREEN));
        gallery.deleteButton.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, store().loadImages().size());
        assertFalse(gallery.isFinishing());
    }

    @Test
    public void sendStartsTheChooserWithThePicture() {
        Gallery gallery = viewing(picture(Color.GREEN));
        gallery.sendButton.performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A non-null EXTRA_STREAM shows that the picture was handed over as a stream Uri.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A media store whose insert fails and gives no row. */
    public static class FailingMediaStore extends MediaStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    @Test
    public void sendThatTheMediaStoreRefusesSaysSoAndStartsNothing() {
        Gallery gallery = viewing(picture(Color.GREEN));
        // This must run after viewing, because Screens.mainPage registers the working provider
        // under the same authority and would replace an earlier registration.
        Robolectric.setupContentProvider(FailingMediaStore.class, "media");
        gallery.sendButton.performClick();
        assertNull(shadowOf(gallery).getNextStartedActivity());
        // The toast text is matched exactly.
        assertEquals("Image could not be shared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setWallpaperSetsThePicture() {
        Gallery gallery = viewing(picture(Color.GREEN));
        gallery.setWallButton.performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The centre pixel is read so that any scaling of the 30×40 picture still lands on green.
        assertEquals(Color.GREEN, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
    }

    @Test
    public void pictureSavedInTheEditorShowsInMyCreations() throws Exception {
        // Saving from the editor must also add a record to the same database that Gallery reads.
        Screens.editor().saveButton.performClick();
        Map<String, Bitmap> images = store().loadImages();
        assertEquals(1, images.size());
        // The record's name follows the same Image-<digits>.jpg pattern as the saved file.
        assertTrue(images.keySet().iterator().next().matches("Image-\\d+\\.jpg"));
        assertEquals(1, ((GridView) myCreations().findViewById(R.id.gridview)).getAdapter().getCount());
    }
}

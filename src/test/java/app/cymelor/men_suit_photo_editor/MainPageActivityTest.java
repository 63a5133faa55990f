/*
 * Tests MainPageActivity, the first screen. It checks the three labelled buttons, the screens that
 * Camera and My Creations open, the Gallery button's pick request and both answers to it, back
 * opening Close_App, and a repeating timer kept in static fields. Each test builds the page
 * through Screens.mainPage, which also registers the media store that the pick result reads.
 */
package app.cymelor.men_suit_photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {

    @Test
    public void showsItsThreeButtons() {
        MainPageActivity main = Screens.mainPage();
        assertEquals("Camera", ((Button) main.findViewById(R.id.camera_button)).getText().toString());
        assertEquals("Gallery", ((Button) main.findViewById(R.id.gallery_button)).getText().toString());
        assertEquals("My Creations", ((Button) main.findViewById(R.id.creations_button)).getText().toString());
    }

    @Test
    public void cameraAndMyCreationsOpenTheirScreens() {
        MainPageActivity main = Screens.mainPage();
        // Each tap is checked only for the class it targets, not for its extras.
        assertEquals(CamerabuttonActivity.class.getName(), Screens.tap(main, R.id.camera_button).getComponent().getClassName());
        assertEquals(Gallery.class.getName(), Screens.tap(main, R.id.creations_button).getComponent().getClassName());
    }

    @Test
    public void pickedImageOpensTheEditorWithItsPath() throws Exception {
        MainPageActivity main = Screens.mainPage();
        Intent editor = Screens.pickPhoto(main);
        assertEquals(GallerybuttonActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives isfrom 1 and a path to the picked file. The path ends in media-1
        // because the test store gives its first row a file of that name.
        assertEquals(1, editor.getIntExtra("isfrom", 0));
        assertTrue(editor.getStringExtra("path").endsWith("media-1"));
        // A non-zero length shows that the path points at the JPEG written through the content
        // resolver.
        assertTrue(new java.io.File(editor.getStringExtra("path")).length() > 0);
    }

    @Test
    public void cancelledPickOpensNothing() {
        MainPageActivity main = Screens.mainPage();
        Intent pick = Screens.tap(main, R.id.gallery_button);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick targets external images in the media store.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backOpensTheExitScreen() {
        MainPageActivity main = Screens.mainPage();
        main.onBackPressed();
        assertEquals(Close_App.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Back must not finish the main page, which stays under the exit screen.
        assertFalse(main.isFinishing());
    }

    @Test
    public void timerCountsTicksWhileActiveAndEndsInactive() {
        // tickCount is static and can keep its value from earlier tests, so it is zeroed before
        // the page starts the timer.
        MainPageActivity.tickCount = 0;
        Screens.mainPage();
        assertTrue(MainPageActivity.timerActive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(MainPageActivity.timerActive);
        int ticks = MainPageActivity.tickCount;
        // The bounds allow one tick of slack, so the check does not depend on exactly when the
        // first tick lands.
        assertTrue("ticks " + ticks, ticks >= 3 && ticks <= 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // After a further minute, the timer must have ended by itself.
        assertFalse(MainPageActivity.timerActive);
    }
}

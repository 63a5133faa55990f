/*
 * Tests the exit screen Close_App, which is reached by pressing back on the main page. Its
 * promotion image and labels must open store searches, and its back and exit buttons must finish
 * it. The last test watches MainPageActivity's static timer fields, which the main page started,
 * to check that tearing down the exit screen stops the ticks and zeroes the count.
 */
package app.cymelor.men_suit_photo_editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CloseAppTest {

    /** The exit screen as back on the main page opens it. */
    static ActivityController<Close_App> exitScreen() {
        MainPageActivity main = Screens.mainPage();
        main.onBackPressed();
        // setup runs create, start and resume. The controller is returned rather than the activity
        // so that a test can later drive pause, stop and destroy.
        return Robolectric.buildActivity(Close_App.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void promotionImageAndLabelOpenTheSameStoreSearch() {
        Close_App exit = exitScreen().get();
        exit.imageButton3.performClick();
        Intent image = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, image.getAction());
        // %20 is the encoded space, so the q parameter decodes to "Photo App 3". The label for the
        // same slot must give an equal Uri.
        assertEquals(Uri.parse("market://search?q=Photo%20App%203"), image.getData());
        exit.textView3.performClick();
        assertEquals(image.getData(), shadowOf(exit).getNextStartedActivity().getData());
        exit.textView4.performClick();
        assertEquals("Photo App 4", shadowOf(exit).getNextStartedActivity().getData().getQueryParameter("q"));
    }

    @Test
    public void backReturnsToTheMainPage() {
        Close_App exit = exitScreen().get();
        exit.backButton.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitClosesTheWholeApp() {
        Close_App exit = exitScreen().get();
        exit.exitButton.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void leavingStopsTheTimerAndResetsItsState() {
        ActivityController<Close_App> exit = exitScreen();
        // Two seconds of main looper time lets the timer started by the main page post at least
        // one tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(MainPageActivity.tickCount > 0);
        exit.pause().stop().destroy();
        assertFalse(MainPageActivity.timerActive);
        assertEquals(0, MainPageActivity.tickCount);
        // Five more seconds with the count still at zero shows that no tick was left queued after
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, MainPageActivity.tickCount);
    }
}

/*
 * Checks the Back flow from the launcher screen to ExitAdActivity under Robolectric. exitFromHome
 * resolves the launch intent from the package manager, asserts that it targets ScreenConfig, sends
 * Back, and builds the exit screen from the intent the home started. Each test then presses yes or
 * no, or first clears the active network to see the web view hidden. Because exitFromHome asserts
 * at every step, a wrong launcher entry or a Back that starts nothing fails every test here.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.collage.ads.ExitAdActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {

    /** Starts the launcher as the host does and presses Back: the exit screen opens and the home closes. */
    private ExitAdActivity exitFromHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage reads the manifest's launcher entry, so this ties the test to
        // the manifest rather than to a class chosen in the test.
        assertEquals(ScreenConfig.class.getName(), launch.getComponent().getClassName());
        ScreenConfig home = Robolectric.buildActivity(ScreenConfig.class, launch).setup().get();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        // getNextStartedActivity takes the oldest unread started intent off the shadow's queue, so
        // it is read once here and the exit screen is built from it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitAdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ExitAdActivity.class, next).setup().get();
    }

    @Test
    public void backOnHomeOpensExitScreenWhereYesClosesAndNoStartsAFreshHome() {
        ExitAdActivity exit = exitFromHome();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.webView).getVisibility());
        exit.findViewById(R.id.btnyes).performClick();
        assertTrue(exit.isFinishing());
        // Yes finishes the exit screen without starting anything, so no intent is queued.
        assertEquals(null, shadowOf(exit).getNextStartedActivity());

        // A second home and exit screen are built, since the first exit screen has already
        // finished.
        exit = exitFromHome();
        exit.findViewById(R.id.btnno).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(ScreenConfig.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineExitScreenHidesItsWebView() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to any code that asks
        // ConnectivityManager for it.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity exit = exitFromHome();
        // GONE, not INVISIBLE: the hidden web view takes no space in the layout.
        assertEquals(View.GONE, exit.findViewById(R.id.webView).getVisibility());
    }
}

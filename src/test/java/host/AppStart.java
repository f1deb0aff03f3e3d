/*
 * Builds SplashActivity and moves the main looper's fake clock on by three seconds. It then opens
 * whatever activity the splash started and draws that screen to target/screen.png. Nothing is
 * asserted: it prints what it sees.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.raltaria.effect.movie.app.activity.SplashActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the content server and the media store, opens the launcher activity as the
 * device would, lets the splash end, then prints the screen that shows and saves it as a PNG.
 * Run alone with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestHost.startServices();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Showing: " + splash.getClass().getSimpleName());
        // idleFor moves the fake clock three seconds and runs the tasks that fall due in that
        // time; work timed later stays queued, and no next activity would have been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If the splash started nothing, next is null and TestHost.open throws
        // NullPointerException.
        Activity home = TestHost.open(next);
        File png = new File("target/screen.png");
        TestHost.screenshot(home, png);
        // Whether the splash finished itself is only printed, not checked.
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Showing: " + home.getClass().getSimpleName() + " (saved as " + png.getAbsolutePath() + ")");
    }
}

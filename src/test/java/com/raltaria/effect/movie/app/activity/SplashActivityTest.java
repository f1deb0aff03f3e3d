/*
 * Tests the splash screen. With the choreographer paused, time moves only through idle(), so the
 * animation's end, which opens the home screen, can be pinned between 1.5 and 2.5 seconds and
 * shown to fire once. The second test reads the local broadcast manager's tables to check the
 * receiver is added on resume and removed on pause, leaving another record for the same action
 * alone.
 */
package com.raltaria.effect.movie.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import c.q.a.a_2;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Advances the main looper 100 ms at a time, tenths times, so frames run at every step instead
     * of in one jump.
     */
    static void idle(int tenths) { // frame by frame
        for (int i = 0; i < tenths; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void animationEndOpensHomeOnce() {
        ShadowChoreographer.setPaused(true); // frames wait for the clock
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(15);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idle(10);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Ten more seconds start nothing: home opens only once.
        idle(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void receiverRegisteredOnResumeRemovedOnPause() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        a_2 lbm = a_2.a(splash);
        // A second record for the same action shows pause removes only the splash's own.
        a_2.c_2 other = new a_2.c_2(new IntentFilter("ACTION_UPDATE_DATA"), null);
        lbm.c.get("ACTION_UPDATE_DATA").add(other);
        for (int round = 0; round < 2; round++) {
            ArrayList<a_2.c_2> records = lbm.b.get(splash.actionReceiver);
            assertEquals(1, records.size());
            a_2.c_2 record = records.get(0);
            assertSame(splash.actionReceiver, record.b);
            assertTrue(record.a.hasAction("ACTION_UPDATE_DATA"));
            assertTrue(lbm.c.get("ACTION_UPDATE_DATA").contains(record));
            c.pause();
            assertTrue(record.d);
            assertFalse(lbm.b.containsKey(splash.actionReceiver));
            assertEquals(1, lbm.c.get("ACTION_UPDATE_DATA").size());
            assertFalse(other.d);
            c.resume();
        }
        // Without the extra record, one more pause must leave both tables empty.
        lbm.c.get("ACTION_UPDATE_DATA").remove(other);
        c.pause();
        assertTrue(lbm.b.isEmpty());
        assertTrue(lbm.c.isEmpty());
    }
}

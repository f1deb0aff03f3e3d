/*
 * Keeps the StartAppActivity it was built with and answers callback a with an empty body, so
 * events change nothing.
 */
package app.activity.listeners;

import com.raltaria.effect.movie.app.activity.StartAppActivity;

public class StartAppAdEventListener implements d.e.b.b.a.w.c_2 {

    public final StartAppActivity activity;

    public StartAppAdEventListener(StartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.e.b.b.a.w.b_2 ad) {

    }
}

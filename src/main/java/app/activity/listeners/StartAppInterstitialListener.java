/*
 * Stores the StartAppActivity passed in and overrides a with an empty body, so that callback has
 * no effect.
 */
package app.activity.listeners;

import com.raltaria.effect.movie.app.activity.StartAppActivity;

public class StartAppInterstitialListener extends d.e.b.b.a.q.a_2 {

    public final StartAppActivity activity;

    public StartAppInterstitialListener(StartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}

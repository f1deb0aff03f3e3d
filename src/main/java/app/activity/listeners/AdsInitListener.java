/*
 * Implements d.e.b.b.a.w.c_2 with an a(...) that ignores its argument and returns. The final
 * activity field is set once in the constructor.
 */
package app.activity.listeners;

import com.raltaria.effect.movie.app.activity.CreateActivity;

/**
 * Keeps a reference to its CreateActivity. The callback below takes no action.
 */
public class AdsInitListener implements d.e.b.b.a.w.c_2 {

    public final CreateActivity activity;

    public AdsInitListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.e.b.b.a.w.b_2 ad) {

    }
}

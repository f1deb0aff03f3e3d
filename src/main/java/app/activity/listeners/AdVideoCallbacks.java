/*
 * Extends d.e.b.b.a.q.a_2 with an a() that returns at once. The final activity field is set once
 * in the constructor and is never reassigned.
 */
package app.activity.listeners;

import com.raltaria.effect.movie.app.activity.CreateActivity;

/**
 * Keeps a reference to its CreateActivity. The overridden callback is empty.
 */
public class AdVideoCallbacks extends d.e.b.b.a.q.a_2 {

    public final CreateActivity activity;

    public AdVideoCallbacks(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}

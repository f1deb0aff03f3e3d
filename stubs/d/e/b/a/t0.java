/* Stand-in for ExoPlayer's SimpleExoPlayer under its shrunk name d.e.b.a.t0: plays nothing, keeps what it is given. */
package d.e.b.a;

import android.content.Context;

import d.e.b.a.d1.z;
import d.e.b.a.f1.m;

public class t0 {
    public boolean playWhenReady;
    public int repeatMode;
    public z source;
    public boolean stopped;
    public boolean released;
    public int position;

    public t0(Context context, m trackSelector, u loadControl) {
    }

    /** setPlayWhenReady */
    public void c0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** setRepeatMode */
    public void k(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** prepare */
    public void h(z source) {
        this.source = source;
        stopped = false;
    }

    /** release */
    public void i() {
        released = true;
    }

    /** stop */
    public void p(boolean reset) {
        // Ignores reset, so the source stays kept; ExoPlayer's stop(true) also drops the media
        // source.
        stopped = true;
    }

    /** seekTo */
    public void e(int position) {
        this.position = position;
    }
}

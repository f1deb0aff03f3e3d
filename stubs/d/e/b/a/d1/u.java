/* Stand-in for ExoPlayer's ExtractorMediaSource under its shrunk name d.e.b.a.d1.u: keeps its Uri. */
package d.e.b.a.d1;

import android.net.Uri;
import android.os.Handler;

import d.e.b.a.h1.k;
import d.e.b.a.z0.e_2;

public class u implements z {
    public final Uri uri;

    public u(Uri uri, k.a_2 dataSourceFactory, e_2 extractorsFactory, Handler handler, Object listener) {
        this.uri = uri;
    }
}

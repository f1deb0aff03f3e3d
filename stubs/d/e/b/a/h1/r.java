/* Stand-in for ExoPlayer's DefaultDataSourceFactory under its shrunk name d.e.b.a.h1.r. */
package d.e.b.a.h1;

import android.content.Context;

public class r implements k.a_2 {
    public r(Context context, p bandwidthMeter, k.a_2 baseFactory) {
    }
}

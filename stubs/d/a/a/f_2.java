/* Stand-in for Lottie's LottieDrawable under its shrunk name d.a.a.f_2: only its animator's
 * listener list, d_4.c, which LottieAnimationView's stand-in tells of each animation event. */
package d.a.a;

import android.animation.Animator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class f_2 {
    public final Listeners d_4 = new Listeners();

    public static class Listeners {
        public final List<Animator.AnimatorListener> c = new CopyOnWriteArrayList<>();
    }
}

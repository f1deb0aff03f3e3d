/* Stand-in for Lottie's LottieAnimationView (shrunk names as the app calls them): draws nothing; it
 * reads the composition's length from the raw JSON and f() runs a ValueAnimator of that length,
 * forwarding its events to the listeners in h.d_4.c. */
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import d.a.a.d_2;
import d.a.a.f_2;
import d.a.a.l;
import d.a.a.s;

public class LottieAnimationView extends ImageView {
    /** The loaded composition, null until setAnimation. */
    public d_2 u;
    /** Composition listeners, told when a composition is loaded. */
    public final Set<l> r_2 = new CopyOnWriteArraySet<>();
    public final f_2 h = new f_2();
    public s renderMode = s.AUTOMATIC;
    public int repeatCount;
    public ValueAnimator animator;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void d(boolean flag) {
    }

    public void setAnimation(int rawRes) {
        try (InputStream in = getResources().openRawResource(rawRes)) {
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            double frames = json.getDouble("op") - json.optDouble("ip", 0);
            // Parses on the calling thread and tells the listeners below before returning; Lottie
            // loads a raw resource on a background task and tells its listeners later.
            u = new d_2((long) (frames / json.getDouble("fr") * 1000));
        } catch (Exception e) {
            throw new IllegalStateException("Unable to parse composition", e);
        }
        for (l listener : r_2) {
            listener.a(u);
        }
    }

    public void setRenderMode(s renderMode) {
        this.renderMode = renderMode;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    /** Plays the composition. */
    public void f() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // With no composition yet, the animator runs with zero length at once; Lottie's drawable
        // instead waits and plays once a composition is set.
        animator.setDuration(u == null ? 0 : u.a);
        animator.setRepeatCount(repeatCount);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (Animator.AnimatorListener listener : h.d_4.c) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (Animator.AnimatorListener listener : h.d_4.c) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (Animator.AnimatorListener listener : h.d_4.c) {
                    listener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                for (Animator.AnimatorListener listener : h.d_4.c) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}

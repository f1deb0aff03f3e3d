/*
 * Shows a Lottie splash animation, then opens StartAppActivity and finishes itself. onCreate calls
 * b_2.r0 and b_2.P, prepares interstitialAd, starts the animation and adds an end listener. That
 * listener launches the next screen and calls interstitialAd.f() only if interstitialAd.a() holds
 * at that moment. onResume adds a record for actionReceiver under "ACTION_UPDATE_DATA" to the maps
 * b (keyed by receiver) and c (keyed by action) of a_2.a(this), and onPause removes it again, both
 * while holding b's lock, so the two calls must stay paired.
 */
package com.raltaria.effect.movie.app.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import c.q.a.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.magi.video.maker.editor.R;

import d.a.a.d_2;
import d.a.a.l;
import d.a.a.s;
import d.c.a.a.a.b_2;
import d.e.b.b.a.e_2;
import d.e.b.b.a.j;
import d.e.b.b.a.o;
import d.e.b.b.a.w.c_2;

import java.util.ArrayList;

/** Launch Splash Screen */
public class SplashActivity extends Activity {
  /**
   * Built in onCreate and read again when the animation ends, which is why the end listener checks
   * it for null before use.
   */
  public j interstitialAd;
  public LottieAnimationView animationView;

  /**
   * onReceive is empty, so this receiver serves only as the identity key in the registration maps
   * handled by onResume and onPause.
   */
  public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ArrayList<String> personalizedToMax = new ArrayList<>();
    b_2.r0(new o(1, -1, null, personalizedToMax, null));

    // Required initialization logic here!
    b_2.P(this, new c_2() {
      @Override
      public void a(d.e.b.b.a.w.b_2 initializationStatus) {
      }
    });
    // Created with this activity and the ad unit string from resources; a request is built and
    // passed to b() only when a() reports false.
    interstitialAd = new j(this);
    interstitialAd.d(getString(R.string.admob_interstitialAd));
    if (!interstitialAd.a()) {
      e_2 adRequest = new e_2.a_2().b();
      interstitialAd.b(adRequest);
    }

    animationView = findViewById(R.id.splash_animation_view);
    animationView.d(true);
    animationView.setAnimation(R.raw.splash_screen);

    // Switches the view to software rendering as soon as a composition is available.
    l compositionListener = new l() {
      @Override
      public void a(d_2 composition) {
        animationView.setRenderMode(s.SOFTWARE);
      }
    };
    // Apply at once if the composition is already loaded, then keep listening
    d_2 loadedComposition = animationView.u;
    if (loadedComposition != null) {
      compositionListener.a(loadedComposition);
    }
    // Registering in r_2 also covers a composition that loads later; one already loaded was
    // handled just above, so the listener may run once from each path.
    animationView.r_2.add(compositionListener);
    animationView.f();
    // Only onAnimationEnd acts; it is reached through the animator's listener list h.d_4.c.
    animationView.h.d_4.c.add(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        // The next screen is started and this activity finished before the ad check, so navigation
        // does not depend on the ad being ready.
        Intent i = new Intent(getApplicationContext(), StartAppActivity.class);
        startActivity(i);
        finish();
        if (interstitialAd != null && interstitialAd.a()) {
          interstitialAd.f();
        }
      }

      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }
    });

  }

  @Override
  public void onPause() {
    a_2 localBroadcastManager = a_2.a(this);
    // Unregister the receiver from every action it was registered for
    synchronized (localBroadcastManager.b) {
      // Removing the receiver's list from b returns null if it was never registered, for example
      // on a pause with no matching resume, and then nothing else runs.
      ArrayList<a_2.c_2> records = localBroadcastManager.b.remove(actionReceiver);
      if (records != null) {
        for (int i = records.size() - 1; i >= 0; i--) {
          a_2.c_2 record = records.get(i);
          // Flagging d lets any holder of this same record object see that it was removed.
          record.d = true;
          for (int actionIndex = 0; actionIndex < record.a.countActions(); actionIndex++) {
            String action = record.a.getAction(actionIndex);
            ArrayList<a_2.c_2> actionRecords = localBroadcastManager.c.get(action);
            if (actionRecords != null) {
              // Iterating backwards keeps remove(k) from shifting entries not yet visited; with
              // size 3, index 2 is removed before index 1 is read.
              for (int k = actionRecords.size() - 1; k >= 0; k--) {
                a_2.c_2 actionRecord = actionRecords.get(k);
                // Identity comparison: only records holding this exact receiver instance are
                // dropped.
                if (actionRecord.b == actionReceiver) {
                  actionRecord.d = true;
                  actionRecords.remove(k);
                }
              }
              // Drops the action key once its list is empty, so c never keeps empty lists.
              if (actionRecords.size() <= 0) {
                localBroadcastManager.c.remove(action);
              }
            }
          }
        }
      }
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    a_2 localBroadcastManager = a_2.a(this);
    IntentFilter actionFilter = new IntentFilter("ACTION_UPDATE_DATA");
    // Register the receiver for each action of the filter
    synchronized (localBroadcastManager.b) {
      // One record object goes into both maps, so setting d in onPause is seen from either map.
      a_2.c_2 record = new a_2.c_2(actionFilter, actionReceiver);
      ArrayList<a_2.c_2> records = localBroadcastManager.b.get(actionReceiver);
      if (records == null) {
        records = new ArrayList<>(1);
        localBroadcastManager.b.put(actionReceiver, records);
      }
      // Each onResume appends a new record, so two resumes without a pause between them leave two
      // records for this receiver.
      records.add(record);
      for (int i = 0; i < actionFilter.countActions(); i++) {
        String action = actionFilter.getAction(i);
        ArrayList<a_2.c_2> actionRecords = localBroadcastManager.c.get(action);
        if (actionRecords == null) {
          actionRecords = new ArrayList<>(1);
          localBroadcastManager.c.put(action, actionRecords);
        }
        actionRecords.add(record);
      }
    }
    super.onResume();
  }

}

/*
 * Home screen reached after the splash. When the network check passes it shows a native ad and a
 * web page, and its buttons lead to video creation, saved creations, rating, more apps and
 * sharing. onCreate creates permissionHelper before the click listeners are set, because onClick
 * and onRequestPermissionsResult both call it. loadNativeAd registers a callback that places each
 * loaded ad in fl_adplaceholder through populateUnifiedNativeAdView. The current ad is kept in
 * nativeAd so a() can be called on it when it is replaced and in onDestroy.
 */
package com.raltaria.effect.movie.app.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltaria.effect.movie.app.GlobalAppData;
import app.activity.listeners.StartAppAdEventListener;
import app.activity.listeners.StartAppInterstitialListener;
import com.app.common.core.ui.permission.PermissionHelper;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.magi.video.maker.editor.R;

import d.c.a.a.a.b_2;
import d.e.b.b.a.d_2;
import d.e.b.b.a.o;
import d.e.b.b.a.q;
import d.e.b.b.a.r;
import d.e.b.b.a.t.c_2;
import d.e.b.b.a.t.j;
import d.e.b.b.e.a.ch2;
import d.e.b.b.e.a.e2;
import d.e.b.b.e.a.ei2;
import d.e.b.b.e.a.o4;
import d.e.b.b.e.a.pi2;
import d.e.b.b.e.a.va;
import d.e.b.b.e.a.vh2;
import d.e.b.b.e.a.yh2;
import d.e.b.b.e.a.z4;

import java.util.ArrayList;

/**
 * The activity itself handles clicks for the five main buttons; the two back controls get their
 * own listeners.
 */
public class StartAppActivity extends Activity implements View.OnClickListener {

  /**
   * Set in onCreate to GlobalAppData.instance; onClick writes its isFromCreation flag before
   * opening either creation screen.
   */
  public GlobalAppData appData;
  /**
   * Holds the most recently loaded ad, or null until the first load succeeds.
   */
  public j nativeAd;
  public PermissionHelper permissionHelper;

  public WebView webView;

  /**
   * Each configuration step that throws RemoteException is logged through b_2.K2 and skipped, so
   * the load continues with the options that were set before it.
   */
  public final void loadNativeAd() {
    String adUnitId = getResources().getString(R.string.admob_Native);
    b_2.o(this, "context cannot be null");
    vh2 clientFactory = ei2.j.b;
    va adapterCreator = new va();
    d_2 adLoader = null;
    // The builder is made from ei2.j.b, this activity, the ad unit id and a new va, and all later
    // settings are added to it.
    pi2 adLoaderBuilder = new yh2(clientFactory, this, adUnitId, adapterCreator).b(this, false);

    j.a_2 adLoadedListener = new j.a_2() {
      @SuppressLint("InflateParams")
      @Override
      public void a(j ad) {

        // Calls a() on the previous ad before replacing it, so only one ad is held at a time.
        if (nativeAd != null) {
          nativeAd.a();
        }
        nativeAd = ad;
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; it gets its layout params when it is added to frameLayout
        // below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
            .inflate(R.layout.ad_unified_big, null);
        populateUnifiedNativeAdView(ad, adView);
        // Hides the placeholder message once a real ad arrives.
        findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
        // Clearing first means each new ad replaces the old view instead of stacking below it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

      }
    };
    try {
      adLoaderBuilder.j2(new z4(adLoadedListener));
    } catch (RemoteException e) {
      b_2.K2("Failed to add google native ad listener", e);
    }

    // Video options with flag a set to true are placed into field e of the native ad options.
    r.a_2 videoOptionsBuilder = new r.a_2();
    videoOptionsBuilder.a = true;
    r videoOptions = videoOptionsBuilder.a();
    c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
    nativeAdOptionsBuilder.e = videoOptions;
    c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
    try {
      adLoaderBuilder.C3(new e2(nativeAdOptions));
    } catch (RemoteException e) {
      b_2.K2("Failed to specify native ad options", e);
    }

    // c(int) is empty, so a failed load leaves the placeholder message visible.
    d.e.b.b.a.c_2 adListener = new d.e.b.b.a.c_2() {
      @Override
      public void c(int errorCode) {

      }
    };
    try {
      adLoaderBuilder.k6(new ch2(adListener));
    } catch (RemoteException e) {
      b_2.K2("Failed to set AdListener.", e);
    }

    try {
      adLoader = new d_2(this, adLoaderBuilder.X1());
    } catch (RemoteException e) {
      b_2.G2("Failed to build AdLoader.", e);
    }
    adLoader.a(new d.e.b.b.a.e_2.a_2().b());
  }

  /**
   * Binds each asset view of the inflated layout, then fills it. A null asset hides its view with
   * INVISIBLE, which keeps the layout space, except the icon, which uses GONE.
   */
  private void populateUnifiedNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

    if (nativeAd.c() == null) {
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      adView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) adView.getBodyView()).setText(nativeAd.c());
    }

    if (nativeAd.d() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      adView.getCallToActionView().setVisibility(View.VISIBLE);
      ((Button) adView.getCallToActionView()).setText(nativeAd.d());
    }

    // The icon is read from field c of the o4 cast, so this method expects ads of that type.
    o4 nativeAdImpl = (o4) nativeAd;
    if (nativeAdImpl.c == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    if (nativeAd.f() == null) {
      adView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      adView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) adView.getPriceView()).setText(nativeAd.f());
    }

    if (nativeAd.h() == null) {
      adView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      adView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) adView.getStoreView()).setText(nativeAd.h());
    }

    if (nativeAd.g() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) adView.getStarRatingView())
          .setRating(nativeAd.g().floatValue());
      adView.getStarRatingView().setVisibility(View.VISIBLE);
    }

    if (nativeAd.b() == null) {
      adView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
      adView.getAdvertiserView().setVisibility(View.VISIBLE);
    }

    // Attached only after every asset view is filled.
    adView.setNativeAd(nativeAd);

    q vc = nativeAd.i();

    // The listener is attached to the q from i() only when its a() holds.
    if (vc.a()) {
      vc.b(new StartAppInterstitialListener(this));
    }
  }

  @Override
  public void onClick(View v) {
    // Every case swallows its exceptions, except sharing, which shows an error toast.
    switch (v.getId()) {

      case R.id.Create_Video:
        try {
          // Creating a video first needs the network check and then permission; while a permission
          // is still required, the tap only requests it.
          if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
            if (permissionHelper.isPermissionRequired()) {
              permissionHelper.requestPermission();
            } else {
              // Clears the creation flag and the selected music so the category screen starts
              // fresh.
              appData.isFromCreation = false;
              GlobalAppData.instance.setSelectedMusicData(null);
              Intent intent_create_video = new Intent(
                  getApplicationContext(), VideoCategoryActivity.class);
              startActivity(intent_create_video);
            }
          } else {
            Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
          }
        } catch (Exception ignored) {
        }
        break;

      case R.id.Creation:
        try {
          if (permissionHelper.isPermissionRequired()) {
            permissionHelper.requestPermission();
          } else {
            Intent intentgotovideocreation = new Intent(
                getApplicationContext(), VideoCreationActivity.class);
            startActivity(intentgotovideocreation);
            // Set only after startActivity returns; if startActivity throws, the flag stays
            // unchanged.
            appData.isFromCreation = true;
          }
        } catch (Exception ignored) {

        }
        break;

      case R.id.Rate_App:
        try {
          // Uses the market scheme with this package name; if no app can handle it, the exception
          // is ignored.
          Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
          Intent intent_rate = new Intent(Intent.ACTION_VIEW, uri);
          startActivity(intent_rate);
        } catch (Exception ignored) {

        }
        break;

      case R.id.More_App:
        try {
          String uri_moreapps = GlobalAppData.moreAppsUrl;
          Uri uri = Uri.parse(uri_moreapps);
          Intent intent_more = new Intent(Intent.ACTION_VIEW, uri);
          startActivity(intent_more);
        } catch (Exception ignored) {

        }
        break;

      case R.id.Share_App:
        try {
          Intent intent_share = new Intent(Intent.ACTION_SEND);
          // NEW_TASK lets the share chooser target start outside this activity's task.
          intent_share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent_share.setType("text/plain");
          intent_share
              .putExtra(
                  Intent.EXTRA_TEXT,
                  "Download this "
                      + GlobalAppData.appName
                      + " App to Create your own Photo to Magical Effect Video."
                      + "\nhttps://play.google.com/store/apps/details?id="
                      + this.getPackageName());
          startActivity(intent_share);
        } catch (Exception e) {
          Toast.makeText(getApplicationContext(), "Error , Please try Again",
              Toast.LENGTH_SHORT).show();
        }
        break;
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_startapp);
    appData = GlobalAppData.instance;

    try {
      // Ads are set up only when online; offline, Rel_nativeads is collapsed to height 0.
      RelativeLayout relativeLayout = findViewById(R.id.Rel_nativeads);
      if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
        ArrayList<String> personalizedToMax = new ArrayList<>();
        b_2.r0(new o(1, -1, null, personalizedToMax, null));
        // Required initialization logic here!
        b_2.P(this, new StartAppAdEventListener(this));
        loadNativeAd();
      } else {
        relativeLayout.getLayoutParams().height = 0;
      }
    } catch (Exception ignored) {

    }
    // permissionHelper must exist before the click listeners below are set, because onClick calls it.
    permissionHelper = new PermissionHelper(this);
    // fetchAPPData runs here only if no permission is needed; otherwise it is deferred to
    // onRequestPermissionsResult.
    if (permissionHelper.isPermissionRequired()) {
      permissionHelper.requestPermission();
    } else {
      GlobalAppData.instance.fetchAPPData();
    }
    findViewById(R.id.Create_Video).setOnClickListener(this);
    findViewById(R.id.Creation).setOnClickListener(this);
    findViewById(R.id.Share_App).setOnClickListener(this);
    findViewById(R.id.Rate_App).setOnClickListener(this);
    findViewById(R.id.More_App).setOnClickListener(this);
    // Both this control and txt_share_video send the user to the same exit flow as the back key.
    findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    findViewById(R.id.txt_share_video).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    try {
      webView = findViewById(R.id.webView);
      // The page address is webBaseUrl + "Start/" + package name + ".html"; package p gives
      // webBaseUrl + "Start/p.html".
      if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(GlobalAppData.webBaseUrl + "Start/"
            + getPackageName() + ".html");
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setVisibility(View.VISIBLE);
      } else {
        // Offline, the web view is collapsed to zero height instead of being loaded.
        webView.getLayoutParams().height = 0;
      }
    } catch (Exception e) {
    }
  }

  @TargetApi(23)
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Rechecks through the helper instead of reading grantResults, whatever requestCode was; if a
    // permission is still required, nothing is fetched.
    if (!permissionHelper.isPermissionRequired()) {
      GlobalAppData.instance.fetchAPPData();
    }
  }

  @SuppressLint("InlinedApi")
  @Override
  public void onBackPressed() {
    try {
      // Online, the app moves to ExitActivity and this screen finishes; offline, it shows a
      // confirmation dialog.
      if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
        Intent exitIt = new Intent(this, ExitActivity.class);
        exitIt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        exitIt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(exitIt);
        finish();
      } else {
        // The positive button is labelled "No" and stays on this screen; the negative button "Yes"
        // exits.
        new AlertDialog.Builder(this, R.style.Theme_MovieMaker_AlertDialog)
            .setTitle("Exit Application!")
            .setMessage("Are you sure you want to exit this app?")
            .setPositiveButton("No", new StayOnNoListener())
            .setNegativeButton("Yes", new ExitOnYesListener()).create()
            .show();
      }
    } catch (Exception e) {
    }
  }

  /**
   * Both onCreateView overrides only defer to the superclass.
   */
  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    return super.onCreateView(parent, name, context, attrs);
  }

  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    return super.onCreateView(name, context, attrs);
  }

  @Override
  public void onDestroy() {
    // The ad's a() is called on teardown, and any exception from it is ignored.
    try {
      if (nativeAd != null) {
        nativeAd.a();
      }
    } catch (Exception ex) {
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    // Runs on every return to this screen, for example after coming back from creation, so session
    // and temp data never carry over.
    GlobalAppData.resetSessionData();
    GlobalAppData.clearTempData();
    super.onResume();
  }

  /**
   * Cancels notification id 1001, then finishes the activity.
   */
  public class ExitOnYesListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      NotificationManager mNotificationManager;
      String ns = NOTIFICATION_SERVICE;
      mNotificationManager = (NotificationManager) getSystemService(ns);
      mNotificationManager.cancel(1001);
      finish();
    }
  }

  /**
   * Cancels the same notification but keeps the activity open.
   */
  public class StayOnNoListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      NotificationManager mNotificationManager;
      String ns = NOTIFICATION_SERVICE;
      mNotificationManager = (NotificationManager) getSystemService(ns);
      mNotificationManager.cancel(1001);
    }
  }


}

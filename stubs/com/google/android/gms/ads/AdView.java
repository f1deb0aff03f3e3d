/* Stand-in for the Google Mobile Ads banner AdView: an empty FrameLayout that keeps its unit id and size and never loads or shows an ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.e.b.b.a.e_2;
import d.e.b.b.a.f_2;

public class AdView extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads nothing: there are no ads here. */
    public void loadAd(AdRequest request) {
        b(request);
    }

    /** Shrunk name of loadAd; loads nothing. */
    public void b(e_2 request) {
    }

    /** destroy */
    public void a() {
    }

    /** pause */
    public void c() {
    }

    /** resume */
    public void d() {
    }
}

package com.torriza.satellitefinder.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import c.q.g_2;
import c.q.k;
import c.q.u;

import d.d.b.a.a.f_2;
import d.d.b.a.a.m;
import d.d.b.a.a.u.a;
import d.d.b.a.a.u.b_2;
import d.d.b.a.a.y.a.a4;
import d.d.b.a.a.y.a.g4;
import d.d.b.a.a.y.a.h_2;
import d.d.b.a.a.y.a.j2;
import d.d.b.a.a.y.a.n0;
import d.d.b.a.a.y.a.q;
import d.d.b.a.a.y.a.s;
import d.d.b.a.a.y.a.t;
import d.d.b.a.a.y.a.z3;
import d.d.b.a.h.a.fo;
import d.d.b.a.h.a.hv;
import d.d.b.a.h.a.ke0;
import d.d.b.a.h.a.ot;
import d.d.b.a.h.a.p40;
import d.d.b.a.h.a.wt;
import d.d.b.a.h.a.yd0;
import app.ads.AppOpenCallback;
import app.ads.NativeAdManager;
import app.ads.AdHelper;

import java.util.Date;
import java.util.Objects;

/** Loads and shows App Open Ads. */
public class AppOpenManager implements k, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public a appOpenAd = null;
    public a.a_2 loadCallback;
    /**
     * Static, so the flag is shared across all instances; onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    public final MyApplication application;
    public Activity currentActivity;

    /**
     * Constructor.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        u.f.l.a(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // Each call replaces the previous callback. Only a successful load sets appOpenAd and
        // stamps loadTime; a failed load leaves both unchanged.
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object ad) {
                        AppOpenManager.this.appOpenAd = (a) ad;
                        // loadTime is wall-clock milliseconds, so isAdAvailable measures age from
                        // when the load succeeded, not from when it was requested.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {}

                };

        f_2.a builder = new f_2.a();
        f_2 adRequest = new f_2(builder);
        MyApplication context = application;
        a.a_2 callback = loadCallback;
        d.d.b.a.d.a.g(context, "Context cannot be null.");
        d.d.b.a.d.a.g(AD_UNIT_ID, "adUnitId cannot be null.");
        d.d.b.a.d.a.g(adRequest, "AdRequest cannot be null.");
        d.d.b.a.d.a.d("#008 Must be called on the main UI thread.");
        wt.c(context);
        // Load on a background executor when the SDK flags allow it.
        if ((Boolean) hv.d_4.e()) {
            ot flag = wt.E7;
            if ((Boolean) t.a.d.a(flag)) {
                // This path returns early, so the direct request below runs only when either flag
                // is off.
                yd0.b.execute(new b_2(context, AD_UNIT_ID, adRequest, 1, callback));
                return;
            }
        }
        j2 requestParcel = adRequest.a;
        p40 adapterCreator = new p40();
        z3 parcelFactory = z3.a;
        try {
            a4 sizeParcel = a4.c();
            q clientFactory = s.a.c;
            Objects.requireNonNull(clientFactory);
            n0 adManager = (n0) new h_2(clientFactory, context, sizeParcel, AD_UNIT_ID, adapterCreator).d(context, false);
            g4 orientation = new g4(1);
            // When no ad manager is obtained, the request is skipped and neither callback method
            // runs.
            if (adManager != null) {
                adManager.s1(orientation);
                adManager.w3(new fo(callback, AD_UNIT_ID));
                adManager.C3(parcelFactory.a(context, requestParcel));
            }
        } catch (RemoteException e) {
            ke0.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check if an ad is loaded and was loaded less than 4 hours ago.
     */

    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, or 4 hours. An older ad counts as unavailable even
        // though appOpenAd is still set, so loadAd will replace it.
        return appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    @c.q.t(g_2.a.ON_START)
    public void onStart() {

        // Show the ad (if available) when the app moves to foreground.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            AppOpenCallback  appOpenCallback = new AppOpenCallback(this);
            appOpenAd.a(appOpenCallback);
            // The callback is attached even when another full-screen ad blocks showing. In that
            // case the loaded ad is kept for a later start.
            if (!NativeAdManager.appOpenShowing && !AdHelper.interstitialShowing)
                appOpenAd.b(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Also reached while an ad is already showing; loadAd returns at once if a fresh ad is
            // held.
            loadAd();
        }
        Log.println(Log.DEBUG,"AppOpenManager","onStart");

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even if another one is current. The field
        // can stay null until the next start or resume.
        currentActivity = null;
    }
}

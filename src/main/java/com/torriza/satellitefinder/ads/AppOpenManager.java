/*
 * Keeps at most one app-open ad cached and shows it each time the process as a whole comes to the
 * foreground. The constructor registers for per-activity callbacks, which track the activity in
 * front, and for process lifecycle events, whose ON_START runs onStart. onStart shows the cached
 * ad if it is under four hours old and no interstitial flag is set; otherwise it asks for a new
 * one. loadAd fills appOpenAd and loadTime asynchronously through its callback, and isAdAvailable
 * reads both fields.
 */
package com.torriza.satellitefinder.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AppOpenCallback;
import app.ads.NativeAdManager;
import app.ads.AdHelper;

import java.util.Date;

/** Loads and shows App Open Ads. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so all instances share it; onStart only reads it and will not show another ad while
     * it is true.
     */
    public static boolean isShowingAd = false;
    /**
     * Wall-clock milliseconds when the cached ad arrived; stays 0 until the first successful load.
     */
    public long loadTime = 0;

    public final MyApplication application;
    public Activity currentActivity;

    /**
     * Constructor.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        // Activity callbacks keep currentActivity pointing at the activity that show() needs.
        this.application.registerActivityLifecycleCallbacks(this);
        // The process-level observer fires ON_START once per return to the foreground, not once
        // per activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is built on each load; success stores the ad and its time, which makes
        // isAdAvailable true and stops further loads. On failure nothing changes, so the next
        // onStart tries again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {}

                };

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        MyApplication context = application;
        // The request goes through the application context, so it holds no activity, and asks for
        // a portrait ad.
        AppOpenAd.load(context, AD_UNIT_ID, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if an ad is loaded and was loaded less than 4 hours ago.
     */

    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, four hours; an ad loaded at 10:00 counts until just
        // before 14:00, after which onStart loads a fresh one.
        return appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Show the ad (if available) when the app moves to foreground.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            AppOpenCallback  appOpenCallback = new AppOpenCallback(this);
            appOpenAd.setFullScreenContentCallback(appOpenCallback);
            // If an interstitial is up, the ad is neither shown nor replaced, so it stays cached
            // for the next start.
            if (!NativeAdManager.admobInterstitialShowing && !AdHelper.interstitialShowing)
                appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // loadAd returns at once when a fresh ad is already cached, for example while
            // isShowingAd is true.
            loadAd();
        }
        Log.d(LOG_TAG, "onStart");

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
        // Cleared when any activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }
}

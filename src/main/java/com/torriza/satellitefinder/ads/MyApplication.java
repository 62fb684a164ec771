/*
 * Initializes the Mobile Ads SDK with a completion listener, then creates the app-open manager,
 * which stays alive through its own lifecycle registrations.
 */
package com.torriza.satellitefinder.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ads.AdStateChecker;

public class MyApplication extends Application {

    public static final int defaultValue = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AdStateChecker.instance);
        new AppOpenManager(this);
    }
}

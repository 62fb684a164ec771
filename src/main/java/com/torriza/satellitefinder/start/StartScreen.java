/*
 * A start screen that hides the action bar, initializes both ad SDKs and starts four loads: one
 * interstitial and three native ads. The first two native loaders report to the NativeAdManager
 * singleton and are stored in its primaryBanner and secondaryBanner fields. The third reports to
 * this activity through googleNativeAdLoader. The start button goes to PermissionClickListener,
 * and after five seconds a Handler runs ToggleViewsRunnable. Permission results go from
 * onRequestPermissionsResult into EasyPermissions, which calls back onPermissionsGranted or
 * onPermissionsDenied.
 */
package com.torriza.satellitefinder.start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.satellite.finder.satfinder.torriza.satdish.R;

import app.ads.AdHelper;
import app.ads.AdmobLoadCallback;
import app.ads.NoOpAdListener;
import app.ads.NativeAdManager;
import app.ads.AdmobNativeListener;
import app.ads.NativeAdLoadedListener;
import app.ads.FacebookNativeFallback;
import app.ads.NativeAdSlotListener;
import app.startscreen.PermissionClickListener;
import app.startscreen.StartScreenAdListener;
import app.startscreen.AdSlotReplacer;
import app.startscreen.ToggleViewsRunnable;
import app.touch.TouchScaleEffect;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Start screen: sets up ad networks, starts one interstitial load and three native ad loads, then
 * wires the start button to the permission flow. onPermissionsGranted and onPermissionsDenied are
 * the EasyPermissions.PermissionCallbacks callbacks.
 */
public class StartScreen extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
  public static final int DEFAULT_REQUEST_CODE;
  public LottieAnimationView animationView;
  public TextView logoText;
  public ImageView logoImage;
  public LinearLayout contentLayout;
  public TextView startNowButton;
  public TextView privacyText;
  /**
   * The two runtime permissions this screen works with, camera and fine location, are kept as a
   * public array so classes that receive this activity can reach them.
   */
  public String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};
  /**
   * The Google native ad type is written out in full because the plain name NativeAd is imported
   * from com.facebook.ads, which is the type of the nativeAd field below.
   */
  public com.google.android.gms.ads.nativead.NativeAd googleNativeAd;
  public AdLoader googleNativeAdLoader;
  public NativeAd nativeAd;

  static {
    DEFAULT_REQUEST_CODE = 0;
  }


  @Override
  public void onBackPressed() {
    // Back always leaves this screen after super.onBackPressed(), without returning to any
    // earlier state.
    super.onBackPressed();
    finish();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_start_screen);



    // getSupportActionBar returns null when the theme has no action bar, so it is checked before
    // hiding.
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }

    //important for facebook ads
    Objects.requireNonNull(AdHelper.getInstance());
    AudienceNetworkAds.initialize(this);

    NativeAdManager initManager = NativeAdManager.getInstance();
    // requireNonNull throws a NullPointerException here if getInstance returns null, so the
    // failure appears in onCreate instead of later inside an SDK callback.
    Objects.requireNonNull(initManager);
    // NoOpAdListener is passed to MobileAds.initialize as the listener it calls when
    // initialization completes.
    MobileAds.initialize(this, new NoOpAdListener(initManager));

    NativeAdManager interstitialManager = NativeAdManager.getInstance();
    Objects.requireNonNull(interstitialManager);
    AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
    // The interstitial result is delivered to AdmobLoadCallback, which holds both the
    // shared manager and this activity.
    InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", interstitialRequestBuilder.build(), new AdmobLoadCallback(interstitialManager, this));

    // first admob native ads
    NativeAdManager primaryManager = NativeAdManager.getInstance();
    Objects.requireNonNull(primaryManager);
    NativeAdLoadedListener primaryLoadedListener = new NativeAdLoadedListener(primaryManager);
    AdmobNativeListener primaryAdListener = new AdmobNativeListener(primaryManager);
    AdLoader primaryLoader = buildNativeAdLoader(primaryLoadedListener, primaryAdListener);
    // The loader is stored on the manager before loadAd is called, so the field is already set by
    // the time any callback from this load arrives.
    primaryManager.primaryBanner = primaryLoader;
    loadWithTestDevice(primaryLoader);

    // second admob native ads
    NativeAdManager secondaryManager = NativeAdManager.getInstance();
    Objects.requireNonNull(secondaryManager);
    NativeAdSlotListener secondaryLoadedListener = new NativeAdSlotListener(secondaryManager);
    // Unlike the first block, this one uses NativeAdSlotListener and FacebookNativeFallback as its
    // listeners; the fallback listener also receives this activity.
    FacebookNativeFallback secondaryAdListener = new FacebookNativeFallback(secondaryManager, this);
    AdLoader secondaryLoader = buildNativeAdLoader(secondaryLoadedListener, secondaryAdListener);
    secondaryManager.secondaryBanner = secondaryLoader;
    loadWithTestDevice(secondaryLoader);

    // third
    // The third ad reports to this activity rather than to NativeAdManager. Its loader is kept in
    // googleNativeAdLoader.
    AdSlotReplacer thirdLoadedListener = new AdSlotReplacer(this);
    StartScreenAdListener thirdAdListener = new StartScreenAdListener(this);
    AdLoader thirdLoader = buildNativeAdLoader(thirdLoadedListener, thirdAdListener);
    this.googleNativeAdLoader = thirdLoader;
    loadWithTestDevice(thirdLoader);

    this.logoText = (TextView) findViewById(R.id.LogoTv);
    this.logoImage = (ImageView) findViewById(R.id.splashLogo);
    this.startNowButton = (TextView) findViewById(R.id.startNowID);
    this.privacyText = (TextView) findViewById(R.id.privacy);
    this.animationView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
    this.contentLayout = (LinearLayout) findViewById(R.id.contentLayout);

    this.startNowButton.setOnClickListener(new PermissionClickListener(this));
    new TouchScaleEffect(this.startNowButton);
    this.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    // The no-argument Handler uses the looper of the thread running onCreate, the main thread. The
    // delay of 5000 ms is five seconds.
    new Handler().postDelayed(new ToggleViewsRunnable(this), 5000);



  }


  /**
   * A native ad loader for this screen's ad unit, with its video muted at start.
   */
  private AdLoader buildNativeAdLoader(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener loadedListener, AdListener adListener) {
    // Each call builds a separate loader with the same ad unit and the same options, so the three
    // native requests in onCreate run independently. Each loader sends loaded ads to
    // loadedListener and lifecycle events to adListener.
    return new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
        .forNativeAd(loadedListener)
        .withAdListener(adListener)
        .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
        .build();
  }

  private void loadWithTestDevice(AdLoader loader) {
    // A new AdRequest is built for every loader, with the test device added before build().
    AdRequest.Builder requestBuilder = new AdRequest.Builder();
    requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
    loader.loadAd(requestBuilder.build());
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
    // Results are also forwarded to EasyPermissions together with this activity.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissionNames, grantResults, this);
  }

  /**
   * Nothing happens in this callback when permissions are granted.
   */
  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // The settings dialog opens only if shouldShowRequestPermissionRationale returns false for at
    // least one listed permission. An empty list opens nothing.
    PermissionHelper<? extends Activity> permissionHelper = PermissionHelper.newInstance(this);
    boolean showSettings = false;
    Iterator<String> it = perms.iterator();
    while (true) {
      if (it.hasNext()) {
        // If a permission has just been denied and shouldShowRequestPermissionRationale still
        // returns false, the user has chosen not to be asked again. In that case only the system
        // settings screen can grant it. The loop stops at the first such permission.
        if (!permissionHelper.shouldShowRequestPermissionRationale(it.next())) {
          showSettings = true;
          break;
        }
      } else {
        break;
      }
    }
    if (showSettings) {
      // The dialog's texts are the library's own string resources.
      new AppSettingsDialog.Builder(this).build().show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // The result from the settings screen, opened by AppSettingsDialog, arrives here and is only
    // passed on to super.
    super.onActivityResult(requestCode, resultCode, intent);
  }


}

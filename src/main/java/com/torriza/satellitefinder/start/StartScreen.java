package com.torriza.satellitefinder.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.b.c.m;
import c.c0.r;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.satellite.finder.satfinder.torriza.satdish.R;

import d.d.b.a.a.f0;
import d.d.b.a.a.f_2;
import d.d.b.a.a.y.a.b3;
import d.d.b.a.a.y.a.c3;
import d.d.b.a.a.y.a.i2;
import d.d.b.a.a.y.a.j0;
import d.d.b.a.a.y.a.j2;
import d.d.b.a.a.y.a.p3;
import d.d.b.a.a.y.a.q;
import d.d.b.a.a.y.a.r3;
import d.d.b.a.a.y.a.s;
import d.d.b.a.a.y.a.t;
import d.d.b.a.a.y.a.z3;
import d.d.b.a.h.a.hv;
import d.d.b.a.h.a.ke0;
import d.d.b.a.h.a.kw;
import d.d.b.a.h.a.n70;
import d.d.b.a.h.a.ot;
import d.d.b.a.h.a.p40;
import d.d.b.a.h.a.wt;
import d.d.b.a.h.a.yd0;

import app.ads.AdHelper;
import app.satfinder.core.ads.InterstitialLoadCallback;
import app.satfinder.core.ads.MobileAdsInitListener;
import app.ads.NativeAdManager;
import app.satfinder.core.ads.PrimaryNativeAdListener;
import app.satfinder.core.ads.PrimaryNativeAdLoadedListener;
import app.satfinder.core.ads.SecondaryNativeAdListener;
import app.satfinder.core.ads.SecondaryNativeAdLoadedListener;
import app.startscreen.PermissionClickListener;
import app.satfinder.core.startscreen.StartScreenAdListener;
import app.satfinder.core.startscreen.StartScreenNativeAdLoadedListener;
import app.startscreen.ToggleViewsRunnable;
import app.touch.TouchScaleEffect;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/**
 * Start screen: sets up ad networks, starts one interstitial load and three native ad loads, then
 * wires the start button to the permission flow. i and f are the h.a.a.c_2 callbacks.
 */
public class StartScreen extends m implements h.a.a.c_2 {
  public static final int DEFAULT_REQUEST_CODE;
  public LottieAnimationView animationView;
  public TextView logoText;
  public ImageView logoImage;
  public LinearLayout contentLayout;
  public TextView startNowButton;
  public TextView privacyText;
  /**
   * Camera and fine location are the permissions this screen asks for.
   */
  public String[] permissions = {"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"};
  public d.d.b.a.a.b0.b_2 googleNativeAd;
  public d.d.b.a.a.e_2 googleNativeAdLoader;
  public NativeAd nativeAd;

  static {
    DEFAULT_REQUEST_CODE = 0;
  }


  @Override
  public void onBackPressed() {
    // Back always leaves this screen after k.a(), without returning to any earlier state.
    k.a();
    finish();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_start_screen);



    if (x() != null) {
      x().c();
    }

    //important for facebook ads
    Objects.requireNonNull(AdHelper.getInstance());
    // Audience Network is initialised here, before any of the native ad loaders below are built.
    AudienceNetworkAds.initialize(this);

    NativeAdManager initManager = NativeAdManager.getInstance();
    Objects.requireNonNull(initManager);
    r.j(this, new MobileAdsInitListener(initManager));

    NativeAdManager interstitialManager = NativeAdManager.getInstance();
    Objects.requireNonNull(interstitialManager);
    f_2.a interstitialRequestBuilder = new f_2.a();
    // The interstitial result is delivered to InterstitialLoadCallback, which holds both the
    // shared manager and this activity.
    d.d.b.a.a.z.a.a(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new f_2(interstitialRequestBuilder), new InterstitialLoadCallback(interstitialManager, this));

    // first admob native ads
    NativeAdManager primaryManager = NativeAdManager.getInstance();
    Objects.requireNonNull(primaryManager);
    d.d.b.a.d.a.g(this, "context cannot be null");
    q primaryClient = s.a.c;
    p40 primaryAdapterCreator = new p40();
    Objects.requireNonNull(primaryClient);
    // The three native loaders are built the same way. Only their listeners differ, and where the
    // finished loader is stored: the first two on the shared manager, the third on this activity.
    j0 primaryBuilder = (j0) new d.d.b.a.a.y.a.l(primaryClient, this, "YOUR_NATIVE_AD_UNIT_ID", primaryAdapterCreator).d(this, false);
    PrimaryNativeAdLoadedListener primaryLoadedListener = new PrimaryNativeAdLoadedListener(primaryManager);
    try {
      // The never-taken throw keeps the RemoteException catch legal. Java only allows catching a
      // checked exception where the try body can throw it.
      if (false) {
        throw (RemoteException) null;
      }
      primaryBuilder.u2(new n70(primaryLoadedListener));
    } catch (RemoteException e) {
      ke0.h("Failed to add google native ad listener", e);
    }
    d.d.b.a.a.s.a primaryVideoOptionsBuilder = new d.d.b.a.a.s.a();
    primaryVideoOptionsBuilder.a = true;
    d.d.b.a.a.s primaryVideoOptions = new d.d.b.a.a.s(primaryVideoOptionsBuilder);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      primaryBuilder.y0(new kw(4, false, -1, false, 1, new p3(primaryVideoOptions), false, 0));
    } catch (RemoteException e) {
      ke0.h("Failed to specify native ad options", e);
    }
    PrimaryNativeAdListener primaryAdListener = new PrimaryNativeAdListener(primaryManager);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      primaryBuilder.N0(new r3(primaryAdListener));
    } catch (RemoteException e) {
      ke0.h("Failed to set AdListener.", e);
    }
    d.d.b.a.a.e_2 primaryLoader;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      primaryLoader = new d.d.b.a.a.e_2(this, primaryBuilder.a(), z3.a);
    } catch (RemoteException e) {
      ke0.e("Failed to build AdLoader.", e);
      c3 primaryFallback = new c3();
      primaryLoader = new d.d.b.a.a.e_2(this, new b3(primaryFallback), z3.a);
    }
    primaryManager.primaryAdLoader = primaryLoader;
    i2 primaryRequestBuilder = new i2();
    // Every request built here carries the same test device id.
    primaryRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
    j2 primaryRequest = new j2(primaryRequestBuilder);
    wt.c(primaryLoader.b);
    loadPrimary: {
      // Only when hv.c.e() and the wt.E7 flag are both true is the load handed to yd0.b. The break
      // then skips the direct call. Otherwise u3 is called on this thread.
      if ((Boolean) hv.c.e()) {
        ot flag = wt.E7;
        if ((Boolean) t.a.d.a(flag)) {
          yd0.b.execute(new f0(primaryLoader, primaryRequest));
          break loadPrimary;
        }
      }
      try {
        if (false) {
          throw (RemoteException) null;
        }
        // A RemoteException here is only logged, so a failed load does not stop onCreate.
        primaryLoader.c.u3(primaryLoader.a_4.a(primaryLoader.b, primaryRequest));
      } catch (RemoteException e) {
        ke0.e("Failed to load ad.", e);
      }
    }

    // second admob native ads
    NativeAdManager secondaryManager = NativeAdManager.getInstance();
    Objects.requireNonNull(secondaryManager);
    d.d.b.a.d.a.g(this, "context cannot be null");
    q secondaryClient = s.a.c;
    p40 secondaryAdapterCreator = new p40();
    Objects.requireNonNull(secondaryClient);
    j0 secondaryBuilder = (j0) new d.d.b.a.a.y.a.l(secondaryClient, this, "YOUR_NATIVE_AD_UNIT_ID", secondaryAdapterCreator).d(this, false);
    SecondaryNativeAdLoadedListener secondaryLoadedListener = new SecondaryNativeAdLoadedListener(secondaryManager);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      secondaryBuilder.u2(new n70(secondaryLoadedListener));
    } catch (RemoteException e) {
      ke0.h("Failed to add google native ad listener", e);
    }
    d.d.b.a.a.s.a secondaryVideoOptionsBuilder = new d.d.b.a.a.s.a();
    secondaryVideoOptionsBuilder.a = true;
    d.d.b.a.a.s secondaryVideoOptions = new d.d.b.a.a.s(secondaryVideoOptionsBuilder);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      secondaryBuilder.y0(new kw(4, false, -1, false, 1, new p3(secondaryVideoOptions), false, 0));
    } catch (RemoteException e) {
      ke0.h("Failed to specify native ad options", e);
    }
    // Unlike the first listener, this one also receives the activity.
    SecondaryNativeAdListener secondaryAdListener = new SecondaryNativeAdListener(secondaryManager, this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      secondaryBuilder.N0(new r3(secondaryAdListener));
    } catch (RemoteException e) {
      ke0.h("Failed to set AdListener.", e);
    }
    d.d.b.a.a.e_2 secondaryLoader;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      secondaryLoader = new d.d.b.a.a.e_2(this, secondaryBuilder.a(), z3.a);
    } catch (RemoteException e) {
      ke0.e("Failed to build AdLoader.", e);
      c3 secondaryFallback = new c3();
      secondaryLoader = new d.d.b.a.a.e_2(this, new b3(secondaryFallback), z3.a);
    }
    // Stored on the shared manager separately from the first loader, so neither replaces the
    // other.
    secondaryManager.secondaryAdLoader = secondaryLoader;
    i2 secondaryRequestBuilder = new i2();
    secondaryRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
    j2 secondaryRequest = new j2(secondaryRequestBuilder);
    wt.c(secondaryLoader.b);
    loadSecondary: {
      if ((Boolean) hv.c.e()) {
        ot flag = wt.E7;
        if ((Boolean) t.a.d.a(flag)) {
          yd0.b.execute(new f0(secondaryLoader, secondaryRequest));
          break loadSecondary;
        }
      }
      try {
        if (false) {
          throw (RemoteException) null;
        }
        secondaryLoader.c.u3(secondaryLoader.a_4.a(secondaryLoader.b, secondaryRequest));
      } catch (RemoteException e) {
        ke0.e("Failed to load ad.", e);
      }
    }

    // third
    d.d.b.a.d.a.g(this, "context cannot be null");
    q thirdClient = s.a.c;
    p40 thirdAdapterCreator = new p40();
    Objects.requireNonNull(thirdClient);
    j0 thirdBuilder = (j0) new d.d.b.a.a.y.a.l(thirdClient, this, "YOUR_NATIVE_AD_UNIT_ID", thirdAdapterCreator).d(this, false);
    // The third ad reports to this activity rather than to NativeAdManager. Its loader is kept in
    // googleNativeAdLoader.
    StartScreenNativeAdLoadedListener thirdLoadedListener = new StartScreenNativeAdLoadedListener(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      thirdBuilder.u2(new n70(thirdLoadedListener));
    } catch (RemoteException e) {
      ke0.h("Failed to add google native ad listener", e);
    }
    d.d.b.a.a.s.a thirdVideoOptionsBuilder = new d.d.b.a.a.s.a();
    thirdVideoOptionsBuilder.a = true;
    d.d.b.a.a.s thirdVideoOptions = new d.d.b.a.a.s(thirdVideoOptionsBuilder);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      thirdBuilder.y0(new kw(4, false, -1, false, 1, new p3(thirdVideoOptions), false, 0));
    } catch (RemoteException e) {
      ke0.h("Failed to specify native ad options", e);
    }
    StartScreenAdListener thirdAdListener = new StartScreenAdListener(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      thirdBuilder.N0(new r3(thirdAdListener));
    } catch (RemoteException e) {
      ke0.h("Failed to set AdListener.", e);
    }
    d.d.b.a.a.e_2 thirdLoader;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      thirdLoader = new d.d.b.a.a.e_2(this, thirdBuilder.a(), z3.a);
    } catch (RemoteException e) {
      ke0.e("Failed to build AdLoader.", e);
      c3 thirdFallback = new c3();
      thirdLoader = new d.d.b.a.a.e_2(this, new b3(thirdFallback), z3.a);
    }
    this.googleNativeAdLoader = thirdLoader;
    i2 thirdRequestBuilder = new i2();
    thirdRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
    j2 thirdRequest = new j2(thirdRequestBuilder);
    wt.c(thirdLoader.b);
    loadThird: {
      if ((Boolean) hv.c.e()) {
        ot flag = wt.E7;
        if ((Boolean) t.a.d.a(flag)) {
          yd0.b.execute(new f0(thirdLoader, thirdRequest));
          break loadThird;
        }
      }
      try {
        if (false) {
          throw (RemoteException) null;
        }
        thirdLoader.c.u3(thirdLoader.a_4.a(thirdLoader.b, thirdRequest));
      } catch (RemoteException e) {
        ke0.e("Failed to load ad.", e);
      }
    }

    this.logoText = (TextView) findViewById(R.id.LogoTv);
    this.logoImage = (ImageView) findViewById(R.id.splashLogo);
    this.startNowButton = (TextView) findViewById(R.id.startNowID);
    this.privacyText = (TextView) findViewById(R.id.privacy);
    this.animationView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);

    this.startNowButton.setOnClickListener(new PermissionClickListener(this));
    new TouchScaleEffect(this.startNowButton);
    // Makes links inside the privacy text respond to taps.
    this.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    // Runs ToggleViewsRunnable 5000 ms after creation. The Handler is bound to the main looper,
    // because onCreate runs on the main thread.
    new Handler().postDelayed(new ToggleViewsRunnable(this), 5000);



  }


  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
    // Results are also forwarded to d.d.b.b.a.L together with this activity.
    d.d.b.b.a.L(requestCode, permissionNames, grantResults, this);
  }

  /**
   * Intentionally empty, so this callback triggers no action.
   */
  @Override
  public void i(int i, List<String> list) {
  }

  @Override
  public void f(int i, List<String> list) {
    // The settings dialog opens only if permissionHelper.d returns false for at least one listed
    // permission. An empty list opens nothing.
    h.a.a.i.e_2<? extends Activity> permissionHelper = h.a.a.i.e_2.c(this);
    boolean showSettings = false;
    Iterator<String> it = list.iterator();
    while (true) {
      if (it.hasNext()) {
        if (!permissionHelper.d(it.next())) {
          showSettings = true;
          break;
        }
      } else {
        break;
      }
    }
    if (showSettings) {
      // TextUtils.isEmpty(null) is always true, so every text is always taken from the string
      // resources.
      h.a.a.b_2 settingsDialog = new h.a.a.b_2(this, -1, TextUtils.isEmpty(null) ? getString(R.string.rationale_ask_again) : null, TextUtils.isEmpty(null) ? getString(R.string.title_settings_dialog) : null, TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null, TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null, 16061, 0, null);
      Context context = settingsDialog.n;
      Intent intent = new Intent(context, AppSettingsDialogHolderActivity.class);
      intent.putExtra("extra_app_settings", settingsDialog);
      Object obj = settingsDialog.m;
      // Only an Activity or c.o.c.m host starts the dialog activity. Any other host type starts
      // nothing.
      if (obj instanceof Activity) {
        ((Activity) obj).startActivityForResult(intent, settingsDialog.k);
      } else if (obj instanceof c.o.c.m) {
        ((c.o.c.m) obj).startActivityForResult(intent, settingsDialog.k);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
  }


}

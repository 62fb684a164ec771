/*
 * Drives the main screen, which turns a compass dial with the device heading from the orientation
 * sensor. Once a satellite is chosen, it also points a needle at the stored azimuth and colours a
 * hint by how far the heading is off. onCreate binds the views, click listeners, ads, map fragment
 * and location request. onResume then starts sensor events and a location settings check, and
 * onPause stops both, so the two must stay paired. The satellite values are public fields, and the
 * result launcher and listener classes each receive this activity; back presses open an exit
 * dialog that carries a native ad when one is cached.
 */
package com.torriza.satellitefinder.maininterface;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.satellite.finder.satfinder.torriza.satdish.R;

import app.ads.AdHelper;
import app.ads.NativeAdManager;
import app.ads.NativeAdNoOpCallback;
import app.maininterface.listeners.CancelDialogClickListener;
import app.maininterface.listeners.DrawerToggleClickListener;
import app.maininterface.listeners.FinishTaskClickListener;
import app.maininterface.listeners.LastLocationCallback;
import app.maininterface.listeners.LocationResolutionFailureListener;
import app.maininterface.listeners.MainNavigationListener;
import app.maininterface.listeners.MapLocationCallback;
import app.maininterface.listeners.OpenArListener;
import app.maininterface.listeners.OpenHelpListener;
import app.maininterface.listeners.SatelliteListLaunchClickListener;
import app.maininterface.listeners.SatelliteResultListener;
import app.maininterface.listeners.VpLaunchClickListener;
import app.touch.TouchScaleEffect;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity
  extends AppCompatActivity
  implements SensorEventListener, OnMapReadyCallback
{
  /**
   * Static, so the chosen coordinates are shared across instances and readable without a reference
   * to the activity; both start at 0.0.
   */
  public static double selectedLatitude = 0.0;
  public static double selectedLongitude = 0.0;
  public FusedLocationProviderClient fusedLocationClient;
  public SettingsClient settingsClient;
  public LocationRequest locationRequest;
  public LocationSettingsRequest locationSettingsRequest;
  public LocationCallback locationCallback;
  public Location currentLocation;
  public TextView nextButton;
  public String satelliteName;
  public String satelliteDetails;
  public double satelliteLatitude;
  public double satelliteLongitude;
  public int elevation;
  /**
   * Target bearing in whole degrees; onSensorChanged compares it with the rounded heading to pick
   * the hint, and adds it to the dial angle to place the needle.
   */
  public int azimuth;
  public int skew;
  public Polyline mapElement;
  public TextView helpText;
  public DrawerLayout drawerLayout;
  public Vibrator vibrator;
  public View sideButton;
  public View azimuthView;
  public View elevationView;
  public View skewView;
  public View mapView;
  public ImageView azimuthButton;
  public ImageView elevationButton;
  public ImageView skewButton;
  public ImageView infoButton;
  public ImageView mapButton;
  public ImageView centerImage;
  public ImageView topDial;
  public TextView compassMapText;
  public TextView elevationText;
  public TextView skewText;
  public View dialogView;
  public AlertDialog.Builder dialogBuilder;
  public AlertDialog dialog;
  public View exitView;
  public AlertDialog.Builder exitBuilder;
  public AlertDialog exitDialog;
  public GoogleMap googleMap;
  public SensorManager sensorManager;
  public ImageView compassDial;
  public ImageView satelliteBlink;
  /**
   * Last rotation applied to the dial, always minus the last rounded heading; each new animation
   * starts from it, so the dial turns on from where it stopped instead of jumping.
   */
  public float currentDegree = 0.0F;
  public double currentLatitude = 0.0;
  public double currentLongitude = 0.0;
  public double satelliteDegree = 0.0;
  public ActivityResultLauncher<Intent> satelliteLauncher;
  
  public MainActivity()
  {
    // registerForActivityResult must be called before the activity reaches STARTED, and calling it
    // at construction meets that; results go to SatelliteResultListener, which is given this
    // activity.
    satelliteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new SatelliteResultListener(this));
  }
  
  /**
   * Builds and shows the exit dialog. A cached NativeAdManager.backupNativeAd is used first;
   * otherwise the com.facebook.ads native ad held by AdHelper is used, and with neither the dialog
   * shows without an ad. Back and outside touches cannot dismiss it, so only its two buttons close
   * it.
   */
  @SuppressLint({"InflateParams"})
  public final void showExitDialog()
  {
    exitBuilder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
    exitView = getLayoutInflater().inflate(R.layout.exitdialog, null);
    exitBuilder.setView(exitView);
    if (NativeAdManager.backupNativeAd != null)
    {
      NativeAdManager nativeAdManager = NativeAdManager.getInstance();
      FrameLayout adPlaceHolder = exitView.findViewById(R.id.adPlaceHolderBack);
      if (NativeAdManager.backupNativeAd == null)
      {
        if (adPlaceHolder.getVisibility() == View.VISIBLE) {
          adPlaceHolder.setVisibility(View.GONE);
        }
      }
      else
      {
        // Each asset view is registered with the NativeAdView before it is filled, so the ad SDK
        // knows which view shows which asset.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.native_advance_layout, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        if (NativeAdManager.backupNativeAd != null)
        {
          ((TextView) adView.getHeadlineView()).setText(NativeAdManager.backupNativeAd.getHeadline());
          // Missing optional assets are hidden; INVISIBLE keeps their space so the layout does not
          // shift, while a missing icon is made GONE.
          if (NativeAdManager.backupNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
          } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(NativeAdManager.backupNativeAd.getBody());
          }
          if (NativeAdManager.backupNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
          } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(NativeAdManager.backupNativeAd.getCallToAction());
          }
          if (NativeAdManager.backupNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
          } else {
            ((ImageView) adView.getIconView()).setImageDrawable(NativeAdManager.backupNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
          }
          if (NativeAdManager.backupNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
          } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(NativeAdManager.backupNativeAd.getPrice());
          }
          if (NativeAdManager.backupNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
          } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(NativeAdManager.backupNativeAd.getStore());
          }
          if (NativeAdManager.backupNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
          } else {
            ((RatingBar) adView.getStarRatingView()).setRating(NativeAdManager.backupNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
          }
          if (NativeAdManager.backupNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
          } else {
            ((TextView) adView.getAdvertiserView()).setText(NativeAdManager.backupNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
          }
          // Bound only after every asset view is filled, so the SDK sees the final content.
          adView.setNativeAd(NativeAdManager.backupNativeAd);
          VideoController videoController = NativeAdManager.backupNativeAd.getMediaContent().getVideoController();
          // Lifecycle callbacks are attached only when the media holds video.
          if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new NativeAdNoOpCallback(nativeAdManager));
          }
          if (adPlaceHolder.getVisibility() == View.GONE) {
            adPlaceHolder.setVisibility(View.VISIBLE);
          }
          // Cleared first, so opening the dialog again does not stack a second ad view in the
          // placeholder.
          adPlaceHolder.removeAllViews();
          adPlaceHolder.addView(adView);
        }
      }
    }
    else
    {
      AdHelper adHelper = AdHelper.getInstance();
      NativeAdLayout nativeAdLayout = exitView.findViewById(R.id.native_ad_container);
      NativeAdBase facebookNativeAd = adHelper.facebookNativeAd;
      if (facebookNativeAd != null)
      {
        // The ad may still be registered to a view from an earlier dialog; unregistering lets it
        // be registered to the newly inflated layout below.
        facebookNativeAd.unregisterView();
        // Inflated with attachToRoot false and then added by hand, so adView is the inflated
        // LinearLayout rather than the container.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this)
            .inflate(R.layout.native_ad_layout_facebook, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        if (nativeAdLayout.getVisibility() == View.GONE) {
          nativeAdLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, adHelper.facebookNativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The container is emptied before the options view goes in at index 0, so repeated builds
        // leave exactly one.
        adChoicesContainer.addView(adOptionsView, 0);
        com.facebook.ads.MediaView iconView = adView.findViewById(R.id.native_ad_icon);
        TextView titleView = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView mediaView = adView.findViewById(R.id.native_ad_media);
        TextView socialContextView = adView.findViewById(R.id.native_ad_social_context);
        TextView bodyView = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button callToActionButton = adView.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(adHelper.facebookNativeAd.getAdvertiserName());
        bodyView.setText(adHelper.facebookNativeAd.getAdBodyText());
        socialContextView.setText(adHelper.facebookNativeAd.getAdSocialContext());
        callToActionButton.setVisibility(adHelper.facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionButton.setText(adHelper.facebookNativeAd.getAdCallToAction());
        sponsoredLabel.setText(adHelper.facebookNativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are passed as clickable, so taps on the
        // other ad parts are not routed to the ad.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        adHelper.facebookNativeAd.registerViewForInteraction(adView, mediaView, iconView, clickableViews);
      }
    }
    TextView noButton = exitView.findViewById(R.id.Nooooo);
    TextView exitButton = exitView.findViewById(R.id.exit);
    exitDialog = exitBuilder.create();
    exitDialog.setCancelable(false);
    exitDialog.setCanceledOnTouchOutside(false);
    exitDialog.show();
    // Both listeners receive this activity rather than the dialog; the buttons exist from
    // inflation, so wiring them after show() still takes effect.
    noButton.setOnClickListener(new CancelDialogClickListener(this));
    exitButton.setOnClickListener(new FinishTaskClickListener(this));
  }
  
  /**
   * Called once the map from onCreate's getMapAsync is ready; googleMap stays null until then.
   * Only the zoom buttons and the compass control are turned off here, and both settings objects
   * come from the same map.
   */
  @Override
  @SuppressLint("MissingPermission")
  public void onMapReady(GoogleMap map)
  {
    this.googleMap = map;
    UiSettings uiSettings = map.getUiSettings();
    uiSettings.setZoomControlsEnabled(false);
    UiSettings uiSettings2 = this.googleMap.getUiSettings();
    uiSettings2.setCompassEnabled(false);
  }
  
  @Override
  @SuppressLint("NonConstantResourceId")
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById below, or every lookup returns null.
    setContentView(R.layout.activity_main);
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }
    FrameLayout bannerLayout = findViewById(R.id.banner_ui);
    // A native ad already loaded in NativeAdManager is shown in the banner slot; otherwise
    // AdHelper is asked to load one into the same slot.
    if (NativeAdManager.nativeAd != null) {
      NativeAdManager.getInstance().showNativeAd(this, bannerLayout);
    } else {
      AdHelper.getInstance().loadNativeBanner(this, bannerLayout);
    }
    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    mapFragment.getMapAsync(this);
    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    nextButton = findViewById(R.id.nextBTN);
    helpText = findViewById(R.id.helpTV);
    LinearLayout arLayout = findViewById(R.id.Sat_AR_View_ID);
    LinearLayout satelliteLayout = findViewById(R.id.Sat_Satellite_ID);
    LinearLayout frequencyLayout = findViewById(R.id.Sat_Frequency_ID);
    LinearLayout helpLayout = findViewById(R.id.Sat_Help_ID);
    infoButton = findViewById(R.id.infobtn);
    centerImage = findViewById(R.id.centerN);
    topDial = findViewById(R.id.topDail);
    elevationText = findViewById(R.id.eleTvID);
    skewText = findViewById(R.id.skewTvID);
    sideButton = findViewById(R.id.sideBtn);
    azimuthView = findViewById(R.id.aziView);
    elevationView = findViewById(R.id.eleView);
    skewView = findViewById(R.id.skewView);
    mapView = findViewById(R.id.mapView);
    azimuthButton = findViewById(R.id.aziBTN);
    elevationButton = findViewById(R.id.eleBTN);
    skewButton = findViewById(R.id.skewBTN);
    compassMapText = findViewById(R.id.compass_map_tv);
    mapButton = findViewById(R.id.mapBTN);
    compassDial = findViewById(R.id.compassDail);
    satelliteBlink = findViewById(R.id.satelliteBlink);
    satelliteLayout.setClickable(false);
    nextButton.setOnClickListener(new SatelliteListLaunchClickListener(this));
    arLayout.setOnClickListener(new OpenArListener(this));
    frequencyLayout.setOnClickListener(new VpLaunchClickListener(this));
    helpLayout.setOnClickListener(new OpenHelpListener(this));
    new TouchScaleEffect(arLayout);
    new TouchScaleEffect(frequencyLayout);
    new TouchScaleEffect(helpLayout);
    // The map panel is hidden when an orientation sensor exists, and shown with the compass label
    // when there is none.
    if (sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null)
    {
      mapView.setVisibility(View.GONE);
    }
    else
    {
      mapView.setVisibility(View.VISIBLE);
      compassMapText.setText(R.string.compass);
    }
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    settingsClient = LocationServices.getSettingsClient(this);
    locationCallback = new LastLocationCallback(this);
    // Updates every 6 s, never more often than every 3 s, at high accuracy; the settings request
    // built from it is checked again on every onResume.
    LocationRequest request = LocationRequest.create();
    request.setInterval(6000L);
    request.setFastestInterval(3000L);
    request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest = request;
    LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
    settingsBuilder.addLocationRequest(locationRequest);
    locationSettingsRequest = settingsBuilder.build();
    drawerLayout = findViewById(R.id.activity_main);
    ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.Open, R.string.Close);
    drawerLayout.addDrawerListener(drawerToggle);
    // syncState aligns the toggle with the drawer's current open or closed state.
    drawerToggle.syncState();
    NavigationView navigationView = findViewById(R.id.nv);
    ImageView drawerButton = findViewById(R.id.drawerBTN);
    navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));
    drawerButton.setOnClickListener(new DrawerToggleClickListener(this));
    // From API 31 the default vibrator comes from VibratorManager; older releases get it straight
    // from the vibrator service.
    vibrator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        ? ((VibratorManager) getSystemService(VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator()
        : (Vibrator) getSystemService(VIBRATOR_SERVICE);
  }
  
  @Override
  protected void onDestroy()
  {
    // requireNonNull throws if getInstance returns null; the ads themselves are then read from
    // static fields.
    Objects.requireNonNull(AdHelper.getInstance());
    Objects.requireNonNull(AdHelper.getInstance());
    InterstitialAd interstitialAd = AdHelper.interstitialAd;
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    Objects.requireNonNull(NativeAdManager.getInstance());
    NativeAd nativeAd = NativeAdManager.nativeAd;
    // Each native ad is destroyed and its static reference cleared, so later code cannot pick up
    // an ad that is already destroyed.
    if (nativeAd != null) {
      nativeAd.destroy();
      NativeAdManager.nativeAd = null;
    }
    NativeAd backupNativeAd = NativeAdManager.backupNativeAd;
    if (backupNativeAd != null) {
      backupNativeAd.destroy();
      NativeAdManager.backupNativeAd = null;
    }
    if (NativeAdManager.admobInterstitial != null) {
      NativeAdManager.admobInterstitial = null;
    }
    super.onDestroy();
  }
  
  @Override
  protected void onPause()
  {
    // Sensor and location callbacks run only while the activity is in the foreground; this mirrors
    // onResume, and skipping it would keep delivering events to a paused activity.
    SensorManager manager = this.sensorManager;
    if (manager != null) {
      manager.unregisterListener(this);
    }
    FusedLocationProviderClient client = fusedLocationClient;
    if (client != null) {
      client.removeLocationUpdates(locationCallback);
    }
    super.onPause();
  }
  
  @Override
  protected void onResume()
  {
    SensorManager manager = this.sensorManager;
    if (manager != null) {
      // SENSOR_DELAY_GAME gives frequent heading events, so the 210 ms animations follow the
      // device smoothly; the listener is registered again on each resume.
      manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
    // Location settings are checked on each resume, with success going to MapLocationCallback and
    // failure to LocationResolutionFailureListener. Passing the activity scopes both listeners to
    // it, so the Task API drops them when the activity stops.
    Task<LocationSettingsResponse> settingsTask = settingsClient.checkLocationSettings(locationSettingsRequest);
    settingsTask.addOnSuccessListener(this, new MapLocationCallback(this));
    settingsTask.addOnFailureListener(this, new LocationResolutionFailureListener(this));
    super.onResume();
  }
  
  @Override
  @SuppressLint("MissingPermission")
  public void onSensorChanged(SensorEvent event)
  {
    if (sensorManager != null)
    {
      // Empty button text means no satellite has been chosen; in that case only the dial turns and
      // the needle is hidden.
      if (!nextButton.getText().equals(""))
      {
        float targetAzimuth = (float) azimuth;
        int target = (int) targetAzimuth;
        // Math.round returns an int, so heading always holds a whole degree and the exact equality
        // checks below can match.
        float heading = Math.round(event.values[0]);
        int current = (int) heading;
        // Measured the short way round, so a target of 2 against a heading of 359 is 3 to the right.
        target += target - current > 180 ? -360 : target - current < -180 ? 360 : 0;
        // The dark red "move" state is the default and stays when the target is more than 10
        // degrees off on either side.
        helpText.setTextColor(Color.parseColor("#450000"));
        helpText.setText(R.string.move_arrow);
        satelliteBlink.setImageResource(R.drawable.red_niddle);
        // Defaults to the slow-left hint; with azimuth 355 and heading 3, the wrap gives target
        // -5, which is current - 8, so this hint shows in orange.
        int hintText = R.string.slow_left;
        // Target up to 10 degrees to the left of the heading
        if (target != current - 10 && target != current - 9 && target != current - 8 && target != current - 7
            && target != current - 6 && target != current - 5 && target != current - 4 && target != current - 3
            && target != current - 2 && target != current - 1)
        {
          // An exact match turns the text and needle green and fires a 50 ms pulse, repeated on
          // every sensor event while the heading stays aligned.
          if (target == current)
          {
            helpText.setTextColor(Color.GREEN);
            helpText.setText(R.string.perfect);
            satelliteBlink.setImageResource(R.drawable.green_niddle);
            if (vibrator.hasVibrator())
            {
              Vibrator deviceVibrator = vibrator;
              if (deviceVibrator != null)
              {
                int sdkVersion = Build.VERSION.SDK_INT;
                // Any running pulse is cancelled first, so pulses from rapid sensor events do not
                // pile up.
                deviceVibrator.cancel();
                Vibrator activeVibrator = vibrator;
                if (sdkVersion >= Build.VERSION_CODES.O) {
                  activeVibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                  activeVibrator.vibrate(50L);
                }
              }
            }
          }
          else
          {
            hintText = R.string.slow_right;
            // Target up to 10 degrees to the right of the heading
            if (target != current + 1 && target != current + 2 && target != current + 3 && target != current + 4
                && target != current + 5 && target != current + 6 && target != current + 7 && target != current + 8
                && target != current + 9)
            {
              // An offset of exactly +10 is tested separately; for example, target 40 and heading
              // 30 move current to 40 and show slow_right. Any other offset leaves the red state.
              current += 10;
              if (target == current)
              {
                helpText.setTextColor(Color.parseColor("#FF9800"));
                helpText.setText(hintText);
                satelliteBlink.setImageResource(R.drawable.yellow_niddle);
              }
            }
            else
            {
              helpText.setTextColor(Color.parseColor("#FF9800"));
              helpText.setText(hintText);
              satelliteBlink.setImageResource(R.drawable.yellow_niddle);
            }
          }
        }
        else
        {
          helpText.setTextColor(Color.parseColor("#FF9800"));
          helpText.setText(hintText);
          satelliteBlink.setImageResource(R.drawable.yellow_niddle);
        }
        // With azimuth 120 and heading 30, the dial ends at -30 and the needle at 90 degrees.
        float rotation = -heading;
        // The needle starts at the previous dial angle offset by the target azimuth and ends at
        // minus the heading offset by it, on the satellite. Rotation is about the view's centre.
        RotateAnimation needleAnimation = new RotateAnimation(currentDegree + targetAzimuth, rotation + targetAzimuth,
            Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        needleAnimation.setDuration(210L);
        // fillAfter keeps the end angle after the animation; without it the view would snap back
        // to its unrotated pose.
        needleAnimation.setFillAfter(true);
        satelliteBlink.startAnimation(needleAnimation);
        RotateAnimation dialAnimation = new RotateAnimation(currentDegree, rotation,
            Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        dialAnimation.setDuration(210L);
        dialAnimation.setFillAfter(true);
        compassDial.startAnimation(dialAnimation);
        // Saved so the next event's animation starts from this angle.
        currentDegree = rotation;
      }
      else
      {
        float heading = Math.round(event.values[0]);
        helpText.setTextColor(Color.parseColor("#450000"));
        helpText.setText(R.string.no_satellite_choose);
        float rotation = -heading;
        RotateAnimation dialAnimation = new RotateAnimation(currentDegree, rotation,
            Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        dialAnimation.setDuration(210L);
        dialAnimation.setFillAfter(true);
        compassDial.startAnimation(dialAnimation);
        currentDegree = rotation;
        // Hides the needle while no satellite is chosen; the dial keeps turning with the heading.
        satelliteBlink.setVisibility(View.INVISIBLE);
      }
    }
  }
  
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  
  @Override
  public void onBackPressed()
  {
    // super is not called, so back never closes the screen directly; only the exit dialog's
    // buttons can.
    showExitDialog();
  }
}

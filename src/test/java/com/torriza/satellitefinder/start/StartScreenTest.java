/*
 * Drives StartScreen through Robolectric: the privacy link and back key, the start button with and
 * without camera and fine-location permission, the settings dialog shown on permanent denial, and
 * the Facebook fallback for failed ads. Each test builds a fresh activity through launch, so no
 * test sees another's requests or started intents.
 */
package com.torriza.satellitefinder.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import com.torriza.satellitefinder.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdHelper;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

  /**
   * assertArrayEquals compares element by element, so this order must match the order StartScreen
   * asks in.
   */
  private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};

  private StartScreen launch() {
    StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
    // Runs the tasks already due on the main looper, so callbacks posted during set-up, such as ad
    // load results, have fired before any assertion.
    ShadowLooper.idleMainLooper();
    return screen;
  }

  @Test
  public void privacyLinkOpensThePolicyAndBackLeaves() {
    StartScreen screen = launch();
    assertTrue(screen.privacyText.getMovementMethod() instanceof LinkMovementMethod);
    Spanned text = (Spanned) screen.privacyText.getText();
    URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
    assertEquals(1, links.length);
    // The span's click sends an ACTION_VIEW intent for its URL, which Robolectric records rather
    // than opening a browser.
    links[0].onClick(screen.privacyText);
    Intent view = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(Uri.parse(links[0].getURL()), view.getData());

    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void startWithoutPermissionsAsksForCameraAndFineLocation() {
    StartScreen screen = launch();
    screen.startNowButton.performClick();

    // No permission was granted here, so the click must ask rather than move on to
    // WelcomeActivity.
    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
    assertNotNull(request);
    assertArrayEquals(PERMISSIONS, request.requestedPermissions);
    assertFalse(screen.isFinishing());
  }

  @Test
  public void startWithPermissionsGrantedOpensWelcome() {
    Application app = RuntimeEnvironment.getApplication();
    // Granting on the application before launch makes the activity's checks pass, which is why no
    // request is expected below.
    shadowOf(app).grantPermissions(PERMISSIONS);
    StartScreen screen = launch();
    screen.startNowButton.performClick();

    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(screen.isFinishing());
    assertNull(shadowOf(screen).getLastRequestedPermission());
  }

  @Test
  public void permanentDenialOpensAppSettingsDialogButPlainDenialDoesNot() {
    StartScreen screen = launch();
    screen.startNowButton.performClick();
    int requestCode = shadowOf(screen).getLastRequestedPermission().requestCode;
    // The system's permission request itself.
    shadowOf(screen).getNextStartedActivityForResult();
    int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    // The system would still show a rationale: denied, but not for good.
    for (String permission : PERMISSIONS) {
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
          .setShouldShowRequestPermissionRationale(permission, true);
    }
    // A rationale still shown for both permissions means neither is denied for good, so nothing is
    // started.
    screen.onRequestPermissionsResult(requestCode, PERMISSIONS, denied);
    assertNull(shadowOf(screen).getNextStartedActivityForResult());

    // One permission with no rationale is enough: CAMERA alone now counts as permanently denied,
    // and the settings dialog starts for a result through its holder activity.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
    screen.onRequestPermissionsResult(requestCode, PERMISSIONS, denied);
    ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
    assertNotNull(settings);
    assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.intent.getComponent().getClassName());
  }

  @Test
  public void failedAdLoadsFallBackToFacebookNativeAds() {
    // Cleared first, so the non-null check below can only pass if this launch set it.
    AdHelper.getInstance().facebookNativeAd = null;
    StartScreen screen = launch();

    // The start screen's own ad and the exit dialog's ad were both asked of Facebook.
    assertNotNull(screen.nativeAd);
    assertNotNull(AdHelper.getInstance().facebookNativeAd);
  }
}

/*
 * Resolves the launcher through the package manager rather than naming a class, so it follows
 * whatever the manifest declares. NATIVE graphics mode makes Robolectric draw real pixels into the
 * bitmap.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a device would: the launcher activity of the manifest, under Robolectric, and
 * writes what its screen shows to target/screen.png. Not a test; run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // Gives null when the manifest has no launcher activity for this package, and the next line
    // then throws.
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
    Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    // visible() attaches the window, so the decor view is laid out with a real width and height
    // for the bitmap.
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
    // Six seconds passes StartScreen's five-second delay, so the picture shows the screen after
    // its button appears.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

    View screen = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File png = new File("target/screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      // The quality of 100 is ignored for PNG, which is lossless.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen of " + launcher.getName() + " written to " + png.getAbsolutePath());
  }
}

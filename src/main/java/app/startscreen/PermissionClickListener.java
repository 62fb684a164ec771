package app.startscreen;

import android.content.Intent;
import android.view.View;

import com.torriza.satellitefinder.start.StartScreen;
import com.torriza.satellitefinder.welcome.WelcomeActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final StartScreen startScreen;

    @Override
    public final void onClick(View v) {
        StartScreen startScreen = this.startScreen;
        // When this check passes, the welcome screen opens and finish() drops this screen from the
        // back stack.
        if (d.d.b.b.a.y(startScreen, startScreen.permissions)) {
            startScreen.startActivity(new Intent(startScreen.getApplicationContext(), WelcomeActivity.class));
            startScreen.finish();
            return;
        }
        String[] permissions = startScreen.permissions;
        h.a.a.i.e_2 permissionHelper = h.a.a.i.e_2.c(startScreen);
        String positiveButton = permissionHelper.b().getString(android.R.string.ok);
        String negativeButton = permissionHelper.b().getString(android.R.string.cancel);
        if (d.d.b.b.a.y(permissionHelper.b(), (String[]) permissions.clone())) {
            // already granted: report every permission as granted
            Object host = permissionHelper.a_4;
            String[] granted = (String[]) permissions.clone();
            // Every entry is left at 0, which is PackageManager.PERMISSION_GRANTED; 123 is the
            // same request code used on both request paths below.
            int[] grantResults = new int[granted.length];
            for (int j = 0; j < granted.length; j++) {
                grantResults[j] = 0;
            }
            d.d.b.b.a.L(123, granted, grantResults, host);
            return;
        }
        String[] perms = (String[]) permissions.clone();
        boolean shouldShowRequestPermissionRationale = false;
        int length = perms.length;
        int i = 0;
        // Stops at the first permission for which d() is true; one such permission is enough to
        // take the e() path with the message.
        while (true) {
            if (i >= length) {
                break;
            } else if (permissionHelper.d(perms[i])) {
                shouldShowRequestPermissionRationale = true;
                break;
            } else {
                i++;
            }
        }
        if (shouldShowRequestPermissionRationale) {
            permissionHelper.e("We need permissions because this and that", positiveButton, negativeButton, -1, 123, perms);
        } else {
            permissionHelper.a(123, perms);
        }
    }

    public PermissionClickListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }
}

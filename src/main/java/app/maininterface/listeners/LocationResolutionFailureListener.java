package app.maininterface.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.torriza.satellitefinder.maininterface.MainActivity;

import java.util.Objects;

public final class LocationResolutionFailureListener implements d.d.b.a.m.d_2 {
    public final MainActivity activity;

    @Override
    public final void d(Exception exception) {
        MainActivity activity = this.activity;
        // The cast below throws ClassCastException for any exception not of that type.
        Objects.requireNonNull(activity);

        // status code 6 means the failure can be resolved by the user
        int statusCode = ((d.d.b.a.e.l.b_2) exception).f.j;
        if (statusCode == 6) {
            try {
                d.d.b.a.e.l.h_2 apiException = (d.d.b.a.e.l.h_2) exception;
                Status status = apiException.f;
                if (status.c()) {
                    PendingIntent resolution = status.l;
                    Objects.requireNonNull(resolution, "null reference");
                    // The result returns through onActivityResult with request code 1, with no
                    // fill-in intent or flags.
                    activity.startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged, and the user is not prompted again.
                e.printStackTrace();
            }
        }
    }

    public LocationResolutionFailureListener(MainActivity activity) {
        this.activity = activity;
    }
}

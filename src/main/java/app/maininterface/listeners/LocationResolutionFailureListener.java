/*
 * Handles a failed Play services task by offering the user the system resolution screen. The
 * exception is read as an ApiException, and only the RESOLUTION_REQUIRED code goes further; its
 * status must carry a PendingIntent, whose IntentSender is then started for a result on the main
 * activity. Other codes, and statuses without a resolution, end silently.
 */
package app.maininterface.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.torriza.satellitefinder.maininterface.MainActivity;

import java.util.Objects;

public final class LocationResolutionFailureListener implements OnFailureListener {
    public final MainActivity activity;

    @Override
    public final void onFailure(Exception exception) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);

        // RESOLUTION_REQUIRED means the failure can be resolved by the user
        int statusCode = ((ApiException) exception).getStatusCode();
        if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                ResolvableApiException apiException = (ResolvableApiException) exception;
                Status status = apiException.getStatus();
                if (status.hasResolution()) {
                    PendingIntent resolution = status.getResolution();
                    Objects.requireNonNull(resolution, "null reference");
                    // Request code 1 comes back to the main activity's activity-result handling,
                    // so the result there is matched on that code; no fill-in intent, flags or
                    // options are passed.
                    activity.startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only logged; the user sees nothing and no retry follows.
                e.printStackTrace();
            }
        }
    }

    public LocationResolutionFailureListener(MainActivity activity) {
        this.activity = activity;
    }
}

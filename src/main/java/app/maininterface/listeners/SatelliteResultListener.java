/*
 * Handles the result of the satellite picker. It stores the chosen satellite's name, details,
 * position, elevation and azimuth on the activity, then computes the LNB skew from the last device
 * fix. Next it builds the information dialog and shows the guidance texts and buttons. It also
 * wires the mode buttons to their listeners and, when the device position is known, redraws the
 * red line to the satellite.
 */
package app.maininterface.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.maininterface.MainActivity;

public final class SatelliteResultListener implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public SatelliteResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity activity = this.activity;
        ActivityResult activityResult = result;
        // Cancelled or empty results leave every field and view as it was.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // The picker returns every value as a string extra; the numeric ones must parse,
                // or parseDouble and parseInt throw and nothing below runs.
                activity.satelliteName = data.getStringExtra("satellite");
                activity.satelliteDetails = data.getStringExtra("side");
                activity.satelliteLatitude = Double.parseDouble(data.getStringExtra("lati"));
                activity.satelliteLongitude = Double.parseDouble(data.getStringExtra("longi"));
                activity.elevation = Integer.parseInt(data.getStringExtra("ele"));
                activity.azimuth = Integer.parseInt(data.getStringExtra("azi"));
                // Dividing by 57.29578 converts the longitude gap from degrees to radians.
                double longDiff = (com.torriza.satellitefinder.maininterface.MainActivity.selectedLongitude - activity.satelliteLongitude) / 57.29578;
                // Uses the static offsets, not currentLatitude, so the skew follows the last device
                // fix. At latitude 0 the skew is 90. If the longitudes are also equal it is 0/0 =
                // NaN, which Math.round turns into 0.
                double latRad = Math.toRadians(com.torriza.satellitefinder.maininterface.MainActivity.selectedLatitude);
                // Example: selected longitude 10, satellite longitude 19.2, latitude 45 gives a
                // gap of -9.2°, a sine of about -0.160 and a tangent of 1. The atan is about
                // -9.08°, which rounds to -9.
                activity.skew = (int) Math.round(Math.toDegrees(Math.atan(Math.sin(longDiff) / Math.tan(latRad))));
                // Only the size of the skew is shown; the sign is dropped, so -9 becomes 9.
                if (activity.skew < 0)
                    activity.skew = activity.skew * -1;
                // A new builder and view are made for each result, so the dialog always shows the
                // latest satellite.
                activity.dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
                activity.dialogView = activity.getLayoutInflater().inflate(R.layout.informationdialog, null);
                activity.dialogBuilder.setView(activity.dialogView);

            /*
             *
             * Set Results for Views on the Information Dialog.
             *
             */
                TextView doneButton = activity.dialogView.findViewById(R.id.Done);
                ((TextView) activity.dialogView.findViewById(R.id.dname)).setText(activity.satelliteName);
                ((TextView) activity.dialogView.findViewById(R.id.dpos)).setText(activity.satelliteDetails);
                ((TextView) activity.dialogView.findViewById(R.id.dlat)).setText(activity.satelliteLatitude + "");
                ((TextView) activity.dialogView.findViewById(R.id.dlong)).setText(activity.satelliteLongitude + "");
                ((TextView) activity.dialogView.findViewById(R.id.dazi)).setText(activity.azimuth + ".0°");
                ((TextView) activity.dialogView.findViewById(R.id.dele)).setText(activity.elevation + ".0°");
                ((TextView) activity.dialogView.findViewById(R.id.dskew)).setText(activity.skew + ".0°");

                // The dialog is stored on the activity so that CancelDialogListener can close it.
                // It must be created before the Done listener can fire.
                activity.dialog = activity.dialogBuilder.create();
                // Back presses and taps outside do not close the dialog; the Done button does,
                // through CancelDialogListener.
                activity.dialog.setCancelable(false);
                activity.dialog.setCanceledOnTouchOutside(false);
                doneButton.setOnClickListener(new CancelDialogListener(activity));

                // The info button is shown only after a satellite has been chosen, because its
                // listener relies on the dialog built above.
                activity.infoButton.setVisibility(View.VISIBLE);
                activity.centerImage.setVisibility(View.INVISIBLE);
                activity.sideButton.setVisibility(View.VISIBLE);
                activity.infoButton.setOnClickListener(new InfoDialogClickListener(activity));

                activity.nextButton.setText(activity.satelliteName);
                activity.elevationText.setText("Move your dish up or down equal to: " + activity.elevation + ".0°");
                activity.skewText.setText("Move your LNB left or right equal to: " + activity.skew + ".0°");

                activity.satelliteBlink.setVisibility(View.VISIBLE);
                // The skew button gets ShowMapListener, which shows the skew panel. The map button
                // gets ToggleViewListener, which switches between the map and the compass.
                activity.azimuthButton.setOnClickListener(new SensorCheckClickListener(activity));
                activity.elevationButton.setOnClickListener(new CompassModeClickListener(activity));
                activity.skewButton.setOnClickListener(new ShowMapListener(activity));
                activity.mapButton.setOnClickListener(new ToggleViewListener(activity));

                // If the device position has not been seeded yet, no line is drawn here;
                // MapLocationCallback draws it once a fix seeds currentLatitude and
                // currentLongitude.
                if (activity.currentLatitude != 0.0d && activity.currentLongitude != 0.0d) {
                    if (activity.mapElement != null) {
                        activity.mapElement.remove();
                    }
                    GoogleMap map = activity.googleMap;
                    PolylineOptions polylineOptions = new PolylineOptions();
                    LatLng[] points = {new LatLng(activity.currentLatitude, activity.currentLongitude),
                            new LatLng(activity.satelliteLatitude, activity.satelliteLongitude)};
                    polylineOptions.add(points);
                    polylineOptions.width(5.0F);
                    polylineOptions.color(Color.RED);
                    activity.mapElement = map.addPolyline(polylineOptions);
                }
            }
        }
    }
}

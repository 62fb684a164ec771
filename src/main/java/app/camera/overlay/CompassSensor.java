/*
 * Turns accelerometer and magnetometer events into smoothed azimuth, pitch and roll in degrees,
 * held in public fields for readers of the shared INSTANCE. Each event first sets the accuracy
 * fields from its status and stores its three values by sensor type. Then, when a rotation matrix
 * can be built from the latest pair, the matrix is remapped on the X and Z axes and turned into
 * angles. The azimuth is shifted to true north using LocationTracker's current location. Finally,
 * all three angles pass through lowPassFilter.
 */
package app.camera.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.util.Log;

public final class CompassSensor implements SensorEventListener {

    @SuppressLint("StaticFieldLeak")
    public static final CompassSensor INSTANCE = new CompassSensor();
    public Looper looper;
    public SensorManager sensorManager;
    public Context context;
    public float azimuth = 0.0f;
    public float pitch;
    public float roll;
    /**
     * The three level labels must be assigned from outside before events arrive. onSensorChanged
     * copies one of them into accuracyLabel, which starts empty.
     */
    public String accuracyLabel;
    public String highAccuracyLabel;
    public String mediumAccuracyLabel;
    public String lowAccuracyLabel;
    /**
     * Holds a value no sensor status uses until the first event replaces it.
     */
    public int accuracy = Integer.MAX_VALUE;
    /**
     * Share of the gap that lowPassFilter closes per event. A 10 degree difference moves the
     * output by 0.2.
     */
    private static final float ALPHA = 0.02f;
    /**
     * Latest raw sensor values. Both arrays start at zero and are overwritten in place, three
     * floats per event.
     */
    public final float[] magneticField = new float[3];
    public final float[] accelerometerValues = new float[3];
    /**
     * The 16-float form is the 4x4 matrix layout that SensorManager accepts.
     */
    public final float[] rotationMatrix = new float[16];
    public final float[] orientationAngles = new float[3];
    public final float[] remappedMatrix = new float[16];

    public CompassSensor() {
        this.accuracyLabel = "";
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Everything but high and medium accuracy, including unreliable, gets the low label.
        this.accuracy = event.accuracy;
        switch(event.accuracy) {
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH: {
                this.accuracyLabel = this.highAccuracyLabel;
                break;
            }
            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM: {
                this.accuracyLabel = this.mediumAccuracyLabel;
                break;
            }
            default: {
                this.accuracyLabel = this.lowAccuracyLabel;
                break;
            }
        }

        // Any sensor but the magnetic field is taken as the accelerometer.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magneticField, 0, 3);
        } else {
            System.arraycopy(event.values, 0, accelerometerValues, 0, 3);
        }

        // Nothing below runs when no matrix can be built, so the angles keep their previous
        // values.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticField)) {

            if (SensorManager.remapCoordinateSystem(rotationMatrix,
                    SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedMatrix)) {
                // get the actual orientation of the device
                SensorManager.getOrientation(remappedMatrix, orientationAngles);
            } else {
                // On failure the previous orientationAngles are reused by the steps below.
                Log.i("foo", "error mapping coordinates");
            }

            // getOrientation gives radians from -π to π, so the degrees fall in -180..180 and
            // negatives wrap; for example, -90 becomes 270.
            float inputAzimuth =
                    (float) Math.toDegrees(orientationAngles[0]);
            if (inputAzimuth < 0) {
                inputAzimuth += 360.0f;
            }

            // The pitch sign is flipped from getOrientation's convention.
            float inputPitch =
                    (float) -Math.toDegrees(orientationAngles[1]);

            float inputRoll =
                    (float) Math.toDegrees(orientationAngles[2]);


            // convert to true north
            GeomagneticField field = new GeomagneticField(
                    (float) LocationTracker.getInstance().lastLocation.getLatitude(),
                    (float) LocationTracker.getInstance().lastLocation.getLongitude(),
                    (float) LocationTracker.getInstance().lastLocation.getAltitude(),
                    System.currentTimeMillis());

            // Requires LocationTracker.lastLocation to be non-null. Declination is positive east,
            // so it is added. The result can leave 0..360, e.g. 358 + 5 = 363.
            inputAzimuth += field.getDeclination();

            // apply low pass filter in order to avoid
            // oscillations
            azimuth = lowPassFilter(azimuth, inputAzimuth);
            roll = lowPassFilter(roll, inputRoll);
            pitch = lowPassFilter(pitch, inputPitch);
        }


    }

    /**
     * Moves prev toward current by ALPHA of the gap, treating the values as circular degrees. A
     * gap over 150 degrees, measured the short way, is not smoothed and current is returned.
     * Examples: 10→20 gives 10.2; 10→170 returns 170; 350→5 goes up through 360 and gives 350.3;
     * 5→350 gives 4.7.
     */
    public static float lowPassFilter(final float prev, final float current) {
        float diff = current - prev;
        if (Math.abs(diff) < 180) {
            if (Math.abs(diff) > 150) {
                return current;
            }
            return prev + ALPHA * diff;
        }
        // the difference wraps around 0/360 degrees
        if (360.0 - Math.abs(diff) > 150.0) {
            return current;
        }
        if (prev > current) {
            return (prev + ALPHA * ((current + 360 - prev) % 360) + 360) % 360;
        } else {
            return (prev - ALPHA * ((360 - current + prev) % 360) + 360) % 360;
        }
    }

    /**
     * Left empty because accuracy is read from every SensorEvent instead.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}

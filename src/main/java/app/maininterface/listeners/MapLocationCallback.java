package app.maininterface.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.torriza.satellitefinder.maininterface.MainActivity;

import d.d.b.a.e.l.l.i0;
import d.d.b.a.e.l.l.j0;
import d.d.b.a.e.l.l.k0;
import d.d.b.a.e.l.l.l0;
import d.d.b.a.e.l.l.m0;
import d.d.b.a.e.l.l.u0;
import d.d.b.a.h.f.t;

import java.util.Arrays;
import java.util.Objects;

/**
 * Attaches the activity's location callback to its location client, then centres the map on the
 * stored fix and draws the line to the satellite. The result argument is never read.
 */
public final class MapLocationCallback implements d.d.b.a.m.e_2 {
    public final MainActivity activity;

    public MapLocationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object result) {
        MainActivity activity = this.activity;
        d.d.b.a.i.a locationClient = activity.fusedLocationClient;
        LocationRequest request = activity.locationRequest;
        d.d.b.a.i.b_2 callback = activity.locationCallback;
        // On a thread that never called Looper.prepare() this is null, and the check below then
        // fails with that message.
        Looper looper = Looper.myLooper();
        // Registers the location callback for updates on the current looper
        t internalRequest = new t(request, t.f, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        if (looper == null) {
            d.d.b.a.d.a.i(Looper.myLooper() != null,
                    "Can't create handler inside thread that has not called Looper.prepare()");
            looper = Looper.myLooper();
        }
        String listenerType = d.d.b.a.i.b_2.class.getSimpleName();
        d.d.b.a.d.a.g(callback, "Listener must not be null");
        d.d.b.a.d.a.g(looper, "Looper must not be null");
        d.d.b.a.d.a.g(listenerType, "Listener type must not be null");
        // The unregister and register calls below share this one holder, so both refer to the same
        // listener.
        d.d.b.a.e.l.l.h_2 listenerHolder = new d.d.b.a.e.l.l.h_2<>(looper, callback, listenerType);
        d.d.b.a.i.j unregisterCall = new d.d.b.a.i.j(locationClient, listenerHolder);
        d.d.b.a.i.i registerCall = new d.d.b.a.i.i(locationClient, unregisterCall, callback, null, internalRequest, listenerHolder);
        d.d.b.a.e.l.l.l registration = new d.d.b.a.e.l.l.l<>();
        registration.a = registerCall;
        registration.b = unregisterCall;
        registration.c = listenerHolder;
        registration.d = 2436;
        d.d.b.a.d.a.b(true, "Must set register function");
        d.d.b.a.d.a.b(registration.b != null, "Must set unregister function");
        d.d.b.a.d.a.b(registration.c != null, "Must set holder");
        d.d.b.a.e.l.l.h_2.a listenerKey = registration.c.c;
        d.d.b.a.d.a.g(listenerKey, "Key must not be null");
        d.d.b.a.e.l.l.h_2 holder;
        int methodKey;
        l0 registerMethod = new l0(registration, holder = registration.c, null, true, methodKey = registration.d);
        m0 unregisterMethod = new m0(registration, listenerKey);
        k0 releaseCallback = k0.f;
        d.d.b.a.d.a.g(holder.c, "Listener has already been released.");
        d.d.b.a.d.a.g(listenerKey, "Listener has already been released.");
        d.d.b.a.e.l.l.e_2 apiManager = locationClient.h;
        d.d.b.a.m.h_2<Void> taskSource = new d.d.b.a.m.h_2<>();
        apiManager.g(taskSource, methodKey, locationClient);
        u0 registerTask = new u0(new j0(registerMethod, unregisterMethod, releaseCallback), taskSource);
        Handler handler = apiManager.w;
        // Registration is posted to the handler and runs later, so the map code below still works
        // with the previous mLocation, not a fresh update.
        handler.sendMessage(handler.obtainMessage(8, new i0(registerTask, apiManager.r_2.get(), locationClient)));
        // Until a fix has been stored, mLocation is null and the map is left unchanged.
        if (activity.mLocation != null) {
            // The static offsets follow every fix, but the user coordinates are filled only while
            // both are still 0.0, so an earlier position is kept.
            com.torriza.satellitefinder.maininterface.MainActivity.latitudeOffset = activity.mLocation.getLatitude();
            com.torriza.satellitefinder.maininterface.MainActivity.longitudeOffset = activity.mLocation.getLongitude();
            if (activity.userLatitude == 0.0d && activity.userLongitude == 0.0d) {
                activity.userLatitude = com.torriza.satellitefinder.maininterface.MainActivity.latitudeOffset;
                activity.userLongitude = com.torriza.satellitefinder.maininterface.MainActivity.longitudeOffset;
            }
            // A value of exactly 0.0 counts as unset, so a position on the equator or the prime
            // meridian never moves the camera.
            if (activity.userLongitude != 0.0d && activity.userLatitude != 0.0d) {
                LatLng latLng = new LatLng(activity.userLatitude, activity.userLongitude);
                d.d.b.a.j.a map = activity.googleMap;
                d.d.b.a.d.a.g(latLng, "latLng must not be null");
                d.d.b.a.f.b_2 cameraUpdate;
                try {
                    d.d.b.a.j.g.a cameraUpdateFactory = d.d.b.a.d.a.i;
                    d.d.b.a.d.a.g(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
                    cameraUpdate = cameraUpdateFactory.t3(latLng, 17.0F);
                    Objects.requireNonNull(cameraUpdate, "null reference");
                } catch (RemoteException e) {
                    // The RemoteException is rethrown wrapped, so it reaches the caller without
                    // being declared.
                    throw new d.d.b.a.j.h.h_2(e);
                }
                try {
                    map.a_4.w2(cameraUpdate);
                } catch (RemoteException e) {
                    throw new d.d.b.a.j.h.h_2(e);
                }
                d.d.b.a.j.h.d_2 markerOptions = new d.d.b.a.j.h.d_2();
                markerOptions.f = latLng;
                try {
                    d.d.b.a.d.a.g(markerOptions, "MarkerOptions must not be null.");
                    activity.googleMap.a_4.T3(markerOptions);
                } catch (RemoteException e) {
                    throw new d.d.b.a.j.h.h_2(e);
                }
                try {
                    activity.googleMap.a_4.n0(2);
                } catch (RemoteException e) {
                    throw new d.d.b.a.j.h.h_2(e);
                }
                d.d.b.a.j.f_2 uiSettings = activity.googleMap.b();
                try {
                    uiSettings.a.d1(false);
                } catch (RemoteException e) {
                    throw new d.d.b.a.j.h.h_2(e);
                }
            }
            // Only satelliteLongitude is tested, so a satellite at longitude 0.0 gets no line.
            if (activity.userLatitude != 0.0d && activity.userLongitude != 0.0d && activity.satelliteLongitude != 0.0d) {
                // The old line is removed first, so at most one line from user to satellite stays
                // on the map.
                if (activity.polyline != null) {
                    try {
                        activity.polyline.a.l();
                    } catch (RemoteException e) {
                        throw new d.d.b.a.j.h.h_2(e);
                    }
                }
                d.d.b.a.j.a map = activity.googleMap;
                d.d.b.a.j.h.g_2 polylineOptions = new d.d.b.a.j.h.g_2();
                LatLng[] points = {new LatLng(activity.userLatitude, activity.userLongitude),
                        new LatLng(activity.satelliteLatitude, activity.satelliteLongitude)};
                d.d.b.a.d.a.g(points, "points must not be null.");
                polylineOptions.f.addAll(Arrays.asList(points));
                polylineOptions.g = 5.0F;
                polylineOptions.h = -65536;
                activity.polyline = map.a(polylineOptions);
            }
        }

    }
}

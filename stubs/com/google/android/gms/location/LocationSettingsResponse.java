// Stand-in for Google Play services' LocationSettingsResponse (the fused location service, which
// these machines lack and no registry serves): the answer of a settings check that succeeded.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}

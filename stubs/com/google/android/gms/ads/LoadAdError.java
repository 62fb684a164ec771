// Stand-in for Google Mobile Ads' LoadAdError (an ad service no registry serves): the error every
// load of the stand-ins answers with (code 3, no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

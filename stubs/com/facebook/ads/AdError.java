// Stand-in for Facebook Audience Network's AdError (an ad service no registry serves): the stand-in
// ads fail every load with NO_FILL.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    /**
     * Stored but never read; the library exposes it through getErrorCode.
     */
    private final int errorCode;
    private final String errorMessage;

    private AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

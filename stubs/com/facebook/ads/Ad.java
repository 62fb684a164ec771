// Stand-in for Facebook Audience Network's Ad (an ad service no registry serves): what every ad
// callback names; the app reads nothing from it.
package com.facebook.ads;

/**
 * Declares no methods, unlike the library's Ad.
 */
public interface Ad {
}

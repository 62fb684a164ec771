/*
 * Settings screen built entirely from R.xml.preferences by the framework's PreferenceActivity,
 * which stores values in the default shared preferences.
 */
package com.torriza.satellitefinder.ar;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.satellite.finder.satfinder.torriza.satdish.R;

/**
 * Settings of the AR view: the satellites to label (key satList).
 */
public class Preferences extends PreferenceActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come after super.onCreate, which sets up the PreferenceManager the XML is inflated
    // into.
    addPreferencesFromResource(R.xml.preferences);
  }
}

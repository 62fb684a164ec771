/*
 * Opens the app-private SharedPreferences file "snow-intro-slider" for the given context and keeps
 * a single Editor on it. Nothing is read or stored here.
 */
package app.welcome;

import android.content.Context;
import android.content.SharedPreferences;

public class IntroPreferences {

    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public IntroPreferences(Context context) {
        this.context = context;

        prefs = context.getSharedPreferences("snow-intro-slider", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

}

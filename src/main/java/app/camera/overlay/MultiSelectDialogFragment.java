/*
 * Dialog fragment for picking satellites in a MultiSelectListPreference, with SatelliteId as the
 * source of truth. onCreate fills entries with satellite names and entryValues with their ids, or
 * restores both from saved state. onPrepareDialogBuilder ticks the rows whose id matches a
 * selected satellite, and MultiChoiceListener records clicks into checked. On OK only,
 * onDialogClosed copies checked back to each satellite's selected flag and stores the chosen ids
 * on the preference as one comma-joined entry value.
 */
package app.camera.overlay;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MultiSelectDialogFragment extends PreferenceDialogFragmentCompat {
    /**
     * Copy of the preference's saved values, carried through onSaveInstanceState and restored in
     * onCreate.
     */
    public Set<String> selectedValues = new HashSet<>();
    public boolean changed;
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    /**
     * Tick state per row, parallel to entryValues and rebuilt on every onPrepareDialogBuilder.
     */
    public boolean[] checked;
    private static final String SAVE_STATE_VALUES = "MultiSelectListPreferenceDialogFragmentCompat.values";
    private static final String SAVE_STATE_CHANGED = "MultiSelectListPreferenceDialogFragmentCompat.changed";
    private static final String SAVE_STATE_ENTRIES = "MultiSelectListPreferenceDialogFragmentCompat.entries";
    private static final String SAVE_STATE_ENTRY_VALUES = "MultiSelectListPreferenceDialogFragmentCompat.entryValues";

    @Override
    public void onDialogClosed(boolean positiveResult) {
        CharSequence[] values = this.entryValues;
        if (positiveResult) {
            StringBuffer valBuff = new StringBuffer();
            // Relies on checked having the same length as entryValues, which
            // onPrepareDialogBuilder ensures for the current values.
            for (int i = 0; i < values.length; i++) {
                if (this.checked[i]) {
                    valBuff.append(values[i]);
                    valBuff.append(",");
                }

                // Each id is parsed as a float and used as the key into SatelliteId.getAll(). A
                // non-numeric id throws NumberFormatException, and an id with no satellite is
                // skipped. Both ticked and unticked rows update the flag.
                SatelliteId satellite =
                        SatelliteId.getAll().get(Float.parseFloat(values[i].toString()));

                if(satellite != null)
                    satellite.selected = this.checked[i];
            }
            StringBuilder trimmed;
            MultiSelectListPreference list = (MultiSelectListPreference) getPreference();
            trimmed = new StringBuilder(valBuff.toString());
            // Drops the trailing comma: ticks on "19.2" and "13.0" give "19.2,13.0". With nothing
            // ticked, the string stays empty.
            if (trimmed.length() > 0) {
                trimmed.setLength(trimmed.length() - 1);
            }

            // The whole selection becomes a single entry value that replaces the preference's
            // entry-values list.
            String[] joinedValues = new String[1];
            joinedValues[0] = trimmed.toString();

            Log.i("Key", Arrays.toString(joinedValues));
            list.setEntryValues(joinedValues);
            this.changed = false;
        }
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        CharSequence[] values = entryValues;
        // Starts all false on each build, so the ticks come only from SatelliteId.
        checked = new boolean[values.length];
        // Rows match when the id text equals String.valueOf(longitude), so "19.2" matches 19.2f
        // but "19.20" does not.
        for (SatelliteId satellite : SatelliteId.getAll().values()) {
            if(!satellite.selected)
                continue;
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals(String.valueOf(satellite.longitude))) {
                    checked[i] = true;
                    break;
                }
            }
        }

        builder.setMultiChoiceItems(entries, checked, new MultiChoiceListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start reads from the preference and SatelliteId. Otherwise the state comes from
        // the bundle keys written by onSaveInstanceState.
        if (savedInstanceState == null) {
            MultiSelectListPreference preference;

            preference = (MultiSelectListPreference) getPreference();
            // The check is on the preference's own arrays, although the entries shown come from
            // SatelliteId below.
            if (preference.getEntries() == null || preference.getEntryValues() == null) {
                throw new IllegalStateException("MultiSelectListPreference requires an entries array and an entryValues array.");
            }

            this.selectedValues.clear();
            this.selectedValues.addAll(preference.getValues());

            this.changed = false;
            this.entries = SatelliteId.getNames();
            this.entryValues = SatelliteId.getIds();
            Log.i("mEntries", Arrays.toString(this.entries));
            Log.i("mEntryValues", Arrays.toString(preference.getEntryValues()));
            return;
        }
        this.selectedValues.clear();
        this.selectedValues.addAll(savedInstanceState.getStringArrayList(SAVE_STATE_VALUES));
        this.changed = savedInstanceState.getBoolean(SAVE_STATE_CHANGED, false);
        this.entries = savedInstanceState.getCharSequenceArray(SAVE_STATE_ENTRIES);
        this.entryValues = savedInstanceState.getCharSequenceArray(SAVE_STATE_ENTRY_VALUES);
    }

    /**
     * Splits comma-joined text into ids, and text must be a String or the cast throws. For
     * example, "19.2,13.0" yields two ids; null or empty text gives an empty array, and split
     * drops trailing empty pieces.
     */
    public static String[] splitValues(CharSequence text) {
        if (text != null && !"".contentEquals(text)) {
            return ((String) text).split(",");
        }
        return new String[0];
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(SAVE_STATE_VALUES, new ArrayList<>(this.selectedValues));
        outState.putBoolean(SAVE_STATE_CHANGED, this.changed);
        outState.putCharSequenceArray(SAVE_STATE_ENTRIES, this.entries);
        outState.putCharSequenceArray(SAVE_STATE_ENTRY_VALUES, this.entryValues);
    }
}

/*
 * A list preference whose dialog lets several satellites be checked at once, with entries and
 * values taken from SatelliteId names and ids. onPrepareDialogBuilder rebuilds checkedItems from
 * each satellite's selected flag by matching its longitude to an entry value and passes the array
 * to the dialog. onDialogClosed, on a positive result, writes every flag back to the satellites
 * and saves the checked values as one comma-joined string.
 */
package com.torriza.satellitefinder.ar;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import app.camera.overlay.MultiSelectChoiceListener;
import app.camera.overlay.SatelliteId;

import java.util.Arrays;

/**
 * Custom List Preference that allows multiple selections.
 */
public class ListPreferenceMultiSelect extends ListPreference {
  /**
   * One flag per entry, index-aligned with entries and entry values; replaced by a new all-false
   * array whenever setEntries runs.
   */
  public boolean[] checkedItems;

  @Override
  public void onDialogClosed(boolean positiveResult) {
    CharSequence[] ids = getEntryValues();
    if (positiveResult && ids != null) {
      StringBuffer selectedIds = new StringBuffer();
      // Every entry is visited, so unchecked satellites get selected set to false as well as
      // checked ones getting true.
      for (int i = 0; i < ids.length; i++) {
        if (checkedItems[i]) {
          selectedIds.append(ids[i]);
          selectedIds.append(",");
        }
        // Each entry value is parsed to a Float key; a value that is not a number throws
        // NumberFormatException, and a key with no satellite is skipped.
        SatelliteId id = SatelliteId.getAll().get(
            Float.parseFloat(ids[i].toString()));
        if (id != null) {
          id.selected = checkedItems[i];
        }
      }
      // The listener sees the text with its trailing comma; the value is saved only if it accepts.
      if (callChangeListener(selectedIds)) {
        String val = selectedIds.toString();
        // Drops the last comma: checked values "19.2" and "13.0" give "19.2,13.0," and then
        // "19.2,13.0"; with none checked an empty string is saved.
        if (val.length() > 0) {
          val = val.substring(0, val.length() - 1);
        }
        setValue(val);
      }
    }
  }

  @Override
  public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    CharSequence[] entries = getEntries();
    CharSequence[] entryValues = getEntryValues();
    if (entries == null || entryValues == null
        || entries.length != entryValues.length) {
      throw new IllegalStateException(
          "ListPreference requires an entries array and an entryValues array which are both the same length");
    }
    CharSequence[] ids = getEntryValues();
    // The checks are taken afresh from the selected satellites, so those of a cancelled dialog do
    // not come back.
    Arrays.fill(checkedItems, false);
    // For each selected satellite, only the first entry with a matching value is checked.
    for (SatelliteId id : SatelliteId.getAll().values()) {
      if (id.selected) {
        for (int i = 0; i < ids.length; i++) {
          // Matching is on exact text, so entry values must read exactly as String.valueOf renders
          // the longitude.
          if (ids[i].equals(String.valueOf(id.longitude))) {
            checkedItems[i] = true;
            break;
          }
        }
      }
    }
    builder.setMultiChoiceItems(entries, checkedItems, new MultiSelectChoiceListener(this));
  }

  @Override
  public void setEntries(CharSequence[] entries) {
    super.setEntries(entries);
    checkedItems = new boolean[entries.length];
  }

  public ListPreferenceMultiSelect(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Entries and values come from SatelliteId, so the preference needs no list arrays in its
    // layout attributes.
    setEntries(SatelliteId.getNames());
    setEntryValues(SatelliteId.getIds());
    checkedItems = new boolean[getEntries().length];
  }

}

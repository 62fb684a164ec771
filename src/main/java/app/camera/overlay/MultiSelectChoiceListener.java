/*
 * Mirrors each tick in the multi-choice list into the preference's checkedItems array at the
 * clicked position. The array must be at least as long as the list shown.
 */
package app.camera.overlay;

import android.content.DialogInterface;

import com.torriza.satellitefinder.ar.ListPreferenceMultiSelect;

public final class MultiSelectChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ListPreferenceMultiSelect listPreference;

    public MultiSelectChoiceListener(ListPreferenceMultiSelect listPreference) {
        this.listPreference = listPreference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        listPreference.checkedItems[which] = isChecked;
    }
}

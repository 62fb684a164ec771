/*
 * Records each tick or untick at the clicked index of the fragment's checked array, which
 * onDialogClosed later reads.
 */
package app.camera.overlay;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiSelectDialogFragment dialogFragment;

    public MultiChoiceListener(MultiSelectDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        dialogFragment.checked[which] = isChecked;
    }
}

/*
 * Shared click listener that does nothing; TouchScaleEffect sets it on views that have none so
 * they become clickable.
 */
package app.touch;

import android.view.View;

public final class ClickNoOpListener implements View.OnClickListener {

    public static final ClickNoOpListener instance = new ClickNoOpListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}

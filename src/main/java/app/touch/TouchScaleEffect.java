/*
 * Adds a press effect to a view: touch down scales it to 0.93 over 100 ms, and release or cancel
 * scales it back to full size. The view is held only through a weak reference, so once it is
 * collected no animation is built. The constructor makes the view clickable and installs the touch
 * listener, which always returns false so the view's own touch handling still runs.
 */
package app.touch;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class TouchScaleEffect {

    private class ScaleTouchListener implements View.OnTouchListener {
        ScaleTouchListener() {
        }

        @Override // android.view.View.OnTouchListener
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            ObjectAnimator animator;
            Intrinsics.checkParameterIsNotNull(motionEvent, "event");
            int action = motionEvent.getAction();
            // Only press scales down, and release or cancel scales back up. Any other action
            // leaves the scale where it is.
            if (action != MotionEvent.ACTION_DOWN) {
                // A null animator means the view was collected, so nothing starts.
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL || (animator = TouchScaleEffect.this.createAnimator(true)) == null) {
                    return false;
                }
            } else if ((animator = TouchScaleEffect.this.createAnimator(false)) == null) {
                return false;
            }
            animator.start();
            return false;
        }
    }

    public TouchScaleEffect(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.viewRef = new WeakReference<>(view);
        // A clickable view consumes the down event in its own touch handling, so the later up or
        // cancel that scales it back still arrives. The no-op listener makes the view clickable
        // without adding any click behavior.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(ClickNoOpListener.instance);
        }
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new ScaleTouchListener());
    }

    // Scales back up to full size on release, down to 0.93 on press.
    private ObjectAnimator createAnimator(boolean scaleUp) {
        PropertyValuesHolder[] propertyValuesHolderArr = new PropertyValuesHolder[2];
        PropertyValuesHolder scaleX;
        if (scaleUp) {
            // Both directions start from fixed values, not from the view's current scale.
            scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.93F, 1.0f);
        } else {
            scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.93F);
        }
        propertyValuesHolderArr[0] = scaleX;
        propertyValuesHolderArr[1] = scaleUp ? PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.93F, 1.0f) : PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.93F);
        ObjectAnimator objectAnimator = null;
        View view = this.viewRef.get();
        if (view != null && (objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, propertyValuesHolderArr)) != null) {
            objectAnimator.setDuration(100L);
        }
        return objectAnimator;
    }

    public final WeakReference<View> viewRef;
}

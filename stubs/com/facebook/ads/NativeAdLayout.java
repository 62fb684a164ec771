// Stand-in for Facebook Audience Network's NativeAdLayout (an ad service no registry serves): a
// plain frame that holds the app's ad views.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

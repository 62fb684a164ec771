// Stand-in for Facebook Audience Network's MediaView (an ad service no registry serves): an empty
// frame, since no ad media is ever served.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

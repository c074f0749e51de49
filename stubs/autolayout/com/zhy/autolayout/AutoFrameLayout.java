// Stand-in for AutoLayout (com.zhy.autolayout): a small replacement written from the app's callers.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout; sizes are not rescaled. */
public class AutoFrameLayout extends FrameLayout {
    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

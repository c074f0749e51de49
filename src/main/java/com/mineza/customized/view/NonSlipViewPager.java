/*
 * Turns off touch paging: the pager never intercepts a touch from its pages and consumes none
 * itself, so each page still handles its own touches.
 */
package com.mineza.customized.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;

/**
 * A ViewPager that ignores swipes; pages change only through setCurrentItem.
 */
public class NonSlipViewPager extends ViewPager {

    public NonSlipViewPager(Context context) {
        super(context);
    }

    public NonSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves every gesture with the child views, including horizontal drags.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the touch means a drag on the pager itself does not move it, and the event
        // passes back to the parent.
        return false;
    }
}

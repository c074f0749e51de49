// Stand-in for HeaderViewPager (com.lzy.widget): a small replacement written from the app's callers.
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical header + pager. The pager gets the whole height; dragging up first scrolls the header
 * away, and dragging down brings it back once the current page is at its top.
 */
public class HeaderViewPager extends LinearLayout {
    private final HeaderScrollHelper helper = new HeaderScrollHelper();
    private final int slop;
    private float lastY;
    private boolean dragging;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        helper.setCurrentScrollableContainer(container);
    }

    private int headerHeight() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            View pager = getChildAt(getChildCount() - 1);
            pager.measure(getChildMeasureSpec(widthMeasureSpec, 0, pager.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - lastY;
            dragging = dy < -slop && getScrollY() < headerHeight()
                    || dy > slop && getScrollY() > 0 && helper.isTop();
            if (dragging) {
                lastY = ev.getY();
            }
        }
        return dragging;
    }

    /**
     * Lifting the finger only ends the drag here and the header stops where it is, unlike the
     * library, whose HeaderViewPager flings it on with the release velocity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int y = getScrollY() + (int) (lastY - ev.getY());
            scrollTo(0, Math.max(0, Math.min(headerHeight(), y)));
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        }
        return true;
    }
}

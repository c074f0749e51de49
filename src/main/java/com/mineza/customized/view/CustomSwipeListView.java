/*
 * Lets one SwipeItemView row take over a touch gesture from the list. On each ACTION_DOWN,
 * dispatchTouchEvent records the row under the finger in the static mFocusedItemView. While that
 * row's onRequireTouchEvent returns true, the list gets a cancel and the event is consumed here.
 * Because mFocusedItemView is static, it is shared by every instance and can outlive a list, which
 * is why onDetachedFromWindow clears it.
 */
package com.mineza.customized.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView whose SwipeItemView rows can be slid open; the row under the last touch is
 * mFocusedItemView.
 */
public class CustomSwipeListView extends ListView {

    /**
     * Null when the touch began outside any row or on a row that is not a SwipeItemView.
     */
    public static SwipeItemView mFocusedItemView;

    public CustomSwipeListView(Context context) {
        super(context);
    }

    public CustomSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // getChildAt takes an index among the visible children, so the adapter position is
            // offset by the first visible position; for example, position 12 with 10 first visible
            // gives child 2.
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            mFocusedItemView = child instanceof SwipeItemView ? (SwipeItemView) child : null;
        }
        // Every event of the gesture, not only DOWN, is offered to the focused row before the list
        // sees it.
        if (mFocusedItemView != null && mFocusedItemView.onRequireTouchEvent(ev)) {
            // The row is sliding: the list and the row's children get a cancel instead.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the field only when the row belongs to this list or has no parent, so a row held
        // by another list is kept.
        if (mFocusedItemView != null
                && (mFocusedItemView.getParent() == this || mFocusedItemView.getParent() == null)) {
            mFocusedItemView = null;
        }
        super.onDetachedFromWindow();
    }
}

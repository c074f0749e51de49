/*
 * Lays out the content view at full row width and places a red holder exactly holderWidth wide
 * just past the right edge, so scrolling the row horizontally by up to holderWidth pixels slides
 * the holder into view. Touch handling is driven from outside: the owning list passes each event
 * to onRequireTouchEvent. That method tells a vertical scroll from a horizontal slide, follows the
 * finger and on release animates open or closed through the Scroller and computeScroll. Without
 * setContentView the row measures to height 0.
 */
package com.mineza.customized.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.mineza.customized.R;

/**
 * A list row that slides left to reveal a delete area (id holder) to the right of its content.
 * Status passed to OnSlideListener: 0 closed, 1 sliding, 2 open. The delete area is child 0, so
 * findViewById(R.id.holder) finds it before any view of the content.
 */
public class SwipeItemView extends ViewGroup {

    public interface OnSlideListener {
        void onSlide(View view, int status);
    }

    /**
     * The scroller drives the settle and shrink animations; computeScroll reads it on every frame.
     */
    private final Scroller scroller;
    private final int holderWidth;
    private final int touchSlop;
    private final FrameLayout holder;
    private View content;
    private OnSlideListener onSlideListener;
    /**
     * downX and downY are where the finger went down, used to pick the gesture's direction. lastX
     * is the last x already applied to the scroll.
     */
    private int downX, downY, lastX;
    private boolean sliding;
    private boolean vertical;

    public SwipeItemView(Context context) {
        super(context);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 80 dp in pixels, for example 160 px at density 2.0.
        holderWidth = (int) (80 * getResources().getDisplayMetrics().density);
        holder = new FrameLayout(context);
        holder.setId(R.id.holder);
        holder.setBackgroundColor(Color.RED);
        TextView delete = new TextView(context);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        holder.addView(delete, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(holder);
    }

    public void setContentView(View view) {
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            // The row takes the content's height, and the holder is stretched to match it below.
            height = content.getMeasuredHeight();
        }
        // The holder is forced to exactly holderWidth by the row height, so the red area fills the
        // revealed strip.
        holder.measure(MeasureSpec.makeMeasureSpec(holderWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (content != null) {
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        // The holder lies outside the row's bounds, from width to width plus holderWidth. With
        // width 720 and holderWidth 160 it spans 720–880, and at scrollX 160 it shows on screen at
        // 560–720.
        holder.layout(width, 0, width + holderWidth, b - t);
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    public void shrink() {
        // Nothing is animated when the row is already closed.
        if (getScrollX() != 0) {
            smoothScrollTo(0);
        }
    }

    /**
     * Fed every touch event of the list; returns true while this row is being slid.
     */
    public boolean onRequireTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    // A new touch stops a running settle where it is, so the finger takes over
                    // from that position.
                    scroller.abortAnimation();
                }
                downX = lastX = x;
                downY = y;
                sliding = false;
                vertical = false;
                // A down event is never claimed, so the list still handles taps and vertical
                // scrolls.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!sliding) {
                    if (vertical) {
                        return false;
                    }
                    int dx = Math.abs(x - downX);
                    int dy = Math.abs(y - downY);
                    // Once dy passes the slop and is at least dx, the rest of the gesture is
                    // ignored until the next down.
                    if (dy > touchSlop && dy >= dx) {
                        vertical = true;
                        return false;
                    }
                    // With a touchSlop of 16, dx 20 and dy 10 start a slide, while dx 10 keeps
                    // waiting.
                    if (dx <= touchSlop || dx < dy) {
                        return false;
                    }
                    sliding = true;
                    // lastX restarts at the current x, so the distance covered while passing the
                    // slop does not make the row jump.
                    lastX = x;
                    notifySlide(1);
                }
                // A finger moving left makes lastX - x positive and so raises scrollX, clamped to
                // 0..holderWidth. With scrollX 100 and lastX 300, x 260 gives 140. With
                // holderWidth 160, x 200 would give 200, clamped to 160.
                int newX = Math.max(0, Math.min(holderWidth, getScrollX() + lastX - x));
                scrollTo(newX, 0);
                lastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!sliding) {
                    return false;
                }
                sliding = false;
                // The row snaps at half the holder's width: with holderWidth 160, scrollX 81 opens
                // and 80 closes.
                boolean open = getScrollX() > holderWidth / 2;
                smoothScrollTo(open ? holderWidth : 0);
                // The final status is reported at release, before the settle animation ends.
                notifySlide(open ? 2 : 0);
                return true;
            default:
                // Other actions are claimed only while a slide is in progress.
                return sliding;
        }
    }

    private void notifySlide(int status) {
        if (onSlideListener != null) {
            onSlideListener.onSlide(this, status);
        }
    }

    private void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        // The animation runs 3 ms per pixel, so a full 160 px travel lasts 480 ms.
        scroller.startScroll(scrollX, 0, destX - scrollX, 0, Math.abs(destX - scrollX) * 3);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true until the animation ends; each frame applies the position
        // and asks for another.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}

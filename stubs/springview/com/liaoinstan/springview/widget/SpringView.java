// Stand-in for SpringView (com.liaoinstan.springview): a small replacement written from the app's callers.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one scrolling child. Pulling it down past its top calls onRefresh; pulling it up past its
 * bottom shows the footer and calls onLoadmore. onFinishFreshAndLoad puts it back.
 */
public class SpringView extends FrameLayout {
    public enum Type { OVERLAP, FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private Type type = Type.FOLLOW;
    private OnFreshListener listener;
    private View footer;
    private final int slop;
    private float downY;
    private float offset;
    private boolean dragging;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setFooter(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void onFinishFreshAndLoad() {
        move(0);
    }

    private View content() {
        return getChildCount() > 0 && getChildAt(0) != footer ? getChildAt(0) : null;
    }

    private void move(float y) {
        offset = y;
        View content = content();
        if (content != null && type == Type.FOLLOW) {
            content.setTranslationY(y);
        }
        if (footer != null) {
            footer.setVisibility(y < 0 ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - downY;
            dragging = dy > slop && !content.canScrollVertically(-1)
                    || dy < -slop && !content.canScrollVertically(1);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                move((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float limit = getHeight() / 10f;
                if (listener != null && offset > limit) {
                    // Refreshing sets the content straight back to its rest position with no
                    // header shown in this stub, unlike SpringView, which keeps its header in view
                    // while refreshing until onFinishFreshAndLoad is called.
                    move(0);
                    listener.onRefresh();
                } else if (listener != null && offset < -limit) {
                    move(footer != null ? -footer.getHeight() : 0);
                    listener.onLoadmore();
                } else {
                    move(0);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

// Stand-in for HeaderViewPager (com.lzy.widget): a small replacement written from the app's callers.
package com.lzy.widget;

import android.view.View;

/** Knows the scrolling view of the current page and whether it is scrolled to its top. */
public class HeaderScrollHelper {
    /** A page that names its scrolling view. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}

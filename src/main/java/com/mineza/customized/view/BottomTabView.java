/*
 * Builds a horizontal bar of equal-width tabs and keeps the highlighted tab in step with a
 * ViewPager. setTabItemViews replaces the tabs and selects the first one. setUpWithViewPager links
 * the pager: any page change highlights its tab, and a tab tap moves the pager without animation.
 * selectTab reads tabItemViews, so setTabItemViews must run before setUpWithViewPager and before
 * any page change arrives. TabItemView holds one tab's two colours and two icons and switches
 * between them in setStatus.
 */
package com.mineza.customized.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom tab bar: one TabItemView per page; a tap switches the pager, and the selected tab shows
 * its selected colour and icon.
 */
public class BottomTabView extends LinearLayout {

    /**
     * Null until setTabItemViews runs; selectTab dereferences it.
     */
    private List<TabItemView> tabItemViews;
    private ViewPager viewPager;

    public BottomTabView(Context context) {
        super(context);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabItemViews(List<TabItemView> tabItemViews) {
        this.tabItemViews = tabItemViews;
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 0; i < tabItemViews.size(); i++) {
            // Copied into a final local so that each listener keeps its own position.
            final int index = i;
            TabItemView item = tabItemViews.get(i);
            // A width of 0 with weight 1 splits the bar evenly; for example, four tabs each get a
            // quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        // false skips the scroll animation. The page listener may then call
                        // selectTab as well, and selecting the same tab twice does no harm.
                        viewPager.setCurrentItem(index, false);
                    }
                    // Highlights the tapped tab even when no pager is linked.
                    selectTab(index);
                }
            });
        }
        // With an empty list this selects nothing and leaves the bar empty.
        selectTab(0);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Adds a listener without replacing any earlier one, so linking twice registers two
        // listeners.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Sets the highlight to the pager's current page when the pager is linked.
        selectTab(viewPager.getCurrentItem());
    }

    /**
     * When index is in range, exactly one tab shows as selected; an index out of range leaves
     * every tab in its normal state.
     */
    private void selectTab(int index) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            tabItemViews.get(i).setStatus(i == index);
        }
    }

    /**
     * One tab: icon above title, in the normal or the selected colour and icon.
     */
    public static class TabItemView extends LinearLayout {
        private final int colorNormal;
        private final int colorSelected;
        private final int iconNormal;
        private final int iconSelected;
        private final ImageView icon;
        private final TextView title;

        public TabItemView(Context context, String title, int colorNormalRes, int colorSelectedRes,
                           int iconNormalRes, int iconSelectedRes) {
            super(context);
            // Resolves the colour resources once here; setStatus uses the stored values.
            this.colorNormal = context.getResources().getColor(colorNormalRes);
            this.colorSelected = context.getResources().getColor(colorSelectedRes);
            this.iconNormal = iconNormalRes;
            this.iconSelected = iconSelectedRes;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            icon = new ImageView(context);
            addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            this.title = new TextView(context);
            this.title.setText(title);
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            addView(this.title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Starts in the normal state so that the icon is set before the bar selects a tab.
            setStatus(false);
        }

        public void setStatus(boolean selected) {
            icon.setImageResource(selected ? iconSelected : iconNormal);
            title.setTextColor(selected ? colorSelected : colorNormal);
        }
    }
}

/*
 * Finds the MoreYouShengActivity views by id and assigns them to its fields when constructed, then
 * nulls those fields in unbind. Clicks on the back view are debounced and passed to the activity's
 * onClick. The back view is also kept here so unbind can detach its listener. unbind can run only
 * once.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;

public class MoreYouShengActivity_ViewBinding<T extends MoreYouShengActivity>
        implements Unbinder {
    protected T target;

    /**
     * Held apart from target.imgBack because unbind nulls that field but still needs the view to
     * remove its click listener.
     */
    private View imgBackView;

    public MoreYouShengActivity_ViewBinding(final T target,
                                            Finder finder, Object source) {
        this.target = target;

        target.tvTitle = finder.findRequiredViewAsType(source,
                R.id.title_name, "field 'tvTitle'", TextView.class);
        target.titleHint = finder.findRequiredViewAsType(source,
                R.id.title_hint, "field 'titleHint'", TextView.class);
        View view;
        // The description string names both the field and the click method so a failed required
        // lookup can say which binding needed the view.
        view = finder.findRequiredView(source, R.id.imgBack,
                "field 'imgBack' and method 'onClick'");
        target.imgBack = finder.castView(view, R.id.imgBack,
                "field 'imgBack'", LinearLayout.class);
        imgBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.gridView = finder.findRequiredViewAsType(source,
                R.id.gridView, "field 'gridView'", GridView.class);
        target.springView = finder.findRequiredViewAsType(source, R.id.springView,
                "field 'springView'", SpringView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so a second call throws instead of silently
        // doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.titleHint = null;
        target.imgBack = null;
        target.gridView = null;
        target.springView = null;

        // Removing the listener stops the view from keeping the anonymous listener, and through it
        // the activity, reachable after unbind.
        imgBackView.setOnClickListener(null);
        imgBackView = null;

        this.target = null;
    }

}

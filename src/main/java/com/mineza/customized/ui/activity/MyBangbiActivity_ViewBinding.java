/*
 * Finds the MyBangbiActivity views by id and assigns them to its fields. The btn_back and
 * tv_mingxi views get debounced listeners that pass clicks to the activity's onClick, which
 * switches on the view id. Both clickable views are also kept here, so unbind can remove their
 * listeners after nulling the activity's fields. unbind may run only once; a second call throws.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyBangbiActivity_ViewBinding<T extends MyBangbiActivity>
        implements Unbinder {
    protected T target;

    /**
     * Kept separately from the target's fields because unbind nulls those fields first and still
     * needs these views to detach their listeners.
     */
    private View btnBackView;
    private View tvMingxiView;

    public MyBangbiActivity_ViewBinding(final T target,
                                        Finder finder, Object source) {
        this.target = target;

        // The one local is reused for both clickable lookups; each view is saved to its own field
        // before the local is reassigned.
        View view;
        view = finder.findRequiredView(source, R.id.btn_back,
                "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btn_back,
                "field 'btnBack'", AutoRelativeLayout.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleName = finder.findRequiredViewAsType(source,
                R.id.title_name, "field 'titleName'", TextView.class);
        // The description names both field and click method so a failed required lookup reports
        // which binding needed tv_mingxi.
        view = finder.findRequiredView(source, R.id.tv_mingxi,
                "field 'tvMingxi' and method 'onClick'");
        target.tvMingxi = finder.castView(view, R.id.tv_mingxi,
                "field 'tvMingxi'", TextView.class);
        tvMingxiView = view;
        // Both listeners call the same onClick, so the id switch there decides whether the screen
        // closes or the detail screen opens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listview = finder.findRequiredViewAsType(source,
                R.id.listview, "field 'listview'", ListView.class);
        target.springview = finder.findRequiredViewAsType(source,
                R.id.springview, "field 'springview'", SpringView.class);
        target.layoutYou = finder.findRequiredViewAsType(source,
                R.id.layout_you, "field 'layoutYou'", AutoLinearLayout.class);
        target.layoutWu = finder.findRequiredViewAsType(source,
                R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a repeat call fails here before touching
        // any view.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.btnBack = null;
        target.titleName = null;
        target.tvMingxi = null;
        target.listview = null;
        target.springview = null;
        target.layoutYou = null;
        target.layoutWu = null;

        // Clearing the listeners drops the anonymous listeners, which hold the activity, from both
        // views.
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        tvMingxiView.setOnClickListener(null);
        tvMingxiView = null;

        this.target = null;
    }

}

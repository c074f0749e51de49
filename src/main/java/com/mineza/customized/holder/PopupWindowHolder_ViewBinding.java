/*
 * On construction, looks up tv_h5, img_h5 and h5_layout in the source view and stores them in the
 * target PopupWindowHolder. unbind nulls those fields and drops the target reference.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PopupWindowHolder_ViewBinding<T extends PopupWindowHolder> implements Unbinder {
    protected T target;

    public PopupWindowHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each id is required and must match the stated class. A missing or wrongly typed view
        // makes construction throw, naming the field.
        target.tvH5 = finder.findRequiredViewAsType(source, R.id.tv_h5, "field 'tvH5'", TextView.class);
        target.imgH5 = finder.findRequiredViewAsType(source, R.id.img_h5, "field 'imgH5'", ImageView.class);
        target.h5Layout = finder.findRequiredViewAsType(source, R.id.h5_layout, "field 'h5Layout'", AutoRelativeLayout.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so a second unbind throws here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvH5 = null;
        target.imgH5 = null;
        target.h5Layout = null;

        this.target = null;
    }
}

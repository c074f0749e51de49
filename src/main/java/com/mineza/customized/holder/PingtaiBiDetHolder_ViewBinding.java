/*
 * Fills PingtaiBiDetHolder's three TextView fields from the source view when constructed. unbind
 * clears them and drops the target.
 */
package com.mineza.customized.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class PingtaiBiDetHolder_ViewBinding<T extends PingtaiBiDetHolder> implements Unbinder {
    protected T target;

    public PingtaiBiDetHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup requires the id to exist in source as a TextView. The quoted field name
        // appears in the error raised when it does not.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvQian = finder.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvQian'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // unbind nulls target as its last step, so a second call reaches this check and throws.
        // The binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTitle = null;
        target.tvQian = null;
        target.tvTime = null;

        this.target = null;
    }
}

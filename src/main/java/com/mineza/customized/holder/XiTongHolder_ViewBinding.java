/*
 * On construction, stores the icon, tv_name, tv_time and tv_context views from the source into the
 * target XiTongHolder. unbind nulls all four fields and then the target reference.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class XiTongHolder_ViewBinding<T extends XiTongHolder> implements Unbinder {
    protected T target;

    public XiTongHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Every id is required. If a layout lacks one, or holds a view of another class,
        // construction throws and names the field.
        target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so a repeated call ends here with an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.icon = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvContext = null;

        this.target = null;
    }
}

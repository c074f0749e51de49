/*
 * Assigns BookDownHolder's four bound view fields from a source view and clears them again. The
 * constructor needs each id present with the expected type. unbind nulls the fields and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.mineza.customized.holder;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BookDownHolder_ViewBinding<T extends BookDownHolder> implements Unbinder {
  protected T target;

  public BookDownHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.layoutDown = finder.findRequiredViewAsType(source, R.id.layout_down, "field 'layoutDown'", AutoRelativeLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSize = null;
    target.checkbox = null;
    target.layoutDown = null;
    target.tvTitle = null;

    this.target = null;
  }
}

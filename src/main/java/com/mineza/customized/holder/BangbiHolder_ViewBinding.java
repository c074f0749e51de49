/*
 * Fills the icon, title and amount views of a BangbiHolder from the source, then nulls them on
 * unbind.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class BangbiHolder_ViewBinding<T extends BangbiHolder> implements Unbinder {
  protected T target;

  public BangbiHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another view type.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQian = finder.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvQian'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvTitle = null;
    target.tvQian = null;

    this.target = null;
  }
}

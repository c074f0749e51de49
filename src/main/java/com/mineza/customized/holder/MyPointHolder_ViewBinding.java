/*
 * Binds the four view fields of a MyPointHolder from a source view and clears them on unbind. A
 * lookup throws if its id is missing or the view is not of the requested class. A second unbind
 * throws, because the first one nulls target.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class MyPointHolder_ViewBinding<T extends MyPointHolder> implements Unbinder {
  protected T target;

  public MyPointHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQian = finder.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvQian'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvQian = null;

    this.target = null;
  }
}

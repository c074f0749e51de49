/*
 * Assigns the four view fields of a MsgYuYueHolder from a source view, and nulls them again on
 * unbind. Each lookup is required, so a missing id or a wrong view class throws during
 * construction. A second unbind throws because target has already been cleared.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class MsgYuYueHolder_ViewBinding<T extends MsgYuYueHolder> implements Unbinder {
  protected T target;

  public MsgYuYueHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.con = finder.findRequiredViewAsType(source, R.id.con, "field 'con'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvTitle = null;
    target.time = null;
    target.con = null;

    this.target = null;
  }
}

/*
 * Fills the five ActivityHolder view fields by finding each id in the source and checking its
 * type, then sets them all back to null on unbind.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class ActivityHolder_ViewBinding<T extends ActivityHolder> implements Unbinder {
  protected T target;

  public ActivityHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so holder_activity must contain all five ids.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvPinglun = finder.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvPinglun = null;
    target.tvEndTime = null;

    this.target = null;
  }
}

/*
 * Fills the five BangbiDetHolder TextView fields by finding each id in the source and checking its
 * type, and sets them back to null on unbind.
 */
package com.mineza.customized.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class BangbiDetHolder_ViewBinding<T extends BangbiDetHolder> implements Unbinder {
  protected T target;

  public BangbiDetHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or is not a TextView, so holder_bangbidet must supply
    // all five.
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.jinbo = finder.findRequiredViewAsType(source, R.id.jinbo, "field 'jinbo'", TextView.class);
    target.tvYou = finder.findRequiredViewAsType(source, R.id.tv_you, "field 'tvYou'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.tvName = null;
    target.jinbo = null;
    target.tvYou = null;
    target.tvTime = null;

    this.target = null;
  }
}

/*
 * Connects SearchGiftHolder to its layout: the constructor finds an ImageView and three TextViews
 * by id in the source and assigns them to the holder, and unbind nulls all four fields and then
 * drops the holder. Calls must go constructor first, then at most one unbind.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of SearchGiftHolder to its fields.
 */
public class SearchGiftHolder_ViewBinding<T extends SearchGiftHolder> implements Unbinder {
  protected T target;

  public SearchGiftHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A view missing from the layout, or of a different class, makes this throw with a message
    // that names the field.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because the target is cleared at the end, reaching this check with null means unbind was
    // already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvType = null;

    this.target = null;
  }
}

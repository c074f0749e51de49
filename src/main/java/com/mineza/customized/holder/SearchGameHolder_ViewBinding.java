/*
 * Connects SearchGameHolder to its layout: the constructor pulls an ImageView and two TextViews
 * out of the source by id and sets them on the holder, and unbind clears them and the stored
 * holder. unbind must follow construction and runs successfully only once.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of SearchGameHolder to its fields.
 */
public class SearchGameHolder_ViewBinding<T extends SearchGameHolder> implements Unbinder {
  protected T target;

  public SearchGameHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in field order, so if one throws, the fields before it are already set on the
    // holder.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception makes the double call visible instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvName = null;
    target.tvType = null;

    this.target = null;
  }
}

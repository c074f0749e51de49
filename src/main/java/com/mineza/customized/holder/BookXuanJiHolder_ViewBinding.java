/*
 * Connects BookXuanJiHolder to its layout: the constructor finds one TextView in the given source
 * and stores it on the holder, and unbind later clears it; unbind works only once.
 */
package com.mineza.customized.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of BookXuanJiHolder to its fields.
 */
public class BookXuanJiHolder_ViewBinding<T extends BookXuanJiHolder> implements Unbinder {
  protected T target;

  public BookXuanJiHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or is not a
    // TextView.
    target.tvXuanji = finder.findRequiredViewAsType(source, R.id.tv_xuanji, "field 'tvXuanji'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvXuanji = null;

    this.target = null;
  }
}

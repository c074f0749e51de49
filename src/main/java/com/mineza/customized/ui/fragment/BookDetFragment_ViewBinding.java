/*
 * Looks up tv_jieshao in source as a required TextView and stores it in target.tvJieshao. unbind
 * sets that field back to null, which showIntroduction's null check tolerates, and a second unbind
 * throws.
 */
package com.mineza.customized.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class BookDetFragment_ViewBinding<T extends BookDetFragment> implements Unbinder {
  protected T target;

  public BookDetFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvJieshao = null;

    this.target = null;
  }
}

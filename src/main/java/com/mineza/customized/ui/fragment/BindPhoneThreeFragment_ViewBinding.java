/*
 * Binds tvPhone as a plain display field and tvKefu as the single click source; tvKefu's debounced
 * listener calls target.onClick without arguments. unbind nulls both fields, detaches tvKefu's
 * listener and throws if the binding was already cleared.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of BindPhoneThreeFragment to its fields and wires their clicks to onClick.
 */
public class BindPhoneThreeFragment_ViewBinding<T extends BindPhoneThreeFragment> implements Unbinder {
  protected T target;

  private View viewTvKefu;

  public BindPhoneThreeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tvPhone is looked up with findRequiredViewAsType, so a missing id or a view that is not a
    // TextView throws here, before tvKefu is bound.
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onClick'");
    target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.tvKefu = null;

    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;

    this.target = null;
  }
}

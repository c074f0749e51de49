/*
 * The constructor stores backCon, tvName and tvShenfenzheng on target and attaches a debounced
 * listener to backCon only; the other two text views are display fields with no click handling.
 * unbind nulls all three fields and removes backCon's listener.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of AuthSuccess2Fragment to its fields and wires their clicks to onClick.
 */
public class AuthSuccess2Fragment_ViewBinding<T extends AuthSuccess2Fragment> implements Unbinder {
  protected T target;

  private View viewBackCon;

  public AuthSuccess2Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back_con, "field 'backCon' and method 'onClick'");
    // castView requires backCon to be a TextView and throws otherwise.
    target.backCon = finder.castView(view, R.id.back_con, "field 'backCon'", TextView.class);
    viewBackCon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the fragment's onClick takes no arguments and
        // backCon is the only click source bound here.
        target.onClick();
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShenfenzheng = finder.findRequiredViewAsType(source, R.id.tv_shenfenzheng, "field 'tvShenfenzheng'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when unbind runs a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backCon = null;
    target.tvName = null;
    target.tvShenfenzheng = null;

    viewBackCon.setOnClickListener(null);
    viewBackCon = null;

    this.target = null;
  }
}

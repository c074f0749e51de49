/*
 * Connects a ResetPassDialog to its view tree. The constructor finds the close layout and the
 * tv_gologin text in source, stores them in the target's fields and sends clicks on both to
 * target.onClick through debouncing listeners. unbind undoes this once; a second call throws
 * IllegalStateException.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of ResetPassDialog to its fields and wires their clicks to onClick.
 */
public class ResetPassDialog_ViewBinding<T extends ResetPassDialog> implements Unbinder {
  protected T target;

  private View viewLayoutClose;

  private View viewTvGologin;

  public ResetPassDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onClick'");
    // castView throws if the view at layout_close is not an AutoRelativeLayout, so the layout and
    // this field type must stay in step.
    target.layoutClose = finder.castView(view, R.id.layout_close, "field 'layoutClose'", AutoRelativeLayout.class);
    viewLayoutClose = view;
    // Repeated taps before the main looper runs are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gologin, "field 'tvGologin' and method 'onClick'");
    target.tvGologin = finder.castView(view, R.id.tv_gologin, "field 'tvGologin'", TextView.class);
    viewTvGologin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end of unbind makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutClose = null;
    target.tvGologin = null;

    // Listeners are detached first, so the views stop referencing the dialog.
    viewLayoutClose.setOnClickListener(null);
    viewLayoutClose = null;
    viewTvGologin.setOnClickListener(null);
    viewTvGologin = null;

    this.target = null;
  }
}

/*
 * Looks up the title, ok and cancel buttons, qq container and jifen text of a DuihuanGameDialog
 * through the Finder and stores them in its fields, then sends clicks on ok and cancel to the
 * dialog's one onClick method. Every lookup is required, so a layout without any of these ids
 * fails in the constructor. unbind reverses the binding once: it nulls all five fields, removes
 * both listeners and clears target.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of DuihuanGameDialog to its fields and wires their clicks to onClick.
 */
public class DuihuanGameDialog_ViewBinding<T extends DuihuanGameDialog> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  private View view2131755554;

  private View view2131755553;

  public DuihuanGameDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looks up the view once and uses it for both the field and the click listener.
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131755554 = view;
    // The debouncing listener passes through only a click that arrives after the previous one has
    // been re-enabled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ok and cancel share one onClick, which gets the tapped view and must tell them apart by
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131755553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // qq is bound as an AutoLinearLayout, so the cast fails if the layout holds another view type
    // at that id.
    target.qq = finder.findRequiredViewAsType(source, R.id.qq, "field 'qq'", AutoLinearLayout.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ok = null;
    target.cancel = null;
    target.qq = null;
    target.jifen = null;

    // Removing the listeners keeps these views from holding the dialog through them.
    view2131755554.setOnClickListener(null);
    view2131755554 = null;
    view2131755553.setOnClickListener(null);
    view2131755553 = null;

    this.target = null;
  }
}

/*
 * Fills AddressDialog's annotated fields from views found by id in source, and wires its cancel
 * handler. The cancel view's click goes through a DebouncingOnClickListener that calls
 * target.onClick(). unbind nulls the three fields and detaches that listener, and it may run only
 * once per binding.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class AddressDialog_ViewBinding<T extends AddressDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel view so unbind can remove its click listener, which captures target.
   */
  private View view2131755300;

  public AddressDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names the field and the method, so a failed lookup of the required
    // view reports both.
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    view2131755300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvQueding = finder.findRequiredViewAsType(source, R.id.tv_queding, "field 'tvQueding'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvQuxiao = null;
    target.tvQueding = null;

    view2131755300.setOnClickListener(null);
    view2131755300 = null;

    this.target = null;
  }
}

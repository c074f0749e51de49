/*
 * Looks up the two buttons and the tvJihuoma text of a DuiHuanSuccessDialog through the Finder and
 * stores them in its fields, then sends clicks on tvQuxiao and tvFuzhi to the dialog's one onClick
 * method. The constructor binds everything at once. unbind nulls the fields, removes both
 * listeners and clears target, so a second unbind throws.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of DuiHuanSuccessDialog to its fields and wires their clicks to onClick.
 */
public class DuiHuanSuccessDialog_ViewBinding<T extends DuiHuanSuccessDialog> implements Unbinder {
  /**
   * Null once unbound; unbind checks it to reject a repeat call.
   */
  protected T target;

  private View viewTvQuxiao;

  private View viewTvFuzhi;

  public DuiHuanSuccessDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message built from the description
    // string.
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    viewTvQuxiao = view;
    // Debouncing drops a second tap that arrives before the first click has been re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fuzhi, "field 'tvFuzhi' and method 'onClick'");
    target.tvFuzhi = finder.castView(view, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
    viewTvFuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvJihuoma is display-only, so it gets no listener and needs no stored view.
    target.tvJihuoma = finder.findRequiredViewAsType(source, R.id.tv_jihuoma, "field 'tvJihuoma'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuxiao = null;
    target.tvFuzhi = null;
    target.tvJihuoma = null;

    // Removing the listeners releases the dialog that the anonymous listeners reference.
    viewTvQuxiao.setOnClickListener(null);
    viewTvQuxiao = null;
    viewTvFuzhi.setOnClickListener(null);
    viewTvFuzhi = null;

    this.target = null;
  }
}

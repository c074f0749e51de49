/*
 * Binds ExchangeNoNetworkDialog's three views: the close image, the name text and the OK button.
 * Both clickable views forward to the dialog's onClick through debouncing listeners. unbind clears
 * the fields and listeners, and it may run once.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class ExchangeNoNetworkDialog_ViewBinding<T extends ExchangeNoNetworkDialog> implements Unbinder {
  protected T target;

  private View imgCloseView;

  private View btnOkView;

  public ExchangeNoNetworkDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout without img_close makes bind throw.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Debouncing keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    // Guards against a second unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClose = null;
    target.tvName = null;
    target.btnOk = null;

    // Detaching listeners stops the views from holding the dialog through the anonymous classes.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}

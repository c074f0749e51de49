/*
 * Connects ExchangeFailDialog's fields to its layout. imgClose, tvName, tvNeed, tvSurplus and
 * btnOk are looked up as required views, and the close image and OK button send clicks to the
 * dialog's onClick. unbind nulls the fields and listeners and refuses a second call. Unlike
 * ExchangeDialog's binding there is no tv_buzu.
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

public class ExchangeFailDialog_ViewBinding<T extends ExchangeFailDialog> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the close listener without going through the target's field.
   */
  private View imgCloseView;

  private View btnOkView;

  public ExchangeFailDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id, rather than later on click.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Repeated fast taps are filtered before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNeed = finder.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.tvSurplus = finder.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClose = null;
    target.tvName = null;
    target.tvNeed = null;
    target.tvSurplus = null;
    target.btnOk = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}

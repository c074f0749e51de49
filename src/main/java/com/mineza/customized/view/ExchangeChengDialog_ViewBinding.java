/*
 * ButterKnife binding for ExchangeChengDialog. The constructor finds each required view in source,
 * stores it in the target's fields, and routes clicks on the close icon and the ok button to
 * target.onClick. unbind clears those fields and listeners, and it may run only once.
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

@SuppressWarnings("UnusedParameters")
public class ExchangeChengDialog_ViewBinding<T extends ExchangeChengDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener even after target.imgClose is cleared.
   */
  private View imgCloseView;

  private View btnOkView;

  public ExchangeChengDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description names the field and the
    // method for that error.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClose = null;
    target.tvName = null;
    target.tvContent = null;
    target.btnOk = null;

    // Removing the listeners means the views no longer reach the dialog through the anonymous
    // click listeners.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}

/*
 * Wires ExchangeDialog's views. The constructor finds each required id in the source, casts the
 * view and stores it in the dialog's field. Clicks on the close image and the OK button go to the
 * dialog's onClick. unbind clears all of this and can run only once.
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

public class ExchangeDialog_ViewBinding<T extends ExchangeDialog> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still detach the listener after it has nulled the target's fields.
   */
  private View imgCloseView;

  private View btnOkView;

  public ExchangeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error message.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap cannot send two exchange
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNeed = finder.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.tvSurplus = finder.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tv_buzu = finder.findRequiredViewAsType(source, R.id.tv_buzu, "field 'tv_buzu'", TextView.class);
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
    // target is nulled at the end of unbind, so a second call fails here instead of dereferencing
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClose = null;
    target.tvName = null;
    target.tvNeed = null;
    target.tvSurplus = null;
    target.tv_buzu = null;
    target.btnOk = null;

    // Removing the listeners drops the views' references back into the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}

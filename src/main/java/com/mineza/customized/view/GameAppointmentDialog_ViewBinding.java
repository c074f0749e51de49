/*
 * Binds GameAppointmentDialog's close image, name, time and server texts, phone input and reserve
 * button to its fields. The close image and the reserve button forward clicks to the dialog's
 * onClick. unbind later nulls every field and listener, and it may run once.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class GameAppointmentDialog_ViewBinding<T extends GameAppointmentDialog> implements Unbinder {
  protected T target;

  private View imgCloseView;

  /**
   * Kept so unbind can detach the reserve listener directly.
   */
  private View btnYuyueView;

  public GameAppointmentDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every lookup here is required, and a missing id throws with the field and method named in
    // the message.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_yuyue, "field 'btnYuyue' and method 'onClick'");
    target.btnYuyue = finder.castView(view, R.id.btn_yuyue, "field 'btnYuyue'", Button.class);
    btnYuyueView = view;
    // Debouncing stops a quick double tap from sending two reservation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of these lookups does not matter, because all of them finish before the dialog's
    // onCreate fills the texts.
    target.etShuru = finder.findRequiredViewAsType(source, R.id.et_shuru, "field 'etShuru'", EditText.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQufu = finder.findRequiredViewAsType(source, R.id.tv_qufu, "field 'tvQufu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClose = null;
    target.tvName = null;
    target.btnYuyue = null;
    target.etShuru = null;
    target.tvTime = null;
    target.tvQufu = null;

    // Removing the listeners breaks the views' link back to the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnYuyueView.setOnClickListener(null);
    btnYuyueView = null;

    this.target = null;
  }
}

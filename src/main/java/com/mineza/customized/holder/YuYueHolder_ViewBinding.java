/*
 * Wires a YuYueHolder to its layout. The constructor looks up the icon, the name, type, qufu and
 * time labels, and the appointment button in the given source, and stores them in the holder's
 * fields. Taps on the button are forwarded to the holder's onClick. unbind reverses all of this
 * and may be called only once per binding.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class YuYueHolder_ViewBinding<T extends YuYueHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps its own reference to the button so unbind can still detach the listener after the
   * holder's field has been cleared.
   */
  private View btnAppointentView;

  public YuYueHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvQufu = finder.findRequiredViewAsType(source, R.id.tv_qufu, "field 'tvQufu'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The button is fetched as a plain View first, so the same reference can receive the click
    // listener and also be cast into the holder's TextView field.
    view = finder.findRequiredView(source, R.id.btn_appointent, "field 'btnAppointent' and method 'onClick'");
    target.btnAppointent = finder.castView(view, R.id.btn_appointent, "field 'btnAppointent'", TextView.class);
    btnAppointentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The binding clears target as its last step, so a second unbind call fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.tvQufu = null;
    target.tvTime = null;
    target.btnAppointent = null;

    // Removing the listener drops the view's reference to the anonymous listener, and through it
    // to the holder.
    btnAppointentView.setOnClickListener(null);
    btnAppointentView = null;

    this.target = null;
  }
}

/*
 * Finds the required views of ExchangePointActivity in the source and stores them in its fields,
 * routing clicks on back and tv_tijiao to onClick through debouncing listeners. Those two
 * clickable views are also held privately so unbind can clear their listeners. unbind nulls every
 * field and the target, and calling it twice throws.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ExchangePointActivity_ViewBinding<T extends ExchangePointActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener; the next field serves the same purpose.
   */
  private View view2131755251;

  private View view2131755243;

  /**
   * findRequiredView throws when an id is absent, so the activity's layout must contain all six
   * ids.
   */
  public ExchangePointActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    view2131755251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPingtabi = finder.findRequiredViewAsType(source, R.id.tv_pingtabi, "field 'tvPingtabi'", TextView.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClick'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    view2131755243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBili = finder.findRequiredViewAsType(source, R.id.tv_bili, "field 'tvBili'", TextView.class);
    target.editShuliang = finder.findRequiredViewAsType(source, R.id.edit_shuliang, "field 'editShuliang'", EditText.class);
  }

  /**
   * Checks target first, so a repeat call throws before it touches view fields that are already
   * null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvPingtabi = null;
    target.tvDianshu = null;
    target.tvTijiao = null;
    target.tvBili = null;
    target.editShuliang = null;

    view2131755251.setOnClickListener(null);
    view2131755251 = null;
    view2131755243.setOnClickListener(null);
    view2131755243 = null;

    this.target = null;
  }
}

/*
 * Finds each view BindMobileActivity declares by id in the source, casts it and stores it on the
 * activity, and routes back-button clicks to the activity's onClick. unbind reverses this once: it
 * nulls the fields, removes the listener and clears the target.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

public class BindMobileActivity_ViewBinding<T extends BindMobileActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnBackView;

  public BindMobileActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description if the layout lacks the id.
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    btnBackView = view;
    // Debouncing lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AutoRelativeLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.titleName = null;
    target.btnShare = null;
    target.viewpager = null;

    // Clearing the listener stops the view from calling into the activity after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}

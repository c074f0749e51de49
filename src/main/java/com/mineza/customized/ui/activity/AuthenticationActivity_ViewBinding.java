/*
 * Finds AuthenticationActivity's header views and pager by id and stores them in its fields. Only
 * the back button gets a listener, which calls the activity's onClick. unbind nulls those fields,
 * detaches that listener and clears the target, so a second call throws.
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

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  public AuthenticationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so the layout needs
    // tou_img, btn_back, title_name, btn_share and viewpager.
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    btnBackView = view;
    // Debouncing drops a tap that comes before the previous one is handled, so a quick double tap
    // runs finish only once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.titleName = null;
    target.btnShare = null;
    target.viewpager = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}

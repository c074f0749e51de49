/*
 * Connects RegisterActivity's @BindView fields and @OnClick method to its layout, so the two must
 * be kept in step. The constructor finds seven required views and casts each into its field.
 * btn_back, tv_phone and tv_putong also get a debouncing listener that calls the activity's
 * onClick with the clicked view. unbind, allowed once, nulls the seven fields, removes the three
 * listeners and drops target.
 */
package com.mineza.customized.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views, in the order btnBack, tvPhone, tvPutong. unbind
   * reads them to detach listeners.
   */
  private View view2131755205;

  private View view2131755216;

  private View view2131755428;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    view2131755205 = view;
    // Debouncing drops a tap that arrives before the previous tap's reset has run, so a quick
    // double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131755216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_putong, "field 'tvPutong' and method 'onClick'");
    target.tvPutong = finder.castView(view, R.id.tv_putong, "field 'tvPutong'", TextView.class);
    view2131755428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgPhone, imgPutong and viewpager take no clicks. selectTab and the pager listener in the
    // activity drive them through these fields.
    target.imgPhone = finder.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.imgPutong = finder.findRequiredViewAsType(source, R.id.img_putong, "field 'imgPutong'", ImageView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.titleName = null;
    target.tvPhone = null;
    target.tvPutong = null;
    target.imgPhone = null;
    target.imgPutong = null;
    target.viewpager = null;

    // Each listener captures the activity, so removing it keeps surviving views from holding the
    // activity after unbind.
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755216.setOnClickListener(null);
    view2131755216 = null;
    view2131755428.setOnClickListener(null);
    view2131755428 = null;

    this.target = null;
  }
}

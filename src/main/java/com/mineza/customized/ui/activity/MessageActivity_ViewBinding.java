/*
 * Connects MessageActivity's views to its fields and sends clicks on the back button and both tab
 * layouts to MessageActivity.onClick. The constructor looks up each required view by id in source.
 * Clickable views are found untyped, cast for their fields, and also stored privately here. unbind
 * nulls every target field, detaches the three listeners through the private references, and
 * finally clears target. Because target is cleared last, a second unbind call throws.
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

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Private references to the back view and the two tab layouts, used only by unbind to remove
   * their click listeners.
   */
  private View view2131755205;

  private View view2131755362;

  private View view2131755365;

  public MessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    // Fetched as a plain View so the same object can receive a listener as well as be cast for the
    // btnBack field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    view2131755205 = view;
    // Every listener here calls target.onClick, which picks its action from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // btnShare is bound as a field only; no click listener is attached to it here.
    target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AutoRelativeLayout.class);
    target.tvXitong = finder.findRequiredViewAsType(source, R.id.tv_xitong, "field 'tvXitong'", TextView.class);
    target.imgXitong = finder.findRequiredViewAsType(source, R.id.img_xitong, "field 'imgXitong'", ImageView.class);
    // The whole tab layout, not just its label, is made clickable so that a tap anywhere on the
    // tab switches pages.
    view = finder.findRequiredView(source, R.id.layout_xitong, "field 'layoutXitong' and method 'onClick'");
    target.layoutXitong = finder.castView(view, R.id.layout_xitong, "field 'layoutXitong'", AutoRelativeLayout.class);
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYuyue = finder.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    target.imgYuyue = finder.findRequiredViewAsType(source, R.id.img_yuyue, "field 'imgYuyue'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_yuyue, "field 'layoutYuyue' and method 'onClick'");
    target.layoutYuyue = finder.castView(view, R.id.layout_yuyue, "field 'layoutYuyue'", AutoRelativeLayout.class);
    view2131755365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if bindings were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.titleName = null;
    target.btnShare = null;
    target.tvXitong = null;
    target.imgXitong = null;
    target.layoutXitong = null;
    target.tvYuyue = null;
    target.imgYuyue = null;
    target.layoutYuyue = null;
    target.viewpager = null;

    // The target fields are already null at this point, so the private references are the only way
    // left to reach these views.
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755365.setOnClickListener(null);
    view2131755365 = null;

    // Clearing target last is what makes a second unbind call throw.
    this.target = null;
  }
}

/*
 * Binds the gift centre activity's ten annotated fields to views found through a `Finder`, and
 * routes clicks on three of them to the activity's `onClick`. The constructor assigns fields in
 * layout order and keeps each clickable view. `unbind` nulls the fields, removes the three
 * listeners and clears `target`, and it can succeed once only.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Bounded by `GiftCoreActivity` so that subclasses of the activity also type-check against these
 * field assignments.
 */
public class GiftCoreActivity_ViewBinding<T extends GiftCoreActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views, `btnBack`, `layoutGamegift` and `layoutZhuanpan`,
   * so `unbind` can remove their listeners.
   */
  private View view2131755205;

  private View view2131755334;

  private View view2131755337;

  /**
   * Throws from the `Finder` if any id is missing or has a different view class. `target` is final
   * because the listeners capture it.
   */
  public GiftCoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    // Clickable views are looked up untyped first, so the same object can be cast into the field,
    // saved, and given a listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131755205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgGameGift = finder.findRequiredViewAsType(source, R.id.img_game_gift, "field 'imgGameGift'", ImageView.class);
    target.tvGameGift = finder.findRequiredViewAsType(source, R.id.tv_game_gift, "field 'tvGameGift'", TextView.class);
    // Both tab headers forward to `target.onClick`, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.layout_gamegift, "field 'layoutGamegift' and method 'onClick'");
    target.layoutGamegift = finder.castView(view, R.id.layout_gamegift, "field 'layoutGamegift'", AutoRelativeLayout.class);
    view2131755334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgZhuanpan = finder.findRequiredViewAsType(source, R.id.img_zhuanpan, "field 'imgZhuanpan'", ImageView.class);
    target.tvZhuanpan = finder.findRequiredViewAsType(source, R.id.tv_zhuanpan, "field 'tvZhuanpan'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_zhuanpan, "field 'layoutZhuanpan' and method 'onClick'");
    target.layoutZhuanpan = finder.castView(view, R.id.layout_zhuanpan, "field 'layoutZhuanpan'", AutoRelativeLayout.class);
    view2131755337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `NonSlipViewPager` is the app's own class, so the layout must declare it under `no_pager` or
    // the cast fails.
    target.noPager = finder.findRequiredViewAsType(source, R.id.no_pager, "field 'noPager'", NonSlipViewPager.class);
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  /**
   * Undoes the constructor; the activity must not touch its bound fields after this.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of hitting a null pointer on the saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.imgGameGift = null;
    target.tvGameGift = null;
    target.layoutGamegift = null;
    target.imgZhuanpan = null;
    target.tvZhuanpan = null;
    target.layoutZhuanpan = null;
    target.noPager = null;
    target.titleName = null;

    // Listeners are removed before each reference is dropped, since each listener captures the
    // activity.
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
    view2131755337.setOnClickListener(null);
    view2131755337 = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}

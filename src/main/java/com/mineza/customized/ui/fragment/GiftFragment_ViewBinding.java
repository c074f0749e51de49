/*
 * Binds six GiftFragment fields. giftPager and tou are display views, while tvGiftBtn,
 * tvActivityBtn, layoutSreach and layoutZhongxin each receive a debounced listener that passes the
 * clicked view to target.onClick. The four clickable views are also kept here, so that unbind can
 * remove their listeners after nulling all six fields on target. Every lookup is required, so the
 * constructor throws at the first missing or wrongly typed view and the fields after it stay
 * unbound.
 */
package com.mineza.customized.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of GiftFragment to its fields and wires their clicks to onClick.
 */
public class GiftFragment_ViewBinding<T extends GiftFragment> implements Unbinder {
  protected T target;

  private View viewTvGiftBtn;

  private View viewTvActivityBtn;

  private View viewLayoutSreach;

  private View viewLayoutZhongxin;

  public GiftFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // giftPager is bound first, as a ViewPager, and gets no listener here.
    target.giftPager = finder.findRequiredViewAsType(source, R.id.gift_pager, "field 'giftPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_gift_btn, "field 'tvGiftBtn' and method 'onClick'");
    target.tvGiftBtn = finder.castView(view, R.id.tv_gift_btn, "field 'tvGiftBtn'", TextView.class);
    viewTvGiftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_btn, "field 'tvActivityBtn' and method 'onClick'");
    target.tvActivityBtn = finder.castView(view, R.id.tv_activity_btn, "field 'tvActivityBtn'", TextView.class);
    viewTvActivityBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sreach, "field 'layoutSreach' and method 'onClick'");
    // layoutSreach and layoutZhongxin must be AutoRelativeLayout and the two buttons TextView;
    // castView throws otherwise.
    target.layoutSreach = finder.castView(view, R.id.layout_sreach, "field 'layoutSreach'", AutoRelativeLayout.class);
    viewLayoutSreach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tou is bound between clickable views but, like giftPager, only as an ImageView field with no
    // listener.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_zhongxin, "field 'layoutZhongxin' and method 'onClick'");
    target.layoutZhongxin = finder.castView(view, R.id.layout_zhongxin, "field 'layoutZhongxin'", AutoRelativeLayout.class);
    viewLayoutZhongxin = view;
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
    // A repeated unbind throws here, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftPager = null;
    target.tvGiftBtn = null;
    target.tvActivityBtn = null;
    target.layoutSreach = null;
    target.tou = null;
    target.layoutZhongxin = null;

    // Only the four views that got listeners are detached; giftPager and tou have none to remove.
    viewTvGiftBtn.setOnClickListener(null);
    viewTvGiftBtn = null;
    viewTvActivityBtn.setOnClickListener(null);
    viewTvActivityBtn = null;
    viewLayoutSreach.setOnClickListener(null);
    viewLayoutSreach = null;
    viewLayoutZhongxin.setOnClickListener(null);
    viewLayoutZhongxin = null;

    this.target = null;
  }
}

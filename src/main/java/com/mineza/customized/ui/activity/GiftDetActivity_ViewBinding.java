/*
 * Wires GiftDetActivity's annotated fields to views found by id in a source, and connects the
 * three clickable views to the activity's onClick. The constructor does every lookup at once and
 * keeps the clickable views. Later, unbind nulls every field, detaches those listeners and clears
 * the target. A second unbind then fails because target is already null.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GiftDetActivity_ViewBinding<T extends GiftDetActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View backView;

  private View shareBtnView;

  private View tvDownView;

  public GiftDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the source has no view with the id, so a
    // layout missing it breaks at bind time.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoLinearLayout.class);
    backView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to the activity's
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onClick'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views with no click handling are looked up and cast in one call each.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.shengyuTv = finder.findRequiredViewAsType(source, R.id.shengyu_tv, "field 'shengyuTv'", TextView.class);
    target.jiezhiTv = finder.findRequiredViewAsType(source, R.id.jiezhi_tv, "field 'jiezhiTv'", TextView.class);
    target.tvUseTime = finder.findRequiredViewAsType(source, R.id.tv_useTime, "field 'tvUseTime'", TextView.class);
    target.tvGiftcon = finder.findRequiredViewAsType(source, R.id.tv_giftcon, "field 'tvGiftcon'", TextView.class);
    target.tvFangshi = finder.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvFangfa = finder.findRequiredViewAsType(source, R.id.tv_fangfa, "field 'tvFangfa'", TextView.class);
    target.tvQiankefu = finder.findRequiredViewAsType(source, R.id.tv_qiankefu, "field 'tvQiankefu'", TextView.class);
    target.tvHuokefu = finder.findRequiredViewAsType(source, R.id.tv_huokefu, "field 'tvHuokefu'", TextView.class);
    target.giftList = finder.findRequiredViewAsType(source, R.id.gift_list, "field 'giftList'", ListView.class);
    target.zongLayout = finder.findRequiredViewAsType(source, R.id.zong_layout, "field 'zongLayout'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.shareBtn = null;
    target.tvDown = null;
    target.icon = null;
    target.tvTitle = null;
    target.progressbar = null;
    target.shengyuTv = null;
    target.jiezhiTv = null;
    target.tvUseTime = null;
    target.tvGiftcon = null;
    target.tvFangshi = null;
    target.tvFangfa = null;
    target.tvQiankefu = null;
    target.tvHuokefu = null;
    target.giftList = null;
    target.zongLayout = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}

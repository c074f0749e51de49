/*
 * Looks up each view of MyPointActivity in the given source and stores it in the activity's
 * fields. It also attaches debouncing click listeners that forward to onClick for the four
 * clickable views. The constructor does all binding at once, and the Finder fails if a required
 * view is missing or has the wrong type. unbind reverses this by nulling every field and clearing
 * the four listeners. The four private view fields keep the clickable views so unbind can still
 * reach them after the activity's own fields are nulled.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyPointActivity_ViewBinding<T extends MyPointActivity> implements Unbinder {
  protected T target;

  private View view2131755251;

  private View view2131755383;

  private View view2131755384;

  private View view2131755385;

  public MyPointActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgTou = finder.findRequiredViewAsType(source, R.id.img_tou, "field 'imgTou'", ImageView.class);
    // A view that needs both a field and a listener is found first and cast second, so the raw
    // View is kept for the listener while the field gets the cast type.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    view2131755251 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run
    // again, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can tell the four views apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_huoqufanshi, "field 'tvHuoqufanshi' and method 'onClick'");
    target.tvHuoqufanshi = finder.castView(view, R.id.tv_huoqufanshi, "field 'tvHuoqufanshi'", TextView.class);
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onClick'");
    target.tvQiandao = finder.castView(view, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
    view2131755384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choujiang, "field 'tvChoujiang' and method 'onClick'");
    target.tvChoujiang = finder.castView(view, R.id.tv_choujiang, "field 'tvChoujiang'", TextView.class);
    view2131755385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons, group, red bar and pager only need fields, so each is found and cast in
    // one call.
    target.btnAll = finder.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", RadioButton.class);
    target.btnZengjia = finder.findRequiredViewAsType(source, R.id.btn_zengjia, "field 'btnZengjia'", RadioButton.class);
    target.btnDuihuan = finder.findRequiredViewAsType(source, R.id.btn_duihuan, "field 'btnDuihuan'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.redLine = finder.findRequiredViewAsType(source, R.id.red_line, "field 'redLine'", ImageView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of reaching the listener fields, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTou = null;
    target.back = null;
    target.tvHuoqufanshi = null;
    target.tvDianshu = null;
    target.tvQiandao = null;
    target.tvChoujiang = null;
    target.btnAll = null;
    target.btnZengjia = null;
    target.btnDuihuan = null;
    target.radioGroup = null;
    target.redLine = null;
    target.viewpager = null;

    // Listeners are cleared through the kept views because the activity's fields were nulled
    // above; this drops each listener's hold on the activity.
    view2131755251.setOnClickListener(null);
    view2131755251 = null;
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
    view2131755384.setOnClickListener(null);
    view2131755384 = null;
    view2131755385.setOnClickListener(null);
    view2131755385 = null;

    this.target = null;
  }
}

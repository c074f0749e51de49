/*
 * Fills the fields of MyPingTaiBiActivity from its layout and connects three clickable views to
 * its onClick(View). Every lookup goes through the Finder, which throws, naming the field, if an
 * id is missing or its view is not of the requested class. The back button and the recharge and
 * exchange texts each keep their raw view here so unbind() can later strip their listeners.
 * unbind() must be called at most once; a second call throws.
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

public class MyPingTaiBiActivity_ViewBinding<T extends MyPingTaiBiActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the two below hold the clickable views independently of the target's fields,
   * which unbind() nulls first.
   */
  private View viewBack;

  private View viewTvChongzhi;

  private View viewTvDuihuan;

  public MyPingTaiBiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgTou = finder.findRequiredViewAsType(source, R.id.img_tou, "field 'imgTou'", ImageView.class);
    // The untyped view is fetched first because it is needed both for the cast into the field and
    // for the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    viewBack = view;
    // The clicked view is passed through so the activity's switch on getId() can pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPingtaibi = finder.findRequiredViewAsType(source, R.id.tv_pingtaibi, "field 'tvPingtaibi'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onClick'");
    // The recharge text is both a bound TextView and a click source, so it is looked up like the
    // buttons.
    target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    viewTvChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exchange text routes to the same onClick as the other two clickable views.
    view = finder.findRequiredView(source, R.id.tv_duihuan, "field 'tvDuihuan' and method 'onClick'");
    target.tvDuihuan = finder.castView(view, R.id.tv_duihuan, "field 'tvDuihuan'", TextView.class);
    viewTvDuihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons and group are bound without listeners here; the activity attaches its own
    // in initview.
    target.btnAll = finder.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", RadioButton.class);
    target.btnChongzhi = finder.findRequiredViewAsType(source, R.id.btn_chongzhi, "field 'btnChongzhi'", RadioButton.class);
    target.btnDuihuan = finder.findRequiredViewAsType(source, R.id.btn_duihuan, "field 'btnDuihuan'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.redLine = finder.findRequiredViewAsType(source, R.id.red_line, "field 'redLine'", ImageView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTou = null;
    target.back = null;
    target.tvPingtaibi = null;
    target.tvChongzhi = null;
    target.tvDuihuan = null;
    target.btnAll = null;
    target.btnChongzhi = null;
    target.btnDuihuan = null;
    target.radioGroup = null;
    target.redLine = null;
    target.viewpager = null;

    // Detaching each listener removes its captured reference to target before target itself is
    // dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvChongzhi.setOnClickListener(null);
    viewTvChongzhi = null;
    viewTvDuihuan.setOnClickListener(null);
    viewTvDuihuan = null;

    this.target = null;
  }
}

/*
 * Connects AboutUsActivity's annotated fields to its layout: the constructor finds each of the 19
 * views by id, casts it to the field's type and assigns it. For the seven clickable views it also
 * keeps the View and attaches a listener that forwards clicks to the activity's onClick. unbind
 * reverses this by clearing every field, detaching the listeners and dropping the target, and it
 * may run only once.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings as already cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener even after the
   * activity fields are nulled.
   */
  private View btnBackView;

  private View layoutKefuView;

  private View layoutQunView;

  private View layoutPhoneView;

  private View layoutHezuoView;

  private View layoutGuanwangView;

  private View layoutXieyiView;

  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description if the id is missing from
    // the layout, so a layout change cannot silently leave the field null.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks that the found view is an AutoRelativeLayout and names the field in the
    // error if it is not.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    btnBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap on a row runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.appIcon = finder.findRequiredViewAsType(source, R.id.app_icon, "field 'appIcon'", ImageView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvKefuqq = finder.findRequiredViewAsType(source, R.id.tv_kefuqq, "field 'tvKefuqq'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_kefu, "field 'layoutKefu' and method 'onClick'");
    target.layoutKefu = finder.castView(view, R.id.layout_kefu, "field 'layoutKefu'", AutoRelativeLayout.class);
    layoutKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQun = finder.findRequiredViewAsType(source, R.id.tv_qun, "field 'tvQun'", TextView.class);
    // Every annotated field is looked up here, including ones the activity code does not read.
    target.imgJiantou = finder.findRequiredViewAsType(source, R.id.img_jiantou, "field 'imgJiantou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_qun, "field 'layoutQun' and method 'onClick'");
    target.layoutQun = finder.castView(view, R.id.layout_qun, "field 'layoutQun'", AutoRelativeLayout.class);
    layoutQunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onClick'");
    target.layoutPhone = finder.castView(view, R.id.layout_phone, "field 'layoutPhone'", AutoRelativeLayout.class);
    layoutPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHezuo = finder.findRequiredViewAsType(source, R.id.tv_hezuo, "field 'tvHezuo'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_hezuo, "field 'layoutHezuo' and method 'onClick'");
    target.layoutHezuo = finder.castView(view, R.id.layout_hezuo, "field 'layoutHezuo'", AutoRelativeLayout.class);
    layoutHezuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWangzhi = finder.findRequiredViewAsType(source, R.id.tv_wangzhi, "field 'tvWangzhi'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_guanwang, "field 'layoutGuanwang' and method 'onClick'");
    target.layoutGuanwang = finder.castView(view, R.id.layout_guanwang, "field 'layoutGuanwang'", AutoRelativeLayout.class);
    layoutGuanwangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_xieyi, "field 'layoutXieyi' and method 'onClick'");
    target.layoutXieyi = finder.castView(view, R.id.layout_xieyi, "field 'layoutXieyi'", AutoRelativeLayout.class);
    layoutXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGongsi = finder.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.tvXiazi = finder.findRequiredViewAsType(source, R.id.tv_xiazi, "field 'tvXiazi'", TextView.class);
    target.appName = finder.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was dropped, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields stops it from holding views after the bindings are released.
    target.btnBack = null;
    target.titleName = null;
    target.appIcon = null;
    target.tvVersion = null;
    target.tvKefuqq = null;
    target.layoutKefu = null;
    target.tvQun = null;
    target.imgJiantou = null;
    target.layoutQun = null;
    target.tvPhone = null;
    target.layoutPhone = null;
    target.tvHezuo = null;
    target.layoutHezuo = null;
    target.tvWangzhi = null;
    target.layoutGuanwang = null;
    target.layoutXieyi = null;
    target.tvGongsi = null;
    target.tvXiazi = null;
    target.appName = null;

    // Listeners are removed before the stored views are dropped so the views no longer reference
    // the target's onClick.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    layoutKefuView.setOnClickListener(null);
    layoutKefuView = null;
    layoutQunView.setOnClickListener(null);
    layoutQunView = null;
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
    layoutHezuoView.setOnClickListener(null);
    layoutHezuoView = null;
    layoutGuanwangView.setOnClickListener(null);
    layoutGuanwangView = null;
    layoutXieyiView.setOnClickListener(null);
    layoutXieyiView = null;

    // Cleared last so a later unbind call hits the guard above.
    this.target = null;
  }
}

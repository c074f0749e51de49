/*
 * Binds the recharge screen: the constructor finds twenty views by id in source, stores each one
 * in the matching RechargeActivity field, and sends clicks on six of them to the activity's
 * onClick(View). Those six views are also kept here, so unbind() can detach their listeners after
 * the activity's fields are nulled. unbind() works only once, because the target field marks
 * whether the binding is live.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.RadioGroupd;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T may be RechargeActivity or a subclass; its fields are assigned directly from this package, so
 * they cannot be private.
 */
public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null last.
   */
  protected T target;

  private View btnBackView;

  private View btnShuomingView;

  private View btnPayView;

  private View payWxView;

  private View payZfbView;

  private View payWyView;

  /**
   * The finder throws when an id is missing or has another view type, naming the field in the
   * message, so a layout change surfaces at bind time rather than as a null field.
   */
  public RechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debounced listener drops a rapid second tap while the first is still pending, then
    // forwards the view to the activity's single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shuoming, "field 'btnShuoming' and method 'onClick'");
    target.btnShuoming = finder.castView(view, R.id.btn_shuoming, "field 'btnShuoming'", RelativeLayout.class);
    btnShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZhanghu = finder.findRequiredViewAsType(source, R.id.tv_zhanghu, "field 'tvZhanghu'", TextView.class);
    target.editJine = finder.findRequiredViewAsType(source, R.id.edit_jine, "field 'editJine'", EditText.class);
    // Radio buttons and checkboxes get no click listener here; the activity attaches its own
    // change listeners to them after binding.
    target.radio5000 = finder.findRequiredViewAsType(source, R.id.radio_5000, "field 'radio5000'", RadioButton.class);
    target.radio2000 = finder.findRequiredViewAsType(source, R.id.radio_2000, "field 'radio2000'", RadioButton.class);
    target.radio1000 = finder.findRequiredViewAsType(source, R.id.radio_1000, "field 'radio1000'", RadioButton.class);
    target.radio500 = finder.findRequiredViewAsType(source, R.id.radio_500, "field 'radio500'", RadioButton.class);
    target.radio100 = finder.findRequiredViewAsType(source, R.id.radio_100, "field 'radio100'", RadioButton.class);
    target.radio50 = finder.findRequiredViewAsType(source, R.id.radio_50, "field 'radio50'", RadioButton.class);
    target.radio10 = finder.findRequiredViewAsType(source, R.id.radio_10, "field 'radio10'", RadioButton.class);
    target.tvYingde = finder.findRequiredViewAsType(source, R.id.tv_yingde, "field 'tvYingde'", TextView.class);
    target.checkVx = finder.findRequiredViewAsType(source, R.id.check_vx, "field 'checkVx'", CheckBox.class);
    target.checkZfb = finder.findRequiredViewAsType(source, R.id.check_zfb, "field 'checkZfb'", CheckBox.class);
    target.checkWy = finder.findRequiredViewAsType(source, R.id.check_wy, "field 'checkWy'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to the app's RadioGroupd type; a layout using any other view class at this id fails the
    // cast.
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroupd.class);
    view = finder.findRequiredView(source, R.id.Pay_wx, "field 'PayWx' and method 'onClick'");
    target.PayWx = finder.castView(view, R.id.Pay_wx, "field 'PayWx'", AutoRelativeLayout.class);
    payWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Pay_zfb, "field 'PayZfb' and method 'onClick'");
    target.PayZfb = finder.castView(view, R.id.Pay_zfb, "field 'PayZfb'", AutoRelativeLayout.class);
    payZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Pay_wy, "field 'PayWy' and method 'onClick'");
    target.PayWy = finder.castView(view, R.id.Pay_wy, "field 'PayWy'", AutoRelativeLayout.class);
    payWyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws if this binding was already cleared, since the last step below nulls this.target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all twenty fields, so the activity no longer refers to its views.
    target.btnBack = null;
    target.btnShuoming = null;
    target.tvZhanghu = null;
    target.editJine = null;
    target.radio5000 = null;
    target.radio2000 = null;
    target.radio1000 = null;
    target.radio500 = null;
    target.radio100 = null;
    target.radio50 = null;
    target.radio10 = null;
    target.tvYingde = null;
    target.checkVx = null;
    target.checkZfb = null;
    target.checkWy = null;
    target.btnPay = null;
    target.radioGroup = null;
    target.PayWx = null;
    target.PayZfb = null;
    target.PayWy = null;

    // Listeners come off the saved views rather than the nulled fields, releasing the anonymous
    // listeners that capture target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShuomingView.setOnClickListener(null);
    btnShuomingView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    payWxView.setOnClickListener(null);
    payWxView = null;
    payZfbView.setOnClickListener(null);
    payZfbView = null;
    payWyView.setOnClickListener(null);
    payWyView = null;

    // Set last, so any later call hits the guard above.
    this.target = null;
  }
}

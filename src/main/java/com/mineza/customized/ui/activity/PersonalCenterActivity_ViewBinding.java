/*
 * Looks up the profile screen's views by id in source, stores each one in the matching field of
 * the target activity, and sends clicks on nine of them to the target's single onClick(View). The
 * constructor does all the binding, so every field is set once it returns. Each clickable view is
 * also kept in a private field here, so unbind() can detach its listener after the target's field
 * has been cleared. unbind() may run only once per binding, because the target reference doubles
 * as the flag that the bindings are still live.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Generic over T so a subclass of PersonalCenterActivity can use the same binding; the bound
 * fields are assigned directly from this package, so they cannot be private in the activity.
 */
public class PersonalCenterActivity_ViewBinding<T extends PersonalCenterActivity> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null as its last step.
   */
  protected T target;

  /**
   * Each *View field keeps the raw clicked view so unbind() can remove its listener; the nine
   * fields match the nine views given listeners in the constructor.
   */
  private View btnBackView;

  private View imgTouView;

  private View layoutXingbieView;

  private View layoutSuozaidiView;

  private View layoutShengriView;

  private View layoutHangyeView;

  private View tvPhoneView;

  private View tvRenzhengView;

  private View tvBaocunView;

  /**
   * Every lookup runs eagerly. findRequiredView and the cast helpers throw when an id is missing
   * from source or has another view type, and the quoted text names the field in the message. A
   * layout that drops any of these ids therefore fails here instead of leaving a null field.
   */
  public PersonalCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For clickable views the untyped result stays in view, so the same instance is cast into the
    // target field, saved for unbind(), and given the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still pending, so a double tap calls onClick once. All nine listeners call the same target
    // method, which must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines lookup and cast; they get no
    // listener and no saved reference.
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_tou, "field 'imgTou' and method 'onClick'");
    target.imgTou = finder.castView(view, R.id.img_tou, "field 'imgTou'", ImageView.class);
    imgTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editNicheng = finder.findRequiredViewAsType(source, R.id.edit_nicheng, "field 'editNicheng'", EditText.class);
    target.tvXingbie = finder.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_xingbie, "field 'layoutXingbie' and method 'onClick'");
    target.layoutXingbie = finder.castView(view, R.id.layout_xingbie, "field 'layoutXingbie'", AutoRelativeLayout.class);
    layoutXingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editQq = finder.findRequiredViewAsType(source, R.id.edit_qq, "field 'editQq'", EditText.class);
    target.editWx = finder.findRequiredViewAsType(source, R.id.edit_wx, "field 'editWx'", EditText.class);
    target.tvSuozaidi = finder.findRequiredViewAsType(source, R.id.tv_suozaidi, "field 'tvSuozaidi'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_suozaidi, "field 'layoutSuozaidi' and method 'onClick'");
    target.layoutSuozaidi = finder.castView(view, R.id.layout_suozaidi, "field 'layoutSuozaidi'", AutoRelativeLayout.class);
    layoutSuozaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShengri = finder.findRequiredViewAsType(source, R.id.tv_shengri, "field 'tvShengri'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_shengri, "field 'layoutShengri' and method 'onClick'");
    target.layoutShengri = finder.castView(view, R.id.layout_shengri, "field 'layoutShengri'", AutoRelativeLayout.class);
    layoutShengriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHangye = finder.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_hangye, "field 'layoutHangye' and method 'onClick'");
    target.layoutHangye = finder.castView(view, R.id.layout_hangye, "field 'layoutHangye'", AutoRelativeLayout.class);
    layoutHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_renzheng, "field 'tvRenzheng' and method 'onClick'");
    target.tvRenzheng = finder.castView(view, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    tvRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onClick'");
    target.tvBaocun = finder.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
    tvBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local once, so the guard and the clearing below work on the same
    // value.
    T target = this.target;
    // A second call ends here, because the last line of this method nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from holding its views after unbind; code
    // that reads these fields afterwards gets null.
    target.btnBack = null;
    target.titleName = null;
    target.imgTou = null;
    target.editNicheng = null;
    target.tvXingbie = null;
    target.layoutXingbie = null;
    target.editQq = null;
    target.editWx = null;
    target.tvSuozaidi = null;
    target.layoutSuozaidi = null;
    target.tvShengri = null;
    target.layoutShengri = null;
    target.tvHangye = null;
    target.layoutHangye = null;
    target.tvPhone = null;
    target.tvRenzheng = null;
    target.tvBaocun = null;

    // Listeners come off the saved views rather than the target fields, which were just nulled;
    // this drops each anonymous listener along with its captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imgTouView.setOnClickListener(null);
    imgTouView = null;
    layoutXingbieView.setOnClickListener(null);
    layoutXingbieView = null;
    layoutSuozaidiView.setOnClickListener(null);
    layoutSuozaidiView = null;
    layoutShengriView.setOnClickListener(null);
    layoutShengriView = null;
    layoutHangyeView.setOnClickListener(null);
    layoutHangyeView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvRenzhengView.setOnClickListener(null);
    tvRenzhengView = null;
    tvBaocunView.setOnClickListener(null);
    tvBaocunView = null;

    // Set last, so any later call trips the guard above.
    this.target = null;
  }
}

/*
 * Binds ten LoginPhoneFragment fields from source. The two EditText inputs, editPhone and
 * editYangzhengma, are only stored. The eight other views each get a debounced listener that
 * forwards the clicked view to target.onClick, so onClick must tell them apart by the view it
 * receives. The clickable views are also held in private fields so that unbind can detach them.
 * All lookups are required and run in the order listed, so a missing id or wrong type throws
 * before the remaining fields are set.
 */
package com.mineza.customized.ui.fragment;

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
 * Binds the views of LoginPhoneFragment to its fields and wires their clicks to onClick.
 */
public class LoginPhoneFragment_ViewBinding<T extends LoginPhoneFragment> implements Unbinder {
  protected T target;

  private View viewLayoutDeletephone;

  private View viewBtnYanzhengma;

  private View viewLayoutDeletyzm;

  private View viewTvLogin;

  private View viewTvForgetpass;

  private View viewTvZhuce;

  private View viewBtnWx;

  private View viewBtnQq;

  public LoginPhoneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The first lookup uses the pattern every clickable view here follows: find the view by id,
    // cast it to the field's declared type, keep the view, then attach its listener.
    view = finder.findRequiredView(source, R.id.layout_deletephone, "field 'layoutDeletephone' and method 'onClick'");
    target.layoutDeletephone = finder.castView(view, R.id.layout_deletephone, "field 'layoutDeletephone'", AutoRelativeLayout.class);
    viewLayoutDeletephone = view;
    // Each listener is a separate instance; the debouncing ignores a click that comes before
    // clicks are re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two inputs come from findRequiredViewAsType, which does the lookup and the cast in one
    // call; no view is kept for unbind because they have no listener.
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editYangzhengma = finder.findRequiredViewAsType(source, R.id.edit_yangzhengma, "field 'editYangzhengma'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
    target.btnYanzhengma = finder.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'", TextView.class);
    viewBtnYanzhengma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_deletyzm, "field 'layoutDeletyzm' and method 'onClick'");
    target.layoutDeletyzm = finder.castView(view, R.id.layout_deletyzm, "field 'layoutDeletyzm'", AutoRelativeLayout.class);
    viewLayoutDeletyzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgetpass, "field 'tvForgetpass' and method 'onClick'");
    target.tvForgetpass = finder.castView(view, R.id.tv_forgetpass, "field 'tvForgetpass'", TextView.class);
    viewTvForgetpass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onClick'");
    target.tvZhuce = finder.castView(view, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    viewTvZhuce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onClick'");
    // btnWx and btnQq are cast to ImageView, while the other clickable views are TextView or
    // AutoRelativeLayout.
    target.btnWx = finder.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    viewBtnWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onClick'");
    target.btnQq = finder.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    viewBtnQq = view;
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
    // Throws on a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All ten fields are nulled, including the two inputs that have no listener, so the fragment
    // holds no view references after unbind.
    target.layoutDeletephone = null;
    target.editPhone = null;
    target.editYangzhengma = null;
    target.btnYanzhengma = null;
    target.layoutDeletyzm = null;
    target.tvLogin = null;
    target.tvForgetpass = null;
    target.tvZhuce = null;
    target.btnWx = null;
    target.btnQq = null;

    // Eight listeners are removed, one per kept view, each before its reference is dropped so that
    // the call still has a view to act on.
    viewLayoutDeletephone.setOnClickListener(null);
    viewLayoutDeletephone = null;
    viewBtnYanzhengma.setOnClickListener(null);
    viewBtnYanzhengma = null;
    viewLayoutDeletyzm.setOnClickListener(null);
    viewLayoutDeletyzm = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvForgetpass.setOnClickListener(null);
    viewTvForgetpass = null;
    viewTvZhuce.setOnClickListener(null);
    viewTvZhuce = null;
    viewBtnWx.setOnClickListener(null);
    viewBtnWx = null;
    viewBtnQq.setOnClickListener(null);
    viewBtnQq = null;

    this.target = null;
  }
}

/*
 * Looks up sixteen views in source by resource ID, stores each one in the matching field of
 * target, and gives nine of them debounced click listeners. Every listener forwards to
 * target.onClick, so the fragment tells the clicks apart by the view it receives. The nine
 * clickable views are also kept in private fields, because unbind must still reach them to detach
 * their listeners after it has cleared target's fields. The constructor runs once per bound
 * layout, before the fragment reads any field; unbind reverses it and may be called only once.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RegisterPhoneFragment_ViewBinding<T extends RegisterPhoneFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here rather than read back from target, because unbind nulls target's
   * fields before it removes the listeners.
   */
  private View btnYanzhengmaView;

  private View tvNextView;

  private View tvXieyiView;

  private View tvDengluView;

  private View tvOkView;

  private View layoutDeletephoneView;

  private View layoutDeletyzmView;

  private View layoutDeletnewpasView;

  private View layoutDeletoldpasView;

  public RegisterPhoneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The Required lookups fail with the quoted description when the ID is absent from source, so
    // a layout missing any of these sixteen IDs is never left partly bound.
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // Clickable views are fetched untyped first and then cast for the field. The same view object
    // is then kept and used as the listener host, so one lookup serves both the field and the
    // click wiring.
    view = finder.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
    target.btnYanzhengma = finder.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'", TextView.class);
    btnYanzhengmaView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click. p0 is the clicked view, which target.onClick switches on by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields such as this EditText are looked up and cast in one call because they need no
    // listener.
    target.editYangzhengma = finder.findRequiredViewAsType(source, R.id.edit_yangzhengma, "field 'editYangzhengma'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onClick'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_denglu, "field 'tvDenglu' and method 'onClick'");
    target.tvDenglu = finder.castView(view, R.id.tv_denglu, "field 'tvDenglu'", TextView.class);
    tvDengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutOne and layoutTwe are bound for the fragment's own use and get no listener.
    target.layoutOne = finder.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", AutoLinearLayout.class);
    target.editNewPass = finder.findRequiredViewAsType(source, R.id.edit_newPass, "field 'editNewPass'", EditText.class);
    target.editQueren = finder.findRequiredViewAsType(source, R.id.edit_queren, "field 'editQueren'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutTwe = finder.findRequiredViewAsType(source, R.id.layout_twe, "field 'layoutTwe'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.layout_deletephone, "field 'layoutDeletephone' and method 'onClick'");
    target.layoutDeletephone = finder.castView(view, R.id.layout_deletephone, "field 'layoutDeletephone'", AutoRelativeLayout.class);
    layoutDeletephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_deletyzm, "field 'layoutDeletyzm' and method 'onClick'");
    target.layoutDeletyzm = finder.castView(view, R.id.layout_deletyzm, "field 'layoutDeletyzm'", AutoRelativeLayout.class);
    layoutDeletyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_deletnewpas, "field 'layoutDeletnewpas' and method 'onClick'");
    target.layoutDeletnewpas = finder.castView(view, R.id.layout_deletnewpas, "field 'layoutDeletnewpas'", AutoRelativeLayout.class);
    layoutDeletnewpasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_deletoldpas, "field 'layoutDeletoldpas' and method 'onClick'");
    target.layoutDeletoldpas = finder.castView(view, R.id.layout_deletoldpas, "field 'layoutDeletoldpas'", AutoRelativeLayout.class);
    layoutDeletoldpasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set by the constructor and detaches all nine listeners, releasing the views
   * and the fragment from each other.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to the
    // old views.
    target.editPhone = null;
    target.btnYanzhengma = null;
    target.editYangzhengma = null;
    target.tvNext = null;
    target.checkbox = null;
    target.tvXieyi = null;
    target.tvDenglu = null;
    target.layoutOne = null;
    target.editNewPass = null;
    target.editQueren = null;
    target.tvOk = null;
    target.layoutTwe = null;
    target.layoutDeletephone = null;
    target.layoutDeletyzm = null;
    target.layoutDeletnewpas = null;
    target.layoutDeletoldpas = null;

    // Removing each listener drops the reference to target that the anonymous listener keeps
    // inside the view.
    btnYanzhengmaView.setOnClickListener(null);
    btnYanzhengmaView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvDengluView.setOnClickListener(null);
    tvDengluView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    layoutDeletephoneView.setOnClickListener(null);
    layoutDeletephoneView = null;
    layoutDeletyzmView.setOnClickListener(null);
    layoutDeletyzmView = null;
    layoutDeletnewpasView.setOnClickListener(null);
    layoutDeletnewpasView = null;
    layoutDeletoldpasView.setOnClickListener(null);
    layoutDeletoldpasView = null;

    // Marks the binding as cleared for the check at the top.
    this.target = null;
  }
}

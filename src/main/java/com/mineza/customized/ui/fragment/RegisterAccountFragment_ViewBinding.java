/*
 * Binds the views of a RegisterAccountFragment layout into fields of the given target, routes
 * clicks on nine of them to target.onClick, and undoes both in unbind. The constructor looks up
 * each id through finder in source, casts it to the declared widget type and assigns it to the
 * target. Views that also get a click handler are kept in this object's own fields as well. unbind
 * must come after construction and only once: it nulls every target field it set, removes the
 * listeners from the kept views, and clears target so that a second call throws.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by RegisterAccountFragment so that the field writes and onClick calls below compile
 * against it, and subclasses of that fragment can be bound with the same code.
 */
public class RegisterAccountFragment_ViewBinding<T extends RegisterAccountFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Each ...View field holds the same view as the matching target field, kept separately so unbind
   * can still remove its click listener after the target's fields are nulled.
   */
  private View yangzhengmaView;

  private View tvNextView;

  private View tvXieyiView;

  private View tvDengluView;

  private View layoutDeletenameView;

  private View layoutDeletezymView;

  private View layoutDeletnewpasView;

  private View layoutDeletoldpasView;

  private View tvOkView;

  public RegisterAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time when the id is absent from source, so every id
    // bound here must exist in the inflated layout.
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // Views that take a click handler are first found as a plain View and then cast, so one lookup
    // serves both the typed field and the listener.
    view = finder.findRequiredView(source, R.id.yangzhengma, "field 'yangzhengma' and method 'onClick'");
    target.yangzhengma = finder.castView(view, R.id.yangzhengma, "field 'yangzhengma'", ImageView.class);
    yangzhengmaView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. All nine
    // handlers forward to the same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutYanzheng = finder.findRequiredViewAsType(source, R.id.layout_yanzheng, "field 'layoutYanzheng'", AutoRelativeLayout.class);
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
    view = finder.findRequiredView(source, R.id.layout_deletename, "field 'layoutDeletename' and method 'onClick'");
    target.layoutDeletename = finder.castView(view, R.id.layout_deletename, "field 'layoutDeletename'", AutoRelativeLayout.class);
    layoutDeletenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_deletezym, "field 'layoutDeletezym' and method 'onClick'");
    target.layoutDeletezym = finder.castView(view, R.id.layout_deletezym, "field 'layoutDeletezym'", AutoRelativeLayout.class);
    layoutDeletezymView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layouts and edit fields without click handling are only assigned and are not kept here, so
    // unbind just nulls them on the target.
    target.layoutOne = finder.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.layout_deletnewpas, "field 'layoutDeletnewpas' and method 'onClick'");
    target.layoutDeletnewpas = finder.castView(view, R.id.layout_deletnewpas, "field 'layoutDeletnewpas'", AutoRelativeLayout.class);
    layoutDeletnewpasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editNewPass = finder.findRequiredViewAsType(source, R.id.edit_newPass, "field 'editNewPass'", EditText.class);
    view = finder.findRequiredView(source, R.id.layout_deletoldpas, "field 'layoutDeletoldpas' and method 'onClick'");
    target.layoutDeletoldpas = finder.castView(view, R.id.layout_deletoldpas, "field 'layoutDeletoldpas'", AutoRelativeLayout.class);
    layoutDeletoldpasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPhone = null;
    target.yangzhengma = null;
    target.layoutYanzheng = null;
    target.editYangzhengma = null;
    target.tvNext = null;
    target.checkbox = null;
    target.tvXieyi = null;
    target.tvDenglu = null;
    target.layoutDeletename = null;
    target.layoutDeletezym = null;
    target.layoutOne = null;
    target.layoutDeletnewpas = null;
    target.editNewPass = null;
    target.layoutDeletoldpas = null;
    target.editQueren = null;
    target.tvOk = null;
    target.layoutTwe = null;

    // Listeners are removed through the kept View references rather than the target's fields,
    // which are already null at this point. This drops the anonymous listeners that capture
    // target.
    yangzhengmaView.setOnClickListener(null);
    yangzhengmaView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvDengluView.setOnClickListener(null);
    tvDengluView = null;
    layoutDeletenameView.setOnClickListener(null);
    layoutDeletenameView = null;
    layoutDeletezymView.setOnClickListener(null);
    layoutDeletezymView = null;
    layoutDeletnewpasView.setOnClickListener(null);
    layoutDeletnewpasView = null;
    layoutDeletoldpasView.setOnClickListener(null);
    layoutDeletoldpasView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    // Clearing target last makes the binding unusable and arms the check at the top of unbind.
    this.target = null;
  }
}

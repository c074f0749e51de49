/*
 * Connects BackPassWordActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * activity. For the eight ids in the activity's @OnClick, it also keeps the view in a private
 * field and attaches a debouncing listener that forwards to onClick. unbind reverses this by
 * nulling every activity field and removing those listeners, and it may run only once per
 * instance.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sflin.csstextview.CSSTextView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class BackPassWordActivity_ViewBinding<T extends BackPassWordActivity> implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each of these eight fields holds one clickable view, so unbind can remove its listener after
   * the activity's field has been nulled; they follow the constructor's order, starting with the
   * btn_back view.
   */
  private View view2131755205;

  private View view2131755232;

  private View view2131755234;

  private View view2131755235;

  private View view2131755237;

  private View view2131755239;

  private View view2131755241;

  private View view2131755243;

  /**
   * The lookup calls throw if a view is missing or has the wrong class; the description strings
   * name the field and method, so the error shows which binding failed.
   */
  public BackPassWordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView because the untyped view is kept for its listener;
    // castView then checks the type for the activity field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    view2131755205 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, which
    // passes the view to onClick so it can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding need only the typed lookup.
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_deletephone, "field 'layoutDeletephone' and method 'onClick'");
    target.layoutDeletephone = finder.castView(view, R.id.layout_deletephone, "field 'layoutDeletephone'", AutoRelativeLayout.class);
    view2131755232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
    target.btnYanzhengma = finder.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'", TextView.class);
    view2131755234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_deletyzm, "field 'layoutDeletyzm' and method 'onClick'");
    target.layoutDeletyzm = finder.castView(view, R.id.layout_deletyzm, "field 'layoutDeletyzm'", AutoRelativeLayout.class);
    view2131755235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editYangzhengma = finder.findRequiredViewAsType(source, R.id.edit_yangzhengma, "field 'editYangzhengma'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131755237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cssTextView = finder.findRequiredViewAsType(source, R.id.css_text_view, "field 'cssTextView'", CSSTextView.class);
    target.layoutOne = finder.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.layout_deletnewpas, "field 'layoutDeletnewpas' and method 'onClick'");
    target.layoutDeletnewpas = finder.castView(view, R.id.layout_deletnewpas, "field 'layoutDeletnewpas'", AutoRelativeLayout.class);
    view2131755239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editNewPass = finder.findRequiredViewAsType(source, R.id.edit_newPass, "field 'editNewPass'", EditText.class);
    view = finder.findRequiredView(source, R.id.layout_deletoldpas, "field 'layoutDeletoldpas' and method 'onClick'");
    target.layoutDeletoldpas = finder.castView(view, R.id.layout_deletoldpas, "field 'layoutDeletoldpas'", AutoRelativeLayout.class);
    view2131755241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editQueren = finder.findRequiredViewAsType(source, R.id.edit_queren, "field 'editQueren'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClick'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    view2131755243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutTwe is bound next to layoutOne, so both panels exist from the start and the activity
    // switches between them only by visibility.
    target.layoutTwe = finder.findRequiredViewAsType(source, R.id.layout_twe, "field 'layoutTwe'", AutoLinearLayout.class);
  }

  /**
   * Call this at most once: the first call clears all bindings and the second throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the view tree.
    target.btnBack = null;
    target.titleName = null;
    target.layoutDeletephone = null;
    target.editPhone = null;
    target.btnYanzhengma = null;
    target.layoutDeletyzm = null;
    target.editYangzhengma = null;
    target.tvNext = null;
    target.cssTextView = null;
    target.layoutOne = null;
    target.layoutDeletnewpas = null;
    target.editNewPass = null;
    target.layoutDeletoldpas = null;
    target.editQueren = null;
    target.tvTijiao = null;
    target.layoutTwe = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // refers to the activity through target.
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755232.setOnClickListener(null);
    view2131755232 = null;
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131755235.setOnClickListener(null);
    view2131755235 = null;
    view2131755237.setOnClickListener(null);
    view2131755237 = null;
    view2131755239.setOnClickListener(null);
    view2131755239 = null;
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755243.setOnClickListener(null);
    view2131755243 = null;

    // target is cleared last to mark this binding as used, which the null check at the start of
    // unbind relies on.
    this.target = null;
  }
}

/*
 * Binds LoginAccountFragment's view fields and click handling, and later undoes that binding. The
 * constructor finds each view by id in the source, casts it to the field's type and assigns it to
 * the target. For the eight clickable views it also keeps the view in its own field and installs a
 * debouncing listener that forwards to target.onClick. unbind nulls the target's fields, detaches
 * those listeners and clears target, so calling unbind a second time throws.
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

public class LoginAccountFragment_ViewBinding<T extends LoginAccountFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one of the clickable views, so unbind can remove its listener;
   * views without a click handler need no such reference.
   */
  private View layoutDeletnewpasView;

  private View tvLoginView;

  private View layoutDeletoldpasView;

  private View tvForgetpassView;

  private View tvZhuceView;

  private View btnWxView;

  private View btnQqView;

  private View looklayoutView;

  public LoginAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source, and the description text goes
    // into that error.
    view = finder.findRequiredView(source, R.id.layout_deletnewpas, "field 'layoutDeletnewpas' and method 'onClick'");
    // castView checks that the found view is an AutoRelativeLayout before it is assigned.
    target.layoutDeletnewpas = finder.castView(view, R.id.layout_deletnewpas, "field 'layoutDeletnewpas'", AutoRelativeLayout.class);
    layoutDeletnewpasView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables on the next main-thread
    // post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. No listener is set, because
    // edit_account is not among the @OnClick ids.
    target.editAccount = finder.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    view = finder.findRequiredView(source, R.id.layout_deletoldpas, "field 'layoutDeletoldpas' and method 'onClick'");
    target.layoutDeletoldpas = finder.castView(view, R.id.layout_deletoldpas, "field 'layoutDeletoldpas'", AutoRelativeLayout.class);
    layoutDeletoldpasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutTwe is bound as a field only and gets no click listener.
    target.layoutTwe = finder.findRequiredViewAsType(source, R.id.layout_twe, "field 'layoutTwe'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_forgetpass, "field 'tvForgetpass' and method 'onClick'");
    target.tvForgetpass = finder.castView(view, R.id.tv_forgetpass, "field 'tvForgetpass'", TextView.class);
    tvForgetpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onClick'");
    target.tvZhuce = finder.castView(view, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    tvZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onClick'");
    target.btnWx = finder.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    btnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onClick'");
    target.btnQq = finder.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its checked state only; its clicks are not routed to onClick.
    target.lookCheckbox = finder.findRequiredViewAsType(source, R.id.look_checkbox, "field 'lookCheckbox'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.looklayout, "field 'looklayout' and method 'onClick'");
    target.looklayout = finder.castView(view, R.id.looklayout, "field 'looklayout'", AutoRelativeLayout.class);
    looklayoutView = view;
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
    // A second unbind fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views held by the fragment.
    target.layoutDeletnewpas = null;
    target.editAccount = null;
    target.layoutDeletoldpas = null;
    target.editPass = null;
    target.tvLogin = null;
    target.layoutTwe = null;
    target.tvForgetpass = null;
    target.tvZhuce = null;
    target.btnWx = null;
    target.btnQq = null;
    target.lookCheckbox = null;
    target.looklayout = null;

    // Removing each listener drops the view's reference to the forwarding listener and, through
    // it, to target.
    layoutDeletnewpasView.setOnClickListener(null);
    layoutDeletnewpasView = null;
    layoutDeletoldpasView.setOnClickListener(null);
    layoutDeletoldpasView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetpassView.setOnClickListener(null);
    tvForgetpassView = null;
    tvZhuceView.setOnClickListener(null);
    tvZhuceView = null;
    btnWxView.setOnClickListener(null);
    btnWxView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
    looklayoutView.setOnClickListener(null);
    looklayoutView = null;

    this.target = null;
  }
}

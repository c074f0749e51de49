/*
 * Looks up three required views in source (a BottomTabView, a NonSlipViewPager and a plain View)
 * and stores them in MainActivity's fields. No click listeners are attached, so unbind only has to
 * null those references. A missing id or a view of the wrong type makes the finder throw while the
 * binding is being built.
 */
package com.mineza.customized.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.BottomTabView;
import com.mineza.customized.view.NonSlipViewPager;

/**
 * Binds the views of MainActivity to its fields.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewBottomTabView = finder.findRequiredViewAsType(source, R.id.view_BottomTabView, "field 'viewBottomTabView'", BottomTabView.class);
    target.viewNonSlipViewPager = finder.findRequiredViewAsType(source, R.id.view_NonSlipViewPager, "field 'viewNonSlipViewPager'", NonSlipViewPager.class);
    target.viewXian = finder.findRequiredViewAsType(source, R.id.view_xian, "field 'viewXian'", View.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottomTabView = null;
    target.viewNonSlipViewPager = null;
    target.viewXian = null;

    this.target = null;
  }
}

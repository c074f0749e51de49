/*
 * Assigns ShopZhutiFragment's SpringView, GridView and error view from source by resource id, and
 * fails through Finder if any is missing or of another type. unbind nulls those three fields and
 * then target, so a second unbind throws.
 */
package com.mineza.customized.ui.fragment;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopZhutiFragment_ViewBinding<T extends ShopZhutiFragment> implements Unbinder {
  protected T target;

  public ShopZhutiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only fields are cleared here; this binding attached no listeners, so none need removing.
    target.springview = null;
    target.gridview = null;
    target.errorView = null;

    this.target = null;
  }
}

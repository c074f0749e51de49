/*
 * Assigns ShopShopFragment's grid and error view from source by resource id, and fails if either
 * is missing or of the wrong type. unbind nulls both fields and then target, so it can run only
 * once.
 */
package com.mineza.customized.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopShopFragment_ViewBinding<T extends ShopShopFragment> implements Unbinder {
  protected T target;

  public ShopShopFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gridRecycler = finder.findRequiredViewAsType(source, R.id.grid_recycler, "field 'gridRecycler'", RecyclerView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridRecycler = null;
    target.errorView = null;

    this.target = null;
  }
}

/*
 * Looks up the list, spring view and error view of a GiftCoreZhuanPanFragment when constructed,
 * and releases them on unbind.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GiftCoreZhuanPanFragment_ViewBinding<T extends GiftCoreZhuanPanFragment> implements Unbinder {
  protected T target;

  public GiftCoreZhuanPanFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required, type-checked lookups, so a missing id or a wrong view class fails at bind time
    // instead of at first use.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springView = null;
    target.errorView = null;

    this.target = null;
  }
}

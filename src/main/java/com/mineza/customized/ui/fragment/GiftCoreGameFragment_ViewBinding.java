/*
 * Looks up the three bound views of a GiftCoreGameFragment in the layout when constructed, and
 * clears them again on unbind.
 */
package com.mineza.customized.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.view.CustomSwipeListView;
import com.zhy.autolayout.AutoLinearLayout;

public class GiftCoreGameFragment_ViewBinding<T extends GiftCoreGameFragment> implements Unbinder {
  protected T target;

  public GiftCoreGameFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of another class fails
    // here rather than at a later use.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CustomSwipeListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springView = null;
    target.errorView = null;

    this.target = null;
  }
}

/*
 * Fills the list, layoutYou and layoutWu fields of a DownBookFragment from a source, and nulls
 * them in unbind so the fragment drops its views.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class DownBookFragment_ViewBinding<T extends DownBookFragment> implements Unbinder {
  protected T target;

  public DownBookFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source or the view has another type, so the
    // layout must hold all three.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.layoutYou = finder.findRequiredViewAsType(source, R.id.layout_you, "field 'layoutYou'", AutoLinearLayout.class);
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.layoutYou = null;
    target.layoutWu = null;

    this.target = null;
  }
}

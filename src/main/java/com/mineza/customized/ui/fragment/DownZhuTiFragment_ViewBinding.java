/*
 * Fills view, list, layoutYou and layoutWu of a DownZhuTiFragment from a source, and nulls all
 * four in unbind.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class DownZhuTiFragment_ViewBinding<T extends DownZhuTiFragment> implements Unbinder {
  protected T target;

  public DownZhuTiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // view only has to exist, so it is taken as a plain View. The other three lookups also check
    // the type and fail on a mismatch or a missing id.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.layoutYou = finder.findRequiredViewAsType(source, R.id.layout_you, "field 'layoutYou'", AutoLinearLayout.class);
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.list = null;
    target.layoutYou = null;
    target.layoutWu = null;

    this.target = null;
  }
}

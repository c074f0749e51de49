/*
 * Looks up the fragment's three views by id when constructed, and sets those fields back to null
 * on unbind.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FootPhoneGameFragment_ViewBinding<T extends FootPhoneGameFragment> implements Unbinder {
  protected T target;

  public FootPhoneGameFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view is of a different type.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.springview = null;
    target.layoutWu = null;

    this.target = null;
  }
}

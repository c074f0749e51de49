/*
 * Assigns MsgYuYueFragment's four view fields from the source on construction and nulls them on
 * unbind. It holds the target in between.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MsgYuYueFragment_ViewBinding<T extends com.mineza.customized.ui.fragment.MsgYuYueFragment> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if its id is absent from the source or the view has
   * another type. The layout must therefore contain all four views.
   */
  public MsgYuYueFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.springView = null;
    target.layoutWu = null;
    target.errorView = null;

    this.target = null;
  }
}

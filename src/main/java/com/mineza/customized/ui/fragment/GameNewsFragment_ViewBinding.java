/*
 * Fills GameNewsFragment's listView, springView and errorView from the source by id and type, and
 * unbind nulls them again, throwing if it is called a second time.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GameNewsFragment_ViewBinding<T extends GameNewsFragment> implements Unbinder {
  protected T target;

  public GameNewsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so the layout must contain all three ids with matching view types
    // or binding throws.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.springView = null;
    target.errorView = null;

    this.target = null;
  }
}

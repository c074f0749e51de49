/*
 * Fills the fragment's listview, newsSpringView and errorView fields from the given source and
 * nulls them on unbind. A second unbind throws because target is cleared after the first.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class IpNewsFragment_ViewBinding<T extends IpNewsFragment> implements Unbinder {
  protected T target;

  public IpNewsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so binding fails
    // unless the layout holds all three views.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.newsSpringView = finder.findRequiredViewAsType(source, R.id.news_springView, "field 'newsSpringView'", SpringView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.newsSpringView = null;
    target.errorView = null;

    this.target = null;
  }
}

/*
 * Looks up the four views of GiftsActivityFragment by id and assigns them to its fields; each
 * lookup is required and checked against its type. unbind clears those fields and the held target.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public class GiftsActivityFragment_ViewBinding<T extends GiftsActivityFragment> implements Unbinder {
  protected T target;

  public GiftsActivityFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list1, "field 'list'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.list = null;
    target.springView = null;
    target.errorView = null;

    this.target = null;
  }
}

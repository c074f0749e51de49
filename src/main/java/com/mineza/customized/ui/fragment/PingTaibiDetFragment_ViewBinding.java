/*
 * Assigns the fragment's ListView and SpringView from the given view source, and nulls both fields
 * again on unbind. A binding can be unbound only once.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;

/**
 * 平台币
 */

public class PingTaibiDetFragment_ViewBinding<T extends PingTaibiDetFragment> implements Unbinder {
  protected T target;

  public PingTaibiDetFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails if the id is absent or the view has another type,
    // and names the field in the message.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springview = null;

    this.target = null;
  }
}

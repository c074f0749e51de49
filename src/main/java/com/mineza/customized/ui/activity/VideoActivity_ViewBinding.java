/*
 * The constructor requires a ListView with id listview in source and stores it on target.listview,
 * throwing if the view is absent or of another type. unbind clears that field and throws if it is
 * called again.
 */
package com.mineza.customized.ui.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of VideoActivity to its fields.
 */
public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  public VideoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}

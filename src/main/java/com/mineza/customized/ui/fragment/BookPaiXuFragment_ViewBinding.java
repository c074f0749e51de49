/*
 * Fills BookPaiXuFragment's listview and springView fields from the source, failing if either id
 * is missing or has the wrong type; unbind nulls them again.
 */
package com.mineza.customized.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;

public class BookPaiXuFragment_ViewBinding<T extends BookPaiXuFragment> implements Unbinder {
  protected T target;

  public BookPaiXuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springView = null;

    this.target = null;
  }
}

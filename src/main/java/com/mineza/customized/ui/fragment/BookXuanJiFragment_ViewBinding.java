/*
 * Fills the gridview and springView fields of a BookXuanJiFragment from a source when constructed,
 * and nulls them again in unbind.
 */
package com.mineza.customized.ui.fragment;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;

public class BookXuanJiFragment_ViewBinding<T extends BookXuanJiFragment> implements Unbinder {
  protected T target;

  public BookXuanJiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the id is missing from the source or the view is not of the given type; the quoted
    // text names the field in that error.
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;
    target.springView = null;

    this.target = null;
  }
}

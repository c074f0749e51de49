/*
 * Looks up the gridview of a PopupWindowXuanJi through the Finder and stores it in its field;
 * unbind nulls the field and clears target, so it can run only once.
 */
package com.mineza.customized.view;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of PopupWindowXuanJi to its fields.
 */
public class PopupWindowXuanJi_ViewBinding<T extends PopupWindowXuanJi> implements Unbinder {
  /**
   * Null after unbind, which checks it to refuse a second call.
   */
  protected T target;

  public PopupWindowXuanJi_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the gridview id is missing or the view there is not a GridView.
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;

    this.target = null;
  }
}

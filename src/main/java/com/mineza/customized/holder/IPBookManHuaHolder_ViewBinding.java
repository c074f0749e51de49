/*
 * Fills an IPBookManHuaHolder's image, name and price fields from source and clears them again in
 * unbind. Each lookup is required, so a layout missing any of these ids fails during construction.
 * unbind works once; after that target is null and further calls throw.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class IPBookManHuaHolder_ViewBinding<T extends IPBookManHuaHolder> implements Unbinder {
  protected T target;

  public IPBookManHuaHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgPage = finder.findRequiredViewAsType(source, R.id.imgPage, "field 'imgPage'", ImageView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    // The nulled target marks the binding as spent, so a repeated unbind is reported instead of
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPage = null;
    target.tvBookName = null;
    target.number = null;

    this.target = null;
  }
}

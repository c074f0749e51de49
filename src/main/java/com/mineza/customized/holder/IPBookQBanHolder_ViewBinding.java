/*
 * Connects IPBookQBanHolder to its layout, with the same icon, name and number views as the scene
 * holder: the constructor assigns them from the source by id, and unbind nulls them and forgets
 * the holder. Only one unbind is allowed per binding.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of IPBookQBanHolder to its fields.
 */
public class IPBookQBanHolder_ViewBinding<T extends IPBookQBanHolder> implements Unbinder {
  protected T target;

  public IPBookQBanHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is not found in the source or the view is not the
    // requested class.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvName = null;
    target.number = null;

    // Dropping the reference means this binding no longer keeps the holder reachable, and a later
    // unbind fails at the check above.
    this.target = null;
  }
}

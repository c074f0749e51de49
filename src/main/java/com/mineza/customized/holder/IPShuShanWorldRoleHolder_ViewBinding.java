/*
 * Binds the five views of an IPShuShanWorldRoleHolder, namely the icon, the name, hintShi, the
 * role and the summary, from source into the holder's fields, and clears all five in unbind. Every
 * lookup is required, so a layout lacking any of these ids fails while the binding is built. After
 * one unbind, target is null and any further call throws.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class IPShuShanWorldRoleHolder_ViewBinding<T extends IPShuShanWorldRoleHolder> implements Unbinder {
  protected T target;

  public IPShuShanWorldRoleHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.hintShi = finder.findRequiredViewAsType(source, R.id.hint_shi, "field 'hintShi'", TextView.class);
    target.tvRole = finder.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvSummary = finder.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    // Reports a repeated unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvName = null;
    target.hintShi = null;
    target.tvRole = null;
    target.tvSummary = null;

    this.target = null;
  }
}

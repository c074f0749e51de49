/*
 * Looks up an InformationHolder's cover, title, time and description views in source and stores
 * them in its fields; unbind nulls the same four. All lookups are required, so each id must exist
 * in the inflated layout or construction fails. Once unbind has run, target is null and calling it
 * again throws.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class InformationHolder_ViewBinding<T extends InformationHolder> implements Unbinder {
  protected T target;

  public InformationHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.informationIcon = finder.findRequiredViewAsType(source, R.id.information_icon, "field 'informationIcon'", ImageView.class);
    target.informationTitle = finder.findRequiredViewAsType(source, R.id.information_title, "field 'informationTitle'", TextView.class);
    target.infoTime = finder.findRequiredViewAsType(source, R.id.info_time, "field 'infoTime'", TextView.class);
    target.textView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, so a second unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.informationIcon = null;
    target.informationTitle = null;
    target.infoTime = null;
    target.textView2 = null;

    this.target = null;
  }
}

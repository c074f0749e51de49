/*
 * Butterknife binding for GameNewsHolder with no click handlers: the constructor assigns the icon,
 * title and time views, and unbind nulls them and the target.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class GameNewsHolder_ViewBinding<T extends GameNewsHolder> implements Unbinder {
  protected T target;

  public GameNewsHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvTime = null;

    this.target = null;
  }
}

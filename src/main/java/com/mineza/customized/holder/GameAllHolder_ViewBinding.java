/*
 * Assigns a GameAllHolder's image and text views from the bound layout by id and type; this row
 * has no click handlers. unbind nulls the fields and the stored target, so calling it twice
 * throws.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class GameAllHolder_ViewBinding<T extends GameAllHolder> implements Unbinder {
  protected T target;

  public GameAllHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong view type fails the lookup with an exception naming the field.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.gamename = finder.findRequiredViewAsType(source, R.id.gamename, "field 'gamename'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.img1 = null;
    target.tvNum = null;
    target.gamename = null;

    this.target = null;
  }
}

/*
 * Assigns the critic holder's image and three text fields from source by id, failing on a missing
 * or mistyped view. unbind sets them to null and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class FilmCriticHolder_ViewBinding<T extends FilmCriticHolder> implements Unbinder {
  protected T target;

  public FilmCriticHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  /**
   * No click listener is bound here, so unbind has only the four fields to clear.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}

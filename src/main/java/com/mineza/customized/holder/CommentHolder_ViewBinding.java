/*
 * Connects CommentHolder to its layout: the constructor looks up four views by id in the given
 * source and stores them on the holder's fields, and unbind nulls all four and drops the holder.
 * The constructor must run before unbind, and unbind can run only once.
 */
package com.mineza.customized.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of CommentHolder to its fields.
 */
public class CommentHolder_ViewBinding<T extends CommentHolder> implements Unbinder {
  protected T target;

  public CommentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of another type throws, and the
    // description string names the field in that error.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call finds null and throws here
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvComment = null;

    this.target = null;
  }
}

/*
 * Wires DownBookHolder's annotated fields to views found in the source by id and routes taps on
 * the delete icon to the holder's onClick. unbind clears every field and the listener so the
 * holder no longer references the views.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class DownBookHolder_ViewBinding<T extends DownBookHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvDeleteView;

  public DownBookHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvJishu = finder.findRequiredViewAsType(source, R.id.tv_jishu, "field 'tvJishu'", TextView.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after one it has just handled,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvJishu = null;
    target.tvDianshu = null;
    target.tvDelete = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    this.target = null;
  }
}

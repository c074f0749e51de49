/*
 * Connects a ZhuTiHolder to its inflated row. The constructor finds the icon, the title, version,
 * system, size, time and price labels, and the delete icon in the source, and assigns each to the
 * holder. The delete icon's clicks are routed to the holder's onClick. unbind nulls those fields
 * and detaches the listener, and it may run only once.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class ZhuTiHolder_ViewBinding<T extends ZhuTiHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the delete view separately so its listener can be removed in unbind even though the
   * holder's tvDelete field is nulled first.
   */
  private View tvDeleteView;

  public ZhuTiHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBanben = finder.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvXitong = finder.findRequiredViewAsType(source, R.id.tv_xitong, "field 'tvXitong'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    // Looked up once as a View, then used both for the click listener and, after casting, for the
    // ImageView field.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    tvDeleteView = view;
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
    // target is nulled at the end of unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvTitle = null;
    target.tvBanben = null;
    target.tvXitong = null;
    target.tvSize = null;
    target.tvTime = null;
    target.tvDianshu = null;
    target.tvDelete = null;

    // Clearing the listener breaks the view's link back to the holder.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView= null;

    this.target = null;
  }
}

/*
 * Assigns a GiftZhuanPanHolder's image and text fields from source and routes taps on the
 * logistics link to its onClick. unbind clears those fields and the listener, and it may be called
 * only once.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class GiftZhuanPanHolder_ViewBinding<T extends GiftZhuanPanHolder> implements Unbinder {
  protected T target;

  private View tvLookwuliuView;

  public GiftZhuanPanHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The logistics link is looked up once as a plain view and cast for the field. It is kept in
    // tvLookwuliuView so unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.tv_lookwuliu, "field 'tvLookwuliu' and method 'onClick'");
    target.tvLookwuliu = finder.castView(view, R.id.tv_lookwuliu, "field 'tvLookwuliu'", TextView.class);
    tvLookwuliuView = view;
    // DebouncingOnClickListener drops taps that follow each other in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvZhuangtai = finder.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvLookwuliu = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvZhuangtai = null;
    target.tvTime = null;

    tvLookwuliuView.setOnClickListener(null);
    tvLookwuliuView = null;

    this.target = null;
  }
}

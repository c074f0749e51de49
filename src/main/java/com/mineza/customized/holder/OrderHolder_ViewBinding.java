/*
 * Binds the eight view fields of an OrderHolder, wires taps on tv_danhao to the holder's onClick,
 * and undoes both in unbind. The tv_danhao view is kept in its own field because unbind must
 * remove the listener as well as null the holder's fields. A second unbind throws, since target is
 * cleared at the end of the first.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderHolder_ViewBinding<T extends OrderHolder> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View tvDanhaoView;

  public OrderHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view class
    // differs.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBianhao = finder.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvRiqi = finder.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    target.dianshu = finder.findRequiredViewAsType(source, R.id.dianshu, "field 'dianshu'", TextView.class);
    target.tvShuliang = finder.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    // tv_danhao is fetched as a plain View first, so the same object can be cast into tvDanhao and
    // also receive the listener. A missing id or a view that is not a TextView fails here.
    View view = finder.findRequiredView(source, R.id.tv_danhao, "field 'tvDanhao' and method 'onClick'");
    target.tvDanhao = finder.castView(view, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
    tvDanhaoView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens one
    // dialog. target is final so that the anonymous listener can call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutDanhao = finder.findRequiredViewAsType(source, R.id.layout_danhao, "field 'layoutDanhao'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvName = null;
    target.tvBianhao = null;
    target.tvRiqi = null;
    target.dianshu = null;
    target.tvShuliang = null;
    target.tvDanhao = null;
    target.layoutDanhao = null;

    // Clearing the listener stops the view from keeping the holder reachable through it after
    // unbind.
    tvDanhaoView.setOnClickListener(null);
    tvDanhaoView = null;

    this.target = null;
  }
}

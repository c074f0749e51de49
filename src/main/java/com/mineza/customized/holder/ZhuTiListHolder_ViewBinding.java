/*
 * Connects a ZhuTiListHolder to its row layout. The constructor finds the cover, name, usage
 * count, tag text and tag background, and the action button, and stores them in the holder. Button
 * taps go to the holder's onClick. unbind nulls those fields, removes the listener and may be
 * called once only.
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

public class ZhuTiListHolder_ViewBinding<T extends ZhuTiListHolder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the holder's btnShiyong field so unbind can still reach the button after that
   * field is nulled.
   */
  private View btnShiyongView;

  public ZhuTiListHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShiyong = finder.findRequiredViewAsType(source, R.id.tv_shiyong, "field 'tvShiyong'", TextView.class);
    target.tvIs = finder.findRequiredViewAsType(source, R.id.tv_is, "field 'tvIs'", TextView.class);
    target.viewIs = finder.findRequiredViewAsType(source, R.id.view_is, "field 'viewIs'", AutoRelativeLayout.class);
    // The button is found once as a View, which carries the listener and is then cast into the
    // TextView field.
    view = finder.findRequiredView(source, R.id.btn_shiyong, "field 'btnShiyong' and method 'onClick'");
    target.btnShiyong = finder.castView(view, R.id.btn_shiyong, "field 'btnShiyong'", TextView.class);
    btnShiyongView = view;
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
    // Because target is cleared at the end, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvName = null;
    target.tvShiyong = null;
    target.tvIs = null;
    target.viewIs = null;
    target.btnShiyong = null;

    // Detaching the listener stops the button from keeping the holder reachable.
    btnShiyongView.setOnClickListener(null);
    btnShiyongView = null;

    this.target = null;
  }
}

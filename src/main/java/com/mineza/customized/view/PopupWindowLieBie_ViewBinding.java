/*
 * Fills PopupWindowLieBie's seven annotated fields from the inflated menu view and sends clicks on
 * its three clickable views to the popup's onClick. unbind reverses both steps. The clickable
 * views are also kept in this object's own fields, so their listeners can still be removed after
 * the popup's fields are nulled.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PopupWindowLieBie_ViewBinding<T extends PopupWindowLieBie> implements Unbinder {
  protected T target;

  private View h5LayoutView;

  private View shouyouLayoutView;

  private View backgroudLayoutView;

  public PopupWindowLieBie_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or the view has the wrong
    // type. The quoted text names the field in the error.
    target.tvH5 = finder.findRequiredViewAsType(source, R.id.tv_h5, "field 'tvH5'", TextView.class);
    target.imgH5 = finder.findRequiredViewAsType(source, R.id.img_h5, "field 'imgH5'", ImageView.class);
    // Found once, then cast for the field and kept for unbind, so the field and the listener refer
    // to the same view.
    view = finder.findRequiredView(source, R.id.h5_layout, "field 'h5Layout' and method 'onClick'");
    target.h5Layout = finder.castView(view, R.id.h5_layout, "field 'h5Layout'", AutoRelativeLayout.class);
    h5LayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that come before the first is handled, so a
    // double tap cannot post two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShouyou = finder.findRequiredViewAsType(source, R.id.tv_shouyou, "field 'tvShouyou'", TextView.class);
    target.imgShouyou = finder.findRequiredViewAsType(source, R.id.img_shouyou, "field 'imgShouyou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.shouyou_layout, "field 'shouyouLayout' and method 'onClick'");
    target.shouyouLayout = finder.castView(view, R.id.shouyou_layout, "field 'shouyouLayout'", AutoRelativeLayout.class);
    shouyouLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // backgroud_layout is typed as ImageView here, matching the popup's field, and castView throws
    // if the layout declares it otherwise.
    view = finder.findRequiredView(source, R.id.backgroud_layout, "field 'backgroudLayout' and method 'onClick'");
    target.backgroudLayout = finder.castView(view, R.id.backgroud_layout, "field 'backgroudLayout'", ImageView.class);
    backgroudLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the first call nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvH5 = null;
    target.imgH5 = null;
    target.h5Layout = null;
    target.tvShouyou = null;
    target.imgShouyou = null;
    target.shouyouLayout = null;
    target.backgroudLayout = null;

    // The listeners must be removed as well as the references, since each anonymous listener holds
    // the target popup.
    h5LayoutView.setOnClickListener(null);
    h5LayoutView = null;
    shouyouLayoutView.setOnClickListener(null);
    shouyouLayoutView = null;
    backgroudLayoutView.setOnClickListener(null);
    backgroudLayoutView = null;

    this.target = null;
  }
}

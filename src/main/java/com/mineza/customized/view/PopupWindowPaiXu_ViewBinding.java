/*
 * Fills PopupWindowPaiXu's seven annotated fields from the inflated menu view and sends clicks on
 * its three clickable views to the popup's onClick. unbind undoes both steps. The clickable views
 * are also held in this object's own fields, so their listeners can be detached after the popup's
 * fields are nulled.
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

public class PopupWindowPaiXu_ViewBinding<T extends PopupWindowPaiXu> implements Unbinder {
  protected T target;

  private View shengLayoutView;

  private View jiangLayoutView;

  private View backgroudLayoutView;

  public PopupWindowPaiXu_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or the view has the wrong
    // type. The quoted text names the field in the error.
    target.tvSheng = finder.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.imgSheng = finder.findRequiredViewAsType(source, R.id.img_sheng, "field 'imgSheng'", ImageView.class);
    // Found once, then cast for the field and kept for unbind, so the field and the listener refer
    // to the same view.
    view = finder.findRequiredView(source, R.id.sheng_layout, "field 'shengLayout' and method 'onClick'");
    target.shengLayout = finder.castView(view, R.id.sheng_layout, "field 'shengLayout'", AutoRelativeLayout.class);
    shengLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that come before the first is handled, so a
    // double tap cannot post two sort events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJiang = finder.findRequiredViewAsType(source, R.id.tv_jiang, "field 'tvJiang'", TextView.class);
    target.imgJiang = finder.findRequiredViewAsType(source, R.id.img_jiang, "field 'imgJiang'", ImageView.class);
    view = finder.findRequiredView(source, R.id.jiang_layout, "field 'jiangLayout' and method 'onClick'");
    target.jiangLayout = finder.castView(view, R.id.jiang_layout, "field 'jiangLayout'", AutoRelativeLayout.class);
    jiangLayoutView = view;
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

    target.tvSheng = null;
    target.imgSheng = null;
    target.shengLayout = null;
    target.tvJiang = null;
    target.imgJiang = null;
    target.jiangLayout = null;
    target.backgroudLayout = null;

    // The listeners must be removed as well as the references, since each anonymous listener holds
    // the target popup.
    shengLayoutView.setOnClickListener(null);
    shengLayoutView = null;
    jiangLayoutView.setOnClickListener(null);
    jiangLayoutView = null;
    backgroudLayoutView.setOnClickListener(null);
    backgroudLayoutView = null;

    this.target = null;
  }
}

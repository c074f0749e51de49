/*
 * Looks up each annotated view of a PopupWindowShopQujian in source, stores it in the target's
 * fields, and routes clicks on the backdrop and on quanbuLayout to target.onClick. The two
 * clickable views are kept so that unbind can detach their listeners and clear every reference.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PopupWindowShopQujian_ViewBinding<T extends PopupWindowShopQujian> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View view2131755845;

  private View view2131755860;

  public PopupWindowShopQujian_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a wrong view type fails here rather than on
    // first use.
    target.viewList = finder.findRequiredViewAsType(source, R.id.view_list, "field 'viewList'", ListView.class);
    view = finder.findRequiredView(source, R.id.backgroud_layout, "field 'backgroudLayout' and method 'onClick'");
    target.backgroudLayout = finder.castView(view, R.id.backgroud_layout, "field 'backgroudLayout'", ImageView.class);
    view2131755845 = view;
    // The debouncing listener ignores a second click that arrives before it re-enables, so one tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQuanbu = finder.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
    target.imgQuabu = finder.findRequiredViewAsType(source, R.id.img_quabu, "field 'imgQuabu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.quanbu_layout, "field 'quanbuLayout' and method 'onClick'");
    target.quanbuLayout = finder.castView(view, R.id.quanbu_layout, "field 'quanbuLayout'", AutoRelativeLayout.class);
    view2131755860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the target's references to the popup's views.
    target.viewList = null;
    target.backgroudLayout = null;
    target.tvQuanbu = null;
    target.imgQuabu = null;
    target.quanbuLayout = null;

    view2131755845.setOnClickListener(null);
    view2131755845 = null;
    view2131755860.setOnClickListener(null);
    view2131755860 = null;

    this.target = null;
  }
}

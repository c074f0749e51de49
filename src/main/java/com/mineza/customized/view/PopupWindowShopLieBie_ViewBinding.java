/*
 * Connects the popup's fields and click handlers to views in its inflated layout. The constructor
 * finds each required id in source, casts the view to the field's type and assigns it. Each
 * clickable container is also kept privately and given a debouncing listener that calls back into
 * the popup. unbind() reverses the work: it nulls the popup's fields, removes the listeners and
 * clears target, so a second call throws.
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

public class PopupWindowShopLieBie_ViewBinding<T extends PopupWindowShopLieBie> implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check there relies on it.
   */
  protected T target;

  private View quanbuLayoutView;

  private View shiwuLayoutView;

  private View xuniLayoutView;

  private View backgroudLayoutView;

  /**
   * Every lookup is required, so an id missing from the layout or a view of another type fails
   * here with the quoted field name in the message; all ten views must be present.
   */
  public PopupWindowShopLieBie_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvQuanbu = finder.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
    target.imgQuanbu = finder.findRequiredViewAsType(source, R.id.img_quanbu, "field 'imgQuanbu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.quanbu_layout, "field 'quanbuLayout' and method 'onClick'");
    target.quanbuLayout = finder.castView(view, R.id.quanbu_layout, "field 'quanbuLayout'", AutoRelativeLayout.class);
    quanbuLayoutView = view;
    // Forwarding the tapped view lets the popup's single handler tell the three options and the
    // background apart by id; the debouncing base class ignores further taps until it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShiwu = finder.findRequiredViewAsType(source, R.id.tv_shiwu, "field 'tvShiwu'", TextView.class);
    target.imgShiwu = finder.findRequiredViewAsType(source, R.id.img_shiwu, "field 'imgShiwu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.shiwu_layout, "field 'shiwuLayout' and method 'onClick'");
    target.shiwuLayout = finder.castView(view, R.id.shiwu_layout, "field 'shiwuLayout'", AutoRelativeLayout.class);
    shiwuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXuni = finder.findRequiredViewAsType(source, R.id.tv_xuni, "field 'tvXuni'", TextView.class);
    target.imgXuni = finder.findRequiredViewAsType(source, R.id.img_xuni, "field 'imgXuni'", ImageView.class);
    view = finder.findRequiredView(source, R.id.xuni_layout, "field 'xuniLayout' and method 'onClick'");
    target.xuniLayout = finder.castView(view, R.id.xuni_layout, "field 'xuniLayout'", AutoRelativeLayout.class);
    xuniLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backgroud_layout, "field 'backgroudLayout', method 'onClick', and method 'onClick'");
    target.backgroudLayout = finder.castView(view, R.id.backgroud_layout, "field 'backgroudLayout'", ImageView.class);
    backgroudLayoutView = view;
    // A background tap calls onClick() and then onClick(View), since both handlers list this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuanbu = null;
    target.imgQuanbu = null;
    target.quanbuLayout = null;
    target.tvShiwu = null;
    target.imgShiwu = null;
    target.shiwuLayout = null;
    target.tvXuni = null;
    target.imgXuni = null;
    target.xuniLayout = null;
    target.backgroudLayout = null;

    // Listeners are removed through the container references kept here, because the popup's own
    // fields were just nulled.
    quanbuLayoutView.setOnClickListener(null);
    quanbuLayoutView = null;
    shiwuLayoutView.setOnClickListener(null);
    shiwuLayoutView = null;
    xuniLayoutView.setOnClickListener(null);
    xuniLayoutView = null;
    backgroudLayoutView.setOnClickListener(null);
    backgroudLayoutView = null;

    this.target = null;
  }
}

/*
 * Attaches the popup's fields and click handling to views in its inflated layout. The constructor
 * fetches each required id from source, casts the view and assigns the popup's field. The four
 * clickable views are also held here, with debouncing listeners that forward the tapped view to
 * onClick(View). unbind() undoes this by nulling the fields, detaching the listeners and clearing
 * target, so calling it twice throws.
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

public class PopupWindowShopPaiXu_ViewBinding<T extends PopupWindowShopPaiXu> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), whose null check turns a repeat call into an
   * IllegalStateException.
   */
  protected T target;

  private View daoxuLayoutView;

  private View zhengxuLayoutView;

  private View backgroudLayoutView;

  private View timeLayoutView;

  /**
   * All lookups are required: a missing id or a view of another type fails here, naming the field
   * in the message, so the layout must hold all ten bound views.
   */
  public PopupWindowShopPaiXu_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvDaoxu = finder.findRequiredViewAsType(source, R.id.tv_daoxu, "field 'tvDaoxu'", TextView.class);
    target.imgDaoxu = finder.findRequiredViewAsType(source, R.id.img_daoxu, "field 'imgDaoxu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.daoxu_layout, "field 'daoxuLayout' and method 'onClick'");
    target.daoxuLayout = finder.castView(view, R.id.daoxu_layout, "field 'daoxuLayout'", AutoRelativeLayout.class);
    daoxuLayoutView = view;
    // Passing the tapped view through lets the popup's switch identify which option or the
    // backdrop was hit; the debouncing base class drops further taps until it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZhengxu = finder.findRequiredViewAsType(source, R.id.tv_zhengxu, "field 'tvZhengxu'", TextView.class);
    target.imgZhengxu = finder.findRequiredViewAsType(source, R.id.img_zhengxu, "field 'imgZhengxu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.zhengxu_layout, "field 'zhengxuLayout' and method 'onClick'");
    target.zhengxuLayout = finder.castView(view, R.id.zhengxu_layout, "field 'zhengxuLayout'", AutoRelativeLayout.class);
    zhengxuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backgroud_layout, "field 'backgroudLayout' and method 'onClick'");
    target.backgroudLayout = finder.castView(view, R.id.backgroud_layout, "field 'backgroudLayout'", ImageView.class);
    backgroudLayoutView = view;
    // Here the backdrop has a single handler, onClick(View), whose case dismisses the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgTime = finder.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    view = finder.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onClick'");
    target.timeLayout = finder.castView(view, R.id.time_layout, "field 'timeLayout'", AutoRelativeLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDaoxu = null;
    target.imgDaoxu = null;
    target.daoxuLayout = null;
    target.tvZhengxu = null;
    target.imgZhengxu = null;
    target.zhengxuLayout = null;
    target.backgroudLayout = null;
    target.tvTime = null;
    target.imgTime = null;
    target.timeLayout = null;

    // Listeners are detached through the references kept here, since the popup's fields were
    // nulled just above.
    daoxuLayoutView.setOnClickListener(null);
    daoxuLayoutView = null;
    zhengxuLayoutView.setOnClickListener(null);
    zhengxuLayoutView = null;
    backgroudLayoutView.setOnClickListener(null);
    backgroudLayoutView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;

    this.target = null;
  }
}

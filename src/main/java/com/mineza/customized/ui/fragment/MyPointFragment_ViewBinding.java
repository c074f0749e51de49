/*
 * Fills MyPointFragment's five view fields from the source and wires the tv_duihuan click to the
 * fragment's onClick. Unbind undoes both. The clicked view is kept in tvDuihuanView so unbind can
 * remove its listener after the target field is cleared.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyPointFragment_ViewBinding<T extends com.mineza.customized.ui.fragment.MyPointFragment> implements Unbinder {
  protected T target;

  private View tvDuihuanView;

  public MyPointFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    View view;
    // The view is looked up untyped and cast separately, because the same view also receives the
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_duihuan, "field 'tvDuihuan' and method 'onClick'");
    target.tvDuihuan = finder.castView(view, R.id.tv_duihuan, "field 'tvDuihuan'", TextView.class);
    tvDuihuanView = view;
    // Butter Knife's DebouncingOnClickListener debounces clicks before forwarding each one to the
    // target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springview = null;
    target.tvDuihuan = null;
    target.layoutWu = null;
    target.errorView = null;

    // Removing the listener drops the anonymous listener's reference to the target, and clearing
    // tvDuihuanView releases the view.
    tvDuihuanView.setOnClickListener(null);
    tvDuihuanView = null;

    this.target = null;
  }
}

/*
 * Looks up the list, the refresh container, the button and the empty view of BangbiDetFragment by
 * id and stores them in the fragment's fields. It also wires tv_duihuan to onClick, and unbind
 * clears every field and the listener.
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

public class BangbiDetFragment_ViewBinding<T extends BangbiDetFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View viewTvDuihuan;

  public BangbiDetFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    // One lookup serves both the field cast and the click listener.
    View view = finder.findRequiredView(source, R.id.tv_duihuan, "field 'tvDuihuan' and method 'onClick'");
    target.tvDuihuan = finder.castView(view, R.id.tv_duihuan, "field 'tvDuihuan'", TextView.class);
    viewTvDuihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup is by id alone, so binding layoutWu after the listener has no effect on the
    // result.
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.springview = null;
    target.tvDuihuan = null;
    target.layoutWu = null;

    viewTvDuihuan.setOnClickListener(null);
    viewTvDuihuan = null;

    this.target = null;
  }
}

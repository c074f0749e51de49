/*
 * Fills UpDataDialog's view fields from the given source by id and routes clicks on tv_quxiao and
 * queding to the dialog's onClick through DebouncingOnClickListener. The constructor does all
 * lookups and keeps the two clickable views so unbind can clear their listeners; unbind nulls
 * every bound field and the target, and a second unbind throws IllegalStateException.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UpDataDialog_ViewBinding<T extends UpDataDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_quxiao view only so unbind can detach its click listener.
   */
  private View view2131755300;

  /**
   * Holds the queding view for the same reason as the cancel view above.
   */
  private View view2131755548;

  public UpDataDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is absent or its view has another type, so the dialog
    // layout must contain each of these ids.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNeirong = finder.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    view2131755300 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.queding, "field 'queding' and method 'onClick'");
    target.queding = finder.castView(view, R.id.queding, "field 'queding'", TextView.class);
    view2131755548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spend = finder.findRequiredViewAsType(source, R.id.spend, "field 'spend'", TextView.class);
    target.size = finder.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.layoutTiao = finder.findRequiredViewAsType(source, R.id.layout_tiao, "field 'layoutTiao'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, calling unbind again is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tvNeirong = null;
    target.tvQuxiao = null;
    target.queding = null;
    target.spend = null;
    target.size = null;
    target.progressbar = null;
    target.layoutTiao = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the anonymous listeners that capture target.
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
    view2131755548.setOnClickListener(null);
    view2131755548 = null;

    this.target = null;
  }
}

/*
 * Looks up the title, text and two buttons of a ClearDialog through the Finder and stores them in
 * its fields, then sends clicks on tvQuxiao and queding to the dialog's one onClick method. All
 * binding happens in the constructor. unbind nulls the fields, removes both listeners and clears
 * target, so calling it twice throws. The clickable views are kept separately so that unbind can
 * reach them after the dialog's fields are cleared.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

/**
 * Binds the views of ClearDialog to its fields and wires their clicks to onClick.
 */
public class ClearDialog_ViewBinding<T extends ClearDialog> implements Unbinder {
  /**
   * Becomes null after unbind, which tests it to refuse a repeat call.
   */
  protected T target;

  private View view2131755300;

  private View view2131755548;

  public ClearDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the string
    // names the field in that error.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNeirong = finder.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    view2131755300 = view;
    // The debouncing listener ignores a click that comes before the previous one has been
    // re-enabled, which stops double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share the dialog's onClick, which receives the tapped view to tell them
        // apart.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tvNeirong = null;
    target.tvQuxiao = null;
    target.queding = null;

    // Removing the listeners ends their reference to the dialog, so the views no longer keep it
    // reachable.
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
    view2131755548.setOnClickListener(null);
    view2131755548 = null;

    this.target = null;
  }
}

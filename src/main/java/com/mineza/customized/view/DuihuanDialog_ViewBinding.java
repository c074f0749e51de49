/*
 * Fills DuihuanDialog's five view fields from the views with matching ids in source, and reverses
 * that in unbind. ok and cancel each get a DebouncingOnClickListener that passes the clicked view
 * to target.onClick, where the view id picks the branch. title, context and jifen are only looked
 * up and cast.
 */
package com.mineza.customized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class DuihuanDialog_ViewBinding<T extends DuihuanDialog> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept so unbind can clear their listeners; those listeners capture
   * target, so clearing them drops the views' hold on the dialog.
   */
  private View view2131755554;

  private View view2131755553;

  public DuihuanDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A clickable field is fetched as a plain view first, then cast, because the untyped view is
    // also needed to attach the click listener.
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131755554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131755553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target is already null, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ok = null;
    target.cancel = null;
    target.context = null;
    target.jifen = null;

    view2131755554.setOnClickListener(null);
    view2131755554 = null;
    view2131755553.setOnClickListener(null);
    view2131755553 = null;

    this.target = null;
  }
}

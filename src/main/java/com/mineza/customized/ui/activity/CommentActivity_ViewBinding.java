/*
 * Binds CommentActivity's etShuRu and layoutBase fields to their views, and routes clicks on the
 * layout through a debouncing listener to the activity's onClick. unbind clears those fields and
 * the listener.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  private View layoutBaseView;

  public CommentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etShuRu = finder.findRequiredViewAsType(source, R.id.etShuRu, "field 'etShuRu'", EditText.class);
    view = finder.findRequiredView(source, R.id.layout_base, "field 'layoutBase' and method 'onClick'");
    target.layoutBase = finder.castView(view, R.id.layout_base, "field 'layoutBase'", AutoRelativeLayout.class);
    layoutBaseView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come right after one it has just
    // handled.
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
    // A second unbind call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etShuRu = null;
    target.layoutBase = null;

    layoutBaseView.setOnClickListener(null);
    layoutBaseView = null;

    this.target = null;
  }
}

/*
 * Binds MoreManHuaActivity's @BindView fields by id: title_name to tvTitle, title_hint to
 * titleHint, plus imgBack, gridView and springView. Back-button taps go through a
 * DebouncingOnClickListener to target.onClick, which is how the activity's @OnClick takes effect.
 * Each findRequired call throws if its id is missing from source. unbind nulls the fields, removes
 * the listener and drops target, so it may run only once; calling it again throws.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;

public class MoreManHuaActivity_ViewBinding<T extends MoreManHuaActivity> implements Unbinder {
  protected T target;

  private View imgBackView;

  public MoreManHuaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitle'", TextView.class);
    target.titleHint = finder.findRequiredViewAsType(source, R.id.title_hint, "field 'titleHint'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'", LinearLayout.class);
    // Kept so the listener can still be removed in unbind after target.imgBack is set to null.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.titleHint = null;
    target.imgBack = null;
    target.gridView = null;
    target.springView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}

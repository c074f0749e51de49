/*
 * Binds GameAllDetailActivity's title, count text, back button, grid and SpringView from the
 * source by id. The back button also gets a debouncing click listener that forwards to onClick.
 * unbind nulls those fields, removes the listener and clears target, and calling it a second time
 * throws IllegalStateException.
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

public class GameAllDetailActivity_ViewBinding<T extends GameAllDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the listener after target.imgBack has been nulled.
   */
  private View imgBackView;

  public GameAllDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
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
    target.tvNum = null;
    target.imgBack = null;
    target.gridView = null;
    target.springView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}

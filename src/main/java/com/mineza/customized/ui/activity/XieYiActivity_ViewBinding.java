/*
 * Binds XieYiActivity's back area, title text, tv_title text view and root layout from the source,
 * and routes back-area clicks to target.onClick through a debouncing listener. unbind nulls all
 * four fields, detaches the listener and drops target, so calling it twice throws
 * IllegalStateException.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class XieYiActivity_ViewBinding<T extends XieYiActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  public XieYiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back view is looked up once and then serves both the field cast and the click listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    // The raw view is kept so unbind can detach the listener even after the target's fields are
    // nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // mTv is bound from tv_title; findRequiredViewAsType fails if the layout lacks it, so
    // act_xieyi must contain that id.
    target.mTv = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv'", TextView.class);
    target.layoutRoot = finder.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, since target is the last reference cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.titleName = null;
    target.mTv = null;
    target.layoutRoot = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}

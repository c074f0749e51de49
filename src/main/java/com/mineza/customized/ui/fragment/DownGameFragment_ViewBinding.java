/*
 * Binds six views of a DownGameFragment from a source and routes clicks on tv_quxiao and
 * tv_shanchu to the fragment's onClick. The two clickable views are kept in their own fields, so
 * unbind can remove their listeners after nulling the fragment's fields.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DownGameFragment_ViewBinding<T extends DownGameFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_quxiao view so that unbind can clear its click listener; view2131755599 does the
   * same for tv_shanchu.
   */
  private View view2131755300;

  private View view2131755599;

  public DownGameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; castView then fails if the view is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    view2131755300 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, then
    // passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shanchu, "field 'tvShanchu' and method 'onClick'");
    target.tvShanchu = finder.castView(view, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    view2131755599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutDibu = finder.findRequiredViewAsType(source, R.id.layout_dibu, "field 'layoutDibu'", AutoLinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.layoutYou = finder.findRequiredViewAsType(source, R.id.layout_you, "field 'layoutYou'", AutoRelativeLayout.class);
    target.layoutWu = finder.findRequiredViewAsType(source, R.id.layout_wu, "field 'layoutWu'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuxiao = null;
    target.tvShanchu = null;
    target.layoutDibu = null;
    target.list = null;
    target.layoutYou = null;
    target.layoutWu = null;

    view2131755300.setOnClickListener(null);
    view2131755300 = null;
    view2131755599.setOnClickListener(null);
    view2131755599 = null;

    this.target = null;
  }
}

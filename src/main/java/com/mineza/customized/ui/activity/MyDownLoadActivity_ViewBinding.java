/*
 * Connects MyDownLoadActivity to its layout. The constructor finds seven required views in source
 * and casts each into the activity's field. btnBack, layoutDelete, tvGameBtn, tvBookBtn and
 * tvZhutiBtn also get a debouncing listener that passes the clicked view to the activity's single
 * onClick. Private fields keep those five views so unbind can detach their listeners after nulling
 * the seven activity fields. unbind works only once per binding.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of MyDownLoadActivity to its fields and wires their clicks to onClick.
 */
public class MyDownLoadActivity_ViewBinding<T extends MyDownLoadActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields follow the constructor's order of clickable views and are used only by
   * unbind to clear listeners.
   */
  private View viewBtnBack;

  private View viewLayoutDelete;

  private View viewTvGameBtn;

  private View viewTvBookBtn;

  private View viewTvZhutiBtn;

  public MyDownLoadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoRelativeLayout.class);
    viewBtnBack = view;
    // The listener captures target, and a click that arrives before the previous one's debounce
    // has been reset is dropped, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDelete is bound for display only. The tap target for delete is the surrounding
    // layoutDelete, looked up next.
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onClick'");
    target.layoutDelete = finder.castView(view, R.id.layout_delete, "field 'layoutDelete'", AutoRelativeLayout.class);
    viewLayoutDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tab-like text views share the same onClick, which must tell them apart by the id
    // of p0.
    view = finder.findRequiredView(source, R.id.tv_game_btn, "field 'tvGameBtn' and method 'onClick'");
    target.tvGameBtn = finder.castView(view, R.id.tv_game_btn, "field 'tvGameBtn'", TextView.class);
    viewTvGameBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_book_btn, "field 'tvBookBtn' and method 'onClick'");
    target.tvBookBtn = finder.castView(view, R.id.tv_book_btn, "field 'tvBookBtn'", TextView.class);
    viewTvBookBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhuti_btn, "field 'tvZhutiBtn' and method 'onClick'");
    target.tvZhutiBtn = finder.castView(view, R.id.tv_zhuti_btn, "field 'tvZhutiBtn'", TextView.class);
    viewTvZhutiBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewpager is the last lookup, so if any earlier id is missing this field is never assigned.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvDelete = null;
    target.layoutDelete = null;
    target.tvGameBtn = null;
    target.tvBookBtn = null;
    target.tvZhutiBtn = null;
    target.viewpager = null;

    // Removing the listeners matters because each one holds the activity. The order matches the
    // fields, but any order would work.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLayoutDelete.setOnClickListener(null);
    viewLayoutDelete = null;
    viewTvGameBtn.setOnClickListener(null);
    viewTvGameBtn = null;
    viewTvBookBtn.setOnClickListener(null);
    viewTvBookBtn = null;
    viewTvZhutiBtn.setOnClickListener(null);
    viewTvZhutiBtn = null;

    this.target = null;
  }
}

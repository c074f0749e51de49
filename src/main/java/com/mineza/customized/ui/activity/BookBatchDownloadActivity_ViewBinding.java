/*
 * Finds every view BookBatchDownloadActivity declares by id in the source, casts it to the field's
 * type and stores it on the activity. The four clickable views get debounced listeners that all
 * call the activity's single onClick(View), which tells them apart by id. The constructor performs
 * the whole binding; unbind reverses it once, nulling each field, removing each listener and
 * clearing the target.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;

public class BookBatchDownloadActivity_ViewBinding<T extends BookBatchDownloadActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener.
   */
  private View backView;

  private View tvDownZhongView;

  private View layoutXuanjiView;

  private View tvBookDownView;

  public BookBatchDownloadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws with its description if the layout has no view with that id.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoLinearLayout.class);
    backView = view;
    // Passing the clicked view lets onClick switch on its id; debouncing lets a rapid double tap
    // through only once, so one tap opens a single activity or popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_down_zhong, "field 'tvDownZhong' and method 'onClick'");
    target.tvDownZhong = finder.castView(view, R.id.tv_down_zhong, "field 'tvDownZhong'", TextView.class);
    tvDownZhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in a single step, with no listener attached.
    target.tvXuanji = finder.findRequiredViewAsType(source, R.id.tv_xuanji, "field 'tvXuanji'", TextView.class);
    target.tv_jishu = finder.findRequiredViewAsType(source, R.id.tv_jishu, "field 'tv_jishu'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_xuanji, "field 'layoutXuanji' and method 'onClick'");
    target.layoutXuanji = finder.castView(view, R.id.layout_xuanji, "field 'layoutXuanji'", AutoLinearLayout.class);
    layoutXuanjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_book_down, "field 'tvBookDown' and method 'onClick'");
    target.tvBookDown = finder.castView(view, R.id.tv_book_down, "field 'tvBookDown'", TextView.class);
    tvBookDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox and list take their listeners in the activity's initdata, not here.
    target.checkXuan = finder.findRequiredViewAsType(source, R.id.check_xuan, "field 'checkXuan'", CheckBox.class);
    target.bookList = finder.findRequiredViewAsType(source, R.id.book_list, "field 'bookList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.tvDownZhong = null;
    target.tvXuanji = null;
    target.tv_jishu = null;
    target.layoutXuanji = null;
    target.tvBookDown = null;
    target.checkXuan = null;
    target.bookList = null;

    // Detaching the four listeners stops the views from calling into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    tvDownZhongView.setOnClickListener(null);
    tvDownZhongView = null;
    layoutXuanjiView.setOnClickListener(null);
    layoutXuanjiView = null;
    tvBookDownView.setOnClickListener(null);
    tvBookDownView = null;

    this.target = null;
  }
}

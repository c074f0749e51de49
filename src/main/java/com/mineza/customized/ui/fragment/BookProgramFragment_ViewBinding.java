/*
 * Fills BookProgramFragment's six view fields from the source and routes clicks on the two header
 * layouts to its onClick. Those two layouts are also kept here so that unbind can remove their
 * listeners after clearing the fragment's fields. Each binding can be unbound only once.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class BookProgramFragment_ViewBinding<T extends BookProgramFragment> implements Unbinder {
  protected T target;

  private View layoutXuanjiView;

  private View layoutPaixuView;

  public BookProgramFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBookSize = finder.findRequiredViewAsType(source, R.id.tv_book_size, "field 'tvBookSize'", TextView.class);
    target.tvXuanji = finder.findRequiredViewAsType(source, R.id.tv_xuanji, "field 'tvXuanji'", TextView.class);
    target.imgXuanji = finder.findRequiredViewAsType(source, R.id.img_xuanji, "field 'imgXuanji'", ImageView.class);
    // One view object feeds the typed field, the stored reference and the listener, so all three
    // refer to the same layout.
    view = finder.findRequiredView(source, R.id.layout_xuanji, "field 'layoutXuanji' and method 'onClick'");
    target.layoutXuanji = finder.castView(view, R.id.layout_xuanji, "field 'layoutXuanji'", AutoLinearLayout.class);
    layoutXuanjiView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeats, before
    // they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_paixu, "field 'layoutPaixu' and method 'onClick'");
    target.layoutPaixu = finder.castView(view, R.id.layout_paixu, "field 'layoutPaixu'", AutoLinearLayout.class);
    layoutPaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragment = finder.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", AutoFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the cleared flag: it is nulled last, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBookSize = null;
    target.tvXuanji = null;
    target.imgXuanji = null;
    target.layoutXuanji = null;
    target.layoutPaixu = null;
    target.fragment = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous listeners.
    layoutXuanjiView.setOnClickListener(null);
    layoutXuanjiView = null;
    layoutPaixuView.setOnClickListener(null);
    layoutPaixuView = null;

    this.target = null;
  }
}

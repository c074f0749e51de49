/*
 * Wires BookDetActivity's annotated view fields and its click handler to the views in the layout.
 * The constructor looks up each view by id and assigns it to the activity field. For the seven
 * clickable views it also installs a listener that forwards the click to target.onClick. It keeps
 * the target and every clickable view, so unbind can later null all fields and detach all
 * listeners. After that the object is spent, and a second unbind throws.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * T is bounded to BookDetActivity so the binding can write that activity's package-visible view
 * fields directly.
 */
public class BookDetActivity_ViewBinding<T extends BookDetActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View view2131755251;

  private View view2131755252;

  private View view2131755263;

  private View view2131755267;

  private View view2131755273;

  private View view2131755261;

  private View view2131755262;

  /**
   * A missing view or a view of the wrong type makes the Finder throw with the given description,
   * so the activity's layout must contain every id looked up here.
   */
  public BookDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Views with a click handler are fetched untyped first, so the same View can be cast into the
    // field, stored for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131755251 = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous click is still
    // pending. It passes the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    view2131755252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bookImg = finder.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.bookTitle = finder.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
    target.tvBookBofangCishu = finder.findRequiredViewAsType(source, R.id.tv_book_bofang_cishu, "field 'tvBookBofangCishu'", TextView.class);
    target.tvBookDownCishu = finder.findRequiredViewAsType(source, R.id.tv_book_down_cishu, "field 'tvBookDownCishu'", TextView.class);
    target.tvBookRenShu = finder.findRequiredViewAsType(source, R.id.tv_book_ren_shu, "field 'tvBookRenShu'", TextView.class);
    target.bookDetImg = finder.findRequiredViewAsType(source, R.id.book_det_img, "field 'bookDetImg'", ImageView.class);
    target.tvBookDet = finder.findRequiredViewAsType(source, R.id.tv_book_det, "field 'tvBookDet'", TextView.class);
    view = finder.findRequiredView(source, R.id.book_det_btn, "field 'bookDetBtn' and method 'onClick'");
    target.bookDetBtn = finder.castView(view, R.id.book_det_btn, "field 'bookDetBtn'", RelativeLayout.class);
    view2131755263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bookProgramImg = finder.findRequiredViewAsType(source, R.id.book_program_img, "field 'bookProgramImg'", ImageView.class);
    target.tvProgram = finder.findRequiredViewAsType(source, R.id.tv_program, "field 'tvProgram'", TextView.class);
    view = finder.findRequiredView(source, R.id.book_program_btn, "field 'bookProgramBtn' and method 'onClick'");
    target.bookProgramBtn = finder.castView(view, R.id.book_program_btn, "field 'bookProgramBtn'", RelativeLayout.class);
    view2131755267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bookNoPager = finder.findRequiredViewAsType(source, R.id.book_noPager, "field 'bookNoPager'", NonSlipViewPager.class);
    target.bofangImg = finder.findRequiredViewAsType(source, R.id.bofang_img, "field 'bofangImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.bofang_btn, "field 'bofangBtn' and method 'onClick'");
    target.bofangBtn = finder.castView(view, R.id.bofang_btn, "field 'bofangBtn'", RelativeLayout.class);
    view2131755273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oneLineImg = finder.findRequiredViewAsType(source, R.id.one_line_img, "field 'oneLineImg'", ImageView.class);
    target.tweLineImg = finder.findRequiredViewAsType(source, R.id.twe_line_img, "field 'tweLineImg'", ImageView.class);
    // tv_Subscribe is wired to the same onClick as the other buttons.
    view = finder.findRequiredView(source, R.id.tv_Subscribe, "field 'tvSubscribe' and method 'onClick'");
    target.tvSubscribe = finder.castView(view, R.id.tv_Subscribe, "field 'tvSubscribe'", TextView.class);
    view2131755261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onClick'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    view2131755262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    target.layoutDianshu = finder.findRequiredViewAsType(source, R.id.layout_dianshu, "field 'layoutDianshu'", AutoLinearLayout.class);
  }

  /**
   * Must be called only once; afterwards the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree.
    target.tou = null;
    target.back = null;
    target.shareBtn = null;
    target.bookImg = null;
    target.bookTitle = null;
    target.tvBookBofangCishu = null;
    target.tvBookDownCishu = null;
    target.tvBookRenShu = null;
    target.bookDetImg = null;
    target.tvBookDet = null;
    target.bookDetBtn = null;
    target.bookProgramImg = null;
    target.tvProgram = null;
    target.bookProgramBtn = null;
    target.bookNoPager = null;
    target.bofangImg = null;
    target.bofangBtn = null;
    target.oneLineImg = null;
    target.tweLineImg = null;
    target.tvSubscribe = null;
    target.tvDown = null;
    target.tvDianshu = null;
    target.layoutDianshu = null;

    // Clearing each listener removes the anonymous listener, which holds target, from the view;
    // the stored view is then dropped.
    view2131755251.setOnClickListener(null);
    view2131755251 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
    view2131755263.setOnClickListener(null);
    view2131755263 = null;
    view2131755267.setOnClickListener(null);
    view2131755267 = null;
    view2131755273.setOnClickListener(null);
    view2131755273 = null;
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
    view2131755262.setOnClickListener(null);
    view2131755262 = null;

    // Cleared last, so a repeated unbind hits the check above and throws IllegalStateException.
    this.target = null;
  }
}

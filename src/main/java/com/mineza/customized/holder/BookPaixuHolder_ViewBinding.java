/*
 * Binds BookPaixuHolder's view fields from a source view and wires the img_down view to the
 * holder's onClick. The constructor looks up each required view by id and assigns it to the
 * target. unbind clears the fields and the click listener and may run only once.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BookPaixuHolder_ViewBinding<T extends BookPaixuHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View imgDownView;

  public BookPaixuHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.bookIcon = finder.findRequiredViewAsType(source, R.id.book_icon, "field 'bookIcon'", ImageView.class);
    target.tu = finder.findRequiredViewAsType(source, R.id.tu, "field 'tu'", AutoRelativeLayout.class);
    target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.bookTitle = finder.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
    target.tvBofangNum = finder.findRequiredViewAsType(source, R.id.tv_bofang_num, "field 'tvBofangNum'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // Fetched as a plain View first so one object serves both as the imgDown field and as the view
    // holding the click listener.
    view = finder.findRequiredView(source, R.id.img_down, "field 'imgDown' and method 'onClick'");
    target.imgDown = finder.castView(view, R.id.img_down, "field 'imgDown'", ImageView.class);
    imgDownView = view;
    // ButterKnife's debouncing listener forwards a tap to the holder's onClick and ignores taps
    // that arrive while the previous one is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bookIcon = null;
    target.tu = null;
    target.tvData = null;
    target.bookTitle = null;
    target.tvBofangNum = null;
    target.tvTime = null;
    target.imgDown = null;

    // Removing the listener stops the view from calling into the holder after unbinding.
    imgDownView.setOnClickListener(null);
    imgDownView = null;

    this.target = null;
  }
}

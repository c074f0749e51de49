/*
 * Connects GameHotH5Holder's annotated fields and its onClick method to views found in a source.
 * The constructor looks up each required view by id, casts it into the target's field, and gives
 * the two buttons click listeners that call target.onClick. unbind reverses this by clearing the
 * fields and listeners. It may run only once, because a second call finds target null and throws.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;
import com.mineza.customized.R;

public class GameHotH5Holder_ViewBinding<T extends GameHotH5Holder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this button's click listener.
   */
  private View view2131755734;

  /**
   * Kept so unbind can remove this button's click listener.
   */
  private View view2131755735;

  public GameHotH5Holder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup fail with the quoted field name
    // in its message.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvIntroduction = finder.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    // The buttons are found as plain views first, because the same view is both stored as a field
    // and given a listener.
    view = finder.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
    target.btnCollection = finder.castView(view, R.id.btn_collection, "field 'btnCollection'", TextView.class);
    view2131755734 = view;
    // The debouncing listener ignores further clicks that come right after an accepted one, so a
    // double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goto_play, "field 'btnGotoPlay' and method 'onClick'");
    target.btnGotoPlay = finder.castView(view, R.id.btn_goto_play, "field 'btnGotoPlay'", TextView.class);
    view2131755735 = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvDianshu = null;
    target.tvName = null;
    target.tvType = null;
    target.ratingbar = null;
    target.tvNum = null;
    target.tvIntroduction = null;
    target.btnCollection = null;
    target.btnGotoPlay = null;

    // Removing the listeners means the buttons no longer hold a reference to the holder.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755735.setOnClickListener(null);
    view2131755735 = null;

    // Clearing target is what makes a later unbind throw.
    this.target = null;
  }
}

/*
 * Butterknife binding for GameHotPhoneHolder: the constructor looks up each annotated view in the
 * source, assigns it to the target's fields and wires both buttons to the target's onClick, and
 * unbind reverses all of it. The two button views are kept in fields so unbind can detach their
 * listeners.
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

public class GameHotPhoneHolder_ViewBinding<T extends GameHotPhoneHolder> implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already released.
   */
  protected T target;

  private View view2131755734;

  private View view2131755452;

  public GameHotPhoneHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or the view has the wrong
    // type; the string names the field for that message.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvIntroduction = finder.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    // Both buttons get Butterknife's debouncing listener, which drops a tap that comes too soon
    // after the previous one, and both call the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onClick'");
    target.btnCollection = finder.castView(view, R.id.btn_collection, "field 'btnCollection'", TextView.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = finder.castView(view, R.id.btn_download, "field 'btnDownload'", TextView.class);
    view2131755452 = view;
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
    // A second unbind throws instead of working on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvDianshu = null;
    target.tvName = null;
    target.tvType = null;
    target.ratingbar = null;
    target.tvNum = null;
    target.tvIntroduction = null;
    target.btnCollection = null;
    target.btnDownload = null;

    // Detaching the listeners removes the views' references back to the target.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;

    this.target = null;
  }
}

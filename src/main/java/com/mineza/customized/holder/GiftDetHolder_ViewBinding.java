/*
 * Wires a GiftDetHolder to its row views. The constructor looks up each id in source, assigns the
 * holder's fields and attaches the claim click; unbind reverses all of this and may run once. The
 * clicked view is also kept in its own field, so unbind can still detach the listener after
 * nulling the holder's fields.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GiftDetHolder_ViewBinding<T extends GiftDetHolder> implements Unbinder {
  protected T target;

  private View layoutLingquView;

  public GiftDetHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout lacking any of these ids fails here; the quoted text
    // names the field in that failure.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.shengyuTv = finder.findRequiredViewAsType(source, R.id.shengyu_tv, "field 'shengyuTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_lingqu, "field 'layoutLingqu' and method 'onClick'");
    target.layoutLingqu = finder.castView(view, R.id.layout_lingqu, "field 'layoutLingqu'", AutoRelativeLayout.class);
    layoutLingquView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which helps keep a quick double tap
    // from sending two claims.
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvEndTime = null;
    target.tvDianshu = null;
    target.progressbar = null;
    target.shengyuTv = null;
    target.layoutLingqu = null;

    layoutLingquView.setOnClickListener(null);
    layoutLingquView = null;

    this.target = null;
  }
}

/*
 * Connects BookPlayingDialog to its layout. The constructor finds each required view in source and
 * casts it into the dialog's field. For tu, ImgQian, ImgOk, ImgHou and layoutLiebiao it also
 * installs a debouncing listener that hands the clicked view to the dialog's single onClick. Five
 * private View fields keep those clickable views so that unbind, called once after construction,
 * can detach the listeners, null the ten dialog fields and drop target.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.PlayerSeekBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of BookPlayingDialog to its fields and wires their clicks to onClick.
 */
public class BookPlayingDialog_ViewBinding<T extends BookPlayingDialog> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one clickable view, in constructor order: tu, ImgQian, ImgOk,
   * ImgHou, layoutLiebiao. They exist only so unbind can clear the listeners.
   */
  private View view2131755280;

  private View view2131755281;

  private View view2131755282;

  private View view2131755283;

  private View view2131755284;

  public BookPlayingDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view has the wrong
    // type; the quoted text names the field in that error. A throw here leaves earlier fields set
    // and returns no Unbinder to undo them.
    view = finder.findRequiredView(source, R.id.tu, "field 'tu' and method 'onClick'");
    target.tu = finder.castView(view, R.id.tu, "field 'tu'", View.class);
    view2131755280 = view;
    // The listener captures target, which is why unbind must detach it. DebouncingOnClickListener
    // drops a click that arrives before the main thread has run the re-enable step queued by the
    // previous click. doClick passes the real view, so onClick can tell the five sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTimeEnd = finder.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tvTimeStart = finder.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view = finder.findRequiredView(source, R.id.Img_qian, "field 'ImgQian' and method 'onClick'");
    target.ImgQian = finder.castView(view, R.id.Img_qian, "field 'ImgQian'", ImageView.class);
    view2131755281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_ok, "field 'ImgOk' and method 'onClick'");
    target.ImgOk = finder.castView(view, R.id.Img_ok, "field 'ImgOk'", ImageView.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Img_hou, "field 'ImgHou' and method 'onClick'");
    target.ImgHou = finder.castView(view, R.id.Img_hou, "field 'ImgHou'", ImageView.class);
    view2131755283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_liebiao, "field 'layoutLiebiao' and method 'onClick'");
    target.layoutLiebiao = finder.castView(view, R.id.layout_liebiao, "field 'layoutLiebiao'", AutoLinearLayout.class);
    view2131755284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgress = finder.findRequiredViewAsType(source, R.id.play_seek, "field 'mProgress'", PlayerSeekBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tu = null;
    target.title = null;
    target.tvContext = null;
    target.tvTimeEnd = null;
    target.tvTimeStart = null;
    target.ImgQian = null;
    target.ImgOk = null;
    target.ImgHou = null;
    target.layoutLiebiao = null;
    target.mProgress = null;

    // Each anonymous listener still references the dialog. Removing it keeps a view that outlives
    // the dialog from holding the dialog in memory.
    view2131755280.setOnClickListener(null);
    view2131755280 = null;
    view2131755281.setOnClickListener(null);
    view2131755281 = null;
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;
    view2131755284.setOnClickListener(null);
    view2131755284 = null;

    this.target = null;
  }
}

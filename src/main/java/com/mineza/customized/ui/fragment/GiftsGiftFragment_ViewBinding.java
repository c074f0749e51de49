/*
 * Connects the views of a GiftsGiftFragment layout to the fragment's fields and sends clicks on
 * its two clickable layouts to the fragment's onClick. The constructor fetches each view from
 * source through the Finder, casts it, and stores it on target. Two private fields keep the
 * clickable views so that unbind can detach their listeners later. unbind is the single teardown
 * step: it clears every bound field, removes both listeners and drops target, and a second call
 * throws.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GiftsGiftFragment_ViewBinding<T extends GiftsGiftFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind uses the null to detect that it already
   * ran.
   */
  protected T target;

  /**
   * Holds the layoutLeibie view only so unbind can remove its click listener.
   */
  private View view2131755441;

  private View view2131755444;

  public GiftsGiftFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeibie = finder.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tvLeibie'", TextView.class);
    target.imgLeibie = finder.findRequiredViewAsType(source, R.id.img_leibie, "field 'imgLeibie'", ImageView.class);
    // Clickable views take two Finder calls so the uncast View can be kept for the listener; the
    // description string appears in the exception thrown when the view is missing or of another
    // type.
    view = finder.findRequiredView(source, R.id.layout_leibie, "field 'layoutLeibie' and method 'onClick'");
    target.layoutLeibie = finder.castView(view, R.id.layout_leibie, "field 'layoutLeibie'", AutoRelativeLayout.class);
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPaixu = finder.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.imgPaixu = finder.findRequiredViewAsType(source, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_paixu, "field 'layoutPaixu' and method 'onClick'");
    target.layoutPaixu = finder.castView(view, R.id.layout_paixu, "field 'layoutPaixu'", AutoRelativeLayout.class);
    view2131755444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lookShengyu = finder.findRequiredViewAsType(source, R.id.look_shengyu, "field 'lookShengyu'", CheckBox.class);
    target.layoutLookShengyu = finder.findRequiredViewAsType(source, R.id.layout_look_shengyu, "field 'layoutLookShengyu'", AutoRelativeLayout.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.giftsSpringView = finder.findRequiredViewAsType(source, R.id.gifts_springView, "field 'giftsSpringView'", SpringView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeibie = null;
    target.imgLeibie = null;
    target.layoutLeibie = null;
    target.tvPaixu = null;
    target.imgPaixu = null;
    target.layoutPaixu = null;
    target.lookShengyu = null;
    target.layoutLookShengyu = null;
    target.listview = null;
    target.giftsSpringView = null;
    target.errorView = null;

    // Each anonymous listener captures target, so a view that outlives the fragment would keep the
    // fragment reachable if its listener were left in place.
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
    view2131755444.setOnClickListener(null);
    view2131755444 = null;

    this.target = null;
  }
}

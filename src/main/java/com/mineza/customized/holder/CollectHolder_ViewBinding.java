/*
 * Fills CollectHolder's annotated view fields from the inflated layout and wires the action
 * button's click to onClick. unbind clears them all again.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.hedgehog.ratingbar.RatingBar;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CollectHolder_ViewBinding<T extends CollectHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the button so unbind can detach its click listener.
   */
  private View view2131755718;

  public CollectHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the view is missing or of the wrong type, so the layout must
    // contain every listed id.
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    View view;
    // The button is looked up once and used both as the btnDown field and as the click source.
    view = finder.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onClick'");
    target.btnDown = finder.castView(view, R.id.btn_down, "field 'btnDown'", TextView.class);
    view2131755718 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutYou = finder.findRequiredViewAsType(source, R.id.layout_you, "field 'layoutYou'", AutoRelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvDownnum = finder.findRequiredViewAsType(source, R.id.tv_downnum, "field 'tvDownnum'", TextView.class);
    target.layoutDown = finder.findRequiredViewAsType(source, R.id.layout_down, "field 'layoutDown'", AutoLinearLayout.class);
    target.tvPlaynum = finder.findRequiredViewAsType(source, R.id.tv_playnum, "field 'tvPlaynum'", TextView.class);
    target.layoutPlay = finder.findRequiredViewAsType(source, R.id.layout_play, "field 'layoutPlay'", AutoLinearLayout.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.layoutSize = finder.findRequiredViewAsType(source, R.id.layout_size, "field 'layoutSize'", AutoLinearLayout.class);
    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.layoutTiao = finder.findRequiredViewAsType(source, R.id.layout_tiao, "field 'layoutTiao'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkbox = null;
    target.icon = null;
    target.btnDown = null;
    target.layoutYou = null;
    target.tvName = null;
    target.ratingbar = null;
    target.tvDownnum = null;
    target.layoutDown = null;
    target.tvPlaynum = null;
    target.layoutPlay = null;
    target.tvSize = null;
    target.layoutSize = null;
    target.tvJieshao = null;
    target.progressbar = null;
    target.layoutTiao = null;

    // Removes the click listener so the view no longer references the holder.
    view2131755718.setOnClickListener(null);
    view2131755718 = null;

    this.target = null;
  }
}

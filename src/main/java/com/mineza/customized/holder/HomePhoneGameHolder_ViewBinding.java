/*
 * Looks up the game row's views by id, stores them in the holder's fields and wires the download
 * button to onClick; unbind reverses all of this. The binding happens inside the constructor, so
 * the holder's fields are set as soon as it returns.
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

public class HomePhoneGameHolder_ViewBinding<T extends HomePhoneGameHolder> implements Unbinder {
  protected T target;

  private View btnDownView;

  public HomePhoneGameHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.gameIcon = finder.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    View view;
    // The button view is kept so unbind can detach its listener after the field is cleared.
    view = finder.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onClick'");
    target.btnDown = finder.castView(view, R.id.btn_down, "field 'btnDown'", TextView.class);
    btnDownView = view;
    // A DebouncingOnClickListener filters rapid repeat clicks before calling the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameType = finder.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.gameJieshao = finder.findRequiredViewAsType(source, R.id.game_jieshao, "field 'gameJieshao'", TextView.class);
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIcon = null;
    target.btnDown = null;
    target.gameName = null;
    target.gameType = null;
    target.gameJieshao = null;
    target.ratingbar = null;

    // Removing the listener stops the view from calling into the holder after unbinding.
    btnDownView.setOnClickListener(null);
    btnDownView = null;

    this.target = null;
  }
}

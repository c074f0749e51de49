/*
 * Fills a HomeH5GameHolder's icon, text and rating fields from source and sends taps on the play
 * button to its onClick. unbind later nulls those fields and detaches the listener, and it can run
 * only once.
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

public class HomeH5GameHolder_ViewBinding<T extends HomeH5GameHolder> implements Unbinder {
  protected T target;

  private View btnGotoPlayView;

  public HomeH5GameHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.gameIcon = finder.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    // The play button is kept in btnGotoPlayView because unbind must still reach it after
    // target.btnGotoPlay has been cleared.
    view = finder.findRequiredView(source, R.id.btn_goto_play, "field 'btnGotoPlay' and method 'onClick'");
    target.btnGotoPlay = finder.castView(view, R.id.btn_goto_play, "field 'btnGotoPlay'", TextView.class);
    btnGotoPlayView = view;
    // Rapid repeat taps are dropped, which helps keep a quick double tap from firing onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameIcon = null;
    target.btnGotoPlay = null;
    target.gameName = null;
    target.tvType = null;
    target.tvJieshao = null;
    target.ratingbar = null;

    btnGotoPlayView.setOnClickListener(null);
    btnGotoPlayView = null;

    this.target = null;
  }
}

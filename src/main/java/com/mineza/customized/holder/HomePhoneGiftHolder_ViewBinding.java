/*
 * Binds the views of a HomePhoneGiftHolder and wires up its receive button. The constructor looks
 * up each required view in source through the Finder and stores it in a holder field. It also
 * attaches a debounced click listener that forwards to the holder's onClick. unbind later nulls
 * those fields and detaches the listener, and it can succeed only once per binding, because it
 * clears target and a second call throws.
 */
package com.mineza.customized.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mineza.customized.R;

public class HomePhoneGiftHolder_ViewBinding<T extends HomePhoneGiftHolder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnReceiveGift so unbind can still reach the view and remove its
   * listener after the holder fields are nulled.
   */
  private View btnReceiveGiftView;

  public HomePhoneGiftHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", ImageView.class);
    // A single lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.btn_Receive_gift, "field 'btnReceiveGift' and method 'onClick'");
    target.btnReceiveGift = finder.castView(view, R.id.btn_Receive_gift, "field 'btnReceiveGift'", TextView.class);
    btnReceiveGiftView = view;
    // The debounced listener keeps quick repeated taps from calling onClick several times; onClick
    // takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.shengyuTv = finder.findRequiredViewAsType(source, R.id.shengyu_tv, "field 'shengyuTv'", TextView.class);
    target.jiezhiTv = finder.findRequiredViewAsType(source, R.id.jiezhi_tv, "field 'jiezhiTv'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.btnReceiveGift = null;
    target.giftName = null;
    target.progressbar = null;
    target.shengyuTv = null;
    target.jiezhiTv = null;

    // Removing the listener drops the anonymous class's captured reference to the holder.
    btnReceiveGiftView.setOnClickListener(null);
    btnReceiveGiftView = null;

    this.target = null;
  }
}

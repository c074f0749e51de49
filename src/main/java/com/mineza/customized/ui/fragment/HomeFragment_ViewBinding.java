/*
 * Binds the views of the home fragment's layout to HomeFragment fields and sends clicks on ten of
 * them to the fragment's single onClick method. The constructor fetches each required view from
 * source through the Finder and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field and installs a DebouncingOnClickListener that forwards to
 * target.onClick. Because every listener calls the same method, HomeFragment must tell the clicks
 * apart by the view it receives. unbind nulls every bound field, detaches the ten listeners and
 * clears target, and throws if it is called again.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.mineza.customized.view.NotifyingScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on the null to reject a second call.
   */
  protected T target;

  /**
   * Each of the ten private View fields below holds one clickable view from the constructor, only
   * so unbind can call setOnClickListener(null) on it.
   */
  private View view2131755601;

  private View view2131755971;

  private View view2131755961;

  private View view2131755936;

  private View view2131755939;

  private View view2131755950;

  private View view2131755952;

  private View view2131755956;

  private View view2131755890;

  private View view2131755889;

  /**
   * Any id that is missing from source, or bound to a view of another class, makes the Finder
   * throw here, so the layout must contain every one of these views.
   */
  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it carries the raw result of findRequiredView into both the
    // cast field and the private listener field.
    View view;
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.scrollViewHome = finder.findRequiredViewAsType(source, R.id.scrollView_home, "field 'scrollViewHome'", NotifyingScrollView.class);
    target.homePlayOver = finder.findRequiredViewAsType(source, R.id.home_play_over, "field 'homePlayOver'", LinearLayout.class);
    target.layoutZixun = finder.findRequiredViewAsType(source, R.id.layout_zixun, "field 'layoutZixun'", LinearLayout.class);
    target.homeHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.home_HorizontalScrollView, "field 'homeHorizontalScrollView'", HorizontalScrollView.class);
    target.listviewInfor = finder.findRequiredViewAsType(source, R.id.listview_infor, "field 'listviewInfor'", ListView.class);
    view = finder.findRequiredView(source, R.id.view_KFC, "field 'viewKFC' and method 'onClick'");
    target.viewKFC = finder.castView(view, R.id.view_KFC, "field 'viewKFC'", ImageView.class);
    view2131755601 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap normally reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, which is why unbind
        // has to detach the listener.
        target.onClick(p0);
      }
    });
    target.layoutPlayover = finder.findRequiredViewAsType(source, R.id.layout_playover, "field 'layoutPlayover'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.more_infor, "field 'moreInfor' and method 'onClick'");
    target.moreInfor = finder.castView(view, R.id.more_infor, "field 'moreInfor'", RelativeLayout.class);
    view2131755971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Follows the same lookup-then-listener pattern; adding another clickable view needs a new
    // private field, these same steps, and matching lines in unbind.
    view = finder.findRequiredView(source, R.id.more_game, "field 'moreGame' and method 'onClick'");
    target.moreGame = finder.castView(view, R.id.more_game, "field 'moreGame'", RelativeLayout.class);
    view2131755961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The img, tv and line fields bound before each btn view are plain bindings with no listener;
    // only the btn layout itself is clickable.
    target.homeH5Img = finder.findRequiredViewAsType(source, R.id.home_h5_img, "field 'homeH5Img'", ImageView.class);
    target.homeH5Tv = finder.findRequiredViewAsType(source, R.id.home_h5_tv, "field 'homeH5Tv'", TextView.class);
    target.homeH5Line = finder.findRequiredViewAsType(source, R.id.home_h5_line, "field 'homeH5Line'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_H5_game, "field 'btnH5Game' and method 'onClick'");
    target.btnH5Game = finder.castView(view, R.id.btn_H5_game, "field 'btnH5Game'", RelativeLayout.class);
    view2131755936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homePhonegameImg = finder.findRequiredViewAsType(source, R.id.home_phonegame_img, "field 'homePhonegameImg'", ImageView.class);
    target.homePhonegameTv = finder.findRequiredViewAsType(source, R.id.home_phonegame_tv, "field 'homePhonegameTv'", TextView.class);
    target.homePhonegameLine = finder.findRequiredViewAsType(source, R.id.home_phonegame_line, "field 'homePhonegameLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_Phone_game, "field 'btnPhoneGame' and method 'onClick'");
    target.btnPhoneGame = finder.castView(view, R.id.btn_Phone_game, "field 'btnPhoneGame'", RelativeLayout.class);
    view2131755939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listviewGame = finder.findRequiredViewAsType(source, R.id.listview_game, "field 'listviewGame'", ListView.class);
    view = finder.findRequiredView(source, R.id.more_gift, "field 'moreGift' and method 'onClick'");
    target.moreGift = finder.castView(view, R.id.more_gift, "field 'moreGift'", RelativeLayout.class);
    view2131755950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeH5giftImg = finder.findRequiredViewAsType(source, R.id.home_h5gift_img, "field 'homeH5giftImg'", ImageView.class);
    target.homeH5giftTv = finder.findRequiredViewAsType(source, R.id.home_h5gift_tv, "field 'homeH5giftTv'", TextView.class);
    target.homeH5giftLine = finder.findRequiredViewAsType(source, R.id.home_h5gift_line, "field 'homeH5giftLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_H5_gift, "field 'btnH5Gift' and method 'onClick'");
    target.btnH5Gift = finder.castView(view, R.id.btn_H5_gift, "field 'btnH5Gift'", RelativeLayout.class);
    view2131755952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homePhonegiftImg = finder.findRequiredViewAsType(source, R.id.home_phonegift_img, "field 'homePhonegiftImg'", ImageView.class);
    target.homePhonegiftTv = finder.findRequiredViewAsType(source, R.id.home_phonegift_tv, "field 'homePhonegiftTv'", TextView.class);
    target.homePhonegiftLine = finder.findRequiredViewAsType(source, R.id.home_phonegift_line, "field 'homePhonegiftLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_Phonegift_game, "field 'btnPhonegiftGame' and method 'onClick'");
    target.btnPhonegiftGame = finder.castView(view, R.id.btn_Phonegift_game, "field 'btnPhonegiftGame'", RelativeLayout.class);
    view2131755956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listviewGift = finder.findRequiredViewAsType(source, R.id.listview_gift, "field 'listviewGift'", ListView.class);
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    // viewSearch and titledownload forward to the same onClick as the buttons above, so their ids
    // must also be handled there.
    view = finder.findRequiredView(source, R.id.view_search, "field 'viewSearch' and method 'onClick'");
    target.viewSearch = finder.castView(view, R.id.view_search, "field 'viewSearch'", RelativeLayout.class);
    view2131755890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_download, "field 'titledownload' and method 'onClick'");
    target.titledownload = finder.castView(view, R.id.title_download, "field 'titledownload'", RelativeLayout.class);
    view2131755889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup is independent of the others, so the order of these bindings has no effect on
    // the result.
    target.listviewPhonegame = finder.findRequiredViewAsType(source, R.id.listview_Phonegame, "field 'listviewPhonegame'", ListView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing below act on one value.
    T target = this.target;
    // A second unbind fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any fragment code that reads these fields gets null, and the fragment no longer
    // holds the old views.
    target.banner = null;
    target.scrollViewHome = null;
    target.homePlayOver = null;
    target.layoutZixun = null;
    target.homeHorizontalScrollView = null;
    target.listviewInfor = null;
    target.viewKFC = null;
    target.layoutPlayover = null;
    target.moreInfor = null;
    target.moreGame = null;
    target.homeH5Img = null;
    target.homeH5Tv = null;
    target.homeH5Line = null;
    target.btnH5Game = null;
    target.homePhonegameImg = null;
    target.homePhonegameTv = null;
    target.homePhonegameLine = null;
    target.btnPhoneGame = null;
    target.listviewGame = null;
    target.moreGift = null;
    target.homeH5giftImg = null;
    target.homeH5giftTv = null;
    target.homeH5giftLine = null;
    target.btnH5Gift = null;
    target.homePhonegiftImg = null;
    target.homePhonegiftTv = null;
    target.homePhonegiftLine = null;
    target.btnPhonegiftGame = null;
    target.listviewGift = null;
    target.tou1 = null;
    target.titleView = null;
    target.title = null;
    target.viewSearch = null;
    target.titledownload = null;
    target.listviewPhonegame = null;

    // Each stored view loses its listener before its field is dropped; the ten pairs can run in
    // any order, but within a pair the setOnClickListener call must come first.
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755971.setOnClickListener(null);
    view2131755971 = null;
    view2131755961.setOnClickListener(null);
    view2131755961 = null;
    view2131755936.setOnClickListener(null);
    view2131755936 = null;
    view2131755939.setOnClickListener(null);
    view2131755939 = null;
    view2131755950.setOnClickListener(null);
    view2131755950 = null;
    view2131755952.setOnClickListener(null);
    view2131755952 = null;
    view2131755956.setOnClickListener(null);
    view2131755956 = null;
    view2131755890.setOnClickListener(null);
    view2131755890 = null;
    view2131755889.setOnClickListener(null);
    view2131755889 = null;

    // Cleared last so the null check at the top catches any later call.
    this.target = null;
  }
}

/*
 * Finds each view of the fragment's layout in source through Finder, stores typed references in
 * the target's fields, and wires the seven clickable views to target.onClick. The constructor does
 * all binding in one pass; unbind reverses it by clearing the target's fields, detaching the
 * listeners and dropping the target. After unbind the instance is spent, and a second call throws
 * IllegalStateException. A view id that is missing or of the wrong type fails inside Finder while
 * the constructor runs, with the description string naming the field, and the method where one is
 * bound.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lzy.widget.HeaderViewPager;
import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public class ShushanFragment_ViewBinding<T extends ShushanFragment> implements Unbinder {
  /**
   * Kept until unbind and set to null there; a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * These seven fields keep the clickable views themselves, so unbind can still reach them and
   * detach their listeners after the target's view fields are set to null.
   */
  private View view2131755979;

  private View view2131755890;

  private View view2131755601;

  private View view2131755607;

  private View view2131755695;

  private View view2131755698;

  private View view2131755701;

  public ShushanFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are found first as plain View and then cast, so the same object can be
    // stored in the target field, kept here, and given a listener.
    view = finder.findRequiredView(source, R.id.title_user, "field 'titleUser' and method 'onClick'");
    target.titleUser = finder.castView(view, R.id.title_user, "field 'titleUser'", RelativeLayout.class);
    view2131755979 = view;
    // The listener forwards to target.onClick with the clicked view, whose id onClick switches on;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.view_search, "field 'viewSearch' and method 'onClick'");
    target.viewSearch = finder.castView(view, R.id.view_search, "field 'viewSearch'", RelativeLayout.class);
    view2131755890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = finder.findRequiredView(source, R.id.view_KFC, "field 'viewKFC' and method 'onClick'");
    target.viewKFC = finder.castView(view, R.id.view_KFC, "field 'viewKFC'", ImageView.class);
    view2131755601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_news, "field 'btnNews' and method 'onClick'");
    target.btnNews = finder.castView(view, R.id.btn_news, "field 'btnNews'", RelativeLayout.class);
    view2131755607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shushan, "field 'btnShushan' and method 'onClick'");
    target.btnShushan = finder.castView(view, R.id.btn_shushan, "field 'btnShushan'", RelativeLayout.class);
    view2131755695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_movies, "field 'btnMovies' and method 'onClick'");
    target.btnMovies = finder.castView(view, R.id.btn_movies, "field 'btnMovies'", RelativeLayout.class);
    view2131755698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_books, "field 'btnBooks' and method 'onClick'");
    target.btnBooks = finder.castView(view, R.id.btn_books, "field 'btnBooks'", RelativeLayout.class);
    view2131755701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups only fill fields of the target; their order does not matter, but each
    // id must exist in the layout.
    target.ipViewpager = finder.findRequiredViewAsType(source, R.id.ip_viewpager, "field 'ipViewpager'", NonSlipViewPager.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.scrollableLayout = finder.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    target.imgNews = finder.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", ImageView.class);
    target.imgWords = finder.findRequiredViewAsType(source, R.id.img_words, "field 'imgWords'", ImageView.class);
    target.imgMovies = finder.findRequiredViewAsType(source, R.id.img_movies, "field 'imgMovies'", ImageView.class);
    target.imgBook = finder.findRequiredViewAsType(source, R.id.img_book, "field 'imgBook'", ImageView.class);
    target.tvNews = finder.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.tvIpname = finder.findRequiredViewAsType(source, R.id.tv_ipname, "field 'tvIpname'", TextView.class);
    target.tvMoveis = finder.findRequiredViewAsType(source, R.id.tv_moveis, "field 'tvMoveis'", TextView.class);
    target.tvBook = finder.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when this.target has already been set to null at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the fragment's hold on the view tree; any later use of these
    // fields in the fragment throws NullPointerException.
    target.titleUser = null;
    target.imageView1 = null;
    target.viewSearch = null;
    target.banner = null;
    target.viewKFC = null;
    target.btnNews = null;
    target.btnShushan = null;
    target.btnMovies = null;
    target.btnBooks = null;
    target.ipViewpager = null;
    target.tou = null;
    target.scrollableLayout = null;
    target.imgNews = null;
    target.imgWords = null;
    target.imgMovies = null;
    target.imgBook = null;
    target.tvNews = null;
    target.tvIpname = null;
    target.tvMoveis = null;
    target.tvBook = null;
    target.errorView = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // fragment before the reference here is dropped.
    view2131755979.setOnClickListener(null);
    view2131755979 = null;
    view2131755890.setOnClickListener(null);
    view2131755890 = null;
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131755695.setOnClickListener(null);
    view2131755695 = null;
    view2131755698.setOnClickListener(null);
    view2131755698 = null;
    view2131755701.setOnClickListener(null);
    view2131755701 = null;

    this.target = null;
  }
}

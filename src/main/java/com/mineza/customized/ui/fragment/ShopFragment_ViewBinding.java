/*
 * Connects the views of ShopFragment's layout to the fragment's fields and sends clicks on six of
 * them to the fragment's onClick. The constructor looks up each view by resource id in source
 * through the Finder and assigns it to a field on target. For the six clickable layouts, it also
 * keeps the View in a private field of this binding and attaches a debouncing listener. unbind
 * undoes this: it nulls every target field, detaches the six listeners and clears target, so a
 * binding can be unbound only once.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lzy.widget.HeaderViewPager;
import com.mineza.customized.R;
import com.mineza.customized.view.NonSlipViewPager;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled at the end of unbind, which
   * is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each of these six fields keeps a clickable view, so unbind can still remove its listener after
   * the target's own fields have been nulled.
   */
  private View titleUserView;

  private View viewSearchView;

  private View layoutQiandaoView;

  private View layoutZhuanpanView;

  private View btnShopDuihuanView;

  private View btnZhutiDuihuanView;

  /**
   * Finder throws if any required id is absent from source or the view is not the requested type,
   * so the layout must contain all nineteen ids looked up here.
   */
  public ShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result, so the same View can be
    // cast into the target field and also given a listener.
    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.title_user, "field 'titleUser' and method 'onClick'");
    target.titleUser = finder.castView(view, R.id.title_user, "field 'titleUser'", AutoRelativeLayout.class);
    titleUserView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All six listeners call the same
    // target.onClick, which receives the clicked View and so can tell the six apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchText = finder.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.view_search, "field 'viewSearch' and method 'onClick'");
    target.viewSearch = finder.castView(view, R.id.view_search, "field 'viewSearch'", AutoRelativeLayout.class);
    viewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_qiandao, "field 'layoutQiandao' and method 'onClick'");
    target.layoutQiandao = finder.castView(view, R.id.layout_qiandao, "field 'layoutQiandao'", AutoRelativeLayout.class);
    layoutQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_zhuanpan, "field 'layoutZhuanpan' and method 'onClick'");
    target.layoutZhuanpan = finder.castView(view, R.id.layout_zhuanpan, "field 'layoutZhuanpan'", AutoRelativeLayout.class);
    layoutZhuanpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopImg = finder.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopTv = finder.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    target.shopLine = finder.findRequiredViewAsType(source, R.id.shop_line, "field 'shopLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_shop_duihuan, "field 'btnShopDuihuan' and method 'onClick'");
    target.btnShopDuihuan = finder.castView(view, R.id.btn_shop_duihuan, "field 'btnShopDuihuan'", AutoRelativeLayout.class);
    btnShopDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhutiImg = finder.findRequiredViewAsType(source, R.id.zhuti_img, "field 'zhutiImg'", ImageView.class);
    target.zhutiTv = finder.findRequiredViewAsType(source, R.id.zhuti_tv, "field 'zhutiTv'", TextView.class);
    target.zhutiLine = finder.findRequiredViewAsType(source, R.id.zhuti_line, "field 'zhutiLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_zhuti_duihuan, "field 'btnZhutiDuihuan' and method 'onClick'");
    target.btnZhutiDuihuan = finder.castView(view, R.id.btn_zhuti_duihuan, "field 'btnZhutiDuihuan'", AutoRelativeLayout.class);
    btnZhutiDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSlipViewPager.class);
    target.scrollableLayout = finder.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target here means unbind already ran, so a double unbind fails at once with a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops the fragment from holding the view hierarchy after
    // unbinding.
    target.tou = null;
    target.titleUser = null;
    target.searchText = null;
    target.imageView1 = null;
    target.viewSearch = null;
    target.banner = null;
    target.tvDianshu = null;
    target.layoutQiandao = null;
    target.layoutZhuanpan = null;
    target.shopImg = null;
    target.shopTv = null;
    target.shopLine = null;
    target.btnShopDuihuan = null;
    target.zhutiImg = null;
    target.zhutiTv = null;
    target.zhutiLine = null;
    target.btnZhutiDuihuan = null;
    target.viewpager = null;
    target.scrollableLayout = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target and would otherwise keep the fragment reachable from the view.
    titleUserView.setOnClickListener(null);
    titleUserView = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    layoutQiandaoView.setOnClickListener(null);
    layoutQiandaoView = null;
    layoutZhuanpanView.setOnClickListener(null);
    layoutZhuanpanView = null;
    btnShopDuihuanView.setOnClickListener(null);
    btnShopDuihuanView = null;
    btnZhutiDuihuanView.setOnClickListener(null);
    btnZhutiDuihuanView = null;

    this.target = null;
  }
}

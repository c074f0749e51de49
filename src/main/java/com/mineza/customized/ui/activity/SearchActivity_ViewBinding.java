/*
 * Connects SearchActivity to its layout. The constructor finds 24 required views in source and
 * casts each into the activity's field. Nine of them (huanyipi, qingkong, tvCancle, imgSearch,
 * imgReturn, etQingkong, moreGame, moreGift, moreNews) also get a debouncing listener that calls
 * the activity's single onClick with the clicked view. Private fields keep those nine views for
 * unbind. unbind, allowed once per binding, nulls all 24 fields, detaches the nine listeners and
 * drops target. A lookup that throws partway leaves the earlier fields and listeners in place.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.flexbox.FlexboxLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of SearchActivity to its fields and wires their clicks to onClick.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, in the order the constructor attaches listeners. They are read
   * only by unbind.
   */
  private View viewHuanyipi;

  private View viewQingkong;

  private View viewTvCancle;

  private View viewImgSearch;

  private View viewImgReturn;

  private View viewEtQingkong;

  private View viewMoreGame;

  private View viewMoreGift;

  private View viewMoreNews;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Display-only views such as the input field and the two FlexboxLayouts use
    // findRequiredViewAsType and keep no extra reference, since nothing must be detached from them
    // later.
    target.etShuRu = finder.findRequiredViewAsType(source, R.id.etShuRu, "field 'etShuRu'", EditText.class);
    target.flHot = finder.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", FlexboxLayout.class);
    target.flHistory = finder.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlexboxLayout.class);
    // imgHuanyipi itself receives no listener. Clicks are taken by the huanyipi container bound
    // next.
    target.imgHuanyipi = finder.findRequiredViewAsType(source, R.id.img_huanyipi, "field 'imgHuanyipi'", ImageView.class);
    view = finder.findRequiredView(source, R.id.huanyipi, "field 'huanyipi' and method 'onClick'");
    target.huanyipi = finder.castView(view, R.id.huanyipi, "field 'huanyipi'", AutoLinearLayout.class);
    viewHuanyipi = view;
    // The listener captures target and drops a click arriving before the previous click's debounce
    // reset has run, so repeated taps on a button reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSuccess = finder.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", ScrollView.class);
    target.layoutError = finder.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.qingkong, "field 'qingkong' and method 'onClick'");
    target.qingkong = finder.castView(view, R.id.qingkong, "field 'qingkong'", AutoLinearLayout.class);
    viewQingkong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = finder.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutMore = finder.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.imgReturn, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.imgReturn, "field 'imgReturn'", ImageView.class);
    viewImgReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etQingkong is cast to ImageView, so the layout must declare it as an ImageView or a
    // subclass, or castView throws.
    view = finder.findRequiredView(source, R.id.et_qingkong, "field 'etQingkong' and method 'onClick'");
    target.etQingkong = finder.castView(view, R.id.et_qingkong, "field 'etQingkong'", ImageView.class);
    viewEtQingkong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLishi = finder.findRequiredViewAsType(source, R.id.linear_lishi, "field 'linearLishi'", AutoLinearLayout.class);
    // These ListViews are bound without any item listener. Item clicks, if any, are set up by the
    // activity itself.
    target.listGame = finder.findRequiredViewAsType(source, R.id.list_game, "field 'listGame'", ListView.class);
    target.listGift = finder.findRequiredViewAsType(source, R.id.list_gift, "field 'listGift'", ListView.class);
    target.listNews = finder.findRequiredViewAsType(source, R.id.list_news, "field 'listNews'", ListView.class);
    // The three more_* containers all send clicks to the same onClick, which has to tell them
    // apart by p0's id.
    view = finder.findRequiredView(source, R.id.more_game, "field 'moreGame' and method 'onClick'");
    target.moreGame = finder.castView(view, R.id.more_game, "field 'moreGame'", AutoRelativeLayout.class);
    viewMoreGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_gift, "field 'moreGift' and method 'onClick'");
    target.moreGift = finder.castView(view, R.id.more_gift, "field 'moreGift'", AutoRelativeLayout.class);
    viewMoreGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_news, "field 'moreNews' and method 'onClick'");
    target.moreNews = finder.castView(view, R.id.more_news, "field 'moreNews'", AutoRelativeLayout.class);
    viewMoreNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listMore = finder.findRequiredViewAsType(source, R.id.list_more, "field 'listMore'", ListView.class);
    target.moreTv = finder.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // listSpring is the last lookup, so a failure on any earlier id leaves it unassigned.
    target.listSpring = finder.findRequiredViewAsType(source, R.id.list_spring, "field 'listSpring'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check guards against a second unbind, because target is nulled at the end of this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 24 activity fields are cleared, display-only and clickable alike, so the activity keeps
    // no views after unbinding.
    target.etShuRu = null;
    target.flHot = null;
    target.flHistory = null;
    target.imgHuanyipi = null;
    target.huanyipi = null;
    target.layoutSuccess = null;
    target.layoutError = null;
    target.qingkong = null;
    target.tvCancle = null;
    target.imgSearch = null;
    target.layoutMore = null;
    target.imgReturn = null;
    target.etQingkong = null;
    target.linearLishi = null;
    target.listGame = null;
    target.listGift = null;
    target.listNews = null;
    target.moreGame = null;
    target.moreGift = null;
    target.moreNews = null;
    target.listMore = null;
    target.moreTv = null;
    target.tou = null;
    target.listSpring = null;

    // Nine removals mirror the nine setOnClickListener calls. Each listener references the
    // activity, so detaching it keeps surviving views from holding the activity in memory.
    viewHuanyipi.setOnClickListener(null);
    viewHuanyipi = null;
    viewQingkong.setOnClickListener(null);
    viewQingkong = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewImgReturn.setOnClickListener(null);
    viewImgReturn = null;
    viewEtQingkong.setOnClickListener(null);
    viewEtQingkong = null;
    viewMoreGame.setOnClickListener(null);
    viewMoreGame = null;
    viewMoreGift.setOnClickListener(null);
    viewMoreGift = null;
    viewMoreNews.setOnClickListener(null);
    viewMoreNews = null;

    this.target = null;
  }
}

/*
 * Connects NewsDetailActivity's bound fields to views looked up in a source and sends clicks on
 * three of those views to the activity's onClick. The constructor fills every field and installs
 * debouncing listeners. It keeps the three clickable views so unbind can later detach their
 * listeners and null every field. unbind may run only once.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.tools.MyListView;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view2131755205;

  /**
   * Share button view, kept so unbind can remove its listener.
   */
  private View view2131755811;

  /**
   * The shuoliangju view, kept so unbind can remove its listener.
   */
  private View view2131755391;

  public NewsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout mismatches show up at bind time.
    target.touImg = finder.findRequiredViewAsType(source, R.id.tou_img, "field 'touImg'", ImageView.class);
    // Views that have a click handler are first found as a plain View, so the same reference
    // serves both the cast field and the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131755205 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, so one quick
    // double tap does not finish the screen or launch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    view2131755811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shuoliangju, "field 'shuoliangju' and method 'onClick'");
    target.shuoliangju = finder.castView(view, R.id.shuoliangju, "field 'shuoliangju'", LinearLayout.class);
    view2131755391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgComment = finder.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tvCommentNum'", TextView.class);
    target.layoutComment = finder.findRequiredViewAsType(source, R.id.layout_Comment, "field 'layoutComment'", RelativeLayout.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.commentTitle = finder.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", RelativeLayout.class);
    target.commentNull = finder.findRequiredViewAsType(source, R.id.comment_null, "field 'commentNull'", LinearLayout.class);
    target.commentList = finder.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", MyListView.class);
    target.layoutBase = finder.findRequiredViewAsType(source, R.id.layout_base, "field 'layoutBase'", RelativeLayout.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touImg = null;
    target.btnBack = null;
    target.titleName = null;
    target.btnShare = null;
    target.shuoliangju = null;
    target.imgComment = null;
    target.tvCommentNum = null;
    target.layoutComment = null;
    target.webView = null;
    target.img2 = null;
    target.commentTitle = null;
    target.commentNull = null;
    target.commentList = null;
    target.layoutBase = null;
    target.springView = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
    view2131755391.setOnClickListener(null);
    view2131755391 = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}

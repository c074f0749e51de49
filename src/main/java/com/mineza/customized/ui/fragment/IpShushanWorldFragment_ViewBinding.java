/*
 * Fills an IpShushanWorldFragment's view fields from a layout and later clears them. The
 * constructor looks up each id through the Finder, which fails with a message naming the field
 * when a view is missing or has the wrong type. It also attaches listeners to the comment entry
 * and the share icon that forward to the fragment's onClick. unbind undoes all of this once: it
 * nulls each bound field, detaches both listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.tools.MyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class IpShushanWorldFragment_ViewBinding<T extends IpShushanWorldFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the comment-entry view that got a click listener, so unbind can detach it after the
   * fragment's own field has been nulled.
   */
  private View view2131755391;

  /**
   * Holds the share-icon view that got a click listener, for the same detach step in unbind.
   */
  private View view2131755665;

  public IpShushanWorldFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for the two views that carry both a field and a click handler, since each must be
    // kept as a plain View for the listener before being stored.
    View view;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.hintLeixing = finder.findRequiredViewAsType(source, R.id.hint_leixing, "field 'hintLeixing'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.hintZhuyan = finder.findRequiredViewAsType(source, R.id.hint_zhuyan, "field 'hintZhuyan'", TextView.class);
    target.tvStaring = finder.findRequiredViewAsType(source, R.id.tv_staring, "field 'tvStaring'", TextView.class);
    target.hintJieshao = finder.findRequiredViewAsType(source, R.id.hint_jieshao, "field 'hintJieshao'", TextView.class);
    target.tvSummary = finder.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.layoutSummary = finder.findRequiredViewAsType(source, R.id.layout_summary, "field 'layoutSummary'", AutoRelativeLayout.class);
    target.hintYanyuan = finder.findRequiredViewAsType(source, R.id.hint_yanyuan, "field 'hintYanyuan'", TextView.class);
    target.linnerStaring = finder.findRequiredViewAsType(source, R.id.linner_staring, "field 'linnerStaring'", AutoLinearLayout.class);
    target.horizontalScrollView = finder.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.layoutStaring = finder.findRequiredViewAsType(source, R.id.layout_staring, "field 'layoutStaring'", AutoLinearLayout.class);
    target.hintJuese = finder.findRequiredViewAsType(source, R.id.hint_juese, "field 'hintJuese'", TextView.class);
    target.listRole = finder.findRequiredViewAsType(source, R.id.list_role, "field 'listRole'", MyListView.class);
    target.layoutRole = finder.findRequiredViewAsType(source, R.id.layout_role, "field 'layoutRole'", AutoLinearLayout.class);
    target.hintJuqing = finder.findRequiredViewAsType(source, R.id.hint_juqing, "field 'hintJuqing'", TextView.class);
    target.tvPlot = finder.findRequiredViewAsType(source, R.id.tv_plot, "field 'tvPlot'", TextView.class);
    target.layoutPlot = finder.findRequiredViewAsType(source, R.id.layout_plot, "field 'layoutPlot'", AutoLinearLayout.class);
    target.hintYingping = finder.findRequiredViewAsType(source, R.id.hint_yingping, "field 'hintYingping'", TextView.class);
    target.listFilmCritic = finder.findRequiredViewAsType(source, R.id.list_film_critic, "field 'listFilmCritic'", MyListView.class);
    target.layoutFilmCritic = finder.findRequiredViewAsType(source, R.id.layout_film_critic, "field 'layoutFilmCritic'", AutoLinearLayout.class);
    target.commentNull = finder.findRequiredViewAsType(source, R.id.comment_null, "field 'commentNull'", AutoLinearLayout.class);
    target.commentList = finder.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", MyListView.class);
    // The description names both the field and the onClick method, so a lookup failure reports the
    // two uses of this view.
    view = finder.findRequiredView(source, R.id.shuoliangju, "field 'shuoliangju' and method 'onClick'");
    // castView checks the found view against AutoLinearLayout and fails with the field name if the
    // type does not match.
    target.shuoliangju = finder.castView(view, R.id.shuoliangju, "field 'shuoliangju'", AutoLinearLayout.class);
    view2131755391 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap reaches the fragment's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgComment = finder.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131755665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentNum = finder.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.layoutComment = finder.findRequiredViewAsType(source, R.id.layout_Comment, "field 'layoutComment'", AutoRelativeLayout.class);
    target.scrllview = finder.findRequiredViewAsType(source, R.id.scrllview, "field 'scrllview'", ScrollView.class);
    target.layoutBase = finder.findRequiredViewAsType(source, R.id.layout_base, "field 'layoutBase'", AutoLinearLayout.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorView = finder.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.hintLeixing = null;
    target.tvType = null;
    target.hintZhuyan = null;
    target.tvStaring = null;
    target.hintJieshao = null;
    target.tvSummary = null;
    target.layoutSummary = null;
    target.hintYanyuan = null;
    target.linnerStaring = null;
    target.horizontalScrollView = null;
    target.layoutStaring = null;
    target.hintJuese = null;
    target.listRole = null;
    target.layoutRole = null;
    target.hintJuqing = null;
    target.tvPlot = null;
    target.layoutPlot = null;
    target.hintYingping = null;
    target.listFilmCritic = null;
    target.layoutFilmCritic = null;
    target.commentNull = null;
    target.commentList = null;
    target.shuoliangju = null;
    target.imgComment = null;
    target.imgShare = null;
    target.commentNum = null;
    target.layoutComment = null;
    target.scrllview = null;
    target.layoutBase = null;
    target.springview = null;
    target.errorView = null;

    // The listeners are detached through the kept views because the fragment fields pointing at
    // them have already been cleared above.
    view2131755391.setOnClickListener(null);
    view2131755391 = null;
    view2131755665.setOnClickListener(null);
    view2131755665 = null;

    // Dropping the target releases the fragment and arms the check at the top of unbind.
    this.target = null;
  }
}

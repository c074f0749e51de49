/*
 * Connects IpShuShanBookFragment's annotated fields to views found in a source through a Finder,
 * and wires its four "more" layouts to its onClick. The constructor performs all lookups and
 * listener setup at once, and unbind reverses both. The fragment keeps the instance as its
 * Unbinder and calls unbind from onDestroyView; a second call throws, which is why the fragment
 * nulls its reference after the first.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;

public class IpShuShanBookFragment_ViewBinding<T extends IpShuShanBookFragment> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners even after the
   * fragment's own fields are nulled.
   */
  private View viewMoreYousheng;

  private View viewMoreChangjing;

  private View viewMoreQban;

  private View viewMoreManhua;

  /**
   * Each field is filled from the view with the matching id in source; the quoted strings name the
   * field, and for clickable views the method, that the lookup is for.
   */
  public IpShuShanBookFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgYousheng = finder.findRequiredViewAsType(source, R.id.imgYousheng, "field 'imgYousheng'", ImageView.class);
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // The raw View is fetched first and cast separately because the uncast reference is also
    // stored and given the click listener.
    view = finder.findRequiredView(source, R.id.more_Yousheng, "field 'moreYousheng' and method 'onClick'");
    target.moreYousheng = finder.castView(view, R.id.more_Yousheng, "field 'moreYousheng'", RelativeLayout.class);
    viewMoreYousheng = view;
    // The listener forwards every accepted click to the fragment's onClick with the tapped view,
    // whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gdYousheng = finder.findRequiredViewAsType(source, R.id.gd_Yousheng, "field 'gdYousheng'", GridView.class);
    target.yousheng = finder.findRequiredViewAsType(source, R.id.YouSheng, "field 'yousheng'", RelativeLayout.class);
    target.imgChangjing = finder.findRequiredViewAsType(source, R.id.imgChangjing, "field 'imgChangjing'", ImageView.class);
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.more_Changjing, "field 'moreChangjing' and method 'onClick'");
    target.moreChangjing = finder.castView(view, R.id.more_Changjing, "field 'moreChangjing'", RelativeLayout.class);
    viewMoreChangjing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gdChangjing = finder.findRequiredViewAsType(source, R.id.gd_Changjing, "field 'gdChangjing'", GridView.class);
    target.changjing = finder.findRequiredViewAsType(source, R.id.ChangJing, "field 'changjing'", RelativeLayout.class);
    target.imgQban = finder.findRequiredViewAsType(source, R.id.imgQban, "field 'imgQban'", ImageView.class);
    target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.more_Qban, "field 'moreQban' and method 'onClick'");
    target.moreQban = finder.castView(view, R.id.more_Qban, "field 'moreQban'", RelativeLayout.class);
    viewMoreQban = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gdQban = finder.findRequiredViewAsType(source, R.id.gd_Qban, "field 'gdQban'", GridView.class);
    target.Qban = finder.findRequiredViewAsType(source, R.id.QBan, "field 'Qban'", RelativeLayout.class);
    target.imgManhua = finder.findRequiredViewAsType(source, R.id.imgManhua, "field 'imgManhua'", ImageView.class);
    target.img4 = finder.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    view = finder.findRequiredView(source, R.id.more_Manhua, "field 'moreManhua' and method 'onClick'");
    target.moreManhua = finder.castView(view, R.id.more_Manhua, "field 'moreManhua'", RelativeLayout.class);
    viewMoreManhua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gdManhua = finder.findRequiredViewAsType(source, R.id.gd_Manhua, "field 'gdManhua'", GridView.class);
    target.Manhua = finder.findRequiredViewAsType(source, R.id.ManHua, "field 'Manhua'", RelativeLayout.class);
    // scrollView is bound last; getScrollableView in the fragment checks it for null to tell
    // whether binding has happened.
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Clears all the fragment's view fields, so the fragment's null checks on those fields see that
   * its view is gone.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, after which target and the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgYousheng = null;
    target.img1 = null;
    target.moreYousheng = null;
    target.gdYousheng = null;
    target.yousheng = null;
    target.imgChangjing = null;
    target.img2 = null;
    target.moreChangjing = null;
    target.gdChangjing = null;
    target.changjing = null;
    target.imgQban = null;
    target.img3 = null;
    target.moreQban = null;
    target.gdQban = null;
    target.Qban = null;
    target.imgManhua = null;
    target.img4 = null;
    target.moreManhua = null;
    target.gdManhua = null;
    target.Manhua = null;
    target.scrollView = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // fragment.
    viewMoreYousheng.setOnClickListener(null);
    viewMoreYousheng = null;
    viewMoreChangjing.setOnClickListener(null);
    viewMoreChangjing = null;
    viewMoreQban.setOnClickListener(null);
    viewMoreQban = null;
    viewMoreManhua.setOnClickListener(null);
    viewMoreManhua = null;

    // Marks these bindings as cleared for the check at the top of unbind.
    this.target = null;
  }
}

/*
 * Connects a GameFragment's annotated view fields and its click handler to the inflated layout.
 * The constructor looks up every view by id in the given source, casts it to the field's type and
 * assigns it into the target. Views that also carry the onClick binding are kept in private fields
 * and get a debounced listener that forwards to target.onClick. unbind reverses all of this and
 * may run only once.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameFragment_ViewBinding<T extends GameFragment> implements Unbinder {
  /**
   * Held until unbind; it becomes null afterwards, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * These are this object's own references to the seven clickable views, kept so unbind can still
   * detach their listeners after the target's fields have been nulled.
   */
  private View titleUserView;

  private View viewSearchView;

  private View viewKFCView;

  private View btnHotView;

  private View btnAppointmentView;

  private View btnAllView;

  private View btnNewsView;

  public GameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the source or the view has the
    // wrong type, so a layout change that drops or retypes one of these ids fails here rather than
    // later.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Clickable views are looked up and cast in two steps, so the raw View can be both stored and
    // given a listener.
    view = finder.findRequiredView(source, R.id.title_user, "field 'titleUser' and method 'onClick'");
    target.titleUser = finder.castView(view, R.id.title_user, "field 'titleUser'", AutoRelativeLayout.class);
    titleUserView = view;
    // DebouncingOnClickListener suppresses a repeated click that arrives before the previous one
    // has been dispatched, then calls doClick. Every such listener routes to the single onClick
    // switch, which tells the views apart by id.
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
    view = finder.findRequiredView(source, R.id.view_KFC, "field 'viewKFC' and method 'onClick'");
    target.viewKFC = finder.castView(view, R.id.view_KFC, "field 'viewKFC'", ImageView.class);
    viewKFCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aaa = finder.findRequiredViewAsType(source, R.id.aaa, "field 'aaa'", AutoFrameLayout.class);
    target.imgHot = finder.findRequiredViewAsType(source, R.id.img_hot, "field 'imgHot'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_hot, "field 'btnHot' and method 'onClick'");
    target.btnHot = finder.castView(view, R.id.btn_hot, "field 'btnHot'", AutoRelativeLayout.class);
    btnHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAppointment = finder.findRequiredViewAsType(source, R.id.img_appointment, "field 'imgAppointment'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_appointment, "field 'btnAppointment' and method 'onClick'");
    target.btnAppointment = finder.castView(view, R.id.btn_appointment, "field 'btnAppointment'", AutoRelativeLayout.class);
    btnAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAll = finder.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onClick'");
    target.btnAll = finder.castView(view, R.id.btn_all, "field 'btnAll'", AutoRelativeLayout.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgNews = finder.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_news, "field 'btnNews' and method 'onClick'");
    target.btnNews = finder.castView(view, R.id.btn_news, "field 'btnNews'", AutoRelativeLayout.class);
    btnNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and the header layout are bound last; GameFragment's lazyLoad uses both, so they
    // must resolve for its setup to work.
    target.gameViewpager = finder.findRequiredViewAsType(source, R.id.game_viewpager, "field 'gameViewpager'", NonSlipViewPager.class);
    target.scrollableLayout = finder.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the fragment's references to the view tree, so any later access
    // to them from the fragment sees null.
    target.tou = null;
    target.titleUser = null;
    target.searchText = null;
    target.imageView1 = null;
    target.viewSearch = null;
    target.banner = null;
    target.viewKFC = null;
    target.aaa = null;
    target.imgHot = null;
    target.btnHot = null;
    target.imgAppointment = null;
    target.btnAppointment = null;
    target.imgAll = null;
    target.btnAll = null;
    target.imgNews = null;
    target.btnNews = null;
    target.gameViewpager = null;
    target.scrollableLayout = null;

    // Detaching the listeners stops the views from calling back into the target.
    titleUserView.setOnClickListener(null);
    titleUserView = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    viewKFCView.setOnClickListener(null);
    viewKFCView = null;
    btnHotView.setOnClickListener(null);
    btnHotView = null;
    btnAppointmentView.setOnClickListener(null);
    btnAppointmentView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnNewsView.setOnClickListener(null);
    btnNewsView = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}

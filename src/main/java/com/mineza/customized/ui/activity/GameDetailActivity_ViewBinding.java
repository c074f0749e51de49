/*
 * Connects a game-detail activity to the views in its layout and later releases them. The
 * constructor looks up each required view from `source` through the `Finder`, casts it to the
 * declared field type, and stores it in a field of `target`. Ten of these views also get a
 * debouncing click listener that forwards to `target.onClick`, and they are kept in private fields
 * so their listeners can be removed. `unbind` reverses all of this and may run once only, after
 * construction; a second call throws.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.tools.MyListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * `T` is bounded by `GameDetailActivity` so that a subclass of the activity can reuse this binding
 * and still have every field assignment type-check.
 */
public class GameDetailActivity_ViewBinding<T extends GameDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` uses null here as its "already cleared"
   * marker.
   */
  protected T target;

  /**
   * This and the nine `View` fields below hold only the views that got a click listener, because
   * `unbind` needs them to detach those listeners.
   */
  private View view2131755205;

  private View view2131755811;

  private View view2131755923;

  private View view2131755569;

  private View view2131755925;

  private View view2131755928;

  private View view2131755932;

  private View view2131755915;

  private View view2131755916;

  private View view2131755391;

  /**
   * `target` is final because the anonymous listeners capture it. A missing view or a view of the
   * wrong class makes the `Finder` throw here, and the description string ends up in that error
   * message.
   */
  public GameDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every clickable view; it carries the raw view from the lookup to the
    // cast, the saved field and the listener in turn.
    View view;
    // Plain fields use `findRequiredViewAsType`, which combines the lookup and the cast because no
    // listener is needed.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHintXinyouyuyue = finder.findRequiredViewAsType(source, R.id.tv_hint_xinyouyuyue, "field 'tvHintXinyouyuyue'", TextView.class);
    // Clickable views use two steps instead: `findRequiredView` gets the untyped view for the
    // listener, then `castView` gives the typed one for the field. The description names both the
    // field and the method, so a failure points at either.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoLinearLayout.class);
    // Saved so `unbind` can call `setOnClickListener(null)` on this exact view.
    view2131755205 = view;
    // The debouncing listener drops a repeat click that arrives too soon after the previous one,
    // so a quick double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method with the clicked view as its argument,
        // so one handler serves all ten and can tell them apart by that view.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    view2131755811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The typed lookups from here on run in layout order, but the order doesn't matter to
    // correctness; each lookup is independent of the others.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // `RatingBar` here is the third-party class imported above, not the Android widget of the same
    // name, so the layout must use that class or the cast fails.
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvPlayNum = finder.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.layoutPingjia = finder.findRequiredViewAsType(source, R.id.layout_pingjia, "field 'layoutPingjia'", AutoLinearLayout.class);
    // Same four-step pattern as `btnBack`: look up, cast to the field type, keep the view, attach
    // the forwarding listener.
    view = finder.findRequiredView(source, R.id.btn_shoucang, "field 'btnShoucang' and method 'onClick'");
    target.btnShoucang = finder.castView(view, R.id.btn_shoucang, "field 'btnShoucang'", TextView.class);
    view2131755923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yuyue, "field 'btnYuyue' and method 'onClick'");
    target.btnYuyue = finder.castView(view, R.id.btn_yuyue, "field 'btnYuyue'", TextView.class);
    view2131755569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutButton = finder.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", AutoLinearLayout.class);
    target.tvJianjie = finder.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.imgJianjieXian = finder.findRequiredViewAsType(source, R.id.img_jianjie_xian, "field 'imgJianjieXian'", ImageView.class);
    // `btnJianjie`, `btnLibao` and `btnPinglun` are each bound next to their own text, count and
    // image views, and all three are cast to `AutoRelativeLayout`.
    view = finder.findRequiredView(source, R.id.btn_jianjie, "field 'btnJianjie' and method 'onClick'");
    target.btnJianjie = finder.castView(view, R.id.btn_jianjie, "field 'btnJianjie'", AutoRelativeLayout.class);
    view2131755925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLibao = finder.findRequiredViewAsType(source, R.id.tv_libao, "field 'tvLibao'", TextView.class);
    target.tvLibaoNum = finder.findRequiredViewAsType(source, R.id.tv_libao_num, "field 'tvLibaoNum'", TextView.class);
    target.imgLibaoXian = finder.findRequiredViewAsType(source, R.id.img_libao_xian, "field 'imgLibaoXian'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_libao, "field 'btnLibao' and method 'onClick'");
    target.btnLibao = finder.castView(view, R.id.btn_libao, "field 'btnLibao'", AutoRelativeLayout.class);
    view2131755928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPinglun = finder.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    target.tvPinglunNum = finder.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.imgPinglunXian = finder.findRequiredViewAsType(source, R.id.img_pinglun_xian, "field 'imgPinglunXian'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_pinglun, "field 'btnPinglun' and method 'onClick'");
    target.btnPinglun = finder.castView(view, R.id.btn_pinglun, "field 'btnPinglun'", AutoRelativeLayout.class);
    view2131755932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutButton2 = finder.findRequiredViewAsType(source, R.id.layout_button2, "field 'layoutButton2'", AutoLinearLayout.class);
    target.linerlayoutGameImg = finder.findRequiredViewAsType(source, R.id.linerlayout_game_img, "field 'linerlayoutGameImg'", LinearLayout.class);
    target.scrollviewGameImg = finder.findRequiredViewAsType(source, R.id.scrollview_game_img, "field 'scrollviewGameImg'", HorizontalScrollView.class);
    target.tvJianjieDuan = finder.findRequiredViewAsType(source, R.id.tv_jianjie_duan, "field 'tvJianjieDuan'", TextView.class);
    target.tvJianjieChang = finder.findRequiredViewAsType(source, R.id.tv_jianjie_chang, "field 'tvJianjieChang'", TextView.class);
    // `btnZhankai` and `btnShouqi` are both bound and both clickable, and both report to the same
    // `onClick`.
    view = finder.findRequiredView(source, R.id.btn_zhankai, "field 'btnZhankai' and method 'onClick'");
    target.btnZhankai = finder.castView(view, R.id.btn_zhankai, "field 'btnZhankai'", AutoLinearLayout.class);
    view2131755915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shouqi, "field 'btnShouqi' and method 'onClick'");
    target.btnShouqi = finder.castView(view, R.id.btn_shouqi, "field 'btnShouqi'", AutoLinearLayout.class);
    view2131755916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvBanben = finder.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvChangshang = finder.findRequiredViewAsType(source, R.id.tv_changshang, "field 'tvChangshang'", TextView.class);
    target.layoutIntroduce = finder.findRequiredViewAsType(source, R.id.layout_introduce, "field 'layoutIntroduce'", ScrollView.class);
    target.tvLibaoNum2 = finder.findRequiredViewAsType(source, R.id.tv_libao_num2, "field 'tvLibaoNum2'", TextView.class);
    // `listLibao` and `commentList` are typed as the app's `MyListView`, so the layout must
    // declare that class for these ids.
    target.listLibao = finder.findRequiredViewAsType(source, R.id.list_libao, "field 'listLibao'", MyListView.class);
    target.layoutGift = finder.findRequiredViewAsType(source, R.id.layout_gift, "field 'layoutGift'", ScrollView.class);
    // This view is bound under the field name `shuoliangju` and is the last of the ten clickable
    // views.
    view = finder.findRequiredView(source, R.id.shuoliangju, "field 'shuoliangju' and method 'onClick'");
    target.shuoliangju = finder.castView(view, R.id.shuoliangju, "field 'shuoliangju'", AutoLinearLayout.class);
    view2131755391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgComment = finder.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.commentNum = finder.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.layoutShuru = finder.findRequiredViewAsType(source, R.id.layout_shuru, "field 'layoutShuru'", AutoRelativeLayout.class);
    target.tvPinglunNum2 = finder.findRequiredViewAsType(source, R.id.tv_pinglun_num2, "field 'tvPinglunNum2'", TextView.class);
    target.commentNull = finder.findRequiredViewAsType(source, R.id.comment_null, "field 'commentNull'", AutoLinearLayout.class);
    target.commentList = finder.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", MyListView.class);
    target.layoutComment = finder.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", AutoRelativeLayout.class);
    // `springPinglun` is a `SpringView` from the imported library.
    target.springPinglun = finder.findRequiredViewAsType(source, R.id.spring_pinglun, "field 'springPinglun'", SpringView.class);
    target.layoutJianjieAndlibao = finder.findRequiredViewAsType(source, R.id.layout_jianjieAndlibao, "field 'layoutJianjieAndlibao'", ScrollView.class);
    // Last lookup; once it returns, every field that `unbind` clears has been set.
    target.banben111 = finder.findRequiredViewAsType(source, R.id.banben111, "field 'banben111'", AutoLinearLayout.class);
  }

  /**
   * Clears every field the constructor set and detaches every listener it added, so the binding
   * stops holding views and the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the null check and all the field writes below use one reference.
    T target = this.target;
    // A second `unbind`, or one after clearing, fails here instead of hitting a null pointer
    // partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled in the same order they were bound, so the views are no longer reachable
    // through the activity.
    target.tvTitle = null;
    target.tvHintXinyouyuyue = null;
    target.btnBack = null;
    target.btnShare = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.ratingbar = null;
    target.tvPlayNum = null;
    target.layoutPingjia = null;
    target.btnShoucang = null;
    target.btnYuyue = null;
    target.layoutButton = null;
    target.tvJianjie = null;
    target.imgJianjieXian = null;
    target.btnJianjie = null;
    target.tvLibao = null;
    target.tvLibaoNum = null;
    target.imgLibaoXian = null;
    target.btnLibao = null;
    target.tvPinglun = null;
    target.tvPinglunNum = null;
    target.imgPinglunXian = null;
    target.btnPinglun = null;
    target.layoutButton2 = null;
    target.linerlayoutGameImg = null;
    target.scrollviewGameImg = null;
    target.tvJianjieDuan = null;
    target.tvJianjieChang = null;
    target.btnZhankai = null;
    target.btnShouqi = null;
    target.tvSize = null;
    target.tvBanben = null;
    target.tvTime = null;
    target.tvChangshang = null;
    target.layoutIntroduce = null;
    target.tvLibaoNum2 = null;
    target.listLibao = null;
    target.layoutGift = null;
    target.shuoliangju = null;
    target.imgComment = null;
    target.commentNum = null;
    target.layoutShuru = null;
    target.tvPinglunNum2 = null;
    target.commentNull = null;
    target.commentList = null;
    target.layoutComment = null;
    target.springPinglun = null;
    target.layoutJianjieAndlibao = null;
    target.banben111 = null;

    // Each saved view has its listener removed before the reference is dropped, because the
    // listener captures `target` and would otherwise keep it alive.
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
    view2131755923.setOnClickListener(null);
    view2131755923 = null;
    view2131755569.setOnClickListener(null);
    view2131755569 = null;
    view2131755925.setOnClickListener(null);
    view2131755925 = null;
    view2131755928.setOnClickListener(null);
    view2131755928 = null;
    view2131755932.setOnClickListener(null);
    view2131755932 = null;
    view2131755915.setOnClickListener(null);
    view2131755915 = null;
    view2131755916.setOnClickListener(null);
    view2131755916 = null;
    view2131755391.setOnClickListener(null);
    view2131755391 = null;

    // Cleared last, so the guard at the top of this method throws on any later call.
    this.target = null;
  }
}

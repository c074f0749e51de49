/*
 * Binds the views of GameAppointmentDetailActivity's layout into the activity's fields and wires
 * its clickable views to the activity's single onClick method. The constructor does all the
 * binding. It looks up each view id through the Finder in the given source, casts the view to the
 * field's declared type, and assigns it straight to the target. It also keeps private copies of
 * the ten clickable views. unbind reverses this: it nulls the target's fields, detaches the ten
 * listeners and clears the target. It may be called only once per binding instance.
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
 * The type parameter lets the same binding serve GameAppointmentDetailActivity or any subclass of
 * it. The bound fields are assigned directly on the target, so they cannot be private in the
 * activity.
 */
public class GameAppointmentDetailActivity_ViewBinding<T extends GameAppointmentDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null last, so a null value means
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * The ten private View fields keep the clickable views apart from the target's fields. unbind
   * nulls the target's fields before it removes the listeners, so these copies are the only way it
   * can still reach those views.
   */
  private View btnBackView;

  private View btnShareView;

  private View btnShoucangView;

  private View btnYuyueView;

  private View btnJianjieView;

  private View btnLibaoView;

  private View btnPinglunView;

  private View btnZhankaiView;

  private View btnShouqiView;

  private View shuoliangjuView;

  /**
   * The Finder decides how ids are resolved inside source, and the string passed with each lookup
   * only names the field in the error. Every lookup is required: a missing id or a view of the
   * wrong class throws IllegalStateException. The constructor then stops partway, leaving the
   * earlier fields assigned and their listeners set.
   */
  public GameAppointmentDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHintXinyouyuyue = finder.findRequiredViewAsType(source, R.id.tv_hint_xinyouyuyue, "field 'tvHintXinyouyuyue'", TextView.class);
    // Clickable views are bound in two steps, findRequiredView then castView. This keeps the plain
    // View in hand for the private copy and for setOnClickListener. For those views the
    // description names both the field and the onClick method.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", AutoLinearLayout.class);
    btnBackView = view;
    // Butter Knife's DebouncingOnClickListener calls doClick only for clicks it does not filter as
    // repeats. Each of the ten clickable views routes into the same target.onClick, so that method
    // must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not this.target. The listener therefore keeps
        // a reference to the activity until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are bound in one step with findRequiredViewAsType, which looks
    // up the view and casts it together. No listener is attached to them.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvPlayNum = finder.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.layoutPingjia = finder.findRequiredViewAsType(source, R.id.layout_pingjia, "field 'layoutPingjia'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_shoucang, "field 'btnShoucang' and method 'onClick'");
    target.btnShoucang = finder.castView(view, R.id.btn_shoucang, "field 'btnShoucang'", TextView.class);
    btnShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yuyue, "field 'btnYuyue' and method 'onClick'");
    target.btnYuyue = finder.castView(view, R.id.btn_yuyue, "field 'btnYuyue'", TextView.class);
    btnYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutButton = finder.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", AutoLinearLayout.class);
    target.tvJianjie = finder.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.imgJianjieXian = finder.findRequiredViewAsType(source, R.id.img_jianjie_xian, "field 'imgJianjieXian'", ImageView.class);
    // The section buttons for jianjie, libao and pinglun are bound the same way as the buttons
    // above. Each sends its click to target.onClick with its own view.
    view = finder.findRequiredView(source, R.id.btn_jianjie, "field 'btnJianjie' and method 'onClick'");
    target.btnJianjie = finder.castView(view, R.id.btn_jianjie, "field 'btnJianjie'", AutoRelativeLayout.class);
    btnJianjieView = view;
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
    btnLibaoView = view;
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
    btnPinglunView = view;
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
    // btnZhankai and btnShouqi both feed onClick, and btnShouqi is bound right after btnZhankai.
    // Either view can be missing from the layout, and that would throw before the later views are
    // bound.
    view = finder.findRequiredView(source, R.id.btn_zhankai, "field 'btnZhankai' and method 'onClick'");
    target.btnZhankai = finder.castView(view, R.id.btn_zhankai, "field 'btnZhankai'", AutoLinearLayout.class);
    btnZhankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shouqi, "field 'btnShouqi' and method 'onClick'");
    target.btnShouqi = finder.castView(view, R.id.btn_shouqi, "field 'btnShouqi'", AutoLinearLayout.class);
    btnShouqiView = view;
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
    target.listLibao = finder.findRequiredViewAsType(source, R.id.list_libao, "field 'listLibao'", MyListView.class);
    target.layoutGift = finder.findRequiredViewAsType(source, R.id.layout_gift, "field 'layoutGift'", ScrollView.class);
    // shuoliangju is the tenth and last view given a click listener. Its view is kept in
    // shuoliangjuView so unbind can detach the listener.
    view = finder.findRequiredView(source, R.id.shuoliangju, "field 'shuoliangju' and method 'onClick'");
    target.shuoliangju = finder.castView(view, R.id.shuoliangju, "field 'shuoliangju'", AutoLinearLayout.class);
    shuoliangjuView = view;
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
    target.springPinglun = finder.findRequiredViewAsType(source, R.id.spring_pinglun, "field 'springPinglun'", SpringView.class);
    // This is the last required lookup. Once it succeeds, every field that unbind clears has been
    // assigned.
    target.layoutJianjieAndlibao = finder.findRequiredViewAsType(source, R.id.layout_jianjieAndlibao, "field 'layoutJianjieAndlibao'", ScrollView.class);
  }

  /**
   * Clears every reference this binding set up. Calling it a second time throws instead of doing
   * nothing.
   */
  @Override
  public void unbind() {
    // The local copy makes the null check and all the assignments below use one value.
    T target = this.target;
    // The check works because this.target is set to null only at the end of a full unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are cleared first, in the order they were bound. After this the
    // activity no longer holds these views through its fields.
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

    // Setting the listener to null drops the anonymous listener and the activity reference it
    // captured. The private copy is nulled next so this binding stops holding the view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnShoucangView.setOnClickListener(null);
    btnShoucangView = null;
    btnYuyueView.setOnClickListener(null);
    btnYuyueView = null;
    btnJianjieView.setOnClickListener(null);
    btnJianjieView = null;
    btnLibaoView.setOnClickListener(null);
    btnLibaoView = null;
    btnPinglunView.setOnClickListener(null);
    btnPinglunView = null;
    btnZhankaiView.setOnClickListener(null);
    btnZhankaiView = null;
    btnShouqiView.setOnClickListener(null);
    btnShouqiView = null;
    // The last of the ten listener removals, matching the last clickable view bound in the
    // constructor.
    shuoliangjuView.setOnClickListener(null);
    shuoliangjuView = null;

    // Clearing target last marks this binding as spent, so any further unbind call fails at the
    // null check.
    this.target = null;
  }
}

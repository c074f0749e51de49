/*
 * Connects MyActivity to its layout. The constructor looks up 26 required views in source and
 * casts each into the activity's matching field. Nineteen of them also get a debouncing click
 * listener, and every one of those listeners calls the activity's single onClick with the clicked
 * view. A private View field is kept for each clickable view. unbind, which may run only once and
 * only after a successful construction, nulls all 26 activity fields, detaches the 19 listeners
 * and then forgets target. The lookup order only affects which views are already bound if a lookup
 * throws partway through.
 */
package com.mineza.customized.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mineza.customized.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of MyActivity to its fields and wires their clicks to onClick.
 */
public class MyActivity_ViewBinding<T extends MyActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, named after its layout id rather than the activity field
   * (viewImgtou holds the view bound to icon). They are read only by unbind, to remove listeners.
   */
  private View viewImgtou;

  private View viewTvQiandao;

  private View viewBack;

  private View viewLayoutDown;

  private View viewLayoutGift;

  private View viewLayoutFoot;

  private View viewLayoutCollent;

  private View viewLayoutOrder;

  private View viewLayoutSetting;

  private View viewLayoutAddress;

  private View viewMsgLayout;

  private View viewLayoutPingtaibi;

  private View viewLayoutBangbi;

  private View viewLayoutDianshu;

  private View viewLayoutYuyue;

  private View viewLayuotJiantou;

  private View viewTvChongzhi;

  private View viewTvZhuce;

  private View viewTvDenglu;

  public MyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Two separate ids are in play: imgtou goes to the clickable field icon, while img_tou (next
    // lookup) goes to imgTou with no listener. Mixing them up moves the click to the wrong view.
    view = finder.findRequiredView(source, R.id.imgtou, "field 'icon' and method 'onClick'");
    target.icon = finder.castView(view, R.id.imgtou, "field 'icon'", ImageView.class);
    viewImgtou = view;
    // The anonymous listener keeps a reference to target, and it ignores a click that lands before
    // the main thread has re-enabled debouncing after the previous click. The activity's onClick
    // receives p0, the clicked view, and must distinguish these 19 sources by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only displayed use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference, because unbind has nothing to detach from them.
    target.imgTou = finder.findRequiredViewAsType(source, R.id.img_tou, "field 'imgTou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onClick'");
    target.tvQiandao = finder.castView(view, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
    viewTvQiandao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDianshu = finder.findRequiredViewAsType(source, R.id.tv_dianshu, "field 'tvDianshu'", TextView.class);
    target.tvPtb = finder.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    // back and the layout_* rows are AutoRelativeLayout containers, so a tap anywhere inside the
    // row reaches onClick as that container, not as a child view.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_down, "field 'layoutDown' and method 'onClick'");
    target.layoutDown = finder.castView(view, R.id.layout_down, "field 'layoutDown'", AutoRelativeLayout.class);
    viewLayoutDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_gift, "field 'layoutGift' and method 'onClick'");
    target.layoutGift = finder.castView(view, R.id.layout_gift, "field 'layoutGift'", AutoRelativeLayout.class);
    viewLayoutGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_foot, "field 'layoutFoot' and method 'onClick'");
    target.layoutFoot = finder.castView(view, R.id.layout_foot, "field 'layoutFoot'", AutoRelativeLayout.class);
    viewLayoutFoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_collent, "field 'layoutCollent' and method 'onClick'");
    target.layoutCollent = finder.castView(view, R.id.layout_collent, "field 'layoutCollent'", AutoRelativeLayout.class);
    viewLayoutCollent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order, "field 'layoutOrder' and method 'onClick'");
    target.layoutOrder = finder.castView(view, R.id.layout_order, "field 'layoutOrder'", AutoRelativeLayout.class);
    viewLayoutOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_setting, "field 'layoutSetting' and method 'onClick'");
    target.layoutSetting = finder.castView(view, R.id.layout_setting, "field 'layoutSetting'", AutoRelativeLayout.class);
    viewLayoutSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onClick'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'", AutoRelativeLayout.class);
    viewLayoutAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_layout, "field 'msgLayout' and method 'onClick'");
    target.msgLayout = finder.castView(view, R.id.msg_layout, "field 'msgLayout'", AutoRelativeLayout.class);
    viewMsgLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_pingtaibi, "field 'layoutPingtaibi' and method 'onClick'");
    target.layoutPingtaibi = finder.castView(view, R.id.layout_pingtaibi, "field 'layoutPingtaibi'", AutoRelativeLayout.class);
    viewLayoutPingtaibi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bangbi, "field 'layoutBangbi' and method 'onClick'");
    target.layoutBangbi = finder.castView(view, R.id.layout_bangbi, "field 'layoutBangbi'", AutoRelativeLayout.class);
    viewLayoutBangbi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bangbi = finder.findRequiredViewAsType(source, R.id.bangbi, "field 'bangbi'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_dianshu, "field 'layoutDianshu' and method 'onClick'");
    target.layoutDianshu = finder.castView(view, R.id.layout_dianshu, "field 'layoutDianshu'", AutoRelativeLayout.class);
    viewLayoutDianshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_yuyue, "field 'layoutYuyue' and method 'onClick'");
    target.layoutYuyue = finder.castView(view, R.id.layout_yuyue, "field 'layoutYuyue'", AutoRelativeLayout.class);
    viewLayoutYuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and the field both keep the spelling layuot, and it must match the layout's id
    // exactly. Otherwise findRequiredView throws when the activity binds.
    view = finder.findRequiredView(source, R.id.layuot_jiantou, "field 'layuotJiantou' and method 'onClick'");
    target.layuotJiantou = finder.castView(view, R.id.layuot_jiantou, "field 'layuotJiantou'", AutoRelativeLayout.class);
    viewLayuotJiantou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onClick'");
    target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    viewTvChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutYidenglu and layoutWeidenglu are bound without listeners. Whatever shows or hides them
    // is done through these fields by the activity.
    target.layoutYidenglu = finder.findRequiredViewAsType(source, R.id.layout_yidenglu, "field 'layoutYidenglu'", AutoRelativeLayout.class);
    target.layoutWeidenglu = finder.findRequiredViewAsType(source, R.id.layout_weidenglu, "field 'layoutWeidenglu'", AutoRelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onClick'");
    target.tvZhuce = finder.castView(view, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    viewTvZhuce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. If it, or any earlier one, throws, the views bound before it stay assigned with
    // listeners attached, and the caller receives no Unbinder to clear them.
    view = finder.findRequiredView(source, R.id.tv_denglu, "field 'tvDenglu' and method 'onClick'");
    target.tvDenglu = finder.castView(view, R.id.tv_denglu, "field 'tvDenglu'", TextView.class);
    viewTvDenglu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the "still bound" flag: it is set in the constructor and nulled at the end
    // of unbind, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 26 fields filled by the constructor are cleared, including the seven display-only ones,
    // so the activity stops pointing at views from a layout it no longer owns.
    target.icon = null;
    target.imgTou = null;
    target.tvQiandao = null;
    target.tvName = null;
    target.tvDianshu = null;
    target.tvPtb = null;
    target.back = null;
    target.layoutDown = null;
    target.layoutGift = null;
    target.layoutFoot = null;
    target.layoutCollent = null;
    target.layoutOrder = null;
    target.layoutSetting = null;
    target.layoutAddress = null;
    target.msgLayout = null;
    target.layoutPingtaibi = null;
    target.layoutBangbi = null;
    target.bangbi = null;
    target.layoutDianshu = null;
    target.layoutYuyue = null;
    target.layuotJiantou = null;
    target.tvChongzhi = null;
    target.layoutYidenglu = null;
    target.layoutWeidenglu = null;
    target.tvZhuce = null;
    target.tvDenglu = null;

    // The 19 listener removals mirror the 19 setOnClickListener calls one for one. Each listener
    // captures the activity, so a view surviving past unbind would otherwise keep the activity
    // reachable. These calls assume the constructor completed, since every field here is
    // dereferenced without a check.
    viewImgtou.setOnClickListener(null);
    viewImgtou = null;
    viewTvQiandao.setOnClickListener(null);
    viewTvQiandao = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayoutDown.setOnClickListener(null);
    viewLayoutDown = null;
    viewLayoutGift.setOnClickListener(null);
    viewLayoutGift = null;
    viewLayoutFoot.setOnClickListener(null);
    viewLayoutFoot = null;
    viewLayoutCollent.setOnClickListener(null);
    viewLayoutCollent = null;
    viewLayoutOrder.setOnClickListener(null);
    viewLayoutOrder = null;
    viewLayoutSetting.setOnClickListener(null);
    viewLayoutSetting = null;
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
    viewMsgLayout.setOnClickListener(null);
    viewMsgLayout = null;
    viewLayoutPingtaibi.setOnClickListener(null);
    viewLayoutPingtaibi = null;
    viewLayoutBangbi.setOnClickListener(null);
    viewLayoutBangbi = null;
    viewLayoutDianshu.setOnClickListener(null);
    viewLayoutDianshu = null;
    viewLayoutYuyue.setOnClickListener(null);
    viewLayoutYuyue = null;
    viewLayuotJiantou.setOnClickListener(null);
    viewLayuotJiantou = null;
    viewTvChongzhi.setOnClickListener(null);
    viewTvChongzhi = null;
    viewTvZhuce.setOnClickListener(null);
    viewTvZhuce = null;
    viewTvDenglu.setOnClickListener(null);
    viewTvDenglu = null;

    // Cleared last, after all uses of the local copy, so the check at the top of unbind rejects
    // any later call.
    this.target = null;
  }
}

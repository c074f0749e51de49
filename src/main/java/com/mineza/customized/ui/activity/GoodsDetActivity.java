/*
 * Shows one store item's details, fetched by the "id" extra, lets the user pick an exchange
 * quantity, and starts the exchange. setData stores the response in data and derives stockCount
 * and its copy KunCunNum. The plus and minus buttons use KunCunNum as the upper bound of
 * DuiHuanNum and 1 as the lower bound. DuiHuan branches on good_type: type "1" opens
 * ExchangeWindowActivity with the quantity and total points, and any other type opens a
 * DuihuanDialog. The login state is read in setData and again in Resume, and together with
 * stockCount it sets the exchange button's text and decides whether DuiHuan does anything.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ShopDet;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.GlideRoundTransform;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.DuihuanDialog;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import org.xutils.x;

import rx.Observable;

public class GoodsDetActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    AutoLinearLayout btnBack;
    @BindView(R.id.img_background)
    AutoRelativeLayout imgBackground;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_kucun_num)
    TextView tvKucunNum;
    @BindView(R.id.scrollview_game_img)
    HorizontalScrollView scrollviewGameImg;
    @BindView(R.id.tv_duihuanxuzhi)
    TextView tvDuihuanxuzhi;
    @BindView(R.id.btn_duihuan)
    TextView btnDuihuan;
    @BindView(R.id.tv_hint_shuliang)
    TextView tvHintShuliang;
    @BindView(R.id.tv_hint_dianshu)
    TextView tvHintDianshu;
    @BindView(R.id.tv_hint_jiage)
    TextView tvHintJiage;
    @BindView(R.id.tv_hint_xinyouyuyue)
    TextView tvHintXinyouyuyue;
    @BindView(R.id.linerlayout_game_img)
    LinearLayout linerlayoutGameImg;
    @BindView(R.id.layout_shuliang)
    AutoLinearLayout layoutShuliang;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.btn_reduce)
    ImageView btnReduce;
    @BindView(R.id.tv_duihuan_num)
    TextView tvDuihuanNum;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Chosen quantity, kept between 1 and KunCunNum by the plus and minus handlers.
     */
    private int DuiHuanNum = 1;//默认数量
    private String id;
    /**
     * Upper bound for the quantity, copied from stockCount once the detail arrives; until then it
     * is 0.
     */
    private int KunCunNum;
    private String DianShu;
    private int JiaGe;
    /**
     * Latest detail response; it is null until getShopDet succeeds, which the plus button checks
     * before using it.
     */
    private ShopDet data;
    /**
     * Stock parsed from the detail's number field; it is 0 both before the response and when the
     * item is out of stock, and in both cases DuiHuan does nothing.
     */
    private int stockCount;
    /**
     * User read when the detail arrives and again on Resume; null means not logged in.
     */
    private UserInfo loginUser;

    @Override
    public void initview() {
        setContentView(R.layout.act_goods_detail);
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Shows the default quantity of 1 before any detail has loaded.
        tvDuihuanNum.setText(String.valueOf(DuiHuanNum));
        getShopDet(id);
    }

    /**
     * Appends one ImageView per picture URL to the horizontal strip, each 250 by 145 dp, without
     * removing images already there.
     */
    private void initHorizontalSorollView(List<String> urls) {
        try {

            for (int i = 0; i < urls.size(); i++) {
                LinearLayout.LayoutParams imgParams = new
                        LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                //创建ImageView对象
                ImageView img = new ImageView(this);
                //要设置间距大小，所以这里用LinearLayout.LayoutParams，
                //否则margin是不生效的
                imgParams.height = Util.dipToPx(this, 145);
                imgParams.width = Util.dipToPx(this, 250);
                // Only images after the first get a 5 dp left margin, so the spacing falls between
                // images and not before the first one.
                if(i!=0){
                    imgParams.leftMargin =  Util.dipToPx(this, 5);
                }

                img.setLayoutParams(imgParams);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(this).load(urls.get(i))
                        .placeholder(R.mipmap.home_default_square)
                        .error(R.mipmap.home_default_square)
                        .into(img);

                linerlayoutGameImg.addView(img);

                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } catch (Exception e) {

            // Any exception, such as from a null URL list, is caught and logged here, so setData
            // carries on filling the remaining views.
            Log.e("空指针了", e.toString());
        }
    }

    /**
     * Back, exchange, quantity and share buttons, routed here by ButterKnife.
     */
    @OnClick({R.id.btn_back, R.id.btn_duihuan, R.id.btn_reduce, R.id.btn_add, R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_duihuan:
                DuiHuan();
                break;
            case R.id.btn_reduce:
                // Decrements only above 1, so at 1 the quantity stays 1; both icons are then
                // refreshed, e.g. with stock 5, going from 5 to 4 turns both the minus and plus
                // icons back to their active images.
                if (DuiHuanNum != 1) {
                    DuiHuanNum--;
                    tvDuihuanNum.setText(String.valueOf(DuiHuanNum));
                }
                if (DuiHuanNum == 1) {
                    btnReduce.setImageResource(R.mipmap.mall_btn_reduce_not);
                } else {
                    btnReduce.setImageResource(R.mipmap.mall_btn_reduce);
                }
                // The plus icon shows its disabled image when the quantity equals the stock bound.
                if (DuiHuanNum == KunCunNum) {
                    btnAdd.setImageResource(R.mipmap.mall_btn_add_not);
                } else {
                    btnAdd.setImageResource(R.mipmap.mall_btn_add);
                }
                //点击减号时的操作
                break;
            case R.id.btn_add:
                // Ignores the tap until the detail has loaded, since the type check below needs
                // data.
                if (data == null) return;
                // Only good_type "1" can go above 1; any other type shows a toast that virtual
                // goods are exchanged one at a time and keeps the quantity at 1.
                if(!data.getGood_type().equals("1")){
                    Util.TS("虚拟商品一次只能兑换一个");
                    return;
                }
                // Increments only while below stock, so with stock 3 the quantity stops at 3 and
                // the plus icon switches to its disabled image.
                if (DuiHuanNum < KunCunNum) {
                    DuiHuanNum++;
                    tvDuihuanNum.setText(String.valueOf(DuiHuanNum));
                }
                if (DuiHuanNum == 1) {
                    btnReduce.setImageResource(R.mipmap.mall_btn_reduce_not);
                } else {
                    btnReduce.setImageResource(R.mipmap.mall_btn_reduce);
                }
                if (DuiHuanNum == KunCunNum) {
                    btnAdd.setImageResource(R.mipmap.mall_btn_add_not);
                } else {
                    btnAdd.setImageResource(R.mipmap.mall_btn_add);
                }
                //点击加号时的操作
                break;
            case R.id.btn_share:
                Intent intent = new Intent(this, ShareActivity.class);
                // The share screen receives type 6 with this item's id; the gift detail screen
                // uses 3 for its packs.
                intent.putExtra("type",6);
                intent.putExtra("id",id);
                startActivity(intent);
                break;
        }
    }


    /**
     * 判断能不能兑换，能则进入兑换。
     */
    private void DuiHuan() {
        // Nothing happens without a logged-in user or with zero stock; the button text set in
        // setData and Resume tells the user which case applies.
        if (loginUser != null && stockCount!=0) {
            if (data.getGood_type().equals("1")){
                // The price string is the per-item point cost; the total is quantity times price,
                // e.g. 3 at "20" gives 60.
                int Jia = Integer.parseInt(data.getPrice());//得到单个商品点数
                int Zong = DuiHuanNum * Jia;//等到总点数
                Intent intent = new Intent(this, ExchangeWindowActivity.class);
                intent.putExtra("name", data.getGood_name());
                intent.putExtra("shuliang", DuiHuanNum);
                intent.putExtra("dianshu", Zong);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }else {
                int Jia = Integer.parseInt(data.getPrice());//得到单个商品点数
                int Zong = DuiHuanNum * Jia;//等到总点数

                // Items of any other type go to a dialog instead, with the total passed as a
                // string.
                DuihuanDialog millionDialog = new DuihuanDialog(this, R.style.MyDialogStyleBottom, data.getGood_name(), data.getId(), DuiHuanNum, Zong + "");
                millionDialog.show();
            }
        }

    }

    /**
     * 商品详情
     */
    private void getShopDet(String  id) {
        HttpApi instance = HttpApi.getInstance();
        // Requests the detail for the extra's id; success goes to setData, while errors are only
        // logged, so data stays null and the exchange and plus buttons do nothing.
        Observable<HttpResult<ShopDet>> shopDet = instance.movieService.getShopDet(id);
        instance.toSubscribe(shopDet,
                new ProgressSubscriber<ShopDet>(this) {

                    @Override
                    protected void _onNext(ShopDet abuot) {
                        setData(abuot);
                    }

                    @Override
                    protected void _onError(String message) {
                        XLog.e("忘记密码错误信息：" + message);
                    }

                }, "yanzhemng",
                ActivityLifeCycleEvent.DESTROY, lifecycleSubject,
                false, true);
    }

    /**
     * Renders the detail and sets the fields that the quantity and exchange buttons depend on.
     */
    public void setData(ShopDet data){
        this.data =data;
        // Glide is given the application context from x.app() rather than the activity.
        Glide.with(x.app()).load(data.getCover())
                .placeholder(R.mipmap.home_default_rectangle)
                .error(R.mipmap.home_default_rectangle)
                .transform(
                        new GlideRoundTransform(Utils.getContext(), 6))
                .into(imgIcon);
        tvName.setText(data.getGood_name());
        tvDianshu.setText(data.getPrice());
        tvPrice.setText(data.getReal_price());
        tvKucunNum.setText(data.getNumber());
        initHorizontalSorollView(data.getPicture());
        tvDuihuanxuzhi.setText(data.getGood_info());
        loginUser = Util.getLoginUser();
        // Both text checks run in order, so an out-of-stock item shows the stock message even to a
        // logged-out user.
        if (loginUser==null){
            btnDuihuan.setText("未登录");
        }
        // stockCount and KunCunNum come from the same parsed value, so the plus button's bound
        // equals the stock shown in tvKucunNum.
        stockCount = Integer.parseInt(data.getNumber());
        //库存上限，加号不能超过
        KunCunNum = stockCount;
        if (stockCount==0){
            btnDuihuan.setText("库存不足");
        }
    }

    @Override
    public void Resume() {
        super.Resume();
        // Re-reads login on each BaseActivity Resume, so a user who logs in elsewhere and returns
        // gets the exchange label as long as the stock is known and nonzero; before the detail
        // arrives stockCount is 0 and the text is left alone.
        loginUser = Util.getLoginUser();
        if (loginUser!=null && stockCount!=0)
            btnDuihuan.setText("立即兑换");

    }
}

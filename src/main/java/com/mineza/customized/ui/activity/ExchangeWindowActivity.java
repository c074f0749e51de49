/*
 * Shows a point-exchange confirmation for one item. The item name, quantity and point cost arrive
 * as intent extras, and the first saved shipping address and the user's point balance are fetched
 * from the server. The OK button then submits the purchase. Two pieces of state gate that
 * purchase: isPay, set once the balance response is compared with the cost, and wuLiu, the chosen
 * address, set by the address request or by the address screen's result. Until both are in place,
 * a tap on OK sends nothing.
 */
package com.mineza.customized.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserGenxin;
import com.mineza.customized.enity.WuLiu;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ExchangeWindowActivity extends Activity {
    /**
     * As a PublishSubject it delivers an event only to subscribers present when it is emitted;
     * each request below is handed this subject with DESTROY, and onDestroy emits DESTROY on it.
     */
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.hint_address)
    TextView hintAddress;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.tv_nameAndphone)
    TextView tvNameAndphone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_address)
    AutoRelativeLayout layoutAddress;
    @BindView(R.id.hint_commodity)
    TextView hintCommodity;
    @BindView(R.id.tv_commodity)
    TextView tvCommodity;
    @BindView(R.id.hint_num)
    TextView hintNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.hint_Point)
    TextView hintPoint;
    @BindView(R.id.tv_Point)
    TextView tvPoint;
    @BindView(R.id.hint_notEnough)
    TextView hintNotEnough;
    @BindView(R.id.btn_OK)
    AutoRelativeLayout btnOK;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Stays false until getUserInfo's response shows the balance covers dianshu, so taps on OK
     * before that response arrives do nothing.
     */
    public boolean isPay = false;
    /**
     * Quantity from the intent, -1 when the extra is absent; shown in tvNum and sent as the num
     * parameter.
     */
    private int shuliang;
    /**
     * Point cost from the intent (-1 when absent), compared with the user's balance in
     * getUserInfo.
     */
    private int dianshu;
    private String id;
    /**
     * Selected shipping address; null until getWuliu finds one or the address screen returns one,
     * and its id becomes address_id in the purchase request.
     */
    private WuLiu wuLiu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_exchange_window);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        shuliang = getIntent().getIntExtra("shuliang", -1);
        dianshu = getIntent().getIntExtra("dianshu", -1);
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Util.getLoginUser().token);
        // The address request and the user-info request are both started here and may finish in
        // either order; each response updates only its own state.
        getWuliu(map);
        tvCommodity.setText(name);
        // The ints are concatenated with an empty string because setText(int) would treat an int
        // as a string resource id.
        tvNum.setText(shuliang + "");
        tvPoint.setText(dianshu + "");
        getUserInfo(Util.getLoginUser().token);
    }

    @OnClick({R.id.btn_back, R.id.btn_OK, R.id.layout_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_OK:
                // isPay is false both before the balance arrives and when the balance is too low;
                // in either case no request is made.
                if (isPay) {
                    // An address is required: without one, a message goes to Util.TS and the
                    // purchase is not sent.
                    if (wuLiu == null) {
                        Util.TS("请添加收货地址");
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("good_id", id);
                    map.put("token", Util.getLoginUser().token);
                    map.put("num", "" + shuliang);
                    map.put("address_id", wuLiu.getId());
                    getBuyShop(map);
                }
                break;
            case R.id.layout_address:
                Intent intent = new Intent(this, AdminAddressActivity.class);
                intent.putExtra("dialog", 13);
                // The address screen's answer comes back through onActivityResult, which replaces
                // wuLiu.
                startActivityForResult(intent, 12);
                break;
        }

    }

    /**
     * Fetches the saved addresses with the login token; a non-empty list fills the two address
     * lines, while a null or empty list hides them and shows the tvAdd prompt instead.
     */
    private void getWuliu(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<WuLiu>>> mobile = httpApi.movieService.getWuliu(map);
        httpApi.toSubscribe(mobile, new ProgressSubscriber<ArrayList<WuLiu>>(this) {
            @Override
            protected void _onNext(ArrayList<WuLiu> wuLiu) {
                if (wuLiu != null && wuLiu.size() > 0) {
                    tvAdd.setVisibility(View.GONE);
                    tvNameAndphone.setVisibility(View.VISIBLE);
                    tvAddress.setVisibility(View.VISIBLE);
                    // Only index 0 is used; for example, with three saved addresses the other two
                    // are ignored here.
                    ExchangeWindowActivity.this.wuLiu = wuLiu.get(0);
                    tvNameAndphone.setText(ExchangeWindowActivity.this.wuLiu.getName() + "," + ExchangeWindowActivity.this.wuLiu.getPhone());
                    // City and street are joined with no separator, so city "X" and address "Y"
                    // show as "XY"; name and phone are joined by a comma.
                    tvAddress.setText(ExchangeWindowActivity.this.wuLiu.getCity() + ExchangeWindowActivity.this.wuLiu.getAddress());
                } else {
                    tvNameAndphone.setVisibility(View.GONE);
                    tvAddress.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void _onError(String msg) {
                XLog.e("获得流地址错误信息：" + msg);
                Util.TS(msg);
            }
        }, "getwuliu", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
    }

    /**
     * Parses the profile's point field as an int and compares it with dianshu. A balance of "120"
     * against a cost of 150 gives 120 < 150, so isPay stays false and the hint shows; a balance of
     * 150 meets the cost exactly and enables the purchase.
     */
    private void getUserInfo(String token) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<UserGenxin>> mobile = httpApi.movieService.getUserInfo(token);
        httpApi.toSubscribe(mobile, new ProgressSubscriber<UserGenxin>(this) {
            @Override
            protected void _onNext(UserGenxin geRen) {
                int i = Integer.parseInt(geRen.getPoint());
                if (i < dianshu) {
                    isPay = false;
                    hintNotEnough.setVisibility(View.VISIBLE);
                } else {
                    isPay = true;
                    hintNotEnough.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String msg) {
                XLog.e("获取用户信息错误信息：" + msg);
                Util.TS(msg);
                Util.DeleteUserInfo();
            }
        }, "userinfo", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /**
     * Submits good_id, token, num and address_id; a successful response closes this screen, while
     * an error leaves it open so OK can be tapped again.
     */
    private void getBuyShop(Map<String, String> token) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> mobile = httpApi.movieService.getBuyShop(token);
        httpApi.toSubscribe(mobile, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String alL) {
                Util.TS("购买成功");
                finish();
            }

            @Override
            protected void _onError(String msg) {
                XLog.e("购买商品错误信息：" + msg);
                Util.TS(msg);
            }
        }, "userinfo", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 200 is checked, not the request code; request 12 for the address screen
        // is the only one started here. The returned address is read from the "dizhi" extra and
        // shown the same way getWuliu shows the first saved one.
        if (resultCode == 200) {
            wuLiu = (WuLiu) data.getExtras().getSerializable("dizhi");
            if (wuLiu != null) {
                tvAdd.setVisibility(View.GONE);
                tvNameAndphone.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                tvNameAndphone.setText(wuLiu.getName() + "," + wuLiu.getPhone());
                tvAddress.setText(wuLiu.getCity() + wuLiu.getAddress());
            }
        }
    }
}

/*
 * Shows a two-column grid of shop items that pages in from the server as the user pulls up, with
 * filters for type, order and range. initview sends an unfiltered request. Each load-more bumps
 * the page counter limit and rebuilds the filter parameters from Popubean row 1 in the local
 * database. A Popubean received over EventBus starts a fresh filtered query at page 1. The shua
 * flag decides whether the next reply is appended to the grid or replaces it, shopBeen mirrors the
 * adapter's list so item clicks can find an id, and Destroy unregisters from EventBus and resets
 * the stored filter row.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.ShopShopRecyclerViewAdapter;
import com.mineza.customized.adapter.ShopZhutiRecyclerViewAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.Popubean;
import com.mineza.customized.enity.ShopBean;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.DividerItemDecoration;
import com.mineza.customized.view.PopupWindowShopLieBie;
import com.mineza.customized.view.PopupWindowShopPaiXu;
import com.mineza.customized.view.PopupWindowShopQujian;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import rx.Observable;

/**
 * 首页二级菜单(店铺、形象主题)
 */
public class ShopListGoodsActivity extends BaseActivity {
    @BindView(R.id.imgBack)
    AutoLinearLayout imgBack;
    @BindView(R.id.img_geren)
    ImageView imgGeren;
    @BindView(R.id.img_sreach)
    ImageView imgSreach;
    /**
     * 形象主题
     */
    @BindView(R.id.tv_leibie)
    TextView tvLeibie;
    @BindView(R.id.img_leibie)
    ImageView imgLeibie;
    @BindView(R.id.layout_leibie)
    AutoRelativeLayout layoutLeibie;
    /**
     * 排列
     */
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.img_paixu)
    ImageView imgPaixu;
    @BindView(R.id.layout_paixu)
    AutoRelativeLayout layoutPaixu;
    /**
     * 剩余
     */
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.img_dianshu)
    ImageView imgDianshu;
    @BindView(R.id.layout_look_shengyu)
    AutoRelativeLayout layoutLookShengyu;
    @BindView(R.id.grid_recycler)
    RecyclerView gridRecycler;

    //当前是形象主题还是店铺
    private int type;

    /**
     * Kept in the same order as the adapter's data: results are appended to both in append mode,
     * and both are cleared and refilled in replace mode, so a grid position indexes this list
     * directly.
     */
    private ArrayList<ShopBean> shopBeen;

    // 形象主题适配器
    private ShopZhutiRecyclerViewAdapter shopZhutiRecyclerViewAdapter;
    // 店铺适配器
    private ShopShopRecyclerViewAdapter shopShopRecyclerViewAdapter;

    //筛选选中颜色
    public int red1 = Utils.getContext().getResources().getColor(R.color.red);
    public int zihui = Utils.getContext().getResources().getColor(R.color.qianse);
    @BindView(R.id.gifts_springView)
    SpringView giftsSpringView;
    //用户信息
    private UserInfo loginUser;
    /**
     * Page counter for load-more. The initial request and filter requests send no "p" key, and the
     * first load-more after them sends p=2.
     */
    public int limit = 1;
    /**
     * True means replies are appended. getBean sets it to false so that the next reply replaces
     * the list, and handling that reply sets it back to true.
     */
    public boolean shua = true;

    @Override
    public void initview() {
        shopBeen = new ArrayList<>();
        loginUser = Util.getLoginUser();
        // Only informs the user; the list still loads without a logged-in user.
        if (loginUser == null) {
            XToast.info("未登录");
        }
        setContentView(R.layout.act_shoplist);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);

        // 店铺
        gridRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        shopShopRecyclerViewAdapter = new ShopShopRecyclerViewAdapter(R.layout.holder_shop_shop);

        gridRecycler.setAdapter(shopShopRecyclerViewAdapter);

        gridRecycler.addItemDecoration(new DividerItemDecoration(this, 1, Utils.getContext()
                .getResources().getColor(R.color.xian)));

        // 店铺
        shopShopRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(ShopListGoodsActivity.this, GoodsDetActivity.class);
                // Position i is valid in shopBeen because that list mirrors the adapter's data.
                intent.putExtra("id", shopBeen.get(i).getId());
                startActivity(intent);
            }
        });

        HashMap<String, String> map = new HashMap<>();
        // An empty map sends no filters and no page number.
        getShopList(map);

        giftsSpringView.setType(SpringView.Type.FOLLOW);
        giftsSpringView.setListener(onFreshListener);
        giftsSpringView.setFooter(new DefaultFooter(this));
    }

    /**
     * Pulling down to refresh does nothing; only the footer's load-more triggers a request.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {

            onLoadMord();
        }
    };

    private void onLoadMord() {
        // Incremented before the request; _onError rolls it back if that page fails.
        limit++;
        HashMap<String, String> map = new HashMap<>();
        DbManager db = DBUtils.getDB();
        try {
            // Filters come from the stored row with id 1, not from the last event, so load-more
            // repeats the filter currently in effect; when the row is missing, only the page
            // number is sent.
            Popubean popupBean = db.findById(Popubean.class, 1);
            if (popupBean != null) {
                // Only the values 1 and 2 add a key, and 0, which Destroy writes, adds nothing.
                // Example: leibie 2, paixu 1 and an empty qujiante on the third page give
                // {good_type=2, order=1, p=3}.
                if (popupBean.leibie == 1) {
                    map.put("good_type", "1");
                } else if (popupBean.leibie == 2) {
                    map.put("good_type", "2");
                }

                if (popupBean.paixu == 1) {
                    map.put("order", "1");
                } else if (popupBean.paixu == 2) {
                    map.put("order", "2");
                }

                // The "limit" request key carries the range text and is separate from the limit
                // page field, which goes out as "p".
                if (popupBean.qujiante != null && !popupBean.qujiante.equals("")) {
                    map.put("limit", popupBean.qujiante);
                }
            }
            map.put("p", limit + "");
            getShopList(map);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.imgBack, R.id.img_geren, R.id.img_sreach, R.id.layout_leibie, R.id.layout_paixu, R.id.layout_look_shengyu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:  //本页面后退
                finish();
                break;
            case R.id.img_geren:  //个人中心
                Intent intent = new Intent(ShopListGoodsActivity.this, MyActivity.class);
                startActivity(intent);
                break;
            case R.id.img_sreach:  //搜索
                Intent in = new Intent(ShopListGoodsActivity.this, ShopSearchActivity.class);
                startActivity(in);
                break;
            //筛选：类别 店铺、形象主题
            case R.id.layout_leibie: {
                imgLeibie.setBackgroundResource(R.mipmap.gifts_btn_stop);
                tvLeibie.setTextColor(red1);
                PopupWindowShopLieBie popupWindowLieBie = new PopupWindowShopLieBie(this, imgLeibie, tvLeibie);
                popupWindowLieBie.showAsDropDown(layoutPaixu);
                break;
            }
            case R.id.layout_paixu: {
                imgPaixu.setBackgroundResource(R.mipmap.gifts_btn_stop);
                tvPaixu.setTextColor(red1);
                PopupWindowShopPaiXu popupWindowShopPaiXu = new PopupWindowShopPaiXu(this, imgPaixu, tvPaixu);
                popupWindowShopPaiXu.showAsDropDown(layoutPaixu);
                break;
            }
            case R.id.layout_look_shengyu: {
                imgDianshu.setBackgroundResource(R.mipmap.gifts_btn_stop);
                tvDianshu.setTextColor(red1);
                PopupWindowShopQujian popupWindowShopQujian = new PopupWindowShopQujian(this, imgDianshu, tvDianshu);
                popupWindowShopQujian.showAsDropDown(layoutPaixu);
                break;
            }

        }
    }

    /**
     * 获取商品列表
     */
    private void getShopList(Map<String, String> map) {
        // Only load-more requests carry "p", so more tells _onError whether a page number needs
        // rolling back.
        final boolean more = map.containsKey("p");
        Observable<HttpResult<ArrayList<ShopBean>>> obser = HttpApi.getInstance().movieService.getShopList(map);
        HttpApi.getInstance().toSubscribe(obser, new ProgressSubscriber<ArrayList<ShopBean>>(this) {
            @Override
            protected void _onNext(ArrayList<ShopBean> result) {
                // The footer is released in both callbacks before the result is handled.
                giftsSpringView.onFinishFreshAndLoad();
                // Data in append mode is added to the end; in replace mode it swaps out the whole
                // list and the screen returns to append mode.
                if (result !=null && result.size() > 0) {
                    if (shua) {
                        shopShopRecyclerViewAdapter.addData(result);
                    } else {
                        shua = true;
                        shopBeen.clear();
                        shopShopRecyclerViewAdapter.setNewData(result);
                    }
                    shopBeen.addAll(result);
                } else {
                    // An empty or null reply while appending means there are no further pages. In
                    // replace mode it means the filter matched nothing, so the list is emptied.
                    if (shua) {
                        Util.TS("已经到底了~");
                    } else {
                        shua = true;
                        Util.TS("未查询到数据");
                        shopBeen.clear();
                        shopShopRecyclerViewAdapter.setNewData(result);
                    }
                }
            }
            @Override
            protected void _onError(String message) {
                giftsSpringView.onFinishFreshAndLoad();
                // Rolls the counter back so the next pull asks for the same page again: a failed
                // p=3 leaves limit at 2, and the retry sends p=3.
                if (more && limit > 1) {
                    limit--;
                }
                XLog.e("商品列表错误信息："+message);
                XToast.error(message);
            }
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    @Override
    public void Resume() {
        // Guarded because EventBus throws when an already registered subscriber registers again,
        // and Resume can run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void Destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Resets row 1 to the no-filter values so that a later load-more does not reapply the
        // filters chosen here; a missing row is left alone.
        DbManager db = DBUtils.getDB();
        try {
            Popubean popupBean = db.findById(Popubean.class, 1);
            if (popupBean != null) {
                popupBean.leibie = 0;
                popupBean.paixu = 0;
                popupBean.qujian = -1;
                popupBean.qujiante = "";
                db.saveOrUpdate(popupBean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void getBean(Popubean bean) {
        HashMap<String, String> map = new HashMap<>();

        if (bean.leibie == 1) {
            map.put("good_type", "1");
        } else if (bean.leibie == 2) {
            map.put("good_type", "2");
        }

        if (bean.paixu == 1) {
            map.put("order", "1");
        } else if (bean.paixu == 2) {
            map.put("order", "2");
        }

        if (bean.qujiante != null && !bean.qujiante.equals("")) {
            map.put("limit", bean.qujiante);
        }
        limit = 1;
        shua = false;
        XLog.e("商品列表请求" + map.toString());
        getShopList(map);
    }
}

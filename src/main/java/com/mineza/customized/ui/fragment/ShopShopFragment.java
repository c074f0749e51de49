/*
 * Shows a two-column grid of shop goods that loads once, the first time lazyLoad runs, and opens
 * detail or list screens on taps. InitView binds the views and reads the logged-in user. lazyLoad
 * then builds the RecyclerView, adapter, footer and click handlers, posts a ChuanDiBean carrying
 * pos 0 and this fragment through EventBus, and calls getShopList with an empty parameter map.
 * getShopList appends the server's goods to the adapter and keeps them in shopBeen, which the item
 * click reads by position. There is no refresh or paging, so the list is fetched once per fragment
 * instance.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mineza.customized.R;
import com.mineza.customized.adapter.ShopShopRecyclerViewAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ShopBean;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.GoodsDetActivity;
import com.mineza.customized.ui.activity.ShopListGoodsActivity;
import com.mineza.customized.view.DividerItemDecoration;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ShopShopFragment extends LazyLoadFragment {
    /**
     * Replaced by each non-empty server result; onItemClick indexes into it with the adapter
     * position.
     */
    private ArrayList<ShopBean> shopBeen;

    /**
     * Guards lazyLoad so that setup and the request run only once; nothing sets it back to true.
     */
    private boolean isLazy = true;
    @BindView(R.id.grid_recycler)
    RecyclerView gridRecycler;
    private ShopShopRecyclerViewAdapter shopShopRecyclerViewAdapter;
    private BaseActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_shop_shop;
    }

    @Override
    protected void InitView(View mRoot) {
        ButterKnife.bind(this, mRoot);
        shopBeen = new ArrayList<>();
        // The user is only used for the toast below; a null user still lets the screen load.
        loginUser = Util.getLoginUser();
        if (loginUser == null) {
            XToast.info("未登录");
        }
    }

    @BindView(R.id.error_view)
    AutoLinearLayout errorView;

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            // Must be assigned before getShopList, which passes it to ProgressSubscriber and reads
            // its lifecycleSubject.
            activity = (BaseActivity) getActivity();
            gridRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            shopShopRecyclerViewAdapter = new ShopShopRecyclerViewAdapter(R.layout.holder_shop_shop);
            gridRecycler.setAdapter(shopShopRecyclerViewAdapter);
            // The footer is inflated with the application context and no parent, then added to the
            // adapter. Tapping it opens ShopListGoodsActivity with the extra type set to 1.
            View inflate = LinearLayout.inflate(Utils.getContext(), R.layout.view_foot, null);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ShopListGoodsActivity.class);
                    intent.putExtra("type", 1);
                    getActivity().startActivity(intent);
                }
            });
            shopShopRecyclerViewAdapter.addFooterView(inflate);
            gridRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), 1, Utils.getContext().getResources().getColor(R.color.xian)));
            shopShopRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), GoodsDetActivity.class);
                    intent.putExtra("id", shopBeen.get(position).getId());
                    startActivity(intent);
                }
            });
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 5;
            chuanDiBean.pos = 0;
            chuanDiBean.zi = this;
            // Posted before the request is made. Here i is 5 and pos is 0, while ShopZhutiFragment
            // posts pos 1.
            EventBus.getDefault().post(chuanDiBean);
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            // The empty map means this request carries no token and no page parameter.
            getShopList(stringStringHashMap);
        }

    }

    private UserInfo loginUser;

    @Override
    public View getScrollableView() {
        return gridRecycler;
    }


    private void getShopList(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<ShopBean>>> ipWord = instance.movieService.getShopList(map);
        instance.toSubscribe(ipWord, new ProgressSubscriber<ArrayList<ShopBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<ShopBean> shops) {
                // Any successful response hides the error view, even one with an empty list.
                errorView.setVisibility(View.GONE);
                // Null or empty results leave both shopBeen and the adapter unchanged.
                if (shops != null && shops.size() > 0) {
                    shopBeen = shops;
                    shopShopRecyclerViewAdapter.addData(shops);
                    
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("有声书错误信息：" + message);
                XToast.error(message);
                // The error view replaces the grid only when the device has no network. Other
                // errors only show a toast.
                if (!NetworkUtils.isConnected()) {
                    errorView.setVisibility(View.VISIBLE);
                    gridRecycler.setVisibility(View.GONE);
                }
            }
        }, "shusjie", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);


    }

}

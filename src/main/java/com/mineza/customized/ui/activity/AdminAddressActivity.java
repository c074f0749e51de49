/*
 * Shows the logged-in user's saved addresses in a list, fetched from the server with the user's
 * token, and opens the editor to add a new one. The launching intent's "dialog" extra decides
 * whether tapping a row does anything: only the value 13 turns the screen into a picker that
 * returns the tapped WuLiu to the caller. The list is fetched again each time Resume runs and
 * whenever an EventBusBean with book 300 arrives. The activity registers for such events in Resume
 * and unregisters in Destroy.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.adapter.AddressListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.WuLiu;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AdminAddressActivity extends BaseActivity {
    @BindView(R.id.tou_img)
    ImageView touImg;
    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.btn_share)
    AutoRelativeLayout btnShare;
    /**
     * Copy of the "dialog" intent extra, or 0 when the extra is absent; the row click listener
     * compares it with 13.
     */
    private int dialog;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.tv_xinzeng)
    TextView tvXinzeng;
    private AddressListAdapter addressListAdapter;
    /**
     * Last list delivered by the server. It is the same list handed to the adapter, so row
     * position i in the ListView indexes the WuLiu drawn at i.
     */
    private ArrayList<WuLiu> wuLius;

    @Override
    public void initview() {
        setContentView(R.layout.act_adminaddress);
        ButterKnife.bind(this);
        dialog = getIntent().getIntExtra("dialog", 0);
        titleName.setText("管理收货地址");
        addressListAdapter = new AddressListAdapter(AdminAddressActivity.this);
        list.setAdapter(addressListAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With any other dialog value a tap does nothing, and the screen is only a viewer
                // and editor launcher.
                if (dialog == 13) {
                    WuLiu wuLiu = wuLius.get(i);
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dizhi", wuLiu);
                    data.putExtras(bundle);

                    // The caller gets result code 200 with the address under the key "dizhi", and
                    // finish then returns control to it.
                    setResult(200, data);
                    finish();
                }
            }
        });
    }


    @OnClick({R.id.btn_back, R.id.tv_xinzeng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_xinzeng:
                Intent intent = new Intent(AdminAddressActivity.this, EditAddressActivity.class);
                // The editor receives type as the string "1", not as an int.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests the address list with the given parameters. On success both the wuLius field and
     * the adapter are replaced by the new list, so taps index the fresh data. On failure the
     * message is logged and passed to Util.TS.
     */
    private void getWuliu(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<WuLiu>>> wuliu = instance.movieService.getWuliu(map);
        instance.toSubscribe(wuliu, new ProgressSubscriber<ArrayList<WuLiu>>(this) {
            @Override
            protected void _onNext(ArrayList<WuLiu> abuot) {
                wuLius = abuot;
                addressListAdapter.setData(abuot);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("获得流地址错误信息：" + message);
                Util.TS(message);
            }
        }, "getwuliu", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    @Override
    public void Resume() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Util.getLoginUser().token);
        getWuliu(map);

        // EventBus rejects a second registration of the same subscriber, and Resume can run many
        // times, so registration happens only when the activity is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void Destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void Refresh(EventBusBean eventBusBean) {
        // Only book 300 triggers a reload; any other value is ignored.
        switch (eventBusBean.book) {
            case 300:
                HashMap<String, String> map = new HashMap<>();
                map.put("token", Util.getLoginUser().token);
                getWuliu(map);
                break;

        }

    }
}

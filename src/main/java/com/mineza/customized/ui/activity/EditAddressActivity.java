/*
 * Lets the user add a new delivery address or edit or delete an existing one, with the mode chosen
 * by the "type" intent extra read in initview. Save validates the fields, collects them into a
 * string map and sends it to either the add or the edit endpoint. The city text comes from a
 * BottomDialog picker through onAddressSelected. On success each of the three request methods
 * posts a delayed empty message to handler, which closes the screen 500 ms later, while bean is
 * loaded only in edit mode and is read by both saving an edit and deleting.
 */
package com.mineza.customized.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.blankj.utilcode.util.RegexUtils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.WuLiu;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.AddressDialog;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

public class EditAddressActivity extends BaseActivity implements OnAddressSelectedListener {

    @BindView(R.id.btn_back)
    AutoRelativeLayout btnBack;
    @BindView(R.id.btn_baocun)
    AutoRelativeLayout btnBaocun;
    @BindView(R.id.ed_shouhuoren)
    EditText edShouhuoren;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_chengshi)
    TextView tvChengshi;
    @BindView(R.id.ed_xiangxi)
    EditText edXiangxi;
    @BindView(R.id.checkbox)
    CheckBox checkbox;//默认地址
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.title_name)
    TextView titleName;

    /**
     * Created anew on each tap of the city field and dismissed in onAddressSelected once a choice
     * arrives.
     */
    private BottomDialog dialog;
    /**
     * Dark text colour applied to the city field once it holds a real value, both when an existing
     * address is loaded and after a pick.
     */
    public int hei=x.app().getResources().getColor(R.color.zi_hei);
    /**
     * The intent extra "1" selects add mode; any other value is treated as edit mode.
     */
    private String type;
    /**
     * Address being edited, read from the intent only in edit mode, so it stays null when adding.
     */
    private WuLiu bean;

    @Override
    public void initview() {
        setContentView(R.layout.act_editaddress);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");

        if (type.equals("1")){//1：新增地址
            titleName.setText("添加新地址");
            // Hiding delete in add mode means the Delete listener, which reads bean's id, is only
            // reachable when bean was loaded.
            tvDelete.setVisibility(View.GONE);
        }else {
            titleName.setText("编辑地址");
            // Prefills name, phone, city and detail from the passed address, so saving unchanged
            // fields resends the same values.
            bean = (WuLiu) getIntent().getSerializableExtra("bean");
            edShouhuoren.setText(bean.getName());
            edPhone.setText(bean.getPhone());
            tvChengshi.setText(bean.getCity());
            edXiangxi.setText(bean.getAddress());
            tvChengshi.setTextColor(hei);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_baocun,R.id.tv_chengshi,R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back asks for confirmation through an AddressDialog built with QueDing, whose
                // click finishes the activity.
                AddressDialog addressDialog=new AddressDialog(this, R.style.MyDialogStyleBottom,new QueDing(),"修改了信息还未保存，确定现在返回吗");
                addressDialog.show();
                break;
            case R.id.tv_delete:
                // Deletion uses the same dialog type, with Delete as the listener that sends the
                // removal request.
                AddressDialog addressDialog1=new AddressDialog(this, R.style.MyDialogStyleBottom,new Delete(),"确定要删除该地址吗？");
                addressDialog1.show();

                break;
            case R.id.btn_baocun:
                Save();
                break;
            case R.id.tv_chengshi:
                // A fresh picker on each tap, with this activity registered to receive the chosen
                // province, city, county and street.
                dialog = new BottomDialog(this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                break;

        }
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast: the name must pass
     * RegexUtils.isZh, the phone must match a mobile or a landline pattern, the city must differ
     * from the placeholder, and the detail must be non-empty and at least 5 characters long, so
     * "abcd" fails and "abcde" passes.
     */
    private void Save() {
        String shouhuo = edShouhuoren.getText().toString();
        if (!RegexUtils.isZh(shouhuo)){
            Util.TS("请输入正确的姓名");
            return;
        }

        String phone = edPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)&&!RegexUtils.isTel(phone)){
            Util.TS("联系号码不正确");
            return;
        }

        String chengshi = tvChengshi.getText().toString();
        // Matching the placeholder text is how the code detects that no city has been picked yet.
        if (chengshi.equals("省份/城市/区县")){
            Util.TS("请选择城市");
            return;
        }

        String xiangxi = edXiangxi.getText().toString();
        if (xiangxi.equals("")){
            Util.TS("请输入详细地址");
            return;
        }


        if (xiangxi.length()<5){
            Util.TS("详细地址不得少于5个字");
            return;
        }

        // Request body shared by add and edit; edit also carries zid, the id of the address being
        // changed.
        Map<String, String> map = new HashMap<>();
        map.put("token",Util.getLoginUser().token);
        map.put("name",shouhuo);
        map.put("address",xiangxi);
        map.put("city",chengshi);
        map.put("phone",phone);

        // The default flag goes to the server as the string "1" or "0".
        if (checkbox.isChecked()) {
            map.put("is_default", "1");
        } else {
            map.put("is_default", "0");
        }

        if (type.equals("1")){
            getAddWuliu(map);
        }else {
            map.put("zid",bean.getId());
            getEditWuliu(map);
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        String shengshi = (province == null ? "" : province.name);
        String shi = (city == null ? "" : "-" + city.name);
        String xian = (county == null ? "" : "-" + county.name);
        String jiedao = (street == null ? "" : "-" + street.name);
        String address = shengshi + shi + xian + jiedao;
        XLog.e("地址" + address);
        tvChengshi.setText(address);
        tvChengshi.setTextColor(hei);
        // Closes the picker that was stored when the city field was tapped.
        dialog.dismiss();
    }

    /**
     * Closes the activity for any message; the success paths post to it with a 500 ms delay.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            finish();
        }
    };

    /**
     * Sends the add request; success schedules the close through handler, while failure logs and
     * toasts the server message and leaves the screen open.
     */
    private void getAddWuliu(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> observable = instance.movieService.getAddWuliu(map);
        instance.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String result) {

                handler.sendEmptyMessageDelayed(0, 500);

            }

            @Override
            protected void _onError(String message) {
                XLog.e("新增物流地址错误信息：" + message);
                Util.TS(message);
            }
        }, "addwulliu", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /**
     * Same flow as getAddWuliu, but against the edit endpoint and with an empty tag string.
     */
    private void getEditWuliu(Map<String, String> map) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> observable = instance.movieService.getEditWuliu(map);
        instance.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String result) {

                handler.sendEmptyMessageDelayed(0, 500);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("编辑物流地址错误信息：" + message);
                Util.TS(message);
            }
        }, "", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }

    /**
     * Removes the address identified by the token and id, and closes the screen on success like
     * the other requests.
     */
    private void getDeleteWuliu(String token,String zid){
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> observable = instance.movieService.getDeleteWuliu(token,zid);
        instance.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String result) {
                handler.sendEmptyMessageDelayed(0, 500);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("删除物流地址错误信息：" + message);
                Util.TS(message);
            }
        }, "getwuliu", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }


    /**
     * Confirmation listener for leaving without saving; it only finishes the activity.
     */
    class QueDing implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            finish();
        }
    }

    /**
     * Confirmation listener for deletion; it passes the current user's token and bean's id.
     */
    class Delete implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            getDeleteWuliu(Util.getLoginUser().token,bean.getId());
        }
    }
}

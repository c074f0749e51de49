/*
 * Builds the province list from DATA off the main thread. Then, on the main thread, it either
 * reports failure to the callback or shows an AddressPicker wired to it. The selections passed to
 * execute are kept in fields and applied in onPostExecute, as are hideCounty and callback. The
 * setters therefore take effect as long as they run before the task finishes.
 */
package com.mineza.customized.tools;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.ArrayList;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * 地址选择: loads the province/city/county data in the background, then shows an address picker
 * preselecting the given province, city and county. Uses a small built-in data set.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
    /** Provinces split by ";", cities by "|", counties after ":" split by ",". */
    private static final String DATA = "北京市=北京市:东城区,西城区,朝阳区,海淀区,丰台区"
            + ";上海市=上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区"
            + ";广东省=广州市:越秀区,天河区,海珠区|深圳市:福田区,罗湖区,南山区"
            + ";浙江省=杭州市:上城区,西湖区,滨江区|宁波市:海曙区,江北区"
            + ";江苏省=南京市:玄武区,秦淮区,鼓楼区|苏州市:姑苏区,吴中区"
            + ";四川省=成都市:锦江区,青羊区,金牛区,武侯区,成华区|绵阳市:涪城区,游仙区"
            + "|乐山市:市中区,峨眉山市|阿坝藏族羌族自治州:马尔康市,汶川县,九寨沟县"
            + ";重庆市=重庆市:渝中区,江北区,南岸区,沙坪坝区";

    private final Activity activity;
    private Callback callback;
    private boolean hideCounty;
    /**
     * Empty until execute supplies values; any argument not given stays empty.
     */
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";

    /**
     * Adds a failure hook to the picker's pick listener, so one object receives both the choice
     * and the failure.
     */
    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // params[0..2] are province, city and county; for example, execute("四川省", "成都市") leaves
        // selectedCounty empty.
        if (params != null) {
            selectedProvince = params.length > 0 ? params[0] : "";
            selectedCity = params.length > 1 ? params[1] : "";
            selectedCounty = params.length > 2 ? params[2] : "";
        }
        ArrayList<Province> provinces = new ArrayList<>();
        for (String p : DATA.split(";")) {
            // Each province segment needs an "=" and each city a ":", or reading pc[1] or cc[1]
            // throws. For example, "广东省=广州市:…|深圳市:…" yields one province with two cities.
            String[] pc = p.split("=");
            Province province = new Province();
            province.setAreaName(pc[0]);
            for (String c : pc[1].split("\\|")) {
                String[] cc = c.split(":");
                City city = new City();
                city.setAreaName(cc[0]);
                for (String k : cc[1].split(",")) {
                    County county = new County();
                    county.setAreaName(k);
                    city.getCounties().add(county);
                }
                province.getCities().add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // Without a callback nothing is shown, not even the picker.
        if (callback == null) {
            return;
        }
        // A finishing Activity cannot show the picker, so that case is reported the same way as
        // missing data.
        if (result == null || result.isEmpty() || activity.isFinishing()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setHideCounty(hideCounty);
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        picker.setOnAddressPickListener(callback);
        picker.show();
    }
}

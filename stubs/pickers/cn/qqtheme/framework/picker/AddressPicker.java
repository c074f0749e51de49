// Stand-in for AndroidPicker (cn.qqtheme.framework): a small replacement written from the app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.List;

/** Picks a province, a city and (unless hidden) a county from the given data. */
public class AddressPicker extends WheelPicker {
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private boolean hideCounty;
    private int p, c, k;
    private String selProvince, selCity, selCounty;
    private NumberPicker provinceWheel, cityWheel, countyWheel;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, List<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** Preselects the first entries whose names contain these texts. */
    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    private List<City> cities() {
        return provinces.get(p).getCities();
    }

    private List<County> counties() {
        return cities().isEmpty() ? null : cities().get(c).getCounties();
    }

    /**
     * Matches by substring and falls back to index 0, so a null name, a null list or no match
     * selects the first entry; "广东" picks "广东省".
     */
    private static int find(List<? extends Area> list, String name) {
        for (int i = 0; list != null && name != null && i < list.size(); i++) {
            if (list.get(i).getAreaName() != null && list.get(i).getAreaName().contains(name)) {
                return i;
            }
        }
        return 0;
    }

    private void fillArea(NumberPicker wheel, List<? extends Area> list, int index) {
        String[] names = new String[list == null || list.isEmpty() ? 1 : list.size()];
        for (int i = 0; list != null && i < list.size(); i++) {
            names[i] = list.get(i).getAreaName();
        }
        if (names[0] == null) {
            names[0] = "";
        }
        fill(wheel, names, index);
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        if (provinces.isEmpty()) {
            return;
        }
        provinceWheel = addWheel(row);
        cityWheel = addWheel(row);
        if (!hideCounty) {
            countyWheel = addWheel(row);
        }
        p = find(provinces, selProvince);
        c = find(cities(), selCity);
        k = find(counties(), selCounty);
        fillArea(provinceWheel, provinces, p);
        fillArea(cityWheel, cities(), c);
        if (countyWheel != null) {
            fillArea(countyWheel, counties(), k);
        }
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                // A province change resets the city and county to 0 and refills both wheels below
                // it; a city change resets only the county.
                if (wheel == provinceWheel) {
                    p = newVal;
                    c = 0;
                    fillArea(cityWheel, cities(), 0);
                } else if (wheel == cityWheel) {
                    c = newVal;
                } else {
                    k = newVal;
                    return;
                }
                k = 0;
                if (countyWheel != null) {
                    fillArea(countyWheel, counties(), 0);
                }
            }
        };
        provinceWheel.setOnValueChangedListener(change);
        cityWheel.setOnValueChangedListener(change);
        if (countyWheel != null) {
            countyWheel.setOnValueChangedListener(change);
        }
    }

    @Override
    protected void onSubmit() {
        if (listener == null || provinces.isEmpty()) {
            return;
        }
        City city = cities().isEmpty() ? null : cities().get(c);
        List<County> counties = counties();
        // county is null when the county wheel is hidden or the chosen city has no counties.
        County county = hideCounty || counties == null || counties.isEmpty() ? null : counties.get(k);
        listener.onAddressPicked(provinces.get(p), city, county);
    }
}

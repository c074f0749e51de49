// Stand-in for AndroidPicker (cn.qqtheme.framework): a small replacement written from the app's callers.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** A city and its counties. */
public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}

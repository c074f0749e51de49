// Stand-in for AndroidPicker (cn.qqtheme.framework): a small replacement written from the app's callers.
package cn.qqtheme.framework.entity;

/** An area with a name. */
public abstract class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}

/*
 * Handles the settings switches for network, delete and install through one shared listener. On
 * each toggle it reads the current SettingInfo from Util.getSettingBean and picks a field by the
 * button's view id. It writes 1 to that field when checked and 2 when unchecked, then saves the
 * record through the DbManager from DBUtils. The network switch also starts or stops
 * NetworkService to match its new state. A DbException from any save is caught and only printed.
 */
package com.mineza.customized.service;

import android.app.Activity;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ServiceUtils;
import com.mineza.customized.R;
import com.mineza.customized.enity.SettingInfo;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class CheckedChangeLis implements CompoundButton.OnCheckedChangeListener {
    private final Activity activity;
    private final DbManager db;


    public CheckedChangeLis(Activity activity) {
        this.activity = activity;
        // The DbManager is fetched once when the listener is built and is reused for every toggle.
        this.db = DBUtils.getDB();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            SettingInfo settingBean = Util.getSettingBean();
            // With no settings record, nothing is saved and the switch's new state is not stored.
            if (settingBean==null) {
                Util.TS("settingBean等于null");
            } else {
                // Views with any other id are ignored, so one listener instance can be set on all
                // three switches.
                switch (buttonView.getId()) {
                    case R.id.btn_wangluo:
                        NetworkChage(isChecked, settingBean);
                        break;
                    case R.id.btn_delete:
                        Delete(isChecked, settingBean);
                        break;
                    case R.id.btn_anzhuang:
                        Install(isChecked, settingBean);
                        break;
                    default:
                        break;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void Install(boolean isChecked, SettingInfo settingBean) throws DbException {
        if (isChecked) {
            // Stored as 1 for checked and 2 for unchecked; Delete and NetworkChage use the same
            // encoding for their fields.
            settingBean.tan = 1;
            db.saveOrUpdate(settingBean);
        } else {
            settingBean.tan = 2;
            db.saveOrUpdate(settingBean);
        }
    }

    private void Delete(boolean isChecked, SettingInfo settingBean) throws DbException {
        if (isChecked) {
            settingBean.delete = 1;
            db.saveOrUpdate(settingBean);
        } else {
            settingBean.delete = 2;
            db.saveOrUpdate(settingBean);
        }
    }

    private void NetworkChage(boolean isChecked, SettingInfo settingBean) throws DbException {


        if (isChecked) {

            // The service is looked up by fully-qualified class name, so this string must match
            // NetworkService's real class name or the check returns false.
            boolean b = ServiceUtils.isServiceRunning("com.mineza.customized.service.NetworkService");

            // Starting only when it is not already running avoids a second start request to a live
            // service.
            if (!b) {
                ServiceUtils.startService(NetworkService.class);
                XLog.e("开启了服务");
            }

            settingBean.wlti = 1;
            db.saveOrUpdate(settingBean);
        } else {

            // Stopping is skipped when the service is not running, but wlti is still set to 2 and
            // saved.
            boolean b = ServiceUtils.isServiceRunning("com.mineza.customized.service.NetworkService");
            if (b) {
                ServiceUtils.stopService(NetworkService.class);
            }
            settingBean.wlti = 2;
            db.saveOrUpdate(settingBean);
        }
    }


}

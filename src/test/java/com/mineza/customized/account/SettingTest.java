/*
 * Checks SettingActivity's local features. The two download switches are saved in the bean that
 * Util.getSettingBean returns. Clearing the cache deletes files in the cache directory once a
 * ClearDialog is confirmed. The update check shows a VersionBean kept in the local database. The
 * second test opens AboutUsActivity from the captured intent and then logs out, which clears the
 * saved login and finishes the screen.
 */
package com.mineza.customized.account;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.mineza.customized.R;
import com.mineza.customized.enity.VersionBean;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.AboutUsActivity;
import com.mineza.customized.ui.activity.SettingActivity;
import com.mineza.customized.view.ClearDialog;
import com.mineza.customized.view.UpDataDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen: download switches, clear the cache, check for an update, about us,
 * log out.
 */
public class SettingTest extends AccountTestBase {

    @Test
    public void switchesClearCacheAndUpdateCheck() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        click(v, R.id.btn_delete);
        click(v, R.id.btn_anzhuang);
        // One click on each switch is expected to leave delete at 1 and tan at 2 in the saved
        // settings.
        assertEquals(1, Util.getSettingBean().delete);
        assertEquals(2, Util.getSettingBean().tan);

        // A file placed in the cache directory shows whether clearing ran.
        File cached = new File(a.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        click(v, R.id.layout_clear);
        Dialog clear = ShadowDialog.getLatestDialog();
        assertTrue(clear instanceof ClearDialog);
        // Files are deleted only after queding is clicked in the confirmation dialog.
        click(clear.getWindow().getDecorView(), R.id.queding);
        assertFalse(cached.exists());
        assertEquals("清理完成", toast());

        // The server's version data, saved locally with id 1, is the record the check compares
        // against; the dialog then reports 1.0.1 as both installed and latest.
        VersionBean version = new Gson().fromJson(server.data.get("version"), VersionBean.class);
        version.id = 1;
        DBUtils.getDB().saveOrUpdate(version);
        click(v, R.id.layout_updata);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpDataDialog);
        assertEquals("您当前版本 1.0.1，最新版本1.0.1", text(update.getWindow().getDecorView(), R.id.tv_neirong));
        click(update.getWindow().getDecorView(), R.id.queding);
        assertFalse(update.isShowing());
    }

    @Test
    public void aboutUsAndLogOut() throws Exception {
        logIn("set01", 0);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        click(v, R.id.layout_about);
        // The captured intent launches AboutUsActivity, whose phone text is filled in by a
        // request, hence the wait.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        View u = about.getWindow().getDecorView();
        passTimeUntil(() -> text(u, R.id.tv_phone).length() > 0);
        assertEquals("客服电话：010-00000000", text(u, R.id.tv_phone));
        assertEquals("蜀山战纪", text(u, R.id.app_name));

        // tv_logout is shown because set01 is logged in.
        assertTrue(visible(v, R.id.tv_logout));
        click(v, R.id.tv_logout);
        assertNull(Util.getLoginUser());
        assertEquals("已退出登录", toast());
        assertTrue(a.isFinishing());
    }
}

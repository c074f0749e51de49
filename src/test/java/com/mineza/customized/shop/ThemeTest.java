/*
 * Works through themes from three entry points: the themes grid on MainActivity's shop tab, buying
 * a paid theme with points, and the download button of ZhuTiDetActivity, whose label and action
 * change as a theme is downloaded, installed and opened. The detail helper builds the activity
 * with an id and a name and waits for the version label, so that each test starts from a loaded
 * page. The download test compares the saved file with the server's APK and checks the stored
 * record. It then registers a launcher activity with the package manager so that the third press
 * has something to open.
 */
package com.mineza.customized.shop;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.enity.DownZhuTiBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.ZhuTiDetActivity;
import com.mineza.customized.view.DuihuanZhuTi2Dialog;
import com.mineza.server.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The themes page and a theme's detail, buying a paid theme with points, and downloading a theme's APK
 * and handing it to the installer.
 */
public class ThemeTest extends ShopTestBase {

    @Test
    public void themesPageOpensThemeDetail() throws Exception {
        grantDeviceStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setPager(4);
        click(main, R.id.btn_zhuti_duihuan);
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // The grid holds three themes; row 1 is the 200-point one, and its click below starts
        // detail id 2.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        assertTrue(rows(grid).get(1).contains("仙侠剑影") && rows(grid).get(1).contains("200点数"));
        // A null view with position 1 and id 1 is enough for the grid's item listener to start the
        // detail.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("id"));

        ZhuTiDetActivity det = Robolectric.buildActivity(ZhuTiDetActivity.class, next).setup().get();
        RecyclerView like = (RecyclerView) det.findViewById(R.id.recyclerview);
        // Waits on the version text and the recommendations adapter together.
        idleUntil(() -> shown(det).contains("版本：1.2") && like.getAdapter() != null);
        assertTrue(shown(det).contains("仙侠剑影"));
        assertTrue(shown(det).contains("开发商：蜀山主题工作室"));
        assertEquals("200点数", ((TextView) det.findViewById(R.id.tv_biaoqian)).getText().toString());
        // Three themes are recommended on the detail.
        assertEquals(3, like.getAdapter().getItemCount());
    }

    @Test
    public void buyPaidThemeWithPoints() throws Exception {
        Accounts.User u = logIn("theme_buyer", 300);
        // Theme 3 costs 100 points, so the 300-point buyer ends with 200 and owns theme:3.
        ZhuTiDetActivity det = detail("3", "萌宠乐园");
        click(det, R.id.tv_down);
        Dialog dialog = dialog(DuihuanZhuTi2Dialog.class);
        assertEquals("100", ((TextView) dialog.findViewById(R.id.jifen)).getText().toString());
        click(dialog.findViewById(R.id.ok));
        // Waiting for the dialog to close lets the purchase request finish before the toast and
        // the balance are read.
        idleUntil(() -> !dialog.isShowing());
        assertEquals("购买成功", toast());
        assertEquals(200, u.point);
        assertTrue(u.owned.contains("theme:3"));
    }

    @Test
    public void downloadThemeInstallAndOpenIt() throws Exception {
        logIn("theme_user", 0);
        // Device-like storage puts the download where the FileProvider can share it with the
        // installer.
        grantDeviceStorage();
        ZhuTiDetActivity det = detail("1", "水墨蜀山");
        TextView down = (TextView) det.findViewById(R.id.tv_down);
        click(down);
        // The label turns to the use label once the download has finished.
        idleUntil(() -> "使用".equals(down.getText().toString()));
        assertEquals("使用", down.getText().toString());
        // The saved 1.apk must match the length of the server's theme1.apk.
        assertEquals(new File("stubs/server/media/theme1.apk").length(), new File(DownLoadUtils.getDownZhuTiPath("1.apk")).length());
        // The download is recorded as a DownZhuTiBean row carrying the theme id.
        DownZhuTiBean saved = DBUtils.getDB().selector(DownZhuTiBean.class).findFirst();
        assertEquals("1", saved.zhutiid);

        click(down);
        // The second press, with the file present, starts the installer with ACTION_VIEW and the
        // APK mime type; the start is seen on the application's shadow and not the activity's.
        Intent install = shadowOf(det.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        String pkg = "com.mineza.theme.shuimo";
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        // With a package holding a MAIN/LAUNCHER activity now present, the third press opens that
        // activity instead of installing again.
        shadowOf(det.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(det.getPackageManager()).addIntentFilterForActivity(launcher, main);
        click(down);
        assertEquals(launcher, shadowOf(det.getApplication()).getNextStartedActivity().getComponent());
    }

    /**
     * Builds the detail for a theme id and name and returns it once the version label is shown.
     */
    private static ZhuTiDetActivity detail(String id, String name) throws InterruptedException {
        ZhuTiDetActivity det = Robolectric.buildActivity(ZhuTiDetActivity.class,
                new Intent().putExtra("id", id).putExtra("name", name)).setup().get();
        idleUntilShown(det, "版本：");
        return det;
    }
}

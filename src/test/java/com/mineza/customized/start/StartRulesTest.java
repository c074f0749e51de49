/*
 * Checks, under Robolectric, how the start, main, search and share screens react to a refused
 * permission, a login the server rejects, server switches, searches with and without results, and
 * a share of an unknown item. Each test builds its activity, drives it through a callback or a
 * view, then waits with idleUntil until the asynchronous outcome shows before asserting on a
 * toast, a view's visibility or the started services. launchMain grants storage first, so the
 * main-screen tests get past the permission gate. The floating-icon test edits the shared server
 * data and puts it back in finally, so later tests still see the icon switched on.
 */
package com.mineza.customized.start;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mineza.customized.R;
import com.mineza.customized.enity.SettingInfo;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.service.SplashDownLoadService;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.SearchActivity;
import com.mineza.customized.ui.activity.ShareActivity;
import com.mineza.customized.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the start and shell jobs rest on: the storage permission, the login the played row needs, the server's
 * switches (floating icon, network watch), a search without results and a share of something unknown.
 */
public class StartRulesTest extends StartTestBase {

    @Test
    public void deniedStorageEndsTheStart() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the user refuses Android's storage prompt
        Fragment request = splash.getFragmentManager().findFragmentByTag("grantor");
        // Both storage permissions come back denied, which the splash screen must treat as a
        // refusal: it shows a toast and finishes itself.
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("未获得授权", toast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void playedGamesNeedALoginTheServerKnows() throws Exception {
        MainActivity guest = launchMain();
        // With no user stored, the played row is hidden from the start.
        assertEquals(View.GONE, guest.findViewById(R.id.layout_playover).getVisibility());

        // This user has a token the server does not know, and it is stored before the second
        // launch so that MainActivity reads it at startup.
        UserInfo stale = new UserInfo();
        stale.id = 1;
        stale.account = "gone";
        stale.token = "no-such-token";
        Util.setUserInfo(stale);
        MainActivity main = launchMain();
        // The login check answers asynchronously, so the test waits for the toast; the played row
        // must still be hidden afterwards.
        idleUntil(() -> "请先登录".equals(toast()));
        assertEquals("请先登录", toast());
        assertEquals(View.GONE, main.findViewById(R.id.layout_playover).getVisibility());
    }

    @Test
    public void theFloatingIconHidesWhenTheServerSwitchesItOff() throws Exception {
        // getAsJsonObject returns the member itself, not a copy, so setting status to "0" changes
        // what the server answers on the next launch.
        JsonObject xuanfu = server.data.getAsJsonObject("xuanfu");
        xuanfu.addProperty("status", "0");
        try {
            MainActivity main = launchMain();
            idleUntil(() -> main.findViewById(R.id.view_KFC).getVisibility() == View.GONE);
            assertEquals(View.GONE, main.findViewById(R.id.view_KFC).getVisibility());
        } finally {
            // This puts the switch back even when an assertion fails, so the other tests that
            // share the data still see the icon.
            xuanfu.addProperty("status", "1");
        }
    }

    @Test
    public void searchShowsOnlyWhatTheLastWordFindsOrNoResults() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = (EditText) search.findViewById(R.id.etShuRu);
        ListView games = (ListView) search.findViewById(R.id.list_game);
        View gifts = search.findViewById(R.id.list_gift);
        input.setText("蜀山");
        idleUntil(() -> gifts.getVisibility() == View.VISIBLE);
        Thread.sleep(600);
        input.setText("消除");
        // Only the last word may count: after 消除 the gift list hides again and the game list holds
        // exactly one row, so no result from 蜀山 may remain.
        idleUntil(() -> gifts.getVisibility() == View.GONE);
        assertEquals(1, games.getCount());
        assertEquals(View.GONE, gifts.getVisibility());

        Thread.sleep(600);
        input.setText("没有这个词");
        View error = search.findViewById(R.id.layout_error);
        // A word with no match must show the error layout and hide the success layout.
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.layout_success).getVisibility());
    }

    @Test
    public void sharingSomethingTheServerDoesNotKnowSharesNothing() throws Exception {
        // Type 3 with id "999" names an item the server has no data for.
        Intent intent = new Intent(app(), ShareActivity.class).putExtra("type", 3).putExtra("id", "999");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // The test waits until the lookup's progress dialog closes, so the QQ click acts on the
        // empty answer.
        idleUntil(() -> !dialog(android.app.ProgressDialog.class).isShowing());
        click(share.findViewById(R.id.qq));
        assertEquals("分享信息为空", toast());
    }

    @Test
    public void theNetworkWatchStaysOffWhenTheSettingsRowSaysSo() throws Exception {
        // Storage is granted first so the splash screen gets past the permission gate and reaches
        // the service start.
        grantStorage();
        SettingInfo row = Util.getSettingBean();
        // wlti = 2 in the saved settings row turns the network watch off.
        row.wlti = 2;
        DBUtils.getDB().saveOrUpdate(row);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(SplashDownLoadService.class.getName(), started.getComponent().getClassName());
        // Exactly one service is started, the splash download, and no second one follows.
        assertNull(shadowOf(app()).getNextStartedService());
    }
}

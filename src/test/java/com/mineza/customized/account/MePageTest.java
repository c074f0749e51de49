/*
 * Drives the Me screen (MyActivity) against the test server through the helpers of
 * AccountTestBase, in three login states: signed in with a server record whose fields the test
 * sets, signed out, and signed in with a token the server no longer accepts. Each test arranges
 * the login state first and then builds a fresh activity. It waits for the asynchronous profile
 * load before it reads views, and it reads started activities from the activity shadow.
 */
package com.mineza.customized.account;

import android.view.View;

import com.mineza.customized.R;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.LoginActivity;
import com.mineza.customized.ui.activity.MessageActivity;
import com.mineza.customized.ui.activity.MyActivity;
import com.mineza.customized.ui.activity.RegisterActivity;
import com.mineza.customized.ui.activity.SettingActivity;
import com.mineza.server.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me page shows the user's name, points and coins; its entries open their screens, or
 * the login screen when signed out.
 */
public class MePageTest extends AccountTestBase {

    @Test
    public void showsNamePointsAndCoins() throws Exception {
        // The returned record is what the server serves, so fields set on it before the activity
        // is built are what the screen is expected to show.
        Accounts.User user = logIn("me01", 120);
        user.nickname = "小明";
        user.coin = 30;
        user.bindCoins.put("1", 5);
        user.bindCoins.put("2", 7);
        MyActivity a = Robolectric.buildActivity(MyActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        // The profile arrives asynchronously; once the name has appeared, the other fields come
        // from the same response and can be read without waiting again.
        passTimeUntil(() -> text(v, R.id.tv_name).equals("小明"));
        assertTrue(visible(v, R.id.layout_yidenglu));
        assertEquals("120", text(v, R.id.tv_dianshu));
        assertEquals("30", text(v, R.id.tv_ptb));
        // bangbi shows the sum of the bindCoins values: 5 + 7 = 12.
        assertEquals("12", text(v, R.id.bangbi));
        assertEquals("签到", text(v, R.id.tv_qiandao));
        // While signed in, msg_layout opens the messages screen directly.
        click(v, R.id.msg_layout);
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutShowsDashesAndEntriesAskForLogin() throws Exception {
        MyActivity a = Robolectric.buildActivity(MyActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        assertTrue(visible(v, R.id.layout_weidenglu));
        assertEquals("--", text(v, R.id.tv_dianshu));
        // Each entry is clicked in turn and each must start LoginActivity; getNextStartedActivity
        // consumes the intent, so every pass checks the start caused by its own click.
        int[] gated = {R.id.layout_order, R.id.msg_layout, R.id.layout_dianshu, R.id.imgtou};
        for (int id : gated) {
            click(v, id);
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Registration and settings stay reachable while signed out.
        click(v, R.id.tv_zhuce);
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(v, R.id.layout_setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStaleTokenSignsOut() throws Exception {
        // The server-side token is changed, so the one the app holds no longer matches and the
        // profile request is refused.
        logIn("me02", 0).token = "stale";
        MyActivity a = Robolectric.buildActivity(MyActivity.class).setup().get();
        passTimeUntil(() -> Util.getLoginUser() == null);
        assertNull(Util.getLoginUser());
        assertEquals("请先登录", toast());
        // Once the login is cleared, the screen falls back to the signed-out dashes.
        assertEquals("--", text(a.getWindow().getDecorView(), R.id.tv_dianshu));
    }
}

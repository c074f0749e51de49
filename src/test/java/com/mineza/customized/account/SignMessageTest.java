/*
 * Covers the daily tasks tied to an account: the sign-in page opened from the Me screen, the
 * lottery page, the message lists of MessageActivity, and GetPoint task rewards. The web pages are
 * fetched directly over HTTP with get rather than run in the WebView, and the app's own screens
 * are checked after the server state changes. Point totals are asserted on the server record that
 * logIn returns.
 */
package com.mineza.customized.account;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.mineza.customized.R;
import com.mineza.customized.tools.GetPoint;
import com.mineza.customized.ui.activity.MessageActivity;
import com.mineza.customized.ui.activity.MyActivity;
import com.mineza.customized.ui.activity.WebSignActivity;
import com.mineza.server.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily sign-in and lottery pages, the system and appointment messages, and task
 * points.
 */
public class SignMessageTest extends AccountTestBase {

    @Test
    public void signInPageAddsTheDaysPointsOnce() throws Exception {
        Accounts.User user = logIn("sign01", 5);
        ActivityController<MyActivity> me = Robolectric.buildActivity(MyActivity.class).setup();
        View v = me.get().getWindow().getDecorView();
        // Waiting for the starting points shows the profile has loaded before tv_qiandao is
        // clicked.
        passTimeUntil(() -> text(v, R.id.tv_dianshu).equals("5"));
        click(v, R.id.tv_qiandao);
        WebSignActivity w = Robolectric.buildActivity(WebSignActivity.class, shadowOf(me.get()).getNextStartedActivity()).setup().get();
        assertEquals("签到", text(w.getWindow().getDecorView(), R.id.title_name));
        ViewGroup root = (ViewGroup) w.findViewById(R.id.layout_root);
        // The WebView is added at run time as the first child of layout_root's last child, so it
        // is reached by position rather than by id.
        WebView web = (WebView) ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.base + "page/sign/token/" + user.token + "/type/1", url);
        assertTrue(get(url).contains("?go=1"));
        // The first ?go=1 request pays 10 points (5 + 10 = 15); the second only reports that today
        // is already signed, and the total stays at 15.
        assertTrue(get(url + "?go=1").contains("签到成功，获得10点数"));
        assertTrue(get(url + "?go=1").contains("今日已签到"));
        assertEquals(15, user.point);
        String turn = server.base + "page/turn/token/" + user.token + "/type/1";
        assertTrue(get(turn).contains("?go=1"));
        get(turn + "?go=1");
        assertTrue(get(turn + "?go=1").contains("今日已抽奖"));
        // Pausing and resuming makes the Me screen load its profile again and show the new sign-in
        // state.
        me.pause().resume();
        passTimeUntil(() -> text(v, R.id.tv_qiandao).equals("已签到"));
        // Compared with the record's current value because the lottery draw ran after the 15-point
        // check.
        assertEquals(String.valueOf(user.point), text(v, R.id.tv_dianshu));
    }

    @Test
    public void systemAndAppointmentMessages() throws Exception {
        Accounts.User user = logIn("msg01", 0);
        for (int i = 1; i <= 11; i++) {
            // Type "1" adds to the system list; the type "2" message below, with an image, goes to
            // the appointment list.
            server.accounts.addMessage(user, "1", "", "通知" + i, "内容" + i);
        }
        server.accounts.addMessage(user, "2", server.base + "media/logo.png", "预约成功", "您预约的游戏明天开服");
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView system = (ListView) page(a, 0).findViewById(R.id.list_view);
        // The first page holds 10 rows, newest first, so 通知11 is at index 0.
        passTimeUntil(() -> system.getAdapter().getCount() == 10);
        assertEquals("通知11", text(system.getAdapter().getView(0, null, system), R.id.tv_name));
        pullUp(page(a, 0).findViewById(R.id.spring_view));
        // After the second page the list holds 14 rows: the 11 notices, then three more, the first
        // of which, at index 11, is the welcome message.
        passTimeUntil(() -> system.getAdapter().getCount() == 14);
        assertEquals("欢迎来到蜀山战纪", text(system.getAdapter().getView(11, null, system), R.id.tv_name));

        // layout_yuyue switches to page 1, the appointment list, which is created only then, hence
        // the null check in the wait.
        click(a.getWindow().getDecorView(), R.id.layout_yuyue);
        passTimeUntil(() -> page(a, 1) != null && ((ListView) page(a, 1).findViewById(R.id.list_view)).getCount() == 1);
        ListView appointments = (ListView) page(a, 1).findViewById(R.id.list_view);
        assertEquals("预约成功", text(appointments.getAdapter().getView(0, null, appointments), R.id.tv_title));
    }

    @Test
    public void eachTaskPaysOnce() throws Exception {
        Accounts.User user = logIn("task01", 0);
        MyActivity a = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The idcard task is refused until real-name verification is done.
        new GetPoint(a, "idcard").goGetPoint();
        passTimeUntil(() -> "请先实名认证".equals(toast()));
        assertEquals("请先实名认证", toast());
        new GetPoint(a, "down").goGetPoint();
        passTimeUntil(() -> "获得10点数".equals(toast()));
        // A second claim of the same task is refused, and the total stays at 10.
        new GetPoint(a, "down").goGetPoint();
        passTimeUntil(() -> "该任务点数已领取".equals(toast()));
        assertEquals("该任务点数已领取", toast());
        assertEquals(10, user.point);
    }

    /**
     * Reads the whole response as UTF-8 text; the try-with-resources closes the stream.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    /**
     * A press at y 400, a move to y 0 and a release make a 400-pixel upward drag on the spring
     * view, which loads the next page; all three events share one timestamp.
     */
    private static void pullUp(View spring) {
        long t = SystemClock.uptimeMillis();
        spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 400, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 0, 0));
        spring.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}

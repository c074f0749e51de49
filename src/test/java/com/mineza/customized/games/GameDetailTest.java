/*
 * Tests the game detail screen and the game lists on the main screen's tab 2 against the test
 * server, through the helpers of GamesTestBase. Most tests log in a user with a given point
 * balance and open a screen with launch or mainOnTab. They act through clicks, through dialogs
 * found by a view id they contain, and through intent results fed back by hand. They then wait
 * with idleUntil until the visible text and the server state agree: Games.mine(user), the user's
 * points, owned items and messages.
 */
package com.mineza.customized.games;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.enity.SettingInfo;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.CommentActivity;
import com.mineza.customized.ui.activity.GameDetailActivity;
import com.mineza.customized.ui.activity.MyDownLoadActivity;
import com.mineza.customized.ui.activity.PlayWebActivity;
import com.mineza.customized.ui.fragment.DownGameFragment;
import com.mineza.customized.ui.fragment.GameAppointment;
import com.mineza.customized.ui.fragment.GameFragment;
import com.mineza.customized.ui.fragment.GameHotFragment;
import com.mineza.server.Accounts;
import com.mineza.server.Games;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A game's detail page, collecting, unlocking with points, playing, downloading, reserving and
 * cancelling, and commenting; with the login, points, phone and empty-comment rules they rest on.
 */
public class GameDetailTest extends GamesTestBase {

    /**
     * Opens the detail page with game_id, game_type and type as extras; the wait on tv_name means
     * the game data has arrived before any caller reads the page.
     */
    static GameDetailActivity detail(String gameId, int gameType, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("game_id", gameId).putExtra("game_type", gameType).putExtra("type", type);
        GameDetailActivity detail = launch(GameDetailActivity.class, intent);
        idleUntil(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    @Test
    public void detailShowsIntroScreenshotsGiftsAndCommentsAndLeavesAFootprint() {
        Accounts.User user = logIn("detail", 0);
        // Game 1 with game_type 0 shows the 去玩 button.
        GameDetailActivity detail = detail("1", 0, 1);
        assertEquals("蜀山剑侠", text(detail, R.id.tv_name));
        assertEquals("御剑飞行的仙侠H5游戏", text(detail, R.id.tv_jianjie_duan));
        assertEquals("去玩", text(detail, R.id.btn_yuyue));
        // The two screenshots are added as children of the image row.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.linerlayout_game_img)).getChildCount());
        // The gift count shows before the gift list is opened; the list itself is filled
        // asynchronously after the click.
        assertEquals("(2)", text(detail, R.id.tv_libao_num));
        detail.findViewById(R.id.btn_libao).performClick();
        ListView gifts = (ListView) detail.findViewById(R.id.list_libao);
        idleUntil(() -> gifts.getAdapter().getCount() > 0);
        assertEquals(2, gifts.getAdapter().getCount());
        // Row 1 is built through the adapter and its texts searched for the gift's name.
        assertTrue(texts(gifts.getAdapter().getView(1, null, gifts)).contains("御剑礼包"));
        detail.findViewById(R.id.btn_pinglun).performClick();
        // commentNum fills once the comment request returns; it is 0 for a game without comments.
        idleUntil(() -> !text(detail, R.id.commentNum).isEmpty());
        assertEquals("0", text(detail, R.id.commentNum));
        // Opening the detail records the game in the user's footprints on the server.
        assertTrue(Games.mine(user).foot.containsKey("1"));
    }

    @Test
    public void collectFromTheHotListThenUncollectOnTheDetail() {
        Accounts.User user = logIn("collector", 0);
        MainActivity main = mainOnTab(2);
        GridView grid = (GridView) page(main, GameHotFragment.class).findViewById(R.id.gridView);
        idleUntil(() -> grid.getChildCount() > 0);
        // clickIn finds the row for 蜀山剑侠 by its text and clicks its collect button.
        clickIn(grid, "蜀山剑侠", R.id.btn_collection);
        idleUntil(() -> "已收藏".equals(((TextView) row(grid, "蜀山剑侠").findViewById(R.id.btn_collection)).getText().toString()));
        assertEquals("已收藏", ((TextView) row(grid, "蜀山剑侠").findViewById(R.id.btn_collection)).getText());
        assertEquals("[1]", Games.mine(user).collect.toString());
        // A view built freshly from the adapter shows the same label, so the adapter's data
        // changed, not only the clicked view.
        assertEquals("已收藏", text(grid.getAdapter().getView(0, null, grid), R.id.btn_collection));
        GameDetailActivity detail = detail("1", 0, 1);
        // The detail page reads the same collect state from the server.
        assertEquals("已收藏", text(detail, R.id.btn_shoucang));
        detail.findViewById(R.id.btn_shoucang).performClick();
        idleUntil(() -> text(detail, R.id.btn_shoucang).equals("收藏"));
        assertTrue(Games.mine(user).collect.isEmpty());
    }

    @Test
    public void unlockAPaidGameWithPointsThenPlayIt() {
        Accounts.User user = logIn("buyer", 150);
        MainActivity main = mainOnTab(2);
        GridView grid = (GridView) page(main, GameHotFragment.class).findViewById(R.id.gridView);
        idleUntil(() -> grid.getChildCount() > 0);
        clickIn(grid, "仙剑奇缘", R.id.btn_goto_play);
        // Play on a paid game opens a dialog with its price in jifen.
        Dialog dialog = dialog(R.id.jifen);
        assertEquals("100", ((TextView) dialog.findViewById(R.id.jifen)).getText());
        dialog.findViewById(R.id.ok).performClick();
        idleUntil(() -> !dialog.isShowing());
        // Confirming spends the price (150 − 100 = 50), records ownership as game:2 and starts the
        // play screen.
        assertEquals(50, user.point);
        assertTrue(user.owned.contains("game:2"));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayWebActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(server.base + "page/h5game/id/2", play.getStringExtra("url"));
    }

    @Test
    public void playAnH5GameLoadsItsAddress() {
        GameDetailActivity detail = detail("1", 0, 1);
        detail.findViewById(R.id.btn_yuyue).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        PlayWebActivity web = launch(PlayWebActivity.class, play);
        // PlayWebActivity puts its WebView as the first child of the content view.
        android.webkit.WebView view = (android.webkit.WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.base + "page/h5game/id/1", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void downloadAPhoneGameInstallItThenOpenIt() throws Exception {
        Accounts.User user = logIn("downloader", 0);
        onDeviceStorage();
        // Game 5 with game_type 1 is offered for download.
        GameDetailActivity detail = detail("5", 1, 1);
        assertEquals("下载", text(detail, R.id.btn_yuyue));
        detail.findViewById(R.id.btn_yuyue).performClick();
        // A finished download both changes the button to 安装 and pays one point award, logged in
        // pointLog.
        idleUntil(() -> text(detail, R.id.btn_yuyue).equals("安装") && user.pointLog.size() == 1);
        assertEquals("安装", text(detail, R.id.btn_yuyue));
        File apk = new File(com.mineza.customized.service.DownLoadUtils.getDownPath("5.apk"));
        // The saved APK has the same length as the file the server serves.
        assertEquals(new File("stubs/server/media/game5.apk").length(), apk.length());
        // The app hands the APK to the system installer as an intent with the package-archive MIME
        // type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Clicking 安装 again reopens the installer, and pointLog keeps one entry, so the award is
        // paid only once.
        detail.findViewById(R.id.btn_yuyue).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertEquals(1, user.pointLog.size());

        // the system installer installs the package of the APK, with its launcher screen
        PackageInfo game = RuntimeEnvironment.getApplication().getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        assertEquals("com.mineza.game5", game.packageName);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(game);
        ComponentName start = new ComponentName(game.packageName, game.packageName + ".Main");
        // With an activity under a MAIN/LAUNCHER filter the package has a launch entry, which the
        // detail page is expected to find and start.
        packages.addActivityIfNotPresent(start);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(start, launcher);
        // A new detail page reads the installed state afresh.
        GameDetailActivity again = detail("5", 1, 1);
        assertEquals("打开", text(again, R.id.btn_yuyue));
        again.findViewById(R.id.btn_yuyue).performClick();
        assertEquals(start, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());

        // with 删除安装包 on, my downloads deletes the installed game's APK when the user comes back to it
        SettingInfo setting = Util.getSettingBean();
        setting.delete = 1;
        // Saved to the database so the downloads screen reads delete as 1.
        DBUtils.getDB().saveOrUpdate(setting);
        ActivityController<MyDownLoadActivity> mine = Robolectric.buildActivity(MyDownLoadActivity.class).setup();
        ListView list = (ListView) page(mine.get(), DownGameFragment.class).findViewById(R.id.list);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals("打开", text(list.getChildAt(0), R.id.btn_down));
        assertTrue(apk.exists());
        mine.pause().resume();
        // Checking the file both before and after the pause and resume shows that the deletion
        // happens on resume, not when the screen is first started.
        assertFalse(apk.exists());
    }

    @Test
    public void reserveANewGameWithAPhoneNumber() {
        Accounts.User user = logIn("reserver", 0);
        ListView list = appointmentList();
        clickIn(list, "消除大作战", R.id.btn_appointent);
        // Reserving opens a dialog that asks for a phone number.
        Dialog dialog = dialog(R.id.et_shuru);
        ((EditText) dialog.findViewById(R.id.et_shuru)).setText("13800138000");
        dialog.findViewById(R.id.btn_yuyue).performClick();
        idleUntil(() -> !dialog.isShowing());
        assertEquals("已预约", ((TextView) row(list, "消除大作战").findViewById(R.id.btn_appointent)).getText());
        // The server stores the phone with the appointment and puts a 预约成功 message first in the
        // user's messages.
        assertEquals("13800138000", Games.mine(user).appointments.get(0).get("phone").getAsString());
        assertEquals("预约成功", user.messages.get(0).get("title"));
        // Clicking a reserved row cancels at once, with no dialog, and clears the server's
        // appointment.
        clickIn(list, "消除大作战", R.id.btn_appointent);
        assertEquals("预约", ((TextView) row(list, "消除大作战").findViewById(R.id.btn_appointent)).getText());
        assertTrue(Games.mine(user).appointments.isEmpty());
    }

    @Test
    public void cancelAReservationOnTheDetailPage() {
        Accounts.User user = logIn("canceller", 0);
        // Reserves game 3 directly through the API, so the page opens already reserved.
        api("getGameYuYue?game_id=3&server_id=3&phone=13800138000&token=" + user.token);
        GameDetailActivity detail = detail("3", 0, 2);
        assertEquals("已预约", text(detail, R.id.btn_yuyue));
        detail.findViewById(R.id.btn_yuyue).performClick();
        idleUntil(() -> text(detail, R.id.btn_yuyue).equals("预约"));
        assertTrue(Games.mine(user).appointments.isEmpty());
        // With no reservation left, the button opens the phone dialog again; reserving and
        // cancelling then make one more round trip.
        detail.findViewById(R.id.btn_yuyue).performClick();
        Dialog dialog = dialog(R.id.et_shuru);
        ((EditText) dialog.findViewById(R.id.et_shuru)).setText("13800138000");
        dialog.findViewById(R.id.btn_yuyue).performClick();
        idleUntil(() -> text(detail, R.id.btn_yuyue).equals("已预约"));
        detail.findViewById(R.id.btn_yuyue).performClick();
        idleUntil(() -> text(detail, R.id.btn_yuyue).equals("预约"));
        assertTrue(Games.mine(user).appointments.isEmpty());
    }

    @Test
    public void commentOnAGameAndTheListReloads() {
        logIn("commenter", 0);
        GameDetailActivity detail = detail("4", 0, 1);
        detail.findViewById(R.id.shuoliangju).performClick();
        // The intent is kept to launch the comment screen and later to feed its result back to the
        // detail page.
        Intent write = shadowOf(detail).getNextStartedActivity();
        CommentActivity comment = launch(CommentActivity.class, write);
        ((EditText) comment.findViewById(R.id.etShuRu)).setText("好玩");
        // Pressing Enter in the text field submits the comment.
        comment.findViewById(R.id.etShuRu).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(comment::isFinishing);
        assertEquals(300, shadowOf(comment).getResultCode());
        // The comment screen finishes with result 300; handing that to the detail page makes it
        // load the list again.
        shadowOf(detail).receiveResult(write, 300, null);
        ListView list = (ListView) detail.findViewById(R.id.comment_list);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        // The new comment shows the user name in brackets.
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("[commenter]"));
        assertEquals("1", text(detail, R.id.commentNum));
        // Back on the comments after the gifts, the list is loaded anew, not appended to.
        click(detail.findViewById(R.id.btn_libao));
        idleUntil(() -> detail.findViewById(R.id.layout_comment).getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.layout_comment).getVisibility());
        click(detail.findViewById(R.id.btn_pinglun));
        idleUntil(() -> detail.findViewById(R.id.layout_comment).getVisibility() == View.VISIBLE);
        // After switching tabs the list still holds 1 entry, not 2.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("1", text(detail, R.id.commentNum));
    }

    @Test
    public void commentOnTheIpPageIsKeptForThatItem() {
        logIn("fan", 0);
        // type_id 0 with ipid 1 ties the comment to IP item 1.
        Intent ip = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("type_id", 0).putExtra("ipid", "1");
        CommentActivity comment = launch(CommentActivity.class, ip);
        ((EditText) comment.findViewById(R.id.etShuRu)).setText("期待第二季");
        comment.findViewById(R.id.etShuRu).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(comment::isFinishing);
        // The server's IP comment list for item 1 (type 2) must contain the text.
        assertTrue(api("getPingLunList?type=2&ip_id=1").contains("期待第二季"));
    }

    @Test
    public void aGuestCannotCollectBuyOrComment() {
        // No one is logged in, so each of the three actions must be refused with its own toast.
        GameDetailActivity detail = detail("2", 0, 1);
        detail.findViewById(R.id.btn_shoucang).performClick();
        assertEquals("您还未登录~", ShadowToast.getTextOfLatestToast());
        idle();
        detail.findViewById(R.id.btn_yuyue).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        idle();
        detail.findViewById(R.id.shuoliangju).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // None of the refused actions may start an activity.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void tooFewPointsKeepTheGameLocked() {
        // 10 points is below the 100 that unlocking game 2 costs.
        Accounts.User user = logIn("poor", 10);
        GameDetailActivity detail = detail("2", 0, 1);
        detail.findViewById(R.id.btn_yuyue).performClick();
        Dialog dialog = dialog(R.id.ok);
        dialog.findViewById(R.id.ok).performClick();
        idleUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // The dialog stays open, the points are unchanged and no ownership is recorded.
        assertTrue(dialog.isShowing());
        assertEquals(10, user.point);
        assertFalse(user.owned.contains("game:2"));
    }

    @Test
    public void reservationNeedsAValidPhoneAndCommentsNeedText() {
        Accounts.User user = logIn("checker", 0);
        ListView list = appointmentList();
        clickIn(list, "消除大作战", R.id.btn_appointent);
        Dialog dialog = dialog(R.id.et_shuru);
        // An empty phone field is refused with a toast and no request.
        dialog.findViewById(R.id.btn_yuyue).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) dialog.findViewById(R.id.et_shuru)).setText("12345");
        dialog.findViewById(R.id.btn_yuyue).performClick();
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(Games.mine(user).appointments.isEmpty());

        Intent ip = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("type_id", 0).putExtra("ipid", "1");
        CommentActivity comment = launch(CommentActivity.class, ip);
        // Enter with an empty field is refused, and the screen stays open.
        comment.findViewById(R.id.etShuRu).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("输入为空", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
    }

    /**
     * Opens tab 2, switches to the GameAppointment page with btn_appointment, and waits for rows
     * before returning the list.
     */
    private static ListView appointmentList() {
        MainActivity main = mainOnTab(2);
        page(main, GameFragment.class).findViewById(R.id.btn_appointment).performClick();
        ListView list = (ListView) page(main, GameAppointment.class).findViewById(R.id.listView);
        idleUntil(() -> list.getChildCount() > 0);
        return list;
    }
}

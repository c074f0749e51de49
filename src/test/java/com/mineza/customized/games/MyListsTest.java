/*
 * Robolectric tests of the user's own lists: reservations, collected games, footprints split into
 * H5 and phone games, and downloads. Each test logs in a fresh user and sets server state through
 * direct API calls, such as reserving, collecting, or opening a game's detail to leave a
 * footprint. It then launches the list screen and drives it. Download tests switch to on-device
 * storage and fetch real files from the test server's media folder. They wait until each file is
 * as long as its source under stubs/server/media, then install and delete it from
 * MyDownLoadActivity. Results are checked both on screen, where layout_wu becomes visible once a
 * list empties, and in the server record from Games.mine.
 */
package com.mineza.customized.games;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.ui.activity.MyCollectionActivity;
import com.mineza.customized.ui.activity.MyDownLoadActivity;
import com.mineza.customized.ui.activity.MyFootActivity;
import com.mineza.customized.ui.activity.MyYuYueActivity;
import com.mineza.customized.ui.activity.PlayWebActivity;
import com.mineza.customized.ui.fragment.DownGameFragment;
import com.mineza.customized.ui.fragment.FootPhoneGameFragment;
import com.mineza.customized.ui.fragment.FootH5GameFragment;
import com.mineza.server.Accounts;
import com.mineza.server.Games;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My reservations, my collections, my footprints and my downloads. */
public class MyListsTest extends GamesTestBase {

    /**
     * A reservation for game 6 on server 6 is made through the API. Its row shows the game, kind
     * and server name with a button marking it reserved, and clicking that button cancels it both
     * on screen and on the server.
     */
    @Test
    public void myReservationsCancelOne() {
        Accounts.User user = logIn("booker", 0);
        api("getGameYuYue?game_id=6&server_id=6&phone=13800138000&token=" + user.token);
        MyYuYueActivity mine = launch(MyYuYueActivity.class, new Intent());
        ListView list = (ListView) mine.findViewById(R.id.list);
        idleUntil(() -> list.getChildCount() > 0);
        assertTrue(texts(list), texts(list).startsWith("[剑侠问情][动作冒险][安卓六服]"));
        assertEquals("已预约", text(list.getChildAt(0), R.id.btn_appointent));
        list.getChildAt(0).findViewById(R.id.btn_appointent).performClick();
        // The empty layout becoming visible is the sign that the cancel answer arrived and the
        // list emptied.
        idleUntil(() -> mine.findViewById(R.id.layout_wu).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_wu).getVisibility());
        assertTrue(Games.mine(user).appointments.isEmpty());
    }

    /**
     * Collects games 1 and 5 through the API, with the id list ending in a comma as the call is
     * sent. The H5 game's button starts PlayWebActivity, and the phone game's button reads 下载.
     * After btn_wancheng, tv_quxiao with nothing ticked only shows a toast, while ticking
     * check_quanxuan makes the same click remove both games.
     */
    @Test
    public void myCollectionsPlayAndRemoveSeveral() {
        Accounts.User user = logIn("hoarder", 0);
        api("getCollectGame?game_id=1,5,&status=1&token=" + user.token);
        MyCollectionActivity mine = launch(MyCollectionActivity.class, new Intent());
        ListView list = (ListView) mine.findViewById(R.id.list);
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("下载", ((TextView) row(list, "蜀山战纪手游").findViewById(R.id.btn_down)).getText().toString());
        clickIn(list, "蜀山剑侠", R.id.btn_down);
        Intent play = shadowOf(mine).getNextStartedActivity();
        assertEquals(PlayWebActivity.class.getName(), play.getComponent().getClassName());
        mine.findViewById(R.id.btn_wancheng).performClick();
        idle();
        mine.findViewById(R.id.tv_quxiao).performClick();
        // This toast is checked with no wait, because the empty choice is caught on the click
        // itself.
        assertEquals("未选中游戏", ShadowToast.getTextOfLatestToast());
        idle();
        ((CheckBox) mine.findViewById(R.id.check_quanxuan)).setChecked(true);
        mine.findViewById(R.id.tv_quxiao).performClick();
        idleUntil(() -> mine.findViewById(R.id.layout_wu).getVisibility() == View.VISIBLE);
        assertTrue(Games.mine(user).collect.isEmpty());
    }

    @Test
    public void myFootprintsByKindAndClearingThem() {
        Accounts.User user = logIn("walker", 0);
        // Opening a game's detail with the token records a footprint, so games 1 and 5 each leave
        // one before the screen opens.
        api("getGameDet?game_id=1&token=" + user.token);
        api("getGameDet?game_id=5&token=" + user.token);
        MyFootActivity mine = launch(MyFootActivity.class, new Intent());
        ListView h5 = (ListView) page(mine, FootH5GameFragment.class).findViewById(R.id.list);
        idleUntil(() -> h5.getChildCount() > 0);
        assertTrue(texts(h5), texts(h5).contains("[蜀山剑侠]") && !texts(h5).contains("蜀山战纪手游"));
        // The phone button switches to the phone footprint page; the idle lets that fragment
        // attach before page searches for it.
        mine.findViewById(R.id.btn_Phone_game).performClick();
        idle();
        View phone = page(mine, FootPhoneGameFragment.class);
        idleUntil(() -> ((ListView) phone.findViewById(R.id.list)).getChildCount() > 0);
        assertTrue(texts(phone).contains("[蜀山战纪手游]"));
        assertEquals("52428800", text(phone, R.id.tv_size));
        // btn_clear clears only the shown phone page. The footprint keys go from [1, 5] to [1],
        // which is checked below.
        mine.findViewById(R.id.btn_clear).performClick();
        idleUntil(() -> phone.findViewById(R.id.layout_wu).getVisibility() == View.VISIBLE);
        assertEquals("[1]", Games.mine(user).foot.keySet().toString());
    }

    /**
     * A game downloaded from the phone footprints must appear in my downloads as installable. Its
     * install button must start a view Intent, and deleting it must remove both the file and the
     * download record.
     */
    @Test
    public void aGameDownloadedFromMyFootprintsIsInstalledThenDeletedInMyDownloads() {
        Accounts.User user = logIn("collector2", 0);
        onDeviceStorage();
        api("getGameDet?game_id=7&token=" + user.token);
        MyFootActivity foot = launch(MyFootActivity.class, new Intent());
        foot.findViewById(R.id.btn_Phone_game).performClick();
        ListView footprints = (ListView) page(foot, FootPhoneGameFragment.class).findViewById(R.id.list);
        idleUntil(() -> footprints.getChildCount() > 0);
        clickIn(footprints, "山海萌宠", R.id.btn_down);
        File apk = new File(DownLoadUtils.getDownPath("7.apk"));
        // A length equal to the source file's is the sign that the download finished writing.
        idleUntil(() -> apk.length() == new File("stubs/server/media/game7.apk").length());
        assertTrue(apk.isFile());
        MyDownLoadActivity mine = launch(MyDownLoadActivity.class, new Intent());
        View games = page(mine, DownGameFragment.class);
        ListView list = (ListView) games.findViewById(R.id.list);
        // Waits until the row's button reads 安装, meaning the screen has found the finished file.
        idleUntil(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.btn_down).equals("安装"));
        assertTrue(texts(list), texts(list).startsWith("[山海萌宠]"));
        assertEquals("安装", ((TextView) list.getChildAt(0).findViewById(R.id.btn_down)).getText().toString());
        // Drains every queued start so the next read returns only the Intent that the install
        // button itself starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the install the download's end opened itself
        }
        list.getChildAt(0).findViewById(R.id.btn_down).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // layout_delete shows the row checkboxes; the idle lets them appear before one is ticked.
        // Deleting then takes tv_shanchu and the confirm dialog's tv_queding.
        mine.findViewById(R.id.layout_delete).performClick();
        idle();
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        games.findViewById(R.id.tv_shanchu).performClick();
        Dialog confirm = dialog(R.id.tv_queding);
        confirm.findViewById(R.id.tv_queding).performClick();
        idle();
        assertEquals(View.VISIBLE, games.findViewById(R.id.layout_wu).getVisibility());
        assertFalse(apk.exists());
        // The download record is looked up by the hashCode of the full media URL. It must be gone
        // along with the file.
        assertEquals(null, DownLoadUtils.getInstance().getDownloadById((server.base + "media/game7.apk").hashCode()));
    }

    /**
     * Downloads three games, deletes the third row, then deletes the first row. Rows [A, B, C]
     * become [A, B] and then [B], so only the middle name is left.
     */
    @Test
    public void deletingTwiceInMyDownloadsDeletesJustTheTickedGames() {
        Accounts.User user = logIn("collector3", 0);
        onDeviceStorage();
        // Each detail call leaves a phone footprint for game 5, 6 or 7.
        for (String id : new String[]{"5", "6", "7"}) {
            api("getGameDet?game_id=" + id + "&token=" + user.token);
        }
        MyFootActivity foot = launch(MyFootActivity.class, new Intent());
        foot.findViewById(R.id.btn_Phone_game).performClick();
        ListView footprints = (ListView) page(foot, FootPhoneGameFragment.class).findViewById(R.id.list);
        idleUntil(() -> footprints.getChildCount() == 3);
        for (String name : new String[]{"蜀山战纪手游", "剑侠问情", "山海萌宠"}) {
            clickIn(footprints, name, R.id.btn_down);
        }
        // All three files must be complete before my downloads opens, or the screen could list an
        // unfinished download.
        idleUntil(() -> new File(DownLoadUtils.getDownPath("5.apk")).length() == new File("stubs/server/media/game5.apk").length()
                && new File(DownLoadUtils.getDownPath("6.apk")).length() == new File("stubs/server/media/game6.apk").length()
                && new File(DownLoadUtils.getDownPath("7.apk")).length() == new File("stubs/server/media/game7.apk").length());
        MyDownLoadActivity mine = launch(MyDownLoadActivity.class, new Intent());
        View games = page(mine, DownGameFragment.class);
        ListView list = (ListView) games.findViewById(R.id.list);
        idleUntil(() -> list.getChildCount() == 3);
        // The middle row's name is saved before any delete, for the final check.
        String middle = text(list.getChildAt(1), R.id.tv_name);
        deleteRow(mine, games, list, 2);
        assertEquals(2, list.getAdapter().getCount());
        // the row deleted first is still ticked in its unused view; only the row ticked now goes
        deleteRow(mine, games, list, 0);
        assertEquals(1, list.getAdapter().getCount());
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals(middle, text(list.getChildAt(0), R.id.tv_name));
    }

    /**
     * Opens delete mode, ticks the checkbox of the laid-out child at the given index, confirms in
     * the dialog, and waits. A child index equals the adapter position only while the list is not
     * scrolled.
     */
    private static void deleteRow(MyDownLoadActivity mine, View games, ListView list, int row) {
        mine.findViewById(R.id.layout_delete).performClick();
        idle();
        ((CheckBox) list.getChildAt(row).findViewById(R.id.checkbox)).setChecked(true);
        games.findViewById(R.id.tv_shanchu).performClick();
        dialog(R.id.tv_queding).findViewById(R.id.tv_queding).performClick();
        idle();
    }
}

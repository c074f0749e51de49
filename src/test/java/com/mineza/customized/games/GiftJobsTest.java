/*
 * Robolectric tests of the gift tab (MainActivity tab 3) and the gift screens it leads to.
 * GiftDetActivity is launched straight from an Intent carrying a giftid extra, and
 * GiftCoreActivity shows the user's claimed codes and turntable prizes. Tests that need a user
 * call logIn first, and some set up server state by calling the API directly. Each test then
 * checks both the screen and the server's record from Games.mine. The rows helper reads lists
 * through their adapters, so rows that are not laid out still count, while texts reads only
 * laid-out views.
 */
package com.mineza.customized.games;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.GiftCoreActivity;
import com.mineza.customized.ui.activity.GiftDetActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.mineza.customized.ui.fragment.GiftCoreGameFragment;
import com.mineza.customized.ui.fragment.GiftCoreZhuanPanFragment;
import com.mineza.customized.ui.fragment.GiftsActivityFragment;
import com.mineza.customized.ui.fragment.GiftsGiftFragment;
import com.mineza.server.Accounts;
import com.mineza.server.Games;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gift list and its filters, a gift's detail, claiming and copying a code, the gift-page
 * activities, my gift codes and my turntable prizes; with the login and "once per user" rules of a claim.
 */
public class GiftJobsTest extends GamesTestBase {

    /**
     * Starts from all 7 gifts. look_shengyu drops one to leave 6, the layout_leibie popup's
     * shouyou_layout entry narrows them to 3, and the layout_paixu popup's jiang_layout entry
     * reorders those 3.
     */
    @Test
    public void giftListFollowsRemainingKindAndSortFilters() {
        MainActivity main = mainOnTab(3);
        View tab = page(main, GiftsGiftFragment.class);
        ListView list = (ListView) tab.findViewById(R.id.listview);
        idleUntil(() -> rows(list).length() > 0);
        assertEquals(7, list.getAdapter().getCount());
        tab.findViewById(R.id.look_shengyu).performClick();
        // Waiting on the exact count keeps the test from reading the old list of 7 while the
        // filtered answer is still on its way.
        idleUntil(() -> list.getAdapter().getCount() == 6);
        assertTrue(rows(list), rows(list).contains("蜀山剑侠》新手礼包") && !rows(list).contains("御剑礼包"));
        tab.findViewById(R.id.layout_leibie).performClick();
        // popup idles first so the tap's popup window exists, then returns that window's content
        // view.
        popup().findViewById(R.id.shouyou_layout).performClick();
        idleUntil(() -> list.getAdapter().getCount() == 3);
        tab.findViewById(R.id.layout_paixu).performClick();
        popup().findViewById(R.id.jiang_layout).performClick();
        idleUntil(() -> rows(list).startsWith("[《山海萌宠》萌宠礼包]"));
        // The .* between names allows each row's other texts and checks only the order of the
        // three gifts.
        assertTrue(rows(list), rows(list).matches("\\[《山海萌宠》萌宠礼包].*\\[《剑侠问情》江湖礼包].*\\[《蜀山战纪手游》新手礼包].*"));
    }

    /**
     * Rebuilds the gift tab while its pager shows page 1, then returns to page 0. The restored
     * gift list must load once it is shown.
     */
    @Test
    public void giftListLoadsWhenShownAfterTheScreenWasRebuiltOnAnotherPage() {
        MainActivity main = rebuiltOnPage(3, R.id.gift_pager, 1);
        ((ViewPager) main.findViewById(R.id.gift_pager)).setCurrentItem(0, false);
        ListView list = (ListView) page(main, GiftsGiftFragment.class).findViewById(R.id.listview);
        // The adapter is checked for null first, because the restored list may not have one set
        // when polling begins.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(7, list.getAdapter().getCount());
    }

    /**
     * Opens gift 1 directly and checks its detail lines and the list of the same game's other
     * gifts, which must leave out the gift being shown.
     */
    @Test
    public void giftDetailShowsTheGiftAndTheGamesOtherGifts() {
        GiftDetActivity det = launch(GiftDetActivity.class, giftIntent("1"));
        // Waits until both the title and the contact line are filled, so the four checks below
        // read the loaded detail.
        idleUntil(() -> text(det, R.id.tv_title).length() > 0 && text(det, R.id.tv_qiankefu).length() > 0);
        assertEquals("[蜀山剑侠]新手礼包", text(det, R.id.tv_title));
        assertEquals("截止日期：长期有效", text(det, R.id.jiezhi_tv));
        assertEquals("免费领取，每个账号限领一次", text(det, R.id.tv_fangshi));
        assertEquals("售前咨询：QQ 10001", text(det, R.id.tv_qiankefu));
        ListView others = (ListView) det.findViewById(R.id.gift_list);
        idleUntil(() -> others.getAdapter().getCount() > 0);
        // The brackets are doubled because texts wraps each text in brackets and the title itself
        // begins with [蜀山剑侠], giving [[蜀山剑侠]御剑礼包].
        assertTrue(rows(others), rows(others).contains("[[蜀山剑侠]御剑礼包]") && !rows(others).contains("新手礼包"));
    }

    /**
     * A logged-in user claims gift 5. The success dialog shows the code, the server stores the
     * same code, and the copy button puts it on the clipboard. A second claim is refused and
     * stores nothing new.
     */
    @Test
    public void claimAGiftCodeOnceAndCopyIt() {
        Accounts.User user = logIn("claimer", 0);
        GiftDetActivity det = launch(GiftDetActivity.class, giftIntent("5"));
        det.findViewById(R.id.tv_down).performClick();
        // dialog waits until the latest dialog holds tv_jihuoma, which skips past any loading
        // dialog shown while the claim is sent.
        Dialog success = dialog(R.id.tv_jihuoma);
        String code = ((TextView) success.findViewById(R.id.tv_jihuoma)).getText().toString();
        assertTrue(code, code.startsWith("SSZJ-"));
        // The shown code must equal the code stored under novice in the user's first server
        // record.
        assertEquals(code, Games.mine(user).codes.get(0).get("novice").getAsString());
        success.findViewById(R.id.tv_fuzhi).performClick();
        assertEquals(code, clipboard());
        idle();
        det.findViewById(R.id.tv_down).performClick();
        // Waits on the exact toast text, because an earlier toast may still be the latest one.
        idleUntil(() -> "您已领取过该礼包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已领取过该礼包", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Games.mine(user).codes.size());
    }

    /**
     * Gift 2 is first claimed with no login, which the screen refuses at once without waiting for
     * the server. After a login on the same open screen, the server refuses the claim because the
     * gift's codes are used up.
     */
    @Test
    public void aClaimNeedsALoginAndCodesLeft() {
        GiftDetActivity det = launch(GiftDetActivity.class, giftIntent("2"));
        det.findViewById(R.id.tv_down).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        idle();
        // The login happens after the screen opened, so the screen must read the login state when
        // it is clicked, not when it launches.
        logIn("late", 0);
        det.findViewById(R.id.tv_down).performClick();
        idleUntil(() -> "礼包已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("礼包已领完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftPageActivitiesOpenTheirArticle() {
        MainActivity main = mainOnTab(3);
        // tv_activity_btn switches the gift tab to its activity page; the idle lets that page
        // attach before page looks for it.
        main.findViewById(R.id.tv_activity_btn).performClick();
        idle();
        ListView list = (ListView) page(main, GiftsActivityFragment.class).findViewById(R.id.list1);
        idleUntil(() -> rows(list).length() > 0);
        assertTrue(rows(list), rows(list).startsWith("[礼包节活动]"));
        // The second row (position 1) must open its article's page URL under the URL extra.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(server.base + "page/news9", open.getStringExtra("URL"));
    }

    /**
     * A claim made through the API must show up in the user's code list, where the code can be
     * copied and deleted. Deleting must empty both the list and the server record.
     */
    @Test
    public void myGiftCodesCopyAndDelete() {
        Accounts.User user = logIn("keeper", 0);
        // The code is claimed before the screen opens, then read from the server record rather
        // than the screen, so the list is checked against what the server stored.
        api("getCollectPacks?gift_id=6&token=" + user.token);
        String code = Games.mine(user).codes.get(0).get("novice").getAsString();
        GiftCoreActivity core = launch(GiftCoreActivity.class, new Intent());
        ListView list = (ListView) page(core, GiftCoreGameFragment.class).findViewById(R.id.listview);
        idleUntil(() -> list.getChildCount() > 0);
        assertTrue(texts(list), texts(list).contains("[" + code + "]"));
        list.getChildAt(0).findViewById(R.id.tv_fuzhi).performClick();
        assertEquals(code, clipboard());
        // The holder click both removes the row and clears the server record, which the waits and
        // checks below confirm.
        list.getChildAt(0).findViewById(R.id.holder).performClick();
        idleUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(Games.mine(user).codes.isEmpty());
    }

    /**
     * Nothing is claimed here, so the demo user's prizes must already be in the server's data. A
     * physical prize shows its shipping state and a tracking dialog, and a virtual prize shows its
     * kind.
     */
    @Test
    public void myTurntablePrizesShowTheirShipping() {
        logIn("demo", 0);
        GiftCoreActivity core = launch(GiftCoreActivity.class, new Intent());
        // layout_zhuanpan switches the core screen to the turntable prize page.
        core.findViewById(R.id.layout_zhuanpan).performClick();
        idle();
        ListView list = (ListView) page(core, GiftCoreZhuanPanFragment.class).findViewById(R.id.listview);
        idleUntil(() -> list.getChildCount() > 0);
        // The regex requires name, then kind, then the shipping state later in the same row, while
        // allowing other texts between them.
        assertTrue(texts(list), texts(row(list, "蜀山战纪抱枕")).matches("\\[蜀山战纪抱枕]\\[实物商品].*\\[已发货].*"));
        assertTrue(texts(list), texts(row(list, "100积分")).startsWith("[100积分][虚拟商品]"));
        row(list, "蜀山战纪抱枕").findViewById(R.id.tv_lookwuliu).performClick();
        // Waits until the latest dialog holds the tracking number view, so a loading dialog is
        // skipped.
        Dialog shipping = dialog(R.id.tv_bianhao);
        assertEquals("SF1034567890", ((TextView) shipping.findViewById(R.id.tv_bianhao)).getText().toString());
        assertEquals("承运来源：顺丰速运", ((TextView) shipping.findViewById(R.id.tv_laiyuan)).getText().toString());
    }

    private static Intent giftIntent(String id) {
        // Built as a caller would build it, with the Application as context and the gift id as a
        // String extra under giftid.
        return new Intent(RuntimeEnvironment.getApplication(), GiftDetActivity.class).putExtra("giftid", id);
    }

    /** The texts of every row of the list's adapter, shown or not. */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        // Each row view is built afresh with no recycled view, so rows below the visible area
        // count too. While no adapter is set the loop does not run and returns an empty string,
        // which lets idleUntil keep polling.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    private static View popup() {
        idle();
        // Takes the latest popup window the Application's shadow recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private static String clipboard() {
        // Reads the text that the copy buttons put on the system clipboard.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getText().toString();
    }
}

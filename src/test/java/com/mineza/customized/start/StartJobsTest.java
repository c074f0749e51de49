/*
 * Drives the app's start and shell against the test server: the splash and its cached image, the
 * five-tab bottom bar and the double back press to exit, the forced update, the home tab's lists
 * and its paid H5 game, the floating promo icon, search with its history, sharing, the web pages
 * and the network watch service. Most tests build a screen with Robolectric, wait with idleUntil
 * for server answers, then read toasts, started activities and started services through shadows.
 * Some tests change server data or user state first, and the update test puts the version JSON
 * back in a finally block. The private helpers find the update dialog, a WebView in a view tree, a
 * page body over HTTP and a private field's value.
 */
package com.mineza.customized.start;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mineza.customized.R;
import com.mineza.customized.enity.ShareInfo;
import com.mineza.customized.enity.Splash;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.NetworkService;
import com.mineza.customized.service.SplashDownLoadService;
import com.mineza.customized.tools.FileUtils;
import com.mineza.customized.tools.SerializableUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.AboutUsActivity;
import com.mineza.customized.ui.activity.AllInforMationActivity;
import com.mineza.customized.ui.activity.GameDetailActivity;
import com.mineza.customized.ui.activity.MyDownLoadActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.mineza.customized.ui.activity.PlayWebActivity;
import com.mineza.customized.ui.activity.RechargeActivity;
import com.mineza.customized.ui.activity.SearchActivity;
import com.mineza.customized.ui.activity.ShareActivity;
import com.mineza.customized.ui.activity.SplashActivity;
import com.mineza.customized.ui.activity.WebActivity;
import com.mineza.customized.ui.activity.XieYiActivity;
import com.mineza.customized.ui.fragment.DownGameFragment;
import com.mineza.customized.ui.fragment.GameFragment;
import com.mineza.customized.ui.fragment.HomeFragment;
import com.mineza.customized.ui.fragment.ShushanFragment;
import com.mineza.customized.view.DuihuanGameDialog;
import com.mineza.customized.view.UpDataDialog;
import com.mineza.server.Accounts;
import com.mineza.server.Games;
import com.mineza.server.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the start and the shell, each from the screen the user is on, against stubs/server.
 */
public class StartJobsTest extends StartTestBase {

    @Test
    public void splashShowsTheImageCachedLastTimeWithCountdownAndFetchesTheNext() throws Exception {
        // Storage is granted before the splash runs, because the cache file lives in the icon
        // directory.
        grantStorage();
        File srr = new File(FileUtils.getIconDir(), "splash.srr");
        // Deleting the cache makes this a first run with no image to show.
        srr.delete();
        ActivityController<SplashActivity> firstRun = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity first = firstRun.get();
        // With nothing cached, the skip button stays invisible.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.sp_jump_btn).getVisibility());
        // The splash started SplashDownLoadService; its handleIntent is then run by hand, so the
        // fetch finishes on this thread before the cache is read.
        Intent fetch = startedService(SplashDownLoadService.class);
        Robolectric.buildIntentService(SplashDownLoadService.class, fetch).create().handleIntent();
        // The fetch serializes a Splash into splash.srr, whose burl is the server's image and
        // whose savePath holds the same bytes.
        Splash cached = (Splash) SerializableUtils.readObject(srr);
        assertEquals(server.base + "media/splash.png", cached.burl);
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/media/splash.png").toPath()), Files.readAllBytes(new File(cached.savePath).toPath()));
        // the user leaves before the 3 s are up: no home screen opens after that
        firstRun.pause().stop().destroy();
        // 3100 ms is past the 3000 ms countdown, so any delayed start would have happened by now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(first).getNextStartedActivity());

        // The second run finds the cached image and shows it.
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView picture = (ImageView) next.findViewById(R.id.sp_bg);
        idleUntil(() -> picture.getDrawable() != null);
        assertTrue(picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 0);
        TextView skip = (TextView) next.findViewById(R.id.sp_jump_btn);
        // After 1100 ms the skip button is visible, with a single digit of seconds left.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("跳过\\(\\ds\\)"));
        click(skip);
        // Skipping opens MainActivity at once and finishes the splash.
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void bottomBarSwitchesTheFiveTabsAndBackTwiceLeaves() throws Exception {
        MainActivity main = launchMain();
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.view_BottomTabView);
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_NonSlipViewPager);
        // Tabs are clicked out of order to show that each moves the pager straight to its own
        // index.
        for (int i : new int[]{3, 1, 4, 2, 0}) {
            click(bar.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
        }
        // Tab 0 comes last, so the home content is on screen.
        assertTrue(shown(main).contains("推荐游戏"));
        // The first back press does not exit: it toasts a prompt to press again and the activity
        // keeps running.
        assertFalse(triesToExit(() -> main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        assertEquals("再按一次退出程序！", toast());
        assertFalse(main.isFinishing());
        // The second press, straight after the first, tries to exit and finishes MainActivity.
        assertTrue(triesToExit(() -> main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aForcedNewVersionIsShownAndItsFileDownloaded() throws Exception {
        // Setting the server's version JSON to version 2 with is_force 1 makes the launch see a
        // forced update from 1.0.1.
        JsonObject version = server.data.getAsJsonObject("version");
        version.addProperty("version", "2");
        version.addProperty("version_name", "1.0.2");
        version.addProperty("is_force", 1);
        try {
            launchMain();
            // The update dialog appears only after the version request answers, so the wait polls
            // for it.
            idleUntil(() -> upData() != null);
            Dialog dialog = upData();
            assertTrue(shown(dialog.getWindow().getDecorView()).contains("您当前版本 1.0.1，最新版本1.0.2"));
            // The update is saved as 3.apk in the download directory.
            File apk = new File(DownLoadUtils.getDownPath("3.apk"));
            // The confirm press, the upgrade toast, the progress layout and the wait for the
            // dialog to close all run inside triesToExit, because the download ends with the app
            // exiting.
            boolean exited = triesToExit(() -> {
                click(dialog.findViewById(R.id.queding));
                assertEquals("升级", toast());
                assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_tiao).getVisibility());
                idleUntil(() -> !dialog.isShowing());
            });
            // the server's file is no APK signed like this app, so the app refuses it and exits
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/media/app.apk").toPath()), Files.readAllBytes(apk.toPath()));
            assertTrue(exited);
            // Refusing the file is reported as a failed download.
            assertEquals("下载失败", toast());
            // the process has ended: what the dialog still had queued ends with it
            while (triesToExit(() -> shadowOf(getMainLooper()).idle())) {
            }
            // 我的下载 lists the update's file too, though no game is stored for it, also when the user comes back
            ActivityController<MyDownLoadActivity> mine = Robolectric.buildActivity(MyDownLoadActivity.class).setup();
            // The download screen's list is reached by finding its DownGameFragment among the
            // fragments.
            ListView list = null;
            for (Fragment page : mine.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof DownGameFragment) list = (ListView) page.getView().findViewById(R.id.list);
            }
            // Copied to an effectively final local so that the lambda below can read it.
            ListView games = list;
            idleUntil(() -> games.getChildCount() == 1);
            mine.pause().resume();
            // Pressing the row's button after the resume does not remove the row.
            games.getChildAt(0).findViewById(R.id.btn_down).performClick();
            assertEquals(1, games.getAdapter().getCount());
        } finally {
            // Restores the values set at the start of the test, whether or not it passed.
            version.addProperty("version", "1");
            version.addProperty("version_name", "1.0.1");
            version.addProperty("is_force", 0);
        }
    }

    @Test
    public void homeShowsBannerPlayedGamesNewsAndTheRecommendedGamesAndGifts() throws Exception {
        // Server-side state is set before launch, so the first load shows a played game, an owned
        // game and a claimed gift.
        Accounts.User user = logIn("homeplayer", 0);
        Home.played(user, "1");
        user.owned.add("game:6");
        Games.mine(user).claimed.add("3");
        MainActivity main = launchMain();
        View playover = main.findViewById(R.id.layout_playover);
        ListView news = (ListView) main.findViewById(R.id.listview_infor);
        ListView games = (ListView) main.findViewById(R.id.listview_game);
        ListView gifts = (ListView) main.findViewById(R.id.listview_gift);
        // Waits on the played row, the three lists and the banner adapter together.
        idleUntil(() -> playover.getVisibility() == View.VISIBLE && games.getCount() > 0 && gifts.getCount() > 0 && news.getCount() > 0
                && ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        // The banner has two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("[蜀山剑侠][剑侠问情]", shown(main.findViewById(R.id.home_play_over)));
        assertEquals(3, news.getCount());
        assertTrue(shown(news).contains("蜀山剑侠新版本上线"));
        // The list's text is passed as the message, so a failure prints what was shown.
        assertTrue(shown(games), shown(games).contains("蜀山剑侠") && shown(games).contains("蜀山塔防") && !shown(games).contains("消除大作战"));
        assertTrue(shown(gifts), shown(gifts).contains("[《仙剑奇缘》情缘礼包]") && shown(gifts).contains("[已领取]"));

        // The phone-game button hides the main games list and shows the phone list in its place.
        click(main.findViewById(R.id.btn_Phone_game));
        ListView phoneGames = (ListView) main.findViewById(R.id.listview_Phonegame);
        idleUntil(() -> phoneGames.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, games.getVisibility());
        assertTrue(shown(phoneGames).contains("剑侠问情") && !shown(phoneGames).contains("天剑乱斗"));
        // a phone game downloaded from the home tab earns the download points once
        onDeviceStorage();
        // The download turns the row's button into the install label and adds exactly one point
        // log entry.
        click(row(phoneGames, "剑侠问情").findViewById(R.id.btn_down));
        idleUntil(() -> text(row(phoneGames, "剑侠问情"), R.id.btn_down).equals("安装") && user.pointLog.size() == 1);
        assertEquals(1, user.pointLog.size());
        click(main.findViewById(R.id.btn_Phonegift_game));
        // Switching the gift list replaces the former gifts with the phone-game ones.
        idleUntil(() -> shown(gifts).contains("江湖礼包"));
        assertFalse(shown(gifts).contains("情缘礼包"));
        // Item 1 of the switched gift list carries gift id 6.
        gifts.performItemClick(gifts.getChildAt(1), 1, 1);
        assertEquals("6", shadowOf(main).getNextStartedActivity().getStringExtra("giftid"));

        // Tapping the first played game opens its detail with game_id 1 and game_type 0.
        click(((ViewGroup) main.findViewById(R.id.home_play_over)).getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("game_id"));
        assertEquals(0, detail.getIntExtra("game_type", -1));
        news.performItemClick(news.getChildAt(0), 0, 0);
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        // The first news item opens its page under the URL extra.
        assertEquals(server.base + "page/news1", article.getStringExtra("URL"));
        click(main.findViewById(R.id.more_infor));
        assertEquals(AllInforMationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.more_game));
        // More games switches the main pager to item 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_NonSlipViewPager)).getCurrentItem());
        // Back on tab 0 first, where the more-gifts link lies, which then switches to item 3.
        main.setPager(0);
        click(main.findViewById(R.id.more_gift));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_NonSlipViewPager)).getCurrentItem());
    }

    @Test
    public void aPaidH5GameOnTheHomeIsCancelledThenBoughtAndPlayed() throws Exception {
        // 150 points, and the balance after buying is 50, so the game costs 100.
        Accounts.User user = logIn("homebuyer", 150);
        MainActivity main = launchMain();
        ListView games = (ListView) main.findViewById(R.id.listview_game);
        idleUntil(() -> shown(games).contains("仙剑奇缘"));
        View play = row(games, "仙剑奇缘").findViewById(R.id.btn_goto_play);
        click(play);
        idleUntil(() -> dialog(DuihuanGameDialog.class) != null);
        DuihuanGameDialog first = dialog(DuihuanGameDialog.class);
        click(first.findViewById(R.id.cancel));
        // A condition that never holds only lets queued work run, so any late effect of the cancel
        // would show before the checks.
        idleUntil(() -> false, 10);
        assertFalse(first.isShowing());
        // The cancelled dialog is still the last one shown, so no other dialog opened, and no
        // points were taken.
        assertEquals(first, dialog(DuihuanGameDialog.class));
        assertEquals(150, user.point);
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        click(play);
        // Each press opens a new dialog, so the wait is for one other than the cancelled one.
        idleUntil(() -> dialog(DuihuanGameDialog.class) != first);
        DuihuanGameDialog second = dialog(DuihuanGameDialog.class);
        click(second.findViewById(R.id.ok));
        idleUntil(() -> !second.isShowing());
        assertEquals(50, user.point);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayWebActivity.class.getName(), started.getComponent().getClassName());
        // Buying starts PlayWebActivity on the H5 page of game 2.
        assertEquals(server.base + "page/h5game/id/2", started.getStringExtra("url"));
    }

    @Test
    public void homeGamesAndIpTabsShowTheFloatingPromoIcon() throws Exception {
        MainActivity main = launchMain();
        // Pager items 0 to 2, each paired with the fragment class it should host.
        Class<?>[] tabs = {HomeFragment.class, ShushanFragment.class, GameFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.setPager(i);
            boolean found = false;
            // The fragment manager can hold more than the current tab, so the fragment of the
            // expected class is searched for; found fails the test if there is none.
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab.getClass() == tabs[i]) {
                    found = true;
                    View kfc = tab.getView().findViewById(R.id.view_KFC);
                    idleUntil(() -> kfc.getVisibility() == View.VISIBLE);
                    assertEquals(tabs[i].getSimpleName(), View.VISIBLE, kfc.getVisibility());
                }
            }
            assertTrue(tabs[i].getSimpleName(), found);
        }
    }

    @Test
    public void searchFindsTypedWordsAndHistoryChipsAndKeepsAndClearsHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup hot = (ViewGroup) search.findViewById(R.id.fl_hot);
        // Four hot-word chips load from the server.
        idleUntil(() -> hot.getChildCount() == 4);
        assertEquals(4, hot.getChildCount());
        EditText input = (EditText) search.findViewById(R.id.etShuRu);
        ListView games = (ListView) search.findViewById(R.id.list_game);
        ListView gifts = (ListView) search.findViewById(R.id.list_gift);
        ListView news = (ListView) search.findViewById(R.id.list_news);
        // Typing alone starts the search, which gives 3 games, 4 gifts and 3 news.
        input.setText("蜀山");
        idleUntil(() -> games.getCount() > 0);
        assertEquals(3, games.getCount());
        assertEquals(4, gifts.getCount());
        assertEquals(3, news.getCount());
        assertTrue(shown(games).contains("蜀山战纪手游"));
        // The IME search action stores the word at the head of the history.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("蜀山", Util.getSearchHistory().get(0).text);
        // The third game opens detail id 5 with game_type 1.
        games.performItemClick(games.getChildAt(2), 2, 2);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals("5", detail.getStringExtra("game_id"));
        assertEquals(1, detail.getIntExtra("game_type", -1));
        click(search.findViewById(R.id.more_news));
        ListView more = (ListView) search.findViewById(R.id.list_more);
        idleUntil(() -> more.getCount() > 0);
        assertTrue(shown(more).contains("蜀山战纪第二季定档"));
        // The clear button hides the more panel.
        click(search.findViewById(R.id.et_qingkong));
        assertEquals(View.GONE, search.findViewById(R.id.layout_more).getVisibility());

        // Waits 600 ms of wall-clock time, not looper time, before the chip is pressed.
        Thread.sleep(600);
        TextView chip = (TextView) hot.getChildAt(1);
        // A hot chip fills the input and moves to the head of the history.
        click(chip);
        assertEquals(chip.getText().toString(), input.getText().toString());
        assertEquals(chip.getText().toString(), Util.getSearchHistory().get(0).text);

        // A fresh SearchActivity reads the stored history: the typed word and the chip make two
        // entries.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup history = (ViewGroup) search.findViewById(R.id.fl_history);
        assertEquals(2, history.getChildCount());
        click(history.getChildAt(0));
        ListView found = (ListView) search.findViewById(R.id.list_game);
        idleUntil(() -> found.getCount() > 0);
        assertTrue(shown(found).contains(chip.getText()));
        // Clearing empties the chips and the stored history; the store may then be null or empty.
        click(search.findViewById(R.id.qingkong));
        assertEquals(0, history.getChildCount());
        assertTrue(Util.getSearchHistory() == null || Util.getSearchHistory().isEmpty());
    }

    @Test
    public void shareFetchesTheLinkAndHandsItToThePlatform() throws Exception {
        Intent intent = new Intent(app(), ShareActivity.class).putExtra("type", 2).putExtra("id", "5");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // shareInfo is private, so it is read by reflection through get.
        Field field = ShareActivity.class.getDeclaredField("shareInfo");
        field.setAccessible(true);
        idleUntil(() -> get(field, share) != null);
        ShareInfo info = (ShareInfo) get(field, share);
        assertEquals("蜀山战纪手游", info.title);
        assertEquals(server.base + "page/share/type/2/id/5", info.shareUrl);
        click(share.findViewById(R.id.weixin));
        // Sharing to WeChat finishes the activity and shows a success toast.
        idleUntil(share::isFinishing);
        assertEquals("分享成功", toast());
        // The share URL is fetched over HTTP from the test server.
        assertTrue(page(info.shareUrl).contains("蜀山战纪"));
    }

    @Test
    public void webPagesShowTheAgreementWebsiteAndTopUpNotes() throws Exception {
        grantStorage();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about page's text comes from the server.
        idleUntil(() -> shown(about).contains("客服QQ：10001"));
        click(about.findViewById(R.id.layout_xieyi));
        assertPage(shadowOf(about).getNextStartedActivity(), "用户协议", server.base + "page/agreement/type/1", "用户协议");
        click(about.findViewById(R.id.layout_guanwang));
        assertPage(shadowOf(about).getNextStartedActivity(), "公司官网", server.base + "page/website", "蜀山战纪官网");

        logIn("topup", 0);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(recharge.findViewById(R.id.btn_shuoming));
        idleUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent notes = shadowOf(recharge).getNextStartedActivity();
        // The recharge notes open in XieYiActivity too, with the title view left invisible.
        XieYiActivity page = assertPage(notes, "充值说明", server.base + "page/recharge", "充值说明");
        assertEquals(View.INVISIBLE, page.findViewById(R.id.tv_title).getVisibility());

        // The service statement URL is the server's SERVER_STATEMENT setting with /type/1
        // appended.
        String statement = server.data.getAsJsonObject("setting").get("SERVER_STATEMENT").getAsString() + "/type/1";
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent(app(), WebActivity.class)
                .putExtra("url", statement).putExtra("name", "服务声明")).setup().get();
        assertEquals(statement, shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(page(statement).contains("服务声明"));
    }

    @Test
    public void networkWatchStartsAtLaunchAndStopsWithMainActivity() throws Exception {
        grantStorage();
        // The splash starts NetworkService, and the test then builds it from that intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent started = startedService(NetworkService.class);
        ServiceController<NetworkService> watch = Robolectric.buildService(NetworkService.class, started).create().startCommand(0, 1);
        // NetworkService is listed as running in ActivityManager before MainActivity is destroyed,
        // and the destroy then stops it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), NetworkService.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertEquals(NetworkService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        // The controller is destroyed at the end, finishing the service's lifecycle.
        watch.destroy();
    }

    /**
     * Returns the first shown UpDataDialog, or null while none is up.
     */
    private static Dialog upData() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpDataDialog) {
                return d;
            }
        }
        return null;
    }

    /** The next service the app started of type cls (others started before it are skipped). */
    static Intent startedService(Class<?> cls) {
        // Each loop step takes an intent off the queue, so intents before the match are gone and a
        // later call starts after it.
        for (Intent i = shadowOf(app()).getNextStartedService(); i != null; i = shadowOf(app()).getNextStartedService()) {
            if (i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        // No intent of that class is left in the queue.
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    /**
     * Builds the page from the intent and checks its title, loaded URL and h3 heading, returning
     * it for further checks.
     */
    private static XieYiActivity assertPage(Intent intent, String name, String url, String heading) throws Exception {
        assertEquals(XieYiActivity.class.getName(), intent.getComponent().getClassName());
        XieYiActivity page = Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();
        assertEquals(name, ((TextView) page.findViewById(R.id.title_name)).getText().toString());
        assertEquals(url, shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(page(url).contains("<h3>" + heading + "</h3>"));
        return page;
    }

    /**
     * Searches depth-first and returns the first WebView met, or null if the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The loop condition ends at once for a view that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads the whole body as UTF-8; try-with-resources closes the stream.
     */
    private static String page(String url) throws Exception {
        try (java.io.InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Turns the checked IllegalAccessException into an AssertionError so that the call can sit
     * inside a lambda.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Robolectric tests of the games tab of MainActivity (tab index 2) and the screens it opens. Each
 * test builds the main screen with mainOnTab or rebuiltOnPage, finds a page's view by its fragment
 * class with page, and drives it with performClick or performItemClick. It then waits for the
 * server's answer to fill a list and checks either the shown texts or the Intent the click
 * started. Grid and list contents are compared as bracketed strings built by names and texts, so
 * both order and exact text matter. Started activities are read from the main screen's shadow, one
 * Intent for each getNextStartedActivity call.
 */
package com.mineza.customized.games;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.mineza.customized.R;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.GameAllDetailActivity;
import com.mineza.customized.ui.activity.GameDetailActivity;
import com.mineza.customized.ui.activity.MyActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.mineza.customized.ui.activity.SearchActivity;
import com.mineza.customized.ui.fragment.GameAllFragment;
import com.mineza.customized.ui.fragment.GameAppointment;
import com.mineza.customized.ui.fragment.GameFragment;
import com.mineza.customized.ui.fragment.GameHotFragment;
import com.mineza.customized.ui.fragment.GameNewsFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The games tab with its banner, floating icon and buttons, and its four pages (hot, appointment, all by
 * category, news).
 */
public class GamesTabTest extends GamesTestBase {

    /**
     * Covers the tab's header: the banner fills from the server, its one page opens a news URL,
     * the search and user icons start their screens, and the news button moves the tab's own
     * pager.
     */
    @Test
    public void gamesTabShowsBannerAndFloatingIconAndOpensSearchAndMe() {
        MainActivity main = mainOnTab(2);
        View tab = page(main, GameFragment.class);
        // Waits for two things: the view_KFC icon to be made visible, and the banner's inner
        // ViewPager (the banner view's first child) to hold a page view. Reading the banner before
        // both hold would race the server's answer.
        idleUntil(() -> tab.findViewById(R.id.view_KFC).getVisibility() == View.VISIBLE
                && ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0)).getChildCount() > 0);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.view_KFC).getVisibility());
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        // An adapter count of 1 pins the server's banner list to a single entry.
        assertEquals(1, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // getNextStartedActivity removes the Intent it returns, so the next check sees only what
        // the search click started.
        assertEquals(server.base + "page/news2", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        tab.findViewById(R.id.view_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idle();
        tab.findViewById(R.id.title_user).performClick();
        assertEquals(MyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idle();
        tab.findViewById(R.id.btn_news).performClick();
        // Index 3 is the fourth page, following the order hot, appointment, all, news.
        assertEquals(3, ((ViewPager) tab.findViewById(R.id.game_viewpager)).getCurrentItem());
    }

    /**
     * The hot page starts on H5 games, and the phone button swaps the grid to phone games. A quick
     * H5-then-phone tap must end on the phone list.
     */
    @Test
    public void hotGamesSwitchBetweenH5AndPhoneGames() {
        MainActivity main = mainOnTab(2);
        View hot = page(main, GameHotFragment.class);
        GridView grid = (GridView) hot.findViewById(R.id.gridView);
        idleUntil(() -> grid.getChildCount() > 0);
        assertEquals("[蜀山剑侠][仙剑奇缘][蜀山塔防]", names(grid));
        hot.findViewById(R.id.btn_Phone_game).performClick();
        // Waits on a text that only the phone list has, because both lists hold 3 games and a
        // child count could not tell them apart.
        idleUntil(() -> names(grid).contains("手游"));
        assertEquals("[蜀山战纪手游][剑侠问情][山海萌宠]", names(grid));
        // Only the main looper is drained here, not the full idle, so the H5 request is still
        // unanswered when the phone button is tapped.
        hot.findViewById(R.id.btn_H5_game).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next tap, before the server answers
        hot.findViewById(R.id.btn_Phone_game).performClick();
        idle();
        // The count of 3 and the phone names are both checked, so a grid that kept or appended the
        // late H5 answer fails here.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("[蜀山战纪手游][剑侠问情][山海萌宠]", names(grid));
        // The second row (position 1) must start GameDetailActivity with the game id as a String
        // and game_type 1. The -1 is only the fallback if that extra is missing.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("game_id"));
        assertEquals(1, detail.getIntExtra("game_type", -1));
    }

    /**
     * Rebuilds the main screen while the games pager shows page 2, then switches to page 0 without
     * animation. The restored hot fragment was never shown before this switch and must still load
     * its grid once it is shown.
     */
    @Test
    public void hotGamesLoadWhenShownAfterTheScreenWasRebuiltOnAnotherPage() {
        MainActivity main = rebuiltOnPage(2, R.id.game_viewpager, 2);
        ((ViewPager) main.findViewById(R.id.game_viewpager)).setCurrentItem(0, false);
        GridView grid = (GridView) page(main, GameHotFragment.class).findViewById(R.id.gridView);
        idleUntil(() -> grid.getChildCount() > 0);
        assertEquals("[蜀山剑侠][仙剑奇缘][蜀山塔防]", names(grid));
    }

    @Test
    public void allGamesByCategoryOpenTheCategorysGames() {
        MainActivity main = mainOnTab(2);
        View tab = page(main, GameFragment.class);
        tab.findViewById(R.id.btn_all).performClick();
        View all = page(main, GameAllFragment.class);
        ListView types = (ListView) all.findViewById(R.id.listView);
        idleUntil(() -> types.getChildCount() > 0);
        // Passing the list text as the assertion message makes a failure print what was shown. The
        // category must show with the count 2, and 动作冒险 must be absent.
        assertTrue(texts(types), texts(types).contains("[角色扮演][2]") && !texts(types).contains("动作冒险"));
        types.performItemClick(row(types, "角色扮演"), 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        // The started Intent is launched as a real GameAllDetailActivity, so the category screen
        // gets exactly what the list put into that Intent.
        GameAllDetailActivity category = launch(GameAllDetailActivity.class, open);
        GridView grid = (GridView) category.findViewById(R.id.gridView);
        idleUntil(() -> grid.getChildCount() > 0);
        // Two names, matching the count of 2 that the category row showed.
        assertEquals("[蜀山剑侠][仙剑奇缘]", names(grid));
        // screen reads every visible text in the window, so the category name may appear anywhere
        // on that screen.
        assertTrue(screen(category).contains("[角色扮演]"));
    }

    /**
     * The appointment page first lists reservable H5 games with their server names. Its phone
     * button swaps to phone games, whose rows carry the 预约 button text.
     */
    @Test
    public void appointmentPageListsTheGamesOpenForReservation() {
        MainActivity main = mainOnTab(2);
        page(main, GameFragment.class).findViewById(R.id.btn_appointment).performClick();
        View page = page(main, GameAppointment.class);
        ListView list = (ListView) page.findViewById(R.id.listView);
        idleUntil(() -> list.getChildCount() > 0);
        assertTrue(texts(list), texts(list).contains("[消除大作战][新区三服]"));
        page.findViewById(R.id.btn_Phone_game).performClick();
        // Waits on a name found only in the phone list before checking that the H5 game is gone.
        idleUntil(() -> texts(list).contains("剑侠问情"));
        assertFalse(texts(list).contains("消除大作战"));
        assertTrue(texts(row(list, "剑侠问情")).contains("[预约]"));
    }

    /**
     * Clicking an article row starts NewsDetailActivity with upper-case URL and ID extras, both
     * Strings. The banner's Intent uses a lower-case url key instead.
     */
    @Test
    public void gameNewsOpenAnArticle() {
        MainActivity main = mainOnTab(2);
        page(main, GameFragment.class).findViewById(R.id.btn_news).performClick();
        ListView list = (ListView) page(main, GameNewsFragment.class).findViewById(R.id.listView);
        idleUntil(() -> list.getChildCount() > 0);
        assertTrue(texts(list), texts(list).startsWith("[蜀山剑侠新版本上线]"));
        list.performItemClick(row(list, "剑侠问情公测开启"), 1, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(server.base + "page/news2", open.getStringExtra("URL"));
        assertEquals("2", open.getStringExtra("ID"));
    }

    /** The game names shown in a grid of game rows. */
    private static String names(ViewGroup grid) {
        // Reads the tv_name text of each laid-out child, so only rows the grid has created are
        // listed. An empty grid yields an empty string, which is why callers wait on getChildCount
        // first.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.append('[').append(((android.widget.TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(']');
        }
        return out.toString();
    }
}

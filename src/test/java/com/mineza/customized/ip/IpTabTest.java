/*
 * Drives MainActivity under Robolectric to pager page 1 and checks what the IP tab and its nested
 * pages show, and which screen each tap starts with which extras. Each test starts from openIpTab,
 * which waits until a headline text appears so the tab has loaded. Pages are found by type through
 * page(), which looks at the activity's fragments and one level of their children. Navigation is
 * checked by reading the next started Intent from the shadow of main, without launching the target
 * screen. Expected texts, ids and URLs come from the test server at server.base.
 */
package com.mineza.customized.ip;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.mineza.customized.R;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.CommentActivity;
import com.mineza.customized.ui.activity.IPShuShanDetail;
import com.mineza.customized.ui.activity.MoreChangjingActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.mineza.customized.ui.activity.ShareActivity;
import com.mineza.customized.ui.activity.WebSignActivity;
import com.mineza.customized.ui.fragment.IpMoviesFragment;
import com.mineza.customized.ui.fragment.IpNewsFragment;
import com.mineza.customized.ui.fragment.IpShuShanBookFragment;
import com.mineza.customized.ui.fragment.IpShushanWorldFragment;
import com.mineza.customized.ui.fragment.ShushanFragment;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IP tab of MainActivity with its banner, titles and floating icon, and its news, world, video and
 * books-and-art pages.
 */
public class IpTabTest extends IpTestBase {
    /**
     * Rebuilt before every test, so no test sees another's taps or started intents.
     */
    private MainActivity main;
    private View ipTab;

    @Before
    public void openIpTab() throws Exception {
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist before setPager is called.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setPager(1);
        // The tab's root view is taken once here; later tests switch pages inside it and still
        // search from this root.
        ipTab = page(ShushanFragment.class).getView();
        idleUntilShown(ipTab, "蜀山战纪第二季定档");
    }

    @Test
    public void ipHomeShowsBannerTitlesAndFloatingIcon() {
        // Waits until the banner's inner ViewPager has an adapter and the floating icon is
        // visible, because both only turn up after idling and the assertions below would fail if
        // run earlier.
        idleUntil(() -> ((ViewPager) ((Banner) ipTab.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null
                && ipTab.findViewById(R.id.view_KFC).getVisibility() == View.VISIBLE);
        // The expected string lists the four tab titles, each in brackets, in screen order.
        assertTrue(shown(ipTab), shown(ipTab).contains("[蜀山新闻][蜀山世界][蜀山影视][蜀山书画]"));
        Banner banner = (Banner) ipTab.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, and its adapter holds the two banner entries.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        View icon = ipTab.findViewById(R.id.view_KFC);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Tapping the floating icon shows a toast with the icon's label rather than starting a
        // screen.
        click(icon);
        assertEquals("肯德基", toast());
    }

    @Test
    public void newsListLoadsPagesAndOpensAnArticle() throws Exception {
        // The news page is a child fragment of the IP tab, so page() finds it in the second level
        // of its search.
        View news = page(IpNewsFragment.class).getView();
        ListView list = (ListView) news.findViewById(R.id.listview);
        // The first load gives 4 articles; one pull-up adds 1 more to make 5, and the next pull
        // finds nothing new.
        assertEquals(4, list.getAdapter().getCount());
        pullUp(news.findViewById(R.id.news_springView));
        idleUntil(() -> list.getAdapter().getCount() == 5);
        assertEquals(5, list.getAdapter().getCount());
        pullUp(news.findViewById(R.id.news_springView));
        // The second pull leaves the count unchanged, so the test waits for the end-of-list toast
        // instead of a count.
        idleUntil(() -> "已经到底了~".equals(toast()));
        assertEquals("已经到底了~", toast());

        // A fresh row view is built for position 1 and clicked, so the list need not be laid out;
        // position 1 is article 102.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("102", article.getStringExtra("ID"));
        // The article URL is server.base followed by page/ip/id/ and the article id, here 102.
        assertEquals(server.base + "page/ip/id/102", article.getStringExtra("URL"));
    }

    @Test
    public void worldShowsInfoRolesActorsAndCritics() throws Exception {
        // Switching to the world page loads its content, and the test waits for a role name from
        // it.
        click(ipTab.findViewById(R.id.btn_shushan));
        idleUntilShown(ipTab, "小影");
        String world = shown(page(IpShushanWorldFragment.class).getView());
        // The spacing characters before the actor names are part of the displayed text and must
        // match exactly.
        assertTrue(world, world.contains("[蜀山战纪][类型：][仙侠奇幻古装][主演：][　　　林青 苏远 沈月]"));
        assertTrue(world, world.contains("[演员][林青][苏远][沈月][角色][林青][饰][吴天真]"));
        assertTrue(world, world.contains("[影评][老周][仙侠剧的新高度]"));

        ListView critics = (ListView) ipTab.findViewById(R.id.list_film_critic);
        // Clicks the laid-out second row, so the critic list must already show at least two
        // children; row 1 maps to id 302.
        critics.performItemClick(critics.getChildAt(1), 1, 0);
        Intent critic = shadowOf(main).getNextStartedActivity();
        assertEquals(WebSignActivity.class.getName(), critic.getComponent().getClassName());
        assertEquals("影评人", critic.getStringExtra("name"));
        assertEquals(server.base + "page/ip/id/302", critic.getStringExtra("url"));

        click(ipTab.findViewById(R.id.img_share));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // Sharing from the world page sends type 4 and the IP id "1".
        assertEquals(4, share.getIntExtra("type", 0));
        assertEquals("1", share.getStringExtra("id"));

        // Before logging in, tapping the comment entry only shows a toast and starts nothing.
        click(ipTab.findViewById(R.id.shuoliangju));
        assertEquals("请先登录", toast());
        // Logging in with 0 points is enough; the same tap then opens CommentActivity for IP 1.
        logIn("ip_world", 0);
        click(ipTab.findViewById(R.id.shuoliangju));
        Intent comment = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("1", comment.getStringExtra("ipid"));
    }

    @Test
    public void videoListOpensAVideo() throws Exception {
        click(ipTab.findViewById(R.id.btn_movies));
        ListView list = (ListView) page(IpMoviesFragment.class).getView().findViewById(R.id.listview);
        // The video page holds three entries once loaded.
        idleUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        // The first row shows title, summary and the count 5200, and its hot badge must be
        // visible.
        assertTrue(shown(first), shown(first).contains("[蜀山战纪 第一集][少年初入蜀山。][5200]"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_hot).getVisibility());

        // Videos open in the same detail screen as news articles, keyed by the video id 201.
        list.performItemClick(first, 0, 0);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("201", video.getStringExtra("ID"));
    }

    @Test
    public void booksPageShowsFourSectionsAndOpensThem() throws Exception {
        click(ipTab.findViewById(R.id.btn_books));
        // Waits for a text from the last section, the character art, so all four sections have
        // loaded.
        idleUntilShown(ipTab, "Q版玉儿");
        String books = shown(page(IpShuShanBookFragment.class).getView());
        // Each section shows a more link and each item its point cost, with 0 for free items.
        assertTrue(books, books.contains("[有声书][更多][蜀山有声传][30点数][长留夜话][0点数]"));
        assertTrue(books, books.contains("[场景原画][更多][蜀山山门][20点数][锁妖塔][0点数][长留仙境][20点数][天墉城][20点数][Q版形象]"));
        assertTrue(books, books.contains("[漫画][更多][蜀山漫画 第一话][0点数]"));

        GridView comics = (GridView) ipTab.findViewById(R.id.gd_Manhua);
        // The second comic gives id 22 with the IP id and a type_id of 2, the int extra that marks
        // comics here.
        comics.performItemClick(comics.getChildAt(1), 1, 0);
        Intent comic = shadowOf(main).getNextStartedActivity();
        assertEquals(IPShuShanDetail.class.getName(), comic.getComponent().getClassName());
        assertEquals("22", comic.getStringExtra("id"));
        assertEquals("1", comic.getStringExtra("ip_id"));
        assertEquals(2, comic.getIntExtra("type_id", 0));
        GridView audio = (GridView) ipTab.findViewById(R.id.gd_Yousheng);
        audio.performItemClick(audio.getChildAt(0), 0, 0);
        // Tapping the first audio book starts its detail screen with id 1.
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        click(ipTab.findViewById(R.id.more_Changjing));
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreChangjingActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("id"));
    }

    /**
     * Searches the activity's fragments and then, for each, its child fragments, returning the
     * first instance of type; fragments nested deeper are not found. Null entries fail both checks
     * and are skipped. If nothing matches it throws AssertionError naming the class, so the test
     * fails with a readable message.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f != null && f.getChildFragmentManager().getFragments() != null) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}

/*
 * Drives BookDetActivity against the stub server. Each test opens a book by id through open(),
 * which returns once the title shows. The tests check the detail text, the episode range grid and
 * list, playback through the MusicPlayer singleton and its dialog, and buying through
 * ExchangeDialog. Balances and ownership are read from the Accounts.User that logIn returns.
 * plays() asks the server directly for a book's play count, so the test can see that playing
 * raised it.
 */
package com.mineza.customized.ip;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mineza.customized.R;
import com.mineza.customized.service.MusicPlayer;
import com.mineza.customized.ui.activity.BookDetActivity;
import com.mineza.customized.ui.activity.BookPlayingDialog;
import com.mineza.customized.view.ExchangeChengDialog;
import com.mineza.customized.view.ExchangeDialog;
import com.mineza.server.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An audio book's detail, picking an episode range, playing it with MusicPlayer and buying it with
 * points. MediaPlayer is Robolectric's shadow: the tests check what the app shows and holds, not sound.
 */
@Config(qualifiers = "w360dp-h800dp")
public class AudioBookTest extends IpTestBase {

    @Test
    public void detailShowsCountsPriceAndIntroduction() throws Exception {
        BookDetActivity book = open("1");
        // One joined string checks both the values and their order on screen, with counts
        // formatted as the detail shows them.
        assertTrue(shown(book), shown(book).contains("[蜀山有声传][播放：][1.2万][下载：][300][评论：][8][价格：][30]"));
        assertEquals("订阅(0)", text(book, R.id.tv_Subscribe));
        assertEquals("立即订购", text(book, R.id.tv_down));
        assertEquals("蜀山弟子的成长故事，共二十五集。", text(book, R.id.tv_jieshao));
    }

    @Test
    public void pickingAnEpisodeRangeListsItsEpisodes() throws Exception {
        BookDetActivity book = open("1");
        click(book.findViewById(R.id.book_program_btn));
        assertEquals("共25集", text(book, R.id.tv_book_size));
        GridView ranges = (GridView) book.findViewById(R.id.gridview);
        // 25 episodes split into ranges of 20: 01~20, then 21~25, hence two cells.
        idleUntil(() -> ranges.getChildCount() == 2);
        assertEquals("[01~20][21~25]", shown(ranges));

        ranges.performItemClick(ranges.getChildAt(1), 1, 0);
        // The list is looked up anew and null-checked, so the wait holds while it is not yet in
        // the view tree.
        idleUntil(() -> book.findViewById(R.id.listview) != null && ((ListView) book.findViewById(R.id.listview)).getCount() == 5);
        ListView episodes = (ListView) book.findViewById(R.id.listview);
        assertEquals(5, episodes.getCount());
        assertTrue(shown(episodes), shown(episodes).startsWith("[蜀山有声传 第21集]"));
    }

    @Test
    public void playingPausingAndSwitchingEpisodes() throws Exception {
        // Every source reports a 60000 ms duration with no preparation delay, giving the 01:00 end
        // time checked below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        logIn("ip_listener", 0);
        BookDetActivity book = open("1");
        // Server count before playing, to compare with after.
        int plays = plays("1");
        click(book.findViewById(R.id.bofang_btn));
        BookPlayingDialog player = follow(book, BookPlayingDialog.class);
        idleUntil(() -> text(player, R.id.title).endsWith("第1集"));
        assertEquals("蜀山有声传 第1集", text(player, R.id.title));
        assertEquals("蜀山弟子的成长故事，共二十五集。", text(player, R.id.tv_context));

        click(player.findViewById(R.id.Img_ok));
        MusicPlayer music = MusicPlayer.getInstance();
        assertTrue(music.mediaPlayer.isPlaying());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Advancing the looper clock 15 s moves the shown position to 00:15, a quarter of 60 s;
        // the progress check below expects 250.
        idleUntil(() -> "00:15".equals(text(player, R.id.tv_time_start)));
        assertEquals("00:15", text(player, R.id.tv_time_start));
        assertEquals("01:00", text(player, R.id.tv_time_end));
        // MusicPlayer samples the position on a real-time Timer thread while the clock jumps: a quarter, give or take a tick
        assertEquals(250f, ((ProgressBar) player.findViewById(R.id.play_seek)).getProgress(), 2f);
        // While playing, the play button's background is the stop image; after pausing it goes
        // back to the play image.
        assertEquals(R.mipmap.ip_book_details_pop_btn_stop, shadowOf(player.findViewById(R.id.Img_ok).getBackground()).getCreatedFromResId());
        // Starting playback reports a play, so the server's count rises by exactly one.
        idleUntil(() -> plays("1") == plays + 1);
        assertEquals(plays + 1, plays("1"));

        click(player.findViewById(R.id.Img_ok));
        assertFalse(music.mediaPlayer.isPlaying());
        idleUntil(() -> shadowOf(player.findViewById(R.id.Img_ok).getBackground()).getCreatedFromResId() == R.mipmap.ip_book_details_btn_play_not);
        assertEquals(R.mipmap.ip_book_details_btn_play_not, shadowOf(player.findViewById(R.id.Img_ok).getBackground()).getCreatedFromResId());

        // Img_hou steps to the next episode, id 1002, and keeps playing; Img_qian steps back to
        // 1001.
        click(player.findViewById(R.id.Img_hou));
        idleUntil(() -> text(player, R.id.title).endsWith("第2集"));
        assertEquals("1002", music.getId());
        assertTrue(music.mediaPlayer.isPlaying());
        click(player.findViewById(R.id.Img_qian));
        idleUntil(() -> "1001".equals(music.getId()));
        assertEquals("蜀山有声传 第1集", text(player, R.id.title));
        click(player.findViewById(R.id.Img_qian));
        // Stepping back from episode 1 does not move and only toasts.
        idleUntil(() -> "已经是第一集了".equals(toast()));
        assertEquals("已经是第一集了", toast());
    }

    @Test
    public void buyingABookWithPoints() throws Exception {
        // 80 points at start and a price of 50, so 80 - 50 = 30 remains after buying book 3.
        Accounts.User user = logIn("ip_book_buyer", 80);
        BookDetActivity book = open("3");
        click(book.findViewById(R.id.tv_down));
        ExchangeDialog buy = dialog(ExchangeDialog.class);
        // The balance is filled in after the dialog opens, so the test waits for it before reading
        // the other fields.
        idleUntil(() -> "80".equals(text(buy, R.id.tv_surplus)));
        assertEquals("《天墉城往事》兑换", text(buy, R.id.tv_name));
        assertEquals("50", text(buy, R.id.tv_need));
        click(buy.findViewById(R.id.btn_ok));
        idleUntil(() -> dialog(ExchangeChengDialog.class) != null);
        assertEquals("《天墉城往事》有声书", ((TextView) dialog(ExchangeChengDialog.class).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(30, user.point);
        assertTrue(user.owned.contains("ip:2:3"));
        idleUntil(() -> "已订阅".equals(text(book, R.id.tv_Subscribe)));
        assertEquals("已订阅", text(book, R.id.tv_Subscribe));
        // Once owned, the subscribe label changes and the order button becomes batch download.
        assertEquals("批量下载", text(book, R.id.tv_down));
    }

    @Test
    public void buyingAndPlayingNeedALoginAndBuyingEnoughPoints() throws Exception {
        BookDetActivity book = open("5");
        click(book.findViewById(R.id.tv_down));
        assertEquals("请先登录~", toast());
        click(book.findViewById(R.id.bofang_btn));
        assertEquals("请先登录~", toast());
        // Neither click started an activity while logged out.
        assertEquals(null, shadowOf(book).getNextStartedActivity());

        Accounts.User user = logIn("ip_book_poor", 15);
        // The same screen is reused after logIn, and the dialog reads the new login.
        click(book.findViewById(R.id.tv_down));
        ExchangeDialog buy = dialog(ExchangeDialog.class);
        // With 15 points against the price, the dialog shows the shortfall note and relabels its
        // button; clicking it only toasts and buys nothing.
        idleUntil(() -> "立即获取".equals(text(buy, R.id.btn_ok)));
        assertEquals(android.view.View.VISIBLE, buy.findViewById(R.id.tv_buzu).getVisibility());
        click(buy.findViewById(R.id.btn_ok));
        assertEquals("获取点数", toast());
        assertEquals(15, user.point);
        assertTrue(user.owned.isEmpty());
    }

    private static BookDetActivity open(String id) throws Exception {
        BookDetActivity book = Robolectric.buildActivity(BookDetActivity.class, new Intent().putExtra("id", id)).setup().get();
        idleUntil(() -> text(book, R.id.book_title).length() > 0);
        return book;
    }

    /**
     * Dialog counterpart for reading a TextView's text by id.
     */
    private static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The book's play count as the server now answers it. */
    private static int plays(String id) {
        // Reads data.master.play_count from the detail endpoint. Failures become AssertionError,
        // so this can run inside idleUntil lambdas.
        try (InputStream in = new URL(server.base + "api/getBookDet?zid=" + id).openStream()) {
            JsonObject det = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            return det.getAsJsonObject("data").getAsJsonObject("master").get("play_count").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Downloads audio book episodes from the stub server and checks both the files and the My
 * downloads list. An episode counts as downloaded when the file that DownLoadUtils.getDownBookPath
 * gives for "<episode>.mp3" is as long as stubs/server/media/tone.wav. restartDownloads clears the
 * two static download managers so they are built anew from what they stored. myDownloadedBooks
 * opens the books tab of MyDownLoadActivity and returns the rows that DownBookFragment shows.
 */
package com.mineza.customized.ip;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.woblog.android.downloader.DownloadService;

import com.mineza.customized.R;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.ui.activity.BookBatchDownloadActivity;
import com.mineza.customized.ui.activity.BookDetActivity;
import com.mineza.customized.ui.activity.MyDownLoadActivity;
import com.mineza.customized.ui.fragment.DownBookFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Downloading episodes in a batch and one from the episode list, from stubs/server through the
 * downloader; both then show under My downloads -> books, also after the app starts again.
 */
@Config(qualifiers = "w360dp-h800dp")
public class BookDownloadTest extends IpTestBase {

    @Test
    public void batchDownloadThenListedUnderMyDownloads() throws Exception {
        BookDetActivity book = open("2");
        // Download count on screen before the batch, to compare with after.
        int downs = count(book, R.id.tv_book_down_cishu);
        assertEquals("批量下载", ((TextView) book.findViewById(R.id.tv_down)).getText().toString());
        click(book.findViewById(R.id.tv_down));
        BookBatchDownloadActivity batch = follow(book, BookBatchDownloadActivity.class);
        ListView list = (ListView) batch.findViewById(R.id.book_list);
        // Book 2's first range holds three episodes, so the list is ready when it has 3 rows.
        idleUntil(() -> list.getCount() == 3);
        assertTrue(shown(batch), shown(batch).contains("[选集(1~20)]"));
        assertTrue(shown(batch), shown(batch).contains("[共3集]"));

        // check_xuan selects the episodes, and tv_book_down starts downloading the selection.
        click(batch.findViewById(R.id.check_xuan));
        click(batch.findViewById(R.id.tv_book_down));
        idleUntil(() -> downloaded("2001") && downloaded("2002") && downloaded("2003"));
        assertTrue(downloaded("2001") && downloaded("2002") && downloaded("2003"));
        // The detail activity stays alive behind the batch screen, and its counter rises by one
        // per episode: 3 in all.
        idleUntil(() -> count(book, R.id.tv_book_down_cishu) == downs + 3);
        assertEquals(downs + 3, count(book, R.id.tv_book_down_cishu));

        click(batch.findViewById(R.id.tv_down_zhong));
        String books = myDownloadedBooks(follow(batch, MyDownLoadActivity.class));
        // The row shows title, series, episode, size and price fields in this order.
        assertTrue(books, books.contains("[长留夜话 第1集][蜀山战纪][第1集][3.95K][0点数]"));
        assertTrue(books, books.contains("[长留夜话 第3集]"));
    }

    @Test
    public void downloadingOneEpisodeFromTheList() throws Exception {
        BookDetActivity book = open("4");
        click(book.findViewById(R.id.book_program_btn));
        click(book.findViewById(R.id.layout_paixu));
        // With layout_paixu clicked, the row at position 1 holds episode 2, as the title check
        // confirms.
        idleUntil(() -> book.findViewById(R.id.listview) != null && ((ListView) book.findViewById(R.id.listview)).getChildCount() == 2);
        View row = ((ListView) book.findViewById(R.id.listview)).getChildAt(1);
        assertEquals("锁妖塔秘闻 第2集", ((TextView) row.findViewById(R.id.book_title)).getText().toString());
        View down = row.findViewById(R.id.img_down);
        click(down);
        // The row's icon switching to the complete image marks the download as finished.
        idleUntil(() -> shadowOf(down.getBackground()).getCreatedFromResId() == R.mipmap.ip_book_details_img_complete);
        assertEquals(R.mipmap.ip_book_details_img_complete, shadowOf(down.getBackground()).getCreatedFromResId());
        assertTrue(downloaded("4002"));
        // Only the clicked episode is fetched.
        assertFalse(downloaded("4001"));

        // A new MyDownLoadActivity after the reset shows the download was stored, not just held in
        // memory.
        restartDownloads();
        MyDownLoadActivity mine = Robolectric.buildActivity(MyDownLoadActivity.class).setup().get();
        String books = myDownloadedBooks(mine);
        assertTrue(books, books.contains("[锁妖塔秘闻 第2集]"));
        assertFalse(books, books.contains("第1集"));
    }

    @Test
    public void rangePopupShowsThePickedEpisodes() throws Exception {
        // "shuliang" 45 makes three ranges, but the server holds 25 episodes of book 1. So 21~40
        // lists 5 episodes (21 to 25) and 41~45 lists none.
        Intent bought = new Intent().putExtra("shuliang", "45").putExtra("id", "1");
        BookBatchDownloadActivity batch = Robolectric.buildActivity(BookBatchDownloadActivity.class, bought).setup().get();
        ListView list = (ListView) batch.findViewById(R.id.book_list);
        idleUntil(() -> list.getCount() == 20);
        click(batch.findViewById(R.id.layout_xuanji));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView ranges = (GridView) popup.getContentView().findViewById(R.id.gridview);
        ranges.performItemClick(ranges.getAdapter().getView(1, null, ranges), 1, 0);
        idleUntil(() -> list.getCount() == 5);
        assertEquals(5, list.getCount());
        assertEquals("选集(21~40)", ((TextView) batch.findViewById(R.id.tv_xuanji)).getText().toString());
        // Picking a range closes the popup.
        assertFalse(popup.isShowing());
        click(batch.findViewById(R.id.layout_xuanji));
        // Clicking again shows a new popup, so it is fetched as the latest instead of reusing the
        // old one.
        GridView more = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
        more.performItemClick(more.getAdapter().getView(2, null, more), 2, 0);
        idleUntil(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
    }

    private static BookDetActivity open(String id) throws Exception {
        BookDetActivity book = Robolectric.buildActivity(BookDetActivity.class, new Intent().putExtra("id", id)).setup().get();
        idleUntil(() -> ((TextView) book.findViewById(R.id.book_title)).getText().length() > 0);
        return book;
    }

    private static int count(BookDetActivity book, int id) {
        // parseInt fails the test if the counter text is not a plain number.
        return Integer.parseInt(((TextView) book.findViewById(id)).getText().toString());
    }

    private static boolean downloaded(String episode) {
        // A missing file has length 0, so it only counts once the full length of the tone file has
        // been written.
        return new File(DownLoadUtils.getDownBookPath(episode + ".mp3")).length() == new File("stubs/server/media/tone.wav").length();
    }

    /** As when the app's process starts again: the download managers are made anew from what they stored. */
    private static void restartDownloads() throws Exception {
        // Both fields are private and static, so reflection opens them and Field.set(null, null)
        // clears them.
        Field utils = DownLoadUtils.class.getDeclaredField("downloadManager");
        Field service = DownloadService.class.getDeclaredField("manager");
        utils.setAccessible(true);
        service.setAccessible(true);
        utils.set(null, null);
        service.set(null, null);
    }

    /** The rows of My downloads -> books. */
    private static String myDownloadedBooks(MyDownLoadActivity mine) throws Exception {
        click(mine.findViewById(R.id.tv_book_btn));
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownBookFragment) {
                ListView list = (ListView) f.getView().findViewById(R.id.list);
                idleUntil(() -> list.getChildCount() > 0);
                return shown(list);
            }
        }
        // Reached when the books tab holds no DownBookFragment.
        throw new AssertionError("no DownBookFragment");
    }
}

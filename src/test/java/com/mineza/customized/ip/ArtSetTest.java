/*
 * Exercises the IP art screens against the stub server: the four full section lists, the
 * IPShuShanDetail page that open() starts, buying with points through DuihuanTuDialog, and saving
 * pictures to the gallery. Before each test, catchGalleryWrites ties gallery inserts 1 and 2 to
 * in-memory streams, and saved() counts how many of them hold a decodable image. Points and
 * ownership are checked on the Accounts.User that logIn returns.
 */
package com.mineza.customized.ip;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.ui.activity.IPShuShanDetail;
import com.mineza.customized.ui.activity.MoreChangjingActivity;
import com.mineza.customized.ui.activity.MoreManHuaActivity;
import com.mineza.customized.ui.activity.MoreQBanActivity;
import com.mineza.customized.ui.activity.MoreYouShengActivity;
import com.mineza.customized.view.DuihuanTuDialog;
import com.mineza.server.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full section lists, an art set, buying it with points and saving its originals to the gallery.
 */
public class ArtSetTest extends IpTestBase {

    @Test
    public void fullListsLoadPageByPageAndOpenTheirItems() throws Exception {
        // Each row holds the list activity, its title, and a text that appears only once that list
        // has loaded.
        Object[][] lists = {{MoreYouShengActivity.class, "有声书列表", "锁妖塔秘闻"}, {MoreManHuaActivity.class, "漫画列表", "蜀山漫画 第四话"},
                {MoreQBanActivity.class, "Q版合集列表", "Q版魔尊"}, {MoreChangjingActivity.class, "场景设定图列表", "天墉城"}};
        Activity more = null;
        // After the loop, more is the last list built (the scene list), which the paging checks
        // below use.
        for (Object[] list : lists) {
            more = Robolectric.buildActivity((Class<? extends Activity>) list[0], new Intent().putExtra("id", "1")).setup().get();
            idleUntilShown(more.getWindow().getDecorView(), (String) list[2]);
            // Passing shown(more) as the message makes a failure print what the screen actually
            // showed.
            assertTrue(shown(more), shown(more).contains("[" + list[1] + "][蜀山书画]"));
        }
        GridView grid = (GridView) more.findViewById(R.id.gridView);
        // The first page holds 4 items, and one pull-up adds the fifth (4 + 1 = 5). A second
        // pull-up finds nothing more and shows the end toast instead.
        assertEquals(4, grid.getAdapter().getCount());
        pullUp(more.findViewById(R.id.springView));
        idleUntil(() -> grid.getAdapter().getCount() == 5);
        // substring(0, 6) keeps the bracketed four-character name, "[" + 4 + "]", and cuts the
        // rest of the item's text.
        assertEquals("[昆仑雪原]", shown(grid.getAdapter().getView(4, null, grid)).substring(0, 6));
        pullUp(more.findViewById(R.id.springView));
        idleUntil(() -> "已经到底了~".equals(toast()));
        assertEquals("已经到底了~", toast());

        // The first item starts the detail with id "11", ip_id "1" and type_id 1, the same extras
        // open() builds below.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent detail = shadowOf(more).getNextStartedActivity();
        assertEquals("11", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("ip_id"));
        assertEquals(1, detail.getIntExtra("type_id", 0));
    }

    @Test
    public void artSetShowsItsPicturesAndPrice() throws Exception {
        IPShuShanDetail detail = open("11", 1);
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("详情", ((TextView) detail.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void buyingAComicWithPointsThenSavingIt() throws Exception {
        // The user starts with 50 points and the comic costs 10, so 50 - 10 = 40 is expected after
        // the purchase.
        Accounts.User user = logIn("ip_art_buyer", 50);
        IPShuShanDetail detail = open("22", 2);
        click(detail.findViewById(R.id.btn_download));
        DuihuanTuDialog buy = dialog(DuihuanTuDialog.class);
        assertEquals("兑换漫画", ((TextView) buy.findViewById(R.id.title)).getText().toString());
        assertEquals("10", ((TextView) buy.findViewById(R.id.jifen)).getText().toString());
        click(buy.findViewById(R.id.ok));
        idleUntil(() -> "购买成功".equals(toast()));
        assertEquals("购买成功", toast());
        assertEquals(40, user.point);
        // "ip:5:22" is the key the stub server records for the bought item.
        assertTrue(user.owned.contains("ip:5:22"));
        TextView price = (TextView) detail.findViewById(R.id.tv_dianshu);
        // The price text empties once the item is owned, which shows the detail has reloaded its
        // data.
        idleUntil(() -> price.getText().length() == 0);
        assertEquals("", price.getText().toString());

        // Now that the item is owned, the same button saves instead of opening the dialog, and
        // exactly one of the two streams gets a picture.
        click(detail.findViewById(R.id.btn_download));
        idleUntil(() -> saved() == 1);
        assertEquals(1, saved());
    }

    @Test
    public void savingAFreeSetsOriginals() throws Exception {
        logIn("ip_art_free", 0);
        IPShuShanDetail detail = open("12", 1);
        // A free set shows no price, so the first click saves straight away, and both registered
        // streams fill.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_dianshu)).getText().toString());
        click(detail.findViewById(R.id.btn_download));
        idleUntil(() -> saved() == 2);
        assertEquals(2, saved());
    }

    @Test
    public void buyingNeedsALoginAndEnoughPoints() throws Exception {
        // Not logged in: the click only toasts, and no purchase dialog is created.
        IPShuShanDetail detail = open("31", 3);
        click(detail.findViewById(R.id.btn_download));
        assertEquals("请先登录", toast());
        assertNull(dialog(DuihuanTuDialog.class));

        Accounts.User user = logIn("ip_art_poor", 5);
        // A fresh detail is opened after logIn, and the dialog it shows names the Q-version
        // collection type.
        detail = open("31", 3);
        click(detail.findViewById(R.id.btn_download));
        DuihuanTuDialog buy = dialog(DuihuanTuDialog.class);
        assertEquals("兑换Q版合集", ((TextView) buy.findViewById(R.id.title)).getText().toString());
        click(buy.findViewById(R.id.ok));
        idleUntil(() -> "积分不足".equals(toast()));
        assertEquals("积分不足", toast());
        // A refused purchase leaves the dialog open and changes neither the balance (still 5) nor
        // the owned set.
        assertTrue(buy.isShowing());
        assertEquals(5, user.point);
        assertTrue(user.owned.isEmpty());
    }

    /**
     * Opens a detail for item id and type under ip_id "1". It returns once the pager has an
     * adapter, which is when the loaded data is in place.
     */
    private static IPShuShanDetail open(String id, int type) throws Exception {
        Intent intent = new Intent().putExtra("id", id).putExtra("ip_id", "1").putExtra("type_id", type);
        IPShuShanDetail detail = Robolectric.buildActivity(IPShuShanDetail.class, intent).setup().get();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewPager);
        idleUntil(() -> pager.getAdapter() != null);
        return detail;
    }

    /**
     * Static, so the static saved() can read the streams that catchGalleryWrites registers;
     * cleared before each test.
     */
    private static final List<ByteArrayOutputStream> gallery = new ArrayList<>();

    /** Streams for the gallery rows the app inserts next, so that what it writes into them can be read back. */
    @Before
    public void catchGalleryWrites() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Inserts are numbered from 1, so the first two gallery inserts land on the two URIs
        // registered below; a third would have no stream.
        resolver.setNextDatabaseIdForInserts(1);
        gallery.clear();
        for (int id = 1; id <= 2; id++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            gallery.add(out);
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), out);
        }
    }

    /** Images the app has written into the gallery: JPEG pictures that decode. */
    private static int saved() {
        int n = 0;
        for (ByteArrayOutputStream out : gallery) {
            try {
                // ImageIO.read gives null for bytes it cannot decode, an empty stream included, so
                // an unwritten stream counts 0.
                n += ImageIO.read(new ByteArrayInputStream(out.toByteArray())) != null ? 1 : 0;
            } catch (IOException e) {
                // Unchecked, so saved() can be called inside the idleUntil lambdas.
                throw new UncheckedIOException(e);
            }
        }
        return n;
    }
}

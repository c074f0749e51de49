/*
 * Drives the points screen against the server's account records. Points added and spent through
 * server.accounts become the balance and two history rows, with the newer spend listed first, and
 * the added-only page keeps only the positive entry. The ways-to-earn button opens an AccessDialog
 * whose text comes from the server. A second test builds MainActivity before the points screen, so
 * that the exchange link on an empty history has a main screen to act on, and checks that it lands
 * on pager item 4.
 */
package com.mineza.customized.shop;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.MyPointActivity;
import com.mineza.customized.view.AccessDialog;
import com.mineza.server.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My points with their history by kind and the ways to earn them, and the "go exchange" shortcut
 * from an empty history back to the shop tab.
 */
public class PointsTest extends ShopTestBase {

    @Test
    public void myPointsShowBalanceHistoryAndWaysToEarn() throws Exception {
        Accounts.User u = logIn("points_user", 0);
        // 300 added and then 100 spent leaves a balance of 300 - 100 = 200, which is what the
        // screen must show below.
        server.accounts.addPoint(u, 300, "每日签到");
        server.accounts.addPoint(u, -100, "兑换蜀山剑侠月卡");
        MyPointActivity a = Robolectric.buildActivity(MyPointActivity.class,
                new Intent().putExtra("qdUrl", "").putExtra("cjUrl", "")).setup().get();
        ListView all = page(a, 0);
        // Waits on both the row count and the balance text, so the asserts never read a screen
        // that is only half loaded.
        idleUntil(() -> all.getAdapter() != null && all.getAdapter().getCount() == 2
                && "200".equals(((TextView) a.findViewById(R.id.tv_dianshu)).getText().toString()));
        assertEquals("200", ((TextView) a.findViewById(R.id.tv_dianshu)).getText().toString());
        // Row 0 is the spend made last, and row 1 the earlier gain, so newer entries come first.
        assertTrue(rows(all).get(0).contains("[兑换蜀山剑侠月卡]") && rows(all).get(0).contains("[-100]"));
        assertTrue(rows(all).get(1).contains("[每日签到]") && rows(all).get(1).contains("[+300]"));

        click(a, R.id.btn_zengjia);
        // Pager page 1 lists additions only, so of the two entries only the +300 remains.
        ListView added = page(a, 1);
        idleUntil(() -> added.getAdapter() != null && added.getAdapter().getCount() == 1);
        assertTrue(rows(added).get(0).contains("[+300]"));

        click(a, R.id.tv_huoqufanshi);
        // The earning ways are shown in a dialog and not on a new screen, so the dialog's text
        // view is read.
        TextView ways = (TextView) dialog(AccessDialog.class).findViewById(R.id.tv_neirong);
        idleUntil(() -> ways.getText().toString().contains("每日签到"));
        assertTrue(ways.getText().toString().contains("平台币兑换"));
    }

    @Test
    public void goExchangeFromEmptyHistoryOpensShopTab() throws Exception {
        logIn("empty_points_user", 0);
        grantDeviceStorage();
        // MainActivity is built first and kept alive, because the exchange link finishes the
        // points screen and the check then reads MainActivity's pager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyPointActivity a = Robolectric.buildActivity(MyPointActivity.class).setup().get();
        // layout_wu shows only once the empty history has loaded.
        idleUntil(() -> a.findViewById(R.id.layout_wu).isShown());
        click(a, R.id.tv_duihuan);
        assertTrue(a.isFinishing());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.view_NonSlipViewPager)).getCurrentItem());
    }
}

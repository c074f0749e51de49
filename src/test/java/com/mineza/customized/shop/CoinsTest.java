/*
 * Checks platform coins and bound coins against the server-side user. Balances are set on the user
 * object or issued through Shop before a screen is built, so each screen's first load already sees
 * them. The platform coin screen is checked on its tab lists through page(a, n); the bound coin
 * detail screen also through pageView.
 */
package com.mineza.customized.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.BangbiDetailedActivity;
import com.mineza.customized.ui.activity.ExchangePointActivity;
import com.mineza.customized.ui.activity.MyBangbiActivity;
import com.mineza.customized.ui.activity.MyPingTaiBiActivity;
import com.mineza.server.Accounts;
import com.mineza.server.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Platform coins exchanged into points, the platform coin balance with its history, and the bound
 * coins per game with their history.
 */
public class CoinsTest extends ShopTestBase {

    @Test
    public void exchangePlatformCoinsIntoPoints() throws Exception {
        Accounts.User u = logIn("coin_user", 0);
        // Set directly on the server-side user; the screen reads 20 on its first load.
        u.coin = 20;
        ExchangePointActivity a = Robolectric.buildActivity(ExchangePointActivity.class).setup().get();
        // Waits for both the balance and the 1:10 ratio line, which arrive with the screen's data.
        idleUntil(() -> shown(a).contains("[20]") && shown(a).contains("(兑换比例1:10)"));
        ((EditText) a.findViewById(R.id.edit_shuliang)).setText("5");
        // The point preview updates as the count is typed: 5 coins at 1:10 is 50 points, before
        // anything is submitted.
        assertEquals("50", ((TextView) a.findViewById(R.id.tv_dianshu)).getText().toString());
        click(a, R.id.tv_tijiao);
        idleUntil(a::isFinishing);
        assertEquals("兑换成功", toast());
        // 20 − 5 leaves 15 coins, and 0 + 50 gives 50 points.
        assertEquals(15, u.coin);
        assertEquals(50, u.point);
    }

    @Test
    public void platformCoinBalanceAndHistory() throws Exception {
        Accounts.User u = logIn("coin_history_user", 0);
        u.coin = 30;
        String token = Util.getLoginUser().token;
        // Twelve exchanges of 2 coins each through the service: 30 − 24 leaves 6, and each adds
        // one history record.
        for (int i = 0; i < 12; i++) {
            call(m -> m.getExchangePoint(token, "2"));
        }
        MyPingTaiBiActivity a = Robolectric.buildActivity(MyPingTaiBiActivity.class).setup().get();
        // Tab 0 is the list of all records.
        ListView all = page(a, 0);
        idleUntil(() -> all.getAdapter() != null && all.getAdapter().getCount() == 12
                && "6".equals(((TextView) a.findViewById(R.id.tv_pingtaibi)).getText().toString()));
        assertEquals("6", ((TextView) a.findViewById(R.id.tv_pingtaibi)).getText().toString());
        assertEquals(12, all.getAdapter().getCount());
        // The first row is an exchange record showing −2.
        assertTrue(rows(all).get(0).contains("[兑换]") && rows(all).get(0).contains("[-2]"));
        click(a, R.id.btn_chongzhi);
        idleUntil(() -> page(a, 1).getAdapter() != null);
        // The user has no top-ups, so the top-up tab's list is empty once its adapter is set.
        assertEquals(0, page(a, 1).getAdapter().getCount());
        click(a, R.id.tv_duihuan);
        assertEquals(ExchangePointActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boundCoinsPerGameAndTheirHistory() throws Exception {
        Accounts.User u = logIn("bind_user", 0);
        // Issues 30 bound coins for game "2" and 80 for game "5"; the list shows one row per game
        // with its balance.
        Shop.issueBindCoin(server, u, "2", 30);
        Shop.issueBindCoin(server, u, "5", 80);
        MyBangbiActivity a = Robolectric.buildActivity(MyBangbiActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.listview);
        idleUntil(() -> list.getAdapter().getCount() == 2);
        assertTrue(String.join("", rows(list)).contains("[仙剑奇缘][30]"));
        assertTrue(String.join("", rows(list)).contains("[蜀山战纪手游][80]"));

        click(a, R.id.tv_mingxi);
        BangbiDetailedActivity det = Robolectric.buildActivity(BangbiDetailedActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        ListView issued = page(det, 0);
        idleUntil(() -> issued.getAdapter() != null && issued.getAdapter().getCount() == 2);
        // The row for the later 80-coin issue comes first.
        assertTrue(rows(issued).get(0).contains("[绑币发放]") && rows(issued).get(0).contains("[蜀山战纪手游]"));
        assertTrue(rows(issued).get(0).contains("[+80]"));
        click(det, R.id.btn_duihuan);
        // After switching tabs, page 2 has no records, so its empty-state layout must become
        // visible.
        View spent = pageView(det, 2).findViewById(R.id.layout_wu);
        idleUntil(spent::isShown);
        assertTrue(spent.isShown());
    }
}

/*
 * Runs three recharge attempts through RechargeActivity and reads the list of orders the server
 * keeps for the user. The list is taken once and read live, and each new order appears at index 0.
 * Each pay way ends with its own unpaid-order outcome, and the coin balance, set to 3, never
 * moves. Last, the notes button opens XieYiActivity on the recharge page.
 */
package com.mineza.customized.shop;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.ui.activity.RechargeActivity;
import com.mineza.customized.ui.activity.XieYiActivity;
import com.mineza.server.Accounts;
import com.mineza.server.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Topping up platform coins by Alipay, WeChat and UnionPay. The server makes each order; the pay stand-ins
 * answer unpaid, the screen shows what it shows for an unpaid order, and the balance stays. Also the recharge notes.
 */
public class RechargeTest extends ShopTestBase {

    @Test
    public void rechargeOrdersStayUnpaidAndTheBalanceStays() throws Exception {
        Accounts.User u = logIn("recharge_user", 0);
        u.coin = 3;
        // Taken before any order is placed and read again after each payment; the size check
        // further down only works because this is the server's live list.
        List<Map<String, String>> orders = Shop.wallet(u).recharges;
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertTrue(shown(a).contains("[recharge_user]"));
        click(a, R.id.radio_100);
        // Picking the 100 radio sets the amount shown to 100, and the first order carries that
        // same amount.
        assertEquals("100", ((TextView) a.findViewById(R.id.tv_yingde)).getText().toString());

        click(a, R.id.Pay_zfb);
        click(a, R.id.btn_pay);
        idleUntil(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        assertEquals("100", orders.get(0).get("amount"));
        // Pay ways are stored as strings: "1" for Pay_zfb here, then "2" for Pay_wx and "3" for
        // Pay_wy below.
        assertEquals("1", orders.get(0).get("pay_way"));

        ((EditText) a.findViewById(R.id.edit_jine)).setText("30");
        click(a, R.id.Pay_wx);
        click(a, R.id.btn_pay);
        // The WeChat path gives no toast to wait on, so the wait is on the second order appearing.
        idleUntil(() -> orders.size() == 2);
        assertEquals("2", orders.get(0).get("pay_way"));
        assertEquals("30", orders.get(0).get("amount"));

        click(a, R.id.Pay_wy);
        click(a, R.id.btn_pay);
        idleUntil(() -> "支付结果:用户取消了支付".equals(toast()));
        assertEquals("支付结果:用户取消了支付", toast());
        assertEquals("3", orders.get(0).get("pay_way"));
        for (Map<String, String> order : orders) {
            // Every order, whatever its pay way, keeps the unpaid status.
            assertEquals("未支付", order.get("status"));
        }
        // The balance set at the start is untouched because nothing was paid.
        assertEquals(3, u.coin);

        click(a, R.id.btn_shuoming);
        // The notes screen starts after a request, so the wait is on the next started activity.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent notes = shadowOf(a).getNextStartedActivity();
        assertEquals(XieYiActivity.class.getName(), notes.getComponent().getClassName());
        assertTrue(notes.getStringExtra("url").endsWith("page/recharge"));
    }
}

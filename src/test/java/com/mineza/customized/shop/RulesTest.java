/*
 * Checks that the guards in the shop screens stop a job before anything is recorded. Most tests
 * end by showing that the wallet's orders, addresses or recharges are still empty, or that points
 * and coins are unchanged. Each screen is built directly with the extras it reads, skipping the
 * path through the shop tab. assertSaveSays presses save and compares the toast, which lets the
 * address form be filled one field at a time so that each check fires in turn.
 */
package com.mineza.customized.shop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.ui.activity.EditAddressActivity;
import com.mineza.customized.ui.activity.ExchangePointActivity;
import com.mineza.customized.ui.activity.ExchangeWindowActivity;
import com.mineza.customized.ui.activity.GoodsDetActivity;
import com.mineza.customized.ui.activity.RechargeActivity;
import com.mineza.customized.ui.activity.ZhuTiDetActivity;
import com.mineza.customized.view.DuihuanDialog;
import com.mineza.server.Accounts;
import com.mineza.server.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the shop's jobs rest on: a login for exchanges and purchases, enough points and stock, a delivery
 * address, the address form's checks, and the amounts the coin exchange and the recharge screen accept.
 */
public class RulesTest extends ShopTestBase {

    @Test
    public void withoutLoginNothingIsExchangedOrBought() throws Exception {
        // No logIn here, so the detail runs as a guest and its exchange button carries the
        // not-logged-in label.
        GoodsDetActivity det = Robolectric.buildActivity(GoodsDetActivity.class, new Intent().putExtra("id", "1")).setup().get();
        idleUntilShown(det, "蜀山战纪抱枕");
        assertEquals("未登录", ((TextView) det.findViewById(R.id.btn_duihuan)).getText().toString());
        click(det, R.id.btn_duihuan);
        // The guest's press opens neither a new screen nor the exchange dialog.
        assertNull(shadowOf(det).getNextStartedActivity());
        assertNull(dialog(DuihuanDialog.class));

        ZhuTiDetActivity theme = Robolectric.buildActivity(ZhuTiDetActivity.class,
                new Intent().putExtra("id", "2").putExtra("name", "仙侠剑影")).setup().get();
        // Waits for the version label so that the theme detail has loaded before its download
        // button is pressed.
        idleUntilShown(theme, "版本：");
        click(theme, R.id.tv_down);
        // A guest's theme download is refused with a login prompt.
        assertEquals("请先登录", toast());
    }

    @Test
    public void tooFewPointsNoStockOrNoAddressStopTheExchange() throws Exception {
        // Logged in with 60 points, which is below the 150 that the exchange window further down
        // is given as its price.
        Accounts.User u = logIn("poor_user", 60);
        GoodsDetActivity empty = Robolectric.buildActivity(GoodsDetActivity.class, new Intent().putExtra("id", "7")).setup().get();
        // Goods 7 has no stock, and its detail says so.
        idleUntilShown(empty, "库存不足");

        GoodsDetActivity virtual = Robolectric.buildActivity(GoodsDetActivity.class, new Intent().putExtra("id", "5")).setup().get();
        idleUntilShown(virtual, "仙剑奇缘钻石礼包");
        click(virtual, R.id.btn_add);
        // Goods 5 is virtual, so raising the count is refused with a toast.
        assertEquals("虚拟商品一次只能兑换一个", toast());
        click(virtual, R.id.btn_duihuan);
        click(dialog(DuihuanDialog.class).findViewById(R.id.ok));
        idleUntil(() -> "积分不足".equals(toast()));
        assertEquals("积分不足", toast());
        // After the server's refusal the exchange dialog stays on screen.
        assertTrue(dialog(DuihuanDialog.class).isShowing());

        ExchangeWindowActivity ex = Robolectric.buildActivity(ExchangeWindowActivity.class, new Intent()
                .putExtra("name", "蜀山战纪鼠标垫").putExtra("shuliang", 1).putExtra("dianshu", 150).putExtra("id", "8")).setup().get();
        View notEnough = ex.findViewById(R.id.hint_notEnough);
        // the points and the address list come back from two requests, in either order
        idleUntil(() -> notEnough.getVisibility() == View.VISIBLE && ex.findViewById(R.id.tv_add).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notEnough.getVisibility());
        assertEquals(View.VISIBLE, ex.findViewById(R.id.tv_add).getVisibility());
        click(ex, R.id.btn_OK);
        // Pressing OK with too few points places no order.
        assertTrue(Shop.wallet(u).orders.isEmpty());

        // The server-side balance is raised before a fresh window is built, so the points check
        // passes and the missing address is what stops the exchange next.
        u.point = 200;
        // Reuses the first window's intent, so the second window differs only in the points the
        // server now reports.
        ExchangeWindowActivity rich = Robolectric.buildActivity(ExchangeWindowActivity.class, ex.getIntent()).setup().get();
        // isPay set together with tv_add still visible means the points passed and no address
        // exists yet.
        idleUntil(() -> rich.isPay && rich.findViewById(R.id.tv_add).getVisibility() == View.VISIBLE);
        click(rich, R.id.btn_OK);
        assertEquals("请添加收货地址", toast());
        assertTrue(Shop.wallet(u).orders.isEmpty());
        // The stopped exchange charges nothing, so the balance stays at 200.
        assertEquals(200, u.point);
    }

    @Test
    public void addressFormChecksEachField() throws Exception {
        Accounts.User u = logIn("form_user", 0);
        // Each save below comes after one more valid field is filled, so the next check in the
        // form's order is the one that fails.
        EditAddressActivity a = Robolectric.buildActivity(EditAddressActivity.class, new Intent().putExtra("type", "1")).setup().get();
        assertSaveSays(a, "请输入正确的姓名");
        ((EditText) a.findViewById(R.id.ed_shouhuoren)).setText("王五");
        ((EditText) a.findViewById(R.id.ed_phone)).setText("12345");
        // A five-digit number fails the phone check; the landline with an area code set next
        // passes it.
        assertSaveSays(a, "联系号码不正确");
        ((EditText) a.findViewById(R.id.ed_phone)).setText("010-12345678");
        assertSaveSays(a, "请选择城市");
        ((TextView) a.findViewById(R.id.tv_chengshi)).setText("四川省-成都市-武侯区-玉林街道");
        assertSaveSays(a, "请输入详细地址");
        ((EditText) a.findViewById(R.id.ed_xiangxi)).setText("玉林路");
        // The three-character detailed address set above is below the minimum of five.
        assertSaveSays(a, "详细地址不得少于5个字");
        // None of the failed saves stored an address.
        assertTrue(Shop.wallet(u).addresses.isEmpty());
    }

    @Test
    public void coinExchangeAndRechargeCheckTheAmountAndWay() throws Exception {
        Accounts.User u = logIn("amount_user", 0);
        u.coin = 2;
        ExchangePointActivity ex = Robolectric.buildActivity(ExchangePointActivity.class).setup().get();
        // Waits for the 1:10 rate to load, because the preview and the submit both depend on it.
        idleUntil(() -> text(ex, R.id.tv_bili).contains("1:10"));
        click(ex, R.id.tv_tijiao);
        assertEquals("请输入充值数量", toast());
        ((EditText) ex.findViewById(R.id.edit_shuliang)).setText("0");
        click(ex, R.id.tv_tijiao);
        // An empty field and a zero are each refused before any request is sent.
        assertEquals("充值数量不得等于0", toast());
        ((EditText) ex.findViewById(R.id.edit_shuliang)).setText("3");
        click(ex, R.id.tv_tijiao);
        // 3 coins against a balance of 2 is refused only after a request, so the wait is on the
        // toast.
        idleUntil(() -> "平台币不足".equals(toast()));
        assertEquals("平台币不足", toast());
        assertEquals(2, u.coin);
        assertEquals(0, u.point);
        // An amount past int's range is previewed at the rate of 10 and sent as typed; the server refuses it.
        ((EditText) ex.findViewById(R.id.edit_shuliang)).setText("12345678901");
        // 12345678901 × 10 = 123456789010, which needs more range than int.
        assertEquals("123456789010", text(ex, R.id.tv_dianshu));
        click(ex, R.id.tv_tijiao);
        // The amount that does not fit an int gets the server's prompt, and the coins stay at 2.
        idleUntil(() -> "请输入兑换数量".equals(toast()));
        assertEquals(2, u.coin);

        RechargeActivity r = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(r, R.id.btn_pay);
        // With no pay way chosen, paying asks for one.
        assertEquals("请选择支付方式", toast());
        ((EditText) r.findViewById(R.id.edit_jine)).setText("");
        click(r, R.id.Pay_zfb);
        click(r, R.id.btn_pay);
        // Emptying the field and then choosing Alipay gives the amount prompt.
        assertEquals("请输入充值金额", toast());
        ((EditText) r.findViewById(R.id.edit_jine)).setText("99999999999");
        click(r, R.id.btn_pay);
        // An eleven-digit amount gets the same prompt as an empty one.
        assertEquals("请输入充值金额", toast());
        // None of the refused payments created a recharge.
        assertTrue(Shop.wallet(u).recharges.isEmpty());
    }

    /**
     * Presses save and expects exactly this toast, so each call checks the first rule the form
     * still breaks.
     */
    private static void assertSaveSays(EditAddressActivity a, String message) {
        click(a, R.id.btn_baocun);
        assertEquals(message, toast());
    }
}

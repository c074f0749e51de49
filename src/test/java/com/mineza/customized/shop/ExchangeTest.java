/*
 * Checks exchanges end to end: a good's detail screen, the exchange window or confirm dialog it
 * leads to, and the server-side user's points, stock and orders afterwards. logIn's second
 * argument is the starting point balance, and the expected balances are that figure minus the
 * cost. addAddress and stock call the app's service directly and are also used by AddressTest. The
 * orders test makes its two orders through the service and then checks how the order list shows
 * each kind.
 */
package com.mineza.customized.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.enity.WuLiu;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.ExchangeWindowActivity;
import com.mineza.customized.ui.activity.GoodsDetActivity;
import com.mineza.customized.ui.activity.MyOrderActivity;
import com.mineza.customized.view.DuiHuanSuccessDialog;
import com.mineza.customized.view.DuihuanDialog;
import com.mineza.customized.view.OrderDialog;
import com.mineza.server.Accounts;
import com.mineza.server.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exchanging a physical good with a delivery address and a virtual good for its activation code,
 * and the orders they make.
 */
public class ExchangeTest extends ShopTestBase {

    @Test
    public void exchangePhysicalGoodWithDeliveryAddress() throws Exception {
        Accounts.User u = logIn("real_buyer", 2000);
        String address = addAddress();
        // Stock is read before the exchange so the drop can be checked against it.
        int stock = stock("1");
        GoodsDetActivity det = Robolectric.buildActivity(GoodsDetActivity.class, new Intent().putExtra("id", "1")).setup().get();
        idleUntilShown(det, "蜀山战纪抱枕");
        // One tap on add raises the quantity to 2, so the total passed on is 2 × 800 = 1600
        // points.
        click(det, R.id.btn_add);
        click(det, R.id.btn_duihuan);
        Intent next = shadowOf(det).getNextStartedActivity();
        assertEquals(1600, next.getIntExtra("dianshu", 0));

        ExchangeWindowActivity ex = Robolectric.buildActivity(ExchangeWindowActivity.class, next).setup().get();
        // Waits until payment data is ready and the default address from addAddress is shown.
        idleUntil(() -> ex.isPay && shown(ex).contains("张三,13800000000"));
        assertTrue(shown(ex).contains("北京市-北京市-朝阳区-建外街道建国路88号"));
        click(ex, R.id.btn_OK);
        idleUntil(ex::isFinishing);
        assertEquals("购买成功", toast());
        // 2000 − 1600 leaves 400 points.
        assertEquals(400, u.point);
        // Both units come out of stock.
        assertEquals(stock - 2, stock("1"));
        Map<String, String> order = Shop.wallet(u).orders.get(0);
        assertEquals("2", order.get("number"));
        assertEquals(address, order.get("address_id"));
    }

    @Test
    public void exchangeVirtualGoodForItsActivationCode() throws Exception {
        Accounts.User u = logIn("virtual_buyer", 150);
        GoodsDetActivity det = Robolectric.buildActivity(GoodsDetActivity.class, new Intent().putExtra("id", "5")).setup().get();
        idleUntilShown(det, "仙剑奇缘钻石礼包");
        click(det, R.id.btn_duihuan);
        // A virtual good shows a confirm dialog with its cost, 100, instead of starting the
        // exchange window.
        Dialog confirm = dialog(DuihuanDialog.class);
        assertEquals("100", ((TextView) confirm.findViewById(R.id.jifen)).getText().toString());
        click(confirm.findViewById(R.id.ok));
        idleUntil(() -> dialog(DuiHuanSuccessDialog.class) != null);
        String code = ((TextView) dialog(DuiHuanSuccessDialog.class).findViewById(R.id.tv_jihuoma)).getText().toString();
        // The code shown is the order's good_key, and 150 − 100 leaves 50 points.
        assertEquals(Shop.wallet(u).orders.get(0).get("good_key"), code);
        assertEquals(50, u.point);
    }

    @Test
    public void myOrdersShowTrackingNumberAndActivationCode() throws Exception {
        logIn("order_user", 1000);
        String token = Util.getLoginUser().token;
        String address = addAddress();
        // Good 8 is bought with the address; good 6 is bought without one, and that call's return
        // value is compared with the code shown later.
        call(m -> m.getBuyShop(form("token", token, "good_id", "8", "num", "1", "address_id", address)));
        String code = call(m -> m.getBuyShop(form("token", token, "good_id", "6", "num", "1")));
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.list);
        idleUntil(() -> list.getAdapter().getCount() == 2);
        // Row 0 is the later, virtual order and offers its activation code; row 1, the physical
        // order, offers its tracking number.
        assertTrue(rows(list).get(0).contains("蜀山战纪手游元宝卡") && rows(list).get(0).contains("查看激活码"));
        assertTrue(rows(list).get(1).contains("150点数"));
        assertTrue(rows(list).get(1).contains("查看物流单号"));

        // On a virtual row the same control opens the activation code dialog.
        click(list.getChildAt(0).findViewById(R.id.tv_danhao));
        assertEquals(code, ((TextView) dialog(DuiHuanSuccessDialog.class).findViewById(R.id.tv_jihuoma)).getText().toString());
        View second = list.getChildAt(1);
        click(second.findViewById(R.id.tv_danhao));
        Dialog shipped = dialog(OrderDialog.class);
        assertEquals("物流状态：未发货", ((TextView) shipped.findViewById(R.id.tv_zhuagntai)).getText().toString());
        // The dialog shows the tail of the order number that the row shows in full.
        assertTrue(((TextView) second.findViewById(R.id.tv_bianhao)).getText().toString()
                .endsWith(((TextView) shipped.findViewById(R.id.tv_bianhao)).getText().toString()));
    }

    /** Adds the logged-in user's default address through the app's service; its id. */
    static String addAddress() {
        // Meant for a user with no addresses yet, so the first entry fetched is the one just
        // added.
        String token = Util.getLoginUser().token;
        call(m -> m.getAddWuliu(form("token", token, "name", "张三", "phone", "13800000000",
                "city", "北京市-北京市-朝阳区-建外街道", "address", "建国路88号", "is_default", "1")));
        WuLiu first = call(m -> m.getWuliu(form("token", token))).get(0);
        return first.getId();
    }

    /**
     * Parses the good's stock from its detail; a non-numeric value throws NumberFormatException.
     */
    static int stock(String id) {
        return Integer.parseInt(call(m -> m.getShopDet(id)).getNumber());
    }
}

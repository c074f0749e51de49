/*
 * Checks delivery addresses from both ends: the screens driven under Robolectric and the user's
 * addresses list in the server-side wallet. Each screen started by a tap is built from the Intent
 * read off the previous screen's shadow. The first test keeps AdminAddressActivity as a controller
 * and pauses and resumes it to reload after each form closes. The second test sends the picked
 * address back to the exchange screen by hand and checks the order records that address's id.
 */
package com.mineza.customized.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.mineza.customized.R;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.AdminAddressActivity;
import com.mineza.customized.ui.activity.EditAddressActivity;
import com.mineza.customized.ui.activity.ExchangeWindowActivity;
import com.mineza.server.Accounts;
import com.mineza.server.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Delivery addresses listed, added, edited and deleted, and one picked for an exchange.
 */
public class AddressTest extends ShopTestBase {

    @Test
    public void addEditAndDeleteAddress() throws Exception {
        // Starts with 0 points; the addresses list is read once and is expected to reflect every
        // later save and delete.
        Accounts.User u = logIn("address_user", 0);
        List<Map<String, String>> saved = Shop.wallet(u).addresses;
        // Kept as a controller, not just the activity, so it can be paused and resumed below.
        ActivityController<AdminAddressActivity> admin = Robolectric.buildActivity(AdminAddressActivity.class).setup();
        ListView list = (ListView) admin.get().findViewById(R.id.list);
        click(admin.get(), R.id.tv_xinzeng);
        EditAddressActivity add = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(admin.get()).getNextStartedActivity()).setup().get();
        fill(add, "李四", "13900000000", "建国路100号院");
        click(add, R.id.tv_chengshi);
        // The region picker is a dialog, so its first ListView is found by walking the dialog's
        // decor view.
        ListView regions = firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Picks position 0 at each of four levels, province, city, district and street, which
        // yields the joined city string checked below. The row view passed is null, so the click
        // handler must work from the position alone.
        for (int level = 0; level < 4; level++) {
            regions.performItemClick(null, 0, 0);
        }
        ((CheckBox) add.findViewById(R.id.checkbox)).setChecked(true);
        click(add, R.id.btn_baocun);
        passTimeUntil(add::isFinishing); // the form closes half a second after the answer
        assertTrue(add.isFinishing());
        assertEquals("北京市-北京市-朝阳区-建外街道", saved.get(0).get("city"));
        // The checked box is saved as is_default "1".
        assertEquals("1", saved.get(0).get("is_default"));

        // Pausing and resuming the admin screen is what makes it fetch the list again and show the
        // new address.
        admin.pause().resume();
        idleUntil(() -> list.getAdapter().getCount() == 1);
        // The row joins the city string and the street address with no separator.
        assertTrue(rows(list).get(0).contains("[李四][13900000000][北京市-北京市-朝阳区-建外街道建国路100号院]"));
        // The adapter count can be 1 before the row is laid out, so the test also waits for the
        // child view it clicks.
        idleUntil(() -> list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.layout_bianji));
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(admin.get()).getNextStartedActivity()).setup().get();
        // The edit form opens pre-filled with the saved address.
        assertEquals("李四", ((EditText) edit.findViewById(R.id.ed_shouhuoren)).getText().toString());
        fill(edit, "李四", "13900000000", "建国路200号院");
        click(edit, R.id.btn_baocun);
        passTimeUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // The edit changes entry 0 in place rather than adding a second address.
        assertEquals("建国路200号院", saved.get(0).get("address"));

        admin.pause().resume();
        idleUntil(() -> rows(list).get(0).contains("建国路200号院"));
        // Deleting the only address empties both the screen's list and the wallet.
        click(list.getChildAt(0).findViewById(R.id.layout_delete));
        idleUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(saved.isEmpty());
    }

    @Test
    public void pickAddressForExchange() throws Exception {
        // 1000 points covers the 150-point good; addAddress adds the default address, and the call
        // below adds a second, non-default one.
        Accounts.User u = logIn("pick_user", 1000);
        ExchangeTest.addAddress();
        String token = Util.getLoginUser().token;
        call(m -> m.getAddWuliu(form("token", token, "name", "王五", "phone", "02888886666",
                "city", "四川省-成都市-武侯区-玉林街道", "address", "玉林北路9号", "is_default", "0")));
        Intent exchange = new Intent().putExtra("name", "蜀山战纪鼠标垫").putExtra("shuliang", 1)
                .putExtra("dianshu", 150).putExtra("id", "8");
        ExchangeWindowActivity ex = Robolectric.buildActivity(ExchangeWindowActivity.class, exchange).setup().get();
        idleUntil(() -> ex.isPay && shown(ex).contains("张三,13800000000"));
        click(ex, R.id.layout_address);
        Intent pick = shadowOf(ex).getNextStartedActivity();
        // The address row starts the admin screen with dialog set to 13; built from that Intent,
        // the admin screen finishes with result 200 when a row is tapped instead of opening an
        // editor.
        assertEquals(13, pick.getIntExtra("dialog", 0));

        AdminAddressActivity admin = Robolectric.buildActivity(AdminAddressActivity.class, pick).setup().get();
        ListView list = (ListView) admin.findViewById(R.id.list);
        idleUntil(() -> list.getChildCount() == 2);
        // Row 1 is the address added second.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(admin.isFinishing());
        assertEquals(200, shadowOf(admin).getResultCode());
        // Results are not routed between activities built separately, so the admin screen's result
        // is handed to the exchange screen here.
        shadowOf(ex).receiveResult(pick, 200, shadowOf(admin).getResultIntent());
        assertTrue(shown(ex).contains("[王五,02888886666][四川省-成都市-武侯区-玉林街道玉林北路9号]"));
        click(ex, R.id.btn_OK);
        idleUntil(ex::isFinishing);
        Map<String, String> order = Shop.wallet(u).orders.get(0);
        // The order records the id of the picked second address, not the default one.
        assertEquals(Shop.wallet(u).addresses.get(1).get("id"), order.get("address_id"));
    }

    private static void fill(Activity a, String name, String phone, String detail) {
        ((EditText) a.findViewById(R.id.ed_shouhuoren)).setText(name);
        ((EditText) a.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.ed_xiangxi)).setText(detail);
    }

    /**
     * Walks the tree depth-first, checking a view before its children, and returns the first
     * ListView found, or null if there is none.
     */
    static ListView firstList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = firstList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

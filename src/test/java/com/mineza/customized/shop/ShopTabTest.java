/*
 * Opens MainActivity as a logged-in user with 520 points, moves to pager item 4 and waits until
 * the points, the first goods and the banner's pager adapter are all in place. It then opens the
 * themes page and checks that the sign-in and lottery entries start WebSignActivity with page URLs
 * on the test server's base.
 */
package com.mineza.customized.shop;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.WebSignActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop tab of MainActivity with its banner, the user's points, the goods and themes pages and the sign-in
 * and lottery entries.
 */
public class ShopTabTest extends ShopTestBase {

    @Test
    public void shopTabShowsBannerPointsGoodsAndThemes() throws Exception {
        logIn("tab_user", 520);
        // Storage is granted before MainActivity is built, in the way MainActivity asks for it.
        grantDeviceStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Item 4 of the main pager is the shop tab.
        main.setPager(4);
        TextView points = (TextView) main.findViewById(R.id.tv_dianshu);
        idleUntil(() -> "520".equals(points.getText().toString()) && shown(main).contains("蜀山战纪抱枕")
                && ((ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        assertEquals("520", points.getText().toString());
        assertTrue(shown(main).contains("蜀山战纪抱枕"));
        Banner banner = (Banner) main.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, and a count above zero means the banner
        // images arrived.
        assertTrue(((ViewPager) banner.getChildAt(0)).getAdapter().getCount() > 0);

        click(main, R.id.btn_zhuti_duihuan);
        idleUntilShown(main, "仙侠剑影");
        // Theme prices are shown in points, such as 200 for this one.
        assertTrue(shown(main).contains("200点数"));

        click(main, R.id.layout_qiandao);
        // The sign-in screen starts straight from the click, with no request to wait for.
        Intent sign = shadowOf(main).getNextStartedActivity();
        assertEquals(WebSignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("签到", sign.getStringExtra("name"));
        assertEquals(server.base + "page/sign", sign.getStringExtra("url"));
        click(main, R.id.layout_zhuanpan);
        // The lottery entry uses the same base with page/turn.
        assertEquals(server.base + "page/turn", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }
}

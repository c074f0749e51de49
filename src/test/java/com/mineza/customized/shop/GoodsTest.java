/*
 * Checks the goods list, search and detail screens under Robolectric. The list screen's filters
 * each open a popup, and popup() returns whichever popup opened last, so each choice must be
 * clicked right after opening its popup. The list is read from its BaseQuickAdapter data and
 * turned into names, and search history is read back from Util for the entries the goods search
 * stores.
 */
package com.mineza.customized.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.mineza.customized.R;
import com.mineza.customized.enity.SearchHistoryBean;
import com.mineza.customized.enity.ShopBean;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.GoodsDetActivity;
import com.mineza.customized.ui.activity.ShopListGoodsActivity;
import com.mineza.customized.ui.activity.ShopSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * All goods with the category, sort and point-range filters and paging, the goods search with its
 * history, and a good's detail with the quantity it allows.
 */
public class GoodsTest extends ShopTestBase {

    @Test
    public void goodsListPagesAndFilters() throws Exception {
        // Opens the goods list with extra type 1; the first load gives 6 goods and one pull-up
        // adds 3 more.
        ShopListGoodsActivity a = Robolectric.buildActivity(ShopListGoodsActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        BaseQuickAdapter<ShopBean, ?> grid = (BaseQuickAdapter<ShopBean, ?>) ((RecyclerView) a.findViewById(R.id.grid_recycler)).getAdapter();
        idleUntil(() -> grid.getData().size() == 6);
        pullUp(a.findViewById(R.id.gifts_springView));
        idleUntil(() -> grid.getData().size() == 9);
        assertEquals(9, grid.getData().size());

        // Picks the virtual category, then ascending sort; both apply, so the list ends as the
        // four virtual goods in that order.
        click(a, R.id.layout_leibie);
        click(popup().getContentView().findViewById(R.id.xuni_layout));
        click(a, R.id.layout_paixu);
        click(popup().getContentView().findViewById(R.id.zhengxu_layout));
        idleUntil(() -> names(grid).equals("[蜀山战纪手游元宝卡, 仙剑奇缘钻石礼包, 蜀山剑侠月卡, 视频会员周卡]"));
        assertEquals("[蜀山战纪手游元宝卡, 仙剑奇缘钻石礼包, 蜀山剑侠月卡, 视频会员周卡]", names(grid));
        assertEquals("虚拟", ((TextView) a.findViewById(R.id.tv_leibie)).getText().toString());

        // The point-range popup offers four ranges; position 1 leaves one good and sets the label
        // to 101-500.
        click(a, R.id.layout_look_shengyu);
        ListView ranges = (ListView) popup().getContentView().findViewById(R.id.view_list);
        idleUntil(() -> ranges.getAdapter().getCount() == 4);
        // The row view passed is null, so the click handler must work from the position alone.
        ranges.performItemClick(null, 1, 1);
        idleUntil(() -> grid.getData().size() == 1);
        assertEquals("[蜀山剑侠月卡]", names(grid));
        assertEquals("101-500", ((TextView) a.findViewById(R.id.tv_dianshu)).getText().toString());
    }

    @Test
    public void searchGoodsByKeyboardAndChips() throws Exception {
        ShopSearchActivity a = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
        FlexboxLayout hot = (FlexboxLayout) a.findViewById(R.id.fl_hot);
        // Waits for the nine hot-search chips before searching.
        idleUntil(() -> hot.getChildCount() == 9);
        ListView results = (ListView) a.findViewById(R.id.listview);
        EditText input = (EditText) a.findViewById(R.id.etShuRu);
        input.setText("蜀山");
        // The search action from the keyboard runs the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first page gives 6 results and one pull-up adds 1 more; every row must contain the
        // keyword.
        idleUntil(() -> results.getAdapter().getCount() == 6);
        pullUp(a.findViewById(R.id.sreach_spring));
        idleUntil(() -> results.getAdapter().getCount() == 7);
        assertEquals(7, results.getAdapter().getCount());
        for (String row : rows(results)) {
            assertTrue(row, row.contains("蜀山"));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.sreach_success_layout).getVisibility());
        assertTrue(histories().contains("蜀山"));

        // Tapping a chip searches for its text, which gives exactly one result and is added to the
        // history.
        TextView chip = (TextView) hot.getChildAt(0);
        String name = chip.getText().toString();
        click(chip);
        idleUntil(() -> rows(results).size() == 1);
        assertEquals(1, rows(results).size());
        assertTrue(rows(results).get(0).contains(name));
        assertTrue(histories().contains(name));
    }

    @Test
    public void goodsDetailShowsTheGoodAndLimitsTheQuantityToTheStock() throws Exception {
        // Logs in with 100 points, fewer than the 3000 the good costs, yet the quantity buttons
        // still work.
        logIn("detail_user", 100);
        GoodsDetActivity a = Robolectric.buildActivity(GoodsDetActivity.class, new Intent().putExtra("id", "3")).setup().get();
        idleUntilShown(a, "蜀山战纪手办");
        TextView stock = (TextView) a.findViewById(R.id.tv_kucun_num);
        assertEquals("3000", ((TextView) a.findViewById(R.id.tv_dianshu)).getText().toString());
        assertEquals("299", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("限量手办，兑换后不退不换。", ((TextView) a.findViewById(R.id.tv_duihuanxuzhi)).getText().toString());
        assertEquals(1, ((LinearLayout) a.findViewById(R.id.linerlayout_game_img)).getChildCount());
        int max = Integer.parseInt(stock.getText().toString());
        // Taps add two more times than the stock allows; the count stops at the stock, and one
        // reduce lowers it by 1.
        for (int i = 0; i < max + 2; i++) {
            click(a, R.id.btn_add);
        }
        assertEquals(String.valueOf(max), ((TextView) a.findViewById(R.id.tv_duihuan_num)).getText().toString());
        click(a, R.id.btn_reduce);
        assertEquals(String.valueOf(max - 1), ((TextView) a.findViewById(R.id.tv_duihuan_num)).getText().toString());
    }

    /**
     * Returns the popup opened most recently in the application, so it must be read right after
     * the click that opens it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Collects the goods' names in adapter order; List.toString gives the bracketed,
     * comma-separated form the asserts compare against.
     */
    private static String names(BaseQuickAdapter<ShopBean, ?> grid) {
        List<String> out = new ArrayList<>();
        for (ShopBean b : grid.getData()) {
            out.add(b.getGood_name());
        }
        return out.toString();
    }

    /**
     * Keeps only history entries of type 2, the kind the search test expects the goods search to
     * record.
     */
    private static List<String> histories() {
        List<String> out = new ArrayList<>();
        for (SearchHistoryBean b : Util.getSearchHistory()) {
            if (b.type == 2) {
                out.add(b.text);
            }
        }
        return out;
    }
}

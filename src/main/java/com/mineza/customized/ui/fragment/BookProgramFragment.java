/*
 * Switches the episode area of BookDetActivity between two child panels, a BookXuanJiFragment and
 * a BookPaiXuFragment, which share one container. The first lazyLoad shows the first panel and
 * writes the episode total taken from the host. After that, the two header layouts switch panels
 * and restyle tvXuanji and imgXuanji to mark which one is active. While resumed, the fragment
 * listens on the default EventBus. An event whose book equals 1 opens the second panel and passes
 * it the event's book_id.
 */
package com.mineza.customized.ui.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.ui.activity.BookDetActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class BookProgramFragment extends LazyLoadFragment {

    @BindView(R.id.tv_book_size)
    TextView tvBookSize;
    @BindView(R.id.tv_xuanji)
    TextView tvXuanji;
    @BindView(R.id.img_xuanji)
    ImageView imgXuanji;
    @BindView(R.id.layout_xuanji)
    AutoLinearLayout layoutXuanji;
    @BindView(R.id.layout_paixu)
    AutoLinearLayout layoutPaixu;
    @BindView(R.id.fragment)
    AutoFrameLayout fragment;
    /**
     * Either panel may be null until it is first shown; findPanels refills them from the child
     * manager by tag.
     */
    private BookXuanJiFragment f1;
    private BookPaiXuFragment f2;
    private boolean isLazy = true;
    private BookDetActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_book_program;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (BookDetActivity) getActivity();

            initFragment1();

            //获取有声书总数
            String shuLiang = activity.getShuLiang();
            // For a count of "30" the label reads 共30集.
            tvBookSize.setText("共" + shuLiang + "集");
        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }


    @OnClick({R.id.layout_xuanji, R.id.layout_paixu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_xuanji:
                initFragment1();
                break;
            case R.id.layout_paixu:
                initFragment2();
                break;

        }
    }

    /**
     * 选集界面
     */
    private void initFragment1() {
        // Uses this fragment's child manager. Each panel is added only
        // once; later switches hide both and show one, so each panel keeps its state.
        findPanels();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (f1 == null) {
            f1 = new BookXuanJiFragment();
            transaction.add(R.id.fragment, f1, "xuanji");
        }
        // Hiding both panels, including the one about to be shown, and then showing the target
        // leaves only that panel visible, whichever was active before.
        hideFragment(transaction);
        transaction.show(f1);
        transaction.commit();
        tvXuanji.setTextColor(Utils.getContext().getResources().getColor(R.color.zi_hei));
        imgXuanji.setBackgroundResource(R.mipmap.ip_book_details_btn_anthology_selected);
    }

    /**
     * 排序列表界面
     */
    private void initFragment2() {
        findPanels();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (f2 == null) {
            f2 = new BookPaiXuFragment();
            transaction.add(R.id.fragment, f2, "paixu");
        }
        hideFragment(transaction);
        transaction.show(f2);
        transaction.commit();
        // The first panel's label colour and icon switch back to their unselected look while the
        // second panel is active.
        tvXuanji.setTextColor(Utils.getContext().getResources().getColor(R.color.zi_sharehei));
        imgXuanji.setBackgroundResource(R.mipmap.ip_book_details_btn_anthology);
    }

    /**
     * These tags must match the ones used in add; after the child manager restores its fragments,
     * these lookups refill null fields so that no second copy is added.
     */
    private void findPanels() {
        if (f1 == null) {
            f1 = (BookXuanJiFragment) getChildFragmentManager().findFragmentByTag("xuanji");
        }
        if (f2 == null) {
            f2 = (BookPaiXuFragment) getChildFragmentManager().findFragmentByTag("paixu");
        }
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (f1 != null) {
            transaction.hide(f1);
        }
        if (f2 != null) {
            transaction.hide(f2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so events posted while the fragment is
        // paused are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载自选集合
     */
    @Subscribe
    public void onDataSynEvent(EventBusBean event) {
        // initFragment2 runs first so that f2 exists before setBookId is called on it; any book
        // value other than 1 is ignored.
        if (event.book == 1) {
            initFragment2();
            f2.setBookId(event.book_id, activity);
        }
    }
}

/*
 * Subscribes to EventBus for the fragment's whole life, from onCreate to onDestroy, which lasts
 * longer than the fragment's view exists. getData keeps the introduction text, and
 * showIntroduction writes it only when both the bound TextView and the text are present. InitView
 * calls showIntroduction again after binding, so text received before the view was created still
 * appears.
 */
package com.mineza.customized.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mineza.customized.R;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.EventBusBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * BookDetActivity's introduction page: shows the introduction that the activity posts as
 * EventBusBean{book_xiangqing = 300, bookdet}.
 */
public class BookDetFragment extends LazyLoadFragment {

    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    /**
     * Kept so that an introduction that arrives before the view exists is shown once it does.
     */
    private String introduction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_bookdet;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
        showIntroduction();
    }

    /**
     * Nothing is fetched lazily; the text arrives only through getData.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Subscribe
    public void getData(EventBusBean bean) {
        // EventBusBean posts with other book_xiangqing values are ignored, and a later matching
        // post replaces the stored text.
        if (bean.book_xiangqing == 300) {
            introduction = bean.bookdet;
            showIntroduction();
        }
    }

    private void showIntroduction() {
        if (tvJieshao != null && introduction != null) {
            tvJieshao.setText(introduction);
        }
    }
}

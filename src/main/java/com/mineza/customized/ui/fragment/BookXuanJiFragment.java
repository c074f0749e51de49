/*
 * Shows a grid for the hosting BookDetActivity and turns a tap on a cell into an event on the
 * default EventBus. Views are bound in InitView. The adapter and click handler are built once, on
 * the first lazyLoad, from the activity and its getShuLiang value. Each tap posts an EventBusBean
 * with the cell position in book_id and 1 in book.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.BookXuanJiGridAdapter;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.ui.activity.BookDetActivity;

import de.greenrobot.event.EventBus;

public class BookXuanJiFragment extends LazyLoadFragment {


    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * Starts true and is cleared on the first lazyLoad, so the adapter and listener are built only
     * once however often lazyLoad is called.
     */
    private boolean isLazy = true;
    private BookDetActivity activity;


    private BookXuanJiGridAdapter bookXuanJiGridAdapter;


    @Override
    protected int setContentView() {
        return R.layout.fm_book_xuanji;
    }

    @Override
    protected void InitView(View rootView) {
        ButterKnife.bind(this, rootView);


    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;


            activity = (BookDetActivity) getActivity();

            bookXuanJiGridAdapter = new BookXuanJiGridAdapter((BookDetActivity) getActivity(),activity.getShuLiang());
            // gridview is null until InitView has bound the views, so this needs InitView to have
            // run first.
            gridview.setAdapter(bookXuanJiGridAdapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EventBusBean eventBusBean = new EventBusBean();
                    // book_id gets the zero-based grid position, so tapping the third cell posts
                    // 2.
                    eventBusBean.book_id = position  ;
                    eventBusBean.book = 1;
                    EventBus.getDefault().post(eventBusBean);
                }
            });


        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }


}

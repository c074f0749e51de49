/*
 * Lists audiobook episodes for the id given by BookDetActivity.getId and plays the one the user
 * taps. The first lazyLoad attaches a BookListAdapter and loads items 1 to 20, unless setBookId
 * has already run. setBookId loads a different range chosen from its index argument. Each
 * non-empty result replaces both list and the adapter's data. A tap reads the same position from
 * list and passes the MusicPlayer singleton a downloaded .mp3 when one exists, or else the remote
 * address.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.mineza.customized.R;
import com.mineza.customized.adapter.BookListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.BookListBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MusicPlayer;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.BookDetActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;

import rx.Observable;

public class BookPaiXuFragment extends LazyLoadFragment {


    private MusicPlayer instance;
    private BookDetActivity activity;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springView)
    SpringView springView;
    private BookListAdapter bookListAdapter;
    private boolean isLazy = true;

    @Override
    protected int setContentView() {
        return R.layout.fm_book_paixu;
    }

    @Override
    protected void InitView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * 是否第一次加载
     */
    private boolean isJia = true;
    /**
     * Mirrors the adapter's data so a click position maps to the same item. Both are replaced
     * together in getBookZiJi.
     */
    private ArrayList<BookListBean> list = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            activity = (BookDetActivity) getActivity();
            bookListAdapter = new BookListAdapter();
            listview.setAdapter(bookListAdapter);
            // setBookId clears isJia, so when it has run first, this first lazyLoad does not
            // overwrite its range with the default one.
            if (isJia) {
                getBookZiJi(activity.getId(), "1", "20");
            }
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (Util.getLoginUser() != null) {
                        BoFang(i);
                    } else {
                        Util.TS("请先登录~");
                    }
                }
            });
        }
    }

    /**
     * 点击播放音频
     */
    public void BoFang(int i) {
        //点击的数据
        BookListBean bookListBean = list.get(i);
        instance = MusicPlayer.getInstance();
        // If getDownBookPath returns P for the item id, the local file checked is P + ".mp3".
        String path = DownLoadUtils.getDownBookPath(bookListBean.getId()) + ".mp3";

        if (FileUtils.isFileExists(path)) {
            XLog.e("播放本地数据");
            // Both branches call setData before SongSwitch, with the same source and id in each
            // call.
            instance.setData(path, bookListBean.getId());
            instance.SongSwitch(path, bookListBean.getId());
        } else {
            XLog.e("播放网络数据");
            instance.setData(bookListBean.getDown_address(), bookListBean.getId());
            instance.SongSwitch(bookListBean.getDown_address(), bookListBean.getId());
        }

    }

    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * 设置数据
     */
    public void setBookId(int k, BookDetActivity book) {
        isJia = false;
        // Multiplication happens first, then the digit 1 is appended as text: k = 3 gives "6" +
        // "1" = "61", so the range sent is "61" to "80"; k = 0 gives "01" and "20".
        String k1 = k * 2  + "1";

        //开始数字
        int i = Integer.parseInt(k1);
        //最后数字
        int j = i + 19;
        // activity is set before the request because getBookZiJi passes it and its lifecycleSubject
        // to the subscriber.
        activity = book;
        getBookZiJi(activity.getId(), k1, j + "");
    }

    /**
     * 获取有声图书字集
     *
     * @param start 开始
     * @param end   最后
     */
    private void getBookZiJi(String up_id, String start, String end) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ArrayList<BookListBean>>> bookZiJi = instance.movieService.getBookZiJi(up_id, start, end);
        instance.toSubscribe(bookZiJi, new ProgressSubscriber<ArrayList<BookListBean>>(activity) {
            @Override
            protected void _onNext(ArrayList<BookListBean> bookListBeens) {
                // A null or empty result leaves the current list and adapter data unchanged.
                if (bookListBeens == null || bookListBeens.size() == 0) {
                    return;
                } else {
                    list = bookListBeens;
                    bookListAdapter.setData(bookListBeens);
                }
            }

            @Override
            protected void _onError(String message) {
                XLog.e("有声书错误信息：" + message);
                XToast.error(message);
            }
        }, "shushanshijie", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }
}

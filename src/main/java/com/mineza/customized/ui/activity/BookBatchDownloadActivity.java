/*
 * Lists a range of a book's episodes fetched from the server, lets the user check them for batch
 * download, and plays an episode when its row is tapped. initview reads the "shuliang" and "id"
 * extras, sets up the list and loads episodes 1 to 20; xuanJi later loads another range for the
 * same id. Each response replaces the shared list and hands it to the adapter, and the select-all
 * checkbox rewrites the checked flag of every bean in that same list. A tapped row plays a local
 * .mp3 when one exists at the download path, otherwise the remote address.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.mineza.customized.R;
import com.mineza.customized.adapter.BookDownListAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.BookListBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MusicPlayer;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.PopupWindowXuanJi;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import rx.Observable;

/**
 * 图书批量下载
 */
public class BookBatchDownloadActivity extends BaseActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    AutoLinearLayout back;
    @BindView(R.id.tv_down_zhong)
    TextView tvDownZhong;
    @BindView(R.id.tv_xuanji)
    TextView tvXuanji;
    @BindView(R.id.tv_jishu)
    TextView tv_jishu;
    @BindView(R.id.layout_xuanji)
    AutoLinearLayout layoutXuanji;
    @BindView(R.id.tv_book_down)
    TextView tvBookDown;
    @BindView(R.id.check_xuan)
    CheckBox checkXuan;
    @BindView(R.id.book_list)
    ListView bookList;
    private BookDownListAdapter bookDownListAdapter;
    /**
     * Episode total from the intent, shown in the header and passed to the range popup.
     */
    private String shuliang;
    private ArrayList<String> strings;
    private MusicPlayer instance;
    /**
     * Book id read from the intent and sent with every episode request.
     */
    private String id;

    @Override
    public void initview() {
        Util.setTranslucentStatus(this);
        setContentView(R.layout.act_bookbatchdown);
        ButterKnife.bind(this);
        Util.initActionBarPosition(this, tou);
        shuliang = getIntent().getStringExtra("shuliang");
        id = getIntent().getStringExtra("id");
        // Must run before the first request so the adapter exists when the response arrives.
        initdata();
        tv_jishu.setText("共" + shuliang + "集");
        // This label matches the fixed range requested on the next line.
        tvXuanji.setText("选集(1~20)");
        getBookZiJi(id, "1", "20");
    }

    private void initdata() {
        bookDownListAdapter = new BookDownListAdapter();
        bookList.setAdapter(bookDownListAdapter);
        checkXuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies to every episode currently in list, not just the visible rows.
                setIsDown(isChecked);
            }
        });
        bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, which relies on the adapter showing list in the
                // same order.
                BookListBean bookListBean = list.get(position);
                instance = MusicPlayer.getInstance();
                // The local copy is looked for at the episode's download path with ".mp3"
                // appended.
                String path = DownLoadUtils.getDownBookPath(bookListBean.getId()) + ".mp3";
                //去判断是否有下载过来的。
                if (FileUtils.isFileExists(path)) {
                    XLog.e("播放本地数据");
                    instance.setData(path, bookListBean.getId());
                } else {
                    XLog.e("播放网络数据");
                    instance.setData(bookListBean.getDown_address(), bookListBean.getId());
                }
                // Plays whichever source was just set.
                instance.play();
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_down_zhong, R.id.layout_xuanji, R.id.tv_book_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_down_zhong:
                startActivity(new Intent(BookBatchDownloadActivity.this, MyDownLoadActivity.class));
                break;
            case R.id.layout_xuanji:
                // The popup receives the episode total and the range label.
                PopupWindowXuanJi popupWindowXuanJi = new PopupWindowXuanJi(BookBatchDownloadActivity.this, layoutXuanji, shuliang, tvXuanji);
                popupWindowXuanJi.showAsDropDown(layoutXuanji);
                break;
            case R.id.tv_book_down:
                XLog.e("集合大小" + bookDownListAdapter.getList().size());
                // Download is started through the adapter, which was handed list by the last
                // setData call.
                bookDownListAdapter.Down();
                break;
        }
    }

    /**
     * Episodes currently shown; each response clears and refills it, and the row-click and
     * select-all handlers read it.
     */
    ArrayList<BookListBean> list = new ArrayList<>();

    public void setIsDown(boolean isDown) {
        for (int i = 0; i < list.size(); i++) {
            // Writes isDown into each bean's checked field (what the rows show and download by).
            list.get(i).checked = isDown;
        }
        // Hands the updated list back to the adapter.
        bookDownListAdapter.setData(list);
    }

    /**
     * Shows the episodes start..end picked in the range popup.
     */
    public void xuanJi(String start, String end) {
        // Reuses the book id read in initview; only the range changes.
        getBookZiJi(id, start, end);
    }

    private void getBookZiJi(String up_id, String start, String end) {
        HttpApi instance = HttpApi.getInstance();
        // start and end are sent as strings exactly as given, for example "1" and "20" on the
        // first load.
        Observable<HttpResult<ArrayList<BookListBean>>> bookZiJi = instance.movieService.getBookZiJi(up_id, start, end);
        instance.toSubscribe(bookZiJi, new ProgressSubscriber<ArrayList<BookListBean>>(this) {
            @Override
            protected void _onNext(ArrayList<BookListBean> abuot) {
                // Clearing first means a null or empty response leaves an empty list instead of
                // the previous range.
                list.clear();
                if (abuot != null && abuot.size() != 0) {
                    list.addAll(abuot);
                }
                bookDownListAdapter.setData(list);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("有声书错误信息：" + message);
                // On error the list keeps its previous contents and the message is shown in a
                // toast.
                XToast.error(message);
            }
        }, "shushanshijie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }
}

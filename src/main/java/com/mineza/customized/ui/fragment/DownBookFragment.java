/*
 * Lists the download tasks whose paths Util.isCunZai accepts for "book", both in progress and
 * finished, and switches between a list panel and an empty panel. The first lazyLoad builds the
 * adapter, and HuoQu fetches the manager and calls Refresh. Later reloads come only from EventBus
 * events with deletebook set to 1. The fragment is registered on the default bus from its first
 * onResume until onDestroy.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.mineza.customized.R;
import com.mineza.customized.adapter.DownBookListAdapter;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MyDownLoadActivity;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class DownBookFragment extends LazyLoadFragment {


    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.layout_you)
    AutoLinearLayout layoutYou;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    /**
     * True until the first lazyLoad; getData also reads it, so no reload runs before the adapter
     * and manager exist.
     */
    private boolean isLazy = true;

    private DownBookListAdapter downBookListAdapter;
    private DownloadManager downloadManager;

    /**
     * The same instance is passed to setData on every Refresh, holding in-progress entries first,
     * then finished ones.
     */
    ArrayList<DownloadInfo> list1 = new ArrayList<>();


    @Override
    protected int setContentView() {
        return R.layout.fm_downbook;
    }

    @Override
    protected void InitView(View rootView) {


        ButterKnife.bind(this, rootView);


    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;
            downBookListAdapter = new DownBookListAdapter((MyDownLoadActivity) getActivity());
            list.setAdapter(downBookListAdapter);
            HuoQu();


        }
    }

    private void HuoQu() {
        // The app's one configured manager, so downloads of earlier runs are found in its task list.
        downloadManager = DownLoadUtils.getInstance();
        Refresh();


    }

    /**
     * Needs downloadManager from HuoQu and the adapter from lazyLoad. When no entry passes the
     * filter, setData is skipped and only the panels switch.
     */
    public void Refresh() {
        //获取所有正在下载的
        List<DownloadInfo> downloadInfos = downloadManager.findAllDownloading();
        //获取所有已经下载完成的
        List<DownloadInfo> downloadInfos1 = downloadManager.findAllDownloaded();

        for (int i = 0; i < downloadInfos.size(); i++) {
            DownloadInfo downloadInfo = downloadInfos.get(i);
            // Entries whose path the check rejects for "book" are left out; the same filter runs
            // over the finished list below.
            boolean bb = Util.isCunZai(downloadInfo.getPath(), "book");
            if (bb){
                list1.add(downloadInfo);
            }
        }

        for (int i = 0; i < downloadInfos1.size(); i++) {
            DownloadInfo downloadInfo = downloadInfos1.get(i);
            boolean bb = Util.isCunZai(downloadInfo.getPath(), "book");
            if (bb){
                list1.add(downloadInfo);
            }
        }

        if(list1.size()>0){
            //展示数据
            downBookListAdapter.setData(list1);
            layoutYou.setVisibility(View.VISIBLE);
            layoutWu.setVisibility(View.GONE);
        }else {
            layoutYou.setVisibility(View.GONE);
            layoutWu.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is skipped when already registered, so a return to this fragment does not
        // register it twice; it stays registered while paused.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void getData(EventBusBean eventBusBean){
        // Only deletebook == 1 triggers a reload, once lazyLoad has run. list1 is cleared first
        // because Refresh appends.
        if(eventBusBean.deletebook==1 && !isLazy){
            list1.clear();
            Refresh();
        }
    }

}

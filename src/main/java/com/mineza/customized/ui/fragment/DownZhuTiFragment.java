/*
 * Lists download tasks whose paths Util.isCunZai accepts for "zhuti", both in progress and
 * finished, and switches between a list panel and an empty panel. The first lazyLoad builds the
 * adapter and gets the manager from DownloadService with the application context, then Refresh
 * fills list1. Later reloads come only from EventBus events with deletezhuti set to 1. The
 * fragment is registered from its first onResume until onDestroy.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.mineza.customized.R;
import com.mineza.customized.adapter.DownZhuTiAdapter;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.tools.Util;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class DownZhuTiFragment extends LazyLoadFragment {


    @BindView(R.id.view)
    View view;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.layout_you)
    AutoLinearLayout layoutYou;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;
    /**
     * Stays true until the first lazyLoad; getData checks it, so no reload runs before the adapter
     * and manager exist.
     */
    private boolean isLazy = true;

    private DownZhuTiAdapter downZhuTiAdapter;
    private DownloadManager downloadManager;

    ArrayList<DownloadInfo> list1 = new ArrayList<>();


    @Override
    protected int setContentView() {
        // Inflates fm_downbook, the layout DownBookFragment also uses; the binding additionally
        // requires a view with the id view in it.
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
            downZhuTiAdapter = new DownZhuTiAdapter();
            list.setAdapter(downZhuTiAdapter);
            HuoQu();


        }
    }

    private void HuoQu() {
        // Needs an attached activity, since getActivity returns null once the fragment is
        // detached.
        downloadManager = DownloadService.getDownloadManager(getActivity().getApplicationContext());
        Refresh();


    }

    /**
     * Needs downloadManager from HuoQu. Entries are appended in-progress first, then finished.
     * When none pass the filter, setData is skipped and only the empty panel shows.
     */
    public void Refresh() {
        //获取所有正在下载的
        List<DownloadInfo> downloadInfos = downloadManager.findAllDownloading();
        //获取所有已经下载完成的
        List<DownloadInfo> downloadInfos1 = downloadManager.findAllDownloaded();

        for (int i = 0; i < downloadInfos.size(); i++) {
            DownloadInfo downloadInfo = downloadInfos.get(i);
            boolean bb = Util.isCunZai(downloadInfo.getPath(), "zhuti");
            if (bb){
                list1.add(downloadInfo);
            }
        }

        for (int i = 0; i < downloadInfos1.size(); i++) {
            DownloadInfo downloadInfo = downloadInfos1.get(i);
            boolean bb = Util.isCunZai(downloadInfo.getPath(), "zhuti");
            if (bb){
                list1.add(downloadInfo);
            }
        }

        if(list1.size()>0){
            //展示数据
            downZhuTiAdapter.setData(list1);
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
        // Skipped when already registered, so a return to the fragment does not register it again;
        // it stays registered while paused.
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
        // Only deletezhuti == 1 reloads, once lazyLoad has run. list1 is cleared first because
        // Refresh appends.
        if(eventBusBean.deletezhuti==1 && !isLazy){
            list1.clear();
            Refresh();
        }
    }


}

/*
 * Lists the game download tasks, those whose paths Util.isCunZai accepts for "game", and lets the
 * user mark entries and delete them through a confirm dialog. The first lazyLoad stores the
 * MyDownLoadActivity, builds the adapter and fetches the manager, then Refresh fills list1.
 * EventBus events, received only between onResume and onPause, show or hide the bottom bar and
 * switch the adapter through xianshi and yincang. Delete removes each marked task, its database
 * row and its file, then reloads.
 */
package com.mineza.customized.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.mineza.customized.R;
import com.mineza.customized.adapter.DownGameListAdapter;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.DownGameBean;
import com.mineza.customized.enity.EventBusBean;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.tools.DBUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MyDownLoadActivity;
import com.mineza.customized.view.AddressDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DownGameFragment extends LazyLoadFragment {


    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    @BindView(R.id.layout_dibu)
    AutoLinearLayout layoutDibu;

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.layout_you)
    AutoRelativeLayout layoutYou;
    @BindView(R.id.layout_wu)
    AutoLinearLayout layoutWu;


    private boolean isLazy = true;

    private DownGameListAdapter downGameListAdapter;


    private DownloadManager downloadManager;

    /**
     * The same instance is handed to setData on each Refresh; it is only appended to there, so it
     * must be cleared before a reload.
     */
    ArrayList<DownloadInfo> list1 = new ArrayList<>();

    /**
     * Kept so that Delete can dismiss the dialog it confirmed; each tap on tv_shanchu replaces it
     * with a new dialog.
     */
    private AddressDialog addressDialog;
    /**
     * Set in lazyLoad; Delete uses it to call delete on the activity after removing the entries.
     */
    private MyDownLoadActivity activity;

    @Override
    protected int setContentView() {
        return R.layout.fm_downgame;
    }

    @Override
    protected void InitView(View rootView) {
        ButterKnife.bind(this, rootView);


    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            isLazy = false;


            activity = (MyDownLoadActivity) getActivity();

            downGameListAdapter = new DownGameListAdapter((BaseActivity) getActivity());
            list.setAdapter(downGameListAdapter);
            HuoQu();


        }
    }

    private void HuoQu() {
        downloadManager = DownLoadUtils.getInstance();
        Refresh();


    }

    @Override
    public View getScrollableView() {
        return null;
    }


    @OnClick({R.id.tv_quxiao, R.id.tv_shanchu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                // Cancel hides the bottom bar here and posts an event with downTv 5 for the other
                // subscribers.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.downTv = 5;
                EventBus.getDefault().post(eventBusBean);

                layoutDibu.setVisibility(View.GONE);

                break;
            case R.id.tv_shanchu:

                // Deletion waits for the dialog: its confirm listener is a new Delete, which reads
                // the adapter's marked entries only when pressed.
                addressDialog = new AddressDialog(getActivity(), R.style.MyDialogStyleBottom, new Delete(), "确认删除选中的游戏？");
                addressDialog.show();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts until onPause, so events posted while the fragment is not resumed are
        // missed.
        EventBus.getDefault().register(this);
        // The adapter is null until lazyLoad has built it, so shuaxin runs only on resumes after
        // that.
        if (downGameListAdapter != null) {
            downGameListAdapter.shuaxin();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventBus(EventBusBean eventBusBean) {
        // down == 1 shows the bar and calls xianshi. Any other value hides it and calls yincang.
        // The adapter is null until lazyLoad has run, so its calls are skipped before then.
        if (eventBusBean.down == 1) {
            layoutDibu.setVisibility(View.VISIBLE);
            if (downGameListAdapter != null) {
                downGameListAdapter.xianshi();
            }
        } else {
            layoutDibu.setVisibility(View.GONE);
            if (downGameListAdapter != null) {
                downGameListAdapter.yincang();
            }
        }
    }

    /**
     * Needs downloadManager from HuoQu. In-progress entries are appended first, then finished
     * ones. When nothing passes the filter, setData is skipped and only the empty panel shows.
     */
    public void Refresh() {
        //获取所有正在下载的
        List<DownloadInfo> downloadInfos = downloadManager.findAllDownloading();
        //获取所有已经下载完成的
        List<DownloadInfo> downloadInfos1 = downloadManager.findAllDownloaded();

        for (int i = 0; i < downloadInfos.size(); i++) {
            DownloadInfo downloadInfo = downloadInfos.get(i);
            boolean bb = Util.isCunZai(downloadInfo.getPath(), "game");
            if (bb) {
                list1.add(downloadInfo);
            }
        }

        for (int i = 0; i < downloadInfos1.size(); i++) {
            DownloadInfo downloadInfo = downloadInfos1.get(i);
            boolean bb = Util.isCunZai(downloadInfo.getPath(), "game");
            if (bb) {
                list1.add(downloadInfo);
            }
        }

        if (list1.size() > 0) {
            //展示数据
            downGameListAdapter.setData(list1);
            layoutYou.setVisibility(View.VISIBLE);
            layoutWu.setVisibility(View.GONE);
        } else {
            layoutYou.setVisibility(View.GONE);
            layoutWu.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Confirm action for the delete dialog. Each marked DownloadInfo is removed from the manager,
     * then its DownGameBean is looked up by the download id. When a row is found, its APK is
     * deleted by game_id, and the row is deleted either way. A DbException is printed and the loop
     * goes on, so one failing row does not stop the rest.
     */
    class Delete implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            ArrayList<DownloadInfo> list = downGameListAdapter.getDelete();

            DbManager db = DBUtils.getDB();

            for (int i = 0; i < list.size(); i++) {
                DownloadInfo downloadInfo = list.get(i);
                downloadManager.remove(downloadInfo);
                try {
                    DownGameBean yanDou = db.findById(DownGameBean.class, downloadInfo.getId());
                    if (yanDou != null) {
                        DownLoadUtils.deleteApkFile(yanDou.game_id);
                    }
                    db.deleteById(DownGameBean.class, downloadInfo.getId());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            //重新获取
            list1.clear();
            activity.delete();
            layoutDibu.setVisibility(View.GONE);
            downGameListAdapter.yincang();
            addressDialog.dismiss();
            Refresh();
        }
    }
}

/*
 * Lists DownloadInfo entries as DownGameHolder rows and keeps every holder it creates in list, so
 * it can act on all rows at once. xianshi and yincang call xianshi(true) and xianshi(false) on
 * each holder, shuaxin calls reUi on each, and getDelete gathers the items of holders that report
 * being selected. Selection state lives in the holders, not in the data.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.woblog.android.downloader.domain.DownloadInfo;

import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.holder.DownGameHolder;

import java.util.ArrayList;

public class DownGameListAdapter extends BaseAdapter {
    /**
     * Holds one holder per distinct row view created by getView, and recycled rows reuse a holder
     * already in here.
     */
    public  ArrayList<DownGameHolder> list = new ArrayList<>();

    private ArrayList<DownloadInfo> data = new ArrayList<>();

    private final BaseActivity baseActivity;

    public DownGameListAdapter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DownGameHolder downloadholder = null;
        if (convertView == null) {
            downloadholder = new DownGameHolder();
            list.add(downloadholder);
        } else {
            // A recycled row carries its DownGameHolder as the view tag.
            downloadholder = (DownGameHolder) convertView.getTag();
        }
        DownloadInfo downloadInfo = data.get(position);
        downloadholder.setData(downloadInfo, position, baseActivity);
        return downloadholder.getContentView();
    }

    public void setData(ArrayList<DownloadInfo> downloadInfos) {
        this.data = downloadInfos;
        notifyDataSetChanged();
    }

    public void xianshi() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).xianshi(true);
        }
    }

    public void yincang() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).xianshi(false);
        }
    }

    /**
     * Each holder is matched with the data item it last showed. Returns the selected items, or an empty
     * list when none are selected.
     */
    public ArrayList<DownloadInfo> getDelete() {
        ArrayList<DownloadInfo> delete = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            boolean xuanze = list.get(i).isxuanze();
            if (xuanze){
                DownloadInfo downloadInfo = list.get(i).getData();
                // A holder can still hold an item that setData has since replaced, and this
                // contains check keeps such items out of the result.
                if (data.contains(downloadInfo)) {
                    delete.add(downloadInfo);
                }
            }
        }
        return delete;
    }

    public void shuaxin(){
        // Covers every created holder, including those of rows not currently shown.
        for (int i = 0; i <list.size() ; i++) {
            list.get(i).reUi();
        }
    }
}

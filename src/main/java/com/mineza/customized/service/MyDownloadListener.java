/*
 * All seven download callbacks go through refresh(), which calls onRefresh without passing on
 * progress, size or the error, so onRefresh must read the current state itself.
 */
package com.mineza.customized.service;

import java.lang.ref.SoftReference;

import cn.woblog.android.downloader.callback.AbsDownloadListener;
import cn.woblog.android.downloader.exception.DownloadException;

/**
 * 下载监听: every status change of a download calls onRefresh() while the screen or row it was
 * made for is still alive.
 */
public abstract class MyDownloadListener extends AbsDownloadListener {

    public MyDownloadListener(SoftReference<Object> userTag) {
        super(userTag);
    }

    public abstract void onRefresh();

    private void refresh() {
        // A null tag always refreshes. Otherwise the call is skipped once the soft reference has
        // been cleared, which the garbage collector may do under memory pressure.
        if (userTag == null || userTag.get() != null) {
            onRefresh();
        }
    }

    @Override
    public void onStart() {
        refresh();
    }

    @Override
    public void onWaited() {
        refresh();
    }

    @Override
    public void onPaused() {
        refresh();
    }

    @Override
    public void onDownloading(long progress, long size) {
        refresh();
    }

    @Override
    public void onRemoved() {
        refresh();
    }

    @Override
    public void onDownloadSuccess() {
        refresh();
    }

    @Override
    public void onDownloadFailed(DownloadException e) {
        refresh();
    }
}

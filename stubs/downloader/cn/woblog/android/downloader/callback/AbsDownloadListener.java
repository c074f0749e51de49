// Stand-in for android-downloader (cn.woblog.android.downloader): a small replacement written from the app's callers.
package cn.woblog.android.downloader.callback;

import java.lang.ref.SoftReference;

/** A DownloadListener that keeps a soft reference to the screen or row it updates. */
public abstract class AbsDownloadListener implements DownloadListener {
    protected final SoftReference<Object> userTag;

    public AbsDownloadListener(SoftReference<Object> userTag) {
        this.userTag = userTag;
    }
}

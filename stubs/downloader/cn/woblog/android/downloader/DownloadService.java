// Stand-in for android-downloader (cn.woblog.android.downloader): a small replacement written from the app's callers.
package cn.woblog.android.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.config.Config;

/** Hands out the one download manager of the app; the Service itself does nothing. */
public class DownloadService extends Service {
    private static DownloadManager manager;

    public static DownloadManager getDownloadManager(Context context) {
        return getDownloadManager(context, null);
    }

    /** The first call fixes the Config; a new Application (a new process) gets a new manager. */
    public static synchronized DownloadManager getDownloadManager(Context context, Config config) {
        Context app = context.getApplicationContext();
        if (manager == null || manager.getContext() != app) {
            manager = new DownloadManager(app, config != null ? config : new Config());
        }
        return manager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

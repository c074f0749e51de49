// Stand-in for android-downloader (cn.woblog.android.downloader): a small replacement written from the app's callers.
package cn.woblog.android.downloader.callback;

import static cn.woblog.android.downloader.domain.DownloadInfo.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import cn.woblog.android.downloader.config.Config;
import cn.woblog.android.downloader.domain.DownloadInfo;
import cn.woblog.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads tasks over HTTP on background threads (resuming with a Range request), tells each
 * task's listener on the main thread, and keeps the task list in an SQLite database.
 */
public class DownloadManager {
    private final Context context;
    private final Config config;
    private final SQLiteDatabase db;
    private final ExecutorService pool;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadInfo> tasks = new LinkedHashMap<>();
    /** The job that currently owns each task; a job that lost it stops. */
    private final Map<Integer, Job> jobs = new ConcurrentHashMap<>();

    public DownloadManager(Context context, Config config) {
        this.context = context;
        this.config = config;
        File file = context.getDatabasePath(config.getDatabaseName());
        file.getParentFile().mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS download_info (_id INTEGER PRIMARY KEY, url TEXT,"
                + " path TEXT, size INTEGER, progress INTEGER, status INTEGER)");
        Cursor c = db.rawQuery("SELECT _id, url, path, size, progress, status FROM download_info", null);
        while (c.moveToNext()) {
            DownloadInfo info = new DownloadInfo(c.getInt(0), c.getString(1), c.getString(2));
            info.setSize(c.getLong(3));
            info.setProgress(c.getLong(4));
            int status = c.getInt(5);
            // A task cut off by the end of the process comes back paused.
            info.setStatus(status >= STATUS_PREPARE_DOWNLOAD && status <= STATUS_WAIT ? STATUS_PAUSED : status);
            tasks.put(info.getId(), info);
        }
        c.close();
        pool = Executors.newFixedThreadPool(Math.max(1, config.getDownloadThread()));
    }

    public Context getContext() {
        return context;
    }

    /** Starts a new task from the first byte. */
    public synchronized void download(DownloadInfo info) {
        tasks.put(info.getId(), info);
        start(info, false);
    }

    /** Goes on from the bytes already in the file; only a stopped task is resumed. */
    public synchronized void resume(DownloadInfo info) {
        int s = info.getStatus();
        if (s == STATUS_NONE || s == STATUS_PAUSED || s == STATUS_ERROR) {
            tasks.put(info.getId(), info);
            start(info, true);
        }
    }

    public synchronized void pause(DownloadInfo info) {
        int s = info.getStatus();
        if (s >= STATUS_PREPARE_DOWNLOAD && s <= STATUS_WAIT) {
            jobs.remove(info.getId());
            change(info, STATUS_PAUSED);
        }
    }

    /** Stops the task, forgets it and deletes its file. */
    public synchronized void remove(DownloadInfo info) {
        jobs.remove(info.getId());
        tasks.remove(info.getId());
        db.delete("download_info", "_id = ?", new String[]{String.valueOf(info.getId())});
        new File(info.getPath()).delete();
        info.setStatus(STATUS_REMOVED);
        post(info, STATUS_REMOVED);
    }

    public synchronized DownloadInfo getDownloadById(int id) {
        return tasks.get(id);
    }

    /** Every task not yet completed, in the order they were added. */
    public synchronized List<DownloadInfo> findAllDownloading() {
        return find(false);
    }

    public synchronized List<DownloadInfo> findAllDownloaded() {
        return find(true);
    }

    private List<DownloadInfo> find(boolean completed) {
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : tasks.values()) {
            if ((info.getStatus() == STATUS_COMPLETED) == completed) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Each task is fetched by one job over a single connection, and Config's per-task thread count
     * is never read. The library's manager can split one task across several download threads.
     */
    private void start(DownloadInfo info, boolean resume) {
        info.setException(null);
        Job job = new Job(info, resume);
        jobs.put(info.getId(), job);
        change(info, STATUS_WAIT);
        pool.execute(job);
    }

    private void change(DownloadInfo info, int status) {
        info.setStatus(status);
        db.execSQL("INSERT OR REPLACE INTO download_info (_id, url, path, size, progress, status)"
                + " VALUES (?, ?, ?, ?, ?, ?)", new Object[]{info.getId(), info.getUrl(),
                info.getPath(), info.getSize(), info.getProgress(), status});
        post(info, status);
    }

    /** Moves the task on for its job; false once the job has lost the task. */
    private synchronized boolean change(Job job, int status) {
        if (jobs.get(job.info.getId()) != job) {
            return false;
        }
        if (status == STATUS_COMPLETED || status == STATUS_ERROR) {
            jobs.remove(job.info.getId());
        }
        change(job.info, status);
        return true;
    }

    private void post(final DownloadInfo info, final int status) {
        main.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener l = info.getDownloadListener();
                if (l == null) {
                    return;
                }
                switch (status) {
                    case STATUS_PREPARE_DOWNLOAD: l.onStart(); break;
                    case STATUS_DOWNLOADING: l.onDownloading(info.getProgress(), info.getSize()); break;
                    case STATUS_WAIT: l.onWaited(); break;
                    case STATUS_PAUSED: l.onPaused(); break;
                    case STATUS_COMPLETED: l.onDownloadSuccess(); break;
                    case STATUS_ERROR: l.onDownloadFailed(info.getException()); break;
                    case STATUS_REMOVED: l.onRemoved(); break;
                    default: break;
                }
            }
        });
    }

    /** Fetches one task into its file. */
    private class Job implements Runnable {
        final DownloadInfo info;
        final boolean resume;

        Job(DownloadInfo info, boolean resume) {
            this.info = info;
            this.resume = resume;
        }

        @Override
        public void run() {
            if (!change(this, STATUS_PREPARE_DOWNLOAD)) {
                return;
            }
            HttpURLConnection conn = null;
            try {
                File file = new File(info.getPath());
                long start = resume && file.exists() ? file.length() : 0;
                conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                conn.setConnectTimeout(config.getConnectTimeout());
                conn.setReadTimeout(config.getReadTimeout());
                if (start > 0) {
                    conn.setRequestProperty("Range", "bytes=" + start + "-");
                }
                int code = conn.getResponseCode();
                if (code >= 400) {
                    throw new DownloadException("HTTP " + code + " " + info.getUrl());
                }
                if (code != HttpURLConnection.HTTP_PARTIAL) {
                    start = 0;
                }
                long length = conn.getContentLengthLong();
                info.setSize(length < 0 ? 0 : start + length);
                info.setProgress(start);
                if (!change(this, STATUS_DOWNLOADING)) {
                    return;
                }
                file.getParentFile().mkdirs();
                long last = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, start > 0)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (jobs.get(info.getId()) != this) {
                            return;
                        }
                        out.write(buf, 0, n);
                        info.setProgress(info.getProgress() + n);
                        long now = System.currentTimeMillis();
                        if (now - last >= 300) {
                            last = now;
                            post(info, STATUS_DOWNLOADING);
                        }
                    }
                }
                if (info.getSize() <= 0) {
                    info.setSize(info.getProgress());
                }
                change(this, STATUS_COMPLETED);
            } catch (Exception e) {
                if (jobs.get(info.getId()) == this) {
                    info.setException(e instanceof DownloadException ? (DownloadException) e : new DownloadException(e));
                    change(this, STATUS_ERROR);
                }
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}

// Stand-in for android-downloader (cn.woblog.android.downloader): a small replacement written from the app's callers.
package cn.woblog.android.downloader.config;

/** Settings of the download manager: task database, parallel tasks and timeouts (ms). */
public class Config {
    private String databaseName = "download_info.db";
    private int downloadThread = 2;
    private int eachDownloadThread = 1;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    /** A plain name goes to the app's database folder; an absolute path is used as it is. */
    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    /** How many tasks download at the same time. */
    public void setDownloadThread(int downloadThread) {
        this.downloadThread = downloadThread;
    }

    /** Kept for the callers; each task downloads over one connection. */
    public void setEachDownloadThread(int eachDownloadThread) {
        this.eachDownloadThread = eachDownloadThread;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public int getDownloadThread() {
        return downloadThread;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }
}

// Stand-in for android-downloader (cn.woblog.android.downloader): a small replacement written from the app's callers.
package cn.woblog.android.downloader.exception;

/** Why a download failed. */
public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }
}

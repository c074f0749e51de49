// Plain stand-in for ShareSDK (cn.sharesdk), written from the app's callers: not rebuilt, it only lets the app's code run.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * One share or sign-in platform. No client app is installed: showUser answers with the local
 * profile and share completes without sending anything, both on the main thread.
 */
public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name, String nickname) {
        db = new PlatformDb(name, nickname);
    }

    public PlatformDb getDb() {
        return db;
    }

    public void SSOSetting(boolean disable) {
    }

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        complete(ACTION_USER_INFOR, new HashMap<String, Object>());
    }

    public void share(ShareParams params) {
        complete(ACTION_SHARE, new HashMap<String, Object>());
    }

    private void complete(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onComplete(Platform.this, action, res);
                }
            });
        }
    }

    /** What to share; the stand-in sends nothing, so it keeps nothing. */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }

        public void setSite(String site) {
        }

        public void setSiteUrl(String siteUrl) {
        }

        public void setShareType(int shareType) {
        }
    }
}

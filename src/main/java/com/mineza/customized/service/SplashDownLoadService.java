/*
 * Runs on IntentService's worker thread, so it can block on getSplash and on the image download.
 * The new image is written under a timestamped name and recorded in splash.srr. The old file is
 * removed only after that record is saved.
 */
package com.mineza.customized.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.Splash;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.HttpCom;
import com.mineza.customized.tools.FileUtils;
import com.mineza.customized.tools.SerializableUtils;
import com.youth.xframe.utils.log.XLog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

/**
 * 闪屏图片下载: asks the server for the splash image, downloads it to the icon folder and
 * records it in splash.srr for the next start.
 */
public class SplashDownLoadService extends IntentService {
    private static final String EXTRA_ACTION = "action";
    private static final String ACTION_DOWNLOAD = "download_splash";

    public SplashDownLoadService() {
        super("SplashDownLoadService");
    }

    public static void startDownLoadSplashImage(Context context, String action) {
        Intent intent = new Intent(context, SplashDownLoadService.class);
        intent.putExtra(EXTRA_ACTION, action);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without exactly the ACTION_DOWNLOAD value are ignored, so
        // startDownLoadSplashImage must be given that string.
        if (intent == null || !ACTION_DOWNLOAD.equals(intent.getStringExtra(EXTRA_ACTION))) {
            return;
        }
        try {
            HttpResult<Splash> result = HttpApi.getInstance().movieService.getSplash().toBlocking().first();
            if (result == null || result.code != 1 || result.data == null || TextUtils.isEmpty(result.data.burl)) {
                XLog.e("闪屏数据为空");
                return;
            }
            String burl = result.data.burl;
            File dir = FileUtils.getIconDir();
            File srr = SerializableUtils.getSerializableFile(dir.getAbsolutePath(), "splash.srr");
            Splash old = (Splash) SerializableUtils.readObject(srr);
            // Skips the download when the same burl is already saved and its file still exists; a
            // deleted file forces a fresh copy.
            if (old != null && burl.equals(old.burl) && old.savePath != null && new File(old.savePath).exists()) {
                return;
            }
            byte[] bytes = DownloadTu.download(new URL(new URL(HttpCom.getBaseUrl()), burl).toString());
            File image = new File(dir, "splash_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(image)) {
                out.write(bytes);
            }
            Splash splash = new Splash(burl, image.getAbsolutePath());
            splash.id = result.data.id;
            // The old image is deleted only when the new record was written, so a failed write
            // leaves the old record pointing at a file that still exists.
            if (SerializableUtils.writeObject(splash, srr) && old != null && old.savePath != null) {
                new File(old.savePath).delete();
            }
        } catch (Exception e) {
            XLog.e("闪屏下载失败：" + e.getMessage());
        }
    }
}

/*
 * Runs a photo-picking flow across activity results. takePhoto or selectPhoto launches the camera
 * or the gallery, and the host forwards each result to attachToActivityForResult. That method
 * optionally sends the image to the system crop screen and finally passes a file in the icon
 * folder and its URI to the listener. outputFile and outputUri are state shared between these
 * steps, and newOutput rewrites them before each step, so the listener receives whatever the last
 * step wrote to.
 */
package com.mineza.customized.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.youth.xframe.utils.log.XLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照/相册选图: takes a photo with the camera or picks one from the gallery, optionally crops it
 * square, and hands the result file to the listener.
 */
public class LQRPhotoSelectUtils {
    /**
     * Distinct request codes let attachToActivityForResult tell the three launches apart; results
     * with any other code fall through to the default branch.
     */
    private static final int REQ_TAKE_PHOTO = 10001;
    private static final int REQ_SELECT_PHOTO = 10002;
    private static final int REQ_ZOOM_PHOTO = 10003;
    /**
     * Authority passed to FileProvider.getUriForFile; it has to name a FileProvider configured for
     * this app that covers the icon folder.
     */
    private static final String AUTHORITY = "com.mineza.customized.fileProvider";

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean crop;
    private File outputFile;
    private Uri outputUri;

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean crop) {
        this.activity = activity;
        this.listener = listener;
        this.crop = crop;
    }

    public void takePhoto() {
        // The camera writes straight to outputUri, so on success outputFile already holds the
        // photo.
        newOutput("photo");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQ_TAKE_PHOTO);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, REQ_SELECT_PHOTO);
    }

    /**
     * Call from the activity's onActivityResult; results of other requests are ignored.
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed launch ends the flow without calling the listener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_TAKE_PHOTO:
                if (crop) {
                    // zoom calls newOutput again, so outputFile then names a new crop_ file and
                    // the listener later gets the cropped image, not the captured one.
                    zoom(outputUri);
                } else {
                    listener.onFinish(outputFile, outputUri);
                }
                break;
            case REQ_SELECT_PHOTO:
                if (data == null || data.getData() == null) {
                    return;
                }
                if (crop) {
                    zoom(data.getData());
                } else {
                    copyAndFinish(data.getData());
                }
                break;
            case REQ_ZOOM_PHOTO:
                // outputFile and outputUri were set by zoom just before the crop screen opened, so
                // they name the cropped result.
                listener.onFinish(outputFile, outputUri);
                break;
            default:
                break;
        }
    }

    private void zoom(Uri source) {
        newOutput("crop");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The read and write grant flags cover both the intent's data and the URIs in its
        // ClipData, so adding the output URI here lets the crop app write to it.
        intent.setClipData(ClipData.newRawUri("", outputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQ_ZOOM_PHOTO);
        } catch (ActivityNotFoundException e) {
            // No crop screen on this device: the uncropped image is used.
            copyAndFinish(source);
        }
    }

    private void copyAndFinish(Uri source) {
        newOutput("select");
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(outputFile)) {
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks; when the resolver returns a null stream the loop is skipped,
            // and any exception is logged and returns before the listener is called.
            while (in != null && (n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            XLog.e("读取图片失败：" + e.getMessage());
            return;
        }
        listener.onFinish(outputFile, outputUri);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No app can handle the intent: a toast is shown and no result will come back.
            Util.TS("没有可用的应用");
        }
    }

    private void newOutput(String prefix) {
        // The prefix and a millisecond timestamp give a new name on each call, e.g.
        // photo_<millis>.jpg.
        outputFile = new File(FileUtils.getIconDir(), prefix + "_" + System.currentTimeMillis() + ".jpg");
        outputUri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, AUTHORITY, outputFile)
                : Uri.fromFile(outputFile);
    }
}

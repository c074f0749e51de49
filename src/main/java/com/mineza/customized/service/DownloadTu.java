/*
 * Reads a URL's whole body into memory; downloadIamge wraps that read in an Observable, while
 * SplashDownLoadService calls download directly.
 */
package com.mineza.customized.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * 下载图片: fetches an image's bytes when subscribed (callers choose the threads).
 */
public class DownloadTu {

    /**
     * Nothing connects until subscription; each subscriber triggers its own download and gets one
     * byte array or an error.
     */
    public Observable<byte[]> downloadIamge(final String url) {
        return Observable.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                return download(url);
            }
        });
    }

    /**
     * Waits up to 10 s to connect and 10 s per read. Any status but 200, even another 2xx, throws
     * an IOException naming the code and URL. The connection is released in finally.
     */
    static byte[] download(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            conn.disconnect();
        }
    }
}

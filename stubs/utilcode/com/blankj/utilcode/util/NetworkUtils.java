// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): a small replacement written from the app's callers.
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Tells whether the device has a network, and whether the app's server answers. */
public final class NetworkUtils {

    /** Whether the device has an active, connected network; asks nothing of any server. */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens a TCP connection (on a worker thread, at most 3 s) to the host and port of the
     * server named by the system property mineza.server.
     */
    public static boolean isAvailableByPing() {
        FutureTask<Boolean> task = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                URI uri = URI.create(System.getProperty("mineza.server", "http://127.0.0.1:8089/"));
                int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(uri.getHost(), port), 3000);
                    return true;
                }
            }
        });
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            return false;
        }
    }
}

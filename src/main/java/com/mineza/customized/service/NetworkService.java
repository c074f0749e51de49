/*
 * Listens for connectivity broadcasts from onCreate to onDestroy and compares each with the last
 * state it saw, so only a change produces a toast.
 */
package com.mineza.customized.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.mineza.customized.tools.Util;

/**
 * 网络提醒: while running, tells the user when the network goes away and when it comes back.
 * Its full class name is compared as a string elsewhere; keep the name.
 */
public class NetworkService extends Service {
    private boolean connected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean now = isConnected();
            if (now != connected) {
                Util.TS(now ? "网络已连接" : "网络已断开，请检查网络设置");
            }
            // Stored after the check so the next broadcast compares against it; for example, off,
            // on, on gives exactly one toast.
            connected = now;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before registering, so a broadcast that repeats the current state, even one
        // arriving right on registration, shows nothing.
        connected = isConnected();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which brings
        // the receiver back without another start.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

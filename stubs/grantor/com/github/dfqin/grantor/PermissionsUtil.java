// Stand-in for grantor (com.github.dfqin.grantor): a small replacement written from the app's callers.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Asks Android for runtime permissions and tells the listener the outcome. */
public class PermissionsUtil {

    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            listener.permissionGranted(permissions);
        } else if (context instanceof Activity) {
            RequestFragment fragment = new RequestFragment();
            fragment.listener = listener;
            fragment.permissions = missing.toArray(new String[0]);
            ((Activity) context).getFragmentManager().beginTransaction()
                    .add(fragment, "grantor").commitAllowingStateLoss();
        } else {
            // A context that is not an Activity is denied here without any prompt. The library's
            // grantor instead starts its own activity to ask, so it can ask from any context.
            listener.permissionDenied(missing.toArray(new String[0]));
        }
    }

    /** A view-less fragment that makes the request and receives its result. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(perms[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty() && perms.length > 0) {
                listener.permissionGranted(perms);
            } else {
                listener.permissionDenied(denied.isEmpty() ? permissions : denied.toArray(new String[0]));
            }
        }
    }
}

// Stand-in for grantor (com.github.dfqin.grantor): a small replacement written from the app's callers.
package com.github.dfqin.grantor;

import android.support.annotation.NonNull;

/** Told whether the asked permissions were granted. */
public interface PermissionListener {
    void permissionGranted(@NonNull String[] permission);

    void permissionDenied(@NonNull String[] permission);
}

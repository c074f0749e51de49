// Plain stand-in for the UnionPay SDK (com.unionpay), written from the app's callers: not rebuilt, no UnionPay here, so nothing is ever paid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/** Starts a UnionPay payment. */
public class UPPayAssistEx {

    /**
     * Answers the activity, as the payment screen would, through onActivityResult with the extra
     * pay_result = "cancel": the order stays unpaid.
     */
    public static int startPay(final Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        final Intent data = new Intent().putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, 10, Activity.RESULT_CANCELED, data);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return 0;
    }
}

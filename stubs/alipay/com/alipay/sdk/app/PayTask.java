// Plain stand-in for the Alipay SDK (com.alipay.sdk), written from the app's callers: not rebuilt, no Alipay here, so nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

/** Alipay payment of one order string. */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers at once as cancelled by the user (status 6001): the order stays unpaid. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户取消支付};result={}";
    }
}

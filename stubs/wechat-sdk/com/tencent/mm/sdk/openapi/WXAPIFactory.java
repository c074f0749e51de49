// Plain stand-in for the WeChat SDK (com.tencent.mm.sdk), written from the app's callers: not rebuilt, no WeChat here, so nothing is ever paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Makes the IWXAPI; WeChat is not installed, so it registers nothing and takes no request. */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}

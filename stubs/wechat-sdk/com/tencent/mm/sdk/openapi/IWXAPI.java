// Plain stand-in for the WeChat SDK (com.tencent.mm.sdk), written from the app's callers: not rebuilt, no WeChat here, so nothing is ever paid.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** The link to the WeChat app. */
public interface IWXAPI {
    boolean registerApp(String appId);

    /** Returns whether WeChat took the request. */
    boolean sendReq(BaseReq req);
}

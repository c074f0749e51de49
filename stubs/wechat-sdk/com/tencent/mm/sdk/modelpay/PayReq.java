// Plain stand-in for the WeChat SDK (com.tencent.mm.sdk), written from the app's callers: not rebuilt, no WeChat here, so nothing is ever paid.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** A WeChat pay request with the order fields signed by the server. */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}

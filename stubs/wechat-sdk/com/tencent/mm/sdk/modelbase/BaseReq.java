// Plain stand-in for the WeChat SDK (com.tencent.mm.sdk), written from the app's callers: not rebuilt, no WeChat here, so nothing is ever paid.
package com.tencent.mm.sdk.modelbase;

/** A request sent to WeChat. */
public abstract class BaseReq {
}

/*
 * Starts Alipay, WeChat and UnionPay payments. Each entry point asks the server for an order
 * through HttpApi's movieService, then passes the reply to that provider's SDK. The Alipay path
 * decodes the order on a worker thread and posts the raw result back to mHandler. mHandler turns
 * that result into the shared static msg1 and json1 and passes msg1 to Util.TS. Every request uses
 * a ProgressSubscriber on the RechargeActivity and is bound to its lifecycleSubject with
 * ActivityLifeCycleEvent.DESTROY. Server errors are logged and shown with XToast.error.
 */
package com.mineza.customized.pay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.WXbean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.HttpCom;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.RechargeActivity;
import com.switfpass.pay.activity.PayResult;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import rx.Observable;

public class PayUtils {

    /**
     * Written only by mHandler for Alipay results, so each result overwrites the previous one.
     */
    private static String msg1,json1;

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads PayUtils, and the
     * Alipay pay thread's results are handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The value 1 matches the msg.what set by the Alipay pay thread in ZFBPay.
                case 1: {
                    // Wraps the raw string returned by PayTask.pay so its status field can be
                    // read.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("支付返回码：",resultStatus+"---");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        msg1 = "支付成功";
                        // The "9000" and fallback branches put the status code into json1 without
                        // quotes, while the "8000" and "4001" branches quote it.
                        json1 = "{\"msg\":\"" + msg1 + "\",\"code\":" + resultStatus + "}";

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        msg1 = "等待支付结果";
                        json1 = "{\"msg\":\"" + msg1 + "\",\"code\":\"" + resultStatus + "\"}";


                    } else if (TextUtils.equals(resultStatus, "4001")) {
                        msg1 = "支付失败";
                        json1 = "{\"msg\":\"" + msg1 + "\",\"code\":\"" + resultStatus + "\"}";

                    } else {
                        // Any status other than the three listed is reported with the same failure
                        // message as "4001".
                        msg1 = "支付失败";
                        json1 = "{\"msg\":\"" + msg1 + "\",\"code\":" + resultStatus + "}";
                    }
                    // Every branch sets msg1 first, so Util.TS always receives the message for
                    // this result.
                    Util.TS(msg1);
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * 支付宝
     */

    public static void ZFBPay(Map<String, String> map, final RechargeActivity activity) {
        // The same HttpApi singleton serves all three payment methods, and each method only
        // changes which movieService call builds the Observable.
        HttpApi instance = HttpApi.getInstance();
        //跑接口
        Observable<HttpResult<ZFBBean>> zfb = instance.movieService.getZFB(map);
        // The subscription is tied to activity.lifecycleSubject with
        // ActivityLifeCycleEvent.DESTROY; the remaining arguments are passed as they stand.
        instance.toSubscribe(zfb, new ProgressSubscriber<ZFBBean>(activity) {
            @Override
            protected void _onNext(ZFBBean abuot) {
                // PayTask.pay blocks until the user leaves the Alipay flow, so it runs on its own
                // thread.
                Runnable payRunnable =new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PayTask alipay = new PayTask(activity);
                            // The server sends the order info Base64-encoded, and it is decoded to
                            // a UTF-8 string before PayTask receives it. If decoding throws, no
                            // Message is sent and mHandler shows nothing.
                            String str = new String(Base64.decode(abuot.getOrderInfo(), Base64.DEFAULT), "utf-8");
                            String result = alipay.pay(str, true);
                            // what = 1 routes the result to case 1 in mHandler, and obj carries
                            // PayTask's raw result string.
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            protected void _onError(String message) {
                XLog.e("支付宝错误信息："+message);
                XToast.error(message);
            }
        }, "shus", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    /**
     * 微信
     */

    public static void WXPay(Map<String, String> map, final RechargeActivity activity) {
        HttpApi instance = HttpApi.getInstance();
        //跑接口
        Observable<HttpResult<WXbean>> zfb = instance.movieService.getWX(map);
        // WeChat's payment result is not read in this callback; sendReq only hands the request to
        // the WeChat app.
        instance.toSubscribe(zfb, new ProgressSubscriber<WXbean>(activity) {
            @Override
            protected void _onNext(WXbean abuot) {


                // The API object is created without an app id, and the id returned by the server
                // is registered before the request is sent.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                api.registerApp(abuot.getAppid());

                PayReq request = new PayReq();
                request.appId = abuot.getAppid();
                request.partnerId = abuot.getPartnerid();
                request.prepayId = abuot.getPrepayid();
                request.nonceStr = abuot.getNoncestr();
                // String concatenation turns the returned timestamp into the text form that
                // PayReq.timeStamp holds.
                request.timeStamp = abuot.getTimestamp() + "";
                request.packageValue = abuot.getPackageX();
                request.sign = abuot.getSign();
                api.sendReq(request);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("微信错误信息："+message);
                XToast.error(message);
            }
        }, "shus", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

    /**
     * 网银
     */

    public static void WYPay(Map<String, String> map, final RechargeActivity activity) {
        HttpApi instance = HttpApi.getInstance();
        //跑接口
        Observable<HttpResult<String>> zfb = instance.movieService.getWY(map);
        instance.toSubscribe(zfb, new ProgressSubscriber<String>(activity) {
            @Override
            protected void _onNext(String abuot) {
                // The server's reply string is passed unchanged as the UnionPay order info, and
                // HttpCom.YINLIAN is the mode argument.
                UPPayAssistEx.startPay(activity, null, null, abuot, HttpCom.YINLIAN);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("网银错误信息："+message);
                XToast.error(message);
            }
        }, "shus", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, false, true);
    }

}

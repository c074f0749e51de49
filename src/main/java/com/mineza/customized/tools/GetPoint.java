/*
 * Asks the server to award points under a given name for the logged-in user and shows the outcome
 * in a toast. goGetPoint reads the saved login and sends its token with the name through HttpApi's
 * movieService. It hands the request to toSubscribe with a ProgressSubscriber tied to the activity
 * and its lifecycleSubject.
 */
package com.mineza.customized.tools;

import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetPoint {

    private BaseActivity activity;

    private String name;

    public GetPoint(BaseActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    public void goGetPoint() {

        UserInfo userInfo = Util.getLoginUser();

        // With no saved login, nothing is sent and no message is shown.
        if (userInfo != null) {
            HttpApi instance = HttpApi.getInstance();

            Map<String, String> map = new HashMap<>();
            map.put("token", userInfo.token);
            map.put("name", name);
            XLog.e("获得点数：" + name);

            Observable<HttpResult<String>> exchange = instance.movieService.goGetPoint(map);
            instance.toSubscribe(exchange, new ProgressSubscriber<String>(activity) {
                @Override
                protected void _onNext(String abuot) {
                    // The server's string result is shown as the number of points gained.
                    XToast.info("获得" + abuot + "点数");
                }

                @Override
                protected void _onError(String message) {
                    XLog.e("获得点数：" + message);
                    Util.TS(message);
                }
            }, "fe", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);

        }
    }
}

/*
 * Confirms buying a theme with points from ZhuTiDetActivity and sends the purchase request. The
 * four-argument constructor stores the theme id, the points text and the activity, and inflates
 * the shared dialog_duihuantu layout. onCreate sets that view, binds the fields, and shows the
 * points and a fixed title. Ok builds a map of type 4, topic_id and the token, logs it without the
 * token and hands it to getPointBuy. Success shows a toast and dismisses; failure logs and shows a
 * toast while the dialog stays open.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.ZhuTiDetActivity;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class DuihuanZhuTi2Dialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * Theme id, sent as topic_id.
     */
    private String id;
    /**
     * Points text shown in the jifen view.
     */
    private String jf;
    @BindView(R.id.jifen)
    TextView jifen;
    private View inflate;
    private String name;
    private String neirong;
    private boolean niu = true;
    @BindView(R.id.qq)
    AutoLinearLayout qq;
    private View.OnClickListener dianji;
    /**
     * Owner activity that supplies the subscriber context and the lifecycleSubject.
     */
    private ZhuTiDetActivity goodsDetActivity;
    private int anInt;

    public DuihuanZhuTi2Dialog(Context context) {
        super(context);
    }

    protected DuihuanZhuTi2Dialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * onCreate and getPointBuy depend on the fields and the view set here.
     */
    public DuihuanZhuTi2Dialog(ZhuTiDetActivity context, int themeResId, String id, String jf) {
        super(context, themeResId);
        this.goodsDetActivity = context;
        // 设置id属性
        this.id = id;
        this.jf = jf;
        // 填充对话框的布局
        inflate = LinearLayout.inflate(context, R.layout.dialog_duihuantu, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // Binding must follow setContentView so the views can be found.
        ButterKnife.bind(this);//绑定ButterKnife
        jifen.setText(jf);
        // The title is fixed ("buy theme"), unlike DuihuanTuDialog, which picks its title by
        // category.
        title.setText("购买主题");

    }

    /**
     * A String argument resolves to this overload rather than Dialog.setTitle, so it only stores
     * name and returns this.
     */
    public DuihuanZhuTi2Dialog setTitle(String title) {
        name = title;
        return this;
    }

    public DuihuanZhuTi2Dialog setContext(String title) {
        neirong = title;
        return this;
    }

    public DuihuanZhuTi2Dialog setBool(boolean str) {
        niu = str;
        return this;
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("type", "4");
                stringStringHashMap.put("topic_id", id);
                // Needs a logged-in user, because the token is read directly from
                // Util.getLoginUser().
                stringStringHashMap.put("token", Util.getLoginUser().token);
                // 日志中不输出token
                HashMap<String, String> loggedParams = new HashMap<>(stringStringHashMap);
                loggedParams.remove("token");
                XLog.e(loggedParams.toString());
                // The request gets the full map with the token; only the logged copy drops it.
                getPointBuy(stringStringHashMap);
                break;
        }
    }

    //主题购买
    private void getPointBuy(Map<String, String> stringStringHashMap) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> pointBuy = httpApi.movieService.getPointBuy(stringStringHashMap);
        // The activity is the subscriber's context, and its lifecycleSubject and the DESTROY event
        // go to toSubscribe.
        httpApi.toSubscribe(pointBuy, new ProgressSubscriber<String>(goodsDetActivity) {
            @Override
            protected void _onNext(String ipword) {
                Util.TS("购买成功");
                // Dismiss only on success; on error the dialog stays open.
                DuihuanZhuTi2Dialog.this.dismiss();
            }

            @Override
            protected void _onError(String message) {
                XLog.e("主题兑换错误信息：" + message);
                XToast.error(message);
            }
        }, "sjie", ActivityLifeCycleEvent.DESTROY, goodsDetActivity.lifecycleSubject, false, true);

    }
}

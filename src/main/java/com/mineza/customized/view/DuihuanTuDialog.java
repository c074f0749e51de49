/*
 * Confirms spending points on one category of content for an item shown in IPShuShanDetail, then
 * sends the purchase request. The six-argument constructor stores the ids, the points text and the
 * activity, and inflates the layout. onCreate then sets that view, binds the ButterKnife fields,
 * shows the points and picks a title from category. Pressing ok builds the parameter map, logs it
 * without the token and passes it to getPointBuy. getPointBuy dismisses the dialog on success and
 * leaves it open on error, while cancel only dismisses.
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
import com.mineza.customized.ui.activity.IPShuShanDetail;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class DuihuanTuDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * Sent as ip_id with the purchase request.
     */
    private String ipId;
    /**
     * Sent as category_id; this is the id passed to the constructor, not the category number.
     */
    private String id;
    /**
     * Points text that onCreate shows in the jifen view.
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
     * A value of 1, 2 or 3 picks both the title in onCreate and the category code sent in onClick.
     * Any other value keeps the layout's own title and sends no category key.
     */
    private int category;
    /**
     * Owner activity: it is the progress subscriber's context, and its lifecycleSubject goes to
     * toSubscribe.
     */
    private IPShuShanDetail goodsDetActivity;

    public DuihuanTuDialog(Context context) {
        super(context);
    }

    protected DuihuanTuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * onCreate and getPointBuy read the fields set here, including the inflated view, so this is
     * the constructor that yields a working dialog.
     */
    public DuihuanTuDialog(IPShuShanDetail context, int themeResId, int category, String id, String jf, String ipId) {
        super(context, themeResId);
        this.goodsDetActivity = context;
        this.ipId = ipId;
        this.category = category;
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
        // Binding has to follow setContentView, because the bound views are looked up in the
        // dialog's content.
        ButterKnife.bind(this);//绑定ButterKnife
        jifen.setText(jf);
        // Titles by category: 1 scene setting images, 2 comics, 3 Q-version collection.
        switch (category) {
            case 1:
                title.setText("兑换场景设定图");
                break;
            case 2:
                title.setText("兑换漫画");
                break;
            case 3:
                title.setText("兑换Q版合集");
                break;
        }

    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so a String argument resolves here. It
     * stores name and returns this for chaining instead of setting the window title.
     */
    public DuihuanTuDialog setTitle(String title) {
        name = title;
        return this;
    }

    public DuihuanTuDialog setContext(String title) {
        neirong = title;
        return this;
    }

    public DuihuanTuDialog setBool(boolean str) {
        niu = str;
        return this;
    }


    /**
     * Stores the listener in dianji and returns this for chaining.
     */
    public DuihuanTuDialog setOkListener(View.OnClickListener listener) {
        dianji = listener;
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
                stringStringHashMap.put("type", "2");
                stringStringHashMap.put("ip_id", ipId);
                stringStringHashMap.put("category_id", id);
                // Pressing ok needs a logged-in user, because the token is read directly from
                // Util.getLoginUser().
                stringStringHashMap.put("token", Util.getLoginUser().token);
                // Maps the dialog category to a different server code: 1 sends 3, 2 sends 5 and 3
                // sends 4. For example, category 2 yields category=5.
                switch (category) {
                    case 1:
                        stringStringHashMap.put("category", "3");
                        break;
                    case 2:
                        stringStringHashMap.put("category", "5");
                        break;
                    case 3:
                        stringStringHashMap.put("category", "4");
                        break;
                }
                // 日志中不输出token
                HashMap<String, String> loggedParams = new HashMap<>(stringStringHashMap);
                loggedParams.remove("token");
                XLog.e(loggedParams.toString());
                // The full map, token included, goes to the request; only the logged copy drops
                // the token.
                getPointBuy(stringStringHashMap);
                break;
        }
    }

    //购买
    private void getPointBuy(Map<String, String> stringStringHashMap) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> pointBuy = httpApi.movieService.getPointBuy(stringStringHashMap);
        // The subscriber gets the activity as its context, and toSubscribe also receives the
        // DESTROY event and the activity's lifecycleSubject.
        httpApi.toSubscribe(pointBuy, new ProgressSubscriber<String>(goodsDetActivity) {
            @Override
            protected void _onNext(String ipword) {
                Util.TS("购买成功");
                // Dismissing happens only on success, so after an error the dialog stays up for a
                // retry or cancel.
                DuihuanTuDialog.this.dismiss();
            }

            @Override
            protected void _onError(String message) {
                // Failures are logged and shown as an error toast without closing the dialog.
                XLog.e("有声书兑换错误信息：" + message);
                XToast.error(message);
            }
        }, "sjie", ActivityLifeCycleEvent.DESTROY, goodsDetActivity.lifecycleSubject, false, true);

    }
}

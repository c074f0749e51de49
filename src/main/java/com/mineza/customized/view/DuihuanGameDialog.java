/*
 * Sends a request keyed by a game id through movieService.getPointBuy after the user confirms. The
 * five-argument constructor stores the owning BaseActivity, title, id and points text, and
 * inflates the layout. onCreate sets the status bar flag, installs the layout, binds the views and
 * fills title and jifen. Pressing ok builds the request map and calls getPointBuy. Success shows a
 * message, closes the dialog and reports result 1 to the optional listener; failure logs the
 * message and shows an error toast.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.content.Context;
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
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class DuihuanGameDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.qq)
    AutoLinearLayout qq;
    @BindView(R.id.jifen)
    TextView jifen;

    private String name;
    private String neirong;
    private boolean niu = true;
    private View.OnClickListener dianji;
    private BaseActivity goodsDetActivity;
    private String id;
    private View inflate;
    private String jf;
    /**
     * This is the app's own com.mineza.customized.service.DialogInterface, not Android's. It may
     * stay null, and the success path checks for that.
     */
    private DialogInterface dismissListener;
    private int amount;

    /**
     * Only the five-argument constructor sets goodsDetActivity, id and inflate, which onCreate and
     * getPointBuy need; this constructor and the next leave them unset.
     */
    public DuihuanGameDialog(Context context) {
        super(context);
    }

    /**
     * Android's DialogInterface is written out in full, because the imported name refers to the
     * app's own interface.
     */
    protected DuihuanGameDialog(Context context, boolean cancelable,
                                android.content.DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DuihuanGameDialog(BaseActivity context, int themeResId, String name, String id, String jf) {
        super(context, themeResId);
        this.goodsDetActivity = context;
        this.name = name;
        this.id = id;
        this.jf = jf;
        this.inflate = LinearLayout.inflate(context, R.layout.dialog_duihuantu, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ButterKnife.bind(this);

        jifen.setText(jf);
        title.setText(name);
    }


    public DuihuanGameDialog setTitle(String s) {
        this.name = s;
        return this;
    }

    public DuihuanGameDialog setContext(String s) {
        this.neirong = s;
        return this;
    }

    public DuihuanGameDialog setBool(boolean s) {
        this.niu = s;
        return this;
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:

                // type is always "1"; with id "42" the map holds type 1, game_id 42 and the user's
                // token.
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("game_id", id);
                // Util.getLoginUser() must return a user here, because its token is read without a
                // null check.
                map.put("token", Util.getLoginUser().token);
                XLog.e(map.toString());
                getPointBuy(map);
                break;
        }
    }

    private void getPointBuy(Map<String, String> map) {

        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> pointBuy = instance.movieService.getPointBuy(map);
        instance.toSubscribe(pointBuy, new ProgressSubscriber<String>(goodsDetActivity) {
            @Override
            protected void _onNext(String abuot) {

                // The listener is called after dismiss, so it runs with this dialog already
                // closed.
                Util.TS("购买成功");
                DuihuanGameDialog.this.dismiss();

                if (dismissListener != null) {
                    dismissListener.initResult(1);
                }
            }

            @Override
            protected void _onError(String message) {
                // On failure the dialog stays open, so ok can be pressed again.
                XLog.e("主题兑换错误信息：" + message);
                XToast.error(message);
            }
        }, "sjie", ActivityLifeCycleEvent.DESTROY, goodsDetActivity.lifecycleSubject, false, true);

    }

    /**
     * Must be set before a request succeeds to receive initResult(1); without it, success only
     * shows the message and closes the dialog.
     */
    public void setDismissListener(DialogInterface dismissListener) {
        this.dismissListener = dismissListener;
    }

}

/*
 * Shows a confirmation for an item id and a count, and sends them through movieService.getBuyShop.
 * The six-argument constructor stores the owning BaseActivity, title, id, count and points text,
 * and inflates the layout. onCreate writes these into the labels. Pressing ok builds a request map
 * and calls getBuyShop. On success this dialog closes and a DuiHuanSuccessDialog shows the
 * returned string. On failure the message is logged and passed to Util.TS, and the dialog stays
 * open.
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
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class DuihuanDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.jifen)
    TextView jifen;

    private String name;
    private String neirong;
    private boolean niu = true;
    private View.OnClickListener dianji;
    private BaseActivity goodsDetActivity;
    private String id;
    private int shu;
    private View inflate;
    private String jf;

    /**
     * Only the six-argument constructor sets inflate, goodsDetActivity, id and shu, which onCreate
     * and the ok path rely on; this constructor and the next leave them unset.
     */
    public DuihuanDialog(Context context) {
        super(context);
    }

    protected DuihuanDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DuihuanDialog(BaseActivity context, int themeResId, String name, String id, int shu, String jf) {
        super(context, themeResId);
        this.goodsDetActivity = context;
        this.id = id;
        this.shu = shu;
        this.jf = jf;
        this.name = name;
        this.inflate = LinearLayout.inflate(context, R.layout.dialog_duihuan, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ButterKnife.bind(this);
        // The count is shown after a fixed prefix; for example, shu 3 shows the prefix followed by
        // "3".
        context.setText("兑换数量：" + shu);
        jifen.setText(jf);
        title.setText(name);
    }


    /**
     * Changes only name. Because title is written from name in onCreate, which runs on the first
     * show, a later call does not change the visible title.
     */
    public DuihuanDialog setTitle(String s) {
        this.name = s;
        return this;
    }

    public DuihuanDialog setContext(String s) {
        this.neirong = s;
        return this;
    }

    public DuihuanDialog setBool(boolean s) {
        this.niu = s;
        return this;
    }

    public DuihuanDialog setOkListener(View.OnClickListener onClickListener) {
        this.dianji = onClickListener;
        return this;
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                // The count is sent as text, so shu 2 becomes num "2", next to good_id from id and
                // the user's token.
                HashMap<String, String> map = new HashMap<>();
                map.put("good_id", id);
                // Util.getLoginUser() must return a user here, because its token is read without a
                // null check.
                map.put("token", Util.getLoginUser().token);
                map.put("num", "" + shu);

                getBuyShop(map);
                break;
        }
    }


    private void getBuyShop(Map<String, String> map) {

        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> buyShop = instance.movieService.getBuyShop(map);
        // The progress subscriber and the lifecycle arguments ("userinfo", DESTROY,
        // lifecycleSubject) all come from goodsDetActivity, not from this dialog.
        instance.toSubscribe(buyShop, new ProgressSubscriber<String>(goodsDetActivity) {
            @Override
            protected void _onNext(String abuot) {

                // This dialog is dismissed before the success dialog is shown. The success dialog
                // is built on goodsDetActivity with MyDialogStyleBottom and receives the response
                // string as its code.
                DuihuanDialog.this.dismiss();

                DuiHuanSuccessDialog receiveSuccessDialog = new DuiHuanSuccessDialog(
                        goodsDetActivity, R.style.MyDialogStyleBottom, abuot);
                receiveSuccessDialog.show();
            }

            @Override
            protected void _onError(String message) {
                // On failure the dialog is not dismissed, so ok can be pressed again.
                XLog.e("购买商品错误信息：" + message);
                Util.TS(message);
            }
        }, "userinfo", ActivityLifeCycleEvent.DESTROY, goodsDetActivity.lifecycleSubject, false, true);
    }

}

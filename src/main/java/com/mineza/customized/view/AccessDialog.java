/*
 * Shows a dialog whose body text is fetched from the server and rendered as HTML when the dialog
 * is created. The constructor keeps the owning MyPointActivity and inflates the layout. onCreate
 * installs that layout and binds the view fields with ButterKnife, and only then starts the
 * request, because the success callback writes into tvNeirong. Both buttons only close the dialog.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.activity.MyPointActivity;
import com.youth.xframe.utils.log.XLog;

import rx.Observable;

public class AccessDialog extends Dialog {

    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.queding)
    TextView queding;

    private final View inflate;
    /**
     * Kept as the concrete activity type because the request uses it twice: as the
     * ProgressSubscriber's context and for its lifecycleSubject.
     */
    private final MyPointActivity myPointActivity;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;


    public AccessDialog(@NonNull MyPointActivity context,
                        @StyleRes int themeResId) {
        super(context, themeResId);
        myPointActivity = context;
        // Inflated eagerly here and installed later by setContentView in onCreate.
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_access, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Must come after setContentView, because the required views are looked up by id in the
        // dialog's content.
        ButterKnife.bind(this);
        getMyPTB();
    }

    @OnClick({R.id.tv_quxiao, R.id.queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                dismiss();
                break;
            case R.id.queding:
                dismiss();
                break;
        }
    }

    /**
     * Calls movieService.getFile with the fixed argument "1" and hands the result to toSubscribe
     * with the tag "fangshi", ActivityLifeCycleEvent.DESTROY and the activity's lifecycleSubject.
     */
    private void getMyPTB() {

        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> sendMeg = instance.movieService.getFile("1");
        instance.toSubscribe(sendMeg, new ProgressSubscriber<String>(myPointActivity) {
            @Override
            protected void _onNext(String abuot) {
                // Html.fromHtml turns the returned markup into styled text, so tags in the
                // response show as formatting, not as raw text.
                tvNeirong.setText(Html.fromHtml(abuot));
            }

            @Override
            protected void _onError(String message) {
                // On failure the message goes to XLog.e and Util.TS, and tvNeirong keeps whatever
                // text the layout gave it.
                XLog.e("获取方式错误信息：" + message);
                Util.TS(message);
            }
        }, "fangshi", ActivityLifeCycleEvent.DESTROY, myPointActivity.lifecycleSubject, true, true);
    }
}

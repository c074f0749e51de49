/*
 * Exchanges an entered amount for points at a rate supplied by the server. On start it loads the
 * balance into tvPingtabi and the rate into bili, and a text watcher shows the amount times bili
 * as a live preview. Submitting validates the amount and sends it with the login token. On success
 * it shows a toast and sends a message to handler, which finishes the activity.
 */
package com.mineza.customized.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.ExchangeBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.Observable;

import java.math.BigInteger;

public class ExchangePointActivity extends BaseActivity {

    @BindView(R.id.back)
    AutoRelativeLayout back;
    @BindView(R.id.tv_pingtabi)
    TextView tvPingtabi;
    @BindView(R.id.tv_dianshu)
    TextView tvDianshu;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.tv_bili)
    TextView tvBili;
    @BindView(R.id.edit_shuliang)
    EditText editShuliang;

    /**
     * Rate from getExchange; it stays 0 until that response arrives, so the preview reads 0 before
     * then.
     */
    private int bili;

    @Override
    public void initview() {
        setContentView(R.layout.act_exchangepoint);
        ButterKnife.bind(this);

        // Two overloads share this name: the token version loads the balance and the no-argument
        // version loads the rate.
        getMyPTB(Util.getLoginUser().token);
        getMyPTB();


        editShuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // BigInteger keeps large amounts from overflowing; for example, amount 25 at rate
                // 10 shows 250, and clearing the field shows "0".
                String s = editShuliang.getText().toString();
                if (s.length() > 0) {
                    BigInteger shuliang = new BigInteger(charSequence.toString());
                    tvDianshu.setText(shuliang.multiply(BigInteger.valueOf(bili)) + "");
                } else {
                    tvDianshu.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.tv_tijiao, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // Empty and zero amounts are rejected with a toast before any request; the
                // BigInteger is sent as its decimal string, so "007" goes out as "7".
                String shuliang = editShuliang.getText().toString();

                if (shuliang.equals("")) {
                    Util.TS("请输入充值数量");
                    return;
                }

                BigInteger i = new BigInteger(shuliang);
                if (i.signum() == 0) {
                    Util.TS("充值数量不得等于0");
                    return;
                }

                getExchangePoint(Util.getLoginUser().token, i + "");
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Shows the balance string from the server as is.
     */
    private void getMyPTB(String token) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> observable = instance.movieService.getMyPTB(token);
        instance.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String data) {
                tvPingtabi.setText(data);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("我的点数错误信息：" + message);
                Util.TS(message);
            }
        }, "pib", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    /**
     * Displays the rate in the brackets of tvBili and parses it into bili, the multiplier the
     * watcher uses.
     */
    private void getMyPTB() {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<ExchangeBean>> observable = instance.movieService.getExchange();
        instance.toSubscribe(observable, new ProgressSubscriber<ExchangeBean>(this) {

            @Override
            protected void _onNext(ExchangeBean data) {
                tvBili.setText("(兑换比例1:" + data.getRate() + ")");
                bili = Integer.parseInt(data.getRate());
            }

            @Override
            protected void _onError(String message) {
                XLog.e("我的点数错误信息：" + message);
                Util.TS(message);
            }
        }, "pib", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }


    /**
     * Sends the amount; success toasts and messages handler to close, and an error is logged and
     * toasted while the screen stays open.
     */
    private void getExchangePoint(String token, String number) {
        HttpApi instance = HttpApi.getInstance();
        Observable<HttpResult<String>> observable = instance.movieService.getExchangePoint(token, number);
        instance.toSubscribe(observable, new ProgressSubscriber<String>(this) {
            @Override
            protected void _onNext(String data) {
                XToast.info("兑换成功");
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            protected void _onError(String message) {
                XLog.e("平台币兑换点数错误信息：" + message);
                Util.TS(message);
            }
        }, "duihuandianshu", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }

    /**
     * Finishes for any message; the what value set by the sender is not checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            finish();
        }
    };
}

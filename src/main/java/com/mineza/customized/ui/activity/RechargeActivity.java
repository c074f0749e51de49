/*
 * Recharge screen: the user picks a preset amount in the radio group or types one, and the screen
 * shows that amount times bili in tvYingde. Three checkboxes, of which at most one stays checked,
 * choose the payment channel. Pressing pay reads the number back from tvYingde, divides it by
 * bili, and passes a parameter map to PayUtils with a pay_way code; the result returns through
 * onActivityResult as a pay_result extra. tvYingde is the shared state: the radio group and the
 * text field both write it, and the pay branch trusts its current text. Another button fetches a
 * URL from the HTTP API and opens it in XieYiActivity.
 */
package com.mineza.customized.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.pay.PayUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.view.RadioGroupd;
import com.youth.xframe.utils.log.XLog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_shuoming)
    RelativeLayout btnShuoming;
    @BindView(R.id.tv_zhanghu)
    TextView tvZhanghu;
    @BindView(R.id.edit_jine)
    EditText editJine;
    @BindView(R.id.radio_5000)
    RadioButton radio5000;
    @BindView(R.id.radio_2000)
    RadioButton radio2000;
    @BindView(R.id.radio_1000)
    RadioButton radio1000;
    @BindView(R.id.radio_500)
    RadioButton radio500;
    @BindView(R.id.radio_100)
    RadioButton radio100;
    @BindView(R.id.radio_50)
    RadioButton radio50;
    @BindView(R.id.radio_10)
    RadioButton radio10;
    @BindView(R.id.tv_yingde)
    TextView tvYingde;
    @BindView(R.id.check_vx)
    CheckBox checkVx;
    @BindView(R.id.check_zfb)
    CheckBox checkZfb;
    @BindView(R.id.check_wy)
    CheckBox checkWy;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.radioGroup)
    RadioGroupd radioGroup;
    @BindView(R.id.Pay_wx)
    AutoRelativeLayout PayWx;
    @BindView(R.id.Pay_zfb)
    AutoRelativeLayout PayZfb;
    @BindView(R.id.Pay_wy)
    AutoRelativeLayout PayWy;
    /**
     * Multiplier from the entered amount to the figure shown in tvYingde; the pay branch reverses
     * it with integer division, and at 1 the two are equal.
     */
    public int bili = 1;

    @Override
    public void initview() {
        // Resizes the window for the soft keyboard and keeps the keyboard hidden when the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.act_recharge);
        // Must follow setContentView, because binding looks up the ids in the view just inflated;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);
        // The radio listener is attached only later, in initdata, so this setChecked does not run
        // it. The next line writes 5000 * bili by hand, so the screen opens consistent.
        radio5000.setChecked(true);
        tvYingde.setText(bili * 5000 + "");
        initdata();

    }

    private void initdata() {
        // Reads the logged-in user once for the account label; the pay branch reads it again for
        // the token.
        UserInfo userInfo = Util.getLoginUser();
        tvZhanghu.setText(userInfo.account);
        // Each of the three checkbox listeners unchecks the other two when its own box turns on,
        // keeping at most one checked. Unchecking runs those listeners with false, which does
        // nothing, so there is no loop. All three may end up unchecked, and the pay branch then
        // asks for a channel.
        checkVx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkZfb.setChecked(false);
                    checkWy.setChecked(false);
                }
            }
        });

        checkZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkVx.setChecked(false);
                    checkWy.setChecked(false);
                }
            }
        });

        checkWy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkVx.setChecked(false);
                    checkZfb.setChecked(false);
                }
            }
        });

        // Maps each preset id to its amount times bili; with bili 1, choosing radio_500 shows 500.
        // Any other id leaves the text unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroupd.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroupd group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_5000:
                        tvYingde.setText(bili * 5000 + "");
                        break;
                    case R.id.radio_2000:
                        tvYingde.setText(bili * 2000 + "");
                        break;
                    case R.id.radio_1000:
                        tvYingde.setText(bili * 1000 + "");
                        break;
                    case R.id.radio_500:
                        tvYingde.setText(bili * 500 + "");
                        break;
                    case R.id.radio_100:
                        tvYingde.setText(bili * 100 + "");
                        break;
                    case R.id.radio_50:
                        tvYingde.setText(bili * 50 + "");
                        break;
                    case R.id.radio_10:
                        tvYingde.setText(bili * 10 + "");
                        break;
                    default:
                        break;
                }
            }
        });

        // Typing overrides the preset, and choosing a preset overrides typed text: whichever
        // changed last sets tvYingde.
        editJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and text that Integer.parseInt rejects, such as letters or 3000000000
                // (beyond int range), both show 0, which the pay branch treats as no amount.
                // Typing 250 with bili 1 shows 250.
                String s = editable.toString();
                if (!s.equals("")) {
                    try {
                        int i = Integer.parseInt(s);
                        tvYingde.setText(bili * i + "");
                    } catch (NumberFormatException e) {
                        tvYingde.setText("0");
                    }
                } else {
                    tvYingde.setText("0");
                }
            }
        });

    }

    /**
     * One handler serves all six ids; the generated binding attaches it to each view through a
     * debounced listener.
     */
    @OnClick({R.id.btn_back, R.id.btn_shuoming, R.id.Pay_wx, R.id.Pay_zfb, R.id.Pay_wy, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.btn_shuoming://充值说明
                goRechargeMessage();
                break;
            case R.id.Pay_wx://微信
                // Tapping a row checks its own box and clears the other two directly, so the
                // result is the same as the checkbox listeners would give.
                checkVx.setChecked(true);
                checkZfb.setChecked(false);
                checkWy.setChecked(false);
                break;
            case R.id.Pay_zfb://支付宝
                checkZfb.setChecked(true);
                checkVx.setChecked(false);
                checkWy.setChecked(false);
                break;
            case R.id.Pay_wy://网银
                checkVx.setChecked(false);
                checkZfb.setChecked(false);
                checkWy.setChecked(true);
                break;
            case R.id.btn_pay://充值
                // The amount comes from tvYingde, not editJine, so a preset works without typing;
                // only the exact text "0" is refused here.
                String s = tvYingde.getText().toString();
                if (s.equals("0")) {
                    Util.TS("请输入充值金额");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Util.getLoginUser().token);
                    // Converts back to the base amount: a shown 5000 sends 5000 when bili is 1,
                    // and 500 when bili is 10.
                    map.put("pay_amount", Integer.valueOf(s) / bili + "");
                    // good_info is sent as a JSON string built with fastjson that holds type "1".
                    JSONObject object = new JSONObject();
                    object.put("type", "1");
                    map.put("good_info", object.toString());
                    map.put("promote_id", "0");
                    // The boxes are checked in a fixed order with codes 2, 1 and 3. The listeners
                    // keep at most one checked, so the order only decides which branch runs.
                    if (checkVx.isChecked()) {
                        map.put("pay_way", "2");
                        PayWX(map);
                    } else if (checkZfb.isChecked()) {
                        map.put("pay_way", "1");
                        PayZFB(map);
                    } else if (checkWy.isChecked()) {
                        map.put("pay_way", "3");
                        PayWY(map);
                    } else {
                        Util.TS("请选择支付方式");
                    }
                }


                break;
            default:
                break;
        }
    }

    /**
     * Each of the three wrappers hands the map and this activity to the matching PayUtils method.
     */
    private void PayWY(Map<String, String> map) {
        PayUtils.WYPay(map, this);
    }

    private void PayZFB(Map<String, String> map) {
        PayUtils.ZFBPay(map, this);
    }

    private void PayWX(Map<String, String> map) {
        PayUtils.WXPay(map, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any returned Intent, whatever requestCode and resultCode are. A pay_result
        // other than the three values checked leaves str empty, so only the prefix is shown and
        // logged.
        if (data != null) {
            // pay_result 取值：success、fail、cancel
            String result = data.getExtras().getString("pay_result");
            String str = "";
            if (result.equals("success")) {
                str = "支付成功！";
            } else if (result.equals("fail")) {
                str = "支付失败！";
            } else if (result.equals("cancel")) {
                str = "用户取消了支付";
            }

            Util.TS("支付结果:" + str);
            XLog.e("支付结果通知:" + str);
        }

    }

    /**
     * Asks the API for the recharge-info URL and opens it in XieYiActivity with type 1 and a
     * title; a null URL opens nothing.
     */
    private void goRechargeMessage() {
        HttpApi api = HttpApi.getInstance();
        final Observable<HttpResult<String>> observable = api.movieService.goRechargeMessage();
        // The subscription is tied to lifecycleSubject with ActivityLifeCycleEvent.DESTROY; the
        // tag and the two flags go to toSubscribe as given.
        api.toSubscribe(observable, new ProgressSubscriber<String>() {
            @Override
            protected void _onNext(String url) {
                if (url != null) {
                    Intent intent = new Intent(RechargeActivity.this, XieYiActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("type", 1);
                    intent.putExtra("name", "充值说明");
                    startActivity(intent);
                }
            }

            @Override
            protected void _onError(String error) {
                // On error the message is logged and passed to Util.TS, and no screen opens.
                XLog.e("充值说明：" + error);
                Util.TS(error);
            }
        }, "recm", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }
}

/*
 * Reserves a game server for the user by phone number. onCreate shows the game name, the formatted
 * time and the server name. onClick checks the typed number and, if valid, getGameYuYue posts
 * game_id, token, phone and server_id. On success it claims points, marks the caller's TextView as
 * reserved, calls the optional listener with 1 and closes. On failure it toasts the message and
 * also closes. setDismissListener has to be called before the request succeeds for the listener to
 * be told.
 */
package com.mineza.customized.view;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DialogInterface;
import com.mineza.customized.tools.GetPoint;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.log.XLog;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

import rx.Observable;

/**
 * 游戏预约
 */
public class GameAppointmentDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_qufu)
    TextView tvQufu;

    @BindView(R.id.btn_yuyue)
    Button btnYuyue;
    @BindView(R.id.et_shuru)
    EditText etShuru;
    private final BaseActivity baseActivity;
    private final String game_id;
    private final View inflate;
    private final String name;
    /**
     * Sent with the reservation request. server_name is only displayed.
     */
    private final String server_id;
    private final String server_name;
    /**
     * Raw time value. onCreate passes it to Util.getData with the pattern yyyy-MM-dd HH:mm:ss for
     * display.
     */
    private final String time;
    /**
     * The caller's button, restyled to the reserved look after a successful reservation.
     */
    private final TextView textView;
    /**
     * Null unless setDismissListener was called. The success path checks for null before using it.
     */
    private DialogInterface dismissListener;

    public GameAppointmentDialog(@NonNull BaseActivity context, @StyleRes int themeResId, String game_id, String server_id, String name,
                                 String server_name,String   time,TextView  btn) {
        super(context, themeResId);
        baseActivity = context;
        this.game_id = game_id;
        this.textView=btn;
        this.name = name;
        this.server_name = server_name;
        this.server_id = server_id;
        this.time = time;

        // The layout is inflated with the context from Utils.getContext(), and onCreate sets it as
        // the content.
        inflate = LinearLayout.inflate(Utils.getContext(), R.layout.dialog_game_appointment, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 透明状态栏
        }
        setContentView(inflate);
        // Must follow setContentView, or the bound fields below would still be null.
        ButterKnife.bind(this);

        tvName.setText(name);
        String s = Util.getData(time, "yyyy-MM-dd HH:mm:ss");
        tvTime.setText(s);
        tvQufu.setText(server_name);
    }

    @OnClick({R.id.img_close, R.id.btn_yuyue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_yuyue:
                String st = etShuru.getText().toString();
                // The empty check comes first, so blank input gets the enter-a-number prompt
                // instead of the invalid-number message.
                if (XEmptyUtils.isEmpty(st)) {
                    Util.TS("请输入手机号");
                    return;
                }
                // RegexUtils.isMobileExact matches the whole string against a mobile-number
                // pattern. A number with spaces or a country prefix fails here.
                if (!RegexUtils.isMobileExact(st)) {
                    Util.TS("手机号码不正确");
                    return;
                }
                // The token is read at tap time. The phone is sent exactly as typed.
                HashMap<String, String> map = new HashMap<>();
                map.put("game_id", game_id);
                map.put("token", Util.getLoginUser().token);
                map.put("phone", st);
                map.put("server_id", server_id);
                getGameYuYue(map);
                break;

        }
    }

    private void getGameYuYue(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> ipWord = httpApi.movieService.getGameYuYue(map);
        httpApi.toSubscribe(ipWord, new ProgressSubscriber<String>(baseActivity) {
            @Override
            protected void _onNext(String i) {
                // On success, points are claimed for "appointment" and the caller's button is
                // marked reserved and the caller told, all before the dialog closes.
                GetPoint getPoint = new GetPoint(baseActivity, "appointment");
                // Starts the point claim for "appointment" before the caller's button is updated.
                getPoint.goGetPoint();
                textView.setText("已预约");
                textView.setTextColor(x.app().getResources().getColor(R.color.zi_sharehei));
                textView.setBackgroundResource(R.drawable.btn_shoucang_hui);
                if (dismissListener != null) {
                    dismissListener.initResult(1);
                }
                GameAppointmentDialog.this.dismiss();

            }

            @Override
            protected void _onError(String message) {
                XLog.e("新游预约列表错误信息：" + message);
                Util.TS(message);
                // Errors close the dialog too, so the user must reopen it to retry.
                GameAppointmentDialog.this.dismiss();
            }
        }, "yuyuegame", ActivityLifeCycleEvent.DESTROY, baseActivity.lifecycleSubject, true, true);
    }

    /**
     * Told once the reservation succeeds, so the caller can mark its game reserved.
     */
    public void setDismissListener(DialogInterface dismissListener) {
        // Only one listener is held. A later call replaces the earlier one.
        this.dismissListener = dismissListener;
    }
}

/*
 * Collects a comment in one text field and posts it when Enter is pressed. The intent's type_id
 * chooses which target id onCreate reads, and which server type and key the comment is sent under.
 * A successful post requests comment points for the logged-in user, sets result 300 and closes the
 * screen. Tapping the background layout closes the screen without posting.
 */
package com.mineza.customized.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.UserInfo;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.utils.statusbar.XStatusBar;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class CommentActivity extends Activity implements View.OnClickListener {
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();
    @BindView(R.id.etShuRu)
    EditText etShuRu;
    @BindView(R.id.layout_base)
    AutoRelativeLayout layoutBase;
    /**
     * Time in milliseconds of the last accepted Enter press, used to ignore repeats within one
     * second.
     */
    private long exitTime;
    private String ipid;
    private String id;
    private String game_id;
    /**
     * Holds -1 when the intent has no type_id. In that case Enter passes the checks but posts
     * nothing.
     */
    private int typeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        XStatusBar.setColor(this, Utils.getContext().getResources().getColor(R.color.black));
        typeId = getIntent().getIntExtra("type_id", -1);
        if (typeId == 0)
            ipid = getIntent().getStringExtra("ipid");
        if (typeId == 1)
            id = getIntent().getStringExtra("id");
        if (typeId == 2)
            game_id = getIntent().getStringExtra("game_id");
        ListenEnter();
    }

    private void ListenEnter() {
        etShuRu.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Repeat guard: exitTime starts at 0, so the first press passes. If a press was
                // accepted at 5000 ms, a press at 5600 ms fails (600 < 1000) and falls through to
                // return false, leaving the key unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                        (System.currentTimeMillis() - exitTime) >= 1000) {
                    exitTime = System.currentTimeMillis();
                    // Empty text is rejected with a toast. The press still starts a new one-second
                    // window, because exitTime was already updated.
                    if (etShuRu.getText().toString().equals("") || etShuRu.getText().toString().length() <= 0) {
                        Util.TS("输入为空");
                        return true;
                    }
                    // Without a logged-in user there is no token, so nothing is posted.
                    if (Util.getLoginUser() == null) {
                        Util.TS("请先登录");
                        return true;
                    }
                    // typeId 0 posts type "2" with ip_id, 1 posts type "3" with category_id, and 2
                    // posts type "1" with game_id. Each map also carries the text and the user's
                    // token.
                    if (typeId == 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("type", "2");
                        map.put("comment", etShuRu.getText().toString());
                        map.put("token", Util.getLoginUser().token);
                        map.put("ip_id", ipid);
                        getAddPingLun(map);
                    }
                    if (typeId == 1) {
                        Map<String, String> map = new HashMap<>();
                        map.put("type", "3");
                        map.put("comment", etShuRu.getText().toString());
                        map.put("token", Util.getLoginUser().token);
                        map.put("category_id", id);
                        getAddPingLun(map);

                    }
                    if (typeId == 2) {
                        Map<String, String> map = new HashMap<>();
                        map.put("type", "1");
                        map.put("comment", etShuRu.getText().toString());
                        map.put("token", Util.getLoginUser().token);
                        map.put("game_id", game_id);
                        getAddPingLun(map);
                    }

                    // Returning true consumes the Enter key, so the field does not handle it as
                    // well.
                    return true;
                }

                return false;
            }
        });
    }

    @OnClick({R.id.layout_base})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_base:
                finish();
                break;
        }
    }

    /**
     * 添加评论
     */
    private void getAddPingLun(Map<String, String> map) {
        HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<String>> observable = httpApi.movieService.getAddPingLun(map);
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>() {
            @Override
            protected void _onNext(String abuot) {
                // Points are requested first. Then result code 300 tells the caller that a comment
                // was added, and the screen closes.
                goGetPoint();
                Util.TS("提交评论成功");
                setResult(300);
                finish();
            }

            @Override
            protected void _onError(String message) {
                // A failed post leaves the screen open with the text kept, so Enter can be pressed
                // again.
                XLog.e("添加评论错误信息：" + message);
                XToast.error(message);
            }
        }, "sie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }
    /**
     * 评论获得点数
     */
    private void goGetPoint() {
        UserInfo loginUser = Util.getLoginUser();
        // Returns without a request when no user is logged in, since the request needs the user's
        // token.
        if (loginUser == null) {
            return;
        }
        HttpApi httpApi = HttpApi.getInstance();
        Map<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("name", "comment");

        XLog.e("游戏分享获得点数：" + map.toString());
        Observable<HttpResult<String>> observable = httpApi.movieService.goGetPoint(map);
        httpApi.toSubscribe(observable, new ProgressSubscriber<String>() {
            @Override
            protected void _onNext(String abuot) {
                XToast.info("获得" + abuot + "点数");
            }

            @Override
            protected void _onError(String message) {
                XLog.e("游戏分享获得点数：" + message);
                Util.TS(message);
            }
        }, "fe", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, true, true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // DESTROY is the event both requests were tied to when passed to toSubscribe.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
    }
}

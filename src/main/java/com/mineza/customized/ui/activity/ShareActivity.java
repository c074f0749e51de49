/*
 * Shows a panel of share buttons for one item. onCreate reads the "type" and "id" extras and asks
 * the server for that item's share data, which is stored as a ShareInfo when the reply arrives.
 * Each platform button then passes that ShareInfo to the matching Shares method, and until a reply
 * has been stored those buttons only show a toast. The activity also publishes itself and the type
 * through static Shares fields, and each lifecycle callback pushes its event into
 * lifecycleSubject, which is handed to the request together with DESTROY.
 */
package com.mineza.customized.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ShareInfo;
import com.mineza.customized.enity.ShareUrl;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Shares;
import com.mineza.customized.tools.Util;
import com.youth.xframe.utils.log.XLog;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ShareActivity extends Activity {
    @BindView(R.id.colse)
    RelativeLayout colse;
    @BindView(R.id.kongjian)
    RelativeLayout kongjian;
    @BindView(R.id.weibo)
    LinearLayout weibo;
    @BindView(R.id.weixin)
    RelativeLayout weixin;
    @BindView(R.id.pengyouquan)
    RelativeLayout pengyouquan;
    @BindView(R.id.qq)
    RelativeLayout qq;

    /**
     * Value of the "type" extra, or -1 when it is absent; it is also copied to Shares.type.
     */
    private int type;
    /**
     * Null until the share request succeeds; a failed request leaves it null.
     */
    private ShareInfo shareInfo;

    //activity生命周期监听
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_share_activity);
        ButterKnife.bind(this);
        // A missing extra gives -1, which getShareUrl sends as the text "-1"; a type of 3 is sent
        // as "3".
        type = getIntent().getIntExtra("type", -1);
        String id = getIntent().getStringExtra("id");
        getShareUrl(type+"", id);
        Shares.type = type;
        Shares.activity = this;
    }

    @OnClick({R.id.qq, R.id.colse, R.id.kongjian, R.id.weibo, R.id.weixin, R.id.pengyouquan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qq:
                // Clicks that arrive before the reply, or after a failed request, take the else
                // branch and only show the toast.
                if (shareInfo != null) {
                    Shares.QQ(this, shareInfo);
                } else {
                    Util.TS("分享信息为空");
                }
                break;
            // Closing needs no share data, so it is the one case without a null check.
            case R.id.colse:
                this.finish();
                break;
            case R.id.kongjian:
                if (shareInfo != null) {
                    Shares.QZone(this, shareInfo);
                } else {
                    Util.TS("分享信息为空");
                }
                break;
            case R.id.weibo:
                if (shareInfo != null) {
                    Shares.SinaWeibo(this, shareInfo);
                } else {
                    Util.TS("分享信息为空");
                }
                break;
            case R.id.weixin:
                if (shareInfo != null) {
                    Shares.Wechat(this, shareInfo);
                } else {
                    Util.TS("分享信息为空");
                }
                break;
            case R.id.pengyouquan:
                if (shareInfo != null) {
                    Shares.WechatMoments(this, shareInfo);
                } else {
                    Util.TS("分享信息为空");
                }
                break;
        }
    }

    /**
     * 获取分享信息
     */
    private void getShareUrl(String type, String id) {
        Observable<HttpResult<ShareUrl>> obser=  HttpApi.getInstance().movieService.getShareUrl(type, id);
        // The subscriber call is passed lifecycleSubject and the DESTROY event along with the
        // request.
        HttpApi.getInstance().toSubscribe(obser, new ProgressSubscriber<ShareUrl>(this) {
            @Override
            protected void _onNext(ShareUrl result) {
                // A fresh ShareInfo replaces any earlier one: name becomes the title, introduction
                // the text, icon the logo and url the share link.
                shareInfo = new ShareInfo();
                shareInfo.logoUrl = result.getIcon();
                shareInfo.shareUrl = result.getUrl();
                shareInfo.text = result.getIntroduction();
                shareInfo.title = result.getName();

            }

            @Override
            protected void _onError(String message) {
                // The error is only logged, so shareInfo stays null and the platform buttons keep
                // showing the toast.
                XLog.e("分享错误信息：" + message);
            }
        }, "sie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }


    @Override
    protected void onPause() {
        // Each lifecycle callback emits its event before calling super.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onResume() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still refers to this instance, so a ShareActivity created later
        // keeps its reference after its onCreate has overwritten the field.
        if (Shares.activity == this) {
            Shares.activity = null;
        }
        // DESTROY is emitted last, after super.onDestroy and after the static field has been
        // cleared.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
    }

}

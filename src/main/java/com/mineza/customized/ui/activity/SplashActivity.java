/*
 * Shows a launch screen and then opens MainActivity. Once storage read and write permissions are
 * granted, it starts NetworkService if the saved setting has wlti equal to 1 and the service is
 * not already running. It then shows the cached splash image with a 3.4-second countdown, or waits
 * 3 seconds with no image, and starts SplashDownLoadService in the background. The timer's finish,
 * the skip button and the delayed runnable all lead to gotoLoginOrMainActivity. onDestroy cancels
 * the timer and removes any pending runnable, so neither can fire after the activity is gone.
 */
package com.mineza.customized.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ServiceUtils;
import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.mineza.customized.R;
import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.SettingInfo;
import com.mineza.customized.enity.Splash;
import com.mineza.customized.service.NetworkService;
import com.mineza.customized.service.SplashDownLoadService;
import com.mineza.customized.tools.FileUtils;
import com.mineza.customized.tools.SerializableUtils;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.youth.xframe.utils.log.XLog;

import java.io.File;
import java.io.IOException;

public class SplashActivity extends BaseActivity {
    //闪屏背景
    @BindView(R.id.sp_bg)
    ImageView spBg;

    //跳转按钮
    @BindView(R.id.sp_jump_btn)
    TextView spJumpBtn;

    /**
     * Splash record read back from the serialized cache file; null when no cache file could be
     * read.
     */
    private Splash mSplash;

    /**
     * Only assigned on the no-image path, and kept in a field so onDestroy can remove it from the
     * button's message queue.
     */
    private Runnable jumpRunnable;

    //计时器
    private CountDownTimer countDownTimer = new CountDownTimer(3400, 1000) {

        // The timer runs 3400 ms with 1000 ms ticks, and integer division floors the seconds
        // shown. At 3400 ms left the label reads 跳过(3s), at 2400 it reads 2s, and at 1400 it reads
        // 1s.
        @Override
        public void onTick(long millisUntilFinished) {
            spJumpBtn.setText("跳过(" + millisUntilFinished / 1000 + "s)");
        }

        // The label is forced to 0s here because the last tick never shows zero before navigation.
        @Override
        public void onFinish() {
            spJumpBtn.setText("跳过(0s)");
            gotoLoginOrMainActivity();
        }
    };

    /**
     * If the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity finishes before
     * setting a layout or binding views. The bound fields then stay null, which is why onDestroy
     * checks spJumpBtn for null.
     */
    @Override
    public void initview() {
        /**
         * 解决点击icon再次启动activity的问题
         * */
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The layout must be in place before ButterKnife.bind, or the required view lookups fail.
        setContentView(R.layout.act_splash);
        ButterKnife.bind(this);

        // Both storage permissions are asked for in one request, and showAndDownSplash runs only
        // from the granted callback. On denial, Util.TS is called with the not-authorized text and
        // the activity finishes without ever opening MainActivity.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                showAndDownSplash();
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                Util.TS("未获得授权");
                finish();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 跳转到首页
     */
    private void gotoLoginOrMainActivity() {
        // Cancelling here stops a still-running countdown from later calling onFinish and opening
        // MainActivity a second time.
        countDownTimer.cancel();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @OnClick(R.id.sp_jump_btn)
    public void onClick() {
        countDownTimer.cancel();
        gotoLoginOrMainActivity();
    }

    //显示闪屏并后台下载更新封面
    private void showAndDownSplash() {
        // The service step needs a non-null setting record whose wlti field is exactly 1. Any
        // other value, or a missing record, skips straight to showSplash.
        final SettingInfo settingBean = Util.getSettingBean();
        if (settingBean != null && settingBean.wlti == 1) {
            //开启守护服务
            XLog.e("进来了");
            // The string must match NetworkService's fully qualified class name; the running check
            // is what keeps the service from being started again on every launch.
            boolean b = ServiceUtils.isServiceRunning("com.mineza.customized.service.NetworkService");
            if (!b) {
                XLog.e("开启了服务");
                ServiceUtils.startService(NetworkService.class);
            }
        }


        // The image shown comes from what is already on disk, and this call does not wait for the
        // download started just after it.
        showSplash();

        //开启下载服务
        startImageDownLoad();
    }

    /**
     * 下载闪屏服务
     */
    private void startImageDownLoad() {
        // The "download_splash" string is handed to the service's static starter along with this
        // context.
        SplashDownLoadService.startDownLoadSplashImage(this, "download_splash");
    }

    /**
     * 显示闪屏并且启动计时器
     */
    private void showSplash() {
        mSplash = getLocalSplash();
        // The cache counts as present only when the record was read and its savePath is non-empty;
        // a record with an empty path takes the no-image branch.
        if (mSplash != null && !TextUtils.isEmpty(mSplash.savePath)) {//已经有开屏图片了
            XLog.e("本地有");
            Log.d("SplashDemo", "SplashActivity 获取本地序列化成功" + mSplash);
            // dontAnimate makes Glide show the image without a fade.
            Glide.with(this).load(mSplash.savePath).dontAnimate().into(spBg);
            startClock();
        } else {//如果没有图片,就进入首页
            XLog.e("本地没有");
            // The skip button is hidden on this path, so the fixed 3-second wait cannot be
            // skipped.
            spJumpBtn.setVisibility(View.INVISIBLE);
            jumpRunnable = new Runnable() {
                @Override
                public void run() {
                    gotoLoginOrMainActivity();
                }
            };
            // Posting on the view uses the view's handler; the runnable is removed in onDestroy if
            // the activity closes first.
            spJumpBtn.postDelayed(jumpRunnable, 3000);
        }
    }

    /**
     * 启动计时器
     */
    private void startClock() {
        // Visibility is set explicitly because the countdown path needs the button visible and
        // clickable.
        spJumpBtn.setVisibility(View.VISIBLE);
        countDownTimer.start();
    }

    /**
     * 获取本地数据
     */
    private Splash getLocalSplash() {
        // Reads splash.srr from the icon directory. An IOException is logged and leaves the result
        // null, which showSplash treats as having no image.
        Splash cacheSplash = null;
        try {
            Log.d("存储路径", FileUtils.getIconDir().getAbsolutePath());
            File file = SerializableUtils.getSerializableFile(FileUtils.getIconDir().getAbsolutePath(), "splash.srr");
            cacheSplash = (Splash) SerializableUtils.readObject(file);
        } catch (IOException e) {
            Log.d("SplashDemo", "SplashActivity 获取本地序列化闪屏失败" + e.getMessage());
        }
        return cacheSplash;
    }

    @Override
    protected void onDestroy() {
        // Cancelling a timer that was never started has no effect. The null check covers the
        // early-finish path in initview, where binding never ran.
        countDownTimer.cancel();
        if (spJumpBtn != null && jumpRunnable != null) {
            spJumpBtn.removeCallbacks(jumpRunnable);
        }
        super.onDestroy();
    }

}

/*
 * Base activity that forwards lifecycle callbacks to a shared PublishSubject and then runs an
 * overridable hook for each one. During onCreate it emits CREATE, runs the superclass setup, locks
 * the screen to portrait and then calls the subclass's initview. Pause, stop and resume emit their
 * event before the superclass call, and destroy emits after it. Each then calls its empty hook.
 */
package com.mineza.customized.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import rx.subjects.PublishSubject;

/**
 * Activity的基类，向 lifecycleSubject 发送生命周期事件
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * A PublishSubject replays nothing, so an observer that subscribes inside initview has already
     * missed CREATE, which is emitted at the start of onCreate.
     */
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        initview();
    }
    /**
     * Runs after super.onCreate and the orientation lock, so subclasses can call setContentView
     * and look up views here.
     */
    public abstract void initview();

    /**
     * Empty hooks that subclasses may override. Each runs after its superclass callback and after
     * its event is emitted.
     */
    public void Pause() {
    }

    public void Stop() {
    }

    public void Resume() {
    }

    public void Destroy() {
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
        Pause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.STOP);
        super.onStop();
        Stop();
    }

    @Override
    protected void onResume() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        super.onResume();
        Resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // DESTROY is sent after super.onDestroy, while the other events go out before their super
        // call.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        Destroy();
    }
}

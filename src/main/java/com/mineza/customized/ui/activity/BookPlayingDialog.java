/*
 * Runs a dialog-style screen for the shared audiobook player. On creation it loads a track into
 * the MusicPlayer singleton only when that player has no current id, then fetches the book's title
 * and introduction. The buttons either ask the server for another book, which switches the
 * player's track, or call play. While resumed, the activity observes the player and redraws its
 * seek bar, time labels and play icon on each state change.
 */
package com.mineza.customized.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.mineza.customized.R;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.enity.BookMusicBean;
import com.mineza.customized.enity.BookNextBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.HttpCom;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.service.DownLoadUtils;
import com.mineza.customized.service.MusicObserver;
import com.mineza.customized.service.MusicPlayer;
import com.mineza.customized.view.PlayerSeekBar;
import com.youth.xframe.utils.log.XLog;
import com.youth.xframe.widget.XToast;
import com.zhy.autolayout.AutoLinearLayout;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BookPlayingDialog extends Activity implements MusicObserver {
    /**
     * Carries this activity's lifecycle events. getBookNext hands it to toSubscribe together with
     * DESTROY, so the request helper follows this screen's lifecycle.
     */
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();
    @BindView(R.id.tu)
    View tu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.Img_qian)
    ImageView ImgQian;
    @BindView(R.id.Img_ok)
    ImageView ImgOk;
    @BindView(R.id.Img_hou)
    ImageView ImgHou;
    @BindView(R.id.layout_liebiao)
    AutoLinearLayout layoutLiebiao;
    @BindView(R.id.play_seek)
    PlayerSeekBar mProgress;
    /**
     * Process-wide player fetched in onCreate. Its current id decides whether a track is loaded
     * here, and it is the id the buttons send to the server.
     */
    private MusicPlayer instance;
    private String id;
    public int seekWidth = 200;
    public int seekHeight = 200;
    public String url = HttpCom.getBaseUrl() + "media/tone.wav";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_book_dialog);
        ButterKnife.bind(this);
        mProgress.setIndeterminate(false);
        // Player progress is drawn on a 0–1000 scale, so a progress of 250 fills a quarter of the
        // bar.
        mProgress.setMax(1000);
        instance = MusicPlayer.getInstance();
        // A null id means nothing is loaded yet. Otherwise the current book keeps playing
        // untouched and only its details are fetched below.
        id = instance.getId();
        if(id==null){
            id=getIntent().getStringExtra("firstid");
        String firsturl=getIntent().getStringExtra("firsturl");
            // A downloaded copy is looked for at the book's download path plus ".mp3". If it
            // exists, it is played instead of streaming firsturl.
            String path= DownLoadUtils.getDownBookPath(id)+ ".mp3";
            if (FileUtils.isFileExists(path)){
                XLog.e("播放本地数据");
                instance.setData(path,id);
            }else {
                XLog.e("播放网络数据");
                instance.setData(firsturl,id);
            }
        }
        // Limit "2" only fills in the title and introduction; it never switches the track.
        getBookNext(id, "2");
    }

    @OnClick({R.id.tu, R.id.Img_qian, R.id.Img_ok, R.id.Img_hou, R.id.layout_liebiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_qian:
                // The play icon is set before the request because the track is about to change.
                // onMusicStateChanged sets the icon again from the next state.
                ImgOk.setBackgroundResource(R.mipmap.ip_book_details_btn_play_not);
                getBookNext(instance.getId(), "0");
                break;
            case R.id.Img_ok:
                instance.play();
                break;
            case R.id.Img_hou:
                ImgOk.setBackgroundResource(R.mipmap.ip_book_details_btn_play_not);
                getBookNext(instance.getId(), "1");
                break;
            // Tapping tu only closes this screen; nothing here stops the player.
            case R.id.tu:
               this.finish();
                break;
        }
    }


    @Override
    public void onMusicStateChanged(BookMusicBean abuot) {
        // State 0 clears both progress values, both time labels and the icon. State 1 copies the
        // progress and position/duration strings and shows the stop icon. States 2 and 3 show the
        // play icon, 4 shows an error toast, and 5 updates only the secondary progress. Any other
        // code changes nothing.
        switch (abuot.state) {
            case 0:
                Log.e("有声书：", "未播放");
                mProgress.setProgress(0);
                mProgress.setSecondaryProgress(0);
                tvTimeStart.setText("00:00");
                tvTimeEnd.setText("00:00");
                ImgOk.setBackgroundResource(R.mipmap.ip_book_details_btn_play_not);
                break;
            case 1:
                Log.e("有声书：", "播放中");
                mProgress.setProgress(abuot.progress);
                tvTimeStart.setText(abuot.position);
                tvTimeEnd.setText(abuot.duration);
                ImgOk.setBackgroundResource(R.mipmap.ip_book_details_pop_btn_stop);
                break;
            case 2:
                Log.e("有声书：", "暂停中");
                ImgOk.setBackgroundResource(R.mipmap.ip_book_details_btn_play_not);
                break;
            case 3:
                Log.e("有声书：", "播放结束");
                ImgOk.setBackgroundResource(R.mipmap.ip_book_details_btn_play_not);
                // On completion the player is switched to the server's tone with an empty id.
                instance.SongSwitch(HttpCom.getBaseUrl() + "media/tone.wav", "");
                break;
            case 4:
                Log.e("有声书：", "播放失败");
                XToast.error("播放失败");
                break;
            case 5:
                Log.e("有声书：", "设置二级进度");
                mProgress.setSecondaryProgress(abuot.progress_twe);
                break;
        }
    }

    @Override
    protected void onResume() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        super.onResume();
        // The observer is added here and removed in onPause, so state updates reach this activity
        // only between those two calls.
        MusicPlayer.getInstance().addObserver(this);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
        MusicPlayer.getInstance().deleteObserver(this);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        super.onDestroy();
    }

    /**
     * 获取有声书信息，limit 为 "2" 时只显示详情，否则切换播放
     */
    private void getBookNext(String zid, String limit) {
        final HttpApi httpApi = HttpApi.getInstance();
        Observable<HttpResult<BookNextBean>> observable = httpApi.movieService.getBookNext(zid, limit);
     httpApi.toSubscribe(observable, new ProgressSubscriber<BookNextBean>(this) {
            @Override
            protected void _onNext(BookNextBean abuot) {
                if(limit.equals("2")){
                    title.setText(abuot.getTitle());
                    tvContext.setText(abuot.getIntroduction());

                }else
                {

                    // For any limit other than "2", the player switches to the returned book's
                    // address and id. Later button presses then send that new id.
                    instance.SongSwitch(abuot.getDown_address(),abuot.getId());
                    title.setText(abuot.getTitle());
                    tvContext.setText(abuot.getIntroduction());
                }

            }

            @Override
            protected void _onError(String message) {
                // Errors are only logged and toasted; the track and the labels keep their previous
                // values.
                XLog.e("有声书错误信息：" + message);
                XToast.error(message);
            }
        }, "ie", ActivityLifeCycleEvent.DESTROY, lifecycleSubject, false, true);
    }
}

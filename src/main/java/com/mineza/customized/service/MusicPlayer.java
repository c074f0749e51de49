/*
 * Wraps one MediaPlayer for streamed audio as a process-wide singleton and reports its state to
 * registered MusicObserver objects as BookMusicBean values. setData stores the URL and id. The
 * first setData call also creates the player, registers this object for its callbacks and starts a
 * Timer that polls every 500 ms. Each poll is handed to handleProgress while playing and to
 * handleProgress2 otherwise, so observers see progress or a paused state. playNet loads a source
 * synchronously, and play, replay, SongSwitch and callIsDown all go through it. setData must run
 * before play, replay or callIsComing, which use mediaPlayer without a null check.
 */
package com.mineza.customized.service;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.mineza.customized.enity.AddSumBean;
import com.mineza.customized.enity.BookMusicBean;
import com.youth.xframe.utils.log.XLog;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayer implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener {

    public MediaPlayer mediaPlayer;// 媒体播放器

    private Timer mTimer = new Timer();// 计时器

    /**
     * True until the first setData; it makes player creation and timer scheduling happen once, and
     * later setData calls only change videoUrl and id.
     */
    private boolean zhixing = true;
    private static MusicPlayer instance;
    /**
     * State codes written into BookMusicBean.state so observers can tell which kind of update
     * arrived.
     */
    public static final int state = 0;
    public static final int state_Ing = 1;
    public static final int state_zanting = 2;
    public static final int state_over = 3;
    public static final int state_error = 4;
    public static final int Progres_twe = 5;
    /**
     * Static and shared by all callers; addObserver and deleteObserver lock on the instance while
     * changing it.
     */
    private static List<MusicObserver> mObservers = new LinkedList<MusicObserver>();
    private String videoUrl, id;
    /**
     * Set when play pauses the player, so the next play resumes with start instead of reloading
     * the source.
     */
    private boolean pause;

    public static MusicPlayer getInstance() {

        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;

    }

    public String getId() {
        return id;
    }

    public void setData(String videoUrl, String id) {
        this.videoUrl = videoUrl;
        this.id = id;
        if (zhixing) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);

            } catch (Exception e) {
                Log.e("mediaPlayer", "error", e);
            }
            zhixing = false;
            requestTimerTask = new RequestTimerTask();
            // First run is immediate, then every 500 ms on the Timer's own thread, which is why
            // the work is passed on to Handlers.
            mTimer.schedule(requestTimerTask, 0, 500);
        }
    }

    class RequestTimerTask extends TimerTask {

        @Override
        public void run() {
            // Each tick sends exactly one message: progress while playing, or a paused state
            // whenever the player is not playing, including before the first start.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    handleProgress.sendEmptyMessage(0);
                } else {
                    handleProgress2.sendEmptyMessage(0);
                }
            }
        }

    }

    /**
     * A cancelled Timer cannot be scheduled again and zhixing stays false, so polling does not
     * restart for this instance.
     */
    public void cancel() {
        mTimer.cancel();
        requestTimerTask.cancel();
    }

    /**
     * Created at construction with no Looper argument, so these Handlers run on the Looper of the
     * thread that built the singleton.
     */
    Handler handleProgress = new Handler() {
        public void handleMessage(Message msg) {
            long position = mediaPlayer.getCurrentPosition();
            long duration = mediaPlayer.getDuration();
            // No update is sent while duration is not positive, as before preparation, or not
            // below this bound.
            if (duration > 0 && duration < 627080716) {
                BookMusicBean bookMusicBean = new BookMusicBean();
                bookMusicBean.state = state_Ing;
                bookMusicBean.position = makeTimeString(position);
                bookMusicBean.duration = makeTimeString(duration);
                // Progress is per-mille of the track: position 30000 ms and duration 120000 ms
                // give 30000000 / 120000 = 250.
                bookMusicBean.progress = (int) (position * 1000 / duration);

                notifyStateChanged(bookMusicBean);
            }
        }
    };
    private RequestTimerTask requestTimerTask;
    Handler handleProgress2 = new Handler() {
        public void handleMessage(Message msg) {
            BookMusicBean bookMusicBean = new BookMusicBean();
            bookMusicBean.state = state_zanting;
            notifyStateChanged(bookMusicBean);
        }
    };

    /**
     * MediaPlayer reports buffering as a percentage, and it is forwarded with state Progres_twe in
     * progress_twe.
     */
    public void onBufferingUpdate(MediaPlayer arg0, int bufferingProgress) {
        BookMusicBean bookMusicBean = new BookMusicBean();
        bookMusicBean.progress_twe = bufferingProgress;
        bookMusicBean.state = Progres_twe;

        notifyStateChanged(bookMusicBean);

    }

    public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
        BookMusicBean bookMusicBean = new BookMusicBean();
        bookMusicBean.state = state_error;
        notifyStateChanged(bookMusicBean);
        // Returning false makes MediaPlayer also call onCompletion, so observers receive
        // state_error followed by state_over.
        return false;
    }

    private int playPosition;

    /**
     * Saves the position before stopping, because a stopped MediaPlayer must be prepared again
     * before it can play.
     */
    public void callIsComing() {
        if (mediaPlayer.isPlaying()) {
            playPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
        }
    }

    public void callIsDown() {
        // Position 0 means nothing was saved by callIsComing, so playback is not restarted; the
        // position is cleared after one resume.
        if (playPosition > 0) {
            playNet(playPosition);
            playPosition = 0;
        }
    }

    /**
     * 播放或暂停
     */
    public void play() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            long position = mediaPlayer.getCurrentPosition();
            long duration = mediaPlayer.getDuration();

            BookMusicBean bookMusicBean = new BookMusicBean();
            bookMusicBean.state = state_zanting;
            bookMusicBean.position = makeTimeString(position);
            bookMusicBean.duration = makeTimeString(duration);
            bookMusicBean.progress = (int) (position * 1000 / duration);

            notifyStateChanged(bookMusicBean);
            pause = true;
        } else {

            // An AddSumBean with play_down = 1 is posted on EventBus each time playback starts or
            // resumes from this method.
            AddSumBean eventBusBean = new AddSumBean();
            eventBusBean.play_down = 1;
            EventBus.getDefault().post(eventBusBean);
            XLog.e("maomao");
            // Only a pause made by play resumes in place; after a stop, a completion or before the
            // first play, the source is reloaded from the start.
            if (pause) {
                mediaPlayer.start();
                pause = false;
            } else {
                playNet(0);
            }
        }
    }

    /**
     * 重播
     */
    public void replay() {
        // While playing, seeking to 0 avoids reloading the stream; otherwise the source is loaded
        // again.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(0);
        } else {
            playNet(0);
        }
    }

    /**
     * 切换歌曲
     *
     * @param Url
     * @param s
     */
    public void SongSwitch(String Url, String s) {
        videoUrl = Url;
        this.id = s;
        // Clearing the saved position keeps callIsDown from seeking the new track to the old
        // track's position.
        playPosition = 0;
        playNet(0);
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Starts playback when preparation completes; this object is the prepared listener from
     * setData until playNet replaces it.
     */
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    public void onCompletion(MediaPlayer arg0) {
        Log.e("播放结束", "播放结束");
        BookMusicBean bookMusicBean = new BookMusicBean();
        bookMusicBean.state = state_over;
        notifyStateChanged(bookMusicBean);
    }

    /**
     * reset returns the player to its idle state so a new data source can be set. prepare then
     * blocks until the stream is ready. Any exception from these calls, such as a bad URL or an
     * I/O failure, is reported to observers as state_error.
     */
    private void playNet(int playPosition) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MyPreparedListener(
                    playPosition));
        } catch (Exception e) {
            e.printStackTrace();
            BookMusicBean bookMusicBean = new BookMusicBean();
            bookMusicBean.state = state_error;
            notifyStateChanged(bookMusicBean);
        }
    }

    /**
     * Carries the position to seek to, so a resume after callIsComing continues where it stopped;
     * 0 starts from the beginning.
     */
    private final class MyPreparedListener implements MediaPlayer.OnPreparedListener {
        private int playPosition;

        public MyPreparedListener(int playPosition) {
            this.playPosition = playPosition;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start();
            if (playPosition > 0) {
                mediaPlayer.seekTo(playPosition);
            }
        }
    }

    /**
     * A null observer is rejected at once, and an observer that is already registered is not added
     * a second time.
     */
    public void addObserver(MusicObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer == null");
        }
        synchronized (this) {
            if (!mObservers.contains(observer))
                mObservers.add(observer);
        }
    }

    public synchronized void deleteObserver(MusicObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * Observers are called on the caller's thread: a Handler's thread for timer updates, or
     * whichever thread MediaPlayer uses for its callbacks.
     */
    public void notifyStateChanged(BookMusicBean bookMusicBean) {
        ListIterator<MusicObserver> obss = mObservers.listIterator();
        while (obss.hasNext()) {
            MusicObserver observer = obss.next();
            observer.onMusicStateChanged(bookMusicBean);
        }
    }

    /**
     * Minutes are not folded into hours: 125000 ms gives "02:05" and 3725000 ms gives "62:05".
     * Seconds are truncated, not rounded.
     */
    public String makeTimeString(long milliSecs) {
        StringBuffer sb = new StringBuffer();
        long m = milliSecs / (60 * 1000);
        sb.append(m < 10 ? "0" + m : m);
        sb.append(":");

        long s = (milliSecs % (60 * 1000)) / 1000;
        sb.append(s < 10 ? "0" + s : s);

        return sb.toString();
    }
}

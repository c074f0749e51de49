/*
 * Shows a list backed by an IpMoviesListAdapter built with null data, and links JCVideoPlayer's
 * auto-fullscreen listener to the accelerometer. setdata, called from initview, creates the sensor
 * manager and listener. Resume registers the listener, and Pause unregisters it and releases every
 * playing video, so the two hooks must stay paired and both depend on setdata having run first.
 */
package com.mineza.customized.ui.activity;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mineza.customized.R;
import com.mineza.customized.adapter.IpMoviesListAdapter;
import com.mineza.customized.base.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;

    @Override
    public void initview() {
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        setdata();
    }

    /**
     * Null until setdata runs; Pause and Resume dereference it without a check.
     */
    private SensorManager sensorManager;
    private JCVideoPlayer.JCAutoFullscreenListener sensorEventListener;

    public void setdata() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        IpMoviesListAdapter listAdapter = new IpMoviesListAdapter(null);
        listview.setAdapter(listAdapter);
    }

    @Override
    public void Pause() {
        super.Pause();
        sensorManager.unregisterListener(sensorEventListener);
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void Resume() {
        super.Resume();
        // The listener is registered against the default accelerometer at the normal delay rate.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onBackPressed() {
        // When JCVideoPlayer reports it handled Back, the activity stays open; otherwise Back is
        // passed on as usual.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}

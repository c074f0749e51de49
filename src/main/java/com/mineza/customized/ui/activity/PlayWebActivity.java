/*
 * Shows a web page in a WebView it creates itself, with JavaScript and DOM storage turned on. It
 * forwards pause, resume and destroy to that WebView.
 */
package com.mineza.customized.ui.activity;

import android.content.pm.ActivityInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mineza.customized.base.BaseActivity;

/**
 * Plays an H5 game: loads extra "url" in a WebView. Extra "ping" is the screen
 * orientation: 1 landscape, otherwise portrait.
 */
public class PlayWebActivity extends BaseActivity {

    private WebView webView;

    @Override
    public void initview() {
        // Only a "ping" extra equal to 1 forces landscape. Any other value, including the default
        // 0 when the extra is absent, leaves the requested orientation unchanged.
        if (getIntent().getIntExtra("ping", 0) == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void Pause() {
        webView.onPause();
    }

    @Override
    public void Resume() {
        webView.onResume();
    }

    @Override
    public void Destroy() {
        webView.destroy();
    }
}

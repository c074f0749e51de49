// Stand-in for AgentWeb (com.just.library): a small replacement written from the app's callers.
package com.just.library;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A WebView with a top progress bar, put into a parent view and loading one URL. */
public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle lifeCycle = new WebLifeCycle();

    private AgentWeb(Builder b) {
        FrameLayout frame = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicator) {
            final ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            int h = (int) (3 * b.activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(-1, h));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    bar.setProgress(progress);
                    bar.setVisibility(progress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                }
            });
        }
        b.parent.addView(frame, b.params);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /** The builder chain: parent, indicator, then create, ready and go(url). */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /**
         * This stub ignores the call and leaves the bar's color as the platform default, whereas
         * AgentWeb applies its own default indicator color here.
         */
        public Builder defaultProgressBarColor() {
            return this;
        }

        /**
         * This stub builds nothing at this point and only returns the builder; the WebView is made
         * and attached to the parent in go(url), whereas AgentWeb creates the web view here.
         */
        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            AgentWeb web = new AgentWeb(this);
            web.webView.loadUrl(url);
            return web;
        }
    }

    /** Pauses, resumes and destroys the WebView with its screen. */
    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.destroy();
        }
    }
}

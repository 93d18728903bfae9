/*
 * Shows the page from the intent's "url" extra in a WebView with JavaScript on, with a progress
 * bar that hides once loading reaches 100. Back steps through the WebView's history before closing
 * the screen, and the WebView is destroyed together with the activity.
 */
package com.rallemex.buildcloud.ui.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.base.BaseActivity;
import com.rallemex.buildcloud.dagger2.component.AppComponent;

/**
 * 网页界面：标题取 Intent 的 "name"，加载 "url"
 */
public class WebViewActivity extends BaseActivity {

    private WebView mWebView;
    private ProgressBar mProgressBar;

    /**
     * 本界面不需要注入
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.coreui_activity_web_view;
    }

    @Override
    protected void initData() {
        applyTitleBarMargin(findViewById(R.id.rel_title_bar));
        setupBackButton();
        ((TextView) findViewById(R.id.txt_bar_title)).setText(getIntent().getStringExtra("name"));
        mProgressBar = findViewById(R.id.coreui_web_progress);
        mWebView = findViewById(R.id.coreui_web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the page stays blank, while the title and back button still work.
        if (url != null) mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // mWebView is null only if initData never ran; the WebView is destroyed before the base
        // class tears the activity down.
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }
}

/*
 * Shows the user agreement in a WebView titled through setBrandTitle, loading the page from a
 * fixed URL as soon as the screen is created.
 */
package com.zt.hn.view.Login;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

/**
 * 用户协议
 */
public class WebViewActivity extends BaseStateLoadingActivity {
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_jyycy);
        ButterKnife.inject(this);
        webview = (WebView) findViewById(R.id.webview);
        setBrandTitle("用户协议");
        WebSettings settings = webview.getSettings();
        // SINGLE_COLUMN fits the text to the screen width, and overview mode starts the page
        // zoomed out to its full width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        webview.getSettings().setJavaScriptEnabled(true);
        // The whole page comes from this URL, which is why loadData has nothing to do.
        webview.loadUrl("http://service.example/api/public/agreement");
    }

    @Override
    protected void loadData() {

    }

}

/*
 * Shows a help page titled 使用帮助 by loading one fixed URL into a WebView with JavaScript enabled.
 * loadData is empty, so the page is the only content loaded.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

public class RuleDescriptionActivity extends BaseStateLoadingActivity {
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.webview)
    WebView webview;
    private String UserId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_jyycy);
        ButterKnife.inject(this);
        setBrandTitle("使用帮助");
        WebSettings settings = webview.getSettings();
        // Single-column layout and overview mode fit the page to the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("http://api.example/api/public/use_help");
    }

    @Override
    protected void loadData() {

    }

}

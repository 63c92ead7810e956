/*
 * Event-detail screen that shows a web page in a WebView. The page is picked by the "id" string
 * extra from the starting intent.
 */
package com.zt.hn.view.MyCenter;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

public class HuodongDetailsActivity extends BaseStateLoadingActivity {
    private String id = "";
    private String title = "";
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_jyycy);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, getStringExtra returns null, and the concatenation below then
            // puts the text null into the query.
            id = getIntent().getStringExtra("id");
        }
        setBrandTitle("活动详情");

        WebSettings webSettings = webview.getSettings();
        // Single-column layout together with overview mode fits the page's content to the view's
        // width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        // JavaScript is enabled so that pages relying on scripts can run.
        webview.getSettings().setJavaScriptEnabled(true);
        //加载需要显示的网页
        webview.loadUrl("http://api.example/api/public/article_push?id=" + id);

    }

    @Override
    protected void loadData() {

    }
}

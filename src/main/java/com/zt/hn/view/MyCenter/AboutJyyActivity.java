/*
 * Shows a static about page: a styled title above a WebView that loads a fixed page with
 * JavaScript enabled.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.utils.TextChangeUtil;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

public class AboutJyyActivity extends BaseStateLoadingActivity {

    @InjectView(R.id.webview)
    WebView webview;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_jyycy);
        ButterKnife.inject(this);
        setBrandTitle("");
        // The title text comes from a string resource and is styled by TextChangeUtil.
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.about_jyycy, "A", 18, 12));
        WebSettings webSettings = webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //单列显示
        // Together with the single-column layout, overview mode zooms out so the page fits the
        // WebView's width.
        webSettings.setLoadWithOverviewMode(true);
        webview.getSettings().setJavaScriptEnabled(true);

        webview.loadUrl("http://about.example/index.php?m=Api&c=Index&a=about_us");
    }

    @Override
    protected void loadData() {

    }
}

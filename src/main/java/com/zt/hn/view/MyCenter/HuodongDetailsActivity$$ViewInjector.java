/*
 * Binds HuodongDetailsActivity's title view and WebView by id on top of the parent binder's
 * fields. reset clears both after the parent's reset.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class HuodongDetailsActivity$$ViewInjector<T extends HuodongDetailsActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
        target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
        // castView gives the field its WebView type. findRequiredView fails with the quoted
        // description if the layout has no such id.
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);

        target.page_title_view = null;
        target.webview = null;
    }
}

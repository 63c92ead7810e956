/*
 * Binds AboutJyyActivity's title TextView and WebView by id after the parent binds its own views,
 * and nulls both on reset. A missing id fails in inject with the quoted field name.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class AboutJyyActivity$$ViewInjector<T extends com.zt.hn.view.MyCenter.AboutJyyActivity> extends com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector<T>
{
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        super.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
        target.page_title_view = (TextView) finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
    }

    @Override
    public void reset(T target)
    {
        // The parent's reset runs before these two fields are cleared.
        super.reset(target);
        target.page_title_view = null;
        target.webview = null;
    }
}

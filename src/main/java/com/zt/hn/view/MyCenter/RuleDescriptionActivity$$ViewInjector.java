/*
 * Looks up the title TextView and the WebView of RuleDescriptionActivity by id after the parent
 * injector runs, and fails if either id is absent from the layout. reset nulls both fields after
 * the parent's reset.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class RuleDescriptionActivity$$ViewInjector<T extends com.zt.hn.view.MyCenter.RuleDescriptionActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    // castView casts the found view to the WebView type of the field.
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.page_title_view = null;
    target.webview = null;
  }
}

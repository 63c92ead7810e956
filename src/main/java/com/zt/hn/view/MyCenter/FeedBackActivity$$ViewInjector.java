/*
 * Binds FeedBackActivity's feedback input, title view and submit view by id after the parent
 * binder has bound the inherited fields. reset nulls the same three fields after the parent's
 * reset.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class FeedBackActivity$$ViewInjector<T extends FeedBackActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the layout lacks the id. castView
        // gives each field its declared EditText or TextView type.
        view = finder.findRequiredView(source, R.id.et_feed_back, "field 'et_feed_back'");
        target.et_feed_back = finder.castView(view, R.id.et_feed_back, "field 'et_feed_back'");
        view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
        target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
        view = finder.findRequiredView(source, R.id.write, "field 'write'");
        target.write = finder.castView(view, R.id.write, "field 'write'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);

        target.et_feed_back = null;
        target.page_title_view = null;
        target.write = null;
    }
}

/*
 * Binds the views of APPeizhiActivity's layout to its seven view fields, and clears them again on
 * reset. inject first lets the parent injector bind the base class's views. For each field, it
 * then looks the view up by id in source and casts it to the field's type. reset runs the parent's
 * reset and then nulls the same fields, so the activity holds no views after teardown.
 */
package com.zt.hn.view.MyCenter;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class APPeizhiActivity$$ViewInjector<T extends com.zt.hn.view.MyCenter.APPeizhiActivity> extends com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector<T>
{
    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids fails here instead
     * of leaving a null field that crashes later. The quoted string names the field in that
     * failure.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        super.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.usernameWrapper, "field 'usernameWrapper'");
        target.usernameWrapper = (TextInputLayout) finder.castView(view, R.id.usernameWrapper, "field 'usernameWrapper'");
        view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
        target.etYzm = (EditText) finder.castView(view, R.id.et_yzm, "field 'etYzm'");
        view = finder.findRequiredView(source, R.id.yzmWrapper, "field 'yzmWrapper'");
        target.yzmWrapper = (TextInputLayout) finder.castView(view, R.id.yzmWrapper, "field 'yzmWrapper'");
        view = finder.findRequiredView(source, R.id.easylink_btn, "field 'easylink_btn'");
        target.easylink_btn = (Button) finder.castView(view, R.id.easylink_btn, "field 'easylink_btn'");
        view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
        target.et_username = (EditText) finder.castView(view, R.id.et_username, "field 'et_username'");
        view = finder.findRequiredView(source, R.id.showmdns, "field 'showmdns'");
        target.showmdns = (LinearLayout) finder.castView(view, R.id.showmdns, "field 'showmdns'");
    }

    @Override
    public void reset(T target)
    {
        // The parent's reset runs first, in the same order as inject, so base-class views are
        // cleared along with these.
        super.reset(target);
        target.listview = null;
        target.usernameWrapper = null;
        target.etYzm = null;
        target.yzmWrapper = null;
        target.easylink_btn = null;
        target.et_username = null;
        target.showmdns = null;
    }
}

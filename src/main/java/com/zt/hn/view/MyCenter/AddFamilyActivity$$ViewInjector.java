/*
 * Binds AddFamilyActivity's two input wrappers, its code field and its two buttons by id, after
 * the parent binds its own views, and nulls those five fields in reset. Each required lookup fails
 * with the quoted field name if its id is absent from the layout, and castView then casts the view
 * to the field's type.
 */
package com.zt.hn.view.MyCenter;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class AddFamilyActivity$$ViewInjector<T extends com.zt.hn.view.MyCenter.AddFamilyActivity> extends com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector<T>
{
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        // super.inject runs first so the base activity's views are bound before this class's.
        super.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.usernameWrapper, "field 'usernameWrapper'");
        target.usernameWrapper = (TextInputLayout) finder.castView(view, R.id.usernameWrapper, "field 'usernameWrapper'");
        view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
        target.etYzm = (EditText) finder.castView(view, R.id.et_yzm, "field 'etYzm'");
        view = finder.findRequiredView(source, R.id.yzmWrapper, "field 'yzmWrapper'");
        target.yzmWrapper = (TextInputLayout) finder.castView(view, R.id.yzmWrapper, "field 'yzmWrapper'");
        view = finder.findRequiredView(source, R.id.bt_yzm, "field 'btYzm'");
        target.btYzm = (Button) finder.castView(view, R.id.bt_yzm, "field 'btYzm'");
        view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin'");
        target.btLogin = (Button) finder.castView(view, R.id.bt_login, "field 'btLogin'");
    }

    @Override
    public void reset(T target)
    {
        // Clears only the fields bound here; the parent's reset handles its own.
        super.reset(target);
        target.usernameWrapper = null;
        target.etYzm = null;
        target.yzmWrapper = null;
        target.btYzm = null;
        target.btLogin = null;
    }
}

/*
 * Binds the change-password screen's views to ChangePasswordActivity's fields, and clears them
 * again. inject lets the BaseStateLoadingActivity binder fill the inherited fields first. It then
 * looks up each id in source and casts it to the field's type. reset undoes both steps in the same
 * layering. inject must run before any of these fields is read, and after reset every field listed
 * here is null.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

/**
 * Generic on T, so one binder serves ChangePasswordActivity and its subclasses, while the
 * superclass binder handles fields declared higher up.
 */
public class ChangePasswordActivity$$ViewInjector<T extends ChangePasswordActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding runs first, so inherited views are set before this screen's own.
        super.inject(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id, so a
        // missing view shows up at inject time rather than as a later null. castView then gives
        // the field its declared TextView or EditText type.
        view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
        target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
        view = finder.findRequiredView(source, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
        target.tvInitQiyemingcheng = finder.castView(view, R.id.tv_init_qiyemingcheng, "field 'tvInitQiyemingcheng'");
        view = finder.findRequiredView(source, R.id.et_enterprise_name, "field 'etEnterpriseName'");
        target.etEnterpriseName = finder.castView(view, R.id.et_enterprise_name, "field 'etEnterpriseName'");
        view = finder.findRequiredView(source, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
        target.tvInitPersonAccount = finder.castView(view, R.id.tv_init_person_account, "field 'tvInitPersonAccount'");
        view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
        target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
        view = finder.findRequiredView(source, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
        target.tvInitAccountPassword = finder.castView(view, R.id.tv_init_account_password, "field 'tvInitAccountPassword'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
        target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    }

    @Override
    public void reset(T target) {
        // Nulling the references lets the views be released while the activity object still
        // exists.
        super.reset(target);

        target.page_title_view = null;
        target.tvInitQiyemingcheng = null;
        target.etEnterpriseName = null;
        target.tvInitPersonAccount = null;
        target.etAccount = null;
        target.tvInitAccountPassword = null;
        target.etPassword = null;
        target.tvLogin = null;
    }
}

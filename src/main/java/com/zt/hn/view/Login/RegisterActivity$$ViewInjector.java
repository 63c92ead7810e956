/*
 * Binds the view fields of RegisterActivity to views in its layout, and clears them again. inject
 * first lets the base injector bind the inherited fields. It then finds each of the eleven fields'
 * views by resource id and casts each view to the field's declared type. reset runs the base reset
 * and then sets the same eleven fields to null, so the activity stops holding those views.
 */
package com.zt.hn.view.Login;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class RegisterActivity$$ViewInjector<T extends com.zt.hn.view.Login.RegisterActivity> extends com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the fields inherited from BaseStateLoadingActivity first, so the whole
    // hierarchy is filled in before this class adds its own fields.
    super.inject(finder, target, source);

    View view;
    // findRequiredView does not return null for an id the layout lacks; it fails instead, and the
    // quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.usernameWrapper, "field 'usernameWrapper'");
    // castView converts the plain View to the field's declared type, such as TextInputLayout or
    // EditText, so the field's type must match the widget in the layout.
    target.usernameWrapper = finder.castView(view, R.id.usernameWrapper, "field 'usernameWrapper'");
    view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
    target.etYzm = finder.castView(view, R.id.et_yzm, "field 'etYzm'");
    view = finder.findRequiredView(source, R.id.yzmWrapper, "field 'yzmWrapper'");
    target.yzmWrapper = finder.castView(view, R.id.yzmWrapper, "field 'yzmWrapper'");
    view = finder.findRequiredView(source, R.id.bt_yzm, "field 'btYzm'");
    target.btYzm = finder.castView(view, R.id.bt_yzm, "field 'btYzm'");
    view = finder.findRequiredView(source, R.id.passwordWrapper, "field 'passwordWrapper'");
    target.passwordWrapper = finder.castView(view, R.id.passwordWrapper, "field 'passwordWrapper'");
    view = finder.findRequiredView(source, R.id.passwordAgain, "field 'passwordAgain'");
    target.passwordAgain = finder.castView(view, R.id.passwordAgain, "field 'passwordAgain'");
    view = finder.findRequiredView(source, R.id.passwordAgainWrapper, "field 'passwordAgainWrapper'");
    target.passwordAgainWrapper = finder.castView(view, R.id.passwordAgainWrapper, "field 'passwordAgainWrapper'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi'");
    target.tv_xieyi = finder.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'");
  }

  @Override
  public void reset(T target) {
    // Base fields are cleared first, and then every field bound in inject is set to null.
    super.reset(target);

    target.usernameWrapper = null;
    target.etYzm = null;
    target.yzmWrapper = null;
    target.btYzm = null;
    target.passwordWrapper = null;
    target.passwordAgain = null;
    target.passwordAgainWrapper = null;
    target.btLogin = null;
    target.tvRegister = null;
    target.tv_title = null;
    target.tv_xieyi = null;
  }
}

/*
 * Binds ten views of the settings screen to the fields of SystemSetActivity, after the base class
 * has bound its own views. reset clears those fields again. Each view is looked up by id with
 * findRequiredView and then cast to the field's declared type. The quoted field name is used in
 * the error message when a lookup or cast fails.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class SystemSetActivity$$ViewInjector<T extends SystemSetActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent injector runs first, so the base activity's views are bound before this screen's
    // views.
    super.inject(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null when the layout has no view with this id,
    // so a missing view fails at injection time.
    view = finder.findRequiredView(source, R.id.tv_system_set_personal_info, "field 'tvSystemSetPersonalInfo'");
    target.tvSystemSetPersonalInfo = finder.castView(view, R.id.tv_system_set_personal_info, "field 'tvSystemSetPersonalInfo'");
    view = finder.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache'");
    target.rlCleanCache = finder.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'");
    view = finder.findRequiredView(source, R.id.rl_version_code, "field 'rlVersionCode'");
    target.rlVersionCode = finder.castView(view, R.id.rl_version_code, "field 'rlVersionCode'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
    target.tv_cache = finder.castView(view, R.id.tv_cache, "field 'tv_cache'");
    view = finder.findRequiredView(source, R.id.tv_version_code, "field 'tv_version_code'");
    target.tv_version_code = finder.castView(view, R.id.tv_version_code, "field 'tv_version_code'");
    view = finder.findRequiredView(source, R.id.page_title_view, "field 'page_title_view'");
    target.page_title_view = finder.castView(view, R.id.page_title_view, "field 'page_title_view'");
    view = finder.findRequiredView(source, R.id.tv_clean_cache, "field 'tv_clean_cache'");
    target.tv_clean_cache = finder.castView(view, R.id.tv_clean_cache, "field 'tv_clean_cache'");
    view = finder.findRequiredView(source, R.id.tv_bbh, "field 'tv_bbh'");
    target.tv_bbh = finder.castView(view, R.id.tv_bbh, "field 'tv_bbh'");
    view = finder.findRequiredView(source, R.id.tv_change_psw, "field 'tv_change_psw'");
    target.tv_change_psw = finder.castView(view, R.id.tv_change_psw, "field 'tv_change_psw'");
  }

  /**
   * Mirrors inject in reverse: the parent resets its fields, then every field bound above is set
   * to null so the activity no longer holds the views.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.tvSystemSetPersonalInfo = null;
    target.rlCleanCache = null;
    target.rlVersionCode = null;
    target.tvLogout = null;
    target.tv_cache = null;
    target.tv_version_code = null;
    target.page_title_view = null;
    target.tv_clean_cache = null;
    target.tv_bbh = null;
    target.tv_change_psw = null;
  }
}

/*
 * Extends the bar injector for BaseStateLoadingActivity: it binds the title-bar views through
 * super first, then the optional loading view, and reset clears them in the same order.
 */
package com.zt.hn.view.BaseActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class BaseStateLoadingActivity$$ViewInjector<T extends BaseStateLoadingActivity> extends BarStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    View view;
    view = finder.findOptionalView(source, R.id.custom_loading_view, null);
    target.mLoadingView = finder.castView(view, R.id.custom_loading_view, "field 'mLoadingView'");
  }

  @Override public void reset(T target) {
    super.reset(target);
    target.mLoadingView = null;
  }
}

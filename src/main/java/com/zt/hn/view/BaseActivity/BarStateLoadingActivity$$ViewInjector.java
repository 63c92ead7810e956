/*
 * Binds the optional title, back, write and header-layout views of a BarStateLoadingActivity from
 * a source by id, leaving a field null when its view is absent. reset clears all four fields so
 * the activity stops holding the views.
 */
package com.zt.hn.view.BaseActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class BarStateLoadingActivity$$ViewInjector<T extends BarStateLoadingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.page_title_view, null);
    target.mPageTitleView = finder.castView(view, R.id.page_title_view, "field 'mPageTitleView'");
    view = finder.findOptionalView(source, R.id.back, null);
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findOptionalView(source, R.id.write, null);
    target.mWrite = finder.castView(view, R.id.write, "field 'mWrite'");
    view = finder.findOptionalView(source, R.id.rl_all, null);
    target.rl_all = finder.castView(view, R.id.rl_all, "field 'rl_all'");
  }

  /**
   * Nulls the same four fields that inject sets, in the same order.
   */
  @Override public void reset(T target) {
    target.mPageTitleView = null;
    target.mBack = null;
    target.mWrite = null;
    target.rl_all = null;
  }
}

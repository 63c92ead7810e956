/*
 * Binds the optional title text and back view of a BarLoadingFragment from the source by id,
 * leaving null for any missing view; reset nulls both so the fragment releases them.
 */
package com.zt.hn.view.BaseFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class BarLoadingFragment$$ViewInjector<T extends BarLoadingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.page_title_view, null);
    target.mPageTitleView = finder.castView(view, R.id.page_title_view, "field 'mPageTitleView'");
    view = finder.findOptionalView(source, R.id.back, null);
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
  }

  @Override public void reset(T target) {
    target.mPageTitleView = null;
    target.mBack = null;
  }
}

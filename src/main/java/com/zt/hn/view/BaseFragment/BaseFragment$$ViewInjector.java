/*
 * Binds the title bar through the parent injector, then the optional loading view of a
 * BaseFragment; reset clears the parent's fields before the loading view.
 */
package com.zt.hn.view.BaseFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class BaseFragment$$ViewInjector<T extends BaseFragment> extends BarLoadingFragment$$ViewInjector<T> {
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

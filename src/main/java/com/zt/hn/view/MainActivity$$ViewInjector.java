/*
 * Binds MainActivity's two tab containers for ButterKnife. inject lets the base activity's
 * injector bind its views first, then looks up each id in source and casts it to LinearLayout.
 * reset lets the base clear its fields and then nulls these two.
 */
package com.zt.hn.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class MainActivity$$ViewInjector<T extends MainActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails, naming the quoted field, if the layout has no such id.
    view = (View) finder.findRequiredView(source, R.id.home_home_title, "field 'mHome'");
    target.mHome = (LinearLayout) finder.castView(view, R.id.home_home_title, "field 'mHome'");
    view = (View) finder.findRequiredView(source, R.id.home_classify_title, "field 'mClassify'");
    target.mClassify = (LinearLayout) finder.castView(view, R.id.home_classify_title, "field 'mClassify'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mHome = null;
    target.mClassify = null;
  }
}

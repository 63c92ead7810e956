/*
 * Binds SheBeiActivity's recyclerView to the erv_my_integral view after the parent injector's
 * bindings. reset clears it so the activity stops holding the view.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class SheBeiActivity$$ViewInjector<T extends com.zt.hn.view.MyCenter.SheBeiActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.recyclerView = null;
  }
}

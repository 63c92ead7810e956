/*
 * Binds NengHaoActivity's list, total label and range label by resource id once the parent
 * injector has bound its own fields. reset clears the same three fields after the parent's reset,
 * so the activity no longer holds those views.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class NengHaoActivity$$ViewInjector<T extends com.zt.hn.view.MyCenter.NengHaoActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field name
    // appears in that error. castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.mgv_one, "field 'mgvOne'");
    target.mgvOne = finder.castView(view, R.id.mgv_one, "field 'mgvOne'");
    view = finder.findRequiredView(source, R.id.tv_show1, "field 'tv_show1'");
    target.tv_show1 = finder.castView(view, R.id.tv_show1, "field 'tv_show1'");
    view = finder.findRequiredView(source, R.id.tv_time_select, "field 'tv_time_select'");
    target.tv_time_select = finder.castView(view, R.id.tv_time_select, "field 'tv_time_select'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mgvOne = null;
    target.tv_show1 = null;
    target.tv_time_select = null;
  }
}

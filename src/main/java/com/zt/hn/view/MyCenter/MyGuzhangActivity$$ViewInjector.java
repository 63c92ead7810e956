/*
 * Binds the fault-alarm screen's single list view after the base injector's views, and nulls it
 * again after the base reset.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class MyGuzhangActivity$$ViewInjector<T extends com.zt.hn.view.MyCenter.MyGuzhangActivity>
        extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);
        View view;
        // Fails with a message naming recyclerView when the layout lacks erv_my_integral.
        view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);
        target.recyclerView = null;
    }
}

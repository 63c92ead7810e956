/*
 * Binds the family activity's recycler view and add button on top of the base state-loading
 * bindings, and clears both on reset.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.gxz.library.SwapRecyclerView;
import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class MyFamilyActivity$$ViewInjector<T extends MyFamilyActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The base loading-state views are bound first, and these two ids must then exist in the
        // content view.
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.id_rv, "field 'id_rv'");
        target.id_rv = finder.castView(view, R.id.id_rv, "field 'id_rv'");
        view = finder.findRequiredView(source, R.id.bt_add_family, "field 'bt_add_family'");
        target.bt_add_family = finder.castView(view, R.id.bt_add_family, "field 'bt_add_family'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);

        // Clears both fields after the base reset, so the activity keeps no references to them.
        target.id_rv = null;
        target.bt_add_family = null;
    }
}

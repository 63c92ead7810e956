/*
 * Binds the family-details screen's views onto its fields and clears them again. inject first lets
 * the base injector bind the inherited views, then looks up seven ids in the source and casts each
 * to its field's type. reset mirrors this in the same order: the base fields are nulled first,
 * then these seven.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class MyFamilyDetailsActivity$$ViewInjector<T extends com.zt.hn.view.MyCenter.MyFamilyDetailsActivity>
        extends BaseStateLoadingActivity$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Runs the base binding first, so inherited fields are set before these ones.
        super.inject(finder, target, source);
        View view;
        // findRequiredView fails when the id is absent from the source layout, and the quoted
        // field name goes into that failure message. A layout without erv_my_integral therefore
        // cannot open this screen.
        view = finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.siv_my_head, "field 'sivMyHead'");
        target.sivMyHead = finder.castView(view, R.id.siv_my_head, "field 'sivMyHead'");
        view = finder.findRequiredView(source, R.id.tv_people_one, "field 'tvPeopleOne'");
        target.tvPeopleOne = finder.castView(view, R.id.tv_people_one, "field 'tvPeopleOne'");
        view = finder.findRequiredView(source, R.id.tv_people_name, "field 'tvPeopleName'");
        target.tvPeopleName = finder.castView(view, R.id.tv_people_name, "field 'tvPeopleName'");
        view = finder.findRequiredView(source, R.id.tv_people_two, "field 'tvPeopleTwo'");
        target.tvPeopleTwo = finder.castView(view, R.id.tv_people_two, "field 'tvPeopleTwo'");
        view = finder.findRequiredView(source, R.id.tv_login_acount, "field 'tvLoginAcount'");
        target.tvLoginAcount = finder.castView(view, R.id.tv_login_acount, "field 'tvLoginAcount'");
        view = finder.findRequiredView(source, R.id.tv_belong_bumeng, "field 'tvBelongBumeng'");
        target.tvBelongBumeng = finder.castView(view, R.id.tv_belong_bumeng, "field 'tvBelongBumeng'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);
        // Dropping the references lets the views be released while the activity object lives on;
        // any later use of these fields sees null.
        target.recyclerView = null;
        target.sivMyHead = null;
        target.tvPeopleOne = null;
        target.tvPeopleName = null;
        target.tvPeopleTwo = null;
        target.tvLoginAcount = null;
        target.tvBelongBumeng = null;
    }
}

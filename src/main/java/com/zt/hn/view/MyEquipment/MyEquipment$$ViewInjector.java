/*
 * Binds the views of MyEquipment's inflated layout to its fields, and later clears them. inject
 * first lets the base fragment's injector bind its own fields. It then looks up ten required views
 * by resource id and casts each into the matching field of the target. reset runs the base reset
 * and then nulls the same ten fields. The quoted field names are what the finder reports when a
 * lookup or cast fails.
 */
package com.zt.hn.view.MyEquipment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zt.hn.R;
import com.zt.hn.view.BaseFragment.BaseFragment$$ViewInjector;
import com.zt.hn.view.widget.SimpleImageView;

public class MyEquipment$$ViewInjector<T extends MyEquipment> extends BaseFragment$$ViewInjector<T> {
    /**
     * source is the root view the fragment passes in. A required lookup throws rather than leaving
     * a field null, so the layout must contain all ten ids.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        // Each pair finds the view, then casts it to the field's declared type. For example,
        // erv_my_integral becomes the EasyRecyclerView in recyclerView, and a view of the wrong
        // class fails here.
        view = (View) finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
        target.iv_add = finder.castView(view, R.id.iv_add, "field 'iv_add'");
        view = (View) finder.findRequiredView(source, R.id.tv_my_equipment, "field 'tv_my_equipment'");
        target.tv_my_equipment = finder.castView(view, R.id.tv_my_equipment, "field 'tv_my_equipment'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.siv_wenkongqi, "field 'sivWenkongqi'");
        target.sivWenkongqi = finder.castView(view, R.id.siv_wenkongqi, "field 'sivWenkongqi'");
        view = (View) finder.findRequiredView(source, R.id.tv_wenkongqi, "field 'tvWenkongqi'");
        target.tvWenkongqi = finder.castView(view, R.id.tv_wenkongqi, "field 'tvWenkongqi'");
        view = (View) finder.findRequiredView(source, R.id.ll_wenkongqi, "field 'llWenkongqi'");
        target.llWenkongqi = finder.castView(view, R.id.ll_wenkongqi, "field 'llWenkongqi'");
        view = (View) finder.findRequiredView(source, R.id.siv_tjiaoxian, "field 'sivTjiaoxian'");
        target.sivTjiaoxian = finder.castView(view, R.id.siv_tjiaoxian, "field 'sivTjiaoxian'");
        view = (View) finder.findRequiredView(source, R.id.tv_tjiaoxian, "field 'tvTjiaoxian'");
        target.tvTjiaoxian = finder.castView(view, R.id.tv_tjiaoxian, "field 'tvTjiaoxian'");
        view = (View) finder.findRequiredView(source, R.id.ll_tjiaoxian, "field 'llTjiaoxian'");
        target.llTjiaoxian = finder.castView(view, R.id.ll_tjiaoxian, "field 'llTjiaoxian'");
    }

    /**
     * After reset the fragment holds no references to the old view tree. Until the next inject,
     * all ten fields read as null.
     */
    @Override public void reset(T target) {
        super.reset(target);

        target.recyclerView = null;
        target.iv_add = null;
        target.tv_my_equipment = null;
        target.toolbar = null;
        target.sivWenkongqi = null;
        target.tvWenkongqi = null;
        target.llWenkongqi = null;
        target.sivTjiaoxian = null;
        target.tvTjiaoxian = null;
        target.llTjiaoxian = null;
    }
}

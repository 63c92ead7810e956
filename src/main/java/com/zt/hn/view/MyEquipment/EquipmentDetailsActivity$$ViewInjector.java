/*
 * Binds each annotated view field of EquipmentDetailsActivity to its view in the layout, and
 * clears those fields again. inject first lets the BaseStateLoadingActivity injector bind its own
 * fields, then looks up each id in source and casts the result to the field's type. reset does the
 * same in reverse: the parent clears its fields first, then every field set here is nulled. The
 * two methods must stay in step, so a field added to inject needs a matching null in reset, or its
 * view stays referenced after reset.
 */
package com.zt.hn.view.MyEquipment;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;

/**
 * The type bound on T lets this injector serve EquipmentDetailsActivity or any subclass, and
 * extending the parent injector keeps the base class fields bound as well.
 */
public class EquipmentDetailsActivity$$ViewInjector <T extends com.zt.hn.view.MyEquipment.EquipmentDetailsActivity> extends com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the lookups below so the base class views are in place first; if it throws, none
    // of the fields below get bound.
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is absent from
    // the layout, and castView does the same if the view is not of the field's type, so a layout
    // change shows up at inject time rather than on first use.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_page_title_view, "field 'tvPageTitleView'");
    target.tvPageTitleView = finder.castView(view, R.id.tv_page_title_view, "field 'tvPageTitleView'");
    view = finder.findRequiredView(source, R.id.tv_write, "field 'tvWrite'");
    target.tvWrite = finder.castView(view, R.id.tv_write, "field 'tvWrite'");
    view = finder.findRequiredView(source, R.id.tv_eq_name, "field 'tvEqName'");
    target.tvEqName = finder.castView(view, R.id.tv_eq_name, "field 'tvEqName'");
    view = finder.findRequiredView(source, R.id.tv_wendu, "field 'tvWendu'");
    target.tvWendu = finder.castView(view, R.id.tv_wendu, "field 'tvWendu'");
    view = finder.findRequiredView(source, R.id.iv_scroll, "field 'ivScroll'");
    target.ivScroll = finder.castView(view, R.id.iv_scroll, "field 'ivScroll'");
    view = finder.findRequiredView(source, R.id.iv_scroll_two, "field 'ivScrollTwo'");
    target.ivScrollTwo = finder.castView(view, R.id.iv_scroll_two, "field 'ivScrollTwo'");
    view = finder.findRequiredView(source, R.id.iv_scroll_three, "field 'ivScrollThree'");
    target.ivScrollThree = finder.castView(view, R.id.iv_scroll_three, "field 'ivScrollThree'");
    view = finder.findRequiredView(source, R.id.tv_zong_wendu, "field 'tvZongWendu'");
    target.tvZongWendu = finder.castView(view, R.id.tv_zong_wendu, "field 'tvZongWendu'");
    view = finder.findRequiredView(source, R.id.iv_model_one, "field 'ivModelOne'");
    target.ivModelOne = finder.castView(view, R.id.iv_model_one, "field 'ivModelOne'");
    view = finder.findRequiredView(source, R.id.iv_model_two, "field 'ivModelTwo'");
    target.ivModelTwo = finder.castView(view, R.id.iv_model_two, "field 'ivModelTwo'");
    view = finder.findRequiredView(source, R.id.iv_model_three, "field 'ivModelThree'");
    target.ivModelThree = finder.castView(view, R.id.iv_model_three, "field 'ivModelThree'");
    view = finder.findRequiredView(source, R.id.ll_model, "field 'llModel'");
    target.llModel = finder.castView(view, R.id.ll_model, "field 'llModel'");
    view = finder.findRequiredView(source, R.id.tv_see_model, "field 'tvSeeModel'");
    target.tvSeeModel = finder.castView(view, R.id.tv_see_model, "field 'tvSeeModel'");
    view = finder.findRequiredView(source, R.id.tv_close_eq, "field 'tv_close_eq'");
    target.tv_close_eq = finder.castView(view, R.id.tv_close_eq, "field 'tv_close_eq'");
    view = finder.findRequiredView(source, R.id.tv_sb_state, "field 'tv_sb_state'");
    target.tv_sb_state = finder.castView(view, R.id.tv_sb_state, "field 'tv_sb_state'");
  }

  @Override
  public void reset(T target) {
    // Clears the base class fields first, in the same order inject binds them.
    super.reset(target);

    target.llBack = null;
    target.tvPageTitleView = null;
    target.tvWrite = null;
    target.tvEqName = null;
    target.tvWendu = null;
    target.ivScroll = null;
    target.ivScrollTwo = null;
    target.ivScrollThree = null;
    target.tvZongWendu = null;
    target.ivModelOne = null;
    target.ivModelTwo = null;
    target.ivModelThree = null;
    target.llModel = null;
    target.tvSeeModel = null;
    target.tv_close_eq = null;
    target.tv_sb_state = null;
  }
}

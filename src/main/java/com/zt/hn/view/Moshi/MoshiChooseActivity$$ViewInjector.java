/*
 * Binds the view fields of MoshiChooseActivity to views in the inflated layout, and unbinds them
 * again. inject first lets the base binder fill the fields declared by BaseStateLoadingActivity.
 * It then looks up each id in the given source, converts it to the field's declared type and
 * stores it on the target. reset reverses this by clearing the same fields after the base reset.
 * The activity calls ButterKnife.inject(this) right after setContentView, so every id looked up
 * here must exist in that layout by then.
 */
package com.zt.hn.view.Moshi;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class MoshiChooseActivity$$ViewInjector<T extends com.zt.hn.view.Moshi.MoshiChooseActivity> extends com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector<T> {
  /**
   * Every lookup uses findRequiredView, so an id missing from the source layout stops binding with
   * an exception rather than leaving the field null. The quoted description names the field in
   * that error and has no other use.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // One local View is reused for every lookup. It only carries the found view from
    // findRequiredView to castView for the next assignment, and its earlier value is never read
    // again.
    View view;
    view = finder.findRequiredView(source, R.id.tv_jieneng, "field 'tvJieneng'");
    target.tvJieneng = finder.castView(view, R.id.tv_jieneng, "field 'tvJieneng'");
    view = finder.findRequiredView(source, R.id.tv_jieneng_week, "field 'tvJienengWeek'");
    target.tvJienengWeek = finder.castView(view, R.id.tv_jieneng_week, "field 'tvJienengWeek'");
    // viewOne, viewTwo and viewThree are declared as plain View, so they are assigned directly
    // with no cast. The other fields go through castView, which casts to the field's type, such as
    // TextView, ImageView or RelativeLayout, and names the field in the error if the found view is
    // of another class.
    view = finder.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewOne = view;
    view = finder.findRequiredView(source, R.id.iv_jieneng, "field 'ivJieneng'");
    target.ivJieneng = finder.castView(view, R.id.iv_jieneng, "field 'ivJieneng'");
    view = finder.findRequiredView(source, R.id.tv_jieneng_yx, "field 'tvJienengYx'");
    target.tvJienengYx = finder.castView(view, R.id.tv_jieneng_yx, "field 'tvJienengYx'");
    view = finder.findRequiredView(source, R.id.tv_edit_one, "field 'tvEditOne'");
    target.tvEditOne = finder.castView(view, R.id.tv_edit_one, "field 'tvEditOne'");
    view = finder.findRequiredView(source, R.id.rl_choose_one, "field 'rlChooseOne'");
    target.rlChooseOne = finder.castView(view, R.id.rl_choose_one, "field 'rlChooseOne'");
    view = finder.findRequiredView(source, R.id.tv_qingjin, "field 'tvQingjin'");
    target.tvQingjin = finder.castView(view, R.id.tv_qingjin, "field 'tvQingjin'");
    view = finder.findRequiredView(source, R.id.tv_qingjin_week, "field 'tvQingjinWeek'");
    target.tvQingjinWeek = finder.castView(view, R.id.tv_qingjin_week, "field 'tvQingjinWeek'");
    view = finder.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.viewTwo = view;
    view = finder.findRequiredView(source, R.id.iv_qingjin, "field 'ivQingjin'");
    target.ivQingjin = finder.castView(view, R.id.iv_qingjin, "field 'ivQingjin'");
    view = finder.findRequiredView(source, R.id.tv_qingjin_yx, "field 'tvQingjinYx'");
    target.tvQingjinYx = finder.castView(view, R.id.tv_qingjin_yx, "field 'tvQingjinYx'");
    view = finder.findRequiredView(source, R.id.tv_edit_two, "field 'tvEditTwo'");
    target.tvEditTwo = finder.castView(view, R.id.tv_edit_two, "field 'tvEditTwo'");
    view = finder.findRequiredView(source, R.id.rl_choose_two, "field 'rlChooseTwo'");
    target.rlChooseTwo = finder.castView(view, R.id.rl_choose_two, "field 'rlChooseTwo'");
    view = finder.findRequiredView(source, R.id.tv_shoudong, "field 'tvShoudong'");
    target.tvShoudong = finder.castView(view, R.id.tv_shoudong, "field 'tvShoudong'");
    view = finder.findRequiredView(source, R.id.tv_shoudong_week, "field 'tvShoudongWeek'");
    target.tvShoudongWeek = finder.castView(view, R.id.tv_shoudong_week, "field 'tvShoudongWeek'");
    view = finder.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.viewThree = view;
    view = finder.findRequiredView(source, R.id.iv_shoudong, "field 'ivShoudong'");
    target.ivShoudong = finder.castView(view, R.id.iv_shoudong, "field 'ivShoudong'");
    view = finder.findRequiredView(source, R.id.tv_shoudong_yx, "field 'tvShoudongYx'");
    target.tvShoudongYx = finder.castView(view, R.id.tv_shoudong_yx, "field 'tvShoudongYx'");
    view = finder.findRequiredView(source, R.id.tv_edit_three, "field 'tvEditThree'");
    target.tvEditThree = finder.castView(view, R.id.tv_edit_three, "field 'tvEditThree'");
    view = finder.findRequiredView(source, R.id.rl_choose_three, "field 'rlChooseThree'");
    target.rlChooseThree = finder.castView(view, R.id.rl_choose_three, "field 'rlChooseThree'");
    // write is the last field bound. The activity attaches its click listener to it, and that
    // click sends the selected scene, so a failure here leaves the screen unable to submit.
    view = finder.findRequiredView(source, R.id.write, "field 'write'");
    target.write = finder.castView(view, R.id.write, "field 'write'");
  }

  /**
   * Clears every field set in inject so the activity stops referring to the views after unbinding.
   * A field added to inject needs a matching null here; the base fields are cleared by the super
   * call first.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.tvJieneng = null;
    target.tvJienengWeek = null;
    target.viewOne = null;
    target.ivJieneng = null;
    target.tvJienengYx = null;
    target.tvEditOne = null;
    target.rlChooseOne = null;
    target.tvQingjin = null;
    target.tvQingjinWeek = null;
    target.viewTwo = null;
    target.ivQingjin = null;
    target.tvQingjinYx = null;
    target.tvEditTwo = null;
    target.rlChooseTwo = null;
    target.tvShoudong = null;
    target.tvShoudongWeek = null;
    target.viewThree = null;
    target.ivShoudong = null;
    target.tvShoudongYx = null;
    target.tvEditThree = null;
    target.rlChooseThree = null;
    target.write = null;
  }
}

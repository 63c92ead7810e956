/*
 * Binds the 24 schedule slot views and the write button of QingJinMoshiActivity from its layout,
 * and clears them again. inject first lets the base class bind its own views, then looks up each
 * id, casts it and assigns it directly to the target's field. reset first lets the base class
 * clear its views, then sets the same 25 fields to null. The two methods must stay in step: a
 * field added to one should be added to the other, under the same id.
 */
package com.zt.hn.view.Moshi;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

/**
 * The bound T must be QingJinMoshiActivity or a subclass, so the fields below can be written
 * directly. This only compiles while those fields are non-private and this class stays in the
 * activity's package.
 */
public class QingJinMoshiActivity$$ViewInjector<T extends QingJinMoshiActivity> extends
    BaseStateLoadingActivity$$ViewInjector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    // One local variable is reused for every lookup, because each view is stored in its field
    // right after its cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_week_jd_one, "field 'etWeekJdOne'");
    target.etWeekJdOne = finder.castView(view, R.id.et_week_jd_one, "field 'etWeekJdOne'");
    view = (View) finder.findRequiredView(source, R.id.et_week_wd_one, "field 'etWeekWdOne'");
    target.etWeekWdOne = finder.castView(view, R.id.et_week_wd_one, "field 'etWeekWdOne'");
    view = (View) finder.findRequiredView(source, R.id.et_week_jd_two, "field 'etWeekJdTwo'");
    target.etWeekJdTwo = finder.castView(view, R.id.et_week_jd_two, "field 'etWeekJdTwo'");
    view = (View) finder.findRequiredView(source, R.id.et_week_wd_two, "field 'etWeekWdTwo'");
    target.etWeekWdTwo = finder.castView(view, R.id.et_week_wd_two, "field 'etWeekWdTwo'");
    view = (View) finder.findRequiredView(source, R.id.et_week_jd_three, "field 'etWeekJdThree'");
    target.etWeekJdThree = finder.castView(view, R.id.et_week_jd_three, "field 'etWeekJdThree'");
    view = (View) finder.findRequiredView(source, R.id.et_week_wd_three, "field 'etWeekWdThree'");
    target.etWeekWdThree = finder.castView(view, R.id.et_week_wd_three, "field 'etWeekWdThree'");
    view = (View) finder.findRequiredView(source, R.id.et_week_jd_four, "field 'etWeekJdFour'");
    target.etWeekJdFour = finder.castView(view, R.id.et_week_jd_four, "field 'etWeekJdFour'");
    view = (View) finder.findRequiredView(source, R.id.et_week_wd_four, "field 'etWeekWdFour'");
    target.etWeekWdFour = finder.castView(view, R.id.et_week_wd_four, "field 'etWeekWdFour'");
    view = (View) finder.findRequiredView(source, R.id.et_sat_jd_one, "field 'etSatJdOne'");
    target.etSatJdOne = finder.castView(view, R.id.et_sat_jd_one, "field 'etSatJdOne'");
    view = (View) finder.findRequiredView(source, R.id.et_sat_wd_one, "field 'etSatWdOne'");
    target.etSatWdOne = finder.castView(view, R.id.et_sat_wd_one, "field 'etSatWdOne'");
    view = (View) finder.findRequiredView(source, R.id.et_sat_jd_two, "field 'etSatJdTwo'");
    target.etSatJdTwo = finder.castView(view, R.id.et_sat_jd_two, "field 'etSatJdTwo'");
    view = (View) finder.findRequiredView(source, R.id.et_sat_wd_two, "field 'etSatWdTwo'");
    target.etSatWdTwo = finder.castView(view, R.id.et_sat_wd_two, "field 'etSatWdTwo'");
    view = (View) finder.findRequiredView(source, R.id.et_sat_jd_three, "field 'etSatJdThree'");
    target.etSatJdThree = finder.castView(view, R.id.et_sat_jd_three, "field 'etSatJdThree'");
    view = (View) finder.findRequiredView(source, R.id.et_sat_wd_three, "field 'etSatWdThree'");
    target.etSatWdThree = finder.castView(view, R.id.et_sat_wd_three, "field 'etSatWdThree'");
    view = (View) finder.findRequiredView(source, R.id.et_sat_jd_four, "field 'etSatJdFour'");
    target.etSatJdFour = finder.castView(view, R.id.et_sat_jd_four, "field 'etSatJdFour'");
    view = (View) finder.findRequiredView(source, R.id.et_sat_wd_four, "field 'etSatWdFour'");
    target.etSatWdFour = finder.castView(view, R.id.et_sat_wd_four, "field 'etSatWdFour'");
    view = (View) finder.findRequiredView(source, R.id.et_sun_jd_one, "field 'etSunJdOne'");
    target.etSunJdOne = finder.castView(view, R.id.et_sun_jd_one, "field 'etSunJdOne'");
    view = (View) finder.findRequiredView(source, R.id.et_sun_wd_one, "field 'etSunWdOne'");
    target.etSunWdOne = finder.castView(view, R.id.et_sun_wd_one, "field 'etSunWdOne'");
    view = (View) finder.findRequiredView(source, R.id.et_sun_jd_two, "field 'etSunJdTwo'");
    target.etSunJdTwo = finder.castView(view, R.id.et_sun_jd_two, "field 'etSunJdTwo'");
    view = (View) finder.findRequiredView(source, R.id.et_sun_wd_two, "field 'etSunWdTwo'");
    target.etSunWdTwo = finder.castView(view, R.id.et_sun_wd_two, "field 'etSunWdTwo'");
    view = (View) finder.findRequiredView(source, R.id.et_sun_jd_three, "field 'etSunJdThree'");
    target.etSunJdThree = finder.castView(view, R.id.et_sun_jd_three, "field 'etSunJdThree'");
    view = (View) finder.findRequiredView(source, R.id.et_sun_wd_three, "field 'etSunWdThree'");
    target.etSunWdThree = finder.castView(view, R.id.et_sun_wd_three, "field 'etSunWdThree'");
    view = (View) finder.findRequiredView(source, R.id.et_sun_jd_four, "field 'etSunJdFour'");
    target.etSunJdFour = finder.castView(view, R.id.et_sun_jd_four, "field 'etSunJdFour'");
    view = (View) finder.findRequiredView(source, R.id.et_sun_wd_four, "field 'etSunWdFour'");
    target.etSunWdFour = finder.castView(view, R.id.et_sun_wd_four, "field 'etSunWdFour'");
    // The save button is bound last. The activity attaches its own click handler to it, separate
    // from the slot listener.
    view = (View) finder.findRequiredView(source, R.id.write, "field 'write'");
    target.write = finder.castView(view, R.id.write, "field 'write'");
  }

  @Override
  public void reset(T target) {
    super.reset(target);
    target.etWeekJdOne = null;
    target.etWeekWdOne = null;
    target.etWeekJdTwo = null;
    target.etWeekWdTwo = null;
    target.etWeekJdThree = null;
    target.etWeekWdThree = null;
    target.etWeekJdFour = null;
    target.etWeekWdFour = null;
    target.etSatJdOne = null;
    target.etSatWdOne = null;
    target.etSatJdTwo = null;
    target.etSatWdTwo = null;
    target.etSatJdThree = null;
    target.etSatWdThree = null;
    target.etSatJdFour = null;
    target.etSatWdFour = null;
    target.etSunJdOne = null;
    target.etSunWdOne = null;
    target.etSunJdTwo = null;
    target.etSunWdTwo = null;
    target.etSunJdThree = null;
    target.etSunWdThree = null;
    target.etSunJdFour = null;
    target.etSunWdFour = null;
    target.write = null;
  }
}

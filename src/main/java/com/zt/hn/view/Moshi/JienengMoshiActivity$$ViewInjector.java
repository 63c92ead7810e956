/*
 * Binds the six TextView fields of JienengMoshiActivity to their layout views by id, after the
 * base class has done its own bindings, and sets them back to null on reset.
 */
package com.zt.hn.view.Moshi;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class JienengMoshiActivity$$ViewInjector<T extends JienengMoshiActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // The superclass runs first, so views bound by the base activity already exist before these
    // six are looked up.
    super.inject(finder, target, source);
    View view;
    // If the id is absent from the layout, findRequiredView fails, and the quoted field name is
    // used in the message; castView then checks that the view is a TextView.
    view = (View) finder.findRequiredView(source, R.id.et_week_jd_one, "field 'etWeekJdOne'");
    target.etWeekJdOne = (TextView) finder.castView(view, R.id.et_week_jd_one, "field 'etWeekJdOne'");
    view = (View) finder.findRequiredView(source, R.id.et_week_wd_one, "field 'etWeekWdOne'");
    target.etWeekWdOne = (TextView) finder.castView(view, R.id.et_week_wd_one, "field 'etWeekWdOne'");
    view = (View) finder.findRequiredView(source, R.id.et_week_jd_two, "field 'etWeekJdTwo'");
    target.etWeekJdTwo = (TextView) finder.castView(view, R.id.et_week_jd_two, "field 'etWeekJdTwo'");
    view = (View) finder.findRequiredView(source, R.id.et_week_wd_two, "field 'etWeekWdTwo'");
    target.etWeekWdTwo = (TextView) finder.castView(view, R.id.et_week_wd_two, "field 'etWeekWdTwo'");
    view = (View) finder.findRequiredView(source, R.id.et_week_jd_three, "field 'etWeekJdThree'");
    target.etWeekJdThree = (TextView) finder.castView(view, R.id.et_week_jd_three, "field 'etWeekJdThree'");
    view = (View) finder.findRequiredView(source, R.id.et_week_wd_three, "field 'etWeekWdThree'");
    target.etWeekWdThree = (TextView) finder.castView(view, R.id.et_week_wd_three, "field 'etWeekWdThree'");
  }

  /**
   * Drops the references to the six views so the activity no longer holds them once the bindings
   * are reset; base fields are cleared first.
   */
  public void reset(T target) {
    super.reset(target);
    target.etWeekJdOne = null;
    target.etWeekWdOne = null;
    target.etWeekJdTwo = null;
    target.etWeekWdTwo = null;
    target.etWeekJdThree = null;
    target.etWeekWdThree = null;
  }
}

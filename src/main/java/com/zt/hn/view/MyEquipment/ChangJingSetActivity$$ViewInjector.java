/*
 * Binds ChangJingSetActivity's views for ButterKnife. inject runs the base activity's binding
 * first. It then looks up each of the twelve view ids in source and stores the cast view in the
 * target field of the same name. reset undoes this by nulling those same fields after the base
 * class clears its own.
 */
package com.zt.hn.view.MyEquipment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class ChangJingSetActivity$$ViewInjector<T extends ChangJingSetActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The base injector binds the inherited views first, so they are in place before this class's
    // fields are set.
    super.inject(finder, target, source);

    View view;
    // Each pair finds a required view by id, failing with the quoted field description if the
    // layout lacks that id. It then casts the view to the field's declared type (EditText,
    // TextView or CheckBox) through the generic castView.
    view = finder.findRequiredView(source, R.id.et_cj_name, "field 'et_cj_name'");
    target.et_cj_name = finder.castView(view, R.id.et_cj_name, "field 'et_cj_name'");
    view = finder.findRequiredView(source, R.id.tv_cj_time, "field 'tvCjTime'");
    target.tvCjTime = finder.castView(view, R.id.tv_cj_time, "field 'tvCjTime'");
    view = finder.findRequiredView(source, R.id.et_cj_wendu, "field 'et_cj_wendu'");
    target.et_cj_wendu = finder.castView(view, R.id.et_cj_wendu, "field 'et_cj_wendu'");
    view = finder.findRequiredView(source, R.id.tv_cj_weekday, "field 'tvCjWeekday'");
    target.tvCjWeekday = finder.castView(view, R.id.tv_cj_weekday, "field 'tvCjWeekday'");
    view = finder.findRequiredView(source, R.id.cb_one, "field 'cbOne'");
    target.cbOne = finder.castView(view, R.id.cb_one, "field 'cbOne'");
    view = finder.findRequiredView(source, R.id.cb_two, "field 'cbTwo'");
    target.cbTwo = finder.castView(view, R.id.cb_two, "field 'cbTwo'");
    view = finder.findRequiredView(source, R.id.cb_three, "field 'cbThree'");
    target.cbThree = finder.castView(view, R.id.cb_three, "field 'cbThree'");
    view = finder.findRequiredView(source, R.id.cb_four, "field 'cbFour'");
    target.cbFour = finder.castView(view, R.id.cb_four, "field 'cbFour'");
    view = finder.findRequiredView(source, R.id.cb_five, "field 'cbFive'");
    target.cbFive = finder.castView(view, R.id.cb_five, "field 'cbFive'");
    view = finder.findRequiredView(source, R.id.cb_six, "field 'cbSix'");
    target.cbSix = finder.castView(view, R.id.cb_six, "field 'cbSix'");
    view = finder.findRequiredView(source, R.id.cb_seven, "field 'cbSeven'");
    target.cbSeven = finder.castView(view, R.id.cb_seven, "field 'cbSeven'");
    view = finder.findRequiredView(source, R.id.write, "field 'write'");
    target.write = finder.castView(view, R.id.write, "field 'write'");
  }

  @Override
  public void reset(T target) {
    // The base class's bindings are cleared first. Every field set in inject is then nulled here,
    // so the activity holds none of these view references after reset.
    super.reset(target);

    target.et_cj_name = null;
    target.tvCjTime = null;
    target.et_cj_wendu = null;
    target.tvCjWeekday = null;
    target.cbOne = null;
    target.cbTwo = null;
    target.cbThree = null;
    target.cbFour = null;
    target.cbFive = null;
    target.cbSix = null;
    target.cbSeven = null;
    target.write = null;
  }
}

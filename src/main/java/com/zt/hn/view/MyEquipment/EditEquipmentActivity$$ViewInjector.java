/*
 * Binds the views of EditEquipmentActivity for ButterKnife. `inject` first lets the parent
 * injector bind the base-class views. It then looks up each required view by resource id in the
 * source and casts it into the matching field of the target. `reset` sets those same fields back
 * to null after the parent has cleared its own.
 */
package com.zt.hn.view.MyEquipment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gxz.library.SwapRecyclerView;
import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class EditEquipmentActivity$$ViewInjector<T extends EditEquipmentActivity> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first binds the views declared for the base loading activity before this
    // class's fields, so both sets are ready when inject returns.
    super.inject(finder, target, source);
    View view;
    // The field description passed here is the text ButterKnife uses to name the field when the
    // required view is missing from the source.
    view = (View) finder.findRequiredView(source, R.id.et_eq_name, "field 'etEqName'");
    target.etEqName = finder.castView(view, R.id.et_eq_name, "field 'etEqName'");
    view = (View) finder.findRequiredView(source, R.id.id_rv, "field 'idRv'");
    target.idRv = finder.castView(view, R.id.id_rv, "field 'idRv'");
    view = (View) finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    view = (View) finder.findRequiredView(source, R.id.write, "field 'write'");
    target.write = finder.castView(view, R.id.write, "field 'write'");
    view = (View) finder.findRequiredView(source, R.id.et_eq_gv, "field 'etEqGv'");
    target.etEqGv = finder.castView(view, R.id.et_eq_gv, "field 'etEqGv'");
    view = (View) finder.findRequiredView(source, R.id.et_eq_dy, "field 'etEqDy'");
    target.etEqDy = finder.castView(view, R.id.et_eq_dy, "field 'etEqDy'");
    view = (View) finder.findRequiredView(source, R.id.et_eq_xh, "field 'etEqXh'");
    target.etEqXh = finder.castView(view, R.id.et_eq_xh, "field 'etEqXh'");
    view = (View) finder.findRequiredView(source, R.id.et_eq_ys, "field 'etEqYs'");
    target.etEqYs = finder.castView(view, R.id.et_eq_ys, "field 'etEqYs'");
  }

  @Override
  public void reset(T target) {
    // This mirrors inject field for field, so after reset the activity keeps no reference to any
    // view it was given.
    super.reset(target);
    target.etEqName = null;
    target.idRv = null;
    target.tv_delete = null;
    target.write = null;
    target.etEqGv = null;
    target.etEqDy = null;
    target.etEqXh = null;
    target.etEqYs = null;
  }
}

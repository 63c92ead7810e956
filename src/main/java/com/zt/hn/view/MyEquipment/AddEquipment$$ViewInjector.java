/*
 * Binds the add-equipment button to the field btSearchEq after the base class's bindings. reset
 * sets that field to null again after the parent resets.
 */
package com.zt.hn.view.MyEquipment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class AddEquipment$$ViewInjector<T extends AddEquipment> extends BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Throws at injection time if the layout lacks bt_search_eq.
    view = finder.findRequiredView(source, R.id.bt_search_eq, "field 'btSearchEq'");
    target.btSearchEq = finder.castView(view, R.id.bt_search_eq, "field 'btSearchEq'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.btSearchEq = null;
  }
}

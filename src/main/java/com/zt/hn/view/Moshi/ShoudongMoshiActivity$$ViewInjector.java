/*
 * Binds tvJnWendu and write of ShoudongMoshiActivity after the base binder's fields. Both use
 * required lookups that fail if the layout lacks either id, and reset clears both fields so the
 * activity drops its references to the views.
 */
package com.zt.hn.view.Moshi;

import android.view.View;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class ShoudongMoshiActivity$$ViewInjector<T extends com.zt.hn.view.Moshi.ShoudongMoshiActivity> extends com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_jn_wendu, "field 'tvJnWendu'");
    target.tvJnWendu = finder.castView(view, R.id.tv_jn_wendu, "field 'tvJnWendu'");
    view = finder.findRequiredView(source, R.id.write, "field 'write'");
    target.write = finder.castView(view, R.id.write, "field 'write'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.tvJnWendu = null;
    target.write = null;
  }
}

/*
 * Binds TestActivity's four TextView fields for ButterKnife. inject looks up each id in source as
 * a required view and casts it to TextView, and reset sets all four back to null. Unlike
 * MainActivity's injector, it has no base injector to call first.
 */
package com.zt.hn.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;

public class TestActivity$$ViewInjector<T extends TestActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here, with the quoted field name in the error.
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_jiekou, "field 'tvJiekou'");
    target.tvJiekou = (TextView) finder.castView(view, R.id.tv_jiekou, "field 'tvJiekou'");
    view = (View) finder.findRequiredView(source, R.id.tv_banben, "field 'tvBanben'");
    target.tvBanben = (TextView) finder.castView(view, R.id.tv_banben, "field 'tvBanben'");
    view = (View) finder.findRequiredView(source, R.id.tv_click, "field 'tv_click'");
    target.tv_click = (TextView) finder.castView(view, R.id.tv_click, "field 'tv_click'");
  }

  @Override public void reset(T target) {
    target.tvName = null;
    target.tvJiekou = null;
    target.tvBanben = null;
    target.tv_click = null;
  }
}

/*
 * Binds the single list view of MyhuodongActivity by resource id after the parent injector's
 * views, and nulls it in reset. A missing or wrongly typed view makes inject fail with an error
 * naming recyclerView.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;

public class MyhuodongActivity$$ViewInjector<T extends MyhuodongActivity>
   extends BaseStateLoadingActivity$$ViewInjector<T>
{
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    super.inject(finder, target, source);
    View view = (View)finder.findRequiredView(source, R.id.erv_my_integral, "field 'recyclerView'");
    target.recyclerView = ((EasyRecyclerView)finder.castView(view, R.id.erv_my_integral, "field 'recyclerView'"));
  }

  public void reset(T target)
  {
    super.reset(target);
    target.recyclerView = null;
  }
}

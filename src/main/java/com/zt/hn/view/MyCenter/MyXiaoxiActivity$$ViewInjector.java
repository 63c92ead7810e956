/*
 * Binds the two picture, title and content views and the two row layouts of MyXiaoxiActivity by
 * resource id, after the parent injector has bound the base activity's views. reset nulls the same
 * eight fields after resetting the parent.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;
import com.zt.hn.view.widget.SimpleImageView;

public class MyXiaoxiActivity$$ViewInjector<T extends MyXiaoxiActivity>
   extends BaseStateLoadingActivity$$ViewInjector<T>
{
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    super.inject(finder, target, source);
    // Each lookup throws an error naming the field if the id is missing from the layout or the
    // view has another type, so the activity never receives a null here.
    View view = (View)finder.findRequiredView(source, R.id.siv_pic, "field 'sivPic'");
    target.sivPic = ((SimpleImageView)finder.castView(view, R.id.siv_pic, "field 'sivPic'"));
    view = (View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = ((TextView)finder.castView(view, R.id.tv_title, "field 'tvTitle'"));
    view = (View)finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = ((TextView)finder.castView(view, R.id.tv_content, "field 'tvContent'"));
    view = (View)finder.findRequiredView(source, R.id.siv_pic2, "field 'sivPic2'");
    target.sivPic2 = ((SimpleImageView)finder.castView(view, R.id.siv_pic2, "field 'sivPic2'"));
    view = (View)finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = ((TextView)finder.castView(view, R.id.tv_title2, "field 'tvTitle2'"));
    view = (View)finder.findRequiredView(source, R.id.tv_content2, "field 'tvContent2'");
    target.tvContent2 = ((TextView)finder.castView(view, R.id.tv_content2, "field 'tvContent2'"));
    // rlOne and rlTwo are the click targets the activity listens on.
    view = (View)finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
    target.rlOne = ((RelativeLayout)finder.castView(view, R.id.rl_one, "field 'rlOne'"));
    view = (View)finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo'");
    target.rlTwo = ((RelativeLayout)finder.castView(view, R.id.rl_two, "field 'rlTwo'"));
  }

  public void reset(T target)
  {
    super.reset(target);
    // Clearing in reset drops the view references; inject must bind them again before use.
    target.sivPic = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.sivPic2 = null;
    target.tvTitle2 = null;
    target.tvContent2 = null;
    target.rlOne = null;
    target.rlTwo = null;
  }
}

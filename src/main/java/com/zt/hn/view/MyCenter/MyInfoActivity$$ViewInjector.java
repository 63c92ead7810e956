/*
 * Binds the view fields of MyInfoActivity to views in its layout by resource id, and clears them
 * again. inject first lets the parent injector bind the base activity's views. It then fetches
 * each required view from source and casts it to the field's type. reset mirrors this: it resets
 * the parent and then nulls the same ten fields.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity$$ViewInjector;
import com.zt.hn.view.widget.SimpleImageView;

public class MyInfoActivity$$ViewInjector<T extends MyInfoActivity>
   extends BaseStateLoadingActivity$$ViewInjector<T>
{
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    super.inject(finder, target, source);
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // has another type. The quoted field name goes into that error message, so a layout change
    // that drops or retypes a view fails here when the screen opens, not later.
    View view = (View)finder.findRequiredView(source, R.id.siv_my_head, "field 'siv_my_head'");
    target.siv_my_head = ((SimpleImageView)finder.castView(view, R.id.siv_my_head, "field 'siv_my_head'"));
    view = (View)finder.findRequiredView(source, R.id.siv_take_photo, "field 'sivTakePhoto'");
    target.sivTakePhoto = ((SimpleImageView)finder.castView(view, R.id.siv_take_photo, "field 'sivTakePhoto'"));
    view = (View)finder.findRequiredView(source, R.id.tv_people_name, "field 'tvPeopleName'");
    // This id is cast to EditText, so the layout must hold an editable field here; the activity
    // reads its text as the name to save.
    target.tvPeopleName = ((EditText)finder.castView(view, R.id.tv_people_name, "field 'tvPeopleName'"));
    view = (View)finder.findRequiredView(source, R.id.tv_login_acount, "field 'tvLoginAcount'");
    target.tvLoginAcount = ((TextView)finder.castView(view, R.id.tv_login_acount, "field 'tvLoginAcount'"));
    view = (View)finder.findRequiredView(source, R.id.tv_belong_bumeng, "field 'tvBelongBumeng'");
    target.tvBelongBumeng = ((TextView)finder.castView(view, R.id.tv_belong_bumeng, "field 'tvBelongBumeng'"));
    view = (View)finder.findRequiredView(source, R.id.tv_people_, "field 'tvPeople'");
    target.tvPeople = ((TextView)finder.castView(view, R.id.tv_people_, "field 'tvPeople'"));
    view = (View)finder.findRequiredView(source, R.id.tv_people_one, "field 'tvPeopleOne'");
    target.tvPeopleOne = ((TextView)finder.castView(view, R.id.tv_people_one, "field 'tvPeopleOne'"));
    view = (View)finder.findRequiredView(source, R.id.tv_people_two, "field 'tvPeopleTwo'");
    target.tvPeopleTwo = ((TextView)finder.castView(view, R.id.tv_people_two, "field 'tvPeopleTwo'"));
    view = (View)finder.findRequiredView(source, R.id.back_center, "field 'back_center'");
    target.back_center = ((LinearLayout)finder.castView(view, R.id.back_center, "field 'back_center'"));
    view = (View)finder.findRequiredView(source, R.id.back_save, "field 'back_save'");
    target.back_save = ((LinearLayout)finder.castView(view, R.id.back_save, "field 'back_save'"));
  }

  public void reset(T target)
  {
    super.reset(target);
    // Nulling the fields drops the references to the views, so they must be bound again by inject
    // before any use.
    target.siv_my_head = null;
    target.sivTakePhoto = null;
    target.tvPeopleName = null;
    target.tvLoginAcount = null;
    target.tvBelongBumeng = null;
    target.tvPeople = null;
    target.tvPeopleOne = null;
    target.tvPeopleTwo = null;
    target.back_center = null;
    target.back_save = null;
  }
}

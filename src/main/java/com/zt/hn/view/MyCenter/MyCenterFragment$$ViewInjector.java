/*
 * Binds the fragment's view fields to views looked up by resource id in a given source, and clears
 * them again. inject first lets the base fragment injector bind its own fields, then finds each
 * required view and casts it to the type of the field that receives it. reset mirrors this by
 * clearing the base fields and then each field set here. ButterKnife.inject(this, view) in the
 * fragment reaches inject with the inflated layout as source, and ButterKnife.reset reaches reset.
 */
package com.zt.hn.view.MyCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.view.BaseFragment.BaseFragment$$ViewInjector;
import com.zt.hn.view.widget.SimpleImageView;

/**
 * The type bound T extends MyCenterFragment, so every field assigned here must be visible from
 * this package.
 */
public class MyCenterFragment$$ViewInjector<T extends MyCenterFragment> extends BaseFragment$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Base-class fields are bound before this class's fields, so a failure in the base layout
        // lookup stops injection before any field below is set.
        super.inject(finder, target, source);

        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // absent from the source, so each of these ids must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.imageViewLoading, "field 'imageViewLoading'");
        // castView converts the view to the target field's declared type, and reports the same
        // description when the view has a different class.
        target.imageViewLoading = finder.castView(view, R.id.imageViewLoading, "field 'imageViewLoading'");
        view = finder.findRequiredView(source, R.id.textViewMessage, "field 'textViewMessage'");
        target.textViewMessage = finder.castView(view, R.id.textViewMessage, "field 'textViewMessage'");
        view = finder.findRequiredView(source, R.id.buttonLoading, "field 'buttonLoading'");
        target.buttonLoading = finder.castView(view, R.id.buttonLoading, "field 'buttonLoading'");
        view = finder.findRequiredView(source, R.id.loadingContainer, "field 'loadingContainer'");
        target.loadingContainer = finder.castView(view, R.id.loadingContainer, "field 'loadingContainer'");
        view = finder.findRequiredView(source, R.id.loading_view_container, "field 'loadingViewContainer'");
        target.loadingViewContainer = finder.castView(view, R.id.loading_view_container, "field 'loadingViewContainer'");
        view = finder.findRequiredView(source, R.id.siv_my_center_head, "field 'sivMyCenterHead'");
        target.sivMyCenterHead = finder.castView(view, R.id.siv_my_center_head, "field 'sivMyCenterHead'");
        view = finder.findRequiredView(source, R.id.tv_my_center_name, "field 'tvMyCenterName'");
        target.tvMyCenterName = finder.castView(view, R.id.tv_my_center_name, "field 'tvMyCenterName'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.rl_my_family, "field 'rlMyFamily'");
        target.rlMyFamily = finder.castView(view, R.id.rl_my_family, "field 'rlMyFamily'");
        view = finder.findRequiredView(source, R.id.tv_help_center, "field 'tvHelpCenter'");
        target.tvHelpCenter = finder.castView(view, R.id.tv_help_center, "field 'tvHelpCenter'");
        view = finder.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest'");
        target.tvSuggest = finder.castView(view, R.id.tv_suggest, "field 'tvSuggest'");
        view = finder.findRequiredView(source, R.id.tv_my_info, "field 'tvMyInfo'");
        target.tvMyInfo = finder.castView(view, R.id.tv_my_info, "field 'tvMyInfo'");
        view = finder.findRequiredView(source, R.id.tv_my_center_set, "field 'tvMyCenterSet'");
        target.tvMyCenterSet = finder.castView(view, R.id.tv_my_center_set, "field 'tvMyCenterSet'");
        view = finder.findRequiredView(source, R.id.tv_my_center_tongji, "field 'tvMyCenterTongji'");
        target.tvMyCenterTongji = finder.castView(view, R.id.tv_my_center_tongji, "field 'tvMyCenterTongji'");
        view = finder.findRequiredView(source, R.id.tv_my_center_tongji_Line, "field 'tvMyCenterTongjiLine'");
        // The receiving field is declared as a plain View, so no cast step is needed here.
        target.tvMyCenterTongjiLine = view;
        view = finder.findRequiredView(source, R.id.home_home_image, "field 'homeHomeImage'");
        target.homeHomeImage = finder.castView(view, R.id.home_home_image, "field 'homeHomeImage'");
        view = finder.findRequiredView(source, R.id.home_home_text, "field 'homeHomeText'");
        target.homeHomeText = finder.castView(view, R.id.home_home_text, "field 'homeHomeText'");
        view = finder.findRequiredView(source, R.id.home_home_title, "field 'homeHomeTitle'");
        target.homeHomeTitle = finder.castView(view, R.id.home_home_title, "field 'homeHomeTitle'");
        view = finder.findRequiredView(source, R.id.bottom_title, "field 'bottomTitle'");
        target.bottomTitle = finder.castView(view, R.id.bottom_title, "field 'bottomTitle'");
        view = finder.findRequiredView(source, R.id.rl_my_tongji, "field 'rl_my_tongji'");
        target.rl_my_tongji = finder.castView(view, R.id.rl_my_tongji, "field 'rl_my_tongji'");
    }

    @Override
    public void reset(T target) {
        // Base fields are cleared first, the reverse of the inject order but with the same full
        // coverage.
        super.reset(target);

        // Nulling every field drops references to the torn-down view hierarchy, so any code
        // touching these fields afterwards sees null.
        target.imageViewLoading = null;
        target.textViewMessage = null;
        target.buttonLoading = null;
        target.loadingContainer = null;
        target.loadingViewContainer = null;
        target.sivMyCenterHead = null;
        target.tvMyCenterName = null;
        target.llTop = null;
        target.rlMyFamily = null;
        target.tvHelpCenter = null;
        target.tvSuggest = null;
        target.tvMyInfo = null;
        target.tvMyCenterSet = null;
        target.tvMyCenterTongji = null;
        target.tvMyCenterTongjiLine = null;
        target.homeHomeImage = null;
        target.homeHomeText = null;
        target.homeHomeTitle = null;
        target.bottomTitle = null;
        target.rl_my_tongji = null;
    }
}

/*
 * Adds an optional loading view to the bar activity and routes BaseView's loading, error and retry
 * calls to it. The retry listener is attached in onResume and detached in onPause, so a retry tap
 * reaches loadData only while the activity is in the foreground. The show, hide and error calls do
 * nothing when the layout has no loading view.
 */
package com.zt.hn.view.BaseActivity;

import android.content.Context;

import butterknife.InjectView;
import butterknife.Optional;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.view.widget.CustomLoadingView;

/**
 * Activity基础模块
 */
public abstract class BaseStateLoadingActivity extends BarStateLoadingActivity implements BaseView, CustomLoadingView.RetryLoadListener {

    /**
     * 加载View 设置
     */
    @InjectView(R.id.custom_loading_view)
    @Optional
    CustomLoadingView mLoadingView;


    @Override
    protected void onResume() {
        super.onResume();
        if (mLoadingView != null){
            mLoadingView.setOnRetryLoadListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLoadingView != null){
            mLoadingView.setOnRetryLoadListener(null);
        }
    }

    @Override
    public void retryLoad() {
        loadData();
    }

    @Override
    public void onRequestComplete(BaseData data) {

    }

    @Override
    public void showLoading() {
        if (mLoadingView != null){
            mLoadingView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null){
            mLoadingView.hide();
        }
    }

    /**
     * Empty results show nothing; the loading view stays in whatever state it was.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {
        if (mLoadingView != null){
            mLoadingView.showError();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected abstract void loadData();
}

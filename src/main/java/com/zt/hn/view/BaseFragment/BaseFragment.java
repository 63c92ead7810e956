/*
 * Fragment base that injects views into a content view the subclass builds and drives an optional
 * loading view for BaseView's loading, error and retry calls. The retry listener is live only
 * between onResume and onPause, and a retry reruns loadData. The show, hide and error calls do
 * nothing when the layout has no loading view.
 */
package com.zt.hn.view.BaseFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.view.widget.CustomLoadingView;

/**
 * 基类的Fragment
 */
public abstract class BaseFragment extends BarLoadingFragment implements BaseView, CustomLoadingView.RetryLoadListener {

    /**
     * The subclass must build this before onCreateView here runs, since it is both the injection
     * root and the returned view.
     */
    protected View mContent;

    /**
     * 加载View 设置
     */
    @InjectView(R.id.custom_loading_view)
    @Optional
    CustomLoadingView mLoadingView;


    /**
     * 注入并返回子类准备好的 mContent
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.inject(this, mContent);
        return mContent;
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
    }


    @Override
    public void onRequestComplete(BaseData data) {

    }

    @Override
    public Activity getContext() {
        return getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLoadingView != null) {
            mLoadingView.setOnRetryLoadListener(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLoadingView != null) {
            mLoadingView.setOnRetryLoadListener(null);
        }
    }

    /**
     * Called through the loading view's retry listener; it reloads through the subclass.
     */
    @Override
    public void retryLoad() {
        loadData();
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    /**
     * Empty results change nothing on screen.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {
        if (mLoadingView != null) {
            mLoadingView.showError();
        }
    }
}

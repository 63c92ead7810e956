/*
 * Turns IFSResponse callbacks into view updates via the abstract getMvpView and success hooks each
 * subclass supplies; nothing happens when getMvpView returns null.
 */
package com.zt.hn.mvp.presenter;

import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.network.IFSResponse;
import com.zt.hn.utils.LogUtils;

public abstract class Presenter implements IFSResponse {
    @Override
    public void onSuccess(Object result) {
        if (getMvpView() != null) {
            // A non-null result whose view context is null skips success() but still hides
            // loading.
            if (result != null && getMvpView().getContext() != null) {
                success(result);
            } else if (result == null) {
                getMvpView().showError();
                LogUtils.d("result=null");
            }
            getMvpView().hideLoading();
        }
    }

    @Override
    public void onNetWorkError() {
        error();
    }

    @Override
    public void onServerError() {
        error();
    }

    /**
     * 网络错误或服务器错误;
     */
    private void error() {
        // Unlike onSuccess, this path never calls hideLoading.
        if (getMvpView() != null) {
            getMvpView().showError();
        }
    }

    public abstract BaseView getMvpView();

    public abstract void success(Object result);
}

/*
 * Sends a parameter map to a fixed endpoint through XiqueApi.requestChangePasswordJson and hands
 * any BaseData result arriving in success to the view. The view is held through a WeakReference,
 * so the presenter does not keep it alive.
 */
package com.zt.hn.mvp.presenter;

import com.zt.hn.model.BaseData;
import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.network.XiqueApi;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ChangePasswordPresenter extends Presenter{
    private WeakReference<BaseView> mBaseViewWeakReference;

    public ChangePasswordPresenter(BaseView baseView) {
        mBaseViewWeakReference = new WeakReference<>(baseView);
    }

    public void loadData(Map<String, String> params) {
        XiqueApi.requestChangePasswordJson(getUrl(), params, this);
    }

    @Override
    public BaseView getMvpView() {
        // Returns null once the view has been garbage collected.
        return mBaseViewWeakReference.get();
    }

    @Override
    public void success(Object object) {
        // Results that are not BaseData are dropped without notifying the view.
        if (object instanceof BaseData) {
            mBaseViewWeakReference.get().onRequestComplete((BaseData) object);
        }
    }

    private String getUrl() {
        return "https://service.example/api/member/change_password";
    }
}

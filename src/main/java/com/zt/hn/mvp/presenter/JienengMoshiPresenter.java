/*
 * Posts a parameter map to a fixed endpoint via XiqueApi with this presenter as the IFSResponse
 * argument, then gives a BaseData reply to the view held in a weak reference.
 */
package com.zt.hn.mvp.presenter;

import com.zt.hn.model.BaseData;
import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.network.XiqueApi;

import java.lang.ref.WeakReference;
import java.util.Map;

public class JienengMoshiPresenter extends Presenter {
    /**
     * Weak so the presenter does not keep the view alive; get() returns null once the view is
     * collected.
     */
    private WeakReference<BaseView> mBaseViewWeakReference;

    public JienengMoshiPresenter(BaseView baseView) {
        mBaseViewWeakReference = new WeakReference<BaseView>(baseView);
    }

    public void loadData(Map<String, String> map) {
        mBaseViewWeakReference.get().showLoading();
        XiqueApi.requestJienengMoshiJson(getUrl(), map, this);
    }

    @Override
    public BaseView getMvpView() {
        return mBaseViewWeakReference.get();
    }

    @Override
    public void success(Object o) {
        if (o instanceof BaseData) {
            mBaseViewWeakReference.get().onRequestComplete((BaseData) o);
        }
    }

    private String getUrl() {
        return "http://service.example/api/member/get_ES_info";
    }
}

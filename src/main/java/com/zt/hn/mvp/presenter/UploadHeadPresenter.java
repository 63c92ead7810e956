/*
 * Posts upload parameters to a fixed endpoint through XiqueApi with this presenter as the
 * callback; success hands a BaseData result to the weakly held view.
 */
package com.zt.hn.mvp.presenter;

import com.zt.hn.model.BaseData;
import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.network.XiqueApi;

import java.lang.ref.WeakReference;
import java.util.Map;

public class UploadHeadPresenter extends Presenter {
    private WeakReference<BaseView> mBaseViewWeakReference;

    public UploadHeadPresenter(BaseView baseView) {
        mBaseViewWeakReference = new WeakReference<BaseView>(baseView);
    }

    public void loadData(Map<String, String> params) {
        // Unlike the update presenter, this shows no loading state before the request starts.
        XiqueApi.requestUploadHeadJson(getUrl(), params, this);
    }

    @Override
    public BaseView getMvpView() {
        return mBaseViewWeakReference.get();
    }

    @Override
    public void success(Object response) {
        if (response instanceof BaseData) {
            mBaseViewWeakReference.get().onRequestComplete((BaseData) response);
        }
    }

    private String getUrl() {
        return "http://smarthome.example/api/member/addpic";
    }
}

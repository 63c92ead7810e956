/*
 * Sends the caller's params and a fixed endpoint through XiqueApi.requestEditEquipmentDeleteJson,
 * passing this presenter along. A BaseData result arriving in success is handed to the view's
 * onRequestComplete.
 */
package com.zt.hn.mvp.presenter;

import com.zt.hn.model.BaseData;
import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.network.XiqueApi;

import java.lang.ref.WeakReference;
import java.util.Map;

public class EditEquipmentDeletePresenter extends Presenter{
    /**
     * Weak reference, so holding the presenter does not keep the view alive.
     */
    private WeakReference<BaseView> mBaseViewWeakReference;

    public EditEquipmentDeletePresenter(BaseView baseView) {
        mBaseViewWeakReference = new WeakReference<>(baseView);
    }

    /**
     * The view's loading state is not triggered here.
     */
    public void loadData(Map<String, String> params) {
        XiqueApi.requestEditEquipmentDeleteJson(getUrl(), params, this);
    }

    @Override
    public BaseView getMvpView() {
        return mBaseViewWeakReference.get();
    }

    /**
     * Any result that is not BaseData is discarded without notifying the view.
     */
    @Override
    public void success(Object object) {
        if (object instanceof BaseData) {
            mBaseViewWeakReference.get().onRequestComplete((BaseData) object);
        }
    }

    private String getUrl() {
        return "http://api.example/api/member/remove_equipment";
    }
}

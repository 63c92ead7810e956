/*
 * Callbacks presenters call to show loading, result, empty or error states, plus a Context.
 */
package com.zt.hn.mvp.views;

import android.content.Context;

import com.zt.hn.model.BaseData;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void onRequestComplete(BaseData data);

    void showEmpty();

    void showError();

    Context getContext();
}

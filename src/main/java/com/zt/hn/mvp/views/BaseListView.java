package com.zt.hn.mvp.views;

/**
 * View contract that adds page-loaded and end-of-list callbacks for paged lists.
 */
public interface BaseListView extends BaseView{

    void onNewPageLoaded();

    void noMore();
}

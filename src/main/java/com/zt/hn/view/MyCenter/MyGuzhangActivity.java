/*
 * Lists fault alarms page by page, with pull-to-refresh. onCreate builds the list adapter first,
 * reads the stored token, then asks the presenter for page 1; each response arrives in
 * onRequestComplete and is appended to both the adapter and mlist_all. Reaching the load-more
 * footer calls onLoadMore, which advances page before reloading. onRefresh resets page to 1 and
 * empties both the adapter and mlist_all, so the next response starts the list over.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.MyGuzhangModel;
import com.zt.hn.mvp.presenter.MyGuzhangPresenter;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.ViewHolder.MyGuzhangViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGuzhangActivity extends BaseStateLoadingActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    private MyGuzhangPresenter mMyGuzhangPresenter;
    private MyGuzhangViewHolder mMyGuzhangViewHolder;
    private String token = "";
    private RecyclerArrayAdapter adapter;
    /**
     * One-based page number sent with every request. After the first page and two load-mores it is
     * 3; a refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Holds only the most recent page; mlist_all gathers every page loaded since the last refresh.
     */
    private List<MyGuzhangModel.DatasBean.InfoBean> mlist = new ArrayList<>();
    private List<MyGuzhangModel.DatasBean.InfoBean> mlist_all = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_huodong);
        ButterKnife.inject(this);
        setBrandTitle("故障报警");
        // The adapter must exist before loadData runs, since the response handler adds rows to it.
        initRecycleview();
        // Read before loadData because getParams_2 puts it into the request.
        token = SPUtils.get(getContext(), "token", "") + "";
        loadData();
    }

    @Override
    protected void loadData() {
        if (mMyGuzhangPresenter == null) {
            mMyGuzhangPresenter = new MyGuzhangPresenter(MyGuzhangActivity.this);
        }
        mMyGuzhangPresenter.loadData(getParams_2());
    }

    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page + "");
        return params;
    }

    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter(MyGuzhangActivity.this.getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                mMyGuzhangViewHolder = new MyGuzhangViewHolder(parent);
                return mMyGuzhangViewHolder;
            }
        });
        // Registers this activity as the load-more listener, so showing the footer drives
        // onLoadMore.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                adapter.resumeMore();
            }
        });
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        // Pulling the list down calls onRefresh.
        recyclerView.setRefreshListener(this);
    }


    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so getParams_2 asks for the next page rather
        // than repeating the current one.
        page += 1;
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing the adapter and mlist_all before the request keeps the new page 1 from being
        // appended after rows already shown.
        adapter.removeAll();
        mlist_all.clear();
        loadData();
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof MyGuzhangModel) {
            // Responses with any other code add nothing.
            if (data.getCode() == XqStatic.RESULT_CODE) {
                // The page's rows replace mlist and are appended to both collections, so mlist_all
                // holds the same rows the adapter shows.
                mlist = ((MyGuzhangModel) data).getDatas().getInfo();
                mlist_all.addAll(mlist);
                adapter.addAll(mlist);
            } else {
                // No rows, but the change notice takes down the progress view and the spinner.
                adapter.notifyDataSetChanged();
            }
        }
    }
}

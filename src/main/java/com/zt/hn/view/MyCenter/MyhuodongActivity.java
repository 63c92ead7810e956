/*
 * Shows a paged list from MyHuodongPresenter with pull-to-refresh and load-more. page holds the
 * page to ask for: onLoadMore advances it, while onRefresh sets it back to 1 and empties both the
 * adapter and mlist_all. Each reply appends its rows to both, so mlist_all keeps the same order as
 * the adapter. A tap on a row looks up that row's id in mlist_all by position and opens the detail
 * screen for it.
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
import com.zt.hn.model.MyHuodongModel;
import com.zt.hn.mvp.presenter.MyHuodongPresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.ViewHolder.MyHuodongViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyhuodongActivity extends BaseStateLoadingActivity
        implements RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter adapter;
    private MyHuodongViewHolder mMyHuodongViewHolder;
    private String token = "";
    private MyHuodongPresenter mMyHuodongPresenter;
    private int page = 1;
    /**
     * mlist holds only the latest page. mlist_all gathers every page since the last refresh and is
     * what row taps index into.
     */
    private List<MyHuodongModel.DatasBean.InfoBean> mlist = new ArrayList<>();
    private List<MyHuodongModel.DatasBean.InfoBean> mlist_all = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_huodong);
        ButterKnife.inject(this);
        setBrandTitle("活动信息");
        initRecycleview();
        // initRecycleview must come before loadData because the reply handler adds to the adapter;
        // the token is read first because getParams_2 sends it.
        token = "" + SPUtils.get(getContext(), "token", "");

        loadData();
    }

    @Override
    protected void loadData() {
        if (mMyHuodongPresenter == null) {
            mMyHuodongPresenter = new MyHuodongPresenter(this);
        }
        mMyHuodongPresenter.loadData(getParams_2());
    }


    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The page number is sent as a string, for example "2" after one load-more.
        params.put("page", page + "");
        return params;
    }

    private void initRecycleview() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerArrayAdapter(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                mMyHuodongViewHolder = new MyHuodongViewHolder(parent);
                mMyHuodongViewHolder.setDianZanClickListener(new MyHuodongViewHolder.DianZanClickListener() {
                    @Override
                    public void dianzan(int position) {
                        // position indexes mlist_all, which holds the same rows in the same order
                        // as the adapter. After two pages of 10 rows, position 13 is the fourth
                        // row of page 2.
                        IntentUtils.startHuodongDetailsActivity(getContext(),mlist_all.get(position).getId());
                    }
                });
                return mMyHuodongViewHolder;
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // This activity is the load-more listener, so reaching the footer calls onLoadMore.
        adapter.setMore(R.layout.view_more, this);
        // resumeMore re-enables loading when the "no more" or error footer is tapped; showing it
        // does not, or the next empty page would be asked for at once, again and again.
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
        recyclerView.setRefreshListener(this);

    }

    @Override
    public void onLoadMore() {
        // page is raised before the request so that getParams_2 sends the next number; after page
        // 1, the footer asks for page 2.
        page++;
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing both lists before the reload keeps mlist_all aligned with the adapter;
        // otherwise row taps would map to rows from the old data.
        adapter.removeAll();
        mlist_all.clear();
        loadData();
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof MyHuodongModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                // Rows are appended rather than replaced, so each page extends the list.
                mlist = ((MyHuodongModel) data).getDatas().getInfo();
                mlist_all.addAll(mlist);
                adapter.addAll(mlist);
            } else {
                // No rows, but the change notice takes down the progress view and the spinner.
                adapter.notifyDataSetChanged();
            }
        }
    }


}

/*
 * Lists rows in an EasyRecyclerView, each built as a SheBeiYuanViewHolder, with no-more and error
 * footers that resume loading when tapped. The list is filled once in onCreate with three local
 * TestModel entries. loadData, onLoadMore and onRefresh have empty bodies, so no data is fetched.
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
import com.zt.hn.model.TestModel;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.ViewHolder.SheBeiYuanViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SheBeiActivity extends BaseStateLoadingActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter adapter;
    /**
     * Holds the most recently created row holder; each OnCreateViewHolder call replaces it.
     */
    private SheBeiYuanViewHolder mSheBeiYuanViewHolder;
    private List<TestModel> mlist = new ArrayList<TestModel>();
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_bei_yuan);
        ButterKnife.inject(this);
        setBrandTitle("设备源");
        // Three entries, each with id "aa", must be in mlist before initRecycleview runs, because
        // it passes them to the adapter.
        for (int i = 0;i < 3;i++) {
            TestModel model = new TestModel();
            model.setId("aa");
            mlist.add(model);
        }
        initRecycleview();
    }

    @Override
    protected void loadData() {

    }
    private void initRecycleview(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerArrayAdapter(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                mSheBeiYuanViewHolder = new SheBeiYuanViewHolder(parent);
                return mSheBeiYuanViewHolder;
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // Registers this activity as the load-more listener with the view_more footer layout.
        adapter.setMore(R.layout.view_more, this);
        // Tapping the no-more or error footer calls resumeMore, which returns the adapter to
        // loading more.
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
        adapter.addAll(mlist);
        // The click listener ignores position, so a tap on any row calls
        // IntentUtils.startAPPeizhiActivity in the same way.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IntentUtils.startAPPeizhiActivity(getContext());
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }
}

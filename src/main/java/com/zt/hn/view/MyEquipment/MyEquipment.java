/*
 * Shows a pull-to-refresh list of MyEquipModel entries and opens a detail screen when a row is
 * tapped. onCreateView inflates the layout, binds the views and builds the adapter. onResume reads
 * the stored token and asks MyEquipPresenter for data, and the presenter hands the reply back
 * through onRequestComplete. A successful reply replaces both the adapter rows and the list that
 * row clicks read from. Pulling down sends the same request again.
 */
package com.zt.hn.view.MyEquipment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.MyEquipModel;
import com.zt.hn.mvp.presenter.MyEquipPresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseFragment.BaseFragment;
import com.zt.hn.view.ViewHolder.MyEquipmentViewHolder;
import com.zt.hn.view.widget.SimpleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEquipment extends BaseFragment implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Created in initRecycleview during onCreateView. onRequestComplete uses it, so a reply must
     * not arrive before the view exists.
     */
    private RecyclerArrayAdapter adapter;
    /**
     * Each newly created row overwrites this, so it only ever refers to the most recent holder.
     */
    private MyEquipmentViewHolder mMyEquipmentViewHolder;
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    private MyEquipPresenter mMyEquipPresenter;
    @InjectView(R.id.iv_add)
    ImageView iv_add;
    @InjectView(R.id.tv_my_equipment)
    TextView tv_my_equipment;
    @InjectView(R.id.toolbar)
    RelativeLayout toolbar;
    @InjectView(R.id.siv_wenkongqi)
    SimpleImageView sivWenkongqi;
    @InjectView(R.id.tv_wenkongqi)
    TextView tvWenkongqi;
    @InjectView(R.id.ll_wenkongqi)
    LinearLayout llWenkongqi;
    @InjectView(R.id.siv_tjiaoxian)
    SimpleImageView sivTjiaoxian;
    @InjectView(R.id.tv_tjiaoxian)
    TextView tvTjiaoxian;
    @InjectView(R.id.ll_tjiaoxian)
    LinearLayout llTjiaoxian;
    /**
     * Replaced, not appended, on each successful reply. Row clicks index into it, so it must hold
     * exactly the items the adapter shows.
     */
    private List<MyEquipModel.DatasBean.ListBean> mlist=new ArrayList<>();
    /**
     * Refreshed in onResume, so a pull-to-refresh sends the token read at the last resume.
     */
    private String token="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_equipment, container, false);
        // Binding must come before initRecycleview and the listener calls below, because they use
        // the injected fields.
        ButterKnife.inject(this, view);
        initRecycleview();
        iv_add.setOnClickListener(this);
        tvWenkongqi.setSelected(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Concatenating with "" turns whatever object SPUtils returns into a String.
        token="" + SPUtils.get(getContext(),"token","");
        // Loading on every resume means the list is fetched again each time the fragment comes
        // back, such as after returning from the add screen.
        loadData();
    }

    @Override
    protected void loadData() {
        // Created once and reused for every later load and refresh.
        if (mMyEquipPresenter == null) {
            mMyEquipPresenter = new MyEquipPresenter(this);
        }
        mMyEquipPresenter.loadData(getParams());
    }

    private Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return map;
    }
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Replies of any other BaseData type are ignored here.
        if (data instanceof MyEquipModel) {
            if(data.getCode() == XqStatic.RESULT_CODE){
                // Clearing and then adding replaces the rows outright. An empty reply list leaves
                // the adapter empty.
                adapter.clear();
                mlist= ((MyEquipModel)data).getDatas().getList();
                adapter.addAll(mlist);
                // Set again on each success. The listener reads mlist at click time, so it always
                // sees the latest list.
                adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position indexes mlist directly, which works because the adapter was
                        // filled from this same list in the same order.
                        IntentUtils.startEquipmentDetailsActivity(getContext(),mlist.get(position).getId(),mlist.get(position).getMember_id());
                    }
                });
            }else {
                // Any code other than 200 shows the server message and leaves the current rows as
                // they are; the change notice still takes down the progress view and the spinner.
                ToastUtil.showToast(getContext(),data.getMessage());
                adapter.notifyDataSetChanged();
            }

        }
    }

    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The progress view shows until the adapter gets data or is notified. The adapter field is
        // assigned inside this call.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<Object>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                mMyEquipmentViewHolder = new MyEquipmentViewHolder(parent);
                return mMyEquipmentViewHolder;
            }
        });
        // A pull-down calls onRefresh, which repeats loadData with the current token.
        recyclerView.setRefreshListener(this);
    }
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onClick(View view) {
        // Only iv_add is registered with this listener, in onCreateView.
        switch (view.getId()){
            case R.id.iv_add:
                IntentUtils.startAPPeizhiActivity(getContext());
               break;
        }
    }
}

/*
 * Shows one family member's profile and equipment list. onCreate reads the member id from the
 * launching intent and the stored token, then loadData hands both to the presenter, which reports
 * back through onRequestComplete. On a success code that callback fills the head image, name and
 * mobile views. It also feeds the equipment list both to the adapter built in initRecycleview and
 * to mlist, which the item click handler reads to open an equipment's detail screen. Any other
 * code shows the server's message instead.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.MyFamilyDetailsModel;
import com.zt.hn.mvp.presenter.MyFamilyDetailsPresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.ViewHolder.MyFamilyEquipmentViewHolder;
import com.zt.hn.view.widget.SimpleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFamilyDetailsActivity extends BaseStateLoadingActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectView(R.id.erv_my_integral)
    EasyRecyclerView recyclerView;
    private MyFamilyDetailsPresenter mMyFamilyDetailsPresenter;
    private MyFamilyEquipmentViewHolder mMyFamilyEquipmentViewHolder;
    private String token;
    private RecyclerArrayAdapter adapter;
    /**
     * Replaced wholesale by each successful response; adapter positions are used as indexes into
     * it.
     */
    private List<MyFamilyDetailsModel.DatasBean.InfoBean.EquipmentLinfoBean> mlist = new ArrayList<>();
    private String Member_id = "";

    @InjectView(R.id.siv_my_head)
    SimpleImageView sivMyHead;
    @InjectView(R.id.tv_people_one)
    TextView tvPeopleOne;
    @InjectView(R.id.tv_people_name)
    TextView tvPeopleName;
    @InjectView(R.id.tv_people_two)
    TextView tvPeopleTwo;
    @InjectView(R.id.tv_login_acount)
    TextView tvLoginAcount;
    @InjectView(R.id.tv_belong_bumeng)
    TextView tvBelongBumeng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_family_details);
        ButterKnife.inject(this);
        // getStringExtra yields null when the launching intent carries no Member_id, replacing the
        // empty default.
        Member_id = getIntent().getStringExtra("Member_id");
        // Appending an empty string turns whatever the preference store returns into a String; a
        // null return would become the text null.
        token = SPUtils.get(getContext(), "token", "") + "";
        setBrandTitle("家人详情");
        loadData();
        initRecycleview();
    }

    @Override
    protected void loadData() {
        // The presenter is created on the first call and reused on later ones.
        if (mMyFamilyDetailsPresenter == null) {
            mMyFamilyDetailsPresenter = new MyFamilyDetailsPresenter(MyFamilyDetailsActivity.this);
        }
        mMyFamilyDetailsPresenter.loadData(getParams_2());
    }

    private Map<String, String> getParams_2() {
        // Both values are sent as given; a null member id goes into the HashMap as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("member_id", Member_id);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Other response types that reach this callback are ignored here.
        if (data instanceof MyFamilyDetailsModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                mlist = ((MyFamilyDetailsModel) data).getDatas().getInfo().getEquipment_linfo();
                sivMyHead.setImageUrl("http://images.example/" + ((MyFamilyDetailsModel) data).getDatas().getInfo().getPic());
                tvPeopleName.setText(((MyFamilyDetailsModel) data).getDatas().getInfo().getTrue_name());
                tvLoginAcount.setText(((MyFamilyDetailsModel) data).getDatas().getInfo().getMobile());
                adapter.addAll(mlist);
                // Set again on every success. The position indexes mlist, the same list just
                // handed to the adapter, so row n opens the equipment at mlist index n with that
                // entry's own id and member id.
                adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        IntentUtils.startEquipmentDetailsActivity(getContext(), mlist.get(position).getId(), mlist.get(position).getMember_id());
                    }
                });
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
                // Nothing is added; notifying the adapter lets the list leave its progress view.
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initRecycleview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setAdapterWithProgress shows a progress view until the adapter reports data. The adapter
        // is also kept in the field because onRequestComplete fills it.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter(MyFamilyDetailsActivity.this.getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each new row holder overwrites the field, so it only points at the latest one
                // created.
                mMyFamilyEquipmentViewHolder = new MyFamilyEquipmentViewHolder(parent);
                return mMyFamilyEquipmentViewHolder;
            }
        });
        // Clicking the error footer resumes the footer state.
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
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

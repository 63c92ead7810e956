/*
 * Lists the user's linked family members, opens a member's details on tap, and removes a link from
 * a swipe-out menu. Each resume reloads the list with the stored token. A successful response
 * builds a new adapter and reconfigures the recycler view. Tapping the single swipe-menu item
 * records the row's member id and position, then sends a delete request. When that succeeds,
 * onRequestComplete removes the recorded position from the adapter and the list. Both request tags
 * are cancelled when the activity is destroyed.
 */
package com.zt.hn.view.MyCenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.gxz.library.SwapRecyclerView;
import com.gxz.library.SwipeMenuBuilder;
import com.gxz.library.bean.SwipeMenu;
import com.gxz.library.bean.SwipeMenuItem;
import com.gxz.library.view.SwipeMenuView;
import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.DeleteFamilyModel;
import com.zt.hn.model.MyFamilyListModel;
import com.zt.hn.mvp.presenter.DeleteFamilyPresenter;
import com.zt.hn.mvp.presenter.MyFamilyListPresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.GlobalVar;
import com.zt.hn.view.MyEquipment.DividerItemDecoration;
import com.zt.hn.view.adapter.AddFamilyRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFamilyActivity extends BaseStateLoadingActivity implements SwipeMenuBuilder{
    @InjectView(R.id.id_rv)
    SwapRecyclerView id_rv;
    @InjectView(R.id.bt_add_family)
    Button bt_add_family;
    /**
     * Replaced by the server list on each successful load, and indexed by adapter position for
     * taps, swipe menus and deletes.
     */
    private List<MyFamilyListModel.DatasBean.InfoBean> mlist=new ArrayList<>();
    private AddFamilyRecyclerAdapter mRecyclerAdapter;
    private MyFamilyListPresenter mMyFamilyListPresenter;
    private String token="";
    /**
     * Set from the swiped row just before the delete request is built, and sent as its member_id
     * parameter.
     */
    private String member_id="";
    private DeleteFamilyPresenter mDeleteFamilyPresenter;
    /**
     * Position of the most recent delete request, and the row removed when that request succeeds.
     */
    private int deleteid=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_family);
        ButterKnife.inject(this);
        setBrandTitle("我的家人");
        // The token is read once at creation, so every list and delete request from this instance
        // uses this value.
        token= SPUtils.get(getContext(),"token","")+"";
        id_rv = (SwapRecyclerView) findViewById(R.id.id_rv);
        // 添加家人
        bt_add_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startAddFamilyActivity(getContext());
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the add-family or
        // details screens.
        loadData();
    }
    @Override
    protected void loadData() {
        if(mMyFamilyListPresenter==null){
            mMyFamilyListPresenter=new MyFamilyListPresenter(this);
        }
        mMyFamilyListPresenter.loadData(getParams_2());
    }
    /**
     * The list request carries only the token.
     */
    private Map<String,String> getParams_2(){
        HashMap<String, String> map = new HashMap<>();
        map.put("token",token);
        return map;
    }
    private void loadDelete() {
        if(mDeleteFamilyPresenter==null){
            mDeleteFamilyPresenter=new DeleteFamilyPresenter(this);
        }
        mDeleteFamilyPresenter.loadData(getParams2());
    }
    /**
     * Carries the token plus the member_id recorded from the swiped row.
     */
    private Map<String,String> getParams2(){
        HashMap<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("member_id",member_id);
        return map;
    }
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // The list and delete responses are told apart by model type, and each shows the server
        // message when its code is not RESULT_CODE.
        if(data instanceof MyFamilyListModel){
            if(data.getCode() == XqStatic.RESULT_CODE){
                mlist= ((MyFamilyListModel) data).getDatas().getInfo();
                // A new adapter is built over the returned list on every successful load, and
                // initSwipeMenuView installs it.
                mRecyclerAdapter=new AddFamilyRecyclerAdapter(mlist,this);
                initSwipeMenuView();

            }else{
                ToastUtil.showToast(getContext(),data.getMessage());
            }
        }else if (data instanceof DeleteFamilyModel){
            if(data.getCode() == XqStatic.RESULT_CODE){
                // Removal uses the position saved when the menu item was tapped, not a position
                // looked up from the response.
                mRecyclerAdapter.remove(deleteid);
                mlist.remove(deleteid);
            }else{
                ToastUtil.showToast(getContext(),data.getMessage());
            }
        }
    }

    /**
     * Runs after each successful list load, so the layout manager, animator, adapter and listeners
     * are all set again each time.
     */
    private void initSwipeMenuView() {
        id_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Called on every reload; the divider is added only the first time.
        if (id_rv.getItemDecorationCount() == 0) {
            id_rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }
        id_rv.setItemAnimator(new DefaultItemAnimator());
        id_rv.setAdapter(mRecyclerAdapter);
        // The swipe callbacks are empty, so swiping only shows the menu built by create.
        id_rv.setOnSwipeListener(new SwapRecyclerView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {

            }

            @Override
            public void onSwipeEnd(int position) {

            }
        });

        mRecyclerAdapter.setOnItemClickListener(new AddFamilyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, MyFamilyListModel.DatasBean.InfoBean o, int position) {
                // The tapped position indexes mlist to get the member id passed to the details
                // screen.
                IntentUtils.startMyFamilyDetailsActivity(getContext(),mlist.get(position).getMember_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, MyFamilyListModel.DatasBean.InfoBean o, int position) {
                // Returning true consumes the long press without any action.
                return true;
            }
        });
    }

    /**
     * The menu from create has one item, so index is 0 and pos is the swiped row.
     */
    private SwipeMenuView.OnMenuItemClickListener mOnSwipeItemClickListener = new SwipeMenuView.OnMenuItemClickListener() {
        @Override
        public void onMenuItemClick(int pos, SwipeMenu menu, int index) {
            Toast.makeText(getContext(), menu.getMenuItem(index).getTitle(), Toast.LENGTH_LONG).show();
            // The menu is closed before the delete request is sent, and the row stays visible
            // until the success response removes it.
            id_rv.smoothCloseMenu(pos);
            member_id=mlist.get(pos).getMember_id();
            deleteid=pos;
            loadDelete();
        }
    };
    @Override
    public SwipeMenuView create() {
        SwipeMenu menu = new SwipeMenu(this);
        SwipeMenuItem item = new SwipeMenuItem(getContext());
        item.setTitle("解除关联")
                .setTitleColor(Color.WHITE)
                .setWidth(dp2px(60))
                .setTitleSize(12)
                .setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
        menu.addMenuItem(item);
        SwipeMenuView menuView = new SwipeMenuView(menu);
        menuView.setOnMenuItemClickListener(mOnSwipeItemClickListener);
        return menuView;
    }

    /**
     * Converts density-independent pixels to pixels and truncates the result, so for example 60 dp
     * at density 1.5 gives 90 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels queued requests under both tags used by this screen, so neither response reaches
        // the destroyed activity.
        GlobalVar.getRequestQueue().cancelAll("TAG_DeleteFamily");
        GlobalVar.getRequestQueue().cancelAll("TAG_MyFamilyList");
    }
}

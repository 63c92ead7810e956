/*
 * Shows a form for editing one device. `onCreate` reads the token from SPUtils and the device id,
 * scene id and owner id from the intent, hides the delete button unless the owner matches the
 * stored member_id, and requests the scene list; each `onResume` reloads the device details. Five
 * lazily created presenters each send a parameter map, and every reply comes back through
 * `onRequestComplete`. That method dispatches on the model type to fill the form, build the scene
 * list, drop a deleted scene, or close the screen after a save or device delete. Swiping a scene
 * row opens the delete menu built by `create`.
 */
package com.zt.hn.view.MyEquipment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.gxz.library.SwapRecyclerView;
import com.gxz.library.SwipeMenuBuilder;
import com.gxz.library.bean.SwipeMenu;
import com.gxz.library.bean.SwipeMenuItem;
import com.gxz.library.view.SwipeMenuView;
import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.ChangJingListDeleteModel;
import com.zt.hn.model.ChangJingListModel;
import com.zt.hn.model.EditEquipmentDeleteModel;
import com.zt.hn.model.EditEquipmentDetailsModel;
import com.zt.hn.model.EditEquipmentSaveModel;
import com.zt.hn.mvp.presenter.ChangJingListDeletePresenter;
import com.zt.hn.mvp.presenter.ChangJingListPresenter;
import com.zt.hn.mvp.presenter.EditEquipmentDeletePresenter;
import com.zt.hn.mvp.presenter.EditEquipmentDetailsPresenter;
import com.zt.hn.mvp.presenter.EditEquipmentSavePresenter;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.GlobalVar;
import com.zt.hn.view.adapter.EditEquipmentShuXinAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditEquipmentActivity extends BaseStateLoadingActivity implements View.OnClickListener, SwipeMenuBuilder {

    private String[] attributeNames = new String[]{"功率", "颜色", "型号", "波段", "寿命"};
    private String[] attributeValues = new String[5];
    /**
     * Rows from the last scene-list reply; its positions match the adapter positions, which
     * deleteid relies on.
     */
    private List<ChangJingListModel.DatasBean.ListBean> mlist = new ArrayList<>();
    private RecyclerAdapter mRecyclerAdapter;
    private EditEquipmentDetailsPresenter mEditEquipmentDetailsPresenter;
    private ChangJingListPresenter mChangJingListPresenter;
    private ChangJingListDeletePresenter mChangJingListDeletePresenter;
    private EditEquipmentSavePresenter mEditEquipmentSavePresenter;
    private EditEquipmentDeletePresenter mEditEquipmentDeletePresenter;
    private String token = "";
    /**
     * Starts as the intent's scene, is reset from the intent on each list reply, and is
     * overwritten with the swiped row's scene just before a scene delete.
     */
    private String scene_id = "";
    private String Member_id = "";
    /**
     * Position of the swiped row, stored before the delete request so the success reply knows
     * which row to remove.
     */
    private int deleteid = 0;
    private EditEquipmentShuXinAdapter adapter;
    /**
     * Device id from the intent, sent with the details, save and delete requests.
     */
    private String id = "";

    @InjectView(R.id.et_eq_name)
    EditText etEqName;
    @InjectView(R.id.id_rv)
    SwapRecyclerView idRv;
    @InjectView(R.id.tv_delete)
    TextView tv_delete;
    @InjectView(R.id.write)
    TextView write;
    @InjectView(R.id.et_eq_gv)
        EditText etEqGv;
    @InjectView(R.id.et_eq_dy)
        EditText etEqDy;
    @InjectView(R.id.et_eq_xh)
        EditText etEqXh;
    @InjectView(R.id.et_eq_ys)
        EditText etEqYs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_equipment);
        ButterKnife.inject(this);
        setBrandTitle("编辑设备");
        setWriteTitle(R.string.save);
        write.setOnClickListener(this);

        // Appending "" turns whatever SPUtils returns into a String, so the token is never a
        // non-String object.
        token = SPUtils.get(getContext(), "token", "") + "";
        //获取传递过来的id参数
        id = getIntent().getStringExtra("id");
        scene_id = getIntent().getStringExtra("scene_id");

        tv_delete.setOnClickListener(this);
        Member_id = getIntent().getStringExtra("Member_id");
        //只有设备所属用户可以删除设备
        if (!Member_id.equals(SPUtils.get(getContext(), "member_id", "") + "")) {
            tv_delete.setVisibility(View.GONE);
        }
        // Only the scene list is requested here; the details request comes from onResume, which
        // runs after onCreate, so both go out on first display.
        loadData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, the form is refilled from the server each time and
        // any unsaved text in the fields is replaced.
        loadInfo();
    }

    @Override
    protected void loadData() {
        // Each presenter is built once on first use and reused for later requests; the other load
        // methods follow the same pattern.
        if (mChangJingListPresenter == null) {
            mChangJingListPresenter = new ChangJingListPresenter(this);
        }
        mChangJingListPresenter.loadData(getParams_2());
    }

    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        return map;
    }

    /**
     * 加载设备详情的方法
     */
    private void loadInfo() {
        if (mEditEquipmentDetailsPresenter == null) {
            mEditEquipmentDetailsPresenter = new EditEquipmentDetailsPresenter(this);
        }
        mEditEquipmentDetailsPresenter.loadData(getParams3());
    }

    private Map<String, String> getParams3() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        return map;
    }

    /**
     * 删除场景方法
     */
    private void loadDelete() {
        if (mChangJingListDeletePresenter == null) {
            mChangJingListDeletePresenter = new ChangJingListDeletePresenter(this);
        }
        mChangJingListDeletePresenter.loadData(getParams2());
    }

    private Map<String, String> getParams2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("scene_id", scene_id);
        return map;
    }

    /**
     * 编辑设备保存方法
     */
    private void loadSave() {
        if (mEditEquipmentSavePresenter == null) {
            mEditEquipmentSavePresenter = new EditEquipmentSavePresenter(this);
        }
        mEditEquipmentSavePresenter.loadData(getParams4());
    }

    /**
     * p1 to p4 come from etEqGv, etEqDy, etEqXh and etEqYs, in the same order the details reply
     * fills those fields.
     */
    private Map<String, String> getParams4() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("eq_name", etEqName.getText().toString());
        map.put("p1", etEqGv.getText().toString());
        map.put("p2", etEqDy.getText().toString());
        map.put("p3", etEqXh.getText().toString());
        map.put("p4", etEqYs.getText().toString());
        return map;
    }

    /**
     * 删除设备方法
     */
    private void loadDeletesb() {

        if (mEditEquipmentDeletePresenter == null) {
            mEditEquipmentDeletePresenter = new EditEquipmentDeletePresenter(this);
        }
        mEditEquipmentDeletePresenter.loadData(getParams5());
    }

    private Map<String, String> getParams5() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        return map;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Every presenter reply arrives here, and the model's runtime type decides which branch
        // handles it.
        if (data instanceof ChangJingListModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                mlist = ((ChangJingListModel) data).getDatas().getList();
                // The scene id is re-read from the intent so the device's own scene is marked even
                // if a swipe delete has changed scene_id. For example, intent scene "3" and rows
                // with scenes 1, 3 and 5 give choose values "0", "1" and "0".
                scene_id = getIntent().getStringExtra("scene_id");
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).getScene_id().equals(scene_id)) {
                        mlist.get(i).setChoose("1");
                    } else {
                        mlist.get(i).setChoose("0");

                    }
                }
                mRecyclerAdapter = new RecyclerAdapter(mlist, this);
                // A tap marks only the tapped row "1", keeping a single selection: tapping
                // position 2 of four rows gives "0", "0", "1", "0".
                mRecyclerAdapter.setmOnChooseListener(new RecyclerAdapter.OnChooseListener() {
                    @Override
                    public void choose(int position) {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setChoose(i == position ? "1" : "0");
                        }
                        mRecyclerAdapter.notifyDataSetChanged();
                    }
                });
                // The layout manager and adapter are replaced on every list reply, so the list
                // always shows the latest mlist.
                idRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                idRv.setAdapter(mRecyclerAdapter);

            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof ChangJingListDeleteModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                // Uses the position recorded when the swipe menu was clicked; the row leaves the
                // screen only after the server reports success.
                mRecyclerAdapter.remove(deleteid);
                mlist.remove(deleteid);

            } else {
                ToastUtil.showToast(getContext(), data.getMessage());

            }
        } else if (data instanceof EditEquipmentDetailsModel) {
            // There is no else branch here, so a failed details reply leaves the fields as they
            // were.
            if (data.getCode() == XqStatic.RESULT_CODE) {
                etEqName.setText(((EditEquipmentDetailsModel) data).getDatas().getInfo().getEq_name());
                etEqGv.setText(((EditEquipmentDetailsModel) data).getDatas().getInfo().getP1());
                etEqDy.setText(((EditEquipmentDetailsModel) data).getDatas().getInfo().getP2());
                etEqXh.setText(((EditEquipmentDetailsModel) data).getDatas().getInfo().getP3());
                etEqYs.setText(((EditEquipmentDetailsModel) data).getDatas().getInfo().getP4());

            }

        } else if (data instanceof EditEquipmentSaveModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {

                ToastUtil.showToast(getContext(), "修改成功");
                // After a successful save, the screen closes and the previous screen is shown
                // again.
                finish();

            } else {
                ToastUtil.showToast(getContext(), data.getMessage());

            }

        } else if (data instanceof EditEquipmentDeleteModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {

                ToastUtil.showToast(getContext(), "删除成功");
                // The details screen is closed through its static instance as well, so both
                // screens close once the device is deleted.
                EquipmentDetailsActivity.instance.finish();
                finish();

            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels queued requests under these five tags so that no reply is delivered after the
        // activity is destroyed.
        GlobalVar.getRequestQueue().cancelAll("TAG_EditEquipmentDetails");
        GlobalVar.getRequestQueue().cancelAll("TAG_ChangJingList");
        GlobalVar.getRequestQueue().cancelAll("TAG_ChangJingListDelete");
        GlobalVar.getRequestQueue().cancelAll("TAG_EditEquipmentSave");
        GlobalVar.getRequestQueue().cancelAll("TAG_EditEquipmentDelete");
    }

    @Override
    public SwipeMenuView create() {
        // Builds a one-item swipe menu. Its width is 60 dp converted to pixels for the current
        // display, for example 180 px at density 3.0.
        SwipeMenu menu = new SwipeMenu(this);
        SwipeMenuItem item = new SwipeMenuItem(getContext());
        item.setTitle("删除")
                .setTitleColor(Color.WHITE)
                .setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()))
                .setTitleSize(12)
                .setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
        menu.addMenuItem(item);
        SwipeMenuView menuView = new SwipeMenuView(menu);
        menuView.setOnMenuItemClickListener(new SwipeMenuView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int pos, SwipeMenu menu, int index) {
                // The menu is closed and the row's position and scene id are stored, then deletion
                // is requested; the row is removed only in the success reply.
                idRv.smoothCloseMenu(pos);
                deleteid = pos;
                scene_id = mlist.get(pos).getScene_id();
                loadDelete();
            }
        });
        return menuView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The device delete request is sent at once on click, with no confirmation step.
            case R.id.tv_delete:
                loadDeletesb();
                break;
            case R.id.write:
                // A save is sent only when all five fields are non-empty; if any one is empty, a
                // toast asks the user to fill in every field and no request is made.
                if (!TextUtils.isEmpty(etEqName.getText().toString())&&!TextUtils.isEmpty(etEqGv.getText().toString())
                        &&!TextUtils.isEmpty(etEqDy.getText().toString())&&!TextUtils.isEmpty(etEqXh.getText().toString())
                        &&!TextUtils.isEmpty(etEqYs.getText().toString())){
                    loadSave();
                }else{
                    ToastUtil.showToast(getContext(),"请完善所有信息");
                }
                break;
        }
    }
}

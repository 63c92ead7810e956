/*
 * Add-equipment screen that sends one add request when its button is tapped and closes once the
 * server accepts it. onCreate reads the saved token once. A tap calls loadData, which lazily
 * builds an AddEquipmentPresenter and sends the map from getParams_2. onRequestComplete shows a
 * success toast and finishes the activity, or otherwise shows the server's message.
 */
package com.zt.hn.view.MyEquipment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.AddEquipmentModel;
import com.zt.hn.model.BaseData;
import com.zt.hn.mvp.presenter.AddEquipmentPresenter;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class AddEquipment extends BaseStateLoadingActivity implements View.OnClickListener {

    @InjectView(R.id.bt_search_eq)
    TextView btSearchEq;
    private AddEquipmentPresenter mAddEquipmentPresenter;
    /**
     * Read once in onCreate, so every request from this screen uses the token stored at that
     * moment.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_equipment);
        ButterKnife.inject(this);
        setBrandTitle("添加设备");
        // Concatenating with "" turns the stored value into a String. An absent key yields the
        // default "".
        token = "" + SPUtils.get(getContext(), "token", "");
        btSearchEq.setOnClickListener(this);
    }
    @Override
    protected void loadData() {
        if (mAddEquipmentPresenter == null) {
            mAddEquipmentPresenter = new AddEquipmentPresenter(this);
        }
        mAddEquipmentPresenter.loadData(getParams_2());
    }

    private Map<String, String> getParams_2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token",token);
        // Math.random()*1000 is a double in [0, 1000), such as 537.2, so each request gets a
        // differing code and name. p1 to p4 are fixed values.
        map.put("eq_code",""+ Math.random()*1000);
        map.put("eq_name","取暖器"+Math.random()*1000);
        map.put("p1","1000w");
        map.put("p2","100v");
        map.put("p3","小型");
        map.put("p4","红色");
        return map;
    }
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Replies of any other type also toast their message rather than being ignored.
        if (data instanceof AddEquipmentModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                ToastUtil.showToast(getContext(),"添加设备成功");
                finish();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else {
            ToastUtil.showToast(getContext(), data.getMessage());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;

            // This button is the only registered click source, so every tap sends a new add
            // request.
            case R.id.bt_search_eq:
                loadData();
                break;
        }
    }
}

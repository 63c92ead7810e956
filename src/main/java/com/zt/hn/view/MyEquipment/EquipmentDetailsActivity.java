/*
 * Shows one device's details and lets the user switch it on or off and pick one of three modes,
 * sending requests through presenters that all report back to onRequestComplete. onResume calls
 * loadData, which sends token and id; the detail reply fills the labels, the mode icons and the
 * power button, and stores scene_id, eq_code and eq_status for later requests to read. A mode icon
 * tap or a power button tap sends a request, and a success reply triggers loadData again, so the
 * screen shows the server's state after the change. The mode picker screen returns a scene_id
 * through onActivityResult, which only redraws the icons locally.
 */
package com.zt.hn.view.MyEquipment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.CloseSheBeiModel;
import com.zt.hn.model.EquipmentDetailsModel;
import com.zt.hn.model.MoshiChooseModel;
import com.zt.hn.model.OpenSheBeiModel;
import com.zt.hn.model.SetWenDuModel;
import com.zt.hn.mvp.presenter.CloseSheBeiPresenter;
import com.zt.hn.mvp.presenter.EquipmentDetailsPresenter;
import com.zt.hn.mvp.presenter.MoshiChoosePresenter;
import com.zt.hn.mvp.presenter.OpenSheBeiPresenter;
import com.zt.hn.mvp.presenter.SetWenDuPresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.BaseActivity.SystemBarTintManager;
import com.zt.hn.view.GlobalVar;
import com.zt.hn.view.Moshi.MoshiChooseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every clickable view registers this activity as its listener, so all taps go through the switch
 * on view id in onClick.
 */
public class EquipmentDetailsActivity extends BaseStateLoadingActivity implements View.OnClickListener {

    @InjectView(R.id.ll_back)
    LinearLayout llBack;
    @InjectView(R.id.tv_page_title_view)
    TextView tvPageTitleView;
    @InjectView(R.id.tv_write)
    TextView tvWrite;
    @InjectView(R.id.tv_eq_name)
    TextView tvEqName;
    @InjectView(R.id.tv_wendu)
    TextView tvWendu;
    @InjectView(R.id.iv_scroll)
    ImageView ivScroll;
    @InjectView(R.id.iv_scroll_two)
    ImageView ivScrollTwo;
    @InjectView(R.id.iv_scroll_three)
    ImageView ivScrollThree;
    @InjectView(R.id.tv_zong_wendu)
    TextView tvZongWendu;
    @InjectView(R.id.iv_model_one)
    ImageView ivModelOne;
    @InjectView(R.id.iv_model_two)
    ImageView ivModelTwo;
    @InjectView(R.id.iv_model_three)
    ImageView ivModelThree;
    @InjectView(R.id.ll_model)
    LinearLayout llModel;
    @InjectView(R.id.tv_see_model)
    TextView tvSeeModel;
    @InjectView(R.id.tv_close_eq)
    TextView tv_close_eq;
    @InjectView(R.id.tv_sb_state)
    TextView tv_sb_state;


    private EquipmentDetailsPresenter mEquipmentDetailsPresenter;

    private String token;
    /**
     * Device id taken from the intent; it is sent with both the detail request and the mode
     * request.
     */
    private String id = "";
    private String eq_code;
    /**
     * Current mode code, "1", "2" or "3" in the icon switches. Each detail reply overwrites it,
     * and so does each icon tap just before the mode request is sent.
     */
    private String scene_id = "";
    private String Member_id;
    private CloseSheBeiPresenter mCloseSheBeiPresenter;
    private OpenSheBeiPresenter mOpenSheBeiPresenter;
    private MoshiChoosePresenter mMoshiChoosePresenter;
    private SetWenDuPresenter mSetWenDuPresenter;
    /**
     * Last device status from the server. "0" and "2" show the open button, while "1" and "3" show
     * the close button. It starts empty, so a power tap before the first reply does nothing.
     */
    private String eq_status = "";
    /**
     * Set to the most recently created screen in onCreate.
     */
    public static EquipmentDetailsActivity instance = null;
    /**
     * Animation run on ivScrollTwo while the status is not "0" or "2"; it is loaded once in
     * onCreate and reused on every reply.
     */
    Animation animation2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_details);
        ButterKnife.inject(this);
        instance = this;
        tvWrite.setOnClickListener(this);
        tv_close_eq.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvSeeModel.setOnClickListener(this);
        ivModelOne.setOnClickListener(this);
        ivModelTwo.setOnClickListener(this);
        ivModelThree.setOnClickListener(this);

        // Both extras are read as given; Member_id is compared two lines below, so callers are
        // expected to supply it.
        id = getIntent().getStringExtra("id");
        Member_id = getIntent().getStringExtra("Member_id");
        // SPUtils.get returns the stored value as an object, and appending an empty string turns
        // it into its String form for the request maps.
        token = SPUtils.get(getContext(), "token", "") + "";

        // Hides the edit link unless the device's member id equals the logged-in member id; for
        // example, extra "12" against stored "12" keeps the link visible.
        if(!Member_id.equals(SPUtils.get(getContext(), "member_id", "") + "")) {
            tvWrite.setVisibility(View.GONE);
        }

        // The linear interpolator makes the animation run at constant speed instead of with the
        // default easing.
        animation2 = AnimationUtils.loadAnimation(this, R.anim.img_animation2);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation2.setInterpolator(linearInterpolator);

        // Status bar and navigation bar tinting is applied only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 激活状态栏
            SystemBarTintManager tintManager = new SystemBarTintManager(EquipmentDetailsActivity.this);
            tintManager.setStatusBarTintEnabled(true);
            // enable navigation bar tint
            tintManager.setStatusBarTintResource(R.color.hn_change_top);
            tintManager.setNavigationBarTintEnabled(true);

            tintManager.setStatusBarDarkMode(true,EquipmentDetailsActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the details after the user comes back from the edit
        // or mode screens.
        loadData();
    }

    @Override
    protected void loadData() {
        // The presenter is created once and then reused for each reload; the other load methods
        // follow the same lazy pattern.
        if (mEquipmentDetailsPresenter == null) {
            mEquipmentDetailsPresenter = new EquipmentDetailsPresenter(this);
        }
        mEquipmentDetailsPresenter.loadData(getParams_2());
    }

    private Map<String, String> getParams_2() {
        final Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        return map;
    }

    private void loadWenDu() {
        if (mSetWenDuPresenter == null) {
            mSetWenDuPresenter = new SetWenDuPresenter(this);
        }
        mSetWenDuPresenter.loadData(getParams2());
    }

    /**
     * Builds the temperature request; temp is currentDegree as decimal text, so a value of 24 is
     * sent as "24".
     */
    private Map<String, String> getParams2() {
        final Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("eq_code", eq_code);
        map.put("temp", currentDegree + "");
        map.put("scene_id", scene_id);
        return map;
    }

    private void loadClose() {
        if (mCloseSheBeiPresenter == null) {
            mCloseSheBeiPresenter = new CloseSheBeiPresenter(this);
        }
        mCloseSheBeiPresenter.loadData(getParams3());
    }

    private void loadOpen() {
        if (mOpenSheBeiPresenter == null) {
            mOpenSheBeiPresenter = new OpenSheBeiPresenter(this);
        }
        mOpenSheBeiPresenter.loadData(getParams3());
    }

    /**
     * loadOpen and loadClose both use this map, which holds only the token and the eq_code stored
     * from the latest detail reply.
     */
    private Map<String, String> getParams3() {
        final Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("eq_code",eq_code);
        return map;
    }

    protected void loadData3() {
        if(mMoshiChoosePresenter == null) {
            mMoshiChoosePresenter = new MoshiChoosePresenter(this);
        }
        mMoshiChoosePresenter.loadData(getParams4());
    }

    /**
     * The mode request carries the scene_id that onClick has just set, together with the device
     * id.
     */
    private Map<String, String> getParams4() {
        final Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("scene_id", scene_id);
        map.put("id", id);
        return map;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof EquipmentDetailsModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                tvEqName.setText(((EquipmentDetailsModel) data).getDatas().getInfo().getEq_name());
                tvWendu.setText("当前室温" + ((EquipmentDetailsModel) data).getDatas().getInfo().getNow_temp() + "℃");
                tvZongWendu.setText(((EquipmentDetailsModel) data).getDatas().getInfo().getSet_temp());
                scene_id = ((EquipmentDetailsModel) data).getDatas().getInfo().getScene_id();
                // Mode codes map crosswise to icons: "2" highlights ivModelThree and "3"
                // highlights ivModelTwo. Any other value, such as "0", leaves the icons as they
                // were.
                switch (scene_id) {
                    case "1":
                        ivModelOne.setBackgroundResource(R.drawable.model_one_choose);
                        ivModelThree.setBackgroundResource(R.drawable.model_three_nochoose);
                        ivModelTwo.setBackgroundResource(R.drawable.model_two_nochoose);
                        break;
                    case "2":
                        ivModelThree.setBackgroundResource(R.drawable.model_three_choose);
                        ivModelOne.setBackgroundResource(R.drawable.model_one_nochoose);
                        ivModelTwo.setBackgroundResource(R.drawable.model_two_nochoose);
                        break;
                    case "3":
                        ivModelTwo.setBackgroundResource(R.drawable.model_two_choose);
                        ivModelThree.setBackgroundResource(R.drawable.model_three_nochoose);
                        ivModelOne.setBackgroundResource(R.drawable.model_one_nochoose);
                        break;
                }
                eq_code = ((EquipmentDetailsModel) data).getDatas().getInfo().getEq_code();
                if(!scene_id.equals("0")) {
                }
                eq_status = ((EquipmentDetailsModel) data).getDatas().getInfo().getEq_status();
                // Off ("0") and switching on ("2") show the open button and stop the animation.
                // Any other status shows the close button and runs the animation, and the status
                // text is set only for "1" and "3".
                if(eq_status.equals("0") || eq_status.equals("2")) {
                    tv_close_eq.setBackgroundResource(R.drawable.sb_open);
                    ivScrollTwo.clearAnimation();
                    if(eq_status.equals("0")) {
                        tv_sb_state.setText("设备已关闭");
                    } else {
                        tv_sb_state.setText("设备开启中");
                    }

                } else {
                    tv_close_eq.setBackgroundResource(R.drawable.sb_close);
                    ivScrollTwo.startAnimation(animation2);
                    if (eq_status.equals("1")) {
                        tv_sb_state.setText("设备已开启");
                    } else if (eq_status.equals("3")) {
                        tv_sb_state.setText("设备关闭中");
                    }
                }

            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        } else if (data instanceof SetWenDuModel) {
            // A successful temperature reply needs no refresh, so only a failure is reported.
            if (data.getCode() != XqStatic.RESULT_CODE) {
                ToastUtil.showToast(getContext(), data.getMessage());
            }

        } else if (data instanceof CloseSheBeiModel) {
            // After a successful power change, the details are reloaded so the button, animation
            // and text reflect the new status.
            if(data.getCode() == XqStatic.RESULT_CODE) {
                loadData();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }

        } else if (data instanceof OpenSheBeiModel) {
            if(data.getCode() == XqStatic.RESULT_CODE) {
                loadData();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }

        } else if (data instanceof MoshiChooseModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                loadData();
            } else {
                // The reload puts back the server's scene_id in place of the refused one.
                ToastUtil.showToast(getContext(), data.getMessage());
                loadData();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests under these tags when the screen is destroyed, so they are
        // dropped rather than completed.
        GlobalVar.getRequestQueue().cancelAll("TAG_EquipmentDetails");
        GlobalVar.getRequestQueue().cancelAll("TAG_SetWenDu");
        GlobalVar.getRequestQueue().cancelAll("TAG_CloseSheBei");
        GlobalVar.getRequestQueue().cancelAll("TAG_OpenSheBei");
    }

    /**
     * The temperature value that getParams2 sends.
     */
    private int currentDegree = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back: {
                finish();
            }
            break;
            case R.id.tv_write: {
                IntentUtils.startEditEquipmentActivity(getContext(), id, Member_id, scene_id);
            }
            break;
            // Each icon tap sets scene_id before loadData3 reads it. Icon two sends "3" and icon
            // three sends "2", the same crosswise mapping that the reply switch uses.
            case R.id.iv_model_one: {
                scene_id = "1";
                loadData3();
            }
            break;
            case R.id.iv_model_two: {
                scene_id = "3";
                loadData3();
            }
            break;
            case R.id.iv_model_three: {
                scene_id = "2";
                loadData3();
            }
            break;
            // Opens the mode picker with request code 100, which is the code onActivityResult
            // checks for.
            case R.id.tv_see_model: {
                Intent intent = new Intent(EquipmentDetailsActivity.this, MoshiChooseActivity.class);
                intent.putExtra("scene_id", scene_id);
                intent.putExtra("id", id);
                intent.putExtra("eq_code", eq_code);
                startActivityForResult(intent,100);
            }
            break;
            // Only settled states act: "0" sends an open request and "1" sends a close request,
            // while the transitional "2" and "3" ignore the tap.
            case R.id.tv_close_eq: {
                if(eq_status.equals("0")) {
                    loadOpen();
                } else if(eq_status.equals("1")){
                    loadClose();
                }
            }
            break;
        }
    }

    @Override
    protected  void onActivityResult( int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the mode picker is handled. The icons are redrawn from the
        // returned scene_id with the same mapping as the reply, without sending a request here.
        if (resultCode == RESULT_OK && requestCode == 100) {
            scene_id = data.getStringExtra("scene_id");
            switch (scene_id) {
                case "1":
                    ivModelOne.setBackgroundResource(R.drawable.model_one_choose);
                    ivModelThree.setBackgroundResource(R.drawable.model_three_nochoose);
                    ivModelTwo.setBackgroundResource(R.drawable.model_two_nochoose);
                    break;
                case "2":
                    ivModelThree.setBackgroundResource(R.drawable.model_three_choose);
                    ivModelOne.setBackgroundResource(R.drawable.model_one_nochoose);
                    ivModelTwo.setBackgroundResource(R.drawable.model_two_nochoose);
                    break;
                case "3":
                    ivModelTwo.setBackgroundResource(R.drawable.model_two_choose);
                    ivModelOne.setBackgroundResource(R.drawable.model_one_nochoose);
                    ivModelThree.setBackgroundResource(R.drawable.model_three_nochoose);
                    break;
            }
        }
    }

}

/*
 * Lets the user pick one of three scenes for a device and submits the choice. onCreate reads
 * scene_id, id and eq_code from the launching intent and the token from SPUtils, marks the row
 * that matches scene_id, and routes all clicks to onClick. Tapping a row's icon or label only
 * changes the local scene_id and the state of the three rows. Tapping write calls loadData, which
 * sends the token, scene_id and id through MoshiChoosePresenter. A successful MoshiChooseModel
 * reply returns scene_id to the launching screen as RESULT_OK and closes the activity.
 */
package com.zt.hn.view.Moshi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.MoshiChooseModel;
import com.zt.hn.mvp.presenter.MoshiChoosePresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class MoshiChooseActivity extends BaseStateLoadingActivity implements View.OnClickListener {

    @InjectView(R.id.tv_jieneng)
    TextView tvJieneng;
    @InjectView(R.id.tv_jieneng_week)
    TextView tvJienengWeek;
    @InjectView(R.id.view_one)
    View viewOne;
    @InjectView(R.id.iv_jieneng)
    ImageView ivJieneng;
    @InjectView(R.id.tv_jieneng_yx)
    TextView tvJienengYx;
    @InjectView(R.id.rl_choose_one)
    RelativeLayout rlChooseOne;
    @InjectView(R.id.tv_qingjin)
    TextView tvQingjin;
    @InjectView(R.id.tv_qingjin_week)
    TextView tvQingjinWeek;
    @InjectView(R.id.view_two)
    View viewTwo;
    @InjectView(R.id.iv_qingjin)
    ImageView ivQingjin;
    @InjectView(R.id.tv_qingjin_yx)
    TextView tvQingjinYx;
    @InjectView(R.id.rl_choose_two)
    RelativeLayout rlChooseTwo;
    @InjectView(R.id.tv_shoudong)
    TextView tvShoudong;
    @InjectView(R.id.tv_shoudong_week)
    TextView tvShoudongWeek;
    @InjectView(R.id.view_three)
    View viewThree;
    @InjectView(R.id.iv_shoudong)
    ImageView ivShoudong;
    @InjectView(R.id.tv_shoudong_yx)
    TextView tvShoudongYx;
    @InjectView(R.id.rl_choose_three)
    RelativeLayout rlChooseThree;
    @InjectView(R.id.write)
    TextView write;
    /**
     * Created on the first loadData and reused for later submits.
     */
    private MoshiChoosePresenter mMoshiChoosePresenter;
    /**
     * Holds the current selection: "1" for the first row (Jieneng), "3" for the second (Qingjin)
     * and "2" for the third (Shoudong). onCreate seeds it from the intent and onClick overwrites
     * it.
     */
    private String scene_id = "";
    private String id = "";
    private String token = "";
    @InjectView(R.id.tv_edit_one)
    TextView tvEditOne;
    @InjectView(R.id.tv_edit_two)
    TextView tvEditTwo;
    @InjectView(R.id.tv_edit_three)
    TextView tvEditThree;
    private String eq_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moshi_choose);
        ButterKnife.inject(this);
        setBrandTitle("模式管理");
        setWriteTitle(R.string.sure);
        // The switch below only sets the selected drawable and label on the matching row; the
        // other rows keep what the layout shows. A value other than "1", "2" or "3" leaves every
        // row untouched. Note that "2" marks the third row.
        scene_id = getIntent().getStringExtra("scene_id");
        id = getIntent().getStringExtra("id");
        // SPUtils.get returns an Object, and appending "" turns it into a String. With the default
        // of "", a token that was never stored becomes an empty string.
        token = SPUtils.get(getContext(), "token", "") + "";
        eq_code = getIntent().getStringExtra("eq_code");
        switch (scene_id) {
            case "1":
                ivJieneng.setImageResource(R.drawable.changjing_choose);
                tvJienengYx.setText("运行该模式");
                break;
            case "2":
                ivShoudong.setImageResource(R.drawable.changjing_choose);
                tvShoudongYx.setText("运行该模式");

                break;
            case "3":
                ivQingjin.setImageResource(R.drawable.changjing_choose);
                tvQingjinYx.setText("运行该模式");

                break;
        }

        // A row's icon and its label lead to the same select case in onClick, so both get this
        // listener. The edit labels and write go to cases of their own.
        ivJieneng.setOnClickListener(this);
        tvJienengYx.setOnClickListener(this);

        ivQingjin.setOnClickListener(this);
        tvQingjinYx.setOnClickListener(this);

        ivShoudong.setOnClickListener(this);
        tvShoudongYx.setOnClickListener(this);

        tvEditOne.setOnClickListener(this);
        tvEditTwo.setOnClickListener(this);
        tvEditThree.setOnClickListener(this);
        write.setOnClickListener(this);


    }

    @Override
    protected void loadData() {
        if (mMoshiChoosePresenter == null)
            mMoshiChoosePresenter = new MoshiChoosePresenter(this);
        mMoshiChoosePresenter.loadData(getParams3());
    }

    /**
     * Builds the request body for the scene switch. id comes from the intent, scene_id from the
     * intent or the latest row tap, and token from shared preferences.
     */
    private Map<String, String> getParams3() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("scene_id", scene_id);
        map.put("id", id);
        return map;
    }


    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Only a MoshiChooseModel carrying the success code closes the screen. Any other code
        // leaves it open with the selection unchanged, and other reply types only go through the
        // base handler called above.
        if (data instanceof MoshiChooseModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                // Hand the chosen scene back to the caller
                Intent intent = getIntent();
                // Reuses the launching intent, so its other extras, such as id and eq_code, travel
                // back in the result alongside the new scene_id.
                intent.putExtra("scene_id", scene_id);
                this.setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Each select case sets scene_id and then sets all three rows explicitly, one selected and
        // two unselected, so exactly one row looks selected whatever was shown before. For
        // example, tapping tv_qingjin_yx sets scene_id to "3", marks the second row, and resets
        // the first and third.
        switch (v.getId()) {
            case R.id.iv_jieneng:
            case R.id.tv_jieneng_yx:
                scene_id = "1";
                ivJieneng.setImageResource(R.drawable.changjing_choose);
                tvJienengYx.setText("运行该模式");

                ivShoudong.setImageResource(R.drawable.changjing_no_choose);
                tvShoudongYx.setText("选择运行");
                ivQingjin.setImageResource(R.drawable.changjing_no_choose);
                tvQingjinYx.setText("选择运行");

                break;
            // The edit labels only open a per-scene screen and leave scene_id unchanged.
            // tv_edit_one passes no eq_code, while the other two pass it on.
            case R.id.tv_edit_one:
                IntentUtils.startJienengMoshiActivity(getContext());
                break;
            case R.id.iv_qingjin:
            case R.id.tv_qingjin_yx:
                scene_id = "3";
                ivJieneng.setImageResource(R.drawable.changjing_no_choose);
                tvJienengYx.setText("选择运行");

                ivShoudong.setImageResource(R.drawable.changjing_no_choose);
                tvShoudongYx.setText("选择运行");

                ivQingjin.setImageResource(R.drawable.changjing_choose);
                tvQingjinYx.setText("运行该模式");
                break;
            case R.id.tv_edit_two:
                IntentUtils.startQingJinMoshiActivity(getContext(), eq_code);
                break;
            case R.id.iv_shoudong:
            case R.id.tv_shoudong_yx:
                scene_id = "2";
                ivJieneng.setImageResource(R.drawable.changjing_no_choose);
                tvJienengYx.setText("选择运行");

                ivShoudong.setImageResource(R.drawable.changjing_choose);
                tvShoudongYx.setText("运行该模式");

                ivQingjin.setImageResource(R.drawable.changjing_no_choose);
                tvQingjinYx.setText("选择运行");
                break;
            case R.id.tv_edit_three:
                IntentUtils.startShoudongMoshiActivity(getContext(), eq_code);
                break;
            case R.id.write:
                loadData();
                break;


        }
    }
}

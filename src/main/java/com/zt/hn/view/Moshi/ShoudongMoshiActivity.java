/*
 * Shows and saves a temperature for one device identified by eq_code. onCreate reads the token and
 * eq_code, requests the current value through ShouDongMoshiDetailsPresenter, and shows the reply
 * in tvJnWendu. Tapping tvJnWendu opens a bottom dialog with a wheel; the end of a scroll updates
 * Wendu, and confirming copies it into the label and into temp. write submits temp through
 * ShouDongMoshiSubmitPresenter only after a value has been confirmed, and a successful reply
 * closes the screen.
 */
package com.zt.hn.view.Moshi;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.ShouDongMoshiDetailsModel;
import com.zt.hn.model.ShouDongMoshiSubmitModel;
import com.zt.hn.mvp.presenter.ShouDongMoshiDetailsPresenter;
import com.zt.hn.mvp.presenter.ShouDongMoshiSubmitPresenter;
import com.zt.hn.third.widget.OnWheelScrollListener;
import com.zt.hn.third.widget.WheelView;
import com.zt.hn.third.widget.adapters.ArrayWheelAdapter;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class ShoudongMoshiActivity extends BaseStateLoadingActivity implements OnWheelScrollListener {

    @InjectView(R.id.tv_jn_wendu)
    TextView tvJnWendu;
    @InjectView(R.id.write)
    TextView write;
    private WheelView wv_wendu;

    /**
     * Holds the wheel entries. Index i shows the temperature 16 + i, so the 21 entries cover 16 to
     * 36; index 4, for example, is "20".
     */
    private String[] wendushuzu = {"16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36"};
    /**
     * Holds the value currently under the wheel. It is set when a scroll ends and reset to the
     * first entry when the dialog opens or is cancelled, and it reaches temp only on confirm.
     */
    private String Wendu = "";
    private ShouDongMoshiDetailsPresenter mShouDongMoshiDetailsPresenter;
    private String token = "";
    private AlertDialog alertDialog;
    /**
     * Holds the confirmed temperature to submit. It stays empty until the dialog's confirm button
     * is tapped, so a value loaded from the server does not by itself enable saving.
     */
    private String temp = "";
    private ShouDongMoshiSubmitPresenter mShouDongMoshiSubmitPresenter;
    private String eq_code="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoudong_moshi);
        ButterKnife.inject(this);
        setBrandTitle("手动模式详情");
        setWriteTitle(R.string.save);
        tvJnWendu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to the first entry matches setCurrentItem(0) in ShowDialog, so
                // confirming without scrolling selects "16".
                Wendu = wendushuzu[0];
                ShowDialog();
            }
        });
        token = SPUtils.get(getContext(), "token", "") + "";
        eq_code=getIntent().getStringExtra("eq_code");
        // The details request is started directly here. temp is still empty at this point, so the
        // label shows the server value until the user confirms a new one.
        loadData();
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty temp means the dialog has not been confirmed yet. In that case the
                // request is skipped and a toast asks for a temperature.
                if(!TextUtils.isEmpty(temp)){
                    loadSubmit();
                }
                else {
                    ToastUtil.showToast(getContext(),"请选择一个温度");
                }
            }
        });

    }

    /**
     * Creates the presenter lazily on the first call. The request carries only the token and
     * eq_code.
     */
    @Override
    protected void loadData() {
        if (mShouDongMoshiDetailsPresenter == null)
            mShouDongMoshiDetailsPresenter = new ShouDongMoshiDetailsPresenter(this);
        mShouDongMoshiDetailsPresenter.loadData(getParams_2());
    }


    private Map<String, String> getParams_2() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("eq_code", eq_code);
        return map;
    }
    private void loadSubmit() {
        if (mShouDongMoshiSubmitPresenter == null)
            mShouDongMoshiSubmitPresenter = new ShouDongMoshiSubmitPresenter(this);
        mShouDongMoshiSubmitPresenter.loadData(getParams2());
    }

    /**
     * Builds the submit body. temp is a bare number string such as "20", without the degree sign
     * that the label adds.
     */
    private Map<String, String> getParams2() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("temp", temp);
        map.put("eq_code",eq_code);
        return map;
    }


    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof ShouDongMoshiDetailsModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                // If the server returns an empty temp, the label keeps what the layout set.
                // Otherwise the value is shown with a degree sign appended.
                if(!((ShouDongMoshiDetailsModel) data).getDatas().getInfo().getTemp().equals("")){
                    tvJnWendu.setText(((ShouDongMoshiDetailsModel) data).getDatas().getInfo().getTemp() + "℃");
                }
            }
        }
        else if(data instanceof ShouDongMoshiSubmitModel){
            if(data.getCode() == XqStatic.RESULT_CODE){
                ToastUtil.showToast(getContext(),"保存成功");
                finish();
            }
            else {
                ToastUtil.showToast(getContext(),data.getMessage());
            }
        }
    }

    /**
     * Each call builds a new dialog and a new wheel, replacing alertDialog and wv_wendu. Width
     * MATCH_PARENT, height WRAP_CONTENT and bottom gravity make it a full-width panel at the
     * bottom of the screen. The activity registers itself as the scroll listener, so
     * onScrollingFinished keeps Wendu in step with the wheel.
     */
    private void ShowDialog() {
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.activity_wendu_choose);
        window.setGravity(Gravity.BOTTOM);
        // 设置显示动画
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(wl);
        wv_wendu = (WheelView) window.findViewById(R.id.wv_wendu);
        wv_wendu.setViewAdapter(new ArrayWheelAdapter<String>(this, wendushuzu));
        wv_wendu.setCurrentItem(0);
        wv_wendu.setVisibleItems(7);
        wv_wendu.addScrollingListener(this);
        TextView tv_address_cancle = (TextView) window.findViewById(R.id.tv_address_cancle);
        TextView tv_address_sure = (TextView) window.findViewById(R.id.tv_address_sure);
        tv_address_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Wendu = wendushuzu[0];
            }
        });
        tv_address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies Wendu into both the label and temp. For example, a wheel stopped
                // at index 4 shows "20℃" on screen and sets temp to "20".
                alertDialog.dismiss();
                tvJnWendu.setText(Wendu + "℃");
                temp=Wendu;
            }
        });
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        Wendu = wendushuzu[wheel.getCurrentItem()];
    }
}

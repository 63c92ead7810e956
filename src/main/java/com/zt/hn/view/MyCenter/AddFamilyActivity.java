/*
 * Adds a family member by phone number and SMS code. The code button validates the number and asks
 * FamilySendMessagePresenter to send an SMS. The submit button checks that both fields are filled
 * and sends mobile, code and the stored token through AddFamilyPresenter. Both replies come back
 * to onRequestComplete, which tells them apart by model type: a sent SMS starts a 60-second
 * countdown on the code button, and a successful add closes the screen.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.AddFamilyModel;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.FamilySendMessageModel;
import com.zt.hn.mvp.presenter.AddFamilyPresenter;
import com.zt.hn.mvp.presenter.FamilySendMessagePresenter;
import com.zt.hn.utils.LoginUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;

public class AddFamilyActivity extends BaseStateLoadingActivity {

    @InjectView(R.id.usernameWrapper)
    TextInputLayout usernameWrapper;
    @InjectView(R.id.et_yzm)
    EditText etYzm;
    @InjectView(R.id.yzmWrapper)
    TextInputLayout yzmWrapper;
    @InjectView(R.id.bt_yzm)
    Button btYzm;
    @InjectView(R.id.bt_login)
    Button btLogin;
    /**
     * Both are read from the inputs on each submit click, before validation, and getParams_2 reads
     * them later.
     */
    private String username;
    private String yzm;
    private String token = "";
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family);
        ButterKnife.inject(this);

        setBrandTitle("添加家人");
        usernameWrapper.setHint("输入手机号码");
        yzmWrapper.setHint("输入验证码");
        // Read once when the screen opens and sent with both requests.
        token = SPUtils.get(getContext(), "token", "") + "";
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                username = usernameWrapper.getEditText().getText().toString();
                yzm = yzmWrapper.getEditText().getText().toString();
                // Checks run in order: an empty phone shows its error and stops there, otherwise
                // an empty code shows its error. Errors are only cleared once both fields pass.
                if (TextUtils.isEmpty(username)) {
                    usernameWrapper.setError("账号不能为空");
                } else if (TextUtils.isEmpty(yzm)) {
                    yzmWrapper.setError("请输入验证码");
                } else {
                    usernameWrapper.setErrorEnabled(false);
                    yzmWrapper.setErrorEnabled(false);
                    loadData();
                }
            }
        });
        btYzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows one toast, and a number that fails isPhoneNumberValid shows
                // another. Only a valid number requests an SMS; the countdown waits for the
                // server's reply.
                if (!TextUtils.isEmpty(usernameWrapper.getEditText().getText().toString())) {
                    if (LoginUtils.isPhoneNumberValid(usernameWrapper.getEditText().getText().toString())) {
                        loadMsg();
                    } else {
                        ToastUtil.showToast(AddFamilyActivity.this, "请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showToast(AddFamilyActivity.this, "请输入手机号");
                }
            }
        });
        // The countdown lasts 60000 ms with a tick every 1000 ms. Each tick shows the whole
        // seconds left, so 42500 ms shows 42 by integer division.
        time = new TimeCount(60000, 1000);
    }

    private AddFamilyPresenter mAddFamilyPresenter;
    @Override
    protected void loadData() {
        // The presenter is created on the first submit and reused afterwards.
        if (mAddFamilyPresenter == null){
            mAddFamilyPresenter = new AddFamilyPresenter(this);
        }
        mAddFamilyPresenter.loadData(getParams_2());
    }

    /**
     * Sends the mobile and code captured at the last submit, with the stored token.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", username);
        params.put("token", token);
        params.put("code", yzm);
        return params;
    }

    private FamilySendMessagePresenter mFamilySendMessagePresenter;
    private void loadMsg() {
        if (mFamilySendMessagePresenter == null){
            mFamilySendMessagePresenter = new FamilySendMessagePresenter(this);
        }
        mFamilySendMessagePresenter.loadData(getSendMessageParams());
    }

    private Map<String, String> getSendMessageParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The phone field is read again at request time, not taken from username.
        params.put("mobile", usernameWrapper.getEditText().getText().toString());
        params.put("token", token);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Replies are told apart by model type; any other type gets no handling beyond the base
        // class.
        if (data instanceof FamilySendMessageModel){
            if (data.getCode() == XqStatic.RESULT_CODE){
                ToastUtil.showToast(getContext(), "短信已发送");
                // The countdown starts only after the server confirms the SMS was sent.
                time.start();
            }else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }else if (data instanceof AddFamilyModel){
            if (data.getCode() == XqStatic.RESULT_CODE){
                ToastUtil.showToast(getContext(), "添加成功");
                finish();
            }else{
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btYzm.setText("获取验证码");
            btYzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Keeps the button unclickable on every tick; onFinish restores both the click and the
            // label.
            btYzm.setClickable(false);
            btYzm.setText(millisUntilFinished / 1000 + "秒");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any queued requests under these two tags.
        GlobalVar.getRequestQueue().cancelAll("TAG_FamilySendMessage");
        GlobalVar.getRequestQueue().cancelAll("TAG_AddFamily");
        // A running countdown would go on updating this screen's button.
        time.cancel();
    }
}

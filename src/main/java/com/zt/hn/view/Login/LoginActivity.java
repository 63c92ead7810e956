/*
 * Runs the login screen. It reads a phone number and password from two TextInputLayouts, checks
 * that neither is empty, and hands them to LoginPresenter, whose answer comes back through
 * onRequestComplete. On a LoginModel carrying the success code, it saves the token in SPUtils
 * under "token", starts the main screen and finishes itself. Any other code shows the server's
 * message as a toast. The register link and the forgot-password link both call
 * IntentUtils.startRegisterActivity, with "0" and "1" respectively.
 */
package com.zt.hn.view.Login;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.LoginModel;
import com.zt.hn.mvp.presenter.LoginPresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 */
public class LoginActivity extends BaseStateLoadingActivity implements View.OnClickListener {
    /**
     * RegisterActivity closes this screen through it once registering succeeds.
     */
    public static LoginActivity instance;

    TextInputLayout usernameWrapper;
    TextInputLayout passwordWrapper;
    Button btLogin;
    TextView tvRegister;
    TextView tvForget;
    private String username = "";
    private String password = "";
    private LoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // There is no injector for this class, so ButterKnife binds the base class's optional views.
        ButterKnife.inject(this);
        // Each create overwrites the field with the newest screen, and onDestroy does not reset
        // it.
        instance = this;
        usernameWrapper = (TextInputLayout) findViewById(R.id.usernameWrapper);
        passwordWrapper = (TextInputLayout) findViewById(R.id.passwordWrapper);
        btLogin = (Button) findViewById(R.id.bt_login);
        tvRegister = (TextView) findViewById(R.id.tv_register);
        tvForget = (TextView) findViewById(R.id.tv_forget);

        usernameWrapper.setHint("输入手机号码");
        passwordWrapper.setHint("输入密码");

        btLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // One presenter is created on the first call and reused for every later login attempt.
        if (mLoginPresenter == null) {
            mLoginPresenter = new LoginPresenter(this);
        }
        // data() is built at call time, so it sends whatever onClick stored last in username and
        // password.
        mLoginPresenter.loadData(data());
    }

    private Map<String, String> data() {
        Map<String, String> params = new HashMap<>();
        // Both fields start as empty strings, so a call made before any click sends empty values.
        params.put("mobile", username);
        params.put("password", password);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        // The base class handles the answer first, before this screen looks at the result.
        super.onRequestComplete(data);
        // Answers of any other model type are ignored here.
        if (data instanceof LoginModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                // Concatenating with "" turns a null token into the text "null" rather than
                // storing null.
                SPUtils.put(getContext(), "token", "" + ((LoginModel) data).getDatas().getToken());
                IntentUtils.startMainActivity(getContext());
                // Finishing takes the login screen off the back stack, so pressing back on the
                // main screen does not return here.
                this.finish();
            } else {
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged "tag_login". Requests with any other tag keep running.
        GlobalVar.getRequestQueue().cancelAll("tag_login");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                // The text is read untrimmed on each tap, so a single space passes the emptiness
                // check below.
                username = usernameWrapper.getEditText().getText().toString();
                password = passwordWrapper.getEditText().getText().toString();
                // Only the first failing check shows an error; the errors clear once both pass.
                if (TextUtils.isEmpty(username)) {
                    usernameWrapper.setError("账号不能为空");
                } else if (TextUtils.isEmpty(password)) {
                    passwordWrapper.setError("密码不能为空");
                } else {
                    // Turning error display off also clears any message that an earlier tap left
                    // under a field.
                    usernameWrapper.setErrorEnabled(false);
                    passwordWrapper.setErrorEnabled(false);
                    loadData();
                }
                break;
            case R.id.tv_register:
                // The second argument selects the registration screen's mode: "0" here, and "1"
                // for the forgot-password link.
                IntentUtils.startRegisterActivity(getContext(), "0");
                break;
            case R.id.tv_forget:
                IntentUtils.startRegisterActivity(getContext(), "1");
                break;
        }
    }
}

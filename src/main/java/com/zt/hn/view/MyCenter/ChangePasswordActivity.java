/*
 * Change-password screen. At creation it reads the stored user id and token; a tap on tvLogin
 * copies the three text fields into strings and sends them through ChangePasswordPresenter.
 * loadData builds the request from getparams2, so the listener must set old_psw, new_psw and
 * again_psw before it calls loadData. The presenter answers through onRequestComplete, which shows
 * the server message and may close the screen.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.ChangePasswordModel;
import com.zt.hn.mvp.presenter.ChangePasswordPresenter;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.TextChangeUtil;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseStateLoadingActivity {

    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.tv_init_qiyemingcheng)
    TextView tvInitQiyemingcheng;
    @InjectView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @InjectView(R.id.tv_init_person_account)
    TextView tvInitPersonAccount;
    @InjectView(R.id.et_account)
    EditText etAccount;
    @InjectView(R.id.tv_init_account_password)
    TextView tvInitAccountPassword;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.tv_login)
    TextView tvLogin;
    private String UserId;
    private String token;
    private String old_psw = "";
    private String new_psw = "";
    private String again_psw = "";
    private ChangePasswordPresenter mChangePasswordPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Injection must follow setContentView so the ids resolve against this layout, and must
        // come before any use of the bound fields below.
        ButterKnife.inject(this);

        setBrandTitle(R.string.change_psw);
        page_title_view.setText(TextChangeUtil.TextChange(getContext(), R.string.change_psw, "C", 18, 12));
        // Appending "" turns whatever object SPUtils returns into a String. With nothing stored,
        // the default "" gives an empty id, and the same holds for the token below.
        UserId = SPUtils.get(getContext(), "UserId", "") + "";
        token = SPUtils.get(getContext(), "token", "") + "";

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fields map in order to oldPwd, firstPwd and secondPwd: etEnterpriseName's
                // text is sent as the old password, etAccount's as the new one and etPassword's as
                // the repeat. Nothing is checked here, so empty input is sent as it is.
                old_psw = etEnterpriseName.getText().toString();
                new_psw = etAccount.getText().toString();
                again_psw = etPassword.getText().toString();
                loadData();

            }
        });

    }

    @Override
    protected void loadData() {

        // The presenter is created on the first submit and reused for every later one.
        if (mChangePasswordPresenter == null) {
            mChangePasswordPresenter = new ChangePasswordPresenter(this);
        }
        mChangePasswordPresenter.loadData(getparams2());

    }

    private Map<String, String> getparams2() {
        Map<String, String> params = new HashMap<>();
        // The keys are the request's parameter names. UserId and token are read once in onCreate
        // and stay the same for every submit from this screen.
        params.put("UserId", UserId);
        params.put("Token", token);
        params.put("oldPwd", old_psw);
        params.put("firstPwd", new_psw);
        params.put("secondPwd", again_psw);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData baseData) {
        // The base class handles the response before this screen checks its type.
        super.onRequestComplete(baseData);

        // Code 200 shows the server's message and closes the screen; any other code only shows it.
        if (baseData instanceof ChangePasswordModel) {
            if (baseData.getCode() == XqStatic.RESULT_CODE) {
                ToastUtil.showToast(getContext(), baseData.getMessage());
                finish();
            } else {
                ToastUtil.showToast(getContext(), baseData.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

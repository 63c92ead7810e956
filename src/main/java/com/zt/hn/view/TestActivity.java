/*
 * Shows the app name, a callback domain and the installed version. A tap on tv_click routes the
 * user by whether a token is stored in preferences.
 */
package com.zt.hn.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.utils.APPUtil;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;

public class TestActivity extends AppCompatActivity{

    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_jiekou)
    TextView tvJiekou;
    @InjectView(R.id.tv_banben)
    TextView tvBanben;
    @InjectView(R.id.tv_click)
    TextView tv_click;


    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.inject(this);
        tvName.setText("应用名称：《" + getResources().getString(R.string.app_name) + "》");
        tvJiekou.setText("回调域名：http://app-callback.example");
        tvBanben.setText("版本号：V" + APPUtil.getVersionName(this));

        tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default of "" plus the appended empty string make an absent token equal "",
                // which opens the login screen, while any stored value opens the main screen. The
                // activity finishes either way, so back does not return here.
                token = SPUtils.get(TestActivity.this,"token","") + "";
                if(token.equals("")) {
                    IntentUtils.startLoginActivity(TestActivity.this);
                }else {
                    IntentUtils.startMainActivity(TestActivity.this);
                }
                TestActivity.this.finish();
            }
        });
    }
}

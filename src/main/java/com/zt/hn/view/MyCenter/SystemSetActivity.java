/*
 * Settings screen that shows the current cache size and app version and routes taps to clearing
 * the cache, an update check, the profile and password screens, or logout. The update check goes
 * through loadData, which lazily builds an UpdatePresenter and sends type "1". The reply arrives
 * in onRequestComplete, which compares the server's version code with the installed one. If the
 * server's is newer, it offers to start UpdateService with the download URL. Logout blanks the
 * stored credentials, opens the login screen and finishes both MainActivity's instance and this
 * activity.
 */
package com.zt.hn.view.MyCenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.UpdateModel;
import com.zt.hn.mvp.presenter.UpdatePresenter;
import com.zt.hn.utils.APPUtil;
import com.zt.hn.utils.DataCleanManager;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.UpdateService;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述： 系统设置
 */
public class SystemSetActivity extends BaseStateLoadingActivity implements View.OnClickListener {

    @InjectView(R.id.tv_system_set_personal_info)
    TextView tvSystemSetPersonalInfo;
    @InjectView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @InjectView(R.id.rl_version_code)
    RelativeLayout rlVersionCode;
    @InjectView(R.id.tv_logout)
    TextView tvLogout;
    @InjectView(R.id.tv_cache)
    TextView tv_cache;
    @InjectView(R.id.tv_version_code)
    TextView tv_version_code;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    @InjectView(R.id.tv_clean_cache)
    TextView tv_clean_cache;
    @InjectView(R.id.tv_bbh)
    TextView tv_bbh;
    @InjectView(R.id.tv_change_psw)
    TextView tv_change_psw;
    /**
     * Built on the first loadData call and reused for later update checks.
     */
    private UpdatePresenter mUpdatePresenter;
    private String token;
    private String id;
    /**
     * Last cache-size text read from DataCleanManager, the same text shown in tv_cache.
     */
    private String huancun_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_set);
        // Must follow setContentView so the ids exist in the layout, and must precede every use of
        // the injected fields below.
        ButterKnife.inject(this);
        setBrandTitle("设置中心");
        // If reading the cache size throws, the error is only logged and tv_cache keeps its layout
        // text.
        try {
            huancun_num = DataCleanManager.getTotalCacheSize(getContext());
            tv_cache.setText(huancun_num);
        } catch (Exception e) {
            e.printStackTrace();
        }


        tv_change_psw.setOnClickListener(this);
        rlCleanCache.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        tvSystemSetPersonalInfo.setOnClickListener(this);
        rlVersionCode.setOnClickListener(this);
        // The installed version name gets a "v" prefix, so "1.2" is shown as "v1.2".
        tv_version_code.setText("v"+APPUtil.getVersionName(getContext()));

    }

    /**
     * Runs when the version row is tapped. Each call sends a fresh update request through the one
     * presenter.
     */
    @Override
    protected void loadData() {
        if (mUpdatePresenter == null) {
            mUpdatePresenter = new UpdatePresenter(this);
        }
        mUpdatePresenter.loadData(data());

    }
    /**
     * The request carries one parameter, type=1.
     */
    private Map<String, String> data() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");

        return params;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        // Replies of other model types get only the base class's handling.
        if (data instanceof UpdateModel) {
            if (data.getCode() == XqStatic.RESULT_CODE) {
                // Declared final so the anonymous button listener below can capture the download
                // URL.
                final String url = (((UpdateModel) data).getDatas().getInfo()).getDown_load_url();
                String name = (((UpdateModel) data).getDatas().getInfo()).getVersion_name();
                // Integer.parseInt throws NumberFormatException if the server's version_code is
                // not a plain integer, and nothing here catches it.
                int serverVersionCode = Integer.parseInt((((UpdateModel) data).getDatas().getInfo()).getVersion_code());
                int version_code = APPUtil.getVersionCode(getContext());

                // With a server code of 12 and an installed code of 11, the dialog appears. With
                // 11 against 11 the toast says the app is up to date.
                if (serverVersionCode>version_code) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("检测到新版本!");
                    builder.setMessage(name);
                    // A null listener means "取消" just dismisses the dialog.
                    builder.setNegativeButton("取消",null);
                    builder.setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getContext(), UpdateService.class);
                            intent.putExtra("url",url);
                            startService(intent);
                        }
                    });
                    builder.show();
                } else {
                    ToastUtil.showToast(getContext(), "已是最新版本");
                }


            } else {
                // A non-success result code shows the server's message.
                ToastUtil.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onClick(View v) {
        // Although default is written first, it only matches ids not listed below, so taps on
        // unlisted views do nothing.
        switch (v.getId()) {
            default:
                break;
            case R.id.rl_clean_cache:
                try {
                    // The size is read again after clearing, so the label shows what is left. If
                    // either call throws, no success toast appears.
                    DataCleanManager.clearAllCache(getContext());
                    huancun_num = DataCleanManager.getTotalCacheSize(getContext());
                    tv_cache.setText(huancun_num);
                    ToastUtil.showToast(getContext(),"清空缓存成功！");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_version_code:
                loadData();
                break;
            case R.id.tv_system_set_personal_info:
                IntentUtils.startMyInfoActivity(getContext());
                break;
            case R.id.tv_change_psw:
                IntentUtils.startChangePasswordActivity(getContext());
                break;

            case R.id.tv_logout:
                ToastUtil.showToast(getContext(), "退出登录成功");
                // The token, company id and user id are overwritten with empty strings rather than
                // removed.
                SPUtils.put(getContext(),"token","");
                SPUtils.put(getContext(),"CompanyId","");
                SPUtils.put(getContext(),"UserId","");
                IntentUtils.startLoginActivity(getContext());

                //清空主页面
                MainActivity.instance.finish();
                // This screen is finished after MainActivity's static instance, so only the login
                // screen started above remains open from this flow.
                finish();

                break;
        }
    }



}

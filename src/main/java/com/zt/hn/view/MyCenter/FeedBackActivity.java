/*
 * Feedback screen. The write view acts as the submit button: a tap with non-empty text stores that
 * text in Content and sends it, with the saved token, through FeedBackPresenter. The presenter
 * answers via onRequestComplete. On the success code it shows a fixed success message and closes;
 * otherwise it shows the server's message.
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
import com.zt.hn.model.FeedBackModel;
import com.zt.hn.mvp.presenter.FeedBackPresenter;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseStateLoadingActivity {

    @InjectView(R.id.et_feed_back)
    EditText et_feed_back;
    @InjectView(R.id.write)
    TextView write;
    @InjectView(R.id.page_title_view)
    TextView page_title_view;
    private FeedBackPresenter mFeedBackPresenter;
    private String Content;
    private String token;
    private String UserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.inject(this);
        setBrandTitle("反馈建议给我们");
        setWriteTitle(R.string.submit);
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an exactly empty field is rejected, so whitespace-only text is still sent.
                if (et_feed_back.getText().toString().equals("")) {
                    ToastUtil.showToast(getContext(), "请输入反馈内容");
                } else {
                    Content = et_feed_back.getText().toString();
                    loadData();
                }

            }
        });
        // The token is read after the listener is attached, but still inside onCreate, so it is
        // set before any tap can reach loadData. Appending "" turns the stored value into a
        // String.
        token = SPUtils.get(getContext(), "token", "") + "";


    }

    @Override
    protected void loadData() {

        // The presenter is built on the first submit and reused afterwards.
        if (mFeedBackPresenter == null) {
            mFeedBackPresenter = new FeedBackPresenter(this);
        }
        mFeedBackPresenter.loadData(getParams_2());


    }

    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        // Only the token and the message text are sent.
        params.put("token", token);
        params.put("msg", Content);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData baseData) {
        super.onRequestComplete(baseData);
        if (baseData instanceof FeedBackModel) {
            if (baseData.getCode() == XqStatic.RESULT_CODE) {
                // Success shows a fixed text instead of the server's message, then closes the
                // screen.
                ToastUtil.showToast("发表成功");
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

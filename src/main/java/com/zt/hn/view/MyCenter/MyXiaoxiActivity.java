/*
 * Shows a summary of two message groups, fetched once when the screen opens. onCreate reads the
 * token from SPUtils and asks MyXiaoxiPresenter for the data. The reply comes to
 * onRequestComplete, which puts the title and description of news_info into the first row and
 * those of error_info into the second. Tapping a row opens the matching screen through
 * IntentUtils.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.MyXiaoxiModel;
import com.zt.hn.mvp.presenter.MyXiaoxiPresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.ViewHolder.MyXiaoxiViewHolder;
import com.zt.hn.view.widget.SimpleImageView;

import java.util.HashMap;
import java.util.Map;

public class MyXiaoxiActivity extends BaseStateLoadingActivity implements View.OnClickListener {
    @InjectView(R.id.siv_pic)
    SimpleImageView sivPic;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.siv_pic2)
    SimpleImageView sivPic2;
    @InjectView(R.id.tv_title2)
    TextView tvTitle2;
    @InjectView(R.id.tv_content2)
    TextView tvContent2;
    private MyXiaoxiViewHolder mMyXiaoxiViewHolder;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.rl_two)
    RelativeLayout rlTwo;
    private String token = "";
    private MyXiaoxiPresenter mMyXiaoxiPresenter;

    private RecyclerArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_xiaoxi);
        ButterKnife.inject(this);
        setBrandTitle("我的消息");
        // The token must be read before loadData because getParams_2 puts it into the request.
        token = "" + SPUtils.get(getContext(), "token", "");
        loadData();
        rlOne.setOnClickListener(this);
        rlTwo.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The presenter is made on first use and reused by later calls.
        if (mMyXiaoxiPresenter == null) {
            mMyXiaoxiPresenter = new MyXiaoxiPresenter(this);
        }
        mMyXiaoxiPresenter.loadData(getParams_2());
    }


    private Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return params;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof MyXiaoxiModel) {
            // Only a success code fills the rows. On any other code the texts stay as the layout
            // set them, and no message is shown.
            if (data.getCode() == XqStatic.RESULT_CODE) {
                tvTitle.setText(((MyXiaoxiModel) data).getDatas().getNews_info().getTitle());
                tvTitle2.setText(((MyXiaoxiModel) data).getDatas().getError_info().getTitle());
                tvContent.setText(((MyXiaoxiModel) data).getDatas().getNews_info().getDes());
                tvContent2.setText(((MyXiaoxiModel) data).getDatas().getError_info().getDes());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // These ids must match the rows given this listener in onCreate; any other view id
            // falls through with no action.
            case R.id.rl_one:
                IntentUtils.startMyhuodongActivity(getContext());
                break;
            case R.id.rl_two:
                IntentUtils.startMyGuzhangActivity(getContext());
                break;

        }
    }


}

/*
 * Shows the signed-in user's personal-center screen: a name and avatar loaded from the server,
 * plus entries that open other screens. After the layout is inflated and its views are bound,
 * click handling is wired and a profile request is sent with the stored token. The request is sent
 * again on each resume. The presenter reports back through onRequestComplete, which caches the
 * returned profile fields in shared preferences and fills in the name and avatar. Tearing down the
 * view unbinds the fields and cancels the profile request by its tag.
 */
package com.zt.hn.view.MyCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.PersonalIntoModel;
import com.zt.hn.mvp.presenter.PersonalIntoPresenter;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseFragment.BaseFragment;
import com.zt.hn.view.GlobalVar;
import com.zt.hn.view.widget.SimpleImageView;

import java.util.HashMap;
import java.util.Map;

public class MyCenterFragment extends BaseFragment  implements View.OnClickListener{
    @InjectView(R.id.imageViewLoading)
    ImageView imageViewLoading;
    @InjectView(R.id.textViewMessage)
    TextView textViewMessage;
    @InjectView(R.id.buttonLoading)
    TextView buttonLoading;
    @InjectView(R.id.loadingContainer)
    LinearLayout loadingContainer;
    @InjectView(R.id.loading_view_container)
    LinearLayout loadingViewContainer;
    @InjectView(R.id.siv_my_center_head)
    SimpleImageView sivMyCenterHead;
    @InjectView(R.id.tv_my_center_name)
    TextView tvMyCenterName;
    @InjectView(R.id.ll_top)
    RelativeLayout llTop;
    @InjectView(R.id.rl_my_family)
    RelativeLayout rlMyFamily;
    @InjectView(R.id.tv_help_center)
    TextView tvHelpCenter;
    @InjectView(R.id.tv_suggest)
    TextView tvSuggest;
    @InjectView(R.id.tv_my_info)
    TextView tvMyInfo;
    @InjectView(R.id.tv_my_center_set)
    TextView tvMyCenterSet;
    @InjectView(R.id.tv_my_center_tongji)
    TextView tvMyCenterTongji;
    @InjectView(R.id.tv_my_center_tongji_Line)
    View tvMyCenterTongjiLine;
    @InjectView(R.id.home_home_image)
    TextView homeHomeImage;
    @InjectView(R.id.home_home_text)
    TextView homeHomeText;
    @InjectView(R.id.home_home_title)
    LinearLayout homeHomeTitle;
    @InjectView(R.id.bottom_title)
    LinearLayout bottomTitle;
    /**
     * Created on the first loadData call and reused on later reloads.
     */
    private PersonalIntoPresenter mPersonalIntoPresenter;
    private String mobile="";
    private String true_name="";
    private String pic="";
    @InjectView(R.id.rl_my_tongji)
    RelativeLayout rl_my_tongji;
    /**
     * Re-read from preferences before each load, so a token stored by another screen is picked up
     * on the next resume.
     */
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_my_center, container,false);
        // Injection must run before setListener, which dereferences the injected views and would
        // otherwise throw on null fields.
        ButterKnife.inject(this,view);
        setListener();
        // SPUtils.get returns an Object, and concatenating the empty string turns it into a
        // String.
        token = SPUtils.get(getContext(),"token","")+"";
        loadData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        token = SPUtils.get(getContext(),"token","")+"";
        loadData();
    }

    /**
     * All six clickable views share this fragment as their listener and are told apart by id in
     * onClick.
     */
    private void setListener() {
        tvSuggest.setOnClickListener(this);
        tvHelpCenter.setOnClickListener(this);
        tvMyInfo.setOnClickListener(this);
        tvMyCenterSet.setOnClickListener(this);
        rlMyFamily.setOnClickListener(this);
        rl_my_tongji.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        if(mPersonalIntoPresenter==null){
            mPersonalIntoPresenter=new PersonalIntoPresenter(this);
        }
        mPersonalIntoPresenter.loadData(data());
    }
    /**
     * The profile request carries only the token.
     */
    private Map<String,String> data(){
        Map<String,String> params=new HashMap<>();
        params.put("token",token);
        return params;
    }
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof PersonalIntoModel){
            // On success, mobile, name, picture path and member_id are written to preferences
            // before the views are updated, so other screens can read them even without this view.
            if(data.getCode() == XqStatic.RESULT_CODE){
                mobile= ((PersonalIntoModel) data).getDatas().getInfo().getMobile();
                true_name= ((PersonalIntoModel) data).getDatas().getInfo().getTrue_name();
                pic= ((PersonalIntoModel) data).getDatas().getInfo().getPic();
                SPUtils.put(getContext(),"mobile",mobile);
                SPUtils.put(getContext(),"true_name",true_name);
                SPUtils.put(getContext(),"pic",pic);
                SPUtils.put(getContext(), "member_id", ((PersonalIntoModel) data).getDatas().getInfo().getMember_id());
                tvMyCenterName.setText(true_name);
                // The avatar URL is the returned picture path appended to a fixed image host
                // prefix.
                sivMyCenterHead.setImageUrl("http://images.example/"+pic);
            }else{
                ToastUtil.showToast(getContext(),data.getMessage());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the views are unbound, a late profile response would set text on a null field.
        ButterKnife.reset(this);
        // This cancels queued requests carrying the profile tag so that such a response is not
        // delivered.
        GlobalVar.getRequestQueue().cancelAll("TAG_PersonalInto");
    }

    @Override
    public void onClick(View v) {
        // Ids without a case are ignored, and each case opens one screen through IntentUtils.
        switch (v.getId()){
            case R.id.rl_my_family:
                IntentUtils.startMyFamilyActivity(getContext());
                break;
            case R.id.rl_my_tongji:
               IntentUtils.startNengHaoActivity(getContext());
                break;
            case R.id.tv_help_center:
                IntentUtils.startRuleDescriptionActivity(getContext());
                break;
            case R.id.tv_suggest:
                IntentUtils.startFeedBackActivity(getContext());
                break;
            case R.id.tv_my_info:
                IntentUtils.startMyXiaoxiActivity(getContext());
                break;
            case R.id.tv_my_center_set:
                IntentUtils.startSystemSetActivity(getContext());
                break;
        }
    }
}

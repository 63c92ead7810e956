/*
 * Screen for creating, editing or viewing one scene: a name, a start-end time of day, a
 * temperature and a set of weekdays. The "type" intent extra picks the mode: "0" starts empty,
 * while "1" and "2" first request the scene's details, and "2" also hides the save button and
 * blocks checkbox clicks. Checkbox changes update the days array, which BianZi turns into a shown
 * label and the comma list dayint. Two time pickers set s_time and then e_time in turn,
 * alternating through the state field. The save button checks that every field is filled and sends
 * them through ChangeJingSetPresenter, whose successful reply closes the screen.
 */
package com.zt.hn.view.MyEquipment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.ChangeJingSetDetailsModel;
import com.zt.hn.model.ChangeJingSetModel;
import com.zt.hn.mvp.presenter.ChangeJingSetDetailsPresenter;
import com.zt.hn.mvp.presenter.ChangeJingSetPresenter;
import com.zt.hn.utils.DateUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance serves as the checkbox, time-picker and click listener, so each callback tells its
 * source apart by view id or by state.
 */
public class ChangJingSetActivity extends BaseStateLoadingActivity implements CompoundButton.OnCheckedChangeListener, OnDateSetListener, View.OnClickListener {
    /**
     * mDialogstart picks the start time and mDialogend the end time. Both report to onDateSet,
     * which tells them apart by state rather than by its dialog argument.
     */
    TimePickerDialog  mDialogstart;
    TimePickerDialog  mDialogend;
    @InjectView(R.id.et_cj_name)
    EditText et_cj_name;
    @InjectView(R.id.tv_cj_time)
    TextView tvCjTime;
    @InjectView(R.id.et_cj_wendu)
    EditText et_cj_wendu;
    @InjectView(R.id.tv_cj_weekday)
    TextView tvCjWeekday;
    @InjectView(R.id.cb_one)
    CheckBox cbOne;
    @InjectView(R.id.cb_two)
    CheckBox cbTwo;
    @InjectView(R.id.cb_three)
    CheckBox cbThree;
    @InjectView(R.id.cb_four)
    CheckBox cbFour;
    @InjectView(R.id.cb_five)
    CheckBox cbFive;
    @InjectView(R.id.cb_six)
    CheckBox cbSix;
    @InjectView(R.id.cb_seven)
    CheckBox cbSeven;
    @InjectView(R.id.write)
    TextView write;
    /**
     * daydata is the shown weekday label and dayint the comma-separated day numbers sent as
     * "weeks"; BianZi rebuilds both.
     */
    private String daydata = "";
    private String dayint = "";
    /**
     * One flag per checkbox, index 0 for cb_one up to 6 for cb_seven, kept in step by
     * onCheckedChanged.
     */
    boolean[] days = new boolean[]{false,false,false,false,false,false,false};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changjing_set);
        ButterKnife.inject(this);
        setBrandTitle("场景设置");
        // Concatenating with "" turns each value into a String. If the type or id extra is missing
        // it becomes the text "null", which matches none of the modes below.
        token = ""+SPUtils.get(getContext(),"token","");
        type = ""+getIntent().getStringExtra("type");
        scene_id = ""+getIntent().getStringExtra("id");
        // Mode "0" loads nothing and starts with empty fields, "1" loads the saved scene for
        // editing, and "2" loads it read-only.
        if (type.equals("0")){//2是查看详情
            setWriteTitle(R.string.save);
        }else if (type.equals("1")){
            loadData2();
            setWriteTitle(R.string.save);
        }else if (type.equals("2")){
            loadData2();
            write.setVisibility(View.GONE);
            // Only clicks are blocked. The checked-change listener is still registered below, so
            // boxes checked from loaded details still update days and the label.
            cbOne.setClickable(false);
            cbTwo.setClickable(false);
            cbThree.setClickable(false);
            cbFour.setClickable(false);
            cbFive.setClickable(false);
            cbSix.setClickable(false);
            cbSeven.setClickable(false);
            et_cj_name.setOnKeyListener(null);
            et_cj_wendu.setOnKeyListener(null);
            tvCjTime.setOnClickListener(null);
        }
        //设置多选后的监听
        cbOne.setOnCheckedChangeListener(this);
        cbTwo.setOnCheckedChangeListener(this);
        cbThree.setOnCheckedChangeListener(this);
        cbFour.setOnCheckedChangeListener(this);
        cbFive.setOnCheckedChangeListener(this);
        cbSix.setOnCheckedChangeListener(this);
        cbSeven.setOnCheckedChangeListener(this);

        // In view-only mode (type 2) the time stays without its picker.
        tvCjTime.setOnClickListener(type.equals("2") ? null : this);
        // write gets the listener in every mode; in mode "2" it is GONE, so it cannot be tapped.
        write.setOnClickListener(this);

        // 24*60*60*1000 = 86,400,000 ms; with a minimum of 0 this bounds both pickers to one day,
        // and the L suffix makes the product a long.
        long oneday = 24*60*60*1000L;
        // Both dialogs share every setting except the title, and each sends its result to this
        // activity's onDateSet.
        mDialogstart = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("")
                .setMinuteText("")
                .setCyclic(false)
                .setMinMillseconds(0)
                .setMaxMillseconds(oneday)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.hn_color))
                .setType(Type.HOURS_MINS)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogend = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择结束时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("")
                .setMinuteText("")
                .setCyclic(false)
                .setMinMillseconds(0)
                .setMaxMillseconds(oneday)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.hn_color))
                .setType(Type.HOURS_MINS)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }
    /**
     * The times hold text made with the pattern "HH:mm", either picked in onDateSet or copied from
     * loaded details, and are sent as they are.
     */
    private String s_time="";
    private String e_time="";
    private String scene_id="";
    private String token="";
    private String type="";
    private ChangeJingSetPresenter mChangeJingSetPresenter;
    @Override
    protected void loadData() {
        if (mChangeJingSetPresenter == null) {
            mChangeJingSetPresenter = new ChangeJingSetPresenter(this);
        }
        mChangeJingSetPresenter.loadData(getParams_2());
    }

    /**
     * Builds the save body. name and tempe are the raw text of the two edit fields, s_time and
     * e_time are the picked or loaded times, and weeks is dayint, such as "1,3,5".
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("scene_id",scene_id);
        map.put("name",et_cj_name.getText().toString());
        map.put("s_time",s_time);
        map.put("e_time",e_time);
        map.put("tempe",et_cj_wendu.getText().toString());
        map.put("weeks",dayint);
        return map;
    }

    private ChangeJingSetDetailsPresenter mChangeJingSetDetailsPresenter;
    /**
     * onDateSet flips this after each pick, and the time click reads it to choose a dialog. If the
     * end picker closes without a pick it stays "1", so the next tap opens the end picker
     * directly.
     */
    private String state = "0";//0 开始 1 结束
    /**
     * Requests the scene's details by token and scene_id; the reply arrives in onRequestComplete
     * as a ChangeJingSetDetailsModel.
     */
    private void loadData2() {
        if (mChangeJingSetDetailsPresenter == null) {
            mChangeJingSetDetailsPresenter = new ChangeJingSetDetailsPresenter(this);
        }
        mChangeJingSetDetailsPresenter.loadData(getParams2());
    }

    private Map<String, String> getParams2() {
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("scene_id",scene_id);
        return map;
    }

    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof ChangeJingSetModel){
            if (data.getCode() == XqStatic.RESULT_CODE){
                finish();
            }
            else {
                ToastUtil.showToast(getContext(),data.getMessage());
            }

        }else if (data instanceof ChangeJingSetDetailsModel){//场景详情
            if (data.getCode() == XqStatic.RESULT_CODE){
                // Storing the loaded times means a save without re-picking sends them unchanged;
                // the label shows them as "start-end".
                s_time = ((ChangeJingSetDetailsModel) data).getDatas().getInfo().getS_time();
                e_time = ((ChangeJingSetDetailsModel) data).getDatas().getInfo().getE_time();
                et_cj_name.setText(((ChangeJingSetDetailsModel) data).getDatas().getInfo().getName());
                tvCjTime.setText(((ChangeJingSetDetailsModel) data).getDatas().getInfo().getS_time()+"-"+((ChangeJingSetDetailsModel) data).getDatas().getInfo().getE_time());
                et_cj_wendu.setText(((ChangeJingSetDetailsModel) data).getDatas().getInfo().getTempe());
                // weeks is a comma list: for "1,3" the loop checks cbOne and cbThree and builds
                // "周一 周三 ". Values outside "1" to "7" match no case and are skipped. Each
                // setChecked that changes a box fires onCheckedChanged, which rebuilds days and
                // dayint through BianZi.
                if (!TextUtils.isEmpty(((ChangeJingSetDetailsModel) data).getDatas().getInfo().getWeeks())) {
                    String[] weekNumbers = (((ChangeJingSetDetailsModel) data).getDatas().getInfo().getWeeks()).split(",");
                    String weekLabel = "";
                    for (int i = 0; i < weekNumbers.length; i++){
                        switch (weekNumbers[i]){
                            case "1":
                                weekLabel+="周一 ";
                                cbOne.setChecked(true);
                                break;
                            case "2":
                                cbTwo.setChecked(true);
                                weekLabel+="周二 ";
                                break;
                            case "3":
                                cbThree.setChecked(true);
                                weekLabel+="周三 ";
                                break;
                            case "4":
                                cbFour.setChecked(true);
                                weekLabel+="周四 ";
                                break;
                            case "5":
                                cbFive.setChecked(true);
                                weekLabel+="周五 ";
                                break;
                            case "6":
                                cbSix.setChecked(true);
                                weekLabel+="周六 ";
                                break;
                            case "7":
                                cbSeven.setChecked(true);
                                weekLabel+="周日 ";
                                break;
                        }
                    }
                    // Written after the loop, so this text, in the server's order, replaces the
                    // label BianZi set from the checkbox callbacks.
                    tvCjWeekday.setText(weekLabel);
                }
            }else{
                ToastUtil.showToast(getContext(),data.getMessage());
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending requests on the shared queue that carry these two tags, once the
        // activity is being destroyed.
        GlobalVar.getRequestQueue().cancelAll("TAG_ChangeJingSet");
        GlobalVar.getRequestQueue().cancelAll("TAG_ChangeJingSetDetails");
    }
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        if (state.equals("0")){//时间
            // millseconds is divided by 1000 and passed as a string of seconds with the pattern
            // "HH:mm"; for example, 3,600,000 ms is passed as "3600".
            s_time = DateUtils.timeStamp2Date(millseconds / 1000+"","HH:mm");
            state="1";
            mDialogend.show(getSupportFragmentManager(), "HOUR_MINUTE");
        }else {//时间
            e_time =  DateUtils.timeStamp2Date(millseconds / 1000+"","HH:mm");
            state = "0";
            tvCjTime.setText(s_time+"-"+e_time);

        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.cb_one:
                if (isChecked){
                    days[0] = true;
                }else{
                    days[0] = false;
                }
                BianZi();
                break;
            case R.id.cb_two:
                if (isChecked){
                    days[1] = true;
                }else{
                    days[1] = false;
                }
                BianZi();
                break;
            case R.id.cb_three:
                if (isChecked){
                    days[2] = true;
                }else{
                    days[2] = false;
                }
                BianZi();
                break;
            case R.id.cb_four:
                if (isChecked){
                    days[3] = true;
                }else{
                    days[3] = false;
                }
                BianZi();
                break;
            case R.id.cb_five:
                if (isChecked){
                    days[4] = true;
                }else{
                    days[4] = false;
                }
                BianZi();
                break;
            case R.id.cb_six:
                if (isChecked){
                    days[5] = true;
                }else{
                    days[5] = false;
                }
                BianZi();
                break;
            case R.id.cb_seven:
                if (isChecked){
                    days[6] = true;
                }else{
                    days[6] = false;
                }
                BianZi();
                break;
        }
    }
    /**
     * Both strings are rebuilt from scratch in the fixed order 0 to 6, whatever order the boxes
     * were ticked in. For example, days[0] and days[2] set give daydata "周一 周三 " and dayint
     * "1,3,", which is trimmed to "1,3".
     */
    private void BianZi() {
        this.daydata= "";
        this.dayint= "";
        if( this.days[0]) {
            this.daydata+="周一 ";
            this.dayint+="1,";
        }
        if( this.days[1]) {
            this.daydata+="周二 ";
            this.dayint+="2,";
        }
        if( this.days[2]) {
            this.daydata+="周三 ";
            this.dayint+="3,";
        }
        if( this.days[3]) {
            this.daydata+="周四 ";
            this.dayint+="4,";
        }
        if( this.days[4]) {
            this.daydata+="周五 ";
            this.dayint+="5,";
        }
        if( this.days[5]) {
            this.daydata+="周六 ";
            this.dayint+="6,";
        }

        if( this.days[6]) {
            this.daydata+="周日 ";
            this.dayint+="7,";
        }

        // Drops the trailing comma. With no day set, dayint stays "" and substring is skipped, so
        // the save check rejects the form.
        if (dayint.length()>0) {
            this.dayint = this.dayint.substring(0, dayint.length() - 1);
        }
        tvCjWeekday.setText(this.daydata);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cj_time:
                if (state.equals("0")){//开始
                    mDialogstart.show(getSupportFragmentManager(), "HOUR_MINUTE");
                }else{//结束
                    mDialogend.show(getSupportFragmentManager(), "HOUR_MINUTE");
                }
                break;
            case R.id.write:
                // The time label is filled only after an end pick or a details load, so picking a
                // start time alone does not satisfy this check on a new scene.
                if (TextUtils.isEmpty(et_cj_name.getText().toString())||TextUtils.isEmpty(tvCjTime.getText().toString())||TextUtils.isEmpty(et_cj_wendu.getText().toString())||TextUtils.isEmpty(dayint)){
                    ToastUtil.showToast(getContext(),"请完善信息");
                }else {
                    loadData();
                }
                break;
        }
    }
}

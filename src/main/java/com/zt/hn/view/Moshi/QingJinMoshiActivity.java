/*
 * Edits a schedule of twelve time and temperature pairs for the device named by the "eq_code"
 * intent extra: three rows of four slots, shown in the etWeek, etSat and etSun views and kept in
 * the ti and te string fields. onCreate wires the views and asks the details presenter for the
 * saved schedule; onRequestComplete fills every field and view when the details hold exactly three
 * entries. Tapping a slot stores its number in time_bj or wendu_bj and opens a bottom wheel
 * dialog; finished scrolls update hour, time or Wendu, and the confirm button copies them into
 * that slot. Saving submits all fields only when none is empty, and a successful submit closes the
 * screen.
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

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.QingjinNewDetailsModel;
import com.zt.hn.model.ShouDongMoshiSubmitModel;
import com.zt.hn.mvp.presenter.QingjinNewDetailsPresenter;
import com.zt.hn.mvp.presenter.QingjinNewSubmitPresenter;
import com.zt.hn.third.widget.OnWheelScrollListener;
import com.zt.hn.third.widget.WheelView;
import com.zt.hn.third.widget.adapters.ArrayWheelAdapter;
import com.zt.hn.utils.DateUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener of all 24 slot views, the date callback of mDialogstart and the
 * scroll listener of every wheel it builds. These interface methods are therefore shared entry
 * points that tell their sources apart by view id or by the slot fields.
 */
public class QingJinMoshiActivity extends BaseStateLoadingActivity  implements View.OnClickListener, OnDateSetListener, OnWheelScrollListener {
    /**
     * Hour-and-minute picker limited to 0 to 86400000 ms. Its result arrives in onDateSet, which
     * writes the slot in time_bj the same way the wheel dialog's confirm button does.
     */
    TimePickerDialog mDialogstart;
    /**
     * These 24 slot views are assigned directly by QingJinMoshiActivity$$ViewInjector, so they
     * must stay non-private. Jd views show "HH:mm" times; Wd views show temperatures with "℃"
     * appended.
     */
    @InjectView(R.id.et_week_jd_one)
    TextView etWeekJdOne;
    @InjectView(R.id.et_week_wd_one)
    TextView etWeekWdOne;
    @InjectView(R.id.et_week_jd_two)
    TextView etWeekJdTwo;
    @InjectView(R.id.et_week_wd_two)
    TextView etWeekWdTwo;
    @InjectView(R.id.et_week_jd_three)
    TextView etWeekJdThree;
    @InjectView(R.id.et_week_wd_three)
    TextView etWeekWdThree;
    @InjectView(R.id.et_week_jd_four)
    TextView etWeekJdFour;
    @InjectView(R.id.et_week_wd_four)
    TextView etWeekWdFour;
    @InjectView(R.id.et_sat_jd_one)
    TextView etSatJdOne;
    @InjectView(R.id.et_sat_wd_one)
    TextView etSatWdOne;
    @InjectView(R.id.et_sat_jd_two)
    TextView etSatJdTwo;
    @InjectView(R.id.et_sat_wd_two)
    TextView etSatWdTwo;
    @InjectView(R.id.et_sat_jd_three)
    TextView etSatJdThree;
    @InjectView(R.id.et_sat_wd_three)
    TextView etSatWdThree;
    @InjectView(R.id.et_sat_jd_four)
    TextView etSatJdFour;
    @InjectView(R.id.et_sat_wd_four)
    TextView etSatWdFour;
    @InjectView(R.id.et_sun_jd_one)
    TextView etSunJdOne;
    @InjectView(R.id.et_sun_wd_one)
    TextView etSunWdOne;
    @InjectView(R.id.et_sun_jd_two)
    TextView etSunJdTwo;
    @InjectView(R.id.et_sun_wd_two)
    TextView etSunWdTwo;
    @InjectView(R.id.et_sun_jd_three)
    TextView etSunJdThree;
    @InjectView(R.id.et_sun_wd_three)
    TextView etSunWdThree;
    @InjectView(R.id.et_sun_jd_four)
    TextView etSunJdFour;
    @InjectView(R.id.et_sun_wd_four)
    TextView etSunWdFour;
    private AlertDialog alertDialog;
    /**
     * Rebuilt by every ShowDialog or ShowTimeDialog call. onScrollingFinished tells them apart by
     * their layout ids.
     */
    private WheelView wv_wendu,wv_hour,wv_time;
    /**
     * Temperature wheel items 16 to 36; wheel index i selects wendushuzu[i], so index 4 gives
     * "20".
     */
    private String[] wendushuzu={"16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36"};
    /**
     * Hour wheel items; index 7 gives "07".
     */
    private String[] hourshuzu={"00","01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17","18","19","20","21","22","23"};
    /**
     * The minute wheel offers only quarter hours: hour index 7 with minute index 2 confirms as
     * "07:30".
     */
    private String[] timeshuzu={"00","15","30","45"};
    /**
     * The picked temperature, without the "℃" suffix. It only follows the wheel when scrolling
     * ends, so it is set back to "16", the wheel's opening item, before each temperature dialog
     * and on cancel.
     */
    private String Wendu="";
    /**
     * Like Wendu, these only change when a wheel stops scrolling, so they are reset to index 0
     * whenever the time dialog opens.
     */
    private String hour="00";
    private String time="00";
    @InjectView(R.id.write)
    TextView write;
    /**
     * Last time confirmed in the wheel dialog, as hour:minute.
     */
    private String s_time="";
    // slot ("1" to "12") being edited by the time / temperature dialog
    private String time_bj="0";
    /**
     * Temperature slot being edited, numbered like time_bj: "1"-"4" is the etWeek row, "5"-"8"
     * etSat, "9"-"12" etSun.
     */
    private String wendu_bj="0";

    /**
     * Read from SPUtils in onCreate and sent with both the details request and the submit request.
     */
    private String token="";
    /**
     * Both presenters are created on first use and then reused for every later request.
     */
    private QingjinNewDetailsPresenter mQingjinNewDetailsPresenter;
    private QingjinNewSubmitPresenter mQingjinNewSubmitPresenter;
    /**
     * Slot times as "HH:mm" strings. The first digit is the row (1 etWeek, 2 etSat, 3 etSun) and
     * the second the slot within it, so ti23 belongs to etSatJdThree. Empty means unset, and
     * saving is refused while any slot is empty.
     */
    private String ti11="";
    private String ti12="";
    private String ti13="";
    private String ti14="";
    private String ti21="";
    private String ti22="";
    private String ti23="";
    private String ti24="";
    private String ti31="";
    private String ti32="";
    private String ti33="";
    private String ti34="";

    /**
     * Slot temperatures, numbered like the ti fields and kept as bare numbers such as "20". The
     * "℃" exists only in the views, so these plain values are what gets submitted.
     */
    private String te11="";
    private String te12="";
    private String te13="";
    private String te14="";
    private String te21="";
    private String te22="";
    private String te23="";
    private String te24="";
    private String te31="";
    private String te32="";
    private String te33="";
    private String te34="";
    /**
     * Device code from the launching intent, sent with both the details request and the submit
     * request.
     */
    private String eq_code="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the bound views up in it.
        setContentView(R.layout.activity_qingjin_moshi);
        ButterKnife.inject(this);
        setBrandTitle("情景模式详情");
        setWriteTitle(R.string.save);
         eq_code = getIntent().getStringExtra("eq_code");

        // Every slot view routes to onClick below, which switches on the view id to pick the slot
        // and the dialog.
        etWeekJdOne.setOnClickListener(this);
        etWeekJdTwo.setOnClickListener(this);
        etWeekJdThree.setOnClickListener(this);
        etWeekJdFour.setOnClickListener(this);
        etWeekWdOne.setOnClickListener(this);
        etWeekWdTwo.setOnClickListener(this);
        etWeekWdThree.setOnClickListener(this);
        etWeekWdFour.setOnClickListener(this);
        etSatJdOne.setOnClickListener(this);
        etSatJdTwo.setOnClickListener(this);
        etSatJdThree.setOnClickListener(this);
        etSatJdFour.setOnClickListener(this);
        etSatWdOne.setOnClickListener(this);
        etSatWdTwo.setOnClickListener(this);
        etSatWdThree.setOnClickListener(this);
        etSatWdFour.setOnClickListener(this);
        etSunJdOne.setOnClickListener(this);
        etSunJdTwo.setOnClickListener(this);
        etSunJdThree.setOnClickListener(this);
        etSunJdFour.setOnClickListener(this);
        etSunWdOne.setOnClickListener(this);
        etSunWdTwo.setOnClickListener(this);
        etSunWdThree.setOnClickListener(this);
        etSunWdFour.setOnClickListener(this);
        // 86400000 ms is 24 × 60 × 60 × 1000, one day, and serves as the upper bound of the
        // picker's range.
        long oneday = 86400000;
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
        // Starts at the same item the temperature wheel opens on.
        Wendu=wendushuzu[0];
        token="" + SPUtils.get(getContext(),"token","");
        // Requests the saved schedule. The fields stay empty until onRequestComplete fills them,
        // so saving before then needs every slot entered by hand.
        loadData();

        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All 24 values must be non-empty. TextUtils.isEmpty treats null as empty, so a
                // null time or temperature from the details response also blocks saving until that
                // slot is set again.
                if(!TextUtils.isEmpty(ti11)&&!TextUtils.isEmpty(ti12)&&!TextUtils.isEmpty(ti13)&&!TextUtils.isEmpty(ti14)&&!TextUtils.isEmpty(ti21)&&
                        !TextUtils.isEmpty(ti22)&&!TextUtils.isEmpty(ti23)&&!TextUtils.isEmpty(ti24)&&!TextUtils.isEmpty(ti31)&&!TextUtils.isEmpty(ti32)&&
                        !TextUtils.isEmpty(ti33)&&!TextUtils.isEmpty(ti34)&&!TextUtils.isEmpty(te11)&&!TextUtils.isEmpty(te12)&&!TextUtils.isEmpty(te13)&&
                        !TextUtils.isEmpty(te14)&&!TextUtils.isEmpty(te21)&&!TextUtils.isEmpty(te22)&&!TextUtils.isEmpty(te23)&&!TextUtils.isEmpty(te24)&&
                        !TextUtils.isEmpty(te31)&&!TextUtils.isEmpty(te32)&&!TextUtils.isEmpty(te33)&&!TextUtils.isEmpty(te34))
                {
                    loadSubmit();
                }
                else
                {
                    // Nothing is sent; the user stays on the screen to fill the remaining slots.
                    ToastUtil.showToast(getContext(),"请完善信息");
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if (mQingjinNewDetailsPresenter == null) {
            mQingjinNewDetailsPresenter = new QingjinNewDetailsPresenter(this);
        }
        mQingjinNewDetailsPresenter.loadData(getParams_2());
    }

    /**
     * The details request carries only the token and the device code, with no slot values.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("eq_code",eq_code);
        return map;
    }
    /**
     * Called only from the save handler, once every slot has passed the non-empty check.
     */
    private void loadSubmit() {
        if (mQingjinNewSubmitPresenter == null) {
            mQingjinNewSubmitPresenter = new QingjinNewSubmitPresenter(this);
        }
        mQingjinNewSubmitPresenter.loadData(getParams2());
    }

    /**
     * Keys are the field names themselves, ti11 to te34, plus eq_code and token, so renaming a
     * field does not change what is sent, but changing a key does.
     */
    private Map<String, String> getParams2() {
        Map<String, String> map = new HashMap<>();
        map.put("eq_code",eq_code);
        map.put("token", token);
        map.put("ti11", ti11);
        map.put("ti12", ti12);
        map.put("ti13", ti13);
        map.put("ti14", ti14);
        map.put("ti21", ti21);
        map.put("ti22", ti22);
        map.put("ti23", ti23);
        map.put("ti24", ti24);
        map.put("ti31", ti31);
        map.put("ti32", ti32);
        map.put("ti33", ti33);
        map.put("ti34", ti34);
        map.put("te11", te11);
        map.put("te12", te12);
        map.put("te13", te13);
        map.put("te14", te14);
        map.put("te21", te21);
        map.put("te22", te22);
        map.put("te23", te23);
        map.put("te24", te24);
        map.put("te31", te31);
        map.put("te32", te32);
        map.put("te33", te33);
        map.put("te34", te34);

        return map;
    }
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data  instanceof QingjinNewDetailsModel ){
            if (data.getCode() == XqStatic.RESULT_CODE) {
                    // Only a list of exactly three entries is used: entry 0 fills ti1x/te1x
                    // (etWeek views), entry 1 fills ti2x/te2x (etSat), and entry 2 fills ti3x/te3x
                    // (etSun). Any other size leaves every field empty, and saving then requires
                    // all 24 slots to be entered by hand.
                    if (((QingjinNewDetailsModel) data).getDatas().getInfo().size() == 3) {
                        ti11= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(0).getTime1();
                        ti12= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(0).getTime2();
                        ti13= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(0).getTime3();
                        ti14= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(0).getTime4();
                        ti21= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(1).getTime1();
                        ti22= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(1).getTime2();
                        ti23= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(1).getTime3();
                        ti24= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(1).getTime4();
                        ti31= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(2).getTime1();
                        ti32= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(2).getTime2();
                        ti33= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(2).getTime3();
                        ti34= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(2).getTime4();

                        te11= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(0).getTemp1();
                        te12= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(0).getTemp2();
                        te13= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(0).getTemp3();
                        te14= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(0).getTemp4();
                        te21= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(1).getTemp1();
                        te22= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(1).getTemp2();
                        te23= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(1).getTemp3();
                        te24= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(1).getTemp4();
                        te31= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(2).getTemp1();
                        te32= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(2).getTemp2();
                        te33= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(2).getTemp3();
                        te34= ((QingjinNewDetailsModel) data).getDatas().getInfo().get(2).getTemp4();

                        // Views are filled from the fields just set, so what is shown matches what
                        // would be submitted. Only the temperatures get the "℃" suffix, and only
                        // on screen.
                        etWeekJdOne.setText(ti11);
                        etWeekJdTwo.setText(ti12);
                        etWeekJdThree.setText(ti13);
                        etWeekJdFour.setText(ti14);
                        etSatJdOne.setText(ti21);
                        etSatJdTwo.setText(ti22);
                        etSatJdThree.setText(ti23);
                        etSatJdFour.setText(ti24);
                        etSunJdOne.setText(ti31);
                        etSunJdTwo.setText(ti32);
                        etSunJdThree.setText(ti33);
                        etSunJdFour.setText(ti34);
                        etWeekWdOne.setText(te11+"℃");
                        etWeekWdTwo.setText(te12+"℃");
                        etWeekWdThree.setText(te13+"℃");
                        etWeekWdFour.setText(te14+"℃");
                        etSatWdOne.setText(te21+"℃");
                        etSatWdTwo.setText(te22+"℃");
                        etSatWdThree.setText(te23+"℃");
                        etSatWdFour.setText(te24+"℃");
                        etSunWdOne.setText(te31+"℃");
                        etSunWdTwo.setText(te32+"℃");
                        etSunWdThree.setText(te33+"℃");
                        etSunWdFour.setText(te34+"℃");

                    }

            }
        }else if(data instanceof ShouDongMoshiSubmitModel){
            // A successful save shows a toast and closes the activity; on any other code the
            // screen stays open with its values.
            if(data.getCode() == XqStatic.RESULT_CODE){
                ToastUtil.showToast(getContext(),"保存成功");
                finish();
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_week_jd_one:
                time_bj = "1";
                ShowTimeDialog();
                break;
            case R.id.et_week_wd_one:
                wendu_bj = "1";
                // Reset so that confirming without scrolling stores "16", the item the wheel
                // shows, and not a value left over from an earlier dialog.
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_week_jd_two:
                time_bj = "2";
                ShowTimeDialog();
                break;
            case R.id.et_week_wd_two:
                wendu_bj = "2";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_week_jd_three:
                time_bj = "3";
                ShowTimeDialog();
                break;
            case R.id.et_week_wd_three:
                wendu_bj = "3";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_week_jd_four:
                time_bj = "4";
                ShowTimeDialog();
                break;
            case R.id.et_week_wd_four:
                wendu_bj = "4";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_sat_jd_one:
                time_bj = "5";
                ShowTimeDialog();
                break;
            case R.id.et_sat_wd_one:
                wendu_bj = "5";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_sat_jd_two:
                time_bj = "6";
                ShowTimeDialog();
                break;
            case R.id.et_sat_wd_two:
                wendu_bj = "6";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_sat_jd_three:
                time_bj = "7";
                ShowTimeDialog();
                break;
            case R.id.et_sat_wd_three:
                wendu_bj = "7";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_sat_jd_four:
                time_bj = "8";
                ShowTimeDialog();
                break;
            case R.id.et_sat_wd_four:
                wendu_bj = "8";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_sun_jd_one:
                time_bj = "9";
                ShowTimeDialog();
                break;
            case R.id.et_sun_wd_one:
                wendu_bj = "9";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_sun_jd_two:
                time_bj = "10";
                ShowTimeDialog();
                break;
            case R.id.et_sun_wd_two:
                wendu_bj = "10";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_sun_jd_three:
                time_bj = "11";
                ShowTimeDialog();
                break;
            case R.id.et_sun_wd_three:
                wendu_bj = "11";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_sun_jd_four:
                time_bj = "12";
                ShowTimeDialog();
                break;
            case R.id.et_sun_wd_four:
                wendu_bj = "12";
                Wendu=wendushuzu[0];
                ShowDialog();
                break;
        }
    }

    /**
     * Builds a new dialog on each call: anchored at the bottom, full width, and holding the
     * temperature wheel. It is stored in alertDialog so that its cancel and confirm buttons
     * dismiss this dialog.
     */
    private void ShowDialog() {
        alertDialog =  new AlertDialog.Builder(this,R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags( WindowManager.LayoutParams. FLAG_ALT_FOCUSABLE_IM) ;
        Window window = alertDialog.getWindow();
        //设置窗口内容,取xml中的布局
        window.setContentView(R.layout.activity_wendu_choose);
        //指定Dialog的显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置Dialog进入进出动画效果
        window.setWindowAnimations(R.style.AnimBottom);

        //取出该窗口的布局属性,可以通过该属性,设置Dialog的大小等
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //上面属性设置完毕后,重新添加给Window
        window.setAttributes(lp);
        //在指定好的Dialog中查找相应的控件设置对应的值
        wv_wendu  = (WheelView) window.findViewById(R.id.wv_wendu);
        // The adapter and onScrollingFinished both index wendushuzu, so each wheel position maps
        // to the value that gets stored.
        wv_wendu.setViewAdapter(new ArrayWheelAdapter<String>(this, wendushuzu));
        wv_wendu.setCurrentItem(0);
        wv_wendu.setVisibleItems(7);
        // Scroll ends go to onScrollingFinished, the only place where Wendu follows the wheel.
        wv_wendu.addScrollingListener(this);
        TextView tv_address_cancle=(TextView)window.findViewById(R.id.tv_address_cancle);
        TextView tv_address_sure=(TextView)window.findViewById(R.id.tv_address_sure);
        tv_address_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Cancelling leaves the slot untouched and resets Wendu for the next dialog.
                Wendu=wendushuzu[0];
            }
        });
        tv_address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Writes Wendu to the te field and the view of the slot in wendu_bj; for "6" that
                // is te22 and etSatWdTwo. A value outside "1" to "12" matches no case and changes
                // nothing.
                switch (wendu_bj){
                    case "1":
                        te11=Wendu;
                        etWeekWdOne.setText(Wendu+"℃");
                        break;
                    case "2":
                        te12=Wendu;
                        etWeekWdTwo.setText(Wendu+"℃");
                        break;
                    case "3":
                        te13=Wendu;
                        etWeekWdThree.setText(Wendu+"℃");
                        break;
                    case "4":
                        te14=Wendu;
                        etWeekWdFour.setText(Wendu+"℃");
                        break;
                    case "5":
                        te21=Wendu;
                        etSatWdOne.setText(Wendu+"℃");
                        break;
                    case "6":
                        te22=Wendu;
                        etSatWdTwo.setText(Wendu+"℃");
                        break;
                    case "7":
                        te23=Wendu;
                        etSatWdThree.setText(Wendu+"℃");
                        break;
                    case "8":
                        te24=Wendu;
                        etSatWdFour.setText(Wendu+"℃");
                        break;
                    case "9":
                        te31=Wendu;
                        etSunWdOne.setText(Wendu+"℃");
                        break;
                    case "10":
                        te32=Wendu;
                        etSunWdTwo.setText(Wendu+"℃");
                        break;
                    case "11":
                        te33=Wendu;
                        etSunWdThree.setText(Wendu+"℃");
                        break;
                    case "12":
                        te34=Wendu;
                        etSunWdFour.setText(Wendu+"℃");
                        break;
                }
            }
        });
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        switch (wheel.getId()) {
            case R.id.wv_hour:
                hour=hourshuzu[wheel.getCurrentItem()];
                break;
            case R.id.wv_time:
                time=timeshuzu[wheel.getCurrentItem()];
                break;
            case R.id.wv_wendu:
                Wendu=wendushuzu[wheel.getCurrentItem()];
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Callback of mDialogstart. The picked value in milliseconds is divided by 1000 before
        // DateUtils formats it as "HH:mm", and this local s_time shadows the field, which keeps
        // its last wheel value.
        String s_time = DateUtils.timeStamp2Date(String.valueOf(millseconds/1000), "HH:mm");
        // Same slot-to-field mapping as the wheel dialog's confirm button, so either path fills
        // the same field and view.
        switch (time_bj) {
            case "1":
                ti11=s_time;
                etWeekJdOne.setText(s_time);
                break;
            case "2":
                ti12=s_time;
                etWeekJdTwo.setText(s_time);
                break;
            case "3":
                ti13=s_time;
                etWeekJdThree.setText(s_time);
                break;
            case "4":
                ti14=s_time;
                etWeekJdFour.setText(s_time);
                break;
            case "5":
                ti21=s_time;
                etSatJdOne.setText(s_time);
                break;
            case "6":
                ti22=s_time;
                etSatJdTwo.setText(s_time);
                break;
            case "7":
                ti23=s_time;
                etSatJdThree.setText(s_time);
                break;
            case "8":
                ti24=s_time;
                etSatJdFour.setText(s_time);
                break;
            case "9":
                ti31=s_time;
                etSunJdOne.setText(s_time);
                break;
            case "10":
                ti32=s_time;
                etSunJdTwo.setText(s_time);
                break;
            case "11":
                ti33=s_time;
                etSunJdThree.setText(s_time);
                break;
            case "12":
                ti34=s_time;
                etSunJdFour.setText(s_time);
                break;
        }
    }
    /**
     * Builds the same kind of bottom, full-width dialog as ShowDialog, but with the hour and
     * minute wheels. Confirming without any scroll gives "00:00".
     */
    private void ShowTimeDialog() {
        // The wheels start at the first item, so the selection starts there too, however the last
        // dialog was closed.
        hour=hourshuzu[0];
        time=timeshuzu[0];
        alertDialog =  new AlertDialog.Builder(this,R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags( WindowManager.LayoutParams. FLAG_ALT_FOCUSABLE_IM) ;
        Window window = alertDialog.getWindow();
        //设置窗口内容,取xml中的布局
        window.setContentView(R.layout.activity_time_choose);
        //指定Dialog的显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置Dialog进入进出动画效果
        window.setWindowAnimations(R.style.AnimBottom);

        //取出该窗口的布局属性,可以通过该属性,设置Dialog的大小等
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //上面属性设置完毕后,重新添加给Window
        window.setAttributes(lp);
        //在指定好的Dialog中查找相应的控件设置对应的值
        wv_hour  = (WheelView) window.findViewById(R.id.wv_hour);
        wv_hour.setViewAdapter(new ArrayWheelAdapter<String>(this, hourshuzu));
        // Both wheels open on item 0, matching the "00" values hour and time were given above.
        wv_hour.setCurrentItem(0);
        wv_hour.setVisibleItems(7);
        wv_hour.addScrollingListener(this);
        wv_time  = (WheelView) window.findViewById(R.id.wv_time);
        wv_time.setViewAdapter(new ArrayWheelAdapter<String>(this, timeshuzu));
        wv_time.setCurrentItem(0);
        wv_time.setVisibleItems(7);
        wv_time.addScrollingListener(this);
        TextView tv_address_cancle=(TextView)window.findViewById(R.id.tv_address_cancle);
        TextView tv_address_sure=(TextView)window.findViewById(R.id.tv_address_sure);
        tv_address_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Cancelling leaves the slot unchanged and returns both selections to "00".
                    hour=hourshuzu[0];
                    time=timeshuzu[0];
                    alertDialog.dismiss();
            }
        });
        tv_address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Joined as hour:minute, so "07" and "30" give "07:30". Both selections are then
                // reset, so the next dialog starts from "00" as its wheels show.
                s_time = hour+ ":" + time ;
                hour=hourshuzu[0];
                time=timeshuzu[0];
                // Stores the time in the ti field and view of the slot in time_bj; for "11" that
                // is ti33 and etSunJdThree. A value outside "1" to "12" changes nothing.
                switch (time_bj) {
                    case "1":
                        ti11=s_time;
                        etWeekJdOne.setText(s_time);
                        break;
                    case "2":
                        ti12=s_time;
                        etWeekJdTwo.setText(s_time);
                        break;
                    case "3":
                        ti13=s_time;
                        etWeekJdThree.setText(s_time);
                        break;
                    case "4":
                        ti14=s_time;
                        etWeekJdFour.setText(s_time);
                        break;
                    case "5":
                        ti21=s_time;
                        etSatJdOne.setText(s_time);
                        break;
                    case "6":
                        ti22=s_time;
                        etSatJdTwo.setText(s_time);
                        break;
                    case "7":
                        ti23=s_time;
                        etSatJdThree.setText(s_time);
                        break;
                    case "8":
                        ti24=s_time;
                        etSatJdFour.setText(s_time);
                        break;
                    case "9":
                        ti31=s_time;
                        etSunJdOne.setText(s_time);
                        break;
                    case "10":
                        ti32=s_time;
                        etSunJdTwo.setText(s_time);
                        break;
                    case "11":
                        ti33=s_time;
                        etSunJdThree.setText(s_time);
                        break;
                    case "12":
                        ti34=s_time;
                        etSunJdFour.setText(s_time);
                        break;
                }
            }
        });
    }

}

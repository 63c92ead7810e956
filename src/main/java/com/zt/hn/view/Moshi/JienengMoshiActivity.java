/*
 * Shows three time and temperature pairs, lets the user edit them, and fills them from a presenter
 * request. onCreate binds the views, reads a token and calls loadData; the response comes back
 * through onRequestComplete. Tapping a field records its slot ("1" to "3") in time_bj or wendu_bj,
 * then opens a bottom wheel dialog. When a wheel stops scrolling, onScrollingFinished stores the
 * chosen string in hour, time or Wendu. The dialog's confirm button writes those strings into the
 * TextView of the recorded slot.
 */
package com.zt.hn.view.Moshi;

import android.app.AlertDialog;
import android.os.Bundle;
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
import com.zt.hn.model.JienengMoshiModel;
import com.zt.hn.mvp.presenter.JienengMoshiPresenter;
import com.zt.hn.third.widget.OnWheelScrollListener;
import com.zt.hn.third.widget.WheelView;
import com.zt.hn.third.widget.adapters.ArrayWheelAdapter;
import com.zt.hn.utils.DateUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class JienengMoshiActivity extends BaseStateLoadingActivity implements OnWheelScrollListener, View.OnClickListener, OnDateSetListener {

    /**
     * Read once in onCreate from SPUtils, falling back to an empty string. It is the only
     * parameter sent with the load request.
     */
    private String token;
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
    /**
     * Created lazily in loadData, so any later reload reuses the same presenter.
     */
    private JienengMoshiPresenter mJienengMoshiPresenter;


    /**
     * Holds the dialog most recently opened by either picker method. The confirm and cancel
     * listeners dismiss through this field, not through a local copy.
     */
    private AlertDialog alertDialog;
    private WheelView wv_wendu, wv_hour, wv_time;

    /**
     * 21 values, from 16 to 36. The wheel's item index maps straight into this array; for example,
     * index 4 gives "20".
     */
    private String[] wendushuzu = new String[]{"16", "17", "18", "19", "20", "21", "22",
            "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36"};
    /**
     * 24 hour strings, from 00 to 23. timeshuzu below holds minutes in 15-minute steps.
     */
    private String[] hourshuzu = new String[]{"00", "01", "02", "03", "04", "05", "06",
            "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
    private String[] timeshuzu = new String[]{"00", "15", "30", "45"};

    /**
     * The current wheel selections, kept as display strings. They change only when a wheel
     * finishes scrolling, so confirming without scrolling uses whatever value was reset just
     * before the dialog opened.
     */
    private String Wendu = "", hour = "00", time = "00";
    private String s_time = "";
    TimePickerDialog mDialogstart;

    /**
     * The slot that the next confirm writes into. The initial "0" matches no case, so a confirm
     * before any field is tapped changes nothing.
     */
    private String time_bj ="0", wendu_bj ="0";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jieneng_moshi);
        ButterKnife.inject(this);
        setBrandTitle("节能模式详情");
        etWeekJdOne.setOnClickListener(this);
        etWeekWdOne.setOnClickListener(this);
        etWeekJdTwo.setOnClickListener(this);
        etWeekWdTwo.setOnClickListener(this);
        etWeekJdThree.setOnClickListener(this);
        etWeekWdThree.setOnClickListener(this);
        // 86,400,000 ms. Together with the minimum of 0, this bounds the picker to a single day
        // counted from the epoch.
        long oneday = 24 * 60 * 60 * 1000L;
        // An hour-and-minute picker with this activity as its callback, so a chosen time arrives
        // in onDateSet.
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
                .setMinMillseconds(0L)
                .setMaxMillseconds(oneday)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.hn_color))
                .setType(Type.HOURS_MINS)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        Wendu =wendushuzu[0];
        token=""+ SPUtils.get(getContext(),"token","");


        // Runs after token is assigned, because getparams reads it.
        loadData();
    }

    @Override
    protected void loadData() {
        if (mJienengMoshiPresenter == null) {
            mJienengMoshiPresenter = new JienengMoshiPresenter(this);
        }
        mJienengMoshiPresenter.loadData(getparams());
    }

    private Map<String, String> getparams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        return map;
    }
    /**
     * The base class handles the result first. A JienengMoshiModel fills the three times as
     * returned and the three temperatures with "℃" appended; any other BaseData only shows its
     * message as a toast.
     */
    @Override
    public void onRequestComplete(BaseData data) {
        super.onRequestComplete(data);
        if (data instanceof JienengMoshiModel) {
            etWeekJdOne.setText(((JienengMoshiModel)data).getDatas().getInfo().getTime1());
            etWeekJdTwo.setText(((JienengMoshiModel)data).getDatas().getInfo().getTime2());
            etWeekJdThree.setText(((JienengMoshiModel)data).getDatas().getInfo().getTime3());
            etWeekWdOne.setText(((JienengMoshiModel)data).getDatas().getInfo().getTemp1()+"℃");
            etWeekWdTwo.setText(((JienengMoshiModel)data).getDatas().getInfo().getTemp2()+"℃");
            etWeekWdThree.setText(((JienengMoshiModel)data).getDatas().getInfo().getTemp3()+"℃");
        } else {
            ToastUtil.showToast(getContext(), data.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_week_jd_one:
                time_bj="1";
                ShowTimeDialog();
                break;
            case R.id.et_week_wd_one:
                wendu_bj="1";
                // The new wheel always starts at item 0. Resetting here keeps a value left over
                // from an earlier dialog from being confirmed when the user does not scroll.
                Wendu = wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_week_jd_two:
                time_bj="2";
                ShowTimeDialog();
                break;
            case R.id.et_week_wd_two:
                wendu_bj="2";
                Wendu = wendushuzu[0];
                ShowDialog();
                break;
            case R.id.et_week_jd_three:
                time_bj="3";
                ShowTimeDialog();
                break;
            case R.id.et_week_wd_three:
                wendu_bj="3";
                Wendu = wendushuzu[0];
                ShowDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the temperature wheel as a full-width dialog anchored to the bottom of the screen; its
     * confirm button writes the selection to the slot in wendu_bj.
     */
    private void ShowDialog() {
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        // Called after show(), because showing an AlertDialog installs its own content, which
        // would replace a layout set earlier.
        window.setContentView(R.layout.activity_wendu_choose);
        //底部显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        //设置宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        wv_wendu = (WheelView) window.findViewById(R.id.wv_wendu);
        wv_wendu.setViewAdapter(new ArrayWheelAdapter(this, wendushuzu));
        wv_wendu.setCurrentItem(0);
        wv_wendu.setVisibleItems(7);
        // Registers this activity so that onScrollingFinished updates Wendu whenever the wheel
        // settles.
        wv_wendu.addScrollingListener(this);
        TextView tv_address_cancle = (TextView) window.findViewById(R.id.tv_address_cancle);
        TextView tv_address_sure = (TextView) window.findViewById(R.id.tv_address_sure);
        tv_address_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Cancel puts the selection back to the first value, so nothing stale carries
                // over.
                Wendu = wendushuzu[0];
            }
        });
        tv_address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // For example, with wendu_bj "2" and the wheel left on "21", etWeekWdTwo shows
                // "21℃".
                switch (wendu_bj){
                    case "1":
                        etWeekWdOne.setText(Wendu+"℃");
                        break;
                    case "2":
                        etWeekWdTwo.setText(Wendu+"℃");
                        break;
                    case "3":
                        etWeekWdThree.setText(Wendu+"℃");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void ShowTimeDialog() {
        // The wheels start at the first item, so the selection starts there too
        hour = hourshuzu[0];
        time = timeshuzu[0];
        alertDialog = new AlertDialog.Builder(this, R.style.Dialog_FS).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.activity_time_choose);
        //底部显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        //设置宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Each dialog builds new wheels; the fields always point at the wheels of the latest
        // dialog.
        wv_hour = (WheelView) window.findViewById(R.id.wv_hour);
        wv_hour.setViewAdapter(new ArrayWheelAdapter(this, hourshuzu));
        wv_hour.setCurrentItem(0);
        wv_hour.setVisibleItems(3);
        wv_hour.addScrollingListener(this);
        wv_time = (WheelView) window.findViewById(R.id.wv_time);
        wv_time.setViewAdapter(new ArrayWheelAdapter(this, timeshuzu));
        wv_time.setCurrentItem(0);
        wv_time.setVisibleItems(3);
        wv_time.addScrollingListener(this);
        TextView tv_address_cancle = (TextView) window.findViewById(R.id.tv_address_cancle);
        TextView tv_address_sure = (TextView) window.findViewById(R.id.tv_address_sure);
        tv_address_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores both selections to their first items, matching where the next
                // dialog's wheels start.
                hour = hourshuzu[0];
                time = timeshuzu[0];
                alertDialog.dismiss();
            }
        });
        tv_address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Joins the two selections, so hour "08" with minutes "45" gives "08:45".
                s_time = hour + ":" + time;
                switch (time_bj) {
                    case "1":
                        etWeekJdOne.setText(s_time);
                        break;
                    case "2":
                        etWeekJdTwo.setText(s_time);
                        break;
                    case "3":
                        etWeekJdThree.setText(s_time);
                        break;
                    default:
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
        // The wheel's id picks which selection to update, and its item index reads from the same
        // array its adapter was built from. For example, wv_wendu stopping at index 5 sets Wendu
        // to "21".
        switch (wheel.getId()) {
            case R.id.wv_hour:
                hour = hourshuzu[wheel.getCurrentItem()];
                break;
            case R.id.wv_time:
                time = timeshuzu[wheel.getCurrentItem()];
                break;
            case R.id.wv_wendu:
                Wendu = wendushuzu[wheel.getCurrentItem()];
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
         // Milliseconds are divided down to whole seconds and passed as a string for DateUtils to
         // format as "HH:mm". This local s_time hides the field of the same name.
         String s_time = DateUtils.timeStamp2Date(millseconds / 1000 + "", "HH:mm");
        // The text goes to the slot recorded by the last time-field tap; with "0" nothing is
        // written.
        switch (time_bj) {
            case "1":
                etWeekJdOne.setText(s_time);
                break;
            case "2":
                etWeekJdTwo.setText(s_time);
                break;
            case "3":
                etWeekJdThree.setText(s_time);
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a time total and a per-item list for a date range, and lets the user choose a new range in
 * a dialog. onCreate reads the token, sets the range to a fixed first day through today's stamp,
 * and calls loadData, which sends token, start_day and end_day through the presenter.
 * onRequestComplete fills the list, the total and the range label when the result code matches.
 * The dialog shares flag, tv_one and tv_two with the date listener. Touching a label picks which
 * one the picker writes to, and confirming checks the order of the dates before storing the range
 * and reloading.
 */
package com.zt.hn.view.MyCenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zt.hn.R;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.NengHaoModel;
import com.zt.hn.mvp.presenter.NengHaoPresenter;
import com.zt.hn.utils.DateUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.ToastUtil;
import com.zt.hn.utils.XqStatic;
import com.zt.hn.view.BaseActivity.BaseStateLoadingActivity;
import com.zt.hn.view.GlobalVar;
import com.zt.hn.view.adapter.TongJiOneAdapter;
import com.zt.hn.view.widget.CustomDatePicker;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class NengHaoActivity extends BaseStateLoadingActivity{
    @InjectView(R.id.mgv_one)
    ListView mgvOne;
    @InjectView(R.id.tv_show1)
    TextView tv_show1;

    @InjectView(R.id.tv_time_select)
    TextView tv_time_select;

    private List<NengHaoModel.DatasBean.InfoBean> mlist;
    private TongJiOneAdapter adapterOne;
    private NengHaoPresenter mNengHaoPresenter;

    private String token = "";
    TextView tv_one;
    TextView tv_two;
    /**
     * Selects the dialog label the date listener writes into: "0" for the start label tv_one and
     * "1" for the end label tv_two. Any other value leaves both labels unchanged.
     */
    String flag = "0";
    /**
     * Today's date in GMT+08:00, used only as the picker's starting date. month is zero-based, as
     * Calendar.MONTH returns it.
     */
    private int year;
    private int month;
    private int day;

    private long timeStamp;
    private String start_day = "";
    private String end_day = "";
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nenghao);
        ButterKnife.inject(this);
        setBrandTitle("时间统计");
        setWriteTitle(true);
        token = "" + SPUtils.get(getContext(), "token", "");
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // parseLong throws if DateUtils.timeStamp() returns a non-numeric string. The stamp is
        // formatted as yyyy-MM-dd to give the default end_day.
        timeStamp = Long.parseLong(DateUtils.timeStamp());
        end_day = DateUtils.timeStamp2Date(timeStamp+"","yyyy-MM-dd");
        start_day = "2017-01-01";
        // Must run after start_day and end_day are set, because getParams_2 reads them when it
        // builds the request.
        loadData();
        tv_time_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(NengHaoActivity.this);
                View view = getLayoutInflater().inflate(R.layout.date_choose_dialog,null);
                CustomDatePicker datePicker = (CustomDatePicker)view.findViewById(R.id.date_picker);
                // These fields are reassigned to the new dialog's labels each time it opens, so
                // the shared listener writes into the dialog currently shown.
                tv_one = (TextView)view.findViewById(R.id.tv_one);
                tv_two = (TextView)view.findViewById(R.id.tv_two);
                tv_one.setText(start_day);
                tv_two.setText(end_day);
                // Each opening starts with the start label selected and flag reset to "0",
                // whatever was chosen last time.
                tv_one.setSelected(true);
                flag = "0";
                datePicker.setCalendarViewShown(false);
                // The picker opens on today's date, not on the range shown in the labels. Its
                // changes reach the labels only through listener.
                datePicker.init(year,month,day,listener);
                datePicker.setDividerColor(0xff1063b0);

                tv_one.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        flag = "0";
                        tv_one.setSelected(true);
                        tv_two.setSelected(false);
                        // Returning false leaves the touch unconsumed, so the TextView still
                        // handles it as usual.
                        return false;
                    }
                });
                tv_two.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        flag = "1";
                        tv_one.setSelected(false);
                        tv_two.setSelected(true);
                        return false;
                    }
                });
                builder.setView(view);
                builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both labels are parsed as yyyy-MM-dd timestamps, and equal dates pass,
                        // so a one-day range is accepted. For example, 2017-03-05 to 2017-03-01
                        // shows the toast and leaves start_day and end_day unchanged.
                        if (Long.parseLong(DateUtils.date2TimeStamp(tv_one.getText().toString(),"yyyy-MM-dd")) > Long.parseLong(DateUtils.date2TimeStamp(tv_two.getText().toString(),"yyyy-MM-dd"))){
                            ToastUtil.showToast(getContext(),"开始时间必须小于结束时间");
                        }else {
                            start_day = tv_one.getText().toString();
                            end_day = tv_two.getText().toString();
                            loadData();
                            dialog.cancel();
                        }
                    }
                });
                builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Formats the picker's date as yyyy-MM-dd, adding 1 to the zero-based month: year 2017, month
     * 2, day 5 gives "2017-03-05". It reads from the view rather than from the parameters, which
     * shadow the fields.
     */
    DatePicker.OnDateChangedListener listener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            StringBuffer sb = new StringBuffer();
            sb.append(String.format("%d-%02d-%02d",
                    view.getYear(), view.getMonth() + 1,
                    view.getDayOfMonth()));
            switch (flag){
                case "0":
                    tv_one.setText(sb.toString());
                    break;
                case "1":
                    tv_two.setText(sb.toString());
                    break;
            }
        }
    };

    @Override
    protected void loadData(){
        // The presenter is created on the first call and reused for every later range change.
        if (mNengHaoPresenter == null){
            mNengHaoPresenter = new NengHaoPresenter(this);
        }
        mNengHaoPresenter.loadData(getParams_2());
    }
    /**
     * Values are read at call time, so a range confirmed in the dialog goes into the next request.
     */
    private Map<String,String> getParams_2(){
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("start_day",start_day);
        map.put("end_day",end_day);
        return map;
    }
    @Override
    public void onRequestComplete(BaseData data){
        super.onRequestComplete(data);
        // Other result types and non-matching codes leave the screen as it was. A successful
        // result replaces the adapter with a new one over the returned list.
        if (data instanceof NengHaoModel){
            if (data.getCode() == XqStatic.RESULT_CODE){
                mlist = ((NengHaoModel)data).getDatas().getInfo();
                tv_show1.setText("时间总计："+((NengHaoModel)data).getDatas().getAll_energy()+"h");
                adapterOne  = new TongJiOneAdapter(getContext(), mlist);
                mgvOne.setAdapter(adapterOne);
                // The range label is set here rather than on confirm, so it changes only when a
                // request succeeds.
                tv_time_select.setText(start_day+"到"+end_day);
            }
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Cancels requests tagged "TAG_NengHao" in the shared request queue when the screen is
        // destroyed.
        GlobalVar.getRequestQueue().cancelAll("TAG_NengHao");
    }
}

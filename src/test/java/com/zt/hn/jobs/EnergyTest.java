/*
 * Checks the energy statistics screen: its total and per-device bars for the default range, then
 * for a range picked in the date dialog. Two devices are added directly. The device with the fixed
 * code is expected to have 13h of usage and the one with a fresh code 0h. chooseRange drives the
 * dialog's picker for the start day, then the end day, and confirms. The test then reads the range
 * label and the total.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.MyCenter.NengHaoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Energy statistics over a date range. */
public class EnergyTest extends AppTestBase {

    @Test
    public void energyBarsFollowTheChosenRange() throws Exception {
        String token = signedIn();
        post("/api/member/add_equipment", "token", token, "eq_code", "C8:93:46:4E:00:02", "eq_name", "卧室");
        // A fresh code has no recorded usage, hence the expected "书房 0h" bar.
        post("/api/member/add_equipment", "token", token, "eq_code", "EQ" + newPhone(), "eq_name", "书房");
        open(MainActivity.class).findViewById(R.id.rl_my_tongji).performClick();
        NengHaoActivity a = started(NengHaoActivity.class);
        TextView total = a.findViewById(R.id.tv_show1);
        awaitText(total, "时间总计：13h");
        ListAdapter bars = ((ListView) a.findViewById(R.id.mgv_one)).getAdapter();
        assertEquals(2, bars.getCount());
        assertEquals("卧室 13h", text(bar(bars, 0), R.id.tv_tj_name) + " " + text(bar(bars, 0), R.id.tv_tj_count));
        assertEquals("书房 0h", text(bar(bars, 1), R.id.tv_tj_name) + " " + text(bar(bars, 1), R.id.tv_tj_count));

        TextView range = a.findViewById(R.id.tv_time_select);
        String shown = range.getText().toString();
        // Day 5 to day 4 puts the start after the end, so the screen must toast and keep its
        // previous range label.
        chooseRange(a, 5, 4);
        assertEquals("开始时间必须小于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, range.getText().toString());
        chooseRange(a, 2, 4);
        // Narrowing to the 2nd to 4th cuts the total from 13h to 8.5h.
        awaitText(total, "时间总计：8.5h");
        assertEquals("2017-03-02到2017-03-04", range.getText().toString());
    }

    /** Opens the date dialog, picks 2017-03-startDay, taps the end field, picks 2017-03-endDay, confirms. */
    static void chooseRange(NengHaoActivity a, int startDay, int endDay) {
        click(a, R.id.tv_time_select);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = d.findViewById(R.id.date_picker);
        // DatePicker months are zero-based, so 2 is March.
        picker.updateDate(2017, 2, startDay);
        // The end field is selected through a touch-down event on tv_two, not a click, before the
        // picker is moved to the end day.
        d.findViewById(R.id.tv_two).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        picker.updateDate(2017, 2, endDay);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the confirm tap so callers can assert right away.
        ShadowLooper.idleMainLooper();
    }

    static View bar(ListAdapter adapter, int position) {
        // Builds each row view fresh with a throwaway parent, so it does not depend on the
        // ListView having laid out children.
        return adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
    }
}

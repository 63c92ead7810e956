/*
 * Drives the three mode screens opened from MoshiChooseActivity through their wheel dialogs, and
 * checks what they load from and save to the backend that post reaches. choose() creates a
 * signed-in member's device and opens the chooser. It also stores token and code in static fields
 * that schedule() and RulesModeTest.saveSchedule read, so it must run first. pick() sets a field
 * through its dialog and texts() reads fields back; native graphics gives real text metrics for
 * pick's fit check.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.third.widget.OnWheelScrollListener;
import com.zt.hn.third.widget.WheelView;
import com.zt.hn.view.Moshi.JienengMoshiActivity;
import com.zt.hn.view.Moshi.MoshiChooseActivity;
import com.zt.hn.view.Moshi.QingJinMoshiActivity;
import com.zt.hn.view.Moshi.ShoudongMoshiActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The three mode screens opened from MoshiChooseActivity (real text metrics for the wheels). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModesTest extends AppTestBase {
    /**
     * Wheel ids in the order pick fills them. From the picks below, temperature item n shows 16 +
     * n degrees (item 3 gives 19℃), and time items h and m show h:(m × 15), so 7 and 3 give 07:45.
     */
    static final int[] TEMP = {R.id.wv_wendu};
    static final int[] TIME = {R.id.wv_hour, R.id.wv_time};
    /**
     * Overwritten by every call to choose(), so they always describe the device of the test that
     * called it last.
     */
    static String token, code;

    /** A new member's new device, and its mode screen opened with the extras the details screen passes. */
    static MoshiChooseActivity choose() throws Exception {
        token = signedIn();
        code = "EQ" + newPhone();
        String id = post("/api/member/add_equipment", "token", token, "eq_code", code, "eq_name", "客厅")
                .getJSONObject("datas").getString("id");
        return reopen(MoshiChooseActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoshiChooseActivity.class)
                .putExtra("scene_id", "1").putExtra("id", id).putExtra("eq_code", code));
    }

    /** Taps the view, stops the dialog's wheels at the items (as a finished scroll does), sees each shown readably, and confirms. */
    static void pick(Activity a, int viewId, int[] wheels, int... items) {
        click(a, viewId);
        Dialog d = ShadowDialog.getLatestDialog();
        for (int k = 0; k < wheels.length; k++) {
            WheelView w = (WheelView) d.findViewById(wheels[k]);
            w.setCurrentItem(items[k]);
            // Running queued main-thread work lets the wheel rebuild its item views for the new
            // index before the middle child is read.
            shadowOf(Looper.getMainLooper()).idle();
            TextView shown = (TextView) w.getChildAt(w.getChildCount() / 2);
            // The text's laid-out height must not exceed the row height less its top and bottom
            // compound padding, otherwise the value would be drawn clipped.
            assertTrue(shown.getText() + " fits its row", shown.getLayout().getHeight()
                    <= shown.getHeight() - shown.getCompoundPaddingTop() - shown.getCompoundPaddingBottom());
            ((OnWheelScrollListener) a).onScrollingFinished(w);
        }
        d.findViewById(R.id.tv_address_sure).performClick();
    }

    /** The texts of the views, joined by spaces. */
    static String texts(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // Separator only between entries, so one id gives its text alone and no ids give an
            // empty string.
            s.append(s.length() == 0 ? "" : " ").append(((TextView) a.findViewById(id)).getText());
        }
        return s.toString();
    }

    static <T extends Activity> T reopen(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The device's schedule rows as the stand-in holds them. */
    static JSONArray schedule() throws Exception {
        // Rows are week, sat, sun with time1–time4 and temp1–temp4, so et_sat_jd_two is row 1,
        // time2.
        return post("/api/member/scene_detail", "token", token, "eq_code", code).getJSONObject("datas").getJSONArray("info");
    }

    /** The plan from get_ES_info fills the six slots; slots take wheel values. */
    @Test
    public void energySavingShowsPlan() throws Exception {
        click(choose(), R.id.tv_edit_one);
        JienengMoshiActivity a = started(JienengMoshiActivity.class);
        // The plan loads asynchronously; waiting for the first slot makes sure it has arrived
        // before the other slots are read.
        awaitText((TextView) a.findViewById(R.id.et_week_jd_one), "06:30");
        assertEquals("20℃ 08:30 16℃ 17:30 21℃", texts(a, R.id.et_week_wd_one, R.id.et_week_jd_two,
                R.id.et_week_wd_two, R.id.et_week_jd_three, R.id.et_week_wd_three));
        pick(a, R.id.et_week_wd_two, TEMP, 3);
        pick(a, R.id.et_week_jd_three, TIME, 7, 3);
        assertEquals("19℃ 07:45", texts(a, R.id.et_week_wd_two, R.id.et_week_jd_three));
    }

    /** An empty slot is refused; the saved schedule loads, a changed slot is saved and reloads. */
    @Test
    public void qingjinScheduleLoadsSavesAndReloads() throws Exception {
        click(choose(), R.id.tv_edit_two);
        QingJinMoshiActivity empty = started(QingJinMoshiActivity.class);
        // With every slot still empty, saving is refused with a toast.
        click(empty, R.id.write);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        // Slot k is stored as k:15 and 16 + k degrees, so the last slot, et_sun_wd_four, shows 27℃
        // once loading is done.
        RulesModeTest.saveSchedule();
        QingJinMoshiActivity a = reopen(QingJinMoshiActivity.class, empty.getIntent());
        awaitText((TextView) a.findViewById(R.id.et_sun_wd_four), "27℃");
        // Scrolling the hour wheel to 5 and then cancelling, as back does, must not carry over:
        // et_week_jd_two, confirmed without scrolling, reads 00:00.
        click(a, R.id.et_week_jd_one);
        WheelView hour = (WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wv_hour);
        hour.setCurrentItem(5);
        ((OnWheelScrollListener) a).onScrollingFinished(hour);
        ShadowDialog.getLatestDialog().cancel();
        click(a, R.id.et_week_jd_two);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_address_sure).performClick();
        assertEquals("unscrolled wheels after a dialog closed by back", "00:00", texts(a, R.id.et_week_jd_two));
        // Hour 9 and quarter 2 give 09:30; temperature item 10 gives 26℃, replacing the loaded
        // 27℃.
        pick(a, R.id.et_sat_jd_two, TIME, 9, 2);
        pick(a, R.id.et_sun_wd_four, TEMP, 10);
        click(a, R.id.write);
        awaitToast("保存成功");
        assertEquals("09:30", schedule().getJSONObject(1).getString("time2"));
        QingJinMoshiActivity again = reopen(QingJinMoshiActivity.class, a.getIntent());
        awaitText((TextView) again.findViewById(R.id.et_sun_wd_four), "26℃");
        assertEquals("09:30", texts(again, R.id.et_sat_jd_two));
    }

    /** The manual temperature loads; save needs a picked one, which is stored and reloads. */
    @Test
    public void manualModePicksAndSavesTemperature() throws Exception {
        MoshiChooseActivity choose = choose();
        post("/api/member/edit_manual_mode", "token", token, "eq_code", code, "temp", "22");
        click(choose, R.id.tv_edit_three);
        ShoudongMoshiActivity a = started(ShoudongMoshiActivity.class);
        awaitText((TextView) a.findViewById(R.id.tv_jn_wendu), "22℃");
        // Even with 22℃ shown, saving without a wheel pick is refused; item 9 then gives 25℃.
        click(a, R.id.write);
        assertEquals("请选择一个温度", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.tv_jn_wendu, TEMP, 9);
        click(a, R.id.write);
        awaitToast("保存成功");
        assertEquals("25", post("/api/member/manual_mode_detail", "token", token, "eq_code", code)
                .getJSONObject("datas").getJSONObject("info").getString("temp"));
        awaitText((TextView) reopen(ShoudongMoshiActivity.class, a.getIntent()).findViewById(R.id.tv_jn_wendu), "25℃");
    }
}

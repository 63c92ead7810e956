package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.utils.DensityUtils;
import com.zt.hn.utils.ScreenUtils;
import com.zt.hn.view.Moshi.QingJinMoshiActivity;
import com.zt.hn.view.MyEquipment.ChangJingSetActivity;
import com.zt.hn.view.widget.WenDuCircleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules: the scene screen's weekday string both ways, the qingjin slot-to-parameter mapping and the temperature dial. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesModeTest extends AppTestBase {
    private static final String[] NUMBERS = {"one", "two", "three", "four", "five", "six", "seven"};
    private static final String[] DAYS = {"周一 ", "周二 ", "周三 ", "周四 ", "周五 ", "周六 ", "周日 "};
    private static final String[] ROWS = {"week", "sat", "sun"};

    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /** Slot k's field: its time ("jd") or temperature ("wd") view, row k / 4, place k % 4. */
    private static int slot(Activity a, String kind, int k) {
        return id(a, "et_" + ROWS[k / 4] + "_" + kind + "_" + NUMBERS[k % 4]);
    }

    /** The numbers of the ticked boxes, then the weekday label. */
    private static String ticked(ChangJingSetActivity a) {
        String s = "";
        for (int i = 0; i < 7; i++) {
            s += ((CheckBox) a.findViewById(id(a, "cb_" + NUMBERS[i]))).isChecked() ? i + 1 : "";
        }
        return s + " " + ModesTest.texts(a, R.id.tv_cj_weekday);
    }

    /** Each box alone gives its own day and unticking clears it; all seven save as "1,2,3,4,5,6,7". */
    @Test
    public void weekdayStringBuiltFromBoxes() throws Exception {
        String token = signedIn();
        ChangJingSetActivity a = SceneTest.scene("0", null);
        ((EditText) a.findViewById(R.id.et_cj_name)).setText("书房");
        ((EditText) a.findViewById(R.id.et_cj_wendu)).setText("20");
        click(a, R.id.tv_cj_time);
        SceneTest.time(a, 7, 0);
        SceneTest.time(a, 9, 30);
        for (int i = 0; i < 7; i++) {
            click(a, id(a, "cb_" + NUMBERS[i]));
            assertEquals((i + 1) + " " + DAYS[i], ticked(a));
            click(a, id(a, "cb_" + NUMBERS[i]));
            assertEquals(" ", ticked(a));
        }
        for (String n : NUMBERS) {
            click(a, id(a, "cb_" + n));
        }
        assertEquals("1234567 " + String.join("", DAYS), ticked(a));
        click(a, R.id.write);
        await(() -> a.isFinishing());
        assertEquals("1,2,3,4,5,6,7", SceneTest.scenes(token).getJSONObject(0).getString("weeks"));
    }

    /** A loaded string ticks its boxes (unknown numbers skipped), lists days in its order, and resaves in week order. */
    @Test
    public void weekdayBoxesTickedFromLoadedString() throws Exception {
        String token = signedIn();
        ChangJingSetActivity edit = SceneTest.scene("1", newScene(token, "6,2,9,4"));
        awaitText((TextView) edit.findViewById(R.id.tv_cj_time), "08:00-10:00");
        assertEquals("246 周六 周二 周四 ", ticked(edit));
        click(edit, R.id.write);
        await(() -> edit.isFinishing());
        assertEquals("2,4,6", SceneTest.scenes(token).getJSONObject(0).getString("weeks"));
        ChangJingSetActivity view = SceneTest.scene("2", newScene(token, "7,5,3,1"));
        awaitText((TextView) view.findViewById(R.id.tv_cj_time), "08:00-10:00");
        assertEquals("1357 周日 周五 周三 周一 ", ticked(view));
    }

    private static String newScene(String token, String weeks) throws Exception {
        return post("/api/member/edit_scene", "token", token, "scene_id", "", "name", "客厅", "s_time", "08:00",
                "e_time", "10:00", "tempe", "21", "weeks", weeks).getJSONObject("datas").getString("scene_id");
    }

    /** Stores, for ModesTest's device, slot k = "kk:15" and 16 + k degrees under ti/te{row}{place}. */
    static void saveSchedule() throws Exception {
        List<String> kv = new ArrayList<>(Arrays.asList("token", ModesTest.token, "eq_code", ModesTest.code));
        for (int k = 0; k < 12; k++) {
            String rp = "" + (k / 4 + 1) + (k % 4 + 1);
            kv.addAll(Arrays.asList("ti" + rp, String.format("%02d:15", k), "te" + rp, "" + (16 + k)));
        }
        post("/api/member/edit_scene", kv.toArray(new String[0]));
    }

    /** Slot k loads from ti/te{row}{place} into its own fields, and a wheel pick there saves back to them. */
    @Test
    public void qingjinSlotsMapToTheirParameters() throws Exception {
        click(ModesTest.choose(), R.id.tv_edit_two);
        saveSchedule();
        QingJinMoshiActivity a = started(QingJinMoshiActivity.class);
        awaitText((TextView) a.findViewById(R.id.et_sun_wd_four), "27℃");
        for (int k = 0; k < 12; k++) {
            assertEquals(String.format("%02d:15 %d℃", k, 16 + k), ModesTest.texts(a, slot(a, "jd", k), slot(a, "wd", k)));
            ModesTest.pick(a, slot(a, "jd", k), ModesTest.TIME, 12 + k, 3);
            ModesTest.pick(a, slot(a, "wd", k), ModesTest.TEMP, 20 - k);
            assertEquals((12 + k) + ":45 " + (36 - k) + "℃", ModesTest.texts(a, slot(a, "jd", k), slot(a, "wd", k)));
        }
        click(a, R.id.write);
        awaitToast("保存成功");
        for (int k = 0; k < 12; k++) {
            JSONObject row = ModesTest.schedule().getJSONObject(k / 4);
            assertEquals((12 + k) + ":45 " + (36 - k), row.getString("time" + (k % 4 + 1)) + " " + row.getString("temp" + (k % 4 + 1)));
        }
    }

    /** A drag on the dial's ring as drawn (a quarter screen wide around a quarter screen) reports the value shown there, 0–60 over 270°. */
    @Test
    public void dialReportsTheTemperatureUnderTheFinger() {
        Context app = RuntimeEnvironment.getApplication();
        WenDuCircleView dial = new WenDuCircleView(app, null);
        int[] reported = {-1};
        dial.setGetDegreeInterface(degree -> reported[0] = degree);
        float centre = ScreenUtils.getScreenWidth(app) / 4f;
        double radius = centre - DensityUtils.dp2px(app, 20), angle = Math.toRadians(135 + 182);
        float x = (float) (centre + radius * Math.cos(angle)), y = (float) (centre + radius * Math.sin(angle));
        dial.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        assertEquals("182° past the start of the arc", 40, reported[0]);
    }
}

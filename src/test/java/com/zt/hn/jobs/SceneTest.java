/*
 * Drives the scene screen end to end: it opens the screen in mode "0", fills the name, two times,
 * the temperature and weekdays, and saves. It then reads the stored scene back through the
 * scene_list API and reopens it in mode "2" by its scene_id to check what is shown. The helpers
 * share the open activity: scene starts it, time works the dialog that the last click brought up,
 * and scenes reads the server's list for the token.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.view.MyEquipment.ChangJingSetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Scene settings, a new scene saved and then viewed. */
public class SceneTest extends AppTestBase {

    /** Opens the scene screen through IntentUtils from a host activity. */
    static ChangJingSetActivity scene(String type, String id) {
        // The plain host Activity only serves as the context IntentUtils starts from. The screen
        // it launches is then taken as a ChangJingSetActivity.
        IntentUtils.startChangJingSetActivity(open(Activity.class), type, id);
        return started(ChangJingSetActivity.class);
    }

    /** Sets the shown TimePickerDialog to h:m and presses its sure button. */
    static void time(ChangJingSetActivity a, int h, int m) {
        // Idling first lets the dialog fragment shown by the preceding click attach and get a
        // view; looking it up by tag before that could find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getSupportFragmentManager().findFragmentByTag("HOUR_MINUTE").getView();
        List<View> pickers = new ArrayList<>();
        ArrayList<View> sure = new ArrayList<>();
        // A breadth-first walk with a queue seeded with the root, so pickers come out in tree
        // order. Index 0 is set as the hour and index 1 as the minute, so the hour picker must
        // come first in that order.
        for (List<View> todo = new ArrayList<>(Arrays.asList(root)); !todo.isEmpty(); ) {
            View v = todo.remove(0);
            // The instanceof check sits in the loop condition, so a view that is not a group adds
            // no children.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                todo.add(((ViewGroup) v).getChildAt(i));
            }
            if (v instanceof NumberPicker) {
                pickers.add(v);
            }
        }
        ((NumberPicker) pickers.get(0)).setValue(h);
        ((NumberPicker) pickers.get(1)).setValue(m);
        // Only the first view whose text matches is clicked.
        root.findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        sure.get(0).performClick();
        // Idling again runs the dialog's callback before the next step looks for a dialog or reads
        // the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JSONArray scenes(String token) throws Exception {
        // Index 0 of this list is read below as the one scene this test saved.
        return post("/api/member/scene_list", "token", token).getJSONObject("datas").getJSONArray("list");
    }

    /** New scene: no weekday is refused; then saved with name, range, temperature, days; view mode shows it. */
    @Test
    public void newSceneIsSavedAndShown() throws Exception {
        String token = signedIn();
        ChangJingSetActivity a = scene("0", null);
        ((EditText) a.findViewById(R.id.et_cj_name)).setText("卧室");
        // One click is enough for both times: confirming the start time must bring up a second
        // dialog with the same tag, which the second time call then sets to the end time.
        click(a, R.id.tv_cj_time);
        time(a, 8, 30);
        time(a, 18, 0);
        ((EditText) a.findViewById(R.id.et_cj_wendu)).setText("22");
        // With every field but the weekdays filled, saving is refused with a toast.
        click(a, R.id.write);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        // Ticking the first and seventh boxes is stored as weeks "1,7".
        click(a, R.id.cb_one);
        click(a, R.id.cb_seven);
        click(a, R.id.write);
        // The screen finishing is taken as the sign that the save went through.
        await(() -> a.isFinishing());
        JSONObject s = scenes(token).getJSONObject(0);
        // The times come back zero-padded, e.g. 8:30 is stored as "08:30".
        assertEquals("卧室 08:30 18:00 22 1,7", s.getString("name") + " " + s.getString("s_time") + " "
                + s.getString("e_time") + " " + s.getString("tempe") + " " + s.getString("weeks"));
        ChangJingSetActivity v = scene("2", s.getString("scene_id"));
        // The saved scene loads asynchronously, so the test waits on the weekday text before
        // checking the form.
        awaitText((TextView) v.findViewById(R.id.tv_cj_weekday), "周日");
        assertTrue(((CheckBox) v.findViewById(R.id.cb_seven)).isChecked());
        // The time field joins start and end with "-". Each weekday name is followed by a space,
        // which gives the trailing space.
        assertEquals("卧室 08:30-18:00 22 周一 周日 ", ModesTest.texts(v, R.id.et_cj_name, R.id.tv_cj_time,
                R.id.et_cj_wendu, R.id.tv_cj_weekday));
        // View mode hides the save button.
        assertEquals(View.GONE, v.findViewById(R.id.write).getVisibility());
    }
}

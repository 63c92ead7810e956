/*
 * Exercises the device details screen reached from the main list, the edit screen it opens and the
 * mode chooser, checking each change against the server. Devices are made directly with
 * EquipmentTest.addDevice and scenes with edit_scene, and only then is the UI opened through
 * details. details waits for the main list's row count and for member_id before it taps a row.
 * ActivityController lifecycles are driven by hand wherever one screen must hand back to another.
 * Which mode or scene is selected is read from the resource id each drawable was created from,
 * through Robolectric shadows.
 */
package com.zt.hn.jobs;

import static com.zt.hn.jobs.EquipmentTest.addDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.Moshi.MoshiChooseActivity;
import com.zt.hn.view.MyEquipment.EditEquipmentActivity;
import com.zt.hn.view.MyEquipment.EquipmentDetailsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Device details, editing or deleting a device, choosing its running mode, the edit screen's scenes. */
public class DeviceDetailsTest extends AppTestBase {

    @Test
    public void detailsShowDeviceSwitchItAndChangeMode() throws Exception {
        String token = signedIn();
        String id = addDevice(token, newPhone(), "客厅");
        String phone = newPhone();
        // A second member with his own device is linked as family, so the first member's list has
        // two rows and the second row is not his own.
        addDevice(register(phone, "123456"), newPhone(), "书房");
        post("/api/member/send_code_to_family", "token", token, "mobile", phone);
        post("/api/member/add_family", "token", token, "mobile", phone, "code", server.smsCode(phone));

        EquipmentDetailsActivity a = details(2, 0, "客厅").get();
        TextView state = (TextView) a.findViewById(R.id.tv_sb_state);
        assertEquals("设备已开启", state.getText().toString());
        // The test never sets 18 and 20, so these values are what the server reports for a fresh
        // device.
        assertEquals("当前室温18℃", text(a, R.id.tv_wendu));
        assertEquals("20", text(a, R.id.tv_zong_wendu));
        assertEquals(R.drawable.model_one_choose, background(a, R.id.iv_model_one));
        // tv_write, the edit entry, shows on the member's own device; the last check in this test
        // expects it gone on the linked member's device.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_write).getVisibility());

        // One button toggles the device; after the first tap the server's eq_status must read "0",
        // and a second tap turns the device back on.
        click(a, R.id.tv_close_eq);
        awaitText(state, "设备已关闭");
        assertEquals("0", info(token, id).getString("eq_status"));
        click(a, R.id.tv_close_eq);
        awaitText(state, "设备已开启");

        click(a, R.id.iv_model_two);
        await(() -> background(a, R.id.iv_model_two) == R.drawable.model_two_choose);
        assertEquals(R.drawable.model_one_nochoose, background(a, R.id.iv_model_one));
        // Mode two saves scene_id "3" and the manual choice in the next test saves "2", so the
        // scene ids do not follow the numbering of the mode images.
        assertEquals("3", info(token, id).getString("scene_id"));

        // Row 1 is the family member's device, whose details hide tv_write.
        assertEquals(View.GONE, details(2, 1, "书房").get().findViewById(R.id.tv_write).getVisibility());
    }

    @Test
    public void editSavesFieldsAndDeleteClosesDetails() throws Exception {
        String token = signedIn();
        String id = addDevice(token, newPhone(), "客厅");
        ActivityController<EquipmentDetailsActivity> shown = details(1, 0, "客厅");
        EquipmentDetailsActivity details = shown.get();
        click(details, R.id.tv_write);
        // Details is paused and stopped by hand so it can be restarted and resumed later, which is
        // when it must show the new name.
        shown.pause().stop();
        ActivityController<EditEquipmentActivity> editing = startedController(EditEquipmentActivity.class);
        EditEquipmentActivity edit = editing.get();
        EditText name = (EditText) edit.findViewById(R.id.et_eq_name);
        awaitText(name, "客厅");
        assertEquals("1000w", text(edit, R.id.et_eq_gv));
        assertEquals("白色", text(edit, R.id.et_eq_ys));

        ((EditText) edit.findViewById(R.id.et_eq_dy)).setText("");
        // With et_eq_dy empty, saving fails locally with an immediate toast, so no wait is needed.
        click(edit, R.id.write);
        assertEquals("请完善所有信息", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_eq_dy)).setText("110v");
        name.setText("主卧");
        click(edit, R.id.write);
        awaitToast("修改成功");
        assertTrue(edit.isFinishing());
        JSONObject saved = post("/api/member/get_equipment_update_info", "token", token, "id", id).getJSONObject("datas").getJSONObject("info");
        assertEquals("主卧", saved.getString("eq_name"));
        // et_eq_dy is stored as p2, the field addDevice fills with "220v".
        assertEquals("110v", saved.getString("p2"));
        // The edit screen is paused before details restarts and is destroyed only after, which is
        // the order in which a finished activity hands the screen back.
        editing.pause();
        shown.restart().resume();
        editing.stop().destroy();
        awaitText((TextView) details.findViewById(R.id.tv_eq_name), "主卧");

        click(details, R.id.tv_write);
        EditEquipmentActivity again = started(EditEquipmentActivity.class);
        click(again, R.id.tv_delete);
        awaitToast("删除成功");
        // Deleting from the edit screen must finish both the edit screen and details, and the
        // server then answers 404 for the id.
        assertTrue(again.isFinishing() && details.isFinishing());
        assertEquals(404, post("/api/member/get_equipment_detail", "token", token, "id", id).getIntValue("code"));
    }

    @Test
    public void chosenModeIsSavedAndHandedBackToDetails() throws Exception {
        String token = signedIn();
        String id = addDevice(token, newPhone(), "客厅");
        EquipmentDetailsActivity details = details(1, 0, "客厅").get();
        click(details, R.id.tv_see_model);
        MoshiChooseActivity choose = started(MoshiChooseActivity.class);
        click(choose, R.id.tv_shoudong_yx);
        click(choose, R.id.write);
        await(() -> choose.isFinishing());
        // The manual choice is saved as scene_id "2", and details must then highlight mode three.
        assertEquals("2", info(token, id).getString("scene_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The chooser's result is passed to details by hand from the shadow's recorded result
        // intent; once details has it, mode three must be highlighted and mode one not.
        shadowOf(details).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals(R.drawable.model_three_choose, background(details, R.id.iv_model_three));
        assertEquals(R.drawable.model_one_nochoose, background(details, R.id.iv_model_one));
    }

    /** The member's scenes are listed with the device's marked; the check marks another; the swipe menu deletes one. */
    @Test
    public void editScreenListsScenesMarksAndDeletes() throws Exception {
        String token = signedIn();
        String id = addDevice(token, newPhone(), "客厅");
        // The weeks list gives the day labels in the row; each label is followed by a space, which
        // is why the expected row texts end in one.
        scene(token, "晨", "07:00", "08:00", "20", "1,2");
        String evening = scene(token, "晚", "18:00", "22:00", "22", "6,7");
        // The evening scene is made the device's current one before the edit screen opens, so the
        // second row starts out marked.
        post("/api/member/save_now_model", "token", token, "id", id, "scene_id", evening);
        click(details(1, 0, "客厅").get(), R.id.tv_write);
        RecyclerView list = (RecyclerView) started(EditEquipmentActivity.class).findViewById(R.id.id_rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // tv_md holds the name, times and temperature, and tv_day holds the weekdays.
        assertEquals("晨 07:00-08:00 20℃ 周一 周二 ", text(row(list, 0), R.id.tv_md) + " " + text(row(list, 0), R.id.tv_day));
        assertEquals("晚 18:00-22:00 22℃ 周六 周日 ", text(row(list, 1), R.id.tv_md) + " " + text(row(list, 1), R.id.tv_day));
        assertEquals(R.drawable.changjing_no_choose + " " + R.drawable.changjing_choose, marks(list));

        // The tap only moves the mark on screen; the server is not checked for it.
        row(list, 0).findViewById(R.id.iv_gou).performClick();
        assertEquals(R.drawable.changjing_choose + " " + R.drawable.changjing_no_choose, marks(list));

        ArrayList<View> menu = new ArrayList<>();
        // The swipe menu's delete button is looked up by its text, since the test uses no id for
        // it.
        row(list, 0).findViewsWithText(menu, "删除", View.FIND_VIEWS_WITH_TEXT);
        menu.get(0).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("晚 18:00-22:00 22℃", text(row(list, 0), R.id.tv_md));
        row(list, 0).findViewById(R.id.iv_gou).performClick();
        // Runs the rebind queued by the tap before the icon's drawable is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.changjing_choose, shadowOf(((ImageView) row(list, 0).findViewById(R.id.iv_gou)).getDrawable()).getCreatedFromResId());
        // Only the evening scene is left on the server, so the menu deleted the morning one.
        JSONArray left = SceneTest.scenes(token);
        assertEquals(1, left.size());
        assertEquals(evening, left.getJSONObject(0).getString("scene_id"));
    }

    /**
     * Passing an empty scene_id makes edit_scene create a new scene, whose id is read from datas.
     */
    private static String scene(String token, String name, String from, String to, String tempe, String weeks) throws Exception {
        return post("/api/member/edit_scene", "token", token, "scene_id", "", "name", name, "s_time", from,
                "e_time", to, "tempe", tempe, "weeks", weeks).getJSONObject("datas").getString("scene_id");
    }

    /** The check icons of the list's rows, as their drawable ids. */
    private static String marks(RecyclerView list) {
        // Pending main-looper work runs first so both rows show their current icons; the list must
        // have at least two rows.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(((ImageView) row(list, 0).findViewById(R.id.iv_gou)).getDrawable()).getCreatedFromResId()
                + " " + shadowOf(((ImageView) row(list, 1).findViewById(R.id.iv_gou)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the main screen, waits for its rows and the stored member id, taps a row and waits for the details. */
    private static ActivityController<EquipmentDetailsActivity> details(int rows, int tapped, String name) throws Exception {
        // The row count and the stored member_id are awaited together, since one does not imply
        // the other, and the row is tapped only after both.
        MainActivity main = open(MainActivity.class);
        RecyclerView list = EquipmentTest.list(main);
        await(() -> list.getAdapter().getItemCount() == rows && !"".equals(SPUtils.get(main, "member_id", "")));
        row(list, tapped).performClick();
        // The controller is returned, not the activity, so callers can drive its lifecycle.
        ActivityController<EquipmentDetailsActivity> a = startedController(EquipmentDetailsActivity.class);
        awaitText((TextView) a.get().findViewById(R.id.tv_eq_name), name);
        return a;
    }

    private static JSONObject info(String token, String id) throws Exception {
        return post("/api/member/get_equipment_detail", "token", token, "id", id).getJSONObject("datas").getJSONObject("info");
    }

    private static int background(Activity a, int id) {
        // Gives the resource id that the view's background was created from, for comparison with
        // R.drawable constants.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }
}

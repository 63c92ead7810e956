/*
 * Tests the main equipment list, adding devices through provisioning and through quick add, and
 * the device source list. Devices are seeded with addDevice, which posts fixed p1 to p4 values
 * that other test classes read back. Provisioning is fed a JSON file of found devices through the
 * mico.devices system property and a shadowed Wi-Fi SSID. Screens that must reload are kept as
 * ActivityControllers and paused and resumed. list locates the RecyclerView under erv_my_integral
 * for any screen that uses that id.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.TestActivity;
import com.zt.hn.view.MyEquipment.AddEquipment;
import com.zt.hn.view.MyCenter.SheBeiActivity;
import com.zt.hn.view.MyCenter.APPeizhiActivity;
import com.zt.hn.view.MyEquipment.EquipmentDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;

/** The equipment list, adding devices and the device source list. */
public class EquipmentTest extends AppTestBase {

    @Test
    public void listShowsDevicesRefreshesAndOpensDetails() throws Exception {
        String token = signedIn();
        String on = addDevice(token, newPhone(), "客厅");
        String off = newPhone();
        addDevice(token, off, "卧室");
        // The closed device's row must show tv_no_link and "无" as its scene.
        post("/api/member/close_equipment", "token", token, "eq_code", off);
        MainActivity main = open(MainActivity.class);
        RecyclerView list = list(main);
        await(() -> list.getAdapter().getItemCount() == 2);
        View row = row(list, 0);
        assertEquals("客厅", text(row, R.id.tv_sb_name));
        // The owner column is compared with the true_name the server returns, not with a fixed
        // text.
        assertEquals(post("/api/member/get_member_info", "token", token).getJSONObject("datas").getJSONObject("info").getString("true_name"),
                text(row, R.id.tv_people_name));
        assertEquals("20", text(row, R.id.tv_du));
        assertEquals("节能模式", text(row, R.id.tv_yunxingchangjing));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_du).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_no_link).getVisibility());
        assertEquals("无", text(row(list, 1), R.id.tv_yunxingchangjing));

        addDevice(token, newPhone(), "书房");
        // The list's parent is the SwipeRefreshLayout; pulling it must reload and pick up the
        // third device.
        pullToRefresh((SwipeRefreshLayout) list.getParent());
        await(() -> list.getAdapter().getItemCount() == 3);

        row(list, 0).performClick();
        EquipmentDetailsActivity details = started(EquipmentDetailsActivity.class);
        assertEquals(on, details.getIntent().getStringExtra("id"));

        // With a bad token the list load fails, and the progress bar must still end up hidden.
        SPUtils.put(main, "token", "expired");
        // The ProgressBar is searched for two levels above the list's parent.
        View progress = find((View) list(open(MainActivity.class)).getParent().getParent(), ProgressBar.class);
        await(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void provisioningListsFoundDevicesAndAddsTheTappedOne() throws Exception {
        String taken = newPhone();
        // The first found device's MAC already belongs to another member, so adding it must fail.
        addDevice(register(newPhone(), "123456"), taken, "别人的");
        File devices = File.createTempFile("mico", ".json");
        devices.deleteOnExit();
        Files.write(devices.toPath(), ("[{\"Name\":\"暖居A\",\"IP\":\"10.0.0.5\",\"MAC\":\"" + taken
                + "\"},{\"Name\":\"暖居B\",\"IP\":\"10.0.0.6\",\"MAC\":\"C8:93:46:00:00:0B\"}]").getBytes("UTF-8"));
        // The found-devices list the test expects is this file's two entries, named through the
        // mico.devices property.
        System.setProperty("mico.devices", devices.getPath());
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The provisioning screen must prefill this SSID as the network name.
        shadowOf(wifi).setSSID("home-net");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        signedIn();
        // Main is kept as a controller so it can be paused and resumed to reload after
        // provisioning.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.iv_add);
        APPeizhiActivity a = started(APPeizhiActivity.class);
        assertEquals("home-net", ((EditText) a.findViewById(R.id.et_username)).getText().toString());

        click(a, R.id.easylink_btn);
        ListView found = (ListView) a.findViewById(R.id.listview);
        await(() -> found.getAdapter() != null);
        assertEquals(2, found.getAdapter().getCount());
        assertEquals("暖居B", text(found.getAdapter().getView(1, null, found), android.R.id.text1));
        // Position 0 is the taken device; after the refusal the screen stays open.
        found.performItemClick(null, 0, 0);
        awaitToast("该设备已被添加");
        assertFalse(a.isFinishing());
        found.performItemClick(null, 1, 1);
        awaitToast("添加设备成功");
        assertTrue(a.isFinishing());

        // Pausing and resuming main reloads its list, which must now hold only the newly added
        // device.
        main.pause().resume();
        RecyclerView list = list(main.get());
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("暖居B", text(row(list, 0), R.id.tv_sb_name));
    }

    @Test
    public void quickAddRegistersADevice() throws Exception {
        String token = signedIn();
        IntentUtils.startAddEquipment(open(TestActivity.class));
        AddEquipment a = started(AddEquipment.class);
        // Nothing is typed; the saved device's name must begin with "取暖器".
        click(a, R.id.bt_search_eq);
        awaitToast("添加设备成功");
        assertTrue(a.isFinishing());
        assertTrue(post("/api/member/get_equipment_list", "token", token).getJSONObject("datas").getJSONArray("list")
                .getJSONObject(0).getString("eq_name").startsWith("取暖器"));
    }

    @Test
    public void deviceSourceListHasThreeRowsThatOpenProvisioning() {
        IntentUtils.startSheBeiActivity(open(TestActivity.class));
        SheBeiActivity a = started(SheBeiActivity.class);
        RecyclerView list = list(a);
        assertEquals("three rows and the load-more footer", 4, list.getAdapter().getItemCount());
        // Position 2 is the third source row, before the footer.
        row(list, 2).performClick();
        started(APPeizhiActivity.class);
    }

    /**
     * Always sends p1 "1000w", p2 "220v", p3 "小型" and p4 "白色", which the details tests read back,
     * and returns the new device's id from datas.
     */
    static String addDevice(String token, String code, String name) throws Exception {
        return post("/api/member/add_equipment", "token", token, "eq_code", code, "eq_name", name,
                "p1", "1000w", "p2", "220v", "p3", "小型", "p4", "白色").getJSONObject("datas").getString("id");
    }

    static RecyclerView list(Activity a) {
        // Finds the RecyclerView by type under erv_my_integral; other test classes use this too.
        return find(a.findViewById(R.id.erv_my_integral), RecyclerView.class);
    }
}

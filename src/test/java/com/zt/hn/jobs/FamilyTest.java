/*
 * Tests the family screens: the linked members list with its unlink menu, adding a member by phone
 * and SMS code, and a member's details with his devices. linkedTo signs in a fresh member and
 * links the given phone using the code read back from the test server. firstRow waits until the
 * list has exactly the wanted count and its first row is bound. Each test checks the server's
 * state after acting through the UI.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.view.MyCenter.AddFamilyActivity;
import com.zt.hn.view.MyCenter.MyFamilyActivity;
import com.zt.hn.view.MyCenter.MyFamilyDetailsActivity;
import com.zt.hn.view.MyEquipment.EquipmentDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** The family list, adding a member, a member's details. */
public class FamilyTest extends AppTestBase {

    /** The first row, once the list shows count rows. */
    private static View firstRow(final RecyclerView rv, final int count) throws Exception {
        // The first view holder is awaited too, because the adapter count can change before the
        // row is laid out; a count of 0 skips that wait and yields null.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count
                && (count == 0 || rv.findViewHolderForAdapterPosition(0) != null));
        return count == 0 ? null : rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A new signed-in member, linked through the stand-in to the registered phone; returns his token. */
    private static String linkedTo(String phone) throws Exception {
        // Signs in a fresh member, sends the family code to phone and submits that code as read
        // from the test server.
        String token = signedIn();
        post("/api/member/send_code_to_family", "token", token, "mobile", phone);
        post("/api/member/add_family", "token", token, "mobile", phone, "code", server.smsCode(phone));
        return token;
    }

    /** The linked member is listed; the swipe menu's "解除关联" unlinks him and the row goes. */
    @Test
    public void familyListShowsAndUnlinks() throws Exception {
        String phone = newPhone();
        register(phone, "123456");
        String token = linkedTo(phone);
        RecyclerView rv = (RecyclerView) open(MyFamilyActivity.class).findViewById(R.id.id_rv);
        View row = firstRow(rv, 1);
        // The default name is "用户" plus the phone from index 7 on; for 13812345678 it is "用户5678".
        assertEquals("用户" + phone.substring(7) + " " + phone, text(row, R.id.tv_md) + " " + text(row, R.id.tv_day));
        ArrayList<View> menu = new ArrayList<>();
        row.findViewsWithText(menu, "解除关联", View.FIND_VIEWS_WITH_TEXT);
        menu.get(0).performClick();
        firstRow(rv, 0);
        // The view of the removed row is tapped, and nothing may be started from it.
        row.performClick();
        assertNull("a tap on the row being removed opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The linking member's family list on the server is empty afterwards.
        assertEquals(0, post("/api/member/my_family_list", "token", token).getJSONObject("datas").getJSONArray("info").size());
    }

    /** An empty phone gives the field error; phone and SMS code add the member, who is then listed. */
    @Test
    public void addFamilyMember() throws Exception {
        String phone = newPhone();
        register(phone, "123456");
        signedIn();
        // The list is built as a controller so it can be paused and resumed once the member is
        // added.
        ActivityController<MyFamilyActivity> list = Robolectric.buildActivity(MyFamilyActivity.class).setup();
        click(list.get(), R.id.bt_add_family);
        AddFamilyActivity a = started(AddFamilyActivity.class);
        TextInputLayout user = (TextInputLayout) a.findViewById(R.id.usernameWrapper);
        // Submitting with an empty phone sets the wrapper's error; String.valueOf shows an unset
        // error as "null".
        click(a, R.id.bt_login);
        assertEquals("账号不能为空", String.valueOf(user.getError()));
        user.getEditText().setText(phone);
        click(a, R.id.bt_yzm);
        awaitToast("短信已发送");
        ((TextView) a.findViewById(R.id.et_yzm)).setText(server.smsCode(phone));
        click(a, R.id.bt_login);
        awaitToast("添加成功");
        // Pause and resume reload the list so it shows the new member.
        list.pause().resume();
        assertEquals(phone, text(firstRow((RecyclerView) list.get().findViewById(R.id.id_rv), 1), R.id.tv_day));
    }

    /** A family row opens the member's name, mobile, avatar and devices; a device opens its details. */
    @Test
    public void familyMemberDetails() throws Exception {
        String phone = newPhone();
        // The device is added under the relative's own token, so it appears on his details page.
        String id = post("/api/member/add_equipment", "token", register(phone, "123456"), "eq_code", "EQ" + phone,
                "eq_name", "书房").getJSONObject("datas").getString("id");
        linkedTo(phone);
        firstRow((RecyclerView) open(MyFamilyActivity.class).findViewById(R.id.id_rv), 1).performClick();
        MyFamilyDetailsActivity a = started(MyFamilyDetailsActivity.class);
        awaitText((TextView) a.findViewById(R.id.tv_login_acount), phone);
        assertEquals("用户" + phone.substring(7), ModesTest.texts(a, R.id.tv_people_name));
        ImageView head = (ImageView) a.findViewById(R.id.siv_my_head);
        // The avatar counts as loaded once the ImageView holds a BitmapDrawable.
        await(() -> head.getDrawable() instanceof BitmapDrawable);
        // The device list is the last child of the first child of erv_my_integral.
        ViewGroup refresh = (ViewGroup) ((ViewGroup) a.findViewById(R.id.erv_my_integral)).getChildAt(0);
        View device = firstRow((RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1), 1);
        assertEquals("书房 节能模式", text(device, R.id.tv_sb_name) + " " + text(device, R.id.tv_yunxingchangjing));
        device.performClick();
        assertEquals(id, started(EquipmentDetailsActivity.class).getIntent().getStringExtra("id"));
    }
}

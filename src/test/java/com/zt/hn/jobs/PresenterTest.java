/*
 * Builds presenters by reflection with a Rec as their view, calls loadData(Map) on each, and
 * checks the order of view callbacks, the model type and the response code. The first test creates
 * two members, a device and a scene, so each presenter sends real ids. It also checks that the
 * table names every presenter source file, except the base class and those exercised by screen
 * tests. The second test makes the network unreachable and expects only showError. RulesNetTest
 * reuses Rec, reading its log and nulling its context.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zt.hn.AppTestBase;
import com.zt.hn.model.*;
import com.zt.hn.mvp.presenter.*;
import com.zt.hn.mvp.views.BaseView;
import com.zt.hn.network.IFSResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/** Each presenter's loadData(Map) posts to the stand-in and hands its view the parsed model. */
public class PresenterTest extends AppTestBase {

    /** A view (and plain callback) that logs what it is told. */
    public static class Rec implements BaseView, IFSResponse {
        /**
         * Each logged callback appends a tag, so the string records the order of calls;
         * showLoading appends nothing.
         */
        public final StringBuilder log = new StringBuilder();
        /**
         * Public and non-final so a test can set it to null and see how a presenter treats a view
         * without context.
         */
        public Context context = RuntimeEnvironment.getApplication();
        /**
         * The last model passed to onRequestComplete; stays null when none arrives.
         */
        public BaseData data;

        public void showLoading() { }
        public void hideLoading() { log.append("hide;"); }
        public void onRequestComplete(BaseData d) { data = d; log.append("data;"); }
        public void showEmpty() { log.append("empty;"); }
        public void showError() { log.append("error;"); }
        public Context getContext() { return context; }
        public void onSuccess(Object response) { log.append("ok;"); }
        public void onServerError() { log.append("server;"); }
        public void onNetWorkError() { log.append("net;"); }
    }

    /** Every presenter in mvp/presenter: its view gets the model type with the stand-in's code, a refusal too. */
    @Test
    public void everyPresenterDeliversItsModel() throws Exception {
        String phone = newPhone(), phone2 = newPhone(), eq = "EQ" + phone;
        String token = register(phone, "123456");
        // The second member's phone is the target in FamilySendMessagePresenter's row.
        register(phone2, "123456");
        String id = post("/api/member/add_equipment", "token", token, "eq_code", eq, "eq_name", "客厅")
                .getJSONObject("datas").getString("id");
        String scene = post("/api/member/edit_scene", "token", token, "scene_id", "", "name", "晨", "s_time", "08:00",
                "e_time", "09:00", "tempe", "20", "weeks", "1").getJSONObject("datas").getString("scene_id");
        // Each row holds the presenter class, the expected model class, the expected code, then
        // key/value pairs sent with the token. Rows run in order, so the two delete presenters
        // come last, after every row that uses the scene or device. A wrong oldPwd makes
        // ChangePasswordPresenter expect 401. AddEquipmentPresenter uses eq + "b", so it does not
        // reuse the existing device code.
        Object[][] table = {
                {AddEquipmentPresenter.class, AddEquipmentModel.class, 200, "eq_code", eq + "b", "eq_name", "卧室"},
                {ChangJingListPresenter.class, ChangJingListModel.class, 200},
                {ChangeJingSetDetailsPresenter.class, ChangeJingSetDetailsModel.class, 200, "scene_id", scene},
                {ChangePasswordPresenter.class, ChangePasswordModel.class, 401, "oldPwd", "x"},
                {CloseSheBeiPresenter.class, CloseSheBeiModel.class, 200, "eq_code", eq},
                {EditEquipmentDetailsPresenter.class, EditEquipmentDetailsModel.class, 200, "id", id},
                {EquipmentDetailsPresenter.class, EquipmentDetailsModel.class, 200, "id", id},
                {FamilySendMessagePresenter.class, FamilySendMessageModel.class, 200, "mobile", phone2},
                {FeedBackPresenter.class, FeedBackModel.class, 200, "msg", "好用"},
                {JienengMoshiPresenter.class, JienengMoshiModel.class, 200},
                {LoginPresenter.class, LoginModel.class, 200, "mobile", phone, "password", "123456"},
                {MoshiChoosePresenter.class, MoshiChooseModel.class, 200, "id", id, "scene_id", "2"},
                {MyEquipPresenter.class, MyEquipModel.class, 200},
                {MyFamilyListPresenter.class, MyFamilyListModel.class, 200},
                {MyGuzhangPresenter.class, MyGuzhangModel.class, 200},
                {MyHuodongPresenter.class, MyHuodongModel.class, 200},
                {MyXiaoxiPresenter.class, MyXiaoxiModel.class, 200},
                {NengHaoPresenter.class, NengHaoModel.class, 200},
                {OpenSheBeiPresenter.class, OpenSheBeiModel.class, 200, "eq_code", eq},
                {PersonalIntoPresenter.class, PersonalIntoModel.class, 200},
                {QingjinNewDetailsPresenter.class, QingjinNewDetailsModel.class, 200, "eq_code", eq},
                {SavePersonalInfoPresenter.class, SavePersonalInfoModel.class, 200, "true_name", "张三"},
                {SendMessagePresenter.class, SendMessageModel.class, 200, "mobile", newPhone(), "type", "0"},
                {SetWenDuPresenter.class, SetWenDuModel.class, 200, "eq_code", eq, "temp", "22"},
                {ShouDongMoshiDetailsPresenter.class, ShouDongMoshiDetailsModel.class, 200, "eq_code", eq},
                {ShouDongMoshiSubmitPresenter.class, ShouDongMoshiSubmitModel.class, 200, "eq_code", eq, "temp", "22"},
                {UpdatePresenter.class, UpdateModel.class, 200, "type", "1"},
                {UploadHeadPresenter.class, UploadHeadModel.class, 200, "pic_stream", "AAAA"},
                {ChangJingListDeletePresenter.class, ChangJingListDeleteModel.class, 200, "scene_id", scene},
                {EditEquipmentDeletePresenter.class, EditEquipmentDeleteModel.class, 200, "id", id},
        };
        TreeSet<String> all = new TreeSet<>(), covered = new TreeSet<>();
        // The path is relative to the working directory, so the test must run from the module
        // root; each .java file name without its extension names one presenter.
        for (String f : new File("src/main/java/com/zt/hn/mvp/presenter").list()) {
            all.add(f.replace(".java", ""));
        }
        all.remove("Presenter");
        // the job tests run these through their screens
        all.removeAll(Arrays.asList("AddFamilyPresenter", "ChangeJingSetPresenter", "DeleteFamilyPresenter",
                "EditEquipmentSavePresenter", "ForgetPassPresenter", "MyFamilyDetailsPresenter",
                "QingjinNewSubmitPresenter", "RegisterPresenter"));
        for (Object[] row : table) {
            Class<?> type = (Class<?>) row[0];
            covered.add(type.getSimpleName());
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            // Pairs start at index 3, after class, model and code, so a row needs an even number
            // of entries from there on.
            for (int i = 3; i < row.length; i += 2) {
                params.put((String) row[i], (String) row[i + 1]);
            }
            Rec view = new Rec();
            load(type, view, params);
            // Exactly onRequestComplete then hideLoading, with no error, empty or server callback.
            assertEquals(type.getSimpleName(), "data;hide;", view.log.toString());
            assertEquals(row[1], view.data.getClass());
            // The server's message is the assertion text, so a wrong code shows the reason the
            // server gave.
            assertEquals(view.data.getMessage(), row[2], view.data.getCode());
        }
        // Equal sets mean every presenter file has a row and every row names a presenter file;
        // adding a presenter without a row fails here.
        assertEquals(all, covered);
    }

    /** With the server unreachable the view is told showError. */
    @Test
    public void unreachableServerShowsError() throws Exception {
        // Binding port 0 yields a free port, and closing it leaves nothing listening there.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        String port = System.getProperty("https.proxyPort");
        // Pointing https.proxyPort at the closed port makes the login request fail to connect;
        // finally puts the old value back for later tests.
        System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            Rec view = new Rec();
            load(LoginPresenter.class, view, new HashMap<String, String>());
            // Only showError: on a network failure the presenter neither hides loading nor
            // delivers a model.
            assertEquals("error;", view.log.toString());
            assertNull(view.data);
        } finally {
            System.setProperty("https.proxyPort", port);
        }
    }

    private static void load(Class<?> type, Rec view, Map<String, String> params) throws Exception {
        // Each presenter needs a public constructor taking a BaseView and a public loadData(Map),
        // otherwise NoSuchMethodException is thrown.
        Object presenter = type.getConstructor(BaseView.class).newInstance(view);
        type.getMethod("loadData", Map.class).invoke(presenter, params);
        // The response arrives asynchronously, so this waits until the view has logged something.
        await(() -> view.log.length() > 0);
    }
}

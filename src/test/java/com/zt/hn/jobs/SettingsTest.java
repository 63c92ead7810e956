/*
 * Covers three flows: the system settings screen (cache size and clearing, the version check,
 * logout), UpdateService downloading an apk and starting its install, and the my-info screen
 * saving a name and a cropped avatar. The fake server's published version drives the update
 * dialog. Results are read back through SPUtils, the server's member info, and the intents
 * recorded by the application shadow. The helpers serve all three tests: picture polls an
 * ImageView until a loaded bitmap shows, next takes the next started activity, and info fetches
 * the member's record.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.view.Login.LoginActivity;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.MyCenter.MyInfoActivity;
import com.zt.hn.view.MyCenter.SystemSetActivity;
import com.zt.hn.view.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Settings, the update download and my info. */
public class SettingsTest extends AppTestBase {
    /**
     * The apk address the published update is expected to carry. It is checked both as the
     * service's url extra and as the DownloadManager request's uri.
     */
    private static final String URL = "http://download.example/app-1.1.apk";

    @Test
    public void settingsCacheVersionAndLogout() throws Exception {
        signedIn();
        MainActivity main = open(MainActivity.class);
        // The head picture is waited on before the 2048-byte file is written and the settings
        // screen is opened.
        picture(main.findViewById(R.id.siv_my_center_head), 0);
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "c.bin"))) {
            out.write(new byte[2048]);
        }
        main.findViewById(R.id.tv_my_center_set).performClick();
        SystemSetActivity a = started(SystemSetActivity.class);
        TextView cache = a.findViewById(R.id.tv_cache);
        // The 2048-byte file puts the size in the single-digit KB range that this pattern accepts,
        // e.g. "2.00KB". The pattern needs exactly two decimals.
        assertTrue(cache.getText().toString().matches("\\d\\.\\d\\dKB"));
        click(a, R.id.rl_clean_cache);
        // The shown size drops to "0B" at once, while the toast is awaited afterwards.
        assertEquals("0B", cache.getText().toString());
        awaitToast("清空缓存成功！");

        // A published version of "1"/"1.0" gets the latest-version toast; "3"/"1.2" brings up the
        // update dialog instead.
        server.publishVersion("1", "1.0");
        click(a, R.id.rl_version_code);
        awaitToast("已是最新版本");
        server.publishVersion("3", "1.2");
        click(a, R.id.rl_version_code);
        // The dialog only appears after the version check answers, so the test polls for it.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The class name and url are joined into one assertion so a failure shows both.
        assertEquals(UpdateService.class.getName() + " " + URL, service.getComponent().getClassName() + " " + service.getStringExtra("url"));

        click(a, R.id.tv_logout);
        // The default "x" tells a missing key apart from one set to "", so this proves logout
        // writes an empty token rather than removing it.
        assertEquals("", SPUtils.get(a, "token", "x"));
        started(LoginActivity.class);
        // Logout finishes the main screen as well as the settings screen.
        assertTrue(main.isFinishing() && a.isFinishing());
    }

    @Test
    public void updateServiceDownloadsThenStartsInstall() throws Exception {
        // A stale hn.apk in the public Downloads folder must be deleted when the service starts.
        File earlier = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hn.apk");
        earlier.getParentFile().mkdirs();
        assertTrue(earlier.createNewFile());
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        UpdateService s = Robolectric.buildService(UpdateService.class, new Intent().putExtra("url", URL)).create().startCommand(0, 1).get();
        assertFalse("the earlier hn.apk is gone, so the download takes its name", earlier.exists());
        DownloadManager dm = (DownloadManager) s.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 0 is the first request the service enqueued.
        assertEquals(Uri.parse(URL), shadowOf(shadowOf(dm).getRequest(0)).getUri());
        // The broadcast carries no download id; idling delivers it to the service's receiver,
        // which starts the install activity.
        s.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ShadowLooper.idleMainLooper();
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/download/hn.apk")), install.getData());
        assertTrue(shadowOf(s).isStoppedBySelf());

        // A second service gets a null intent, as Android passes when it restarts a sticky
        // service. A completed download must still open the same file.
        UpdateService restarted = Robolectric.buildService(UpdateService.class).create().get();
        restarted.onStartCommand(null, 0, 2);
        restarted.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ShadowLooper.idleMainLooper();
        assertEquals(install.getData(), next().getData());
    }

    @Test
    public void myInfoSavesNameAndUploadsCroppedAvatar() throws Exception {
        String token = signedIn();
        click(open(SystemSetActivity.class), R.id.tv_system_set_personal_info);
        MyInfoActivity a = started(MyInfoActivity.class);
        EditText name = a.findViewById(R.id.tv_people_name);
        name.setText("");
        click(a, R.id.back_save);
        // An empty name is refused with a toast before anything is sent.
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("王小明");
        click(a, R.id.back_save);
        awaitToast("修改成功");
        // The new name is saved both in SPUtils under true_name and on the server.
        assertEquals("王小明", SPUtils.get(a, "true_name", ""));
        assertEquals("王小明", info(token).getString("true_name"));

        click(a, R.id.siv_my_head);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Returning a content uri as the pick result makes the screen start the crop activity.
        shadowOf(a).receiveResult(next(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = next();
        // The bitmap is 200x200, so the pixel (100, 100) that picture checks lies inside it.
        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFF3366CC);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        picture(a.findViewById(R.id.siv_my_head), 0xFF3366CC);
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        // The server's pic no longer names the default avatar once the upload is done.
        assertNotEquals("uploads/avatar/default.png", info(token).getString("pic"));
        // A fresh screen shows the same colour, so the uploaded file carries the cropped pixels.
        picture(open(MyInfoActivity.class).findViewById(R.id.siv_my_head), 0xFF3366CC);
    }

    /**
     * Waits until the view shows a loaded picture (a BitmapDrawable; the placeholder is none) with
     * that colour at (100, 100), any colour for 0. Volley's ImageLoader hands pictures over 100 ms late.
     */
    private static void picture(final ImageView view, final int colour) throws Exception {
        await(() -> {
            // Each poll advances the main looper by 100 ms, so a picture handed over late still
            // arrives.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (!(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // && binds tighter than ||, so colour 0 skips the size and pixel checks. The size
            // check keeps getPixel(100, 100) inside the bitmap.
            return colour == 0 || shown.getWidth() > 100 && shown.getHeight() > 100 && shown.getPixel(100, 100) == colour;
        });
    }

    private static Intent next() {
        // Each call takes one intent off the queue, so calls must follow the order the activities
        // were started in.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static JSONObject info(String token) throws Exception {
        return post("/api/member/get_member_info", "token", token).getJSONObject("datas").getJSONObject("info");
    }
}

/*
 * Checks the launcher screen and login. The launcher shows the app name and version, and its click
 * opens the login screen when no token is stored and the main screen when one is. Login stores the
 * token in SPUtils only when the password is right.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.view.Login.LoginActivity;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.TestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher and logging in. */
public class StartAndLoginTest extends AppTestBase {

    @Test
    public void launcherShowsAppAndOpensLoginWithoutToken() {
        TestActivity a = open(TestActivity.class);
        assertEquals("应用名称：《暖居》", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("版本号：V1.0", ((TextView) a.findViewById(R.id.tv_banben)).getText().toString());
        click(a, R.id.tv_click);
        started(LoginActivity.class);
        // The launcher finishes itself after opening login.
        assertTrue(a.isFinishing());
    }

    @Test
    public void launcherOpensMainWhenTokenStored() {
        // A stored token is enough to go to the main screen; no login happens first.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "t");
        click(open(TestActivity.class), R.id.tv_click);
        started(MainActivity.class);
    }

    @Test
    public void loginStoresTokenAndOpensMain() throws Exception {
        String phone = newPhone();
        // A fresh phone number keeps this account apart from others; register's returned token is
        // what a successful login must store.
        String token = register(phone, "secret1");
        LoginActivity a = open(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_username)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password_login)).setText("wrong1");
        click(a, R.id.bt_login);
        awaitToast("密码错误");
        // A wrong password gets a toast and leaves the stored token empty.
        assertEquals("", SPUtils.get(a, "token", ""));

        ((EditText) a.findViewById(R.id.et_password_login)).setText("secret1");
        click(a, R.id.bt_login);
        // The screen finishing marks a successful login.
        await(() -> a.isFinishing());
        assertEquals(token, SPUtils.get(a, "token", ""));
        started(MainActivity.class);
    }
}

/*
 * Drives the account screens end to end under Robolectric against the test server reached through
 * post, checking both what the UI shows and what the server then accepts. Each test makes its own
 * user from newPhone, so no account is shared between tests. Registration and forgot-password both
 * run in RegisterActivity, reached from LoginActivity through different links. Password change
 * runs from SystemSetActivity once a token has been saved in SPUtils. Server state is confirmed
 * afterwards by logging in through /api/public/login and reading the returned code.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.view.Login.LoginActivity;
import com.zt.hn.view.Login.RegisterActivity;
import com.zt.hn.view.Login.WebViewActivity;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.MyCenter.ChangePasswordActivity;
import com.zt.hn.view.MyCenter.SystemSetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register, forgot password, user agreement, change password. */
public class AccountTest extends AppTestBase {

    @Test
    public void registerWithSmsCodeStoresTokenAndOpensMain() throws Exception {
        click(open(LoginActivity.class), R.id.tv_register);
        RegisterActivity a = started(RegisterActivity.class);
        String phone = newPhone();
        fill(a, R.id.usernameWrapper, phone);
        click(a, R.id.bt_yzm);
        awaitToast("短信已发送！");
        // The send button's label ends in "秒" only while its countdown runs, which is expected
        // only after the server accepted the send.
        assertTrue(((Button) a.findViewById(R.id.bt_yzm)).getText().toString().endsWith("秒"));
        // The code is read back from the test server for this phone, so the form carries exactly
        // the SMS code issued by the click above.
        fill(a, R.id.yzmWrapper, server.smsCode(phone));

        // "12345" has five characters, one short of six, so validation must stop the form before
        // any request is made.
        fill(a, R.id.passwordWrapper, "12345");
        fill(a, R.id.passwordAgainWrapper, "12345");
        click(a, R.id.bt_login);
        assertEquals("密码至少六位", error(a, R.id.passwordWrapper));
        fill(a, R.id.passwordWrapper, "secret1");
        fill(a, R.id.passwordAgainWrapper, "secret2");
        click(a, R.id.bt_login);
        assertEquals("两次密码不一致", error(a, R.id.passwordAgainWrapper));
        // Gives a registration request, had one been sent, time to reach the server, so the 404
        // login below shows that no account exists yet.
        Thread.sleep(300);
        assertEquals(404, post("/api/public/login", "mobile", phone, "password", "secret1").getIntValue("code"));

        fill(a, R.id.passwordAgainWrapper, "secret1");
        click(a, R.id.bt_login);
        awaitToast("注册成功");
        // The token comes from a fresh login with the new credentials, and the test expects it to
        // match the one the register screen stored under "token".
        String token = post("/api/public/login", "mobile", phone, "password", "secret1")
                .getJSONObject("datas").getString("token");
        assertEquals(token, SPUtils.get(a, "token", ""));
        // A successful registration finishes the register screen and goes on to MainActivity.
        assertTrue(a.isFinishing());
        started(MainActivity.class);
    }

    @Test
    public void forgotPasswordSetsNewPassword() throws Exception {
        String phone = newPhone();
        register(phone, "old111");
        click(open(LoginActivity.class), R.id.tv_forget);
        RegisterActivity a = started(RegisterActivity.class);
        assertEquals("忘记密码", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // "1380000" has seven digits, so the local phone check rejects it at once; the toast is
        // read directly, without awaiting.
        fill(a, R.id.usernameWrapper, "1380000");
        click(a, R.id.bt_yzm);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A fresh number passes the format check but is unknown to the server, so the button must
        // not start its countdown.
        fill(a, R.id.usernameWrapper, newPhone());
        click(a, R.id.bt_yzm);
        awaitToast("该手机号未注册");
        assertFalse(((Button) a.findViewById(R.id.bt_yzm)).getText().toString().endsWith("秒"));

        fill(a, R.id.usernameWrapper, phone);
        click(a, R.id.bt_yzm);
        awaitToast("短信已发送！");
        fill(a, R.id.yzmWrapper, server.smsCode(phone));
        fill(a, R.id.passwordWrapper, "new222");
        fill(a, R.id.passwordAgainWrapper, "new222");
        click(a, R.id.bt_login);
        awaitToast("密码修改成功");
        assertEquals(200, post("/api/public/login", "mobile", phone, "password", "new222").getIntValue("code"));
    }

    @Test
    public void agreementLinkLoadsAgreementPage() {
        click(open(LoginActivity.class), R.id.tv_register);
        click(started(RegisterActivity.class), R.id.tv_xieyi);
        WebView web = (WebView) started(WebViewActivity.class).findViewById(R.id.webview);
        // The page loads the public agreement path on the service host.
        assertEquals("http://service.example/api/public/agreement", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void changePasswordChecksOldAndSetsNew() throws Exception {
        String phone = newPhone();
        // register returns the new account's token; saving it makes SystemSetActivity and the
        // screens after it act as this user.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", register(phone, "old111"));
        click(open(SystemSetActivity.class), R.id.tv_change_psw);
        ChangePasswordActivity a = started(ChangePasswordActivity.class);
        ((EditText) a.findViewById(R.id.et_enterprise_name)).setText("wrong1");
        ((EditText) a.findViewById(R.id.et_account)).setText("new333");
        ((EditText) a.findViewById(R.id.et_password)).setText("new333");
        // On this screen et_enterprise_name holds the old password, and et_account and et_password
        // both hold the new one.
        click(a, R.id.tv_login);
        awaitToast("原密码错误");

        ((EditText) a.findViewById(R.id.et_enterprise_name)).setText("old111");
        click(a, R.id.tv_login);
        awaitToast("密码修改成功");
        assertTrue(a.isFinishing());
        assertEquals(200, post("/api/public/login", "mobile", phone, "password", "new333").getIntValue("code"));
    }

    /**
     * Writes into the EditText inside a TextInputLayout, so callers pass the wrapper id, not the
     * field id.
     */
    private static void fill(RegisterActivity a, int wrapper, String text) {
        ((TextInputLayout) a.findViewById(wrapper)).getEditText().setText(text);
    }

    /**
     * String.valueOf turns an unset error into "null", so a missing error fails the assertion with
     * a readable value instead of throwing.
     */
    private static String error(RegisterActivity a, int wrapper) {
        return String.valueOf(((TextInputLayout) a.findViewById(wrapper)).getError());
    }
}

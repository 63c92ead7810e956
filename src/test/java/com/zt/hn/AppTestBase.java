package com.zt.hn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.utils.image.BitmapManager;
import com.zt.hn.view.GlobalVar;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

/**
 * The app under Robolectric, talking to the backend stand-in (one per JVM) through the JVM's HTTP
 * and HTTPS proxy settings, trusting its certificate, as the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;
    private static final AtomicInteger PHONES = new AtomicInteger();

    /** One per sandbox (a test class in another graphics mode has its own), so each class points the proxy at its own. */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(server.trustingSockets());
    }

    /**
     * BitmapManager keeps one ImageLoader for the process; each test has a new Application and
     * main looper, so each starts with a new loader, as the app does.
     */
    @Before
    public void freshImageLoader() throws Exception {
        Field loader = BitmapManager.class.getDeclaredField("mImageLoader");
        loader.setAccessible(true);
        loader.set(BitmapManager.getInstance(), null);
    }

    /** A request still in flight when a test ends is cancelled, so its answer is dropped, not delivered into the next test. */
    @After
    public void cancelPendingRequests() {
        GlobalVar.getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }

    /** Runs the main looper until the condition holds (Volley answers on other threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static void awaitText(final TextView view, final String text) throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return view.getText().toString().contains(text);
            }
        });
    }

    /** A phone number no earlier test used. */
    protected static String newPhone() {
        return String.format("138%08d", PHONES.incrementAndGet() + (int) (System.nanoTime() % 1000) * 10000);
    }

    /** Posts a form to the stand-in as the app would (over https, which passwords need) and returns its parsed answer. */
    protected static JSONObject post(String path, String... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("https://service.example" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                bytes.write(b, 0, n);
            }
        }
        return JSON.parseObject(bytes.toString("UTF-8"));
    }

    /** Registers a new member through the stand-in and returns his token. */
    protected static String register(String phone, String password) throws Exception {
        post("/api/public/get_reg_verification", "mobile", phone, "type", "0");
        return post("/api/public/register", "mobile", phone, "password", password,
                "code", server.smsCode(phone), "device_id", "").getJSONObject("datas").getString("token");
    }

    /** A new member, logged in: his token is stored where the app keeps it. */
    protected static String signedIn() throws Exception {
        String token = register(newPhone(), "123456");
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** The activity the app started last, created and resumed. */
    protected static <T extends Activity> T started(Class<T> type) {
        return startedController(type).get();
    }

    /** The same, with its controller to take it through later lifecycle steps. */
    protected static <T extends Activity> ActivityController<T> startedController(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first view of that type in the tree below v. */
    protected static <T extends View> T find(View v, Class<T> type) {
        for (int i = 0; !type.isInstance(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(v) ? type.cast(v) : null;
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What a pull on the list does once the spinner is out (its animation never ends here). */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }
}

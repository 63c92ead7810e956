package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.zt.hn.AppTestBase;
import com.zt.hn.jobs.PresenterTest.Rec;
import com.zt.hn.model.BaseData;
import com.zt.hn.model.LoginModel;
import com.zt.hn.mvp.presenter.LoginPresenter;
import com.zt.hn.network.RequestHelper;
import com.zt.hn.utils.DateUtils;
import com.zt.hn.view.GlobalVar;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.TreeSet;

/** Rules of the network layer, the presenters' base class and DateUtils. */
public class RulesNetTest extends AppTestBase {

    private static final String URL = "http://service.example/api/public/get_version";

    /** RequestHelper: ServerError/ParseError -> onServerError, other errors and a body that is not JSON -> onNetWorkError. */
    @Test
    public void requestHelperMapsErrors() throws Exception {
        VolleyError[] errors = {new ServerError(), new ParseError(), new NoConnectionError(), new TimeoutError(), new VolleyError()};
        String[] expected = {"server;", "server;", "net;", "net;", "net;"};
        for (int i = 0; i < errors.length; i++) {
            for (final boolean get : new boolean[]{true, false}) {
                final Rec r = new Rec();
                queued(() -> {
                    if (get) {
                        RequestHelper.newGetRequest(URL, "t", BaseData.class, r, false, false, false);
                    } else {
                        RequestHelper.newPostRequest(URL, "t", BaseData.class, r, new HashMap<String, String>(), false);
                    }
                }).deliverError(errors[i]);
                assertEquals(errors[i].getClass().getSimpleName(), expected[i], r.log.toString());
            }
        }
        Rec html = new Rec();
        RequestHelper.newGetRequest("http://service.example/api/public/use_help", "t", BaseData.class, html, false, false, false);
        await(() -> html.log.length() > 0);
        assertEquals("net;", html.log.toString());
    }

    /** The string form of newPostRequest keeps only key=value entries. */
    @Test
    public void postParamsFromString() throws Exception {
        assertEquals("[a=1, b=2]", body("a=1&b=2"));
        assertEquals("[a=1]", body("a=1&b&c=3=4"));
        assertNull(body(null));
    }

    /** Presenter: a null result or an error shows the error; a view without context gets no data. */
    @Test
    public void presenterNullAndErrorPaths() {
        Rec view = new Rec();
        LoginPresenter p = new LoginPresenter(view);
        p.onSuccess(null);
        assertEquals("error;hide;", view.log.toString());
        view.context = null;
        p.onSuccess(new LoginModel());
        assertEquals("error;hide;hide;", view.log.toString());
        assertNull(view.data);
        p.onNetWorkError();
        p.onServerError();
        assertEquals("error;hide;hide;error;error;", view.log.toString());
    }

    /** DateUtils conversions between unix seconds and text, and the current time in seconds. */
    @Test
    public void dateConversions() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("", DateUtils.timeStamp2Date(null, "yyyy"));
            assertEquals("", DateUtils.timeStamp2Date("", "yyyy"));
            assertEquals("", DateUtils.timeStamp2Date("null", "yyyy"));
            assertEquals("2020-09-13 20:26:40", DateUtils.timeStamp2Date("1600000000", null));
            assertEquals("2020-09-13 20:26:40", DateUtils.timeStamp2Date("1600000000", ""));
            assertEquals("2020-09-13", DateUtils.timeStamp2Date("1600000000", "yyyy-MM-dd"));

            assertEquals("1600000000", DateUtils.date2TimeStamp("2020-09-13 20:26:40", "yyyy-MM-dd HH:mm:ss"));
            assertEquals("1600000000", DateUtils.date2TimeStamp("2020-09-13 20:26:40.999", "yyyy-MM-dd HH:mm:ss.SSS"));
            assertEquals("", DateUtils.date2TimeStamp("2020-09-13", null));
            assertEquals("", DateUtils.date2TimeStamp("morgen", "yyyy-MM-dd"));
        } finally {
            TimeZone.setDefault(zone);
        }
        long before = System.currentTimeMillis() / 1000;
        long now = Long.parseLong(DateUtils.timeStamp());
        assertTrue(before <= now && now <= System.currentTimeMillis() / 1000);
    }

    /** DateUtils.getWeek: every weekday, and today's for text that is not a date. */
    @Test
    public void weekdays() {
        for (int i = 0; i < 7; i++) {
            assertEquals("星期" + "天一二三四五六".charAt(i), DateUtils.getWeek("2020-09-" + (13 + i)));
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(DateUtils.getWeek(today), DateUtils.getWeek("no date"));
    }

    private static String body(String params) throws Exception {
        byte[] body = queued(() -> RequestHelper.newPostRequest(URL, "t", BaseData.class, new Rec(), params, false)).getBody();
        return body == null ? null : new TreeSet<>(Arrays.asList(new String(body, "UTF-8").split("&"))).toString();
    }

    /** The request that RequestHelper puts on the app's queue while send runs. */
    private static Request<?> queued(Runnable send) {
        final Request<?>[] seen = new Request<?>[1];
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                seen[0] = request;
            }
        };
        GlobalVar.getRequestQueue().addRequestEventListener(listener);
        send.run();
        GlobalVar.getRequestQueue().removeRequestEventListener(listener);
        return seen[0];
    }
}

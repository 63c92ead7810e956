/*
 * Checks three things: how RequestHelper turns Volley errors and non-JSON bodies into IFSResponse
 * callbacks, how a presenter reacts to a null result, a missing context and errors, and DateUtils'
 * conversions between unix seconds and text. queued() captures the request RequestHelper adds to
 * the shared queue, so an error can be delivered to it directly. PresenterTest.Rec records the
 * callbacks.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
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

import java.util.HashMap;
import java.util.TimeZone;

/** Rules of the network layer, the presenters' base class and DateUtils. */
public class RulesNetTest extends AppTestBase {

    private static final String URL = "http://service.example/api/public/get_version";

    /** RequestHelper: ServerError/ParseError -> onServerError, other errors and a body that is not JSON -> onNetWorkError. */
    @Test
    public void requestHelperMapsErrors() throws Exception {
        VolleyError[] errors = {new ServerError(), new ParseError(), new NoConnectionError()};
        String[] expected = {"server;", "server;", "net;"};
        for (int i = 0; i < errors.length; i++) {
            final Rec r = new Rec();
            // deliverError runs the request's error path directly, with no network round trip;
            // queued returns null if nothing was added.
            queued(() -> RequestHelper.newPostRequest(URL, "t", BaseData.class, r, new HashMap<String, String>(), false))
                    .deliverError(errors[i]);
            assertEquals(errors[i].getClass().getSimpleName(), expected[i], r.log.toString());
        }
        Rec html = new Rec();
        // The help URL returns a body that is not JSON, and that failure is reported as a network
        // error.
        RequestHelper.newPostRequest("http://service.example/api/public/use_help", "t", BaseData.class, html, new HashMap<String, String>(), false);
        await(() -> html.log.length() > 0);
        assertEquals("net;", html.log.toString());
    }

    /** Presenter: a null result or an error shows the error; a view without context gets no data. */
    @Test
    public void presenterNullAndErrorPaths() {
        Rec view = new Rec();
        LoginPresenter p = new LoginPresenter(view);
        // A null result shows the error and still hides loading.
        p.onSuccess(null);
        assertEquals("error;hide;", view.log.toString());
        // Without a context the model is dropped: loading is hidden but onRequestComplete is not
        // called.
        view.context = null;
        p.onSuccess(new LoginModel());
        assertEquals("error;hide;hide;", view.log.toString());
        assertNull(view.data);
        // These error callbacks show the error without hiding loading.
        p.onNetWorkError();
        p.onServerError();
        assertEquals("error;hide;hide;error;error;", view.log.toString());
    }

    /** DateUtils conversions between unix seconds and text, and the current time in seconds. */
    @Test
    public void dateConversions() {
        TimeZone zone = TimeZone.getDefault();
        // A fixed UTC+8 default zone makes the expected text independent of the machine; the
        // previous zone is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // Null, empty and the literal text null all give an empty string.
            assertEquals("", DateUtils.timeStamp2Date(null, "yyyy"));
            assertEquals("", DateUtils.timeStamp2Date("", "yyyy"));
            assertEquals("", DateUtils.timeStamp2Date("null", "yyyy"));
            // A null or empty pattern falls back to the full year-month-day hour:minute:second
            // form.
            assertEquals("2020-09-13 20:26:40", DateUtils.timeStamp2Date("1600000000", null));
            assertEquals("2020-09-13 20:26:40", DateUtils.timeStamp2Date("1600000000", ""));
            assertEquals("2020-09-13", DateUtils.timeStamp2Date("1600000000", "yyyy-MM-dd"));

            assertEquals("1600000000", DateUtils.date2TimeStamp("2020-09-13 20:26:40", "yyyy-MM-dd HH:mm:ss"));
            // date2TimeStamp has no such fallback: a null pattern, like unparseable text, yields
            // an empty string.
            assertEquals("", DateUtils.date2TimeStamp("2020-09-13", null));
            assertEquals("", DateUtils.date2TimeStamp("morgen", "yyyy-MM-dd"));
        } finally {
            TimeZone.setDefault(zone);
        }
        // The result must lie between two clock readings in whole seconds taken around the call.
        long before = System.currentTimeMillis() / 1000;
        long now = Long.parseLong(DateUtils.timeStamp());
        assertTrue(before <= now && now <= System.currentTimeMillis() / 1000);
    }

    /** The request that RequestHelper puts on the app's queue while send runs. */
    private static Request<?> queued(Runnable send) {
        // An array lets the lambda store the request; it stays null if nothing is queued.
        final Request<?>[] seen = new Request<?>[1];
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                seen[0] = request;
            }
        };
        // The listener is registered only while send runs, so it sees only the requests that send
        // adds.
        GlobalVar.getRequestQueue().addRequestEventListener(listener);
        send.run();
        GlobalVar.getRequestQueue().removeRequestEventListener(listener);
        return seen[0];
    }
}

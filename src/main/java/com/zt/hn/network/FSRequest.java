/*
 * Volley request that parses the response body into a given model class and passes it to a
 * listener. The constructor picks a retry policy by HTTP method. Volley then calls
 * parseNetworkResponse, which chooses one of three parsers from the extendJson and isHomeJson
 * flags, and deliverResponse forwards the result.
 */
package com.zt.hn.network;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zt.hn.utils.ExtendJsonUtil;
import com.zt.hn.utils.LogUtils;

import java.io.UnsupportedEncodingException;

public class FSRequest<T> extends Request<T> {

    /**
     * Default socket timeout in milliseconds
     */
    public static final int DEFAULT_TIMEOUT_MS = 10000;
    /**
     * Default number of retries
     */
    public static final int DEFAULT_MAX_RETRIES_GET = 2;
    /**
     * POST gets no retries, so a timed-out submission is not resent; GET gets two retries, so up
     * to three attempts in total.
     */
    public static final int DEFAULT_MAX_RETRIES_POST = 0;
    /**
     * Default backoff multiplier
     */
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    protected static final String PROTOCOL_CHARSET = "utf-8";

    private final Class<T> clazz;
    private final Response.Listener<T> mListener;

    private boolean extendJson = true;

    /**
     * Read only when extendJson is true; it selects the home-list parser over the general one.
     */
    private boolean isHomeJson = true;

    /**
     * get、post请求支持自解析
     */
    public FSRequest(int method, String url, String tag, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener, boolean extendJson, boolean isHomeJson) {
        super(method, url, errorListener);
        this.isHomeJson = isHomeJson;
        this.mListener = listener;
        setTag(tag);
        this.clazz = clazz;
        this.extendJson = extendJson;

        // Methods other than GET and POST keep Volley's default retry policy.
        if (method == Method.GET) {
            setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES_GET, DEFAULT_BACKOFF_MULT));
        } else if (method == Method.POST) {
            setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES_POST, DEFAULT_BACKOFF_MULT));
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The log always decodes the body as UTF-8, whatever charset the parsing below uses.
            LogUtils.d(getUrl() + " result --> " + new String(response.data, "utf-8"));
            T instance;
            if (extendJson) {
                if (isHomeJson) {
                    // The charset comes from the Content-Type header and falls back to utf-8 when
                    // the header names none.
                    instance = ExtendJsonUtil.parseHomeJsonToModel(new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)), clazz);
                } else {
                    instance = ExtendJsonUtil.parseJsonToModel(new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)), clazz);
                }

            } else {
                // fastjson reads the raw bytes directly; every XiqueApi call takes this path.
                instance = JSON.parseObject(response.data, clazz);
            }
            return Response.success(instance,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // RequestHelper turns this ParseError into onServerError.
            return Response.error(new ParseError(e));
        }

    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null)
            mListener.onResponse(response);
    }

}

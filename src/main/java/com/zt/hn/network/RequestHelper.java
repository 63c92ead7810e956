/*
 * Builds FSRequest instances for GET and POST, adapts Volley's listeners to an IFSResponse, and
 * adds each request to the queue from GlobalVar. ServerError and ParseError go to onServerError,
 * and any other VolleyError goes to onNetWorkError.
 */
package com.zt.hn.network;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.zt.hn.utils.LogUtils;
import com.zt.hn.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;

public class RequestHelper {

    /**
     * @param cache       是否缓存
     * @param extendJson  Json自解析
     * @param isHomeJson  是否是首页列表的json
     */
    public static <T> void newGetRequest(String url, String tag, Class<T> clazz, final IFSResponse<T> iFSResp, boolean cache, final boolean extendJson, final boolean isHomeJson) {
        FSRequest request = new FSRequest<T>(Request.Method.GET, url, tag, clazz, new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                iFSResp.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts, failed connections and every other VolleyError subtype fall into the
                // else branch.
                if (error instanceof ServerError || error instanceof ParseError) {
                    iFSResp.onServerError();
                } else {
                    iFSResp.onNetWorkError();
                }
            }
        }, extendJson, isHomeJson);
        // Only GET lets the caller choose caching; POST below always turns it off.
        request.setShouldCache(cache);
        GlobalVar.getRequestQueue().add(request);
    }

    public static <T> void newPostRequest(String url, String tag, Class<T> clazz, final IFSResponse<T> iFSResp, final Map<String, String> params, final boolean extendJson) {
        FSRequest request = new FSRequest<T>(Request.Method.POST, url, tag, clazz, new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                iFSResp.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof ServerError || error instanceof ParseError) {
                    iFSResp.onServerError();
                } else {
                    iFSResp.onNetWorkError();
                }
            }
        }, extendJson, false) {
            // Volley reads this map when it builds the form body at send time, not when the
            // request is created.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // only the keys are logged, values may hold passwords or codes
                LogUtils.d("msg===" + params.keySet().toString());
                return params;
            }
        };
        request.setShouldCache(false);
        GlobalVar.getRequestQueue().add(request);
    }

    /**
     * @param params utm_data=1&utm_page=2
     */
    public static <T> void newPostRequest(String url, String tag, Class<T> clazz, final IFSResponse<T> iFSResp, final String params, final boolean extendJson) {
        // A null or empty string gives an empty map, and the POST is still sent.
        Map<String, String> parameters = parseParams(params);
        newPostRequest(url, tag, clazz, iFSResp, parameters, extendJson);
    }

    private static Map<String, String> parseParams(String params) {
        // A HashMap, so the parameters reach the body in no fixed order.
        Map<String, String> parameters = new HashMap<>();
        if (params != null) {
            // Pieces split on the first '=' only, so 'a=1&b&c=x=y' gives {a=1, c=x=y} and drops
            // 'b'. Values are not URL-decoded, and a repeated key keeps its last value.
            String[] paras = params.split("&");
            if (paras.length != 0) {
                for (String s : paras) {
                    String[] keyValue = s.split("=", 2);
                    if (keyValue.length == 2) {
                        parameters.put(keyValue[0], keyValue[1]);
                    }
                }
            }
        }
        return parameters;
    }
}

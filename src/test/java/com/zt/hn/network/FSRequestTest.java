package com.zt.hn.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.zt.hn.model.BaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** FSRequest.parseNetworkResponse: which charset each parsing branch decodes the body with. */
@RunWith(RobolectricTestRunner.class)
public class FSRequestTest {

    private static final String BODY = "{\"code\":401,\"message\":\"密码错误\"}";

    /** Self-parsed (extendJson) bodies follow the header's charset, utf-8 by default; plain ones are always utf-8. */
    @Test
    public void parsesWithTheRightCharset() throws Exception {
        Map<String, String> gbk = Collections.singletonMap("Content-Type", "application/json; charset=GBK");
        for (boolean home : new boolean[]{true, false}) {
            assertEquals("密码错误", parse(true, home, BODY.getBytes("GBK"), gbk).result.getMessage());
            assertEquals("密码错误", parse(true, home, BODY.getBytes("UTF-8"), Collections.<String, String>emptyMap()).result.getMessage());
        }
        Response<BaseData> plain = parse(false, false, BODY.getBytes("UTF-8"), gbk);
        assertEquals(401, plain.result.getCode());
        assertEquals("密码错误", plain.result.getMessage());

        Response<BaseData> unknown = parse(true, false, BODY.getBytes("UTF-8"),
                Collections.singletonMap("Content-Type", "application/json; charset=no-such-charset"));
        assertFalse(unknown.isSuccess());
        assertTrue(unknown.error instanceof ParseError);
    }

    private static Response<BaseData> parse(boolean extendJson, boolean home, byte[] body, Map<String, String> headers) {
        FSRequest<BaseData> request = new FSRequest<>(Request.Method.POST, "http://service.example/api/public/login",
                "tag", BaseData.class, null, null, extendJson, home);
        return request.parseNetworkResponse(new NetworkResponse(body, headers));
    }
}

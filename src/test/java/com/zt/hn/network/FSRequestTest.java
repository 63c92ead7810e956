/*
 * Checks that FSRequest.parseNetworkResponse decodes the body as UTF-8 even when the Content-Type
 * header names another charset, yielding a BaseData with its code and message.
 */
package com.zt.hn.network;

import static org.junit.Assert.assertEquals;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.zt.hn.model.BaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** FSRequest.parseNetworkResponse as XiqueApi's requests use it (no extendJson). */
@RunWith(RobolectricTestRunner.class)
public class FSRequestTest {

    /** The body is decoded as utf-8, whatever charset the header names. */
    @Test
    public void parsesUtf8WhateverTheHeaderSays() throws Exception {
        FSRequest<BaseData> request = new FSRequest<>(Request.Method.POST, "http://service.example/api/public/login",
                "tag", BaseData.class, null, null, false, false);
        // The body is UTF-8 bytes but the header says GBK. Decoding by the header would turn the
        // Chinese message into other characters and fail the message check.
        Response<BaseData> plain = request.parseNetworkResponse(new NetworkResponse("{\"code\":401,\"message\":\"密码错误\"}".getBytes("UTF-8"),
                Collections.singletonMap("Content-Type", "application/json; charset=GBK")));
        assertEquals(401, plain.result.getCode());
        assertEquals("密码错误", plain.result.getMessage());
    }
}

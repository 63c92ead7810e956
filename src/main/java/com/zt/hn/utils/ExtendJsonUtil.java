/*
 * Offers two entry points, and both parse a JSON string into an instance of the given class with
 * fastjson.
 */
package com.zt.hn.utils;

import com.alibaba.fastjson.JSON;

/**
 * GET 请求返回的 Json 解析为 model
 */
public class ExtendJsonUtil {

    public static <T> T parseJsonToModel(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    // 首页列表的 Json
    public static <T> T parseHomeJsonToModel(String json, Class<T> clazz) {
        // The body is the same as parseJsonToModel, so both methods give the same result for the
        // same input.
        return JSON.parseObject(json, clazz);
    }
}

/*
 * App-wide constants: the server base address, a default token, the result code meaning success,
 * and a local settings name.
 */
package com.zt.hn.utils;

/**
 * 静态参数类
 */
public class XqStatic {
    public static final String BASE_URL="http://api.example";
    public static final String TOKEN="YOUR_TOKEN";//默认帐号
    public static final int RESULT_CODE=200;//网络请求返回的正确标志
    public static final String JYY="jyy_info";//本地配置
}

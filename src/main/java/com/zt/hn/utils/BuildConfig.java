package com.zt.hn.utils;

/**
 * 版本配置
 */
public final class BuildConfig {

    public static final boolean DEBUG = Boolean.parseBoolean("true");

}

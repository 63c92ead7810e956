package com.zt.hn.utils;

/**
 * 登录注册相关校验
 */
public class LoginUtils {

    // 手机号：1 开头的 11 位数字
    public static boolean isPhoneNumberValid(String phoneNumber) {
        return phoneNumber.matches("1\\d{10}");
    }
}

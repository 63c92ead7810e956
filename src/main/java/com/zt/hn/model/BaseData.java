/*
 * Holds the status code and message shared by the response models that extend it; each subclass
 * adds its own datas field.
 */
package com.zt.hn.model;

/**
 * 接口返回的公共部分：{"code":200,"message":"...","datas":{...}}
 */
public class BaseData {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

package com.zt.hn.network;

/**
 * Receives a parsed response or one of two failure kinds from RequestHelper.
 */
public interface IFSResponse<T> {

    /**
     * 请求成功
     */
    void onSuccess(T response);

    /**
     * 服务器错误
     */
    void onServerError();

    /**
     * 网络错误（请求没有发出去）
     */
    void onNetWorkError();
}

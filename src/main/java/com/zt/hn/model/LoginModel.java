/*
 * Wraps BaseData status with a datas object holding a single token string, the same shape as
 * RegisterModel; both levels are null until set.
 */
package com.zt.hn.model;

public class LoginModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

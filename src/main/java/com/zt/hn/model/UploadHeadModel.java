/*
 * Wraps BaseData status with a datas object holding a single pic_url string, null if never set;
 * nothing here checks its form.
 */
package com.zt.hn.model;

public class UploadHeadModel extends BaseData {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }
    }
}
